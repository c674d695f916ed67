/*
 * Reads an integer "type" extra, turns it into a title and a list fragment, and places that
 * fragment in the container. Codes in the 1000s cover reward, punishment and score choices, and
 * codes in the 2000s cover person attributes. The companion helpers launch this activity, and so
 * do contracts such as ChoosePersonArea and ChoosePersonCert. Each launcher puts a parameter extra
 * whose key must match the one that initFragment reads for that code. The companion helpers also
 * use the type code as the request code, so the caller's onActivityResult can tell which list
 * answered.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.GetPersonAreaParam
import com.selroria.lib_person.bean.GetPersonCraftParam
import com.selroria.lib_person.bean.GetPersonPostParam
import com.selroria.lib_person.bean.GetPersonTeamParam
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoParam
import com.selroria.lib_person.databinding.ActivityChooseElementForCreateBinding
import com.selroria.lib_person.ui.fragment.ChoosePersonAreaFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonCertFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonCraftFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonPostFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonPresenceStatusFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonSexFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonTeamFragment
import com.selroria.lib_person.ui.fragment.ChoosePersonTypeFragment
import com.selroria.lib_person.ui.fragment.ChooseRewardOrPunishmentFragment
import com.selroria.lib_person.ui.fragment.ChooseScoreFragment
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment

/**
 * 描述：根据传入的 type 显示对应的选择列表
 */
class ChooseElementForCreateActivity :
    PersonBaseActivity<ActivityChooseElementForCreateBinding>() {

    companion object {

        /**
         * Maps param.type 1, 2 and 3 to codes 1001, 1002 and 1003. Any other value gives 0, which
         * initTitle turns into an empty title and initFragment turns into no fragment. For
         * example, param.type 2 becomes type and request code 1002, titled "选择类别".
         */
        fun chooseRewardOrPunishment(
            activity: Activity,
            param: GetRewardOrPunishmentInfoParam,
        ) {
            val type: Int = when (param.type) {
                1 -> {
                    1001
                }

                2 -> {
                    1002
                }

                3 -> {
                    1003
                }

                else -> 0
            }
            val intent = Intent(activity, ChooseElementForCreateActivity::class.java)
            intent.putExtra("type", type)
            // The same param is read back by initFragment under this key for all three codes, so
            // the fragment can tell the categories apart by the type inside it.
            intent.putExtra("rewardOrPunishmentInfoParam", param)
            activity.startActivityForResult(intent, type)
        }

        /**
         * Always uses 1004 as both type and request code. A null scores array is later replaced by
         * an empty one in initFragment.
         */
        fun chooseScore(activity: Activity, scores: Array<String>?) {
            val intent = Intent(activity, ChooseElementForCreateActivity::class.java)
            intent.putExtra("type", 1004)
            intent.putExtra("scores", scores)
            activity.startActivityForResult(intent, 1004)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topBarChooseElement.titleTv.text = initTitle()
        val fragment: CommonRecyclerBaseFragment<*>? = initFragment()
        // The fragment is only added on first creation. After recreation the FragmentManager
        // restores the fragment that was added before, so adding again would stack a second copy.
        // A null fragment, from an unknown code or a missing parameter, leaves the container
        // empty.
        if (savedInstanceState == null) fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container_choose_element, it)
                commit()
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_element_for_create
    }

    private fun initTitle(): String {
        return when (intent.getIntExtra("type", 0)) {
            2001 -> "选择人员类型"
            2002 -> "选择部门"
            2004 -> "选择班组"
            2003 -> "选择岗位"
            2005 -> "选择工种"
            2006 -> "选择工作区域"
            2007 -> "选择持证情况"
            2008 -> "选择在场状态"
            2009 -> "选择性别"
            1001 -> "选择奖罚类别"
            1002 -> "选择类别"
            1003 -> "选择违章行为"
            1004 -> "选择加/扣分分值"
            else -> ""
        }
    }

    /**
     * Each branch that needs a Parcelable parameter returns null when that extra is absent,
     * instead of passing null to newInstance. The keys here must match what the launchers put, for
     * example "personAreaParam" with 2006.
     */
    private fun initFragment(): CommonRecyclerBaseFragment<*>? {
        return when (intent.getIntExtra("type", 0)) {
            2001 -> {
                // The index defaults to 0 when the launcher puts no "personType".
                val typeIdx = intent.getIntExtra("personType", 0)
                ChoosePersonTypeFragment.newInstance(typeIdx)
            }
            2004 -> {
                val param =
                    intent.getParcelableExtra<GetPersonTeamParam?>("personTeamParam")
                if (param != null) {
                    ChoosePersonTeamFragment.newInstance(param)
                } else {
                    null
                }
            }
            2003 -> {
                val param =
                    intent.getParcelableExtra<GetPersonPostParam?>("personPostParam")
                if (param != null) {
                    ChoosePersonPostFragment.newInstance(param)
                } else {
                    null
                }
            }
            2005 -> {
                val param =
                    intent.getParcelableExtra<GetPersonCraftParam?>("personCraftParam")
                if (param != null) {
                    ChoosePersonCraftFragment.newInstance(param)
                } else {
                    null
                }
            }
            2006 -> {
                val param =
                    intent.getParcelableExtra<GetPersonAreaParam?>("personAreaParam")
                if (param != null) {
                    ChoosePersonAreaFragment.newInstance(param)
                } else {
                    null
                }
            }
            2007 -> {
                ChoosePersonCertFragment.newInstance()
            }
            2008 -> {
                ChoosePersonPresenceStatusFragment.newInstance()
            }
            2009 -> {
                ChoosePersonSexFragment.newInstance()

            }

            // All three codes share one fragment, and the category travels inside the parameter
            // rather than in the code.
            1001, 1002, 1003 -> {
                val param =
                    intent.getParcelableExtra<GetRewardOrPunishmentInfoParam?>("rewardOrPunishmentInfoParam")
                if (param != null) {
                    ChooseRewardOrPunishmentFragment.newInstance(param)
                } else {
                    null
                }
            }
            1004 -> {
                // Falls back to an empty array, so ChooseScoreFragment always receives a non-null
                // array.
                val scores: Array<String> = intent.getStringArrayExtra("scores") ?: emptyArray()

                ChooseScoreFragment.newInstance(scores= scores)
            }

            else -> null
        }

    }

}
