/*
 * Binds one row of a followed-items list whose entries can be either department objects or problem
 * objects, each mapped to a cover image UUID, a title and a status code. For a department the UUID
 * is its own uuid and a missing permission becomes status 2. For a problem the UUID is its first
 * picture and the status is its modifyStatus. The row then loads the cover through the shared
 * image loader or shows the placeholder, and shows a status overlay for codes 1 and 2.
 */
package com.selroria.mine.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mine.R;
import com.selroria.mylubancommon.events.LibBossCommonEvent;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 关注部门/问题 列表
 */
public class MineAttentionListItemAdapter extends QuickAdapter<Object> {
    /**
     * Both option sets use the same placeholder for loading and failure; deptOption is chosen for
     * department rows and defultOption for problem rows.
     */
    private DisplayImageOptions defultOption = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.getWhiteSmallDefaultImage(), ProductUtil.getWhiteSmallDefaultImage());
    private DisplayImageOptions deptOption = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.getWhiteSmallDefaultImage(), ProductUtil.getWhiteSmallDefaultImage());

    public MineAttentionListItemAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final ImageView coverIv = helper.getView(R.id.image_problem_cover_item);
        // These defaults apply to an item of any other type: the empty UUID shows the placeholder
        // and status 0 hides the overlay.
        String uuid = "";
        String name = "";
        int modifyStatus = 0;
        DisplayImageOptions options = defultOption;
        int defultImgResId = ProductUtil.getWhiteSmallDefaultImage();
        if (item instanceof DeptsEvent.AttentionDepartment) {
            DeptsEvent.AttentionDepartment dept = (DeptsEvent.AttentionDepartment) item;
            uuid = dept.uuid;
            name = dept.deptName;
            // Departments reuse the problem status codes: hasAuth false maps to 2, which the
            // switch below renders as "无权限".
            modifyStatus = !dept.hasAuth ? 2 : 0;
            options = deptOption;
            defultImgResId = ProductUtil.getWhiteSmallDefaultImage();
        } else if (item instanceof LibBossCommonEvent.Problem) {
            LibBossCommonEvent.Problem problem = (LibBossCommonEvent.Problem) item;
            if (problem.pictureList != null && !problem.pictureList.isEmpty()) {
                // Only the first picture serves as the cover, and a null or empty list leaves the
                // UUID empty.
                uuid = problem.pictureList.get(0);
            }
            name = problem.name;
            modifyStatus = problem.modifyStatus;
            options = defultOption;
            defultImgResId = ProductUtil.getWhiteSmallDefaultImage();
        }
        // An empty UUID never reaches the loader, so the placeholder resource is set directly.
        if (TextUtils.isEmpty(uuid)) {
            coverIv.setImageResource(defultImgResId);
        } else {
            // The missing-file image is set on the shared helper right before each request, so
            // every load uses this row's placeholder.
            ImageLoaderHelper.Instance().setFileNotExistResourceId(defultImgResId);

            ImageLoaderHelper.Instance().displayImageListenerByUUID(uuid, coverIv, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // The crop scale type is applied only once a bitmap has arrived, so loading or
                    // placeholder images keep the layout's own scale type until then.
                    coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
        helper.setText(R.id.text_problem_title_item, name);
        // Codes 1 and 2 show the overlay with a fixed label, and any other value hides it.
        switch (modifyStatus) {
            case 1: {// 已删除
                helper.setVisible(R.id.rlyt_problem_cover_item, View.VISIBLE);
                helper.setText(R.id.text_problem_status, "已删除");
                break;
            }
            case 2: {// 无权限
                helper.setVisible(R.id.rlyt_problem_cover_item, View.VISIBLE);
                helper.setText(R.id.text_problem_status, "无权限");
                break;
            }
            default:
                helper.setVisible(R.id.rlyt_problem_cover_item, View.GONE);
                break;
        }
    }
}
