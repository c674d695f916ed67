/*
 * Provider contract, found through ARouter by getPersonService, for opening a person's detail page
 * by id.
 */
package com.selroria.lib_common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IPersonService : IProvider {

    /**
     * 进入用户的个人详情页面
     * @param personId 人员Id
     */
    fun enterPersonDetailPage(personId: String)
}
