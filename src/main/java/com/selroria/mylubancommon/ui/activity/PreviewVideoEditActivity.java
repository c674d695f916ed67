/*
 * Opens a video preview screen for a given file path and tells the caller whether the user
 * accepted it: Done returns RESULT_OK and Cancel just closes.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;

/**
 * 视频预览界面
 */
public class PreviewVideoEditActivity extends PreviewVideoBaseActivity {
	/**
	 * Starts this screen for a result with request code 2, so the caller's onActivityResult has to
	 * check that code; the path travels in the "filePath" extra that bindView reads back.
	 */
	public static void enter(Activity activity, String filePath) {
		Intent intent = new Intent(activity, PreviewVideoEditActivity.class);
		intent.putExtra("filePath", filePath);
		activity.startActivityForResult(intent, 2);
	}

	protected void bindView() {
		super.bindView();
		setContentView(R.layout.activity_preview_video_edit);
		View topView = findViewById(R.id.view_top);
		// Sizes the top spacer to the status bar height so the content starts below it.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(this));
		topView.setLayoutParams(layoutParams);
		videoView = findViewById(R.id.video_view);
		filePath = getIntent().getStringExtra("filePath");

		TextView tvCancel = findViewById(R.id.tv_cancel);
		TextView tvDone = findViewById(R.id.tv_done);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing without setResult leaves the result as RESULT_CANCELED.
				finish();
			}
		});
		tvDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});
	}

}
