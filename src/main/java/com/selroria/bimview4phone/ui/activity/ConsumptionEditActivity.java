/*
 * Android screen for editing one saved actual-consumption record. enter passes the project, the
 * record detail and its dynamic info as extras, and initView reads them back. If the cached name
 * and unit lists for the record's type are both non-empty, the list adapter is built at once;
 * otherwise a job fetches them and the GetConsumptionAttrListResult event builds it. The
 * RecyclerView holds a header (time range and editor), editable items copied from the record, and
 * a footer attachment view. Child screens return through onNewIntent or onActivityResult and patch
 * items by consumption id. Commit submits UpdateConsumptionJob only when judgeWhetherEdited finds
 * a difference from the record.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.GetConsumptionAttrListJob;
import com.selroria.bimview4phone.jobs.UpdateConsumptionJob;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.adapter.ConsumptionAdapter;
import com.selroria.bimview4phone.ui.view.ConsumptionHeaderView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.ObjectUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Desc 编辑实际消耗量界面
 */

public class ConsumptionEditActivity extends MyLubanBaseActivity {

    private ProjInfo projInfo;
    /**
     * The record as it was opened, used as the baseline in judgeWhetherEdited. The adapter edits a
     * clone of its item list, so edits never reach it, though judgeWhetherEdited turns its null
     * relateType and null ref lists into 0 and empty lists.
     */
    private ConsumptionEntity.ConsumptionDetail originalConsumptionData;
    private ConsumptionEntity.ConsumptionDynamicInfo dynamicInfo;

    /**
     * Documents from the latest document-chooser pick. handleChooseDocs replaces the whole list,
     * it is passed back to the chooser as the current selection, and onRemove drops entries. A
     * non-empty list alone makes judgeWhetherEdited report an edit.
     */
    private List<AddAttachBaseAdapter.BvDocInfo> selectDocs = new ArrayList<>();

    private TopBar topBar;
    private LinearLayout llytOperateConsumption;
    private TextView addConsumptionTv;
    private TextView commitConsumptionTv;
    private RecyclerView consumptionEditRv;
    private ConsumptionAdapter consumptionAdapter;
    private ConsumptionHeaderView headerView;
    private LBAttachmentView attachmentView;
    /**
     * Hash codes of the BvDocInfo objects built for the record's original attachments.
     * handleChooseDocs keeps attachments whose hash is listed here and drops other type-2
     * documents before it adds a new pick.
     */
    private List<Integer> oldDocHashCodes = new ArrayList<>();

    /**
     * Kept as a field because addNewConsumptionCustomItem takes it together with the RecyclerView.
     */
    private RvWrapContentLinearLayoutManager rvLayoutManager;

    /**
     * Puts the three serializable extras under the keys initView reads.
     * overridePendingTransition(0, 0) turns off the opening animation, and finish does the same on
     * close.
     */
    public static void enter(Activity context, ProjInfo projInfo, ConsumptionEntity.ConsumptionDetail consumptionData, ConsumptionEntity.ConsumptionDynamicInfo dynamicInfo) {
        Intent intent = new Intent(context, ConsumptionEditActivity.class);
        intent.putExtra("ConsumptionEditActivity.projInfo", projInfo);
        intent.putExtra("ConsumptionEditActivity.consumptionData", consumptionData);
        intent.putExtra("ConsumptionEditActivity.dynamicInfo", dynamicInfo);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returns true so the base activity registers for events; the two onEventMainThread
        // methods receive the job results.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 软键盘弹出时隐藏底部操作栏
        KeyboardUtils.fixAndroidBug5497(this);
        // The listener is removed again in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A reported height above zero means the keyboard is on screen; zero means it has
                // closed.
                final boolean isSoftInputShowing = height > 0;

                llytOperateConsumption.setVisibility(isSoftInputShowing ? View.GONE : View.VISIBLE);

                // Re-lays out the list so it takes up, or gives back, the space of the bar that
                // was just hidden or shown.
                consumptionEditRv.requestLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the keyboard listener added in onCreate so it does not outlive the window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_consumptionedit);
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the no-animation start in enter.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Type 3 is the same code that onAdd passes to the document chooser, so it returns picked
        // documents. Every other intent is read as the relation chosen for one item.
        int type = intent.getIntExtra("type_key_on_new_intent", -1);
        switch (type) {
            case 3:
                handleChooseDocs(intent);
                return;
        }

        int relateType = intent.getIntExtra("AddConsumptionActivity.relationType", 1);
        String consumptionValue = intent.getStringExtra("ChooseCompTypeActivity.consumptionValue");
        ConsumptionEntity.QdDim qdDim = (ConsumptionEntity.QdDim) intent.getSerializableExtra("AddConsumptionActivity.qdDim");
        // Finds the item by consumption id. notifyItemChanged uses index + 1 because the header
        // takes adapter position 0; for example, the item at data index 2 is redrawn at position
        // 3.
        int index = consumptionAdapter.getIndexByConsumptionId(consumptionValue);
        // relateType defaults to 1 when the extra is missing. Type 1 builds one ref model from the
        // chosen component type: floor, spec as prof, compClass and subClass.
        if (relateType == 1) {
            CollaborationEntity.BimBind comptype = (CollaborationEntity.BimBind) intent.getSerializableExtra("comptype");
            ConsumptionEntity.ConsumptionRefModel consumptionRefModel = new ConsumptionEntity.ConsumptionRefModel();
            consumptionRefModel.floor = comptype.floor;
            consumptionRefModel.prof = comptype.spec;
            consumptionRefModel.compclass = comptype.compClass;
            consumptionRefModel.subclass = comptype.subClass;

            ArrayList<ConsumptionEntity.ConsumptionRefModel> consumptionRefModelList = new ArrayList<>();
            consumptionRefModelList.add(consumptionRefModel);

            ConsumptionEntity.ConsumptionCustomItem customItem = (ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index);
            // With no qdDim, the item keeps its current projQdDimKey and formBak.
            if (qdDim != null) {
                ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).projQdDimKey = qdDim.projQdDimKey;
                ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).formBak = qdDim.formBak;
            }
            ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionRefModelList = consumptionRefModelList;
            ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).relateType = 1;
            consumptionAdapter.notifyItemChanged(index + 1);

        } else if (relateType == 2) {
            ConsumptionEntity.ConsumptionCustomItem customItem = (ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index);
            if (qdDim != null) {
                ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).projQdDimKey = qdDim.projQdDimKey;
                ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).formBak = qdDim.formBak;
            }
            // Type 2 takes the ref list supplied by the caller. Exactly one ref sets relateType 3;
            // any other size sets 2. For example, 1 ref gives 3 and 4 refs give 2.
            ArrayList<ConsumptionEntity.ConsumptionRefModel> consumptionRefModelList = (ArrayList<ConsumptionEntity.ConsumptionRefModel>) intent.getSerializableExtra("AddConsumptionActivity.consumptionRefModel");
            ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionRefModelList = consumptionRefModelList;
            ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).relateType = consumptionRefModelList.size() == 1 ? 3 : 2;
            consumptionAdapter.notifyItemChanged(index + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored entirely, including by the attachment view.
        if (data == null) {
            return;
        }

        // The attachment view sees every result first, so its own requests, such as the local-file
        // pick, are handled there.
        attachmentView.onActivityResult(requestCode, resultCode, data);

        String consumptionValue = data.getStringExtra("ChooseElementActivity.consumptionValue");
        String elementValue;
        int index = consumptionAdapter.getIndexByConsumptionId(consumptionValue);
        // 3 is the document chooser, 100 a chosen name and 101 a chosen unit. The item is changed
        // and redrawn (at index + 1, past the header) only when the new value differs.
        switch (requestCode) {
            case 3:
                handleChooseDocs(data);
                break;
            case 100:
                elementValue = data.getStringExtra("ChooseElementActivity.elementValue");
                if (!elementValue.equals(((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionName)) {
                    ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionName = elementValue;
                    consumptionAdapter.notifyItemChanged(index + 1);
                }
                break;
            case 101:
                elementValue = data.getStringExtra("ChooseElementActivity.elementValue");
                if (!elementValue.equals(((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionUnit)) {
                    ((ConsumptionEntity.ConsumptionCustomItem) consumptionAdapter.getItem(index)).consumptionUnit = elementValue;
                    consumptionAdapter.notifyItemChanged(index + 1);
                }
                break;
        }
    }

    @Override
    protected void bindView() {
        super.bindView();

        topBar = (TopBar) getViewById(R.id.topbar);
        llytOperateConsumption = (LinearLayout) getViewById(R.id.llyt_operate_consumption);
        addConsumptionTv = (TextView) getViewById(R.id.tv_add_consumption);
        commitConsumptionTv = (TextView) getViewById(R.id.tv_commit_consumption);
        consumptionEditRv = (RecyclerView) getViewById(R.id.consumptionEditRv);

        rvLayoutManager = new RvWrapContentLinearLayoutManager(this);
        // The layout manager is set here, before initAdapter attaches any adapter to the list.
        consumptionEditRv.setLayoutManager(rvLayoutManager);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The three extras are read under the keys enter writes.
        originalConsumptionData = (ConsumptionEntity.ConsumptionDetail) intent.getSerializableExtra("ConsumptionEditActivity.consumptionData");
        projInfo = (ProjInfo) intent.getSerializableExtra("ConsumptionEditActivity.projInfo");
        dynamicInfo = (ConsumptionEntity.ConsumptionDynamicInfo) intent.getSerializableExtra("ConsumptionEditActivity.dynamicInfo");

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "编辑实际消耗量", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Both the name list and the unit list for this type must be non-empty in the cache to
        // build the adapter now. Otherwise the attribute job runs, and its result event calls
        // initAdapter.
        if (!ConsumptionCache.instance().nameMap.get(originalConsumptionData.consumptionType).isEmpty() && !ConsumptionCache.instance().unitMap.get(originalConsumptionData.consumptionType).isEmpty()) {
            initAdapter();
        } else {
            startJobWithBusyIndicator(new GetConsumptionAttrListJob(originalConsumptionData.consumptionType), "请稍候...");
        }


        addConsumptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consumptionAdapter.addNewConsumptionCustomItem(originalConsumptionData.consumptionType,consumptionEditRv,rvLayoutManager);
            }
        });

        commitConsumptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing differs from the original record, the screen just closes and sends
                // no request.
                if (judgeWhetherEdited()) {
                    requestUpdateConsumption();
                }
                else {
                    finish();
                }
            }
        });
    }

    private void requestUpdateConsumption() {
        // The adapter validates the items against the list first. If they are invalid, nothing is
        // submitted.
        if (!consumptionAdapter.checkArgValidity(consumptionEditRv)) {
            return;
        }

        // The request carries the record id from the dynamic info, the project ppid, the header's
        // time range, the adapter's items and the current attachments; the reply comes back as
        // EditConsumptionResult.
        ConsumptionEntity.EditConsumptionLocalParam arg = new ConsumptionEntity.EditConsumptionLocalParam();
        arg.id = dynamicInfo.id;
        arg.ppId = projInfo.ppid;
        arg.startDateMillis = headerView.getStartTime();
        arg.endDateMillis = headerView.getEndTime();
        arg.consumptionItemList = consumptionAdapter.getConsumptionItemList();

        arg.attachmentList = attachmentView.getAttachment();

        startJobWithBusyIndicator(new UpdateConsumptionJob(arg), "正在提交...");
    }

    public void onEventMainThread(ConsumptionEntity.EditConsumptionResult result) {
        dismissBusyIndicator();
        // These refresh flags are set on both success and failure, so the detail screen and the
        // lists reload next time either way.
        ConsumptionDetailActivity.isNeedRefresh = true;
        ConsumptionDetailActivity.isNeedUpdateRightMenu = true;
        RefreshMgr.instance().refreshConsumptionStatisticList = true;
        RefreshMgr.instance().refreshConsumptionDynamicList = true;
        if (result.isSucc) {
            showToast("编辑消耗量成功");
            finish();
        } else {
            // When the job has already handled the error itself, no toast is shown.
            if (!result.isExceptionHandled) {
                String msg;
                if (result.errCode == 1001) {
                    // For code 1001, the server's message is used when it is non-empty; otherwise
                    // a fixed permission notice is shown. Any other code gets a generic failure
                    // text.
                    msg = result.errMsg == null || result.errMsg.isEmpty() ? "无\"编辑消耗量\"功能使用权限，请联系企业管理员" : result.errMsg;
                } else {
                    msg = "编辑消耗量失败";
                }
                showToast(msg);
            }
        }
    }

    private void initAdapter() {
        llytOperateConsumption.setVisibility(View.VISIBLE);
        // The items are cloned so that adapter edits leave originalConsumptionData unchanged for
        // the edit check.
        List<ConsumptionEntity.ConsumptionCustomItem> itemList = ObjectUtil.clone(originalConsumptionData.consumptionItemList);
        consumptionAdapter = new ConsumptionAdapter(R.layout.listitem_consumption, itemList, projInfo, false, originalConsumptionData.consumptionType);
        consumptionEditRv.setAdapter(consumptionAdapter);

        // The header is created only once. It is editable and shows the type, the uuid, the real
        // name (or the username when the real name is null or empty) and the original start and
        // end times.
        if (null == headerView) {
            headerView = new ConsumptionHeaderView(this);
            headerView.setEditable(true);
            int modelType = originalConsumptionData.consumptionType;
            headerView.initDataForProjDetailAndEdit(modelType,
                    dynamicInfo.uuid,
                    dynamicInfo.realname != null && !dynamicInfo.realname.isEmpty() ? dynamicInfo.realname : dynamicInfo.username,
                    originalConsumptionData.startDateMillis,
                    originalConsumptionData.endDateMillis);
            consumptionAdapter.addHeaderView(headerView);
        }

        // The footer holds the attachment view and is added after the header and the items.
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.consumption_add_footer_view, null);
        attachmentView = (LBAttachmentView) footerView.findViewById(R.id.lbav_consumption_add);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {

            @Override
            public void onAdd() {
                // Choice 0 opens the document chooser with request code 3 and room equal to the
                // maximum minus the attachments already present; for example, a maximum of 9 with
                // 4 attached allows 5. Choice 1 picks a local file through the attachment view.
                attachmentView.showActionDialog(new LBPhotoView.OnItemClickListener() {

                    @Override
                    public void onItemClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                ChooseDocActivity.enterChooseDocs(ConsumptionEditActivity.this,
                                        3, attachmentView.getMaxNum() - attachmentView.getAttachment().size(), selectDocs,
                                        null, projInfo.deptId);
                                break;
                            case 1:
                                attachmentView.enterLocalDoc();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                // Type 2 carries a BvDocInfo and is opened with DocTool; type 5 is opened by its
                // path. Other types do nothing.
                switch (item.fileType) {
                    case 2:
                        DocTool.openDoc(ConsumptionEditActivity.this, (AddAttachBaseAdapter.BvDocInfo) item.extData);
                        break;
                    case 5:
                        attachmentView.openFile(item.path);
                        break;
                }

            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
                // A type-2 document is also removed from selectDocs, so the chooser's preselection
                // and the edit check see the removal.
                attachmentView.removeAttachment(position);
                // 从已选中文档中移除
                if (item.fileType == 2 && item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    selectDocs.remove(item.extData);
                }
            }
        });

        // Each original attachment becomes a type-2 entry whose BvDocInfo holds uuid, name, size,
        // md5 and the extension taken from the name. Its hash is recorded so that later document
        // picks keep it.
        if (null != originalConsumptionData.attachmentList) {
            ArrayList<ConsumptionEntity.ConsumptionAttachmentVo> attachmentList = originalConsumptionData.attachmentList;
            attachmentList = ObjectUtil.clone(attachmentList);
            ArrayList<AttachmentEntity.AttachmentInfo> attachmentInfoList = new ArrayList<>();
            for (ConsumptionEntity.ConsumptionAttachmentVo item : attachmentList) {
                AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
                attachmentInfo.fileName = item.name;
                attachmentInfo.fileSize = item.size;
                attachmentInfo.fileType = 2;
                AddAttachBaseAdapter.BvDocInfo extData = new AddAttachBaseAdapter.BvDocInfo();
                extData.fileuuid = item.uuid;
                extData.filename = item.name;
                extData.filesize = item.size;
                extData.fileMd5 = item.md5;
                extData.extension = FileUtil.pickSuffixFromFileName(extData.filename);
                attachmentInfo.extData = extData;
                attachmentInfoList.add(attachmentInfo);
                oldDocHashCodes.add(extData.hashCode());
            }
            attachmentView.replaceAttachment(attachmentInfoList);
        }

        consumptionAdapter.addFooterView(footerView);
    }

    public boolean judgeWhetherEdited() {
        // Returns false when there is no header or no original record, that is, before initAdapter
        // has run. Otherwise the first difference found returns true.
        if ((null != headerView) && (null != originalConsumptionData)) {
            if (headerView.getStartTime() != originalConsumptionData.startDateMillis) {
                return true;
            }
            if (headerView.getEndTime() != originalConsumptionData.endDateMillis) {
                return true;
            }

            List<ConsumptionEntity.ConsumptionCustomItem> originalItemList = originalConsumptionData.consumptionItemList;
            if (originalItemList == null)
                originalItemList = new ArrayList<>();

            // Items are compared by position after the counts match, so reordered items count as
            // an edit and get(i) on the original list stays in range.
            if (originalItemList.size() != consumptionAdapter.getData().size()) {
                return true;
            }

            for (int i = 0; i < consumptionAdapter.getData().size(); i++) {
                ConsumptionEntity.ConsumptionCustomItem originalItem = originalItemList.get(i);
                ConsumptionEntity.ConsumptionCustomItem currentItem = consumptionAdapter.getItem(i);
                // Name, unit and quantity text use compareStringObj, so null and "" count as
                // equal.
                if (!compareStringObj(currentItem.consumptionName, originalItem.consumptionName)) {
                    return true;
                }
                if (!compareStringObj(currentItem.consumptionUnit, originalItem.consumptionUnit)) {
                    return true;
                }
                if (!compareStringObj(currentItem.quantityStr, originalItem.quantityStr)) {
                    return true;
                }

                // A null relateType on either side is stored back as 0 before comparing. This
                // writes into both the adapter item and the original record.
                if (currentItem.relateType == null) {
                    currentItem.relateType = new Integer(0);
                }

                if (originalItem.relateType == null) {
                    originalItem.relateType = new Integer(0);
                }
                if (!currentItem.relateType.equals(originalItem.relateType)) {
                    return true;
                }
                if (!compareStringObj(currentItem.formBak, originalItem.formBak)) {
                    return true;
                }
                if (!compareStringObj(currentItem.projQdDimKey, originalItem.projQdDimKey)) {
                    return true;
                }
                // A null ref list on either side is replaced with an empty list, so a null list
                // and an empty list compare equal.
                if (currentItem.consumptionRefModelList == null) {
                    currentItem.consumptionRefModelList = new ArrayList<>();
                }
                if (originalItem.consumptionRefModelList == null) {
                    originalItem.consumptionRefModelList = new ArrayList<>();
                }

                if (currentItem.consumptionRefModelList.size() != originalItem.consumptionRefModelList.size()) {
                    return true;
                }

                // Refs are compared by position on handle, prof, floor, compclass, subclass and
                // attrname.
                for (int m = 0; m < currentItem.consumptionRefModelList.size(); m++) {
                    ConsumptionEntity.ConsumptionRefModel originalItemRef = originalItem.consumptionRefModelList.get(m);
                    ConsumptionEntity.ConsumptionRefModel currentItemRef = currentItem.consumptionRefModelList.get(m);
                    if (!compareStringObj(originalItemRef.handle, currentItemRef.handle)) {
                        return true;
                    }
                    if (!compareStringObj(originalItemRef.prof, currentItemRef.prof)) {
                        return true;
                    }
                    if (!compareStringObj(originalItemRef.floor, currentItemRef.floor)) {
                        return true;
                    }
                    if (!compareStringObj(originalItemRef.compclass, currentItemRef.compclass)) {
                        return true;
                    }
                    if (!compareStringObj(originalItemRef.subclass, currentItemRef.subclass)) {
                        return true;
                    }
                    if (!compareStringObj(originalItemRef.attrname, currentItemRef.attrname)) {
                        return true;
                    }
                }

            }

            // 比较附件是否有改动
            if (!selectDocs.isEmpty()) {
                // Any document picked in this session counts as an edit, even if it repeats an
                // original attachment.
                return true;
            } else {
                // 原先有附件
                ArrayList<ConsumptionEntity.ConsumptionAttachmentVo> originalAttachmentList = originalConsumptionData.attachmentList;
                if (null != originalAttachmentList && !originalAttachmentList.isEmpty()) {
                    // With equal counts, each current attachment must be type 2 and have the same
                    // name at the same position. For example, original [a.pdf, b.dwg] against
                    // current [a.pdf, a local c.jpg] returns true at index 1.
                    if (originalConsumptionData.attachmentList.size() != attachmentView.getAttachment().size()) { // 有增删
                        return true;
                    } else {
                        int size = originalConsumptionData.attachmentList.size();
                        for (int i = 0; i < size; i++) {
                            ConsumptionEntity.ConsumptionAttachmentVo originalItem = originalConsumptionData.attachmentList.get(i);
                            AttachmentEntity.AttachmentInfo currentItem = (AttachmentEntity.AttachmentInfo) attachmentView.getAttachment().get(i);
                            if (currentItem.fileType != 2 || !originalItem.name.equals(currentItem.fileName)) {
                                return true;
                            }
                        }
                        return false;
                    }

                }
                // 原先无附件
                else {
                    // 现在有附件
                    return attachmentView.getAttachment().size() > 0;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * null and "" are treated as equal; otherwise equals decides. For example, (null, "") and ("",
     * null) give true, (null, "x") gives false, and ("a", "a") gives true.
     */
    public boolean compareStringObj(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null && second.equals("")) {
            return true;
        }
        if ("".equals(first) && second == null) {
            return true;
        }
        return first != null && first.equals(second);
    }

    public void onEventMainThread(ConsumptionEntity.GetConsumptionAttrListResult result) {
        dismissBusyIndicator();
        // On success the adapter is built from the now-filled cache.
        if (result.isSucc) {
            initAdapter();
        } else {
            if (!result.isExceptionHandled) {
                // If no adapter exists yet, an empty one of type 0 is created so the error view
                // can show. Its retry button runs the attribute job again.
                if (consumptionAdapter == null) {
                    consumptionAdapter = new ConsumptionAdapter(R.layout.listitem_consumption, null, projInfo, false, 0);
                    consumptionEditRv.setAdapter(consumptionAdapter);
                }
                consumptionAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(),new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        startJobWithBusyIndicator(new GetConsumptionAttrListJob(originalConsumptionData.consumptionType), "请稍候...");
                    }
                });
                showToast(result.getErrMsg());
            }
        }
    }



    /**
     * The chooser returns the whole selection, not just the change. Earlier picks are removed
     * first, then selectDocs is replaced and each chosen document is added as a type-2 entry. For
     * example, originals [A], a first pick [X, Y] and a second pick [Y, Z] end as [A, Y, Z].
     */
    private void handleChooseDocs(Intent intent) {
        List<AddAttachBaseAdapter.BvDocInfo> choosedDocs = (List<AddAttachBaseAdapter.BvDocInfo>) intent
                .getSerializableExtra(ChooseDocActivity.KEY_ADD_DOC);

        // 在选取已有文档时，先移除原来的已选取文档
        for (Iterator<AttachmentEntity.AttachmentInfo> iterator = attachmentView.getAttachment().iterator(); iterator.hasNext(); ) {
            AttachmentEntity.AttachmentInfo attachment = iterator.next();
            // Only type-2 documents whose hash is not among the original attachments' hashes are
            // removed, through the iterator of the list getAttachment returns.
            if (attachment.fileType == 2 && attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo
                    && !oldDocHashCodes.contains(attachment.extData.hashCode())) {
                iterator.remove();
            }
        }

        selectDocs.clear();
        selectDocs.addAll(choosedDocs);

        List<AttachmentEntity.AttachmentInfo> attachmentInfos = new ArrayList<>();
        for (AddAttachBaseAdapter.BvDocInfo item : choosedDocs) {
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = item.filename;
            attachmentInfo.fileSize = item.filesize;
            attachmentInfo.fileType = 2;
            attachmentInfo.extData = item;
            attachmentInfos.add(attachmentInfo);
        }
        attachmentView.addAttachment(attachmentInfos);
        // The attachment list is redrawn after both the removals and the additions.
        attachmentView.getAdapter().notifyDataSetChanged();
    }
}
