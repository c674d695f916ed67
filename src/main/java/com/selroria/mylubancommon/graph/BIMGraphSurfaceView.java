/*
 * A graph surface view that hands initial settings and resource paths to the native graph, then
 * loads a model on a background task. setInitData must come first: it stores the notify callback
 * that surfaceCreated requires, throwing AssertionError without it, and that asyLoadGraph reports
 * to. When the surface is created the native graph is bound to it and redrawn on success, and the
 * init listener is told either way; the load task reports begin and completion through notify.
 */
package com.selroria.mylubancommon.graph;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import java.util.ArrayList;

public class BIMGraphSurfaceView extends GraphSurfaceView{

    public BIMGraphSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSurfaceViewInitCompletedListener{
        void onInitCompleted();
    }

    protected OnSurfaceViewInitCompletedListener listener;
    public void setOnSurfaceViewInitCompletedListener(
            OnSurfaceViewInitCompletedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the resource root before fetching font and background paths, since both getters build
     * on that root and copy missing assets out of the APK first.
     */
    public void setInitData(IGraphFrameNotify _notify, String appRootDir, ArrayList<GraphDefine.AliasNode> pAliasNodes) {
        notify = _notify;
        GraphHelper.setGraphResRootDir(appRootDir);
        AssetManager am = notify.getFrameActivity().getAssets();
        GraphDefine.GraphInitArg initArg = new GraphDefine.GraphInitArg();
        initArg.fontDir = GraphHelper.getFontDir(am);
        initArg.bgPicture = GraphHelper.getBackgourndFilePath(am);
        initArg.showAxis = true;
        initArg.pAliasNodes = pAliasNodes;
        graph_set_initArg(graph_ptr, initArg);
    }

    protected GraphDefine.LoadInfoV2 loadInfoV2;
    public void asyLoadGraph(GraphDefine.LoadInfoV2 loadInfoV2){
        this.loadInfoV2 = loadInfoV2;
        isModelFileLoadFinished = false;
        notify.OnLoadGraphFileBegin();
        new LoadGraphAsyTask().execute();
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        if (notify != null) {
            boolean ret = graph_bind(graph_ptr, this.getContext(), this.getHolder().getSurface());
            if (ret) {
                graph_update_view(graph_ptr);
            }
            if (listener != null) {
                listener.onInitCompleted();
            }
        }else{
            throw new AssertionError();
        }
    }

    protected class LoadGraphAsyTask extends AsyncTask<Object, Void[], GraphDefine.LoadResult> {
        // 后台运行的方法，可以运行非UI线程，可以执行耗时的方法
        @Override
        protected GraphDefine.LoadResult doInBackground(Object... param) {
            return graph_LoadLbgV2(loadInfoV2);
        }

        /**
         * Runs on the UI thread after the load finishes; -2 is passed as the error code every
         * time, so callers read success from the result itself.
         */
        @Override
        protected void onPostExecute(GraphDefine.LoadResult result) {
            isModelFileLoadFinished = true;
            isLoadingGraph  = false;
            notify.OnLoadGraphFileCompleted(-2, result);
        }
    }
}
