/*
 * Defines two public int constants: adapter is 1 and item is 11.
 */
package com.selroria.mylubancommon;

public class BR {
    public static final int adapter = 1;

    public static final int item = 11;
}
