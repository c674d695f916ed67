/*
 * Hosts a CameraMonitorFragment for the project passed in the intent, under a top bar with back
 * and search buttons. The search button opens BVSearchActivity in project-monitor mode with the
 * same project and then reports the action through collectAddLog. collectAddLog builds an AspectJ
 * join point by hand and passes it straight to the MonitorGroup aspect.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.logaspectj.MonitorGroup;
import com.selroria.bimview4phone.ui.fragment.CameraMonitorFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CameraMonitorActivity extends MyLubanBaseActivity{
  /**
   * Static join-point description reused by every collectAddLog call; the static initializer fills
   * it before any instance exists.
   */
  private static JoinPoint.StaticPart collectAddLogPart;
  private TopBar topBar;
  private ProjInfo projInfo;

  static {
    initJoinPoints();
  }

  //为collectAddLog构造AspectJ连接点的静态信息
  private static void initJoinPoints() {
    Factory factory = new Factory("CameraMonitorActivity.java", CameraMonitorActivity.class);
    collectAddLogPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "collectAddLog",
            "com.selroria.bimview4phone.ui.activity.CameraMonitorActivity", "java.lang.String", "function", "",
            "void"), 67);
  }

  public static void enter(Activity activity, ProjInfo projInfo) {
    Intent intent = new Intent(activity, CameraMonitorActivity.class);
    intent.putExtra("projInfo", projInfo);
    activity.startActivity(intent);
  }

  @Override
  protected void bindView() {
    setContentView(R.layout.activity_camera_monitor);

    // The project is read under the same "projInfo" key that enter writes, and it is handed to the
    // fragment and the search screen without a null check.
    projInfo = (ProjInfo) getIntent().getSerializableExtra("projInfo");
    topBar =  (TopBar) getViewById(R.id.topbar_camera_monitor);
    FragmentManager fm = getSupportFragmentManager();
    CameraMonitorFragment fragment = CameraMonitorFragment.newInstance(projInfo, "");
    fm.beginTransaction().add(R.id.content, fragment).commit();
  }

  @Override
  protected void initView() {
    topBar.initViews(R.drawable.topbar_back_selector, -1,
        R.drawable.topbar_search_selector, "监控", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override public void onFirstBtnClick() {
        finish();
      }
    });
    topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
      @Override
      public void onThirdBtnClick() {
        Intent intent = new Intent(CameraMonitorActivity.this, BVSearchActivity.class);
        intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_PROJ_MONITOR);
        intent.putExtra("BVSearchActivity.CameraMonitorFragment.projInfo", projInfo);
        startActivity(intent);
        // Logging happens after startActivity, and the search function's name is the single
        // argument recorded.
        collectAddLog(BVLogService.Function.SEARCH_MONITOR.getName());
      }
    });
  }

  //交给监控切面记录操作日志
  private void collectAddLog(String function) {
    // The activity is both the this and the target of the join point, and the function name is its
    // sole argument, matching the String parameter in the signature built by initJoinPoints.
    JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, function);
    MonitorGroup.aspectOf().log2(point, function);
  }
}
