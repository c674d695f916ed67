/*
 * Binds the password-change screen to a ModifyPasswordViewModel in both directions: three text
 * inputs, three error labels and a submit button. Model changes come in through onFieldChange or
 * setModifyPasswordViewModel, which only set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, reads just the model values
 * they call for, and pushes them into the views. In the other direction, three
 * InverseBindingListener fields copy typed text into the model, three focus callbacks ask the view
 * model to verify a field, and a reusable click listener calls submit. Text watchers and focus
 * listeners are attached only on a full invalidation, which the constructor triggers.
 */
package com.selroria.myluban.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroria.myluban.BR;
import com.selroria.myluban.R;

/**
 * Implements the focus-callback listener interface so that all three focus listeners built in the
 * constructor lead into _internalCallbackOnFocusChange, told apart by the source id each was
 * created with.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding implements com.selroria.myluban.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings still finds and returns those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id lands in slot 8, which the private constructor passes to the
        // superclass as the TopBar.
        sViewsWithIds.put(R.id.vGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ActivityModifyPasswordBindingImpl.OnClickListenerImpl mSubmitClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on edtNewPassword after each text change; it copies the
        // field's current text into the view model's ModifyPasswordParam.
        @Override
        public void onChange() {
            // Inverse of modifyPasswordViewModel.modifyPasswordParam.newPasswordText
            //         is modifyPasswordViewModel.modifyPasswordParam.setNewPasswordText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // modifyPasswordViewModel
            com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel = mModifyPasswordViewModel;
            // modifyPasswordViewModel.modifyPasswordParam
            com.selroria.myluban.model.ModifyPasswordParam modifyPasswordViewModelModifyPasswordParam = null;
            // modifyPasswordViewModel != null
            boolean modifyPasswordViewModelJavaLangObjectNull = false;
            // modifyPasswordViewModel.modifyPasswordParam != null
            boolean modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull = false;



            // The view model and its param may both be null, for example before
            // setModifyPasswordViewModel is called; then the typed text is dropped and no model is
            // touched.
            modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
            if (modifyPasswordViewModelJavaLangObjectNull) {


                modifyPasswordViewModelModifyPasswordParam = modifyPasswordViewModel.getModifyPasswordParam();

                modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull = (modifyPasswordViewModelModifyPasswordParam) != (null);
                if (modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull) {




                    // If the param reports a change for this property, that report comes back
                    // through onFieldChange as slot 3 and marks the new password text for the next
                    // rebind.
                    modifyPasswordViewModelModifyPasswordParam.setNewPasswordText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the confirmation field, but the target is the ObservableField
     * confirmNewPassword rather than a property of the param object.
     */
    private androidx.databinding.InverseBindingListener edtNewPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyPasswordViewModel.confirmNewPassword.get()
            //         is modifyPasswordViewModel.confirmNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPasswordAgain);
            // localize variables for thread safety
            // modifyPasswordViewModel
            com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel = mModifyPasswordViewModel;
            // modifyPasswordViewModel.confirmNewPassword
            androidx.databinding.ObservableField<java.lang.String> modifyPasswordViewModelConfirmNewPassword = null;
            // modifyPasswordViewModel != null
            boolean modifyPasswordViewModelJavaLangObjectNull = false;
            // modifyPasswordViewModel.confirmNewPassword != null
            boolean modifyPasswordViewModelConfirmNewPasswordJavaLangObjectNull = false;



            modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
            if (modifyPasswordViewModelJavaLangObjectNull) {




                modifyPasswordViewModelConfirmNewPassword = modifyPasswordViewModel.getConfirmNewPassword();

                modifyPasswordViewModelConfirmNewPasswordJavaLangObjectNull = (modifyPasswordViewModelConfirmNewPassword) != (null);
                // A view model whose confirmNewPassword is null also drops the text silently.
                if (modifyPasswordViewModelConfirmNewPasswordJavaLangObjectNull) {




                    // ObservableField.set notifies its listeners when the value differs. That
                    // reaches onFieldChange as slot 0 and sets bit 0x1, which refreshes
                    // edtNewPasswordAgain and re-evaluates whether submit is enabled.
                    modifyPasswordViewModelConfirmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the new password listener, but it writes into the param's old password text.
     */
    private androidx.databinding.InverseBindingListener edtOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyPasswordViewModel.modifyPasswordParam.oldPasswordText
            //         is modifyPasswordViewModel.modifyPasswordParam.setOldPasswordText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOldPassword);
            // localize variables for thread safety
            // modifyPasswordViewModel.modifyPasswordParam
            com.selroria.myluban.model.ModifyPasswordParam modifyPasswordViewModelModifyPasswordParam = null;
            // modifyPasswordViewModel
            com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel = mModifyPasswordViewModel;
            // modifyPasswordViewModel != null
            boolean modifyPasswordViewModelJavaLangObjectNull = false;
            // modifyPasswordViewModel.modifyPasswordParam != null
            boolean modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull = false;



            modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
            if (modifyPasswordViewModelJavaLangObjectNull) {


                modifyPasswordViewModelModifyPasswordParam = modifyPasswordViewModel.getModifyPasswordParam();

                modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull = (modifyPasswordViewModelModifyPasswordParam) != (null);
                if (modifyPasswordViewModelModifyPasswordParamJavaLangObjectNull) {




                    modifyPasswordViewModelModifyPasswordParam.setOldPasswordText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ActivityModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 9 views into an array indexed by the
        // slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable registration slots, 0 to 4, used by
        // updateRegistration in executeBindings and by onFieldChange. Array slot 0 is the root
        // ConstraintLayout, which is kept in a separate field below.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.selroria.lbcommon.ui.view.TopBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, so those tags are free for other
        // use.
        this.btnSubmitPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.edtNewPasswordAgain.setTag(null);
        this.edtOldPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvErrorConfirmNewPassword.setTag(null);
        this.tvErrorNewPassword.setTag(null);
        this.tvErrorOldPassword.setTag(null);
        // Ties this binding object to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selroria.myluban.generated.callback.OnFocusChangeListener(this, 2);
        // The second argument is the source id that _internalCallbackOnFocusChange switches on: 1
        // for the old password, 2 for the new password and 3 for the confirmation. executeBindings
        // attaches each listener to its field.
        mCallback1 = new com.selroria.myluban.generated.callback.OnFocusChangeListener(this, 1);
        mCallback3 = new com.selroria.myluban.generated.callback.OnFocusChangeListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x100 is enough for a full rebind, because every mask tested in
                // executeBindings includes that bit, so dropping other pending bits loses nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first executeBindings, because mDirtyFlags starts at -1 with every
     * bit set. After that it returns true whenever a change has been queued but not yet applied.
     */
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
        // Variable id 14 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the object was not taken here.
        if (14 == variableId) {
            setModifyPasswordViewModel((com.selroria.myluban.viewmodels.ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModifyPasswordViewModel(@Nullable com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel) {
        // Stores the new view model and sets bit 0x20. Every model-reading mask in executeBindings
        // includes that bit, so all values are re-read from the new instance and its observables
        // are registered again.
        this.mModifyPasswordViewModel = modifyPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 14 changed; the rebind is scheduled after
        // that.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration and fieldId is the property that changed. Returning true asks for a
     * rebind; false means no view depends on the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModifyPasswordViewModelConfirmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModifyPasswordViewModelConfirmNewPasswordErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModifyPasswordViewModelNewPasswordErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModifyPasswordViewModelModifyPasswordParam((com.selroria.myluban.model.ModifyPasswordParam) object, fieldId);
            case 4 :
                return onChangeModifyPasswordViewModelOldPasswordErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 4 are never registered by this class, so they cause no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts here. It sets 0x1, which is part of the
     * masks that refresh edtNewPasswordAgain and the submit button's enabled state.
     */
    private boolean onChangeModifyPasswordViewModelConfirmNewPassword(androidx.databinding.ObservableField<java.lang.String> modifyPasswordViewModelConfirmNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the confirmation error label's visibility mask 0x122 reads.
     */
    private boolean onChangeModifyPasswordViewModelConfirmNewPasswordErrorShow(androidx.databinding.ObservableBoolean modifyPasswordViewModelConfirmNewPasswordErrorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, used only by mask 0x124 for the new password error label's visibility.
     */
    private boolean onChangeModifyPasswordViewModelNewPasswordErrorShow(androidx.databinding.ObservableBoolean modifyPasswordViewModelNewPasswordErrorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The param object reports per-property changes. Field id 16 sets 0x40, which is in mask 0x168
     * that rewrites edtOldPassword. Field id 15 sets 0x80, which is in mask 0x1a8 that rewrites
     * edtNewPassword. Both bits, and the whole-object bit 0x8, are also in 0x1e9, so any of them
     * re-evaluates whether submit is enabled. Other field ids return false.
     */
    private boolean onChangeModifyPasswordViewModelModifyPasswordParam(com.selroria.myluban.model.ModifyPasswordParam modifyPasswordViewModelModifyPasswordParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == 15) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x10, used only by mask 0x130 for the old password error label's visibility.
     */
    private boolean onChangeModifyPasswordViewModelOldPasswordErrorShow(androidx.databinding.ObservableBoolean modifyPasswordViewModelOldPasswordErrorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies queued changes. Bits 0x1 to 0x100 come from mDirtyFlags. Bits from 0x200 upward are
     * set only on the local copy: they record which branch of a conditional was taken, and 0x4000
     * and 0x40000 decide whether a short-circuited value must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModifyPasswordViewModelOldPasswordErrorShowGet = false;
        com.selroria.myluban.model.ModifyPasswordParam modifyPasswordViewModelModifyPasswordParam = null;
        java.lang.String modifyPasswordViewModelConfirmNewPasswordGet = null;
        java.lang.String modifyPasswordViewModelModifyPasswordParamOldPasswordTextGet = null;
        boolean ModifyPasswordViewModelConfirmNewPasswordErrorShowGet = false;
        int tvErrorNewPasswordVFALSE4VISIBLE0 = 0;
        java.lang.String modifyPasswordViewModelNewPasswordHint = null;
        android.view.View.OnClickListener modifyPasswordViewModelSubmitPasswordAndroidViewViewOnClickListener = null;
        boolean modifyPasswordViewModelConfirmNewPasswordNotEmpty = false;
        int tvErrorConfirmNewPasswordVFALSE4VISIBLE0 = 0;
        int tvErrorOldPasswordVFALSE4VISIBLE0 = 0;
        boolean modifyPasswordViewModelModifyPasswordParamOldPasswordTextNotEmpty = false;
        boolean ModifyPasswordViewModelNewPasswordErrorShowGet = false;
        boolean modifyPasswordViewModelModifyPasswordParamNewPasswordTextNotEmpty = false;
        java.lang.String modifyPasswordViewModelModifyPasswordParamNewPasswordTextGet = null;
        androidx.databinding.ObservableBoolean modifyPasswordViewModelNewPasswordErrorShow = null;
        androidx.databinding.ObservableBoolean modifyPasswordViewModelConfirmNewPasswordErrorShow = null;
        boolean modifyPasswordViewModelModifyPasswordParamCombined = false;
        androidx.databinding.ObservableBoolean modifyPasswordViewModelOldPasswordErrorShow = null;
        boolean modifyPasswordViewModelModifyPasswordParamCombined_1 = false;
        // Reads the field once into a local, so a concurrent setModifyPasswordViewModel can't swap
        // the view model partway through this pass.
        com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel = mModifyPasswordViewModel;
        androidx.databinding.ObservableField<java.lang.String> modifyPasswordViewModelConfirmNewPassword = null;

        // 0x1ff is the union of all nine queued bits; when none is set, every model read below is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x121 means confirmNewPassword (0x1), the view model (0x20) or a full
                // invalidation (0x100) changed.
                if ((dirtyFlags & 0x121L) != 0) {
                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.confirmNewPassword
                            modifyPasswordViewModelConfirmNewPassword = modifyPasswordViewModel.getConfirmNewPassword();
                        }
                        // Registers a listener in slot 0 on the current ObservableField, replacing
                        // any earlier one. With a null view model it passes null, which drops the
                        // registration.
                        updateRegistration(0, modifyPasswordViewModelConfirmNewPassword);


                        if (modifyPasswordViewModelConfirmNewPassword != null) {
                            // read modifyPasswordViewModel.confirmNewPassword.get()
                            modifyPasswordViewModelConfirmNewPasswordGet = modifyPasswordViewModelConfirmNewPassword.get();
                        }
                }
                // 0x122 means the confirmation error flag, the view model or a full invalidation
                // changed.
                if ((dirtyFlags & 0x122L) != 0) {
                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.confirmNewPasswordErrorShow
                            modifyPasswordViewModelConfirmNewPasswordErrorShow = modifyPasswordViewModel.getConfirmNewPasswordErrorShow();
                        }
                        updateRegistration(1, modifyPasswordViewModelConfirmNewPasswordErrorShow);


                        if (modifyPasswordViewModelConfirmNewPasswordErrorShow != null) {
                            // read modifyPasswordViewModel.confirmNewPasswordErrorShow.get()
                            ModifyPasswordViewModelConfirmNewPasswordErrorShowGet = modifyPasswordViewModelConfirmNewPasswordErrorShow.get();
                        }
                    // Records the chosen branch in the local copy only; mDirtyFlags is not
                    // touched.
                    if((dirtyFlags & 0x122L) != 0) {
                        if(ModifyPasswordViewModelConfirmNewPasswordErrorShowGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read modifyPasswordViewModel.confirmNewPasswordErrorShow.get() ? View.VISIBLE : View.INVISIBLE
                        tvErrorConfirmNewPasswordVFALSE4VISIBLE0 = (ModifyPasswordViewModelConfirmNewPasswordErrorShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
                // The hint text and the click listener depend only on the view model itself, so
                // they are refreshed only on 0x20 or 0x100.
                if ((dirtyFlags & 0x120L) != 0) {
                        // The click listener instance is created once and reused; setValue points
                        // it at the current view model on each pass.
                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.newPasswordHint
                            modifyPasswordViewModelNewPasswordHint = modifyPasswordViewModel.getNewPasswordHint();
                            // read modifyPasswordViewModel::submit
                            modifyPasswordViewModelSubmitPasswordAndroidViewViewOnClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new ActivityModifyPasswordBindingImpl.OnClickListenerImpl()) : mSubmitClickListener).setValue(modifyPasswordViewModel));
                        }
                }
                // 0x124 means the new password error flag, the view model or a full invalidation
                // changed.
                if ((dirtyFlags & 0x124L) != 0) {
                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.newPasswordErrorShow
                            modifyPasswordViewModelNewPasswordErrorShow = modifyPasswordViewModel.getNewPasswordErrorShow();
                        }
                        updateRegistration(2, modifyPasswordViewModelNewPasswordErrorShow);


                        if (modifyPasswordViewModelNewPasswordErrorShow != null) {
                            // read modifyPasswordViewModel.newPasswordErrorShow.get()
                            ModifyPasswordViewModelNewPasswordErrorShowGet = modifyPasswordViewModelNewPasswordErrorShow.get();
                        }
                    if((dirtyFlags & 0x124L) != 0) {
                        if(ModifyPasswordViewModelNewPasswordErrorShowGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read modifyPasswordViewModel.newPasswordErrorShow.get() ? View.VISIBLE : View.INVISIBLE
                        tvErrorNewPasswordVFALSE4VISIBLE0 = (ModifyPasswordViewModelNewPasswordErrorShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
                // 0x1e9 covers everything the submit button's enabled state depends on. That is
                // both param texts (0x40, 0x80), the param object (0x8), confirmNewPassword (0x1),
                // the view model and a full invalidation.
                if ((dirtyFlags & 0x1e9L) != 0) {
                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.modifyPasswordParam
                            modifyPasswordViewModelModifyPasswordParam = modifyPasswordViewModel.getModifyPasswordParam();
                        }
                        // Slot 3 watches the param object, so its per-property reports reach
                        // onChangeModifyPasswordViewModelModifyPasswordParam.
                        updateRegistration(3, modifyPasswordViewModelModifyPasswordParam);


                        if (modifyPasswordViewModelModifyPasswordParam != null) {
                            // read modifyPasswordViewModel.modifyPasswordParam.oldPasswordText
                            modifyPasswordViewModelModifyPasswordParamOldPasswordTextGet = modifyPasswordViewModelModifyPasswordParam.getOldPasswordText();
                        }


                        // read !TextUtils.isEmpty(modifyPasswordViewModel.modifyPasswordParam.oldPasswordText)
                        modifyPasswordViewModelModifyPasswordParamOldPasswordTextNotEmpty = !android.text.TextUtils.isEmpty(modifyPasswordViewModelModifyPasswordParamOldPasswordTextGet);
                    // 0x4000 means the old text is non-empty, so the new text must be read to
                    // finish the AND chain. 0x2000 means the chain is already false.
                    if((dirtyFlags & 0x1e9L) != 0) {
                        if(modifyPasswordViewModelModifyPasswordParamOldPasswordTextNotEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // 0x1a8 is the set of changes that rewrite edtNewPassword. When only the
                        // old text changed (0x40), the new text is not read here, though the
                        // 0x4000 step below may still read it.
                        if ((dirtyFlags & 0x1a8L) != 0) {
                            if (modifyPasswordViewModelModifyPasswordParam != null) {
                                // read modifyPasswordViewModel.modifyPasswordParam.newPasswordText
                                modifyPasswordViewModelModifyPasswordParamNewPasswordTextGet = modifyPasswordViewModelModifyPasswordParam.getNewPasswordText();
                            }
                        }
                }
                // 0x130 means the old password error flag, the view model or a full invalidation
                // changed.
                if ((dirtyFlags & 0x130L) != 0) {

                        if (modifyPasswordViewModel != null) {
                            // read modifyPasswordViewModel.oldPasswordErrorShow
                            modifyPasswordViewModelOldPasswordErrorShow = modifyPasswordViewModel.getOldPasswordErrorShow();
                        }
                        // Slot 4 watches oldPasswordErrorShow; a null view model clears the
                        // registration.
                        updateRegistration(4, modifyPasswordViewModelOldPasswordErrorShow);


                        if (modifyPasswordViewModelOldPasswordErrorShow != null) {
                            // read modifyPasswordViewModel.oldPasswordErrorShow.get()
                            ModifyPasswordViewModelOldPasswordErrorShowGet = modifyPasswordViewModelOldPasswordErrorShow.get();
                        }
                    if((dirtyFlags & 0x130L) != 0) {
                        if(ModifyPasswordViewModelOldPasswordErrorShowGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read modifyPasswordViewModel.oldPasswordErrorShow.get() ? View.VISIBLE : View.INVISIBLE
                        tvErrorOldPasswordVFALSE4VISIBLE0 = (ModifyPasswordViewModelOldPasswordErrorShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
        }

        // Evaluates the second operand of the non-empty checks only when the first is true, as
        // Java's && would. Example: old "a" and new "" set 0x4000, read "", and make the combined
        // result false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (modifyPasswordViewModelModifyPasswordParam != null) {
                    // read modifyPasswordViewModel.modifyPasswordParam.newPasswordText
                    modifyPasswordViewModelModifyPasswordParamNewPasswordTextGet = modifyPasswordViewModelModifyPasswordParam.getNewPasswordText();
                }


                // read !TextUtils.isEmpty(modifyPasswordViewModel.modifyPasswordParam.newPasswordText)
                modifyPasswordViewModelModifyPasswordParamNewPasswordTextNotEmpty = !android.text.TextUtils.isEmpty(modifyPasswordViewModelModifyPasswordParamNewPasswordTextGet);
        }

        // Combines the first two conditions: true only when both the old and the new text are
        // non-empty.
        if ((dirtyFlags & 0x1e9L) != 0) {

                // read !TextUtils.isEmpty(oldPasswordText) ? !TextUtils.isEmpty(newPasswordText) : false
                modifyPasswordViewModelModifyPasswordParamCombined = (modifyPasswordViewModelModifyPasswordParamOldPasswordTextNotEmpty) ? (modifyPasswordViewModelModifyPasswordParamNewPasswordTextNotEmpty) : (false);
            if((dirtyFlags & 0x1e9L) != 0) {
                if(modifyPasswordViewModelModifyPasswordParamCombined) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The confirmation text is read, and its ObservableField registered in slot 0, only when
        // the first two conditions hold. Registration repeats here because the 0x121 block may not
        // have run, for example when only a param text changed.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (modifyPasswordViewModel != null) {
                    // read modifyPasswordViewModel.confirmNewPassword
                    modifyPasswordViewModelConfirmNewPassword = modifyPasswordViewModel.getConfirmNewPassword();
                }
                updateRegistration(0, modifyPasswordViewModelConfirmNewPassword);


                if (modifyPasswordViewModelConfirmNewPassword != null) {
                    // read modifyPasswordViewModel.confirmNewPassword.get()
                    modifyPasswordViewModelConfirmNewPasswordGet = modifyPasswordViewModelConfirmNewPassword.get();
                }


                // read !TextUtils.isEmpty(modifyPasswordViewModel.confirmNewPassword.get())
                modifyPasswordViewModelConfirmNewPasswordNotEmpty = !android.text.TextUtils.isEmpty(modifyPasswordViewModelConfirmNewPasswordGet);
        }
        // Example: old "a", new "b" and confirmation "" make the first combination true, but the
        // confirmation check false, so the button stays disabled until the confirmation is typed.
        if ((dirtyFlags & 0x1e9L) != 0) {

                // submit is enabled only when old, new and confirmed passwords are all filled in
                modifyPasswordViewModelModifyPasswordParamCombined_1 = (modifyPasswordViewModelModifyPasswordParamCombined) ? (modifyPasswordViewModelConfirmNewPasswordNotEmpty) : (false);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // With no view model the listener is null, which clears the button's click handler.
            this.btnSubmitPassword.setOnClickListener(modifyPasswordViewModelSubmitPasswordAndroidViewViewOnClickListener);
            this.edtNewPassword.setHint(modifyPasswordViewModelNewPasswordHint);
            // The new password error label shows the same hint string as the input field;
            // newPasswordErrorShow switches only its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorNewPassword, modifyPasswordViewModelNewPasswordHint);
        }
        if ((dirtyFlags & 0x1e9L) != 0) {

            this.btnSubmitPassword.setEnabled(modifyPasswordViewModelModifyPasswordParamCombined_1);
        }
        // Watchers and focus listeners are attached only on a full invalidation. Each reads
        // mModifyPasswordViewModel when it fires, so none needs re-attaching when the view model
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.edtNewPassword.setOnFocusChangeListener(mCallback2);
            // Only the last argument is used: after each text change it fires
            // edtNewPasswordandroidTextAttrChanged, which writes the typed text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            this.edtNewPasswordAgain.setOnFocusChangeListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordAgainandroidTextAttrChanged);
            this.edtOldPassword.setOnFocusChangeListener(mCallback1);
            // Source id 1 goes to the old password field, matching the switch in
            // _internalCallbackOnFocusChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOldPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Echoing text the user just typed back through the model therefore doesn't reset the
            // cursor or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, modifyPasswordViewModelModifyPasswordParamNewPasswordTextGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Refreshed on 0x1, 0x20 or 0x100; typing here fires the confirmation inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPasswordAgain, modifyPasswordViewModelConfirmNewPasswordGet);
        }
        // 0x168 fires on the old text property (0x40), the param object (0x8), the view model or a
        // full invalidation.
        if ((dirtyFlags & 0x168L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOldPassword, modifyPasswordViewModelModifyPasswordParamOldPasswordTextGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // INVISIBLE rather than GONE keeps the label's space in the layout while it is hidden.
            this.tvErrorConfirmNewPassword.setVisibility(tvErrorConfirmNewPasswordVFALSE4VISIBLE0);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.tvErrorNewPassword.setVisibility(tvErrorNewPasswordVFALSE4VISIBLE0);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.tvErrorOldPassword.setVisibility(tvErrorOldPasswordVFALSE4VISIBLE0);
        }
    }
    // callback impls
    private final android.view.View.OnFocusChangeListener mCallback2;
    /**
     * Assigned in the constructor before invalidateAll requests the first rebind, which attaches
     * them to the fields.
     */
    private final android.view.View.OnFocusChangeListener mCallback1;
    private final android.view.View.OnFocusChangeListener mCallback3;
    // callback functions
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // verifyType
        boolean verifyType = callbackArg_1;
        // modifyPasswordViewModel
        com.selroria.myluban.viewmodels.ModifyPasswordViewModel modifyPasswordViewModel = mModifyPasswordViewModel;
        // modifyPasswordViewModel != null
        boolean modifyPasswordViewModelJavaLangObjectNull = false;



        // sourceId is the id each listener was built with. The focus flag is passed on unchanged,
        // so the view model is called both when a field gains focus and when it loses it. A null
        // view model makes the call a no-op, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
                if (modifyPasswordViewModelJavaLangObjectNull) {

                    modifyPasswordViewModel.verifyOldPassword(verifyType);
                }
                break;
            }
            case 2: {
                modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
                if (modifyPasswordViewModelJavaLangObjectNull) {

                    modifyPasswordViewModel.verifyNewPassword(verifyType);
                }
                break;
            }
            case 3: {
                modifyPasswordViewModelJavaLangObjectNull = (modifyPasswordViewModel) != (null);
                if (modifyPasswordViewModelJavaLangObjectNull) {

                    modifyPasswordViewModel.verifyConfirmNewPassword(verifyType);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that receives clicks; it is replaced on each pass that handles 0x20
         * or 0x100.
         */
        private com.selroria.myluban.viewmodels.ModifyPasswordViewModel value;
        public OnClickListenerImpl setValue(com.selroria.myluban.viewmodels.ModifyPasswordViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all, so
            // through this path onClick is not reached with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to submit.
            value.submit(arg0);
        }
    }
}
