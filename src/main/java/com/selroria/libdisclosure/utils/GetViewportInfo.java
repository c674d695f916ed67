/*
 * Downloads a compressed archive for each file UUID, unpacks it and reports, per UUID, the
 * thumbnail image path and the unpacked folder to a listener. startGetViewportInfo either unpacks
 * an archive already on disk straight away or starts a download job; the download manager then
 * calls back this observer, and onSuccess feeds the finished file into the same unpack step.
 * Progress, failure and cancel callbacks are passed to the listener unchanged. Results build up in
 * one shared map, and cancelJobAll stops observing and cancels the jobs it started.
 */
package com.selroria.libdisclosure.utils;

import android.text.TextUtils;

import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.libdisclosure.events.GetViewportEvent;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetViewportInfo implements HttpDownloader.HttpDownloaderObserver {
    private static final String TAG = GetViewportInfo.class.getSimpleName();
    private GetViewportInfoListener mListener;
    /**
     * Keyed by file UUID and never cleared, so each listener onSuccess receives every file handled
     * so far. The value is null when no png entry was found.
     */
    private Map<String, GetViewportEvent.ServiceData> mMap = new HashMap<>();
    /**
     * Local ids of started download jobs only; files found on disk add nothing here. cancelJobAll
     * cancels and clears them.
     */
    private List<String> jobTags = new ArrayList<>();
    private boolean isCancel = false;

    /**
     * For UUID "abc" the archive path is <profile dir>/abc.rar, and the key info is sent with
     * fileType 1. Archives already on disk are unpacked on the calling thread before this method
     * returns.
     */
    public void startGetViewportInfo(List<String> fileUuids) {
        isCancel = false;
        for (String the : fileUuids) {
            // Registration happens inside the loop, so it runs once per UUID and never when the
            // list is empty.
            LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
            FileInfo info = new FileInfo();
            info.finalFileName = StorageHelper.getUserProFileDir() + File.separator + the + ".rar";
            FileKeyInfo fileKeyInfo = new FileKeyInfo();
            fileKeyInfo.fileUUID = the;
            fileKeyInfo.fileType = 1;
            info.fileKeyInfo = fileKeyInfo;
            HttpDownloader.DownloadLimitArg bArg = MylubanTool.makeDownloadLimitArg("视口信息文件", false);
            File file = new File(info.finalFileName);
            if (file.exists()) {
                // An empty local id tells the listener that the result came from a file already on
                // disk rather than from a download job.
                unCompress("", info);
            } else {
                // The returned id is the localUUID that later callbacks for this job carry.
                String localUUID = FileDownloadJobMgr.instance().startDownloadJob(info, new LbExceptionHandler(), new LbDownloadAdapter(), null, bArg);
                jobTags.add(localUUID);
            }
        }
    }

    public void setGetViewportInfoListener(GetViewportInfoListener getViewportInfoListener) {
        mListener = getViewportInfoListener;
    }

    @Override
    public void onApplyDownloadSuccess(String localUUID, FileMetaInfo fileMetaInfo) {
        if (mListener != null) {
            mListener.onApplyDownloadSuccess(localUUID, fileMetaInfo);
        }
    }

    @Override
    public void onProgress(String localUUID, int p) {
        if (mListener != null) {
            mListener.onProgress(localUUID, p);
        }
    }

    @Override
    public void onSuccess(String localUUID, FileInfo fi) {
        // After cancelJobAll, finished downloads are neither unpacked nor reported until the next
        // startGetViewportInfo.
        if (!isCancel) {
            unCompress(localUUID, fi);
        }
    }

    @Override
    public void onFailed(String localUUID, String r) {
        if (mListener != null) {
            mListener.onFailed(localUUID, r);
        }
    }

    @Override
    public void onCancel(String localUUID) {
        if (mListener != null) {
            mListener.onCancel(localUUID);
        }
    }

    /**
     * Synchronized so that unpacking and map updates from the calling thread and from download
     * callbacks run one at a time.
     */
    private synchronized void unCompress(String localUUID, FileInfo fi) {
        // The folder is the archive path cut at the first ".rar", so /p/abc.rar becomes /p/abc. If
        // it already exists, its listing is reused and nothing is unpacked again.
        File fileUnCompress = new File(fi.finalFileName.split("\\.rar")[0]);
        List<String> fileNames = new ArrayList<>();
        if (fileUnCompress.exists()) {
            // 已经下载过了，解压过了
            fileNames = getFileName(fileUnCompress);
        } else {
            fileNames = ZipUtils.UnZipFolder(fi.finalFileName, fi.finalFileName.split("\\.rar")[0]);
        }
        String thunbnailPath = "";
        GetViewportEvent.ServiceData data = null;
        // With no entries the UUID is still mapped, to null, and the listener is still told, so
        // callers see every file finish.
        if (fileNames.isEmpty()) {
            mMap.put(fi.fileKeyInfo.fileUUID, data);
            if (mListener != null) {
                mListener.onSuccess(localUUID, fi, mMap);
            }
            return;
        }
        // Built from the profile dir and the UUID instead of from finalFileName. It matches the
        // unpack folder for paths built by startGetViewportInfo.
        String mPath = StorageHelper.getUserProFileDir() + File.separator + fi.fileKeyInfo.fileUUID;
        for (String name : fileNames) {
            // The suffix is the text between the first and second dot of the entry name, or empty
            // when the name has no dot.
            String[] entry = name.split("\\.");
            String suffix = entry.length > 1 ? entry[1] : "";
            // Because of the split, a name such as thumb.v2.png has the suffix "v2" and is not
            // picked. If several entries qualify, the last one listed wins.
            if ("png".equals(suffix)) {
                thunbnailPath = StorageHelper.getUserProFileDir() + File.separator + fi.fileKeyInfo.fileUUID + File.separator + name;
            } else if ("json".equals(suffix)) {
                "compHandle".equals(entry[0]);
            }
        }
        // Data is created only when a png was found. Otherwise null is stored, even though the
        // folder holds files.
        if (!TextUtils.isEmpty(thunbnailPath)) {
            data = new GetViewportEvent.ServiceData();
            data.thunbnailPath = thunbnailPath;
            data.path = mPath;
        }
        mMap.put(fi.fileKeyInfo.fileUUID, data);
        if (mListener != null) {
            mListener.onSuccess(localUUID, fi, mMap);
        }
    }

    /**
     * Returns only the top-level entry names, not full paths, and an empty list when the path is
     * not a directory.
     */
    private List<String> getFileName(File fileUnCompress) {
        List<String> s = new ArrayList<>();
        if (fileUnCompress.isDirectory()) {
            File[] files = fileUnCompress.listFiles();
            for (int i = 0; i < files.length; i++) {
                s.add(files[i].getName());
            }
        }
        return s;
    }

    /**
     * Always stops observing the download manager. The rest acts only if some download was
     * started: if every archive was already local, isCancel stays false and nothing is cancelled.
     */
    public void cancelJobAll() {
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        if (!jobTags.isEmpty()) {
            FileDownloadJobMgr.instance().cancelJobs(jobTags);
            jobTags.clear();
            isCancel = true;
        }
    }

    /**
     * Callback contract for callers. In onSuccess the map is the shared accumulated map, not a
     * copy, and localUUID is empty for archives already on disk.
     */
    public interface GetViewportInfoListener {
        void onApplyDownloadSuccess(String localUUID, FileMetaInfo fileMetaInfo);

        void onProgress(String localUUID, int progress);

        void onSuccess(String localUUID, FileInfo fi, Map<String, GetViewportEvent.ServiceData> map);

        void onFailed(String localUUID, String r);

        void onCancel(String localUUID);
    }
}
