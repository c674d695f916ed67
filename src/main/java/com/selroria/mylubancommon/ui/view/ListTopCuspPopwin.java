/*
 * Shows a popup list of titles anchored to a TextView and colors the title equal to the anchor's
 * current text. It opens below the anchor when there is enough screen space and above it
 * otherwise. The host window is dimmed while the popup shows, and the dismiss listener restores
 * it. setClickListener reports the tapped position and title from the array given to the latest
 * show call, then dismisses the popup.
 */
package com.selroria.mylubancommon.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.R;

import java.util.Arrays;

/**
 * desc   : 列表顶部的popwin小框框
 */
public class ListTopCuspPopwin extends PopupWindow {


  private Activity context;
  /**
   * Starts empty so the bounds check in the click listener ignores taps before the first show.
   */
  private String[] titles = new String[0];
  private ListView listview;

  public ListTopCuspPopwin(Activity context, int width, int height) {
    super(context);
    this.context = context;
    View view = LayoutInflater.from(context).inflate(R.layout.popwindow_list_topcusp, null);
    this.setContentView(view);

    this.setWidth(width);
    this.setHeight(height);
    this.setOutsideTouchable(true);//点击popwindow区域外，popwindow消失
    this.setFocusable(true);

    this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明背景

    listview = (ListView) view.findViewById(R.id.lv_patrol_state);

    // Dismissing restores full window alpha and clears FLAG_DIM_BEHIND.
    setOnDismissListener(new OnDismissListener() {

      @Override
      public void onDismiss() {
        //透明度还原
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

      }
    });

  }

  public void show(String[] titles, final TextView view) {
    show(titles, view, 0);
  }

  public void show(String[] titles, final TextView view, int offSetX) {

    if (view == null) return;
    this.titles = titles;
    // The trimmed anchor text decides which row gets the accent color; every other row is drawn
    // dark gray.
    final String currentTxt = view.getText().toString().trim();

    listview.setAdapter(new QuickAdapter<String>(context, R.layout.listitem_topcusp_popwin, Arrays.asList(titles)) {
      @Override
      protected void convert(BaseAdapterHelper helper, String item) {
        helper.setText(R.id.tv_state_name, item);

        if (TextUtils.equals(currentTxt, item)) {
          helper.setTextColor(R.id.tv_state_name, Color.parseColor("#5c58f9"));
        } else {
          helper.setTextColor(R.id.tv_state_name, Color.parseColor("#333333"));
        }

      }
    });

    // Estimates the popup height as 36dp per row plus half a row. With 3 titles at density 3, that
    // is 3.5 × 108 = 378px.
    int showHeight = (int) ((titles.length + 0.5) * ScreenUtil.dip2px(context, 36));
    boolean canShowDown = canShowDependViewBelow(view, showHeight);
    listview.setBackgroundResource(canShowDown ? R.drawable.pop_win_menu_bg_down : R.drawable.pop_win_menu_bg_up);



    int offSetY = 0;
    if(canShowDown) {
      offSetY = 0;
    } else {
      // When the popup opens above, it moves up by its own height plus the anchor's height, so it
      // ends above the anchor instead of overlapping it.
      offSetY = -showHeight - view.getHeight();
    }
    // The x offset lines up the popup's right edge with the anchor's right edge, then moves it a
    // further offSetX to the left. A 300px popup on a 100px anchor gives -200 - offSetX.
    showAsDropDown(view, -(getWidth() - view.getWidth()) - offSetX, offSetY);

    //添加透明度
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    lp.alpha = 0.4f;
    context.getWindow().setAttributes(lp);

  }

  private boolean canShowDependViewBelow(TextView view, int canShowHeight) {
    int[] locationOfFragrantView = new int[2];
    view.getLocationInWindow(locationOfFragrantView);
    Pair<Integer, Integer> screenSize = ScreenUtil.getScreenSize(context);
    // The space below is the screen height minus the anchor's top in its window minus the anchor's
    // height.
    int residueHeight = screenSize.second - locationOfFragrantView[1] - view.getHeight();
    return residueHeight >= canShowHeight;
  }

  public ListTopCuspPopwin setClickListener(final OnItemClickListener listener) {

    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions outside the current titles array are ignored and leave the popup open.
        if (titles.length > position) {
          listener.clickItem(position, titles[position]);
          dismiss();
        }


      }
    });

    return this;
  }

  /**
   * item点击事件
   */
  public interface OnItemClickListener {
    void clickItem(int position, String clickTitle);
  }

}
