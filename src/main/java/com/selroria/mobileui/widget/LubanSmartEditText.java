/*
 * Search box that shows a popup of history keywords below itself and reports searches to a
 * listener. Each text change asks the listener to refresh data, then hides the popup when the
 * history is empty or shows it when showing is enabled. A search runs on the keyboard's search
 * action or when a history row is tapped; it passes the trimmed text to the listener and closes
 * the popup. setData refills one list kept for the view's lifetime, so the popup's adapter sees
 * current entries.
 */
package com.selroria.mobileui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LubanSmartEditText extends EditText {

    protected OnSearchListener searchListener;
    protected List<String> historyList;
    protected ListPopupWindow listPopupWindow;
    // 默认显示搜索历史
    protected boolean isNeedShowPopWin = true;

    public LubanSmartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LubanSmartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    /**
     * A null argument leaves the history unchanged; the list is refilled rather than replaced
     * because the popup adapter keeps a reference to it.
     */
    public void setData(List<String> keywords) {
        if (keywords == null) {
            return;
        }
        historyList.clear();
        historyList.addAll(keywords);
    }

    public void setIsNeedShowPopWin(boolean isNeedShow) {
        isNeedShowPopWin = isNeedShow;
    }

    /**
     * Unlike the value passed to onSearch, this one is also lower-cased.
     */
    public String getLowerCaseKeyword() {
        return getText().toString().toLowerCase().trim();
    }

    protected void init(Context context) {
        historyList = new ArrayList<>();
        // The popup spans full width and height; its row handling is wired each time it is shown.
        listPopupWindow = new ListPopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        MyTextWatcher textWatcher = new MyTextWatcher();
        addTextChangedListener(textWatcher);
        setOnEditorActionListener(new MyEditorAction());
    }

    protected void doSearchAction() {
        if (searchListener != null) {
            searchListener.onSearch(getText().toString().trim());
        }
        dismissHistoryPopWin();
    }

    protected void showHistoryPopWin() {
        // Nothing shows while the history is empty.
        if (listPopupWindow != null && !historyList.isEmpty()) {
            listPopupWindow.showPopupWindow(this, historyList);
            // Set after the popup is shown, replacing any earlier listener on each show.
            listPopupWindow.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
                @Override
                public void onListItemClick(View view, int position) {
                    // 当选中历史记录时，自动进行查询
                    setText(historyList.get(position)); // 设置输入框
                    // setText has already run the text watcher, so the popup may be shown again
                    // before this search closes it.
                    doSearchAction(); // 自动搜索
                }

                @Override
                public void onPopupWindowShow() {

                }

                @Override
                public void onPopupWindowDismiss() {

                }
            });
        }
    }

    protected void dismissHistoryPopWin() {
        if (listPopupWindow != null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        }
    }

    public interface OnSearchListener {
        void onSearch(String keyword);

        /**
         * Called on every text change before the popup is shown or hidden, so history set here is
         * used at once.
         */
        void updateData();
    }

    public class MyTextWatcher implements TextWatcher {

        protected MyTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 以下操作为开启搜索建议
            if (searchListener != null) {
                searchListener.updateData();
            }
            if (historyList.isEmpty()) {
                dismissHistoryPopWin();
            } else {
                // 根据isNeedShowPopWin确定是否显示搜索历史
                if (isNeedShowPopWin) {
                    showHistoryPopWin();
                }
            }
        }
    }

    protected class MyEditorAction implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    doSearchAction();
                    break;
            }
            // Returning false lets the default handling of the action run as well, even after a
            // search.
            return false;
        }
    }
}
