/*
 * Shows and edits the attribute groups of one or more building components in an expandable list,
 * loading them by component name, by a list of handles, or from a QR code depending on the enter
 * type read from the arguments. A pull-to-refresh starts the matching job, and its result event
 * fills compInfos, builds per-row candidate values from the attribute templates, turns the groups
 * into adapter rows, and keeps a copy in customCompInfos. The edit button switches between edit
 * and commit states. Edits write into compInfos and the visible rows; commit compares compInfos
 * with the copy and sends only the changed items through a single, multi or by-name modify job. A
 * success event takes the edited values as the new copy, while leaving edit mode without a sent
 * commit puts the copy back on screen.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.common.CompAttrEntity;
import com.selroria.bimview4phone.common.CompCandidate;
import com.selroria.bimview4phone.events.UpdateCompInfoByCompNameEvent;
import com.selroria.bimview4phone.jobs.GetCompInfoByNameJob;
import com.selroria.bimview4phone.jobs.GetCompInfoJob;
import com.selroria.bimview4phone.jobs.GetDocByDeptForlderJob;
import com.selroria.bimview4phone.jobs.SearchMultiCompInfoJob;
import com.selroria.bimview4phone.jobs.UpdateCompInfoByCompNameJob;
import com.selroria.bimview4phone.logaspectj.AttrGroup;
import com.selroria.bimview4phone.tools.CompInfoUtil;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.activity.CompAttrChoiceActivity;
import com.selroria.bimview4phone.ui.adapter.CompInfoRecyclerAdapter;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.CompInfoEntity;
import com.selroria.mylubancommon.events.CompInfoEvent;
import com.selroria.mylubancommon.events.CompInfoItem;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.ModifyAttrEvent;
import com.selroria.mylubancommon.events.ModifySingleAttrEvent;
import com.selroria.mylubancommon.events.MultiCompInfoEvent;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.jobs.ModifyAttrJob;
import com.selroria.mylubancommon.jobs.ModifySingleAttrJob;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.LubanActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Loading waits until the fragment has both been reported visible through setUserVisibleHint and
 * had its activity created, whichever comes last; hasLoadOnce limits this automatic first refresh
 * to one run, and later loads come from pull-to-refresh or refresh().
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class CompInfoFragment extends BVBaseFragment {
    /**
     * Built once in the static block and handed to Factory.makeJP on every collectLog call, so
     * each log entry carries the same method-execution description of collectLog.
     */
    private static JoinPoint.StaticPart collectLogStaticPart;

    // 构建collectLog方法的切面连接点
    static {
        // The Factory is given collectLog's parameter types, parameter names and void return,
        // matching the signature of collectLog below, so the join point passed to AttrGroup
        // describes that method's arguments.
        Factory factory = new Factory("CompInfoFragment.java", CompInfoFragment.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.fragment.CompInfoFragment",
                        "java.lang.String:boolean:long:long:long", "function:isSucc:ppid:finishOpenTime:startOpenTime", "",
                        "void"), 1626);
    }

    /**
     * Only the handle-based entry (enter type 1) reads this from the arguments; when true,
     * bindViews hides the edit button and the flag is passed into the local parameter of both
     * single-component fetches.
     */
    protected boolean isPartMode;
    private MaterialRefreshLayout compInfoMrl;
    private RecyclerView compInfoRv;
    private CircleBtn editCBtn;
    private ImageButton editIBtn;

    private CompInfoRecyclerAdapter adapter;
    private View footView;

    /**
     * The hosting activity, set in bindViews; dialogs, toasts, the date picker's fragment manager
     * and finish() on back all go through it.
     */
    private FragmentActivity context;
    /**
     * Selects the fetch in onRefresh and the commit path in modifyAttr; it stays -1 when the
     * fragment has no arguments, and then neither refresh nor commit does anything.
     */
    private int enterType = -1;  // 进入构件信息方式,0表示根据构件名称进入,1表示根据handle进入,2表示根据二维码进入
    private BEQRCode beqrCode;

    /**
     * Working list shown and edited on screen; adapter rows refer back into it by group index and
     * child index, so its group and item order must not change while rows are shown.
     */
    private List<CompInfoEntity> compInfos = new ArrayList<>();
    /**
     * Extra values for the row whose choice screen was last opened, drawn from the multi-value
     * list; notifyCompInfos picks from it by pos.
     */
    private List<MultiCompInfoEvent.AttrVal> attrValList;
    /**
     * Attribute templates from the last successful load; handleAttrTmplList2CompAttrMaps turns
     * them into per-row candidate values.
     */
    private List<CompInfoEvent.BVAttrTmplInfo> attrTmplList;

    private long ppid;
    private String compClass;
    private String subclass;
    private String compName;
    private String handle;
    private String floor;
    private String subType;
    /**
     * For name-based entry this is replaced by event.single on each load, so the commit path
     * follows the latest result.
     */
    private boolean isSingle = true;  // true表示当前模式是单选模式,false表示当前是多选模式

    private CompInfoWrapper compInfoWrapper;
    /**
     * One entry per selected component, in wrapper order, built in onCreate only when the wrapper
     * holds more than one component.
     */
    private MultiCompInfoEvent.ComponentHandle[] handles;
    /**
     * Needed by both the name-based fetch and the name-based commit; enter type 0 therefore
     * requires it to be present in the arguments.
     */
    private Common.CompnameResultParam compnameResultParam;

    /**
     * Set when editing starts and passed with finishOpenTime to collectLog when editing ends,
     * whether by commit or by back.
     */
    private long startOpenTime;
    private long finishOpenTime;

    /**
     * Offset into attrValList of the value chosen on the choice screen, or -1 when the choice was
     * a template value or nothing was chosen; notifyCompInfos consumes it and always resets it to
     * -1.
     */
    private int pos = -1;

    /**
     * List passed to CompAttrChoiceActivity: template values first, then the entries of
     * attrValList in order; onActivityResult relies on this order to map the returned index back.
     */
    private List<CompAttrEntity> compAttrs;

    /**
     * Initial date for the picker, set in onEditTime; mMonthOfYear is zero-based, as
     * Calendar.MONTH is.
     */
    private int mYear;
    private int mMonthOfYear;
    private int mDayOfMonth;
    /**
     * Group and child index of the row awaiting a result from the choice screen, saved because the
     * result arrives later in onActivityResult.
     */
    private int mGroupPosition;
    private int mChildPosition;
    /**
     * Component type parsed from the QR code in onCreate and sent only by the QR-based fetch.
     */
    private int type;

    /**
     * Multi-value nodes keyed by the stripped group name joined with the item key, reloaded from
     * CompInfoUtil.getNodeList() in handleCustomMap2CompAttrMaps.
     */
    private Map<String, MultiCompInfoEvent.AttrMultiNode> customMap;
    /**
     * Header image, attached to the adapter only when a load result carries a non-empty image url.
     */
    private ImageView mImageView;

    /**
     * Candidate values per row, keyed by (group index, child index) in compInfos: template values
     * in compAttrs and multi-value entries in attrVals; rebuilt on each load.
     */
    private Map<Pair<Integer, Integer>, CompCandidate> compAttrMaps;
    /**
     * Template values of the row last opened for choosing; its size splits the returned index in
     * onActivityResult.
     */
    private List<CompAttrEntity> attrList;

    /**
     * 构件信息按钮的状态
     */
    private OPERATE_BTN_STATE operateState = OPERATE_BTN_STATE.OPERATE_EDIT;

    private enum OPERATE_BTN_STATE {
        OPERATE_EDIT, OPERATE_COMMIT
    }

    /**
     * 软键盘的状态
     */
    private SOFT_KEYBOARD_STATE softKeyboardState = SOFT_KEYBOARD_STATE.HIDE;

    /**
     * Built afresh on each single-mode commit from the differences between the copy and the edited
     * values.
     */
    private List<ModifySingleAttrEvent.AttrNodeModify> modifies;
    private List<ModifyAttrEvent.AttrModify> multiModifies;
    /**
     * Copy of the last loaded or committed values; startCommitData diffs against it and
     * completeCommitData restores it when editing ends without a sent commit.
     */
    private List<CompInfoEntity> customCompInfos;
    /**
     * Set by initToRefresh so the automatic first load happens at most once.
     */
    private boolean hasLoadOnce = false;
    /**
     * Set by modifyAttr once a job is started and cleared when editing starts; while true,
     * completeCommitData does not put the copy back.
     */
    private boolean hasCommitData = false;
    /**
     * Records a visibility hint that came before onActivityCreated, so the first load can run
     * there instead.
     */
    private boolean hasShownToUser = false;
    private boolean hasActivityCreated = false;

    private enum SOFT_KEYBOARD_STATE {
        SHOW, HIDE
    }

    /**
     * Expanded state by group name; convert resets it so only the first group is open, user taps
     * and startEditData update it, and convertKeepingExpandState reads it back. Groups sharing a
     * name share one entry.
     */
    private Map<String, Boolean> expandGroupMap = new HashMap<>();

    /**
     * Kept so onDestroyView can remove it from the activity's content view, which outlives this
     * fragment's view.
     */
    private View.OnLayoutChangeListener keyboardLayoutListener;

    /**
     * 使用该方法来实例化Fragment，将页面所需的参数通过{@link Bundle}进行传递
     * @param enterType 进入构件信息方式,0表示根据构件名称进入,1表示根据handle进入
     * @param ppid      工程ID
     * @param subType   工程类型
     */
    public static CompInfoFragment newInstance(int enterType, long ppid, String subType, CompInfoWrapper compInfoWrapper, boolean isPartMode) {
        // Handle-based entry: a wrapper with one component selects single mode and one with
        // several selects multi mode (see onCreate).
        CompInfoFragment fragment = new CompInfoFragment();
        Bundle args = new Bundle();
        args.putInt("enter_type", enterType);
        args.putLong("ppid", ppid);
        args.putString("subtype", subType);
        args.putSerializable("compinfo", compInfoWrapper);
        args.putBoolean("is_part_mode", isPartMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 使用该方法来实例化Fragment，将页面所需的参数通过{@link Bundle}进行传递
     * @param enterType 进入构件信息方式,0表示根据构件名称进入,1表示根据handle进入,2表示根据二维码进入
     * @param beqrCode  BEQRCode类实例
     * @param subType   工程类型
     */
    public static CompInfoFragment newInstance(int enterType, BEQRCode beqrCode, String subType) {
        // QR-code entry: no ppid argument is stored, because onCreate takes the project id from
        // beqrCode.convert().
        CompInfoFragment fragment = new CompInfoFragment();
        Bundle args = new Bundle();
        args.putInt("enter_type", enterType);
        args.putSerializable("beqrcode", beqrCode);
        args.putString("subtype", subType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param enterType             进入类型
     * @param ppid                  工程ID
     * @param subType               子类型
     * @param compnameResultParam   用于搜索到构件名称后，再次搜索时使用
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static CompInfoFragment newInstance(int enterType, String subType, Common.CompnameResultParam compnameResultParam, long ppid) {
        // Name-search entry; onCreate sets compName only when the result holds exactly one floor
        // with exactly one name.
        CompInfoFragment fragment = new CompInfoFragment();
        Bundle args = new Bundle();
        args.putInt("enter_type", enterType);
        args.putString("subtype", subType);
        args.putLong("ppid", ppid);
        args.putSerializable("compnameresultparam", compnameResultParam);
        fragment.setArguments(args);
        return fragment;
    }

    public void back() {
        // In the commit state back leaves edit mode instead of closing the screen; the edits are
        // dropped unless a commit was already sent, and the edit session is logged.
        if (operateState == OPERATE_BTN_STATE.OPERATE_COMMIT) {
            completeCommitData();
            finishOpenTime = Tool.getNowTimeMs();
            collectLog(BVLogService.Function.EDIT_ATTR.getName(), false, ppid, finishOpenTime, startOpenTime);
        } else {
            context.finish();
        }
    }

    public void refresh() {
        // Starts the refresh animation, which calls the refresh listener set in initViews and so
        // reloads by the current enter type.
        compInfoMrl.autoRefresh();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.enterType = args.getInt("enter_type");
            // Each entry mode stores only the fields its fetch and commit paths read; unknown
            // types leave everything unset.
            switch (enterType) {
                case 0:
                    ppid = args.getLong("ppid");
                    subType = args.getString("subtype");
                    compnameResultParam = (Common.CompnameResultParam) args.getSerializable("compnameresultparam");
                    if (compnameResultParam != null) {
                        // Both checks need a list of exactly one element: one floor whose
                        // compNames holds one name. Two floors, or one floor with three names,
                        // leave compName null, and the name fetch then sends null.
                        if (!(compnameResultParam.floorCompnames == null || compnameResultParam.floorCompnames.size() != 1) && !(compnameResultParam.floorCompnames.get(0).compNames == null || compnameResultParam.floorCompnames.get(0).compNames.size() != 1)) {
                            this.compName = compnameResultParam.floorCompnames.get(0).compNames.get(0).compname;
                        }
                    }
                    break;
                case 1:
                    ppid = args.getLong("ppid");
                    subType = args.getString("subtype");
                    compInfoWrapper = (CompInfoWrapper) args.getSerializable("compinfo");
                    isPartMode = args.getBoolean("is_part_mode", false);
                    // A null or empty wrapper matches neither branch, leaving isSingle true with
                    // no handle, floor or classes set.
                    if (compInfoWrapper != null && compInfoWrapper.compInfos.size() == 1) {
                        compName = compInfoWrapper.compInfos.get(0).compName;
                        floor = compInfoWrapper.compInfos.get(0).floor;
                        handle = compInfoWrapper.compInfos.get(0).guid;
                        compClass = compInfoWrapper.compInfos.get(0).bigCatalog;
                        subclass = compInfoWrapper.compInfos.get(0).smallCatalog;
                        isSingle = true;
                    } else if (compInfoWrapper != null && compInfoWrapper.compInfos.size() > 1) {
                        // Array positions follow the wrapper's component order, which
                        // modifyMultiAttrByHandle also walks when it builds its handle infos.
                        handles = new MultiCompInfoEvent.ComponentHandle[compInfoWrapper.compInfos.size()];
                        for (int i = 0; i < compInfoWrapper.compInfos.size(); i++) {
                            MultiCompInfoEvent.ComponentHandle handle = new MultiCompInfoEvent.ComponentHandle();
                            handle.floor = compInfoWrapper.compInfos.get(i).floor;
                            handle.handle = compInfoWrapper.compInfos.get(i).guid;
                            handle.subClass = compInfoWrapper.compInfos.get(i).smallCatalog;
                            handles[i] = handle;
                        }
                        isSingle = false;
                    }
                    break;
                case 2:
                    beqrCode = (BEQRCode) args.getSerializable("beqrcode");
                    if (beqrCode != null) {
                        // The project id comes from the QR code's converted form rather than from
                        // an argument.
                        ppid = beqrCode.convert().ppid;
                        compName = beqrCode.compName;
                        floor = beqrCode.floor;
                        handle = beqrCode.guid;
                        if (!TextUtils.isEmpty(beqrCode.bigsmallCatalog)) {
                            // The catalog has the form "big/small": "A/B" gives "A" and "B", and
                            // "A" alone gives "A" and "". An empty catalog leaves both fields
                            // null.
                            String[] classStr = beqrCode.bigsmallCatalog.split("/");
                            compClass = classStr.length > 0 ? classStr[0] : "";
                            subclass = classStr.length > 1 ? classStr[1] : "";
                        }
                        // Integer.parseInt throws NumberFormatException when the QR code's type is
                        // not a decimal integer, so a QR code entry needs a numeric type.
                        type = Integer.parseInt(beqrCode.type);
                    }
                    subType = args.getString("subtype");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comp_info, container, false);
        // bindViews must run first: initViews attaches listeners to the views and to the adapter
        // that bindViews creates.
        bindViews(rootView, inflater);
        initViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The visibility hint already arrived before the activity existed; the load deferred then
        // runs now.
        if (hasShownToUser) {
            initToRefresh();
        }
        hasActivityCreated = true;
    }

    @Override
    public void onDestroyView() {
        // The listener was added to the activity's content view, so removing it here stops
        // keyboard callbacks from touching this fragment's views after they are gone.
        if (keyboardLayoutListener != null && context != null) {
            View rootLayout = context.findViewById(android.R.id.content);
            if (rootLayout != null) {
                rootLayout.removeOnLayoutChangeListener(keyboardLayoutListener);
            }
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    private void bindViews(View rootView, LayoutInflater inflater) {
        this.context = requireActivity();
        compInfoMrl = (MaterialRefreshLayout) rootView.findViewById(R.id.mrl_comp_info);
        compInfoRv = rootView.findViewById(R.id.rv_comp_info);
        editCBtn = rootView.findViewById(R.id.cbtn_comp_info);
        // The clickable button is the child of the CircleBtn; visibility toggles elsewhere act on
        // one or the other depending on whether the whole control or just the icon is meant.
        editIBtn = editCBtn.findViewById(R.id.ibtn_self);
        // Inflated without a parent because it is added to the adapter as a footer, removed while
        // the keyboard is shown and added again when it hides.
        footView = inflater.inflate(R.layout.elv_foot_view, null);
        compInfoRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Starts with no data; every load replaces the rows with setNewData.
        adapter = new CompInfoRecyclerAdapter(null);
        compInfoRv.setAdapter(adapter);
        mImageView = new ImageView(getContext());

        // These collections are created here rather than at declaration, so every handler that
        // runs after onCreateView relies on this step.
        customCompInfos = new ArrayList<>();
        attrValList = new ArrayList<>();
        attrTmplList = new ArrayList<>();
        compAttrs = new ArrayList<>();
        attrList = new ArrayList<>();

        customMap = new HashMap<>();
        compAttrMaps = new HashMap<>();

        if (isPartMode) {
            editCBtn.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Hidden until a load succeeds with at least one group; the result handlers decide its
        // visibility after that.
        editIBtn.setVisibility(View.INVISIBLE);
        editIBtn.setBackgroundResource(R.drawable.ibtn_edit);
        editIBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (operateState) {
                    case OPERATE_EDIT:
                        startOpenTime = Tool.getNowTimeMs();
                        ((LubanActivity) requireActivity()).isEdit = true;
                        startEditData();
                        break;
                    case OPERATE_COMMIT:
                        ((LubanActivity) requireActivity()).isEdit = false;
                        finishOpenTime = Tool.getNowTimeMs();
                        // Commit logs the edit session before sending, passing the start and
                        // finish times measured around it.
                        collectLog(BVLogService.Function.EDIT_ATTR.getName(), false, ppid, finishOpenTime, startOpenTime);
                        startCommitData();
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnEditSpecialAttrListener(new CompInfoRecyclerAdapter.OnEditSpecialAttrListener() {
            @Override
            public void onEditTime(CompInfoRecyclerAdapter.CompInfoChild data) {
                // A value with three dash-separated numbers "Y-M-D" presets the picker to year Y,
                // zero-based month M - 1 and day D; a value without a dash presets it to today
                // instead.
                if (!TextUtils.isEmpty(data.iv) && data.iv.contains("-")) {
                    String[] times = data.iv.split("-");
                    mYear = Integer.parseInt(times[0]);
                    mMonthOfYear = Integer.parseInt(times[1]) - 1;
                    mDayOfMonth = Integer.parseInt(times[2]);
                } else {
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonthOfYear = c.get(Calendar.MONTH);
                    mDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                }
                // The row position goes along so the date chosen is written back into that same
                // row.
                showDataPickerDialog(data.groupPosition, data.childPosition);
            }

            @Override
            public void onChooseCustomTemplate(CompInfoRecyclerAdapter.CompInfoChild data) {
                // Builds the choice list in two parts: the row's template values, then its other
                // known values, so the index returned from the choice screen can be traced back to
                // its source.
                compAttrs.clear();
                if (compAttrMaps.containsKey(new Pair<>(data.groupPosition, data.childPosition))) {
                    // attrList is replaced only when this row has candidates; otherwise it keeps
                    // the list it held before.
                    attrList = compAttrMaps.get(new Pair<>(data.groupPosition, data.childPosition)).compAttrs;
                }
                if (attrList != null) {
                    for (CompAttrEntity entity : attrList) {
                        // A template value is marked selected only when it equals the row's
                        // current non-empty value.
                        entity.isSelected = entity.attr.equals(data.iv) && !entity.attr.isEmpty();
                    }
                    compAttrs.addAll(attrList);
                }
                if (compAttrMaps.containsKey(new Pair<>(data.groupPosition, data.childPosition))) {
                    List<MultiCompInfoEvent.AttrVal> attrVals = compAttrMaps.get(new Pair<>(data.groupPosition, data.childPosition)).attrVals;
                    attrValList.clear();
                    if (attrVals != null) {
                        for (MultiCompInfoEvent.AttrVal val : attrVals) {
                            // Document values (it == 1) are listed by file name and kept with
                            // their document info; entries without document info are skipped, as
                            // are empty text values.
                            if (val.it == 1) {
                                MultiCompInfoEvent.AttrVal attrVal = new MultiCompInfoEvent.AttrVal();
                                if (val.docInfo != null) {
                                    attrVal.iv = val.docInfo.filename;
                                    attrVal.it = 1;
                                    attrVal.docInfo = val.docInfo;
                                    attrValList.add(attrVal);
                                }
                            } else {
                                if (!val.iv.equals("")) {
                                    attrValList.add(val);
                                }
                            }
                        }
                        // 处理空字符串情况
                        MultiCompInfoEvent.AttrVal attrVal = new MultiCompInfoEvent.AttrVal();
                        // The blank entry lets the user clear the value: notifyCompInfos turns its
                        // selection into an empty text value.
                        attrVal.iv = "<空白>";
                        attrVal.it = 0;
                        attrVal.docInfo = null;
                        attrValList.add(attrVal);
                    }
                    // 去除自定义标准中包含的属性值
                    if (attrList != null) {
                        // Text values already offered as template values are dropped so each value
                        // appears once; document values are kept even when a file name equals a
                        // template value.
                        List<MultiCompInfoEvent.AttrVal> removeList = new ArrayList<>();
                        for (CompAttrEntity e : attrList) {
                            for (MultiCompInfoEvent.AttrVal val : attrValList) {
                                if (val.iv.equals(e.attr) && val.it == 0) {
                                    removeList.add(val);
                                }
                            }
                        }
                        attrValList.removeAll(removeList);
                    }

                    for (MultiCompInfoEvent.AttrVal val : attrValList) {
                        CompAttrEntity entity = new CompAttrEntity();
                        entity.attr = val.iv;
                        // The blank entry is marked selected when the row's current value is
                        // empty, any other entry when it equals that value.
                        if ((entity.attr.equals(data.iv) && !val.iv.isEmpty()) || (val.iv.equals("<空白>") && data.iv.isEmpty())) {
                            entity.isSelected = true;
                        }
                        compAttrs.add(entity);
                    }
                }
                // Request code 1 is handled in onActivityResult, which relies on the list order
                // built above and on the row position saved here.
                Intent toChoice = new Intent(context, CompAttrChoiceActivity.class);
                toChoice.putExtra("CompAttrChoiceActivity.titleName", data.ik);
                toChoice.putExtra("CompAttrChoiceActivity.compAttrs", new CompAttrWrapper(compAttrs));
                mGroupPosition = data.groupPosition;
                mChildPosition = data.childPosition;
                startActivityForResult(toChoice, 1);
            }

            @Override
            public void onPreviewDoc(GetProjDocEvent.DocInfo docInfo) {
                if (docInfo != null && !TextUtils.isEmpty(docInfo.filename)) {
                    // With a document id the file is looked up first through a document-list query
                    // for this project (first page, 12 items) and then opened from the result
                    // event; without an id the document info is opened directly.
                    if (!TextUtils.isEmpty(docInfo.docId)) {
                        DocPathEntity.GetDocListParam getDocListParam = new DocPathEntity.GetDocListParam();
                        getDocListParam.docIds = Collections.singletonList(docInfo.docId);
                        getDocListParam.fileType = 1;
                        getDocListParam.docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
                        getDocListParam.docOrgRelationParam.nodeId = String.valueOf(ppid);
                        getDocListParam.docOrgRelationParam.nodeType = 5;
                        getDocListParam.docOrgRelationParam.containChild = true;
                        getDocListParam.relTypes = Collections.singletonList(4);
                        getDocListParam.pageInfo = new DocPathEntity.PageInfoBean();
                        getDocListParam.pageInfo.currentPage = 1;
                        getDocListParam.pageInfo.pageSize = 12;
                        startJobWithBusyIndicator(new GetDocByDeptForlderJob(getDocListParam, false), "请稍候...");
                    } else {
                        DocTool.openDoc(context, docInfo);
                    }
                }
            }

            @Override
            public void onEditText(CompInfoRecyclerAdapter.CompInfoChild data) {
                // Text edits are stored as type 0 without notifyDataSetChanged, so the list is not
                // rebound on every text change; the row object is updated in place.
                notifyCompInfos(data.iv, data.groupPosition, data.childPosition, 0, false);
            }
        });
        // The keyboard is detected from size changes of the activity's content view: a change in
        // its bottom edge larger than a quarter of the screen height counts. With a height of 1920
        // the limit is 480, so a bottom moving from 1800 to 1100 counts as the keyboard showing.
        int rootViewHeight = ScreenUtil.getScreenSize(context).second;
        final int keyboardHeight = rootViewHeight / 4;
        final ViewGroup rootLayout = context.findViewById(android.R.id.content);
        keyboardLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layouts where either bottom is 0 are ignored, so the first layout pass is not
                // taken for a keyboard event.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeight)) {
                    onShowKeyboard();
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardHeight)) {
                    onHideKeyboard();
                }
            }
        };
        rootLayout.addOnLayoutChangeListener(keyboardLayoutListener);
        compInfoMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Reloads through the fetch that fits the entry mode; handle entry splits further
                // into single and multi mode.
                switch (enterType) {
                    case 0:
                        getCompInfoByCompName();
                        break;
                    case 1:
                        if (isSingle) {
                            getSingleCompInfoByHandle();
                        } else {
                            getMultiCompInfoByHandle();
                        }
                        break;
                    case 2:
                        getSingleCompInfoByQrCode();
                        break;
                    default:
                        break;
                }
                ScreenUtil.hideKeyboard(context);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only group rows (type 1) react; child rows are handled by the adapter's own edit
                // callbacks.
                MultiItemEntity multiItemEntity = ((MultiItemEntity) adapter.getItem(position));
                switch (multiItemEntity.getItemType()) {
                    case 1:
                        CompInfoRecyclerAdapter.CompInfoGroup group = (CompInfoRecyclerAdapter.CompInfoGroup) multiItemEntity;
                        if (group.isExpanded()) {
                            // The click position excludes header rows while expand and collapse
                            // take adapter positions, so the header count is added before both
                            // calls.
                            adapter.collapse(adapter.getHeaderLayoutCount() + position, false);
                            expandGroupMap.put(group.groupName, false);
                        } else {
                            adapter.expand(adapter.getHeaderLayoutCount() + position, false);
                            expandGroupMap.put(group.groupName, true);
                            collectLog(BVLogService.Function.COMP_ATTR_EXPAN.getName(), false, ppid, -1, -1);
                        }
                        break;
                    case 0:
                    default:
                        break;
                }
            }
        });
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(com.selroria.bimview4phone.events.GetProjDocEvent.ProjDocRes projDocRes) {
        this.dismissBusyIndicator();
        if (projDocRes.isSucc && projDocRes.docInfoPage != null) {
            // The first document of the returned page is opened. An empty page opens nothing.
            if (!ListUtil.isEmpty(projDocRes.docInfoPage.docInfoList)) {
                DocTool.openDoc(requireActivity(), DocTool.convertBvDocInfo(projDocRes.docInfoPage.docInfoList.get(0), projDocRes.docInfoPage, projDocRes.docInfoPage.allPathAuth), projDocRes.docInfoPage.deptId);
            }
        } else {
            if (!projDocRes.isExceptionHandled) {
                this.showToast(projDocRes.getErrMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onChooseCustomTemplate; result code 1 means a value was
        // chosen.
        switch (requestCode) {
            case 1:
                // 构件信息属性选择
                if (resultCode == 1) {
                    // The index points into the list given to the choice screen. With 3 template
                    // values, index 5 gives pos 2, an entry of attrValList, while index 1 gives
                    // pos -1, so the returned text is used as is. Without a template list the
                    // index is taken directly as pos.
                    int compAttrPos = data.getIntExtra("CompAttrChoiceActivity.compAttrPos", -1);
                    if (attrList != null) {
                        if (compAttrPos >= attrList.size()) {
                            pos = compAttrPos - attrList.size();
                        } else {
                            pos = -1;
                        }
                    } else {
                        pos = compAttrPos;
                    }
                    // Chosen values are written as plain text (type 0) unless pos points at a
                    // document or the blank entry.
                    notifyCompInfos(data.getStringExtra("CompAttrChoiceActivity.compAttrItem"), mGroupPosition, mChildPosition, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Serializable holder so the choice list can travel as one Intent extra to the choice screen.
     */
    public static class CompAttrWrapper implements Serializable {
        public List<CompAttrEntity> compAttrs;

        public CompAttrWrapper(List<CompAttrEntity> list) {
            this.compAttrs = list;
        }
    }

    /**
     * Serializable holder so the selected components can travel in the arguments Bundle of
     * newInstance.
     */
    public static class CompInfoWrapper implements Serializable {
        public List<GraphDefine.CompInfo> compInfos;

        public CompInfoWrapper(List<GraphDefine.CompInfo> list) {
            this.compInfos = list;
        }
    }

    private void startEditData() {
        // Entering edit mode: the button now commits, groups whose names contain "※" are opened,
        // pull-to-refresh is disabled and hasCommitData is cleared.
        editIBtn.setBackgroundResource(R.drawable.cbtn_comp_check_open);
        operateState = OPERATE_BTN_STATE.OPERATE_COMMIT;
        // 展开名称包含※且未展开的组
        List<MultiItemEntity> data = adapter.getData();
        List<Integer> expandPos = new ArrayList<>();
        List<String> expandName = new ArrayList<>();
        for (MultiItemEntity entity : data) {
            // Positions are taken from the data list before anything is expanded, in ascending
            // order, so they are still free of the shifts expansion causes.
            if (entity instanceof CompInfoRecyclerAdapter.CompInfoGroup && ((CompInfoRecyclerAdapter.CompInfoGroup) entity).groupName.contains("※") && !((CompInfoRecyclerAdapter.CompInfoGroup) entity).isExpanded()) {
                expandPos.add(adapter.getData().indexOf(entity));
                expandName.add(((CompInfoRecyclerAdapter.CompInfoGroup) entity).groupName);
            }
        }
        if (!expandPos.isEmpty()) {
            int addCount = 0;
            for (Integer position : expandPos) {
                // 当组展开时,需要增加的个数
                int count = adapter.expand(position + addCount + adapter.getHeaderLayoutCount(), false, false);
                expandGroupMap.put(expandName.get(expandPos.indexOf(position)), true);
                addCount += count;
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the last row, the footer offset aside, so the end of the list shows in edit
        // mode.
        compInfoRv.smoothScrollToPosition(adapter.getData().size() - 1 + adapter.getHeaderLayoutCount());
        adapter.setEditable(true);
        // Refresh stays off while editing so a reload cannot replace the values being edited.
        compInfoMrl.setEnabled(false);
        // Cleared so that leaving edit mode without a commit puts the copied values back.
        hasCommitData = false;
    }

    private void startCommitData() {
        if (isSingle) {
            modifies = new ArrayList<>();
            boolean hasModified = false;
            boolean isContainsEmoji = false;
            List<CompInfoEntity> compInfoEntities = new ArrayList<>();
            // The diff runs against a fresh copy of the edited values, compared with the copy
            // taken at load time.
            compInfoEntities.addAll(copyCompInfo(compInfos));
            // 求出两次构件信息中不同值
            for (CompInfoEntity originItem : customCompInfos) {
                for (CompInfoEntity editItem : compInfoEntities) {
                    // Groups are matched by name and items by key; every changed value becomes one
                    // modification with its group and item keys stripped by splitSpecialChars.
                    if (originItem.mGroupName.equals(editItem.mGroupName)) {
                        for (CompInfoItem subItem : originItem.mItemList) {
                            for (CompInfoItem editSubItem : editItem.mItemList) {
                                // In single mode the groups must also share a non-null mAZkey;
                                // groups whose key is null yield no modifications.
                                if (originItem.mAZkey != null && originItem.mAZkey.equals(editItem.mAZkey)) {
                                    if (subItem.ik != null && subItem.ik.equals(editSubItem.ik) && (subItem.iv != null && !subItem.iv.equals(editSubItem.iv))) {
                                        ModifySingleAttrEvent.AttrNodeModify modify = new ModifySingleAttrEvent.AttrNodeModify();
                                        modify.ik = CompInfoUtil.splitSpecialChars(editSubItem.ik);
                                        modify.iv = editSubItem.iv;
                                        modify.it = editSubItem.type;
                                        modify.pk = CompInfoUtil.splitSpecialChars(editItem.mGroupName);
                                        modify.cpk = editItem.mAZkey;
                                        modify.pv = editSubItem.pv;
                                        modifies.add(modify);
                                        hasModified = true;
                                        // Once a value with emoji is found the check stops, and
                                        // the commit is refused as a whole.
                                        if (!isContainsEmoji) {
                                            isContainsEmoji = Tool.isContainsEmoji(modify.iv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (hasModified) {
                // When an emoji is found a dialog reports it and nothing is sent; the screen stays
                // in the commit state with the edits kept.
                if (!isContainsEmoji)
                    modifyAttr(enterType, modifies, null);
                else new AlertDialog
                        .Builder(context)
                        .setTitle(context.getResources().getString(R.string.prompt_title))
                        .setMessage("提交内容包含特殊字符")
                        .setPositiveButton("确定", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            } else {
                // Nothing changed, so the screen just leaves edit mode.
                completeCommitData();
            }
        } else {
            multiModifies = new ArrayList<>();
            List<CompInfoEntity> compInfoEntities = new ArrayList<>();
            compInfoEntities.addAll(copyCompInfo(compInfos));
            boolean hasModified = false;
            boolean isContainsEmoji = false;
            for (CompInfoEntity originItem : customCompInfos) {
                for (CompInfoEntity editItem : compInfoEntities) {
                    if (originItem.mGroupName.equals(editItem.mGroupName)) {
                        for (CompInfoItem subItem : originItem.mItemList) {
                            for (CompInfoItem editSubItem : editItem.mItemList) {
                                // Multi mode compares by name and key only, with no mAZkey check,
                                // and items are expected to carry non-null keys and values.
                                if (subItem.ik.equals(editSubItem.ik) && (!subItem.iv.equals(editSubItem.iv))) {
                                    ModifyAttrEvent.AttrModify modify = new ModifyAttrEvent.AttrModify();
                                    modify.ik = CompInfoUtil.splitSpecialChars(editSubItem.ik);
                                    // Document values are sent as their document id, not as the
                                    // file name the row shows.
                                    if (editSubItem.type == 1) {
                                        modify.iv = editSubItem.docInfo.docId;
                                    } else {
                                        modify.iv = editSubItem.iv;
                                    }
                                    modify.it = editSubItem.type;
                                    modify.pk = CompInfoUtil.splitSpecialChars(editItem.mGroupName);
                                    multiModifies.add(modify);
                                    hasModified = true;
                                    if (!isContainsEmoji) {
                                        isContainsEmoji = Tool.isContainsEmoji(modify.iv);
                                    }
                                    // 修改构件信息属性值后，检测自定义属性列表标识
                                    if (subItem.iv.equals("*多种*")) {
                                        int groupPos = customCompInfos.indexOf(originItem);
                                        int childPos = originItem.mItemList.indexOf(subItem);
                                        if (compAttrMaps.get(new Pair<>(groupPos, childPos)) != null) {
                                            compAttrMaps.get(new Pair<>(groupPos, childPos)).attrVals = null;
                                            CompInfoItem compInfoItem = compInfos.get(groupPos).mItemList.get(childPos);
                                            List<CompAttrEntity> list = compAttrMaps.get(new Pair<>(groupPos, childPos)).compAttrs;
                                            compInfoItem.hasCustomAttrList = list != null && !list.isEmpty();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (hasModified) {
                if (!isContainsEmoji)
                    modifyAttr(enterType, null, multiModifies);
                else new AlertDialog
                        .Builder(context)
                        .setTitle(context.getResources().getString(R.string.prompt_title))
                        .setMessage("提交内容包含特殊字符")
                        .setPositiveButton("确定", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            } else {
                completeCommitData();
            }
        }
    }

    private void completeCommitData() {
        // Only without a sent commit are the edits thrown away by reloading the copy; the expanded
        // state of each group is kept.
        if (!hasCommitData) {
            compInfos.clear();
            compInfos.addAll(copyCompInfo(customCompInfos));
            adapter.setNewData(convertKeepingExpandState(compInfos));
        }
        editIBtn.setBackgroundResource(R.drawable.ibtn_edit);
        operateState = OPERATE_BTN_STATE.OPERATE_EDIT;
        adapter.setEditable(false);
        compInfoMrl.setEnabled(true);
        // Leaving edit mode also puts the button back to edit, stops editing in the adapter,
        // allows refresh again and closes the keyboard.
        ScreenUtil.hideKeyboard(context);
    }

    private void onShowKeyboard() {
        // While the keyboard shows, the edit control and footer are removed so they do not cover
        // the rows being typed in; onHideKeyboard puts them back.
        editCBtn.setVisibility(View.GONE);
        adapter.removeFooterView(footView);
        adapter.setFocusable(true);
        softKeyboardState = SOFT_KEYBOARD_STATE.SHOW;
    }

    private void onHideKeyboard() {
        editCBtn.setVisibility(View.VISIBLE);
        adapter.addFooterView(footView);
        adapter.setFocusable(false);
        softKeyboardState = SOFT_KEYBOARD_STATE.HIDE;

    }

    private int parseTime(String item) {
        // Joins the three dash parts into one number: "1-02-03" gives 10203. Values that are
        // zero-padded to the same widths therefore compare in date order; a value with no dash
        // counts as 0.
        if (!item.contains("-")) return 0;
        String[] times = item.split("-");
        return Integer.parseInt(times[0] + times[1] + times[2]);
    }

    private void showDataPickerDialog(final int groupPosition, final int childPosition) {
        // The picker opens at mYear, mMonthOfYear and mDayOfMonth set by onEditTime; the month is
        // zero-based there, so one is added.
        new DateSelectDialog.Builder(context.getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.DAY)
                .isInit(true).setStartStamp(DateUtil.getTimeStampByYearMonthDay(mYear, mMonthOfYear + 1, mDayOfMonth))
                .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                    @Override
                    public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr, long startDateMillis, long endDateMillis) {
                        // The item key with special characters stripped decides which neighbour
                        // row is checked against the new date.
                        String key = CompInfoUtil.splitSpecialChars(compInfos.get(groupPosition).mItemList.get(childPosition).ik);
                        // 用来对结束时间与开始时间进行比较
                        String dateValue = showStr.replace("年", "-").replace("月", "-").replace("日", "");
                        String[] compValue = dateValue.split("-");
                        dateValue = String.format(Locale.CHINA, "%d-%02d-%02d", Integer.parseInt(compValue[0]), Integer.parseInt(compValue[1]), Integer.parseInt(compValue[2]));
                        if (key.equals("开始时间")) {
                            // A start date is checked only when the next row is "※结束时间" and holds
                            // a real value (not empty, not "*多种*"); a start later than that end is
                            // refused.
                            if (childPosition < compInfos.get(groupPosition).mItemList.size() - 1) {
                                String item = compInfos.get(groupPosition).mItemList.get(childPosition + 1).iv;
                                if (!item.isEmpty() && !item.equals("*多种*") && compInfos.get(groupPosition).mItemList.get(childPosition + 1).ik.equals("※结束时间")) {
                                    int endTime = parseTime(item);
                                    int startTime = parseTime(dateValue);
                                    if (startTime > endTime) {
                                        new AlertDialog
                                                .Builder(context)
                                                .setTitle("编辑时间错误")
                                                .setMessage("开始时间不得晚于结束时间")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Confirming the error dialog reopens the picker for
                                                        // the same row; the refused date is never stored.
                                                        showDataPickerDialog(groupPosition, childPosition);
                                                    }
                                                })
                                                .show()
                                                .setCanceledOnTouchOutside(true);
                                        return;
                                    }
                                }
                            }
                        } else if (key.equals("结束时间") && childPosition > 0) {
                            String item = compInfos.get(groupPosition).mItemList.get(childPosition - 1).iv;
                            if (!item.isEmpty() && !item.equals("*多种*") && compInfos.get(groupPosition).mItemList.get(childPosition - 1).ik.equals("※开始时间")) {
                                int startTime = parseTime(item);
                                int endTime = parseTime(dateValue);
                                if (endTime < startTime) {
                                    new AlertDialog
                                            .Builder(context)
                                            .setTitle("编辑时间错误")
                                            .setMessage("结束时间不得早于开始时间")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    showDataPickerDialog(groupPosition, childPosition);
                                                }
                                            })
                                            .show()
                                            .setCanceledOnTouchOutside(true);
                                    return;
                                }
                            }
                        }
                        // Dates are stored with type 2, the type this fragment uses for dates.
                        notifyCompInfos(dateValue, groupPosition, childPosition, 2);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).build();
    }

    private void notifyCompInfos(String value, int groupPosition, int childPosition, int type) {
        // Values from the choice screen and from dates refresh the whole list after writing.
        notifyCompInfos(value, groupPosition, childPosition, type, true);
    }

    private void notifyCompInfos(String value, int groupPosition, int childPosition, int type, boolean notifyData) {
        String compValue = value;
        int compType = type;
        GetProjDocEvent.DocInfo compDocInfo = null;
        // A valid pos means the value came from attrValList: a document entry stores its file
        // name, type 1 and document info, the blank entry stores an empty text, and any other
        // entry stores the passed text. Without a valid pos the passed value and type are stored
        // as given.
        if (pos != -1 && pos < attrValList.size()) {
            if (attrValList.get(pos).it == 1) {
                compInfos.get(groupPosition).mItemList.get(childPosition).iv = attrValList.get(pos).docInfo.filename;
                compInfos.get(groupPosition).mItemList.get(childPosition).type = 1;
                compInfos.get(groupPosition).mItemList.get(childPosition).docInfo = attrValList.get(pos).docInfo;
                compValue = attrValList.get(pos).docInfo.filename;
                compType = 1;
                compDocInfo = attrValList.get(pos).docInfo;
            } else {
                if (attrValList.get(pos).iv.equals("<空白>")) {
                    compInfos.get(groupPosition).mItemList.get(childPosition).iv = "";
                    compInfos.get(groupPosition).mItemList.get(childPosition).type = 0;
                    compInfos.get(groupPosition).mItemList.get(childPosition).docInfo = null;
                    compValue = "";
                    compType = 0;
                    compDocInfo = null;
                } else {
                    compInfos.get(groupPosition).mItemList.get(childPosition).iv = value;
                    compInfos.get(groupPosition).mItemList.get(childPosition).type = 0;
                    compInfos.get(groupPosition).mItemList.get(childPosition).docInfo = null;
                    compType = 0;
                }
            }
        } else {
            compInfos.get(groupPosition).mItemList.get(childPosition).iv = value;
            compInfos.get(groupPosition).mItemList.get(childPosition).type = type;
        }
        // The same value is copied into the matching row object in the adapter's data, so the
        // screen shows it without rebuilding the rows; only rows currently in that data list are
        // updated.
        for (MultiItemEntity ent : adapter.getData()) {
            if (ent instanceof CompInfoRecyclerAdapter.CompInfoChild) {
                if ((((CompInfoRecyclerAdapter.CompInfoChild) ent).groupPosition == groupPosition && ((CompInfoRecyclerAdapter.CompInfoChild) ent).childPosition == childPosition)) {
                    ((CompInfoRecyclerAdapter.CompInfoChild) ent).iv = compValue;
                    ((CompInfoRecyclerAdapter.CompInfoChild) ent).type = compType;
                    ((CompInfoRecyclerAdapter.CompInfoChild) ent).docInfo = compDocInfo;
                }
            }
        }
        if (notifyData)
            adapter.notifyDataSetChanged();
        // Reset so the next edit of any row cannot reuse this choice.
        pos = -1;
    }

    private List<CompInfoEntity> copyCompInfo(List<CompInfoEntity> compInfoEntities) {
        // New group and item objects are made so edits to one list do not change the other;
        // docInfo and pv objects are still shared by reference.
        List<CompInfoEntity> compInfoList = new ArrayList<>();
        for (CompInfoEntity compInfoEntity : compInfoEntities) {
            CompInfoEntity newCompInfo = new CompInfoEntity();
            newCompInfo.mGroupName = compInfoEntity.mGroupName;
            List<CompInfoItem> compInfoItems = new ArrayList<>();
            for (CompInfoItem compInfoItem : compInfoEntity.mItemList) {
                CompInfoItem newCompInfoItem = new CompInfoItem();
                newCompInfoItem.ik = compInfoItem.ik;
                newCompInfoItem.iv = compInfoItem.iv;
                newCompInfoItem.type = compInfoItem.type;
                newCompInfoItem.docInfo = compInfoItem.docInfo;
                newCompInfoItem.pv = compInfoItem.pv;
                newCompInfoItem.hasCustomAttrList = compInfoItem.hasCustomAttrList;
                compInfoItems.add(newCompInfoItem);
            }
            newCompInfo.mItemList = compInfoItems;
            newCompInfo.mAZkey = compInfoEntity.mAZkey;
            compInfoList.add(newCompInfo);
        }

        return compInfoList;
    }

    private void showErrorMessage(String message) {
        showErrorMessage(message, R.drawable.hint_data_empty, null);
    }

    private void showErrorMessage(String message, int errImageId, BaseQuickAdapter.OnRetryListener onRetryListener) {
        // With nothing loaded, the message fills the list as an error view with an image and an
        // optional retry; otherwise it is only a toast, and the loaded rows stay.
        if (compInfos.isEmpty()) {
            adapter.setErrorMsg(context, errImageId, message, onRetryListener);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleAttrTmplList2CompAttrMaps() {
        // Clearing first drops any multi-value lists too, so handleCustomMap2CompAttrMaps must run
        // after this method when both are needed.
        compAttrMaps.clear();
        for (int i = 0; i < compInfos.size(); i++) {
            for (int j = 0; j < attrTmplList.size(); j++) {
                // Rows are matched to templates by group name and item key, both compared after
                // splitSpecialChars; each match gets a fresh candidate holding the template's
                // values in order.
                if (CompInfoUtil.splitSpecialChars(compInfos.get(i).mGroupName).equals(attrTmplList.get(j).attrGroupName)) {
                    for (int m = 0; m < compInfos.get(i).mItemList.size(); m++) {
                        for (int n = 0; n < attrTmplList.get(j).subAttrInfos.size(); n++) {
                            if (CompInfoUtil.splitSpecialChars(compInfos.get(i).mItemList.get(m).ik).equals(attrTmplList.get(j).subAttrInfos.get(n).attrName)) {
                                CompCandidate compCandidate = new CompCandidate();
                                List<CompAttrEntity> compAttrs = new ArrayList<>();
                                for (String attrValues : attrTmplList.get(j).subAttrInfos.get(n).attrValues) {
                                    CompAttrEntity compAttr = new CompAttrEntity();
                                    compAttr.attr = attrValues;
                                    compAttrs.add(compAttr);
                                }
                                compCandidate.compAttrs = compAttrs;
                                compAttrMaps.put(new Pair<>(i, m), compCandidate);
                            }
                        }
                    }
                }
            }
        }
    }

    private void handleCustomMap2CompAttrMaps() {
        customMap.clear();
        // The node list is taken again on each call rather than kept from an earlier load.
        customMap.putAll(CompInfoUtil.getNodeList());

        for (int i = 0; i < compInfos.size(); i++) {
            for (Map.Entry<String, MultiCompInfoEvent.AttrMultiNode> attrNode : customMap.entrySet()) {
                // A node belongs to group i when the stripped group name joined with the node's
                // key equals the map key, and to row m when the row's stripped key equals the
                // node's key.
                if (CompInfoUtil.splitSpecialChars(compInfos.get(i).mGroupName + attrNode.getValue().ik).equals(attrNode.getKey())) {
                    for (int m = 0; m < compInfos.get(i).mItemList.size(); m++) {
                        if (CompInfoUtil.splitSpecialChars(compInfos.get(i).mItemList.get(m).ik).equals(attrNode.getValue().ik)) {
                            // Only rows with more than one distinct value get a multi-value list,
                            // added to the row's template candidate if there is one.
                            if (attrNode.getValue().ivs.size() > 1) {
                                if (compAttrMaps.containsKey(new Pair<>(i, m))) {
                                    compAttrMaps.get(new Pair<>(i, m)).attrVals = attrNode.getValue().ivs;
                                } else {
                                    CompCandidate compCandidate = new CompCandidate();
                                    compCandidate.attrVals = attrNode.getValue().ivs;
                                    compAttrMaps.put(new Pair<>(i, m), compCandidate);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches by entry mode, with the handle mode split into single and multi.
     */
    private void modifyAttr(int enterType, List<ModifySingleAttrEvent.AttrNodeModify> singleModifies, List<ModifyAttrEvent.AttrModify> multiModifies) {
        switch (enterType) {
            case 0:
                modifyAttrByCompName(singleModifies, multiModifies);
                break;
            case 1:
                if (isSingle) {
                    modifySingleAttrByHandle(singleModifies);
                } else {
                    modifyMultiAttrByHandle(multiModifies);
                }
                break;
            case 2:
                modifyAttrByQRCode(singleModifies);
                break;
            default:
                break;
        }
        // Set as soon as the job starts, before any result, so a later completeCommitData does not
        // put the old copy back.
        hasCommitData = true;
    }

    private void modifyAttrByQRCode(List<ModifySingleAttrEvent.AttrNodeModify> singleModifies) {
        ModifySingleAttrEvent.SingleModifyParam singleModifyParam = new ModifySingleAttrEvent.SingleModifyParam();
        ModifyAttrEvent.HandleInfo handleInfo = new ModifyAttrEvent.HandleInfo();
        // QR code types 3 to 6 send the QR code's major as spec; every other type sends an empty
        // spec.
        if (Integer.parseInt(beqrCode.type) == 3 || Integer.parseInt(beqrCode.type) == 4 || Integer.parseInt(beqrCode.type) == 5 || Integer.parseInt(beqrCode.type) == 6) {
            handleInfo.floor = beqrCode.floor;
            handleInfo.handle = beqrCode.guid;
            handleInfo.attrName = beqrCode.compName;
            setCatalog(handleInfo);
            handleInfo.spec = beqrCode.azMajor;
        } else {
            handleInfo.floor = beqrCode.floor;
            handleInfo.handle = beqrCode.guid;
            handleInfo.attrName = beqrCode.compName;
            setCatalog(handleInfo);
            handleInfo.spec = "";
        }

        singleModifyParam.ppid = beqrCode.convert().ppid;
        singleModifyParam.projType = subType;
        singleModifyParam.handleInfo = handleInfo;
        singleModifyParam.modifyInfoList = singleModifies;
        startJobWithBusyIndicator(new ModifySingleAttrJob(singleModifyParam), "正在提交...");
    }

    private void setCatalog(ModifyAttrEvent.HandleInfo handleInfo) {
        if (beqrCode.bigsmallCatalog != null && !beqrCode.bigsmallCatalog.isEmpty()) {
            // bigsmallCatalog has the form "big/small". A missing part becomes "". Without a
            // catalog, both classes are taken from the "大类/小类" item in the "基本信息"
            // group.
            String[] classStr = beqrCode.bigsmallCatalog.split("/");
            // Only the big class from this branch passes through Tool.removeSpecialChar; the
            // fallback branch below uses both parts unchanged.
            handleInfo.compClass = classStr.length > 0 ? Tool.removeSpecialChar(classStr[0]) : "";
            handleInfo.subClass = classStr.length > 1 ? classStr[1] : "";
        } else {
            // If no "大类/小类" item exists both fields stay unset; if several exist the last one
            // wins.
            for (CompInfoEntity entity : compInfos) {
                if (entity.mGroupName.equals("基本信息")) {
                    for (CompInfoItem item : entity.mItemList) {
                        if (item.ik.equals("大类/小类")) {
                            if (!item.iv.isEmpty()) {
                                String[] catalog = item.iv.split("/");
                                handleInfo.compClass = catalog.length >= 1 ? catalog[0] : "";
                                handleInfo.subClass = catalog.length >= 2 ? catalog[1] : "";
                            } else {
                                handleInfo.compClass = "";
                                handleInfo.subClass = "";
                            }
                        }
                    }
                }
            }
        }
    }

    private void modifySingleAttrByHandle(List<ModifySingleAttrEvent.AttrNodeModify> singleModifies) {
        ModifySingleAttrEvent.SingleModifyParam singleModifyParam = new ModifySingleAttrEvent.SingleModifyParam();
        singleModifyParam.ppid = ppid;
        singleModifyParam.projType = subType;
        ModifyAttrEvent.HandleInfo handleInfo = new ModifyAttrEvent.HandleInfo();
        // Single mode always uses the first component of the wrapper, which onCreate only allows
        // when it holds exactly one.
        GraphDefine.CompInfo compInfo = compInfoWrapper.compInfos.get(0);
        // A subtype containing "az", in any case, sends the component's major as spec; other
        // projects send an empty spec.
        if (subType.toLowerCase().contains("az")) {
            handleInfo.floor = compInfo.floor;
            handleInfo.handle = compInfo.guid;
            handleInfo.attrName = compInfo.compName;
            handleInfo.compClass = compInfo.bigCatalog;
            handleInfo.subClass = compInfo.smallCatalog;
            handleInfo.spec = compInfo.major;
        } else {
            handleInfo.floor = compInfo.floor;
            handleInfo.handle = compInfo.guid;
            handleInfo.attrName = compInfo.compName;
            handleInfo.compClass = compInfo.bigCatalog;
            handleInfo.subClass = compInfo.smallCatalog;
            handleInfo.spec = "";
        }
        singleModifyParam.handleInfo = handleInfo;
        singleModifyParam.modifyInfoList = singleModifies;
        startJobWithBusyIndicator(new ModifySingleAttrJob(singleModifyParam), "正在提交...");
    }

    private void modifyMultiAttrByHandle(List<ModifyAttrEvent.AttrModify> multiModifies) {
        ModifyAttrEvent.MultiModifyParam multiModifyParam = new ModifyAttrEvent.MultiModifyParam();
        multiModifyParam.ppid = ppid;
        multiModifyParam.projType = subType;
        List<ModifyAttrEvent.HandleInfo> handleInfos = new ArrayList<>();
        // One handle info per component, in wrapper order; the same "az" rule as in single mode
        // decides the spec.
        if (subType.toLowerCase().contains("az")) {
            for (GraphDefine.CompInfo compInfo : compInfoWrapper.compInfos) {
                ModifyAttrEvent.HandleInfo handleInfo = new ModifyAttrEvent.HandleInfo();
                handleInfo.floor = compInfo.floor;
                handleInfo.handle = compInfo.guid;
                handleInfo.attrName = compInfo.compName;
                handleInfo.compClass = compInfo.bigCatalog;
                handleInfo.subClass = compInfo.smallCatalog;
                handleInfo.spec = compInfo.major;
                handleInfos.add(handleInfo);
            }
        } else {
            for (GraphDefine.CompInfo compInfo : compInfoWrapper.compInfos) {
                ModifyAttrEvent.HandleInfo handleInfo = new ModifyAttrEvent.HandleInfo();
                handleInfo.floor = compInfo.floor;
                handleInfo.handle = compInfo.guid;
                handleInfo.attrName = compInfo.compName;
                handleInfo.compClass = compInfo.bigCatalog;
                handleInfo.subClass = compInfo.smallCatalog;
                handleInfo.spec = "";
                handleInfos.add(handleInfo);
            }
        }
        multiModifyParam.handleInfos = handleInfos;
        multiModifyParam.modifyInfoList = multiModifies;
        startJobWithBusyIndicator(new ModifyAttrJob(multiModifyParam), "正在提交...");
    }

    private void modifyAttrByCompName(List<ModifySingleAttrEvent.AttrNodeModify> singleModifies, List<ModifyAttrEvent.AttrModify> multiModifies) {
        UpdateCompInfoByCompNameEvent.Arg arg = new UpdateCompInfoByCompNameEvent.Arg();
        UpdateCompInfoByCompNameEvent.CompDetailUpdateParam param = new UpdateCompInfoByCompNameEvent.CompDetailUpdateParam();
        param.projType = compnameResultParam.projType;
        param.floorCompnames = compnameResultParam.floorCompnames;
        param.subType = subType;
        param.singleCompnent = isSingle;
        param.ppid = compnameResultParam.ppid;
        // Only the list for the current mode is set on the parameter; the other one is left unset.
        if (isSingle) {
            // 单套构件属性更新
            param.simpleModify = singleModifies;
        } else {
            // 多套构件属性更新
            param.multiModify = multiModifies;
        }
        param.searchKey = compnameResultParam.searchKey;
        param.groups = compnameResultParam.groups;
        arg.param = param;
        startJobWithBusyIndicator(new UpdateCompInfoByCompNameJob(arg), "正在提交...");
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(ModifySingleAttrEvent event) {
        ((LbBaseActivity) requireActivity()).dismissBusyIndicator();
        if (event.isSucc) {
            Toast.makeText(context, "修改属性成功", Toast.LENGTH_SHORT).show();
            customCompInfos.clear();
            customCompInfos.addAll(copyCompInfo(compInfos));
            completeCommitData();
        } else {
            if (!event.isExceptionHandled) {
                Toast.makeText(context, event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(ModifyAttrEvent event) {
        ((LbBaseActivity) requireActivity()).dismissBusyIndicator();
        if (event.isSucc) {
            Toast.makeText(context, "修改属性成功", Toast.LENGTH_SHORT).show();
            customCompInfos.clear();
            customCompInfos.addAll(copyCompInfo(compInfos));
            completeCommitData();
        } else {
            if (!event.isExceptionHandled) {
                Toast.makeText(context, event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(UpdateCompInfoByCompNameEvent.Res event) {
        ((LbBaseActivity) requireActivity()).dismissBusyIndicator();
        if (event.isSucc) {
            Toast.makeText(context, "修改属性成功", Toast.LENGTH_SHORT).show();
            customCompInfos.clear();
            customCompInfos.addAll(copyCompInfo(compInfos));
            completeCommitData();
        } else {
            if (!event.isExceptionHandled) {
                Toast.makeText(context, event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 根据二维码信息获取构件属性信息
     */
    private void getSingleCompInfoByQrCode() {
        CompInfoEvent.CompInfoParamV2 param = new CompInfoEvent.CompInfoParamV2();
        param.projId = ppid;
        param.floor = floor;
        param.handle = handle;
        param.compClass = compClass;
        param.subClass = subclass;
        param.projType = subType;
        // Unlike the handle-based fetch, this one also sends the type parsed from the QR code.
        param.type = type;
        CompInfoEvent.CompInfoLocalParam localParam = new CompInfoEvent.CompInfoLocalParam(isPartMode, compName);
        // The result comes back as a CompInfoEvent.CompInfoResult and is handled by its event
        // method below.
        startJob(new GetCompInfoJob(param, localParam));
    }

    /**
     * 根据handle获取构件属性信息
     */
    private void getSingleCompInfoByHandle() {
        CompInfoEvent.CompInfoParamV2 param = new CompInfoEvent.CompInfoParamV2();
        param.projId = ppid;
        param.floor = floor;
        param.handle = handle;
        param.compClass = compClass;
        param.subClass = subclass;
        param.projType = subType;
        CompInfoEvent.CompInfoLocalParam localParam = new CompInfoEvent.CompInfoLocalParam(isPartMode, compName);
        startJob(new GetCompInfoJob(param, localParam));
    }

    /**
     * 根据handle列表获取多套构件属性信息
     */
    private void getMultiCompInfoByHandle() {
        MultiCompInfoEvent.MultiCompAttrParam param = new MultiCompInfoEvent.MultiCompAttrParam();
        param.ppid = ppid;
        param.projType = subType;
        param.handles = handles;
        // The result comes back as a MultiCompInfoEvent.
        startJob(new SearchMultiCompInfoJob(param));
    }

    /**
     * 根据构件名称搜索构件信息
     */
    private void getCompInfoByCompName() {
        CompInfoEvent.GetCompInfoByNameParam param = new CompInfoEvent.GetCompInfoByNameParam();
        CompInfoEvent.CompInfoByNameParam compInfoByNameParam = new CompInfoEvent.CompInfoByNameParam();
        compInfoByNameParam.floorCompnames = compnameResultParam.floorCompnames;
        compInfoByNameParam.subType = subType;
        compInfoByNameParam.groups = compnameResultParam.groups;
        compInfoByNameParam.ppid = compnameResultParam.ppid;
        compInfoByNameParam.searchKey = compnameResultParam.searchKey;
        param.compnameResultParam = compInfoByNameParam;
        // compName is set only when the search result held exactly one name (see onCreate);
        // otherwise null is sent.
        param.compName = compName;
        startJob(new GetCompInfoByNameJob(param));
    }

    private List<MultiItemEntity> convert(List<CompInfoEntity> compInfoEntities) {
        // A fresh load resets every group to collapsed except the first, which is expanded with
        // its children already in the row list.
        expandGroupMap.clear();
        List<MultiItemEntity> res = new ArrayList<>();
        for (CompInfoEntity compInfoEntity : compInfoEntities) {
            CompInfoRecyclerAdapter.CompInfoGroup group = new CompInfoRecyclerAdapter.CompInfoGroup();
            group.groupName = compInfoEntity.mGroupName;
            // Group positions are list indices, which later index compInfos, compAttrMaps and the
            // adapter children.
            group.groupPosition = compInfoEntities.indexOf(compInfoEntity);
            group.setExpanded(group.groupPosition == 0);
            res.add(group);
            expandGroupMap.put(group.groupName, group.groupPosition == 0);
            if (compInfoEntity.mItemList != null && !compInfoEntity.mItemList.isEmpty()) {
                List<CompInfoRecyclerAdapter.CompInfoChild> compInfoChildList = new ArrayList<>();
                for (CompInfoItem item : compInfoEntity.mItemList) {
                    CompInfoRecyclerAdapter.CompInfoChild child = new CompInfoRecyclerAdapter.CompInfoChild();
                    child.groupName = compInfoEntity.mGroupName;
                    child.groupPosition = group.groupPosition;
                    child.childPosition = compInfoEntity.mItemList.indexOf(item);
                    child.ik = item.ik;
                    child.iv = item.iv;
                    child.type = item.type;
                    child.docInfo = item.docInfo;
                    child.hasCustomAttrList = item.hasCustomAttrList;
                    compInfoChildList.add(child);
                }
                group.setSubItemList(compInfoChildList);
                // Children of collapsed groups are kept only as sub-items, so the adapter adds
                // them when the group is expanded.
                if (group.groupPosition == 0) {
                    res.addAll(compInfoChildList);
                }
            }
        }
        return res;
    }

    private List<MultiItemEntity> convertKeepingExpandState(List<CompInfoEntity> compInfoEntities) {
        List<MultiItemEntity> res = new ArrayList<>();
        for (CompInfoEntity compInfoEntity : compInfoEntities) {
            CompInfoRecyclerAdapter.CompInfoGroup group = new CompInfoRecyclerAdapter.CompInfoGroup();
            group.groupName = compInfoEntity.mGroupName;
            group.groupPosition = compInfoEntities.indexOf(compInfoEntity);
            // A group name missing from the map comes back collapsed; others keep the state they
            // had before.
            boolean isExpanded = expandGroupMap.containsKey(group.groupName) && expandGroupMap.get(group.groupName);
            group.setExpanded(isExpanded);
            res.add(group);
            if (compInfoEntity.mItemList != null && !compInfoEntity.mItemList.isEmpty()) {
                List<CompInfoRecyclerAdapter.CompInfoChild> compInfoChildList = new ArrayList<>();
                for (CompInfoItem item : compInfoEntity.mItemList) {
                    CompInfoRecyclerAdapter.CompInfoChild child = new CompInfoRecyclerAdapter.CompInfoChild();
                    child.groupName = compInfoEntity.mGroupName;
                    child.groupPosition = group.groupPosition;
                    child.childPosition = compInfoEntity.mItemList.indexOf(item);
                    child.ik = item.ik;
                    child.iv = item.iv;
                    child.type = item.type;
                    child.docInfo = item.docInfo;
                    child.hasCustomAttrList = item.hasCustomAttrList;
                    compInfoChildList.add(child);
                }
                group.setSubItemList(compInfoChildList);
                if (isExpanded) {
                    res.addAll(compInfoChildList);
                }
            }
        }
        return res;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(CompInfoEvent.CompInfoResult event) {
        // Ends the refresh animation whether the load succeeded or not.
        if (compInfoMrl.isRefreshing()) {
            compInfoMrl.finishRefresh();
        }
        if (event.isSucc) {
            // A success with a null result changes nothing on screen.
            if (event.result != null) {
                compInfos.clear();
                compInfos.addAll(event.result);
                // The edit button is shown only when groups were loaded and the keyboard is
                // hidden.
                editIBtn.setVisibility(compInfos.isEmpty() || softKeyboardState == SOFT_KEYBOARD_STATE.SHOW ? View.INVISIBLE : View.VISIBLE);
                if (event.attrTmplList != null) {
                    attrTmplList.clear();
                    attrTmplList.addAll(event.attrTmplList);
                    handleAttrTmplList2CompAttrMaps();
                    // In this path the multi-value map is not reloaded, so the custom-list flags
                    // use whatever customMap last held.
                    CompInfoUtil.setHasCustomAttrList(attrTmplList, compInfos, customMap);
                }
                setHeadView(event.uuid);
                adapter.setNewData(convert(event.result));
                // The footer is added only when the footer layout is missing or empty, so repeated
                // loads do not stack footers.
                if (adapter.getFooterLayout() == null || adapter.getFooterLayout().getChildCount() == 0) adapter.addFooterView(footView);
                customCompInfos.clear();
                // The copy is taken after the rows are built; later commits diff against it.
                customCompInfos.addAll(copyCompInfo(compInfos));
            }
        } else {
            int netType = HardwareUtil.checkNetworkState(this.requireActivity());
            // With no network (state -1) the locally known fields are shown instead of an error.
            if (netType == -1) {
                showLocalCompInfo();
            } else if (!event.isExceptionHandled) {
                // Codes 1000 and 1005 show the server's message, or a fixed default when that is
                // empty, with the empty-data image; any other code shows the network-error image
                // with a retry that starts a refresh.
                if (event.errCode == 1000) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "构件未计算或构件已删除";
                    showErrorMessage(errMsg);
                } else if (event.errCode == 1005) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                    showErrorMessage(errMsg);
                } else {
                    String errMsg = event.getErrMsg();
                    showErrorMessage(errMsg, R.drawable.hint_net_error, new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            compInfoMrl.autoRefresh();
                        }
                    });
                }
                editIBtn.setVisibility(adapter.getData().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(MultiCompInfoEvent event) {
        if (compInfoMrl.isRefreshing()) {
            compInfoMrl.finishRefresh();
        }
        if (event.isSucc) {
            if (event.result != null) {
                compInfos.clear();
                compInfos.addAll(event.result);
                editIBtn.setVisibility(!compInfos.isEmpty() && softKeyboardState != SOFT_KEYBOARD_STATE.SHOW? View.VISIBLE : View.INVISIBLE);
                if (event.attrTmplList != null) {
                    attrTmplList.clear();
                    attrTmplList.addAll(event.attrTmplList);
                    handleAttrTmplList2CompAttrMaps();
                    handleCustomMap2CompAttrMaps();
                    CompInfoUtil.setHasCustomAttrList(attrTmplList, compInfos, customMap);
                }
                setHeadView(event.uuid);
                adapter.setNewData(convert(event.result));
                if (adapter.getFooterLayout() == null || adapter.getFooterLayout().getChildCount() == 0) adapter.addFooterView(footView);
                customCompInfos.clear();
                customCompInfos.addAll(copyCompInfo(compInfos));
            } else {
                showErrorMessage(event.errMsg);
            }
        } else {
            if (!event.isExceptionHandled) {
                if (event.errorCode == 1000) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "构件未计算或构件已删除";
                    showErrorMessage(errMsg);
                } else if (event.errorCode == 1005) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                    showErrorMessage(errMsg);
                } else {
                    String errMsg = event.errMsg;
                    showErrorMessage(errMsg, R.drawable.hint_net_error, new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            compInfoMrl.autoRefresh();
                        }
                    });
                }
            }

            // After any failure the edit button follows whether rows are still shown, even when
            // the error was already handled elsewhere.
            editIBtn.setVisibility(!adapter.getData().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(CompInfoEvent.GetCompInfoByNameResult event) {
        if (compInfoMrl.isRefreshing()) {
            compInfoMrl.finishRefresh();
        }
        if (event.isSucc) {
            if (event.result != null) {
                compInfos.clear();
                compInfos.addAll(event.result);
                editIBtn.setVisibility(!compInfos.isEmpty() && softKeyboardState != SOFT_KEYBOARD_STATE.SHOW ? View.VISIBLE : View.INVISIBLE);
                // The name search decides single or multi mode, which selects the commit list and
                // whether multi-value lists are merged.
                isSingle = event.single;
                if (event.attrTmplList != null) {
                    attrTmplList.clear();
                    attrTmplList.addAll(event.attrTmplList);
                    handleAttrTmplList2CompAttrMaps();
                    if (!isSingle) {
                        handleCustomMap2CompAttrMaps();
                    }
                    CompInfoUtil.setHasCustomAttrList(attrTmplList, compInfos, customMap);
                }
                setHeadView(event.uuid);
                adapter.setNewData(convert(event.result));
                if (adapter.getFooterLayout() == null || adapter.getFooterLayout().getChildCount() == 0) adapter.addFooterView(footView);
                customCompInfos.clear();
                customCompInfos.addAll(copyCompInfo(compInfos));
            } else {
                showErrorMessage(event.errMsg);
            }
        } else {
            if (!event.isExceptionHandled) {
                if (event.errCode == 1000) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "构件未计算或构件已删除";
                    showErrorMessage(errMsg);
                } else if (event.errCode == 1005) {
                    String errMsg = !TextUtils.isEmpty(event.errMsg) ? event.errMsg : "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                    showErrorMessage(errMsg);
                } else {
                    String errMsg = event.getErrMsg();
                    showErrorMessage(errMsg, R.drawable.hint_net_error, new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            compInfoMrl.autoRefresh();
                        }
                    });
                }
            }
            editIBtn.setVisibility(!adapter.getData().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void showLocalCompInfo() {
        // Offline fallback built only from fields set in onCreate: a basic group with name and
        // class, plus major and system number for "az" subtypes when a handle wrapper exists, and
        // a location group.
        CompInfoEvent.CompInfoV2 attrsVo = new CompInfoEvent.CompInfoV2();
        attrsVo.attrGroups = new ArrayList<>();
        CompInfoEvent.CompAttrGroupVo compAttrGroupVo = new CompInfoEvent.CompAttrGroupVo();
        compAttrGroupVo.groupName = "基本信息";
        compAttrGroupVo.attrItems = new ArrayList<>();
        CompInfoEvent.CompAttrItemVo attrItemVo = new CompInfoEvent.CompAttrItemVo();
        attrItemVo.name = "构件名称";
        attrItemVo.value = compName;
        compAttrGroupVo.attrItems.add(attrItemVo);
        attrItemVo = new CompInfoEvent.CompAttrItemVo();
        attrItemVo.name = "大类/小类";
        attrItemVo.value = compClass + "/" + subclass;
        compAttrGroupVo.attrItems.add(attrItemVo);

        if (compInfoWrapper != null && !ListUtil.isEmpty(compInfoWrapper.compInfos)) {
            GraphDefine.CompInfo compInfo = compInfoWrapper.compInfos.get(0);
            if (subType.toLowerCase().contains("az")) {
                attrItemVo = new CompInfoEvent.CompAttrItemVo();
                attrItemVo.name = "专业";
                attrItemVo.value = compInfo.major;
                compAttrGroupVo.attrItems.add(attrItemVo);

                attrItemVo = new CompInfoEvent.CompAttrItemVo();
                attrItemVo.name = "系统编号";
                attrItemVo.value = compInfo.sysNumber;
                compAttrGroupVo.attrItems.add(attrItemVo);
            }
        }

        attrsVo.attrGroups.add(compAttrGroupVo);

        compAttrGroupVo = new CompInfoEvent.CompAttrGroupVo();
        compAttrGroupVo.groupName = "位置信息";
        compAttrGroupVo.attrItems = new ArrayList<>();
        attrItemVo = new CompInfoEvent.CompAttrItemVo();
        // The label follows MylubanTool.isCivilProject for the activity's "proj_ducid" extra,
        // which defaults to 12 when missing.
        Integer ducid = requireActivity().getIntent().getIntExtra("proj_ducid", 12);
        attrItemVo.name = MylubanTool.isCivilProject(ducid) ? "部位" : "楼层";
        attrItemVo.value = floor;
        compAttrGroupVo.attrItems.add(attrItemVo);
        attrsVo.attrGroups.add(compAttrGroupVo);

        // compInfos is not filled here and the edit button is hidden, so these rows cannot be
        // edited or committed.
        List<CompInfoEntity> compInfoEntities = CompInfoUtil.handleCompInfo(attrsVo, null);

        adapter.setNewData(convert(compInfoEntities));
        if (adapter.getFooterLayout() == null || adapter.getFooterLayout().getChildCount() == 0) adapter.addFooterView(footView);
        editIBtn.setVisibility(View.INVISIBLE);
    }

    private void setHeadView(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty url removes the header only when it holds exactly one view, the image added
            // below.
            if (adapter.getHeaderLayout() != null && adapter.getHeaderLayout().getChildCount() == 1) {
                adapter.removeAllHeaderView();
            }
        } else {
            // The image is added once; later loads only load a new picture into it.
            if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().getChildCount() == 0) {
                adapter.addHeaderView(mImageView);
            }
            // The picture is stretched to the view, cached in memory and on disk, rotated per EXIF
            // and decoded as RGB_565.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoaderHelper.Instance().displayImage(url, mImageView, options);
        }
    }

    private void initToRefresh() {
        // autoRefresh runs the refresh listener, so the first load goes through the same path as a
        // pull-to-refresh.
        hasLoadOnce = true;
        compInfoMrl.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first time the fragment becomes visible counts; before the activity exists the
        // load is deferred to onActivityCreated.
        if (isVisibleToUser && !hasLoadOnce) {
            if (!hasActivityCreated) {
                hasShownToUser = true;
            } else {
                initToRefresh();
            }
        }
    }

    private void collectLog(String function, boolean isSucc, long ppid, long finishOpenTime, long startOpenTime) {
        // Arguments are boxed in declaration order to match the signature described in the static
        // block; every call in this class passes isSucc false, and the expand log passes -1 for
        // both times.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this,
                new Object[]{function, Conversions.booleanObject(isSucc), Conversions.longObject(ppid),
                        Conversions.longObject(finishOpenTime), Conversions.longObject(startOpenTime)});
        // The aspect's log method is called directly with the join point and the same arguments,
        // so logging happens where collectLog is called and nowhere else.
        AttrGroup.aspectOf().log(point, function, isSucc, ppid, finishOpenTime, startOpenTime);
    }
}
