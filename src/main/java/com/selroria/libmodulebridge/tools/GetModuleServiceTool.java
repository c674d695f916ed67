/*
 * Looks up each feature module's service through ARouter by a fixed route path, so callers reach
 * module services only through their interfaces. Every getter builds the route, calls navigation()
 * and casts the result to the service interface; getNoticeService goes through getBaseService for
 * the same effect. A route with no registered provider yields null from ARouter, so callers such
 * as ColligateSearchTools and IWorksDbTools check the result before use.
 */
package com.selroria.libmodulebridge.tools;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.module.service.IDisclosureService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.module.service.IMylubanService;
import com.selroria.libmodulebridge.module.service.INoticeService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.mylubancommon.router.service.IRNService;

public class GetModuleServiceTool {

    /**
     * 根据路径获取基础服务
     * @param servicePath 注解中的服务路由
     * @return
     */
    public static IProvider getBaseService(String servicePath){
        // The caller casts the returned IProvider to the concrete interface, so a provider
        // registered under the path with a different type makes that cast throw.
        return (IProvider) ARouter.getInstance().build(servicePath).navigation();
    }

    /**
     * 获取主模块服务
     * @return realService
     */
    public static IMylubanService getMainService(){
        // Route strings must match the path in the implementing module's @Route annotation
        // exactly; a mismatch returns no service instead of failing here.
        return (IMylubanService) ARouter.getInstance().build("/Main/MainService").navigation();
    }

    /**
     * 获取BIM模块服务
     * @return realService
     */
    public static IBimService getBimService(){
        return (IBimService) ARouter.getInstance().build("/BIM/BIMService").navigation();
    }

    /**
     * 获取老板模块服务
     * @return realService
     */
    public static IBossService getBossService(){
        return (IBossService) ARouter.getInstance().build("/Boss/BossService").navigation();
    }

    /**
     * 获取我的模块服务
     * @return realService
     */
    public static IMineService getMineService(){
        return (IMineService) ARouter.getInstance().build("/Mine/MineService").navigation();
    }

    /**
     * 获取图纸模块服务
     * @return realService
     */
    public static IDrawingService getDrawingService(){
        return (IDrawingService) ARouter.getInstance().build("/Drawing/DrawingService").navigation();
    }

    /**
     * 获取协同模块服务
     * @return realService
     */
    public static ICoService getCoService(){
        return (ICoService) ARouter.getInstance().build("/Co/CoService").navigation();
    }

    /**
     * 获取资料交底模块服务
     * @return realService
     */
    public static IDisclosureService getDisclosureService(){
        return (IDisclosureService) ARouter.getInstance().build("/Disclosure/DisclosureService").navigation();
    }

    /**
     * 获取RN服务
     * @return
     */
    public static IRNService getRNService(){
        return (IRNService) ARouter.getInstance().build("/RN/RNService").navigation();
    }

    /**
     * 获取IM服务
     * @return
     */
    public static IIMService getIMService(){
        // ColligateSearchTools uses this service for user detail pages and group chats, and skips
        // the action if it is null.
        return (IIMService) ARouter.getInstance().build("/IM/IMService").navigation();
    }

    /**
     * 获取安全模块服务
     * @return
     */
    public static ISecurityService getSecurityService(){
        return (ISecurityService) ARouter.getInstance().build("/Security/SecurityService").navigation();
    }

    /**
     * 获取Notice模块服务
     * @return
     */
    public static INoticeService getNoticeService(){
        // Same lookup as the other getters, only routed through getBaseService and then narrowed
        // to INoticeService.
        return (INoticeService) getBaseService("/Notice/NoticeService");
    }
}
