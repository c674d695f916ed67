/*
 * Provides the selection ("check") mode shared by offline-file list screens: a long press on a row
 * enters it, and a select-all, cancel-all and delete bar reflects the current selection.
 * Subclasses must assign the views before use: recyclerView with a BaseQuickAdapter already
 * attached before onActivityCreated, and the bar views before calling initEvent. Subclasses supply
 * the selection count and the all-selected test and hold the selection itself. The base routes
 * clicks and the delete confirmation into overridable hooks, and every state change ends in
 * checkNotify, which redraws the bar.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.chad.library2.adapter.base.listener.OnItemLongClickListener;
import com.selroria.bimview4phone.R;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

/**
 * 文件管理基类fragment
 */

public abstract class FileManageBaseFragment extends BVBaseFragment {

    protected LinearLayout checkLnly;
    protected RecyclerView recyclerView;
    protected RelativeLayout deleteRlly;
    protected LinearLayout emptyView;

    /**
     * True while rows are being selected; checkNotify shows or hides the bar from this flag.
     */
    protected boolean isCheckMode;
    protected TextView allCheckTv;
    protected TextView allCancelTv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must already be set and must be a BaseQuickAdapter, or this cast or the
        // listener calls fail.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on any row only switches the mode on; it does not select that row
                // here.
                enterCheckMode();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickItem(position);
            }
        });
    }

    /**
     * Must run after allCancelTv, allCheckTv and deleteRlly are assigned, since it attaches
     * listeners to each.
     */
    protected void initEvent() {
        allCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllCheck(false);
            }
        });
        allCheckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllCheck(true);
            }
        });
        deleteRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // Deletion only goes ahead after the "删除" button is confirmed; the negative button
                // has no listener and just dismisses the dialog.
                builder.setMessage("确认删除离线文件数据吗？");
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSelectItems();
                    }
                });
                builder.setNegativeButton("否", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    protected void enterCheckMode() {
        isCheckMode = true;
        checkNotify();
    }

    public void exitCheckMode() {
        isCheckMode = false;
        // Clears the selection before leaving the mode, so re-entering the mode starts with
        // nothing selected.
        setAllCheck(false);
        checkNotify();
    }

    public void setAllCheck(boolean isAllCheck) {
        // The base version only redraws the bar; the change to the selection itself is left to
        // subclass overrides.
        checkNotify();
    }

    public void deleteSelectItems() {
    }

    public boolean isCheckMode() {
        return isCheckMode;
    }

    protected void clickItem(int position) {
        checkNotify();
    }

    protected void checkNotify() {
        // In check mode, one or more selected rows enable the delete action at full opacity and
        // show cancel-all when everything is selected, otherwise select-all; zero selected
        // disables delete at half opacity and shows select-all.
        if (isCheckMode) {
            checkLnly.setVisibility(View.VISIBLE);
            if (getCheckCount() > 0) {
                deleteRlly.setEnabled(true);
                deleteRlly.setAlpha(1.0f);
                if (isAllCheck()) {
                    allCancelTv.setVisibility(View.VISIBLE);
                    allCheckTv.setVisibility(View.GONE);
                } else {
                    allCancelTv.setVisibility(View.GONE);
                    allCheckTv.setVisibility(View.VISIBLE);
                }

            } else {
                allCancelTv.setVisibility(View.GONE);
                allCheckTv.setVisibility(View.VISIBLE);
                deleteRlly.setEnabled(false);
                deleteRlly.setAlpha(0.5f);
            }
        } else {
            checkLnly.setVisibility(View.GONE);
        }
    }

    protected void uploadCountNotify(int uploadCount) {

        // The count is passed on only when the host activity implements OnChangeNotifyListener;
        // otherwise it is dropped.
        if (getActivity() instanceof OnChangeNotifyListener) {
            ((OnChangeNotifyListener) getActivity()).onUploadCountChange(uploadCount);
        }
    }

    protected abstract int getCheckCount();

    protected abstract boolean isAllCheck();


    protected void showEmptyView(boolean isShow, String errMsg, int picSrc) {
        // Does nothing when the subclass assigned no empty view; otherwise it fills that view's
        // image and text before showing it.
        if (emptyView != null) {
            if (isShow) {
                emptyView.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) emptyView.findViewById(R.id.error_view_image);
                imageView.setImageResource(picSrc);
                TextView errView = (TextView) emptyView.findViewById(R.id.error_view_text);
                errView.setText(errMsg);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public static class OfflineFilterParam {
        public String deptProject;
        public String deptId;
        public Long startDate;
        public Long endDate;
        public String searchKey;

        public OfflineFilterParam() {
            // Both dates start at -1 rather than null; the string fields start as null.
            endDate = startDate = -1l;
        }
    }

    /**
     * Implemented by a host activity that wants upload counts forwarded by uploadCountNotify.
     */
    public interface OnChangeNotifyListener {
        void onUploadCountChange(int pauseUploadCount);
    }
}
