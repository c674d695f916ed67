/*
 * Exposes the views of activity_edit_person_other_info through a typed binding: a
 * PersonOtherRecyclerView, a TopBar and a save text view. An inflate overload builds the layout,
 * while bind wraps a root that is already inflated. In both cases a ViewDataBinding helper builds
 * the concrete subclass that fills these fields. The shorter overloads supply DataBindingUtil's
 * default component before delegating.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_person.ui.view.PersonOtherRecyclerView;

public abstract class ActivityEditPersonOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final PersonOtherRecyclerView rvPersonOther;

  @NonNull
  public final TopBar topBarEditOtherInfo;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Protected so that only a concrete subclass can supply the views. None of the three fields is
   * written again after this.
   */
  protected ActivityEditPersonOtherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonOtherRecyclerView rvPersonOther, TopBar topBarEditOtherInfo,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPersonOther = rvPersonOther;
    this.topBarEditOtherInfo = topBarEditOtherInfo;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent may be null here, unlike the three-argument overload, whose parent is marked NonNull.
    return ViewDataBinding.<ActivityEditPersonOtherInfoBinding>inflateInternal(inflater, R.layout.activity_edit_person_other_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityEditPersonOtherInfoBinding>inflateInternal(inflater, R.layout.activity_edit_person_other_info, null, false, component);
  }

  @NonNull
  public static ActivityEditPersonOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonOtherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view belongs to this layout.
    return (ActivityEditPersonOtherInfoBinding)bind(component, view, R.layout.activity_edit_person_other_info);
  }
}
