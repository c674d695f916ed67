/*
 * Binds a flat contact picker list that mixes organisation rows (ContactComp, type 0) and contact
 * rows (ContactInfo, type 1), with each type mapped to its own layout in the constructor. convert
 * dispatches on the view type and draws check icons, avatars and names from item fields. It
 * forwards organisation-check and sign-tag taps to a single listener that handles both. The
 * adapter only reads check and isNeedSign; changing them and refreshing rows happens outside it.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 联系人 adapter
 */

public class ChooseContactOrganAdapter extends MultiItemQuickAdapter<MultiItemEntity> {


    /**
     * Parcelable contact row for this list; writeToParcel and the Parcel constructor handle
     * avatarUuid, the two names and the three flags in the same order.
     */
    public static class ContactInfo implements MultiItemEntity, Parcelable {
        public String parentId;
        public boolean isSelectable = true;
        public boolean isNeedSign = false;
        /**
         * avatarUuid
         */
        public String avatarUuid;
        /**
         * userName
         */
        public String userName;
        /**
         * realName
         */
        public String realName;

        public boolean check;

        public ContactInfo() {

        }

        protected ContactInfo(Parcel in) {
            avatarUuid = in.readString();
            userName = in.readString();
            realName = in.readString();
            check = in.readByte() != 0;
            isSelectable = in.readByte() != 0;
            isNeedSign = in.readByte() != 0;
        }

        public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
            @Override
            public ContactInfo createFromParcel(Parcel in) {
                return new ContactInfo(in);
            }

            @Override
            public ContactInfo[] newArray(int size) {
                return new ContactInfo[size];
            }
        };


        @Override
        public int getItemType() {
            // Must match type 1 registered for the contact layout in the constructor.
            return 1;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ContactInfo) {
                // Equality rests on userName alone, so two rows for the same user match in list
                // lookups whatever their other fields hold.
                return userName.equals(((ContactInfo) obj).userName);
            } else {
                return false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(avatarUuid);
            parcel.writeString(userName);
            parcel.writeString(realName);
            parcel.writeByte((byte) (check ? 1 : 0));
            parcel.writeByte((byte) (isSelectable ? 1 : 0));
            parcel.writeByte((byte) (isNeedSign ? 1 : 0));
        }
    }

    /**
     * Organisation row; its name and childrenCount form the label, and check drives its check
     * icon.
     */
    public static class ContactComp implements MultiItemEntity {

        public String orgId;
        public String orgName;

        public int childrenCount;
        public boolean check;
        public String parentId;
        public int type;

        @Override
        public int getItemType() {
            // Type 0 selects the organisation layout registered in the constructor.
            return 0;
        }
    }

    private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);

    private String keyword = "";

    public void setKeyword(String key) {
        keyword = key;
    }

    private boolean mIsSingleChioce;
    private boolean needSign;


    /**
     * Registers type 0 for organisations and type 1 for contacts, matching the items' getItemType
     * values.
     */
    public ChooseContactOrganAdapter(List<MultiItemEntity> data, boolean mIsSingleChioce, boolean needSign) {
        super(data);
        addItemType(0, R.layout.list_item_group_choose_contact_organ);
        addItemType(1, R.layout.list_item_child_choose_contact);
        this.mIsSingleChioce = mIsSingleChioce;
        this.needSign = needSign;
    }


    private onClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final ContactComp contactComp = (ContactComp) item;
                // The label is the name followed by the child count in brackets, e.g. orgName
                // Design with childrenCount 12 gives "Design(12)".
                helper.setHTMLText(R.id.tv_cc_user_organ, contactComp.orgName + "(" + contactComp.childrenCount + ")", keyword);

                helper.setImageResource(R.id.iv_cc_user_organ_check, contactComp.check ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
                ImageView organ_check = helper.getView(R.id.iv_cc_user_organ_check);
                // Both branches set the visibility because recycled holders would keep the
                // previous row's state. In single-choice mode the check icon is gone, so its click
                // listener cannot fire.
                if (mIsSingleChioce) {
                    organ_check.setVisibility(View.GONE);
                } else {
                    organ_check.setVisibility(View.VISIBLE);
                }
                organ_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only reports the organisation; updating its check and its contacts is up
                        // to the listener.
                        if (listener != null) {
                            listener.onGroupCheck(contactComp);
                        }
                    }
                });
                break;
            case 1:
                final ContactInfo info = (ContactInfo) item;
                CircleImageView imageView = helper.getView(R.id.iv_cc_user_avatar);
                // An empty or null avatarUuid skips the image loader and shows the placeholder.
                if (TextUtils.isEmpty(info.avatarUuid)) {
                    imageView.setImageResource(R.drawable.dyna_ph);
                } else {
                    ImageLoaderHelper.Instance().displayImage(info.avatarUuid, imageView, options);
                }
                helper.setHTMLText(R.id.tv_cc_user_name, formatName(info.userName, info.realName), keyword);
                // A non-selectable contact is disabled and shows a fixed icon instead of its check
                // state.
                if (info.isSelectable) {
                    helper.itemView.setEnabled(true);
                    helper.setImageResource(R.id.iv_cc_user_info_check, info.check ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
                } else {
                    helper.itemView.setEnabled(false);
                    helper.setImageResource(R.id.iv_cc_user_info_check, R.drawable.iv_cannot_check);
                }
                ImageView iv_cc_user_info_check = helper.getView(R.id.iv_cc_user_info_check);
                if (mIsSingleChioce) {
                    iv_cc_user_info_check.setVisibility(View.GONE);
                } else {
                    iv_cc_user_info_check.setVisibility(View.VISIBLE);
                }
                // The sign tag appears only when needSign was set; its background follows
                // info.isNeedSign, and taps go to the same listener as organisation checks.
                if (needSign) {
                    helper.setVisible(R.id.contact_sign_tv, View.VISIBLE);
                    helper.setBackgroundRes(R.id.contact_sign_tv, info.isNeedSign ? R.drawable.shape_need_sign : R.drawable.shape_not_need_sign);
                    helper.setOnClickListener(R.id.contact_sign_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onSignChecked(info, view);

                            }
                        }
                    });
                } else {
                    helper.setVisible(R.id.contact_sign_tv, View.GONE);

                }
                break;
        }
    }

    /**
     * Gives realName(userName), e.g. Tom and tom01 become "Tom(tom01)", or just userName when
     * realName is empty or null.
     */
    private static String formatName(String userName, String realName) {
        String name;

        if (TextUtils.isEmpty(realName)) {
            name = userName;
        } else {
            name = String.format("%s(%s)", realName, userName);
        }

        return name;
    }
    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * One callback interface serves both kinds of tap, so a listener has to implement both
     * methods.
     */
    public interface onClickListener {

        void onSignChecked(ContactInfo info, View sign);

        void onGroupCheck(ContactComp comp);
    }
}
