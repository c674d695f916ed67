/*
 * Shows an approval form as a list of rows and turns the edited rows back into values for the
 * server. Server component definitions (new form) or JSON-encoded saved values (detail) are
 * converted into RichEntity rows by convert2UIForAdd or convert2UIForDetail, and the
 * ProcessAdapter displays them. A tapped row opens a picker or activity; results come back through
 * chooseOrgInfoLauncher or onActivityResult, which update the row at clickPosition and notify
 * listeners. The outgoing getters run convert2Server over the rows, and a JsonValue with an empty
 * type marks a failed required field. The fields deptId, nodeId, nodeType, ppid, isDetail and
 * processDetail are set during init and read by later conversions and by back().
 */
package com.selroria.libco.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.logaspectj.CoGroup;
import com.selroria.libco.tools.ComponentUtil;
import com.selroria.libco.ui.activity.ChooseProcessElementActivity;
import com.selroria.libco.ui.adapter.ProcessAdapter;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.RelationBimView;
import com.selroria.libmodulebridge.view.rich.RichAdapter;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libmodulebridge.view.rich.RichRecyclerView;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.business.org.ChooseOrgInfo;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.ChooseContactActivity;
import com.selroria.mylubancommon.ui.activity.ChooseDeptActivity;
import com.selroria.mylubancommon.ui.activity.ContactListActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements DataConvertInterface through convert2UIForAdd, convert2UIForDetail and
 * convert2Server. Each row type follows the same round trip: a convert2X builder, a detail variant
 * that parses JSON into the matching subclass, a convertX2Json serializer and a checkXModified
 * comparison. A new component type needs all four, plus a branch in convert2Server, addBackPrompt,
 * detailBackPrompt and the type switch in getModifiedParam.
 */
public class ProcessRecyclerView extends RichRecyclerView implements ProcessEntity.DataConvertInterface {


    /**
     * Passed to ChooseContactActivity in onItemClick, but onActivityResult matches it with the
     * literal case 100. The item-type keys 100 and 101 in initArray are a separate set of numbers
     * and only share the value by coincidence.
     */
    private static final int REQUEST_CODE_CHOOSE_PERSON = 100;
    /**
     * onActivityResult handles this code by passing the "selectedProcess" extra to
     * ProcessAdapter.updateProcessRef. Unlike the other codes, it does not use clickPosition.
     */
    public static final int REQUEST_CODE_CHOOSE_PROCESS = 101;

    // join point description of collectAddLog for the CoGroup log aspect
    private static JoinPoint.StaticPart collectAddLogStaticPart;

    static {
        // Built once, when the class loads, so that collectAddLog only has to make a JoinPoint for
        // each call and does not rebuild the method signature. The signature names collectAddLog
        // with one String parameter called function, so it must be kept in step if that method
        // changes.
        Factory factory = new Factory("ProcessRecyclerView.java", ProcessRecyclerView.class);
        collectAddLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libco.ui.view.ProcessRecyclerView",
                        "java.lang.String", "function", "", "void"), 2279);
    }

    /**
     * Every listener below is optional and stays null until its setter is called. Each call site
     * checks for null before firing, so having no listener just skips the notification.
     */
    protected OnDateSelectCompleteListener mOnDateSelectCompleteListener;
    protected OnClickCheckBoxListener mOnClickCheckBoxListener;
    protected OnSelectListChooseCompleteListener mOnSelectListChooseCompleteListener;
    protected OnPersonChooseCompleteListener mOnPersonChooseCompleteListener;
    protected OnItemClearContentListener mOnItemClearContentListener;
    protected OnEditTextInputCompleteListener mOnEditTextInputCompleteListener;

    /**
     * Adapter index of the last tapped row. onItemClick sets it before any picker opens, and the
     * org callback and onActivityResult read it to find the row to update. They assume the row is
     * still at this index when the result arrives. It is separate from
     * ProcessAdapter.getClickPosition, which attachment and document results use.
     */
    private int clickPosition;
    /**
     * Becomes true only in initDataForDetail. It changes three things: rows become editable only
     * when processDetail has a formTaskId, optional empty values are still serialized instead of
     * skipped, and back() compares against the saved values instead of against empty.
     */
    private boolean isDetail;
    /**
     * Empty means "use the current organization" (see getDeptId). It is set from processDetail,
     * the org picker or the department picker.
     */
    private String deptId;
    /**
     * Empty means getNodeId falls back to the current organization id. It is set from the drawing
     * parameter, processDetail or the org picker.
     */
    private String nodeId;
    /**
     * It is 3 when the chosen org is a section and 2 otherwise. Null or non-positive values make
     * getNodeType fall back to the current organization. convert2RelationForDetail and changeDept
     * read this field directly, not through the getter.
     */
    private Integer nodeType;
    /**
     * Null in add mode. initDataForDetail assigns it before converting rows, because the builders
     * read processDetail.formTaskId whenever isDetail is true. getSubmitLocalParam,
     * checkRelationModified and the history click need it to be non-null.
     */
    private ProcessEntity.ProcessDetail processDetail;
    //项目id
    private int ppid;
    /**
     * Copied into each Relation row's selectType only when convert2Relation runs. setBimSelectType
     * must therefore be called before initDataForAdd or initDataForDetail; calling it later does
     * not change rows that already exist.
     */
    private int mBimSelectType;
    /**
     * 选择组织回调
     */
    private final ActivityResultLauncher<Void> chooseOrgInfoLauncher = ((FragmentActivity) context).registerForActivityResult(new ChooseOrgInfo(), orgInfo -> {
        // Runs when the org picker closes and reads the row that was tapped to open it. A null
        // orgInfo, meaning the user cancelled, or a row that is no longer a SelectList ends the
        // callback with no change.
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(clickPosition);
        if (orgInfo == null || !(multiItemEntity instanceof RichEntity.SelectList)) {
            return;
        }
        // The cast is valid because onItemClick launches this picker only for a SelectList whose
        // data is an OrgInfo.
        String curNodeId = ((OrgInfo) ((RichEntity.SelectList) multiItemEntity).data).getId();
        // Choosing the org that is already selected changes nothing. This stops changeDept from
        // clearing the contacts and BIM bindings of the dependent rows for nothing.
        if (!TextUtils.equals(curNodeId, orgInfo.getId())) {
            ((RichEntity.SelectList) multiItemEntity).data = orgInfo;
            adapter.notifyItemChanged(clickPosition);
            nodeId = orgInfo.getId();
            deptId = orgInfo.getDeptId();
            // Same rule as getNodeType uses for the current organization: a section gives 3,
            // anything else gives 2.
            nodeType = orgInfo.isSection() ? 3 : 2;
            // Called after the shared fields are updated, because the no-argument changeDept reads
            // deptId, getNodeId and getNodeType to refresh the BEDoc, Person and Relation rows.
            changeDept();
        }
    });
    private boolean shouldHint = true;


    public ProcessRecyclerView(Context context) {
        this(context, null);
    }

    public ProcessRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run after super returns, and one of them registers chooseOrgInfoLauncher
     * on the context cast to FragmentActivity. The view therefore needs a FragmentActivity
     * context. It must also be constructed before that activity reaches STARTED, because AndroidX
     * rejects a later registerForActivityResult call.
     */
    public ProcessRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each adapter callback wired in initAdapter reads its m* listener field when the event fires.
     * These setters therefore take effect whether they are called before or after the data is
     * initialized.
     */
    public void setOnDateSelectCompleteListener(OnDateSelectCompleteListener onDateSelectCompleteListener) {
        this.mOnDateSelectCompleteListener = onDateSelectCompleteListener;
    }

    public void setOnClickCheckBoxListener(OnClickCheckBoxListener onClickCheckBoxListener) {
        this.mOnClickCheckBoxListener = onClickCheckBoxListener;
    }

    public void setOnSelectListChooseCompleteListener(OnSelectListChooseCompleteListener onSelectListChooseCompleteListener) {
        this.mOnSelectListChooseCompleteListener = onSelectListChooseCompleteListener;
    }

    public void setOnPersonChooseCompleteListener(OnPersonChooseCompleteListener onPersonChooseCompleteListener) {
        this.mOnPersonChooseCompleteListener = onPersonChooseCompleteListener;
    }

    public void setOnItemClearContentListener(OnItemClearContentListener onItemClearContentListener) {
        this.mOnItemClearContentListener = onItemClearContentListener;
    }

    public void setOnEditTextInputCompleteListener(OnEditTextInputCompleteListener onEditTextInputCompleteListener) {
        this.mOnEditTextInputCompleteListener = onEditTextInputCompleteListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made to it show up in the rows.
     * adapter is null until data has been initialized; back() checks for this case.
     */
    public List getItemData() {
        return adapter.getData();
    }


    /**
     * 新增时初始化数据
     * 可以选择绑定图纸
     */
    public void initDataForAdd(List<MultiItemEntity> oldList, List<ProcessEntity.ComponentValueDetail> newList, AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam) {
        // Copies oldList so the caller's list is not changed. The fixed rows in oldList come
        // first, and the converted components are appended after them in server order.
        List<MultiItemEntity> totalList = new ArrayList<>(oldList);
        // With no components, only the fixed rows are shown, and the drawing parameter is ignored.
        if (ListUtil.isEmpty(newList)) {
            super.initData(totalList);
            return;
        }
        MultiItemEntity multiItemEntity;
        for (ProcessEntity.ComponentValueDetail detail : newList) {
            // The enum is computed again here, apart from the conversion, so the drawing-binding
            // branches below can check which component this is.
            ProcessEntity.ComponentType type = ComponentUtil.componentTypeString2Enum(detail.type);
            // Returns null for components that have no type, an auth of null or 1, or an unknown
            // type. The null check at the end of the loop drops these, so they get no row.
            multiItemEntity = convert2UIForAdd(detail);
            //如果是手机端图纸绑定过来的数据新增审批时默认绑定图纸
            if (drawingToOtherParam != null) {
                // These are assigned on each pass after that pass's row has been converted. The
                // first component is built with the earlier node values, and later rows and
                // getters see the drawing's node.
                nodeId = drawingToOtherParam.nodeId;
                nodeType = drawingToOtherParam.nodeType;
                // Only a REF_BIM component that became a Relation row gets the drawing bound to it
                // in advance. Any other component is left with its default empty state.
                if (ProcessEntity.ComponentType.REF_BIM.equals(type) && multiItemEntity instanceof RichEntity.Relation) {
                    ((RichEntity.Relation) multiItemEntity).dwgBind = new CollaborationEntity.DwgBind();
                    // sourceType 1 gives bindType 4 keyed by docId. sourceType 2 gives bindType 5
                    // keyed by the PDF id, an empty string when pdfId is null, plus its key and
                    // page. Any other sourceType keeps convert2Relation's bindType but still gets
                    // a name and coordinates.
                    if (drawingToOtherParam.sourceType == 1) {//DWG
                        ((RichEntity.Relation) multiItemEntity).bindType = 4;
                        ((RichEntity.Relation) multiItemEntity).dwgBind.drawingId = drawingToOtherParam.docId;
                    } else if (drawingToOtherParam.sourceType == 2) {//PDF
                        ((RichEntity.Relation) multiItemEntity).bindType = 5;
                        ((RichEntity.Relation) multiItemEntity).dwgBind.drawingId = drawingToOtherParam.pdfId == null ? "" : drawingToOtherParam.pdfId.toString();
                        ((RichEntity.Relation) multiItemEntity).dwgBind.drawingUuid = drawingToOtherParam.pdfKey;
                        ((RichEntity.Relation) multiItemEntity).dwgBind.pageNum = drawingToOtherParam.pageNum;
                    }
                    ((RichEntity.Relation) multiItemEntity).dwgBind.drawingName = drawingToOtherParam.fileName;
                    ((RichEntity.Relation) multiItemEntity).dwgBind.xaxis = drawingToOtherParam.x;
                    ((RichEntity.Relation) multiItemEntity).dwgBind.yaxis = drawingToOtherParam.y;
                    ((RichEntity.Relation) multiItemEntity).dwgBind.zaxis = drawingToOtherParam.z;
                    ((RichEntity.Relation) multiItemEntity).ppid = drawingToOtherParam.ppid;
                    // Also stored on the view so that getAddLocalParam reports the project id even
                    // if no bind is serialized.
                    ppid = drawingToOtherParam.ppid;
                }
                // The attachment row starts with the photos from the drawing screen, so a new form
                // opened from a drawing already holds them.
                if (ProcessEntity.ComponentType.ATTACHMENT.equals(type) && multiItemEntity instanceof RichEntity.Attachment) {
                    ((RichEntity.Attachment) multiItemEntity).attachmentList = new ArrayList<>();
                    ((RichEntity.Attachment) multiItemEntity).attachmentList.addAll(drawingToOtherParam.photoInfos);
                }
            }
            if (multiItemEntity != null) {
                totalList.add(multiItemEntity);
            }
        }

        // Receives the fixed rows plus every component that converted.
        super.initData(totalList);
    }

    /**
     * 详情时初始化数据
     *
     * @param oldList    添加审批默认添加的数据
     * @param detailList 详情中返回的数据
     * @return false 表示存在无法识别的BIM关联类型
     */
    public boolean initDataForDetail(List<MultiItemEntity> oldList, List<ProcessEntity.ComponentValueDetailWrap> detailList, ProcessEntity.ProcessDetail processDetail) {
        // Stored before the loop because the row builders check processDetail.formTaskId once
        // isDetail is true. processDetail must not be null, since its fields are read right away.
        this.processDetail = processDetail;
        deptId = processDetail.deptId;
        nodeId = processDetail.nodeId;
        nodeType = processDetail.nodeType;
        // Set before conversion so that the editability rule and the detail-mode serialization
        // rule apply to every row built below.
        isDetail = true;
        List<MultiItemEntity> totalList = new ArrayList<>(oldList);
        MultiItemEntity multiItemEntity;
        for (ProcessEntity.ComponentValueDetailWrap detailWrap : detailList) {
            // Returns null when componentJson is empty or fails to parse, or the type is unknown.
            // Such rows are skipped, and the rest of the form still shows.
            multiItemEntity = convert2UIForDetail(detailWrap);
            if (multiItemEntity != null) {
                // bindType -1 comes only from convert2RelationForDetail when refType is unknown.
                // The method returns false before initData, so no rows are shown, but the shared
                // fields above are already changed.
                if (multiItemEntity instanceof RichEntity.Relation && ((RichEntity.Relation) multiItemEntity).bindType == -1) {//bindType 如果没有，返回，不显示这个审批
                    return false;
                }
                totalList.add(multiItemEntity);
            }
        }
        super.initData(totalList);
        // true means every BIM reference type was recognized and the rows were passed to the base
        // class.
        return true;
    }

    @Override
    protected MultiItemQuickAdapter initAdapter(List<MultiItemEntity> data) {
        // The adapter gets the layout map from initArray, built from the same data, and the
        // processDetail that is current at this moment. In add mode that value is null.
        adapter = new ProcessAdapter(data, initArray(data), processDetail);
        ((ProcessAdapter) adapter).setOnItemHistoryClickListener(new RichAdapter.OnItemHistoryClickListener() {
            @Override
            public void onClick(RichEntity.BaseRowItem item) {
                // History only exists for saved forms. Without processDetail, or when the row's
                // logicValue is not a ComponentValueDetail, a short toast is shown instead.
                if (processDetail == null || !(item.logicValue instanceof ProcessEntity.ComponentValueDetail)) {
                    Toast.makeText(context, "参数异常", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The log entry goes through the CoGroup aspect before navigation, so it is
                // recorded even when the RN service is unavailable.
                collectAddLog(BVLogService.Function.UPDATE_RECORD.getName());
                ProcessEntity.ComponentValueDetail valueDetail = (ProcessEntity.ComponentValueDetail) item.logicValue;
                String componentType = valueDetail.type;
                String componentValueId = valueDetail.valueId;
                String formInstanceId = processDetail.formId;
                // getRNService can return null. In that case the click is logged but no screen
                // opens.
                IRNService iRNService = GetModuleServiceTool.getRNService();
                if (iRNService != null) {
                    Bundle extBundle = new Bundle();
                    extBundle.putString("componentType", componentType);
                    extBundle.putString("componentValueId", componentValueId);
                    extBundle.putString("formInstanceId", formInstanceId);
                    // The history screen finds the record using three values: the component type,
                    // the component value id, and the form id taken from processDetail.formId.
                    iRNService.enterRNWithRouteName("ApprovalHistory", extBundle);
                }
            }
        });
        ((ProcessAdapter) adapter).setItemClearContentListener(new RichAdapter.OnItemClearContentListener() {
            @Override
            public void onItemClearContent(RichEntity.BaseRowItem item) {
                // Forwards the adapter's clear event to the listener set on this view, if one is
                // set.
                if (mOnItemClearContentListener != null) {
                    mOnItemClearContentListener.onItemClearContent(item);
                }
            }
        });
        ((ProcessAdapter) adapter).setEditTextInputCompleteListener(new RichAdapter.OnEditTextInputCompleteListener() {
            @Override
            public void onEditTextInputComplete(RichEntity.BaseRowItem item) {
                // Forwards the adapter's edit-complete event in the same way, so owners only
                // register with this view and not with the adapter.
                if (mOnEditTextInputCompleteListener != null) {
                    mOnEditTextInputCompleteListener.onEditTextInputComplete(item);
                }
            }
        });
        return adapter;
    }

    @Override
    protected SparseIntArray initArray(List<MultiItemEntity> data) {
        // Starts from the base class mapping. Types it already knows keep their layouts, and only
        // types it did not map are handled below.
        SparseIntArray array = super.initArray(data);
        for (MultiItemEntity entity : data) {
            int type = entity.getItemType();
            if (array.indexOfKey(type) >= 0) {
                continue;
            }
            switch (type) {
                // Item types 100 and 101 get a ProcessRef's customItemResId, or item_process_ref
                // when that is 0. The first entity of each type decides its layout, because the
                // indexOfKey check skips later ones.
                case 100:
                case 101:
                    // An entity of these types that is not a ProcessRef leaves the type unmapped,
                    // so a later ProcessRef of the same type can still set it.
                    if (!(entity instanceof ProcessAdapter.ProcessRef)) {
                        break;
                    }
                    int customResId = ((ProcessAdapter.ProcessRef) entity).customItemResId != 0 ?
                            ((ProcessAdapter.ProcessRef) entity).customItemResId : R.layout.item_process_ref;
                    array.put(type, customResId);
                    break;
            }
        }

        return array;
    }


    @Override
    protected void onItemClick(MultiItemEntity multiItemEntity, int position) {
        // The base handling runs first. clickPosition is then recorded before any picker or dialog
        // opens, because their callbacks use it to find this row.
        super.onItemClick(multiItemEntity, position);
        clickPosition = position;
        if (multiItemEntity instanceof RichEntity.SelectList) {
            // A read-only select row ignores taps completely.
            if (!((RichEntity.SelectList) multiItemEntity).isEdit) {
                return;
            }
            // The data object decides which picker opens. OrgInfo uses the org launcher, DeptInfo
            // uses the department screen with request code 10, and everything else uses the option
            // list with request code 13.
            if (((RichEntity.SelectList) multiItemEntity).data instanceof OrgInfo) {
                //选择组织
                chooseOrgInfoLauncher.launch(null);
            } else if (((RichEntity.SelectList) multiItemEntity).data instanceof DeptGroupInfo.DeptInfo) {
                ChooseDeptActivity.enter((MyLubanBaseActivity) context, 10);
            } else {
                ProcessEntity.ComponentValueDetail valueDetail = (ProcessEntity.ComponentValueDetail) ((RichEntity.SelectList) multiItemEntity).logicValue;
                // The picker needs the first option attribute. Without it, a toast is shown and
                // nothing opens. Only optionAttributes.get(0).options is offered, so any later
                // attributes are ignored.
                if (valueDetail == null || valueDetail.optionAttributes == null || valueDetail.optionAttributes.isEmpty() || valueDetail.optionAttributes.get(0) == null) {
                    Toast.makeText(context, "没有候选项，请联系管理员", Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean isMultiSelect = ((RichEntity.SelectList) multiItemEntity).multiSelect;
                ArrayList<String> ids = new ArrayList<>();
                // When data holds earlier choices, their ids are passed in so the picker opens
                // with them already checked. Any non-list data gives an empty preselection.
                if (((RichEntity.SelectList) multiItemEntity).data instanceof ArrayList) {
                    for (ProcessEntity.OptionParam optionParam : (ArrayList<ProcessEntity.OptionParam>) ((RichEntity.SelectList) multiItemEntity).data) {
                        ids.add(optionParam.id);
                    }
                }
                ChooseProcessElementActivity.enterForProcessOption((Activity) context, 13, valueDetail.optionAttributes.get(0).options, isMultiSelect, ids);
            }
        } else if (multiItemEntity instanceof RichEntity.Date) {
            RichEntity.Date item = (RichEntity.Date) multiItemEntity;
            if (!item.isEdit) {
                return;
            }
            // The dialog opens at the stored date, or at the current time when timeStamp is 0 or
            // less, which means no date yet. DAY mode means only startMillis is used.
            new DateSelectDialog.Builder(((LbBaseActivity) context).getSupportFragmentManager())
                    .setShowType(DateSelectDialog.ShowType.DAY)
                    .isInit(true)
                    .setStartStamp(item.timeStamp > 0 ? item.timeStamp : System.currentTimeMillis())
                    .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                        @Override
                        public void onDateSelectComplete(WheelMainFragment.DateType dateType, String str, long startMillis, long endMillis) {
                            // The day's start time becomes the row value. The row is refreshed
                            // using clickPosition, read when the date is confirmed.
                            item.timeStamp = startMillis;
                            adapter.notifyItemChanged(clickPosition);
                            if (mOnDateSelectCompleteListener != null) {
                                mOnDateSelectCompleteListener.onDateSelectComplete(item);
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .build();
        } else if (multiItemEntity instanceof RichEntity.Person) {
            if (((RichEntity.Person) multiItemEntity).isEdit) {
                // The chooser opens with the current contacts. Single-select is the inverse of
                // multiSelect. The dept, node and node type come from the getters, so an unset
                // field uses the current organization.
                ChooseContactActivity.enterForResult((LbBaseActivity) context, REQUEST_CODE_CHOOSE_PERSON, ((RichEntity.Person) multiItemEntity).name,
                        ((RichEntity.Person) multiItemEntity).contactList,
                        null, null, null, !( ((RichEntity.Person) multiItemEntity).multiSelect), false, getDeptId(), getNodeId(), getNodeType());
            } else if (((RichEntity.Person) multiItemEntity).contactList != null && !((RichEntity.Person) multiItemEntity).contactList.isEmpty()) {
                ContactListActivity.enter((LbBaseActivity) context, ((RichEntity.Person) multiItemEntity).name, ((RichEntity.Person) multiItemEntity).contactList);
            }
        } else if (multiItemEntity instanceof RichEntity.CheckBox) {
            // Only the listener is told; this view keeps no checkbox state.
            if (mOnClickCheckBoxListener != null) {
                mOnClickCheckBoxListener.onClickCheckBox();
            }
        }
    }

    public void setBimSelectType(int type) {
        // Read only by convert2Relation, so only rows built after this call get the new value.
        mBimSelectType = type;
    }

    public void onNewIntent(Intent intent) {
        // Only the adapter's RelationBimView needs new intents. When no relation view exists, the
        // intent is dropped.
        RelationBimView relationBimView = ((ProcessAdapter) adapter).getRelationBimView();
        if(relationBimView != null) {
            relationBimView.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without result data, only request codes 1 and 20 continue. The switch below does not
        // handle them, so they only reach the attachment view. Every other code with null data
        // stops here.
        if (null == data && requestCode != 1 && requestCode != 20) {
            return;
        }

        // Every result is offered to the attachment view first. Its updated list is then copied
        // into the Attachment row at the adapter's own click position, which is not this view's
        // clickPosition.
        LBAttachmentView attachmentView = ((ProcessAdapter) adapter).getAttachmentView();
        if (null != attachmentView) {
            attachmentView.onActivityResult(requestCode, resultCode, data);
            Object item = adapter.getItem(((ProcessAdapter) adapter).getClickPosition());
            if (item instanceof RichEntity.Attachment) {
                ((RichEntity.Attachment) item).attachmentList = (ArrayList)attachmentView.getAttachmentInfoList();
            }
        }


        // Used by the person, department and option cases. A position that no longer holds the
        // expected row type is filtered by their instanceof checks.
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(clickPosition);
        switch (requestCode) {
            // Request code 3 returns chosen documents. After the merge, the attachment view's list
            // is copied into the row at the adapter's click position, which is cast to BEDoc.
            case 3: {
                if (attachmentView != null) {
                    handleChooseDocs(attachmentView, data);
                    RichEntity.BEDoc beDoc = (RichEntity.BEDoc) adapter.getItem(((ProcessAdapter) adapter).getClickPosition());
                    beDoc.attachmentList = (ArrayList) attachmentView.getAttachmentInfoList();
                }
                break;
            }
            case 100:
                // The returned contact list replaces the row's contacts entirely; it is not merged
                // with them.
                if (resultCode == Activity.RESULT_OK) {
                    if (multiItemEntity instanceof RichEntity.Person) {
                        ArrayList<ContactResponseResult.Contact> list = data.getParcelableArrayListExtra("selectContactListKey");
                        ((RichEntity.Person) multiItemEntity).contactList = list;
                        adapter.notifyItemChanged(clickPosition);
                        if (mOnPersonChooseCompleteListener != null) {
                            mOnPersonChooseCompleteListener.onPersonChooseComplete((RichEntity.Person) multiItemEntity);
                        }
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_PROCESS:
                // The selected processes go straight to the adapter, which updates its ProcessRef
                // row.
                if (resultCode == Activity.RESULT_OK) {
                    ((ProcessAdapter) adapter).updateProcessRef((ArrayList<ProcessEntity.ProcessItemShort>) data.getSerializableExtra("selectedProcess"));
                }
                break;
            case 10:
                // The department screen reports success with resultCode 10 rather than RESULT_OK.
                // A null selection, or the department already chosen, returns with no changes.
                if (resultCode == 10) {
                    if (multiItemEntity instanceof RichEntity.SelectList) {
                        if (((RichEntity.SelectList) multiItemEntity).data instanceof DeptGroupInfo.DeptInfo) {
                            DeptGroupInfo.DeptInfo newDeptInfo = (DeptGroupInfo.DeptInfo) data.getSerializableExtra("ChooseDeptActivity.deptInfo");
                            if (newDeptInfo == null || newDeptInfo.deptId.equals(((DeptGroupInfo.DeptInfo) ((RichEntity.SelectList) multiItemEntity).data).deptId)) {
                                return;
                            }
                            // Resets the dependent rows for the new department before the row and
                            // the deptId field are updated. This overload uses its parameter, so
                            // the order does not affect it.
                            changeDept(newDeptInfo.deptId);
                            ((RichEntity.SelectList) multiItemEntity).data = newDeptInfo;
                            adapter.notifyItemChanged(clickPosition);
                            deptId = newDeptInfo.deptId;
                        }
                    }
                }
                break;
            case 13:
                // The picker's serializable extra replaces the row's data; it should be the list
                // of chosen OptionParam. The listener is told after the row has been redrawn.
                if (resultCode == Activity.RESULT_OK) {
                    if (multiItemEntity instanceof RichEntity.SelectList) {
                        ((RichEntity.SelectList) multiItemEntity).data = data.getSerializableExtra("ChooseProcessOptionFragment.processOptionParam");
                        adapter.notifyItemChanged(clickPosition);
                        if (mOnSelectListChooseCompleteListener != null) {
                            mOnSelectListChooseCompleteListener.onSelectListChooseComplete((RichEntity.SelectList) multiItemEntity);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Treats the picker result as the complete set of documents. Every existing entry with
     * fileType 2 is removed and the returned documents are added, while photos and other kinds
     * stay. For example, [photo, docA] with picker result [docB] becomes [photo, docB].
     */
    private void handleChooseDocs(LBAttachmentView attachmentView, Intent data) {
        // 获取文档
        List<AddAttachBaseAdapter.BvDocInfo> infos = (List<AddAttachBaseAdapter.BvDocInfo>) data.getSerializableExtra("key_add_doc");
        //清空attachmentInfos里存入的文档
        Iterator<AttachmentEntity.AttachmentInfo> it = attachmentView.getAttachment().iterator();
        // An explicit Iterator is used because removing entries inside a for-each loop would throw
        // ConcurrentModificationException.
        while (it.hasNext()) {
            AttachmentEntity.AttachmentInfo info = it.next();
            if (info.fileType == 2) {
                it.remove();
            }
        }
        List<AttachmentEntity.AttachmentInfo> infosNew = new ArrayList<>();
        AttachmentEntity.AttachmentInfo info;
        for (AddAttachBaseAdapter.BvDocInfo docInfo : infos) {
            // fileType 2 and a BvDocInfo in extData are what convertBEDoc2Json and the checks for
            // changes look for, so new entries must be built this way.
            info = new AttachmentEntity.AttachmentInfo();
            info.fileName = docInfo.filename;
            info.fileSize = docInfo.filesize;
            info.fileType = 2;
            info.extData = docInfo;
            infosNew.add(info);
        }
        attachmentView.addAttachment(infosNew);
        // addAttachment alone does not redraw the grid, so the whole adapter is refreshed.
        attachmentView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 点击了 返回键/左上角返回按钮
     *
     * @return true 提交 或 返回 false 弹出提示框
     */
    public boolean back() {
        //防止外部数据初始化异常
        if (adapter == null) {
            // With no adapter, there is no form data to lose, so leaving is allowed.
            return true;
        }
        // Detail mode compares rows with the saved server values. Add mode only checks whether
        // anything was filled in. false tells the caller to show a prompt.
        return isDetail ? detailBackPrompt() : addBackPrompt();
    }

    /**
     * 比较两份BIM绑定数据是否相同
     */
    private boolean isSameBimBinds(ArrayList<CollaborationEntity.BimBind> oldBinds, ArrayList<CollaborationEntity.BimBind> newBinds) {
        // Two empty lists count as the same. The check is positional: [A, B] and [B, A] differ if
        // their fields differ.
        if (ListUtil.isEmpty(oldBinds) && ListUtil.isEmpty(newBinds)) {
            return true;
        }
        if (oldBinds.size() != newBinds.size()) {
            return false;
        }
        for (int i = 0; i < oldBinds.size(); i++) {
            CollaborationEntity.BimBind oldBind = oldBinds.get(i);
            CollaborationEntity.BimBind newBind = newBinds.get(i);
            // Only non-null fields of the old bind are compared, so a null old field matches any
            // new value. For example, old floor null and new floor "F1" still count as the same.
            // Fields not listed here, such as projName and treePaths, are ignored.
            if (oldBind.ppid != null && !oldBind.ppid.equals(newBind.ppid)) {
                return false;
            }
            if (oldBind.projType != null && !oldBind.projType.equals(newBind.projType)) {
                return false;
            }
            if (oldBind.floor != null && !oldBind.floor.equals(newBind.floor)) {
                return false;
            }
            if (oldBind.compClass != null && !oldBind.compClass.equals(newBind.compClass)) {
                return false;
            }
            if (oldBind.subClass != null && !oldBind.subClass.equals(newBind.subClass)) {
                return false;
            }
            if (oldBind.spec != null && !oldBind.spec.equals(newBind.spec)) {
                return false;
            }
            if (oldBind.handle != null && !oldBind.handle.equals(newBind.handle)) {
                return false;
            }
            if (oldBind.attrname != null && !oldBind.attrname.equals(newBind.attrname)) {
                return false;
            }
        }

        return true;
    }

    public String getDeptId() {
        // An explicitly chosen department wins. Otherwise the current organization decides: type 4
        // gives its parent id and any other type gives its own id. With no current organization,
        // an empty string is returned.
        if (!TextUtils.isEmpty(deptId)) {
            return deptId;
        }
        OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
        if (orgInfo == null) {
            return "";
        }
        if (orgInfo.getType() == 4) {
            return orgInfo.getParentId();
        } else {
            return orgInfo.getId();
        }

    }

    /**
     * 添加审批时 返回提示
     *
     * @return true return; false prompt
     */
    protected boolean addBackPrompt() {
        // Returns false at the first row that holds user data. Rows without a logicValue are fixed
        // rows from oldList, such as a static subject row, and never trigger the prompt.
        for (Object multiItemEntity : adapter.getData()) {
            if (!(multiItemEntity instanceof RichEntity.BaseRowItem)) {
                continue;
            }

            if (((RichEntity.BaseRowItem) multiItemEntity).logicValue == null) {//logicValue == null 是静态消息，不需要提示
                continue;
            }

            if (multiItemEntity instanceof RichEntity.SingleText) {
                if (!TextUtils.isEmpty(((RichEntity.SingleText) multiItemEntity).content)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.MultipleText) {
                if (!TextUtils.isEmpty(((RichEntity.MultipleText) multiItemEntity).content)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.SelectList) {
                // Non-null data that is not a list, such as an OrgInfo or DeptInfo, counts as
                // filled in. List data counts only when it is not empty.
                if (((RichEntity.SelectList) multiItemEntity).data != null && !(((RichEntity.SelectList) multiItemEntity).data instanceof ArrayList) ||
                        ((RichEntity.SelectList) multiItemEntity).data instanceof ArrayList && !((ArrayList) (((RichEntity.SelectList) multiItemEntity).data)).isEmpty()) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Date) {
                // Any timestamp above 0 means the user picked a date.
                if (((RichEntity.Date) multiItemEntity).timeStamp > 0) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Person) {
                if (!ListUtil.isEmpty(((RichEntity.Person) multiItemEntity).contactList)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.BEDoc) {
                if (!ListUtil.isEmpty(((RichEntity.BEDoc) multiItemEntity).attachmentList)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Attachment) {
                if (!ListUtil.isEmpty(((RichEntity.Attachment) multiItemEntity).attachmentList)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Relation) {
                // bindType 0 means nothing is bound. Any other value, including bindings filled
                // from a drawing, counts as input.
                if (((RichEntity.Relation) multiItemEntity).bindType != 0) {
                    return false;
                }
            } else if (multiItemEntity instanceof ProcessAdapter.ProcessRef) {
                if (!ListUtil.isEmpty(((ProcessAdapter.ProcessRef) multiItemEntity).processItemList)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.NumberText) {
                if (!TextUtils.isEmpty(((RichEntity.NumberText) multiItemEntity).content)) {
                    return false;
                }
            }
        }

        return true;
    }

    private boolean detailBackPrompt() {
        // The same walk as addBackPrompt, but each row goes through its check*Modified method.
        // Those methods replace null text and date values with "" or 0 in place as a side effect.
        for (Object multiItemEntity : adapter.getData()) {
            if (!(multiItemEntity instanceof RichEntity.BaseRowItem)) {
                continue;
            }

            if (((RichEntity.BaseRowItem) multiItemEntity).logicValue == null) {
                continue;
            }

            if (multiItemEntity instanceof RichEntity.SingleText) {
                if (checkSingleTextModified((RichEntity.SingleText) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.MultipleText) {
                if (checkMultipleTextModified((RichEntity.MultipleText) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.SelectList) {
                if (checkSelectListModified((RichEntity.SelectList) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Date) {
                if (checkDateModified((RichEntity.Date) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Person) {
                if (checkPersonModified((RichEntity.Person) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.BEDoc) {
                if (checkBEDocModified((RichEntity.BEDoc) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Attachment) {
                if (checkAttachmentModified((RichEntity.Attachment) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.Relation) {
                if (checkRelationModified((RichEntity.Relation) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof ProcessAdapter.ProcessRef) {
                if (checkProcessRefModified((ProcessAdapter.ProcessRef) multiItemEntity)) {
                    return false;
                }
            } else if (multiItemEntity instanceof RichEntity.NumberText) {
                if (checkNumberTextModified((RichEntity.NumberText) multiItemEntity)) {
                    return false;
                }
            }
        }

        return true;
    }

    private String getNodeId() {
        // The explicit node wins. Otherwise the current organization's own id is used, or "" when
        // there is none. Unlike getDeptId, type 4 gets no special case here.
        if (!TextUtils.isEmpty(nodeId)) {
            return nodeId;
        }
        OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
        if (orgInfo == null) {
            return "";
        }
        return orgInfo.getId();
    }

    private Integer getNodeType() {
        // A positive stored type wins. Otherwise the current organization gives 3 for a section
        // and 2 for anything else. 0 means there is no organization.
        if (nodeType != null && nodeType > 0) {
            return nodeType;
        }
        OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
        if (orgInfo == null) {
            return 0;
        }
        return orgInfo.isSection() ? 3 : 2;
    }

    public ProcessEntity.AddProcessLocalParam getAddLocalParam() {
        // The dept, node and type come from the getters, so an unset field falls back to the
        // current organization.
        ProcessEntity.AddProcessLocalParam param = new ProcessEntity.AddProcessLocalParam();
        param.deptId = getDeptId();
        param.nodeId = getNodeId();
        param.nodeType = getNodeType();

        ProcessEntity.JsonValue jsonValue;
        for (Object multiItemEntity : adapter.getData()) {
            // The subject row is found by its fixed name together with a null logicValue, so it is
            // a fixed row and not a form component. When it is empty, a hint is shown and the
            // whole result is null.
            if (multiItemEntity instanceof RichEntity.SingleText && "审批主题".equals(((RichEntity.SingleText) multiItemEntity).name) && ((RichEntity.SingleText) multiItemEntity).logicValue == null) {
                if (TextUtils.isEmpty(((RichEntity.SingleText) multiItemEntity).content)) {
                    showRequiredHint("审批主题");
                    return null;
                }
                param.name = ((RichEntity.SingleText) multiItemEntity).content;
            }

            if (multiItemEntity instanceof RichEntity.BaseRowItem) {
                // Rows without a logicValue, such as the subject row, carry nothing for the
                // server.
                if (((RichEntity.BaseRowItem) multiItemEntity).logicValue == null) {
                    continue;
                }
                // null means an optional empty value, which is skipped. A JsonValue without a type
                // means a required row was empty; its hint has already been shown, and null is
                // returned. Only the first failing row is reported.
                jsonValue = convert2Server((RichEntity.BaseRowItem) multiItemEntity);
                if (jsonValue != null) {
                    if (TextUtils.isEmpty(jsonValue.type)) {
                        return null;
                    }
                    param.jsonValues.add(jsonValue);
                }
            }

            // convert2Server has no Attachment branch, so attachments never reach jsonValues.
            // Instead, the last Attachment row is passed on as a whole.
            if (multiItemEntity instanceof RichEntity.Attachment) {
                param.attachment = (RichEntity.Attachment) multiItemEntity;
            }
        }
        // Read after the loop because convertRelation2Json overwrites ppid while serializing
        // binds. The id of the last bind serialized wins, and 0 becomes null.
        param.ppid = ppid != 0 ? ppid : null;
        return param;
    }

    public List<ProcessEntity.JsonValue> getJsonValueList(boolean isShouldRequired) {
        List<ProcessEntity.JsonValue> list = new ArrayList<>();
        // An empty form gives an empty list, not null.
        if (ListUtil.isEmpty(adapter.getData()))
            return list;
        ProcessEntity.JsonValue jsonValue;
        for (Object multiItemEntity : adapter.getData()) {
            if (multiItemEntity instanceof RichEntity.BaseRowItem && ((RichEntity.BaseRowItem) multiItemEntity).logicValue != null) {
                jsonValue = convert2Server((RichEntity.BaseRowItem) multiItemEntity);
                if (jsonValue != null) {
                    // With isShouldRequired false, a failed required row is kept as a JsonValue
                    // without a type instead of failing the whole call. The hint is still shown
                    // unless setShouldHint(false) was called.
                    if (isShouldRequired && TextUtils.isEmpty(jsonValue.type)) {
                        return null;
                    }
                    list.add(jsonValue);
                }
            }
        }

        return list;
    }

    public boolean judgeIsHaveRequiredItem() {
        if (ListUtil.isEmpty(adapter.getData())) {
            return false;
        }
        for (Object multiItemEntity : adapter.getData()) {
            // Counts only form components whose required flag is set. The builders set required
            // only on editable rows, so read-only rows never count.
            if (multiItemEntity instanceof RichEntity.BaseRowItem && ((RichEntity.BaseRowItem) multiItemEntity).logicValue != null && ((RichEntity.BaseRowItem) multiItemEntity).required) {
                return true;
            }
        }
        return false;
    }

    public boolean judgeIsHaveEmptyRequiredItem() {
        if (ListUtil.isEmpty(adapter.getData())) {
            return false;
        }
        for (Object multiItemEntity : adapter.getData()) {
            if (multiItemEntity instanceof RichEntity.BaseRowItem && ((RichEntity.BaseRowItem) multiItemEntity).logicValue != null && ((RichEntity.BaseRowItem) multiItemEntity).required) {
                // A required select row counts as empty only when its data is an empty ArrayList.
                // Null or non-list data does not count here.
                if (multiItemEntity instanceof RichEntity.SelectList) {
                    Object o = ((RichEntity.SelectList) multiItemEntity).data;
                    if (o instanceof ArrayList) {
                        ArrayList arrayList = (ArrayList) o;
                        if (ListUtil.isEmpty(arrayList)) {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public ProcessEntity.ProcessSubmitLocalParam getSubmitLocalParam() {
        // Submitting needs the loaded detail. Without it, a long toast is shown and null is
        // returned.
        if (processDetail == null) {
            Toast.makeText(context, "参数异常", Toast.LENGTH_LONG).show();
            return null;
        }

        ProcessEntity.ProcessSubmitLocalParam param = new ProcessEntity.ProcessSubmitLocalParam();
        // The task, serial number and node fields are copied from processDetail as loaded, not
        // from the deptId and nodeId fields of this view.
        param.formTaskId = processDetail.formTaskId;
        param.serialNum = processDetail.serialNum;
        param.deptId = processDetail.deptId;
        param.nodeId = processDetail.nodeId;
        param.nodeType = processDetail.nodeType;
        // null means a required row was empty, and its hint has already been shown.
        ProcessModifedItemParam modifedItemParam = getModifiedParam();
        // 必填项为空时已提示
        if (modifedItemParam == null) {
            return null;
        }
        param.jsonValues = modifedItemParam.jsonValues;
        param.attachment = modifedItemParam.attachment;
        param.ppid = modifedItemParam.ppid;

        return param;
    }

    /**
     * Result of getModifiedParam. attachment and ppid sit outside jsonValues: attachments have no
     * JSON form, and ppid depends on whether the BIM binding changed.
     */
    public static class ProcessModifedItemParam {
        public List<ProcessEntity.JsonValue> jsonValues = new ArrayList<>();
        public RichEntity.Attachment attachment;  //因为这个不属于某一个组件
        public Integer ppid;
    }


    public ProcessModifedItemParam getModifiedParam() {
        ProcessModifedItemParam param = new ProcessModifedItemParam();
        // An empty form gives an empty param, not null, so callers can tell "nothing to send"
        // apart from a required-field failure.
        if (ListUtil.isEmpty(adapter.getData())) {
            return param;
        }

        List<ProcessEntity.JsonValue> jsonValues = new ArrayList<>();
        ProcessEntity.JsonValue jsonValue;
        for (Object multiItemEntity : adapter.getData()) {
            if (!(multiItemEntity instanceof RichEntity.BaseRowItem) || ((RichEntity.BaseRowItem) multiItemEntity).logicValue == null) {
                continue;
            }

            // The attachment row is passed on only when it differs from the saved attachments, and
            // it never goes through convert2Server.
            if (multiItemEntity instanceof RichEntity.Attachment) {
                if (checkAttachmentModified((RichEntity.Attachment) multiItemEntity)) {
                    param.attachment = (RichEntity.Attachment) multiItemEntity;
                }
                continue;
            } else if (multiItemEntity instanceof RichEntity.Relation) {
                // A changed binding reports the row's ppid. An unchanged one reports the saved
                // ppid. Either way 0 becomes null. checkRelationModified needs processDetail, so
                // this only works in detail mode.
                if (checkRelationModified((RichEntity.Relation) multiItemEntity)) {
                    param.ppid = ((RichEntity.Relation) multiItemEntity).ppid == 0 ? null : ((RichEntity.Relation) multiItemEntity).ppid;
                } else {
                    param.ppid = processDetail.ppid == null || processDetail.ppid == 0 ? null : processDetail.ppid;
                }
            }

            // Every row is serialized, even one that did not change, so an empty required row
            // still fails the whole call before the change checks run.
            jsonValue = convert2Server((RichEntity.BaseRowItem) multiItemEntity);
            if (jsonValue == null) {
                continue;
            }
            if (TextUtils.isEmpty(jsonValue.type)) {
                return null;
            }

            // jsonValue.type matches the branch that convert2Server took, so each cast is to the
            // row's real class. Only rows whose check*Modified returns true are sent. For example,
            // a title left as "A" is dropped, and one edited to "B" is included.
            switch (jsonValue.type) {
                case "SINGLE_LINE_TEXT":
                    if (checkSingleTextModified((RichEntity.SingleText) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "MULTI_LINE_TEXT":
                    if (checkMultipleTextModified((RichEntity.MultipleText) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "PERSON":
                    if (checkPersonModified((RichEntity.Person) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "DROP_DOWN_BOX":
                    if (checkSelectListModified((RichEntity.SelectList) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "DATE":
                    if (checkDateModified((RichEntity.Date) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "REF_DOC":
                    if (checkBEDocModified((RichEntity.BEDoc) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "REF_BIM":
                    if (checkRelationModified((RichEntity.Relation) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "REF_PROC":
                    if (checkProcessRefModified((ProcessAdapter.ProcessRef) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                    break;
                case "NUMBER":
                    if (checkNumberTextModified((RichEntity.NumberText) multiItemEntity)) {
                        jsonValues.add(jsonValue);
                    }
                default:
                    break;
            }
        }

        param.jsonValues = jsonValues;
        return param;
    }

    private void changeDept() {
        // Sets every BEDoc, Person and Relation row to the new organization. positions come from
        // indexOf, which is a linear search for each matching row.
        for (Object item : adapter.getData()) {
            if (item instanceof RichEntity.BEDoc) {
                ((RichEntity.BEDoc) item).deptId = deptId;
                ((RichEntity.BEDoc) item).nodeId = getNodeId();
                ((RichEntity.BEDoc) item).nodeType = getNodeType();
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
            if (item instanceof RichEntity.Person) {
                ((RichEntity.Person) item).deptId = deptId;
                ((RichEntity.Person) item).contactList = null;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
            if (item instanceof RichEntity.Relation) {
                // Only a section node (type 3) becomes the relation's sectionId. The binding is
                // reset to nothing (bindType 0), because the old models belong to the previous
                // organization.
                if (nodeType != null && nodeType == 3) {
                    ((RichEntity.Relation) item).sectionId = getNodeId();
                } else {
                    ((RichEntity.Relation) item).sectionId = null;
                }
                ((RichEntity.Relation) item).deptId = deptId;
                ((RichEntity.Relation) item).bindType = 0;
                ((RichEntity.Relation) item).binds = null;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
        }
    }

    private void changeDept(String deptId) {
        // Department-only variant used by the department picker. It changes deptId and clears
        // contacts and bindings, but leaves nodeId, nodeType and sectionId as they were.
        for (Object item : adapter.getData()) {
            if (item instanceof RichEntity.BEDoc) {
                ((RichEntity.BEDoc) item).deptId = deptId;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
            if (item instanceof RichEntity.Person) {
                ((RichEntity.Person) item).deptId = deptId;
                ((RichEntity.Person) item).contactList = null;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
            if (item instanceof RichEntity.Relation) {
                ((RichEntity.Relation) item).deptId = deptId;
                ((RichEntity.Relation) item).bindType = 0;
                ((RichEntity.Relation) item).binds = null;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
        }
    }

    @Override
    public RichEntity.BaseRowItem convert2UIForAdd(ProcessEntity.ComponentValueDetail item) {
        // Components with no type, or with an auth of null or 1, get no row. The caller drops the
        // null result.
        if (item == null || TextUtils.isEmpty(item.type) || item.auth == null || item.auth == 1) {
            return null;
        }

        ProcessEntity.ComponentType type = ComponentUtil.componentTypeString2Enum(item.type);
        // A type string that ComponentUtil does not recognize also gives no row.
        if (type == null) {
            return null;
        }

        // Each supported enum value has its own builder. A value without a case ends at the null
        // return below.
        switch (type) {
            case SINGLE_LINE_TEXT:
                return convert2SingleText(item);
            case MULTI_LINE_TEXT:
                return convert2MultiText(item);
            case PERSON:
                return convert2Person(item);
            case DROP_DOWN_BOX:
                return convert2SelectList(item);
            case DATE:
                return convert2Data(item);
            case ATTACHMENT:
                return convert2Attachment(item);
            case REF_DOC:
                return convert2BEDoc(item);
            case REF_BIM:
                return convert2Relation(item);
            case REF_PROC:
                return convert2ProcessRef(item);
            case NUMBER:
                return convert2NumText(item);
        }

        return null;
    }

    @Override
    public RichEntity.BaseRowItem convert2UIForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        // Saved values come as JSON text in componentJson. Without it there is nothing to parse,
        // so the component gets no row.
        if (item == null || TextUtils.isEmpty(item.type) || TextUtils.isEmpty(item.componentJson)) {
            return null;
        }

        ProcessEntity.ComponentType type = ComponentUtil.componentTypeString2Enum(item.type);
        if (type == null) {
            return null;
        }

        // Each detail converter parses componentJson into its own value class before building the
        // row, so a parse failure only drops that one row.
        switch (type) {
            case SINGLE_LINE_TEXT:
                return convert2SingleTextForDetail(item);
            case MULTI_LINE_TEXT:
                return convert2MultiTextForDetail(item);
            case PERSON:
                return convert2PersonForDetail(item);
            case DROP_DOWN_BOX:
                return convert2SelectListForDetail(item);
            case DATE:
                return convert2DataForDetail(item);
            case ATTACHMENT:
                return convert2AttachmentForDetail(item);
            case REF_DOC:
                return convert2BEDocForDetail(item);
            case REF_BIM:
                return convert2RelationForDetail(item);
            case REF_PROC:
                return convert2ProcessRefForDetail(item);
            case NUMBER:
                return convert2NumberTextForDetail(item);
        }

        return null;
    }


    @Override
    public ProcessEntity.JsonValue convert2Server(RichEntity.BaseRowItem item) {
        // Rows that are not editable give null, so read-only values are never serialized or sent
        // back.
        if (item == null || !item.isEdit) {
            return null;
        }

        // The instanceof chain decides which serializer runs. Attachment has no branch and falls
        // through to null, which callers treat as nothing to send.
        if (item instanceof RichEntity.SingleText) {
            return convertSingleText2Json((RichEntity.SingleText) item);
        } else if (item instanceof RichEntity.MultipleText) {
            return convertMultiText2Json((RichEntity.MultipleText) item);
        } else if (item instanceof RichEntity.Person) {
            return convertPerson2Json((RichEntity.Person) item);
        } else if (item instanceof RichEntity.SelectList) {
            return convertSelectList2Json((RichEntity.SelectList) item);
        } else if (item instanceof RichEntity.Date) {
            return convertDate2Json((RichEntity.Date) item);
        } else if (item instanceof RichEntity.BEDoc) {
            return convertBEDoc2Json((RichEntity.BEDoc) item);
        } else if (item instanceof RichEntity.Relation) {
            return convertRelation2Json((RichEntity.Relation) item);
        } else if (item instanceof ProcessAdapter.ProcessRef) {
            return convertProcessRef2Json((ProcessAdapter.ProcessRef) item);
        } else if (item instanceof RichEntity.NumberText) {
            return convertNumberText2Json((RichEntity.NumberText) item);
        }

        return null;
    }


    private RichEntity.SingleText convert2SingleText(ProcessEntity.ComponentValueDetail item) {
        RichEntity.SingleText singleText = new RichEntity.SingleText();
        // The TITLE and PLACE_HOLDER attributes become the label and hint, or "" when they are
        // missing. STR_MAX_LENGTH is parsed with Integer.parseInt, which throws
        // NumberFormatException for non-numeric text. A missing value gives 0.
        singleText.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        singleText.hintText = (ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER").value;
        singleText.maxLength = ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH") == null ? 0 :
                Integer.parseInt(ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH").value);
        // Editable only when auth is 4, and, in detail mode, when processDetail has a formTaskId.
        // For example, auth 4 with an empty formTaskId in a loaded form gives a read-only row.
        singleText.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        singleText.hasHistory = item.hasHistory;
        // required needs both an editable row and a REQUIRED attribute that is true, so read-only
        // rows are never required.
        singleText.required = singleText.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        // In detail mode, item is the parsed saved-value object. The check*Modified methods later
        // cast logicValue back to that subclass to compare against it.
        singleText.logicValue = item;

        return singleText;
    }

    private RichEntity.MultipleText convert2MultiText(ProcessEntity.ComponentValueDetail item) {
        RichEntity.MultipleText multiText = new RichEntity.MultipleText();
        // Same attribute rules as the single-line builder: label, hint, max length (0 when
        // absent), editability and required.
        multiText.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        multiText.hintText = (ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER").value;
        multiText.maxLength = ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH") == null ? 0 :
                Integer.parseInt(ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH").value);
        multiText.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        multiText.hasHistory = item.hasHistory;
        multiText.required = multiText.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        multiText.logicValue = item;

        return multiText;
    }

    private RichEntity.SelectList convert2SelectList(ProcessEntity.ComponentValueDetail item) {
        RichEntity.SelectList selectList = new RichEntity.SelectList();
        // Label and editability follow the same rules as the other builders. multiSelect comes
        // from the MULTI_SELECT attribute and is false when it is missing.
        selectList.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        selectList.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        selectList.hasHistory = item.hasHistory;
        selectList.required = selectList.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        selectList.multiSelect = ComponentUtil.getBooleanAttribute(item.booleanAttributes, "MULTI_SELECT") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "MULTI_SELECT").value;
        selectList.logicValue = item;
        // In add mode, the options flagged checked become the initial choice, and the list may be
        // empty. When no options exist, data stays unset.
        if (item.optionAttributes != null && !item.optionAttributes.isEmpty() && item.optionAttributes.get(0) != null &&
                item.optionAttributes.get(0).options != null && !item.optionAttributes.get(0).options.isEmpty()) {
            List<ProcessEntity.OptionParam> optionParams = new ArrayList<>();
            for (ProcessEntity.OptionParam optionParam : item.optionAttributes.get(0).options) {
                if (optionParam.checked) {
                    optionParams.add(optionParam);
                }
            }
            selectList.data = optionParams;
        }

        return selectList;
    }

    private RichEntity.Date convert2Data(ProcessEntity.ComponentValueDetail item) {
        RichEntity.Date data = new RichEntity.Date();
        // Only label, editability, history and required are set. timeStamp keeps its default until
        // the detail converter or the date dialog sets it.
        data.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        data.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        data.hasHistory = item.hasHistory;
        data.required = data.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        data.logicValue = item;

        return data;
    }

    private RichEntity.Attachment convert2Attachment(ProcessEntity.ComponentValueDetail item) {
        RichEntity.Attachment attachment = new RichEntity.Attachment();
        attachment.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        attachment.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        attachment.hasHistory = item.hasHistory;
        attachment.required = attachment.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        attachment.logicValue = item;
        // At most 35 attachments. The attachment list itself is filled by the detail converter or
        // by initDataForAdd.
        attachment.maxNum = 35;

        return attachment;
    }

    private RichEntity.BEDoc convert2BEDoc(ProcessEntity.ComponentValueDetail item) {
        RichEntity.BEDoc beDoc = new RichEntity.BEDoc();
        beDoc.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        beDoc.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        beDoc.hasHistory = item.hasHistory;
        beDoc.required = beDoc.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        beDoc.logicValue = item;
        // At most 30 documents. The dept, node and type are resolved when the row is built, and
        // changeDept updates them later.
        beDoc.maxNum = 30;
        beDoc.deptId = getDeptId();
        beDoc.nodeId = getNodeId();
        beDoc.nodeType = getNodeType();

        return beDoc;
    }

    private RichEntity.Relation convert2Relation(ProcessEntity.ComponentValueDetail item) {
        RichEntity.Relation relation = new RichEntity.Relation();
        // Only a section node (type 3) becomes the relation's sectionId; otherwise it stays null.
        // The value is read through getNodeType, so an unset field uses the current organization.
        relation.deptId = getDeptId();
        Integer nodeType = getNodeType();
        if (nodeType != null && nodeType == 3) {
            relation.sectionId = getNodeId();
        } else {
            relation.sectionId = null;
        }
        relation.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        relation.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        relation.hasHistory = item.hasHistory;
        relation.required = relation.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        relation.logicValue = item;
        // selectType is copied from mBimSelectType when the row is built. Both the edit and the
        // display layouts use item_process_relation.
        relation.selectType = mBimSelectType;
        relation.customItemResId = relation.customItemEditResId = R.layout.item_process_relation;

        return relation;
    }

    private RichEntity.Person convert2Person(ProcessEntity.ComponentValueDetail item) {
        RichEntity.Person person = new RichEntity.Person();
        // Same label, editability and required rules as the other builders. MULTI_SELECT is
        // inverted in onItemClick to ask the contact chooser for single-select.
        person.name = ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE") == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        person.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        person.hasHistory = item.hasHistory;
        person.required = person.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        person.multiSelect = ComponentUtil.getBooleanAttribute(item.booleanAttributes, "MULTI_SELECT") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "MULTI_SELECT").value;
        person.logicValue = item;

        return person;
    }


    private ProcessAdapter.ProcessRef convert2ProcessRef(ProcessEntity.ComponentValueDetail item) {
        ProcessAdapter.ProcessRef processRef = new ProcessAdapter.ProcessRef();
        processRef.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        processRef.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        processRef.hasHistory = item.hasHistory;
        processRef.required = processRef.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        // The REF_PROC_TMPL refs list which approval types can be referenced. When no ref ids
        // exist, approvalTypeIds stays null rather than being an empty list.
        ProcessEntity.ComponentRefAttributeDetail refDetail = ComponentUtil.getRefAttribute(item.refAttributes, "REF_PROC_TMPL");
        if (refDetail.refs != null && !refDetail.refs.isEmpty()) {
            processRef.approvalTypeIds = new ArrayList<>();
            for (ProcessEntity.RefParam refParam : refDetail.refs) {
                processRef.approvalTypeIds.add(refParam.ref);
            }
            if (processRef.approvalTypeIds.isEmpty()) {
                processRef.approvalTypeIds = null;
            }
        }

        processRef.logicValue = item;

        return processRef;
    }

    private RichEntity.NumberText convert2NumText(ProcessEntity.ComponentValueDetail item) {
        RichEntity.NumberText numberText = new RichEntity.NumberText();
        // Same attribute rules as the single-line builder. Only the serializer treats the content
        // as a number.
        numberText.name = (ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "TITLE").value;
        numberText.hintText = (ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER")) == null ? "" :
                ComponentUtil.getStringAttribute(item.stringAttributes, "PLACE_HOLDER").value;
        numberText.maxLength = ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH") == null ? 0 :
                Integer.parseInt(ComponentUtil.getStringAttribute(item.stringAttributes, "STR_MAX_LENGTH").value);
        numberText.isEdit = item.auth == 4
                && (!isDetail || !TextUtils.isEmpty(processDetail.formTaskId));
        numberText.hasHistory = item.hasHistory;
        numberText.required = numberText.isEdit && ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED") != null &&
                ComponentUtil.getBooleanAttribute(item.booleanAttributes, "REQUIRED").value;
        numberText.logicValue = item;

        return numberText;
    }


    private RichEntity.SingleText convert2SingleTextForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        // Every detail converter follows this pattern: parse the wrapper's componentJson into the
        // concrete value class, build the row from that object, then copy in the saved value.
        // JsonSyntaxException is logged and turned into null, so one bad component only drops its
        // own row.
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentInputValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentInputValueBoDetail.class);
            RichEntity.SingleText singleText = convert2SingleText(boDetail);
            // The saved text starts as the row content, and it is also what
            // checkSingleTextModified compares against.
            singleText.content = boDetail.value;

            return singleText;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.MultipleText convert2MultiTextForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentInputValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentInputValueBoDetail.class);
            RichEntity.MultipleText multipleText = convert2MultiText(boDetail);
            // Saved multi-line text, compared later by checkMultipleTextModified.
            multipleText.content = boDetail.value;

            return multipleText;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.SelectList convert2SelectListForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentOptionValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentOptionValueBoDetail.class);
            RichEntity.SelectList selectList = convert2SelectList(boDetail);
            // The choice is rebuilt from the saved optionIds against the form's OPTION attribute.
            // Saved ids that are no longer offered are dropped silently.
            ProcessEntity.ComponentOptionAttributeDetail option = ComponentUtil.getOptionAttribute(boDetail.optionAttributes, "OPTION");
            ArrayList<ProcessEntity.OptionParam> optionParams = new ArrayList<>();
            if (option != null && option.options != null && boDetail.optionIds != null) {
                for (ProcessEntity.OptionParam optionParam : option.options) {
                    if (optionParam != null && boDetail.optionIds.contains(optionParam.id)) {
                        optionParams.add(optionParam);
                    }
                }
            }
            // Replaces the add-mode defaults. No match gives null, which the checks treat as
            // empty.
            selectList.data = optionParams.isEmpty() ? null : optionParams;

            return selectList;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.Date convert2DataForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentDateValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentDateValueBoDetail.class);
            RichEntity.Date date = convert2Data(boDetail);
            // A null saved value becomes 0, meaning no date.
            date.timeStamp = boDetail.value == null ? 0 : boDetail.value;

            return date;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.Attachment convert2AttachmentForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentAttachmentValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentAttachmentValueBoDetail.class);
            RichEntity.Attachment attachment = convert2Attachment(boDetail);
            if (boDetail.attachments != null && !boDetail.attachments.isEmpty()) {
                attachment.attachmentList = new ArrayList<>();
                AttachmentEntity.AttachmentInfo info;
                for (ProcessEntity.AttachmentDetail attachmentDetail : boDetail.attachments) {
                    info = new AttachmentEntity.AttachmentInfo();
                    // A picture with a thumbnail uuid becomes fileType 1, with a Pair of (file
                    // uuid, thumbnail uuid). Anything else becomes a fileType 2 preview document.
                    // checkAttachmentModified and handleChooseDocs depend on these two shapes.
                    boolean isPic = FormatUtil.isPicFile(attachmentDetail.fileExtension);
                    info.fileName = attachmentDetail.fileName;
                    info.fileSize = attachmentDetail.fileSize;
                    if (isPic && attachmentDetail.thumbnail != null && !TextUtils.isEmpty(attachmentDetail.thumbnail.fileSysUuid)) {
                        info.fileType = 1;
                        info.extData = new Pair<>(attachmentDetail.fileSysUuid, attachmentDetail.thumbnail.fileSysUuid);
                    } else {
                        info.fileType = 2;
                        AddAttachBaseAdapter.BvDocInfo docInfo = new AddAttachBaseAdapter.BvDocInfo();
                        docInfo.fileuuid = attachmentDetail.fileSysUuid;
                        docInfo.filename = attachmentDetail.fileName;
                        docInfo.extension = FileUtil.pickSuffixFromFileName(docInfo.filename);
                        docInfo.filesize = attachmentDetail.fileSize;
                        docInfo.isPreview = true;
                        info.extData = docInfo;
                    }
                    attachment.attachmentList.add(info);
                }
            }

            return attachment;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.BEDoc convert2BEDocForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentDocRefValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentDocRefValueBoDetail.class);
            RichEntity.BEDoc beDoc = convert2BEDoc(boDetail);
            // The saved form's own dept and node take priority over the getters, so loaded
            // documents keep their original organization.
            beDoc.deptId = processDetail != null ? processDetail.deptId : getDeptId();
            beDoc.nodeId = processDetail != null ? processDetail.nodeId : getNodeId();
            beDoc.nodeType = processDetail != null ? processDetail.nodeType : getNodeType();
            if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                beDoc.attachmentList = new ArrayList<>();
                AttachmentEntity.AttachmentInfo info;
                // Each saved reference becomes a fileType 2 entry whose BvDocInfo carries the
                // uuid. checkBEDocModified compares by that uuid, and convertBEDoc2Json sends the
                // other fields back.
                for (ProcessEntity.DocRefValueBoDetail docRefValue : boDetail.valueElements) {
                    info = new AttachmentEntity.AttachmentInfo();
                    info.fileName = docRefValue.refName;
                    info.fileSize = docRefValue.refSize.intValue();
                    info.fileType = 2;
                    AddAttachBaseAdapter.BvDocInfo docInfo = new AddAttachBaseAdapter.BvDocInfo();
                    docInfo.docId = docRefValue.refId;
                    docInfo.fileuuid = docRefValue.refUuid;
                    docInfo.fileMd5 = docRefValue.refMd5;
                    docInfo.filename = docRefValue.refName;
                    docInfo.extension = docRefValue.refExtension;
                    docInfo.filesize = docRefValue.refSize.intValue();
                    docInfo.fileType = docRefValue.refType;
                    docInfo.isPreview = true;
                    info.extData = docInfo;
                    beDoc.attachmentList.add(info);
                }
            }
            return beDoc;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.Relation convert2RelationForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentBimRefValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentBimRefValueBoDetail.class);
            RichEntity.Relation relation = convert2Relation(boDetail);
            // The dept comes from processDetail when it is present. sectionId is set only when the
            // nodeType field is 3; this reads the field, not getNodeType.
            relation.deptId = processDetail != null ? processDetail.deptId : getDeptId();
            if (nodeType != null && nodeType == 3) {
                relation.sectionId = processDetail != null ? processDetail.nodeId : getNodeId();
            } else {
                relation.sectionId = null;
            }
            // The ppid comes from the saved form, with null becoming 0. It falls back to this
            // view's ppid field only when processDetail is null.
            relation.ppid = processDetail != null ? (processDetail.ppid == null ? 0 : processDetail.ppid) : ppid;
            // A null refType means nothing was bound. The row is reset to bindType 0 with no binds
            // and ppid 0.
            if (boDetail.refType == null) {
                relation.bindType = 0;
                relation.ppid = 0;
                relation.binds = null;
                relation.dwgBind = null;
                return relation;
            }
            // Maps refType to bindType: PROXY_PROJ 1, BIM_COMP 2, BIM_CLAS 3, BIM_DWG 4, BIM_PDF
            // 5. The first three fill binds, and the last two fill a single dwgBind.
            switch (boDetail.refType) {
                case "PROXY_PROJ": {
                    relation.bindType = 1;
                    relation.binds = new ArrayList<>();
                    if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                        for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : boDetail.valueElements) {
                            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                            // For a project reference, the refKey is the project id as text, and
                            // Integer.parseInt throws NumberFormatException when it is not
                            // numeric.
                            bimBind.ppid = Integer.parseInt(bimRefValueElement.refKey);
                            bimConvert(bimRefValueElement.refValueDescs, bimBind, null);
                            relation.binds.add(bimBind);
                        }
                    }
                }
                break;
                case "BIM_COMP":
                    relation.bindType = 2;
                    relation.binds = new ArrayList<>();
                    if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                        for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : boDetail.valueElements) {
                            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                            // For a component reference, the refKey is the component handle.
                            bimBind.handle = bimRefValueElement.refKey;
                            bimConvert(bimRefValueElement.refValueDescs, bimBind, null);
                            relation.binds.add(bimBind);
                        }
                    }
                    break;
                case "BIM_CLAS":
                    relation.bindType = 3;
                    relation.binds = new ArrayList<>();
                    if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                        for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : boDetail.valueElements) {
                            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                            // For a class reference, the refKey is the subClass value.
                            bimBind.subClass = bimRefValueElement.refKey;
                            bimConvert(bimRefValueElement.refValueDescs, bimBind, null);
                            relation.binds.add(bimBind);
                        }
                    }
                    break;
                case "BIM_DWG":
                    relation.bindType = 4;
                    relation.dwgBind = new CollaborationEntity.DwgBind();
                    if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                        for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : boDetail.valueElements) {
                            // Each element overwrites drawingId on the same dwgBind, so when there
                            // are several elements, the last one wins.
                            relation.dwgBind.drawingId = bimRefValueElement.refKey;
                            bimConvert(bimRefValueElement.refValueDescs, null, relation.dwgBind);
                        }
                    }
                    break;
                case "BIM_PDF":
                    relation.bindType = 5;
                    relation.dwgBind = new CollaborationEntity.DwgBind();
                    if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                        for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : boDetail.valueElements) {
                            relation.dwgBind.drawingId = bimRefValueElement.refKey;
                            bimConvert(bimRefValueElement.refValueDescs, null, relation.dwgBind);
                        }
                    }
                    break;
                default:
                    // An unknown refType sets bindType -1, which makes initDataForDetail return
                    // false instead of showing the form.
                    relation.bindType = -1;
                    relation.ppid = 0;
                    relation.binds = null;
                    relation.dwgBind = null;
                    break;
            }

            return relation;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.Person convert2PersonForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentOptionPersonValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentOptionPersonValueBoDetail.class);
            RichEntity.Person person = convert2Person(boDetail);
            // contactList is given the same list object as the parsed logicValue's optionIds.
            // Until the chooser replaces it, checkPersonModified sees it as unchanged.
            person.contactList = boDetail.optionIds;
            person.deptId = processDetail != null ? processDetail.deptId : getDeptId();
            return person;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private ProcessAdapter.ProcessRef convert2ProcessRefForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentProcessRefValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentProcessRefValueBoDetail.class);
            ProcessAdapter.ProcessRef processRef = convert2ProcessRef(boDetail);
            // This form's own serial number is added to excludedSerialNums when it is known.
            if (processDetail != null && !TextUtils.isEmpty(processDetail.serialNum)) {
                processRef.excludedSerialNums = new ArrayList<>();
                processRef.excludedSerialNums.add(processDetail.serialNum);
            }
            if (boDetail.valueElements != null && !boDetail.valueElements.isEmpty()) {
                processRef.processItemList = new ArrayList<>();
                // Each saved reference becomes a short item. Its refKey is the serial number, and
                // checkProcessRefModified compares on that.
                for (ProcessEntity.ProcessRefValueBoDetail detail : boDetail.valueElements) {
                    ProcessEntity.ProcessItemShort itemShort = new ProcessEntity.ProcessItemShort();
                    itemShort.name = detail.refName;
                    itemShort.serialNum = detail.refKey;
                    itemShort.processStatus = detail.processStatus;
                    processRef.processItemList.add(itemShort);
                }
            }
            return processRef;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }

    private RichEntity.NumberText convert2NumberTextForDetail(ProcessEntity.ComponentValueDetailWrap item) {
        try {
            Gson gson = new Gson();
            ProcessEntity.ComponentInputValueBoDetail boDetail = gson.fromJson(item.componentJson, ProcessEntity.ComponentInputValueBoDetail.class);
            RichEntity.NumberText numberText = convert2NumText(boDetail);
            // The number is kept as the saved text, so the later comparison is done on strings.
            numberText.content = boDetail.value;

            return numberText;
        } catch (JsonSyntaxException e) {
            LogUtil.e("zt", e.fillInStackTrace());
        }

        return null;
    }


    private ProcessEntity.JsonValue convertSingleText2Json(RichEntity.SingleText item) {
        // There are three outcomes. A required empty field shows a hint and returns a JsonValue
        // with no type, which callers read as failure. An optional empty field in add mode returns
        // null and is skipped. Otherwise the value is serialized, including an empty value in
        // detail mode, so a cleared field is still sent.
        if (item.required && TextUtils.isEmpty(item.content)) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && TextUtils.isEmpty(item.content) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentInputValueBoParam inputParam = new ProcessEntity.ComponentInputValueBoParam();
        // componentId and valueId come from the original definition, so the server can tell which
        // component and stored value this is.
        inputParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        inputParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        inputParam.value = item.content;
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(inputParam);
        jsonValue.type = ProcessEntity.ComponentType.SINGLE_LINE_TEXT.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertMultiText2Json(RichEntity.MultipleText item) {
        // Same three outcomes as the single-line serializer: failure, skip, or send.
        if (item.required && TextUtils.isEmpty(item.content)) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && TextUtils.isEmpty(item.content) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentInputValueBoParam inputParam = new ProcessEntity.ComponentInputValueBoParam();
        inputParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        inputParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        inputParam.value = item.content;
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(inputParam);
        jsonValue.type = ProcessEntity.ComponentType.MULTI_LINE_TEXT.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertPerson2Json(RichEntity.Person item) {
        // "Empty" means a null or empty contact list. The same three outcomes as the text
        // serializers apply.
        if (item.required && (item.contactList == null || item.contactList.isEmpty())) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && (item.contactList == null || item.contactList.isEmpty()) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentOptionValueBoParam optionParam = new ProcessEntity.ComponentOptionValueBoParam();
        optionParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        optionParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        if (item.contactList != null && !item.contactList.isEmpty()) {
            for (ContactResponseResult.Contact contact : (ArrayList<ContactResponseResult.Contact>) item.contactList) {
                // Each chosen contact is sent by its userName.
                optionParam.optionIds.add(contact.userName);
            }
        }
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(optionParam);
        jsonValue.type = ProcessEntity.ComponentType.PERSON.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertSelectList2Json(RichEntity.SelectList item) {
        // Empty means null data or an empty list. Non-list data, such as an org, passes these
        // checks but adds no optionIds below.
        if (item.required && (item.data == null || item.data instanceof ArrayList && ((ArrayList) item.data).isEmpty())) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && (item.data == null || item.data instanceof ArrayList && ((ArrayList) item.data).isEmpty()) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentOptionValueBoParam optionParam = new ProcessEntity.ComponentOptionValueBoParam();
        optionParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        optionParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        if (item.data instanceof ArrayList && !((ArrayList) item.data).isEmpty()) {
            for (ProcessEntity.OptionParam param : (ArrayList<ProcessEntity.OptionParam>) item.data) {
                if (param != null) {
                    optionParam.optionIds.add(param.id);
                }
            }
        }

        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(optionParam);
        jsonValue.type = ProcessEntity.ComponentType.DROP_DOWN_BOX.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertDate2Json(RichEntity.Date item) {
        // A timestamp of 0 or less counts as no date.
        if (item.required && item.timeStamp <= 0) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && item.timeStamp <= 0 && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentDateValueBoParam dateParam = new ProcessEntity.ComponentDateValueBoParam();
        dateParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        dateParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        // An unset date in detail mode is sent as a null value, not 0.
        dateParam.value = item.timeStamp > 0 ? item.timeStamp : null;
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(dateParam);
        jsonValue.type = ProcessEntity.ComponentType.DATE.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertBEDoc2Json(RichEntity.BEDoc item) {
        // Empty means there are no attached entries at all.
        if (item.required && (item.attachmentList == null || item.attachmentList.isEmpty())) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && (item.attachmentList == null || item.attachmentList.isEmpty()) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentRefValueBoParam refParam = new ProcessEntity.ComponentRefValueBoParam();
        refParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        refParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        refParam.refType = ProcessEntity.RefType.REF_DOC.name();
        if (item.attachmentList != null && !item.attachmentList.isEmpty()) {
            ProcessEntity.RefDocValueElementForSaveParam element;
            for (AttachmentEntity.AttachmentInfo info : item.attachmentList) {
                // Only entries carrying a BvDocInfo become references. Any other entry in the list
                // is skipped without an error.
                if (!(info.extData instanceof AddAttachBaseAdapter.BvDocInfo)) {
                    continue;
                }
                element = new ProcessEntity.RefDocValueElementForSaveParam();
                element.docId = ((AddAttachBaseAdapter.BvDocInfo) info.extData).docId;
                element.docUuid = ((AddAttachBaseAdapter.BvDocInfo) info.extData).fileuuid;
                element.docMd5 = ((AddAttachBaseAdapter.BvDocInfo) info.extData).fileMd5;
                element.docName = ((AddAttachBaseAdapter.BvDocInfo) info.extData).filename;
                element.docType = ((AddAttachBaseAdapter.BvDocInfo) info.extData).docType;
                element.extension = ((AddAttachBaseAdapter.BvDocInfo) info.extData).extension;
                element.size = ((AddAttachBaseAdapter.BvDocInfo) info.extData).filesize;
                refParam.docValueElements.add(element);
            }
        }
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(refParam);
        jsonValue.type = ProcessEntity.ComponentType.REF_DOC.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertRelation2Json(RichEntity.Relation item) {
        // bindType 0 means no binding, which is the empty case for a relation.
        if (item.required && item.bindType == 0) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && item.bindType == 0 && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentBimRefValueBoParam bimRefParam = new ProcessEntity.ComponentBimRefValueBoParam();
        bimRefParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        bimRefParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        ProcessEntity.BimRefValueElementBoParam elementParam;
        ProcessEntity.BimRefValueDescBoParam descParam;
        switch (item.bindType) {
            case 1:
                bimRefParam.refType = ProcessEntity.RefType.PROXY_PROJ.name();
                // Project binds send the project id as the key, with the name and type as
                // descriptions.
                for (CollaborationEntity.BimBind bimBind : (ArrayList<CollaborationEntity.BimBind>) item.binds) {
                    elementParam = new ProcessEntity.BimRefValueElementBoParam();
                    elementParam.refKey = String.valueOf(bimBind.ppid);
                    // Each serialized bind overwrites the ppid field, so the last bind decides the
                    // ppid that getAddLocalParam reports after the loop.
                    ppid = bimBind.ppid;

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_NAME.name();
                    descParam.descValue = bimBind.projName;
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_TYPE.name();
                    descParam.descValue = String.valueOf(bimBind.projType);
                    elementParam.refValueDescs.add(descParam);

                    bimRefParam.valueElements.add(elementParam);
                }
                break;
            case 2:
                bimRefParam.refType = ProcessEntity.RefType.BIM_COMP.name();
                for (CollaborationEntity.BimBind bimBind : (ArrayList<CollaborationEntity.BimBind>) item.binds) {
                    elementParam = new ProcessEntity.BimRefValueElementBoParam();
                    // Component binds are keyed by handle. PPID, name, type and floor are always
                    // sent. The optional descriptions are added only when they are non-empty.
                    elementParam.refKey = String.valueOf(bimBind.handle);
                    ppid = bimBind.ppid;

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PPID.name();
                    descParam.descValue = String.valueOf(bimBind.ppid);
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_NAME.name();
                    descParam.descValue = bimBind.projName;
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_TYPE.name();
                    descParam.descValue = String.valueOf(bimBind.projType);
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.FLOOR.name();
                    descParam.descValue = bimBind.floor;
                    elementParam.refValueDescs.add(descParam);

                    if (!TextUtils.isEmpty(bimBind.spec)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.SPEC.name();
                        descParam.descValue = bimBind.spec;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!TextUtils.isEmpty(bimBind.compClass)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.COMP_CLASS.name();
                        descParam.descValue = bimBind.compClass;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!TextUtils.isEmpty(bimBind.subClass)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.SUB_CLASS.name();
                        descParam.descValue = bimBind.subClass;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!TextUtils.isEmpty(bimBind.attrname)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.ATTRNAME.name();
                        descParam.descValue = bimBind.attrname;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!ListUtil.isEmpty(bimBind.treePaths)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.COMP_PATH.name();
                        // The tree path list is sent as JSON text. bimConvert parses it back when
                        // a form is loaded.
                        descParam.descValue = new Gson().toJson(bimBind.treePaths);
                        elementParam.refValueDescs.add(descParam);
                    }

                    bimRefParam.valueElements.add(elementParam);
                }
                break;
            case 3:
                bimRefParam.refType = ProcessEntity.RefType.BIM_CLAS.name();
                for (CollaborationEntity.BimBind bimBind : (ArrayList<CollaborationEntity.BimBind>) item.binds) {
                    elementParam = new ProcessEntity.BimRefValueElementBoParam();
                    // This key is replaced below by the first non-empty value of subClass,
                    // compClass or spec.
                    elementParam.refKey = String.valueOf(bimBind.subClass);
                    ppid = bimBind.ppid;

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PPID.name();
                    descParam.descValue = String.valueOf(bimBind.ppid);
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_NAME.name();
                    descParam.descValue = bimBind.projName;
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.PROJ_TYPE.name();
                    descParam.descValue = String.valueOf(bimBind.projType);
                    elementParam.refValueDescs.add(descParam);

                    descParam = new ProcessEntity.BimRefValueDescBoParam();
                    descParam.descName = ProcessEntity.BimDescName.FLOOR.name();
                    descParam.descValue = bimBind.floor;
                    elementParam.refValueDescs.add(descParam);

                    if (!TextUtils.isEmpty(bimBind.spec)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.SPEC.name();
                        descParam.descValue = bimBind.spec;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!TextUtils.isEmpty(bimBind.compClass)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.COMP_CLASS.name();
                        descParam.descValue = bimBind.compClass;
                        elementParam.refValueDescs.add(descParam);
                    }

                    if (!ListUtil.isEmpty(bimBind.treePaths)) {
                        descParam = new ProcessEntity.BimRefValueDescBoParam();
                        descParam.descName = ProcessEntity.BimDescName.COMP_PATH.name();
                        descParam.descValue = new Gson().toJson(bimBind.treePaths);
                        elementParam.refValueDescs.add(descParam);
                    }

                    // The priority is subClass, then compClass, then spec, otherwise "". For
                    // example, an empty subClass with compClass "Wall" gives the key "Wall".
                    if (!TextUtils.isEmpty(bimBind.subClass)) {
                        elementParam.refKey = bimBind.subClass;
                    } else if (!TextUtils.isEmpty(bimBind.compClass)) {
                        elementParam.refKey = bimBind.compClass;
                    } else if (!TextUtils.isEmpty(bimBind.spec)) {
                        elementParam.refKey = bimBind.spec;
                    } else {
                        elementParam.refKey = "";
                    }

                    bimRefParam.valueElements.add(elementParam);
                }
                break;
            case 4:
                bimRefParam.refType = ProcessEntity.RefType.BIM_DWG.name();
                elementParam = new ProcessEntity.BimRefValueElementBoParam();
                // A drawing binding sends one element, keyed by drawing id, with the name and the
                // three coordinates as text.
                elementParam.refKey = item.dwgBind.drawingId;

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.DRAWING_NAME.name();
                descParam.descValue = item.dwgBind.drawingName;
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.X_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.xaxis);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.Y_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.yaxis);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.Z_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.zaxis);
                elementParam.refValueDescs.add(descParam);

                bimRefParam.valueElements.add(elementParam);
                break;
            case 5:
                bimRefParam.refType = ProcessEntity.RefType.BIM_PDF.name();
                elementParam = new ProcessEntity.BimRefValueElementBoParam();
                // A PDF binding sends the same as a drawing binding, plus the file uuid and the
                // page number.
                elementParam.refKey = item.dwgBind.drawingId;

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.DRAWING_NAME.name();
                descParam.descValue = item.dwgBind.drawingName;
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.DRAWING_UUID.name();
                descParam.descValue = String.valueOf(item.dwgBind.drawingUuid);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.X_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.xaxis);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.Y_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.yaxis);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.Z_AXIS.name();
                descParam.descValue = String.valueOf(item.dwgBind.zaxis);
                elementParam.refValueDescs.add(descParam);

                descParam = new ProcessEntity.BimRefValueDescBoParam();
                descParam.descName = ProcessEntity.BimDescName.PAGE_NUM.name();
                descParam.descValue = String.valueOf(item.dwgBind.pageNum);
                elementParam.refValueDescs.add(descParam);

                bimRefParam.valueElements.add(elementParam);
                break;
            default:
                // Any other bindType sends no reference type or elements, and resets the ppid
                // field to 0.
                bimRefParam.refType = null;
                bimRefParam.valueElements = null;
                ppid = 0;
                break;
        }
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(bimRefParam);
        jsonValue.type = ProcessEntity.ComponentType.REF_BIM.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertProcessRef2Json(ProcessAdapter.ProcessRef item) {
        // Empty means no referenced processes. The same three outcomes as the text serializers
        // apply.
        if (item.required && (item.processItemList == null || item.processItemList.isEmpty())) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && (item.processItemList == null || item.processItemList.isEmpty()) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentRefValueBoParam refParam = new ProcessEntity.ComponentRefValueBoParam();
        refParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        refParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        refParam.refType = ProcessEntity.RefType.PROC_INST.name();
        if (item.processItemList != null && !item.processItemList.isEmpty()) {
            ProcessEntity.RefNotDocValueElementForSaveParam element;
            for (ProcessEntity.ProcessItemShort processItemShort : item.processItemList) {
                element = new ProcessEntity.RefNotDocValueElementForSaveParam();
                // Each referenced process is sent as its serial number and name, under the
                // PROC_INST reference type.
                element.refKey = processItemShort.serialNum;
                element.refName = processItemShort.name;
                refParam.notDocValueElements.add(element);
            }
        }

        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(refParam);
        jsonValue.type = ProcessEntity.ComponentType.REF_PROC.name();

        return jsonValue;
    }

    private ProcessEntity.JsonValue convertNumberText2Json(RichEntity.NumberText item) {
        if (item.required && TextUtils.isEmpty(item.content)) {
            showRequiredHint(item.name);
            return new ProcessEntity.JsonValue();
        }

        if (!item.required && TextUtils.isEmpty(item.content) && !isDetail) {
            return null;
        }

        ProcessEntity.ComponentInputValueBoParam inputParam = new ProcessEntity.ComponentInputValueBoParam();
        inputParam.componentId = ((ProcessEntity.ComponentValueDetail) item.logicValue).id;
        inputParam.valueId = ((ProcessEntity.ComponentValueDetail) item.logicValue).valueId;
        // A leading dot gets a zero in front, so ".5" is sent as "0.5". Any other text is sent
        // unchanged.
        inputParam.value = !TextUtils.isEmpty(item.content) && item.content.startsWith(".") ? "0" + item.content : item.content;
        ProcessEntity.JsonValue jsonValue = new ProcessEntity.JsonValue();
        Gson gson = new Gson();
        jsonValue.jsonVaule = gson.toJson(inputParam);
        jsonValue.type = ProcessEntity.ComponentType.NUMBER.name();

        return jsonValue;
    }

    private void bimConvert(List<ProcessEntity.BimRefValueDescBoParam> descParams,
                            CollaborationEntity.BimBind bimBind, CollaborationEntity.DwgBind dwgBind) {
        // With no descriptions, nothing changes. A null target is replaced by a temporary object,
        // so values meant for it are dropped. For example, a PPID on a drawing element is
        // discarded.
        if (descParams == null) {
            return;
        }
        if (bimBind == null) {
            bimBind = new CollaborationEntity.BimBind();
        }
        if (dwgBind == null) {
            dwgBind = new CollaborationEntity.DwgBind();
        }

        for (ProcessEntity.BimRefValueDescBoParam param : descParams) {
            // Each description is written to its field by name, and unknown names are ignored.
            // Only PROJ_TYPE catches a parse failure. PPID, PAGE_NUM and the axes expect
            // well-formed numbers.
            switch (param.descName) {
                case "PPID":
                    bimBind.ppid = Integer.parseInt(param.descValue);
                    break;
                case "PROJ_NAME":
                    bimBind.projName = param.descValue;
                    break;
                case "SUB_CLASS":
                    bimBind.subClass = param.descValue;
                    break;
                case "DRAWING_UUID":
                    dwgBind.drawingUuid = param.descValue;
                    break;
                case "PROJ_TYPE":
                    try {
                        bimBind.projType = Integer.parseInt(param.descValue);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    break;
                case "HANDLE":
                    bimBind.handle = param.descValue;
                    break;
                case "FLOOR":
                    bimBind.floor = param.descValue;
                    break;
                case "PAGE_NUM":
                    dwgBind.pageNum = Integer.parseInt(param.descValue);
                    break;
                case "SPEC":
                    bimBind.spec = param.descValue;
                    break;
                case "COMP_CLASS":
                    bimBind.compClass = param.descValue;
                    break;
                case "ATTRNAME":
                    bimBind.attrname = param.descValue;
                    break;
                case "X_AXIS":
                    dwgBind.xaxis = Double.parseDouble(param.descValue);
                    break;
                case "Y_AXIS":
                    dwgBind.yaxis = Double.parseDouble(param.descValue);
                    break;
                case "Z_AXIS":
                    dwgBind.zaxis = Double.parseDouble(param.descValue);
                    break;
                case "COMP_PATH":
                    // COMP_PATH is parsed back from the JSON text written by convertRelation2Json
                    // into a raw List.
                    bimBind.treePaths = new Gson().fromJson(param.descValue, List.class);
                    break;
                case "DRAWING_ID":
                    dwgBind.drawingId = param.descValue;
                    break;
                case "DRAWING_NAME":
                    dwgBind.drawingName = param.descValue;
                    break;
            }
        }
    }

    private boolean checkSingleTextModified(RichEntity.SingleText item) {
        // Null on either side becomes "" in place, so null and "" count as unchanged. For example,
        // saved null and current "" give false.
        if (item.content == null) {
            item.content = "";
        }
        if (((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value == null) {
            ((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value = "";
        }
        if (!item.content.equals(((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value)) {
            return true;
        }

        return false;
    }

    private boolean checkMultipleTextModified(RichEntity.MultipleText item) {
        // Same normalization and string comparison as checkSingleTextModified.
        if (item.content == null) {
            item.content = "";
        }
        if (((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value == null) {
            ((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value = "";
        }
        if (!item.content.equals(((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value)) {
            return true;
        }

        return false;
    }

    private boolean checkPersonModified(RichEntity.Person item) {
        ArrayList<ContactResponseResult.Contact> oList = ((ProcessEntity.ComponentOptionPersonValueBoDetail) item.logicValue).optionIds;
        // Both empty means unchanged. Different sizes mean changed. With equal sizes, every saved
        // contact must be in the current list under Contact.equals, and order does not matter.
        if (ListUtil.isEmpty(item.contactList) && ListUtil.isEmpty(oList)) {
            return false;
        } else if (item.contactList != null && oList != null && item.contactList.size() == oList.size()) {
            for (ContactResponseResult.Contact contact : oList) {
                if (!item.contactList.contains(contact)) {
                    return true;
                }
            }
        } else {
            return true;
        }

        return false;
    }

    private boolean checkSelectListModified(RichEntity.SelectList item) {
        ArrayList<ProcessEntity.OptionParam> nList = (ArrayList<ProcessEntity.OptionParam>) item.data;
        List<String> oList = ((ProcessEntity.ComponentOptionValueBoDetail) item.logicValue).optionIds;
        // 防止表单变化，删除不存在的ID
        ProcessEntity.ComponentOptionAttributeDetail optionAttributes = ComponentUtil.getOptionAttribute(
                ((ProcessEntity.ComponentOptionValueBoDetail) item.logicValue).optionAttributes, "OPTION");
        // Saved ids that the form no longer offers are first removed from the logicValue's own
        // list. For example, saved ["a","x"] with options a and b becomes ["a"].
        if (oList != null && optionAttributes != null && !ListUtil.isEmpty(optionAttributes.options)) {
            ArrayList<String> newInfoIds = new ArrayList<>();
            for (ProcessEntity.OptionParam originOptionParam : optionAttributes.options) {
                newInfoIds.add(originOptionParam.id);
            }
            Iterator<String> iterator = oList.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                if (!newInfoIds.contains(id)) {
                    iterator.remove();
                }
            }
        }

        // After pruning, the choice is compared as a set of ids in the same way as persons: both
        // empty, equal size with every saved id present, or changed.
        if (ListUtil.isEmpty(nList) && ListUtil.isEmpty(oList)) {
            return false;
        } else if (nList != null && oList != null && nList.size() == oList.size()) {
            ArrayList<String> nCheckedIds = new ArrayList<>();
            for (ProcessEntity.OptionParam optionParam : nList) {
                nCheckedIds.add(optionParam.id);
            }

            for (String id : oList) {
                if (!nCheckedIds.contains(id)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private boolean checkDateModified(RichEntity.Date date) {
        // A null saved date becomes 0L in place. The != then unboxes the Long and compares
        // numbers, not references.
        if (((ProcessEntity.ComponentDateValueBoDetail) date.logicValue).value == null) {
            ((ProcessEntity.ComponentDateValueBoDetail) date.logicValue).value = 0L;
        }
        if (((ProcessEntity.ComponentDateValueBoDetail) date.logicValue).value != date.timeStamp) {
            return true;
        }
        return false;
    }

    private boolean checkBEDocModified(RichEntity.BEDoc beDoc) {
        List<ProcessEntity.DocRefValueBoDetail> oList = ((ProcessEntity.ComponentDocRefValueBoDetail) beDoc.logicValue).valueElements;
        // Documents are matched by uuid. Only fileType 2 entries with a BvDocInfo are counted, so
        // any other entry makes the uuid counts differ and reports a change.
        if (ListUtil.isEmpty(beDoc.attachmentList) && ListUtil.isEmpty(oList)) {
            return false;
        } else if (beDoc.attachmentList != null && oList != null && beDoc.attachmentList.size() == oList.size()) {
            ArrayList<String> nUUIDList = new ArrayList<>();
            ArrayList<String> oUUIDList = new ArrayList<>();
            for (AttachmentEntity.AttachmentInfo info : beDoc.attachmentList) {
                if (info.fileType == 2 && info.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    nUUIDList.add(((AddAttachBaseAdapter.BvDocInfo) info.extData).fileuuid);
                }
            }
            for (ProcessEntity.DocRefValueBoDetail detail : oList) {
                if (detail != null) {
                    oUUIDList.add(detail.refUuid);
                }
            }

            if (nUUIDList.size() != oUUIDList.size()) {
                return true;
            }

            for (String uuid : nUUIDList) {
                if (!oUUIDList.contains(uuid)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private boolean checkAttachmentModified(RichEntity.Attachment attachment) {
        List<ProcessEntity.AttachmentDetail> oList = ((ProcessEntity.ComponentAttachmentValueBoDetail) attachment.logicValue).attachments;
        if (ListUtil.isEmpty(attachment.attachmentList) && ListUtil.isEmpty(oList)) {
            return false;
        } else if (attachment.attachmentList != null && oList != null && attachment.attachmentList.size() == oList.size()) {
            // The saved attachments are mapped from uuid to file name for the lookups below.
            Map<String, String> oFileNameMap = new HashMap<>();
            for (ProcessEntity.AttachmentDetail detail : oList) {
                if (detail != null) {
                    oFileNameMap.put(detail.fileSysUuid, detail.fileName);
                }
            }
            // An entry with a local path was added on the device, so it is a change. A document
            // must match a saved uuid and filename. A picture is matched by the first element of
            // its Pair and by fileName. Any other shape counts as a change.
            for (AttachmentEntity.AttachmentInfo info : attachment.attachmentList) {
                // 自己添加的且是新增的才会进来
                if (!TextUtils.isEmpty(info.path)) {
                    return true;
                }
                if (info.fileType == 2 && info.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    if (!((AddAttachBaseAdapter.BvDocInfo) info.extData).filename.equals(oFileNameMap.get(((AddAttachBaseAdapter.BvDocInfo) info.extData).fileuuid))) {
                        return true;
                    }
                } else if (info.fileType == 1 && info.extData instanceof Pair<?, ?>) {
                    if (!info.fileName.equals(oFileNameMap.get(((Pair<String, String>) info.extData).first))) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private boolean checkRelationModified(RichEntity.Relation relation) {
        ProcessEntity.ComponentBimRefValueBoDetail oDetail = (ProcessEntity.ComponentBimRefValueBoDetail) relation.logicValue;
        // processDetail must not be null. A null saved ppid is set to 0 in place before the
        // comparison.
        if (processDetail.ppid == null) {
            processDetail.ppid = 0;
        }
        if (processDetail.ppid != relation.ppid) {
            return true;
        }
        // The saved refType is mapped to the bindType numbers used by convert2RelationForDetail.
        // An unknown or missing refType maps to 0.
        int bindType = 0;
        if ("PROXY_PROJ".equals(oDetail.refType)) {
            bindType = 1;
        } else if ("BIM_COMP".equals(oDetail.refType)) {
            bindType = 2;
        } else if ("BIM_CLAS".equals(oDetail.refType)) {
            bindType = 3;
        } else if ("BIM_DWG".equals(oDetail.refType)) {
            bindType = 4;
        } else if ("BIM_PDF".equals(oDetail.refType)) {
            bindType = 5;
        }
        if (bindType != relation.bindType) {
            return true;
        }
        // 只有 BIM_COMP 和 BIM_CLAS 两种情况需要比较绑定内容
        if (bindType == 2) {
            // For types 2 and 3, the saved binds are rebuilt the same way the detail converter
            // builds them and compared with isSameBimBinds. For types 1, 4 and 5, a matching type
            // alone counts as unchanged.
            ArrayList<CollaborationEntity.BimBind> oBimBinds = new ArrayList<>();
            if (oDetail.valueElements != null && !oDetail.valueElements.isEmpty()) {
                for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : oDetail.valueElements) {
                    CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                    bimBind.handle = bimRefValueElement.refKey;
                    bimConvert(bimRefValueElement.refValueDescs, bimBind, null);
                    oBimBinds.add(bimBind);
                }
            }
            if (!isSameBimBinds(oBimBinds, relation.binds)) {
                return true;
            }
        } else if (bindType == 3) {
            ArrayList<CollaborationEntity.BimBind> oBimBinds = new ArrayList<>();
            if (oDetail.valueElements != null && !oDetail.valueElements.isEmpty()) {
                for (ProcessEntity.BimRefValueElementBoParam bimRefValueElement : oDetail.valueElements) {
                    CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                    bimBind.subClass = bimRefValueElement.refKey;
                    bimConvert(bimRefValueElement.refValueDescs, bimBind, null);
                    oBimBinds.add(bimBind);
                }
            }
            if (!isSameBimBinds(oBimBinds, relation.binds)) {
                return true;
            }
        }

        return false;
    }

    private boolean checkProcessRefModified(ProcessAdapter.ProcessRef processRef) {
        List<ProcessEntity.ProcessRefValueBoDetail> oList = ((ProcessEntity.ComponentProcessRefValueBoDetail) processRef.logicValue).valueElements;
        // Both empty means unchanged. With equal sizes, every current serial number must be among
        // the saved ones. Different sizes mean changed.
        if (ListUtil.isEmpty(processRef.processItemList) && ListUtil.isEmpty(oList)) {
            return false;
        } else if (processRef.processItemList != null && oList != null && processRef.processItemList.size() == oList.size()) {
            ArrayList<String> oSerialNumList = new ArrayList<>();
            for (ProcessEntity.ProcessRefValueBoDetail detail : oList) {
                oSerialNumList.add(detail.refKey);
            }
            for (ProcessEntity.ProcessItemShort itemShort : processRef.processItemList) {
                if (!oSerialNumList.contains(itemShort.serialNum)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private boolean checkNumberTextModified(RichEntity.NumberText item) {
        // Same normalization and string comparison as text, so "0.5" and ".5" count as different.
        if (item.content == null) {
            item.content = "";
        }
        if (((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value == null) {
            ((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value = "";
        }
        if (!item.content.equals(((ProcessEntity.ComponentInputValueBoDetail) item.logicValue).value)) {
            return true;
        }

        return false;
    }

    public void setShouldHint(boolean shouldHint) {
        // false silences the required-field toasts. The serializers still return failure values,
        // so callers still get null.
        this.shouldHint = shouldHint;
    }

    protected void showRequiredHint(String name) {
        if (shouldHint) {
            // Locale.CHINA controls the formatting, and the row name is placed inside the brackets
            // of the message.
            Toast.makeText(context, String.format(Locale.CHINA, "【%s】不能为空", name), Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnDateSelectCompleteListener {
        /**
         * Fired after the new timestamp is stored and the row is refreshed.
         */
        void onDateSelectComplete(RichEntity.Date date);
    }

    public interface OnClickCheckBoxListener {
        /**
         * Fired on every checkbox row tap. This view does not change the row.
         */
        void onClickCheckBox();
    }

    public interface OnSelectListChooseCompleteListener {
        /**
         * Fired only for option-list results with request code 13, not when an org or department
         * is picked.
         */
        void onSelectListChooseComplete(RichEntity.SelectList selectList);
    }

    public interface OnPersonChooseCompleteListener {
        /**
         * Fired after the chosen contacts replace the row's list.
         */
        void onPersonChooseComplete(RichEntity.Person person);
    }

    public interface OnItemClearContentListener {
        /**
         * Forwarded from the adapter's clear callback, which is wired in initAdapter.
         */
        void onItemClearContent(RichEntity.BaseRowItem item);
    }

    public interface OnEditTextInputCompleteListener {
        /**
         * Forwarded from the adapter's edit-complete callback, which is wired in initAdapter.
         */
        void onEditTextInputComplete(RichEntity.BaseRowItem item);
    }


    // 记录日志，交给 CoGroup 切面处理
    private void collectAddLog(String function) {
        // Builds a runtime join point with this view as both this and target and function as the
        // argument, then passes it directly to the CoGroup aspect's log5.
        JoinPoint point = Factory.makeJP(collectAddLogStaticPart, this, this, function);
        CoGroup.aspectOf().log5(point, function);
    }

}
