/*
 * Binds attachment rows in a swipeable list: it picks a thumbnail, shows a shortened file name and
 * a formatted size, and routes open, delete and rename actions to a listener. For items with
 * fileType 1, the thumbnail comes from thumbPath first, then from extData (a Pair or a String),
 * and otherwise from a drawable icon chosen by the file suffix. Other types go to the overridable
 * setOtherTypeThumb hook. Renaming runs through a dialog that changes the item in place, redraws
 * the row and then tells the listener.
 */
package com.selroria.mylubancommon.ui.view.attachment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 附件适配器
 */
public class LBPhotoAdapter extends QuickAdapter<AttachmentEntity.AttachmentInfo> {


    /**
     * May be null; every click handler checks it before calling, so a null listener makes the
     * clicks do nothing.
     */
    protected OnItemOperateListener listener;

    /**
     * Read in each convert call, so a new value only affects rows that are bound after the change.
     */
    protected boolean editable = true;
    protected DisplayImageOptions options;


    public LBPhotoAdapter(int layoutResId, List<AttachmentEntity.AttachmentInfo> data, OnItemOperateListener listener, boolean editable) {
        super(layoutResId, data);
        // The same default image is used for both the loading image and the failed image.
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());

        this.listener = listener;
        this.editable = editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AttachmentEntity.AttachmentInfo item) {
        // Swiping is turned on or off for each bound row, and each action handler closes the row
        // before it acts.
        final SwipeItemLayout itemLayout = helper.getView(R.id.sil_item);
        itemLayout.setSwipeEnable(editable);

        ImageView thumbIv = helper.getView(R.id.iv_thumb);
        if (item.fileType == 1) {
            // A non-empty thumbPath takes priority over extData.
            if (!TextUtils.isEmpty(item.thumbPath)) {
                ImageLoaderHelper.Instance().displayImage(new ImageLoaderHelper.ImagePath(item.thumbPath), thumbIv, options);
            } else {
                if (item.extData instanceof Pair) {
                    // The pair's second element is cast to String and used as the thumbnail
                    // source; an empty value falls back to the suffix icon.
                    String thumbUuid = (String) ((Pair) item.extData).second;
                    if (TextUtils.isEmpty(thumbUuid)) {
                        // The suffix comes from the last name segment of path, and fileName is
                        // used only when path yields no suffix.
                        String suffixName = FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(item.path));
                        if (TextUtils.isEmpty(suffixName)) {
                            suffixName = FileUtil.pickSuffixFromFileName(item.fileName);
                        }
                        String imagePath = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(suffixName);
                        ImageLoader.getInstance().displayImage(imagePath, thumbIv, options);
                    } else {
                        ImageLoaderHelper.Instance().displayImage(thumbUuid, thumbIv, options);
                    }
                } else if (item.extData instanceof String) {
                    // A String extData is passed directly to the loader as the image source.
                    ImageLoaderHelper.Instance().displayImage((String) item.extData, thumbIv, options);
                } else {
                    // Same suffix-icon fallback as the Pair branch, used when extData is neither a
                    // Pair nor a String.
                    String suffixName = FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(item.path));
                    if (TextUtils.isEmpty(suffixName)) {
                        suffixName = FileUtil.pickSuffixFromFileName(item.fileName);
                    }
                    String imagePath = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(suffixName);
                    ImageLoader.getInstance().displayImage(imagePath, thumbIv, options);
                }
            }

        } else {
            // Does nothing here; subclasses fill the thumbnail for other file types.
            setOtherTypeThumb(thumbIv, item);
        }


        String filePrefixName = FileUtil.pickPrefixFromFileName(item.fileName);
        String fileSuffixName = FileUtil.pickSuffixFromFileName(item.fileName);

        // tv_name shows the formatted name when it has both a prefix and a suffix, else the raw name.
        if (!TextUtils.isEmpty(filePrefixName) && !TextUtils.isEmpty(fileSuffixName)) {
            String fileName;
            // Long prefixes are cut to 36 characters before the suffix is added back, so a
            // 50-character name with the suffix pdf shows as its first 36 characters followed by
            // .pdf.
            if (filePrefixName.length() > 36) {
                fileName = filePrefixName.substring(0, 36) + "." + fileSuffixName;
            } else {
                fileName = filePrefixName + "." + fileSuffixName;
            }

            helper.setText(R.id.tv_name, fileName);
        } else {
            helper.setText(R.id.tv_name, item.fileName);
        }

        helper.setText(R.id.tv_size, FileUtil.formatSize(item.fileSize));

        helper.setOnClickListener(R.id.llyt_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows rows that have moved since binding.
                    listener.onOpen(item, helper.getLayoutPosition());
                }
            }
        });

        int RenameId = R.id.tv_rename;
        // Layouts without a rename view get only the delete handler; both branches bind delete the
        // same way.
        if (helper.getView(RenameId) != null) {
            helper.setOnClickListener(RenameId, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemLayout.close();
                    showRenameDialog(item, helper.getLayoutPosition());
                }
            });
            helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemLayout.close();
                    if (listener != null) {
                        listener.onRemove(item, helper.getLayoutPosition());
                    }
                }
            });
        } else {
            helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemLayout.close();
                    if (listener != null) {
                        listener.onRemove(item, helper.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Hook for subclasses; left empty, the image view keeps whatever it showed last when the row
     * is recycled.
     */
    protected void setOtherTypeThumb(ImageView imageView, AttachmentEntity.AttachmentInfo item) {

    }

    /**
     * Callbacks receive the item and its adapter position. onRename fires only after fileName has
     * been updated and the row refreshed.
     */
    public interface OnItemOperateListener {

        void onOpen(AttachmentEntity.AttachmentInfo attachmentInfo, int position);

        void onRemove(AttachmentEntity.AttachmentInfo attachmentInfo, int position);

        void onRename(AttachmentEntity.AttachmentInfo attachmentInfo, int position);
    }

    /**
     * The position is fixed when the dialog opens, so the refresh and callback on confirm use that
     * value.
     */
    private void showRenameDialog(final AttachmentEntity.AttachmentInfo item, final int position) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.view_rename, null);
        final EditText renameEdt = (EditText) view.findViewById(R.id.edt_rename);

        // The edit box is pre-filled with the prefix only, so the user never edits the suffix.
        final String prefix = FileUtil.pickPrefixFromFileName(item.fileName);
        final String suffix = FileUtil.pickSuffixFromFileName(item.fileName);
        renameEdt.setText(prefix);

        // The positive button gets a null listener here and is rewired after show(). That way the
        // dialog stays open when the input is empty.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("重命名").setView(view)
                .setPositiveButton("确定", null).setNegativeButton("取消", null).create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // getButton returns the button only after show(), so this must come after the show call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(renameEdt.getText())) {
                    // Only the prefix is editable and the old suffix, if any, is kept, e.g.
                    // "plan.pdf" renamed to "site" becomes "site.pdf".
                    item.fileName = TextUtils.isEmpty(suffix) ? renameEdt.getText().toString()
                            : renameEdt.getText().toString() + "." + suffix;
                    // The item was changed in place, so only this row needs redrawing before the
                    // listener is told.
                    notifyItemChanged(position);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onRename(item, position);
                    }
                } else {
                    Toast.makeText(mContext, "名称不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The keyboard is opened 250 ms later so the dialog window and edit box exist first.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtil.showKeyboard(mContext, renameEdt);
            }
        }, 250l);

        // Hides the keyboard on any dismissal, whether by confirm, cancel or the back key.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScreenUtil.hideKeyboard(mContext, renameEdt);
            }
        });

    }
}
