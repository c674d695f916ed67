/*
 * Result types for the set-topped and set-attention department calls, each adding one boolean flag
 * to the inherited method status.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class LibMineCommonEvent {

    public static class SetToppingDeptResult extends LbRestMethod.MethodStatus{
        public boolean isTop;
    }
    public static class SetAttentionDeptResult extends LbRestMethod.MethodStatus{
        public boolean isAttention;
    }
}
