/*
 * Builds and wires the application's dependency graph through five nested components: a singleton
 * root, an activity-retained scope, and per-activity, per-fragment and per-view-model scopes. The
 * static builder() creates the root. The root lazily creates one shared OkHttpClient, one shared
 * Retrofit built on it, and one instance of each network API built on that Retrofit. Each child
 * component holds references to its parents and reads their providers when an object is requested.
 * View models are looked up by fully qualified class name in a map of providers. Each provider
 * chooses what to construct with an integer id in a switch.
 */
package com.selroria.myluban.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.selroria.lib_basic.network.NetworkModule_ProviderOKHttpClientFactory;
import com.selroria.lib_basic.network.NetworkModule_ProviderRetrofitFactory;
import com.selroria.lib_common.business.app_update.AppUpdateApi;
import com.selroria.lib_common.business.app_update.DownloadModule_ProviderAppUpdateApiFactory;
import com.selroria.lib_common.business.dept_section.DeptSectionApi;
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoRepository;
import com.selroria.lib_common.business.dept_section.DeptSectionModule;
import com.selroria.lib_common.business.dept_section.DeptSectionModule_ProviderDeptSectionApiFactory;
import com.selroria.lib_common.business.doc.DocPreviewActivity;
import com.selroria.lib_common.business.doc.DocPreviewModule_ProviderDocPreviewServiceFactory;
import com.selroria.lib_common.business.doc.DocPreviewRepository;
import com.selroria.lib_common.business.doc.DocPreviewService;
import com.selroria.lib_common.business.doc.DocPreviewViewModel;
import com.selroria.lib_common.business.doc.DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_common.business.doc.download.DocDownloadActivity;
import com.selroria.lib_common.business.doc.download.DocDownloadViewModel;
import com.selroria.lib_common.business.doc.download.DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_common.business.flow_chart.FlowChartActivity;
import com.selroria.lib_common.business.flow_chart.FlowChartApi;
import com.selroria.lib_common.business.flow_chart.FlowChartModule;
import com.selroria.lib_common.business.flow_chart.FlowChartModule_ProviderFlowChartApiFactory;
import com.selroria.lib_common.business.flow_chart.FlowChartRepository;
import com.selroria.lib_common.business.flow_chart.FlowChartViewModel;
import com.selroria.lib_common.business.flow_chart.FlowChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_common.business.knowledge.KnowledgeApi;
import com.selroria.lib_common.business.knowledge.KnowledgeModule;
import com.selroria.lib_common.business.knowledge.KnowledgeModule_ProviderKnowledgeApiFactory;
import com.selroria.lib_common.business.process.ProcessApi;
import com.selroria.lib_common.business.process.ProcessModule;
import com.selroria.lib_common.business.process.ProcessModule_ProviderProcessApiFactory;
import com.selroria.lib_common.business.process.ProcessRepository;
import com.selroria.lib_common.business.project.ProjectApi;
import com.selroria.lib_common.business.project.ProjectModule;
import com.selroria.lib_common.business.project.ProjectModule_ProviderProjectApiFactory;
import com.selroria.lib_common.di.DownloadModule;
import com.selroria.lib_common.di.DownloadModule_ProviderDownloadMgrFactory;
import com.selroria.lib_common.di.DownloadModule_ProviderDownloadServiceFactory;
import com.selroria.lib_common.di.UploadModule;
import com.selroria.lib_common.di.UploadModule_ProviderUploadMgrForQFactory;
import com.selroria.lib_common.di.UploadModule_ProviderUploadServiceFactory;
import com.selroria.lib_common.network.download.DownloadMgr;
import com.selroria.lib_common.network.download.DownloadService;
import com.selroria.lib_common.network.upload.UploadMgrForQ;
import com.selroria.lib_common.network.upload.UploadService;
import com.selroria.lib_data_manage.api.DataManageApi;
import com.selroria.lib_data_manage.api.DataManageModule;
import com.selroria.lib_data_manage.api.DataManageModule_ProviderDataManagerApiFactory;
import com.selroria.lib_data_manage.business.h5.AdvancedFormH5Activity;
import com.selroria.lib_data_manage.business.h5.AdvancedFormViewModel;
import com.selroria.lib_data_manage.business.h5.AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_data_manage.business.h5.NormalFormH5Activity;
import com.selroria.lib_data_manage.business.h5.NormalFormViewModel;
import com.selroria.lib_data_manage.business.h5.NormalFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_data_manage.business.offline.OfflineFormActivity;
import com.selroria.lib_data_manage.business.offline.OfflineFormViewModel;
import com.selroria.lib_data_manage.business.offline.OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_lbim.api.LBIMApi;
import com.selroria.lib_lbim.api.LBIMModule_ProviderLBIMApiFactory;
import com.selroria.lib_lbim.business.approval.ApprovalActivity;
import com.selroria.lib_lbim.business.approval.ApprovalActivity_MembersInjector;
import com.selroria.lib_process_inspection.api.PIApi;
import com.selroria.lib_process_inspection.api.PIModule;
import com.selroria.lib_process_inspection.api.PIModule_ProviderPIApiFactory;
import com.selroria.lib_process_inspection.business.approval.ApprovalRepository;
import com.selroria.lib_process_inspection.business.approval.ApprovalViewModel;
import com.selroria.lib_process_inspection.business.approval.ApprovalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.approval.ChooseBackNodeDialogFragment;
import com.selroria.lib_process_inspection.business.approval.ChooseCandidateUsersDialogFragment;
import com.selroria.lib_process_inspection.business.batch.BatchRepository;
import com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsActivity;
import com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsViewModel;
import com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsActivity;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchActivity;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.bim.ViewBIMActivity;
import com.selroria.lib_process_inspection.business.bim.ViewBIMViewModel;
import com.selroria.lib_process_inspection.business.bim.ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.form.FormChooseOptionDialogFragment;
import com.selroria.lib_process_inspection.business.form.FormXmlActivity;
import com.selroria.lib_process_inspection.business.form.FormXmlViewModel;
import com.selroria.lib_process_inspection.business.form.FormXmlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.form.PIFormXmlRepository;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeDialogFragment;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel;
import com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.grid.GridGraphActivity;
import com.selroria.lib_process_inspection.business.grid.GridGraphRepository;
import com.selroria.lib_process_inspection.business.grid.GridGraphViewModel;
import com.selroria.lib_process_inspection.business.grid.GridGraphViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository;
import com.selroria.lib_process_inspection.business.inspection.add.AddInspectionActivity;
import com.selroria.lib_process_inspection.business.inspection.add.AddInspectionViewModel;
import com.selroria.lib_process_inspection.business.inspection.add.AddInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionActivity;
import com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionViewModel;
import com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.auto.AutoCreateInspectionFormsViewModel;
import com.selroria.lib_process_inspection.business.inspection.auto.AutoCreateInspectionFormsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.auto.ChooseInspectionFormDialogFragment;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4AdvancedDialogFragment;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4SignDialogFragment;
import com.selroria.lib_process_inspection.business.inspection.detail.ChooseForm4XmlDialogFragment;
import com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailActivity;
import com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailViewModel;
import com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailActivity;
import com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailViewModel;
import com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionActivity;
import com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionViewModel;
import com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeActivity;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageActivity;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeRepository;
import com.selroria.lib_process_inspection.business.list.ListViewModel;
import com.selroria.lib_process_inspection.business.list.ListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.list.PIListActivity;
import com.selroria.lib_process_inspection.business.list.PIListFragment;
import com.selroria.lib_process_inspection.business.list.PIListFragmentViewModel;
import com.selroria.lib_process_inspection.business.list.PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.list.PIListRepository;
import com.selroria.lib_process_inspection.business.main.PIMainActivity;
import com.selroria.lib_process_inspection.business.main.PIMainRepository;
import com.selroria.lib_process_inspection.business.main.PIMainViewModel;
import com.selroria.lib_process_inspection.business.main.PIMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.sign.SignatureH5Activity;
import com.selroria.lib_process_inspection.business.sign.SignatureH5ViewModel;
import com.selroria.lib_process_inspection.business.sign.SignatureH5ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.tree.ChooseBatchDialogFragment;
import com.selroria.lib_process_inspection.business.tree.TreeRepository;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeActivity;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeActivity;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeViewModel;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.lib_process_inspection.business.watermark.EditWatermarkActivity;
import com.selroria.lib_security_quality.api.DownloadQRCodeApi;
import com.selroria.lib_security_quality.api.DownloadQRCodeModule;
import com.selroria.lib_security_quality.api.DownloadQRCodeModule_ProviderDownloadQRCodeApiFactory;
import com.selroria.lib_security_quality.business.h5.IWorksSphereH5Activity;
import com.selroria.lib_security_quality.business.h5.IWorksSphereH5Activity_MembersInjector;
import com.selroria.lib_security_quality.business.h5.SphereAlarmH5Activity;
import com.selroria.lib_security_quality.business.h5.SphereH5Activity;
import com.selroria.lib_security_quality.business.h5.SphereH5Activity_MembersInjector;
import com.selroria.lib_security_quality.business.h5.SphereProcedureH5Activity;
import com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoActivity;
import com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoViewModel;
import com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selroria.myluban.home.HomeActivity;
import com.selroria.myluban.workbench.WorkbenchFragment;
import com.selroria.myluban.workbench.WorkbenchRepository;
import com.selroria.myluban.workbench.WorkbenchViewModel;
import com.selroria.myluban.workbench.WorkbenchViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hilt component graph of the application: singleton, activity-retained, view-model, activity and
 * fragment components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIWorksApplication_HiltComponents_SingletonC {
  // Entry point to the graph. It returns a fresh Builder, and build() on that builder creates the
  // singleton root component.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances for the root component. No setter fills the module fields, so
  // build() creates each module with its no-argument constructor before handing all eleven to the
  // root.
  public static final class Builder {
    /**
     * Stays null until build() runs. After that it holds the module instance that the root's
     * DataManageApi provider passes to its factory.
     */
    private DataManageModule dataManageModule;

    private DeptSectionModule deptSectionModule;

    /**
     * Written with its full name because two different classes are both named DownloadModule. This
     * one comes from the app_update package and feeds only the AppUpdateApi provider. The imported
     * one from the di package feeds the download service and manager.
     */
    private com.selroria.lib_common.business.app_update.DownloadModule appUpdateDownloadModule;

    private DownloadModule downloadModule;

    private DownloadQRCodeModule downloadQRCodeModule;

    private FlowChartModule flowChartModule;

    private KnowledgeModule knowledgeModule;

    private PIModule pIModule;

    private ProcessModule processModule;

    private ProjectModule projectModule;

    private UploadModule uploadModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException when passed null, otherwise returns this builder so calls can be
     * chained. The module argument is not stored, so passing one has no effect on the component
     * that build() creates.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the root component. Each module field still null is given a default instance first,
     * so the constructor below never receives null. Calling build() twice on one builder reuses
     * the module objects from the first call but returns a second root with its own new set of
     * cached singletons.
     */
    public IWorksApplication_HiltComponents.SingletonC build() {
      if (dataManageModule == null) {
        this.dataManageModule = new DataManageModule();
      }
      if (deptSectionModule == null) {
        this.deptSectionModule = new DeptSectionModule();
      }
      if (appUpdateDownloadModule == null) {
        this.appUpdateDownloadModule = new com.selroria.lib_common.business.app_update.DownloadModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (downloadQRCodeModule == null) {
        this.downloadQRCodeModule = new DownloadQRCodeModule();
      }
      if (flowChartModule == null) {
        this.flowChartModule = new FlowChartModule();
      }
      if (knowledgeModule == null) {
        this.knowledgeModule = new KnowledgeModule();
      }
      if (pIModule == null) {
        this.pIModule = new PIModule();
      }
      if (processModule == null) {
        this.processModule = new ProcessModule();
      }
      if (projectModule == null) {
        this.projectModule = new ProjectModule();
      }
      if (uploadModule == null) {
        this.uploadModule = new UploadModule();
      }
      // The argument order here must match the SingletonCImpl constructor parameters. It is
      // alphabetical by module type and differs from the order in which the root stores the
      // modules as fields.
      return new SingletonCImpl(dataManageModule, deptSectionModule, appUpdateDownloadModule, downloadModule, downloadQRCodeModule, flowChartModule, knowledgeModule, pIModule, processModule, projectModule, uploadModule);
    }
  }

  // Creates activity-retained components for the root. It carries only the root reference, because
  // a retained component needs no further inputs.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IWorksApplication_HiltComponents.ActivityRetainedC build() {
      // Each call returns a new retained component with its own lifecycle provider, all sharing
      // the same root singletons.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates one activity component for an activity under a given retained component. The caller
  // must call activity(...) before build().
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only checked for presence in build(). ActivityCImpl receives it, but no member of that class
     * reads it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Throws NullPointerException on null, so a missing activity fails here rather than later in
     * build(). Returns this builder for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when activity(...) was never called.
     * Otherwise it builds a component that shares this builder's root and retained component.
     */
    @Override
    public IWorksApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates a fragment component. It keeps the whole parent chain (root, retained, activity) so
  // the fragment component can reach the activity component's view-model factory.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once with NullPointerException and stores the fragment for the requirement
     * check in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IWorksApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was not called. The stored fragment is
      // passed on, but FragmentCImpl does not keep it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Collects the two inputs needed by a view-model component. Both savedStateHandle(...) and
  // viewModelLifecycle(...) must be called before build(), in either order.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given to every view model built by the resulting component that takes one as a
     * constructor argument.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here with NullPointerException. Calling it again replaces the earlier
     * handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks run before construction. If either setter was skipped, IllegalStateException
     * names the missing type and no component is created.
     */
    @Override
    public IWorksApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds view models on request. Each view model gets new repository objects that wrap the
  // root's shared API singletons. Nothing in this component caches a view model or a repository.
  private static final class ViewModelCImpl extends IWorksApplication_HiltComponents.ViewModelC {
    /**
     * The only per-component input read after construction. It is passed to the view models in
     * cases 1, 2, 7, 9, 14 and 21 of the switching provider.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each view-model provider field is a SwitchingProvider with its own id. It is not wrapped in
     * DoubleCheck, so every get() builds a new view model.
     */
    private Provider<AddBatchEbsViewModel> addBatchEbsViewModelProvider;

    private Provider<AddBatchWbsViewModel> addBatchWbsViewModelProvider;

    private Provider<AddInspectionViewModel> addInspectionViewModelProvider;

    private Provider<AddKnowledgeViewModel> addKnowledgeViewModelProvider;

    private Provider<AddSupervisionInspectionViewModel> addSupervisionInspectionViewModelProvider;

    private Provider<AdvancedFormViewModel> advancedFormViewModelProvider;

    /**
     * Written with its full name because lib_data_manage has an AdvancedFormViewModel with the
     * same simple name. The two get separate ids, 5 and 6, and separate map keys.
     */
    private Provider<com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormViewModel> piAdvancedFormViewModelProvider;

    private Provider<ApprovalViewModel> approvalViewModelProvider;

    private Provider<AutoCreateInspectionFormsViewModel> autoCreateInspectionFormsViewModelProvider;

    private Provider<ChooseBatchViewModel> chooseBatchViewModelProvider;

    private Provider<ChooseComponentTypeViewModel> chooseComponentTypeViewModelProvider;

    private Provider<DeptSectionDetailInfoViewModel> deptSectionDetailInfoViewModelProvider;

    private Provider<DocDownloadViewModel> docDownloadViewModelProvider;

    private Provider<DocPreviewViewModel> docPreviewViewModelProvider;

    private Provider<EditInspectionViewModel> editInspectionViewModelProvider;

    private Provider<FlowChartViewModel> flowChartViewModelProvider;

    /**
     * Paired with flowChartViewModelProvider. The two same-named classes are told apart by
     * package, at id 15 for lib_common and id 16 for lib_lbim.
     */
    private Provider<com.selroria.lib_lbim.business.todo.FlowChartViewModel> lbimFlowChartViewModelProvider;

    private Provider<FormXmlViewModel> formXmlViewModelProvider;

    private Provider<GridGraphViewModel> gridGraphViewModelProvider;

    private Provider<InspectionDetailViewModel> inspectionDetailViewModelProvider;

    private Provider<KnowledgeManageViewModel> knowledgeManageViewModelProvider;

    private Provider<ListViewModel> listViewModelProvider;

    private Provider<NormalFormViewModel> normalFormViewModelProvider;

    private Provider<OfflineFormViewModel> offlineFormViewModelProvider;

    private Provider<PIEBSTreeViewModel> pIEBSTreeViewModelProvider;

    private Provider<PIListFragmentViewModel> pIListFragmentViewModelProvider;

    private Provider<PIMainViewModel> pIMainViewModelProvider;

    private Provider<PIWBSTreeViewModel> pIWBSTreeViewModelProvider;

    private Provider<SignatureH5ViewModel> signatureH5ViewModelProvider;

    private Provider<SupervisionInspectionDetailViewModel> supervisionInspectionDetailViewModelProvider;

    private Provider<ViewBIMViewModel> viewBIMViewModelProvider;

    private Provider<WorkbenchViewModel> workbenchViewModelProvider;

    /**
     * Stores the parents and the handle first, then calls initialize(). The providers created
     * there read savedStateHandle only when get() is called, so it must already be set before any
     * view model is requested.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new BatchRepository on every call, each holding the one PIApi instance cached in
     * the root. Case 0 and case 1 therefore get separate repositories over the same API object.
     */
    private BatchRepository batchRepository() {
      return new BatchRepository(singletonCImpl.providerPIApiProvider.get());
    }

    /**
     * Wraps the root's cached DeptSectionApi. It is used only by DeptSectionDetailInfoViewModel,
     * case 11.
     */
    private DeptSectionDetailInfoRepository deptSectionDetailInfoRepository() {
      return new DeptSectionDetailInfoRepository(singletonCImpl.providerDeptSectionApiProvider.get());
    }

    /**
     * The only repository built on DocPreviewService rather than on an API interface.
     * DocPreviewViewModel, case 13, consumes it.
     */
    private DocPreviewRepository docPreviewRepository() {
      return new DocPreviewRepository(singletonCImpl.providerDocPreviewServiceProvider.get());
    }

    private FlowChartRepository flowChartRepository() {
      return new FlowChartRepository(singletonCImpl.providerFlowChartApiProvider.get());
    }

    /**
     * Takes the LBIM API, not the lib_common FlowChartApi, so the two flow-chart view models talk
     * to different service interfaces even though their classes share a name.
     */
    private com.selroria.lib_lbim.business.todo.FlowChartRepository lbimFlowChartRepository() {
      return new com.selroria.lib_lbim.business.todo.FlowChartRepository(singletonCImpl.providerLBIMApiProvider.get());
    }

    /**
     * Needs two singletons, PIApi and ProjectApi, fetched in that order. The first get() on either
     * one may create Retrofit and OkHttpClient as a side effect.
     */
    private GridGraphRepository gridGraphRepository() {
      return new GridGraphRepository(singletonCImpl.providerPIApiProvider.get(), singletonCImpl.providerProjectApiProvider.get());
    }

    private InspectionRepository inspectionRepository() {
      return new InspectionRepository(singletonCImpl.providerPIApiProvider.get());
    }

    /**
     * Combines PIApi with KnowledgeApi. Cases 3, 19, 20 and 29 each call it, so each of those view
     * models gets its own repository instance.
     */
    private KnowledgeRepository knowledgeRepository() {
      return new KnowledgeRepository(singletonCImpl.providerPIApiProvider.get(), singletonCImpl.providerKnowledgeApiProvider.get());
    }

    private ApprovalRepository approvalRepository() {
      return new ApprovalRepository(singletonCImpl.providerPIApiProvider.get());
    }

    private ProcessRepository processRepository() {
      return new ProcessRepository(singletonCImpl.providerProcessApiProvider.get());
    }

    private PIFormXmlRepository pIFormXmlRepository() {
      return new PIFormXmlRepository(singletonCImpl.providerPIApiProvider.get());
    }

    private PIListRepository pIListRepository() {
      return new PIListRepository(singletonCImpl.providerPIApiProvider.get());
    }

    /**
     * Shared by the EBS and WBS tree view models, cases 24 and 27. Each call still returns a
     * distinct repository over the same two APIs.
     */
    private TreeRepository treeRepository() {
      return new TreeRepository(singletonCImpl.providerPIApiProvider.get(), singletonCImpl.providerProjectApiProvider.get());
    }

    /**
     * The widest repository here, taking DeptSectionApi, PIApi and ProcessApi. The first time
     * PIMainViewModel is built, up to three root providers are triggered.
     */
    private PIMainRepository pIMainRepository() {
      return new PIMainRepository(singletonCImpl.providerDeptSectionApiProvider.get(), singletonCImpl.providerPIApiProvider.get(), singletonCImpl.providerProcessApiProvider.get());
    }

    private WorkbenchRepository workbenchRepository() {
      return new WorkbenchRepository(singletonCImpl.providerProcessApiProvider.get());
    }

    /**
     * Gives each of the 32 view-model providers an id from 0 to 31, in alphabetical order of the
     * view-model class name. The same id picks the constructor in SwitchingProvider.get(), so a
     * field and its case must keep the same number.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The providers are not cached. Two get() calls on addBatchEbsViewModelProvider return two
      // different AddBatchEbsViewModel objects.
      this.addBatchEbsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addBatchWbsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addKnowledgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addSupervisionInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.advancedFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      // Id 6 is the lib_process_inspection advanced form, and id 5 just above is the
      // lib_data_manage one. Swapping these numbers would hand out the wrong class under each map
      // key.
      this.piAdvancedFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.approvalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.autoCreateInspectionFormsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.chooseBatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.chooseComponentTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.deptSectionDetailInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.docDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.docPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.flowChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.lbimFlowChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.formXmlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.gridGraphViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inspectionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.knowledgeManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.listViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.normalFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.offlineFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.pIEBSTreeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.pIListFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pIMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pIWBSTreeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.signatureH5ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.supervisionInspectionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewBIMViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.workbenchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw Provider cast
     * lets a Provider of a concrete subtype sit in a map typed for ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsViewModel", ((Provider) addBatchEbsViewModelProvider)).put("com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel", ((Provider) addBatchWbsViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.add.AddInspectionViewModel", ((Provider) addInspectionViewModelProvider)).put("com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel", ((Provider) addKnowledgeViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionViewModel", ((Provider) addSupervisionInspectionViewModelProvider)).put("com.selroria.lib_data_manage.business.h5.AdvancedFormViewModel", ((Provider) advancedFormViewModelProvider)).put("com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormViewModel", ((Provider) piAdvancedFormViewModelProvider)).put("com.selroria.lib_process_inspection.business.approval.ApprovalViewModel", ((Provider) approvalViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.auto.AutoCreateInspectionFormsViewModel", ((Provider) autoCreateInspectionFormsViewModelProvider)).put("com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel", ((Provider) chooseBatchViewModelProvider)).put("com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel", ((Provider) chooseComponentTypeViewModelProvider)).put("com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoViewModel", ((Provider) deptSectionDetailInfoViewModelProvider)).put("com.selroria.lib_common.business.doc.download.DocDownloadViewModel", ((Provider) docDownloadViewModelProvider)).put("com.selroria.lib_common.business.doc.DocPreviewViewModel", ((Provider) docPreviewViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionViewModel", ((Provider) editInspectionViewModelProvider)).put("com.selroria.lib_common.business.flow_chart.FlowChartViewModel", ((Provider) flowChartViewModelProvider)).put("com.selroria.lib_lbim.business.todo.FlowChartViewModel", ((Provider) lbimFlowChartViewModelProvider)).put("com.selroria.lib_process_inspection.business.form.FormXmlViewModel", ((Provider) formXmlViewModelProvider)).put("com.selroria.lib_process_inspection.business.grid.GridGraphViewModel", ((Provider) gridGraphViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailViewModel", ((Provider) inspectionDetailViewModelProvider)).put("com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel", ((Provider) knowledgeManageViewModelProvider)).put("com.selroria.lib_process_inspection.business.list.ListViewModel", ((Provider) listViewModelProvider)).put("com.selroria.lib_data_manage.business.h5.NormalFormViewModel", ((Provider) normalFormViewModelProvider)).put("com.selroria.lib_data_manage.business.offline.OfflineFormViewModel", ((Provider) offlineFormViewModelProvider)).put("com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel", ((Provider) pIEBSTreeViewModelProvider)).put("com.selroria.lib_process_inspection.business.list.PIListFragmentViewModel", ((Provider) pIListFragmentViewModelProvider)).put("com.selroria.lib_process_inspection.business.main.PIMainViewModel", ((Provider) pIMainViewModelProvider)).put("com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeViewModel", ((Provider) pIWBSTreeViewModelProvider)).put("com.selroria.lib_process_inspection.business.sign.SignatureH5ViewModel", ((Provider) signatureH5ViewModelProvider)).put("com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailViewModel", ((Provider) supervisionInspectionDetailViewModelProvider)).put("com.selroria.lib_process_inspection.business.bim.ViewBIMViewModel", ((Provider) viewBIMViewModelProvider)).put("com.selroria.myluban.workbench.WorkbenchViewModel", ((Provider) workbenchViewModelProvider)).build();
    }

    /**
     * One class serves all 32 view models. It holds the parent components and an id, and does the
     * construction lazily in get(), so creating the providers in initialize() costs nothing.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. It selects one case in get(), and a value outside 0 to 31 ends in
       * the AssertionError branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance for the id on each call. The unchecked cast to T holds only because
       * initialize() pairs each id with a field of the matching type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Only a new batch repository, with no saved state.
          case 0: // com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsViewModel
          return (T) new AddBatchEbsViewModel(viewModelCImpl.batchRepository());

          case 1: // com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsViewModel
          // Also receives the component's SavedStateHandle, which is why ViewModelCBuilder
          // requires one before build().
          return (T) new AddBatchWbsViewModel(viewModelCImpl.batchRepository(), viewModelCImpl.savedStateHandle);

          case 2: // com.selroria.lib_process_inspection.business.inspection.add.AddInspectionViewModel
          // Mixes scopes: a fresh InspectionRepository, the per-component handle, and the root's
          // single UploadMgrForQ. That upload manager in turn needs both OkHttpClient and
          // UploadService to exist.
          return (T) new AddInspectionViewModel(viewModelCImpl.inspectionRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.providerUploadMgrForQProvider.get());

          case 3: // com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeViewModel
          return (T) new AddKnowledgeViewModel(viewModelCImpl.knowledgeRepository());

          case 4: // com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionViewModel
          return (T) new AddSupervisionInspectionViewModel(viewModelCImpl.inspectionRepository());

          case 5: // com.selroria.lib_data_manage.business.h5.AdvancedFormViewModel
          return (T) new AdvancedFormViewModel(singletonCImpl.providerDataManagerApiProvider.get());

          case 6: // com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormViewModel
          return (T) new com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormViewModel(singletonCImpl.providerPIApiProvider.get());

          case 7: // com.selroria.lib_process_inspection.business.approval.ApprovalViewModel
          // Takes four inputs from three scopes. The approval and process repositories are new
          // each time, the upload manager is the root singleton, and the handle belongs to this
          // component.
          return (T) new ApprovalViewModel(viewModelCImpl.approvalRepository(), viewModelCImpl.processRepository(), singletonCImpl.providerUploadMgrForQProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.selroria.lib_process_inspection.business.inspection.auto.AutoCreateInspectionFormsViewModel
          return (T) new AutoCreateInspectionFormsViewModel(viewModelCImpl.inspectionRepository());

          case 9: // com.selroria.lib_process_inspection.business.batch.list.ChooseBatchViewModel
          return (T) new ChooseBatchViewModel(viewModelCImpl.batchRepository(), viewModelCImpl.savedStateHandle);

          case 10: // com.selroria.lib_process_inspection.business.grid.ChooseComponentTypeViewModel
          return (T) new ChooseComponentTypeViewModel(viewModelCImpl.gridGraphRepository());

          case 11: // com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoViewModel
          return (T) new DeptSectionDetailInfoViewModel(viewModelCImpl.deptSectionDetailInfoRepository());

          case 12: // com.selroria.lib_common.business.doc.download.DocDownloadViewModel
          return (T) new DocDownloadViewModel(singletonCImpl.providerDownloadMgrProvider.get());

          case 13: // com.selroria.lib_common.business.doc.DocPreviewViewModel
          return (T) new DocPreviewViewModel(viewModelCImpl.docPreviewRepository());

          case 14: // com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionViewModel
          return (T) new EditInspectionViewModel(viewModelCImpl.inspectionRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.providerUploadMgrForQProvider.get());

          case 15: // com.selroria.lib_common.business.flow_chart.FlowChartViewModel
          return (T) new FlowChartViewModel(viewModelCImpl.flowChartRepository());

          case 16: // com.selroria.lib_lbim.business.todo.FlowChartViewModel
          return (T) new com.selroria.lib_lbim.business.todo.FlowChartViewModel(viewModelCImpl.lbimFlowChartRepository());

          case 17: // com.selroria.lib_process_inspection.business.form.FormXmlViewModel
          // The repository arguments are built in order, form repository first and then inspection
          // repository. Both wrap the same cached PIApi.
          return (T) new FormXmlViewModel(viewModelCImpl.pIFormXmlRepository(), viewModelCImpl.inspectionRepository(), singletonCImpl.providerUploadMgrForQProvider.get());

          case 18: // com.selroria.lib_process_inspection.business.grid.GridGraphViewModel
          return (T) new GridGraphViewModel(viewModelCImpl.gridGraphRepository());

          case 19: // com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailViewModel
          // Builds four new repositories in one call. PIApi is fetched three times and ProcessApi
          // once, and each fetch returns the root's cached instance.
          return (T) new InspectionDetailViewModel(viewModelCImpl.inspectionRepository(), viewModelCImpl.pIFormXmlRepository(), viewModelCImpl.knowledgeRepository(), viewModelCImpl.processRepository());

          case 20: // com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageViewModel
          return (T) new KnowledgeManageViewModel(viewModelCImpl.knowledgeRepository());

          case 21: // com.selroria.lib_process_inspection.business.list.ListViewModel
          return (T) new ListViewModel(viewModelCImpl.pIListRepository(), viewModelCImpl.savedStateHandle);

          case 22: // com.selroria.lib_data_manage.business.h5.NormalFormViewModel
          return (T) new NormalFormViewModel(singletonCImpl.providerDataManagerApiProvider.get());

          case 23: // com.selroria.lib_data_manage.business.offline.OfflineFormViewModel
          return (T) new OfflineFormViewModel(singletonCImpl.providerDataManagerApiProvider.get());

          case 24: // com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeViewModel
          return (T) new PIEBSTreeViewModel(viewModelCImpl.treeRepository());

          case 25: // com.selroria.lib_process_inspection.business.list.PIListFragmentViewModel
          return (T) new PIListFragmentViewModel(viewModelCImpl.pIListRepository());

          case 26: // com.selroria.lib_process_inspection.business.main.PIMainViewModel
          // Example for id 26: pIMainRepository() fetches DeptSectionApi, PIApi and ProcessApi in
          // that order, and the view model wraps the resulting repository.
          return (T) new PIMainViewModel(viewModelCImpl.pIMainRepository());

          case 27: // com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeViewModel
          return (T) new PIWBSTreeViewModel(viewModelCImpl.treeRepository());

          case 28: // com.selroria.lib_process_inspection.business.sign.SignatureH5ViewModel
          return (T) new SignatureH5ViewModel(singletonCImpl.providerPIApiProvider.get());

          case 29: // com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailViewModel
          return (T) new SupervisionInspectionDetailViewModel(viewModelCImpl.inspectionRepository(), viewModelCImpl.pIFormXmlRepository(), viewModelCImpl.knowledgeRepository(), viewModelCImpl.processRepository());

          case 30: // com.selroria.lib_process_inspection.business.bim.ViewBIMViewModel
          // The only case whose constructor takes no arguments, so building it reads nothing from
          // any component.
          return (T) new ViewBIMViewModel();

          case 31: // com.selroria.myluban.workbench.WorkbenchViewModel
          // Reaches into the app_update module chain through providerAppUpdateApiProvider, unlike
          // the other view models that rely only on business API singletons.
          return (T) new WorkbenchViewModel(viewModelCImpl.workbenchRepository(), singletonCImpl.providerAppUpdateApiProvider.get());

          // Reached only if an id outside 0 to 31 is used. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-level component. It supplies the view-model factory inputs, creates fragment
  // builders, and sets fields on the few activity types that need an injected API. Most inject
  // methods have empty bodies.
  private static final class ActivityCImpl extends IWorksApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so fragmentComponentBuilder() can hand this instance
     * to each fragment builder.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the two parent references. The activity argument is not stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Each call creates a new ViewModelCBuilder bound to this component's root and retained
     * parents. Each view-model component it later builds therefore gets its own SavedStateHandle
     * and lifecycle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilds a set of 32 keys, one from each view model's KeyModule factory, in the same order
     * as the map entries. ImmutableSet.of drops repeated values without error.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AddBatchEbsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddBatchWbsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddSupervisionInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ApprovalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoCreateInspectionFormsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseBatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseComponentTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeptSectionDetailInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FlowChartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.selroria.lib_lbim.business.todo.FlowChartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormXmlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GridGraphViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KnowledgeManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NormalFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PIEBSTreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PIListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PIMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PIWBSTreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignatureH5ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupervisionInspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewBIMViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkbenchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder per call. Fragments built from it can reach this activity component, and
     * through it the view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty: this component sets no fields on the given HomeActivity. The other empty inject
     * methods for activities likewise leave their instance unchanged.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectNormalFormH5Activity(NormalFormH5Activity normalFormH5Activity) {
    }

    @Override
    public void injectOfflineFormActivity(OfflineFormActivity offlineFormActivity) {
    }

    @Override
    public void injectDocPreviewActivity(DocPreviewActivity docPreviewActivity) {
    }

    @Override
    public void injectDocDownloadActivity(DocDownloadActivity docDownloadActivity) {
    }

    @Override
    public void injectFlowChartActivity(FlowChartActivity flowChartActivity) {
    }

    /**
     * An overload of the method above for the lib_lbim FlowChartActivity. The parameter's static
     * type at the call site picks which overload runs, and both have empty bodies.
     */
    @Override
    public void injectFlowChartActivity(
        com.selroria.lib_lbim.business.todo.FlowChartActivity flowChartActivity) {
    }

    @Override
    public void injectAddBatchEbsActivity(AddBatchEbsActivity addBatchEbsActivity) {
    }

    @Override
    public void injectAddBatchWbsActivity(AddBatchWbsActivity addBatchWbsActivity) {
    }

    @Override
    public void injectChooseBatchActivity(ChooseBatchActivity chooseBatchActivity) {
    }

    @Override
    public void injectViewBIMActivity(ViewBIMActivity viewBIMActivity) {
    }

    @Override
    public void injectFormXmlActivity(FormXmlActivity formXmlActivity) {
    }

    @Override
    public void injectGridGraphActivity(GridGraphActivity gridGraphActivity) {
    }

    @Override
    public void injectAddInspectionActivity(AddInspectionActivity addInspectionActivity) {
    }

    @Override
    public void injectAddSupervisionInspectionActivity(
        AddSupervisionInspectionActivity addSupervisionInspectionActivity) {
    }

    @Override
    public void injectInspectionDetailActivity(InspectionDetailActivity inspectionDetailActivity) {
    }

    @Override
    public void injectSupervisionInspectionDetailActivity(
        SupervisionInspectionDetailActivity supervisionInspectionDetailActivity) {
    }

    @Override
    public void injectEditInspectionActivity(EditInspectionActivity editInspectionActivity) {
    }

    @Override
    public void injectAddKnowledgeActivity(AddKnowledgeActivity addKnowledgeActivity) {
    }

    @Override
    public void injectKnowledgeManageActivity(KnowledgeManageActivity knowledgeManageActivity) {
    }

    @Override
    public void injectPIListActivity(PIListActivity piListActivity) {
    }

    @Override
    public void injectPIMainActivity(PIMainActivity piMainActivity) {
    }

    @Override
    public void injectSignatureH5Activity(SignatureH5Activity signatureH5Activity) {
    }

    @Override
    public void injectPIEBSTreeActivity(PIEBSTreeActivity pIEBSTreeActivity) {
    }

    @Override
    public void injectPIWBSTreeActivity(PIWBSTreeActivity pIWBSTreeActivity) {
    }

    @Override
    public void injectEditWatermarkActivity(EditWatermarkActivity editWatermarkActivity) {
    }

    @Override
    public void injectDeptSectionDetailInfoActivity(
        DeptSectionDetailInfoActivity deptSectionDetailInfoActivity) {
    }

    @Override
    public void injectAdvancedFormH5Activity(AdvancedFormH5Activity advancedFormH5Activity) {
    }

    /**
     * The lib_process_inspection overload of injectAdvancedFormH5Activity. Like the
     * lib_data_manage one above it, it sets nothing.
     */
    @Override
    public void injectAdvancedFormH5Activity(
        com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormH5Activity advancedFormH5Activity) {
    }

    /**
     * Delegates to a private helper that sets the DownloadQRCodeApi field. The helper returns the
     * instance, but the result is not needed here.
     */
    @Override
    public void injectSphereH5Activity(SphereH5Activity sphereH5Activity) {
      injectSphereH5Activity2(sphereH5Activity);
    }

    /**
     * The procedure, alarm and IWorksSphere activities all route through
     * IWorksSphereH5Activity_MembersInjector. SphereH5Activity uses its own injector.
     */
    @Override
    public void injectSphereProcedureH5Activity(SphereProcedureH5Activity sphereProcedureH5Activity) {
      injectSphereProcedureH5Activity2(sphereProcedureH5Activity);
    }

    @Override
    public void injectSphereAlarmH5Activity(SphereAlarmH5Activity sphereAlarmH5Activity) {
      injectSphereAlarmH5Activity2(sphereAlarmH5Activity);
    }

    @Override
    public void injectIWorksSphereH5Activity(IWorksSphereH5Activity iWorksSphereH5Activity) {
      injectIWorksSphereH5Activity2(iWorksSphereH5Activity);
    }

    /**
     * Only the lib_lbim ApprovalActivity is given its API here. The same-named
     * lib_process_inspection activity below gets no field set.
     */
    @Override
    public void injectApprovalActivity(ApprovalActivity approvalActivity) {
      injectApprovalActivity2(approvalActivity);
    }

    /**
     * Empty overload for the lib_process_inspection ApprovalActivity. Overload resolution on the
     * argument's static type decides whether the LBIM API gets set.
     */
    @Override
    public void injectApprovalActivity(
        com.selroria.lib_process_inspection.business.approval.ApprovalActivity approvalActivity) {
    }

    /**
     * Sets the root's single DownloadQRCodeApi on the activity. The first such call on the root
     * may create OkHttpClient, Retrofit and the API in turn.
     */
    @CanIgnoreReturnValue
    private SphereH5Activity injectSphereH5Activity2(SphereH5Activity instance) {
      SphereH5Activity_MembersInjector.injectDownloadQRCodeApi(instance, singletonCImpl.providerDownloadQRCodeApiProvider.get());
      return instance;
    }

    /**
     * Uses the IWorksSphere injector rather than one for SphereProcedureH5Activity. The object set
     * is the same root instance used by every sphere activity.
     */
    @CanIgnoreReturnValue
    private SphereProcedureH5Activity injectSphereProcedureH5Activity2(
        SphereProcedureH5Activity instance) {
      IWorksSphereH5Activity_MembersInjector.injectDownloadQRCodeApi(instance, singletonCImpl.providerDownloadQRCodeApiProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SphereAlarmH5Activity injectSphereAlarmH5Activity2(SphereAlarmH5Activity instance) {
      IWorksSphereH5Activity_MembersInjector.injectDownloadQRCodeApi(instance, singletonCImpl.providerDownloadQRCodeApiProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IWorksSphereH5Activity injectIWorksSphereH5Activity2(IWorksSphereH5Activity instance) {
      IWorksSphereH5Activity_MembersInjector.injectDownloadQRCodeApi(instance, singletonCImpl.providerDownloadQRCodeApiProvider.get());
      return instance;
    }

    /**
     * Sets the activity's API from providerLBIMApiProvider. Every approval activity therefore
     * shares one LBIMApi object per root component.
     */
    @CanIgnoreReturnValue
    private ApprovalActivity injectApprovalActivity2(ApprovalActivity instance) {
      ApprovalActivity_MembersInjector.injectApi(instance, singletonCImpl.providerLBIMApiProvider.get());
      return instance;
    }
  }

  // Fragment-level component. It adds no bindings of its own, forwards view-model factory requests
  // to its activity component, and has an empty inject method for every listed fragment.
  private static final class FragmentCImpl extends IWorksApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept in the same pattern as the other components. It is not passed anywhere
     * by the code in this class.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates so a fragment uses the same key set and the same root and retained parents as its
     * host activity. A new ViewModelCBuilder is still created on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty: nothing is set on the dialog fragment. The other fragment inject methods below behave
     * the same way.
     */
    @Override
    public void injectChooseBackNodeDialogFragment(
        ChooseBackNodeDialogFragment chooseBackNodeDialogFragment) {
    }

    @Override
    public void injectChooseCandidateUsersDialogFragment(
        ChooseCandidateUsersDialogFragment chooseCandidateUsersDialogFragment) {
    }

    @Override
    public void injectFormChooseOptionDialogFragment(
        FormChooseOptionDialogFragment formChooseOptionDialogFragment) {
    }

    @Override
    public void injectChooseComponentTypeDialogFragment(
        ChooseComponentTypeDialogFragment chooseComponentTypeDialogFragment) {
    }

    @Override
    public void injectChooseInspectionFormDialogFragment(
        ChooseInspectionFormDialogFragment chooseInspectionFormDialogFragment) {
    }

    @Override
    public void injectChooseForm4AdvancedDialogFragment(
        ChooseForm4AdvancedDialogFragment chooseForm4AdvancedDialogFragment) {
    }

    @Override
    public void injectChooseForm4SignDialogFragment(
        ChooseForm4SignDialogFragment chooseForm4SignDialogFragment) {
    }

    @Override
    public void injectChooseForm4XmlDialogFragment(
        ChooseForm4XmlDialogFragment chooseForm4XmlDialogFragment) {
    }

    @Override
    public void injectPIListFragment(PIListFragment pIListFragment) {
    }

    @Override
    public void injectChooseBatchDialogFragment(ChooseBatchDialogFragment chooseBatchDialogFragment) {
    }

    /**
     * WorkbenchFragment gets no fields here. Its WorkbenchViewModel comes through the view-model
     * map under key com.selroria.myluban.workbench.WorkbenchViewModel.
     */
    @Override
    public void injectWorkbenchFragment(WorkbenchFragment workbenchFragment) {
    }
  }

  // Activity-retained component. It holds one cached ActivityRetainedLifecycle and creates
  // activity components that share it.
  private static final class ActivityRetainedCImpl extends IWorksApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle object is created on the first get() and the same
     * one is returned afterwards for this retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Sets the root first, then calls initialize(). The self-reference field is already set by its
     * initializer when the provider is constructed.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider caches the result of the first get() and creates it under a lock. Two
      // retained components still get separate lifecycle objects, because each has its own
      // wrapper.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new ActivityCBuilder per call, tied to this retained component. Activities built from it
     * share its lifecycle and view-model parents.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle. The first call creates it through the Hilt lifecycle module
     * factory.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A one-case version of the view-model provider. Id 0 is the only valid value, and any other
     * id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The casted result is always an ActivityRetainedLifecycle because the only construction
       * site asks for id 0 with that type argument.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Calls the library's static factory method. No module instance or parent provider is
          // needed.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable with the single id used in initialize(), but it fails with the id rather
          // than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root of the graph. It holds the eleven modules and seventeen cached providers. Every network
  // object descends from one OkHttpClient and one Retrofit, created only when first needed.
  private static final class SingletonCImpl extends IWorksApplication_HiltComponents.SingletonC {
    /**
     * The di-package download module. The DownloadService case (id 0) and the DownloadMgr case (id
     * 13) both pass this same instance to their factories.
     */
    private final DownloadModule downloadModule;

    private final DownloadQRCodeModule downloadQRCodeModule;

    private final PIModule pIModule;

    private final UploadModule uploadModule;

    private final KnowledgeModule knowledgeModule;

    private final DataManageModule dataManageModule;

    private final ProcessModule processModule;

    private final ProjectModule projectModule;

    private final DeptSectionModule deptSectionModule;

    private final FlowChartModule flowChartModule;

    /**
     * The second DownloadModule, from the app_update package, read only by case 16 to build
     * AppUpdateApi.
     */
    private final com.selroria.lib_common.business.app_update.DownloadModule appUpdateDownloadModule;

    /**
     * Already set when initialize() runs, since field initializers run before the constructor
     * body. Each SwitchingProvider is created with this reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Start of the shared network chain. Retrofit and UploadMgrForQ read this provider, and
     * through Retrofit every API provider depends on it.
     */
    private Provider<OkHttpClient> providerOKHttpClientProvider;

    /**
     * Built on the cached OkHttpClient. Thirteen of the switch cases below take this Retrofit as
     * their transport.
     */
    private Provider<Retrofit> providerRetrofitProvider;

    private Provider<DownloadService> providerDownloadServiceProvider;

    private Provider<LBIMApi> providerLBIMApiProvider;

    private Provider<DownloadQRCodeApi> providerDownloadQRCodeApiProvider;

    private Provider<PIApi> providerPIApiProvider;

    /**
     * Depends on both OkHttpClient and UploadService. Its first get() can therefore create the
     * client, Retrofit and the upload service before the manager itself.
     */
    private Provider<UploadMgrForQ> providerUploadMgrForQProvider;

    private Provider<UploadService> providerUploadServiceProvider;

    private Provider<KnowledgeApi> providerKnowledgeApiProvider;

    private Provider<DataManageApi> providerDataManagerApiProvider;

    private Provider<ProcessApi> providerProcessApiProvider;

    private Provider<ProjectApi> providerProjectApiProvider;

    private Provider<DeptSectionApi> providerDeptSectionApiProvider;

    private Provider<DownloadMgr> providerDownloadMgrProvider;

    private Provider<DocPreviewService> providerDocPreviewServiceProvider;

    private Provider<FlowChartApi> providerFlowChartApiProvider;

    /**
     * Read only by WorkbenchViewModel, case 31 of the view-model switch, which makes it the last
     * link between the app_update module and the UI layer.
     */
    private Provider<AppUpdateApi> providerAppUpdateApiProvider;

    /**
     * Stores the modules in a different order from the parameter list. The order does not matter
     * because each assignment is by name. initialize() then builds the providers.
     */
    private SingletonCImpl(DataManageModule dataManageModuleParam,
        DeptSectionModule deptSectionModuleParam,
        com.selroria.lib_common.business.app_update.DownloadModule appUpdateDownloadModuleParam,
        DownloadModule downloadModuleParam,
        DownloadQRCodeModule downloadQRCodeModuleParam, FlowChartModule flowChartModuleParam,
        KnowledgeModule knowledgeModuleParam, PIModule pIModuleParam,
        ProcessModule processModuleParam, ProjectModule projectModuleParam,
        UploadModule uploadModuleParam) {
      this.downloadModule = downloadModuleParam;
      this.downloadQRCodeModule = downloadQRCodeModuleParam;
      this.pIModule = pIModuleParam;
      this.uploadModule = uploadModuleParam;
      this.knowledgeModule = knowledgeModuleParam;
      this.dataManageModule = dataManageModuleParam;
      this.processModule = processModuleParam;
      this.projectModule = projectModuleParam;
      this.deptSectionModule = deptSectionModuleParam;
      this.flowChartModule = flowChartModuleParam;
      this.appUpdateDownloadModule = appUpdateDownloadModuleParam;
      // Every module field is already set at this point. The switching providers read them later,
      // in get(), not during initialize().
      initialize(dataManageModuleParam, deptSectionModuleParam, appUpdateDownloadModuleParam, downloadModuleParam, downloadQRCodeModuleParam, flowChartModuleParam, knowledgeModuleParam, pIModuleParam, processModuleParam, projectModuleParam, uploadModuleParam);

    }

    /**
     * Wraps every provider in DoubleCheck, so each object here is created at most once per root.
     * The ids are not assigned in numeric order. That is harmless because no get() runs until the
     * component has been constructed and every field is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DataManageModule dataManageModuleParam,
        final DeptSectionModule deptSectionModuleParam,
        final com.selroria.lib_common.business.app_update.DownloadModule appUpdateDownloadModuleParam,
        final DownloadModule downloadModuleParam,
        final DownloadQRCodeModule downloadQRCodeModuleParam,
        final FlowChartModule flowChartModuleParam, final KnowledgeModule knowledgeModuleParam,
        final PIModule pIModuleParam, final ProcessModule processModuleParam,
        final ProjectModule projectModuleParam, final UploadModule uploadModuleParam) {
      // Id 2 is assigned first. The switch numbers are just labels, and creation order is set by
      // the first get() call, not by this list.
      this.providerOKHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      // Retrofit's case reads providerOKHttpClientProvider during get(). By then that field is
      // set, whatever order these lines are in.
      this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // DownloadService (id 0) needs Retrofit. The DownloadMgr provider further down reuses this
      // cached service rather than building another.
      this.providerDownloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<DownloadService>(singletonCImpl, 0));
      this.providerLBIMApiProvider = DoubleCheck.provider(new SwitchingProvider<LBIMApi>(singletonCImpl, 3));
      this.providerDownloadQRCodeApiProvider = DoubleCheck.provider(new SwitchingProvider<DownloadQRCodeApi>(singletonCImpl, 4));
      this.providerPIApiProvider = DoubleCheck.provider(new SwitchingProvider<PIApi>(singletonCImpl, 5));
      // Assigned before UploadMgrForQ, although both only need to be set before the first get()
      // call, which happens after the constructor returns.
      this.providerUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<UploadService>(singletonCImpl, 7));
      // Example of one first call: get() runs case 6, which gets OkHttpClient (case 2), then
      // UploadService (case 7), which gets Retrofit (case 1). Retrofit in turn reuses the client
      // already cached, and then the manager is built.
      this.providerUploadMgrForQProvider = DoubleCheck.provider(new SwitchingProvider<UploadMgrForQ>(singletonCImpl, 6));
      this.providerKnowledgeApiProvider = DoubleCheck.provider(new SwitchingProvider<KnowledgeApi>(singletonCImpl, 8));
      this.providerDataManagerApiProvider = DoubleCheck.provider(new SwitchingProvider<DataManageApi>(singletonCImpl, 9));
      this.providerProcessApiProvider = DoubleCheck.provider(new SwitchingProvider<ProcessApi>(singletonCImpl, 10));
      this.providerProjectApiProvider = DoubleCheck.provider(new SwitchingProvider<ProjectApi>(singletonCImpl, 11));
      this.providerDeptSectionApiProvider = DoubleCheck.provider(new SwitchingProvider<DeptSectionApi>(singletonCImpl, 12));
      this.providerDownloadMgrProvider = DoubleCheck.provider(new SwitchingProvider<DownloadMgr>(singletonCImpl, 13));
      this.providerDocPreviewServiceProvider = DoubleCheck.provider(new SwitchingProvider<DocPreviewService>(singletonCImpl, 14));
      this.providerFlowChartApiProvider = DoubleCheck.provider(new SwitchingProvider<FlowChartApi>(singletonCImpl, 15));
      // The last provider assigned. Every field read by any SwitchingProvider case is non-null
      // once this line has run.
      this.providerAppUpdateApiProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateApi>(singletonCImpl, 16));
    }

    /**
     * Empty: nothing is set on the application object.
     */
    @Override
    public void injectIWorksApplication(IWorksApplication iWorksApplication) {
    }

    /**
     * Returns an empty immutable set, so no Boolean value is added to this set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new builder bound to this root. Every retained component built from it
     * shares this root's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached DownloadService to code that holds the root component. The first call may
     * create OkHttpClient and Retrofit on the way.
     */
    @Override
    public DownloadService getDownloadService() {
      return providerDownloadServiceProvider.get();
    }

    /**
     * Root-level provider keyed by an id from 0 to 16. DoubleCheck wrappers sit in front of every
     * instance, so each case here runs at most once per root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for the id by calling a module factory. Arguments come from module
       * fields and from other cached root providers, which in turn may trigger their own creation.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selroria.lib_common.network.download.DownloadService
          // The download module plus the shared Retrofit. The same service object is later given
          // to DownloadMgr in case 13.
          return (T) DownloadModule_ProviderDownloadServiceFactory.providerDownloadService(singletonCImpl.downloadModule, singletonCImpl.providerRetrofitProvider.get());

          case 1: // retrofit2.Retrofit
          // Builds Retrofit on the cached OkHttpClient, so all APIs share one HTTP client.
          return (T) NetworkModule_ProviderRetrofitFactory.providerRetrofit(singletonCImpl.providerOKHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient
          // The base of the chain. The factory takes no arguments, so creating it does not pull in
          // any other provider.
          return (T) NetworkModule_ProviderOKHttpClientFactory.providerOKHttpClient();

          case 3: // com.selroria.lib_lbim.api.LBIMApi
          // A static factory call with no module instance. Only Retrofit is passed in.
          return (T) LBIMModule_ProviderLBIMApiFactory.providerLBIMApi(singletonCImpl.providerRetrofitProvider.get());

          case 4: // com.selroria.lib_security_quality.api.DownloadQRCodeApi
          return (T) DownloadQRCodeModule_ProviderDownloadQRCodeApiFactory.providerDownloadQRCodeApi(singletonCImpl.downloadQRCodeModule, singletonCImpl.providerRetrofitProvider.get());

          case 5: // com.selroria.lib_process_inspection.api.PIApi
          return (T) PIModule_ProviderPIApiFactory.providerPIApi(singletonCImpl.pIModule, singletonCImpl.providerRetrofitProvider.get());

          case 6: // com.selroria.lib_common.network.upload.UploadMgrForQ
          // The only case that takes OkHttpClient directly alongside another provider. It needs
          // both the raw client and the Retrofit-backed UploadService.
          return (T) UploadModule_ProviderUploadMgrForQFactory.providerUploadMgrForQ(singletonCImpl.uploadModule, singletonCImpl.providerOKHttpClientProvider.get(), singletonCImpl.providerUploadServiceProvider.get());

          case 7: // com.selroria.lib_common.network.upload.UploadService
          return (T) UploadModule_ProviderUploadServiceFactory.providerUploadService(singletonCImpl.uploadModule, singletonCImpl.providerRetrofitProvider.get());

          case 8: // com.selroria.lib_common.business.knowledge.KnowledgeApi
          return (T) KnowledgeModule_ProviderKnowledgeApiFactory.providerKnowledgeApi(singletonCImpl.knowledgeModule, singletonCImpl.providerRetrofitProvider.get());

          case 9: // com.selroria.lib_data_manage.api.DataManageApi
          return (T) DataManageModule_ProviderDataManagerApiFactory.providerDataManagerApi(singletonCImpl.dataManageModule, singletonCImpl.providerRetrofitProvider.get());

          case 10: // com.selroria.lib_common.business.process.ProcessApi
          return (T) ProcessModule_ProviderProcessApiFactory.providerProcessApi(singletonCImpl.processModule, singletonCImpl.providerRetrofitProvider.get());

          case 11: // com.selroria.lib_common.business.project.ProjectApi
          return (T) ProjectModule_ProviderProjectApiFactory.providerProjectApi(singletonCImpl.projectModule, singletonCImpl.providerRetrofitProvider.get());

          case 12: // com.selroria.lib_common.business.dept_section.DeptSectionApi
          return (T) DeptSectionModule_ProviderDeptSectionApiFactory.providerDeptSectionApi(singletonCImpl.deptSectionModule, singletonCImpl.providerRetrofitProvider.get());

          case 13: // com.selroria.lib_common.network.download.DownloadMgr
          // Builds on the cached DownloadService rather than on Retrofit, so the download manager
          // and any caller of getDownloadService() share one service object.
          return (T) DownloadModule_ProviderDownloadMgrFactory.providerDownloadMgr(singletonCImpl.downloadModule, singletonCImpl.providerDownloadServiceProvider.get());

          case 14: // com.selroria.lib_common.business.doc.DocPreviewService
          // Like the LBIM case, this needs no module instance and only Retrofit.
          return (T) DocPreviewModule_ProviderDocPreviewServiceFactory.providerDocPreviewService(singletonCImpl.providerRetrofitProvider.get());

          case 15: // com.selroria.lib_common.business.flow_chart.FlowChartApi
          return (T) FlowChartModule_ProviderFlowChartApiFactory.providerFlowChartApi(singletonCImpl.flowChartModule, singletonCImpl.providerRetrofitProvider.get());

          case 16: // com.selroria.lib_common.business.app_update.AppUpdateApi
          // Uses the app_update module field, not the di-package downloadModule used by cases 0
          // and 13.
          return (T) DownloadModule_ProviderAppUpdateApiFactory.providerAppUpdateApi(singletonCImpl.appUpdateDownloadModule, singletonCImpl.providerRetrofitProvider.get());

          // Covers ids outside 0 to 16, none of which initialize() uses. The error reports the id
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
