/*
 * Gives typed access to the item_securitylist layout: a ConstraintLayout root over nine child
 * views, namely four TextViews, four AppCompatImageViews and one plain View. Layouts are inflated
 * detached through either inflate method and passed to bind, or an existing view goes to bind
 * directly. bind finds all nine by id, then builds the binding through the private constructor. A
 * missing id stops the lookups and raises a NullPointerException naming it.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;

/**
 * A view binding type.
 */
public final class ItemSecuritylistBinding implements ViewBinding {
  /**
   * Set from bind's cast, so the layout root must be a ConstraintLayout; getRoot returns this same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSecurityListThumb;

  @NonNull
  public final TextView tvSecurityListDate;

  @NonNull
  public final TextView tvSecurityListDescription;

  @NonNull
  public final TextView tvSecurityListName;

  /**
   * This field, tvSecurityListRectify and tvSecurityListStatus are AppCompatImageViews, so the
   * views with those ids must be image views for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tvSecurityListOverdue;

  @NonNull
  public final AppCompatImageView tvSecurityListRectify;

  @NonNull
  public final TextView tvSecurityListRectifyStatus;

  @NonNull
  public final AppCompatImageView tvSecurityListStatus;

  /**
   * Typed as plain View, so any view with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemSecuritylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSecurityListThumb, @NonNull TextView tvSecurityListDate,
      @NonNull TextView tvSecurityListDescription, @NonNull TextView tvSecurityListName,
      @NonNull AppCompatImageView tvSecurityListOverdue,
      @NonNull AppCompatImageView tvSecurityListRectify,
      @NonNull TextView tvSecurityListRectifyStatus,
      @NonNull AppCompatImageView tvSecurityListStatus, @NonNull View view) {
    this.rootView = rootView;
    this.ivSecurityListThumb = ivSecurityListThumb;
    this.tvSecurityListDate = tvSecurityListDate;
    this.tvSecurityListDescription = tvSecurityListDescription;
    this.tvSecurityListName = tvSecurityListName;
    this.tvSecurityListOverdue = tvSecurityListOverdue;
    this.tvSecurityListRectify = tvSecurityListRectify;
    this.tvSecurityListRectifyStatus = tvSecurityListRectifyStatus;
    this.tvSecurityListStatus = tvSecurityListStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecuritylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecuritylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The requested attaching is applied by the addView below rather than by the inflater, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_securitylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecuritylistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order; if both tv_security_list_name and view are missing, id
    // still holds tv_security_list_name when the break happens, so that is the one reported.
    missingId: {
      id = R.id.iv_security_list_thumb;
      AppCompatImageView ivSecurityListThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityListThumb == null) {
        break missingId;
      }

      id = R.id.tv_security_list_date;
      TextView tvSecurityListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListDate == null) {
        break missingId;
      }

      id = R.id.tv_security_list_description;
      TextView tvSecurityListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListDescription == null) {
        break missingId;
      }

      id = R.id.tv_security_list_name;
      TextView tvSecurityListName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListName == null) {
        break missingId;
      }

      id = R.id.tv_security_list_overdue;
      AppCompatImageView tvSecurityListOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListOverdue == null) {
        break missingId;
      }

      id = R.id.tv_security_list_rectify;
      AppCompatImageView tvSecurityListRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListRectify == null) {
        break missingId;
      }

      id = R.id.tv_security_list_rectify_status;
      TextView tvSecurityListRectifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListRectifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_security_list_status;
      AppCompatImageView tvSecurityListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityListStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ConstraintLayout cast is the final check.
      return new ItemSecuritylistBinding((ConstraintLayout) rootView, ivSecurityListThumb,
          tvSecurityListDate, tvSecurityListDescription, tvSecurityListName, tvSecurityListOverdue,
          tvSecurityListRectify, tvSecurityListRectifyStatus, tvSecurityListStatus, view);
    }
    // Reached only by a break; the thrown message is the fixed prefix plus the full resource name
    // of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
