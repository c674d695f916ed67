/*
 * Header for a patrol point showing its project name, task-type tags with duplicates removed, a
 * location label and text, and a remark. init inflates the layout and binds the views. setData
 * fills them from a data object. Taps on the locate-graph area go to an optional EventListener,
 * and getLocationDesc reads back the location text currently shown.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.tools.PatrolTool;
import com.selroria.flowlayout.FlowLayout;
import com.selroria.flowlayout.TagAdapter;
import com.selroria.flowlayout.TagFlowLayout;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.util.ArrayList;
import java.util.List;

public class PatrolDetailHeaderView extends LinearLayout {

    private TextView mPatrolProjectTv;
    private TagFlowLayout mTagsFlowLyt;
    private TextView mPatrolLoactionDescTv;
    private TextView mPatrolLocationTv;
    private TextView mPatrolContentTv;
    private Context mContext;
    private EventListener eventListener;
    private RelativeLayout mLocateGraphRlyt;

    public PatrolDetailHeaderView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so init runs once from the three-argument constructor.
        this(context, attrs, 0);
    }

    public PatrolDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // On an early return every view field stays null; only getLocationDesc checks for that.
        if (inflater == null) {
            return;
        }
        inflater.inflate(R.layout.header_patrol_detail, this);
        mPatrolProjectTv = (TextView) findViewById(R.id.tv_patrol_project);
        mTagsFlowLyt = (TagFlowLayout) findViewById(R.id.doc_tags_flowview);
        mPatrolLoactionDescTv = (TextView) findViewById(R.id.tv_patrol_location_desc);
        mPatrolLocationTv = (TextView) findViewById(R.id.tv_patrol_location);
        mPatrolContentTv = (TextView) findViewById(R.id.tv_patrol_content);
        mLocateGraphRlyt = (RelativeLayout) findViewById(R.id.rlyt_locate_graph);
        mLocateGraphRlyt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.locateGraphRlytClickListener();
                }
            }
        });
    }

    public void setData(PatrolEntity.RsPointVO data) {
        // Null data leaves the current contents unchanged.
        if (data == null) {
            return;
        }
        mPatrolProjectTv.setText(data.ppIdName);
        // A null or empty task list leaves any previously set tag adapter in place.
        setTagsFlowLytData(data.rsTasks);
        // The label depends on the project kind: civil projects show "所在部位", all others "所在位置".
        mPatrolLoactionDescTv.setText(MylubanTool.isCivilProject(data.productId) ? "所在部位" : "所在位置");
        mPatrolLocationTv.setText(PatrolTool.getLocationDescribe(data));
        mPatrolContentTv.setText(data.remark);
    }

    private void setTagsFlowLytData(List<PatrolEntity.RsTaskBean> rsMarks) {
        if (rsMarks == null || rsMarks.isEmpty()) {
            return;
        }

        List<String> rsMarkNameList = new ArrayList<>();
        List<String> rsMarkIdList = new ArrayList<>();

        // Keeps the first name seen for each rsMarkId, in list order: ids A, B, A give the names
        // of the first A and of B. contains is a linear scan, so cost grows with the square of the
        // list size.
        for (int i = 0; i < rsMarks.size(); i++) {
            String rsMarkId = rsMarks.get(i).rsMarkId;
            if (!rsMarkIdList.contains(rsMarkId)) {
                rsMarkNameList.add(rsMarks.get(i).rsMarkName);
                rsMarkIdList.add(rsMarkId);
            }
        }

        mTagsFlowLyt.setAdapter(new TagAdapter<String>(rsMarkNameList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Inflated with the flow layout as parent only for layout params; attachToRoot is
                // false, so the view is returned to the adapter rather than added here.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_patroldetail_content, mTagsFlowLyt, false);
                tv.setText(t);
                return tv;
            }
        });
    }

    public String getLocationDesc() {
        // Returns "" when init exited before the views were bound.
        if (mPatrolLocationTv == null) {
            return "";
        }
        return mPatrolLocationTv.getText().toString();
    }




    public interface EventListener {
        void locateGraphRlytClickListener();
    }
}
