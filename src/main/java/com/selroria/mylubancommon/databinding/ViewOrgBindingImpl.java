/*
 * Concrete view_org binding that records pending work in a dirty-flag word: bit 0x1 marks a new
 * adapter and bit 0x2 a full invalidation. setAdapter and invalidateAll set bits under the object
 * lock and request a rebind. executeBindings later copies and clears the flags under the same lock
 * and, if either bit was set, hands the current adapter to the RecyclerView. No observable fields
 * are watched, so onFieldChange never causes work.
 */
package com.selroria.mylubancommon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.mylubancommon.BR;
import com.selroria.mylubancommon.R;

public class ViewOrgBindingImpl extends ViewOrgBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Puts the navigation view's id in slot 2 of the bindings array; slots 0 and 1 hold the root
    // LinearLayout and the RecyclerView, which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.navigate_org_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  // dirty bits: 0x1 adapter, 0x2 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selroria.lib_common.ui.view.BreadcrumbNavigationView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply the adapter even when setAdapter is never called, in
    // which case the RecyclerView receives null.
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
    // Any other variable id is rejected and reported as false, leaving the binding unchanged.
    if (BR.adapter == variableId) {
      setAdapter((com.selroria.mylubancommon.ui.view.OrgView.OrgAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.selroria.mylubancommon.ui.view.OrgView.OrgAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the change before the rebind runs, so getAdapter already returns the
    // new value while the RecyclerView still shows the old one.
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
    // Copying and clearing under the lock means a setAdapter that runs during the view update sets
    // a fresh bit and gets its own later rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.selroria.mylubancommon.ui.view.OrgView.OrgAdapter adapter = mAdapter;

    // Mask 0x3 covers both bits: after setAdapter the flags are 0x1, after invalidateAll 0x2, and
    // either gives a nonzero result, so the adapter is applied; flags of 0 skip the update.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setAdapter(adapter);
    }
  }
}
