/*
 * Base screen for choosing enterprise contacts. A subclass supplies the organization picker
 * fragment that fills the main area, and a horizontal strip above the confirm button shows the
 * current selection as avatars. bindView inflates the layout and finds the views. initView sets up
 * the top bar, adds the fragment and creates the strip's adapter, and updateSelected refreshes the
 * strip and the button from a list. Tapping an avatar removes that contact and tells the fragment
 * to uncheck it, and the confirm button hands the strip's current list to the subclass's
 * clickConfirm.
 */
package com.selroria.libim.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.ui.fragment.OrganizationChooseContactFragment;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseChooseEnptContactsActivity extends MyLubanBaseActivity {

    protected TopBar topBar;
    private RecyclerView selectedContactRv;
    protected TextView confirmTv;

    protected SelectedContactAdapter selectedContactAdapter;

    private OrganizationChooseContactFragment fragment;

    /**
     * This method relies on initView having created selectedContactAdapter, so subclasses call it
     * only after super.initView(). A null list is shown as empty.
     */
    public void updateSelected(List<OrganizationEvent.OrganizationContact> selectedUserList) {
        if (selectedUserList == null) {
            selectedUserList = new ArrayList<>();
        }
        selectedContactAdapter.setNewData(selectedUserList);
        selectedContactRv.smoothScrollToPosition(selectedUserList.size());
        // The strip scrolls toward its end, and the button is usable only with at least one
        // contact. The label shows the count; for example, three selected gives "确定 (3)".
        confirmTv.setEnabled(selectedUserList.size() > 0);
        confirmTv.setText(String.format(Locale.CHINA, "确定 (%d)", selectedUserList.size()));
    }

    protected abstract void clickConfirm(List<OrganizationEvent.OrganizationContact> contactList);

    protected abstract OrganizationChooseContactFragment newFragment();

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();

        // The layout must be set here, before the views are looked up and before initView uses
        // them.
        setContentView(R.layout.activity_chat_choose_contacts);
        topBar = findViewById(R.id.topbar_chat_choose_contact);
        selectedContactRv = findViewById(R.id.rv_selected_contact);
        confirmTv = findViewById(R.id.tv_confirm_choose);
    }

    @Override
    protected void initView() {
        super.initView();

        // 初始化 Top Bar
        String enterpriseName = SharedData.Instance().getCurEnterpriseName();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1,  enterpriseName, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Subclasses read their intent extras inside newFragment and depend on it running here,
        // during super.initView().
        fragment = newFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();

        selectedContactRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data, and the first updateSelected call supplies the list.
        selectedContactAdapter = new SelectedContactAdapter(R.layout.list_item_selected_contact, null);
        selectedContactRv.setAdapter(selectedContactAdapter);
        selectedContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps whose position falls outside the current list are ignored.
                if (position < 0 || position > selectedContactAdapter.getData().size() - 1) {
                    return;
                }
                OrganizationEvent.OrganizationContact info = (OrganizationEvent.OrganizationContact) adapter.getItem(position);
                // Contacts with enable false stay locked in the selection and only produce a toast
                // naming them.
                if (!info.enable) {
                    showToast(info.realName + " 不能被移除");
                    return;
                }
                // The contact is removed from the adapter's list, then updateSelected rebinds that
                // list so the strip and the button count match. The fragment's check mark is
                // cleared so both views agree.
                selectedContactAdapter.getData().remove(position);
                updateSelected(selectedContactAdapter.getData());
                if (fragment != null) {
                    fragment.cancelCheck(info);
                }
            }
        });


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list is passed if the adapter does not exist yet.
                List<OrganizationEvent.OrganizationContact> list = new ArrayList<>();
                if (selectedContactAdapter != null) {
                    list = selectedContactAdapter.getData();
                }
                clickConfirm(list);
            }
        });
    }

    class SelectedContactAdapter extends QuickAdapter<OrganizationEvent.OrganizationContact> {

        private DisplayImageOptions options;

        /**
         * The display options use the same placeholder drawable that is shown for contacts without
         * a portrait.
         */
        SelectedContactAdapter(int layoutResId, List<OrganizationEvent.OrganizationContact> data) {
            super(layoutResId, data);
            options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrganizationEvent.OrganizationContact item) {
            CircleImageView avatarIv = helper.getView(R.id.civ_selected_cc_user_item);
            // A contact with no portrait id gets the placeholder directly and is never sent to the
            // image loader.
            if (TextUtils.isEmpty(item.portraitUuid)) {
                avatarIv.setImageResource(R.drawable.dyna_ph);
            } else {
                ImageLoaderHelper.Instance().displayImage(item.portraitUuid, avatarIv, options);
            }
        }
    }
}
