/*
 * Provides a top bar with a spacer the height of the status bar, a left button, and a tappable
 * title that opens a popup list of photo groups. The caller supplies the groups through
 * setGroupList and a listener through setOnTopbarListener. The first title tap builds the popup,
 * and each later tap reuses it with the names read fresh from the list. Picking an entry closes
 * the popup, puts that group's name in the title and reports the group to the listener. The
 * popup's show and dismiss callbacks switch the arrow between its up and down images.
 */
package com.selroria.libboss.ui.view;

import com.selroria.libboss.R;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupTopbar extends FrameLayout {
    /**
     * Optional. Every callback checks it for null, so events are dropped while it is unset.
     */
    private OnTopbarListener listener;

    private View topView;
    // 顶部左侧按钮
    private ImageButton mLeftIbtn;
    private LinearLayout mLlytTitle;
    private TextView mTvTitle;
    private ImageView mIvArrow;

    /**
     * Created on the first title tap that has groups to show, then reused for every later tap.
     */
    private ListPopupWindow groupChoicePopWin;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up in the next
     * popup and in click handling.
     */
    private List<ProgressEntity.ProgressPhotoGroupItem> groupItemList;


    public SelectGroupTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectGroupTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnTopbarListener(OnTopbarListener listener) {
        this.listener = listener;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_selectgroup_topbar, this);

        // 顶部的view
        topView = findViewById(R.id.topbar_top);
        // Gives the spacer the status bar's height so the bar's content sits below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getContext())
        );
        topView.setLayoutParams(lp);
        topView.setVisibility(View.VISIBLE);

        // 左侧按钮
        mLeftIbtn = (ImageButton) findViewById(R.id.ib_left);
        // 设置左侧按钮点击监听
        mLeftIbtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickLeftBtn();
                }
            }
        });

        mLlytTitle = (LinearLayout) findViewById(R.id.llyt_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvArrow = (ImageView) findViewById(R.id.iv_arrow);
        mLlytTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGroupListPopWindow();
            }
        });
    }


    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
        // Setting a title always shows the arrow again, even if setArrowDrawable hid it earlier.
        mIvArrow.setVisibility(VISIBLE);
    }

    public void setGroupList(List<ProgressEntity.ProgressPhotoGroupItem> groupItemList) {
        this.groupItemList = groupItemList;
    }

    public void showGroupListPopWindow() {
        // With no groups there is nothing to pick, so the tap does nothing and the arrow keeps its
        // current image.
        if (groupItemList == null || groupItemList.isEmpty()) {
            return;
        }

        if (groupChoicePopWin == null) {
            initGroupChoicePopWin();
        }
        // The names are rebuilt from the current list on each show, so a new list takes effect
        // without rebuilding the popup.
        groupChoicePopWin.showPopupWindow(this, converToEntity(groupItemList));
    }

    private void initGroupChoicePopWin() {
        // The popup is attached to the application's top activity, not to this view's context.
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        groupChoicePopWin = new ListPopupWindow(activity,
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        groupChoicePopWin.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
            @Override
            public void onListItemClick(View view, int position) {
                // Closes the popup before any check, so a stale or out-of-range position still
                // dismisses it.
                groupChoicePopWin.dismiss();

                // Guards against the list having been cleared or replaced by a shorter one after
                // the popup was filled.
                if (groupItemList == null || position >= groupItemList.size()) {
                    return;
                }

                ProgressEntity.ProgressPhotoGroupItem groupItem = groupItemList.get(position);
                if (groupItem == null) {
                    return;
                }

                // The title changes before the listener runs, so the listener already sees the new
                // title on screen.
                mTvTitle.setText(groupItem.groupName);

                if (listener != null) {
                    listener.onGroupChange(groupItem);
                }
            }

            @Override
            public void onPopupWindowShow() {
                setArrowDrawable(R.drawable.common_arrow_up_r);
            }

            @Override
            public void onPopupWindowDismiss() {
                setArrowDrawable(R.drawable.common_arrow_down_r);
            }
        });
    }


    /**
     * 设置下拉箭头，负数一不显示
     *
     * @param drawableRes
     */
    protected void setArrowDrawable(int drawableRes) {
        // A negative value hides the arrow; zero or more is used as a drawable resource id.
        if (drawableRes < 0) {
            mIvArrow.setVisibility(GONE);
        } else {
            mIvArrow.setVisibility(VISIBLE);
            mIvArrow.setImageResource(drawableRes);
        }
    }

    private List<String> converToEntity(List<ProgressEntity.ProgressPhotoGroupItem> groupItemList) {
        List<String> groupNameList = new ArrayList<>();
        if (groupItemList == null || groupItemList.isEmpty()) {
            return groupNameList;
        }

        for (int i = 0; i < groupItemList.size(); i++) {
            ProgressEntity.ProgressPhotoGroupItem groupItem = groupItemList.get(i);
            if (groupItem == null) {
                // An empty placeholder keeps the names aligned by index with groupItemList, so a
                // click position maps to the right item. For [A, null, B] the names are [A, "",
                // B], and a tap on position 1 is dropped by the null check.
                groupNameList.add("");
            } else {
                groupNameList.add(groupItem.groupName);
            }
        }
        return groupNameList;
    }


    /**
     * 顶部栏的自定义点击事件
     *
     */
    public static interface OnTopbarListener {
        /**
         * 点击左侧按钮
         */
        void onClickLeftBtn();

        /**
         * Called after a group is picked from the popup and the title has been updated.
         */
        void onGroupChange(ProgressEntity.ProgressPhotoGroupItem groupItem);
    }
}
