/*
 * Top bar for a location-selection screen. It inflates its layout into itself, sizes a status-bar
 * spacer, sets its own background, binds the back button and the confirm text, and lets callers
 * set the title through setTitle.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;

public class PatrolSelectLocationTopbar extends FrameLayout {
    private TextView sureTv;
    private TextView titleTv;

    public PatrolSelectLocationTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructors run init, so titleTv is bound before setTitle is used.
        init();
    }

    public PatrolSelectLocationTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化组件
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_patrol_selectlocation_topbar, this);

        View topView = findViewById(R.id.topbar_top);
        topView.setVisibility(View.VISIBLE);
        // The spacer gets the status bar's height, so the bar's controls sit below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getContext()));
        topView.setLayoutParams(lp);

        LinearLayout topbarMain = (LinearLayout) findViewById(R.id.topbar_parent);
        // Set in code, so it replaces any background the layout gives topbar_parent.
        topbarMain.setBackgroundResource(R.drawable.topbar_bg1);
        ImageButton backIbtn = (ImageButton) findViewById(R.id.ibtn_back);
        backIbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        sureTv = (TextView) findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        titleTv = (TextView) findViewById(R.id.tv_title);
    }

    public void setOnTopbarListener(OnTopbarListener onTopbarListener) {

    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        // Forces the title visible each time text is set.
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
    }



    public interface OnTopbarListener {

    }
}
