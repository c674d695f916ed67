/*
 * Displays the full text of an approval opinion on its own screen. enter passes the text through
 * an intent extra. bindView inflates the layout and finds the title bar and the text view.
 * initView relies on those views already being bound: it wires the back button to close the screen
 * and copies the extra into the text view.
 */
package com.selroria.libco.ui.activity;

import com.selroria.libco.R;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * <p>Title: {@link com.selroria.libco.ui.activity.OpinionAllContentActivity}</p>
 * <p>Description: 审批意见全部内容</p>
 */

public class OpinionAllContentActivity extends MyLubanBaseActivity {

    /**
     * The extra key must match the one read in initView; a null content simply leaves the text
     * view empty.
     */
    public static void enter(Activity activity, String content) {
        Intent intent = new Intent(activity, OpinionAllContentActivity.class);
        intent.putExtra("OpinionAllContentActivity.content", content);
        activity.startActivity(intent);
    }

    private TopBar mTopbar;
    private TextView mContentTv;

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_opinionallcontent);

        mTopbar = findViewById(R.id.topbar);
        mContentTv = findViewById(R.id.tv_content);
    }

    @Override
    protected void initView() {
        super.initView();

        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "意见", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Without an intent the screen shows a parameter-error toast and closes instead of showing
        // blank text.
        Intent data = getIntent();
        if (data == null) {
            showToast("参数异常");
            finish();
            return;
        }
        String content = data.getStringExtra("OpinionAllContentActivity.content");
        mContentTv.setText(content);
    }

}
