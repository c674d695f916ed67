/*
 * A singleton that collects user-operation logs and sends them in batches from a background thread
 * to the "rs/log/addOperLog" POST. addLog queues a record. The submitter thread drains the whole
 * queue and sends it as one list every 10 seconds, or sooner once 5 records are waiting. destory
 * raises the exit flag and wakes the thread, which sends what is left and stops. After that,
 * addLog and clearAllLog do nothing until init starts a new submitter.
 */
package com.selroria.lbcommon.userlog;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.thread.Event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 日志入口
 */
public class LogService
{
    /**
     * Created eagerly, so the submitter thread starts when the class is first loaded.
     */
    private static LogService _instance = new LogService();
    private LogerSubmitter submitter;

    public static LogService getInstance()
    {
        return _instance;
    }

    protected LogService()
    {
        init();
    }

    public void init()
    {
        submitter = new LogerSubmitter();
        submitter.start();
    }

    public void addLog(SendLogInfoEvent.BVUserOperLog info)
    {
        // A local copy, so a concurrent destory that nulls the field cannot cause a
        // NullPointerException between the check and the call.
        LogerSubmitter submitter = this.submitter;
        if (submitter != null)
        {
            submitter.addLog(info);
        }
    }

    public void clearAllLog()
    {
        LogerSubmitter submitter = this.submitter;
        if (submitter != null)
        {
            submitter.clearLog();
        }
    }

    public void destory()
    {
        LogerSubmitter submitter = this.submitter;
        if (submitter != null)
        {
            submitter.notifyExit();
            // Once this is null, further records are dropped.
            this.submitter = null;
        }
    }

    /**
     * Retrofit service whose single call posts a batch of records as the request body.
     */
    public interface IAddOperLog
    {
        @POST("rs/log/addOperLog")
        @ServerName("pdscommon")
        Call<ResponseBody> addOperLog(@Body List<SendLogInfoEvent.BVUserOperLog> logInfo);
    }

    private class LogerSubmitter extends Thread
    {
        /**
         * Reaching 5 queued records wakes the thread early; otherwise it waits COMMIT_PERIOD,
         * which is 10 000 ms.
         */
        private static final int MAX_LOG_SIZE = 5;
        private static final long COMMIT_PERIOD = 10000L;
        protected boolean exitFlag = false;
        protected Event event = new Event();
        protected Queue<SendLogInfoEvent.BVUserOperLog> queue = new ConcurrentLinkedQueue<>();

        public LogerSubmitter()
        {
        }

        public void addLog(SendLogInfoEvent.BVUserOperLog info)
        {
            queue.add(info);

            // For example, the fifth addLog within one period wakes the thread at once instead of
            // waiting out the 10 seconds.
            if (queue.size() >= MAX_LOG_SIZE)
            {
                event.event_notifyAll();
            }
        }

        public void clearLog()
        {
            queue.clear();
        }

        public void notifyExit()
        {
            exitFlag = true;
            event.event_notifyAll();
        }

        @Override public void run()
        {
            while (true)
            {
                List<SendLogInfoEvent.BVUserOperLog> lst = new ArrayList<>();
                // Drains everything queued so far into one batch; records added during the drain
                // may join this batch or the next.
                while (!queue.isEmpty())
                    lst.add(queue.poll());

                sendLogNow(lst);

                // Checked after the send, so records queued before notifyExit still go out in a
                // final batch.
                if (exitFlag)
                    break;

                // Returns when the period ends or when addLog or notifyExit signals the event.
                event.event_wait(COMMIT_PERIOD);
            }
        }

        protected void sendLogNow(List<SendLogInfoEvent.BVUserOperLog> lst)
        {
            // An empty drain sends no request.
            if (lst == null || lst.isEmpty())
                return;

            Class<IAddOperLog> c = IAddOperLog.class;
            // The service method is found by reflection and handed to LbRestMethodProxy with the
            // batch as its only argument.
            Method m = LbRestMethod.getMethod(IAddOperLog.class, "addOperLog", List.class);
            LbRestMethodProxy.callMethodV2(c, m, lst);
        }
    }
}
