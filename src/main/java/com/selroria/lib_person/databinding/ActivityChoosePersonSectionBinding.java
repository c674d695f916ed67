/*
 * Abstract binding for the activity_choose_person_section layout, giving access to its refresh
 * layout, list and top bar, plus one bindable ChoosePersonSectionAdapter variable. Assigning the
 * variable is left to the subclass, which stores it and later applies it to rvChoosePersonSection.
 * The static factories differ only in whether they inflate new views or wrap an existing root, and
 * in whether the caller supplies a binding component or the default one is used.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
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
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_person.ui.adapter.ChoosePersonSectionAdapter;

public abstract class ActivityChoosePersonSectionBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshChoosePersonSection;

  @NonNull
  public final RecyclerView rvChoosePersonSection;

  @NonNull
  public final TopBar topBarChoosePersonSection;

  /**
   * Only the subclass's setAdapter writes this; getAdapter reads it, and it is null until the
   * first call.
   */
  @Bindable
  protected ChoosePersonSectionAdapter mAdapter;

  protected ActivityChoosePersonSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshLayout refreshChoosePersonSection,
      RecyclerView rvChoosePersonSection, TopBar topBarChoosePersonSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshChoosePersonSection = refreshChoosePersonSection;
    this.rvChoosePersonSection = rvChoosePersonSection;
    this.topBarChoosePersonSection = topBarChoosePersonSection;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind instead of
   * touching the list right away.
   */
  public abstract void setAdapter(@Nullable ChoosePersonSectionAdapter adapter);

  @Nullable
  public ChoosePersonSectionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityChoosePersonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated views their parent, and they are added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePersonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePersonSectionBinding>inflateInternal(inflater, R.layout.activity_choose_person_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePersonSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePersonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePersonSectionBinding>inflateInternal(inflater, R.layout.activity_choose_person_section, null, false, component);
  }

  public static ActivityChoosePersonSectionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; its tag must be
    // layout/activity_choose_person_section_0, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePersonSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChoosePersonSectionBinding)bind(component, view, R.layout.activity_choose_person_section);
  }
}
