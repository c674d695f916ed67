/*
 * Renders a list of problems as cards and turns taps into either a removal prompt or navigation to
 * the problem's detail page. For each row, the bind step loads the first picture as the cover,
 * shows an overlay when the problem is deleted or inaccessible, and fills in the title, priority,
 * status and a marker looked up in ProblemCache. One shared `mine` flag, fixed in the constructor,
 * is copied into the inner click listener. It decides whether flagged rows raise a dialog that
 * hands the problem to ProblemListAdapterListener. It also picks the detail page's enter type and
 * whether a behaviour log is written through the BossGroup aspect.
 */
package com.selroria.libboss.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libboss.R;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.activity.ProblemDetailActivity;
import com.selroria.libboss.ui.activity.ProblemListActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.events.LibBossCommonEvent.Problem;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProblemListAdapter extends QuickAdapter<Problem> {

  /**
   * Static join point describing a collectAddLog execution. It is built once in the static
   * initializer and reused by every collectAddLog call.
   */
  private static JoinPoint.StaticPart collectAddLogJoinPoint;
  /**
   * Fixed at construction; the click listener receives its own copy of the same value.
   */
  private boolean mine;
  /**
   * Built once per adapter, with the white default image used both while loading and on failure.
   */
  private DisplayImageOptions options;

  static {
    initJoinPoints();
  }

  /**
   * Must run before any collectAddLog call, because collectAddLog reads the static part created
   * here.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ProblemListAdapter.java", ProblemListAdapter.class);
    collectAddLogJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.adapter.ProblemListAdapter",
            "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 217);
  }

  public ProblemListAdapter(int layoutResId, boolean mine, List<Problem> data, ProblemListAdapterListener listener) {
    super(layoutResId, data);
    this.mine = mine;
    this.options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.getWhiteDefaultImage(), ProductUtil.getWhiteDefaultImage());
    // The listener reads rows through the adapter's current data at click time, so later data
    // changes are picked up.
    setOnItemClickListener(new ProblemListOnItemClickListener(mine, listener));
  }

  @Override protected void convert(final BaseViewHolder helper, Problem item) {
    final ImageView coverIv = helper.getView(R.id.image_problem_cover_item);
    // Reset on every bind because a successful load switches the view to CENTER_CROP and rows are
    // recycled; without this, the placeholder in a reused row would stay cropped.
    coverIv.setScaleType(ImageView.ScaleType.CENTER);
    // A null list, an empty list or a null first entry all fall back to the plain default image,
    // with no load.
    if(null == item.pictureList || item.pictureList.isEmpty() || null == item.pictureList.get(0)) {
      coverIv.setImageResource(ProductUtil.getWhiteDefaultImage());
    }
    else {
      // Set on the shared loader instance before each load, so a missing file also shows the white
      // default.
      ImageLoaderHelper.Instance().setFileNotExistResourceId(ProductUtil.getWhiteDefaultImage());
      ImageLoaderHelper.Instance().displayImageListenerByUUID(item.pictureList.get(0), coverIv, options, new ImageLoadingListener() {

        @Override public void onLoadingStarted(String s, View view) {

        }

        @Override public void onLoadingFailed(String s, View view, FailReason failReason) {

        }

        // Only a completed load switches to cropping; failed or cancelled loads keep CENTER, so
        // the default image stays centered.
        @Override public void onLoadingComplete(String s, View view, Bitmap bitmap) {
          coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override public void onLoadingCancelled(String s, View view) {

        }
      });
    }
    // modifyStatus 1 shows the overlay with the deleted label and 2 with the no-permission label;
    // every other value, including 0, hides it.
    switch (item.modifyStatus) {
      case 1:
        helper.setVisible(R.id.rlyt_problem_cover_item, View.VISIBLE);
        helper.setText(R.id.text_problem_status, "已删除");
        break;
      case 2:
        helper.setVisible(R.id.rlyt_problem_cover_item, View.VISIBLE);
        helper.setText(R.id.text_problem_status, "无权限");
        break;
      default:
        helper.setVisible(R.id.rlyt_problem_cover_item, View.GONE);
        break;
    }
    // The priority string drives both the level icon and the level text, which ProblemCache
    // resolves under filter key 701.
    helper.setText(R.id.text_problem_title_item, item.name)
        .setImageResource(R.id.view_problem_level_item, getProblemLevelIcon(item.priority))
        .setText(R.id.text_problem_level_item, ProblemCache.instance().getFilterItemNameByKey(701, item.priority))
        .setImageResource(R.id.image_problem_status_item, getProblemStatusIcon(item.status))
        .setText(R.id.text_problem_status_item, item.statusStr)
    ;
    // INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned whether or not
    // the marker shows.
    helper.setVisible(R.id.view_problem_new, isProblemNew(item.markerId, item.priority, item.coid) ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Only "1", "2" and "3" get their own icons; any other string falls back to the level-one icon.
   */
  public static int getProblemLevelIcon(String level) {
    int resId;
    switch (level) {
      case "1":
        resId = R.drawable.ic_problem_level_one;
        break;
      case "2":
        resId = R.drawable.ic_problem_level_two;
        break;
      case "3":
        resId = R.drawable.ic_problem_level_three;
        break;
      default:
        resId = R.drawable.ic_problem_level_one;
        break;
    }
    return resId;
  }

  /**
   * Statuses 8, 10 and 12 share one icon, and 11 shares its icon with every unlisted value; for
   * example, status 6 yields ic_problem_status_11.
   */
  public static int getProblemStatusIcon(int status) {
    int resId;
    switch (status) {
      case 1:
        resId = R.drawable.ic_problem_status_1;
        break;
      case 2:
        resId = R.drawable.ic_problem_status_2;
        break;
      case 3:
        resId = R.drawable.ic_problem_status_3;
        break;
      case 4:
        resId = R.drawable.ic_problem_status_4;
        break;
      case 5:
        resId = R.drawable.ic_problem_status_5;
        break;
      case 8:
      case 10:
      case 12:
        resId = R.drawable.ic_problem_status_8_10_12;
        break;
      case 11:
        resId = R.drawable.ic_problem_status_11;
        break;
      default:
        resId = R.drawable.ic_problem_status_11;
        break;
    }
    return resId;
  }

  /**
   * The cache key joins marker id and level with an underscore, e.g. markerId 12 and level "2"
   * give "12_2"; the result is true only when that key has a list containing coid.
   */
  private boolean isProblemNew(int markerId, String level, String coid) {
    List<String> readCoidList = ProblemCache.instance().problemAppendMap.get(markerId + "_" + level);
    return null != readCoidList && readCoidList.contains(coid);
  }

  // 行为日志由 BossGroup 切面记录
  private void collectAddLog(String functionGroup, String function) {
    // Builds a join point carrying this object and both arguments, then passes it to the BossGroup
    // aspect's log7. The only caller is the detail-open path in mine mode.
    JoinPoint point = Factory.makeJP(collectAddLogJoinPoint, this, this, functionGroup, function);
    BossGroup.aspectOf().log7(point, functionGroup, function);
  }

  /**
   * 点击移出对话框的确认按钮时回调
   */
  public interface ProblemListAdapterListener {
    /**
     * Called with the tapped row's problem; the adapter does not remove the row itself, so the
     * implementer must update the data.
     */
    void clickAlertDialogPositiveButton(Problem deleteProblem);
  }

  private class ProblemListOnItemClickListener implements OnItemClickListener {

    private boolean mine;
    private ProblemListAdapterListener listener;

    public ProblemListOnItemClickListener(boolean mine, ProblemListAdapterListener listener) {
      this.mine = mine;
      this.listener = listener;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Position indexes the adapter's data list at tap time.
      final Problem problem = (Problem) getData().get(position);
      // The current top activity serves as both the dialog context and the launcher for the detail
      // page.
      Activity topActivity = ApplicationHolder.Instance().getTopActivity();
      // The prompt appears only in mine mode; outside it, deleted or inaccessible problems still
      // open their detail page.
      if(mine && 0 != problem.modifyStatus) {
        new AlertDialog.Builder(topActivity)
            .setTitle("提示")
            .setMessage("问题" + (1 == problem.modifyStatus ? "已删除" : "无权限") + ",是否移出？")
            .setPositiveButton("移出", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                // With no listener, the positive button only closes the dialog.
                if (listener != null) {
                  listener.clickAlertDialogPositiveButton(problem);
                }
              }
            })
            .setNegativeButton("暂不移出", null)
            .show()
            .setCanceledOnTouchOutside(true);
        // Returning here keeps flagged rows from being marked read or opened.
        return;
      }
      String coid = problem.coid;
      int markerId = problem.markerId;
      // Mine mode enters the detail page with type 4 and the other mode with type 1.
      int enterType = mine ? 4 : 1;
      // Stays empty when the problem has no pictures.
      String firstPhotoUuid = "";
      if(null != problem.pictureList && !problem.pictureList.isEmpty()) firstPhotoUuid = problem.pictureList.get(0);
      // The tapped row's cover view is handed to enterDetailActivity together with the activity.
      ImageView photoIv = (ImageView) view.findViewById(R.id.image_problem_cover_item);
      // The problem is recorded as read, and the hosting list is told to update it, before the
      // detail page opens.
      ProblemCache.instance().putProblemReadMap(problem.markerId, problem.priority, problem.coid);
      if (topActivity instanceof ProblemListActivity) {
        ((ProblemListActivity) topActivity).updateProblem(problem.coid);
      }
      ProblemDetailActivity.enterDetailActivity(new ProblemDetailActivity.Arg(enterType,
          coid, markerId, firstPhotoUuid), topActivity, photoIv, true, mine);
      // Only opens in mine mode are logged, under the my-attention group and the rectification
      // function.
      if(mine) ProblemListAdapter.this.collectAddLog(LbBossLogService.convert(LbBossLogService.BigGroup.MY.getName(), LbBossLogService.Group.MY_ATTENTION.getName()),LbBossLogService.Function.MY_ATTENTION_RECTIFICATION.getName());
    }
  }
}
