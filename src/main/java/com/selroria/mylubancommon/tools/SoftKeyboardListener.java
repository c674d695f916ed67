/*
 * Watches the visible height of an activity's window to tell when the soft keyboard appears or
 * disappears. setOnSoftKeyboardChangeListener attaches a global layout listener to the decor view.
 * The first layout stores the visible height as a baseline. Later layouts that differ from it by
 * more than 200 pixels call onKeyboardShow or onKeyboardHide with the difference and become the
 * new baseline. One shared instance keeps both maps keyed by Activity, and removeListener detaches
 * the listener and drops that activity's entries.
 */
package com.selroria.mylubancommon.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;

import androidx.collection.ArrayMap;

/**
 * Activity活动根布局键盘Visibility变化事件监听辅助类
 */
public class SoftKeyboardListener {
	private static SoftKeyboardListener _instance;
	private ArrayMap<Activity, OnGlobalLayoutListener> listenerMap = new ArrayMap<>();
	private ArrayMap<Activity, Integer> rootViewHeightMap = new ArrayMap<>();
	
	public interface OnSoftKeyboardChangeListener{
		void onKeyboardShow(final int height);
		void onKeyboardHide(final int height);
	}
	
	private SoftKeyboardListener(){}
	public static SoftKeyboardListener instance(){
		if(_instance == null){
			synchronized (SoftKeyboardListener.class) {
				if(_instance == null){
					_instance = new SoftKeyboardListener();
				}
			}
		}
		
		return _instance;
	}
	
	/**
	 * Activity和键盘状态变换监听器
	 * @param activity
	 * @param onSoftKeyboardChangeListener
	 */
	public void setOnSoftKeyboardChangeListener(final Activity activity, final OnSoftKeyboardChangeListener onSoftKeyboardChangeListener){
		if(activity == null){
			return;
		}
		
		final View rootView = activity.getWindow().getDecorView();
		OnGlobalLayoutListener onGlobalLayoutListener = new OnGlobalLayoutListener() {
	        @Override
	        public void onGlobalLayout() {
	        	Rect r = new Rect();
	            rootView.getWindowVisibleDisplayFrame(r);
	            
	            int visibleHeight = r.height();
	            // The first layout only records the baseline, so a keyboard already open at that
	            // moment is never reported.
	            if (!rootViewHeightMap.containsKey(activity)){
	            	rootViewHeightMap.put(activity, visibleHeight);
	            	return;
	            }
	            
				final Integer rootViewVisibleHeight = rootViewHeightMap.get(activity);
				if(rootViewVisibleHeight == visibleHeight){
					return;
				}	
							
				//软键盘弹出了
				if(rootViewVisibleHeight - visibleHeight > 200){
					if(onSoftKeyboardChangeListener != null){
						onSoftKeyboardChangeListener.onKeyboardShow(rootViewVisibleHeight - visibleHeight);
					}
					
					rootViewHeightMap.put(activity, visibleHeight);
					return;
				}
				
				//软键盘收起来了
				if(visibleHeight - rootViewVisibleHeight > 200){
					if(onSoftKeyboardChangeListener != null){
						onSoftKeyboardChangeListener.onKeyboardHide(visibleHeight - rootViewVisibleHeight);
					}
					
					rootViewHeightMap.put(activity, visibleHeight);
					return;
				}
	      }
	    };
	    
	    // Calling again for the same activity replaces the stored listener, so removeListener
	    // detaches only the latest one while the earlier stays attached.
	    listenerMap.put(activity, onGlobalLayoutListener);
	    rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
	}
	
	public void removeListener(final Activity activity){
		if(listenerMap == null || listenerMap.isEmpty() || activity == null || !listenerMap.containsKey(activity)){
			return ;
		}
		
		final View rootView = activity.getWindow().getDecorView();
		final OnGlobalLayoutListener listener = listenerMap.get(activity);
		if(rootView != null){
			rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
		}
		listenerMap.remove(activity);
		rootViewHeightMap.remove(activity);
	}
}
