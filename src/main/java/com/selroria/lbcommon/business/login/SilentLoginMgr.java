/*
 * Process-wide singleton that tracks login progress and can start a background silent login from a
 * stored LoginArg. Three volatile flags hold the running, finished and server-failed states.
 * setLoginRunning updates them and posts a LoginStateEvent on EventBus; LoginJob calls it when
 * each attempt ends. silentLogin queues a LoginJob only when an argument is stored and no login is
 * running or finished. An Event object provides a wait/notify pair for callers that need to block.
 */
package com.selroria.lbcommon.business.login;

import android.text.TextUtils;

import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.thread.Event;
import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

public class SilentLoginMgr {

    private static final SilentLoginMgr _instance = new SilentLoginMgr();
    private volatile boolean isLoginFinished;
    private volatile boolean isLoginRunning;
    private volatile boolean isLoginServerFailed;
    private LoginEvent.LoginArg loginArg;
    private LoginEvent.LoginStateEvent stateEvent;
    private Event event = new Event();
    public static SilentLoginMgr Instance()
    {
        return _instance;
    }

    private SilentLoginMgr()
    {
    }

    public boolean isLoginRunning()
    {
        return isLoginRunning;
    }

    public void setLoginRunning(boolean isLoginRunning, String errMsg, CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes)
    {
        this.isLoginRunning = isLoginRunning;
        // A stop before login has finished counts as a server failure unless the message is
        // network_disable. This flag is only ever set true here, never cleared.
        if (!isLoginFinished && !isLoginRunning && !LbString.network_disable.equals(errMsg))
        {
            isLoginServerFailed = true;
        }
        // The event reports isLoginFinished, not the running flag, so it shows success only if
        // setLoginFinished(true) was called before this.
        stateEvent = new LoginEvent.LoginStateEvent(isLoginFinished, errMsg, checkAppUpdateRes);
        EventBus.getDefault().post(stateEvent);
    }

    public boolean isLoginFinished()
    {
        return isLoginFinished;
    }

    public void setLoginFinished(boolean isLoginFinished)
    {
        this.isLoginFinished = isLoginFinished;
    }

    public boolean isLoginServerFailed()
    {
        return isLoginServerFailed;
    }

    public void setLoginArg(LoginEvent.LoginArg loginArg)
    {
        this.loginArg = loginArg;
    }

    public LoginEvent.LoginArg getLoginArg()
    {
        return loginArg;
    }

    public LoginEvent.LoginStateEvent getStateEvent()
    {
        return stateEvent;
    }

    /**
     * Matching is by substring, so any URL containing auth/enterprise counts,
     * auth/enterprises/productId included.
     */
    public boolean isLoginAPI(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return false;
        }
        return url.contains("subsystem/subsystem-urls")
                || url.contains("rs/common/clientupdate/checkAppUpdate")
                || url.contains("auth/token")
                || url.contains("auth/enterprises/productId")
                || url.contains("auth/enterprise");
    }

    /**
     * Creates the Event lazily if it is missing, so a waiter always has something to block on.
     */
    public void event_wait() {
        if (event == null) {
            event = new Event();
        }
        event.event_wait();
    }

    public void event_notify() {
        if (event != null) {
            event.event_notify();
        }
    }

    /**
     * Synchronized so two callers cannot both pass the checks and queue two jobs. isLoginRunning
     * is set before queuing, and LoginJob clears it through setLoginRunning(false, ...). The
     * stored loginArg itself is changed: isSilentLogin becomes true.
     */
    public synchronized void silentLogin()
    {
        if (loginArg == null || isLoginFinished || isLoginRunning)
        {
            return;
        }
        JobManager jobManager = ApplicationHolder.getNetworkJobManager();
        if (jobManager == null) {
            return;
        }

        isLoginRunning = true;
        loginArg.isSilentLogin = true;
        jobManager.addJobInBackground(new LoginJob(loginArg));
    }
}
