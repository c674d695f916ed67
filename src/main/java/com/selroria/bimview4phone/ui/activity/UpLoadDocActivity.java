/*
 * Shows two pages in a pager: page 0 picks and uploads documents, page 1 lists upload records. The
 * tab labels, the upload fragment's data callback and the success dialog switch pages, and each
 * switch calls updateTab to keep the label highlight in step. When the record fragment reports
 * success, a dialog is shown only if page 1 is visible. The back key and the top bar share back(),
 * which routes by the "enter_type" extra: 1 returns to CompInformationActivity, 2 to
 * ProjDocActivity, both with the refresh flag and CLEAR_TOP; any other value just finishes. New
 * intents and activity results are forwarded to the upload fragment.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selroria.bimview4phone.ui.fragment.UploadFragment;
import com.selroria.bimview4phone.ui.fragment.UploadRecordFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.DocUploadEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CustomViewPager;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

public class UpLoadDocActivity extends MyLubanBaseActivity {
    /**
     * List order fixes the page indexes: the upload fragment is 0 and the record fragment is 1.
     */
    private List<Fragment> fragments;
    private TopBar topBar;
    private TextView selectTv;
    private TextView uploadListTv;
    private CustomViewPager viewPager;

    private UploadFragment uploadFragment;
    private UploadRecordFragment recordFragment;

    /**
     * Starts the screen for an attachment. It sets no "enter_type" extra, so back() takes its
     * default branch and a finished upload sets refreshDocList.
     */
    public static void enter(Context context, AttachmentEntity.AttachmentInfo attachmentInfo) {
        Intent it = new Intent(context, UpLoadDocActivity.class);
        it.putExtra("hasInitData", 1);
        it.putExtra("com.luban.entertype", 3);
        it.putExtra("type_key_on_new_intent", 1);
        it.putExtra("attachment_info", attachmentInfo);
        context.startActivity(it);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_doc_upload);
        topBar = (TopBar) getViewById(R.id.topbar_upload_doc);
        selectTv = (TextView) getViewById(R.id.tv_select_doc);
        uploadListTv = (TextView) getViewById(R.id.tv_upload_list);
        viewPager = (CustomViewPager) getViewById(R.id.upload_content);
    }

    @Override
    protected void initView() {
        super.initView();

        fragments = new ArrayList<Fragment>();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg1);

        uploadFragment = new UploadFragment();
        recordFragment = new UploadRecordFragment();
        fragments.add(uploadFragment);
        fragments.add(recordFragment);
        // The adapter reads the fragments list, so both fragments are added before it is set.
        viewPager.setAdapter(new UploadFragmentPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // Highlights the first label to match the starting page.
        updateTab(0);

        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        selectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, true);
                updateTab(0);
            }
        });

        uploadListTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, true);
                updateTab(1);
            }
        });

        uploadFragment.setOnDataTransmissionListener(new UploadFragment.OnDataTransmissionListener() {
            @Override
            public void dataTransmission(DocUploadEvent.UploadDocLocalInfo info) {
                // Hands the upload info to the record page and moves there so progress is visible.
                recordFragment.setData(info);
                viewPager.setCurrentItem(1, true);
                updateTab(1);
            }
        });

        recordFragment.setOnDownloadSuccListener(new UploadRecordFragment.OnDownloadSuccListener() {
            @Override
            public void downloadSucc() {
                // The document list is marked for refresh only when no "enter_type" extra was
                // given.
                if (getIntent().getIntExtra("enter_type", -1) == -1) {
                    RefreshMgr.instance().refreshDocList = true;
                }

                // No dialog appears if the user is on the upload page when an upload finishes.
                if (viewPager.getCurrentItem() == 1) {
                    showSuccDialog();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fragment receives the new intent, since enter starts this activity again with fresh
        // attachment extras.
        uploadFragment.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the upload fragment, which holds the picking logic.
        uploadFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void updateTab(int position) {
        selectTv.setSelected(position == 0);
        uploadListTv.setSelected(position == 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it follows the same routing as the top bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        int enterType = getIntent().getIntExtra("enter_type", -1);
        switch (enterType) {
            case 1: {
                Intent intent = new Intent(this, CompInformationActivity.class);
                // Tells the previous screen whether records changed, using the record fragment's
                // refresh flag.
                intent.putExtra("is_refresh", recordFragment.getRefresh());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }

            case 2: {
                Intent intent = new Intent(this, ProjDocActivity.class);
                intent.putExtra("is_refresh", recordFragment.getRefresh());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }

            default: {
                finish();
            }
        }
    }

    /**
     * Negative button returns to the upload page; positive button leaves through back().
     */
    private void showSuccDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.prompt_title))
                .setMessage("上传任务已完成！")
                .setNegativeButton("继续上传资料", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewPager.setCurrentItem(0, true);
                        updateTab(0);
                    }
                })
                .setPositiveButton("关闭当前界面", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back();
                    }
                }).show();
    }

    /**
     * Returns the instances kept in fragments instead of creating new ones, so listeners set in
     * initView stay attached.
     */
    class UploadFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public UploadFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            viewPager.getCurrentItem();
        }
    }
}
