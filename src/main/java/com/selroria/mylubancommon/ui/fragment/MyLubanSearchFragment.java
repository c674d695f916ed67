/*
 * Holds the search keyword, empty by default, for subclasses to use.
 */
package com.selroria.mylubancommon.ui.fragment;

public class MyLubanSearchFragment extends BVBaseFragment {

  protected String keyword = "";

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

}
