/*
 * Opens an Activity by its ARouter path: builds a route for the given path and navigates to it at
 * once.
 */
package com.selroria.libmodulebridge.tools;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter跳转所有Activity工具类
 */
public class ARouterActivityTool {

    /**
     * 跳转指定Activity
     * @param activityPath ARouter注解中的Activity路径
     */
    public static void openARouterActivity(String activityPath){
        ARouter.getInstance().build(activityPath).navigation();
    }
}
