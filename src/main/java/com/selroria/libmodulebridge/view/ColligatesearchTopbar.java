/*
 * Search top bar view that inflates its own layout and wires a back button, a single-line search
 * box with a clear icon, and a cancel text. User actions are forwarded to up to three optional
 * callbacks set by the host: back, cancel, and text change or search key. Inflation and view
 * lookup happen in the constructors, so every setter below can use the child views straight away.
 * The host then calls initViews to set the hint, left icon and background. setEtText sets the text
 * and hides the cursor until the box is next touched.
 */
package com.selroria.libmodulebridge.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.libmodulebridge.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;

public class ColligatesearchTopbar extends FrameLayout {

    /**
     * The view fields are found once in init and never reassigned.
     */
    protected ImageButton backBtn;//左边按钮
    private EditText searchEt;
    private TextView cancelTv;
    private ImageView searchClearIv;
    private View topView;

    /**
     * Each listener slot holds a single callback; setting one replaces the previous one, and a
     * null slot makes that action do nothing.
     */
    private OnBackBtnClickListener backListener;
    private OnCancelBtnClickListener cancelistener;
    private OnSearchEtListener searchEtListener;

    /**
     * Both constructors take an AttributeSet, so this view is meant to be inflated from XML; both
     * run init so the child views exist before any setter is called.
     */
    public ColligatesearchTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColligatesearchTopbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * View的初始化
     *
     * @param parentResId  topbar色彩资源
     */
    public void initViews(int leftBtnResId, String etHint, int parentResId) {
        // A null hint keeps the layout's hint, a negative icon resource hides the left button, and
        // -1 as the background keeps the layout's background.
        setEtHint(etHint);

        setFirstBtnUI(leftBtnResId);

        setParentBackgroundColor(parentResId);
    }

    public void setEtHint(String hint) {
        if (hint != null) {
            searchEt.setHint(hint);
        }
    }

    public void setEtText(String etContent) {
        if (searchEt != null) {
            searchEt.setText(etContent);
        }
        // This runs even if searchEt is null, since hideEditTextCursor checks for null itself.
        hideEditTextCursor(etContent);
    }


    public void hideEditTextCursor(final String etContent) {
        if (searchEt == null) {
            return;
        }
        // The cursor stays hidden and the selection moves to the end of the text, so text shown by
        // setEtText does not look like it is being edited until the user taps the box.
        searchEt.setCursorVisible(false);
        if (!TextUtils.isEmpty(etContent)) {
            searchEt.setSelection(etContent.length());
        }
        // Each call installs a new touch listener that shows the cursor again on touch down. It
        // returns false so the EditText still handles the touch normally.
        searchEt.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchEt.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    public void setEtSelection(int index) {
        if (searchEt != null) {
            searchEt.setSelection(index);
        }
    }

    public EditText getSearchEt() {
        return searchEt;
    }

    public void setFirstBtnUI(int resId) {
        // INVISIBLE rather than GONE keeps the button's space, so the search box keeps its
        // position when no left icon is wanted.
        if (resId < 0) {
            backBtn.setVisibility(View.INVISIBLE);
        } else {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setImageResource(resId);
        }
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_colligatesearch_topbar, this);

        topView = findViewById(R.id.topbar_top);
        // The top spacer is given the status bar's height, so the bar's content sits below the
        // status bar when the layout draws under it.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getContext()));
        topView.setLayoutParams(ll);

        backBtn = (ImageButton) findViewById(R.id.ib_left);
        searchEt = (EditText) findViewById(R.id.et_search);
        searchClearIv = (ImageView) findViewById(R.id.iv_search_clear);
        cancelTv = (TextView) findViewById(R.id.tv_cancel);

        // The box is made single-line before the IME action is set, so the keyboard offers a
        // search key instead of a newline.
        searchEt.setSingleLine();
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // The clear icon shows only while there is text; INVISIBLE keeps its space so the
                // box width does not change as the user types.
                if (charSequence.length() > 0) {
                    searchClearIv.setVisibility(VISIBLE);
                } else {
                    searchClearIv.setVisibility(INVISIBLE);
                }
                if (searchEtListener != null) {
                    searchEtListener.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEtListener != null) {
                        searchEtListener.onSearchAction();
                    }
                }
                // Returning false lets the default editor action handling run after the search
                // callback.
                return false;
            }
        });

        searchClearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which hides the clear icon and tells the
                // search listener about the empty text.
                searchEt.setText("");
            }
        });

        backBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onBackBtnClick();
                }

            }
        });

        cancelTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelistener != null) {
                    cancelistener.onCancelBtnClick();
                }
            }
        });
    }


    private void setParentBackgroundColor(int parentResId) {
        // Only -1 means keep the layout's background; any other value is used as a drawable or
        // colour resource id.
        if (parentResId != -1) {
            LinearLayout topbarRl = (LinearLayout) findViewById(R.id.topbar_parent);
            topbarRl.setBackgroundResource(parentResId);
        }
    }

    public void setBackListener(OnBackBtnClickListener listener) {
        this.backListener = listener;
    }

    public void setCancelistener(
            OnCancelBtnClickListener cancelistener) {
        this.cancelistener = cancelistener;
    }

    public void setSearchEtListener(OnSearchEtListener searchEtListener) {
        this.searchEtListener = searchEtListener;
    }

    public interface OnBackBtnClickListener {
        void onBackBtnClick();
    }

    public interface OnCancelBtnClickListener {
        void onCancelBtnClick();
    }

    public interface OnSearchEtListener {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void onSearchAction();
    }
}
