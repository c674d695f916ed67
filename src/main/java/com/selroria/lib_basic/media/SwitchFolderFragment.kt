/*
 * A bottom sheet that lists media folders, each with a cover thumbnail and a "name (count)" label;
 * tapping a folder passes it to a callback and closes the sheet. The adapter is created lazily and
 * shared by both initData overloads. initData(folders, action) fills the adapter and sets the
 * click handler, and works even before the view exists. The no-argument initData attaches the
 * adapter to the RecyclerView once the binding is ready.
 */
package com.selroria.lib_basic.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.R
import com.selroria.lib_basic.base.dialogfragment.BaseVBBottomSheetDialogFragment
import com.selroria.lib_basic.databinding.SwitchFolderPopwinBinding
import java.io.File

class SwitchFolderFragment : BaseVBBottomSheetDialogFragment<SwitchFolderPopwinBinding>() {

    private val adapter by lazy { FolderAdapter() }

    inner class FolderAdapter(data: MutableList<MediaFolder>? = null) :
        BaseQuickAdapter<MediaFolder, BaseViewHolder>(R.layout.rv_folder_item, data) {
        override fun convert(holder: BaseViewHolder, item: MediaFolder) {
            holder.getView<ImageView>(R.id.iv_cover).load(File(item.coverPath ?: ""))
            holder.setText(R.id.tv_folder_name, "${item.name} (${item.count})")
        }

    }

    fun initData(folders: List<MediaFolder>?, action: (MediaFolder) -> Unit) {
        adapter.setList(folders)
        adapter.setOnItemClickListener { _, _, position ->
            action.invoke(adapter.getItem(position))
            dismiss()
        }
    }

    fun notifyCover(coverPath: String) {
        // Finds the first folder whose cover path matches. indexOfFirst returns -1 when none
        // match, and the range check skips that case, so only the matching row is redrawn.
        val index = adapter.data.indexOfFirst { it.coverPath == coverPath }
        if (index in 0 until adapter.data.size) {
            adapter.notifyItemChanged(index)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SwitchFolderPopwinBinding {
        return SwitchFolderPopwinBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.rvFolder.adapter = adapter
    }

    companion object {

        fun newInstance(): SwitchFolderFragment {
            return SwitchFolderFragment()
        }
    }
}
