/*
 * Binds a list of approval users with two row kinds. Type 0 shows a user's avatar and name, plus a
 * delete icon visible in edit mode. Type 1 is an add button that calls the registered
 * OnUserAddListener. Each row's kind comes from its UserInfoEntity's itemType, so callers decide
 * where add rows appear. setEdit only stores the flag, and rows pick it up the next time they are
 * bound.
 */
package com.selroria.libco.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ApprovalUserListAdapter extends MultiItemQuickAdapter<ApprovalUserListAdapter.UserInfoEntity> {

    private boolean isEdit;
    private DisplayImageOptions options;
    private OnUserAddListener addListener;

    public ApprovalUserListAdapter(List<UserInfoEntity> data) {
        super(data);
        addItemType(0, R.layout.listitem_approval_user_normal);
        addItemType(1, R.layout.listitem_approval_user_add);
        // Both image slots of the display options use the same placeholder drawable.
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Normal rows without user info are left unbound.
                if (item.info == null) {
                    return;
                }
                CircleImageView headIv = helper.getView(R.id.civ_user_avatar);
                if(TextUtils.isEmpty(item.info.portraitUuid)){
                    headIv.setImageResource(R.drawable.dyna_ph);
                }else if (item.info.portraitUuid.contains("http")) {
                    ImageLoader.getInstance().displayImage(item.info.portraitUuid, headIv, options);
                } else if (item.info.portraitUuid.contains("file://")){
                    ImageLoader.getInstance().displayImage(item.info.portraitUuid, headIv, options);
                }else {
                    ImageLoaderHelper.Instance().displayImage(item.info.portraitUuid, headIv, options);
                }

                // realName is preferred, and userName is used when realName is null or empty.
                helper.setText(R.id.tv_user_name, !TextUtils.isEmpty(item.info.realName) ? item.info.realName : item.info.userName)
                        .setVisible(R.id.iv_user_delete, isEdit ? View.VISIBLE : View.GONE);
                break;
            case 1:
                ImageView addIv = helper.getView(R.id.iv_user_add);
                // The listener is read at click time, so one set after binding still fires. Clicks
                // do nothing while no listener is set.
                addIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addListener != null) {
                            addListener.onAdd();
                        }
                    }
                });
                break;
        }
    }

    public void setEdit(boolean edit) {
        // Nothing is notified here, so the caller must refresh the list for the delete icons to
        // change.
        isEdit = edit;
    }

    public void setOnUserAddListener(OnUserAddListener addListener) {
        this.addListener = addListener;
    }

    public interface OnUserAddListener {
        void onAdd();
    }


    public static class UserInfoEntity implements MultiItemEntity {

        public ProcessEntity.ApprovalUsers info;
        /**
         * This has to be 0 or 1 to match a layout registered in the constructor.
         */
        public int itemType;

        public UserInfoEntity(ProcessEntity.ApprovalUsers userInfo, int itemType) {
            info = userInfo;
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
