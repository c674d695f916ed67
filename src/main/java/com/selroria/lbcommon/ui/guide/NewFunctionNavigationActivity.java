/*
 * Full-screen, paged guide through new features, with images and dot styles chosen by
 * StyleController for the current product. bindView builds one dot per image plus one
 * NewFunctionImageView per image. Only the last image view gets type 1, the last-view flag and a
 * listener that opens the class registered through setJumpActivity and finishes this activity.
 * initView uses the arrays bindView filled to attach the pager adapter and the page listener, and
 * onPageSelected moves the selected dot. Pressing back destroys the app instead of going back.
 */
package com.selroria.lbcommon.ui.guide;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.lbcommon.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

/**
 * 新功能导览
 */
public class NewFunctionNavigationActivity extends LbBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Static target of the jump from the last page. It is shared by all instances and must be set
     * before the user taps the last page's hotspot.
     */
    private static Class loginActivity;

    public static void setJumpActivity(Class<?> activity) {
        NewFunctionNavigationActivity.loginActivity = activity;
    }

    private int[] imgIdArray;
    private ImageView[] tips;
    private NewFunctionImageView[] mImageViews;
    private ViewPager viewPager;
    private StyleController.FunctionGuideStyleBean styleBean;

    @Override
    protected void bindView() {
        styleBean = StyleController.getStyleBean();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  //隐藏状态栏
        setContentView(R.layout.new_function_nav_activity);
        ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        imgIdArray = styleBean.imgIdArray;
        // One dot per guide image, each 10dp square with 10dp left and right margins. The first
        // dot starts selected, which matches setCurrentItem(0) in initView.
        tips = new ImageView[imgIdArray.length];
        for (int i = 0; i < tips.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.dip2px(this,10),ScreenUtil.dip2px(this, 10));
            lp.setMargins(ScreenUtil.dip2px(this, 10), 0,ScreenUtil.dip2px(this,10),0);

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lp);
            imageView.setPadding(ScreenUtil.dip2px(this,20),0,ScreenUtil.dip2px(this,20),0);
            tips[i] = imageView;
            if (i == 0) {
                imageView.setBackgroundResource(styleBean.dotSelectRes);
            } else {
                imageView.setBackgroundResource(styleBean.dotNromalRes);
            }

            group.addView(imageView);

        }
        mImageViews = new NewFunctionImageView[imgIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            NewFunctionImageView imageView;
            // Only the last page gets type 1 and the jump listener, so the earlier pages ignore
            // taps.
            if (i == mImageViews.length - 1) {
                imageView = new NewFunctionImageView(this,1);
            } else {
                imageView=new NewFunctionImageView(this,0);
            }
            mImageViews[i] = imageView;
            if (i == mImageViews.length - 1) {
                imageView.setLastView(true);
                mImageViews[i].setJumpListener(new NewFunctionImageView.jumpClickListener() {
                    @Override
                    public void click() {
                        // Opens the registered activity and closes the guide, so back from that
                        // screen does not return here.
                        startActivity(new Intent(NewFunctionNavigationActivity.this, loginActivity));
                        NewFunctionNavigationActivity.this.finish();
                    }
                });
            }
            imageView.setImageResource(imgIdArray[i]);
        }
    }

    @Override
    public void onBackPressed() {
        // Back destroys the whole app through ApplicationHolder instead of leaving the guide.
        ApplicationHolder.Instance().destroyApp();
    }

    @Override
    protected void initView() {
        // The adapter shares the NewFunctionImageView instances built in bindView. This relies on
        // bindView having run first.
        viewPager.setAdapter(new PageAdapter(mImageViews));
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getCount equals mImageViews.length, so position is always in range and the modulo leaves
        // it unchanged, for example page 2 of 4 gives 2.
        setImageBackground(position % mImageViews.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置小圆点背景
     *
     * @param selectItems 选中的页
     */
    private void setImageBackground(int selectItems) {
        // Repaints every dot, so exactly one dot shows the selected style.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(styleBean.dotSelectRes);
            } else {
                tips[i].setBackgroundResource(styleBean.dotNromalRes);
            }
        }
    }

    /**
     * Pages come from a fixed array of views built ahead of time. Each view serves as its own page
     * key, so isViewFromObject compares by identity.
     */
    public class PageAdapter extends PagerAdapter{
        private ImageView[] mImageViews;

        public PageAdapter(ImageView[] mImageViews){
            super();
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
            // Removes the view whose index was given, for positions inside the array.
            if (position < mImageViews.length){
                container.removeView(mImageViews[position]);
            }

        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(mImageViews[position], 0);
            return mImageViews[position % mImageViews.length];
        }
    }
}
