/*
 * Lets the user pick contacts from an enterprise organization tree, keeping a selection list in
 * step with check flags on node objects held by the shared EntpOrgCache singleton. Contact taps
 * and company taps both go through setContactCheck. That method updates the contact and its
 * selection entry, then walks up nodeParents so each company's selectedIds tracks which children
 * are fully checked. After each change the adapter is refreshed, and a
 * BaseChooseEnptContactsActivity host receives the current selection. In single-choice mode a
 * contact tap changes nothing here.
 */
package com.selroria.libim.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libim.cache.EntpOrgCache;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.ui.activity.BaseChooseEnptContactsActivity;
import com.selroria.libim.ui.adapter.OrganizationListAdapter;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrganizationChooseContactFragment extends OrganizationListFragment implements
    OrganizationListAdapter.OnCompanyCheckListener {

  private boolean isMultiChoose;//是否是多选模式

  /**
   * Checked contacts in the order they were checked; setContactCheck keeps duplicates out by
   * testing contains before adding.
   */
  private List<OrganizationEvent.OrganizationContact> selectedContactList = new ArrayList<>();

  public OrganizationChooseContactFragment() {
    super();
  }

  public static OrganizationChooseContactFragment newInstanceForStartConversation(
      boolean isMultiChoose) {
    OrganizationChooseContactFragment fragment = new OrganizationChooseContactFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isMultiChoose", isMultiChoose);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Multi-choice instance preloaded with already chosen contacts; epid is unboxed by putInt, so it
   * must not be null.
   */
  public static OrganizationChooseContactFragment newInstanceForAddContact(
      ArrayList<OrganizationEvent.OrganizationContact> initContactList, Integer epid) {
    OrganizationChooseContactFragment fragment = new OrganizationChooseContactFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isMultiChoose", true);
    bundle.putSerializable("initUserNameList", initContactList);
    bundle.putInt("epid", epid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Check state lives in the shared cache, so it is reset first; the preset contacts are only
    // copied into the list here and are marked on cache nodes later, in setSearchKeyWord.
    EntpOrgCache.INSTANCE.clearCheck();

    Bundle bundle = getArguments();
    if (bundle != null) {
      isMultiChoose = bundle.getBoolean("isMultiChoose");
      ArrayList<OrganizationEvent.OrganizationContact> initContactList = (ArrayList<OrganizationEvent.OrganizationContact>) bundle
          .getSerializable("initUserNameList");
      if (!ListUtil.isEmpty(initContactList)) {
        selectedContactList.addAll(initContactList);
      }
    }
  }

  @Override
  protected void initContactAdapter() {
    mAdapter = new OrganizationListAdapter(null, isMultiChoose);
    mAdapter.setOnCompanyCheckListener(this);
    contentRv.setAdapter(mAdapter);
  }

  @Override
  protected void getNetworkData(Integer _epid, boolean needUpdateCache) {
    // An epid extra on the host activity's intent wins; the passed value is used only when the
    // intent has no such extra.
    Integer epid = requireActivity().getIntent().getIntExtra("epid", _epid);
    super.getNetworkData(epid, needUpdateCache);
  }

  @Override
  public void setSearchKeyWord(String key) {
    super.setSearchKeyWord(key);
    // Rebuilds the selection from the cache by userName. Each match is marked checked, keeps the
    // enable flag of the stored contact, and is propagated to its parents; a contact missing from
    // userMap drops out. With a selection of A and B where only A is in userMap, the list ends as
    // just the cache object for A.
    List<OrganizationEvent.OrganizationContact> newSelectedList = new ArrayList<>();
    // Iterates a copy because setContactCheck may add to selectedContactList inside the loop.
    for (OrganizationEvent.OrganizationContact contact : new ArrayList<>(selectedContactList)) {
      MultiItemEntity entity = EntpOrgCache.INSTANCE.userMap.get(contact.userName);
      if (entity instanceof OrganizationEvent.OrganizationContact) {
        ((OrganizationEvent.OrganizationContact) entity).check = true;
        ((OrganizationEvent.OrganizationContact) entity).enable = contact.enable;
        newSelectedList.add((OrganizationEvent.OrganizationContact) entity);
        setContactCheck((OrganizationEvent.OrganizationContact) entity, true);
      }
    }
    selectedContactList.clear();
    selectedContactList.addAll(newSelectedList);
    mAdapter.notifyDataSetChanged();

    if (requireActivity() instanceof BaseChooseEnptContactsActivity) {
      ((BaseChooseEnptContactsActivity) requireActivity()).updateSelected(selectedContactList);
    }
  }

  @Override
  public void onCompanyCheck(OrganizationEntity.OrganizationCompany companyInfo) {
    setCompanyCheck(companyInfo);
    mAdapter.notifyDataSetChanged();

    if (requireActivity() instanceof BaseChooseEnptContactsActivity) {
      ((BaseChooseEnptContactsActivity) requireActivity()).updateSelected(selectedContactList);
    }
  }

  @Override
  protected void onContactClick(OrganizationEvent.OrganizationContact contactInfo) {
    if (isMultiChoose) {
      setContactCheck(contactInfo, !contactInfo.check);
      mAdapter.notifyDataSetChanged();

      if (requireActivity() instanceof BaseChooseEnptContactsActivity) {
        ((BaseChooseEnptContactsActivity) requireActivity()).updateSelected(selectedContactList);
      }
    }
  }

  private void setCompanyCheck(@NonNull OrganizationEntity.OrganizationCompany company) {
    // Acts as a toggle: with 3 childrenIds and 2 selectedIds, check is true and the whole subtree
    // is checked; with 3 and 3 it is false and the subtree is unchecked.
    boolean check = company.childrenIds.size() != company.selectedIds.size();

    // A set, so a contact reached through more than one branch is changed once.
    Set<OrganizationEvent.OrganizationContact> contactSet = new HashSet<>();
    recursiveContactList(company, contactSet);
    for (OrganizationEvent.OrganizationContact contact : contactSet) {
      setContactCheck(contact, check);
    }
  }

  private void recursiveContactList(@NonNull OrganizationEntity.OrganizationCompany company,
      @NonNull Set<OrganizationEvent.OrganizationContact> contactSet) {
    // Depth-first walk of nodeChildren from the company id, collecting contacts and descending
    // into sub-companies.
    List<MultiItemEntity> list = EntpOrgCache.INSTANCE.nodeChildren.get(company.id);
    if (!ListUtil.isEmpty(list)) {
      for (MultiItemEntity entity : list) {
        if (entity instanceof OrganizationEvent.OrganizationContact) {
          contactSet.add((OrganizationEvent.OrganizationContact) entity);
        } else if (entity instanceof OrganizationEntity.OrganizationCompany) {
          recursiveContactList((OrganizationEntity.OrganizationCompany) entity, contactSet);
        }
      }
    }
  }

  private void setContactCheck(@Nullable OrganizationEvent.OrganizationContact info,
      boolean isCheck) {
    if (info == null) {
      return;
    }

    // A disabled contact keeps its check state and list membership, but its parents are still
    // updated with that state.
    if (info.enable) {
      info.check = isCheck;
      if (isCheck) {
        if (!selectedContactList.contains(info)) {
          selectedContactList.add(info);
        }
      } else {
        selectedContactList.remove(info);
      }
    }

    updateParentNode(info.userName, info.check);
  }

  /**
   * Unchecks one contact from outside and refreshes the list, without sending the selection back
   * to the activity.
   */
  public void cancelCheck(OrganizationEvent.OrganizationContact info) {
    setContactCheck(info, false);
    mAdapter.notifyDataSetChanged();
  }

  private void updateParentNode(@NonNull String id, boolean isCheck) {
    // Adds or removes id in each parent company's selectedIds, then repeats one level up with
    // whether that parent is now full. With childrenIds u1 and u2, checking only u1 gives size 1,
    // so the company is removed from its own parents; checking u2 as well makes the sizes equal
    // and adds it.
    List<MultiItemEntity> parents = EntpOrgCache.INSTANCE.nodeParents.get(id);
    if (!ListUtil.isEmpty(parents)) {
      for (MultiItemEntity entity : parents) {
        if (entity instanceof OrganizationEntity.OrganizationCompany) {
          if (isCheck) {
            ((OrganizationEntity.OrganizationCompany) entity).selectedIds.add(id);
          } else {
            ((OrganizationEntity.OrganizationCompany) entity).selectedIds.remove(id);
          }
          updateParentNode(((OrganizationEntity.OrganizationCompany) entity).id,
              ((OrganizationEntity.OrganizationCompany) entity).childrenIds.size()
                  == ((OrganizationEntity.OrganizationCompany) entity).selectedIds.size());
        }
      }
    }
  }
}
