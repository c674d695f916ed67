/*
 * Feeds an expandable list that picks contacts: each group row shows its name and an expand arrow,
 * and each child row shows a contact's avatar, formatted name and, in multi-select mode, a check
 * icon and an optional sign badge. The adapter keeps no selection state of its own. Every bind
 * reads isChecked and isSign straight from the entities, and every click on a check icon, row or
 * badge is passed to OnCheckListener with the row's group and child positions. The list only shows
 * new flags after it redraws. setKeyWord stores a search term that is highlighted inside names the
 * next time a row is bound.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.ChooseContactsFragment;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ChooseContactsAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Held by reference, not copied, so counts and positions always reflect the caller's current
     * list contents.
     */
    private List<ContactEntity.BvContactsGroup> contactsGroups;

    private LayoutInflater inflater;

    private DisplayImageOptions options;

    private OnCheckListener listener;

    /**
     * When false, the check icons and the sign badge are hidden and no click listeners are
     * attached, so the list is display-only.
     */
    private boolean isMultiMode;

    /**
     * Consulted only in multi mode; outside it the badge is always hidden.
     */
    private boolean needSign;

    /**
     * Null or empty means no highlighting.
     */
    private String keyWord;

    public ChooseContactsAdapter(Context context, List<ContactEntity.BvContactsGroup> contactsGroups, boolean isMultiMode, boolean needSign) {
        this.context = context;
        this.contactsGroups = contactsGroups;
        this.isMultiMode = isMultiMode;
        this.needSign = needSign;

        inflater = LayoutInflater.from(context);

        // Built once and reused for every avatar load instead of being rebuilt per row.
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    @Override
    public int getGroupCount() {
        return contactsGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return contactsGroups.get(groupPosition).contactItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return contactsGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contactsGroups.get(groupPosition).contactItems.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list cannot use them to
        // track items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ContactEntity.BvContactsGroup contactsGroup = (ContactEntity.BvContactsGroup) getGroup(groupPosition);
        String groupName = contactsGroup.groupName;

        GroupViewHolder holder;

        // Standard recycling: findViewById runs only when a row is first inflated, and the holder
        // is kept in the view's tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contacts_group, null);
            holder = new GroupViewHolder();
            holder.groupLnly = (LinearLayout) convertView.findViewById(R.id.lnly_contact_group);
            holder.groupIv = (ImageView) convertView.findViewById(R.id.iv_group_check);
            holder.groupName = (TextView) convertView.findViewById(R.id.contact_group_tv);
            holder.groupFlexIv = (ImageView) convertView.findViewById(R.id.iv_flex_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // isExpanded comes from the list, so the arrow flips on each expand or collapse redraw.
        int bgIcon = isExpanded ? R.drawable.common_second_item_arrow_up_r : R.drawable.common_second_item_arrow_down_r;
        holder.groupFlexIv.setImageResource(bgIcon);

        if (isMultiMode) {

            int checkImgeId = contactsGroup.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck;

            holder.groupIv.setVisibility(View.VISIBLE);
            holder.groupIv.setImageResource(checkImgeId);

            // The listener is set again on each bind so that the captured groupPosition matches
            // the row now shown; a recycled view would otherwise report its previous group.
            holder.groupIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // v is the clicked icon itself, and findViewById on a view whose id
                        // matches returns that view, so the icon passed on is v.
                        ImageView checkGroupIv = (ImageView) v.findViewById(R.id.iv_group_check);
                        listener.onGroupChecked(groupPosition, checkGroupIv);
                    }
                }
            });
        } else {
            holder.groupIv.setVisibility(View.GONE);
        }

        holder.groupName.setText(groupName);

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ContactEntity.CoUserInfoItem contactItem = (ContactEntity.CoUserInfoItem) getChild(groupPosition, childPosition);
        String contactName = contactItem.username;
        String realName = contactItem.realname;

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, null);
            holder = new ViewHolder();
            holder.itemLnly = (LinearLayout) convertView.findViewById(R.id.lnly_contact_item);
            holder.itemCheckIv = (ImageView) convertView.findViewById(R.id.iv_child_check);
            holder.contactIv = (CircleImageView) convertView.findViewById(R.id.iv_contact);
            holder.contactNameTv = (TextView) convertView.findViewById(R.id.contact_name_tv);
            holder.contactSignTv = (TextView) convertView.findViewById(R.id.contact_sign_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isMultiMode) {

            // A creator row becomes unclickable and shows the cannot-check icon, so it cannot be
            // toggled from this list.
            if (contactItem.isCreater) {
                holder.itemLnly.setClickable(false);
                holder.itemCheckIv.setImageResource(R.drawable.iv_cannot_check);
            } else {
                holder.itemLnly.setClickable(true);
                // The click target is the whole row layout, so findViewById searches inside it for
                // the check icon handed to the listener.
                holder.itemLnly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            ImageView checkIv = (ImageView) v.findViewById(R.id.iv_child_check);
                            listener.onChecked(groupPosition, childPosition, checkIv);
                        }
                    }
                });

                int checkImgeId = contactItem.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck;
                holder.itemCheckIv.setVisibility(View.VISIBLE);
                holder.itemCheckIv.setImageResource(checkImgeId);
            }


            if (needSign) {
                holder.contactSignTv.setVisibility(View.VISIBLE);
                int bgColor = R.drawable.shape_not_need_sign;
                // The badge background is shape_need_sign when isSign is true and
                // shape_not_need_sign otherwise.
                if (contactItem.isSign) {
                    bgColor = R.drawable.shape_need_sign;
                }
                holder.contactSignTv.setBackground(context.getResources().getDrawable(bgColor));
                holder.contactSignTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onSignChecked(groupPosition, childPosition, v);
                        }
                    }
                });
            } else {
                holder.contactSignTv.setVisibility(View.GONE);
            }
        } else {
            holder.itemCheckIv.setVisibility(View.GONE);
            holder.contactSignTv.setVisibility(View.GONE);
        }

        String uuid = contactItem.uuid;
        String drawableUrl = "drawable://" + R.drawable.dyna_ph;
        if (uuid == null || uuid.isEmpty() || uuid.equals("null")) {
            ImageLoader.getInstance().displayImage(drawableUrl, holder.contactIv, options);
        } else {
            ImageLoaderHelper.Instance().setFileNotExistResourceId(R.drawable.dyna_ph);
            ImageLoaderHelper.Instance().displayImage(uuid, holder.contactIv, options);
        }

        // This plain text stays when no keyword is set, because setHTMLText returns early;
        // otherwise the next line replaces it with a highlighted version.
        holder.contactNameTv.setText(ChooseContactsFragment.formatContactNameMuti(contactName, realName));
        setHTMLText(holder.contactNameTv, ChooseContactsFragment.formatContactNameMuti(contactName, realName));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Positions are the contactsGroups indexes as they stood when the row was bound.
     */
    public interface OnCheckListener {

        void onChecked(int groupPosition, int childPosition, View checkIv);

        void onGroupChecked(int groupPosition, View checkGroupIv);

        void onSignChecked(int groupPosition, int childPosition, View signView);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    class GroupViewHolder {
        LinearLayout groupLnly;
        ImageView groupIv;
        ImageView groupFlexIv;
        TextView groupName;
    }

    class ViewHolder {
        LinearLayout itemLnly;
        ImageView itemCheckIv;
        CircleImageView contactIv;
        TextView contactNameTv;
        TextView contactSignTv;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Highlights only the first case-insensitive match. Example: name "Zhang San" and keyword "AN"
     * lower to "zhang san" and "an"; indexOf gives 2, so characters 2 to 4 ("an") are colored.
     */
    private void setHTMLText(final TextView keyTv, final String name) {
        if (name == null)
            return;
        if (keyWord == null || keyWord.isEmpty())
            return;

        SpannableStringBuilder span = new SpannableStringBuilder(name);

        if (keyWord != null && !keyWord.isEmpty()) {
            String projectNameTemp = name.toLowerCase();
            String keyWordTemp = this.keyWord.toLowerCase();
            if (projectNameTemp.contains(keyWordTemp)) {
                int index = projectNameTemp.indexOf(keyWordTemp);
                int length = keyWordTemp.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF3F71"));
                span.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        keyTv.setText(span);
    }

}
