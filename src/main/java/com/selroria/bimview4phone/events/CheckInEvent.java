/*
 * Check-in call status plus a flag telling whether the URL should be reloaded.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * Function:检入
 *
 */

public class CheckInEvent extends LbRestMethod.MethodStatus {

    public boolean isReloadUrl;
}
