/*
 * Lets a host screen supply the FragmentActivity whose assets GraphSurfaceView reads at setup. The
 * host then receives load progress, selection changes, engine events, marker clicks and raw touch
 * events. The view delivers most of these through its Handler.
 */
package com.selroria.mylubancommon.graph;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.selroria.mylubancommon.graph.GraphDefine.LoadResult;

public interface IGraphFrameNotify
{
	FragmentActivity getFrameActivity();
	void OnLoadGraphFileBegin();
	void OnLoadGraphFileProgress(int progress);
	void OnLoadGraphFileCompleted(int progress, LoadResult result);
	void OnGraphSelectedChanged(Point point, long curGraphKey, boolean select);
	void OnGraphSelectedChangedEnd(Point point);
	void OnGraphSelectedChangedBegin();
	void OnGraphEvent(int eventType, int data0, String data1);
	void OnSufaceViewTouchEvent(MotionEvent motionEvent);
	void OnClickMaker(String markerID);
	void OnGraphSelectedTooMany();
}
