/*
 * Shows a full-screen, swipeable pager of photos taken from a shared cache, with a "current/total"
 * counter in the title. onCreate makes the status and navigation bars transparent and pads the top
 * bar by the system bar inset. It then fills the pager through buildAdapter, which subclasses can
 * override to supply their own adapter. Tapping the title closes the screen.
 */
package com.selroria.lib_basic.media

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.lib_basic.databinding.ActivityPreviewPhotoBinding

/**
 * 图片预览
 */
open class PreviewPhotoBaseActivity : BaseVBActivity<ActivityPreviewPhotoBinding>() {

    //照片列表
    val photoList = PhotoDataCache.getInstance().photoList

    /**
     * This is the hook for subclasses; onCreate hands photoList to whatever adapter is returned
     * here.
     */
    open fun buildAdapter(): PreviewPhotoBaseAdapter {
        return PreviewPhotoBaseAdapter()
    }

    override fun getViewBinding(): ActivityPreviewPhotoBinding {
        return ActivityPreviewPhotoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(window)
        BarUtils.setNavBarColor(window, Color.TRANSPARENT)
        // Because the window no longer fits system windows, content is drawn behind the status
        // bar. The listener below gives the top bar a top padding equal to the system bar inset to
        // make up for it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.topBar.setOnApplyWindowInsetsListener { v, insets ->
            val systemInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }


        binding.tvTitle.setOnClickListener { finish() }
        intent?.let {
            // The start position comes from the intent extra and defaults to 0. For example, index
            // 2 with 5 photos shows "3/5".
            val startIndex = it.getIntExtra("PreviewPhotoBaseActivity.index", 0)
            val adapter = buildAdapter()
            adapter.setList(photoList)
            binding.tvTitle.text = "${startIndex + 1}/${photoList.size}"
            binding.vpPhoto.offscreenPageLimit = 1
            binding.vpPhoto.adapter = adapter
            // The jump is made without animation, so the pager opens straight on the chosen photo
            // instead of scrolling from the first.
            binding.vpPhoto.setCurrentItem(startIndex, false)
            binding.vpPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the counter 1-based as the user swipes, matching the initial title.
                    binding.tvTitle.text = "${position + 1}/${photoList.size}"
                }
            })
        }
    }

    companion object
}
