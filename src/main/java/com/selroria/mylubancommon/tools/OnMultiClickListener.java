/*
 * Throttles clicks. onMultiClick runs only when at least clickDelayTimeMillis has passed since the
 * last accepted click; taps in between are dropped and do not reset the timer.
 */
package com.selroria.mylubancommon.tools;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

  private long lastClickTime;
  private int clickDelayTimeMillis;

  public OnMultiClickListener(int clickDelayTimeMillis) {
    this.clickDelayTimeMillis = clickDelayTimeMillis;
  }

  @Override
  public void onClick(View v) {
    long curClickTime = System.currentTimeMillis();
    if (curClickTime - lastClickTime >= clickDelayTimeMillis) {
      lastClickTime = curClickTime;
      onMultiClick(v);
    }
  }

  public abstract void onMultiClick(View v);
}
