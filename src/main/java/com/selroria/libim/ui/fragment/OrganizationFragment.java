/*
 * Shows the current enterprise's frequent contacts in a list sorted by pinyin, below an
 * OrganizationHeaderView header, with a quick index bar that scrolls to a letter group. Contacts
 * arrive on the main thread through EventBus. A GetFrequentContactListJob result replaces the
 * list, while add or remove events edit a copy of it; both paths go through
 * handleFrequentContacts, which sorts and tags the items. mLoaded, set once the views are wired in
 * onActivityCreated, gates the public update methods, so calls made before then do nothing.
 */
package com.selroria.libim.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.R;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.constants.IMEvent;
import com.selroria.libim.job.GetFrequentContactListJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.ui.activity.UserDetailActivity;
import com.selroria.libim.ui.adapter.FrequentContactsAdapter;
import com.selroria.libim.ui.view.OrganizationHeaderView;
import com.selroria.libim.ui.view.QuickIndexBar;
import com.selroria.libmodulebridge.view.HomeTopBar;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationFragment extends BVBaseFragment {
  private HomeTopBar topbar;
  private RecyclerView contactRv;
  private LinearLayoutManager contactLayoutManager;
  private OrganizationHeaderView headView;
  private FrequentContactsAdapter adapter;
  private QuickIndexBar quickIndexBar;
  private TextView toastTv;

  /**
   * True from onActivityCreated on; before that the header and adapter used by the update methods
   * do not exist.
   */
  private boolean mLoaded;

  public OrganizationFragment() {
    super();
  }

  public static OrganizationFragment newInstance() {
    return new OrganizationFragment();
  }

  public void updateChangeEnterpriseBtn() {
    if (mLoaded && headView != null) {
      headView.updateEnterprise();
    }
  }

  /**
   * Empties the list and the cached frequent contact ids at once, then optionally fetches again.
   * The fetched list arrives in onEventMainThread(GetFrequentContactListResult).
   */
  public void updateEnterprise(boolean needSendJob) {
    if (mLoaded && headView != null) {
      headView.updateEnterprise();

      handleFrequentContacts(null);
      if (needSendJob) {
        startJob(new GetFrequentContactListJob());
      }
    }
  }

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subscribes this fragment so its onEventMainThread methods receive posted events; the
    // unregister call is in onDestroyView.
    EventBus.getDefault().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_organization, null);

    topbar = view.findViewById(R.id.topbar_organization);
    contactRv = view.findViewById(R.id.rv_frequent_contacts);
    quickIndexBar = view.findViewById(R.id.qib_frequent_contacts);
    toastTv = view.findViewById(R.id.tv_qib_toast);

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Set before initData, which relies on onCreateView having already found topbar, contactRv,
    // quickIndexBar and toastTv.
    mLoaded = true;
    initData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  public void initData() {
    topbar.setType(HomeTopBar.TAB_TYPE.TYPE_ORGANIZATION);
    contactLayoutManager = new LinearLayoutManager(requireActivity());
    contactRv.setLayoutManager(contactLayoutManager);
    adapter = new FrequentContactsAdapter(null);
    headView = new OrganizationHeaderView(requireActivity());
    // The header takes adapter position 0, so contact i sits at position i + 1.
    adapter.addHeaderView(headView);
    contactRv.setAdapter(adapter);

    quickIndexBar.setListener(new QuickIndexBar.OnLetterSelectUpdateListener() {
      @Override
      public void OnLetterSelectUpdate(String letter) {
        toastTv.setVisibility(View.VISIBLE);
        toastTv.setText(letter);
        setFriendListVisiblePosition(letter);
      }

      @Override
      public void OnActionUp() {
        toastTv.setVisibility(View.GONE);
      }
    });

    adapter.setOnFrequentContactClickListener(
        new FrequentContactsAdapter.OnFrequentContactClickListener() {
          @Override
          public void onClick(OrganizationEntity.FrequentContact contact) {
            // Uses the current enterprise id from SharedData rather than one stored on the
            // contact.
            UserDetailActivity.enter(requireActivity(), contact.contact.userName, contact.userId,
                SharedData.Instance().curEnterpriseId);
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (headView != null) {
      headView.destroy();
    }
  }

  public void onEventMainThread(IMEntity.GetFrequentContactListResult result) {
    // A failed result leaves the displayed list unchanged.
    if (result.isSucc) {
      handleFrequentContacts(result.contactList);
    }
  }

  private void handleFrequentContacts(List<OrganizationEntity.FrequentContact> list) {
    // Null or empty input hides the header label and index bar, clears the cached frequent contact
    // ids and empties the adapter.
    if (ListUtil.isEmpty(list)) {
      headView.setFrequentContactTvVisibility(View.GONE);
      quickIndexBar.setVisibility(View.GONE);
      IMCache.INSTANCE.frequentContactUserIds.clear();
      adapter.setNewData(null);
      return;
    }

    // Pinyin is set on every item before sorting, because the tagging pass below reads
    // getUserNamePinyinFirst; the sort reorders the given list in place.
    for (int i = 0; i < list.size(); i++) {
      OrganizationEntity.FrequentContact contact = list.get(i);
      contact.setNamePinyin();
    }
    Collections.sort(list);

    // the first contact of each letter group gets item type 0, the others type 1
    for (int i = 0; i < list.size(); i++) {
      OrganizationEntity.FrequentContact contact = list.get(i);
      String letter = contact.getUserNamePinyinFirst();
      String headLetter = null;
      // For letters A, A, B the types come out 0, 1, 0: index 0 always heads a group, and a later
      // item heads one only when its letter differs from the previous item's.
      if (i == 0) {
        headLetter = letter;
      } else {
        String lastLetter = list.get(i - 1).getUserNamePinyinFirst();
        if (!TextUtils.equals(lastLetter, letter)) {
          headLetter = letter;
        }
      }
      if (headLetter == null) {
        contact.setItemType(1);
      } else {
        contact.setItemType(0);
      }
    }

    adapter.setNewData(list);
    headView.setFrequentContactTvVisibility(View.VISIBLE);
    quickIndexBar.setVisibility(View.VISIBLE);
  }

  /**
   * 把好友列表中的指定位置置顶
   *
   * @param position 首字母
   */
  private void setFriendListVisiblePosition(String position) {
    // Scrolls only when the list holds at least five contacts, to the first one whose letter
    // matches; with no match nothing moves. If C first appears at index 3, adapter position 4 is
    // placed at the top.
    if (adapter != null && adapter.getData().size() >= 5) {
      for (int i = 0; i < adapter.getData().size(); i++) {
        String letter = adapter.getItem(i).getUserNamePinyinFirst();
        if (TextUtils.equals(position, letter)) {
          contactLayoutManager.scrollToPositionWithOffset(1 + i, 0);    // 顶部有一个部门架构 Header
          break;
        }
      }
    }
  }

  /**
   * add / remove frequent contact event.
   */
  public void onEventMainThread(IMEvent.UpdateFrequentContactEvent result) {
    if (result != null) {
      // Works on a copy so the adapter's own list is not reordered before setNewData. An add
      // already present by equals is skipped, and removing the last contact takes the empty branch
      // of handleFrequentContacts.
      List<OrganizationEntity.FrequentContact> list = new ArrayList<>(adapter.getData());
      if (result.isAdd) {
        if (!list.contains(result.contact)) {
          list.add(result.contact);
          handleFrequentContacts(list);
        }
      } else {
        list.remove(result.contact);
        handleFrequentContacts(list);
      }
    }
  }
}
