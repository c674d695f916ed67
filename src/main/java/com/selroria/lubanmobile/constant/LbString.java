/*
 * Shared user-facing messages: the press-again-to-exit prompt and network failure texts.
 */
package com.selroria.lubanmobile.constant;

public class LbString {

	public static String exit_confirm = "再按一次退出程序";
	public static String network_error = "服务器连接失败，请稍候再试";
	public static String network_disable = "网络连接不可用";
}
