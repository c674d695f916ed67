package com.selroria.myluban.application;

import com.selroria.lib_process_inspection.business.approval.ChooseBackNodeDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4AdvancedDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4SignDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4XmlDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.list.PIListFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment_GeneratedInjector;
import com.selroria.myluban.workbench.WorkbenchFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped component built from an activity component. Each listed injector adds an inject
 * method for one fragment or dialog fragment. A Hilt fragment absent from this list cannot be
 * injected, because injection casts this component to that fragment's injector. FragmentEntryPoint
 * supplies the default ViewModel factory for fragments.
 */
public abstract class IWorksApplication_HiltComponents$FragmentC
    implements GeneratedComponent
        ,
        FragmentComponent
        ,
        DefaultViewModelFactories.FragmentEntryPoint
        ,
        ChooseBackNodeDialogFragment_GeneratedInjector
        ,
        ChooseCandidateUsersDialogFragment_GeneratedInjector
        ,
        FormChooseOptionDialogFragment_GeneratedInjector
        ,
        ChooseComponentTypeDialogFragment_GeneratedInjector
        ,
        ChooseInspectionFormDialogFragment_GeneratedInjector
        ,
        ChooseForm4AdvancedDialogFragment_GeneratedInjector
        ,
        ChooseForm4SignDialogFragment_GeneratedInjector
        ,
        ChooseForm4XmlDialogFragment_GeneratedInjector
        ,
        PIListFragment_GeneratedInjector
        ,
        ChooseBatchDialogFragment_GeneratedInjector
        ,
        WorkbenchFragment_GeneratedInjector {
}
