/*
 * Shows document-upload activity entries: who uploaded, when, how many documents went to which
 * node, the document names, and an avatar. The node label is built by formatNodeType. The name
 * text is shortened to fit after layout, and the current keyword is passed to setHTMLText for both
 * the user name and the document names.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Date;
import java.util.List;

public class DocTrendAdapter extends QuickAdapter<DocTrendEntity.DocTrend> {
    private DisplayImageOptions options;
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public DocTrendAdapter(int layoutResId, List<DocTrendEntity.DocTrend> data) {
        super(layoutResId, data);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocTrendEntity.DocTrend item) {
        helper.setHTMLText(R.id.tv_user_name, item.createUserRealName, keyword);
        // createTime is unboxed with longValue, so a null createTime throws; docs must also be
        // non-null on the next line.
        helper.setText(R.id.tv_crea_time, DateUtil.RelativeDateFormat.format(new Date(item.createTime.longValue())));
        helper.setText(R.id.tv_describe, "上传了" + item.docs.size() + "份资料到" + formatNodeType(item) + item.nodeName);

        TextView consumpCheckName = helper.getView(R.id.doc_names);
        // Posted because the TextView's measured width is not known until it has been laid out;
        // running it at once could measure 0. The text is cut in the middle to fit the width minus
        // 10 px, keeping the start and end of the names.
        consumpCheckName.post(() -> {
            String file_names = TextUtils.ellipsize(item.docName, consumpCheckName.getPaint(),
                    consumpCheckName.getMeasuredWidth() - 10, TextUtils.TruncateAt.MIDDLE).toString();
            consumpCheckName.setText(file_names);
            helper.setHTMLText(R.id.doc_names, file_names, keyword);
        });


        ImageView consumpCheckUserHeadImage = helper.getView(R.id.iv_user_images);
        // The avatar path is built from avatarUuid and avatar only when avatar is non-empty;
        // otherwise the placeholder is set so a recycled row shows no stale picture.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageLoaderHelper.ImagePath imagePath = ImageLoaderHelper.Instance().makeImagePath(item.avatarUuid, item.avatar);
            ImageLoaderHelper.Instance().setFileNotExistResourceId(R.drawable.dyna_ph);
            ImageLoaderHelper.Instance().displayImage(imagePath, consumpCheckUserHeadImage, options);
        } else {
            consumpCheckUserHeadImage.setImageResource(R.drawable.dyna_ph);
        }

    }

    /**
     * Maps nodeType 1 to 5 to a bracketed node-type label with a leading space, and returns an
     * empty string for null or any other value. The null check is needed because switching on a
     * null Integer throws.
     */
    private String formatNodeType(DocTrendEntity.DocTrend item){
        if(item == null || item.nodeType == null){
            return "";
        }
        switch (item.nodeType){
            case 1:
                return " (项目)";
            case 2:
                return " (单位)";
            case 3:
                return " (单项)";
            case 4:
                return " (标段)";
            case 5:
                return " (工程)";
            default:
        }
        return "";
    }

}
