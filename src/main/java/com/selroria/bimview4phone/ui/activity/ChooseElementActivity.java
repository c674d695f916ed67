/*
 * Shows a searchable, pull-to-refresh list of consumption attributes of one kind, either names
 * ("名称") or units ("单位"), for one consumption type, and returns the tapped attribute's name plus
 * the passed-in consumption id to the calling activity. The list is seeded from the
 * ConsumptionCache name or unit map keyed by consumption type. Create, edit and delete each start
 * a background job, and their results come back through the onEventMainThread handlers. Each
 * handler edits the cached list, and the adapter's list where needed, then calls notifyData, which
 * reapplies the current search keyword and shows or clears the empty-state message.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.CreateConsumptionAttrJob;
import com.selroria.bimview4phone.jobs.DeleteConsumptionAttrJob;
import com.selroria.bimview4phone.jobs.GetConsumptionAttrListJob;
import com.selroria.bimview4phone.jobs.UpdateConsumptionAttrJob;
import com.selroria.bimview4phone.ui.adapter.ChooseElementAdapter;
import com.selroria.bimview4phone.ui.view.RefreshAndSlideListView;
import com.selroria.bimview4phone.ui.view.SlideListView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择(新增)消耗元素页面
 */
public class ChooseElementActivity extends MyLubanBaseActivity {

    /**
     * Key into the cache's nameMap and unitMap, and the value sent with refresh and create jobs;
     * it becomes 1 when the Intent lacks the extra.
     */
    private int consumptionType;
    /**
     * Expected to be "名称" or "单位"; it picks the cache map, the request code, the input length
     * limit and the type code (0 or 1) sent on create.
     */
    private String elementType;
    /**
     * Not used for any lookup here; it is only passed back unchanged in the result Intent next to
     * the chosen value.
     */
    private String consumptionId;
    /**
     * Kept as a field so notifyData can refilter with the same search text after a job result
     * changes the data, not only when the text changes.
     */
    private String keyword = "";

    private TopBar topBar;
    private ClearEditText editText;
    private RefreshAndSlideListView listView;
    private ChooseElementAdapter adapter;

    /**
     * Stores the three values under the same keys bindView reads back, and uses request code 100
     * for names and 101 for units so the caller's result handler can tell them apart; any other
     * elementType starts nothing.
     */
    public static void enter(LbBaseActivity activity, int consumptionType, String elementType, String consumptionId) {
        Intent intent = new Intent(activity, ChooseElementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ChooseElementActivity.consumptionType", consumptionType);
        bundle.putString("ChooseElementActivity.elementType", elementType);
        bundle.putString("ChooseElementActivity.consumptionId", consumptionId);
        intent.putExtras(bundle);
        if (elementType.equals("名称")) {
            activity.startActivityForResult(intent, 100);
        } else if (elementType.equals("单位")) {
            activity.startActivityForResult(intent, 101);
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();

        // The layout must be set before the getViewById lookups below, or they would find no
        // views.
        setContentView(R.layout.activity_choose_element);
        consumptionType = getIntent().getIntExtra("ChooseElementActivity.consumptionType", 1);
        elementType = getIntent().getStringExtra("ChooseElementActivity.elementType");
        consumptionId = getIntent().getStringExtra("ChooseElementActivity.consumptionId");

        topBar = (TopBar) getViewById(R.id.topbar_choose_element);
        editText = (ClearEditText) getViewById(R.id.bvedt_search);
        listView = (RefreshAndSlideListView) getViewById(R.id.raslv_element);

        // The adapter starts from the cached list for this consumption type, so the screen fills
        // without a network call; a pull-to-refresh is needed for server data.
        if (elementType.equals("名称")) {
            adapter = new ChooseElementAdapter(this, R.layout.listitem_choose_element, ConsumptionCache.instance().nameMap.get(consumptionType), consumptionType, elementType);
        } else if (elementType.equals("单位")) {
            adapter = new ChooseElementAdapter(this, R.layout.listitem_choose_element, ConsumptionCache.instance().unitMap.get(consumptionType), consumptionType, elementType);
        }
        listView.setAdapter(adapter);
        // notifyData only runs after a text change or a job result, so an empty starting list
        // needs its empty-state hint set here.
        if (adapter.getData().isEmpty()) {
            listView.setErrorMsg(R.drawable.hint_content_empty, String.format("没有搜索到相应%s，可新增%s", elementType, elementType), null);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // 顶部条
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_create_co_selector2, ConsumptionCache.instance().getConsumptionTypeName(consumptionType) + elementType, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        // The third top-bar button opens the dialog with a null attribute, which puts it in create
        // mode.
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                showDialog(null);
            }
        });

        // 文本输入框
        editText.setHint("搜索" + elementType);
        editText.clearFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every text change stores the keyword and refilters right away; there is no delay or
            // minimum length, so clearing the box to "" runs updateData with an empty keyword.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                notifyData();
                listView.getRefreshableView().turnToNormal();
            }
        });

        // 下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SlideListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SlideListView> refreshView) {
                // The refresh result handler below ends the spinner and reloads the adapter from
                // the cache maps rather than from the event itself.
                startJob(new GetConsumptionAttrListJob(consumptionType));
            }
        });

        // Item点击回调，返回所选的值
        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored when the list reports it cannot take clicks.
                if (!listView.getRefreshableView().canClick()) {
                    return;
                }

                Intent intent = new Intent();
                // The clicked position is one higher than the adapter index, so a tap on position
                // 1 returns the attrName of item 0.
                intent.putExtra("ChooseElementActivity.elementValue", ((ConsumptionEntity.ConsumptionAttr) adapter.getItem(position - 1)).attrName);
                intent.putExtra("ChooseElementActivity.consumptionValue", consumptionId);

                // The caller receives RESULT_OK with the chosen attrName and the consumptionId it
                // passed in to enter.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        // Item内容编辑回调
        adapter.setOnElementOperateListener(new ChooseElementAdapter.OnElementOperateListener() {
            @Override
            public void onUpdate(final ConsumptionEntity.ConsumptionAttr attr) {
                listView.getRefreshableView().turnToNormal();
                // Attributes with isCustom equal to 0 are rejected with a toast before any dialog
                // opens; the same check guards delete.
                if (attr.isCustom == 0) {
                    Toast.makeText(ChooseElementActivity.this, "系统属性不支持编辑！", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog(attr);
            }

            @Override
            public void onDelete(final ConsumptionEntity.ConsumptionAttr attr) {
                listView.getRefreshableView().turnToNormal();
                if (attr.isCustom == 0) {
                    Toast.makeText(ChooseElementActivity.this, "系统属性不支持删除！", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(ChooseElementActivity.this)
                        .setTitle("提示")
                        .setMessage("是否要确认删除该"+elementType)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete argument takes a list of ids, though one id is sent
                                // here; the delete result handler matches rows against the
                                // returned ids.
                                ArrayList<String> ids = new ArrayList<String>();
                                ids.add(attr.id);
                                ConsumptionEntity.DeleteConsumptionAttrArg deleteConsumptionAttrArg = new ConsumptionEntity.DeleteConsumptionAttrArg(ids);
                                startDeleteConsumptionAttrJob(deleteConsumptionAttrArg);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show().setCanceledOnTouchOutside(true);
            }
        });
    }

    /**
     * Passes the current keyword to the adapter's updateData, then shows the empty-state hint if
     * getData() is empty afterwards, or clears it otherwise.
     */
    private void notifyData() {
        adapter.updateData(keyword);
        if (adapter.getData().isEmpty()) {
            listView.setErrorMsg(R.drawable.hint_content_empty, String.format("没有搜索到相应%s，可新增%s", elementType, elementType), null);
        } else {
            listView.clearErrorMsg();
        }
    }

    /**
     * A null attr means create; a non-null attr means edit, with the text prefilled and the cursor
     * placed after its last character.
     */
    private void showDialog(final ConsumptionEntity.ConsumptionAttr attr) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.view_edt_add_element, null);
        final EditText addEdt = (EditText) dialogView.findViewById(R.id.edt_add_element);
        // 按元素类型限制输入长度
        if (elementType.equals("名称")) {
            addEdt.setHint("最长支持15个字符");
            addEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else if (elementType.equals("单位")) {
            addEdt.setHint("最长支持6个字符");
            addEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        if (attr != null) {
            addEdt.setText(attr.attrName);
            addEdt.setSelection(attr.attrName.length());
        }
        final AlertDialog addDialog = new AlertDialog.Builder(ChooseElementActivity.this)
                .setTitle((attr != null ? "编辑" : "新增") + elementType).setView(dialogView).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.show();
        // The positive button's listener is replaced after show(), because getButton returns null
        // before the dialog is shown, and a listener set this way keeps the dialog open when a
        // check fails and returns early.
        addDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attr == null) { // 新增
                    // Checks run in order on the trimmed text, so "  kg " is tested as "kg": not
                    // empty, passes FormatUtil.limitSpeText, then not already present.
                    if (addEdt.getText().toString().trim().isEmpty()) {
                        Toast.makeText(ChooseElementActivity.this, "" + elementType + "不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!FormatUtil.limitSpeText(addEdt.getText().toString().trim())) {
                        Toast.makeText(ChooseElementActivity.this, elementType + "包含非法字符，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The duplicate check compares against a copy of the cached list with exact,
                    // case-sensitive string equality, so "Kg" and "kg" count as different.
                    List<ConsumptionEntity.ConsumptionAttr> attrs = new ArrayList<ConsumptionEntity.ConsumptionAttr>();
                    if (elementType.equals("名称")) {
                        attrs.addAll(ConsumptionCache.instance().nameMap.get(consumptionType));
                    } else if (elementType.equals("单位")) {
                        attrs.addAll(ConsumptionCache.instance().unitMap.get(consumptionType));
                    }
                    for (ConsumptionEntity.ConsumptionAttr consumptionAttr : attrs) {
                        if (consumptionAttr.attrName.equals(addEdt.getText().toString().trim())) {
                            Toast.makeText(ChooseElementActivity.this, elementType + "已经存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    ConsumptionEntity.CreateConsumptionAttrArg createConsumptionAttrArg = new ConsumptionEntity.CreateConsumptionAttrArg();

                    createConsumptionAttrArg.consumptionType = consumptionType;
                    createConsumptionAttrArg.attrName = addEdt.getText().toString().trim();
                    // The type code sent to the server is 0 for a name and 1 for a unit.
                    if (elementType.equals("名称")) {
                        createConsumptionAttrArg.type = 0;
                    } else if (elementType.equals("单位")) {
                        createConsumptionAttrArg.type = 1;
                    }

                    startCreateConsumptionAttrJob(createConsumptionAttrArg);
                    // The dialog closes as soon as the job starts; success or failure is reported
                    // later by the CreateConsumptionAttrResult handler.
                    addDialog.dismiss();
                } else { // 编辑
                    if (addEdt.getText().toString().trim().isEmpty()) {
                        Toast.makeText(ChooseElementActivity.this, "" + elementType + "不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!FormatUtil.limitSpeText(addEdt.getText().toString().trim())) {
                        Toast.makeText(ChooseElementActivity.this, elementType + "包含非法字符，请重新填写", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 名称未修改时无需更新
                    if (addEdt.getText().toString().trim().equals(attr.attrName)) {
                        addDialog.dismiss();
                        return;
                    }

                    List<ConsumptionEntity.ConsumptionAttr> attrs = new ArrayList<ConsumptionEntity.ConsumptionAttr>();
                    if (elementType.equals("名称")) {
                        attrs.addAll(ConsumptionCache.instance().nameMap.get(consumptionType));
                    } else if (elementType.equals("单位")) {
                        attrs.addAll(ConsumptionCache.instance().unitMap.get(consumptionType));
                    }
                    for (ConsumptionEntity.ConsumptionAttr consumptionAttr : attrs) {
                        if (consumptionAttr.attrName.equals(addEdt.getText().toString().trim())) {
                            Toast.makeText(ChooseElementActivity.this, elementType + "已经存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The update argument carries the attribute's id and the trimmed new name; the
                    // update result handler uses that id to find the cached entry.
                    ConsumptionEntity.UpdateConsumptionAttrArg updateConsumptionAttrArg = new ConsumptionEntity.UpdateConsumptionAttrArg(attr.id, addEdt.getText().toString().trim());
                    startUpdateConsumptionAttrJob(updateConsumptionAttrArg);
                    addDialog.dismiss();
                }
            }
        });
        addDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog.dismiss();
            }
        });
        // Posting defers the focus request and keyboard until the dialog's views are attached and
        // laid out.
        addEdt.post(new Runnable() {
            @Override
            public void run() {
                addEdt.requestFocus();
                ScreenUtil.showKeyboard(ChooseElementActivity.this, addEdt);
            }
        });
        // Hides the keyboard on every dismissal, whether from confirm, cancel or a touch outside.
        addDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScreenUtil.hideKeyboard(ChooseElementActivity.this);
            }
        });
    }

    /**
     * Create, update and delete all show a busy indicator, and each of their result handlers
     * dismisses it first; refresh uses startJob and relies on the pull-to-refresh spinner instead.
     */
    private void startCreateConsumptionAttrJob(ConsumptionEntity.CreateConsumptionAttrArg createConsumptionAttrArg) {
        CreateConsumptionAttrJob createConsumptionAttrJob = new CreateConsumptionAttrJob(createConsumptionAttrArg);
        startJobWithBusyIndicator(createConsumptionAttrJob, "请稍候...");
    }

    private void startUpdateConsumptionAttrJob(ConsumptionEntity.UpdateConsumptionAttrArg updateConsumptionAttrArg) {
        UpdateConsumptionAttrJob updateConsumptionAttrJob = new UpdateConsumptionAttrJob(updateConsumptionAttrArg);
        startJobWithBusyIndicator(updateConsumptionAttrJob, "请稍候...");
    }

    private void startDeleteConsumptionAttrJob(ConsumptionEntity.DeleteConsumptionAttrArg deleteConsumptionAttrArg) {
        DeleteConsumptionAttrJob deleteConsumptionAttrJob = new DeleteConsumptionAttrJob(deleteConsumptionAttrArg);
        startJobWithBusyIndicator(deleteConsumptionAttrJob, "请稍候...");
    }

    public void onEventMainThread(ConsumptionEntity.GetConsumptionAttrListResult res) {
        // The spinner is stopped whether the refresh succeeded or failed.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        // On success the adapter is refilled from the cache map, and notifyData is then needed so
        // the current keyword filter applies to the new data.
        if (res.isSucc) {
            if (elementType.equals("名称")) {
                adapter.replaceAll(ConsumptionCache.instance().nameMap.get(consumptionType));
            } else if (elementType.equals("单位")) {
                adapter.replaceAll(ConsumptionCache.instance().unitMap.get(consumptionType));
            }
            notifyData();
        } else {
            // Failures show the server message unless isExceptionHandled says it was already
            // reported elsewhere.
            if (!res.isExceptionHandled) {
                Toast.makeText(ChooseElementActivity.this, res.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(final ConsumptionEntity.CreateConsumptionAttrResult res) {
        dismissBusyIndicator();

        // The new attribute is built from the returned id and the submitted arguments, with
        // isCustom set to 1 so it can later be edited and deleted.
        if (res.isSucc) {
            // 用返回的 Id 和提交的参数拼出新属性，不重新请求列表
            ConsumptionEntity.ConsumptionAttr consumptionAttr = new ConsumptionEntity.ConsumptionAttr();
            consumptionAttr.id = res.id;
            consumptionAttr.consumptionType = res.attrArg.consumptionType;
            consumptionAttr.type = res.attrArg.type;
            consumptionAttr.attrName = res.attrArg.attrName;
            consumptionAttr.isCustom = 1;

            // 更新Cache并更新listView
            if (elementType.equals("名称")) {
                // The new entry goes to index 0 of both the cached list and the adapter's list,
                // then the list scrolls to the top so it is visible.
                ConsumptionCache.instance().nameMap.get(consumptionType).add(0, consumptionAttr);
            } else if (elementType.equals("单位")) {
                ConsumptionCache.instance().unitMap.get(consumptionType).add(0, consumptionAttr);
            }
            adapter.getData().add(0, consumptionAttr);
            listView.getRefreshableView().smoothScrollToPosition(0);
            notifyData();
        } else {
            if (!res.isExceptionHandled) {
                // A 1000 error code whose message contains "不能重复添加" is treated as a duplicate:
                // after a toast, setRefreshing starts a reload so the list matches the server.
                if (res.errCode == 1000 && res.errMsg.contains("不能重复添加")) {
                    Toast.makeText(ChooseElementActivity.this, elementType + "已经存在", Toast.LENGTH_SHORT).show();

                    // 如果提示重复添加，则强制刷新列表
                    listView.setRefreshing();
                } else {
                    // Other failures offer a retry that resubmits the same res.attrArg, so the
                    // user does not retype the value.
                    new AlertDialog.Builder(ChooseElementActivity.this)
                            .setTitle("提示")
                            .setMessage("新增" + elementType + " " + res.attrArg.attrName + " 失败")
                            .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startCreateConsumptionAttrJob(res.attrArg);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show().setCanceledOnTouchOutside(true);
                }
            }
        }
    }

    public void onEventMainThread(ConsumptionEntity.UpdateConsumptionAttrResult res) {
        dismissBusyIndicator();

        if (res.isSucc) {
            // 更新Cache和adapter
            List<ConsumptionEntity.ConsumptionAttr> attrs = new ArrayList<ConsumptionEntity.ConsumptionAttr>();
            if (elementType.equals("名称")) {
                attrs.addAll(ConsumptionCache.instance().nameMap.get(consumptionType));
            } else if (elementType.equals("单位")) {
                attrs.addAll(ConsumptionCache.instance().unitMap.get(consumptionType));
            }
            for (ConsumptionEntity.ConsumptionAttr consumptionAttr : attrs) {
                // Entries are matched by id, and the loop stops at the first match.
                if (res.attrArg.id.equals(consumptionAttr.id)) {
                    consumptionAttr.attrName = res.attrArg.attrName;
                    break;
                }
            }

            // Refiltering matters here because the renamed entry may no longer match, or may now
            // match, the current keyword.
            notifyData();

            Toast.makeText(ChooseElementActivity.this, "更新" + elementType + "成功", Toast.LENGTH_SHORT).show();
        } else {
            if (!res.isExceptionHandled) {
                Toast.makeText(ChooseElementActivity.this, res.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(ConsumptionEntity.DeleteConsumptionAttrResult res) {
        dismissBusyIndicator();

        if (res.isSucc) {
            // Rows to drop are collected from the adapter's current list by id, then the same
            // objects are removed from both the cached list and the adapter's list.
            List<ConsumptionEntity.ConsumptionAttr> deleteAttrs = new ArrayList<ConsumptionEntity.ConsumptionAttr>();
            for (ConsumptionEntity.ConsumptionAttr consumptionAttr : adapter.getData()) {
                if (res.ids.contains(consumptionAttr.id)) {
                    deleteAttrs.add(consumptionAttr);
                }
            }

            // 更新Cache和adapter
            if (elementType.equals("名称")) {
                ConsumptionCache.instance().nameMap.get(consumptionType).removeAll(deleteAttrs);
            } else if (elementType.equals("单位")) {
                ConsumptionCache.instance().unitMap.get(consumptionType).removeAll(deleteAttrs);
            }
            adapter.getData().removeAll(deleteAttrs);

            // If the deleted row was the last one shown, notifyData brings up the empty-state
            // hint.
            notifyData();
        } else {
            if (!res.isExceptionHandled) {
                Toast.makeText(ChooseElementActivity.this, res.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
