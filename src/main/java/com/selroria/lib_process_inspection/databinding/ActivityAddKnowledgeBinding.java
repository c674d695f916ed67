/*
 * Exposes typed references to the views of the activity_add_knowledge layout, along with three
 * bindable variables: a catalog-popup visibility flag, a knowledge list adapter and a view model.
 * Reads of these variables go through the getters here, which return the protected fields. Writes
 * go through abstract setters, which a concrete subclass implements to store the value and
 * schedule the view updates. The static inflate and bind methods create or attach an instance for
 * that layout, using either the default binding component or one passed in.
 */
package com.selroria.lib_process_inspection.databinding;

import com.selroria.lib_process_inspection.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lib_basic.widget.RefreshLayout;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.lib_common.widget.TopBar;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeAdapter;

public abstract class ActivityAddKnowledgeBinding extends ViewDataBinding {

    /**
     * The catalog-popup flag set through setCatalogPopWinShowing. It stays null until set, and the
     * getter returns it as is.
     */
    @Bindable

    protected ObservableBoolean mCatalogPopWinShowing;

    /**
     * The adapter given to setAdapter, held so getAdapter can return the current value.
     */
    @Bindable

    protected KnowledgeAdapter mAdapter;

    /**
     * The view model given to setVm. It is null before the first call to setVm.
     */
    @Bindable

    protected AddKnowledgeViewModel mVm;
    public final View divider;
    public final AppCompatEditText edtSearch;
    public final RefreshLayout refreshLayout;
    public final RecyclerView rvAddKnowledge;
    public final StatusView statusView;
    public final TopBar topBarAddKnowledge;
    public final AppCompatTextView tvAdd;
    public final AppCompatTextView tvCatalog;

    /**
     * Only the view fields are assigned here. The three bindable fields stay null until their
     * setters run.
     */
    protected ActivityAddKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatEditText edtSearch, RefreshLayout refreshLayout, RecyclerView rvAddKnowledge, StatusView statusView, TopBar topBarAddKnowledge, AppCompatTextView tvAdd, AppCompatTextView tvCatalog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.edtSearch = edtSearch;
        this.refreshLayout = refreshLayout;
        this.rvAddKnowledge = rvAddKnowledge;
        this.statusView = statusView;
        this.topBarAddKnowledge = topBarAddKnowledge;
        this.tvAdd = tvAdd;
        this.tvCatalog = tvCatalog;
    }


    /**
     * Implementations must store the value in mCatalogPopWinShowing, or the getter returns a stale
     * value.
     */
    public abstract void setCatalogPopWinShowing(@Nullable ObservableBoolean CatalogPopWinShowing);

    @Nullable

    public ObservableBoolean getCatalogPopWinShowing() {
        return mCatalogPopWinShowing;
    }

    /**
     * The implementation is expected to store the adapter in mAdapter and mark the views that use
     * it for rebinding.
     */
    public abstract void setAdapter(@Nullable KnowledgeAdapter Adapter);

    @Nullable

    public KnowledgeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations must keep mVm current, because getVm reads only that field.
     */
    public abstract void setVm(@Nullable AddKnowledgeViewModel Vm);

    @Nullable

    public AddKnowledgeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddKnowledgeBinding>inflateInternal(inflater, R.layout.activity_add_knowledge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from a container are not applied and the
        // caller attaches the root itself.
        return ViewDataBinding.<ActivityAddKnowledgeBinding>inflateInternal(inflater, R.layout.activity_add_knowledge, null, false, component);
    }
    public static ActivityAddKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_add_knowledge, looked up by that
        // layout id.
        return (ActivityAddKnowledgeBinding)bind(component, view, R.layout.activity_add_knowledge);
    }
}
