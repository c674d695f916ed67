/*
 * Binds a two-level contact picker list: role headers (ContactRole, type 1) whose expandable
 * children are ContactInfo rows (type 2), with each type mapped to its own layout in the
 * constructor. convert dispatches on the view type and draws expand arrows, check icons and
 * avatars from each item's fields. It forwards role-check and sign-tag taps to listeners
 * registered by the caller. The adapter only reads check, isNeedSign and expansion state; updating
 * them and refreshing the list happens outside it.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 联系人 adapter
 */

public class ChooseContactAdapter extends MultiItemQuickAdapter<MultiItemEntity> {


    /**
     * A selectable contact row that can be passed between components as a Parcelable; convert
     * reads its public fields directly.
     */
    public static class ContactInfo implements MultiItemEntity, Parcelable {

        /**
         * When false, the row is disabled and shows the cannot-check icon instead of its check
         * state.
         */
        public boolean isSelectable = true;
        /**
         * Chooses which background the sign tag shows when the adapter was built with needSign.
         */
        public boolean isNeedSign=false;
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

        /**
         * Reads the fields in exactly the order writeToParcel writes them. The field initialisers
         * run first, so the parcelled value overwrites isSelectable's default.
         */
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

        public ContactInfo(String avatarUuid, String userName, String realName) {
            this.avatarUuid = avatarUuid;
            this.userName = userName;
            this.realName = realName;
        }

        @Override
        public int getItemType() {
            // Must match type 2 registered in the adapter constructor, which selects the contact
            // layout.
            return 2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ContactInfo) {
                // Two contacts count as equal when their userName matches, whatever their names or
                // check state, so list lookups such as contains find a contact by user name.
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
     * Group header for one role; as an AbstractExpandableItem it holds the ContactInfo children
     * listed under it.
     */
    public static class ContactRole extends AbstractExpandableItem<ContactInfo> implements MultiItemEntity {

        public String role;

        public boolean check;

        public ContactRole() {

        }

        public ContactRole(String role) {
            this.role = role;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }

    private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);

    /**
     * Starts empty and is passed with each name to setHTMLText; setKeyword only stores it, so rows
     * already drawn change only when they are rebound.
     */
    private String keyword = "";
    private boolean needSign=false;
    private OnSignCheckListener onSignListener;

    public void setKeyword(String key) {
        keyword = key;
    }

    private boolean mIsSingleChioce;

    /**
     * Registers type 1 for role headers and type 2 for contacts; these numbers have to match the
     * getItemType values of the two item classes.
     */
    public ChooseContactAdapter(List<MultiItemEntity> data , boolean mIsSingleChioce,boolean needSign) {
        super(data);
        addItemType(1, R.layout.list_item_group_choose_contact);
        addItemType(2, R.layout.list_item_child_choose_contact);
         this.mIsSingleChioce = mIsSingleChioce;
        this.needSign=needSign;
    }


    private OnGroupCheckListener listener;

    public void setOnGroupCheckListener(OnGroupCheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                final ContactRole role = (ContactRole) item;
                helper.setHTMLText(R.id.tv_cc_user_role, role.role, keyword);
                TextView tvRole = helper.getView(R.id.tv_cc_user_role);
                // The arrow points up for an expanded role and down for a collapsed one.
                tvRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, role.isExpanded() ? R.drawable.common_second_item_arrow_up_r
                        : R.drawable.common_second_item_arrow_down_r, 0);
                helper.setImageResource(R.id.iv_cc_user_role_check, role.check ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
                ImageView ivRoleCheck=helper.getView(R.id.iv_cc_user_role_check);
                // Both branches set the visibility because holders are recycled and would
                // otherwise keep the previous row's state.
                if (mIsSingleChioce){
                    ivRoleCheck.setVisibility(View.GONE);
                }else {
                    ivRoleCheck.setVisibility(View.VISIBLE);
                }
                ivRoleCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The click only reports the role; toggling role.check and its
                            // children is up to the listener.
                            listener.onGroupCheck(role);
                        }
                    }
                });
                break;
            case 2:
                final ContactInfo info = (ContactInfo) item;
                CircleImageView imageView = helper.getView(R.id.iv_cc_user_avatar);
                // An empty or null avatarUuid shows the placeholder directly instead of going
                // through the image loader.
                if (TextUtils.isEmpty(info.avatarUuid)) {
                    imageView.setImageResource(R.drawable.dyna_ph);
                } else {
                    ImageLoaderHelper.Instance().displayImage(info.avatarUuid, imageView, options);
                }
                helper.setHTMLText(R.id.tv_cc_user_name, formatName(info.userName, info.realName), keyword);
                // A non-selectable row is disabled and shows a fixed icon, so its check value is
                // not drawn.
                if (info.isSelectable) {
                    helper.itemView.setEnabled(true);
                    helper.setImageResource(R.id.iv_cc_user_info_check, info.check ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
                } else {
                    helper.itemView.setEnabled(false);
                    helper.setImageResource(R.id.iv_cc_user_info_check, R.drawable.iv_cannot_check);
                }
                ImageView ivInfCheck=helper.getView(R.id.iv_cc_user_info_check);
                if (mIsSingleChioce){
                    ivInfCheck.setVisibility(View.GONE);
                }else {
                    ivInfCheck.setVisibility(View.VISIBLE);
                }
                // The sign tag is hidden unless the adapter was built with needSign; when it is
                // shown, its background follows info.isNeedSign and taps go to onSignListener.
                if (needSign){
                    helper.setVisible(R.id.contact_sign_tv,View.VISIBLE);
                    helper.setBackgroundRes(R.id.contact_sign_tv, info.isNeedSign?R.drawable.shape_need_sign:R.drawable.shape_not_need_sign);
                    helper.setOnClickListener(R.id.contact_sign_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onSignListener!=null){
                                onSignListener.onSignChecked(info,view);

                            }
                        }
                    });
                }else {
                    helper.setVisible(R.id.contact_sign_tv,View.GONE);

                }
                break;
        }
    }

    /**
     * Builds the display name as realName with userName in brackets, e.g. Tom and tom01 give
     * "Tom(tom01)"; an empty or null realName leaves just userName.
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

    public void setOnSignCheckListener(OnSignCheckListener onSignListener){
        this.onSignListener=onSignListener;
    }
    /**
     * Callback for taps on a contact's sign tag, receiving the contact and the tapped view.
     */
    public interface OnSignCheckListener{
        void onSignChecked(ContactInfo info, View sign);
    }
    public interface OnGroupCheckListener {
        void onGroupCheck(ContactRole role);
    }
}
