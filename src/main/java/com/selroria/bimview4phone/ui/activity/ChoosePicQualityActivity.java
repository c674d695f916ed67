/*
 * Lets the user choose whether uploaded pictures are compressed (value 2, the default) or not
 * (value 1) and marks the choice with check icons. Each row tap stores the value, updates both
 * icons and at once starts UpLoadDocActivity with the choice under "picqu_value".
 * FLAG_ACTIVITY_CLEAR_TOP means that if that activity is already in the task, the activities above
 * it are closed, and it receives the extras as a new intent. The back button just closes this
 * screen without sending a value.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selroria.bimview4phone.R;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public class ChoosePicQualityActivity extends MyLubanBaseActivity {

    private ImageView compressIm;
    private ImageView noCompressIm;
    private RelativeLayout compressRl;
    private RelativeLayout noCompressRl;
    private TopBar topBar;
    private int chooseType;

    @Override
    protected void bindView() {
        setContentView(R.layout.choose_pic_quality_activity);

        compressRl = (RelativeLayout) getViewById(R.id.compress_rl);
        noCompressRl = (RelativeLayout) getViewById(R.id.no_compress_rl);
        compressIm = (ImageView) getViewById(R.id.compress_pic);
        noCompressIm = (ImageView) getViewById(R.id.no_compress_pic);
        // A missing extra falls back to 2, so the compressed option shows as checked.
        chooseType = getIntent().getIntExtra("choose_type", 2);
        topBar = (TopBar) getViewById(R.id.topbar_upload_picqu);

    }

    @Override
    protected void initView() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "上传模式", R.drawable.topbar_bg1);
        // Any value other than 2 shows the uncompressed option as checked.
        if (chooseType == 2) {
            setImUI(true);
        } else {
            setImUI(false);
        }

        compressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 2;
                setImUI(true);
                startActivity();
            }
        });

        noCompressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 1;
                setImUI(false);
                startActivity();
            }
        });

        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                ChoosePicQualityActivity.this.finish();
            }
        });
    }

    /**
     * The two icons are always set together, so exactly one option appears checked.
     */
    private void setImUI(boolean isCompress) {
        if (isCompress) {
            compressIm.setImageResource(R.drawable.comp_list_check);
            noCompressIm.setImageResource(R.drawable.comp_list_uncheck);
        } else {
            compressIm.setImageResource(R.drawable.comp_list_uncheck);
            noCompressIm.setImageResource(R.drawable.comp_list_check);
        }
    }

    /**
     * 离开当前界面，重启到UpLoadDocActivity
     */
    private void startActivity() {
        Intent intent = new Intent(this, UpLoadDocActivity.class);
        intent.putExtra("type_key_on_new_intent", 5);
        intent.putExtra("picqu_value", chooseType);
        // Clears the screens stacked above an existing UpLoadDocActivity, including this one,
        // instead of pushing another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
