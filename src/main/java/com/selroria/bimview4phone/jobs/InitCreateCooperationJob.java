/*
 * Gathers the data needed to start creating a cooperation item in one background job: cooperation
 * types, priorities, identities and trouble elements. Each is fetched in sequence by its own job's
 * static reqData. The four results are kept side by side in InitCreateCooperationEvent.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetPriorityListEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;

public class InitCreateCooperationJob extends LBBaseRestJob<InitCreateCooperationJob.InitCreateCooperationEvent> {

  public InitCreateCooperationJob(Object param){
    super(param);
  }

  @Override protected InitCreateCooperationEvent doExecute(Object param) throws Throwable {
    InitCreateCooperationEvent event = new InitCreateCooperationEvent();
    // The calls run one after another with no early exit, so a failed lookup still lets the later
    // ones run. Each sub-result keeps its own outcome for the caller to check.
    event.typeEvent = GetCooperationTypeJob.reqData(false);
    event.priorityEvent = GetPriorityListJob.reqData(false);
    event.identifyEvent = GetCooperationIdentifyJob.reqData(false);
    event.troubleResult = GetCoTroubleElementListJob.reqData(true);
    return event;
  }

  public static class InitCreateCooperationEvent{
    public GetCooperationTypeEvent typeEvent;
    public GetPriorityListEvent priorityEvent;
    public GetCooperationIdentifyEvent identifyEvent;
    public CollaborationEvent.GetCoTroubleElementListResult troubleResult;
  }
}
