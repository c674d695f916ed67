/*
 * Binds each recommended module to its cell by loading the item's iconUrl into the cell's
 * ImageView through the shared ImageLoaderHelper. Nothing else about the item is bound.
 */
package com.selroria.mylubancommon.module;

import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class RecommendModuleAdapter extends QuickAdapter<ModuleEntity.RecommendModule> {

    /**
     * Built once per adapter instance and reused by every convert call.
     */
    private DisplayImageOptions mOptions = ImageLoaderHelper.MakeCommonDisplayOption(-1, -1);

    public RecommendModuleAdapter(int layoutResId, List<ModuleEntity.RecommendModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleEntity.RecommendModule item) {
        ImageView square = helper.getView(R.id.iv_recommend_module_item);
        // A path is built from item.iconUrl alone, and displayImage then loads it into the square
        // view.
        ImageLoaderHelper.ImagePath imagePath = ImageLoaderHelper.Instance().makeImagePath(null, item.iconUrl);
        ImageLoaderHelper.Instance().displayImage(imagePath, square, mOptions);
    }
}
