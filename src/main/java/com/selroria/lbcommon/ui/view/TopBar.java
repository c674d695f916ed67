/*
 * Title bar layout that inflates R.layout.topbar into itself and sizes a top spacer to the status
 * bar height. It exposes a marquee-capable title, three image buttons and a text button. init
 * attaches click handlers that read the listener fields at click time, so listeners can be set or
 * replaced later, and a null listener turns the click into a no-op. initViews configures the
 * title, buttons and background in one call. A negative image id hides a button, and -1 leaves the
 * background untouched.
 */
package com.selroria.lbcommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.lbcommon.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.MarqueeTextView;

public class TopBar extends LinearLayout {

  /**
   * Kept for the inflater and status bar lookup in init.
   */
  private Context context;
  private ImageButton firstBtn;
  private ImageButton secondBtn;
  private ImageButton thirdBtn;
  private TextView textBtnTv;
  private MarqueeTextView titleTv;

  private View topView;

  private OnFirstBtnClickListener firstListener;
  private OnSecondBtnClickListener secondListener;
  private OnThirdBtnClickListener thirdListener;
  private OnTextBtnClickListener textBtnClickListener;

  public TopBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    init();
  }

  /**
   * color is a resource id passed to setBackgroundResource, not an ARGB value. This call always
   * turns the marquee off, and a negative image id hides the matching button.
   */
  public void initViews(int image1, int image2, int image3,
      String title, int color) {
    setTitle(title);
    setFirstBtnUI(image1);
    setSecondBtnUI(image2);
    setThirdBtnUI(image3);
    setParentBackgroundColor(color);
    setMarquee(false);
  }

  /**
   * 设置标题是否跑马灯
   */
  public void setMarquee(boolean isMarquee) {
    if (titleTv != null) {
      if (isMarquee) {
        titleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      } else {
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
      }
    }
  }

  /**
   * 设置父view的背景颜色
   */
  @Override public void setBackgroundColor(int color) {
    if (color == -1) return;
    LinearLayout parent = (LinearLayout) findViewById(R.id.topbar_parent);
    parent.setBackgroundColor(color);
  }

  /**
   * 修改第一个按钮的UI
   *
   * @param imageId 图片id
   */
  public void setFirstBtnUI(int imageId) {
    // Any negative id hides the button with GONE, so it gives up its space in the row.
    if (imageId < 0) {
      firstBtn.setVisibility(GONE);
    } else {
      firstBtn.setVisibility(VISIBLE);
      firstBtn.setImageResource(imageId);
    }
  }

  /**
   * 动态设置第二个按钮的显示。
   */
  public void setSecondBtnUI(int imageId) {
    if (imageId < 0) {
      secondBtn.setVisibility(GONE);
    } else {
      secondBtn.setVisibility(VISIBLE);
      secondBtn.setImageResource(imageId);
    }
  }

  /**
   * 动态设置第三个按钮的显示。
   */
  public void setThirdBtnUI(int imageId) {
    if (imageId < 0) {
      // Unlike the first two buttons, the third becomes INVISIBLE and keeps its space.
      thirdBtn.setVisibility(View.INVISIBLE);
    } else {
      thirdBtn.setVisibility(View.VISIBLE);
      thirdBtn.setImageResource(imageId);
    }
  }

  public void setTextBtnContent(String text) {
    // Empty or null text hides the text button but leaves the second and third buttons as they
    // are.
    if (TextUtils.isEmpty(text)){
      textBtnTv.setVisibility(GONE);
      textBtnTv.setText("");
    }else{
      textBtnTv.setVisibility(View.VISIBLE);
      // Showing text hides the second and third image buttons; a later setSecondBtnUI or
      // setThirdBtnUI with a valid id shows them again.
      secondBtn.setVisibility(GONE);
      thirdBtn.setVisibility(GONE);
      textBtnTv.setText(text);
    }
  }

  /**
   * 设置父view的背景
   *
   * @param color 背景资源id
   */
  private void setParentBackgroundColor(int color) {
    if (color == -1) return;
    LinearLayout parent = (LinearLayout) findViewById(R.id.topbar_parent);
    parent.setBackgroundResource(color);
  }

  /**
   * 设置标题文字
   */
  public void setTitle(String title) {
    // A null title keeps the current text, while an empty string clears it.
    if (null != title) {
      titleTv.setText(title);
    }
  }

  /**
   * 设置第一个按钮的listener
   */
  public void setOnFirstBtnClickListener(OnFirstBtnClickListener firstListener) {
    this.firstListener = firstListener;
  }

  /**
   * 设置第二个按钮的listener
   */
  public void setOnSecondBtnClickListener(OnSecondBtnClickListener secondListener) {
    this.secondListener = secondListener;
  }

  /**
   * 设置第三个按钮的listener
   */
  public void setOnThirdBtnClickListener(OnThirdBtnClickListener thirdListener) {
    this.thirdListener = thirdListener;
  }

  /**
   * 标题点击监听，当前不生效
   */
  public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
  }

  /**
   * 点击修改界面右上角文字监听
   */
  public void setTextBtnClickListener(final OnTextBtnClickListener textBtnClickListener) {
    this.textBtnClickListener = textBtnClickListener;
  }

  /**
   * 隐藏顶部空白
   */
  public void hideTopView() {
    if (topView != null) {
      topView.setVisibility(View.GONE);
    }
  }

  /**
   * 初始化布局、状态栏高度的顶部空白和各按钮的点击事件
   */
  private void init() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.topbar, this);

    topView = findViewById(R.id.topbar_top);
    // The spacer gets full width and the status bar height; hideTopView collapses it.
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
        ScreenUtil.getStatusBarHeight(context));
    topView.setLayoutParams(params);

    firstBtn = (ImageButton) findViewById(R.id.ibtn1_topbar);
    secondBtn = (ImageButton) findViewById(R.id.ibtn2_topbar);
    thirdBtn = (ImageButton) findViewById(R.id.ibtn3_topbar);
    titleTv = (MarqueeTextView) findViewById(R.id.tv_title);
    textBtnTv = (TextView) findViewById(R.id.tv_text_btn);

    firstBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (firstListener != null) {
          firstListener.onFirstBtnClick();
        }
      }
    });

    secondBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (secondListener != null) {
          secondListener.onSecondBtnClick();
        }
      }
    });

    thirdBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (thirdListener != null) {
          thirdListener.onThirdBtnClick();
        }
      }
    });

    titleTv.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
      }
    });

    textBtnTv.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (textBtnClickListener != null){
          textBtnClickListener.onTextClick();
        }
      }
    });
  }

  public interface OnFirstBtnClickListener {
    void onFirstBtnClick();
  }

  public interface OnSecondBtnClickListener {
    void onSecondBtnClick();
  }

  public interface OnThirdBtnClickListener {
    void onThirdBtnClick();
  }

  public interface OnTitleClickListener {

  }

  public interface OnTextBtnClickListener {
    void onTextClick();
  }

  /**
   * Gives callers direct access to the title view for changes not covered by the setters.
   */
  public MarqueeTextView getTitleTv() {
    return titleTv;
  }
}
