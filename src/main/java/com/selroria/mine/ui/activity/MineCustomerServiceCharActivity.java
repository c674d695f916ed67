/*
 * Shows a customer-service chat page in a web view whose address is first fetched by a job.
 * initView starts that job behind a busy indicator. The result event either loads the address and
 * hides the error panel, or shows the panel with a retry that runs the fetch again. onCreate
 * colours the status bar. The web view receives forwarded activity results and is destroyed
 * together with the activity.
 */
package com.selroria.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mine.R;
import com.selroria.mine.events.IMCCWebChatEvent;
import com.selroria.mine.job.GetIMCCWebChatAddressJob;
import com.selroria.mine.ui.view.CustomerServiceCharWebView;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 联系客服
 */
public class MineCustomerServiceCharActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private CustomerServiceCharWebView mMlwebview;
    private LinearLayout mErrorView;
    private ImageView mErrorViewImage;
    private TextView mErrorViewText;
    private Button mErrorViewRetryBtn;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_libmine_customerservice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //注意要清除 FLAG_TRANSLUCENT_STATUS flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect once the window draws system bar backgrounds, which
        // is why the flags above are set first.
        window.setStatusBarColor(getResources().getColor(R.color.common_top_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMlwebview != null) {
            // Releases the web view's resources along with the activity.
            mMlwebview.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMlwebview != null) {
            // Every activity result is passed on, and the web view decides whether it applies.
            mMlwebview.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void bindView() {
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mTopbar.hideTopView();
        mMlwebview = (CustomerServiceCharWebView) findViewById(R.id.mlwebview);

        mErrorView = (LinearLayout) findViewById(R.id.error_view);
        mErrorViewImage = (ImageView) findViewById(R.id.error_view_image);
        mErrorViewText = (TextView) findViewById(R.id.error_view_text);
        mErrorViewRetryBtn = (Button) findViewById(R.id.error_view_retry_btn);
    }

    @Override
    protected void initView() {
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "我的客服", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        startGetIMCCAdressJob();
    }

    private void startGetIMCCAdressJob() {
        GetIMCCWebChatAddressJob job = new GetIMCCWebChatAddressJob(null);
        // The indicator stays up until the result handler dismisses it.
        startJobWithBusyIndicator(job,"正在加载中");

    }

    public void onEventMainThread(IMCCWebChatEvent.GetIMCCWebChatAddressResult result) {
        // Dismissed for every result, success or failure.
        dismissBusyIndicator();

        if (result.isSucc) {
            mMlwebview.loadUrlV2(result.address);
            // Hiding the panel here also clears an error left from an earlier failed attempt once
            // a retry succeeds.
            mErrorView.setVisibility(View.GONE);
        } else {
            if (!result.isExceptionHandled) {
                mErrorView.setVisibility(View.VISIBLE);
                mErrorViewImage.setImageResource(R.drawable.hint_net_error);
                mErrorViewText.setText(result.getErrMsg());
                // The listener is set again on each failure. A retry repeats the whole address
                // fetch behind a new busy indicator.
                mErrorViewRetryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGetIMCCAdressJob();
                    }
                });
            }
        }
    }


    @Override
    protected boolean shouldRegisterEventBus() {
        // Required, because the address arrives only as an event-bus result.
        return true;
    }
}
