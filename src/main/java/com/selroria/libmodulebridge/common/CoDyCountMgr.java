package com.selroria.libmodulebridge.common;

import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.job.GetCompanyNewsJob;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.events.CollaborationEntity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the counts of unread collaborations and new trends (动态) of the current enterprise, and
 * tells the registered observers when they change.
 */
public class CoDyCountMgr {

    /** Marker for everything addOberser accepts. */
    public interface IObserver {
    }

    /** 动态数（未读协作数 + 新动态数）变化 */
    public interface IDyObserver extends IObserver {
        void onDyCountChanged(int num);
    }

    /** 协作未读数变化 / 协作已读 */
    public interface ICoObserver extends IObserver {
        void onCoUnReadCountChanged(int unReadCount);

        void onCoMarkRead(String coId);
    }

    /** 服务端各企业消息数返回 */
    public interface IRecvDataObserver extends IObserver {
        void onGetCountFromServer(DocTrendEntity.CompanyNewsRes res);
    }

    private static CoDyCountMgr instance;

    public static synchronized CoDyCountMgr Instance() {
        if (instance == null) {
            instance = new CoDyCountMgr();
        }
        return instance;
    }

    private final List<IObserver> observers = new ArrayList<>();
    private final Set<String> unreadCoIds = new HashSet<>();
    // Time of the latest request per CompanyNewsArg key; older answers are dropped.
    private final Map<String, Long> lastReqTimes = new HashMap<>();
    private final EventBus eventBus;
    private int curEnterpriseId = -1;
    private int coUnreadCount;
    private int trendsCount;

    private CoDyCountMgr() {
        eventBus = EventBus.builder().build();
        eventBus.register(this);
    }

    public void addOberser(IObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeOberser(IObserver observer) {
        observers.remove(observer);
    }

    /**
     * A different enterprise (or -1 after logout) starts again from zero counts.
     */
    public void setCurEnterpriseId(int epid) {
        if (curEnterpriseId == epid) {
            return;
        }
        curEnterpriseId = epid;
        unreadCoIds.clear();
        coUnreadCount = 0;
        trendsCount = 0;
        notifyCountChanged();
    }

    /**
     * Asks the server for the counts; the answer reaches onEventMainThread.
     */
    public void asyGetCountFromServer(DocTrendEntity.CompanyNewsArg arg) {
        GetCompanyNewsJob job = new GetCompanyNewsJob(arg);
        job.reqTime = System.currentTimeMillis();
        lastReqTimes.put(arg.toString(), job.reqTime);
        job.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    public void onEventMainThread(DocTrendEntity.CompanyNewsRes res) {
        if (res.reqArg != null) {
            Long last = lastReqTimes.get(res.reqArg.toString());
            if (last != null && res.reqTime < last) {
                return;
            }
        }
        if (res.isSucc && res.list != null) {
            for (DocTrendEntity.CoEnterpriseInfo info : res.list) {
                if (info.enterpriseId != null && info.enterpriseId == curEnterpriseId) {
                    coUnreadCount = info.coCount == null ? 0 : info.coCount;
                    trendsCount = info.trendsCount == null ? 0 : info.trendsCount;
                    notifyCountChanged();
                }
            }
        }
        for (IObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof IRecvDataObserver) {
                ((IRecvDataObserver) observer).onGetCountFromServer(res);
            }
        }
    }

    /**
     * Notes which of the listed collaborations are still unread.
     */
    public void coFillList(List<CollaborationEntity.BVCollaborationInfo> list) {
        if (list == null) {
            return;
        }
        for (CollaborationEntity.BVCollaborationInfo info : list) {
            if (info == null || info.coid == null) continue;
            if (info.isRead) {
                unreadCoIds.remove(info.coid);
            } else {
                unreadCoIds.add(info.coid);
            }
        }
        if (coUnreadCount < unreadCoIds.size()) {
            coUnreadCount = unreadCoIds.size();
            notifyCountChanged();
        }
    }

    /**
     * A collaboration was opened (or deleted): one unread less if it was unread.
     */
    public void coMarkRead(String coid) {
        if (unreadCoIds.remove(coid) && coUnreadCount > 0) {
            coUnreadCount--;
            notifyCountChanged();
        }
        for (IObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof ICoObserver) {
                ((ICoObserver) observer).onCoMarkRead(coid);
            }
        }
    }

    private void notifyCountChanged() {
        for (IObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof ICoObserver) {
                ((ICoObserver) observer).onCoUnReadCountChanged(coUnreadCount);
            }
            if (observer instanceof IDyObserver) {
                ((IDyObserver) observer).onDyCountChanged(coUnreadCount + trendsCount);
            }
        }
    }
}
