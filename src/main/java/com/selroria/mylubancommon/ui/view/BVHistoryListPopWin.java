/*
 * A popup that lists history strings below an anchor view. The constructor inflates the content
 * through init, which keeps the ListView and makes a backdrop view dismiss the popup.
 * showPopupWindow fills the list, shows it and tells the show/dismiss listener. Tapping a row's
 * text reports its position to the item-click listener.
 */
package com.selroria.mylubancommon.ui.view;

import com.selroria.mylubancommon.R;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import java.util.List;

public class BVHistoryListPopWin extends PopupWindow {

  protected Context context;

  protected ListAdapter listAdapter;
  protected ListView popupWindowLv;

  public BVHistoryListPopWin(Context context, int width, int height) {
    super(width, height);
    this.context = context;
    // context is assigned first because init inflates with it, and init must run before
    // showPopupWindow because it sets popupWindowLv.
    this.setContentView(init());
    this.setAnimationStyle(R.style.ListPopWinAnimation);
    // A transparent background is set together with outside-touchable so that touches outside the
    // popup can dismiss it.
    this.setBackgroundDrawable(new ColorDrawable(0));
    this.setOutsideTouchable(true);

    // Keeps the soft keyboard usable while the popup is open, and resizes the window around it.
    this.setInputMethodMode(INPUT_METHOD_NEEDED);
    this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  public interface OnPopWinListener {
    void onPopWinShow();
    void onPopWinDismiss();
  }

  protected OnPopWinListener listener;

  public void setOnPopWinListener(OnPopWinListener listener) {
    this.listener = listener;
  }

  public interface OnPopWinItemClickListener {
    void onItemClick(int position);
  }

  protected OnPopWinItemClickListener itemClickListener;

  public void setOnPopWinItemClickListener(OnPopWinItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public void showAsDropDown(View anchor) {
    // On API 24, limit the height to the screen space below the anchor
    if (Build.VERSION.SDK_INT == 24) {
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      // For example, with a screen 1920 px high and an anchor whose bottom is at 300, the height
      // becomes 1620.
      int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      setHeight(h);
    }
    super.showAsDropDown(anchor);
  }

  /**
   * A null list shows nothing. The adapter is created on the first call and keeps that list, and
   * later calls only notify it. So the rows come from the first list, updated in place.
   */
  public void showPopupWindow(View v, List<String> histories) {
    if (histories != null) {
      if (listAdapter == null) {
        listAdapter = new ListAdapter(histories, context);
        popupWindowLv.setAdapter(listAdapter);
      } else {
        listAdapter.notifyDataSetChanged();
      }

      showAsDropDown(v);
      if (listener != null) {
        listener.onPopWinShow();
      }

      // Set again on each show. It forwards to whichever listener is set when the dismissal
      // happens.
      this.setOnDismissListener(new OnDismissListener() {
        @Override
        public void onDismiss() {
          if (listener != null) {
            listener.onPopWinDismiss();
          }
        }
      });
    }
  }

  protected View init() {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.popwin_search_history, null);
    popupWindowLv = view.findViewById(R.id.lv_search_history);
    // Tapping this view in the layout closes the popup.
    view.findViewById(R.id.v_search_history).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    return view;
  }

  protected class ListAdapter extends BaseAdapter {
    private List<String> attrs;
    private LayoutInflater inflater;

    public ListAdapter(List<String> attrs, Context context) {
      this.attrs = attrs;
      inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
      return attrs.size();
    }

    @Override
    public Object getItem(int i) {
      return attrs.get(i) ;
    }

    @Override
    public long getItemId(int i) {
      return i ;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
      ViewHolder viewHolder ;
      // A new row view is inflated only when none is recycled. A recycled row gets its holder back
      // from the tag.
      if(view == null){
        viewHolder = new ViewHolder();
        view = inflater.inflate(R.layout.listitem_search_history, null);
        viewHolder.attrTv = (TextView)view.findViewById(R.id.tv_search_history);
        view.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) view.getTag() ;
      }

      viewHolder.attrTv.setText(attrs.get(position));
      // The click listener is bound again on every call because a recycled row may now show a
      // different position.
      viewHolder.attrTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
          }
        }
      });
      return view ;
    }

    class ViewHolder {
      TextView attrTv ;
    }
  }
}
