/*
 * Binds collaboration entries into swipeable rows: the type name comes from CooperationCache
 * types, the tag marker comes from CooperationCommonCache identifys, and the title and creator are
 * highlighted with the current keyword. Each row also shows an unread dot, the formatted update
 * time and a thumbnail or default image. When a row's marker is missing or has no color, the tag
 * background is cleared and OnAdapterCallback.markerIdNotFound fires. removeCo deletes an entry by
 * coid.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent.CoTypeVo;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.cache.CooperationCommonCache;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent.PicMarker;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CollaborationAdapter extends QuickAdapter<CollaborationEntity.BVCollaborationInfo> {

    /**
     * Starts as "", so nothing is highlighted until setKeyword is called.
     */
    private String keyword = "";

    private OnAdapterCallback listener;

    private DisplayImageOptions options;

    public CollaborationAdapter(int layoutResId, List<CollaborationEntity.BVCollaborationInfo> data) {
        super(layoutResId, data);

        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(),
                ProductUtil.get104x80DefaultImage());
    }

    public void setAdapterCallback(OnAdapterCallback listener) {
        this.listener = listener;
    }

    public interface OnAdapterCallback {

        void markerIdNotFound();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollaborationEntity.BVCollaborationInfo collaborationInfo) {

        final SwipeItemLayout itemView = (SwipeItemLayout) helper.itemView;

        PicMarker picMarker = getMarkerByMarkerId(collaborationInfo.markerId);


        // updateTime is treated as epoch milliseconds and shown as yyyy-MM-dd HH:mm. A missing
        // marker or a marker without a name leaves the tag text empty.
        helper.setText(R.id.tv_co_type, getCollaborationType(collaborationInfo.typeId))
                .setHTMLText(R.id.tv_item_collaboration_title, collaborationInfo.name, keyword)
                .setText(R.id.tv_item_collaboration_state, collaborationInfo.status)
                .setVisible(R.id.v_item_collaboration_isRead, !collaborationInfo.isRead ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_item_collaboration_tag, picMarker == null || picMarker.name == null ? "" : picMarker.name)
                .setText(R.id.tv_item_collaboration_update_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(collaborationInfo.updateTime)));
        if (!TextUtils.isEmpty(collaborationInfo.creator)) {
            helper.setHTMLText(R.id.tv_item_collaboration_creater, "创建人：" + collaborationInfo.creator, keyword);
        } else {
            helper.setText(R.id.tv_item_collaboration_creater, "");
        }
        //设置标签的颜色，找不到对应的marker或颜色为空时，设置圆角矩形的颜色为空
        View tagView = helper.getView(R.id.tv_item_collaboration_tag);
        // mutate() gives this view its own drawable state, so setting the color does not spread to
        // other rows that share the background resource.
        GradientDrawable drawable = (GradientDrawable) tagView.getBackground().mutate();

        if (picMarker != null && !TextUtils.isEmpty(picMarker.color)) {
            drawable.setColor(Color.parseColor(picMarker.color));
        } else {
            // Color 0 is fully transparent. The callback fires on every bind of such a row, so it
            // can run many times per scroll.
            drawable.setColor(0);
            if (null != listener) {
                listener.markerIdNotFound();
            }
        }


        ImageView iconCo = helper.getView(R.id.iv_item_collaboration_type);
        if (TextUtils.isEmpty(collaborationInfo.thumbnailUuid)) {
            iconCo.setImageResource(ProductUtil.get104x80DefaultImage());
        } else {
            ImageLoaderHelper.Instance().displayImage(collaborationInfo.thumbnailUuid, iconCo, options);
        }

    }

    /**
     * Linear scan of the cached marker list. Returns null when the list or markerId is null or
     * when nothing matches.
     */
    private PicMarker getMarkerByMarkerId(Integer markerId) {
        List<PicMarker> picMarkerList = CooperationCommonCache.instance().identifys;

        if (picMarkerList == null || markerId == null) {
            return null;
        }

        for (PicMarker picMarker : picMarkerList) {
            if (picMarker.id == markerId) {
                return picMarker;
            }
        }
        return null;
    }

    /**
     * Removes only the first entry whose coid matches and then stops; a null coid or empty data
     * changes nothing.
     */
    public void removeCo(String coid) {
        if (getData() == null || getData().isEmpty()) {
            return;
        }
        if (coid == null) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            CollaborationEntity.BVCollaborationInfo coItem = getData().get(i);
            String co = coItem.coid;
            if (co.equals(coid)) {
                remove(i);
                return;
            }
        }
    }

    /**
     * Returns the name of the first cached type with an equal typeId, or "" when types is null or
     * nothing matches.
     */
    private String getCollaborationType(String typeId) {
        CoTypeVo searchCoType = null;
        List<CoTypeVo> types = CooperationCache.instance().types;

        if (types != null) {
            for (CoTypeVo coType : types) {
                if (coType.typeId.equals(typeId)) {
                    searchCoType = coType;
                    break;
                }
            }
        }
        if (searchCoType != null) {
            return searchCoType.name;
        }

        return "";
    }
}
