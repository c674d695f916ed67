/*
 * Lets the user enter actual consumption quantities for a project and submit them, with optional
 * attachments. bindView reads the type and project from the launching intent, then either builds
 * the list at once from cached name and unit attributes or first runs a job to fetch them. Header,
 * rows and the attachment footer live in one RecyclerView adapter. Picker results come back
 * through onNewIntent, onActivityResult or the org launcher, and each is matched to a row by its
 * consumption id. A successful submit saves the current rows as a template for the next visit,
 * sets refresh flags and closes the page.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.AddConsumptionJob;
import com.selroria.bimview4phone.jobs.GetConsumptionAttrListJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.adapter.ConsumptionAdapter;
import com.selroria.bimview4phone.ui.view.ConsumptionHeaderView;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.business.org.ChooseOrgInfo;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ConsumptionHistory;
import com.selroria.mylubancommon.database.ConsumptionHistoryDao;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 *     消耗量录入页面
 * </p>
 */
public class AddConsumptionActivity extends MyLubanBaseActivity {
    /**
     * collectLog 的切点静态信息
     */
    private static final JoinPoint.StaticPart COLLECT_LOG_POINT;

    static {
        // Builds the static join point once per class. It describes collectLog's signature, and
        // collectLog passes it to the logging aspect with each call.
        Factory factory = new Factory("AddConsumptionActivity.java", AddConsumptionActivity.class);
        COLLECT_LOG_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.AddConsumptionActivity", "long:java.lang.String",
                        "ppid:function", "", "void"), 525);
    }

    private TopBar topBar;

    /**
     * 底部操作栏
     */
    private LinearLayout parentConsumptionLlyt;
    private TextView addConsumptionTv;
    private TextView commitConsumptionTv;

    /**
     * Kept as a field because addNewConsumptionCustomItem needs it to scroll to the newly added
     * row.
     */
    private LinearLayoutManager layoutManager;
    /**
     * 消耗量列表
     */
    private RecyclerView consumptionRv;
    /**
     * 列表头部视图
     */
    private ConsumptionHeaderView headerView;
    private ConsumptionAdapter adapter;
    /**
     * 附件
     */
    private LBAttachmentView attachmentView;

    //============================================= datas ===============================================//
    /**
     * 传入的初始化参数
     */
    private ProjInfo projInfo;

    /**
     * Defaults to 1 when the intent has no type extra. It selects which cached name and unit lists
     * are used and which saved templates are read and written.
     */
    private int consumptionType;
    /**
     * Mirrors projInfo.ppid while a project is chosen and is reset to 0 by clearProject. This
     * value, not projInfo, goes into the submit parameters and the log call.
     */
    private int ppid;
    /**
     * Read from the shared cache when the activity object is constructed. It is replaced only by
     * the org picker result and is used when no project is set.
     */
    private OrgInfo currentOrgInfo = MlShareData.Instance().getCurrentOrgInfo();
    /**
     * Server documents now attached. Each entry matches an attachment with fileType 2, and the doc
     * picker receives it as the current selection.
     */
    private final List<AddAttachBaseAdapter.BvDocInfo> selectDocs = new ArrayList<>();

    /**
     * 进入“录入实际消耗量”界面
     *
     * @param activity         activity
     * @param consumptionType  消耗量类型
     * @param projInfo 项目
     */
    public static void enter(LbBaseActivity activity, int consumptionType, ProjInfo projInfo) {
        // The extra keys must match the ones bindView reads, or the page falls back to type 1 and
        // no project.
        Intent i = new Intent(activity, AddConsumptionActivity.class);
        i.putExtra("AddConsumptionActivity.consumptionType", consumptionType);
        i.putExtra("AddConsumptionActivity.consumptionInitArg", projInfo);

        activity.startActivity(i);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 means the intent did not come from a picker. Value 1 carries a project choice and
        // value 3 carries a document choice; all other values skip straight to the row-relation
        // handling below.
        int resultCode = intent.getIntExtra("type_key_on_new_intent", -1);
        if (resultCode == 1) {
            ProjInfo _projInfo = (ProjInfo) intent.getSerializableExtra("proj");
            if (_projInfo != null) {
                // Picking the same project again returns here. That return also skips the
                // row-relation handling further down.
                if (this.projInfo != null && _projInfo.ppid.equals(this.projInfo.ppid)) {
                    return;
                }
                setProject(_projInfo);
            }
        } else if (resultCode == 3) {
            handleChooseDocs(intent);
        }

        // With no relation extra the default of 1 is used. That branch returns early when the
        // intent has no "comptype" extra, so plain intents change nothing.
        int relationType = intent.getIntExtra("AddConsumptionActivity.relationType", 1);
        String consumptionId = intent.getStringExtra("ChooseCompTypeActivity.consumptionValue");
        ConsumptionEntity.QdDim qdDim = (ConsumptionEntity.QdDim) intent.getSerializableExtra("AddConsumptionActivity.qdDim");

        // The position is looked up by the row's consumption id, and every field change below goes
        // to that row.
        int currentPosition = adapter.getIndexByConsumptionId(consumptionId);

        if (relationType == 1) {
            CollaborationEntity.BimBind bimBind = (CollaborationEntity.BimBind) intent.getSerializableExtra("comptype");
            if (bimBind == null) {
                return;
            }

            // A BIM binding becomes a single reference model carrying floor, profession, class and
            // subclass. It replaces any references the row held before.
            ConsumptionEntity.ConsumptionRefModel item = new ConsumptionEntity.ConsumptionRefModel();
            item.floor = bimBind.floor;
            item.prof = bimBind.spec;
            item.compclass = bimBind.compClass;
            item.subclass = bimBind.subClass;

            ArrayList<ConsumptionEntity.ConsumptionRefModel> consumptionRefModelList = new ArrayList<>();
            consumptionRefModelList.add(item);

            adapter.getItem(currentPosition).consumptionRefModelList = consumptionRefModelList;
            adapter.getItem(currentPosition).relateType = 1;
            if (qdDim != null) {
                adapter.getItem(currentPosition).projQdDimKey = qdDim.projQdDimKey;
                adapter.getItem(currentPosition).formBak = qdDim.formBak;
            }
            // The adapter position is one past the data index because the header view added in
            // initAdapter sits ahead of the rows.
            adapter.notifyItemChanged(currentPosition + 1);
        } else if (relationType == 2) {
            ArrayList<ConsumptionEntity.ConsumptionRefModel> productList = (ArrayList<ConsumptionEntity.ConsumptionRefModel>) intent.getSerializableExtra("AddConsumptionActivity.consumptionRefModel");
            if (productList == null) {
                return;
            }

            adapter.getItem(currentPosition).consumptionRefModelList = productList;
            // A list of one product sets relateType 3, and any other size sets 2. For example, a
            // returned list of 4 products gives 2.
            adapter.getItem(currentPosition).relateType = productList.size() == 1 ? 3 : 2;
            if (qdDim != null) {
                adapter.getItem(currentPosition).projQdDimKey = qdDim.projQdDimKey;
                adapter.getItem(currentPosition).formBak = qdDim.formBak;
            }
            adapter.notifyItemChanged(currentPosition + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data stop here, so the attachment view is not told about them either.
        if(data == null) return;

        // The attachment view sees every result first and picks out its own local-file results.
        // The request codes below are then handled here.
        attachmentView.onActivityResult(requestCode, resultCode, data);

        String consumptionId = data.getStringExtra("ChooseElementActivity.consumptionValue");
        int currentPosition = adapter.getIndexByConsumptionId(consumptionId);

        switch (requestCode) {
            case 3:
                handleChooseDocs(data);
                break;
            case 100:
                adapter.getItem(currentPosition).consumptionName = data.getStringExtra("ChooseElementActivity.elementValue");
                adapter.notifyItemChanged(currentPosition + 1);
                break;
            case 101:
                adapter.getItem(currentPosition).consumptionUnit = data.getStringExtra("ChooseElementActivity.elementValue");
                adapter.notifyItemChanged(currentPosition + 1);
                break;
            default:
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works around the known Android issue where adjustResize fails with full-screen or
        // translucent windows, so the list can still resize above the keyboard.
        KeyboardUtils.fixAndroidBug5497(this);

        // Any keyboard height above 0 hides the bottom add and commit bar, which frees space for
        // the list. The relayout makes the RecyclerView measure again in the new space.
        KeyboardUtils.registerSoftInputChangedListener(this, (height) -> {
            parentConsumptionLlyt.setVisibility(height > 0 ? View.GONE : View.VISIBLE);
            consumptionRv.requestLayout();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the listener does not outlive the window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout has to be set before any getViewById call below.
        setContentView(R.layout.activity_consumption);

        consumptionType = getIntent().getIntExtra("AddConsumptionActivity.consumptionType", 1);
        projInfo = (ProjInfo) getIntent().getSerializableExtra("AddConsumptionActivity.consumptionInitArg");
        if (projInfo != null) {
            // Without a project, ppid keeps its default of 0 until one is picked.
            ppid = projInfo.ppid;
        }

        topBar = getViewById(R.id.topbar_consumption);

        parentConsumptionLlyt = getViewById(R.id.llyt_operate_consumption);
        addConsumptionTv = getViewById(R.id.tv_add_consumption);
        commitConsumptionTv = getViewById(R.id.tv_commit_consumption);

        consumptionRv = getViewById(R.id.rv_consumption);
        layoutManager = new LinearLayoutManager(this);
        consumptionRv.setLayoutManager(layoutManager);

        // The adapter starts with no data. Rows arrive later through setNewData in initAdapter.
        adapter = new ConsumptionAdapter(R.layout.listitem_consumption, null, projInfo, true, consumptionType);
        consumptionRv.setAdapter(adapter);

        /* 只有获取到消耗量名称和单位属性后才加载界面*/
        if (!ConsumptionCache.instance().nameMap.get(consumptionType).isEmpty()
                && !ConsumptionCache.instance().unitMap.get(consumptionType).isEmpty()) {
            // Both cached attribute lists must be non-empty before the list is built. Otherwise
            // the fetch job runs, and its result event calls initAdapter or shows a retry.
            initAdapter();
        } else {
            // The busy indicator stays up until onEventMainThread for GetConsumptionAttrListResult
            // dismisses it.
            startJobWithBusyIndicator(new GetConsumptionAttrListJob(consumptionType), "请稍候...");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "录入实际消耗量", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::finish);

        // Adds one blank row of the current type and scrolls to it using the layout manager.
        addConsumptionTv.setOnClickListener(v -> adapter.addNewConsumptionCustomItem(consumptionType, consumptionRv, layoutManager));
        commitConsumptionTv.setOnClickListener(v -> {
            startCreateConsumptionJob();
            // The log call runs on every tap after startCreateConsumptionJob returns, whether or
            // not a job was started.
            collectLog(ppid, BVLogService.Function.ADD_CONSUMPTION.getName());
        });
    }

    /**
     * Runs only after the attribute lists are available, because getConsumptionTemplate reads them
     * for its default row. The bottom bar becomes visible only at the end of this method.
     */
    private void initAdapter() {
        headerView = new ConsumptionHeaderView(this);
        headerView.setOnChooseListener(new ConsumptionHeaderView.OnChooseListener() {
            @Override
            public void onChooseDept() {
                // The org picker contract takes no input, so null is passed. Its result is handled
                // by chooseOrgInfoLauncher.
                chooseOrgInfoLauncher.launch(null);
            }

            @Override
            public void onChooseProject() {
                // The section id is passed only when the current org node is a section, and null
                // otherwise. The chosen project returns through onNewIntent with type 1.
                SelectProjectActivity.enterActivity(AddConsumptionActivity.this,
                        1, 3,
                        currentOrgInfo.getDeptId(), currentOrgInfo.isSection() ? currentOrgInfo.getId() : null);
            }
        });

        // The org id is handed to the header only when no project came in with the intent.
        headerView.initDataForAdd(consumptionType, projInfo == null ? currentOrgInfo.getId() : null);
        headerView.setEditable(true);
        adapter.addHeaderView(headerView);

        // Inflated without a parent because the adapter adds the footer into the list itself.
        View footerView = LayoutInflater.from(this).inflate(R.layout.consumption_add_footer_view, null);
        attachmentView = footerView.findViewById(R.id.lbav_consumption_add);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {
                // Choice 0 opens the server document picker. Choice 1 opens local file selection,
                // whose result reaches attachmentView.onActivityResult.
                attachmentView.showActionDialog((dialog, which) -> {
                    switch (which) {
                        case 0:
                            chooseServerDocs();
                            break;
                        case 1:
                            attachmentView.enterLocalDoc();
                            break;
                        default:
                    }
                });
            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo info, int position) {
                switch (info.fileType) {
                    case 2:
                        // Only entries carrying a BvDocInfo open as server documents. Type 5
                        // entries open from their local path.
                        if (info.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            DocTool.openDoc(AddConsumptionActivity.this, (AddAttachBaseAdapter.BvDocInfo) info.extData);
                        }
                        break;
                    case 5:
                        attachmentView.openFile(info.path);
                        break;
                    default:
                }
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo info, int position) {
                attachmentView.removeAttachment(position);
                // Removing a server document also drops it from selectDocs, so the next picker
                // call does not show it as selected.
                if (info.fileType == 2 && info.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    selectDocs.remove((AddAttachBaseAdapter.BvDocInfo) info.extData);
                }
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo info, int position) {
            }
        });
        adapter.addFooterView(footerView);
        // Rows come from the saved template, or from a single default row when none is saved.
        adapter.setNewData(getConsumptionTemplate());
        adapter.setEmptyView(null);
        parentConsumptionLlyt.setVisibility(View.VISIBLE);
    }

    /**
     * 提交消耗量
     */
    private void startCreateConsumptionJob() {
        // Submission stops when the adapter reports invalid input for any row.
        if (!adapter.checkArgValidity(consumptionRv)) {
            return;
        }

        ConsumptionEntity.AddConsumptionLocalParam param = new ConsumptionEntity.AddConsumptionLocalParam();
        // ppid can be 0 here if the org was changed and no project was picked afterwards.
        param.ppId = ppid;
        param.consumptionType = consumptionType;
        param.startDateMillis = headerView.getStartTime();
        param.endDateMillis = headerView.getEndTime();
        param.consumptionItemList = adapter.getConsumptionItemList();
        // The list holds both local attachments and server documents, told apart by their
        // fileType.
        param.attachmentList = attachmentView.getAttachment();

        startJobWithBusyIndicator(new AddConsumptionJob(param), "正在提交...");
    }

    /**
     * 获取消耗量模板
     * 模板是消耗量配置的保存
     * 第一次进入没有经过配置的时候，取默认的模板
     */
    private List<ConsumptionEntity.ConsumptionCustomItem> getConsumptionTemplate() {
        // Rows come from saved history for the current enterprise and type, in their saved order.
        List<ConsumptionEntity.ConsumptionCustomItem> consumptionTemplateList = new ArrayList<>();

        int enterpriseId = SharedData.Instance().getCurEnterpriseId();
        try {
            List<ConsumptionHistory> historyList = BVPhoneDBHelper.getInstance().getConsumptionHistoryDao().queryBuilder()
                    .where(ConsumptionHistoryDao.Properties.EnterpriseId.eq(enterpriseId), ConsumptionHistoryDao.Properties.ConsumptionType.eq(consumptionType))
                    .orderAsc(ConsumptionHistoryDao.Properties.GroupOrder)
                    .list();

            // With no saved template, one row is built from the first cached name and first cached
            // unit. An empty cached list gives an empty string instead.
            if (historyList == null || historyList.isEmpty()) {
                ConsumptionEntity.ConsumptionCustomItem item = new ConsumptionEntity.ConsumptionCustomItem();
                item.consumptionId = UUID.randomUUID().toString();
                item.consumptionName = ConsumptionCache.instance().nameMap.get(consumptionType).isEmpty() ? "" :
                        ConsumptionCache.instance().nameMap.get(consumptionType).get(0).attrName;
                item.consumptionUnit = ConsumptionCache.instance().unitMap.get(consumptionType).isEmpty() ? "" :
                        ConsumptionCache.instance().unitMap.get(consumptionType).get(0).attrName;
                consumptionTemplateList.add(item);
                return consumptionTemplateList;
            }

            // Each row gets a new random id, so ids stay unique per visit and row lookups by id
            // cannot collide with earlier sessions.
            for (ConsumptionHistory history : historyList) {
                ConsumptionEntity.ConsumptionCustomItem item = new ConsumptionEntity.ConsumptionCustomItem();
                item.consumptionId = UUID.randomUUID().toString();
                item.consumptionName = history.getName();
                item.consumptionUnit = history.getUnit();
                consumptionTemplateList.add(item);
            }
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }

        return consumptionTemplateList;
    }

    /**
     * 保存消耗量模板
     */
    private void saveConsumptionTemplate() {
        // Replaces the saved rows for this enterprise and type with the adapter's current rows.
        // Only name and unit are kept from each row.
        int enterpriseId = SharedData.Instance().getCurEnterpriseId();
        List<ConsumptionEntity.ConsumptionCustomItem> consumptionTemplateList = adapter.getData();
        List<ConsumptionHistory> modelList = new ArrayList<>();
        int i = 0;
        for (ConsumptionEntity.ConsumptionCustomItem tempItem : consumptionTemplateList) {
            ConsumptionHistory history = new ConsumptionHistory();
            history.setEnterpriseId(enterpriseId);
            history.setPpid(ppid);
            history.setConsumptionType(consumptionType);
            history.setTemplateId("default");
            // Order follows the adapter index. Three rows are saved as 0, 1 and 2, and
            // getConsumptionTemplate reads them back in that ascending order.
            history.setGroupOrder(i);
            history.setName(tempItem.consumptionName);
            history.setUnit(tempItem.consumptionUnit);
            modelList.add(history);

            i++;
        }

        try {
            // Matches the same enterprise and type key that getConsumptionTemplate reads. ppid is
            // stored on each row but is not part of this key.
            List<ConsumptionHistory> historyList =
                    BVPhoneDBHelper.getInstance().getConsumptionHistoryDao().queryBuilder()
                            .where(ConsumptionHistoryDao.Properties.EnterpriseId.eq(enterpriseId), ConsumptionHistoryDao.Properties.ConsumptionType.eq(consumptionType))
                            .list();
            if (historyList != null && !historyList.isEmpty()) {
                // Old rows are deleted before the new ones are inserted so the template does not
                // grow on each submit.
                BVPhoneDBHelper.getInstance().getConsumptionHistoryDao().deleteInTx(historyList);
            }
            // Each of these calls runs in its own transaction, as the InTx suffix shows.
            BVPhoneDBHelper.getInstance().getConsumptionHistoryDao().insertInTx(modelList);
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Answers the attribute job started in bindView and by the retry action.
     */
    public void onEventMainThread(ConsumptionEntity.GetConsumptionAttrListResult event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            initAdapter();
        } else if (!event.isExceptionHandled) {
            // Turns the list into an error view whose retry action starts the same job again.
            adapter.setErrorMsg(this, R.drawable.hint_net_error, event.getErrMsg(), () ->
                    startJobWithBusyIndicator(new GetConsumptionAttrListJob(consumptionType), "请稍候..."));
        }
    }

    public void onEventMainThread(ConsumptionEntity.AddConsumptionResult event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            showToast("添加成功");

            // The template is saved only after a successful submit, so abandoned or rejected
            // entries do not replace it.
            saveConsumptionTemplate();
            // These flags tell the statistic and dynamic list pages to reload when the user
            // returns to them.
            ConsumptionDataActivity.isNeedUpdateConsumeDynamic = true;
            RefreshMgr.instance().refreshConsumptionStatisticList = true;
            RefreshMgr.instance().refreshConsumptionDynamicList = true;
            finish();
        } else if (!event.isExceptionHandled) {
            String errMsg;
            // For error code 1001 the server message is shown when it is non-empty. Otherwise a
            // fixed permission hint is shown.
            if (event.errCode == 1001) {
                errMsg = (event.errMsg != null && !event.errMsg.isEmpty()) ?
                        event.errMsg : "无\"添加消耗量\"功能使用权限，请联系企业管理员";
            } else {
                errMsg = event.getErrMsg();
            }
            showToast(errMsg);
        }
    }

    //============================================= AddAttachBaseAdapter ===============================================//
    private void chooseServerDocs() {
        // Decides which document tree node the picker opens.
        String deptId;
        String treeNodeId;
        int treeNodeType;
        if (projInfo != null) {
            deptId = projInfo.deptId;
            // A project with a section id opens at the section with node type 3. Otherwise it
            // opens at the department with node type 2. Without a project, the current org's own
            // node is used.
            if (!TextUtils.isEmpty(projInfo.sectionId)) {
                treeNodeId = projInfo.sectionId;
                treeNodeType = 3;
            } else {
                treeNodeId = projInfo.deptId;
                treeNodeType = 2;
            }
        } else {
            deptId = currentOrgInfo.getDeptId();
            treeNodeId = currentOrgInfo.getId();
            treeNodeType = currentOrgInfo.getNodeType();
        }
        // Request code 3 matches the case in onActivityResult. The limit is the free slot count:
        // if getMaxNum() returns 9 and 4 attachments exist, 5 more may be chosen.
        ChooseDocActivity.enterChooseDocs(this,
                3,
                attachmentView.getMaxNum() - attachmentView.getAttachment().size(),
                selectDocs,
                null,
                deptId,
                treeNodeId,
                treeNodeType
        );
    }

    /**
     * 处理选择文档返回逻辑
     *
     * @param data The returned data.
     */
    private void handleChooseDocs(Intent data) {
        // Replaces the server document selection rather than adding to it. Old type 2 entries are
        // removed before the returned list is added back, which keeps local files and avoids
        // duplicates.
        List<AddAttachBaseAdapter.BvDocInfo> selectSize = (List<AddAttachBaseAdapter.BvDocInfo>) data.getSerializableExtra(ChooseDocActivity.KEY_ADD_DOC);
        selectDocs.clear();
        attachmentView.getAttachment().removeIf(attachment -> attachment.fileType == 2);
        selectDocs.addAll(selectSize);
        List<AttachmentEntity.AttachmentInfo> attachmentInfos = new ArrayList<>();
        for (AddAttachBaseAdapter.BvDocInfo doc : selectSize) {
            AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
            info.fileName = doc.filename;
            info.fileSize = doc.filesize;
            info.fileType = 2;
            info.extData = doc;
            attachmentInfos.add(info);
        }

        attachmentView.addAttachment(attachmentInfos);
        // The attachment list was changed directly, so its adapter is told to redraw everything.
        attachmentView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Void> chooseOrgInfoLauncher = registerForActivityResult(new ChooseOrgInfo(), orgInfo -> {
        if (orgInfo == null) {
            return;
        }

        // Switching to a different org clears the project and server documents, since both belong
        // to the old org. Picking the same org id keeps them.
        if (!TextUtils.equals(currentOrgInfo.getId(), orgInfo.getId())) {
            clearProject();
            clearServerDocs();
        }

        headerView.setDeptName(orgInfo.getName());

        // The new org is stored last, so the id check above still compares against the old one.
        currentOrgInfo = orgInfo;
    });

    /**
     * Keeps the header, projInfo, ppid and adapter in step so each of them refers to the same
     * project.
     */
    private void setProject(ProjInfo projInfo) {
        headerView.setProjectName(projInfo.projName);

        this.projInfo = projInfo;
        this.ppid = projInfo.ppid;
        adapter.updateProjInfo(projInfo);
    }

    private void clearProject() {
        headerView.setProjectName(null);

        this.projInfo = null;
        // 0 is the same value ppid has when the page opens without a project.
        this.ppid = 0;

        adapter.updateProjInfo(null);
    }

    /**
     * Leaves local attachments in place. The limit text is refreshed because the count of
     * attachments has changed.
     */
    private void clearServerDocs() {
        selectDocs.clear();
        attachmentView.getAttachment().removeIf(attachment -> attachment.fileType == 2);
        attachmentView.getAdapter().notifyDataSetChanged();
        attachmentView.updateLimitTv();
    }

    /**
     * 记录操作日志，交由切面处理
     */
    private void collectLog(long ppid, String function) {
        // Wraps the arguments in a join point and passes them to the aspect's log7. The method has
        // no other body.
        JoinPoint point = Factory.makeJP(COLLECT_LOG_POINT, this, this, Conversions.longObject(ppid), function);
        ConsumptionGroup.aspectOf().log7(point, ppid, function);
    }
}
