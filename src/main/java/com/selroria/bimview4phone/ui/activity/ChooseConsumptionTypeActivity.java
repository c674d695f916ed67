/*
 * Shows the cached consumption types from ConsumptionCache in a two-column grid. A tap opens
 * AddConsumptionActivity with the chosen type and the ProjInfo passed to enter, then closes this
 * screen. When ProjInfo is present, the choice is also reported to the ConsumptionGroup logging
 * aspect. collectLog does this with a join point made from the static part built once in the
 * static block.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.ui.adapter.ChooseConsumptionTypeAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChooseConsumptionTypeActivity extends MyLubanBaseActivity {

  private static final String ARG_CONSUMPTION_INIT = "ChooseConsumptionTypeActivity.consumptionInitArg";

  // join point describing the execution of collectLog
  private static JoinPoint.StaticPart collectLogStaticPart;

  private TopBar topBar;
  private RecyclerView recyclerView;
  private ChooseConsumptionTypeAdapter adapter;
  private ProjInfo projInfo;

  static {
    Factory factory = new Factory("ChooseConsumptionTypeActivity.java", ChooseConsumptionTypeActivity.class);
    collectLogStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "collectLog",
            "com.selroria.bimview4phone.ui.activity.ChooseConsumptionTypeActivity", "long:java.lang.String:int",
            "ppid:function:extra", "", "void"), 67);
  }

  public static void enter(ProjInfo projInfo) {
    // It launches from whatever activity is on top, not from a caller, so there must be a top
    // activity when this is called.
    Activity activity = ActivityUtils.getTopActivity();
    Intent i = new Intent(activity, ChooseConsumptionTypeActivity.class);
    i.putExtra(ChooseConsumptionTypeActivity.ARG_CONSUMPTION_INIT, projInfo);
    activity.startActivity(i);
  }

  @Override
  protected void bindView() {
    super.bindView();
    setContentView(R.layout.activity_choose_consumption_type);

    // This stays null when enter was given null. The click handler then skips logging.
    this.projInfo = (ProjInfo) getIntent().getSerializableExtra(ChooseConsumptionTypeActivity.ARG_CONSUMPTION_INIT);

    topBar = (TopBar) getViewById(R.id.topbar_choose_consumption_type);
    recyclerView = (RecyclerView) getViewById(R.id.rv_choose_consumption_type);

    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // The adapter is bound to the cache's list as it is at bindView time.
    adapter = new ChooseConsumptionTypeAdapter(R.layout.listitem_choose_consumption_type,
        ConsumptionCache.instance().consumptionTypeList);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void initView() {
    super.initView();

    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择新增类型", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(this::finish);

    adapter.setOnItemClickListener((adapter, view, position) -> {

      AddConsumptionActivity.enter(
          ChooseConsumptionTypeActivity.this,
          ((ConsumptionEntity.ConsumptionType) adapter.getItem(position)).type,
          projInfo
      );

      ChooseConsumptionTypeActivity.this.finish();
      if (ChooseConsumptionTypeActivity.this.projInfo != null) {
        // ppid is narrowed to int and then widened to the long parameter. The same type value sent
        // to AddConsumptionActivity is logged as the extra.
        ChooseConsumptionTypeActivity.this.collectLog(
            ChooseConsumptionTypeActivity.this.projInfo.ppid.intValue(),
            BVLogService.Function.TYPE_CHOOSE_CONSUMPTION.getName(),
            ((ConsumptionEntity.ConsumptionType) adapter.getItem(position)).type
        );
      }
    });
  }

  /**
   * Hands the chosen type to the consumption log aspect.
   */
  private void collectLog(long ppid, String function, int extra) {
    // The arguments are boxed through Conversions in declaration order (ppid, function, extra) to
    // match the static part's signature before the aspect's log is called.
    JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this,
        new Object[]{Conversions.longObject(ppid), function, Conversions.intObject(extra)});
    ConsumptionGroup.aspectOf().log(point, ppid, function, extra);
  }
}
