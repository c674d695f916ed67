/*
 * Data holders for a welcome-image response: a result wrapping a list of pictures, each with type,
 * uuid and md5.
 */
package com.selroria.myluban.home;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

public class GetWelcomeActivityPicEntity {

    public static class GetWelcomeActivityPic {
        public List<Pic> logoList;
    }

    public static class Pic {
        public int type;
        public String uuid;
        public String md5;
    }

    public static class GetWelcomeActivityPicResult extends LbRestMethod.MethodResponse {
        public GetWelcomeActivityPic pic;
    }
}
