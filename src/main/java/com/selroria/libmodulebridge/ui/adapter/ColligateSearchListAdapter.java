/*
 * Binds a mixed list of search results (section titles, departments, projects, contacts, chat
 * records and group chats) to six row layouts, picking the layout and binder from each item's
 * integer type. The host sets a keyword through setKeyWord, and most binders pass it to
 * setHTMLText for highlighting. Row taps reach ColligateSearchTools only after
 * setItemClickListenerEvent is called. The title "more" link and the department row and buttons
 * forward to listeners the host registers.
 */
package com.selroria.libmodulebridge.ui.adapter;

import com.selroria.libmodulebridge.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.tools.ColligateSearchTools;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 综合搜索结果列表适配器
 */
public class ColligateSearchListAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    /**
     * These option sets are built once in the constructor and shared by every bind. Each passes
     * the same default drawable as both of its image arguments.
     */
    private DisplayImageOptions deptCoverIvOptions;  //部门默认标图显示设置
    private DisplayImageOptions projCoverIvOptions;  //项目默认标图显示设置
    private DisplayImageOptions userHeadIvOptions;  //头像显示设置

    /**
     * Both listeners are optional. Every handler checks for null first, so with none registered a
     * tap does nothing, though department buttons still close the swipe row.
     */
    private OnDeptViewClickListener onDeptViewClickListener;
    private OnMoreViewClickListener onMoreViewClickListener;
    /**
     * Read only when a row is bound. setKeyWord doesn't refresh rows already drawn, so they keep
     * their old highlighting until bound again.
     */
    private String keyWord; //用于高亮

    /**
     * Type ids 1 to 6 are tied here to layouts, and in convert to binders that cast to one
     * concrete class each. An item reporting a type id must be of that class, or the cast throws
     * ClassCastException.
     */
    public ColligateSearchListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.listitem_multiplesearch_title);//标题
        addItemType(2, R.layout.listitem_multiplesearch_dept);//部门列表
        addItemType(3, R.layout.listitem_multiplesearch_proj);//项目列表
        addItemType(4, R.layout.listitem_multiplesearch_contacts);//联系人列表
        addItemType(5, R.layout.listitem_multiplesearch_chat_record);//聊天记录列表
        addItemType(6, R.layout.listitem_multiplesearch_group);//群聊列表

        deptCoverIvOptions = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.ic_default_fangjian_dept, R.drawable.ic_default_fangjian_dept);
        projCoverIvOptions = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());
        userHeadIvOptions = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    /**
     * The constructor doesn't install the row click handler; it exists only after this call. Each
     * tapped item goes to ColligateSearchTools with the current keyword.
     */
    public void setItemClickListenerEvent() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click for a position at or beyond the data size is dropped instead of throwing
                // IndexOutOfBoundsException.
                if (position >= getData().size()) {
                    return;
                }

                MultiItemEntity item = getData().get(position);
                ColligateSearchTools.clickItem(item, keyWord);
            }
        });
    }

    public void setOnDeptViewClickListener(OnDeptViewClickListener onMoreViewClickListener) {
        this.onDeptViewClickListener = onMoreViewClickListener;
    }

    public void setOnMoreViewClickListener(OnMoreViewClickListener onMoreViewClickListener) {
        this.onMoreViewClickListener = onMoreViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }
        // Types outside 1 to 6 match no case, so their rows are left unbound.
        switch (item.getItemType()) {
            case 1://标题
                convertTitleItem(helper, item);
                break;
            case 2://部门列表
                convertDeptItem(helper, item);
                break;
            case 3://项目列表
                convertProjItem(helper, item);
                break;
            case 4://联系人列表
                convertContactsItem(helper, item);
                break;
            case 5://聊天记录列表
                convertChatRecordItem(helper, item);
                break;
            case 6://群聊列表
                convertGroupItem(helper, item);
                break;
        }
    }

    /**
     * 标题
     */
    private void convertTitleItem(BaseViewHolder helper, MultiItemEntity item) {
        final ColligateSearchEvent.SearchDataTitleItem titleItem = (ColligateSearchEvent.SearchDataTitleItem) item;
        helper.setText(R.id.tv_title_name, titleItem.titleNmae);
        helper.setVisible(R.id.tv_more, titleItem.isShowMoreView ? View.VISIBLE : View.GONE);
        // The listener is attached only when the link is shown; otherwise the link is GONE. The
        // title's searchType tells the listener which section was tapped.
        if (titleItem.isShowMoreView) {
            helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMoreViewClickListener != null) {
                        onMoreViewClickListener.onMoreViewClick(titleItem.searchType);
                    }
                }
            });
        }
        // Only the row at layout position 0 hides its divider, so the first section has no
        // separator above it.
        helper.setVisible(R.id.divider_group, helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * 部门
     */
    private void convertDeptItem(BaseViewHolder helper, MultiItemEntity item) {
        final GetDeptsEvent.DeptEntityWeb deptItem = (GetDeptsEvent.DeptEntityWeb) item;
        helper.setHTMLText(R.id.tv_name, deptItem.deptName, keyWord);
        // Followed departments show the two-line unfollow label, and others show the follow label.
        helper.setText(R.id.tv_attention, deptItem.attention ? "取消\n关注" : "关注");

        final ImageView deptCoverIv = helper.getView(R.id.iv_icon);
        // A non-empty uuid loads the cover through the image loader. Otherwise deptDataType 2
        // picks the jijian default and any other value the fangjian one.
        if (!TextUtils.isEmpty(deptItem.uuid)) {
            ImageLoaderHelper.Instance().displayImage(deptItem.uuid, deptCoverIv, deptCoverIvOptions);
        } else {
            if (deptItem.deptDataType == 2) {
                deptCoverIv.setImageResource(R.drawable.ic_default_jijian_dept);
            } else {
                deptCoverIv.setImageResource(R.drawable.ic_default_fangjian_dept);
            }
        }

        // After an attention or info tap, the swipe layout is closed 250 ms later on the UI
        // thread. A tap on the row body leaves it open.
        final SwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_search_dept_item);
        helper.setOnClickListener(R.id.ll_search_dept, v -> {
            if (onDeptViewClickListener != null) {
                onDeptViewClickListener.onDeptItemClick(deptItem);
            }
        });
        helper.setOnClickListener(R.id.tv_attention, v -> {
            if (onDeptViewClickListener != null) {
                onDeptViewClickListener.onAttentionClick(deptItem);
            }
            ThreadUtils.runOnUiThreadDelayed(swipeItemLayout::close, 250);
        });
        helper.setOnClickListener(R.id.tv_deptInfo, v -> {
            if (onDeptViewClickListener != null) {
                onDeptViewClickListener.lookDeptInfo(deptItem);
            }
            ThreadUtils.runOnUiThreadDelayed(swipeItemLayout::close, 250);
        });
    }

    /**
     * 项目
     */
    private void convertProjItem(BaseViewHolder helper, MultiItemEntity item) {
        final LibBimCommonEvent.ProjectBVMInfo projItem = (LibBimCommonEvent.ProjectBVMInfo) item;
        helper.setHTMLText(R.id.tv_all_project_name, projItem.projName, keyWord);
        helper.setText(R.id.tv_all_project_department_name, projItem.deptName);

        final ImageView projCoverIv = helper.getView(R.id.iv_all_project_cover);
        // The cover loads only when picFileInfo, smallPicFileInfo and a non-empty fileUUID are all
        // present. A gap anywhere falls back to the 104x80 default image.
        if (null != projItem.picFileInfo && null != projItem.picFileInfo.smallPicFileInfo && !TextUtils.isEmpty(projItem.picFileInfo.smallPicFileInfo.fileUUID)) {
            ImageLoaderHelper.Instance().displayImage(projItem.picFileInfo.smallPicFileInfo.fileUUID, projCoverIv, projCoverIvOptions);
        } else {
            projCoverIv.setImageResource(ProductUtil.get104x80DefaultImage());
        }
        // A null projType gets the unmatched-type icon. Any other value is mapped to an icon by
        // MylubanTool.getProjectIcon.
        final Integer projType = projItem.projType;
        if (null == projType) {
            helper.setImageResource(R.id.iv_all_project_type, R.drawable.ic_project_type_unmatch);
        } else {
            helper.setImageResource(R.id.iv_all_project_type, MylubanTool.getProjectIcon(projType));
        }
    }

    /**
     * 联系人
     */
    private void convertContactsItem(BaseViewHolder helper, MultiItemEntity item) {
        final ColligateSearchEvent.ContactsEntity entity = (ColligateSearchEvent.ContactsEntity) item;

        ImageView iv_userHeadImage = helper.getView(R.id.iv_userHeadImage);
        if (!TextUtils.isEmpty(entity.portraitUuid)) {
            ImageLoaderHelper.Instance().displayImage(entity.portraitUuid, iv_userHeadImage, userHeadIvOptions);
        } else {
            iv_userHeadImage.setImageResource(R.drawable.dyna_ph);
        }
        // Shows realName when non-empty and otherwise userName, with keyword highlighting.
        helper.setHTMLText(R.id.tv_username, !TextUtils.isEmpty(entity.realName) ? entity.realName : entity.userName, keyWord);
    }

    /**
     * 聊天记录
     */
    private void convertChatRecordItem(BaseViewHolder helper, MultiItemEntity item) {
        final IMEvent.ChatRecordInfo entity = (IMEvent.ChatRecordInfo) item;

        helper.setText(R.id.tv_name, entity.title);

        boolean isFindOneRecord = entity.recordList != null && entity.recordList.size() == 1; //匹配到一条聊天记录，关键字高亮

        // With zero or several matched records, or a null recordList, the content is shown as
        // plain text.
        if (isFindOneRecord) {
            helper.setHTMLText(R.id.tv_description, entity.content, keyWord);
        } else {
            helper.setText(R.id.tv_description, entity.content);
        }

        CircleImageView ciImage = helper.getView(R.id.iv_userHeadImage);

        // entity.conversation must be non-null. A group without a portraitUuid gets a default by
        // type: 1 the group portrait, 2 the personal one. Other conversation types fall back to
        // the personal default. A non-empty portraitUuid is loaded with the head options in both
        // branches.
        if (entity.conversation.getConversationType() == Conversation.ConversationType.GROUP) {

            if (TextUtils.isEmpty(entity.portraitUuid)) {
                if (entity.type == 1) { //群聊头像
                    ciImage.setImageResource(R.drawable.rc_default_group_portrait);
                } else if (entity.type == 2) { //群聊头像
                    ciImage.setImageResource(R.drawable.dyna_ph);
                }
            } else {
                ImageLoaderHelper.Instance().displayImage(entity.portraitUuid, ciImage, userHeadIvOptions);
            }

        } else {
            if (TextUtils.isEmpty(entity.portraitUuid)) {
                ciImage.setImageResource(R.drawable.dyna_ph);
            } else {
                ImageLoaderHelper.Instance().displayImage(entity.portraitUuid, ciImage, userHeadIvOptions);
            }
        }

    }

    /**
     * 群聊
     */
    private void convertGroupItem(BaseViewHolder helper, MultiItemEntity item) {
        IMEvent.GroupInfo entity = (IMEvent.GroupInfo) item;
        helper.setHTMLText(R.id.tv_group_name, entity.groupName, keyWord);
    }

    public void setKeyWord(String searchKey) {
        this.keyWord = searchKey;
    }

    /**
     * The row body, info button and attention button each call one of these methods with the bound
     * department.
     */
    public interface OnDeptViewClickListener {
        void onDeptItemClick(GetDeptsEvent.DeptEntityWeb deptEntityWeb);

        void lookDeptInfo(GetDeptsEvent.DeptEntityWeb deptEntityWeb);

        void onAttentionClick(GetDeptsEvent.DeptEntityWeb deptEntityWeb);
    }

    /**
     * Receives the searchType of the title whose more link was tapped.
     */
    public interface OnMoreViewClickListener {
        void onMoreViewClick(MultipleSearchType searchType);
    }
}
