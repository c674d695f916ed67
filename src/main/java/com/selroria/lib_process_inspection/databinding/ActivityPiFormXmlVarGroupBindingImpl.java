/*
 * Concrete binding for the variable-group picker: the adapter variable drives the RecyclerView,
 * and referenceValue drives the text and visibility of the tip view. Setters store the value, set
 * bit 0x1 (adapter) or 0x2 (reference value) and request a rebind. invalidateAll sets bit 0x4,
 * which both masks in executeBindings include. executeBindings copies and clears the flags under
 * the lock, then updates only views whose inputs changed, so setting the reference value leaves
 * the list adapter untouched.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.business.form.PIFormXmlVarGroupAdapter;

public class ActivityPiFormXmlVarGroupBindingImpl extends ActivityPiFormXmlVarGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group, top bar and both buttons have no expressions and take slots 3 to 6 by id.
        sViewsWithIds.put(R.id.group_btn, 3);
        sViewsWithIds.put(R.id.top_bar_xml_var_group, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPiFormXmlVarGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the tip text and 2 the list (all found by tag), and 3 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPiFormXmlVarGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selroria.lib_common.widget.TopBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvXmlVarGroup.setTag(null);
        this.tvXmlVarGroupTip.setTag(null);
        setRootTag(root);
        // Makes the first pass apply both variables, so a null reference value hides the tip from
        // the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave all state as it is.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.form.PIFormXmlVarGroupAdapter) variable);
        }
        else if (BR.referenceValue == variableId) {
            setReferenceValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PIFormXmlVarGroupAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setReferenceValue(@Nullable String ReferenceValue) {
        this.mReferenceValue = ReferenceValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.referenceValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here lets a setter that runs mid-pass schedule another rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        int tvXmlVarGroupTipVISIBLEViewGONE = 0;
        com.selroria.lib_process_inspection.business.form.PIFormXmlVarGroupAdapter adapter = mAdapter;
        java.lang.String referenceValue = mReferenceValue;
        java.lang.String referenceValueText = null;
        boolean referenceValueIsEmpty = false;

        // 0x6 is the reference-value bit or the full bit. TextUtils.isEmpty is true for null and
        // zero-length strings, and both hide the tip. With "12.5", the tip becomes the prefix plus
        // 12.5 and is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read "参考值：" + referenceValue
                referenceValueText = ("参考值：" + referenceValue);
            // read TextUtils.isEmpty(referenceValue)
            referenceValueIsEmpty = android.text.TextUtils.isEmpty(referenceValue);
        if((dirtyFlags & 0x6L) != 0) {
            // Records in the local flag copy which branch the visibility takes: 0x10 when empty,
            // 0x8 otherwise.
            if(referenceValueIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read TextUtils.isEmpty(referenceValue) ? View.GONE : View.VISIBLE
                tvXmlVarGroupTipVISIBLEViewGONE = (referenceValueIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x5 reattaches the adapter only when it was set or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvXmlVarGroup.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility are written together, so even a hidden tip holds the latest
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXmlVarGroupTip, referenceValueText);
            this.tvXmlVarGroupTip.setVisibility(tvXmlVarGroupTipVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
