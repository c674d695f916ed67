/*
 * Concrete binding for activity_choose_operator that pushes the adapter variable into the
 * RecyclerView. In mDirtyFlags, bit 0x1 marks a new adapter and bit 0x2 marks a full invalidation.
 * setAdapter and invalidateAll set these bits and request a rebind. executeBindings takes and
 * clears the flags under the object lock, then applies the adapter if either bit was set.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_person.BR;

public class ActivityChooseOperatorBindingImpl extends ActivityChooseOperatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go to indices 2 to 4 of the bindings array. The root and the list, at 0
    // and 1, have no entry here, and they are the two whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_choose_operator, 2);
    sViewsWithIds.put(R.id.edt_search_operator, 3);
    sViewsWithIds.put(R.id.refresh_choose_operator, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChooseOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root plus the four views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChooseOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.selroria.lib_basic.widget.RefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.selroria.lib_common.widget.TopBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvChooseOperator.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first binding pass applies the adapter to the list, even while it is
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the adapter id is accepted; any other id leaves state untouched and returns false.
    if (BR.adapter == variableId) {
      setAdapter((com.selroria.lib_person.ui.adapter.ChooseOperatorAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.selroria.lib_person.ui.adapter.ChooseOperatorAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.selroria.lib_person.ui.adapter.ChooseOperatorAdapter adapter = mAdapter;

    // The 0x3 mask covers both bits. For example, after setAdapter(a) the flags are 0x1, so the
    // list gets a and the flags stay 0 until the next change.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvChooseOperator.setAdapter(adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
