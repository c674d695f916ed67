/*
 * Keeps a grid-graph screen's two text views in step with three observable values: whether a floor
 * popup is showing, the chosen grid name and the chosen floor. Setters and change callbacks only
 * OR bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose inputs are marked. The popup
 * value picks the floor label's end arrow, while each string gets a fixed prefix, with null shown
 * as empty. invalidateAll sets a bit that is part of all three masks in executeBindings, so a full
 * refresh updates every binding.
 */
package com.selroria.lib_process_inspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroria.lib_process_inspection.BR;
import com.selroria.lib_process_inspection.R;

public class ActivityGridGraphBindingImpl extends ActivityGridGraphBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 5 are found by id; slots 0 to 2 are
     * the root and the two bound text views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_grid_graph, 3);
        sViewsWithIds.put(R.id.surface_grid_graph, 4);
        sViewsWithIds.put(R.id.status_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 6-slot array: the root, two bound text
     * views and three id-only views.
     */
    public ActivityGridGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGridGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order and the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.selroria.lib_common.widget.StatusView) bindings[5]
            , (com.selroria.mylubancommon.graph.BIMGraphSurfaceView) bindings[4]
            , (com.selroria.lib_common.widget.TopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseFloor.setTag(null);
        this.tvChooseGridName.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on that view can find
        // it.
        setRootTag(root);
        // This schedules the first binding pass; until it runs, mDirtyFlags still holds its
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A lone 0x8 is enough because each mask in
                // executeBindings (0x9, 0xa, 0xc) includes it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id and returns false for ids this layout does not declare. A known id given
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.floorPopWinShowing == variableId) {
            setFloorPopWinShowing((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.chosenGridName == variableId) {
            setChosenGridName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.chosenFloor == variableId) {
            setChosenFloor((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFloorPopWinShowing(@Nullable androidx.databinding.ObservableBoolean FloorPopWinShowing) {
        // Registering under local id 0 before storing the field means later changes on the new
        // object come back through onFieldChange as slot 0, which maps to bit 0x1.
        updateRegistration(0, FloorPopWinShowing);
        this.mFloorPopWinShowing = FloorPopWinShowing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding that the object was replaced;
        // requestRebind then schedules executeBindings to apply bit 0x1.
        notifyPropertyChanged(BR.floorPopWinShowing);
        super.requestRebind();
    }
    @Override
    public void setChosenGridName(@Nullable androidx.databinding.ObservableField ChosenGridName) {
        // Same pattern as the popup setter, using slot 1 and bit 0x2.
        updateRegistration(1, ChosenGridName);
        this.mChosenGridName = ChosenGridName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chosenGridName);
        super.requestRebind();
    }
    @Override
    public void setChosenFloor(@Nullable androidx.databinding.ObservableField ChosenFloor) {
        // Same pattern, using slot 2 and bit 0x4.
        updateRegistration(2, ChosenFloor);
        this.mChosenFloor = ChosenFloor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chosenFloor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the popup flag, 1 the grid
        // name, 2 the floor. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFloorPopWinShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChosenGridName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChosenFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloorPopWinShowing(androidx.databinding.ObservableBoolean FloorPopWinShowing, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChosenGridName(androidx.databinding.ObservableField<java.lang.String> ChosenGridName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChosenFloor(androidx.databinding.ObservableField<java.lang.String> ChosenFloor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chosenGridNameJavaLangObjectNull = false;
        android.graphics.drawable.Drawable floorPopWinShowingTvChooseFloorAndroidDrawableArrowUpTvChooseFloorAndroidDrawableArrowDown = null;
        java.lang.String javaLangStringChosenGridNameJavaLangObjectNullJavaLangStringChosenGridName = null;
        boolean floorPopWinShowingGet = false;
        // Each field is read once into a local so the whole pass uses the same objects even if a
        // setter runs meanwhile.
        androidx.databinding.ObservableBoolean floorPopWinShowing = mFloorPopWinShowing;
        androidx.databinding.ObservableField<java.lang.String> chosenGridName = mChosenGridName;
        java.lang.String javaLangStringChosenFloorJavaLangObjectNullJavaLangStringChosenFloor = null;
        boolean chosenFloorJavaLangObjectNull = false;
        java.lang.String chosenFloorGet = null;
        androidx.databinding.ObservableField<java.lang.String> chosenFloor = mChosenFloor;
        java.lang.String chosenGridNameGet = null;

        // Mask 0x9 is the popup bit 0x1 or the full-refresh bit 0x8. A null popup observable
        // leaves the value false, so the down arrow is chosen.
        if ((dirtyFlags & 0x9L) != 0) {

                if (floorPopWinShowing != null) {
                    // read floorPopWinShowing.get()
                    floorPopWinShowingGet = floorPopWinShowing.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(floorPopWinShowingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read floorPopWinShowing.get() ? @drawable/arrow_up : @drawable/arrow_down
                floorPopWinShowingTvChooseFloorAndroidDrawableArrowUpTvChooseFloorAndroidDrawableArrowDown = ((floorPopWinShowingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseFloor.getContext(), R.drawable.arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChooseFloor.getContext(), R.drawable.arrow_down)));
        }
        // Mask 0xa is grid-name bit 0x2 or 0x8. A null observable and a null value both leave
        // chosenGridNameGet null, so the null test is true.
        if ((dirtyFlags & 0xaL) != 0) {

                if (chosenGridName != null) {
                    // read chosenGridName.get()
                    chosenGridNameGet = chosenGridName.get();
                }


                // read chosenGridName.get() == null
                chosenGridNameJavaLangObjectNull = (chosenGridNameGet) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(chosenGridNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xc is floor bit 0x4 or 0x8, with the same null handling as the grid name.
        if ((dirtyFlags & 0xcL) != 0) {

                if (chosenFloor != null) {
                    // read chosenFloor.get()
                    chosenFloorGet = chosenFloor.get();
                }


                // read chosenFloor.get() == null
                chosenFloorJavaLangObjectNull = (chosenFloorGet) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(chosenFloorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The displayed text is the fixed prefix plus the value, or the prefix alone on null. For
        // example, a value "A3" yields prefix + "A3".
        if ((dirtyFlags & 0xaL) != 0) {

                // read ("已选区域：") + (chosenGridName.get() == null ? "" : chosenGridName.get())
                javaLangStringChosenGridNameJavaLangObjectNullJavaLangStringChosenGridName = ("已选区域：") + ((chosenGridNameJavaLangObjectNull) ? ("") : (chosenGridNameGet));
        }
        // The floor label text follows the same rule: the fixed prefix plus chosenFloorGet, or the
        // prefix alone when the value is null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ("楼层：") + (chosenFloor.get() == null ? "" : chosenFloor.get())
                javaLangStringChosenFloorJavaLangObjectNullJavaLangStringChosenFloor = ("楼层：") + ((chosenFloorJavaLangObjectNull) ? ("") : (chosenFloorGet));
        }
        // The drawable is applied only for the popup or full-refresh bits. Changing the chosen
        // floor alone updates the label's text but does not reload its arrow.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChooseFloor, floorPopWinShowingTvChooseFloorAndroidDrawableArrowUpTvChooseFloorAndroidDrawableArrowDown);
        }
        // The floor text and grid text are written only when their own bit or 0x8 is set. For
        // example, flags 0x2 touch only tvChooseGridName.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseFloor, javaLangStringChosenFloorJavaLangObjectNullJavaLangStringChosenFloor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseGridName, javaLangStringChosenGridNameJavaLangObjectNullJavaLangStringChosenGridName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floorPopWinShowing
        flag 1 (0x2L): chosenGridName
        flag 2 (0x4L): chosenFloor
        flag 3 (0x8L): null
        flag 4 (0x10L): floorPopWinShowing.get() is false
        flag 5 (0x20L): floorPopWinShowing.get() is true
        flag 6 (0x40L): chosenGridName.get() is not null
        flag 7 (0x80L): chosenGridName.get() is null
        flag 8 (0x100L): chosenFloor.get() is not null
        flag 9 (0x200L): chosenFloor.get() is null
    flag mapping end*/
}
