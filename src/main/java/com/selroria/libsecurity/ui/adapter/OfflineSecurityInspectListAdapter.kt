/*
 * Binds each offline inspection record to a list row showing a name from its first check item, a
 * formatted check time and a cover thumbnail. The module type passed in decides which field of
 * that first check item supplies the name. The cover is the first non-empty thumbnail path found
 * across all check items' attachments. It is loaded through the shared ImageLoader with one
 * options object reused by every row, and rows with no thumbnail show the default 40x40 drawable
 * instead.
 */
package com.selroria.libsecurity.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper
import com.selroria.mylubancommon.module.ModuleMgr
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.ProductUtil
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfflineSecurityInspectListAdapter(
    layoutResId: Int,
    data: MutableList<OfflineSecurityInspectParam>?,
    private val mModuleType: String?
) : QuickAdapter<OfflineSecurityInspectParam>(layoutResId, data) {

    /**
     * Built once per adapter and reused for every cover load, so binding a row never creates new
     * display options.
     */
    private var options: DisplayImageOptions =
        ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage())


    override fun convert(helper: BaseViewHolder?, item: OfflineSecurityInspectParam?) {
        // When mModuleType equals the security module's name, the name is the first check item's
        // subentry content; otherwise it is that item's option content. An empty check item list
        // gives a blank name, and later check items are never read.
        var itemName =
            if (ModuleMgr.MODULE_TYPE.security.name == mModuleType) {
                if (ListUtil.isEmpty(item?.checkItems)) "" else item?.checkItems?.get(0)?.checkSubentryContent

            } else {
                if (ListUtil.isEmpty(item?.checkItems)) "" else item?.checkItems?.get(0)?.checkOptionContent

            }
        helper?.setText(R.id.tv_item_name, itemName)

        val checkDate = item?.checkDate
        // A null date sets an empty string rather than skipping the call, so a recycled row never
        // keeps the previous record's time.
        if (checkDate == null) {
            helper?.setText(R.id.tv_create_time, "")
        } else {
            // The value is converted with toLong and read by Date as milliseconds since the epoch,
            // then shown with the fixed pattern in the device's time zone.
            helper?.setText(
                R.id.tv_create_time,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(Date(checkDate.toLong()))
            )
        }

        val ivCover = helper?.getView<ImageView>(R.id.iv_cover)
        val imagePath = getCoverImagePath(item)
        // The default image is set explicitly so that a recycled ImageView drops the cover it
        // showed for an earlier record.
        if (TextUtils.isEmpty(imagePath)) {
            ivCover?.setImageResource(ProductUtil.get40x40DefaultImage())
        } else {
            ImageLoader.getInstance().displayImage(imagePath, ivCover, options)
        }

    }

    /**
     * Walks the check items in order and, within each one, its attachments in order, stopping at
     * the first non-empty thumbPath. Returns null when there are no check items or no attachment
     * has a thumbnail.
     */
    private fun getCoverImagePath(param: OfflineSecurityInspectParam?): String? {
        if (ListUtil.isEmpty(param?.checkItems)) {
            return null
        }
        param?.checkItems?.let {
            it.forEach { item ->
                if (!ListUtil.isEmpty(item?.attachmentInfos)) {
                    item?.attachmentInfos?.forEach {

                        // Every attachment element is cast to AttachmentEntity.AttachmentInfo; an
                        // element of any other type throws ClassCastException here.
                        val thumbPath = (it as AttachmentEntity.AttachmentInfo).thumbPath
                        if (!TextUtils.isEmpty(thumbPath)) {
                            return "file://$thumbPath"
                        }
                    }
                }
            }
        }
        return null
    }


}
