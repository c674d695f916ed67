/*
 * Bottom navigation bar for the home screen with six tabs, two numeric badges and an unread dot.
 * bindView, run from both constructors, inflates the layout into this view, looks up the tabs and
 * badges, and wires clicks to the listener set by setOnTabClickListener, passing the clicked tab's
 * view id. The host marks the active tab with setFragmentType and pushes counts through the update
 * methods, which also forward each count to BadgeUtils.
 */
package com.selroria.myluban.commonui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selroria.lib_common.Epid;
import com.selroria.libsecurity.R;
import com.selroria.myluban.home.DragPointView;
import com.selroria.myluban.utils.BadgeUtils;

/**
 * @ClassName: HomeBottomNavBar
 * @Description: 更多主页底部按钮view
 */
@SuppressLint("SetTextI18n")
public class HomeBottomNavBar extends RelativeLayout {
    private DragPointView messagePointView;
    private AppCompatTextView workspacePointView;

    private RelativeLayout workspaceTab;
    private RelativeLayout messageTab;
    private RelativeLayout applicationTab;
    private RelativeLayout statisticsTab;
    private RelativeLayout organizationTab;
    private RelativeLayout mineTab;

    /**
     * Each value matches one tab, and setFragmentType compares the given type against it.
     */
    public enum FRAGMENT_TYPE {
        FRAGMENT_WORKSPACE,
        FRAGMENT_MESSAGE,
        FRAGMENT_APPLICATION,
        FRAGMENT_STATISTICS,
        FRAGMENT_ORGANIZATION,
        FRAGMENT_MINE
    }

    private OnTabClickListener listener;
    private DragPointView.OnDragListencer messagePointDragListener;

    public HomeBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindView(context);
    }

    public HomeBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindView(context);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void setOnMessagePointDragListener(DragPointView.OnDragListencer listener) {
        messagePointDragListener = listener;
    }

    /**
     * 设置fragment类型,设置对应的文字颜色和图标
     */
    public void setFragmentType(FRAGMENT_TYPE fragmentType) {
        // Each comparison matches a distinct constant, so a non-null type selects exactly one tab,
        // while a null type leaves every tab unselected.
        workspaceTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_WORKSPACE);
        messageTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_MESSAGE);
        applicationTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_APPLICATION);
        statisticsTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_STATISTICS);
        organizationTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_ORGANIZATION);
        mineTab.setSelected(fragmentType == FRAGMENT_TYPE.FRAGMENT_MINE);
    }

    public void updateWorkspaceCount(int count) {
        // Counts from 1 to 99 show as digits, 100 or more shows "99+" (for example 150 gives
        // "99+"), and zero or a negative count hides the badge.
        if (count > 0 && count < 100) {
            workspacePointView.setVisibility(VISIBLE);
            workspacePointView.setText(String.valueOf(count));
        } else if (count >= 100) {
            workspacePointView.setVisibility(VISIBLE);
            workspacePointView.setText("99+");
        } else {
            workspacePointView.setVisibility(View.GONE);
        }

        // BadgeUtils receives the raw count, not the capped text.
        BadgeUtils.INSTANCE.setWorkspaceCount(count);
    }

    public void updateMessageCount(int count) {
        if (count > 0 && count < 100) {
            messagePointView.setVisibility(VISIBLE);
            messagePointView.setText(String.valueOf(count));
        } else if (count >= 100) {
            messagePointView.setVisibility(VISIBLE);
            messagePointView.setText("99+");
        } else {
            messagePointView.setVisibility(GONE);
        }

        BadgeUtils.INSTANCE.setMessageCount(count);
    }

    public void updateMinePoint(boolean hasUnreadMsg) {
        // The dot is looked up on each call rather than cached in a field.
        View redPoint = findViewById(R.id.unreadPointIv);
        redPoint.setVisibility(hasUnreadMsg ? VISIBLE : GONE);
    }

    private void bindView(Context context) {
        // With this view as the root, inflate attaches the layout and returns this view, so
        // view.findViewById and findViewById search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_nav_bar, this);

        workspaceTab = view.findViewById(R.id.rl_workspace);
        messageTab = view.findViewById(R.id.rl_message);
        applicationTab = view.findViewById(R.id.rl_application);
        statisticsTab = view.findViewById(R.id.rl_statistics);
        organizationTab = view.findViewById(R.id.rl_organization);
        mineTab = view.findViewById(R.id.rl_mine);

        workspacePointView = findViewById(R.id.workspacePointView);
        messagePointView = findViewById(R.id.messagePointView);
        // Dragging the message badge away notifies the drag listener and zeroes the stored message
        // count; the listener is called without a null check, so setOnMessagePointDragListener
        // must be called before a drag can happen.
        messagePointView.setDragListencer(() -> {
            messagePointDragListener.onDragOut();
            BadgeUtils.INSTANCE.setMessageCount(0);
        });

        // Tab clicks call the listener without a null check, so setOnTabClickListener must be
        // called before the user can tap.
        workspaceTab.setOnClickListener(v -> {
            listener.OnTabClick(workspaceTab.getId());
        });

        messageTab.setOnClickListener(v -> {
            listener.OnTabClick(messageTab.getId());
        });

        applicationTab.setOnClickListener(v -> {
            listener.OnTabClick(applicationTab.getId());
        });

        // The statistics tab is shown only when Epid.isBaZhong or Epid.isPingWu returns true;
        // otherwise it is GONE and takes no space.
        statisticsTab.setVisibility((Epid.isBaZhong() || Epid.isPingWu()) ? VISIBLE : GONE);
        statisticsTab.setOnClickListener(v -> {
            listener.OnTabClick(statisticsTab.getId());
        });

        organizationTab.setOnClickListener(v -> {
            listener.OnTabClick(organizationTab.getId());
        });

        mineTab.setOnClickListener(v -> {
            listener.OnTabClick(mineTab.getId());
        });
    }

    public interface OnTabClickListener {
        /**
         * viewId is the id of the tab container, such as R.id.rl_message for the message tab.
         */
        public abstract void OnTabClick(int viewId);
    }
}
