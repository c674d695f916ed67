/*
 * Shows editable rows of a person's extra details, with a footer holding two attachment pickers.
 * Tapping the editable "性别" row opens a sex chooser, and its result updates both the person record
 * and that row. Each footer picker marks itself as the active one when it starts, so activity
 * results can be passed on to it. When it finishes, it stores its list in a field. isDataCorrect
 * reads the rows by fixed position, checks the urgent phone, writes the values to the person
 * record and passes the attachment lists to EditPersonCache.
 */
package com.selroria.lib_person.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.chad.library2.adapter.base.MultiItemQuickAdapter
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.cache.EditPersonCache
import com.selroria.lib_person.databinding.FooterPersonOtherInfoBinding
import com.selroria.lib_person.ui.activity.ChoosePersonSex
import com.selroria.lib_person.ui.activity.EditPersonOtherInfoActivity
import com.selroria.lib_person.utils.convertEnclosuresToAttachmentList
import com.selroria.libmodulebridge.view.rich.RichEntity.BaseRowItem
import com.selroria.libmodulebridge.view.rich.RichEntity.MultipleText
import com.selroria.libmodulebridge.view.rich.RichEntity.SelectList
import com.selroria.libmodulebridge.view.rich.RichEntity.SingleText
import com.selroria.libmodulebridge.view.rich.RichRecyclerView
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo

class PersonOtherRecyclerView(context: Context, attrs: AttributeSet?) : RichRecyclerView(context, attrs) {

    /**
     * The host must be EditPersonOtherInfoActivity, or this cast fails while the view is being
     * constructed.
     */
    private val activity = context as EditPersonOtherInfoActivity

    private fun getPersonInfo(): PersonInfo {
        return activity.personInfo
    }

    /**
     * Registered during construction, because result launchers must be registered before the
     * activity is started.
     */
    private val choosePersonSexLauncher = activity.registerForActivityResult(ChoosePersonSex()) {
        updatePersonSex(it)
    }

    /**
     * Built on first use, when the adapter adds its footer. Each picker starts from the person's
     * stored enclosures. onStart makes that picker the target of forwarded results, and onDone
     * replaces its stored list with the finished one.
     */
    private val footerBinding by lazy {
        FooterPersonOtherInfoBinding.inflate(LayoutInflater.from(context)).apply {
            attachmentCertificate.apply {
                certificateAttachments = getPersonInfo().enclosures.convertEnclosuresToAttachmentList()
                initData(certificateAttachments.orEmpty(), R.array.choose_person_certificate)
                onStart = {
                    attachmentView = this
                }
                onDone = {
                    certificateAttachments = it.toArrayList()
                }
            }

            attachmentFile.apply {
                fileAttachments = getPersonInfo().enclosureFiles.convertEnclosuresToAttachmentList()
                initData(fileAttachments.orEmpty(), R.array.choose_person_file)
                onStart = {
                    attachmentView = this
                }
                onDone = {
                    fileAttachments = it.toArrayList()
                }
            }
        }
    }

    override fun initData(data: List<MultiItemEntity>?) {
        super.initData(data)
        // The layout manager is set after the base class has loaded the rows.
        setLayoutManager(LinearLayoutManager(context))
    }

    override fun initAdapter(data: MutableList<MultiItemEntity>?): MultiItemQuickAdapter<*> {
        return super.initAdapter(data).apply {
            // Adding the footer here makes it part of every adapter this view creates.
            addFooterView(footerBinding.root)
        }
    }

    override fun onItemClick(entity: MultiItemEntity?, position: Int) {
        super.onItemClick(entity, position)
        // Taps on rows that are not editable are ignored.
        if (!(entity as BaseRowItem).isEdit) return
        if (entity.name == "性别") {
            choosePersonSexLauncher.launch(null)
        }
    }

    private fun updatePersonSex(personSex: String?) {
        // A null result, or a value equal to the current sex, changes nothing and refreshes no
        // row.
        if (personSex == null || personSex == getPersonInfo().sex) return
        // Finds the row by name rather than by position, updates only the first match and redraws
        // just that row.
        for ((index, entity) in adapter.data.withIndex()) {
            if (entity is BaseRowItem && entity.name == "性别") {
                getPersonInfo().sex = personSex
                (entity as SelectList).data = personSex
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    internal var certificateAttachments: ArrayList<AttachmentInfo>? = null

    internal var fileAttachments: ArrayList<AttachmentInfo>? = null

    internal var attachmentView: AttachmentView? = null

    /**
     * 透传到 [AttachmentView.onActivityResult]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picker that started most recently receives the result. Before any picker
        // starts, results are dropped.
        attachmentView?.onActivityResult(requestCode, resultCode, data)
    }

    fun isDataCorrect(): Boolean {
        getPersonInfo().apply {
            // Rows are read by position 0 to 6. Blank text is stored as null, so "  " becomes
            // null.
            nation = (adapter.getItem(0) as SingleText).content.takeIf { !it.isNullOrBlank() }
            education = (adapter.getItem(1) as SingleText).content.takeIf { !it.isNullOrBlank() }
            sex = (adapter.getItem(2) as SelectList).data as? String
            urgentPerson = (adapter.getItem(3) as SingleText).content.takeIf { !it.isNullOrBlank() }
            val urgentPhone = (adapter.getItem(4) as SingleText).content.takeIf { !it.isNullOrBlank() }
            // An empty phone is allowed. A non-empty invalid one returns false after rows 0 to 3
            // are already written, and leaves the phone, addr and remark unchanged.
            if (!urgentPhone.isNullOrBlank() && !RegexUtils.isMobileExact(urgentPhone)) {
                activity.showToast("紧急联系人电话不合法")
                return false
            }
            this.urgentPhone = urgentPhone
            addr = (adapter.getItem(5) as MultipleText).content.takeIf { !it.isNullOrBlank() }
            remark = (adapter.getItem(6) as MultipleText).content.takeIf { !it.isNullOrBlank() }
        }
        // The attachment lists reach the cache only when validation passes.
        EditPersonCache.certificateAttachments = certificateAttachments
        EditPersonCache.fileAttachments = fileAttachments
        return true
    }

}
