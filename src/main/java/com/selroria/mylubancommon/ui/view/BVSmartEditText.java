/*
 * An edit text that shows a history popup and forwards afterTextChanged to an optional listener.
 * Both constructors build a full-size BVHistoryListPopWin and add a BVTextWatcher. Picking a
 * history entry puts it in the field and runs the search. The popup is anchored on the grandparent
 * view, which must be a LinearLayout.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selroria.mobileui.widget.LubanSmartEditText;

public class BVSmartEditText extends LubanSmartEditText {

  private BVHistoryListPopWin popWin;

  public BVSmartEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    popWin = new BVHistoryListPopWin(context, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    addTextChangedListener(new BVTextWatcher());
  }

  public BVSmartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    popWin = new BVHistoryListPopWin(context, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    addTextChangedListener(new BVTextWatcher());
  }

  protected class BVTextWatcher extends MyTextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
      // Runs the inherited handling first, then tells the optional listener.
      super.afterTextChanged(s);
      if (listener != null) {
        listener.afterTextChanged(s);
      }
    }
  }

  public interface AfterTextChangedListener {
    void afterTextChanged(Editable s);
  }

  private AfterTextChangedListener listener;

  public void setAfterTextChangedListener(AfterTextChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public void showHistoryPopWin() {
    // The popup is shown only when there is history to list.
    if (popWin != null && !historyList.isEmpty()) {
      // The cast requires the grandparent of this view to be a LinearLayout.
      popWin.showPopupWindow((LinearLayout) this.getParent().getParent(), historyList);
      popWin.setOnPopWinListener(new BVHistoryListPopWin.OnPopWinListener() {
        @Override
        public void onPopWinShow() {
          // 弹窗显示的回调
        }

        @Override
        public void onPopWinDismiss() {
          // 弹窗消失的回调
        }
      });
      // Attached after showing, and used for clicks while this popup is open.
      popWin.setOnPopWinItemClickListener(new BVHistoryListPopWin.OnPopWinItemClickListener() {
        @Override
        public void onItemClick(int position) {
          // 弹窗 ListView Item 点击事件的回调
          // 点击后 EditText 中显示的内容
          setText(historyList.get(position));
          // Runs the search with the chosen entry now in the field.
          doSearchAction();
        }
      });
    }
  }

  @Override
  protected void dismissHistoryPopWin() {
    // Dismisses only if the popup is currently showing.
    if (popWin != null && popWin.isShowing()) {
      popWin.dismiss();
    }
  }
}
