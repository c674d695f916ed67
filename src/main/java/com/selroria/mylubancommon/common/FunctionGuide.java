package com.selroria.mylubancommon.common;

import android.app.Activity;
import android.app.Application;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.NewFunctionGuideActivity;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnCenterPosCallback;
import zhy.com.highlight.position.OnCenterPosTopCallback;
import zhy.com.highlight.shape.RectLightShape;
import zhy.com.highlight.util.ViewUtils;
import zhy.com.highlight.view.HightLightView;

/**
 * 功能引导
 */
public class FunctionGuide {

  /**
   * The overlay being built or shown. Click handlers read this field when clicked rather than
   * capturing it, so it may have been replaced or set to null since the handler was attached; each
   * handler checks for null first.
   */
  private HighLight newFunctionView;

  /**
   * Drops newFunctionView when the activity it was built for is destroyed.
   */
  private Application.ActivityLifecycleCallbacks releaseCallback;

  /**
   * The JVM creates the instance once, when SingleHolder is first initialized, so no explicit
   * locking is needed.
   */
  public static FunctionGuide getInstance() {
    return SingleHolder.INSTANCE;
  }

  private static class SingleHolder {
    static final FunctionGuide INSTANCE = new FunctionGuide();
  }

  /**
   * 任务列表的编辑功能引导
   * */
  public void functionGuide(final View listViewItem) {
    // When the product gate returns false, no guide is shown and no flag changes.
    if (!ProductUtil.showAppFunctionGuide()) {
      return;
    }

    if (listViewItem == null) {
      return;
    }

    // Creating an overlay here when none is held gives the posted task below a HighLight to test,
    // tied to the current top activity for release.
    final Activity topActivity = ApplicationHolder.Instance().getTopActivity();
    if (newFunctionView == null) {
      newFunctionView = new HighLight(topActivity);
      releaseWhenDestroyed(topActivity, newFunctionView);
    }

    //判断当前的Activity是否为MainActivity
    if (topActivity.toString().contains(".MainActivity") && SharedPreferencesHelper.getIsFirstEnterTaskPage()) {
      // The work runs 100 ms later, on listViewItem's message queue, so positions are read from
      // the view at that time. It is scheduled only on MainActivity while the task-page flag is
      // still true.
      listViewItem.postDelayed(new Runnable() {
        @Override
        public void run() {
          // If an overlay is already showing, this guide is appended to it as a further highlight,
          // and its button is wired in the next-step callback. Otherwise a new overlay is built
          // and shown at once.
          if (newFunctionView != null && newFunctionView.isShowing()) {
            newFunctionView.addHighLight(listViewItem, R.layout.tasklist_newfunction_gravity, new OnCenterPosTopCallback(25), new RectLightShape())
                    .setOnNextCallback(new HighLightInterface.OnNextCallback() {
                      @Override
                      public void onNext(HightLightView hightLightView, View targetView, View tipView) {
                        View hightLightLayout = newFunctionView.getHightLightView();
                        ImageView iknow = (ImageView) hightLightLayout.findViewById(R.id.ibtn_tasklist_iknow);

                        if (iknow != null) {
                          ViewGroup rootView = (ViewGroup) topActivity.findViewById(android.R.id.content);
                          // The button's bottom margin is the target's top within the content root
                          // plus 150 dp. For example, with dip2px returning 300 for 150 dp, a
                          // target top of 400 px gives a margin of 700 px.
                          RectF targetPos = new RectF(ViewUtils.getLocationInView(rootView, listViewItem));
                          setBottomMargin(iknow, ((int) (targetPos.top + ScreenUtil.dip2px(topActivity, 150))));

                          iknow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              // Advances when more highlights remain, otherwise removes the
                              // overlay. The flag is cleared either way, so the task-page guide is
                              // not scheduled again.
                              if (newFunctionView != null && newFunctionView.isShowing() && newFunctionView.isNext()) {
                                newFunctionView.next();
                              } else if (newFunctionView != null) {
                                newFunctionView.remove();
                              }
                              SharedPreferencesHelper.setIsFirstEnterTaskPage(false);
                            }
                          });
                        }
                      }
                    });

          } else {
            // Replaces whatever overlay was held and re-registers release for it. The earlier
            // release callback is unregistered by releaseWhenDestroyed.
            newFunctionView = new HighLight(topActivity);
            releaseWhenDestroyed(topActivity, newFunctionView);
            //是否自动移除引导图
            newFunctionView.autoRemove(false)
                    //是否拦截事件
                    .intercept(true)
                    //添加引导图
                    .addHighLight(listViewItem, R.layout.tasklist_newfunction_gravity, new OnCenterPosTopCallback(25), new RectLightShape())
                    .show();

            View highlightView = newFunctionView.getHightLightView();
            // Same placement and click rule as the appended case above, but using the overlay just
            // shown.
            ImageView ibtKnow = (ImageView) highlightView.findViewById(R.id.ibtn_tasklist_iknow);

            ViewGroup rootView = (ViewGroup) topActivity.findViewById(android.R.id.content);
            RectF targetPos = new RectF(ViewUtils.getLocationInView(rootView, listViewItem));
            setBottomMargin(ibtKnow, ((int) (targetPos.top + ScreenUtil.dip2px(topActivity, 150))));

            ibtKnow.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (newFunctionView != null && newFunctionView.isShowing() && newFunctionView.isNext()) {
                  newFunctionView.next();
                } else if (newFunctionView != null) {
                  newFunctionView.remove();
                }
                SharedPreferencesHelper.setIsFirstEnterTaskPage(false);
              }
            });
          }
        }
      }, 100);
    }
  }

  /**
   * 需要跳转UI的新功能引导，由此方法处理
   *
   * @param checkOpenStatusKey,标记某页面功能是否已打开并引导过
   */
  public void functionGuide(final String checkOpenStatusKey, final int layoutResId) {
    // Launches the separate guide screen only while the flag for checkOpenStatusKey still reads as
    // first entry. The same key is passed along with the layout.
    if (!ProductUtil.showAppFunctionGuide()) {
      return;
    }

    Activity activity = ApplicationHolder.Instance().getTopActivity();
    if (SharedPreferencesHelper.getIsFirstEnter(checkOpenStatusKey)) {
      NewFunctionGuideActivity.enter(activity, layoutResId, checkOpenStatusKey);
    }
  }

  /**
   * Fragment 页面的功能引导
   * */
  public void functionGuide(Fragment fragment) {
    if (!ProductUtil.showAppFunctionGuide()) {
      return;
    }

    // A fragment without a view returns before any matching, even a home fragment.
    View realView = fragment.getView();
    if (realView == null) {
      return;
    }

    //判断当前的Fragment是否为HomeFragment
    if (fragment.toString().startsWith("HomeFragment") && SharedPreferencesHelper.getIsFirstEnterHomePage()) {
      // Fragment.toString begins with the class's simple name, so the prefix test matches by class
      // name. The guide opens on the current top activity, not necessarily the fragment's host.
      Activity topActivity = ApplicationHolder.Instance().getTopActivity();
      NewFunctionGuideActivity.enter(topActivity, R.layout.newfunction_gravity_homepage, "is_first_enter_homepage");
    }

  }

  /**
   * Activity 页面的功能引导
   * */
  public void functionGuide(final Activity activity) {
    if (!ProductUtil.showAppFunctionGuide()) {
      return;
    }

    // Every call replaces the held overlay for this activity, even when no branch below ends up
    // showing it.
    newFunctionView = new HighLight(activity);
    releaseWhenDestroyed(activity, newFunctionView);

    // Activity inherits Object.toString, which is the fully qualified class name plus "@" and a
    // hash. So this test matches any class whose qualified name contains ".MainActivity".
    if (activity.toString().contains(".MainActivity")) {
      //"lnly_title" 工程名所在的控件的ID
      final int textviewId = getViewId(activity, "lnly_title");

      if (SharedPreferencesHelper.getIsFirstEnterMainPage()) {
        // Adding the highlight, finding the button and setting its margin all happen inside the
        // layout callback, so nothing is shown until HighLight invokes it.
        newFunctionView.autoRemove(false).intercept(true).enableNext().setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
          @Override
          public void onLayouted() {
            newFunctionView.addHighLight(textviewId, R.layout.newfunction_gravity_selectdept_topbar, new OnCenterPosCallback(
                            ScreenUtil.dip2px(activity, 12), ScreenUtil.dip2px(activity, 14)),
                    new RectLightShape(5, 5, 20))
                    .show();

            View highlightView = newFunctionView.getHightLightView();
            // The overlay view is made visible explicitly after show().
            highlightView.setVisibility(View.VISIBLE);
            //获取已知按钮
            ImageView iknow = (ImageView) highlightView.findViewById(R.id.ibtn_iknow);

            //底层View内容所在控件
            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);

            //工程名称所在控件
            View contentView = rootView.findViewById(textviewId);
            //获取目标内容区域位置
            RectF targetPos = new RectF(ViewUtils.getLocationInView(rootView, contentView));

            // Same 150 dp offset below the title's top as in the task-list guide. The click
            // handler clears the main-page flag.
            setBottomMargin(iknow, ((int) (targetPos.top + ScreenUtil.dip2px(activity, 150))));

            iknow.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (newFunctionView != null && newFunctionView.isShowing() && newFunctionView.isNext()) {
                  newFunctionView.next();
                } else if (newFunctionView != null) {
                  newFunctionView.remove();
                }
                SharedPreferencesHelper.setIsFirstEnterMainPage(false);
              }
            });
          }
        });
      }

    } else if (activity.toString().contains(".EditModuleActivity")) {

      // The id is resolved by name at runtime through getViewId. If no such id exists, it comes
      // back as 0.
      final int editedBtnViewId = getViewId(activity, "tv_module_finish");

      if (SharedPreferencesHelper.getIsFirstEnterEditModuleActivity()) {
        newFunctionView.autoRemove(false).intercept(true).enableNext().setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
          @Override
          public void onLayouted() {
            // This guide sits below the finish button. No margin is set, so the button keeps its
            // position from the layout file.
            newFunctionView.addHighLight(editedBtnViewId, R.layout.newfunction_gravity_configure_module,
                    new OnBottomPosCallback(),
                    new RectLightShape(5, 5, 5))
                    .show();

            View hightLightLayout = newFunctionView.getHightLightView();
            ImageView iknow = (ImageView) hightLightLayout.findViewById(R.id.ibtn_iknow);
            iknow.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (newFunctionView != null && newFunctionView.isShowing() && newFunctionView.isNext()) {
                  newFunctionView.next();
                } else if (newFunctionView != null) {
                  newFunctionView.remove();
                }
                SharedPreferencesHelper.setIsFirstEnterEditModuleActivity(false);
              }
            });
          }
        });
      }

    } else if (activity.toString().contains(".AllModuleActivity")) {

      // Same pattern as the edit-module guide, but with the "more module" layout and its own
      // first-enter flag.
      final int moreEditedBtnViewId = getViewId(activity, "tv_module_edit");

      if (SharedPreferencesHelper.getIsFirstEnterMoreModuleActivity()) {
        newFunctionView.autoRemove(false).intercept(true).enableNext().setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
          @Override
          public void onLayouted() {
            newFunctionView.addHighLight(moreEditedBtnViewId, R.layout.newfunction_gravity_more_module,
                    new OnBottomPosCallback(),
                    new RectLightShape(5, 5, 5))
                    .show();

            View hightLightLayout = newFunctionView.getHightLightView();
            ImageView iknow = (ImageView) hightLightLayout.findViewById(R.id.ibtn_iknow);
            iknow.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (newFunctionView != null && newFunctionView.isShowing() && newFunctionView.isNext()) {
                  newFunctionView.next();
                } else if (newFunctionView != null) {
                  newFunctionView.remove();
                }
                SharedPreferencesHelper.setIsFirstEnterMoreModuleActivity(false);
              }
            });
          }
        });
      }

    } else if (activity.toString().contains(".ProjNavigationActivity")) {
      // Here the guide opens as its own activity, on the current top activity rather than the
      // argument.
      if (SharedPreferencesHelper.getIsFirstEnter("is_first_enter_projnavigationactivity")) {
        NewFunctionGuideActivity.enter(ApplicationHolder.Instance().getTopActivity(), R.layout.newfunction_gravity_projnavigationactivity, "is_first_enter_projnavigationactivity");
      }
    }
  }

  /**
   * Only one release callback is registered at a time. The previous one is unregistered first, so
   * repeated guides do not pile up listeners on the application.
   */
  private void releaseWhenDestroyed(final Activity activity, final HighLight highLight) {
    final Application application = activity.getApplication();
    if (releaseCallback != null) {
      application.unregisterActivityLifecycleCallbacks(releaseCallback);
    }
    releaseCallback = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityDestroyed(Activity destroyed) {
        // Only the destruction of the exact activity this overlay was built for triggers release.
        if (destroyed == activity) {
          application.unregisterActivityLifecycleCallbacks(this);
          // The field and overlay are cleared only if they are still the ones this callback was
          // made for. That way a newer overlay or callback for another activity survives.
          if (releaseCallback == this) {
            releaseCallback = null;
          }
          if (newFunctionView == highLight) {
            newFunctionView = null;
          }
        }
      }

      // The other lifecycle events are not needed and are left empty.
      @Override
      public void onActivityCreated(Activity a, Bundle savedInstanceState) { }

      @Override
      public void onActivityStarted(Activity a) { }

      @Override
      public void onActivityResumed(Activity a) { }

      @Override
      public void onActivityPaused(Activity a) { }

      @Override
      public void onActivityStopped(Activity a) { }

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
    };
    application.registerActivityLifecycleCallbacks(releaseCallback);
  }

  private void setBottomMargin(View view, int bottomMargin) {
    // Views whose layout params lack margins are left unchanged.
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      // This overwrites all four margins, so left, top and right become 0. requestLayout then
      // applies the change.
      params.setMargins(0, 0, 0, bottomMargin);
      view.requestLayout();
    }
  }

  private int getViewId(Activity activity, String id) {
    // getIdentifier looks up an "id" resource by name in the application's package and returns 0
    // when none exists.
    return activity.getResources().getIdentifier(id, "id", activity.getApplicationContext().getPackageName());
  }
}
