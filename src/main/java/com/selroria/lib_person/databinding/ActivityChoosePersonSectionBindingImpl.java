/*
 * Concrete binding for activity_choose_person_section whose only job is to keep
 * rvChoosePersonSection's adapter in step with the adapter variable. A new adapter sets bit 0x1
 * and a full invalidation sets bit 0x2, and each requests a rebind. Access to the flags is
 * synchronized on this object, and executeBindings copies and zeroes the flags before it touches
 * the list.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_person.BR;

public class ActivityChoosePersonSectionBindingImpl extends ActivityChoosePersonSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the top bar and the refresh layout are found by id, at indices 2 and 3. The root (0)
    // and the list (1) are located without an id entry, and the constructor later clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_choose_person_section, 2);
    sViewsWithIds.put(R.id.refresh_choose_person_section, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChoosePersonSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, list, top bar and refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityChoosePersonSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so onFieldChange has nothing to react to and returns
    // false.
    super(bindingComponent, root, 0
        , (com.selroria.lib_basic.widget.RefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.selroria.lib_common.widget.TopBar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvChoosePersonSection.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass sets the list's adapter even
    // if none was given.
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
    // Any id other than BR.adapter is rejected with false and changes nothing.
    if (BR.adapter == variableId) {
      setAdapter((com.selroria.lib_person.ui.adapter.ChoosePersonSectionAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.selroria.lib_person.ui.adapter.ChoosePersonSectionAdapter Adapter) {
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
    com.selroria.lib_person.ui.adapter.ChoosePersonSectionAdapter adapter = mAdapter;

    // Either bit triggers the update. For example, a constructor-only binding has flags 0x2 and
    // sets a null adapter, while a later setAdapter(b) gives 0x1 and sets b.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvChoosePersonSection.setAdapter(adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
