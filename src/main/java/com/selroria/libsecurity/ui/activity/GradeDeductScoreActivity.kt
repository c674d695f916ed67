/*
 * Screen where the user picks deduction-score items for one check-item template and hands the
 * selection back to the launching activity. enter passes the template and a
 * SelectDeductScoreTempParam as serializable extras and starts the screen for a result. initView
 * reads them back and builds the list adapter on a copy of the param's score map. The submit
 * button writes the adapter's map into the param and returns it with RESULT_OK. The back key and
 * the top-bar back button both go through pressBack, which uses checkModified to compare the
 * param's stored map with the adapter's and asks before discarding changes.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeDeductscoreBinding
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.adapter.GradeDeductScoreListAdapter
import com.selroria.mylubancommon.tools.ObjectUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

/**
 * 安全打分系统-打分界面
 */
class GradeDeductScoreActivity : KtBaseActivity<ActivityGradeDeductscoreBinding> (){
    companion object {
        //从其他Activity中获取参数的key
        const val INTENT_KEY_CHECKITEMTEMPENTITY = "GradeInspectItemActivity.CheckItemTempEntity"
        const val INTENT_KEY_SELECTDEDUCTSCORETEMPPARAM = "GradeInspectItemActivity.SelectDeductScoreTempParam"

        //进入Activity
        fun enter (activity: Activity,
                   requestCode:Int,
                   entity: SecurityGradeEntity.CheckItemTempEntity?,
                   param: GradeInspectItemActivity.SelectDeductScoreTempParam? ){
            val intent = Intent(activity, GradeDeductScoreActivity::class.java)
            intent.putExtra(INTENT_KEY_CHECKITEMTEMPENTITY, entity)
            intent.putExtra(INTENT_KEY_SELECTDEDUCTSCORETEMPPARAM, param)
            activity.startActivityForResult(
                    intent,  requestCode)
        }
    }

    //提交参数
    private var mSubmitParam: GradeInspectItemActivity.SelectDeductScoreTempParam? = null
    //扣分分数项的列表适配器
    private var mDeductScoreListAdapter: GradeDeductScoreListAdapter? = null


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so the system does not finish the activity directly; pressBack
        // decides whether to confirm first.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            pressBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        super.initView()
        initTopbar()
        // initDeductScoreListContent must run before the label below, since it is what fills
        // mSubmitParam from the intent; a null param or null map counts as empty and shows 满分提交.
        initDeductScoreListContent()
        binding.tvSubmit.text = if (mSubmitParam?.deductScoreItemMap?.isEmpty() ?: true) "满分提交" else "提交"
        binding.tvSubmit.setOnClickListener {
            val intent = Intent()
            // With no adapter, the param gets an empty HashMap.
            mSubmitParam?.deductScoreItemMap = mDeductScoreListAdapter?.mDeductScoreItemMap ?: HashMap()
            intent.putExtra("GradeInspectItemActivity.ResultData", mSubmitParam)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    //检查项的内容部分
    private fun initDeductScoreListContent() {
        //获取数据参数
        val checkItemTempEntity = intent?.getSerializableExtra(INTENT_KEY_CHECKITEMTEMPENTITY)
                as? SecurityGradeEntity.CheckItemTempEntity
        mSubmitParam = intent?.getSerializableExtra(INTENT_KEY_SELECTDEDUCTSCORETEMPPARAM)
                as? GradeInspectItemActivity.SelectDeductScoreTempParam
        // Missing extras leave mSubmitParam and the adapter unset, which checkModified treats as
        // unmodified.
        if (checkItemTempEntity == null || mSubmitParam == null) {
            showToast("参数异常")
            return
        }

        binding.tvCheckTempName.text = checkItemTempEntity.name

        //已选的扣分分数项数据
        val deductScoreItemMap = ObjectUtil.clone(mSubmitParam!!.deductScoreItemMap)

        binding.rvDeductscoreList.layoutManager = LinearLayoutManager(this)

        // The adapter is given the ObjectUtil.clone result rather than mSubmitParam's own map,
        // because checkModified compares that stored map with the adapter's map to detect edits.
        mDeductScoreListAdapter = GradeDeductScoreListAdapter(R.layout.rvitem_deductscore_list,
                checkItemTempEntity.deductScoreStandardTemps,
                deductScoreItemMap,
                true)

        // Keeps the submit label in step with the selection, using the same empty-map rule as
        // initView.
        mDeductScoreListAdapter!!.mOnSelectChangeListener = object : GradeDeductScoreListAdapter.OnSelectChangeListener{
            override fun onChange(itemMap: HashMap<String, Double?>) {
                binding.tvSubmit.text = if (itemMap.isEmpty()) "满分提交" else "提交"
            }
        }

        binding.rvDeductscoreList.adapter = mDeductScoreListAdapter
    }

    //顶部标题栏
    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector,
                -1,
                -1,
                "扣分标准",
                R.drawable.topbar_bg2)
        binding.topbar.setOnFirstBtnClickListener { pressBack() }
    }

    private fun pressBack () {
        if(checkModified()){
            // Only a detected change prompts; 放弃 finishes without setResult, so the caller
            // receives RESULT_CANCELED.
            AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃") { _, _ ->
                        finish()
                    }
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
        }else{
            finish()
        }
    }

    //检查是否修改过扣分标准
    private fun checkModified(): Boolean {
        //参数异常时列表未初始化，视为未修改
        val submitParam = mSubmitParam ?: return false
        val adapter = mDeductScoreListAdapter ?: return false
        // A null stored map is compared as empty, so a null map against an empty adapter map is
        // not a change.
        return GradeTool.checkDeductScoreModified(submitParam.deductScoreItemMap ?: HashMap(),
                adapter.mDeductScoreItemMap)
    }

}
