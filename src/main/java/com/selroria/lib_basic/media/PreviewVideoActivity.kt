/*
 * Plays one video full-screen in a VideoView, taking the title, file path or Uri from intent
 * extras. onCreate makes the status bar transparent and sizes a top spacer to the bar's height.
 * initView then picks the video source and starts playback. The lifecycle callbacks start, pause
 * and suspend the player along with the activity.
 */
package com.selroria.lib_basic.media

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.lib_basic.databinding.ActivityPreviewVideoBinding

class PreviewVideoActivity : BaseVBActivity<ActivityPreviewVideoBinding>() {

    override fun getViewBinding(): ActivityPreviewVideoBinding {
        return ActivityPreviewVideoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏背景色为背景色
        BarUtils.transparentStatusBar(this)

        // The spacer takes the status bar's height so that content below it is not covered by the
        // transparent bar.
        binding.viewTop.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())

        initView()
    }

    private fun initView() {
        intent?.let {
            val title = it.getStringExtra("PreviewVideoActivity.title") ?: "视频预览"
            val filePath = it.getStringExtra("PreviewVideoActivity.filePath")
            val fileUri: Uri? = it.getParcelableExtra("PreviewVideoActivity.fileUri")

            binding.tvBack.text = title
            binding.tvBack.setOnClickListener {
                finish()
            }

            with(binding.videoView) {
                // A Uri takes precedence over a path. If neither is usable, a toast is shown and
                // the return leaves initView without setting the completion listener or starting
                // playback.
                if (fileUri != null) {
                    setVideoURI(fileUri)
                } else if (!TextUtils.isEmpty(filePath)) {
                    setVideoPath(filePath)
                } else {
                    showToast("无效视频路径")
                    return
                }

                // On the first completion, playback restarts and looping is switched on, so later
                // passes repeat inside the player itself.
                setOnCompletionListener {
                    it.start()
                    it.isLooping = true
                }

                start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback when the activity comes back to the foreground, after onPause paused
        // it.
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player's resources once the activity is being destroyed.
        binding.videoView.suspend()
    }

    companion object
}
