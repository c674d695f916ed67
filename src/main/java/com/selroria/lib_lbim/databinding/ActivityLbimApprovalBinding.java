/*
 * Binds the approval screen layout to typed fields. inflate loads the layout unattached,
 * optionally adds it to the parent, then calls bind. bind looks up the status view, top bar and
 * web view by ID and wraps them. A missing child view aborts with a NullPointerException naming
 * the absent resource. The root must be a ConstraintLayout for the cast to succeed.
 */
package com.selroria.lib_lbim.databinding;

import com.selroria.lib_lbim.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroria.lib_common.widget.CommonWebView;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;

public final class ActivityLbimApprovalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TopBar topBarApproval;

    @NonNull
    public final CommonWebView wvApproval;

    private ActivityLbimApprovalBinding(@NonNull ConstraintLayout rootView,
        @NonNull StatusView statusView, @NonNull TopBar topBarApproval,
        @NonNull CommonWebView wvApproval) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.topBarApproval = topBarApproval;
        this.wvApproval = wvApproval;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLbimApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLbimApprovalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while attaching happens only below,
        // once; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_lbim_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLbimApprovalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was missing. For example, a null top bar leaves id at R.id.top_bar_approval for the
        // message below.
        missingId: {
            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.top_bar_approval;
            TopBar topBarApproval = ViewBindings.findChildViewById(rootView, id);
            if (topBarApproval == null) {
                break missingId;
            }

            id = R.id.wv_approval;
            CommonWebView wvApproval = ViewBindings.findChildViewById(rootView, id);
            if (wvApproval == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view, so every field of the binding is
            // non-null.
            return new ActivityLbimApprovalBinding((ConstraintLayout) rootView, statusView,
                    topBarApproval, wvApproval);
        }
        // getResourceName turns the numeric id into its readable resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
