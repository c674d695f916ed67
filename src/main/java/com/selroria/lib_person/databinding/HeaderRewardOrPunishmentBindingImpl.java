/*
 * Implements the reward-or-punishment header binding. It maps the inflated tree into a 15-slot
 * array, passes the typed views to the base class, and keeps a dirty bit mask that is read and
 * written under synchronized(this). setPersonInfo and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears the mask, reads the person's fields once and pushes
 * them into the avatar and six text views. Views listed in sViewsWithIds are found by id only and
 * never receive data.
 */
package com.selroria.lib_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_person.BR;
import com.selroria.lib_person.R;

public class HeaderRewardOrPunishmentBindingImpl extends HeaderRewardOrPunishmentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get no bound data to their slots in the bindings array; they
        // take slots 8 to 14, after the root in slot 0 and the seven data-bound views in slots 1
        // to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.view_middle, 9);
        sViewsWithIds.put(R.id.tv_sex_key, 10);
        sViewsWithIds.put(R.id.tv_type_key, 11);
        sViewsWithIds.put(R.id.tv_number_key, 12);
        sViewsWithIds.put(R.id.tv_card_key, 13);
        sViewsWithIds.put(R.id.tv_area_key, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 15 is the slot count: the root, seven bound views and seven id-only views.
     */
    public HeaderRewardOrPunishmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderRewardOrPunishmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched. Slots map by index, e.g.
        // bindings[1] is the avatar, bindings[2] the name, bindings[7] the area value and
        // bindings[14] the area label.
        super(bindingComponent, root, 0
            , (com.selroria.mobileui.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that marked these views for mapping, now that each view is held in a
        // field.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvCard.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSex.setTag(null);
        this.tvType.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind even before any PersonInfo is set; this also replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything, and it does the
                // same work a pending 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than personInfo, so callers can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.personInfo == variableId) {
            setPersonInfo((com.selroria.lib_person.bean.PersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable com.selroria.lib_person.bean.PersonInfo PersonInfo) {
        // The value is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // person.
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, e.g. a mask of 0x2 becomes 0x3 after this
            // line.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on the binding itself, separately from the view
        // rebind that follows.
        notifyPropertyChanged(BR.personInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoAreaName = null;
        java.lang.String personInfoSex = null;
        java.lang.String personInfoIdCard = null;
        java.lang.String personInfoJobOrPostName = null;
        com.selroria.lib_person.bean.PersonInfo personInfo = mPersonInfo;
        java.lang.String personInfoName = null;
        java.lang.String personInfoPhoto = null;
        java.lang.String personInfoCode = null;

        // 0x3 covers both bits, so a new PersonInfo and a full rebind both reread every field;
        // e.g. 0x2 & 0x3 is 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null PersonInfo every local stays null, so all seven adapters below
                // receive null.
                if (personInfo != null) {
                    // read personInfo.areaName
                    personInfoAreaName = personInfo.getAreaName();
                    // read personInfo.sex
                    personInfoSex = personInfo.getSex();
                    // read personInfo.idCard
                    personInfoIdCard = personInfo.getIdCard();
                    // read personInfo.jobOrPostName
                    personInfoJobOrPostName = personInfo.getJobOrPostName();
                    // read personInfo.name
                    personInfoName = personInfo.getName();
                    // read personInfo.photo
                    personInfoPhoto = personInfo.getPhoto();
                    // read personInfo.code
                    personInfoCode = personInfo.getCode();
                }
        }
        // Same mask as above, so whenever the values were read they are also written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo value is passed to the project adapter setAvatarUuid for the circular
            // avatar view.
            com.selroria.lib_common.bindingadapters.BindingAdaptersKt.setAvatarUuid(this.ivAvatar, personInfoPhoto);
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, which avoids needless relayout on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, personInfoAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, personInfoIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, personInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, personInfoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, personInfoSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, personInfoJobOrPostName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
