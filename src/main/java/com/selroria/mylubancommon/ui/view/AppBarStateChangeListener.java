/*
 * Turns AppBarLayout vertical offsets into three states and calls onStateChanged only when the
 * state differs from the last one. An offset of 0 is EXPANDED, an absolute offset at or beyond the
 * total scroll range is COLLAPSED, and anything between is IDLE. For example, with a range of 200,
 * an offset of -200 gives COLLAPSED and -50 gives IDLE.
 */
package com.selroria.mylubancommon.ui.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{
  public enum State {
    EXPANDED, // 展开
    COLLAPSED, // 折叠
    IDLE // 中间状态
  }

  /**
   * Starts at IDLE, so a first callback at a middle offset reports nothing, while a first callback
   * at offset 0 reports EXPANDED.
   */
  private State mCurrentState = State.IDLE;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    if (i == 0) {
      if (mCurrentState != State.EXPANDED) {
        onStateChanged(appBarLayout, i, State.EXPANDED);
      }
      mCurrentState = State.EXPANDED;
    } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
      if (mCurrentState != State.COLLAPSED) {
        onStateChanged(appBarLayout, i, State.COLLAPSED);
      }
      mCurrentState = State.COLLAPSED;
    } else  {
      if (mCurrentState != State.IDLE) {
        onStateChanged(appBarLayout, i, State.IDLE);
      }
      mCurrentState = State.IDLE;
    }
  }

  public abstract void onStateChanged(AppBarLayout appBarLayout, int i, State state);
}
