/*
 * Declares two queries keyed by SType: whether filter conditions exist, and opening a search panel
 * that answers through ISearchCallback.
 */
package com.selroria.libmodulebridge.module.search;

import com.selroria.mylubancommon.publics.SType;

public interface ICommonSearchNotify {
	public boolean isHasFilterCondition(SType sType);
	public void showSearchPanel(SType sType, ISearchCallback icb);

}
