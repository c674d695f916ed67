/*
 * Shows a list of filter groups received in the arguments under "filterGroupList", and keeps a
 * copy of each group's checked positions keyed by group type. The adapter draws the same group
 * items, and the reset button clears every group's checks and redraws the list.
 */
package com.selroria.libboss.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.ui.adapter.ProgressGeneralFilterAdapter;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进度综合监控过滤
 */
public class ProgressGeneralFilterFragment extends BVBaseFragment {
    private RecyclerView mRvFilterMain;

    private Button mBtnResetFilter;

    private Button mBtnYesFilter;

    /** 主过滤列表数据 */
    private List<ProgressEntity.FilterGroupListItem> filterGroupList;

    /** 保存传入时各分组的选中条件 */
    private Map<Integer, List<Integer>> saveConditionsMap = new HashMap<>();

    /* 过滤主列表Adapter */
    private ProgressGeneralFilterAdapter filterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progressgeneral,container,false);
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        mRvFilterMain = (RecyclerView)view.findViewById(R.id.rv_filter_main);
        mBtnResetFilter = (Button) view.findViewById(R.id.btn_reset_filter);
        mBtnYesFilter = (Button) view.findViewById(R.id.btn_yes_filter);
    }

    private void initView() {
        /*接收传来的数据结构并保存一份*/
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast of the serialized value; if the key is absent,
            // filterGroupList stays null and the adapter is given null.
            filterGroupList = (List<ProgressEntity.FilterGroupListItem>)bundle.getSerializable("filterGroupList");
            if (filterGroupList != null) {
                for (int i = 0;i < filterGroupList.size(); i++) {
                    ProgressEntity.FilterGroupListItem item = filterGroupList.get(i);
                    // Copies the list, so in-place edits to item.checkedPosList leave the saved
                    // snapshot alone; groups with the same type overwrite each other's entry.
                    saveConditionsMap.put(item.type, cloneIntegerList(item.checkedPosList));
                }
            }
        }
        mRvFilterMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        filterAdapter = new ProgressGeneralFilterAdapter(R.layout.rvitem_progressgeneral_filter,filterGroupList);
        mRvFilterMain.setAdapter(filterAdapter);

        mBtnResetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each group gets a fresh empty list rather than having its old list cleared, so
                // the lists held in saveConditionsMap keep their values. notifyDataSetChanged then
                // redraws every group unchecked.
                List<ProgressEntity.FilterGroupListItem> datas = filterAdapter.getData();
                if (datas == null || datas.isEmpty()) {
                    return;
                }
                for (int i = 0; i < datas.size(); i++) {
                    ProgressEntity.FilterGroupListItem item = datas.get(i);
                    item.checkedPosList = new ArrayList<>();
                }
                filterAdapter.notifyDataSetChanged();
            }
        });
        mBtnYesFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Element-by-element copy into a new list; null or empty input returns a new empty list, never
     * null.
     */
    private List<Integer> cloneIntegerList(List<Integer> datas) {
        List<Integer> cloneLists = new ArrayList<>();
        if (datas == null || datas.isEmpty()) {
            return cloneLists;
        }
        for (int i = 0; i < datas.size(); i++) {
            Integer key = datas.get(i);
            cloneLists.add(key);
        }
        return cloneLists;
    }

    public interface OnFilterListener {

    }
}
