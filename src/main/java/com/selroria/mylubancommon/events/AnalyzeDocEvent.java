/*
 * Carries the result of a document analysis request: the inherited status plus an HTML string.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class AnalyzeDocEvent {
    /**
     * 返回结果
     */
    public static class AnalyzeDocResult extends LbRestMethod.MethodStatus {

        public String htmlStr;
    }


}
