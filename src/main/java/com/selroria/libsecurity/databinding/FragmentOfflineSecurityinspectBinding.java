/*
 * Binds the button and RecyclerView of R.layout.fragment_offline_securityinspect, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which finds each child by id and throws
 * on the first one missing, so every field of a returned binding is set.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

public final class FragmentOfflineSecurityinspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final RecyclerView rvOfflineSecurityInspect;

  private FragmentOfflineSecurityinspectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearAll, @NonNull RecyclerView rvOfflineSecurityInspect) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.rvOfflineSecurityInspect = rvOfflineSecurityInspect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineSecurityinspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineSecurityinspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, because true would make inflate return
    // parent. If attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_offline_securityinspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentOfflineSecurityinspectBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.rv_offline_security_inspect;
      RecyclerView rvOfflineSecurityInspect = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineSecurityInspect == null) {
        break missingId;
      }

      return new FragmentOfflineSecurityinspectBinding((LinearLayout) rootView, btnClearAll,
          rvOfflineSecurityInspect);
    }
    // For example, if btn_clear_all is found but rv_offline_security_inspect is not, id still
    // holds the RecyclerView's id, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
