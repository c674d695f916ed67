/*
 * Shows a popup list of cooperation types. initViews binds the ListView to a QuickAdapter over
 * mDatas, which draws each type's name and a color swatch. initEvents sends item clicks and
 * dismissal to the OnPopWindowListener. showPopwindow opens the list under an anchor and reports
 * it, and updateData swaps the list contents. updateData and initEvents use the adapter and list
 * view that initViews creates, so initViews must run first.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mobileui.widget.BasePopupWindowForListView;

import java.util.List;

/**
 * Desc:  协同类型PopWindow
 */
public class CoTypePopwindow extends BasePopupWindowForListView<GetCooperationTypeEvent.CoTypeVo> {

  public interface OnPopWindowListener {
    void onPopupWindowShow();

    void onPopupWindowDismiss();

    void onListItemClick(View view, int position, GetCooperationTypeEvent.CoTypeVo model);
  }

  private OnPopWindowListener listener;

  private ListView coTypeLv;

  private QuickAdapter<GetCooperationTypeEvent.CoTypeVo> adapter;

  public CoTypePopwindow(View contentView, int width, int height, boolean focusable, List<GetCooperationTypeEvent.CoTypeVo> mDatas) {
    super(contentView, width, height, focusable, mDatas);
    // A fully transparent background drawable, so only the inflated content is visible.
    this.setBackgroundDrawable(new ColorDrawable(0x0000));
    this.setAnimationStyle(R.style.ListPopWinAnimation);
  }

  public void setOnPopListener(OnPopWindowListener listener) {
    this.listener = listener;
  }

  @Override
  public void init() {
  }

  @Override
  protected void beforeInitWeNeedSomeParams(Object... params) {
  }

  @Override
  public void initViews() {
    coTypeLv = (ListView) findViewById(R.id.lv_cotype);
    adapter = new QuickAdapter<GetCooperationTypeEvent.CoTypeVo>(context, R.layout.listitem_cotype,mDatas) {
      @Override
      protected void convert(BaseAdapterHelper helper, GetCooperationTypeEvent.CoTypeVo item) {
        helper.setText(R.id.tv_cotype,item.name);
        // item.color must be a string Color.parseColor accepts, such as "#RRGGBB", or this throws.
        helper.setBackgroundColor(R.id.iv_cotype, Color.parseColor(item.color));
      }
    };
    coTypeLv.setAdapter(adapter);
  }

  @Override
  public void initEvents() {
    coTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener a click does nothing, and the popup stays open.
        if(null!=listener){
          // dismiss also triggers the dismiss listener below, so the listener gets
          // onPopupWindowDismiss as well as the item click.
          dismiss();
          listener.onListItemClick(view,position, adapter.getData().get(position));
        }
      }
    });

    this.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        if(null!=listener){
          listener.onPopupWindowDismiss();
        }
      }
    });
  }

  @Override
  public void showAsDropDown(View anchor) {
    // 7.0机型showAsDropDown方法有问题，不能直接设置宽高，否则会造成显示不正确
    if (Build.VERSION.SDK_INT == 24) {
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      setHeight(h);
    }
    super.showAsDropDown(anchor);
  }

  /**
   * 显示popwindow(参照功能栏下面接近状态栏那边)
   */
  public void showPopwindow(View v){
    showAsDropDown(v);
    // onPopupWindowShow fires only through this method, not when showAsDropDown is called
    // directly.
    if(null!=listener){
      listener.onPopupWindowShow();
    }
  }

  public void updateData(List<GetCooperationTypeEvent.CoTypeVo> mDatas) {
    adapter.replaceAll(mDatas);
  }
}
