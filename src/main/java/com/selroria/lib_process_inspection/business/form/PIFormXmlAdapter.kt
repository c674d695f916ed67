/*
 * Renders a list of form elements as typed rows (group title, text input, multi-entry text group,
 * option select, image, date) and keeps each element's value in step with what the user picks or
 * types. A delegate maps each element's vartype to a view type, and convert hands the row to the
 * matching binder. Child clicks record the row position and open pickers, dialogs or sub-form
 * activities. Their results come back through onItemClick, onActivityResult and
 * updateImageChildItem, which write the element's value and rebind the row. The host activity has
 * to forward activity results and image selections to this adapter, because only then do those
 * values reach the list.
 */
package com.selroria.lib_process_inspection.business.form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.selroria.datepicker.DateSelectDialog
import com.selroria.datepicker.WheelMainFragment
import com.selroria.lib_basic.ktx.generateCapturePath
import com.selroria.lib_basic.ktx.getCurrentTimeMillis
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.takePhoto
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.media.ChooseMediaActivity
import com.selroria.lib_basic.media.ChooseMediaConfiguration
import com.selroria.lib_basic.media.MediaType
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_basic.model.UUID
import com.selroria.lib_common.ktx.loadUUID
import com.selroria.lib_common.media.PreviewPhotoActivity
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.ElementVar
import com.selroria.lib_process_inspection.data.MediaInfo
import com.selroria.lib_process_inspection.data.PicSelectData
import com.selroria.lib_process_inspection.utils.calculateSpanCount
import com.selroria.lib_process_inspection.utils.getRawInputType
import com.selroria.lib_process_inspection.utils.handleTitleAndValue
import com.selroria.lib_process_inspection.utils.matchPattern
import com.selroria.lib_process_inspection.utils.parseValue
import com.selroria.lib_process_inspection.utils.setEditTextColor
import java.io.File

/**
 * mEditable switches every binder between edit mode and a read-only detail mode. The adapter is
 * also the option dialog's listener, so a chosen option comes back through onItemClick.
 */
class PIFormXmlAdapter @JvmOverloads constructor(
    private var mEditable: Boolean = true
) : BaseDelegateMultiAdapter<ElementVar, BaseViewHolder>(null),
    FormChooseOptionDialogFragment.OnItemClickListener {

    /**
     * Receives the typed text and the row's binding position after every edit of a text row. The
     * adapter never writes a text row's value itself; that is left to this listener.
     */
    var onItemEditTextChangedListener: OnItemEditTextChangedListener? = null

    //点击的位置
    private var mClickPos: Int? = null

    /**
     * Together with operateIndex, this records which text-group element and which of its entries
     * opened a sub-form. onActivityResult uses them to find the row again with getItemPosition and
     * to overwrite that entry.
     */
    private var operateItem: ElementVar? = null
    private var operateIndex = 0
    /**
     * Holds one editable entry list per varname, filled on the first edit-mode bind. Later binds
     * reuse the cached list instead of reparsing item.value. updateTextGroupEditValue builds
     * item.value only from these lists.
     */
    private val textGroupEditMap = linkedMapOf<String, MutableList<String>>()

    //存放图片的map
    private val imgVarMap = hashMapOf<String, MediaInfo>()

    init {
        // The delegate must be in place before any row is bound, because it chooses each row's
        // layout.
        setMultiTypeDelegate(FillInspectDataMultiTypeDelegate())
    }

    /**
     * Handles three cases. An empty value hides the image and shows a hint, but only in edit mode.
     * A path to an existing local file is loaded directly. Any other value is parsed as MediaInfo
     * JSON and loaded by uuid.
     */
    private fun convertImageItem(helper: BaseViewHolder, item: ElementVar) {
        val tvHint = helper.getView<AppCompatTextView>(R.id.tv_hint)
        val ivImage = helper.getView<ShapeableImageView>(R.id.iv_image)

        ivImage.strokeWidth = 2f

        if (TextUtils.isEmpty(item.value)) {
            ivImage.gone()
            tvHint.text = if (mEditable) "请选择一张图片" else ""
        } else {
            ivImage.visible()

            // The file check comes first because updateImageChildItem stores a local path after
            // capture or selection, whereas other values are MediaInfo JSON.
            if (File(item.value!!).exists()) {
                ivImage.load(File(item.value!!))
            } else {
                //从map中读取数据
                val mediaInfo = if (!imgVarMap.containsKey(item.value)) {
                    val mediaInfo = GsonUtils.fromJson(item.value, MediaInfo::class.java)
                    imgVarMap[item.value!!] = mediaInfo
                    mediaInfo
                } else {
                    imgVarMap[item.value]
                }

                //是否显示压缩过的图片
                if (!TextUtils.isEmpty(mediaInfo?.compressPic?.cPicuuid)) {
                    ivImage.loadUUID(UUID(mediaInfo?.compressPic?.cPicuuid!!))
                } else {
                    ivImage.loadUUID(UUID(mediaInfo?.fileuuid ?: ""))
                }
            }

            tvHint.text = ""
        }
    }

    /**
     * clickDate stores epoch millis as a string, so only an all-digit value is formatted as
     * year.month.day. Any other value shows the placeholder in edit mode and nothing in read-only
     * mode.
     */
    private fun convertDateItem(helper: BaseViewHolder, item: ElementVar) {
        val tvDate = helper.getView<AppCompatTextView>(R.id.tv_date)

        tvDate.text = if (TextUtils.isEmpty(item.value)) {
            if (mEditable) "请选择日期" else ""
        } else {
            if (TextUtils.isDigitsOnly(item.value)) {
                TimeUtils.millis2String(item.value!!.toLong(), "yyyy.MM.dd")
            } else {
                if (mEditable) "请选择日期" else ""
            }
        }

        // Colour is chosen by comparing the shown text with the placeholder literal. A read-only
        // row with an empty value therefore gets the normal text colour, not the hint colour.
        tvDate.setTextColor(
            if ("请选择日期" == tvDate.text) {
                tvDate.context.resources.getColor(R.color.hint_text_color)
            } else {
                tvDate.context.resources.getColor(R.color.text_normal_color)
            }
        )

        // Read-only values are right-aligned, matching the other detail rows.
        if (!mEditable) {
            tvDate.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * 图片item点击
     */
    private fun clickImage(position: Int) {
        // In edit mode, both actions record the row position with the activity through savePicData
        // so the later result can be mapped back to this row. The camera action also records the
        // capture path pair. In read-only mode the value is parsed through the same cache, one
        // PreviewBean is placed in the PhotoDataCache singleton, and the preview activity is
        // started. If fileuuid is null, nothing happens.
        if (mEditable) {
            val activity = this.context as FormXmlActivity
            ActionSheetDialog(
                activity, mapOf(
                    Action("拍照上传") to {
                        val pair = activity.generateCapturePath()
                        activity.takePhoto(pair.first, REQUEST_CODE_CAPTURE_PHOTO)
                        activity.savePicData(
                            PicSelectData(
                                position,
                                pair,
                            )
                        )
                    },
                    Action("从手机相册选择") to {
                        activity.savePicData(
                            PicSelectData(
                                compPos = position,
                            )
                        )
                        choosePhoto()
                    }
                )
            ).show()
        } else {
            //预览图片
            val item = data[position]

            //从map中读取数据
            val mediaInfo = if (!imgVarMap.containsKey(item.value)) {
                val mediaInfo = GsonUtils.fromJson(item.value, MediaInfo::class.java)
                imgVarMap[item.value ?: ""] = mediaInfo
                mediaInfo
            } else {
                imgVarMap[item.value]
            }

            mediaInfo?.fileuuid?.let {
                PhotoDataCache.getInstance().photoList =
                    arrayListOf(PreviewBean(uuid = it))
                (context as? FragmentActivity)?.apply {
                    startActivity(
                        Intent(
                            this,
                            PreviewPhotoActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts media selection for images with REQUEST_CODE_CHOOSE_PHOTO. This adapter's
     * onActivityResult ignores that code, so the host activity must handle it and call
     * updateImageChildItem.
     */
    private fun choosePhoto() {
        (context as? Activity)?.apply {
            val intent = Intent(
                this,
                ChooseMediaActivity::class.java
            ).apply {
                putExtra(
                    "ChoosePhotoActivity.configuration",
                    ChooseMediaConfiguration(
                        MediaType.IMAGE,
                        0,
                        1,
                    )
                )
            }
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO)
        }
    }

    /**
     * The holder is kept out of recycling so each EditText stays bound to one row along with its
     * watcher and focus listener.
     */
    private fun convertEditTextItem(helper: BaseViewHolder, item: ElementVar) {
        helper.setIsRecyclable(false)

        val etContent = helper.getView<TextInputEditText>(R.id.et_content)

        etContent.isEnabled = mEditable
        etContent.setText(item.value ?: "")

        if (!mEditable) {
            etContent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            etContent.hint = item.tip
            setEditTextColor(etContent, item.regExp, item.value)

            // The watcher is kept in the view's tag so a rebind can detach the previous one before
            // adding a new one. Without this, watchers would pile up and report the same edit more
            // than once.
            if (etContent.tag is TextWatcher) {
                etContent.removeTextChangedListener(etContent.tag as TextWatcher)
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The position is read when the edit happens, not captured at bind time, so it
                    // follows the row if items move.
                    onItemEditTextChangedListener?.onEditTextAfterTextChanged(s, helper.bindingAdapterPosition)
                    //实时校验数据
                    setEditTextColor(etContent, item.regExp, s?.toString())
                }
            }
            etContent.addTextChangedListener(textWatcher)
            etContent.tag = textWatcher

            // Leaving the field validates item.value, not the text on screen, against regExp
            // through matchPattern.
            etContent.setOnFocusChangeListener { _, hasFocus ->
                //失去焦点后校验数据
                if (!hasFocus) {
                    matchPattern(etContent.context, item.regExp, item.value)
                }
            }

            // Only the first input type is applied; for example, "number@@text" yields "number".
            etContent.setRawInputType(getRawInputType(item.varinputtypes?.split("@@")?.firstOrNull()))
        }

    }

    private fun convertSelectItem(helper: BaseViewHolder, item: ElementVar) {
        helper.setGone(R.id.iv_option_arrow, !mEditable)

        val edtSelect = helper.getView<AppCompatEditText>(R.id.edt_select)
        edtSelect.isEnabled = mEditable

        if (mEditable) {
            if (edtSelect.tag is TextWatcher) {
                edtSelect.removeTextChangedListener(edtSelect.tag as TextWatcher)
            }
            edtSelect.setText(
                if (!TextUtils.isEmpty(item.value)) {
                    item.value
                } else {
                    item.optionval?.split("@@")?.firstOrNull()?.apply {
                        item.value = this
                    } ?: ""
                }
            )

            edtSelect.gravity = Gravity.START or Gravity.CENTER_VERTICAL

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any text set on the field, including by a rebind after onItemClick, is copied
                // into the element's value.
                override fun afterTextChanged(s: Editable?) {
                    item.value = s?.toString() ?: ""
                }
            }
            edtSelect.addTextChangedListener(textWatcher)
            edtSelect.tag = textWatcher
        } else {
            edtSelect.setText(item.value)
            edtSelect.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * mClickPos is recorded before dispatching, because the date and option flows read it back
     * asynchronously from their callbacks.
     */
    override fun setOnItemChildClick(v: View, position: Int) {
        super.setOnItemChildClick(v, position)

        mClickPos = position

        when (v.id) {
            R.id.llyt_img -> {
                clickImage(position)
            }
            R.id.tv_date -> {
                clickDate()
            }
            R.id.iv_option_arrow -> {
                clickSelect(position)
            }
            R.id.tv_tip -> {
                clickTip(position)
            }
        }
    }

    /**
     * The picker opens at the stored millis when the value parses as a Long, and otherwise at the
     * current time.
     */
    private fun clickDate() {
        if (!mEditable) return

        val item = data[mClickPos!!]

        (context as? FragmentActivity)?.apply {
            DateSelectDialog.Builder(supportFragmentManager)
                .setShowType(DateSelectDialog.ShowType.DAY)
                .isInit(true)
                .setStartStamp(item.value?.toLongOrNull() ?: getCurrentTimeMillis())
                .setDateSelectListener(
                    object : DateSelectDialog.DateSelectListener {
                        override fun onDateSelectComplete(dateType: WheelMainFragment.DateType, showStr: String, startDateMillis: Long, endDateMillis: Long) {
                            // This writes to whichever row mClickPos points to when the callback
                            // fires, then rebinds that row so convertDateItem formats the new
                            // millis.
                            data[mClickPos!!].value = startDateMillis.toString()
                            notifyItemChanged(mClickPos!!)
                        }

                        override fun onDismiss() {

                        }
                    }
                )
                .build()
        }
    }

    /**
     * Options come from splitting optionval on "@@". If there are none, a toast is shown instead
     * of the dialog. A chosen option returns through onItemClick.
     */
    private fun clickSelect(position: Int) {
        if (!mEditable) return

        (context as? FragmentActivity)?.apply {
            val optionList = data[position].optionval?.split("@@")?.toArrayList()
            if (optionList.isNullOrEmpty()) {
                ToastUtils.showShort("数据为空")
            } else {
                FormChooseOptionDialogFragment.newInstance(optionList, this@PIFormXmlAdapter).show(supportFragmentManager, "ChooseFillDataItemDialogFragment")
            }

        }
    }

    /**
     * 点击提示
     */
    private fun clickTip(position: Int) {
        // Opens the tip dialog only when the element has a tip.
        val item = data[position]

        item.tip?.let { tip ->
            (context as FragmentActivity).apply {
                FormGroupTipDialogFragment
                    .newInstance(tip)
                    .show(supportFragmentManager, "")

            }
        }
    }

    /**
     * Writes the chosen option into the clicked row. Rebinding then runs convertSelectItem, which
     * detaches the old watcher before showing the new text.
     */
    override fun onItemClick(item: String) {
        mClickPos?.apply {
            data[this].value = item
            notifyItemChanged(this)
        }
    }

    /**
     * Hidden rows (view type -1) get nothing bound, not even a title. Every other row gets its
     * title set before its type-specific binding.
     */
    override fun convert(holder: BaseViewHolder, item: ElementVar) {
        if (holder.itemViewType == -1) {
            return
        }

        holder.setText(R.id.tv_title, item.name)

        when (holder.itemViewType) {
            //分组标题
            0 -> {
                convertGroupTitleItem(holder, item)
            }

            //文本输入
            1 -> {
                convertEditTextItem(holder, item)
            }

            //列表
            2 -> {
                convertTextGroup(holder, item)
            }

            //选择
            3 -> {
                convertSelectItem(holder, item)
            }

            //图片
            4 -> {
                convertImageItem(holder, item)
            }

            //日期
            5 -> {
                convertDateItem(holder, item)
            }
        }
    }

    /**
     * The divider is hidden on the first row. The whole title block is hidden when both name and
     * tip are empty, and the tip view is hidden whenever tip is empty.
     */
    private fun convertGroupTitleItem(helper: BaseViewHolder, item: ElementVar) {
        //是否为第一个
        val bindingAdapterPosition = helper.bindingAdapterPosition

        helper.setGone(R.id.view_divider, bindingAdapterPosition == 0)
        helper.setGone(R.id.llyt_title, TextUtils.isEmpty(item.name) && TextUtils.isEmpty(item.tip))
        helper.setGone(R.id.tv_tip, TextUtils.isEmpty(item.tip))
        helper.setText(R.id.tv_title, item.name)
    }

    /**
     * 根据vartitles字段和vartype字段来读取数据适配
     * vartype为7时跳转分组填写页，其余跳转标题填写页
     */
    private fun convertTextGroup(helper: BaseViewHolder, item: ElementVar) {
        // In read-only mode a horizontal grid shows title/value pairs from handleTitleAndValue,
        // with a span count derived from the same fields. In edit mode an entry list comes from
        // textGroupEditMap, parsed with parseValue on the first bind. Tapping an entry records
        // operateItem and operateIndex and opens a sub-form activity under
        // REQUEST_CODE_FORM_XML_SUB.
        val rvContentEdit = helper.getView<RecyclerView>(R.id.rv_content_edit)
        val rvContent = helper.getView<RecyclerView>(R.id.rv_content)

        //详情
        if (!mEditable) {
            rvContent.visible()

            rvContent.layoutManager = GridLayoutManager(
                rvContent.context,
                calculateSpanCount(item.vartitles, item.value), RecyclerView.HORIZONTAL, false
            )

            //处理显示数据
            val itemDataList = handleTitleAndValue(item.vartitles, item.value)

            rvContent.adapter = TextGroupAdapter(itemDataList.toMutableList())

            rvContentEdit.gone()
        } else {
            rvContentEdit.visible()

            val editValueList = if (!textGroupEditMap.containsKey(item.varname)) {
                val parsedValues = parseValue(item.vartype ?: "", item.vartitles, item.value).toMutableList()
                textGroupEditMap[item.varname ?: ""] = parsedValues
                parsedValues
            } else {
                textGroupEditMap[item.varname]
            } ?: arrayListOf()

            val adapter = TextGroupEditAdapter(editValueList, item.vartype ?: "", item.tip)

            adapter.setOnItemClickListener { adapter, view, position ->
                operateItem = item
                operateIndex = position
                val itemValue = adapter.getItem(position) as String

                (adapter.context as FragmentActivity).apply {
                    // For vartype "7", the sub-form receives a limit and only the first input
                    // type. Other types receive every title and input type split on "@@", and they
                    // require vartitles to be non-blank before anything opens.
                    when (item.vartype) {
                        "7" -> {
                            router("/process_inspection/FormXmlVarGroupActivity",
                                REQUEST_CODE_FORM_XML_SUB
                            ) {
                                withString("name", item.name)
                                withString("tip", item.tip)
                                withInt("limit", item.limit ?: 0)
                                withString("inputType", item.varinputtypes?.split("@@")?.firstOrNull() ?: "")
                                withString("value", itemValue)
                                withString("regExp", item.regExp ?: "")
                            }
                        }
                        else -> {
                            if (item.vartitles.isNullOrBlank()) {
                                ToastUtils.showShort("当前表单暂未配置vartitles，无法填写数据，请配置后重试！")
                                return@setOnItemClickListener
                            }
                            router("/process_inspection/FormXmlVarTitleActivity",
                                REQUEST_CODE_FORM_XML_SUB
                            ) {
                                withString("name", item.name)
                                withString("tip", item.tip)
                                withStringArrayList("titles", item.vartitles?.split("@@")?.toArrayList() ?: arrayListOf())
                                withStringArrayList("inputTypes", item.varinputtypes?.split("@@")?.toArrayList() ?: arrayListOf())
                                withString("value", itemValue)
                                withString("regExp", item.regExp ?: "")
                            }
                        }
                    }

                }
            }

            adapter.addChildClickViewIds(R.id.iv_operate_item)
            // The operate icon adds an empty entry on the first row and removes the tapped entry
            // on any other row. item.value is then rebuilt from the cached list.
            adapter.setOnItemChildClickListener { adapter, _, position ->
                adapter as TextGroupEditAdapter
                if (position == 0) {
                    adapter.addData("")
                } else {
                    adapter.removeAt(position)
                }
                updateTextGroupEditValue(item)
            }

            rvContentEdit.adapter = adapter
            rvContent.gone()
        }
    }

    /**
     * 更新图片数据
     */
    fun updateImageChildItem(picSelectData: PicSelectData?) {
        // compPos must be set whenever picSelectData is non-null. The second path of the pair is
        // stored unless it is blank, in which case the first is used. The rebind then loads the
        // value as a local file if it exists.
        if (picSelectData == null) return

        val item = data[picSelectData.compPos!!]
        item.value = picSelectData.pathPair.second.ifBlank { picSelectData.pathPair.first }
        notifyItemChanged(picSelectData.compPos!!)
    }

    /**
     * Empty values of vartype "1", "2" and "3" are filled with a single backslash. For "2" and
     * "3", the row's visible entry list is also reset to that one entry. Elements with a null
     * vartype, and all other types, are left unchanged. The final full rebind shows the new
     * values.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun autoFillData() {
        data.forEachIndexed { index, elementVar ->
            when (elementVar.vartype ?: return@forEachIndexed) {
                "1" -> {
                    if (TextUtils.isEmpty(elementVar.value)) {
                        elementVar.value = "\\"
                    }
                }
                "2", "3" -> {
                    if (TextUtils.isEmpty(elementVar.value)) {
                        //重置数据
                        elementVar.value = "\\"
                        (getViewByPosition(index, R.id.rv_content_edit) as? RecyclerView)?.adapter.apply {
                            (this as? TextGroupEditAdapter)?.setList(mutableListOf("\\"))
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Only sub-form results are handled here. The value replaces entry operateIndex of the
     * recorded element, and item.value is then rebuilt. The result is applied only when the row is
     * found and getViewByPosition returns its inner RecyclerView.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_FORM_XML_SUB -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val value = data.getStringExtra("resultVal") ?: ""
                    val itemPos = getItemPosition(operateItem)

                    val viewByPosition = this.getViewByPosition(itemPos, R.id.rv_content_edit) as? RecyclerView
                    if (itemPos != -1 && viewByPosition != null) {
                        (viewByPosition.adapter as TextGroupEditAdapter).setData(operateIndex, value)
                        updateTextGroupEditValue(operateItem)
                    }
                }
            }
        }
    }

    /**
     * 根据编辑列表更新item的值
     */
    private fun updateTextGroupEditValue(item: ElementVar?) {
        // Empty entries and backslash placeholders are dropped, and the remaining entries are
        // joined with commas. For example, ["a", "", "\\", "b"] folds to "a,b," and is trimmed to
        // "a,b". If nothing is left, the value becomes "". Elements with no cached list are left
        // untouched.
        if (item == null || !textGroupEditMap.containsKey(item.varname)) return

        //过滤空值后使用英文“,”拼接起来
        val operateItemValue = textGroupEditMap[item.varname]
            ?.filter { it.isNotEmpty() && it != "\\" }
            ?.fold("") { previous, current ->
                "${previous}$current,"
            }

        if (operateItemValue.isNullOrEmpty()) {
            item.value = ""
        } else {
            item.value = if (operateItemValue.endsWith(",")) {
                operateItemValue.dropLast(1)
            } else {
                operateItemValue
            }
        }
    }

    companion object {

        /**
         * The two photo codes are public because the host activity receives those results; only
         * 103 is handled inside the adapter.
         */
        const val REQUEST_CODE_CAPTURE_PHOTO = 101
        const val REQUEST_CODE_CHOOSE_PHOTO = 102
        private const val REQUEST_CODE_FORM_XML_SUB = 103
    }


    /**
     * Fired from text rows only, after each text change.
     */
    interface OnItemEditTextChangedListener {
        fun onEditTextAfterTextChanged(s: Editable?, position: Int)
    }

    /**
     * 根据vartype区分item类型
     */
    class FillInspectDataMultiTypeDelegate : BaseMultiTypeDelegate<ElementVar>() {
        /**
         * View types are registered once per layout. Types 2 through 5 are the ones convert binds
         * beyond the title, and -1 uses a layout that receives no binding at all.
         */
        init {
            addItemType(-1, R.layout.rv_xml_hidden_item)
            addItemType(0, R.layout.rv_xml_group_item)
            addItemType(1, R.layout.rv_xml_text_item)
            addItemType(2, R.layout.rv_xml_text_group_item)
            addItemType(4, R.layout.rv_xml_image_item)
            addItemType(3, R.layout.rv_xml_option_item)
            addItemType(5, R.layout.rv_xml_date_item)
        }

        /**
         * A hidden element, a null vartype or an unknown vartype all give -1. Vartypes "2", "3"
         * and "7" share the text-group layout. "4" maps to the date layout, "5" to select and "6"
         * to image.
         */
        override fun getItemType(data: List<ElementVar>, position: Int): Int {

            val elementVar = data[position]

            return if (elementVar.hidden == true) {
                -1
            } else {
                when (elementVar.vartype ?: return -1) {
                    //标题
                    "0" -> 0
                    //文本输入
                    "1" -> 1
                    //列表
                    "2" -> 2
                    "3" -> 2
                    //日期
                    "4" -> 5
                    //选择
                    "5" -> 3
                    //图片
                    "6" -> 4
                    "7" -> 2
                    else -> -1
                }
            }
        }
    }

}
