/*
 * Holds typed references to the views of the footer_person_base_info layout: a ConstraintLayout
 * root with front and back ID-card images, a delete icon for each image, and a key label. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every one is found; otherwise it throws and
 * names the first missing id. Every field is final and set once in the private constructor, so a
 * binding reflects exactly the views that were present when bind ran.
 */
package com.selroria.lib_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selroria.lib_person.R;

/**
 * 底部界面
 */
public final class FooterPersonBaseInfoBinding implements ViewBinding {

    /**
     * Root of the inflated tree, kept private and reached through getRoot so callers add or remove
     * the footer as one unit.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivIdCardBack;

    @NonNull
    public final AppCompatImageView ivIdCardBackDelete;

    @NonNull
    public final ShapeableImageView ivIdCardFront;

    @NonNull
    public final AppCompatImageView ivIdCardFrontDelete;

    @NonNull
    public final AppCompatTextView tvIdCardKey;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FooterPersonBaseInfoBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ShapeableImageView ivIdCardBack,
                                        @NonNull AppCompatImageView ivIdCardBackDelete,
                                        @NonNull ShapeableImageView ivIdCardFront,
                                        @NonNull AppCompatImageView ivIdCardFrontDelete,
                                        @NonNull AppCompatTextView tvIdCardKey) {
        this.rootView = rootView;
        this.ivIdCardBack = ivIdCardBack;
        this.ivIdCardBackDelete = ivIdCardBackDelete;
        this.ivIdCardFront = ivIdCardFront;
        this.ivIdCardFrontDelete = ivIdCardFrontDelete;
        this.tvIdCardKey = tvIdCardKey;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterPersonBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterPersonBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params; attaching
        // is done by hand below, so attachToParent true requires a non-null parent because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.footer_person_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterPersonBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the first view that was not found, e.g. the back image when it is absent, even
        // if later views are also absent.
        missingId:
        {
            id = R.id.iv_id_card_back;
            ShapeableImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardBack == null) {
                break missingId;
            }

            id = R.id.iv_id_card_back_delete;
            AppCompatImageView ivIdCardBackDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardBackDelete == null) {
                break missingId;
            }

            id = R.id.iv_id_card_front;
            ShapeableImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardFront == null) {
                break missingId;
            }

            id = R.id.iv_id_card_front_delete;
            AppCompatImageView ivIdCardFrontDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardFrontDelete == null) {
                break missingId;
            }

            id = R.id.tv_id_card_key;
            AppCompatTextView tvIdCardKey = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardKey == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the given view to be
            // the layout's ConstraintLayout root.
            return new FooterPersonBaseInfoBinding((ConstraintLayout) rootView, ivIdCardBack,
                    ivIdCardBackDelete, ivIdCardFront, ivIdCardFrontDelete, tvIdCardKey);
        }
        // Turns the numeric id into its full resource name, so a missing back delete icon produces
        // a message containing iv_id_card_back_delete rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
