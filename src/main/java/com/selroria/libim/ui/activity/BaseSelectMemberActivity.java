/*
 * Base screen that shows a member list grouped by the first letter of each name's pinyin, with a
 * side letter bar for jumping. Subclasses pass contacts to handleFrequentContacts, which adds
 * pinyin, sorts, marks where each letter group starts and hands the list to the adapter. Touching
 * the letter bar shows the letter in an overlay and scrolls to the first contact under that
 * letter.
 */
package com.selroria.libim.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.ui.adapter.FrequentContactsAdapter;
import com.selroria.libim.ui.view.QuickIndexBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.Collections;
import java.util.List;

public class BaseSelectMemberActivity extends MyLubanBaseActivity {

    protected TopBar topBar;
    protected RecyclerView recyclerView;
    protected QuickIndexBar quickIndexBar;
    protected TextView toastTv;

    protected FrequentContactsAdapter adapter;
    /**
     * Kept as a field so the letter bar can scroll to an exact position with
     * scrollToPositionWithOffset.
     */
    protected LinearLayoutManager contactLayoutManager;

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_remove_member);
        topBar = (TopBar) findViewById(R.id.topbar_remove_member);
        recyclerView = (RecyclerView) findViewById(R.id.rv_remove_member);
        quickIndexBar = (QuickIndexBar) findViewById(R.id.qib_remove_member);
        toastTv = (TextView) findViewById(R.id.tv_qib_toast);
    }

    @Override
    protected void initView() {
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        quickIndexBar.setListener(new QuickIndexBar.OnLetterSelectUpdateListener() {
            @Override
            public void OnLetterSelectUpdate(String letter) {
                toastTv.setVisibility(View.VISIBLE);
                toastTv.setText(letter);
                // The overlay stays visible until OnActionUp hides it.
                setFriendListVisiblePosition(letter);
            }

            @Override
            public void OnActionUp() {
                toastTv.setVisibility(View.GONE);
            }
        });


        contactLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(contactLayoutManager);
        // The adapter starts empty. handleFrequentContacts supplies its data, so that method must
        // run after initView.
        adapter = new FrequentContactsAdapter(null, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 点击 QuickIndexBar, 滚动联系人列表至首个该 letter 开头的对应位置
     *
     * @param letter
     */
    private void setFriendListVisiblePosition(String letter) {
        // Lists with fewer than five entries are never scrolled; for example, four contacts leave
        // the view where it is.
        if (adapter == null || adapter.getData().size() < 5) {
            return;
        }
        // This is a linear search from the top. Because the list is sorted, the first match starts
        // that letter's group, and offset 0 puts it at the top. A letter with no contacts leaves
        // the position unchanged.
        for (int i = 0; i < adapter.getData().size(); i++) {
            String curLetter = adapter.getItem(i).getUserNamePinyinFirst();
            if (TextUtils.equals(letter, curLetter)) {
                contactLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * The given list must be non-null. It is changed and sorted in place, and that same list is
     * then handed to the adapter.
     */
    protected void handleFrequentContacts(List<OrganizationEntity.FrequentContact> list) {
        // 设置姓名拼音, 并给每个 model 设置排序字符串
        for (int index = 0; index < list.size(); index++) {
            OrganizationEntity.FrequentContact contact = list.get(index);
            // Runs over every contact before the sort, which relies on what this call sets.
            contact.setNamePinyin();
        }
        // 排序
        Collections.sort(list);
        // 设置itemType, 区别条目显示的是 letterItem 还是 contactItem
        for (int i = 0; i < list.size(); i++) {
            OrganizationEntity.FrequentContact curContact = list.get(i);
            String curFirstLetter = curContact.getUserNamePinyinFirst();

            String letter = null;

            if (i == 0) {
                letter = curFirstLetter;
            } else {
                // After sorting, each contact's first letter is compared with the previous
                // contact's letter.
                String preFirstLetter = list.get(i - 1).getUserNamePinyinFirst();
                if (!TextUtils.equals(preFirstLetter, curFirstLetter)) {
                    letter = curFirstLetter;
                }
            }
            // 首个条目或字母与上一条不一样, 代表了这个条目是 letterItem
            if (letter == null) {
                // Type 1 marks a contact that continues the current letter group, and type 0 marks
                // one that starts a group. Example: sorted first letters A, A, B give types 0, 1,
                // 0.
                curContact.setItemType(1);
            } else {
                curContact.setItemType(0);
            }
        }
        // The adapter receives the list only after every item type is set.
        adapter.setNewData(list);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }
}
