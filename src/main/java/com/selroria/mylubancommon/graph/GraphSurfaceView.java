/*
 * Hosts a native graph engine on a SurfaceView through a handle, graph_ptr, which is created when
 * the view is constructed and passed to every native call. setInitData stores the notify target
 * and hands initial settings to the engine. surfaceCreated binds the engine to the surface,
 * surfaceDestroyed unbinds it, and freeGraph or releaseGraph frees the handle once. onTouchEvent
 * turns each MotionEvent into arrays of coordinates and pointer ids for the engine. The JNI*
 * methods post numbered Messages that HandlerCallback turns into IGraphFrameNotify calls on the
 * handler's looper thread. The public methods are thin wrappers that add graph_ptr to the matching
 * static native.
 */
package com.selroria.mylubancommon.graph;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.RuntimeUtil;
import com.selroria.mylubancommon.graph.GraphDefine.CameraMakerAttr;
import com.selroria.mylubancommon.graph.GraphDefine.CompInfo;
import com.selroria.mylubancommon.graph.GraphDefine.EnterSGDRegionShowModeResult;
import com.selroria.mylubancommon.graph.GraphDefine.GetFloorResult;
import com.selroria.mylubancommon.graph.GraphDefine.GraphInitArg;
import com.selroria.mylubancommon.graph.GraphDefine.GraphSelectedChangedArg;
import com.selroria.mylubancommon.graph.GraphDefine.LoadInfoV2;
import com.selroria.mylubancommon.graph.GraphDefine.LoadResult;
import com.selroria.mylubancommon.graph.GraphDefine.TreeItemRes;
import com.selroria.mylubancommon.graph.GraphDefine.ViewPortAttr;

import java.util.ArrayList;
import java.util.List;

public class GraphSurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
	final protected static String LOG_TAG = "GraphSurfaceView";
	protected GestureDetector mGestureDetector;
	/**
	 * Time of the previous ACTION_DOWN, used to count rapid successive taps in tapcount.
	 */
	protected long last_tap_timestamp = 0;
	protected int tapcount = 1;
	/**
	 * Last touch position written by onTouchEvent. The handler reads it when it delivers selection
	 * messages (codes 2 and 4), so callers get the latest touch at delivery time.
	 */
	protected Point mCurrentPoint;
	protected boolean graphInitOk;
	protected boolean isLoadingGraph;
	protected boolean isModelFileLoadFinished;
	
	
	protected long ramBeforeLoadHsf = 0;
	
	/**
	 * The field initializer runs for each instance before the constructor body. The static block
	 * has already loaded the native libraries by then, even though it appears later in the class.
	 * Zero (NULL) marks a released handle.
	 */
	protected long graph_ptr = graph_create();
	protected final static long NULL = 0;
	
	protected IGraphFrameNotify notify; 
	
	/**
	 * Called on the final ACTION_UP when the last move before the lift carried exactly two
	 * pointers.
	 */
	public static interface OnDragListener{
		public void onDrag();
	}
	
	/**
	 * Runs once when the class loads, before any instance exists. The natives, including
	 * graph_create in the field initializer above, depend on it.
	 */
	static
	{
		GraphHelper.loadGraphLibs();
	}
	
	protected Handler handler;
	
	/**
	 * Maps message codes 1 to 8, posted by the JNI* methods below, onto notify calls. notify must
	 * already be set by setInitData, or a null dereference follows. It always returns true, so the
	 * Handler does no further processing.
	 */
	protected class HandlerCallback implements Handler.Callback
	{
		
		@Override
		public boolean handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 1:
				notify.OnLoadGraphFileProgress(msg.arg1);
				break;
			case 2:
				GraphDefine.GraphSelectedChangedArg graphSelInfo = (GraphDefine.GraphSelectedChangedArg)msg.obj;
				notify.OnGraphSelectedChanged(mCurrentPoint, graphSelInfo.graphKey, graphSelInfo.sel);
				break;
			case 3:
				notify.OnGraphEvent(msg.arg1, msg.arg2, (String)msg.obj);
				break;
			case 4:
				notify.OnGraphSelectedChangedEnd(mCurrentPoint);
				break;
			case 5:
				notify.OnGraphSelectedChangedBegin();
				break;
			case 6:
				notify.OnGraphSelectedTooMany();
				break;
			case 7:
			{
				// Level 0 is logged as info and 1 as error; any other level is dropped.
				int msgType = msg.arg1;
				if(msgType == 0){
					LogUtil.i("SmartGraph", (String) msg.obj);
				}else if(msgType == 1){
					LogUtil.e("SmartGraph", (String) msg.obj);
				}
				break;
			}
			case 8:
				notify.OnClickMaker((String)msg.obj);
				break;
			default:
				break;
			}
			
			return true;
		}
		
	}
	
	/**
	 * The Handler is created without an explicit Looper, so it binds to the Looper of the thread
	 * that builds the view. Every notify callback runs there.
	 */
	public GraphSurfaceView(Context context, AttributeSet attr)
	{
		super(context, attr);
		getHolder().addCallback(this);
		
		handler = new Handler(new HandlerCallback());
		
		mCurrentPoint = new Point();
	}
	
	/**
	 * Must be called before touches or native callbacks arrive, because onTouchEvent and
	 * HandlerCallback dereference notify without checks. The resource root directory is set first,
	 * and the font and background paths are then resolved from the host activity's assets.
	 */
	public void setInitData(IGraphFrameNotify notify, String graphResRootDir)
	{
		this.notify = notify;
		
		GraphHelper.setGraphResRootDir(graphResRootDir);
		
		AssetManager am = notify.getFrameActivity().getAssets();
		
		GraphInitArg initArg = new GraphInitArg();
		initArg.fontDir = GraphHelper.getFontDir(am);
		initArg.bgPicture = GraphHelper.getBackgourndFilePath(am);
		initArg.showAxis = true;
		
		graph_set_initArg(graph_ptr, initArg);
	}
	
	/**
	 * Zeroing the handle after release makes a repeated call a no-op instead of a second release.
	 * releaseGraph does the same for subclasses.
	 */
	public void freeGraph()
	{
		if(graph_ptr != NULL)
		{
			graph_release(graph_ptr);
			graph_ptr = NULL;
		}
	}
	
	public boolean isModelFileLoadFinished()
	{
		return isModelFileLoadFinished;
	}
	
	public void setGestureDetector(GestureDetector detector)
	{
		mGestureDetector = detector;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		LogUtil.d("graphdbg", "surfaceCreated,available ram:" + RuntimeUtil.getAvailRam());
		// If binding fails, the method logs and returns without the initial view update.
		boolean ok = graph_bind(graph_ptr, getContext(), getHolder().getSurface());
		if(!ok)
		{
			LogUtil.e(LOG_TAG, "graph_bind faild");
			return;
		}
		
		graph_update_view(graph_ptr);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{

	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		LogUtil.d("graphdbg", "surfaceDestroyed,available ram:" + RuntimeUtil.getAvailRam());
		// Skipped after freeGraph, so a released handle is never unbound.
		if(graph_ptr != NULL)
		{
			graph_unbind(graph_ptr, 0);
		}
	}

	private OnDragListener listener;
	private int pointNum;

	/**
	 * If the gesture detector consumes the event, the engine and notify both skip it. Only
	 * ACTION_MOVE sends every pointer. Each other action sends one entry, so the arrays have
	 * length 1. For example, a two-finger move produces arrays of length 2 filled from pointer
	 * indices 0 and 1.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(mGestureDetector != null)
		{
			if(mGestureDetector.onTouchEvent(event))
				return true;
		}
		
		mCurrentPoint.x = (int) event.getX();
		mCurrentPoint.y = (int) event.getY();
		int pointerNum = 1;
		int action = event.getActionMasked();
		if(action == android.view.MotionEvent.ACTION_MOVE)
		{
			pointerNum = event.getPointerCount();
			// pointNum holds the pointer count of the last MOVE until the next MOVE or DOWN; UP
			// reads it to detect a two-finger drag.
			pointNum = event.getPointerCount();
		}
		else
		{
			pointerNum = 1;
		}
			
		int[] xPosArray = new int[pointerNum];
		int[] yPosArray = new int[pointerNum];
		long[] idArray = new long[pointerNum];
		int actionIndex = 0;
		boolean retValue = true;
		
		switch(action)
		{
		case android.view.MotionEvent.ACTION_DOWN:
		{
			// Downs less than 800 ms apart raise tapcount; a longer gap resets it to 1. For
			// example, downs at 1000, 1500 and 2600 ms give 1, 2, then 1 again, since 2600 - 1500
			// = 1100.
			long current_tap_timestamp = System.currentTimeMillis();
			long diff = current_tap_timestamp - last_tap_timestamp;
			final long STRIDE = 800;
			if(diff < STRIDE){
				tapcount ++;
			}
			else{
				tapcount = 1;
			}
			last_tap_timestamp = current_tap_timestamp;
			// Cleared here so the drag check on ACTION_UP only sees moves from this gesture.
			pointNum = 0;
			
			actionIndex = 0;
			xPosArray[actionIndex] = (int) event.getX();
			yPosArray[actionIndex] = (int) event.getY();
			idArray[actionIndex] = event.getPointerId(actionIndex);

			graph_touchDown(graph_ptr, pointerNum, xPosArray,
					yPosArray, idArray, 1);
			break;
		}	
		case android.view.MotionEvent.ACTION_POINTER_DOWN:
			// The index of the pointer that went down is read from the event, but its data goes
			// into slot 0. For example, a second finger at index 1 is sent as a one-element array.
			actionIndex = event.getActionIndex();

			xPosArray[0] = (int) event.getX(actionIndex);
			yPosArray[0] = (int) event.getY(actionIndex);
			idArray[0] = event.getPointerId(actionIndex);
			
			graph_touchDown(graph_ptr, pointerNum, xPosArray, yPosArray, idArray, 1);
			break;
		case android.view.MotionEvent.ACTION_MOVE:
			for (int i = 0; i < pointerNum; i++)
			{
				xPosArray[i] = (int) event.getX(i);
				yPosArray[i] = (int) event.getY(i);
				idArray[i] = event.getPointerId(i);
			}

			graph_touchMove(graph_ptr, pointerNum, xPosArray, yPosArray, idArray);
			break;
		case android.view.MotionEvent.ACTION_UP:
			actionIndex = 0;
			xPosArray[actionIndex] = (int) event.getX();
			yPosArray[actionIndex] = (int) event.getY();
			idArray[actionIndex] = event.getPointerId(actionIndex);

			graph_touchUp(graph_ptr, pointerNum, xPosArray, yPosArray, idArray);
			// A move with only the remaining finger after the first lift sets pointNum to 1, so
			// the drag listener does not fire.
			if (pointNum == 2 && listener != null) {
				listener.onDrag();
			}
			break;
		case android.view.MotionEvent.ACTION_POINTER_UP:
			actionIndex = event.getActionIndex();
			
			xPosArray[0] = (int) event.getX(actionIndex);
			yPosArray[0] = (int) event.getY(actionIndex);
			idArray[0] = event.getPointerId(actionIndex);
			
			graph_touchUp(graph_ptr, pointerNum, xPosArray, yPosArray, idArray);
			
			break;
		case android.view.MotionEvent.ACTION_CANCEL:
			graph_touchesCancel(graph_ptr);
			break;
		default:
			// Actions not handled above go to SurfaceView, and its result is returned. The listed
			// actions always return true.
			retValue = super.onTouchEvent(event);
			break;
		}
		
		// Every event the gesture detector does not consume reaches notify, after the engine has
		// received it.
		notify.OnSufaceViewTouchEvent(event);
		
		return retValue;
	}
	
	// create nativ graph
	protected static native long graph_create();
	// set init arg
	protected static native void graph_set_initArg(long graph_ptr, Object initArg);
	// bind surface
	protected static native boolean graph_bind(long graph_ptr, Object context, Object surface);
	// graph handle touch down event
	protected static native void graph_touchDown(long graph_ptr, int touchCount, int[]xPos, int[]yPos, long[]pointerID, int tapCount);
	// graph handle touch up event
	protected static native void graph_touchUp(long graph_ptr, int touchCount,int[]xPos, int[]yPos, long[]pointerID);
	// graph handle touch move event
	protected static native void graph_touchMove(long graph_ptr, int touchCount, int[]xPos, int[]yPos, long[]pointerID);
	// graph handle touch cancel
	protected static native void graph_touchesCancel(long graph_ptr);
	
	protected static native void graph_unbind(long graph_ptr, int last);
	
	protected static native void graph_release(long graph_ptr);
	
	protected void releaseGraph()
	{
		if(graph_ptr != NULL)
		{
			graph_release(graph_ptr);
			graph_ptr = NULL;
		}
	}
	
	protected static native void graph_update_view(long graph_ptr);
	
	// >>> notify
	protected void JNINoticePercent(int nProgress)
	{
		// Code 1 carries the load percentage in arg1. Each JNI* method only posts a Message, so
		// the notify call runs later on the handler's thread, not on the caller's thread.
		Message msg = new Message();
		msg.what = 1;
		msg.arg1 = nProgress;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphSelectedChangedBegin()
	{
		Message msg = new Message();
		msg.what = 5;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphSelectedChanged(long graphKey, boolean sel)
	{
		// The long key and the flag are wrapped in a GraphSelectedChangedArg, because Message
		// offers only two int arguments plus obj.
		Message msg = new Message();
		msg.what = 2;
		GraphSelectedChangedArg graphSelInfo = new GraphSelectedChangedArg();
		graphSelInfo.graphKey = graphKey;
		graphSelInfo.sel = sel;
		msg.obj = graphSelInfo;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphSelectedTooMany(){
		Message msg = new Message();
		msg.what = 6;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphSelectedChangedEnd()
	{
		Message msg = new Message();
		msg.what = 4;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphEvent(int evt, int data0, String data1)
	{
		Message msg = new Message();
		// Code 3 forwards the event type in arg1, an int datum in arg2, and a string in obj
		// unchanged.
		msg.what = 3;
		msg.arg1 = evt;
		msg.arg2 = data0;
		msg.obj = data1;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphOutputLog(int logLevel, String strLog) {
		Message msg = new Message();
		// Code 7 carries the level and text that HandlerCallback routes to the info or error log.
		msg.what = 7;
		msg.arg1 = logLevel;
		msg.obj = strLog;
		handler.sendMessage(msg);
	}
	
	protected void JNIGraphOnClickMaker(String markerID){
		Message msg = new Message();
		// Code 8 passes the marker id string to OnClickMaker.
		msg.what = 8;
		msg.obj = markerID;
		handler.sendMessage(msg);
	}
	
	
	// <<< notify
	
	// >>> 左侧树形结构接口
	protected static native TreeItemRes graph_WT_GetTreeItems(long graph_ptr, int tree_type, long parent_id,boolean bUpdate);
	/**
	 * Returns the child items of parent_id for the given tree type. bUpdate is passed straight to
	 * the engine.
	 */
	public TreeItemRes WT_GetTreeItem(int nTreeType, long parent_id,boolean bUpdate)
	{
		return graph_WT_GetTreeItems(graph_ptr, nTreeType, parent_id, bUpdate);
	}
	
	protected static native void graph_SetTreeNodeGraphVisalbe(long graph_ptr, long treeItemKey, boolean visable, boolean brecursive);
	public void SetTreeNodeGraphVisable(long treeItemKey, boolean visable,boolean brecursive)
	{
		graph_SetTreeNodeGraphVisalbe(graph_ptr, treeItemKey, visable, brecursive);
	}
	
	public void UpdateGraphView()
	{
		graph_update_view(graph_ptr);
	}
	
	protected static native void graph_SetCameraViewType(long graph_ptr, int eViewType);
	public void SetCameraViewType(int eViewType)
	{
		graph_SetCameraViewType(graph_ptr, eViewType);
	}
	
	protected static native void graph_SetTreeNodeGraphVisalbe2(long graph_ptr, int tree_type, boolean visable);
	public void SetTreeNodeGraphVisable(int tree_type, boolean visable)
	{
		graph_SetTreeNodeGraphVisalbe2(graph_ptr, tree_type, visable);
	}
	
	protected static native CompInfo graph_GetCompInfo(long graph_ptr, long graph_key);
	public CompInfo getCompInfo(long graph_key)
	{
		return graph_GetCompInfo(graph_ptr, graph_key);
	}
	
	protected static native boolean graph_TreeHasInvisableNode(long graph_ptr, int nTreeType);
	public boolean treeHasInvisableNode(int tree_type)
	{
		return graph_TreeHasInvisableNode(graph_ptr, tree_type);
	}
	
	// <<<
	
	// >>> 图元选取操作模式的设置
	protected static native void graph_SetOperType(long graph_ptr, int nType);
	public void setOperType(int nType)
	{
		graph_SetOperType(graph_ptr, nType);
	}
	
	protected static native int graph_GetOperType(long graph_ptr);
	public int getOperType()
	{
		return graph_GetOperType(graph_ptr);
	}
	
	protected static native long[] graph_GetCurSelGraph(long graph_ptr);
	public long[] getCurSelGraph()
	{
		return graph_GetCurSelGraph(graph_ptr);
	}
	
	protected static native ArrayList<CompInfo> grpah_GetCurSelGraphCompInfo(long graph_ptr);
	public List<CompInfo> getCurSelGraphCompInfo()
	{
		return grpah_GetCurSelGraphCompInfo(graph_ptr);
	}
	
	protected static native void graph_ClearSelGraph(long graph_ptr);
	public void clearSelGraph()
	{
		graph_ClearSelGraph(graph_ptr);
	}
	
	protected static native void graph_CancleLoad(long graph_ptr);
	/**
	 * This public overload shares its name with the native, and Java picks between them by
	 * parameter count. The same holds for the other graph_* wrappers below.
	 */
	public void graph_CancleLoad()
	{
		graph_CancleLoad(graph_ptr);
	}
	
	protected static native void graph_UnSelGraph(long graph_ptr,long[] keyArray, int count);
	public void graph_UnSelGraph(long[] keyArray, int count)
	{
		graph_UnSelGraph(graph_ptr, keyArray, count);
	}
	
	// <<<
	
	public String graphKeyToGUID(long nodeKey)
	{
		// Stays null when the engine returns no CompInfo for the key, so callers must check for
		// null.
		String guid = null;
		
		CompInfo info = graph_GetCompInfo(graph_ptr, nodeKey);
		
		if (info != null)
		{
			guid = info.guid;
		}
		
		return guid;
	}
	
	protected static native long graph_HitTest(long graph_ptr, int xPos, int yPos);
	public long graph_HitTest(int xPos, int yPos)
	{
		return graph_HitTest(graph_ptr, xPos, yPos);
	}
	
	protected static native GetFloorResult graph_GetFoorNameList(long graph_ptr, String keyValueXmlPath);
	public GetFloorResult graph_GetFoorNameList(String keyValueXmlPath)
	{
		return graph_GetFoorNameList(graph_ptr, keyValueXmlPath);
	}
	
	protected static native LoadResult graph_LoadLbgV2(long graph_ptr, Object loadInfo, Object glView);
	public LoadResult graph_LoadLbgV2(LoadInfoV2 loadInfo)
	{
		// Passes the view itself as the glView argument along with the handle and load settings.
		return graph_LoadLbgV2(graph_ptr, loadInfo, this);
	}
	
	protected static native EnterSGDRegionShowModeResult graph_EnterSGDRegionShowMode(long graph_ptr, long node_key);
	public EnterSGDRegionShowModeResult graph_EnterSGDRegionShowMode(long node_key)
	{
		return graph_EnterSGDRegionShowMode(graph_ptr, node_key);
	}
	
	protected static native void graph_ExitSGDRegionShowMode(long graph_ptr);
	public void graph_ExitSGDRegionShowMode()
	{
		graph_ExitSGDRegionShowMode(graph_ptr);
	}
	
	protected static native long graph_HitTestSGDRegion(long graph_ptr, int xPos, int yPos);
	public long graph_HitTestSGDRegion(int xPos, int yPos)
	{
		return graph_HitTestSGDRegion(graph_ptr, xPos, yPos);
	}
	
	protected static native void graph_WaitTouchEventCompleted(long graph_ptr);
	public void graph_WaitTouchEventCompleted()
	{
		graph_WaitTouchEventCompleted(graph_ptr);
	}

	protected static native void graph_SetNodeModelTransparency(long graph_ptr, int transparency);
	public void graph_SetNodeModelTransparency(int transparency)
	{
		graph_SetNodeModelTransparency(graph_ptr, transparency);
	}
	
	protected static native void graph_EnableAxisVisable(long graph_ptr, boolean bVisable);
	public void graph_EnableAxisVisable(boolean bVisable)
	{
		graph_EnableAxisVisable(graph_ptr, bVisable);
	}
	
	protected static native boolean graph_IsAxisVisableEnable(long graph_ptr);
	public boolean graph_IsAxisVisableEnable()
	{
		return graph_IsAxisVisableEnable(graph_ptr);
	}
	
	protected static native int graph_GetBIMViewerLastError(long graph_ptr);
	public int graph_GetBIMViewerLastError()
	{
		return graph_GetBIMViewerLastError(graph_ptr);
	}
	
	protected static native void graph_EnableGeoGraphSelMode(long graph_ptr, boolean val);
	public void graph_EnableGeoGraphSelMode(boolean val){
		graph_EnableGeoGraphSelMode(graph_ptr, val);
	}

	protected static native boolean graph_InsertCameraMaker(long graph_ptr, Object makerInfo, boolean bZoomCamera,boolean bUpdateView);
	/**
	 * bZoomCamera and bUpdateView are forwarded as given. The boolean result comes from the
	 * engine.
	 */
	public boolean graph_InsertCameraMaker(CameraMakerAttr makerInfo, boolean bZoomCamera,boolean bUpdateView)
	{
		return graph_InsertCameraMaker(graph_ptr, makerInfo, bZoomCamera, bUpdateView);
	}
	
	protected static native void graph_SetViewPort(long graph_ptr,
			Object viewPort);
	public void graph_SetViewPort(ViewPortAttr viewPort) {
		graph_SetViewPort(graph_ptr, viewPort);
	}
	
	protected static native GetFloorResult graph_getBuWeiNameList(long graph_ptr, String keyValueXmlPath);
	public GetFloorResult graph_GetBuWeiNameList(String keyValueXmlPath)
	{
		return graph_getBuWeiNameList(graph_ptr, keyValueXmlPath);
	}
	
	/**
	 * The listener is read only on ACTION_UP. Passing null disables the drag callback.
	 */
	public void setDragListener(OnDragListener listener) {
		this.listener = listener;
	}
	
	protected static native long graph_GetCamera(long graph_ptr);
	
	protected static native void graph_SetCamera(long graph_ptr, long data);
}
