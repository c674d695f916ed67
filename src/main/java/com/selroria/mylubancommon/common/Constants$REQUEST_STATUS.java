package com.selroria.mylubancommon.common;

/**
 * Reordering these values changes their ordinal(), which affects any stored or compared ordinals.
 */
public enum Constants$REQUEST_STATUS {
	DEFAULT, REFRESH, LOAD
}
