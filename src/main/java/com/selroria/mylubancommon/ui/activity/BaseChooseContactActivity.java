/*
 * Abstract contact picker with two pages in a ViewPager (organization at index 0, role at index
 * 1), a horizontal strip of selected contacts, a search box and a confirm button. Subclasses must
 * fill the protected lists and flags before calling super.initView, because createFragments copies
 * them into one Bundle shared by both fragments. The strip adapter gets selectedUserList, and
 * updateSelectedLlyt only notifies it and relabels the confirm button, so every change to that
 * list has to be followed by that call. Search text goes to both fragments, removing a strip entry
 * unchecks it in both fragments, and confirm turns the selection into Contact objects for the
 * abstract onSureClick.
 */
package com.selroria.mylubancommon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.adapter.ChooseContactAdapter;
import com.selroria.mylubancommon.ui.adapter.SelectedContactAdapter;
import com.selroria.mylubancommon.ui.fragment.ChooseContOrganFragment;
import com.selroria.mylubancommon.ui.fragment.ChooseContRoleFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择联系人的抽象类
 */
public abstract class BaseChooseContactActivity extends MyLubanBaseActivity {
    public enum FragmentType implements Serializable {
        TYPE_ROLE,
        TYPE_ORGANIZE
    }

    /**
     * Maps a ViewPager position to its tab: 0 is organization and 1 is role, matching the order in
     * createFragments and the setCurrentItem calls in the tab listeners.
     */
    private static final FragmentType[] TAB_TYPE = {FragmentType.TYPE_ORGANIZE, FragmentType.TYPE_ROLE};

    private TopBar mTopBar;
    private ViewPager viewPager;
    private TextView confirmTv;
    private TextView roleTabTv,organizeTabTv;
    private LinearLayout selectedLlyt;
    private RecyclerView selectedRv;
    private FragmentType currentFragment;
    private ViewPagerAdapter pagerAdapter;
    private EditText searchEdt;
    private SelectedContactAdapter selectedAdapter;
    
    protected ArrayList<ContactResponseResult.Contact> createUserList = new ArrayList<>();//创建人列表，不能被移除
    protected ArrayList<ChooseContactAdapter.ContactInfo> selectedUserList = new ArrayList<>();//已有的选中联系人列表
    protected ArrayList<ContactResponseResult.Contact> filterUserList = new ArrayList<>();//过滤的联系人，不能被选择
    protected ArrayList<String> signUserList = new ArrayList<>();//设置需要审批的人员
    protected boolean isNeedSign = false;//是否设置审批，默认否
    protected boolean mIsSingleChioce = false;// 是否是单选
    protected String mDeptId = "";
    protected String nodeId;
    /**
     * Must be non-null when createFragments runs, because putInt unboxes it there.
     */
    protected Integer nodeType;
    /**
     * Both fragment references stay null until createFragments runs inside initView.
     */
    private ChooseContRoleFragment mFragmentRole = null;
    private ChooseContOrganFragment mFragmentOrgan = null;
    

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_choose_contact);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopBar = (TopBar) getViewById(R.id.topbar_choose_contact);
        viewPager = (ViewPager) findViewById(R.id.vp_container);
        roleTabTv = (TextView) findViewById(R.id.tv_role);
        organizeTabTv = (TextView) findViewById(R.id.tv_organize);
        selectedLlyt = (LinearLayout) findViewById(R.id.llyt_selected_contact);
        selectedRv = (RecyclerView) findViewById(R.id.rv_selected_contact);
        confirmTv = (TextView) findViewById(R.id.tv_confirm_choose);
        searchEdt = (EditText) findViewById(R.id.cedt_search);
    }

    @Override
    protected void initView() {
        super.initView();

        searchEdt.setHint("请输入联系人关键字");
        // The strip is always shown here; a subclass can hide it later through
        // setSelectedLlytVisibility.
        selectedLlyt.setVisibility(View.VISIBLE);
        selectedRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedAdapter = new SelectedContactAdapter(R.layout.list_item_selected_contact, selectedUserList);
        selectedRv.setAdapter(selectedAdapter);
        selectedRv.setItemAnimator(null);//用于设置RecyclerView的动画效果
        
        // Sets the confirm label to the count of entries a subclass added before this point.
        updateSelectedLlyt();
        
        mTopBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择联系人", R.drawable.topbar_bg2);
        
        // The fragments are built only now, so the Bundle they get holds the lists as the subclass
        // filled them.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        // Highlights the organization tab to match page 0, which the pager shows first.
        switchToFragmentOption(FragmentType.TYPE_ORGANIZE);

        // Listeners are attached last because they use selectedAdapter and the pager adapter
        // created above.
        addListener();
    }

    public void setSelectedLlytVisibility(int visibility) {
        selectedLlyt.setVisibility(visibility);
    }
    
    public void addListener() {
        mTopBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages.
                switchToFragmentOption(TAB_TYPE[position]);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        roleTabTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                // The tab is set directly as well as through onPageSelected, so it is also
                // highlighted when the pager already shows that page and fires no event.
                switchToFragmentOption(FragmentType.TYPE_ROLE);
            }
        });
        organizeTabTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                switchToFragmentOption(FragmentType.TYPE_ORGANIZE);
            }
        });
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions outside the strip's current data, such as a click landing
                // while the list is changing.
                if (position < 0 || position > selectedAdapter.getData().size() - 1) {
                    return;
                }
                ChooseContactAdapter.ContactInfo contactInfo = (ChooseContactAdapter.ContactInfo) adapter.getItem(position);
                // Entries with isSelectable false, such as creators added by a subclass, stay in
                // the strip; the toast uses realName, or userName when realName is empty.
                if (!contactInfo.isSelectable) {
                    String name = TextUtils.isEmpty(contactInfo.realName)?contactInfo.userName:contactInfo.realName;
                    showToast(name + " 不能被移除");
                    return;
                }
                // The removal uses ContactInfo equality, so the entry can be found even when it is
                // not the same object shown in the fragments.
                selectedUserList.remove(contactInfo);
                updateSelectedLlyt();

                //取消Fragment中的选中状态
                if(mFragmentRole != null){
                    mFragmentRole.cancleChecked(contactInfo);
                }
                if(mFragmentOrgan != null){
                    mFragmentOrgan.cancleChecked(contactInfo);
                }                
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected only shows a toast and does not call
                // onSureClick.
                if(selectedUserList.isEmpty()){
                    showToast("请先选择联系人");
                    return;
                }
                onSureClick(getContact(selectedUserList));
            }
        });
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyWord = searchEdt.getText().toString();
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //通知Fragment更新UI
                        getFragmentRole().setSearchKeyWord(keyWord);
                        getFragmentOrgan().setSearchKeyWord(keyWord);
                    }
                    if ("".equals(keyWord)) {
                    } 
                // Returning true consumes every editor action, not only the search action.
                return true;
            }
        });
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every keystroke, including a cleared box, by reading the full text
                // from the field instead of the changed range.
                String keyWord = searchEdt.getText().toString();
                getFragmentRole().setSearchKeyWord(keyWord);
                getFragmentOrgan().setSearchKeyWord(keyWord);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Builds a new Contact from each entry's avatarUuid, userName and realName, keeping the strip
     * order.
     */
    private ArrayList<ContactResponseResult.Contact> getContact(ArrayList<ChooseContactAdapter.ContactInfo> contactInfoList) {
        ArrayList<ContactResponseResult.Contact> selectedContact = new ArrayList<>();
        for (ChooseContactAdapter.ContactInfo contactInfo : contactInfoList) {
            if(!selectedContact.contains(contactInfo)){
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact(contactInfo.avatarUuid, contactInfo.userName, contactInfo.realName);
                selectedContact.add(contact);
            }
        }
        return selectedContact;
    }
    
    /**
     * Gets the confirmed contacts; each subclass decides how they leave the screen.
     */
    public abstract void onSureClick(ArrayList<ContactResponseResult.Contact> selectedContact);
    
    public void updateSelectedLlyt(){
        selectedAdapter.notifyDataSetChanged();

        // For example, three selected entries give the label "确定 (3)"; Locale.CHINA fixes the
        // number format.
        confirmTv.setText(String.format(Locale.CHINA, "确定 (%d)", selectedUserList.size()));
        
    }

    /**
     * Uses the same result key as ChooseContactActivity.onSureClick, sets RESULT_OK and closes, so
     * callers read both paths the same way.
     */
    public void singleChooseClickItem(ArrayList<ContactResponseResult.Contact> contact) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selectContactListKey", contact);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    public void setTitle(String title) {
        // Does nothing while the top bar is not bound yet.
        if (mTopBar != null) {
            mTopBar.setTitle(title);
        }
    }

    /**
     * One Bundle is shared by both fragments; the organization fragment is added first so it lands
     * at pager index 0.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("create_user_list",createUserList);
        bundle.putParcelableArrayList("select_user_list", selectedUserList);
        bundle.putParcelableArrayList("filter_user_list", filterUserList);
        bundle.putStringArrayList("sign_user_list", signUserList);
        bundle.putBoolean("need_sign", isNeedSign);
        bundle.putBoolean("is_single_chioce", mIsSingleChioce);
        bundle.putString("dept_id", mDeptId);
        bundle.putString("node_id", nodeId);
        bundle.putInt("node_type", nodeType);
        mFragmentOrgan = ChooseContOrganFragment.newInstance(bundle);
        mFragmentRole = ChooseContRoleFragment.newInstance(bundle);
        fragments.add(mFragmentOrgan);
        fragments.add(mFragmentRole);
        return fragments;
    }


    public ChooseContRoleFragment getFragmentRole(){
        return mFragmentRole;
    }
    public ChooseContOrganFragment getFragmentOrgan(){
        return mFragmentOrgan;
    }

    private void switchToFragmentOption(FragmentType type) {
        currentFragment = type;
        organizeTabTv.setSelected(type == FragmentType.TYPE_ORGANIZE);
        roleTabTv.setSelected(currentFragment == FragmentType.TYPE_ROLE);
    }

    /**
     * FragmentStatePagerAdapter over a fixed list given at construction; getItem returns the
     * stored instances instead of creating new ones.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Page listeners are removed so the one from addListener no longer points back at this
        // activity.
        viewPager.clearOnPageChangeListeners();
    }
}
