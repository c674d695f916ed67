/*
 * Opens a video preview for a file path passed in the intent, with a status-bar spacer at the top
 * and a back label titled with the file name. The enter methods start it with the path and,
 * optionally, a display name. bindView swaps in its own layout and fills the inherited videoView
 * and filePath fields.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;

public class PreviewVideoActivity extends PreviewVideoBaseActivity {

    public static void enter(Activity activity, String filePath) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra("filePath", filePath);
        activity.startActivity(intent);
    }

    public static void enter(Activity activity, String filePath, String fileName) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        activity.startActivity(intent);
    }


    @Override
    protected void bindView() {
        super.bindView();
        // The layout is set after super.bindView, so this older layout replaces the base one and
        // every view below is looked up from it.
        setContentView(R.layout.activity_preview_video_old);
        View topCoverView = findViewById(R.id.view_top);
        // The spacer's height is the status bar height in pixels, so the content starts just below
        // the bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(PreviewVideoActivity.this));
        topCoverView.setLayoutParams(lp);

        videoView = (VideoView) findViewById(R.id.video_view);
        filePath = getIntent().getStringExtra("filePath");
        String fileName = getIntent().getStringExtra("fileName");

        TextView backTv = (TextView) findViewById(R.id.tv_back);
        // Without a fileName extra, as from the one-argument enter, the title falls back to the
        // file name taken from filePath.
        backTv.setText(!TextUtils.isEmpty(fileName) ? fileName : FileUtil.pickFileNameFromPath(filePath));
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
