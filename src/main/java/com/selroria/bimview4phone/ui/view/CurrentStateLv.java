/*
 * Gives a nested ListView first claim on vertical drags. It hands the gesture back to the scroll
 * container two levels up when the list can scroll no further or the drag is mostly sideways. Each
 * dispatched event first asks that ancestor not to intercept, and on ACTION_MOVE the offsets from
 * the ACTION_DOWN point decide whether to release it. The view's parent and that parent's parent
 * must both be non-null, since both are dereferenced on every event.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ListView;

import com.selroria.lubanmobile.utilities.Tool;

/**
 * ListView处理滑动冲突 <br/>
 * 在父ListView中如果listitem是listview，父ListView的滑动框上下滑动
 * 达到滑动边界时，父ListView没有处理滑动事件，子ListView也没有消耗滑动事件，小范围滑动时，只有父ListView消耗滑动事件
 * 子ListView的左右滑动事件也没有消耗，以上问题通过拦截方案来解决。
 * <ul>
 * <li>1.小范围能上下滑动和左右滑动时:子ListView消耗相应的滑动事件</li>
 * <li>2.达到边界时向边界方向滑动：父ListView消耗相应的滑动事件</li>
 * </ul>
 */
public class CurrentStateLv extends ListView {
    /**
     * Touch point of the last ACTION_DOWN. Later moves measure from here, not from the previous
     * move.
     */
    private float startx;//按下去坐标
    private float starty;
    /**
     * Total drift since ACTION_DOWN. A positive upoffset means the finger has moved down.
     */
    private float leftoffset;//滑动偏移量
    private float upoffset;

    public CurrentStateLv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrentStateLv(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //listview滑动冲突的处理办法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent listViewLayout = getParent();//中间层的ll（子ll），
        ViewParent sv = listViewLayout.getParent();//最外层的sv
        // This request is sent again on every event, so a release granted during an earlier move
        // is undone on the next one unless the same condition still holds.
        sv.requestDisallowInterceptTouchEvent(true);//默认将子view中的滑动事件拦截了
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startx = ev.getX();
                starty = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                leftoffset = ev.getX() - startx;
                upoffset = ev.getY() - starty;

                // A drag of dx=30, dy=10 counts as sideways. A dy above 0 at the top edge, or
                // below 0 at the bottom edge, means the list cannot follow, so the ancestor may
                // take over.
                if ((upoffset > 0 && Tool.isListViewReachTopEdge(this))//子listview滑动到达顶极点
                        || (upoffset < 0 && Tool.isListViewReachBottomEdge(this))//子listview滑动达到了底极点
                        || (Math.abs(leftoffset) > Math.abs(upoffset))) {//横向滑动
                    sv.requestDisallowInterceptTouchEvent(false);//恢复滑动事件
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
