/*
 * Drop-down popup that lists strings in a ListView and reports row taps, shows and dismissals to
 * one listener. The constructor inflates the layout and makes the window focusable, closable by
 * outside touches, and transparent-backed. showPopupWindow attaches an adapter on the first call
 * and anchors the popup below a view. Tapping a row or the area outside the list dismisses it, and
 * dismissals reach the listener through the dismiss callback set at show time.
 */
package com.selroria.mobileui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selroria.lubanmobile.ui.R;

import java.util.List;

/**
 * 自定义PopWin
 */
public class ListPopupWindow extends PopupWindow {

    protected Context context;
    /**
     * Created on the first non-null list and kept afterwards, holding that first list object.
     */
    protected ListAdapter listAdapter;
    protected ListView popupWindowLv;
    /**
     * May be null; each callback checks it before use.
     */
    protected OnPopWindowListener listener;

    public ListPopupWindow(Context context, int width, int height) {
        super(width, height);
        this.context = context;

        View view = init();
        setContentView(view);
        setAnimationStyle(R.style.ListPopWinAnimation);
        // A non-null background drawable lets outside touches and the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setOnPopWindowListener(OnPopWindowListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(View view, List<String> list) {
        // A null list shows nothing and fires no callbacks.
        if (list != null) {
            if (listAdapter == null) {
                listAdapter = new ListAdapter(list, context);
                popupWindowLv.setAdapter(listAdapter);
            } else {
                // Later calls do not swap in the new list; they only redraw the list held since
                // the first call, so callers must keep updating that same list object.
                listAdapter.notifyDataSetChanged();
            }
            showAsDropDown(view);
            if (listener != null) {
                listener.onPopupWindowShow();
            }
            // The callback reads the listener field at dismissal time, so a listener set after
            // showing is still the one notified.
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onPopupWindowDismiss();
                    }
                }
            });
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height becomes the space from the anchor's visible bottom to
        // the screen bottom. For example, a 1920px screen with the anchor bottom at 300 gives
        // 1620.
        if (Build.VERSION.SDK_INT == 24) { // android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    protected View init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout params are ignored and the size comes
        // from the constructor.
        View view = inflater.inflate(R.layout.view_list_ppw, null);
        popupWindowLv = (ListView) view.findViewById(R.id.lv_list_popw);
        popupWindowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The listener runs before dismissal, so it still sees the popup showing.
                    listener.onListItemClick(view, position);
                }
                dismiss();
            }
        });
        // The view outside the list acts as a tap-to-close area.
        View emptyView = view.findViewById(R.id.v_list_popw);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public interface OnPopWindowListener {
        void onListItemClick(View view, int position);

        void onPopupWindowShow();

        void onPopupWindowDismiss();
    }

    /**
     * Reads straight from the list it was given, so changes to that list appear after
     * notifyDataSetChanged.
     */
    protected class ListAdapter extends BaseAdapter {

        private List<String> attrs;
        private LayoutInflater inflater;

        public ListAdapter(List<String> attrs, Context context) {
            this.attrs = attrs;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return attrs.size();
        }

        @Override
        public Object getItem(int position) {
            return attrs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so an id stays tied to an entry only while the
            // list order is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows: a row is inflated and its TextView cached in the tag only when no
            // view is offered for reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listitem_list_ppw, null);
                holder.attrTv = (TextView) convertView.findViewById(R.id.tv_list_popwin_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.attrTv.setText(attrs.get(position));
            return convertView;
        }

        class ViewHolder {
            TextView attrTv;
        }

    }
}
