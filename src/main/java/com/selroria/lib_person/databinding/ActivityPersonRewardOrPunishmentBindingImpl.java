/*
 * Wires the activity_person_reward_or_punishment layout to its binding: mapBindings walks the root
 * once into a five-slot array, and the private constructor hands slots 1 to 4 to the base class as
 * the reward-or-punishment list, the top bar, the create button and the status view. mDirtyFlags
 * is the only state; invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching a view.
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_person_reward_or_punishment: the root (slot 0, tagged "layout/activity_person_reward_or_punishment_0") and the views found by id
 * (slots 1 to 4). The layout has no variables and no expressions, so nothing is rebound.
 */
public class ActivityPersonRewardOrPunishmentBindingImpl extends ActivityPersonRewardOrPunishmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_reward_or_punishment, 1);
    sViewsWithIds.put(R.id.top_bar_reward_or_punishment, 2);
    sViewsWithIds.put(R.id.tv_create_reward_or_punishment, 3);
    // Slot 4, the highest, sets the array size; each number must match its cast in the private
    // constructor.
    sViewsWithIds.put(R.id.view_status, 4);
  }
  // views
  @NonNull
  private final android.view.ViewGroup mboundView0;

  public ActivityPersonRewardOrPunishmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is root plus four views by id; adding an id here means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPersonRewardOrPunishmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selroria.lib_person.ui.view.RewardOrPunishmentRecyclerView) bindings[1]
        , (com.selroria.lib_common.widget.TopBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.selroria.lib_common.widget.StatusView) bindings[4]
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A layout with no variables needs just one flag bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work from construction, when every bit is set, until executeBindings first
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id matches, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This reset is the whole bind, as no view value comes from data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
