package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

/**
 * Function:检出
 *
 */

public class CheckOutEvent extends LbRestMethod.MethodStatus {
}
