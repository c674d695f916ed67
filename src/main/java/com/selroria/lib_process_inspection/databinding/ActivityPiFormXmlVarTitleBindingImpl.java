/*
 * Concrete binding that takes the form layout's views from a mapped array and pushes its two
 * variables into them. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose bits are set. The adapter goes to the RecyclerView, and the
 * reference value becomes the tip's text and decides whether the tip is shown.
 */
package com.selroria.lib_process_inspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

public class ActivityPiFormXmlVarTitleBindingImpl extends ActivityPiFormXmlVarTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id are mapped to slots 3 to 6 of the bindings array. Slots 0 to 2 (root,
     * tip text, list) carry binding expressions and are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_btn, 3);
        sViewsWithIds.put(R.id.top_bar_xml_var_title, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPiFormXmlVarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPiFormXmlVarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Zero local
        // fields matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selroria.lib_common.widget.TopBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rvXmlVarTitle.setTag(null);
        this.tvXmlVarTitleTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both update masks include it (0x4 & 0x5 and 0x4 & 0x6
                // are nonzero). The next pass therefore writes the adapter, the text and the
                // visibility.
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
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.selroria.lib_process_inspection.business.form.PIFormXmlVarTitleAdapter) variable);
        }
        else if (BR.referenceValue == variableId) {
            setReferenceValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.selroria.lib_process_inspection.business.form.PIFormXmlVarTitleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setReferenceValue(@Nullable java.lang.String ReferenceValue) {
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
            // The flags are copied and zeroed under the same lock the setters use. A value set
            // during this pass therefore raises a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.form.PIFormXmlVarTitleAdapter adapter = mAdapter;
        int textUtilsIsEmptyReferenceValueViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringReferenceValue = null;
        java.lang.String referenceValue = mReferenceValue;
        boolean textUtilsIsEmptyReferenceValue = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null reference value, the concatenation yields the prefix followed by
                // "null", but the visibility below then hides the tip.
                javaLangStringReferenceValue = "参考值：" + referenceValue;


                // read TextUtils.isEmpty(referenceValue)
                textUtilsIsEmptyReferenceValue = android.text.TextUtils.isEmpty(referenceValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyReferenceValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(referenceValue) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyReferenceValueViewGONEViewVISIBLE = ((textUtilsIsEmptyReferenceValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 is the adapter bit plus the invalidate bit, so setting only the reference value
        // (0x2) leaves the list's adapter alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvXmlVarTitle.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvXmlVarTitleTip.setVisibility(textUtilsIsEmptyReferenceValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXmlVarTitleTip, javaLangStringReferenceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): referenceValue
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(referenceValue) ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): android.text.TextUtils.isEmpty(referenceValue) ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
