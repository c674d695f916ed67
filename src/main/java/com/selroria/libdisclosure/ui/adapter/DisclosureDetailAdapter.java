/*
 * Lists the people on a disclosure in a RecyclerView with two row kinds chosen by getItemType.
 * Type 0 DisclosurePerson rows show name, confirm date, remark, avatar and a nested four-column
 * photo grid; type 1 ReceivePerson rows show name, confirm date and avatar. convert dispatches on
 * the type to the matching bind method, which casts the item back to its class. Each photo grid
 * uses a DisclosurePhotoAdapter: a tap first fills PhotoDataCache with that person's attachments,
 * then reports the tapped index through the outer mOnPhotoItemClick listener.
 */
package com.selroria.libdisclosure.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.events.DisclosureDetailEvent;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.util.ArrayList;
import java.util.List;

public class DisclosureDetailAdapter extends MultiItemQuickAdapter<MultiItemEntity> {
    public DisclosureDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        // These keys are the values returned by getItemType of DisclosurePerson and ReceivePerson
        // below, and convert switches on the same two values.
        addItemType(0, R.layout.listitem_confirm_disclosure_person);
        addItemType(1, R.layout.listitem_confirm_receive_disclosure_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();
        switch (type) {
            // Any other type leaves the row unbound.
            case 0:
                initDisclosurePerson(helper, item);
                break;
            case 1:
                initReceiveDisclosurePerson(helper, item);
                break;
        }
    }

    private void initDisclosurePerson(BaseViewHolder helper, MultiItemEntity item) {
        // The cast holds because DisclosurePerson is the class below that returns type 0.
        DisclosurePerson disclosurePerson = (DisclosurePerson) item;

        // The real name is shown when present, otherwise the user name.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(disclosurePerson.userRealname) ? disclosurePerson.userName : disclosurePerson.userRealname);
        helper.setText(R.id.tv_confirm_date, DateUtil.getDateFromMs(disclosurePerson.confirmDateMills, true));
        helper.setText(R.id.tv_description, disclosurePerson.confirmRemark);


        //头像图片
        CircleImageView userAvatarIv
                = helper.getView(R.id.iv_user_avatar);
        // Without a head uuid the placeholder drawable is set directly; with one, the same
        // placeholder is passed to the loader's display options.
        if (!TextUtils.isEmpty(disclosurePerson.userHeadUuid)) {
            ImageLoaderHelper.Instance().displayImage(disclosurePerson.userHeadUuid, userAvatarIv,
                    ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph));
        } else {
            userAvatarIv.setImageResource(R.drawable.dyna_ph);
        }

        //图片预览GridLayout
        RecyclerView confirmPhotoRlv
                = helper.getView(R.id.rlv_confirm_photo);
        // A new layout manager and photo adapter are set on every bind, so a recycled row shows
        // only the current person's attachments.
        confirmPhotoRlv.setLayoutManager(new GridLayoutManager(mContext, 4));
        DisclosurePhotoAdapter photoAdapter = new DisclosurePhotoAdapter(disclosurePerson.attachementList);
        confirmPhotoRlv.setAdapter(photoAdapter);
    }

    private void initReceiveDisclosurePerson(BaseViewHolder helper, MultiItemEntity item) {
        ReceivePerson receivePerson = (ReceivePerson) item;

        helper.setText(R.id.tv_name, TextUtils.isEmpty(receivePerson.userRealname) ? receivePerson.userName : receivePerson.userRealname);
        helper.setText(R.id.tv_confirm_date, DateUtil.getDateFromMs(receivePerson.confirmDateMills, true));
        //头像图片
        CircleImageView userAvatarIv
                = helper.getView(R.id.iv_user_avatar);
        if (!TextUtils.isEmpty(receivePerson.userHeadUuid)) {
            ImageLoaderHelper.Instance().displayImage(receivePerson.userHeadUuid, userAvatarIv,
                    ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph));
        } else {
            userAvatarIv.setImageResource(R.drawable.dyna_ph);
        }

    }

    public interface OnPhotoItemClick {
        void onClick(int position);
    }

    /**
     * Shared by every nested photo adapter and read at tap time, so it can be set after rows are
     * bound.
     */
    public OnPhotoItemClick mOnPhotoItemClick;

    public void setOnPhotoItemClick(OnPhotoItemClick onPhotoItemClick) {
        mOnPhotoItemClick = onPhotoItemClick;
    }


    public class DisclosurePhotoAdapter extends RecyclerView.Adapter {
        /**
         * Must not be null, because getItemCount and onBindViewHolder read it directly.
         * DisclosurePerson starts it as an empty list, which gives an empty grid.
         */
        private List<DisclosureDetailEvent.Attachment> mAttachementList;

        public DisclosurePhotoAdapter(List<DisclosureDetailEvent.Attachment> attachementList) {
            mAttachementList = attachementList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_confirm_photo, viewGroup, false);
            return new DisclosurePhotoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            DisclosureDetailEvent.Attachment attachment = mAttachementList.get(position);
            DisclosurePhotoViewHolder viewHolder = (DisclosurePhotoViewHolder) holder;
            // Loads the thumbnail by its uuid, falling back to ProductUtil's default image when
            // the uuid is empty.
            if (!TextUtils.isEmpty(attachment.thumbnailUuid)) {
                ImageLoaderHelper.Instance().displayImage(attachment.thumbnailUuid, viewHolder.photoIv,
                        ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
            } else {
                viewHolder.photoIv.setImageResource(ProductUtil.get70x70DefaultImage());
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole attachment list is converted and cached before the listener runs,
                    // so the bound position indexes the tapped photo in that cached list.
                    PhotoDataCache.instance().setPhotoList(getPhotots(mAttachementList));
                    OnPhotoItemClick onPhotoItemClick = mOnPhotoItemClick;
                    if (onPhotoItemClick != null) {
                        onPhotoItemClick.onClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAttachementList.size();
        }

        /**
         * Maps each attachment to a PhotoInfo in list order: uuid becomes path, thumbnail uuid
         * becomes thumbPath, and type is always 1.
         */
        public List<PhotoInfo> getPhotots(List<DisclosureDetailEvent.Attachment> attachments) {
            List<PhotoInfo> photoInfos = new ArrayList<>();
            for (DisclosureDetailEvent.Attachment dd : attachments) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.name = dd.name;
                photoInfo.size = dd.size;
                photoInfo.path = dd.uuid;
                photoInfo.thumbPath = dd.thumbnailUuid;
                photoInfo.type = 1;
                photoInfos.add(photoInfo);
            }
            return photoInfos;
        }

        class DisclosurePhotoViewHolder extends RecyclerView.ViewHolder {
            public ImageView photoIv;

            public DisclosurePhotoViewHolder(@NonNull View itemView) {
                super(itemView);
                photoIv = itemView.findViewById(R.id.iv_photo);
            }
        }

    }

    /**
     * Row model for type 0 rows, with a remark and photo attachments; the caller fills the fields.
     */
    public static class DisclosurePerson implements MultiItemEntity {
        public String userName;
        public String userRealname;
        public String userHeadUuid;
        public long confirmDateMills;
        public String confirmRemark;
        public int isConfirm;

        public List<DisclosureDetailEvent.Attachment> attachementList = new ArrayList<>();

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Row model for type 1 rows, with no remark or photos.
     */
    public static class ReceivePerson implements MultiItemEntity {
        public String userName;
        public String userRealname;
        public String userHeadUuid;
        public long confirmDateMills;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
