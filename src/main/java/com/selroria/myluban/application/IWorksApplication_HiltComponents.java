/*
 * Declares the abstract classes that Dagger implements for each Hilt component. A class's
 * supertypes are its whole contract: injector interfaces add inject methods, entry-point
 * interfaces expose bindings, and the standard component interfaces place it in Hilt's hierarchy.
 * The builder entry points chain the components: singleton builds retained activity, retained
 * activity builds activity, and activity builds fragment. The injector lists cover classes from
 * several modules, so a Hilt-annotated activity or fragment added in any of them must appear in
 * the matching list.
 */
package com.selroria.myluban.application;

import com.selroria.lib_common.business.doc.DocPreviewActivity_GeneratedInjector;
import com.selroria.lib_common.business.doc.download.DocDownloadActivity_GeneratedInjector;
import com.selroria.lib_common.business.flow_chart.FlowChartActivity_GeneratedInjector;
import com.selroria.lib_common.coil.UUIDFetcher;
import com.selroria.lib_data_manage.business.h5.AdvancedFormH5Activity_GeneratedInjector;
import com.selroria.lib_data_manage.business.h5.NormalFormH5Activity_GeneratedInjector;
import com.selroria.lib_data_manage.business.offline.OfflineFormActivity_GeneratedInjector;
import com.selroria.lib_lbim.business.approval.ApprovalActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.approval.ChooseBackNodeDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.bim.ViewBIMActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.form.FormXmlActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.grid.GridGraphActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.add.AddInspectionActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4AdvancedDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4SignDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4XmlDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.list.PIListActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.list.PIListFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.main.PIMainActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.sign.SignatureH5Activity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment_GeneratedInjector;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeActivity_GeneratedInjector;
import com.selroria.lib_process_inspection.business.watermark.EditWatermarkActivity_GeneratedInjector;
import com.selroria.lib_security_quality.business.h5.IWorksSphereH5Activity_GeneratedInjector;
import com.selroria.lib_security_quality.business.h5.SphereAlarmH5Activity_GeneratedInjector;
import com.selroria.lib_security_quality.business.h5.SphereH5Activity_GeneratedInjector;
import com.selroria.lib_security_quality.business.h5.SphereProcedureH5Activity_GeneratedInjector;
import com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoActivity_GeneratedInjector;
import com.selroria.myluban.home.HomeActivity_GeneratedInjector;
import com.selroria.myluban.workbench.WorkbenchFragment_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt components of the application, one nested class each (singleton, retained activity,
 * activity, fragment, view model); DaggerIWorksApplication_HiltComponents_SingletonC implements them.
 */
public final class IWorksApplication_HiltComponents {
  /**
   * The outer class is only a holder for the static nested components and is never instantiated.
   */
  private IWorksApplication_HiltComponents() {
  }

  /**
   * Application-wide root component: it injects IWorksApplication and exposes the download service
   * entry point used by UUIDFetcher.
   */
  public abstract static class SingletonC implements IWorksApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, UUIDFetcher.DownloadServiceEntryPoint, GeneratedComponent {
  }

  /**
   * Retained component that survives configuration changes; activity components are built from it
   * through ActivityComponentBuilderEntryPoint.
   */
  public abstract static class ActivityRetainedC
      implements GeneratedComponent
          ,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint
          ,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
          ,
          ActivityRetainedComponent {
  }

  /**
   * Activity-scoped Dagger component used by Hilt. Each *_GeneratedInjector it implements adds an
   * inject method for one activity. Hilt injects an entry-point activity by casting this component
   * to that activity's injector interface, so an activity missing from this list fails at runtime
   * with a ClassCastException. FlowChartActivity, ApprovalActivity and AdvancedFormH5Activity appear
   * with full package names because two packages each supply a class with that simple name, and an
   * import would clash. The last entries let Hilt build the default ViewModel factory and fragment
   * components from an activity.
   */
  public abstract static class ActivityC
      implements DocPreviewActivity_GeneratedInjector
          ,
          DocDownloadActivity_GeneratedInjector
          ,
          com.selroria.lib_common.business.flow_chart.FlowChartActivity_GeneratedInjector
          ,
          AdvancedFormH5Activity_GeneratedInjector
          ,
          NormalFormH5Activity_GeneratedInjector
          ,
          OfflineFormActivity_GeneratedInjector
          ,
          com.selroria.lib_lbim.business.approval.ApprovalActivity_GeneratedInjector
          ,
          com.selroria.lib_lbim.business.todo.FlowChartActivity_GeneratedInjector
          ,
          com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormH5Activity_GeneratedInjector
          ,
          com.selroria.lib_process_inspection.business.approval.ApprovalActivity_GeneratedInjector
          ,
          AddBatchEbsActivity_GeneratedInjector
          ,
          AddBatchWbsActivity_GeneratedInjector
          ,
          ChooseBatchActivity_GeneratedInjector
          ,
          ViewBIMActivity_GeneratedInjector
          ,
          FormXmlActivity_GeneratedInjector
          ,
          GridGraphActivity_GeneratedInjector
          ,
          AddInspectionActivity_GeneratedInjector
          ,
          AddSupervisionInspectionActivity_GeneratedInjector
          ,
          InspectionDetailActivity_GeneratedInjector
          ,
          SupervisionInspectionDetailActivity_GeneratedInjector
          ,
          EditInspectionActivity_GeneratedInjector
          ,
          AddKnowledgeActivity_GeneratedInjector
          ,
          KnowledgeManageActivity_GeneratedInjector
          ,
          PIListActivity_GeneratedInjector
          ,
          com.selroria.lib_process_inspection.business.main.PIMainActivity_GeneratedInjector
          ,
          SignatureH5Activity_GeneratedInjector
          ,
          PIEBSTreeActivity_GeneratedInjector
          ,
          PIWBSTreeActivity_GeneratedInjector
          ,
          EditWatermarkActivity_GeneratedInjector
          ,
          IWorksSphereH5Activity_GeneratedInjector
          ,
          SphereAlarmH5Activity_GeneratedInjector
          ,
          SphereH5Activity_GeneratedInjector
          ,
          SphereProcedureH5Activity_GeneratedInjector
          ,
          DeptSectionDetailInfoActivity_GeneratedInjector
          ,
          HomeActivity_GeneratedInjector
          ,
          GeneratedComponent
          ,
          ActivityComponent
          ,
          DefaultViewModelFactories.ActivityEntryPoint
          ,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  }

  /**
   * Fragment-scoped component built from an activity component. Each listed injector adds an inject
   * method for one fragment or dialog fragment. A Hilt fragment absent from this list cannot be
   * injected, because injection casts this component to that fragment's injector. FragmentEntryPoint
   * supplies the default ViewModel factory for fragments.
   */
  public abstract static class FragmentC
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

  /**
   * ViewModel-scoped component; HiltViewModelFactory reads the ViewModel bindings through its entry
   * point.
   */
  public abstract static class ViewModelC
      implements GeneratedComponent
          ,
          ViewModelComponent
          ,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  }
}
