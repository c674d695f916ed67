/*
 * Shows the searchable types as a two-column grid. One item is built for each entry in
 * SEARCHTYPE_NAME_LIST. Tapping an item opens the single-type search screen for the matching
 * MultipleSearchType with an empty key, so the user types the search there.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.selroria.libmodulebridge.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libmodulebridge.consts.ColligateSearchConstants;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.ui.activity.ColligateSearchSingleTypeActivity;
import com.selroria.libmodulebridge.ui.adapter.ColligateSearchTypeListAdapter;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 搜索 类型
 */
public class ColligateSearchTypeFragment extends BVBaseFragment {

    private RecyclerView mSearchTypeListRv;

    public static ColligateSearchTypeFragment newInstance() {
        return new ColligateSearchTypeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_colligatesearchtype_list, container, false);

        bindView(root);
        initView();

        return root;
    }

    private void bindView(View view){
        mSearchTypeListRv = (RecyclerView) view.findViewById(R.id.rv_searchTypeList);
    }

    private void initView() {
        // Two columns, so items fill the grid row by row in the order of the name list.
        GridLayoutManager searchTypeListLayoutMg = new GridLayoutManager(getActivity(), 2);
        mSearchTypeListRv.setLayoutManager(searchTypeListLayoutMg);

        ColligateSearchTypeListAdapter searchTypeListAdapter = new ColligateSearchTypeListAdapter(
                R.layout.listitem_multiplesearch_serachtype, getSearchTypeList());
        mSearchTypeListRv.setAdapter(searchTypeListAdapter);

        searchTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position is shifted by one, so the first cell maps to values()[1]. The
                // name list must therefore line up with the enum from its second constant on. For
                // example, tapping cell 2 opens type values()[3].
                ColligateSearchSingleTypeActivity.enter(getActivity(),
                        MultipleSearchType.values()[position + 1],"");
            }
        });
    }

    /**
     * Each item carries only the type name from SEARCHTYPE_NAME_LIST, kept in list order so
     * positions match the enum offset used on click.
     */
    private List<ColligateSearchEvent.SearchTypeItem> getSearchTypeList() {
        List<ColligateSearchEvent.SearchTypeItem> searchTypeList = new ArrayList<ColligateSearchEvent.SearchTypeItem>();
        for(int i = 0; i < ColligateSearchConstants.SEARCHTYPE_NAME_LIST.length; i++){
            ColligateSearchEvent.SearchTypeItem typeItem = new ColligateSearchEvent.SearchTypeItem();
            typeItem.typeName = ColligateSearchConstants.SEARCHTYPE_NAME_LIST[i];
            searchTypeList.add(typeItem);
        }

        return searchTypeList;
    }

}
