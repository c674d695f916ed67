/*
 * Binds the statistics fragment layout to typed fields. inflate loads the layout unattached,
 * optionally adds it to the parent, then bind finds the status view and the web view by ID. A
 * missing child throws a NullPointerException naming that resource. The root view must be a
 * ConstraintLayout, or the cast when building the binding fails.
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

public final class FragmentStatisticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final CommonWebView wvStatistics;

    private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView,
        @NonNull StatusView statusView, @NonNull CommonWebView wvStatistics) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.wvStatistics = wvStatistics;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent provide layout params while the view is added at
        // most once below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id left at the failing ID. For example, a missing web view
        // leaves id at R.id.wv_statistics.
        missingId: {
            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.wv_statistics;
            CommonWebView wvStatistics = ViewBindings.findChildViewById(rootView, id);
            if (wvStatistics == null) {
                break missingId;
            }

            // Only reached after both lookups succeed, so neither field is null.
            return new FragmentStatisticsBinding((ConstraintLayout) rootView, statusView,
                    wvStatistics);
        }
        // Converts the numeric id into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
