/*
 * Concrete view_org_project binding driven by a dirty-flag word in which 0x1 means the adapter
 * changed and 0x2 means everything must be rebound. setAdapter and invalidateAll set their bit
 * while holding the object lock and then ask for a rebind. executeBindings takes a snapshot of the
 * flags, zeroes them under the same lock, and sets the RecyclerView's adapter when either bit is
 * on. With no observable fields, onFieldChange always returns false.
 */
package com.selroria.mylubancommon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.mylubancommon.BR;
import com.selroria.mylubancommon.R;

public class ViewOrgProjectBindingImpl extends ViewOrgProjectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Assigns the navigation view's id to bindings slot 2; the root LinearLayout and the
    // RecyclerView fill slots 0 and 1, giving the 3 slots requested from mapBindings.
    sViewsWithIds.put(R.id.navigate_org_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  // dirty bits: 0x1 adapter, 0x2 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewOrgProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewOrgProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selroria.lib_common.ui.view.BreadcrumbNavigationView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings sets the adapter, passing null to the RecyclerView if
    // setAdapter has not been called yet.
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
    // Only the adapter id is accepted; every other id returns false and changes nothing.
    if (BR.adapter == variableId) {
      setAdapter((com.selroria.mylubancommon.ui.view.OrgProjectView.OrgProjectAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.selroria.mylubancommon.ui.view.OrgProjectView.OrgProjectAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is announced before the view is rebound, so observers can read the new
    // adapter before the RecyclerView receives it.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags inside the lock lets a setAdapter that arrives mid-update set
    // a new bit and trigger another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.selroria.mylubancommon.ui.view.OrgProjectView.OrgProjectAdapter adapter = mAdapter;

    // Mask 0x3 tests both bits: 0x1 after setAdapter or 0x2 after invalidateAll each give a
    // nonzero result and apply the adapter, while 0 leaves the RecyclerView as it is.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setAdapter(adapter);
    }
  }
}
