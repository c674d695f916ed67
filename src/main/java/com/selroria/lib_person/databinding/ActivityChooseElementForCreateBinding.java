/*
 * Abstract binding for the activity_choose_element_for_create layout, holding its fragment
 * container and top bar. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in the runtime bind call, which picks the concrete class
 * through the module's mapper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selroria.lib_person.databinding;

import com.selroria.lib_person.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selroria.lib_common.widget.TopBar;

public abstract class ActivityChooseElementForCreateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerChooseElement;

  @NonNull
  public final TopBar topBarChooseElement;

  /**
   * Called by the generated subclass with views already found in the inflated tree. The fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityChooseElementForCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView containerChooseElement, TopBar topBarChooseElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChooseElement = containerChooseElement;
    this.topBarChooseElement = topBarChooseElement;
  }

  @NonNull
  public static ActivityChooseElementForCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseElementForCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseElementForCreateBinding>inflateInternal(inflater, R.layout.activity_choose_element_for_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, since the component overload passes null and
   * false.
   */
  @NonNull
  public static ActivityChooseElementForCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseElementForCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseElementForCreateBinding>inflateInternal(inflater, R.layout.activity_choose_element_for_create, null, false, component);
  }

  /**
   * The view must be the root of this layout and carry its binding tag, or getDataBinder throws.
   */
  public static ActivityChooseElementForCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseElementForCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChooseElementForCreateBinding)bind(component, view, R.layout.activity_choose_element_for_create);
  }
}
