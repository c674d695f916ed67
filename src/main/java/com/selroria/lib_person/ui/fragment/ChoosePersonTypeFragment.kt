/*
 * Lists person types for a numeric type code and returns the chosen PersonType to the hosting
 * activity. The code comes from the arguments set by newInstance and is read in onCreate. The
 * refresh started in initViews leads to onRefresh, which runs GetPersonTypeJob. The
 * GetPersonTypeResult then comes back on the event bus to onEventMainThread, which fills the list
 * or reports the failure.
 */
package com.selroria.lib_person.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library2.adapter.base.BaseQuickAdapter
import com.chad.library2.adapter.base.BaseViewHolder
import com.cjj.MaterialRefreshLayout
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.GetPersonTypeResult
import com.selroria.lib_person.bean.PersonType
import com.selroria.lib_person.job.GetPersonTypeJob
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

class ChoosePersonTypeFragment : CommonRecyclerBaseFragment<PersonType>() {
    /**
     * Bundle.getInt returns 0 when the key is absent. So once an arguments bundle exists this is
     * never null, and a missing code still starts a job for 0. It stays null only when there are
     * no arguments at all.
     */
    private var personType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            personType = getInt("personType")
        }
    }

    override fun initViews() {
        super.initViews()

        mRefreshLayout.autoRefresh()
    }

    override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
        personType?.let {
            startJob(GetPersonTypeJob(it))
        }
    }

    override fun bindListItem(helper: BaseViewHolder, item: PersonType) {
        helper.setText(R.id.tv_common_list, item.typeName)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PersonType

        // The tapped item goes back with RESULT_OK under the "personType" key, and the activity
        // closes at once.
        requireActivity().apply {
            val intent = Intent()
            intent.putExtra("personType", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        // Returning true opts this fragment into event bus registration, so that onEventMainThread
        // receives the job's result.
        return true
    }

    fun onEventMainThread(result: GetPersonTypeResult) {
        // Ending the refresh first keeps the spinner from running on after a failure.
        finishRefresh()

        if (result.isSucc) {
            // filterNotNull removes null rows before they reach bindListItem, which reads typeName
            // without a null check.
            setAdapterData(result.list?.filterNotNull(), "暂无数据")
        } else {
            if (!result.isExceptionHandled) {
                showErrorMsg(result.errMsg)
            }
        }
    }

    companion object {
        fun newInstance(param: Int): ChoosePersonTypeFragment {
            return ChoosePersonTypeFragment().apply {
                // The same "personType" key carries the int in the arguments here and the chosen
                // PersonType in the result intent.
                arguments = bundleOf("personType" to param)
            }
        }
    }
}
