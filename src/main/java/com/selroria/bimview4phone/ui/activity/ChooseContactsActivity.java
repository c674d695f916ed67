/*
 * Screen for choosing contacts, hosting ChooseContactsFragment inside a top bar with back and
 * search buttons. initView reads three extras: the ChooseContactsArg, a return class and an
 * optional title. It passes the first two to the fragment. The search button opens
 * BVSearchActivity in contacts mode with the same arg and return class, so a search can finish the
 * choice the same way.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.ui.fragment.ChooseContactsFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 选择联系人
 */
public class ChooseContactsActivity extends MyLubanBaseActivity {

  private TopBar topBar;
  private ChooseContactsFragment fragment;

  /**
   * Kept as fields because the search button forwards both values again after initView has read
   * them.
   */
  private ContactEntity.ChooseContactsArg chooseContactsArg;
  private Class<?> returnCls;
  private String title;

  @Override
  protected void bindView() {

    super.bindView();
    setContentView(R.layout.activity_contacts_choose);

    topBar = (TopBar) getViewById(R.id.topbar_contacts);
  }

  @Override
  protected void initView() {
    super.initView();

    Intent intent = getIntent();
    // The extra keys are literal strings. The same literals are reused when starting the search
    // screen, so they must stay identical in both places.
    chooseContactsArg = (ContactEntity.ChooseContactsArg) intent.getSerializableExtra("ChooseContactsActivity.chooseContactsArg");
    returnCls = (Class<?>) intent.getSerializableExtra("ChooseContactsActivity.returnCls");
    title = intent.getStringExtra("ChooseContactsActivity.title");

    FragmentManager fm = getSupportFragmentManager();

    // Reuse the fragment restored after recreation. A new one is added only when the container is
    // empty, which keeps two fragments from stacking.
    fragment = (ChooseContactsFragment) fm.findFragmentById(R.id.contacts_choose_fragment);
    if (fragment == null) {
      fragment = ChooseContactsFragment.newInstance(chooseContactsArg, returnCls, false, "");
      fm.beginTransaction().add(R.id.contacts_choose_fragment, fragment).commit();
    }

    initTopbar();
  }

  private void initTopbar() {
    // A null or empty title extra falls back to the default title.
    topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_search_selector, TextUtils.isEmpty(title) ? "选择联系人" : title, R.drawable.topbar_bg1);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });
    topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
      @Override
      public void onThirdBtnClick() {
        // Does nothing until initView has found or added the fragment.
        if (fragment == null) {
          return;
        }
        Intent intent = new Intent(ChooseContactsActivity.this, BVSearchActivity.class);
        intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_CONTACTS);
        intent.putExtra("ChooseContactsActivity.chooseContactsArg", chooseContactsArg);
        intent.putExtra("ChooseContactsActivity.returnCls", returnCls);
        startActivity(intent);
      }
    });
  }


}
