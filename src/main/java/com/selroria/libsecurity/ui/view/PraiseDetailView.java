/*
 * Shows a saved praise record as read-only rich rows through PraiseDetailAdapter; tapping a person
 * row that has contacts opens the full contact list.
 */
package com.selroria.libsecurity.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libmodulebridge.view.rich.RichRecyclerView;
import com.selroria.libsecurity.ui.adapter.PraiseDetailAdapter;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.ui.activity.ContactListActivity;

import java.util.List;

public class PraiseDetailView extends RichRecyclerView {

    public PraiseDetailView(Context context) {
        this(context, null);
    }

    public PraiseDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // context is the inherited field used by initData and onItemClick.
        this.context = context;
    }

    @Override
    public void initData(List<MultiItemEntity> data) {
        super.initData(data);
        // Set after super.initData, which creates the adapter through initAdapter.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected MultiItemQuickAdapter initAdapter(List<MultiItemEntity> data) {
        adapter = new PraiseDetailAdapter(data, initArray(data));
        return adapter;
    }

    //联系人
    @Override
    protected void onItemClick(MultiItemEntity entity, int position) {
        if (entity instanceof RichEntity.Person) {
            // Rows with null or empty contacts do nothing. The context is cast to LbBaseActivity,
            // so the view must live inside such an activity; the row name is passed along with the
            // contacts.
            if (((RichEntity.Person) entity).contactList != null && !((RichEntity.Person) entity).contactList.isEmpty()) {
                ContactListActivity.enter((LbBaseActivity) context, ((RichEntity.Person) entity).name, ((RichEntity.Person) entity).contactList);
            }
        }
    }

}
