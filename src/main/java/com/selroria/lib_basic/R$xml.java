package com.selroria.lib_basic;

/**
 * Holds the int handle for this module's XML resource. It follows the same rules as the string
 * handles: the value is a compile-time constant that is copied into callers.
 */
public final class R$xml
{
	private R$xml()
	{}

	/**
	 * The only XML handle in this class, so it is the value to use whenever code asks for this
	 * resource.
	 */
	public static final int util_code_provider_paths = 0x7f160004;
}
