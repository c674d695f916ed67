package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 信息披露
 *
 */
public interface IDisclosureService extends IProvider {
	/**
	 * 进入信息披露详情
	 *
	 * */
	void enterDisclosureDetailActivity(String passId, String type);

}
