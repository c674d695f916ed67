/*
 * Serializable parameters for starting a web page: an operation type plus a cooperation id, corp
 * id and name. OPT_TYPE.valueOf maps 1 to CO_DETAIL and any other number to UNKNOW.
 */
package com.selroria.myluban.common;

import java.io.Serializable;

public class WebStartupParams implements Serializable {
    public static enum OPT_TYPE {
        UNKNOW(0), CO_DETAIL(1);

        private int value = 0;

        private OPT_TYPE(int value) {
            this.value = value;
        }

        public static OPT_TYPE valueOf(int value) {
            switch (value) {
                case 1:
                    return CO_DETAIL;
                default:
                    return UNKNOW;
            }
        }
    }

    public OPT_TYPE type;
    public String coid;
    public Integer corpId;
    public String eName;
}
