/*
 * Shows the org view under a fixed title; when a node is picked it returns that node to the caller
 * as the "orgInfo" extra with RESULT_OK and closes.
 */
package com.selroria.mylubancommon.business.org

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.databinding.ActivityChooseOrgInfoBinding

/**
 * Utils:选择项目或者部门
 */
class ChooseOrgInfoActivity : BaseVBActivity<ActivityChooseOrgInfoBinding>() {


    override fun getViewBinding(): ActivityChooseOrgInfoBinding {
        return ActivityChooseOrgInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topBarChooseOrgInfo.titleTv.text = "选择项目"
        binding.orgViewChoose.setOnOrgItemSelectedListener { orgInfo: OrgInfo ->
            val intent = Intent()
            // The cast picks the Parcelable overload of putExtra, since OrgInfo is also
            // Serializable; ChooseOrgInfo reads it back with getParcelableExtra.
            intent.putExtra("orgInfo", orgInfo as Parcelable)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
