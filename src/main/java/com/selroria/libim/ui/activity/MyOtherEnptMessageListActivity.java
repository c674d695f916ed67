/*
 * Shows messages waiting in the user's other enterprises and switches the session to one of them
 * on request. A caller passes the list through enter, which stores it in the Intent as a
 * Serializable extra. initView reads it back under the same key and binds it to the adapter.
 * Tapping a row asks for confirmation, and the positive button starts a ChangeEnterpriseJob behind
 * a busy indicator. The outcome comes back through onEventMainThread, which hides the indicator
 * and, on success, posts ChangeEnterpriseUpdateEvent and closes the screen.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseJob;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.ui.adapter.MyOtherEnptMessageListAdapter;
import com.selroria.mylubancommon.events.ChangeEnterpriseUpdateEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 我的其它企业的消息列表
 *
 */

public class MyOtherEnptMessageListActivity extends MyLubanBaseActivity {

  private TopBar mTopbar;

  private RecyclerView mMessagelistRv;

  /**
   * The ArrayList is stored under a key that initView must read back with the identical string.
   */
  public static void enter(Activity context, ArrayList<IMEntity.EnptMessageItem> enptMessageItems) {
    Intent intent = new Intent(context, MyOtherEnptMessageListActivity.class);
    intent.putExtra("MyOtherEnptMessageListActivity.enptMessageItems", enptMessageItems);
    context.startActivity(intent);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_my_otherenpt_messagelist);
  }

  @Override
  protected void bindView() {
    mTopbar = (TopBar) findViewById(R.id.topbar);
    mMessagelistRv = (RecyclerView) findViewById(R.id.rv_messagelist);
  }

  @Override
  protected void initView() {
    super.initView();

    Intent intent = getIntent();
    if (intent == null) {
      finish();
      showToast("参数异常");
      return;
    }

    mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "我的其他企业", R.drawable.topbar_bg2);
    mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    // This is an unchecked cast back to the list type written by enter. A missing extra yields
    // null, which is handed to the adapter as it is.
    ArrayList<IMEntity.EnptMessageItem> enptMessageItems =
            (ArrayList<IMEntity.EnptMessageItem>) intent.getSerializableExtra("MyOtherEnptMessageListActivity.enptMessageItems");
    mMessagelistRv.setLayoutManager(new LinearLayoutManager(this));
    final MyOtherEnptMessageListAdapter messageListAdapter = new MyOtherEnptMessageListAdapter(
            R.layout.rvitem_my_otherenpt_messagelist, enptMessageItems);
    messageListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped entry from the adapter's current data by position. A null entry is
        // ignored and opens no dialog.
        IMEntity.EnptMessageItem item =
                (IMEntity.EnptMessageItem) adapter.getData().get(position);
        if (item == null) return;
        showChangeEntpDialog(item);
      }
    });
    mMessagelistRv.setAdapter(messageListAdapter);
  }

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  private void showChangeEntpDialog(final IMEntity.EnptMessageItem item) {
    // The enterprise name is the dialog body, so the user sees which enterprise the switch
    // targets. The cancel button does nothing.
    AlertDialog dialog = new AlertDialog.Builder(this)
            .setTitle("切换到该企业查看")
            .setMessage(item.enterpriseName)
            .setPositiveButton("切换企业", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                startChangeEnterpriseJob(item);
              }
            })
            .setNegativeButton("取消", null)
            .show();
    dialog.setCanceledOnTouchOutside(true);
  }

  private void startChangeEnterpriseJob(IMEntity.EnptMessageItem item) {
    // Only the id and the name are copied from the message item into the CompanyInfo that the job
    // receives.
    LoginEvent.CompanyInfo companyInfo = new LoginEvent.CompanyInfo();
    companyInfo.epid = item.enterpriseId;
    companyInfo.enterpriseName = item.enterpriseName;
    ChangeEnterpriseJob job = new ChangeEnterpriseJob(companyInfo);
    this.startJobWithBusyIndicator(job, "正在切换企业", null);
  }

  public void onEventMainThread(ChangeEnterpriseEvent event) {
    // Hides the indicator opened in startChangeEnterpriseJob whether the switch succeeded or not.
    dismissBusyIndicator();
    if (event.isSucc) {
      // Tells other listeners that the enterprise changed before this screen closes.
      EventBus.getDefault().post(new ChangeEnterpriseUpdateEvent(true));
      finish();
    } else {
      // Errors that were already handled elsewhere are not toasted a second time.
      if (!event.isExceptionHandled) {
        showToast(event.getErrMsg());
      }
    }
  }
}
