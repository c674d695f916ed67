/*
 * A MethodStatus that also carries the coid its status refers to.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

public class DeleteCoEvent extends LbRestMethod.MethodStatus {
    public String coid;
}
