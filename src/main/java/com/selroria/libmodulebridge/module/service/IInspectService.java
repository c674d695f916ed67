package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *
 * InspectModule 巡检
 */

public interface IInspectService extends IProvider {

}
