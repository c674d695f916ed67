package com.selroria.mylubancommon.ui.view.attachment;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.CoTemplateNode;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LBAttachmentAdapter extends LBPhotoAdapter {

    public LBAttachmentAdapter(int layoutResId, @Nullable List<AttachmentInfo> data, OnItemOperateListener listener,
                               boolean editable) {
        super(layoutResId, data, listener, editable);
    }

    @Override
    protected void setOtherTypeThumb(ImageView imageView, AttachmentInfo o) {
        if (o.fileType == 2) {
            Object extData = o.extData;
            // A type 2 entry whose extData is not a BvDocInfo gets no thumbnail at all.
            if (extData instanceof BvDocInfo) {
                BvDocInfo docInfo = ((BvDocInfo) extData);
                // A document with no thumbnail uuid gets the icon for its extension; otherwise the
                // uuid string itself goes to the helper loader.
                if (TextUtils.isEmpty(docInfo.thumbnailUuid)) {
                    String fileSuffix = docInfo.extension;
                    String path = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(fileSuffix);
                    ImageLoader.getInstance().displayImage(path, imageView, options);
                } else {
                    ImageLoaderHelper.Instance().displayImage(docInfo.thumbnailUuid, imageView, options);
                }
            }

        } else if (o.fileType == 3) {
            // Type 3 expects extData to be a CoTemplateNode and uses its suffix to pick the icon.
            String fileSuffix = ((CoTemplateNode) o.extData).suffix;
            String path = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(fileSuffix);
            ImageLoader.getInstance().displayImage(path, imageView, options);
        } else if (o.fileType == 5) {
            // The suffix is taken from the name in the path first; if that has none, the stored
            // fileName is tried instead.
            String fileName = FileUtil.pickFileNameFromPath(o.path);
            String fileSuffix = FileUtil.pickSuffixFromFileName(fileName);
            if (TextUtils.isEmpty(fileSuffix)) {
                fileSuffix = FileUtil.pickSuffixFromFileName(o.fileName);
            }
            String path = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(fileSuffix);
            ImageLoader.getInstance().displayImage(path, imageView, options);
        } else if (o.fileType == 4) {
            // A video with no thumbnail file uses the same path-then-fileName suffix lookup to get
            // a format icon.
            if (TextUtils.isEmpty(o.thumbPath)) {
                String videoName = FileUtil.pickFileNameFromPath(o.path);
                String fileSuffix = FileUtil.pickSuffixFromFileName(videoName);
                if (TextUtils.isEmpty(fileSuffix)) {
                    fileSuffix = FileUtil.pickSuffixFromFileName(o.fileName);
                }
                String path = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(fileSuffix);
                ImageLoader.getInstance().displayImage(path, imageView, options);
            } else {
                // The thumbnail path is wrapped in ImagePath, whereas the document branch above
                // passes a bare uuid string.
                ImageLoaderHelper.Instance().displayImage(new ImageLoaderHelper.ImagePath(o.thumbPath), imageView, options);
            }
        }
    }
}
