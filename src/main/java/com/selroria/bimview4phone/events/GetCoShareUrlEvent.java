/*
 * A status whose CoShareInfo result carries a link, a picture link, a description, a name, a maker
 * and a sid.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class GetCoShareUrlEvent extends LbRestMethod.MethodStatus {

    /**
     * 共享信息
     */
    public static class CoShareInfo {

        public String url;

        public String picUrl;

        public String desc;

        public String name;

        public String maker;

        public String sid;
    }

    public CoShareInfo result;
}
