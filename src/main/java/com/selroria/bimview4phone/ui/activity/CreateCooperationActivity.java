/*
 * Builds a new collaboration item on a single form and submits it. The form gathers a theme,
 * description, responsible person, related contacts, type, priority, marker, optional deadline,
 * model or drawing binding, hazard-library fields and attachments, all into one
 * CreateCollaborationEvent.Arg. The static enterActivity methods put an enter type and extras into
 * the Intent. initView reads those extras, seeds defaults through initCreateElements and starts
 * InitCreateCooperationJob, whose result event fills in the default type, priority and marker.
 * Picker screens report back through onActivityResult or onNewIntent, and their handlers write
 * into shared fields (arg, relaCreaters, relaContacts, signContacts, selectDocs, selectFroms,
 * editPdfInfos). createCooperationTask flattens those fields into the request and runs
 * CreateCollaborationJob. The outcome comes back on the main thread as a CreateCollaborationEvent;
 * on success the activity sets result code 101 and finishes.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetPriorityListEvent;
import com.selroria.bimview4phone.jobs.CreateCollaborationJob;
import com.selroria.bimview4phone.jobs.GetCoTroubleElementListJob;
import com.selroria.bimview4phone.jobs.InitCreateCooperationJob;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.fragment.ChooseContactsFragment;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.libmodulebridge.events.SavePatrolCoEvent;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.business.org.ChooseOrgInfo;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.ChooseContactActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.CoTemplateNode;
import com.selroria.mylubancommon.ui.view.RecordView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The activity is the click listener for every widget wired with setOnClickListener(this) in
 * bindView, and onClick tells them apart by view id. Handlers named onEventMainThread receive job
 * results, because shouldRegisterEventBus returns true.
 */
public class CreateCooperationActivity extends MyLubanBaseActivity implements View.OnClickListener {

    // 埋点切入点
    private static JoinPoint.StaticPart createCoLogPart;
    /**
     * Each of these three static descriptors matches one logging method signature below. The
     * collectLog and collectSelePhotoLog methods pair a descriptor with the current arguments
     * before they hand it to CollaborationGroup.
     */
    private static JoinPoint.StaticPart selePhotoLogPart;
    private static JoinPoint.StaticPart troubleCoLogPart;

    static {
        // Runs once when the class loads. The descriptors are therefore ready before any logging
        // call, and all instances share them.
        Factory factory = new Factory("CreateCooperationActivity.java", CreateCooperationActivity.class);
        createCoLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.CreateCooperationActivity",
                "java.lang.String:boolean:boolean:java.lang.String", "cotype:hasSign:hasDeadLine:attachType", "",
                "void"), 1884);
        selePhotoLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectSelePhotoLog",
                "com.selroria.bimview4phone.ui.activity.CreateCooperationActivity", "java.lang.String", "function", "",
                "void"), 1887);
        troubleCoLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.CreateCooperationActivity", "", "", "", "void"), 1890);
    }

    /**
     * The root layout is watched by listenerInput. When the root's bottom edge moves by more than
     * a quarter of the screen height, the code treats that as the soft keyboard opening or
     * closing.
     */
    private RelativeLayout rootView;
    /**
     * listenerInput saves and restores this scroll view's position around keyboard changes, and
     * onActivityResult scrolls it to the bottom after some pickers return.
     */
    private NestedScrollView svContent;

    private TopBar topBar;
    private TextView confirmTv;
    private EditText themeEt;
    private TextView headerTv;
    private TextView relatedPersonTv;
    private TextView typeTv;
    private TextView levelTv;
    private TextView identifyTv;
    private View identifyView;
    private RelativeLayout identifyRlly;
    private RelativeLayout connModleLnly;
    private TextView connModleTv;
    private ImageView connModleIv;
    private TextView deadlineTv;
    private ToggleButton deadlineTb;
    private EditText descEt;
    private TextView locationTv;
    private RecordView recordView;
    private LBAttachmentView attachmentView;
    private ImageView unconnModleIv;

    //隐患库
    private RelativeLayout troubleElementRlyt; //隐患要素
    /**
     * The hazard element picker. Its label changes to the chosen element name and colour once an
     * element is picked in showTroubleElementDialog.
     */
    private TextView troubleElementTv;
    private LinearLayout troubleOthersRlyt; //隐患类型、内容、说明
    private TextView troubleTypeTv;
    private TextView troubleContentTv; //顶部 隐患内容
    private EditText troubleContentEdt;
    private EditText troubleDescEdt;
    private TextView troubleContentLimitTv; //底部 隐患内容
    private TextView troubleDescLimitTv; //底部 隐患说明

    /**
     * Set by the element dialog (name and id) and by request code 30 (type id and name).
     * checkCommitMsg requires both ids when the type is the hazard type, and createCooperationTask
     * copies all four into arg.dangerLib.
     */
    private String chosenElementName;
    private String chosenElementId;
    private String chosenTypeName;
    private String chosenTypeId;

    /**
     * Read from the "enter_type_key" extra in initView and equal to -1 when that extra is absent,
     * which matches none of the ENTER_TYPE_* values. It decides how setModleData binds the item
     * and how updateConnModleUi locks the binding row.
     */
    private int enterType;// 1:企业界面；2：工程界面；3：构件界面，4：巡查，5：DWG图纸

    /**
     * Holds the scroll offset captured when the keyboard opens, so that the same offset can be
     * restored when the keyboard closes.
     */
    private int scrollPos;//软键盘弹出时，scrollView 需要滚动

    /**
     * These values are written into the "enter_type_key" extra by the enterActivity methods and
     * compared against enterType. They are public static but not final, so any caller can change
     * them at runtime.
     */
    public static int ENTER_TYPE_ENTERPRISE = 1;
    public static int ENTER_TYPE_PROJECT = 2;
    public static int ENTER_TYPE_COMP = 3;
    public static int ENTER_TYPE_PATROL = 4;
    public static int ENTER_TYPE_DWG = 5;
    public static int ENTER_TYPE_PDF_DRAWING = 6;

    /**
     * Holds the single request object that every picker handler mutates and that
     * createCooperationTask passes to CreateCollaborationJob. It is kept after a failed submit, so
     * a retry reuses the fields that were already set.
     */
    private CreateCollaborationEvent.Arg arg = new CreateCollaborationEvent.Arg();
    /**
     * Holds the responsible person or people. The HashSet deduplicates by ContactBean.equals and
     * hashCode, which compare userName alone, so two beans for the same user with different real
     * names collapse to one entry.
     */
    private Set<ContactBean> relaCreaters = new HashSet<>();
    /**
     * Holds the related (copied) contacts in the order the picker returned them. That order sets
     * the order of the comma-joined label and of the contracts built at submit time.
     */
    private List<ContactBean> relaContacts = new ArrayList<>();

    /**
     * Holds the usernames that must sign, copied from the picker's "key_sign_contacts" extra.
     * createCooperationTask sets needSign on each contract whose username is in this list, and
     * logHasSign is true when the list is not empty.
     */
    private ArrayList<String> signContacts = new ArrayList<>();
    /**
     * Holds the documents chosen from the document picker. It is passed back to ChooseDocActivity
     * as the current selection, and handleChooseDocs, updateDelFormAndDoc and request code 20 keep
     * it in step with the attachment view.
     */
    private List<BvDocInfo> selectDocs = new ArrayList<>();
    /**
     * Holds the form templates chosen from the form picker. It is passed back to
     * ChooseFormActivity as the current selection and is trimmed as attachments are removed.
     */
    private List<CoTemplateNode> selectFroms = new ArrayList<>();
    /**
     * Holds the current voice recording, updated by the RecordView listener. When it is non-null
     * at submit time, it becomes files.speech.
     */
    private VoiceEntity voiceEntity;
    /**
     * Holds the chosen deadline as a "yyyy-MM-dd" string, or null when no limit is set. It is used
     * only when deadlineTb is checked at submit time.
     */
    private String deadDate;
    /**
     * Holds the logged-in user, with the username in lower case. initCreateElements sets it and
     * resetData rebuilds it, and handleChooseContacts result type 1 keeps this user as a
     * responsible person.
     */
    private ContactBean user;
    /**
     * Holds the project the item is bound to, first taken from the "proj" extra. It is set to null
     * when the binding is cleared, and getDocNodeId/getDocNodeType switch to project scope
     * whenever it is non-null.
     */
    private ProjInfo projInfo;
    /**
     * Holds the patrol record handed over by enterActivityPatrol. It is copied into arg.patrolCo
     * only when the enter type is patrol.
     */
    private SavePatrolCoEvent.RsLogCoParam patrolCo;
    // 打印用
    private String logCoType;
    /**
     * These are snapshots taken in createCooperationTask and read when CreateCollaborationEvent
     * arrives. They let the log reflect the values that were submitted, not the later state of the
     * form.
     */
    private boolean logHasSign;
    private boolean logSetDeadLine;
    /**
     * Maps a document or form uuid to its edited-PDF metadata, filled from request code 9. An
     * entry with non-null modifys counts as edited. Edited entries are passed to the pickers as
     * editIds and override the default document info at submit time.
     */
    private HashMap<String, CreateCollaborationEvent.CoCreateDocInfo> editPdfInfos = new HashMap<>();

    /**
     * The KeyboardUtils call makes the content area resize when the soft keyboard opens, so the
     * keyboard does not cover the lower fields of the form.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardUtils.fixAndroidBug5497(this);
    }

    /**
     * Inflates the layout and looks up every widget. This must happen before initView, because
     * initView and its helpers dereference these fields directly.
     */
    @Override
    protected void bindView() {
        super.bindView();
        // setContentView has to run before any getViewById lookup below, or those lookups find no
        // views.
        setContentView(R.layout.activity_create_cooperation);
        rootView = getViewById(R.id.root);
        svContent = getViewById(R.id.sv_content);
        topBar = getViewById(R.id.topbar_create_co);
        confirmTv = getViewById(R.id.tv_confirm);
        confirmTv.setOnClickListener(this);
        themeEt = getViewById(R.id.et_theme);

        headerTv = getViewById(R.id.header_tv);
        headerTv.setOnClickListener(this);
        relatedPersonTv = getViewById(R.id.tv_related_person);
        relatedPersonTv.setOnClickListener(this);
        typeTv = getViewById(R.id.tv_type);
        levelTv = getViewById(R.id.tv_level);
        identifyTv = getViewById(R.id.tv_identify);
        identifyView = getViewById(R.id.v_identify);
        identifyRlly = getViewById(R.id.rlly_identify);
        connModleLnly = getViewById(R.id.rlly_conn_modle);
        connModleTv = getViewById(R.id.tv_conn_modle);
        connModleIv = getViewById(R.id.iv_conn_modle);
        unconnModleIv = getViewById(R.id.iv_unconn_modle);
        deadlineTv = getViewById(R.id.tv_deadline);
        deadlineTb = getViewById(R.id.deadline_toggle_btn);
        descEt = getViewById(R.id.et_desc);
        typeTv.setOnClickListener(this);
        levelTv.setOnClickListener(this);
        identifyRlly.setOnClickListener(this);
        deadlineTv.setOnClickListener(this);
        connModleLnly.setOnClickListener(this);
        unconnModleIv.setOnClickListener(this);
        recordView = getViewById(R.id.rv_create_collaboration);
        locationTv = getViewById(R.id.tv_location);
        attachmentView = getViewById(R.id.lbav_create_co);

        //隐患库
        troubleElementRlyt = getViewById(R.id.rlyt_trouble_element);
        troubleElementTv = getViewById(R.id.tv_trouble_element);
        troubleOthersRlyt = getViewById(R.id.rlyt_trouble_type_content_desc);
        troubleTypeTv = getViewById(R.id.tv_trouble_type);
        troubleContentTv = getViewById(R.id.tv_trouble_content);
        troubleContentEdt = getViewById(R.id.edt_trouble_content);
        troubleDescEdt = getViewById(R.id.edt_trouble_desc);
        troubleContentLimitTv = getViewById(R.id.tv_trouble_content_limit);
        troubleDescLimitTv = getViewById(R.id.tv_trouble_desc_limit);
    }

    /**
     * Wires listeners and reads the launch Intent. The order matters: initCreateElements loads
     * projInfo and the organisation node before setModleData, which reuses that projInfo.
     */
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // enterType must be read before initTopBar and the listeners below, because the location
        // click and the setModleData call both branch on it.
        enterType = intent.getIntExtra("enter_type_key", -1);

        initTopBar();

        initAttachmentFragment();

        listenerInput();

        // This call also starts InitCreateCooperationJob. The default type, priority and marker
        // arrive later in onEventMainThread(InitCreateCooperationEvent).
        initCreateElements();

        // Turning the toggle off clears deadDate, shows "不限期" and makes the toggle non-clickable.
        // The next tap then goes through the touch listener to the date picker, not straight to a
        // checked state.
        deadlineTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    deadlineTv.setEnabled(false);
                    deadlineTv.setText("不限期");
                    deadlineTb.setClickable(false);
                    deadDate = null;
                } else {
                    deadlineTb.setClickable(true);
                }
            }
        });

        // The form starts with no deadline. The toggle is non-clickable, so it cannot turn on
        // without a date being chosen first.
        deadlineTb.setClickable(false);

        // On ACTION_DOWN while the toggle is unchecked, the touch is consumed and the date picker
        // opens. The toggle only becomes checked in onDateSelectComplete. Returning false while it
        // is checked lets the normal toggle switch it off.
        deadlineTb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (deadlineTb.isChecked()) {
                        return false;
                    } else {
                        showDatePicker();
                        return true;
                    }
                }
                return false;
            }
        });

        // Keeps voiceEntity in step with the recorder, so createCooperationTask reads whatever
        // recording exists at submit time.
        recordView.setOnRecordEntityChangedListener(new RecordView.OnRecordEntityChangedListener() {
            @Override
            public void onEntityChanged(VoiceEntity voiceEntity) {
                CreateCooperationActivity.this.voiceEntity = voiceEntity;
            }
        });

        // The location row is actionable only for the enterprise entry. For the other entry types
        // the location comes fixed from the project or drawing.
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是企业的话，要可以切换工程节点
                if (enterType == ENTER_TYPE_ENTERPRISE) {
                    // The result comes back through chooseOrgInfoLauncher's callback, which may
                    // reset contacts and binding when the organisation node changes.
                    chooseOrgInfoLauncher.launch(null);
                }
            }
        });

        // For entries other than enterprise, the item is bound immediately from the Intent extras.
        // needProj is true because these extras describe the initial single project or component.
        if (enterType != ENTER_TYPE_ENTERPRISE) {
            //从企业进来的，不需要传递数据
            setModleData(intent, enterType, true);
        }

        //选择隐患要素
        troubleElementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element list is fetched only once and then cached. After the fetch,
                // onEventMainThread(GetCoTroubleElementListResult) opens the dialog, so a single
                // tap works on a cold cache.
                if (CooperationCache.instance().coTroubleElements.isEmpty()) {
                    startJobWithBusyIndicator(new GetCoTroubleElementListJob(null), "正在获取隐患要素...");
                } else {
                    showTroubleElementDialog();
                }
            }
        });

        //选择隐患类型
        troubleContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hazard type picker needs an element id. Tapping before an element is chosen
                // does nothing.
                if (!TextUtils.isEmpty(chosenElementId)) {
                    ChooseCoTroubleTypeActivity.enter(CreateCooperationActivity.this, chosenElementId);
                }
            }
        });

        //隐患内容长度监听
        troubleContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against 100. For example, 42 typed characters display as
                // "42/100".
                troubleContentLimitTv.setText(s.toString().length() + "/100");
            }
        });

        //隐患说明长度监听
        troubleDescEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against 300, in the same way as the content counter.
                troubleDescLimitTv.setText(s.toString().length() + "/300");
            }
        });
    }

    /**
     * Handles results from screens that re-deliver an Intent to this activity instead of returning
     * through onActivityResult. The "type_key_on_new_intent" extra selects the kind of result: 1
     * for a model binding, 2 for contacts, 3 for documents.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int type_key_on_new_intent = intent.getIntExtra("type_key_on_new_intent", -1);
        if (type_key_on_new_intent == 1) {//关联模型状态，关联工程，构件，构件类型
            int type_key = intent.getIntExtra("type_key", -1);
            // Within a model binding result, "type_key" 1 binds the project, 2 binds a list of
            // components and 3 binds component types. Any other value is ignored.
            switch (type_key) {
                case 1:
                    setModleData(intent, ENTER_TYPE_PROJECT, false);
                    break;
                case 3:
                    // A component-type result carries ready-made BimBind entries under "comptype".
                    // projInfo is taken from "proj" only if none is held yet, so an existing
                    // project is kept.
                    List<CollaborationEntity.BimBind> data = (List<CollaborationEntity.BimBind>) intent.getSerializableExtra("comptype");
                    if (projInfo == null) {
                        projInfo = (ProjInfo) intent.getSerializableExtra("proj");
                    }
                    // The binding changes only when at least one type came back.
                    // updateConnModleUi(3) still runs, and with empty binds it shows "请选择".
                    if (data != null && !data.isEmpty()) {
                        arg.bindType = 3;
                        arg.binds = data;
                        arg.ppid = projInfo.ppid;
                    }
                    updateConnModleUi(3);
                    break;
                // Calls setModleData with needProj false, which reads "comp" as a list of
                // components rather than a single one.
                case 2:
                    setModleData(intent, ENTER_TYPE_COMP, false);
                default:
                    break;
            }
        } else if (type_key_on_new_intent == 2) {//选择联系人，抄送人。相关人
            // "key_result_code" 1 means a new responsible person and 2 means a new set of related
            // contacts. See handleChooseContacts.
            int resultType = intent.getIntExtra("key_result_code", -1);
            handleChooseContacts(resultType, intent);
        } else if (type_key_on_new_intent == 3) {//添加文档
            handleChooseDocs(intent);
        }
    }


    /**
     * Starts the form for the enterprise, project, component or patrol entry types. The project
     * and component travel as Serializable extras that setModleData and initCreateElements read
     * back.
     */
    public static void enterActivity(Context context, int enterType, ProjInfo projInfo, GraphDefine.CompInfo compInfo) {
        Intent intent = new Intent(context, CreateCooperationActivity.class);
        intent.putExtra("enter_type_key", enterType);
        intent.putExtra("proj", projInfo);
        intent.putExtra("comp", compInfo);
        context.startActivity(intent);
    }

    /**
     * Adds the patrol record, its photos and its remark to the usual project and component extras.
     * setModleData pre-fills the description and attachments from them when enterType is patrol.
     */
    public static void enterActivityPatrol(Context context, int enterType, AddPatrolEvent.Arg arg, SavePatrolCoEvent.RsLogCoParam rsLogCoParam) {
        Intent intent = new Intent(context, CreateCooperationActivity.class);
        intent.putExtra("enter_type_key", enterType);
        intent.putExtra("proj", arg.projInfo);
        intent.putExtra("comp", arg.compInfo);
        intent.putExtra("patrol_co", rsLogCoParam);
        intent.putExtra("photos", (Serializable) arg.photoInfos);
        intent.putExtra("des", arg.remark);
        context.startActivity(intent);
    }

    /**
     * Starts the form bound to a DWG drawing point, with request code 1. On success the caller
     * receives result code 101 with "coId" and "coMarkerId".
     */
    public static void enterActivityFromDwg(Activity context, AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam) {
        Intent intent = new Intent(context, CreateCooperationActivity.class);
        intent.putExtra("enter_type_key", ENTER_TYPE_DWG);
        intent.putExtra("dwg_add_co", drawingToOtherParam);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Same as the DWG entry, but the enter type makes setModleData use bindType 5 and the PDF page
     * and key fields.
     */
    public static void enterActivityFromPDFDrawing(Activity context, AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam) {
        Intent intent = new Intent(context, CreateCooperationActivity.class);
        intent.putExtra("enter_type_key", ENTER_TYPE_PDF_DRAWING);
        intent.putExtra("dwg_add_co", drawingToOtherParam);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Sets the title "新建协作" and routes the top-bar back button through back(), so the discard
     * check runs there too.
     */
    private void initTopBar() {
        TopBar.OnFirstBtnClickListener onFirstBtnClickListener = new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        };
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1,
                "新建协作", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(onFirstBtnClickListener);


    }

    /**
     * Closes at once only when the theme, description and attachments are all empty and no hazard
     * element is chosen (or the type is not the hazard type). Contacts, deadline and binding do
     * not count as unsaved content. Otherwise the user is asked to confirm before the form closes.
     */
    private void back() {
        if (TextUtils.isEmpty(themeEt.getText().toString().trim())
                && TextUtils.isEmpty(descEt.getText().toString().trim())
                && (attachmentView.getAttachment() == null || attachmentView.getAttachment().isEmpty())
                && (!isTroubleProblem() || TextUtils.isEmpty(chosenElementId))) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Sends the hardware back key to the same discard check. Returning true stops the default
     * finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 在后台的响应
    @Override
    protected void onPause() {
        // Stops any voice playback when the activity leaves the foreground.
        super.onPause();
        if (recordView != null) {
            recordView.stopPlay();
        }
    }

    /**
     * Registration is needed for the onEventMainThread handlers to receive job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Fills arg.binds and arg.ppid from Intent extras. With needProj true, "comp" is one CompInfo
     * and the entry type may be project, DWG, PDF drawing, component or patrol. With needProj
     * false, "comp" is a list, and only project or component entries are handled. Either way,
     * arg.binds is replaced and the binding row is refreshed.
     */
    private void setModleData(Intent intent, int enterType, boolean needProj) {
        List<CollaborationEntity.BimBind> bimBinds = new ArrayList<>();
        // An existing projInfo takes priority. jumpToConn passes an empty Intent and relies on the
        // project already held.
        if (projInfo == null) {
            projInfo = (ProjInfo) intent.getSerializableExtra("proj");
        }
        // Defaults to -1 when there is no project. In that case the binding and arg.ppid carry -1
        // unless a drawing parameter supplies its own ppid.
        Integer PPID = -1;
        if (projInfo != null) {
            PPID = projInfo.ppid;
        }
        // The first path handles the initial entry from the launch Intent. It builds exactly one
        // BimBind and adds it to the list.
        if (needProj) {
            GraphDefine.CompInfo compInfo = (GraphDefine.CompInfo) intent.getSerializableExtra("comp");
            // A component entry with no component returns before arg is touched, so the form
            // starts unbound.
            if (enterType == ENTER_TYPE_COMP && compInfo == null)
                return;
            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
            bimBind.ppid = PPID;
            bimBind.projType = projInfo != null ? projInfo.projType : null;
            // Sets bindType to 1 for project, 4 for DWG, 5 for PDF drawing, and 2 for component
            // and patrol.
            if (enterType == ENTER_TYPE_PROJECT) {
                // 选择关联到工程
                arg.bindType = 1;
            } else if (enterType == ENTER_TYPE_DWG) {
                //从dwg进来
                AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam = (AddDwgCoEvent.DrawingToOtherParam) intent.getSerializableExtra("dwg_add_co");
                // The point coordinates, document id, ppid and organisation node all come from the
                // drawing parameter, which overrides the project-based PPID and the location
                // label.
                arg.bindType = 4;
                arg.xaxis = drawingToOtherParam.x;
                arg.yaxis = drawingToOtherParam.y;
                arg.zaxis = drawingToOtherParam.z;
                arg.docId = drawingToOtherParam.docId;
                arg.ppid = drawingToOtherParam.ppid;
                arg.nodeId = drawingToOtherParam.nodeId;
                arg.nodeType = drawingToOtherParam.nodeType;
                locationTv.setText(drawingToOtherParam.deptName);
                PPID = drawingToOtherParam.ppid;
                //传递过来的有照片
                attachmentView.addAttachment(drawingToOtherParam.photoInfos);
                //关联到工程
                bimBind.ppid = drawingToOtherParam.ppid;
                // The drawing gives the project type as a string. For example, "5" becomes 5. A
                // non-numeric value is logged, and the type taken from projInfo (or null) is kept.
                if (!TextUtils.isEmpty(drawingToOtherParam.projType)) {
                    try {
                        bimBind.projType = Integer.parseInt(drawingToOtherParam.projType);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (enterType == ENTER_TYPE_PDF_DRAWING) {
                //从pdf图纸进来
                AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam = (AddDwgCoEvent.DrawingToOtherParam) intent.getSerializableExtra("dwg_add_co");
                arg.bindType = 5;
                arg.xaxis = drawingToOtherParam.x;
                arg.yaxis = drawingToOtherParam.y;
                arg.zaxis = drawingToOtherParam.z;
                arg.pageNum = drawingToOtherParam.pageNum;
                arg.pdfKey = drawingToOtherParam.pdfKey;
                // The PDF id is stored as a string. A null id becomes "", and an id of 12 becomes
                // "12".
                arg.docId = drawingToOtherParam.pdfId == null ? "" : "" + drawingToOtherParam.pdfId;
                arg.nodeId = drawingToOtherParam.nodeId;
                arg.nodeType = drawingToOtherParam.nodeType;
                locationTv.setText(drawingToOtherParam.deptName);
                PPID = drawingToOtherParam.ppid;
                //传递过来的有照片
                attachmentView.addAttachment(drawingToOtherParam.photoInfos);
                //关联到工程
                bimBind.ppid = drawingToOtherParam.ppid;
                if (!TextUtils.isEmpty(drawingToOtherParam.projType)) {
                    try {
                        bimBind.projType = Integer.parseInt(drawingToOtherParam.projType);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (enterType == ENTER_TYPE_COMP || enterType == ENTER_TYPE_PATROL) {
                // 选择关联到构件
                arg.bindType = 2;
                // Copies the component's location in the model (floor, handle, class, specialty,
                // subclass) and converts its path to tree paths.
                bimBind.floor = compInfo.floor;
                bimBind.handle = compInfo.guid;
                bimBind.compClass = compInfo.bigCatalog;
                bimBind.spec = compInfo.major;
                bimBind.subClass = compInfo.smallCatalog;
                bimBind.treePaths = MylubanTool.compInfoPath2TreePaths(compInfo);
                // For project type 5 the subclass is dropped from the binding.
                if (bimBind.projType != null && bimBind.projType == 5) {
                    bimBind.subClass = null;
                }

                // A patrol entry also pre-fills the description and attachments from the patrol
                // record's remark and photos.
                if (enterType == ENTER_TYPE_PATROL) {
                    patrolCo = (SavePatrolCoEvent.RsLogCoParam) intent.getSerializableExtra("patrol_co");
                    // 获取内容。图片
                    String des = intent.getStringExtra("des");
                    descEt.setText(des);
                    List<AttachmentEntity.AttachmentInfo> patrolUrls = (List<AttachmentEntity.AttachmentInfo>) intent.getSerializableExtra("photos");
                    //1:图片 2：文档 3：表单 4:视频
                    attachmentView.addAttachment(patrolUrls);
                }
            }
            // Only the first path's single binding is added here. The list path adds its own
            // entries inside the loop below.
            bimBinds.add(bimBind);
        } else {
            // The second path handles picker results, where "comp" holds a list of components.
            List<GraphDefine.CompInfo> selectComps = (List<GraphDefine.CompInfo>) intent.getSerializableExtra("comp");
            // An empty component selection returns early, so the previous binding stays.
            if (enterType == ENTER_TYPE_COMP && (selectComps == null || selectComps.isEmpty()))
                return;
            if (enterType == ENTER_TYPE_PROJECT) {
                // 选择关联到工程
                CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                bimBind.ppid = PPID;
                bimBind.projType = projInfo.projType;
                arg.bindType = 1;
                bimBinds.add(bimBind);
            } else if (enterType == ENTER_TYPE_COMP) {
                // 选择关联到构件
                arg.bindType = 2;
                for (int i = 0; i < selectComps.size(); i++) {
                    GraphDefine.CompInfo compInfo = selectComps.get(i);
                    CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                    bimBind.ppid = projInfo.ppid;
                    bimBind.projType = projInfo.projType;
                    bimBind.floor = compInfo.floor;
                    bimBind.handle = compInfo.guid;
                    bimBind.compClass = compInfo.bigCatalog;
                    bimBind.spec = compInfo.major;
                    bimBind.subClass = compInfo.smallCatalog;
                    bimBind.treePaths = MylubanTool.compInfoPath2TreePaths(compInfo);
                    // This check uses Integer.equals, so a project type of 5 clears the subclass,
                    // as in the single-component path.
                    if (bimBind.projType.equals(5)) {
                        bimBind.subClass = null;
                    }
                    bimBinds.add(bimBind);
                }
            }
        }
        // The whole binding list is replaced, so a new pick discards earlier bindings.
        arg.binds = bimBinds;
        arg.ppid = PPID;
        // Project, DWG and PDF entries show the "工程" label (type 1), and component and patrol
        // entries show "构件" (type 2). updateConnModleUi then overrides the label for the two
        // drawing types.
        if (enterType == ENTER_TYPE_PROJECT || enterType == ENTER_TYPE_DWG || enterType == ENTER_TYPE_PDF_DRAWING) {
            updateConnModleUi(1);
        } else if (enterType == ENTER_TYPE_COMP || enterType == ENTER_TYPE_PATROL) {
            updateConnModleUi(2);
        }
    }

    /**
     * Dispatches picker results by request code: 2 responsible person, 4 related contacts, 3
     * documents, 8 forms, 5 type, 6 priority, 7 marker, 30 hazard type, 9 edited PDF, 20 document
     * list sync. The attachment view sees every result first, so its own camera, album and video
     * results are handled there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //传递给lbattachmentView处理
        attachmentView.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 20 continue even without data. Case 20 does not read data, and code 1 only
        // reaches the scroll step below.
        if (data == null && requestCode != 1 && requestCode != 20) {
            return;
        }
        switch (requestCode) {
            case 2://选择负责人
                if (resultCode == RESULT_OK) {
                    handleChooseContactsSingle(data);
                }
                break;
            case 4: //选择协作人
                if (resultCode == RESULT_OK) {
                    handleChooseContactsMultiple(data);
                }
                break;
            case 3://选择文档
                handleChooseDocs(data);
                break;
            case 8:
                handleChooseForm(data);
                break;
            case 5: //选择协作类型
                // After a type change, the hazard element row is shown only for the hazard type.
                // The detail block appears only once a hazard type has been chosen earlier.
                GetCooperationTypeEvent.CoTypeVo typeVo = (GetCooperationTypeEvent.CoTypeVo) data.getSerializableExtra("choose_result");
                typeTv.setText(typeVo.name);
                arg.typeId = typeVo.typeId;
                //隐患库，选类别，预留位置控件
                if (isTroubleProblem()) {
                    // The element row becomes visible, but the type, content and description block
                    // stays hidden until a hazard type fills troubleTypeTv.
                    troubleElementRlyt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(troubleTypeTv.getText())) {
                        troubleOthersRlyt.setVisibility(View.GONE);
                    } else {
                        troubleOthersRlyt.setVisibility(View.VISIBLE);
                    }
                } else {
                    troubleElementRlyt.setVisibility(View.GONE);
                    troubleOthersRlyt.setVisibility(View.GONE);
                }
                break;
            case 6: //选择优先级别
                GetPriorityListEvent.CoPriorityInfo priorityInfo = (GetPriorityListEvent.CoPriorityInfo) data.getSerializableExtra("choose_result");
                levelTv.setText(priorityInfo.name);
                arg.priority = priorityInfo.code;
                break;
            case 7: //选择协作标识
                GetCooperationIdentifyEvent.PicMarker marker = (GetCooperationIdentifyEvent.PicMarker) data.getSerializableExtra("choose_result");
                identifyTv.setText(marker.name);
                // The marker colour string from the server is parsed by Color.parseColor and
                // painted as the marker swatch.
                identifyView.setBackgroundColor(Color.parseColor(marker.color));
                arg.markerid = marker.id + "";
                break;
            case 30:
                if (resultCode == RESULT_OK) {
                    // The hazard type picker returns the id, name and default content and
                    // description text. These fill the editable fields, which the user can still
                    // change.
                    String troubleTypeId = data.getStringExtra("ChooseCoTroubleTypeActivity.typeId");
                    String troubleTypeName = data.getStringExtra("ChooseCoTroubleTypeActivity.typeName");
                    String troubleContent = data.getStringExtra("ChooseCoTroubleTypeActivity.content");
                    String troubleDesc = data.getStringExtra("ChooseCoTroubleTypeActivity.desc");
                    chosenTypeId = troubleTypeId;
                    chosenTypeName = troubleTypeName;
                    troubleOthersRlyt.setVisibility(View.VISIBLE);
                    troubleTypeTv.setText(troubleTypeName);
                    troubleContentEdt.setText(troubleContent);
                    // Counters are set here as well, because the text watchers alone would also
                    // fire. The values shown match the texts that were just set; for example, a
                    // 12-character content shows "12/100".
                    troubleContentLimitTv.setText(troubleContent.length() + "/100");
                    troubleDescEdt.setText(troubleDesc);
                    troubleDescLimitTv.setText(troubleDesc.length() + "/300");
                }
                break;
            case 9:
                // A saved PDF edit replaces any earlier edit record for the same uuid.
                CreateCollaborationEvent.CoCreateDocInfo newIn = (CreateCollaborationEvent.CoCreateDocInfo) data.getSerializableExtra("PreviewPDFActivity.docInfoShort");
                if (newIn != null) {
                    editPdfInfos.put(newIn.uuid, newIn);
                }
                break;
            case 20://同步列表
                // Drops from selectDocs every entry whose fileuuid appears in the attachment
                // view's document list.
                List<String> localIds = new ArrayList<>();
                for (BvDocInfo bvDocInfo : attachmentView.getDocList()) {
                    localIds.add(bvDocInfo.fileuuid);
                }
                if (!selectDocs.isEmpty()) {
                    Iterator<BvDocInfo> iterator = selectDocs.iterator();
                    while (iterator.hasNext()) {
                        BvDocInfo node = iterator.next();
                        if (localIds.contains(node.fileuuid)) {
                            iterator.remove();
                        }
                    }
                }
                break;
            default:
                break;

        }

        // After these pickers return, the scroll view jumps to the bottom. post() waits until the
        // newly added content has been laid out, so the full height is known.
        if (requestCode == 1 || requestCode == 2 || requestCode == 3
                || requestCode == 8 || requestCode == 11) {
            svContent.post(new Runnable() {
                @Override
                public void run() {
                    svContent.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Removes one document or form attachment and its edit record. It then removes the first form
     * in selectFroms with that uuid and returns; only when no form matches does it look for a
     * matching document in selectDocs.
     */
    private void updateDelFormAndDoc(AttachmentEntity.AttachmentInfo cur, String curUuid) {
        List<AttachmentEntity.AttachmentInfo> xdatas = attachmentView.getAttachment();
        // The attachment is removed by its current index, so the index is looked up only just
        // before removal.
        if (cur != null && xdatas.contains(cur)) {
            attachmentView.removeAttachment(xdatas.indexOf(cur));
            editPdfInfos.remove(curUuid);
        }
        // The search stops at the first match, so at most one selection entry is removed per call.
        if (!selectFroms.isEmpty()) {
            Iterator<CoTemplateNode> iterator = selectFroms.iterator();
            while (iterator.hasNext()) {
                CoTemplateNode node = iterator.next();
                if (node.uuid.equals(curUuid)) {
                    iterator.remove();
                    return;
                }
            }
        }
        if (!selectDocs.isEmpty()) {
            Iterator<BvDocInfo> iterator = selectDocs.iterator();
            while (iterator.hasNext()) {
                BvDocInfo node = iterator.next();
                if (node.fileuuid.equals(curUuid)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * All clicks wired with setOnClickListener(this) arrive here, and the branches match on view
     * id.
     */
    @Override
    public void onClick(View v) {
        // 点击处理
        int id = v.getId();
        if (id == R.id.tv_confirm) {//创建按钮
            // isFastDoubleClick drops a second tap that comes too soon after the first, so a quick
            // double tap does not start two create jobs.
            if (!MylubanTool.isFastDoubleClick())
                createCooperationTask();
        } else if (id == R.id.header_tv) {//选择负责人
            // Request code 2 opens a single-choice contact picker scoped to the current
            // organisation node. The result is handled by handleChooseContactsSingle.
            ChooseContactActivity.enterForResult(this,
                    2, "选择负责人", null, null, null, null, true, false, arg.deptId, arg.nodeId, arg.nodeType);
        } else if (id == R.id.tv_related_person) {//选择相关人/抄送人
            // The current related contacts are pre-selected, and the sign list is passed in so the
            // picker can show who must sign. The result returns as request code 4.
            ArrayList<ContactResponseResult.Contact> selected = new ArrayList<>();
            for (ContactBean contact : relaContacts) {
                ContactResponseResult.Contact newContact = new ContactResponseResult.Contact("", contact.userName, contact.realName);
                selected.add(newContact);
            }
            ArrayList<ContactResponseResult.Contact> canNotReChosenCopyPeopleList = new ArrayList<>();
            ChooseContactActivity.enterForResult(this,
                    4, "选择相关人", selected, null, canNotReChosenCopyPeopleList, signContacts, false, true, arg.deptId, arg.nodeId, arg.nodeType);
        } else if (id == R.id.tv_type) {//选择协作类型
            ElementListActivity.getElementByType(this, 1);
        } else if (id == R.id.tv_level) {//选择优先级别
            ElementListActivity.getElementByType(this, 2);
        } else if (id == R.id.rlly_identify) {//选择协作标识
            ElementListActivity.getElementByType(this, 3);
        } else if (id == R.id.rlly_conn_modle) {//选择关联模型
            // An enterprise form that already has a binding ignores this tap. The user must clear
            // the binding with the unbind icon before choosing another one.
            if (enterType == ENTER_TYPE_ENTERPRISE && arg.binds != null && !arg.binds.isEmpty()) {
                return;
            }
            // The labels read here are the same ones the dialog shows, so a tap on position which
            // maps to the label string that the switch below matches.
            final String[] array = getConnTypeItems();
            new AlertDialog.Builder(this)
                    .setItems(getConnTypeArray(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Enterprise users pick a project first, and the section id is passed
                            // only when the node type is 3. Other entries already have projInfo
                            // and go straight to jumpToConn.
                            switch (array[which]) {
                                case "与工程相关":
                                    if (enterType == ENTER_TYPE_ENTERPRISE) {
                                        SelectProjectActivity.enterActivity(CreateCooperationActivity.this, 1, 1, arg.deptId, arg.nodeType == 3 ? arg.nodeId : null);
                                    } else {
                                        jumpToConn(1, projInfo);
                                    }
                                    break;
                                case "与构件相关":
                                    if (enterType == ENTER_TYPE_ENTERPRISE) {
                                        SelectProjectActivity.enterActivity(CreateCooperationActivity.this, 2, 1, arg.deptId, arg.nodeType == 3 ? arg.nodeId : null);
                                    } else {
                                        jumpToConn(2, projInfo);
                                    }
                                    break;
                                case "与构件类型相关":
                                    if (enterType == ENTER_TYPE_ENTERPRISE) {
                                        SelectProjectActivity.enterActivity(CreateCooperationActivity.this, 3, 1, arg.deptId, arg.nodeType == 3 ? arg.nodeId : null);
                                    } else {
                                        jumpToConn(3, projInfo);
                                    }
                                    break;
                            }
                        }
                    })
                    .show()
                    .setCanceledOnTouchOutside(true);
        } else if (id == R.id.iv_unconn_modle) {//选择不关联模型
            // Asks for confirmation, then clears the binding and projInfo so that
            // updateConnModleUi shows "请选择" again.
            new AlertDialog.Builder(this)
                    .setMessage("是否删除关联?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 改变关联类型
                            arg.binds = null;
                            arg.bindType = null;
                            projInfo = null;
                            updateConnModleUi(-1);
                        }
                    })
                    .show();
        } else if (id == R.id.tv_deadline) {
            showDatePicker();
        }

    }


    /**
     * Opens the day picker at the current deadline, or at today when none is set. A valid pick
     * sets deadDate, enables the label and checks the toggle.
     */
    private void showDatePicker() {
        DateSelectDialog.Builder builder = new DateSelectDialog.Builder(getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.DAY)
                .isInit(true)
                .setStartStamp(
                        TextUtils.isEmpty(deadDate) ?
                                System.currentTimeMillis() :
                                DateUtil.getMsFromDate(deadDate, "yyyy-MM-dd"));
        builder.setDateSelectListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onDateSelectComplete(WheelMainFragment.DateType dateType, String strDate, long start, long end) {
                String newStr = DateUtil.getDateFromMs(start, false);
                // A day earlier than the one returned by Tool.getDaysToGmt(-1) is rejected with a
                // toast, and the previous deadline and toggle state stay unchanged.
                if (Tool.getDaysToGmt(Tool.getMsFromDate(newStr)) < Tool.getDaysToGmt(-1)) {
                    Toast.makeText(CreateCooperationActivity.this, "期限不能早于今天！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The toggle is made clickable before it is checked, so the change listener sees
                // the checked state and keeps it clickable.
                deadDate = newStr;
                deadlineTv.setEnabled(true);
                deadlineTv.setText(deadDate);
                deadlineTb.setClickable(true);
                deadlineTb.setChecked(true);
            }

            @Override
            public void onDismiss() {
            }
        }).build();
    }

    /**
     * Runs every check and numbers each failure. For example, an empty theme and a missing type
     * produce "1.协作主题不应为空" and "2.协作类型不应为空" on separate lines. It returns true only when no check
     * fails; otherwise it shows the list in a dialog.
     */
    private boolean checkCommitMsg(String theme, String desc, String type, String level, String identity) {
        StringBuilder sb = new StringBuilder();
        int i = 0;

        // The theme has already been trimmed by createCooperationTask, so a theme made only of
        // spaces fails this check.
        if (theme.isEmpty()) {
            sb.append(++i + ".协作主题不应为空\n");
        }
        if (theme.trim().length() > 50) {
            sb.append(++i + ".协作主题不能超过50个字\n");
        }
        // These checks apply only when the selected type is the hazard type. Both the element and
        // type ids and both text fields must be filled.
        if (isTroubleProblem() && (TextUtils.isEmpty(chosenElementId) || TextUtils.isEmpty(chosenTypeId))) {
            sb.append(++i + ".隐患要素、隐患类别不能为空\n");
        }
        if (isTroubleProblem() && (TextUtils.isEmpty(troubleContentEdt.getText().toString().trim())
                || TextUtils.isEmpty(troubleDescEdt.getText().toString().trim()))) {
            sb.append(++i + ".隐患内容、隐患说明不能为空\n");
        }
        if (desc.trim().length() > 500) {
            sb.append(++i + ".协作描述不能超过500个字\n");
        }
        if (!FormatUtil.limitSpeText(theme)) {
            sb.append(++i + ".协作主题含有特殊字符或表情\n");
        }
        if (!FormatUtil.limitSpeText(desc)) {
            sb.append(++i + ".描述内容含有特殊字符或表情\n");
        }
        // type, level and identity stay null when the init job returned no defaults and the user
        // never picked a value.
        if (type == null) {
            sb.append(++i + ".协作类型不应为空\n");
        }
        if (level == null) {
            sb.append(++i + ".优先级不应为空\n");
        }
        if (identity == null) {
            sb.append(++i + ".标识不应为空\n");
        }
        if (i == 0) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.prompt_title))
                .setMessage(sb)
                .show()
                .setCanceledOnTouchOutside(true);
        return false;

    }

    /**
     * Copies the form into arg, validates it, builds contracts and attachment descriptors, and
     * starts CreateCollaborationJob. The result arrives as CreateCollaborationEvent.
     */
    private void createCooperationTask() {
        // 获取各参数
        arg.name = themeEt.getText().toString().trim();
        // A null bindType means nothing is bound. It is sent as 0 with a null ppid.
        arg.desc = descEt.getText().toString().trim();
        if (arg.bindType == null) {
            arg.bindType = 0;
            arg.ppid = null;
        }
        // Validation runs after the binding default is set, so a failed check still leaves
        // bindType at 0 for the next try.
        if (!checkCommitMsg(arg.name, arg.desc, arg.typeId, arg.priority, arg.markerid))
            return;

        // deadDate counts only while the toggle is checked, so a stale date is not sent after the
        // deadline is switched off.
        if (deadlineTb.isChecked()) {
            arg.deadline = deadDate;
        } else {
            arg.deadline = null;
        }

        // 拼接协作人的信息
        List<CreateCollaborationEvent.CoContract> contracts = new ArrayList<>();
        // Responsible people come first, then related contacts. A contract is marked needSign when
        // its username is in signContacts.
        for (ContactBean bean : relaCreaters) {
            CreateCollaborationEvent.CoContract contact = new CreateCollaborationEvent.CoContract();
            contact.username = bean.userName;
            if (signContacts.contains(contact.username)) {
                contact.needSign = true;
            }
            // A contract already in the list is skipped by contains(). This can happen when a user
            // is both a responsible person and a related contact.
            if (!contracts.contains(contact)) {
                contracts.add(contact);
            }
        }
        for (ContactBean bean : relaContacts) {
            CreateCollaborationEvent.CoContract contract = new CreateCollaborationEvent.CoContract();
            contract.username = bean.userName;
            if (signContacts.contains(contract.username)) {
                contract.needSign = true;
            }
            if (!contracts.contains(contract)) {
                contracts.add(contract);
            }
        }
        // The contracts are rebuilt on every submit, so a retry does not duplicate them.
        arg.contracts.clear();
        arg.contracts.addAll(contracts);

        // Attachments are sorted by fileType: 1 photo, 2 document, 3 form, 4 video. Documents and
        // forms go to arg.docs, and photos and videos go to files.
        arg.docs = new ArrayList<>();
        CreateCollaborationEvent.AttachmenFile files = new CreateCollaborationEvent.AttachmenFile();
        List<CreateCollaborationEvent.Photo> photoList = new ArrayList<>();
        List<CreateCollaborationEvent.Video> videoList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo attachmentInfo : attachmentView.getAttachment()) {
            switch (attachmentInfo.fileType) {
                case 1:
                    CreateCollaborationEvent.Photo photo = new CreateCollaborationEvent.Photo();
                    photo.localPath = attachmentInfo.path;
                    photo.fileName = attachmentInfo.fileName;
                    photoList.add(photo);
                    break;
                case 2:
                    //pdf编辑了
                    CreateCollaborationEvent.CoCreateDocInfo fileInfo = new CreateCollaborationEvent.CoCreateDocInfo();
                    // An edited PDF document sends its edit metadata (needSign, size, md5,
                    // sourceType, modifys). An unedited one sends the document's own uuid, size
                    // and md5 with sourceType 1 and no signature.
                    if (editPdfInfos != null && editPdfInfos.containsKey(((BvDocInfo) attachmentInfo.extData).fileuuid)) {
                        CreateCollaborationEvent.CoCreateDocInfo edited = editPdfInfos.get(((BvDocInfo) attachmentInfo.extData).fileuuid);
                        fileInfo.name = attachmentInfo.fileName;
                        fileInfo.needSign = edited.needSign;
                        fileInfo.uuid = edited.uuid;
                        fileInfo.size = edited.size;
                        fileInfo.md5 = edited.md5;
                        fileInfo.sourceType = edited.sourceType;
                        fileInfo.modifys = edited.modifys;
                        arg.docs.add(fileInfo);
                    } else {
                        // The default path for an unedited document takes its values from the
                        // BvDocInfo stored in extData.
                        fileInfo.name = attachmentInfo.fileName;
                        fileInfo.needSign = false;
                        fileInfo.uuid = ((BvDocInfo) attachmentInfo.extData).fileuuid;
                        fileInfo.size = ((BvDocInfo) attachmentInfo.extData).filesize;
                        fileInfo.md5 = ((BvDocInfo) attachmentInfo.extData).fileMd5;
                        fileInfo.sourceType = 1;
                        arg.docs.add(fileInfo);
                    }
                    break;
                case 3:
                    CreateCollaborationEvent.CoCreateDocInfo info = new CreateCollaborationEvent.CoCreateDocInfo();
                    // Forms follow the same pattern. Unedited forms are sent with sourceType 2 and
                    // needSign true.
                    if (editPdfInfos != null && editPdfInfos.containsKey(((CoTemplateNode) attachmentInfo.extData).uuid)) {
                        CreateCollaborationEvent.CoCreateDocInfo edited = editPdfInfos.get(((CoTemplateNode) attachmentInfo.extData).uuid);
                        info.name = attachmentInfo.fileName;
                        info.needSign = edited.needSign;
                        info.uuid = edited.uuid;
                        info.sourceType = edited.sourceType;
                        info.md5 = edited.md5;
                        info.size = edited.size;
                        info.modifys = edited.modifys;
                        arg.docs.add(info);
                    } else {
                        info.name = attachmentInfo.fileName;
                        info.needSign = true;
                        info.uuid = ((CoTemplateNode) attachmentInfo.extData).uuid;
                        info.sourceType = 2;
                        info.md5 = ((CoTemplateNode) attachmentInfo.extData).md5;
                        // The form size is held as a string. For example, "20480" becomes 20480L.
                        info.size = Long.parseLong(((CoTemplateNode) attachmentInfo.extData).size);
                        arg.docs.add(info);
                    }
                    break;
                case 4:
                    CreateCollaborationEvent.Video video = new CreateCollaborationEvent.Video();
                    video.localPath = attachmentInfo.path;
                    video.fileName = attachmentInfo.fileName;
                    video.thumbPath = attachmentInfo.thumbPath;
                    videoList.add(video);
                    break;
            }
        }
        files.photos = photoList;
        files.videos = videoList;
        if (voiceEntity != null) {
            CreateCollaborationEvent.Speech speech = new CreateCollaborationEvent.Speech();
            speech.localPath = voiceEntity.path;
            // The recorder keeps the duration in extra, and it is cast to int for the request.
            speech.duration = (int) voiceEntity.extra;
            files.speech = speech;
        }
        arg.files = files;

        // The patrol record is attached only on the patrol entry path.
        if (enterType == ENTER_TYPE_PATROL && patrolCo != null) {
            arg.patrolCo = patrolCo;
        }
        // The hazard parameters are built fresh from the chosen ids and names and the trimmed text
        // fields.
        if (isTroubleProblem()) {
            arg.dangerLib = new CreateCollaborationEvent.CoTroubleParam();
            arg.dangerLib.dangerFactorId = chosenElementId;
            arg.dangerLib.dangerFactorName = chosenElementName;
            arg.dangerLib.dangerTypeId = chosenTypeId;
            arg.dangerLib.dangerTypeName = chosenTypeName;
            arg.dangerLib.content = troubleContentEdt.getText().toString().trim();
            arg.dangerLib.description = troubleDescEdt.getText().toString().trim();
        }

        // The job gets the same arg object that this activity keeps, so later edits in the form
        // also change that object.
        CreateCollaborationJob job = new CreateCollaborationJob(arg);
        // The cancel listener is empty, so dismissing the busy dialog does not stop the job.
        startJobWithBusyIndicator(job, "正在新建协作...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // 日志所需字段
        logCoType = arg.typeId;
        // These three values are kept until CreateCollaborationEvent arrives, and the log then
        // reports the values that were submitted.
        logHasSign = !signContacts.isEmpty();
        logSetDeadLine = arg.deadline != null;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return true;
    }

    /**
     * Holds a contact for the contact sets. Equality and hash use userName only, so userName must
     * not be null and must not be compared against a non-ContactBean, because equals casts its
     * argument.
     */
    public static class ContactBean {
        public String userName;
        public String realName;

        public ContactBean(String userName, String realName) {
            this.userName = userName;
            this.realName = realName;
        }

        /**
         * Two beans with the same username are equal even if their real names differ.
         */
        @Override
        public boolean equals(Object other) {
            ContactBean node = (ContactBean) other;
            //userName不能为null
            return userName.equals(node.userName);
        }

        /**
         * Uses the same key as equals, which keeps HashSet lookups in relaCreaters consistent.
         */
        @Override
        public int hashCode() {
            return this.userName.hashCode();
        }

        /**
         * This text is what the header and related-person labels display.
         */
        @Override
        public String toString() {
            return ChooseContactsFragment.formatContactName(userName, realName);
        }
    }


    /**
     * Makes the current user both the responsible person and the only related contact. The
     * organisation node comes from the "proj" extra or, without one, from the current
     * organisation. The init job then runs to load the defaults.
     */
    private void initCreateElements() {
        // 初始化负责人与相关人为当前人
        user = new ContactBean(
                SharedData.Instance().getUserName().toLowerCase(),
                SharedData.Instance().getRealName());

        // The username is lower-cased here and in user. Because ContactBean compares usernames
        // exactly, the case has to match the values the pickers return.
        arg.collaborator = SharedData.Instance().getUserName().toLowerCase();
        headerTv.setText(user.toString());
        arg.contracts = new ArrayList<>();

        // The user goes into both sets, so before any picker is used the submitted contracts hold
        // one entry, deduplicated.
        relaCreaters.add(user);
        relaContacts.add(user);
        relatedPersonTv.setText(user.toString());
        // Setting projInfo here lets setModleData reuse it, since setModleData reads the extra
        // only when projInfo is null.
        projInfo = (ProjInfo) getIntent().getSerializableExtra("proj");
        if (projInfo != null) {
            locationTv.setCompoundDrawables(null, null, null, null);
            arg.deptId = projInfo.deptId;
            // A project with a section binds to that section as node type 3. Otherwise the
            // location label shows the department and arg.nodeType is left unset.
            if (!TextUtils.isEmpty(projInfo.sectionId)) {
                locationTv.setText(projInfo.sectionName);
                arg.nodeId = projInfo.sectionId;
                arg.nodeType = 3;
            } else {
                locationTv.setText(projInfo.deptName);
            }
        } else {
            // Without a project, the current organisation supplies the node ids through
            // setOrgInfo.
            locationTv.setText(MlShareData.Instance().getCurrentOrgInfo().getName());
            setOrgInfo(MlShareData.Instance().getCurrentOrgInfo());
        }

        // The job's result is handled by onEventMainThread(InitCreateCooperationEvent), which
        // dismisses the busy indicator.
        InitCreateCooperationJob job = new InitCreateCooperationJob("");
        startJobWithBusyIndicator(job, "正在初始化");
    }

    /**
     * Maps the binding type to a label: 1 "工程", 2 "构件", 3 "构件类型", anything else "请选择". An empty
     * binding always shows "请选择". Drawing entries lock the row and the location, and only the
     * enterprise entry shows the edit and unbind icons.
     */
    private void updateConnModleUi(int type) {
        String info;
        switch (type) {
            case 1:
                info = "工程";
                break;
            case 2:
                info = "构件";
                break;
            case 3:
                info = "构件类型";
                break;
            default:
                info = "请选择";
                break;
        }
        // When binds is empty the type argument is not used, so clearing the binding and a failed
        // pick both reset the row.
        if (arg.binds == null || arg.binds.isEmpty()) {
            connModleTv.setText("请选择");
            connModleTv.setTextColor(getResources().getColor(R.color.common_main_txt_normal_color));
            unconnModleIv.setVisibility(View.GONE);
        } else {
            // DWG and PDF bindings are fixed by the drawing. The row, its text and the location
            // are disabled, and their icons are removed.
            if (enterType == ENTER_TYPE_DWG) {
                connModleTv.setText("Dwg图纸");
                unconnModleIv.setVisibility(View.GONE);
                connModleLnly.setEnabled(false);
                connModleTv.setEnabled(false);
                connModleIv.setVisibility(View.GONE);
                locationTv.setEnabled(false);
                locationTv.setCompoundDrawables(null, null, null, null);
            } else if (enterType == ENTER_TYPE_PDF_DRAWING) {
                connModleTv.setText("PDF图纸");
                unconnModleIv.setVisibility(View.GONE);
                connModleLnly.setEnabled(false);
                connModleTv.setEnabled(false);
                connModleIv.setVisibility(View.GONE);
                locationTv.setEnabled(false);
                locationTv.setCompoundDrawables(null, null, null, null);
            } else {
                connModleTv.setText(info);
                // Only enterprise forms can change or clear a binding, so both icons are hidden
                // for the other entry types.
                unconnModleIv.setVisibility(enterType == ENTER_TYPE_ENTERPRISE ? View.VISIBLE : View.GONE);
                connModleIv.setVisibility(enterType == ENTER_TYPE_ENTERPRISE ? View.VISIBLE : View.GONE);

                // A project without a model file, or any patrol entry, disables the row. Otherwise
                // the label gets the selected text colour.
                if ((projInfo != null && projInfo.modelFileUuid == null) || enterType == ENTER_TYPE_PATROL) {
                    connModleLnly.setEnabled(false);
                    connModleTv.setEnabled(false);
                } else {
                    connModleTv.setTextColor(getResources().getColor(R.color.common_main_txt_select_color));
                }
            }
        }
    }

    /**
     * Applies the init job's defaults by taking the first type, the first priority and the first
     * marker whose type is not 1. Each default is applied only when its request succeeded and
     * returned at least one item.
     */
    public void onEventMainThread(InitCreateCooperationJob.InitCreateCooperationEvent event) {
        dismissBusyIndicator();
        GetCooperationTypeEvent typeEvent = event.typeEvent;
        GetPriorityListEvent priorityEvent = event.priorityEvent;
        GetCooperationIdentifyEvent identifyEvent = event.identifyEvent;
        // Markers of type 1 are left out of the default marker choice.
        List<GetCooperationIdentifyEvent.PicMarker> picMarkerList02 = new ArrayList<>();
        for (GetCooperationIdentifyEvent.PicMarker picMarker : identifyEvent.result) {
            if (picMarker.type != 1) {
                picMarkerList02.add(picMarker);
            }

        }
        // When the first type returned is the hazard type, the element row is shown right away.
        if (typeEvent.isSucc && !typeEvent.result.isEmpty()) {
            arg.typeId = typeEvent.result.get(0).typeId;
            typeTv.setText(typeEvent.result.get(0).name);
            if (isTroubleProblem()) {
                troubleElementRlyt.setVisibility(View.VISIBLE);
            }
        }
        if (priorityEvent.isSucc && !priorityEvent.result.isEmpty()) {
            arg.priority = priorityEvent.result.get(0).code;
            levelTv.setText(priorityEvent.result.get(0).name);
        }
        // The marker id is stored as a string, and the swatch colour is parsed from the marker's
        // colour value.
        if (identifyEvent.isSucc && !picMarkerList02.isEmpty()) {
            arg.markerid = picMarkerList02.get(0).id + "";
            identifyTv.setText(picMarkerList02.get(0).name);
            identifyView.setBackgroundColor(Color.parseColor(picMarkerList02.get(0).color));
        }
    }

    /**
     * Logs the submission whether or not it succeeded, using the values captured in
     * createCooperationTask. On success it flags the list for refresh and returns 101 with the new
     * id and marker; on failure it shows the error, and the form and arg stay as they were for a
     * retry.
     */
    public void onEventMainThread(CreateCollaborationEvent event) {
        collectLog(logCoType, logHasSign, logSetDeadLine, getAttachType());
        dismissBusyIndicator();
        // The hazard-specific log entry is written only for successful submissions of the hazard
        // type.
        if (event.isSucc) {
            if (isTroubleProblem()) {
                collectLog();
            }
            Toast toast = Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 260);
            toast.show();
            // This flag tells the collaboration list to reload the next time it is shown.
            RefreshMgr.instance().refreshCoList = true;
            Intent intent = new Intent();
            intent.putExtra("coId", event.coId);
            intent.putExtra("coMarkerId", event.param.markerid);
            // Result code 101 is what callers that used startActivityForResult (the DWG and PDF
            // entries) receive, together with "coId" and "coMarkerId".
            setResult(101, intent);
            finish();
        } else {
            Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hazard mode depends on the displayed type label being exactly "隐患问题". It follows whatever
     * type name is on screen, not the type id.
     */
    private boolean isTroubleProblem() {
        return typeTv != null && "隐患问题".equals(typeTv.getText().toString());
    }

    /**
     * Handles the result of the element fetch started from the element picker. On success the
     * cache is now filled and the dialog opens.
     */
    public void onEventMainThread(CollaborationEvent.GetCoTroubleElementListResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            showTroubleElementDialog();
        } else {
            // An error is shown here only when the base handling has not already dealt with it.
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * Lists the cached hazard elements. Picking one records its name and id, updates the label and
     * immediately opens the hazard type picker for that element.
     */
    private void showTroubleElementDialog() {
        int count = CooperationCache.instance().coTroubleElements.size();
        // An empty cache, even after a fetch, shows a configuration toast and no dialog.
        if (count == 0) {
            showToast("请在Center后台配置隐患库内容");
            return;
        }

        // The names and ids are filled in the same order, so the dialog position which indexes
        // both.
        final String[] elementNames = new String[count];
        final ArrayList<String> elementIds = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            elementNames[i] = CooperationCache.instance().coTroubleElements.get(i).name;
            elementIds.add(CooperationCache.instance().coTroubleElements.get(i).id);
        }

        new AlertDialog.Builder(this)
                .setItems(elementNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosenElementName = elementNames[which];
                        chosenElementId = elementIds.get(which);
                        ChooseCoTroubleTypeActivity.enter(CreateCooperationActivity.this, chosenElementId);
                        troubleElementTv.setText(chosenElementName);
                        troubleElementTv.setTextColor(getResources().getColor(R.color.common_text_black_color));
                    }
                })
                .show()
                .setCanceledOnTouchOutside(true);
    }

    /**
     * Opens an attachment in the PDF preview with request code 9. A document is sent with
     * sourceType 1 and no signature, and a form with sourceType 2, signature required and a name
     * built as name plus "." plus suffix. Any stored edit for that uuid is passed along so the
     * preview resumes it.
     */
    private void downloadOrOpenForm(BvDocInfo bvDocInfo, CoTemplateNode formInfo) {
        PreviewPDFActivity.DocInfoShort info = new PreviewPDFActivity.DocInfoShort();
        // Nothing opens when both arguments are null.
        if (bvDocInfo == null && formInfo == null) {
            return;
        }

        if (bvDocInfo != null) {
            info.fileName = bvDocInfo.filename;
            info.fileUUID = bvDocInfo.fileuuid;
            info.md5 = bvDocInfo.fileMd5;
            info.size = bvDocInfo.filesize;
            info.docid = bvDocInfo.docId;
            info.ppid = bvDocInfo.ppid;
            info.sourceType = 1;
            info.needSign = false;
        } else {
            // For example, a form named "check" with suffix "pdf" previews as "check.pdf".
            info.fileName = formInfo.name + "." + formInfo.suffix;
            info.fileUUID = formInfo.uuid;
            info.md5 = formInfo.md5;
            info.size = Long.parseLong(formInfo.size);
            info.sourceType = 2;
            info.needSign = true;
        }

        // The preview result comes back as request code 9 and is stored in editPdfInfos by uuid.
        PreviewPDFActivity.enterPdfActivityForResult(9, this, PreviewPDFActivity.ENTER_CREATE_CO, info, null, editPdfInfos.get(info.fileUUID));
    }

    /**
     * Opens the document picker with request code 3. The call passes the remaining attachment
     * slots, the current selection, the uuids of edited PDFs and the node scope from
     * getDocNodeId/getDocNodeType.
     */
    public void enterDocList() {
        List<String> editIds = new ArrayList<>();
        // Only entries with non-null modifys count as edited. handleDelEditPdf clears modifys to
        // mark edits that have been discarded.
        for (Map.Entry<String, CreateCollaborationEvent.CoCreateDocInfo> docInfo : editPdfInfos.entrySet()) {
            if (docInfo.getValue().modifys != null) {
                editIds.add(docInfo.getKey());
            }
        }
        // Without a binding, projInfo is cleared, so the document scope falls back to the section
        // or department.
        if (arg.bindType == null || arg.bindType == 0) {
            projInfo = null;
        }
        // The same selectDocs list is passed in, and handleChooseDocs later reconciles it with
        // what the picker returns.
        ChooseDocActivity.enterChooseDocs(this, 3, getLeftCount(), selectDocs, editIds, arg.deptId, getDocNodeId(), getDocNodeType());
    }

    /**
     * Opens the form picker with request code 8, scoped to the current type id, and passes the
     * current forms and the edited uuids.
     */
    public void enterFormList() {
        List<String> editIds = new ArrayList<>();
        for (Map.Entry<String, CreateCollaborationEvent.CoCreateDocInfo> docInfo : editPdfInfos.entrySet()) {
            if (docInfo.getValue().modifys != null) {
                editIds.add(docInfo.getKey());
            }
        }
        ChooseFormActivity.getFormListForResult(this, 8, getLeftCount(), selectFroms, arg.typeId, editIds);
    }

    /**
     * The cap is 30 attachments of all kinds. For example, 7 attachments leave 23 slots for the
     * pickers.
     */
    private int getLeftCount() {
        return 30 - attachmentView.getAttachment().size();
    }

    /**
     * Replaces the responsible person with the one contact returned. A result with zero or several
     * contacts is ignored.
     */
    private void handleChooseContactsSingle(Intent data) {
        ArrayList<ContactResponseResult.Contact> respContactList = data.getParcelableArrayListExtra("selectContactListKey");
        if (respContactList == null || respContactList.size() != 1) {
            return;
        }
        ContactResponseResult.Contact newHeader = respContactList.get(0);
        String headerName = newHeader.userName;
        String RealName = newHeader.realName;
        headerTv.setText(ChooseContactsFragment.formatContactName(headerName, RealName));
        arg.collaborator = headerName;
        // relaCreaters is replaced, so the previous responsible person, including the current
        // user, is no longer sent as a contract unless they are also a related contact.
        relaCreaters.clear();
        relaCreaters.add(new ContactBean(newHeader.userName, RealName));
    }

    /**
     * Replaces the related contacts and the sign list with the picker's result. A real name
     * missing from the result is filled from the contacts held before the call, so names shown
     * earlier are not lost.
     */
    private void handleChooseContactsMultiple(Intent data) {
        // Built before the list is cleared, because the lookup below needs the old names.
        Map<String, String> nameCache = new HashMap<>();
        for (ContactBean contactBean : relaContacts) {
            nameCache.put(contactBean.userName, contactBean.realName);
        }
        relaContacts.clear();
        arg.contracts.clear();
        ArrayList<ContactResponseResult.Contact> respContactList02 = data.getParcelableArrayListExtra("selectContactListKey");
        signContacts.clear();
        // The sign list is cleared first, so when the extra is missing, nobody is marked to sign.
        if (data.getStringArrayListExtra("key_sign_contacts") != null) {
            signContacts.addAll(data.getStringArrayListExtra("key_sign_contacts"));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < respContactList02.size(); i++) {
            ContactResponseResult.Contact newAddCopy = respContactList02.get(i);
            ContactBean newAddCopyContact = new ContactBean(newAddCopy.userName,
                    TextUtils.isEmpty(newAddCopy.realName) ? nameCache.get(newAddCopy.userName) : newAddCopy.realName);
            // Contacts with an empty username are skipped both in the label and in the list.
            if (!TextUtils.isEmpty(newAddCopy.userName)) {
                sb.append(newAddCopyContact + ",");
                relaContacts.add(newAddCopyContact);
            }
        }
        String result = sb.toString();
        // Drops the trailing comma. For example, "a,b," becomes "a,b", and an empty result stays
        // "".
        relatedPersonTv.setText(result.isEmpty() ? result : result.substring(0, result.length() - 1));
    }

    /**
     * Handles contacts delivered through onNewIntent. Result type 1 sets a new responsible person
     * and keeps the current user alongside them in relaCreaters. Result type 2 replaces the
     * related contacts in the same way as handleChooseContactsMultiple.
     */
    private void handleChooseContacts(int resultType, Intent data) {
        if (resultType == 1) {
            ContactEntity.CoUserInfoItem respContactList = (ContactEntity.CoUserInfoItem) data.getSerializableExtra("response");
            String headerName = respContactList.username;
            String RealName = respContactList.realname;
            headerTv.setText(ChooseContactsFragment.formatContactName(headerName, RealName));
            arg.collaborator = headerName;
            // Unlike handleChooseContactsSingle, this path keeps user in relaCreaters, so the
            // logged-in user stays among the submitted contracts.
            relaCreaters.clear();
            relaCreaters.add(user);
            relaCreaters.add(new ContactBean(headerName, RealName));
        } else if (resultType == 2) {
            // Same name-cache and rebuild steps as the multiple-contact path, but reading
            // CoUserInfoItem entries from the "response" extra.
            Map<String, String> nameCache = new HashMap<>();
            for (ContactBean contactBean : relaContacts) {
                nameCache.put(contactBean.userName, contactBean.realName);
            }
            relaContacts.clear();
            arg.contracts.clear();
            List<ContactEntity.CoUserInfoItem> respContactList = (List<ContactEntity.CoUserInfoItem>) data.getSerializableExtra("response");
            signContacts.clear();
            if (data.getStringArrayListExtra("key_sign_contacts") != null) {
                signContacts.addAll(data.getStringArrayListExtra("key_sign_contacts"));
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < respContactList.size(); i++) {
                ContactEntity.CoUserInfoItem newAddCopy = respContactList.get(i);
                ContactBean newAddCopyContact = new ContactBean(newAddCopy.username,
                        TextUtils.isEmpty(newAddCopy.realname) ? nameCache.get(newAddCopy.username) : newAddCopy.realname);
                if (!TextUtils.isEmpty(newAddCopy.username)) {
                    sb.append(newAddCopyContact + ",");
                    relaContacts.add(newAddCopyContact);
                }
            }
            String result = sb.toString();
            relatedPersonTv.setText(result.isEmpty() ? result : result.substring(0, result.length() - 1));
        }
    }

    /**
     * Reconciles selectDocs and the attachment view with the document picker's result. newDocList
     * is treated as the full selection: documents it repeats are not added again, documents
     * missing from it are deleted, and edits are kept only for the uuids the picker reports as
     * still edited.
     */
    private void handleChooseDocs(Intent data) {
        List<BvDocInfo> newDocList = (List<BvDocInfo>) data.getSerializableExtra(ChooseDocActivity.KEY_ADD_DOC);
        List<String> deleteDocList = data.getStringArrayListExtra(ChooseDocActivity.KEY_DELETE_DOC);
        //处理编辑列表，同步恢复上次内容
        List<String> editList = data.getStringArrayListExtra("key_edit_uuid");
        // Runs before the early return, so edit flags are updated even when the selection did not
        // change.
        handleDelEditPdf(editList);
        //之前选过，被选过
        if (newDocList.isEmpty() && deleteDocList.isEmpty()) {
            // Nothing was added and nothing deleted, so the attachments stay as they are.
            return;
        }
        // For example, with selectDocs {A, B} and a returned list {B, C}, duplicate is {B} and
        // finalDel is {A}. C is added, and A is removed from selectDocs, from the attachments and
        // from editPdfInfos.
        List<BvDocInfo> duplicate = new ArrayList<>();
        for (BvDocInfo bvDocInfo : newDocList) {
            if (selectDocs.contains(bvDocInfo)) {
                duplicate.add(bvDocInfo);
            }
        }

        // A document held now but not in the returned list counts as deleted, which replaces the
        // picker's own delete list.
        List<String> finalDel = new ArrayList<>();
        for (BvDocInfo bvDocInfo : selectDocs) {
            if (!newDocList.contains(bvDocInfo)) {
                finalDel.add(bvDocInfo.fileuuid);
            }
        }


        // Only documents that are genuinely new remain and become attachments, so existing entries
        // keep their place.
        newDocList.removeAll(duplicate);
        deleteDocList.clear();
        deleteDocList.addAll(finalDel);
        selectDocs.addAll(newDocList);
        List<AttachmentEntity.AttachmentInfo> attachmentList = new ArrayList<>();
        for (BvDocInfo bvDocInfo : newDocList) {
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = bvDocInfo.filename;
            attachmentInfo.fileSize = bvDocInfo.filesize;
            attachmentInfo.fileType = 2;
            attachmentInfo.extData = bvDocInfo;
            attachmentList.add(attachmentInfo);
        }
        attachmentView.addAttachment(attachmentList);
        // Drops the deleted uuids from the selection after the new documents have been added.
        Iterator<BvDocInfo> iterator = selectDocs.iterator();
        while (iterator.hasNext()) {
            BvDocInfo node = iterator.next();
            if (deleteDocList.contains(node.fileuuid)) {
                iterator.remove();
            }
        }
        // Collects the indices of deleted document attachments first, then removes them from the
        // highest index down, so each removal leaves the lower indices valid.
        List<Integer> delList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo bvDocInfo : attachmentView.getAttachment()) {
            if (bvDocInfo.extData != null && bvDocInfo.extData instanceof BvDocInfo &&
                    deleteDocList.contains(((BvDocInfo) bvDocInfo.extData).fileuuid)) {
                delList.add(attachmentView.getAttachment().indexOf(bvDocInfo));
            }
        }
        if (!delList.isEmpty()) {
            for (int i = delList.size() - 1; i >= 0; i--) {
                attachmentView.removeAttachment(delList.get(i));
            }
        }
        // Deleted documents also lose any stored PDF edit.
        for (String node : deleteDocList) {
            editPdfInfos.remove(node);
        }

    }

    /**
     * Adds the returned forms to selectFroms and the attachment view, then removes those listed as
     * deleted. If any held form is not a PDF, the method shows a toast, empties selectFroms and
     * stops before the attachments change.
     */
    private void handleChooseForm(Intent data) {
        List<CoTemplateNode> list = (List<CoTemplateNode>) data.getSerializableExtra(ChooseFormActivity.EXTRA_KEY_FORMLIST);
        List<String> deleteDocList = data.getStringArrayListExtra(ChooseFormActivity.EXTRA_KEY_DELETE_FORM);
        List<String> editList = data.getStringArrayListExtra(ChooseFormActivity.EXTRA_EDIT_UUID);
        handleDelEditPdf(editList);
        // The forms are appended before validation, so the suffix check covers both the earlier
        // forms and the new ones.
        selectFroms.addAll(list);
        Iterator<CoTemplateNode> iterator = selectFroms.iterator();
        while (iterator.hasNext()) {
            CoTemplateNode node = iterator.next();
            String sffix = node.suffix;
            // The suffix is compared in lower case, so "PDF" passes as well.
            if (!sffix.toLowerCase().equals("pdf")) {
                Toast.makeText(this, "data error", Toast.LENGTH_SHORT).show();
                selectFroms.clear();
                return;
            }
            // Deleted forms are removed from the selection through the iterator while it walks the
            // list.
            if (deleteDocList.contains(node.uuid)) {
                iterator.remove();
            }
        }

        // Attachment entries are built from the returned list, with the name formed from name and
        // suffix and the size parsed from its string.
        List<AttachmentEntity.AttachmentInfo> attachmentList = new ArrayList<>();
        for (CoTemplateNode bvDocInfo : list) {
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = bvDocInfo.name + "." + bvDocInfo.suffix;
            attachmentInfo.fileSize = Long.parseLong(bvDocInfo.size);
            attachmentInfo.fileType = 3;
            attachmentInfo.extData = bvDocInfo;
            attachmentList.add(attachmentInfo);
        }
        attachmentView.addAttachment(attachmentList);
        // Index removal runs from the highest index down, as in handleChooseDocs, so the remaining
        // indices stay valid.
        List<Integer> delList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo bvDocInfo : attachmentView.getAttachment()) {
            if (bvDocInfo.extData != null && bvDocInfo.extData instanceof CoTemplateNode &&
                    deleteDocList.contains(((CoTemplateNode) bvDocInfo.extData).uuid)) {
                delList.add(attachmentView.getAttachment().indexOf(bvDocInfo));
            }
        }
        if (!delList.isEmpty()) {
            for (int i = delList.size() - 1; i >= 0; i--) {
                attachmentView.removeAttachment(delList.get(i));
            }
        }
        for (String node : deleteDocList) {
            editPdfInfos.remove(node);
        }

    }

    /**
     * Builds the comma-separated attachment codes for the creation log. For example, a photo with
     * a path, then a document, then a form gives "1,3,4". When at least one PDF edit exists and no
     * code 4 is present, a 4 is appended; with no attachments the result is "".
     */
    private String getAttachType() {
        //1：图片
        //2：图片 （单拍，埋点时不用传）
        //3：文档
        //4：表单
        StringBuilder sb = new StringBuilder();
        // Videos (fileType 4) and unknown types add no code.
        for (AttachmentEntity.AttachmentInfo bean : attachmentView.getAttachment()) {
            switch (bean.fileType) {
                case 1:
                    // A photo without a local path is logged as 2, as the note above describes.
                    if (!TextUtils.isEmpty(bean.path)) {
                        sb.append(1 + ",");
                    } else {
                        sb.append(2 + ",");
                    }
                    break;
                case 2:
                    sb.append(3 + ",");
                    break;
                case 3:
                    sb.append(4 + ",");
                    break;
                default:
                    break;
            }
        }
        // The check looks for the character "4" in the joined string. Code 4 is the only code that
        // contains that character.
        if (!editPdfInfos.isEmpty() && !sb.toString().contains("4")) {
            sb.append(4 + ",");
        }
        String attachType = sb.toString();
        // Without this guard, the substring below would be taken on an empty string.
        if (TextUtils.isEmpty(attachType))
            return "";
        return attachType.substring(0, attachType.length() - 1);
    }

    /**
     * Saves the scroll offset when the keyboard opens and restores it when the keyboard closes. A
     * change counts as a keyboard event when the root's bottom moves by more than a quarter of the
     * screen height.
     */
    private void listenerInput() {
        final int screenHeight = ScreenUtil.getScreenSize(this).second;// 屏幕的高度
        // For example, a 2000-pixel screen gives a threshold of 500 pixels, so smaller layout
        // shifts are ignored.
        final int keyHeight = screenHeight / 4; //弹起高度为屏幕高度的1/4
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A zero bottom edge (the first layout) is skipped. A bottom edge that moves up by
                // more than the threshold means the keyboard opened.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    scrollPos = svContent.getScrollY();
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    // A bottom edge that moves down by more than the threshold means the keyboard
                    // closed, and the saved offset is restored.
                    svContent.scrollTo(0, scrollPos);
                }
            }
        });
    }

    /**
     * Marks edits as discarded by setting modifys to null for every stored uuid that the picker
     * did not report as still edited. The entries themselves stay in the map.
     */
    private void handleDelEditPdf(List<String> uuidList) {
        for (Map.Entry<String, CreateCollaborationEvent.CoCreateDocInfo> docInfo : editPdfInfos.entrySet()) {
            // The list passed in must not be null, because contains is called on it for every
            // entry.
            if (!uuidList.contains(docInfo.getKey())) {
                docInfo.getValue().modifys = null;
            }
        }
    }

    /**
     * A project binding (bindType 1) uses the second label set, and any other state uses the
     * default set.
     */
    private int getConnTypeArray() {
        if (arg.bindType != null && arg.bindType == 1) {
            return R.array.connect_model_types2;
        }
        return R.array.connect_model_types;
    }

    /**
     * The labels come from the same resource the dialog shows, so onClick can match the label
     * strings by position.
     */
    private String[] getConnTypeItems() {
        return getResources().getStringArray(getConnTypeArray());
    }

    /**
     * Starts the chooser for the requested binding: 3 opens a component-type picker (one based on
     * the location tree when the project uses it), 2 opens the model view in component-selection
     * mode, and 1 binds the held project directly.
     */
    private void jumpToConn(int type, ProjInfo proj) {
        switch (type) {
            case 3:
                // 构件类型
                if (MylubanTool.isExtractLocationTree(proj)) {
                    // Both component-type pickers use request type 1, and their result returns
                    // through onNewIntent with "type_key" 3.
                    ChooseBuweiCompTypeActivity.enter(CreateCooperationActivity.this, proj, 1);
                } else {
                    ChooseCompTypeActivity.getProjCompTypes(CreateCooperationActivity.this, proj, 1);
                }
                break;
            case 2:
                // 构件
                Intent intent = new Intent(CreateCooperationActivity.this, SGDGraphActivity.class);
                // The extras give the model view the project identity, model and location-tree
                // file ids, and the organisation. "select_comp" puts the view into picking mode.
                intent.putExtra("select_comp", true);
                intent.putExtra("com.luban.ProjNavigationActivity.projname", proj.projName);
                intent.putExtra("com.luban.ProjNavigationActivity.id", proj.ppid);
                intent.putExtra("com.luban.ProjNavigationActivity.type", proj.projType);
                intent.putExtra("com.luban.ProjNavigationActivity.subtype", proj.subType);
                intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", proj.modelFileUuid);
                intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", proj.buweiFileUuid);
                intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", proj.isExtractLocationTree);
                intent.putExtra("hey_deptid", proj.deptId);
                intent.putExtra("proj_deptname", proj.deptName);
                intent.putExtra("proj_ducid", proj.productId);
                intent.putExtra("select_type", 1);
                SGDGraphActivity.startActivity(CreateCooperationActivity.this, proj.ppid, intent);

                break;
            case 1:
                // 工程
                setModleData(new Intent(), ENTER_TYPE_PROJECT, false);
                // setModleData reads projInfo from the field, because the Intent passed to it is
                // empty.
                break;
            default:
                break;
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the Activity Result API requires. Its callback updates the location and resets the form when
     * the organisation changes.
     */
    private final ActivityResultLauncher<Void> chooseOrgInfoLauncher = registerForActivityResult(new ChooseOrgInfo(), orgInfo -> {
        // A null result means the user backed out without choosing, so nothing changes.
        if (orgInfo == null) {
            return;
        }

        locationTv.setText(orgInfo.getName());

        // Contacts and binding are reset only when the node type or the department differs from
        // the current node. Picking the same node only refreshes the label.
        if (orgInfo.getNodeType() != arg.nodeType || !arg.deptId.equals(orgInfo.getDeptId())) {
            setOrgInfo(orgInfo);
            resetData();
        }
    });

    /**
     * Brings the form back to a just-opened state for a new organisation. The current user becomes
     * the responsible person, related contacts and signers are cleared, and the binding is
     * removed.
     */
    private void resetData() {
        user = new ContactBean(
                SharedData.Instance().getUserName().toLowerCase(),
                SharedData.Instance().getRealName());

        // arg.contracts is cleared here as well, though createCooperationTask rebuilds it on
        // submit anyway.
        arg.collaborator = SharedData.Instance().getUserName().toLowerCase();
        headerTv.setText(user.toString());
        arg.contracts.clear();
        relaContacts.clear();
        relaCreaters.clear();
        signContacts.clear();
        relaCreaters.add(user);
        relatedPersonTv.setText(user.toString());

        // Clearing projInfo with the binding switches the document scope to the new organisation
        // node.
        arg.binds = null;
        arg.bindType = null;
        projInfo = null;
        updateConnModleUi(-1);
    }

    /**
     * Converts an organisation node into arg's node fields. Type 4 becomes node type 3, under its
     * parent department. Any other type becomes node type 2, with its own id used as both
     * department and node id.
     */
    private void setOrgInfo(OrgInfo orgInfo) {
        if (arg == null) {
            return;
        }

        // Type 4 nodes sit under a department, so deptId comes from the parent and nodeId from the
        // node itself.
        if (orgInfo.getType() == 4) {
            arg.deptId = orgInfo.getParentId();
            arg.nodeId = orgInfo.getId();
            arg.nodeType = 3;
        } else {
            arg.deptId = orgInfo.getId();
            arg.nodeId = orgInfo.getId();
            arg.nodeType = 2;
        }
    }

    /**
     * Chooses the document scope: the bound project's ppid as a string, then the section id for
     * node type 3, and otherwise the department id.
     */
    private String getDocNodeId() {
        if (projInfo != null) {
            return "" + projInfo.ppid;
        } else if (arg.nodeType == 3) {
            return arg.nodeId;
        } else {
            return arg.deptId;
        }
    }

    /**
     * Matches getDocNodeId: 6 for a project, 3 for a section, 2 for an enterprise department.
     */
    private int getDocNodeType() {
        if (projInfo != null) {
            return 6;
        } else if (arg.nodeType == 3) {
            return 3;
        } else {
            //企业
            return 2;
        }
    }

    /**
     * Wires the attachment view's add, open, remove and rename callbacks to this activity's
     * pickers, previews and bookkeeping.
     */
    private void initAttachmentFragment() {
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {
                // Add-menu positions: 0 documents, 1 forms, 2 camera, 3 album, 4 video. The
                // camera, album and video results go back through attachmentView.onActivityResult.
                attachmentView.showActionDialog(new LBPhotoView.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                enterDocList();
                                break;
                            case 1:
                                enterFormList();
                                break;
                            case 2:
                                //拍照
                                attachmentView.enterCustomCamera();
                                break;
                            case 3:
                                //相册
                                attachmentView.enterAlbum();
                                break;
                            case 4:
                                //视频
                                attachmentView.enterVideo();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            // Opens an attachment by type. Forms open in the PDF preview only when their suffix is
            // pdf. Documents with download permission go to the PDF preview if they are PDFs or to
            // the photo editor if docType is 8; all other documents open through DocTool. Photos
            // open in the photo editor and videos in the video player.
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                switch (item.fileType) {
                    case 3:
                        if (item.extData instanceof CoTemplateNode) {
                            CoTemplateNode node = (CoTemplateNode) item.extData;
                            if (node.suffix.equalsIgnoreCase("pdf")) {//只支持pdf格式表单
                                // 下载到内存中，或直接打开
                                downloadOrOpenForm(null, (CoTemplateNode) item.extData);
                            } else {
                                Toast.makeText(CreateCooperationActivity.this, "表单格式错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 2:
                        if (item.extData instanceof BvDocInfo) {
                            BvDocInfo file = (BvDocInfo) item.extData;
                            // Documents without download permission skip the preview and editor
                            // branches and open through DocTool.
                            if (DocTools.checkDocPermission2(CreateCooperationActivity.this, file.allPathAuth, file.authStatuses, DocPermissionType.DOC_AUTHTYPE_DOWNLOAD, false)) {
                                if (file.extension.equalsIgnoreCase("pdf")) {//先支持pdf
                                    // 下载到内存中，或直接打开
                                    downloadOrOpenForm((BvDocInfo) item.extData, null);
                                } else if (file.docType == 8) {//图片类型文档
                                    attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(position));
                                } else {
                                    DocTool.openDoc(CreateCooperationActivity.this, file);
                                }
                            } else {
                                DocTool.openDoc(CreateCooperationActivity.this, file);
                            }
                        }
                        break;
                    case 1:
                        attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(position));
                        break;
                    case 4:
                        attachmentView.previewVideo(item);
                        break;
                }
            }

            // Logs the removal, then removes photos and videos at once. Documents and forms go
            // through updateDelFormAndDoc so their selection lists and edit records stay in step.
            // Removing an edited PDF first asks for confirmation, because its edits cannot be
            // recovered.
            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
                // curUuid stays "" only for the photo and video path, which returns before it is
                // used.
                String curUuid = "";
                collectSelePhotoLog(BVLogService.Function.PHOTO_DELETE_CO.getName());
                if (item.fileType == 2) {
                    curUuid = ((BvDocInfo) item.extData).fileuuid;
                } else if (item.fileType == 3) {
                    curUuid = ((CoTemplateNode) item.extData).uuid;
                } else {
                    attachmentView.removeAttachment(position);
                    return;
                }
                // Confirmation is asked only when the stored edit has a non-empty modifys list.
                // Edits already discarded by handleDelEditPdf are removed without asking.
                if (editPdfInfos.containsKey(curUuid)) {
                    List<CreateCollaborationEvent.CoDocModifyInfo> modifys = editPdfInfos.get(curUuid).modifys;
                    if (modifys != null && !modifys.isEmpty()) {
                        String finalCurUuid = curUuid;
                        new AlertDialog.Builder(CreateCooperationActivity.this)
                                .setTitle(getResources().getString(R.string.prompt_title))
                                .setMessage("当前文档内容已编辑，删除后不可还原，确定删除?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateDelFormAndDoc(item, finalCurUuid);
                                    }
                                })
                                .show()
                                .setCanceledOnTouchOutside(true);

                    } else {
                        updateDelFormAndDoc(item, curUuid);
                    }
                } else {
                    updateDelFormAndDoc(item, curUuid);
                }

            }

            // A rename is only logged here. The attachment view applies the new name itself.
            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {
                collectSelePhotoLog(BVLogService.Function.PHOTO_RENAME_CO.getName());
            }
        });
    }

    /**
     * Turns an index in the attachment list into an index among the items the photo viewer shows,
     * which are photos plus documents with docType 8. For example, with [photo, pdf document,
     * photo], position 2 gives 1. An out-of-range position gives 0.
     */
    private int getPositionInPhoto(int position) {
        List<AttachmentEntity.AttachmentInfo> attachmentInfoList = attachmentView.getAttachment();
        //position:相对位置
        int picPosition = -1;
        // The loop runs only while position is inside the list. The counter starts at -1, so the
        // first photo counted becomes index 0.
        for (int i = 0; i <= position && position < attachmentInfoList.size(); i++) {
            if (attachmentInfoList.get(i).fileType == 1) {
                picPosition++;
            } else if (attachmentInfoList.get(i).fileType == 2) {
                if (((BvDocInfo) attachmentInfoList.get(i).extData).docType == 8) {
                    picPosition++;
                }
            }
        }
        // Gives 0 when no photo precedes or sits at the position, so the viewer never receives -1.
        return Math.max(0, picPosition);
    }

    /**
     * Packages the create log's arguments, with the booleans boxed, into a join point for
     * createCoLogPart and passes it with the raw values to CollaborationGroup's create-log
     * handler.
     */
    private void collectLog(String coType, boolean hasSign, boolean hasDeadline, String attachType) {
        JoinPoint point = Factory.makeJP(createCoLogPart, this, this,
                new Object[]{coType, Conversions.booleanObject(hasSign), Conversions.booleanObject(hasDeadline),
                attachType});
        CollaborationGroup.aspectOf().log(point, coType, hasSign, hasDeadline, attachType);
    }

    /**
     * Builds a join point carrying the function name for an attachment remove or rename event and
     * passes it to CollaborationGroup.
     */
    private void collectSelePhotoLog(String function) {
        JoinPoint point = Factory.makeJP(selePhotoLogPart, this, this, function);
        CollaborationGroup.aspectOf().log12(point, function);
    }

    /**
     * Builds a join point with no arguments for a successful hazard-type submission and passes it
     * to CollaborationGroup.
     */
    private void collectLog() {
        JoinPoint point = Factory.makeJP(troubleCoLogPart, this, this);
        CollaborationGroup.aspectOf().log13(point);
    }
}
