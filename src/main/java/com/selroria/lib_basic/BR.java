package com.selroria.lib_basic;

public class BR {
    /**
     * The unique public static data binding field integer IDs. These are available in the BR class
     * in each module that uses data binding. These BR IDs are unique integers for each binding
     * variable.
     */
    public static final int adapter;

    public static final int mediaAdapter;

    static {
        adapter = 1;
        mediaAdapter = 13;
    }
}
