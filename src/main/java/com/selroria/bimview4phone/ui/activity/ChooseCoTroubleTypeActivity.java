/*
 * Lets the user pick a hazard type and one of its contents for one element, and returns the choice
 * to the caller. Pulling to refresh starts GetCoTroubleTypeListJob, and its result comes back on
 * the event bus to onEventMainThread. The list is then read from CooperationCache by elementId and
 * filtered by the search keyword in handleRequestData, which feeds the two-level adapter. A type
 * row expands or collapses when tapped. A content row puts the type and content fields into a
 * RESULT_OK intent and finishes.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.jobs.GetCoTroubleTypeListJob;
import com.selroria.bimview4phone.ui.adapter.ChooseCoTroubleTypeAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoTroubleTypeActivity extends MyLubanBaseActivity {

  /**
   * Private because enter is the only shown way to pass the element id. The result keys below are
   * public so the caller can read the returned intent.
   */
  private static final String ARG_ELEMENT_ID = "ChooseCoTroubleTypeActivity.elementId";
  public static final String ARG_TYPE_NAME = "ChooseCoTroubleTypeActivity.typeName";
  public static final String ARG_TYPE_ID = "ChooseCoTroubleTypeActivity.typeId";
  public static final String ARG_CONTENT = "ChooseCoTroubleTypeActivity.content";
  public static final String ARG_DESC = "ChooseCoTroubleTypeActivity.desc";

  private String elementId;
  /**
   * The first refresh, which autoRefresh starts at the end of initView, sends false as the job's
   * flag. Every later pull sends true.
   */
  private boolean isFirst = true;
  private ClearEditText editText;
  private TopBar topBar;
  private RecyclerView recyclerView;
  private ChooseCoTroubleTypeAdapter adapter;
  private MaterialRefreshLayout refreshLayout;

  /**
   * Shared by the search action and the refresh callback. handleRequestData turns null into "" so
   * that contains and adapter.setKeyword always get a non-null string.
   */
  private String keyword;

  public static void enter(Activity activity, String elementId) {
    Intent i = new Intent(activity, ChooseCoTroubleTypeActivity.class);
    i.putExtra(ARG_ELEMENT_ID, elementId);
    // Request code 30 is what the caller's onActivityResult must match to pick up the chosen type
    // and content.
    activity.startActivityForResult(i, 30);
  }

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override
  protected void bindView() {
    setContentView(R.layout.activity_choose_co_trouble_type);

    elementId = getIntent().getStringExtra(ARG_ELEMENT_ID);
    topBar = findViewById(R.id.topbar_choose_co_trouble_type);
    refreshLayout = findViewById(R.id.mrl_choose_co_trouble_type);
    recyclerView = findViewById(R.id.rv_choose_co_trouble_type);
    editText = findViewById(R.id.bvedt_search);

  }

  @Override
  protected void initView() {
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择隐患", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    editText.setHint("请输入隐患类别/隐患内容关键字");
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Search only filters the cached lists again and starts no network job. Returning false
        // leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          keyword = editText.getText().toString();
          handleRequestData();
        }
        return false;
      }
    });

    refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Read the keyword now so the filter that runs when the result event arrives matches the
        // text on screen.
        keyword = editText.getText().toString();
        startJob(new GetCoTroubleTypeListJob(
            new CollaborationEvent.GetCoTroubleTypeListParam(elementId, !isFirst)));
        isFirst = false;
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ChooseCoTroubleTypeAdapter(null);
    recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
        // Type 0 is a CoTroubleType parent row and type 1 is a CoTroubleContent child row. Any
        // other type is ignored.
        switch (multiItemEntity.getItemType()) {
          case 0: {
            CollaborationEvent.CoTroubleType type = (CollaborationEvent.CoTroubleType) multiItemEntity;
            if (type.isExpanded()) {
              adapter.collapse(position, false);
            } else {
              adapter.expand(position, false);
            }
            break;
          }
          case 1: {
            CollaborationEvent.CoTroubleContent content = (CollaborationEvent.CoTroubleContent) multiItemEntity;
            Intent intent = new Intent();
            // The parent is found from the flat list position. If it cannot be resolved, the tap
            // returns nothing and the screen stays open.
            CollaborationEvent.CoTroubleType type = (CollaborationEvent.CoTroubleType) adapter.getItem(adapter.getParentPosition(content));
            if (type == null) {
              return;
            }
            intent.putExtra(ARG_TYPE_ID, type.dangerTypeId);
            intent.putExtra(ARG_TYPE_NAME, type.dangerTypeName);
            intent.putExtra(ARG_CONTENT, content.content);
            intent.putExtra(ARG_DESC, content.description);

            setResult(RESULT_OK, intent);
            finish();
            break;
          }
        }
      }
    });

    refreshLayout.autoRefresh();
  }

  private void handleRequestData() {

    // With an empty keyword, every type is shown collapsed with its full dangerLibs list.
    if (TextUtils.isEmpty(keyword)) {
      keyword = "";
    }
    // A null list means nothing is cached for this element yet, so the adapter keeps whatever it
    // shows.
    List<CollaborationEvent.CoTroubleType> typeList = CooperationCache.instance().coTroubleTypeMap.get(elementId);
    if (typeList == null) {
      return;
    }
    List<MultiItemEntity> resultList = new ArrayList<>();

    for (CollaborationEvent.CoTroubleType type : typeList) {

      if (TextUtils.isEmpty(keyword)) {
          type.setExpanded(false);
          // setSubItemList changes the cached objects. Restoring dangerLibs here undoes the
          // narrowed child list an earlier keyword search left behind.
          type.setSubItemList(type.dangerLibs);
          resultList.add(type);
          continue;
      }
      // 一级匹配：显示该类别及其全部内容，不展开
      if (type.dangerTypeName.contains(keyword)) {
          type.setExpanded(false);
          type.setSubItemList(type.dangerLibs);
          resultList.add(type);
          continue;
      }
      // 二级:显示相关父节点，展开所有相关二级
      ArrayList<CollaborationEvent.CoTroubleContent> subList = new ArrayList<>();
      for (CollaborationEvent.CoTroubleContent content : type.dangerLibs) {
        if (content.content.contains(keyword)) {
            subList.add(content);
        }
      }
      if (!subList.isEmpty()) {
          type.setExpanded(true);
          type.setSubItemList(subList);
          resultList.add(type);
          resultList.addAll(subList);
      }
    }
    adapter.setKeyword(keyword);

    if (!resultList.isEmpty()) {
      adapter.setNewData(resultList);
    } else {
      adapter.setNewData(null);
      adapter.setErrorMsg(this, R.drawable.hint_content_empty, "没有搜索到相关内容", null);
    }
  }

  public void onEventMainThread(CollaborationEvent.GetCoTroubleTypeListResult r) {

    // Stop the refresh spinner before checking the outcome, so it ends on success and failure
    // alike.
    refreshLayout.finishRefresh();

    if (r.isSucc && r.typeList != null) {

      // An empty successful list shows the result's message and skips filtering.
      if (r.typeList.isEmpty()) {
        adapter.setErrorMsg(this, R.drawable.hint_content_empty, r.getErrMsg(), null);
        return;
      }
      handleRequestData();

    } else if (!r.isExceptionHandled) {
      // With nothing on screen, the error page offers a retry that reruns autoRefresh and so
      // starts a new job. With rows already shown, only a toast appears and the old rows stay.
      if (adapter.getData().isEmpty()) {
        adapter.setErrorMsg(this, R.drawable.hint_net_error, r.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
          @Override
          public void onNetRetry() {
            refreshLayout.autoRefresh();
          }
        });
      } else {
        showToast(r.getErrMsg());
      }
    }
  }
}
