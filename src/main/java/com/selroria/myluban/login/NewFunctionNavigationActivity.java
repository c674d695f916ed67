/*
 * Shows a full-screen paged guide of images from StyleController's style bean, with a row of dots
 * that follows the selected page. bindView builds the dot views and one NewFunctionImageView per
 * image, and initView then hands those views to the pager, so bindView must have run first. Only
 * the last page has a jump listener; it opens the class given to setJumpActivity, forwards any
 * skiplogin_param extra and finishes this activity. Pressing back ends the whole app instead of
 * returning.
 */
package com.selroria.myluban.login;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.lbcommon.ui.guide.NewFunctionImageView;
import com.selroria.lbcommon.ui.guide.StyleController;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

/**
 * 新功能引导activity
 */
public class NewFunctionNavigationActivity extends LbBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Image resource ids from the style bean; their count sets the number of both pages and dots.
     */
    private int[] imgIdArray;
    private ImageView[] tips;
    private NewFunctionImageView[] mImageViews;
    private ViewPager viewPager;
    private StyleController.FunctionGuideStyleBean styleBean;
    //需要接收一个LoginActivity的class对象
    private static Class loginActivity;

    /**
     * 在使用此module的时候，要指定需要跳转的activity,参数传入的activity需要为javaClass
     *
     * @param responseActivity
     */
    public static void setJumpActivity(Class<?> responseActivity) {
        // Kept in a static field, so the target is shared by every instance and stays set until
        // replaced; it must be set before the last page's jump is tapped.
        loginActivity = responseActivity;
    }

    @Override
    protected void bindView() {
        // The style bean supplies the images and both dot resources, so it is read before either
        // loop uses them.
        styleBean = StyleController.getStyleBean();
        //隐藏状态栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_function_nav_activity);
        ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        /**
         * 初始化引导图片列表
         */
        imgIdArray = styleBean.imgIdArray;


        // 初始化引导页面的小圆点
        tips = new ImageView[imgIdArray.length];
        // One 10dp dot per image with 10dp side margins; the first starts selected to match page
        // 0, which initView selects.
        for (int i = 0; i < tips.length; i++) {
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(ScreenUtil.dip2px(this, 10.0f), ScreenUtil.dip2px(this, 10.0f));
            params.setMargins(ScreenUtil.dip2px(this, 10.0f), 0, ScreenUtil.dip2px(this, 10.0f), 0);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setPadding(ScreenUtil.dip2px(this, 20.0f), 0, ScreenUtil.dip2px(this, 20.0f), 0);
            tips[i] = imageView;
            if (i == 0) {
                tips[i].setBackgroundResource(styleBean.dotSelectRes);
            } else {
                tips[i].setBackgroundResource(styleBean.dotNromalRes);
            }

            group.addView(imageView);
        }

        // 将要分页显示的View装入数组中
        mImageViews = new NewFunctionImageView[imgIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            NewFunctionImageView imageView;
            // The last page gets mode 1 and every other page mode 0, so three images give modes 0,
            // 0, 1.
            if (i == mImageViews.length - 1) {
                imageView = new NewFunctionImageView(this, 1);
            } else {
                imageView = new NewFunctionImageView(this, 0);
            }
            mImageViews[i] = imageView;
            if (i == mImageViews.length - 1) {
                imageView.setLastView(true);
                mImageViews[i].setJumpListener(new NewFunctionImageView.jumpClickListener() {
                    @Override
                    public void click() {
                        Intent intent = new Intent(NewFunctionNavigationActivity.this, loginActivity);
                        // The skip-login extra is forwarded exactly as received, so when there is
                        // none, a null passes through.
                        intent.putExtra("skiplogin_param", getIntent().getSerializableExtra("skiplogin_param"));
                        startActivity(intent);
                        NewFunctionNavigationActivity.this.finish();
                    }
                });
            }
            imageView.setImageResource(imgIdArray[i]);
        }


    }

    @Override
    public void onBackPressed() {
        // Back destroys the app rather than closing this screen, so the guide cannot be left by
        // going back.
        ApplicationHolder.Instance().destroyApp();
    }

    @Override
    protected void initView() {
        // Relies on the pager and page views created in bindView.
        viewPager.setAdapter(new PageAdapter(mImageViews));
        // 设置监听，主要是设置点点的背景
        viewPager.setOnPageChangeListener(this);
        // 设置ViewPager的默认项
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The modulo keeps the dot index in range; since the page count equals the array length,
        // it returns i unchanged.
        setImageBackground(i % mImageViews.length);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    //引导页图片滑动响应
    public class PageAdapter extends PagerAdapter {
        // 界面列表
        private ImageView[] mImageViews;

        public PageAdapter(ImageView mImageViews[]) {
            this.mImageViews = mImageViews;
        }

        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Page views are reused from the array, so removal only detaches them and they can be
            // added again later.
            if (position < mImageViews.length) {
                container.removeView(mImageViews[position]);
            }

        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mImageViews[position], 0);

            return mImageViews[position % mImageViews.length];
        }

    }

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // Only the dot at selectItems gets the selected resource; an index outside the range
        // leaves every dot normal.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(styleBean.dotSelectRes);
            } else {
                tips[i].setBackgroundResource(styleBean.dotNromalRes);
            }
        }
    }
}
