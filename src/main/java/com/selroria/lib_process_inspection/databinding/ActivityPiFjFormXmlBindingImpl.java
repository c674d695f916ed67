/*
 * Binds the form screen: a root ConstraintLayout holding a RecyclerView, a save button, a top bar
 * and a status view, driven by three variables (the list adapter, the save button label and a
 * save-enabled flag). Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears all dirty bits under the object lock and writes only the
 * changed values into views. invalidateAll sets a separate bit that every mask in executeBindings
 * includes, so the first pass applies all three variables.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;

public class ActivityPiFjFormXmlBindingImpl extends ActivityPiFjFormXmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and given fixed slots: the
        // top bar at 3 and the status view at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fj_form_xml, 3);
        sViewsWithIds.put(R.id.status_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityPiFjFormXmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree. Slots 0 to 2 hold the tagged
        // root, list and save button, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPiFjFormXmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.selroria.lib_common.widget.StatusView) bindings[4]
            , (com.selroria.lib_common.widget.TopBar) bindings[3]
            );
        // The tags were only needed by mapBindings to locate views, so they are cleared once the
        // views are held.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the initial values, nulls included, reach the views on the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. 0x1, 0x2 and 0x4 belong to the adapter, the
                // button text and the save-enabled flag.
                mDirtyFlags = 0x8L;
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
        if (BR.inspectionAdapter == variableId) {
            setInspectionAdapter((com.selroria.lib_process_inspection.business.form.PIFormXmlAdapter) variable);
        }
        else if (BR.saveBtnText == variableId) {
            setSaveBtnText((java.lang.String) variable);
        }
        else if (BR.isSaveEnabled == variableId) {
            setIsSaveEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionAdapter(@Nullable com.selroria.lib_process_inspection.business.form.PIFormXmlAdapter InspectionAdapter) {
        this.mInspectionAdapter = InspectionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspectionAdapter);
        super.requestRebind();
    }
    @Override
    public void setSaveBtnText(@Nullable java.lang.String SaveBtnText) {
        this.mSaveBtnText = SaveBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saveBtnText);
        super.requestRebind();
    }
    @Override
    public void setIsSaveEnabled(@Nullable java.lang.Boolean IsSaveEnabled) {
        this.mIsSaveEnabled = IsSaveEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSaveEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroria.lib_process_inspection.business.form.PIFormXmlAdapter inspectionAdapter = mInspectionAdapter;
        java.lang.String saveBtnText = mSaveBtnText;
        java.lang.Boolean isSaveEnabled = mIsSaveEnabled;
        int isSaveEnabledViewVISIBLEViewGONE = 0;

        // 0xc is the save-enabled bit or the full bit. safeUnbox turns a null flag into false, so
        // null hides the button (GONE) and only true shows it.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isSaveEnabled ? View.VISIBLE : View.GONE
                isSaveEnabledViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isSaveEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa is the label bit or the full bit. For example, after setSaveBtnText alone dirtyFlags
        // is 0x2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, saveBtnText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSave.setVisibility(isSaveEnabledViewVISIBLEViewGONE);
        }
        // 0x9 reattaches the adapter only when it was set or on a full rebind, so changing the
        // label or flag leaves the list alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setAdapter(inspectionAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
