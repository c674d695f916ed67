/*
 * Binds the header_notice_detail layout, whose LinearLayout root holds an attachment view and
 * several text views. Both inflate overloads inflate the layout and then call bind. bind collects
 * six children by id and fails at the first missing one. llytContent is taken from the root itself
 * rather than looked up, so it and getRoot return the same object.
 */
package com.selroria.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.notice.R;

public final class HeaderNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LBAttachmentView lbavItem;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final AppCompatTextView tvReplyTop;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvType;

  private HeaderNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LBAttachmentView lbavItem, @NonNull LinearLayout llytContent,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvCreator,
      @NonNull AppCompatTextView tvReplyTop, @NonNull TextView tvTheme, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lbavItem = lbavItem;
    this.llytContent = llytContent;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvCreator = tvCreator;
    this.tvReplyTop = tvReplyTop;
    this.tvTheme = tvTheme;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the header unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the header's own root; a parent is used only for layout params. The
    // attach step below then adds that root to the parent.
    View root = inflater.inflate(R.layout.header_notice_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block before the constructor runs. The id left in id at
    // that moment is the one reported.
    missingId: {
      id = R.id.lbav_item;
      LBAttachmentView lbavItem = ViewBindings.findChildViewById(rootView, id);
      if (lbavItem == null) {
        break missingId;
      }

      // The root view itself is the llyt_content layout.
      LinearLayout llytContent = (LinearLayout) rootView;

      // The lookups resume here. Because llytContent took no lookup, id still holds R.id.lbav_item
      // until this assignment.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_reply_top;
      AppCompatTextView tvReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTop == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the same root twice, once as rootView and once inside llytContent. A
      // non-LinearLayout root therefore fails earlier, at the llytContent assignment.
      return new HeaderNoticeDetailBinding((LinearLayout) rootView, lbavItem, llytContent,
          tvContent, tvCreateDate, tvCreator, tvReplyTop, tvTheme, tvType);
    }
    // For example, if tv_content and tv_theme are both absent, tv_content comes first and is the
    // name that is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
