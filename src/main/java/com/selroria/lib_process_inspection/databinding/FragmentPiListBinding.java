/*
 * Declares the typed binding for the list fragment layout. It exposes a refresh layout and a
 * recycler view, plus one bindable adapter variable. The static inflate and bind factories build
 * or wrap the R.layout.fragment_pi_list view tree, using the default binding component unless one
 * is given. setAdapter is abstract, and the subclass pushes the adapter into the recycler view on
 * its next rebind.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_process_inspection.business.list.PIListAdapter;

public abstract class FragmentPiListBinding extends ViewDataBinding {
  /**
   * The subclass passes the views it found in the layout. _localFieldCount is the number of
   * observable fields being watched.
   */
  protected FragmentPiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshPiList, RecyclerView rvPiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshPiList = refreshPiList;
    this.rvPiList = rvPiList;
  }

  /**
   * Written by the subclass setter and read back through getAdapter. It is exposed as BR.adapter.
   */
  @Bindable
  protected PIListAdapter mAdapter;

  public final RefreshLayout refreshPiList;

  public final RecyclerView rvPiList;

  /**
   * Storing the adapter here does not attach it at once; the recycler view receives it on the next
   * rebind.
   */
  public abstract void setAdapter(@Nullable PIListAdapter adapter);

  @Nullable
  public PIListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding linked to its root.
    return ViewDataBinding.<FragmentPiListBinding>inflateInternal(inflater, R.layout.fragment_pi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and leaves it detached.
    return ViewDataBinding.<FragmentPiListBinding>inflateInternal(inflater, R.layout.fragment_pi_list, null, false, component);
  }

  public static FragmentPiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, using the given component.
    return (FragmentPiListBinding)bind(component, view, R.layout.fragment_pi_list);
  }
}
