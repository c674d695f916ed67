/*
 * Shows a node's details in a panel that slides in from the right over a given parent
 * RelativeLayout and later slides out. The constructor only stores the context, parent, node info
 * and product id. open inflates activity_node_detail, fills it and adds it to the parent with a
 * 300 ms slide. close animates it back out, removes it and resets static state in
 * ProjNodeListAdapter. isOpen and isAnimation gate these calls: a second open while the panel
 * exists is ignored, and so is a close during an animation. The instance itself is never added as
 * a child; it only drives the inflated layout.
 */
package com.selroria.bimview4phone.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProjNodeListEvent;
import com.selroria.bimview4phone.ui.adapter.ProjNodeListAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.MylubanTool;

@SuppressWarnings("ALL")
public class ProNodeDetail extends LinearLayout {
    private RelativeLayout nodeLayout;
    private LinearLayout filterMainLayout;
    private RelativeLayout parentLayout;
    private LayoutInflater inflater;

    private View filterCoverV;
    private TextView nodeNameTextView;
    private TextView levelTV;
    private TextView levelHight;
    private TextView ShaftnPositionTV;
    private TextView creatUser;
    private TextView creatTime;
    private TextView updateUser;
    private TextView updateTime;
    private TextView remakeTV;

    private LinearLayout floorHightLy;
    private LinearLayout floorLy;
    private View levelDivider, floorDivider;

    /**
     * True from open until the close animation finishes.
     */
    private boolean isOpen = false;
    /**
     * Set at the start of each slide animation; close will not start while it is true.
     */
    private boolean isAnimation = false;
    private GetProjNodeListEvent.NodalPointBVMInfo nodeInfo;
    private Integer productId;
    private Context context;
    public ProNodeDetail(Context context, RelativeLayout parentLayout, GetProjNodeListEvent.NodalPointBVMInfo info, Integer productId) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nodeInfo = info;
        this.productId = productId;

    }

    private void bindView() {
        // Inflated without a root, so the layout is attached only when addFilterLayout adds it to
        // parentLayout.
        nodeLayout = (RelativeLayout) inflater.inflate(R.layout.activity_node_detail, null);
        filterMainLayout = nodeLayout.findViewById(R.id.filter_node_main_layout);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The left margin is 48 dp minus 10 dp, and the top and bottom margins are the status bar
        // height minus 10 dp, each converted through ScreenUtil. The right margin is zero, so the
        // panel reaches the parent's right edge.
        lp.setMargins(ScreenUtil.dip2px(context, 48) - ScreenUtil.dip2px(context, 10), ScreenUtil.getStatusBarHeight(context) - ScreenUtil.dip2px(context, 10), 0, ScreenUtil.getStatusBarHeight(context) - ScreenUtil.dip2px(context, 10));
        filterMainLayout.setLayoutParams(lp);
        filterCoverV = nodeLayout.findViewById(R.id.v_cover_filter);
        // The cover stays disabled until the slide-in ends, so a tap on it cannot start close
        // mid-animation.
        filterCoverV.setEnabled(false);
        nodeNameTextView = (TextView) nodeLayout.findViewById(R.id.node_name_txt);
        levelTV = (TextView) nodeLayout.findViewById(R.id.floor_txt);
        levelHight = (TextView) nodeLayout.findViewById(R.id.level_high_txt);
        ShaftnPositionTV = (TextView) nodeLayout.findViewById(R.id.position_tex);
        creatUser = (TextView) nodeLayout.findViewById(R.id.create_user_txt);
        creatTime = (TextView) nodeLayout.findViewById(R.id.create_time_txt);
        updateUser = (TextView) nodeLayout.findViewById(R.id.update_user_txt);
        updateTime = (TextView) nodeLayout.findViewById(R.id.update_time_txt);
        remakeTV = (TextView) nodeLayout.findViewById(R.id.marker_txt);
        floorHightLy = (LinearLayout) nodeLayout.findViewById(R.id.floor_hight_ly);
        floorLy = (LinearLayout) nodeLayout.findViewById(R.id.floor_ly);
        levelDivider = nodeLayout.findViewById(R.id.view2_floor);
        floorDivider = nodeLayout.findViewById(R.id.view_floor);
    }

    /**
     * Returns false only for null info, in which case no cover listener is set and no text is
     * filled.
     */
    private boolean initView(GetProjNodeListEvent.NodalPointBVMInfo info) {
        if (info == null) {
            return false;
        }
        // Tapping the cover outside the panel closes it.
        filterCoverV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        nodeNameTextView.setText(info.name);

        // When isCivilProject is true for productId, the floor and level rows and both dividers
        // are hidden. Otherwise the floor is shown with the 层 suffix and the level as plain text.
        if (MylubanTool.isCivilProject(productId)) {
            floorHightLy.setVisibility(View.GONE);
            floorLy.setVisibility(View.GONE);
            floorDivider.setVisibility(View.GONE);
            levelDivider.setVisibility(View.GONE);
        } else {
            levelTV.setText(info.floor + "层");
            levelHight.setText(info.level + "");
        }

        ShaftnPositionTV.setText(info.anpos);
        creatUser.setText(info.createuser);
        creatTime.setText(info.createtime);
        updateUser.setText(info.modifyuser);
        updateTime.setText(info.modifytime);
        remakeTV.setText(info.memo);
        return true;
    }

    /**
     * Builds and shows the panel only when none exists. A repeated call does nothing and returns
     * the current isOpen, including a call during the close animation, before nodeLayout is
     * cleared.
     */
    public boolean open() {
        if (nodeLayout == null) {
            bindView();
            initView(nodeInfo);
            addFilterLayout();
            isOpen = true;
        }
        return isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }

    private void addFilterLayout() {
        parentLayout.addView(nodeLayout);
        // Measuring with UNSPECIFIED gives the panel's natural width before it has been laid out;
        // that width becomes the starting offset of the slide.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        filterMainLayout.measure(w, h);
        int width = filterMainLayout.getMeasuredWidth();
        ObjectAnimator translationAnim = ObjectAnimator
                .ofFloat(filterMainLayout, "translationX", width, 0);
        translationAnim.setDuration(300);
        translationAnim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only from this point does the cover accept taps that close the panel.
                filterCoverV.setEnabled(true);
                isAnimation = false;
            }

        });
        translationAnim.start();
    }

    public void close() {
        // Ignored when nothing is shown or an animation is running, so repeated taps start only
        // one slide-out.
        if (nodeLayout != null && !isAnimation) {
            filterCoverV.setEnabled(false);
            View filterMainLayout = this.filterMainLayout;
            ObjectAnimator translationAnim = ObjectAnimator
                    .ofFloat(filterMainLayout, "translationX", 0,
                            filterMainLayout.getWidth());
            translationAnim.setDuration(300);
            translationAnim.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimation = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the view and nulling nodeLayout lets the next open rebuild the
                    // panel from scratch. The static ProjNodeListAdapter.clickNodeID and isPlaying
                    // are reset to an empty string and false, state that is shared with the
                    // adapter.
                    parentLayout.removeView(nodeLayout);
                    nodeLayout = null;
                    isOpen = false;
                    ProjNodeListAdapter.clickNodeID = "";
                    ProjNodeListAdapter.isPlaying = false;
                }

            });
            translationAnim.start();
        }
    }
}
