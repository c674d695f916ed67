package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * FriendModule
 *
 */

public interface IFriendService extends IProvider {

}
