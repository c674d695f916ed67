/*
 * Typed binding for activity_person_reward_or_punishment, holding a
 * RewardOrPunishmentRecyclerView, a TopBar, a create text view and a StatusView. Instances come
 * from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * existing root. Both reach ViewDataBinding helpers that construct the concrete subclass, and the
 * subclass passes the four views into the protected constructor. When the component argument is
 * omitted, DataBindingUtil's default component is used.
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

import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_person.ui.view.RewardOrPunishmentRecyclerView;

public abstract class ActivityPersonRewardOrPunishmentBinding extends ViewDataBinding {
  @NonNull
  public final RewardOrPunishmentRecyclerView rvRewardOrPunishment;

  @NonNull
  public final TopBar topBarRewardOrPunishment;

  @NonNull
  public final AppCompatTextView tvCreateRewardOrPunishment;

  @NonNull
  public final StatusView viewStatus;

  /**
   * Arguments follow field order: recycler view, top bar, create text view, then status view. Each
   * is stored once.
   */
  protected ActivityPersonRewardOrPunishmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RewardOrPunishmentRecyclerView rvRewardOrPunishment,
      TopBar topBarRewardOrPunishment, AppCompatTextView tvCreateRewardOrPunishment,
      StatusView viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRewardOrPunishment = rvRewardOrPunishment;
    this.topBarRewardOrPunishment = topBarRewardOrPunishment;
    this.tvCreateRewardOrPunishment = tvCreateRewardOrPunishment;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityPersonRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent and uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent may be null in this overload; the inflated view goes into parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityPersonRewardOrPunishmentBinding>inflateInternal(inflater, R.layout.activity_person_reward_or_punishment, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonRewardOrPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, so the caller must add getRoot() to a container afterwards.
    return ViewDataBinding.<ActivityPersonRewardOrPunishmentBinding>inflateInternal(inflater, R.layout.activity_person_reward_or_punishment, null, false, component);
  }

  @NonNull
  public static ActivityPersonRewardOrPunishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonRewardOrPunishmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_person_reward_or_punishment.
    return (ActivityPersonRewardOrPunishmentBinding)bind(component, view, R.layout.activity_person_reward_or_punishment);
  }
}
