/*
 * Base screen for swiping through full-screen photos. bindView copies the shared photo list from
 * PhotoDataCache and reads the start index from the intent. initView then builds the pager and
 * wires its callbacks to empty protected hooks that subclasses override. The back label shows the
 * one-based position over the total and is pushed below the status bar after layout. The back key
 * and a click on the label both go through back(), and onDestroy unregisters the adapter's image
 * listeners.
 */
package com.selroria.lbcommon.ui.previewphoto;

import com.selroria.lbcommon.R;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.selroria.lbcommon.ui.photos.PhotoStyleController;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片父类活动
 */

public class PreviewPhotoCommonActivity extends LbBaseActivity {

    protected PhotoViewPager photoVp;
    protected TextView backTv;
    /**
     * A private copy filled from the cache, so later changes to the cache's list do not change the
     * pager's data.
     */
    protected List<PhotoInfo> photoList = new ArrayList<>();
    protected int position = 0;
    protected PreviewPhotoCommonAdapter photoPagerAdapter;
    /**
     * Screen width and height in pixels, handed to the adapter.
     */
    protected Point rect;

    @Override
    protected void bindView() {
        setContentView(getContentView());
        if (PhotoDataCache.instance().getPhotoList() != null) {
            photoList.addAll(PhotoDataCache.instance().getPhotoList());
        }
        // Defaults to the first photo when the extra is absent.
        position = getIntent().getIntExtra("photo_position", 0);
        photoVp = findViewById(R.id.common_vp_photo);
        backTv = getViewById(R.id.tv_back);
        rect = new Point(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    protected void initView() {
        // The counter is one-based; for example, index 2 of 5 photos shows 3/5.
        backTv.setText((position + 1) + "/" + photoList.size());
        Drawable drawable = getResources().getDrawable(PhotoStyleController.getStyleBean().topbarBackRes);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        backTv.setCompoundDrawables(drawable, null, null, null);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Posted so that it runs once the label is attached and has layout params. The cast
        // requires the label's parent to be a RelativeLayout.
        backTv.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = ScreenUtil.getStatusBarHeight(PreviewPhotoCommonActivity.this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backTv.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                backTv.setLayoutParams(layoutParams);
            }
        });

        photoPagerAdapter = new PreviewPhotoCommonAdapter(photoList, this, rect);
        photoVp.setAdapter(photoPagerAdapter);
        // Keeps one page alive on each side. Pages further away are destroyed, which also
        // unregisters their load listeners in the adapter.
        photoVp.setOffscreenPageLimit(1);
        // Called after setAdapter, so the index refers to existing pages.
        photoVp.setCurrentItem(position);
        photoVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps position in step with the page on screen, for subclasses and the counter.
                position = i;
                backTv.setText((i + 1) + "/" + photoList.size());
                onViewPagerSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置图片的监听
        photoPagerAdapter.setOnPhotoClickListener(new PreviewPhotoCommonAdapter.OnPhotoClickListener() {
            @Override
            public void onClick(int position) {
                PreviewPhotoCommonActivity.this.onPhotoClick(position);
            }

            @Override
            public void onLongClick(int position) {
                PreviewPhotoCommonActivity.this.onPhotoLongClick(position);
            }
        });

        photoPagerAdapter.setOnPhotoLoadFinishListener(new PreviewPhotoCommonAdapter.OnPhotoLoadFinishListener() {
            @Override
            public void onLoadFinish(PhotoInfo photo) {
                loadImgFinish(photo);
            }

            @Override
            public void onLoadFail() {
                loadImgFail();
            }
        });
    }

    protected int getContentView() {
        return R.layout.preview_photo_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Depends on initView having created the adapter before the activity is destroyed.
        photoPagerAdapter.removeImageListeners();
    }

    /**
     * These hooks are empty by default. Subclasses override them to react to page changes, taps,
     * long presses and load results.
     */
    protected void onViewPagerSelected(int position) {

    }

    protected void onPhotoClick(int position) {

    }

    protected void onPhotoLongClick(int position) {

    }

    protected void loadImgFinish(PhotoInfo photo) {

    }

    protected void loadImgFail() {

    }


    /**
     * By default this only closes the screen. Subclasses can override it to do work before
     * finishing.
     */
    protected void back() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Returning true consumes the back key, so back() alone decides what happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
