/*
 * Shows one check item's name and, in a vertical list, its deduction-standard templates together
 * with any scores already deducted. Callers start it through enter, which puts the check item and
 * the deducted-score list into Intent extras. initView then sets up the top bar and reads those
 * extras back to build the list. The deducted scores become a lookup keyed by standard template
 * id, and the adapter receives that lookup along with the check item's templates.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeDeductscoreDetailBinding
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.CheckItemTempEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.DeductScoreStandardInst
import com.selroria.libsecurity.ui.adapter.GradeDeductScoreListAdapter
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

/**
 *  扣分标准详情：展示检查项名称及其扣分标准列表
 */
class GradeDeductScoreDetailActivity :
    KtBaseActivity<ActivityGradeDeductscoreDetailBinding>() {
    private lateinit var mDeductScoreListAdapter: GradeDeductScoreListAdapter

    override fun initView() {
        super.initView()
        initTopbar()
        initDeductScoreListContent()
    }

    private fun initDeductScoreListContent() {
        // A missing extra, or one of another type, gives null here, so the screen shows only a
        // toast and the top bar, with no list.
        val checkItemTemp = intent?.getSerializableExtra(INTENT_KEY_CHECKITEMTEMP)
                as? CheckItemTempEntity
        if (checkItemTemp == null) {
            showToast("参数异常")
            return
        }

        val deductScoreList =
            intent.getSerializableExtra(INTENT_KEY_DEDUCTSCORELIST)
                    as? ArrayList<DeductScoreStandardInst?>
        // 扣分标准模板 id -> 已扣分值
        val deductScoreMap = HashMap<String?, Double?>()
        if (!ListUtil.isEmpty(deductScoreList)) {
            // If two entries share a template id, the later entry's score overwrites the earlier
            // one. A null entry stores a null key with a null score.
            deductScoreList!!.forEach {
                deductScoreMap[it?.deductScoreStandardTempId] = it?.deductScore
            }
        }
        binding.tvCheckTempName.text = checkItemTemp.name
        binding.rvDeductscoreList.layoutManager = LinearLayoutManager(this)
        // The adapter gets the check item's templates and the score map keyed by template id, so
        // each template's deducted score can be found by its id.
        mDeductScoreListAdapter = GradeDeductScoreListAdapter(
            R.layout.rvitem_deductscore_list,
            checkItemTemp.deductScoreStandardTemps,
            deductScoreMap,
            false
        )
        binding.rvDeductscoreList.adapter = mDeductScoreListAdapter
    }

    private fun initTopbar() {
        binding.topbar.initViews(
            R.drawable.topbar_back_selector, -1, -1,
            "扣分标准", R.drawable.topbar_bg2
        )
        // The first top-bar button, which shows the back drawable, closes the screen.
        binding.topbar.setOnFirstBtnClickListener {
            finish()
        }
    }

    companion object {
        const val INTENT_KEY_CHECKITEMTEMP = "GradeInspectItemActivity.checkItemTemp"
        const val INTENT_KEY_DEDUCTSCORELIST = "GradeInspectItemActivity.deductScoreList"
        fun enter(
            activity: Activity,
            checkItemTemp: CheckItemTempEntity?,
            deductScoreList: ArrayList<DeductScoreStandardInst>?
        ) {
            val intent = Intent(activity, GradeDeductScoreDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_CHECKITEMTEMP, checkItemTemp)
            intent.putExtra(INTENT_KEY_DEDUCTSCORELIST, deductScoreList)
            activity.startActivity(intent)
        }
    }
}
