/*
 * Holds the views of the inspection list item layout, whose root is a LinearLayout, so callers
 * reach twenty-three named children through final fields instead of repeated lookups. Callers
 * either use one of the inflate methods, which always end in bind, or pass an already inflated
 * root to bind directly. bind resolves each child in declaration order. It either builds the
 * holder or throws a NullPointerException naming the first id it could not find. getRoot hands
 * back the same root object that bind received.
 */
package com.selroria.libsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.libsecurity.R;
import com.selroria.mylubancommon.ui.view.ClearEditText;
import com.selroria.mylubancommon.ui.view.SlideSelectView;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

public final class ListitemSecurityInspectBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received and that getRoot returns; every child field below was
   * found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id et_inspcet_description_value as spelled there; like every public field here
   * it is final and non-null, because bind creates the object only after every lookup returned a
   * view.
   */
  @NonNull
  public final ClearEditText etInspcetDescriptionValue;

  @NonNull
  public final ClearEditText etInspectPart;

  @NonNull
  public final ClearEditText etLawsGist;

  @NonNull
  public final ClearEditText etRectifyRequirement;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LBAttachmentView lbavItem;

  @NonNull
  public final LinearLayout llytInspectPass;

  @NonNull
  public final LinearLayout llytInspectSubitem;

  @NonNull
  public final LinearLayout llytLawsGist;

  @NonNull
  public final LinearLayout llytRectifyRequirement;

  @NonNull
  public final LinearLayout llytSecurityRank;

  @NonNull
  public final SlideSelectView svInspectPass;

  @NonNull
  public final TextView tvAsteriskDescription;

  @NonNull
  public final TextView tvAsteriskInspectPart;

  @NonNull
  public final TextView tvAsteriskRequirement;

  @NonNull
  public final TextView tvAsteriskSubitem;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvInspectDescriptionTitle;

  @NonNull
  public final TextView tvInspectItemTitle;

  @NonNull
  public final TextView tvInspectSubitemValue;

  @NonNull
  public final TextView tvLawsMore;

  @NonNull
  public final TextView tvLawsTitle;

  @NonNull
  public final TextView tvSecurityRankValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private ListitemSecurityInspectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etInspcetDescriptionValue, @NonNull ClearEditText etInspectPart,
      @NonNull ClearEditText etLawsGist, @NonNull ClearEditText etRectifyRequirement,
      @NonNull ImageView ivDelete, @NonNull LBAttachmentView lbavItem,
      @NonNull LinearLayout llytInspectPass, @NonNull LinearLayout llytInspectSubitem,
      @NonNull LinearLayout llytLawsGist, @NonNull LinearLayout llytRectifyRequirement,
      @NonNull LinearLayout llytSecurityRank, @NonNull SlideSelectView svInspectPass,
      @NonNull TextView tvAsteriskDescription, @NonNull TextView tvAsteriskInspectPart,
      @NonNull TextView tvAsteriskRequirement, @NonNull TextView tvAsteriskSubitem,
      @NonNull TextView tvGroupName, @NonNull TextView tvInspectDescriptionTitle,
      @NonNull TextView tvInspectItemTitle, @NonNull TextView tvInspectSubitemValue,
      @NonNull TextView tvLawsMore, @NonNull TextView tvLawsTitle,
      @NonNull TextView tvSecurityRankValue) {
    this.rootView = rootView;
    this.etInspcetDescriptionValue = etInspcetDescriptionValue;
    this.etInspectPart = etInspectPart;
    this.etLawsGist = etLawsGist;
    this.etRectifyRequirement = etRectifyRequirement;
    this.ivDelete = ivDelete;
    this.lbavItem = lbavItem;
    this.llytInspectPass = llytInspectPass;
    this.llytInspectSubitem = llytInspectSubitem;
    this.llytLawsGist = llytLawsGist;
    this.llytRectifyRequirement = llytRectifyRequirement;
    this.llytSecurityRank = llytSecurityRank;
    this.svInspectPass = svInspectPass;
    this.tvAsteriskDescription = tvAsteriskDescription;
    this.tvAsteriskInspectPart = tvAsteriskInspectPart;
    this.tvAsteriskRequirement = tvAsteriskRequirement;
    this.tvAsteriskSubitem = tvAsteriskSubitem;
    this.tvGroupName = tvGroupName;
    this.tvInspectDescriptionTitle = tvInspectDescriptionTitle;
    this.tvInspectItemTitle = tvInspectItemTitle;
    this.tvInspectSubitemValue = tvInspectSubitemValue;
    this.tvLawsMore = tvLawsMore;
    this.tvLawsTitle = tvLawsTitle;
    this.tvSecurityRankValue = tvSecurityRankValue;
  }

  /**
   * Returns the object given to bind: the freshly inflated item when created through inflate, or
   * the caller's own view when bind was called directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater gives the root no layout params from a parent until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ListitemSecurityInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly; with
   * attachToParent false the parent only supplies layout params for the root.
   */
  @NonNull
  public static ListitemSecurityInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the returned View is the inflated root itself
    // rather than parent, which bind needs for its LinearLayout cast and child lookups; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.listitem_security_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with all twenty-three ids among its descendants;
   * ViewBindings.findChildViewById searches the root's children and their subtrees.
   */
  @NonNull
  public static ListitemSecurityInspectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return to the error code after the block, with id
    // still holding the lookup that failed. Example: if every view up to lbav_item exists but
    // llyt_inspect_pass is missing, id equals R.id.llyt_inspect_pass at the break, so that name is
    // reported even if later ids are also missing.
    missingId: {
      id = R.id.et_inspcet_description_value;
      // findChildViewById returns its result through an unchecked generic cast, so a view of the
      // wrong class under this id fails with ClassCastException at this assignment instead of
      // being reported as missing.
      ClearEditText etInspcetDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (etInspcetDescriptionValue == null) {
        break missingId;
      }

      id = R.id.et_inspect_part;
      ClearEditText etInspectPart = ViewBindings.findChildViewById(rootView, id);
      if (etInspectPart == null) {
        break missingId;
      }

      id = R.id.et_laws_gist;
      ClearEditText etLawsGist = ViewBindings.findChildViewById(rootView, id);
      if (etLawsGist == null) {
        break missingId;
      }

      id = R.id.et_rectify_requirement;
      ClearEditText etRectifyRequirement = ViewBindings.findChildViewById(rootView, id);
      if (etRectifyRequirement == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lbav_item;
      LBAttachmentView lbavItem = ViewBindings.findChildViewById(rootView, id);
      if (lbavItem == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_pass;
      LinearLayout llytInspectPass = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectPass == null) {
        break missingId;
      }

      id = R.id.llyt_inspect_subitem;
      LinearLayout llytInspectSubitem = ViewBindings.findChildViewById(rootView, id);
      if (llytInspectSubitem == null) {
        break missingId;
      }

      id = R.id.llyt_laws_gist;
      LinearLayout llytLawsGist = ViewBindings.findChildViewById(rootView, id);
      if (llytLawsGist == null) {
        break missingId;
      }

      id = R.id.llyt_rectify_requirement;
      LinearLayout llytRectifyRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llytRectifyRequirement == null) {
        break missingId;
      }

      id = R.id.llyt_security_rank;
      LinearLayout llytSecurityRank = ViewBindings.findChildViewById(rootView, id);
      if (llytSecurityRank == null) {
        break missingId;
      }

      id = R.id.sv_inspect_pass;
      SlideSelectView svInspectPass = ViewBindings.findChildViewById(rootView, id);
      if (svInspectPass == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_description;
      TextView tvAsteriskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAsteriskDescription == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_inspect_part;
      TextView tvAsteriskInspectPart = ViewBindings.findChildViewById(rootView, id);
      if (tvAsteriskInspectPart == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_requirement;
      TextView tvAsteriskRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvAsteriskRequirement == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_subitem;
      TextView tvAsteriskSubitem = ViewBindings.findChildViewById(rootView, id);
      if (tvAsteriskSubitem == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_inspect_description_title;
      TextView tvInspectDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspect_item_title;
      TextView tvInspectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspect_subitem_value;
      TextView tvInspectSubitemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectSubitemValue == null) {
        break missingId;
      }

      id = R.id.tv_laws_more;
      TextView tvLawsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLawsMore == null) {
        break missingId;
      }

      id = R.id.tv_laws_title;
      TextView tvLawsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLawsTitle == null) {
        break missingId;
      }

      id = R.id.tv_security_rank_value;
      TextView tvSecurityRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityRankValue == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if bind was handed a root that is not a LinearLayout.
      return new ListitemSecurityInspectBinding((LinearLayout) rootView, etInspcetDescriptionValue,
          etInspectPart, etLawsGist, etRectifyRequirement, ivDelete, lbavItem, llytInspectPass,
          llytInspectSubitem, llytLawsGist, llytRectifyRequirement, llytSecurityRank, svInspectPass,
          tvAsteriskDescription, tvAsteriskInspectPart, tvAsteriskRequirement, tvAsteriskSubitem,
          tvGroupName, tvInspectDescriptionTitle, tvInspectItemTitle, tvInspectSubitemValue,
          tvLawsMore, tvLawsTitle, tvSecurityRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a holder with a null field; the message carries
    // the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
