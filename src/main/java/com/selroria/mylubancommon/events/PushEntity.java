/*
 * Result of setting the supported push channel; it adds nothing to the method status.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class PushEntity {
    public static class SetSupportChannelResult extends LbRestMethod.MethodStatus{
    }
}
