/*
 * Binds a two-level, expandable list of component attributes: group header rows and key/value
 * child rows. Group rows show a name and an arrow that reflects expansion. Child rows show their
 * value either as link-aware read-only text or, when editing is on and the child type allows it,
 * as an EditText. Text typed into the focused field is written back through setChildValue into the
 * matching child inside mData. The OnEditSpecialAttrListener is told about text edits, time
 * picking, custom template choice and document preview; the editable flag drives rebinding, while
 * focusable and focusTag gate write-back.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.luseen.autolinklibrary.AutoLinkMode;
import com.luseen.autolinklibrary.AutoLinkOnClickListener;
import com.luseen.autolinklibrary.AutoLinkTextView;

import java.util.List;

public class CompInfoRecyclerAdapter extends MultiItemQuickAdapter<MultiItemEntity> {
    /**
     * Read in convert for every row; changing it through setEditable rebinds all rows so the
     * read-only and edit widgets swap.
     */
    private boolean editable;
    /**
     * Only gates write-back in afterTextChanged; setting it does not rebind, so it takes effect on
     * the next keystroke.
     */
    private boolean focusable;
    private OnEditSpecialAttrListener editSpecialAttrListener;

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Needed because convert reads editable for each row; without a full rebind, rows already
        // on screen would keep their old widgets.
        notifyDataSetChanged();
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setOnEditSpecialAttrListener(OnEditSpecialAttrListener editSpecialAttrListener) {
        this.editSpecialAttrListener = editSpecialAttrListener;
    }

    public CompInfoRecyclerAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps each entity's getItemType value to a layout, 1 for group headers and 2 for child
        // rows; convert switches on the same values.
        addItemType(CompInfoGroup.ITEM_GROUP_NAME, R.layout.comp_info_group_item);
        addItemType(CompInfoChild.ITEM_CHILD_VALUE, R.layout.comp_info_child_item);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case CompInfoGroup.ITEM_GROUP_NAME:
                CompInfoGroup groupName = (CompInfoGroup) item;
                TextView tv_group_name = helper.getView(R.id.tv_group_name);
                tv_group_name.setText(groupName.groupName);
                // Only the end (right) drawable is set: an up arrow for an expanded group and a
                // down arrow for a collapsed one, with the other three slots cleared by 0.
                tv_group_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, groupName.isExpanded() ?
                        R.drawable.arrow_up_purple_selector : R.drawable.arrow_down_purple_selector, 0);
                break;
            case CompInfoChild.ITEM_CHILD_VALUE:
                final CompInfoChild child = (CompInfoChild) item;
                // The list button shows only while editing, when the child has a custom value list
                // and is not a time field; label rows get a white background and all others the
                // pressed color.
                helper.setText(R.id.tv_child_key, child.ik)
                        .setVisible(R.id.ibtn_child_value_list, editable &&
                                child.hasCustomAttrList && child.type != CompInfoChild.TYPE_TIME ? View.VISIBLE : View.GONE)
                        .setBackgroundColor(R.id.llyt_child_value, child.type == CompInfoChild.TYPE_LABEL ?
                                0xffffffff : mContext.getResources().getColor(R.color.common_list_pressed_color))
                        .setOnClickListener(R.id.ibtn_child_value_list, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editSpecialAttrListener != null) {
                                    editSpecialAttrListener.onChooseCustomTemplate(child);
                                }
                            }
                        });
                final AutoLinkTextView childTv = (AutoLinkTextView) helper.getView(R.id.tv_child_value);
                final EditText childEdt = (EditText) helper.getView(R.id.edt_child_value);
                // Right padding drops to 0 when hasCustomAttrList is set, leaving room for the
                // list button beside the field; the other sides stay at 16dp and 10dp.
                childEdt.setPadding(ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 10),
                        child.hasCustomAttrList ? 0 : ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 10));
                childTv.addAutoLinkMode(AutoLinkMode.MODE_URL);
                childTv.setUrlModeColor(ContextCompat.getColor(mContext, R.color.red));
                childTv.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
                    @Override
                    public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                        String url = matchedText;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        mContext.startActivity(intent);
                    }
                });
                // A null or empty value is bound as an empty string, so the equals check below and
                // setText never see null.
                String childValue = TextUtils.isEmpty(child.iv) ? "" : child.iv;
                childTv.setAutoLinkText(childValue);
                // A recycled EditText still carries the watcher from the row it showed before;
                // removing it before setText keeps that old watcher from reacting to this row's
                // value.
                Object oldWatcher = childEdt.getTag(R.id.edt_child_value);
                if (oldWatcher instanceof TextWatcher) {
                    childEdt.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                childEdt.setTag(R.id.edt_child_value, null);
                childEdt.setText(childValue);
                // The untagged tag holds the group name and key joined by ###; afterTextChanged
                // compares it to focusTag and splits it back into the two parts for setChildValue.
                childEdt.setTag(child.groupName + "###" + child.ik);
                // The literal *多种* is drawn in the special color on both widgets; any other value
                // uses the main text color.
                if (childValue.equals("*多种*")) {
                    childTv.setTextColor(mContext.getResources().getColor(R.color.special_string_color));
                    childEdt.setTextColor(mContext.getResources().getColor(R.color.special_string_color));
                } else {
                    childTv.setTextColor(mContext.getResources().getColor(R.color.common_main_txt_color));
                    childEdt.setTextColor(mContext.getResources().getColor(R.color.common_main_txt_color));
                }
                if (editable) {
                    switch (child.type) {
                        case CompInfoChild.TYPE_LABEL: //标签类型
                        case CompInfoChild.TYPE_TAILOR:
                            childTv.setVisibility(View.VISIBLE);
                            childEdt.setVisibility(View.GONE);
                            childEdt.setEnabled(false);
                            break;
                        case CompInfoChild.TYPE_TEXT: //文本
                        case CompInfoChild.TYPE_TIME: //时间
                            childTv.setVisibility(View.GONE);
                            childEdt.setVisibility(View.VISIBLE);
                            childEdt.setEnabled(true);
                            break;
                    }
                    // Records which field the user entered, so only that field's watcher writes
                    // back; fields refilled by setText during binding do not match focusTag.
                    childEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                focusTag = (String) childEdt.getTag();
                            }
                        }
                    });
                    childEdt.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    // On finger-up, a time field hands off to onEditTime and
                                    // returns true, consuming the event so the EditText places no
                                    // cursor; every other case returns false and keeps the default
                                    // EditText touch handling.
                                    if (child.type == CompInfoChild.TYPE_TIME && editSpecialAttrListener != null) {
                                        editSpecialAttrListener.onEditTime(child);
                                        return true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    if (childEdt.isEnabled()) {
                        switch (child.type) {
                            case CompInfoChild.TYPE_TEXT:
                                childEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                TextWatcher textWatcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Writes back only while focusable is true and this field
                                        // is the focused one; for a tag like "Size###Width",
                                        // setChildValue gets "Size", "Width" and the new text.
                                        if (focusable && childEdt.getTag().equals(focusTag)) {
                                            String[] tag = focusTag.split("###");
                                            setChildValue(tag[0], tag[1], s.toString());
                                        }
                                        //更新字体颜色
                                        childEdt.setTextColor(mContext.getResources().getColor(
                                                s.toString().equals("*多种*")
                                                        ? R.color.special_string_color : R.color.common_main_txt_color));
                                    }
                                };
                                childEdt.addTextChangedListener(textWatcher);
                                // Stored under the keyed tag so the next bind of this view can
                                // find and remove it.
                                childEdt.setTag(R.id.edt_child_value, textWatcher);
                                break;
                            case CompInfoChild.TYPE_TIME:
                                childEdt.setInputType(InputType.TYPE_NULL); //不弹出软键盘
                                break;
                        }
                    }
                } else {
                    // Read-only mode shows the link-aware text and hides the EditText, whatever
                    // listeners it still holds.
                    childTv.setVisibility(View.VISIBLE);
                    childEdt.setVisibility(View.GONE);
                }
                childTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editSpecialAttrListener != null) {
                            // docInfo is passed on as stored, with no null check here.
                            editSpecialAttrListener.onPreviewDoc(child.docInfo);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Tag string of the EditText that last gained focus; it stays null until a field is focused.
     */
    private String focusTag;

    /**
     * Searches only group entities in mData and their sub items, so a child is found whether or
     * not its group is expanded; every child whose key matches in the named group is updated and
     * reported through onEditText, and a missing group or key changes nothing.
     */
    private void setChildValue(String groupName, String childKey, String value) {
        for (MultiItemEntity entity : mData) {
            if (entity instanceof CompInfoGroup) {
                CompInfoGroup group = (CompInfoGroup) entity;
                if (group.groupName.equals(groupName)) {
                    List<CompInfoChild> children = group.getSubItems();
                    for (CompInfoChild child : children) {
                        if (child.ik.equals(childKey)) {
                            child.iv = value;
                            if (editSpecialAttrListener != null) {
                                editSpecialAttrListener.onEditText(child);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks from child rows; the adapter checks for a null listener before each call, so the
     * listener may be left unset.
     */
    public interface OnEditSpecialAttrListener {
        void onChooseCustomTemplate(CompInfoChild childItem);

        void onEditText(CompInfoChild childItem);

        void onEditTime(CompInfoChild childItem);

        void onPreviewDoc(GetProjDocEvent.DocInfo docInfo);
    }

    public static class CompInfoGroup extends AbstractExpandableItem<CompInfoChild>
            implements MultiItemEntity {

        /**
         * Item type value registered in the constructor for group header rows.
         */
        static final int ITEM_GROUP_NAME = 1;
        public String groupName;
        public int groupPosition;

        @Override
        public int getItemType() {
            return ITEM_GROUP_NAME;
        }

        @Override
        public int getLevel() {
            // Level 0 marks groups as top-level expandable items.
            return 0;
        }
    }

    public static class CompInfoChild implements MultiItemEntity {

        /**
         * Item type value for child rows, distinct from the group's 1.
         */
        static final int ITEM_CHILD_VALUE = 2;
        /**
         * Values for type: 0 and 2 give an editable field, with 2 handing touches off to
         * onEditTime, while 1 and -1 give read-only text.
         */
        public static final int TYPE_TEXT = 0;
        public static final int TYPE_LABEL = 1;
        public static final int TYPE_TIME = 2;
        public static final int TYPE_TAILOR = -1;
        /**
         * ik is shown as the row's key and iv as its value; setChildValue matches on ik and
         * overwrites iv.
         */
        public String ik;
        public String iv;
        public String groupName;
        public int groupPosition;
        public int childPosition;
        public boolean hasCustomAttrList;
        public int type;
        public GetProjDocEvent.DocInfo docInfo;

        @Override
        public int getItemType() {
            return ITEM_CHILD_VALUE;
        }
    }
}
