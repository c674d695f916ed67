/*
 * Declares the data-binding contract for the header_reward_or_punishment layout. It exposes public
 * fields for an avatar, a name, value and label pairs for sex, type, number, card and area, and
 * two spacer views, plus one bindable PersonInfo variable. A subclass constructor fills the
 * fields, and setPersonInfo is abstract, so storing the variable and refreshing the views is left
 * to the subclass. The static inflate and bind methods go through ViewDataBinding, which creates
 * the concrete binding for this layout id; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.selroria.lib_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_person.R;
import com.selroria.lib_person.bean.PersonInfo;
import com.selroria.mobileui.widget.CircleImageView;

public abstract class HeaderRewardOrPunishmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaKey;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvCardKey;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberKey;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexKey;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeKey;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  /**
   * The last PersonInfo passed to setPersonInfo; it is null until one is set, or after null is
   * passed.
   */
  @Bindable
  protected PersonInfo mPersonInfo;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * arrive in the same order as the fields declared above.
   */
  protected HeaderRewardOrPunishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatTextView tvArea, AppCompatTextView tvAreaKey,
      AppCompatTextView tvCard, AppCompatTextView tvCardKey, AppCompatTextView tvName,
      AppCompatTextView tvNumber, AppCompatTextView tvNumberKey, AppCompatTextView tvSex,
      AppCompatTextView tvSexKey, AppCompatTextView tvType, AppCompatTextView tvTypeKey,
      View viewMiddle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvArea = tvArea;
    this.tvAreaKey = tvAreaKey;
    this.tvCard = tvCard;
    this.tvCardKey = tvCardKey;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberKey = tvNumberKey;
    this.tvSex = tvSex;
    this.tvSexKey = tvSexKey;
    this.tvType = tvType;
    this.tvTypeKey = tvTypeKey;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setPersonInfo(@Nullable PersonInfo personInfo);

  /**
   * Returns the stored value only, with no rebind and no copy.
   */
  @Nullable
  public PersonInfo getPersonInfo() {
    return mPersonInfo;
  }

  @NonNull
  public static HeaderRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<HeaderRewardOrPunishmentBinding>inflateInternal(inflater, R.layout.header_reward_or_punishment, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderRewardOrPunishmentBinding>inflateInternal(inflater, R.layout.header_reward_or_punishment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static HeaderRewardOrPunishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRewardOrPunishmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id so that it creates the binding for this layout;
    // the cast narrows the result to this type.
    return (HeaderRewardOrPunishmentBinding)bind(component, view, R.layout.header_reward_or_punishment);
  }
}
