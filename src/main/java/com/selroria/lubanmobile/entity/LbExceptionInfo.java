package com.selroria.lubanmobile.entity;

/**
 * An error the server reported (or one built from a failed call): its code and message.
 */
public class LbExceptionInfo {
	/**
	 * 错误码
	 */
	public int infoCode;

	/**
	 * 错误信息
	 */
	public String message;
}
