/*
 * Top bar for a detail screen. It inflates its layout into itself, sizes a spacer to the status
 * bar height, and passes back-button taps to an optional listener; setTitle shows and fills the
 * title.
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

public class MonitorDetailTopbar extends FrameLayout {


    private TextView topicTitleTv;
    private OnBtnListener onBtnListener;


    public MonitorDetailTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MonitorDetailTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * 初始化组件
     */
    private void init() {

        // Both constructors call init, so the child views are bound before setTitle can be called.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_monitordetail_topbar, this);

        View topView = findViewById(R.id.topbar_top);
        topView.setVisibility(View.VISIBLE);
        // The params type assumes the spacer's parent is a LinearLayout; the height equals the
        // status bar, so the bar's content starts below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getContext()));
        topView.setLayoutParams(lp);


        ImageButton backIbtn = (ImageButton) findViewById(R.id.ibtn_back);
        backIbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnBtnListener supplies a listener.
                if (onBtnListener != null) {
                    onBtnListener.clickBack();
                }
            }
        });

        topicTitleTv = (TextView) findViewById(R.id.tv_title);
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        // Forces the title visible each time text is set.
        topicTitleTv.setVisibility(View.VISIBLE);
        topicTitleTv.setText(title);
    }

    public interface OnBtnListener {
        //返回回调
        void clickBack();

    }
}
