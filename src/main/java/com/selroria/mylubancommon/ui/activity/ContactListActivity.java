/*
 * Shows a list of contacts under a title, both passed in by the caller through enter. The intent
 * extras written there are read back in initView and handed to the top bar and to
 * ContactListAdapter.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.adapter.ContactListAdapter;

import java.util.ArrayList;

/**
 * description: 联系人列表
 */
public class ContactListActivity extends MyLubanBaseActivity {

    private TopBar topBar;

    private RecyclerView contactListRv;
    private ContactListAdapter adapter;

    /**
     * The extra keys must match the ones read in initView.
     */
    public static void enter(Activity context, String title, ArrayList<ContactResponseResult.Contact> list) {
        Intent intent = new Intent(context,ContactListActivity.class);
        intent.putExtra("ContactListActivity.title", title);
        intent.putExtra("ContactListActivity.contactList", list);
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_contact_list);

        topBar = (TopBar) findViewById(R.id.topbar_contact_list);
        contactListRv = findViewById(R.id.rv_contact_list);
    }

    @Override
    protected void initView() {
        super.initView();

        String title = getIntent().getStringExtra("ContactListActivity.title");
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2);
        // The top bar's first button closes the screen.
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });


        // This is null if the extra is missing, and it is passed to the adapter as it is.
        ArrayList<ContactResponseResult.Contact> list = getIntent().getParcelableArrayListExtra("ContactListActivity.contactList");

        contactListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactListAdapter(R.layout.contact_list_recycler_item, list);
        contactListRv.setAdapter(adapter);
    }
}
