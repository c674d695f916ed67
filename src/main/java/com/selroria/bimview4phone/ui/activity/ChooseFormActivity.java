/*
 * Runs a picker screen where the user chooses PDF forms, filtered by cooperation type, up to a
 * fixed total, and returns the outcome to the calling screen. Loading is event driven. A pull-down
 * refresh calls getFormByType, which starts a GetFormListJob, and onEventMainThread receives the
 * GetFormListEvent and fills both the list and the type popup. The check listener, deletePDF and
 * updateAfterCheck keep the select, delete and edit uuid sets and the leftCount/allCount counter
 * in step. The confirm button then packs the accumulated selections, the deleted uuids and the
 * remaining edited uuids into the result intent.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetFormListEvent;
import com.selroria.bimview4phone.jobs.GetFormListJob;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.adapter.ChooseFormAdapter;
import com.selroria.bimview4phone.ui.adapter.ChooseFormAdapter.CooperationFormInfo;
import com.selroria.bimview4phone.ui.view.CoTypePopwindow;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mobileui.widget.MarqueeTextView;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.CoTemplateNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChooseFormActivity extends MyLubanBaseActivity {
    private MarqueeTextView cotypeTv;
    private TextView finishTv;
    private TopBar topBar;
    private PullToRefreshListView formListLv;
    private ChooseFormAdapter adapter;
    /**
     * List handed to the adapter when it is built; later loads swap rows in through
     * adapter.replaceAll.
     */
    private List<CooperationFormInfo> formList = new ArrayList<CooperationFormInfo>();
    protected static String EXTRA_KEY_FORMLIST = "form_key";
    protected static String EXTRA_KEY_DELETE_FORM = "delete_key";
    private static String EXTRA_TYPEID = "type_id";

    private LinearLayout coTypeLnly;
    private CoTypePopwindow popupWindow;
    private List<GetCooperationTypeEvent.CoTypeVo> types = new ArrayList<>();
    private List<String> typenames = new ArrayList<>();

    private ImageView arrowIv;
    private LayoutInflater inflater;
    private View shadowView;
    private boolean isFirst = true;
    private String currentDept;

    public static String EXTRA_EDIT_UUID = "extra_edit_uuid";

    public static String KEY_SELECT_FORM = "select_form_key";
    /**
     * 可选择pdf个数
     */
    private int leftCount;
    /**
     * 已选择的pdf
     */
    private List<CoTemplateNode> selectForms = new ArrayList<CoTemplateNode>();

    /**
     * Uuids that are currently checked, seeded from the incoming selection, so rows can be
     * pre-checked each time a type's list reloads.
     */
    private Set<String> selectUuids = new HashSet<>();

    /**
     * Uuids of forms that were selected and then unchecked; they are returned to the caller, and
     * checking a form again takes its uuid back out.
     */
    private Set<String> deleteUuids = new HashSet<>();

    /**
     * Newly picked forms gathered before each list replacement, so picks made under one type
     * filter survive switching to another.
     */
    private Set<CoTemplateNode> allSelectForms = new HashSet<>();
    /**
     * 可供选择的pdf数量
     */
    private int allCount;
    /**
     * Uuids of documents already edited; unchecking one of these asks for confirmation, and
     * deletePDF removes it from the list that is returned.
     */
    private List<String> editUuids = new ArrayList<>();

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_choose_form);

        inflater = LayoutInflater.from(this);
        coTypeLnly = (LinearLayout) getViewById(R.id.rlly_cotype);
        cotypeTv = (MarqueeTextView) getViewById(R.id.cotype_tv);
        formListLv = (PullToRefreshListView) getViewById(R.id.lv_formlist);
        topBar = (TopBar) getViewById(R.id.topbar_form);
        finishTv = (TextView) getViewById(R.id.tv_confirm_choose);
        arrowIv = (ImageView) getViewById(R.id.iv_arrow);
        shadowView = getViewById(R.id.cover_view);
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        initData();
        initEvent();

        /**header初始化完成后自动刷新*/
        formListLv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                formListLv.setRefreshing();
            }
        });

        View footView = inflater.inflate(R.layout.footview_choose_doc, null);
        // Added as not selectable, so taps on the footer row never reach the item click handler.
        formListLv.getRefreshableView().addFooterView(footView, null, false);
    }

    private void initData() {
        //可供选择的pdf个数
        Intent intent = getIntent();
        // Becomes -1 when the caller passes no count.
        leftCount = intent.getIntExtra("key_select_count", -1);
        // Must not be null, because selectForms.size() is read below before any null check.
        selectForms = (List<CoTemplateNode>) intent.getSerializableExtra(KEY_SELECT_FORM);

        currentDept = getIntent().getStringExtra(EXTRA_TYPEID);

        editUuids.clear();
        // The edited-uuid extra is optional; without it editUuids stays empty.
        if ((List) intent.getSerializableExtra(EXTRA_EDIT_UUID) != null) {
            editUuids.addAll((List) intent.getSerializableExtra(EXTRA_EDIT_UUID));
        }


        // Shows the name of the preselected type from the cache before any request finishes; if
        // the type is not cached, the label stays as it is.
        if (currentDept != null && !CooperationCache.instance().types.isEmpty()) {
            for (GetCooperationTypeEvent.CoTypeVo type : CooperationCache.instance().types) {
                if (type.typeId.equals(currentDept)) {
                    cotypeTv.setText(type.name);
                    break;
                }
            }
        }

        /**
         * 总共可选择的pdf个数
         */
        allCount = selectForms.size() + leftCount;
        finishTv.setText(String.format("确定(%d/%d)", selectForms.size(), allCount));
        if (selectForms != null && !selectForms.isEmpty()) {
            for (CoTemplateNode bean : selectForms) {
                selectUuids.add(bean.uuid);
            }
        }

        adapter = new ChooseFormAdapter(this, R.layout.listitem_form, formList);
        formListLv.setAdapter(adapter);
        formListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Both branches pass currentDept on, so a null type is sent as a null typeId.
                if (currentDept == null) {
                    getFormByType(null);
                } else {
                    getFormByType(currentDept);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void initTopBar() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择表单", R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                ChooseFormActivity.this.finish();
            }
        });
    }

    private void initEvent() {
        formListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MylubanTool.isFastDoubleClick())
                    return;
                // Subtracts one to map the list row position to the adapter index, since the
                // refreshable list counts a header row first.
                CooperationFormInfo formInfo = adapter.getData().get(position - 1);
                // Rows without form metadata cannot be previewed and are ignored.
                if (formInfo.formMeta == null)
                    return;

                GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();
                docInfo.fileMd5 = formInfo.formMeta.md5;
                docInfo.fileuuid = formInfo.formMeta.uuid;
                docInfo.filename = formInfo.formMeta.name;
                docInfo.extension = formInfo.formMeta.suffix;
                // The size arrives as a string and is parsed into the long that DocInfo expects.
                docInfo.filesize = Long.parseLong(formInfo.formMeta.size);
                docInfo.isPreview = true;
                docInfo.fileType = 1;

                DocTool.openDoc(ChooseFormActivity.this, docInfo);
            }
        });

        adapter.setOnCheckListener(new ChooseFormAdapter.OnCheckListener() {
            @Override
            public void onChecked(final int position, final View v) {
                final CooperationFormInfo form = adapter.getData().get(position);
                final String uuid = form.formMeta.uuid;

                // The assignment flips the flag and tests its new value, so a row that was
                // unchecked enters the select branch and a checked one enters the removal branch.
                if (form.isChecked = !form.isChecked) {
                    // When no slots are left, the flip is undone, and the counters and sets stay
                    // unchanged.
                    if (!checkSelectCount()) {
                        form.isChecked = !form.isChecked;
                        return;
                    }
                    leftCount--;

                    selectUuids.add(uuid);

                    // Checking a form that was unchecked earlier cancels its pending deletion.
                    if (deleteUuids.contains(uuid)) {
                        deleteUuids.remove(uuid);
                    }
                    updateAfterCheck(v, form);
                } else {
                    /**如果是编辑过的pdf添加一个警告弹窗*/
                    if (editUuids.contains(form.formMeta.uuid)) {
                        new AlertDialog.Builder(ChooseFormActivity.this)
                                .setTitle(getResources().getString(R.string.prompt_title))
                                .setMessage("当前文档内容已编辑，删除后不可还原，确定删除?")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel only restores the flag; deletePDF has not run, so
                                        // the counts and sets still hold the form as selected.
                                        form.isChecked = !form.isChecked;
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deletePDF(form, uuid);
                                        updateAfterCheck(v, form);
                                    }
                                })
                                .show();
                    } else {
                        deletePDF(form, uuid);
                        updateAfterCheck(v, form);
                    }
                }
            }
        });

        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Null means some checked form has no suffix or name; the screen then stays open
                // and no result is set.
                if (getSelectForms() == null) {
                    // 文档不符合规范,toast提示服务器数据有问题
                    Toast.makeText(ChooseFormActivity.this, "server data error!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Combines picks gathered under earlier type lists with the new picks on the
                // current list.
                allSelectForms.addAll(getSelectForms());
                intent.putExtra(EXTRA_KEY_FORMLIST, new ArrayList(allSelectForms));

                intent.putExtra(EXTRA_KEY_DELETE_FORM, new ArrayList(deleteUuids));
                intent.putExtra(EXTRA_EDIT_UUID, (Serializable) editUuids);
                // The lists are delivered under RESULT_CANCELED, so the caller has to read the
                // extras for that result code.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        coTypeLnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typenames is only filled by a load event that carries types, so before the first
                // such response the popup cannot open.
                if (typenames.isEmpty())
                    Toast.makeText(ChooseFormActivity.this, "协作类型列表为空!", Toast.LENGTH_SHORT).show();
                else {
                    popupWindow.showPopwindow(v);
                }
            }
        });

        // 创建PopupWindow
        popupWindow = new CoTypePopwindow(LayoutInflater.from(this).inflate(R.layout.cotype_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false, types);
        popupWindow.setFocusable(true);
        popupWindow.setOnPopListener(new CoTypePopwindow.OnPopWindowListener() {
            @Override
            public void onListItemClick(View v, int position, GetCooperationTypeEvent.CoTypeVo data) {
                cotypeTv.setText(data.name);
                // Picking a type stores it as the filter and triggers a refresh, which reloads the
                // list for that type.
                currentDept = data.typeId;
                formListLv.setRefreshing();

            }

            @Override
            public void onPopupWindowShow() {
                updateFilterView(true);
                shadowView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPopupWindowDismiss() {
                updateFilterView(false);
                shadowView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Entry point for callers. selectFileCount becomes leftCount, the remaining slots. selectForms
     * must be a non-null list, and editKeys may be null.
     */
    public static void getFormListForResult(Activity activity, int requestCode, int selectFileCount, List<CoTemplateNode> selectForms, String typeId, List<String> editKeys) {
        Intent intent = new Intent(activity, ChooseFormActivity.class);
        intent.putExtra("key_select_count", selectFileCount);
        intent.putExtra(KEY_SELECT_FORM, (Serializable) selectForms);
        intent.putExtra(EXTRA_TYPEID, typeId);
        intent.putExtra(EXTRA_EDIT_UUID, (Serializable) editKeys);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 更新筛选箭头图标
     */
    private void updateFilterView(boolean isPopWindowShown) {
        if (isPopWindowShown) {
            arrowIv.setImageResource(R.drawable.common_arrow_up_r);
        } else {
            arrowIv.setImageResource(R.drawable.common_arrow_down_r);
        }
    }

    /**
     * Collects checked rows whose uuid is not in the incoming selectForms, so only new picks are
     * returned. It returns null at once if any checked row lacks a suffix or name.
     */
    private List<CoTemplateNode> getSelectForms() {
        List<CoTemplateNode> data = new ArrayList<CoTemplateNode>();
        if (!adapter.getData().isEmpty()) {
            for (CooperationFormInfo formInfo : adapter.getData()) {
                if (formInfo.isChecked) {
                    if (formInfo.formMeta.suffix == null || formInfo.formMeta.name == null) {
                        return null;
                    }

                    /**如果已经选择了，不用再选择了*/
                    if (hasSelect(selectForms, formInfo)) {
                        data.add(formInfo.formMeta);
                    }
                }
            }
        }

        return data;
    }

    /**
     * 查询选择的表单中是否包含当前选中的表单
     *
     * @return false 如果包含，否则true
     */
    private boolean hasSelect(List<CoTemplateNode> selectForms, CooperationFormInfo formInfo) {
        if (selectForms.isEmpty())
            return true;

        for (CoTemplateNode bean : selectForms) {
            if (bean.uuid.equals(formInfo.formMeta.uuid))
                return false;
        }

        return true;
    }

    /**
     * 初始化并填充已选择的表单
     */
    private List<CooperationFormInfo> initSelectForms(final List<CooperationFormInfo> datas) {
        for (CooperationFormInfo bean : datas) {
            if (selectUuids.contains(bean.formMeta.uuid)) {
                bean.isChecked = true;
            }
        }

        return datas;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Every request is limited to the "pdf" suffix. The result comes back as a GetFormListEvent
     * handled in onEventMainThread.
     */
    private void getFormByType(String typeId) {
        GetFormListEvent.Arg arg = new GetFormListEvent.Arg();
        arg.typeId = typeId;
        arg.suffix = "pdf";
        startJob(new GetFormListJob(arg));
    }

    /**
     * Called for each list result because shouldRegisterEventBus returns true. Success replaces
     * the rows. Failure shows a retry view if the list is empty, or a toast otherwise. Type data
     * in the event is applied in either case.
     */
    public void onEventMainThread(GetFormListEvent event) {
        dismissBusyIndicator();
        formListLv.onRefreshComplete();
        if (event.isSucc) {
            formListLv.clearErrorMsg();

            if (event.data.isEmpty()) {//内容为空
                formListLv.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到表单", null);
            }

            // New picks are added to allSelectForms before replaceAll drops the old rows; doing it
            // afterwards would lose picks made under the previous type.
            if (getSelectForms() == null) {
                // 文档不符合规范,toast提示服务器数据有问题
                Toast.makeText(this, "server data error!", Toast.LENGTH_SHORT).show();
                return;
            }

            allSelectForms.addAll(getSelectForms());
            adapter.replaceAll(initSelectForms(event.data));

        } else {
            if (adapter.getData() == null || adapter.getData().isEmpty()) {//初次加载数据出错
                formListLv.setErrorMsg(R.drawable.hint_net_error, event.getErrMsg(), new PullToRefreshBase.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        // Retry switches the list back to pull-from-start mode before refreshing,
                        // so the pull-down listener runs the request again.
                        formListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        formListLv.setRefreshing();
                    }
                });
            } else {
                Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }

        List<GetCooperationTypeEvent.CoTypeVo> types = event.types;
        if (types != null && !types.isEmpty()) {
            typenames.clear();
            for (GetCooperationTypeEvent.CoTypeVo type : event.types) {
                typenames.add(type.name);
            }
            popupWindow.updateData(event.types);
        }
        // When no type was given, the first returned type becomes both the label and the filter
        // for later refreshes.
        if (currentDept == null && types != null && !types.isEmpty()) {
            cotypeTv.setText(typenames.get(0));
            currentDept = event.types.get(0).typeId;
        }
        isFirst = false;
    }

    /**
     * Allows a new pick only while slots remain; at zero or below, a toast is shown and false is
     * returned.
     */
    private boolean checkSelectCount() {
        if (leftCount <= 0) {
            Toast.makeText(this, getResources().getString(R.string.select_file_over), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Undoes a selection. The uuid leaves editUuids and selectUuids, a slot is returned to
     * leftCount, and any accumulated node with that uuid is dropped. The uuid enters deleteUuids
     * only if it was selected when this ran.
     */
    private void deletePDF(CooperationFormInfo form, String uuid) {
        editUuids.remove(uuid);

        if (selectUuids.contains(form.formMeta.uuid)) {
            deleteUuids.add(form.formMeta.uuid);
        }

        leftCount++;
        selectUuids.remove(uuid);

        Iterator<CoTemplateNode> itr = allSelectForms.iterator();
        while (itr.hasNext()) {
            CoTemplateNode bean = itr.next();
            if (bean.uuid.equals(uuid)) {
                itr.remove();
            }
        }
    }

    /**
     * The numerator is derived from the counter. With allCount 5, checking one form takes
     * leftCount from 3 to 2 and shows "确定(3/5)". The view passed in must be the row's check
     * ImageView.
     */
    private void updateAfterCheck(final View v, final CooperationFormInfo form) {
        finishTv.setText(String.format("确定(%d/%d)", allCount - leftCount, allCount));
        ((ImageView) v).setImageResource(form.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
    }

}
