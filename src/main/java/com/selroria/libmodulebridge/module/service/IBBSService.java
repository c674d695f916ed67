package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *
 * BBS service
 */

public interface IBBSService extends IProvider {

}
