/*
 * One-method callback given to showSearchPanel, handed a boolean flag on completion.
 */
package com.selroria.libmodulebridge.module.search;

public interface ISearchCallback {
	void onSearchDone(boolean required);
}
