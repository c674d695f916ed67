package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 任务模块
 */
public interface ITaskService extends IProvider {

}
