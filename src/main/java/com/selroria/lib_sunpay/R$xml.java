package com.selroria.lib_sunpay;

/**
 * xml资源的集合
 */
public final class R$xml {

    /**
     * The private constructor keeps this holder of static IDs from being instantiated.
     */
    private R$xml() {
    }

    /**
     * This XML resource ID sits in a numeric range separate from the R$string IDs.
     */
    public static final int util_code_provider_paths = 2132148228;

}
