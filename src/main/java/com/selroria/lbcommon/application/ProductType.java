package com.selroria.lbcommon.application;

/**
 * 标识产品类型
 */

public enum ProductType
{
	/**
	 * LBCommonManager uses SAAS until init supplies a type.
	 */
	SAAS, //SAAS产品
	ENTERPRISE; //私有化产品
}
