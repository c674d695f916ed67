/*
 * TextView that shows a string with the first case-insensitive match of a keyword drawn in a
 * highlight color, keeping the original letter case. The color comes from the view's styleable
 * attribute, falling back to a shared color resource, and setHighlightColor replaces it.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selroria.mylubancommon.R;

/**
 * desc   : 高亮关键字字体
 */

public class HighlightTextView extends TextView {

  private int highlightColor;

  public HighlightTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HighlightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(
        attrs, R.styleable.HighlightTextView, defStyleAttr, 0);
    highlightColor = ta.getColor(
        R.styleable.HighlightTextView_highlightColor, getResources().getColor(R.color.common_highlight_text_color));
    ta.recycle();
  }

  public void setTextAndKeyword(String tempStr, String keyword) {
    CharSequence showTxt = tempStr;
    // With a null or empty keyword, or no match, the text is shown as plain text.
    if((null != keyword) && (!keyword.isEmpty())) {
      // match case-insensitively, but show the original text
      String lowerStr = tempStr.toLowerCase();
      String lowerKeyword = keyword.toLowerCase();
      if (lowerStr.contains(lowerKeyword)) {
        // Only the first match is colored. For example, "Hello World" with keyword "wor" gives
        // index 6 and length 3, so "Wor" is highlighted and "Hello " and "ld" stay plain.
        int keywordIndex = lowerStr.indexOf(lowerKeyword);
        int keywordLen = lowerKeyword.length();
        // text parts are escaped so only the font tag is read as markup
        showTxt = Html.fromHtml(TextUtils.htmlEncode(tempStr.substring(0, keywordIndex))
            + "<font color=" + highlightColor + ">"
            + TextUtils.htmlEncode(tempStr.substring(keywordIndex, keywordIndex + keywordLen))
            + "</font>"
            + TextUtils.htmlEncode(tempStr.substring(keywordIndex + keywordLen, tempStr.length())));
      }
    }
    setText(showTxt);
  }

  @Override
  public void setHighlightColor(int color) {
    // Only later setTextAndKeyword calls use the new color; text already shown keeps its markup.
    this.highlightColor = color;
  }
}
