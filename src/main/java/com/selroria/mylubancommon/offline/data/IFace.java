package com.selroria.mylubancommon.offline.data;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Interfaces of the offline data framework: managers of offline business records, managers of
 * offline resource packages and their items, and the network handles that check and download a
 * package.
 */
public class IFace {

    /** Stores business records of type T made offline, by row id. */
    public interface IOfflineBusiDataMgr<T> {
        Long addRecord(T record);

        T getRecord(Long rId);

        void updateRecord(T record, int rVer);

        void deleteRecrod(Long rId);

        void deleteRecrodList(List<Long> rIds);

        List<T> getAllRecrod(Integer type);
    }

    /** One item of an offline resource package, cached locally as T. */
    public interface IOfflineResSubItem<T> {
        boolean isLocalCacheValid();

        T getLocalCacheData();

        void clearCache();
    }

    /** Manages the items of one offline resource package: update checks, sync and cache. */
    public interface IOfflineResDataMgr {
        boolean isLocalAllOfflinResItemFull();

        IOfflineResSubItem getOfflineResSubItem(Integer resType);

        void addObserver(IOfflineDataNotify pNotify);

        void removeObserver(IOfflineDataNotify pNotify);

        CheckUpdateJob.CheckUpdateRes syncCheckAllResItemUpdate() throws Throwable;

        void asyCheckAllResItemUpdate();

        TypeDef.UPDATE_STATUS getUpdateStatus();

        void startSyncAllResItem();

        void clearCache();
    }

    public static class TypeDef {
        /** Whether the server has a newer package than the local one. */
        public enum UPDATE_STATUS {
            US_UNKNOW,
            US_SERVER_HAS_UPGRADE,
            US_SERVER_NO_UPGRADE
        }
    }

    public static class InnerFace {

        /** Receives the progress of the item being synced, in percent of the whole sync. */
        public interface ISyncProgressNotify {
            void onSubProgressNotify(int resType, float subPercent);
        }

        /** Checks and downloads one resource item over the network. */
        public interface INetResDataHandle {
            /** Share of the whole sync, in percent, that this item accounts for. */
            int getSyncSubPercent();

            boolean checkUpgrade() throws Exception;

            boolean syncData(ISyncProgressNotify notify) throws Exception;
        }

        /** A resource item that can make its network handle. */
        public interface IOfflineResAssist {
            INetResDataHandle createNetDataHandle();
        }

        /** A handler bound to the given looper. */
        public static class NHandler extends Handler {
            public NHandler(Looper looper) {
                super(looper);
            }
        }
    }
}
