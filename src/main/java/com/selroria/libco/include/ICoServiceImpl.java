/*
 * Bridges the shared module service interface to this module's process screens, opening each one
 * from whatever activity ApplicationHolder reports as on top. Starting a new process also records
 * a log entry: a static join point is built once when the class loads, and collectAddLog turns it
 * into a runtime join point for the CoGroup aspect. init, showSearchPanel and isHasFilterCondition
 * do no work, and clearCache only empties ProcessCache.
 */
package com.selroria.libco.include;

import android.app.Activity;
import android.content.Context;

import com.selroria.libco.cache.ProcessCache;
import com.selroria.libco.logaspectj.CoGroup;
import com.selroria.libco.ui.activity.ChooseProcessElementActivity;
import com.selroria.libco.ui.activity.ProcessDetailActivity;
import com.selroria.libmodulebridge.module.search.ICommonSearchNotify;
import com.selroria.libmodulebridge.module.search.ISearchCallback;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.publics.SType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ICoServiceImpl implements ICoService, ICommonSearchNotify {
    /**
     * Built once in the static initializer so that every collectAddLog call can reuse it; it must
     * be set before any instance method runs.
     */
    private static JoinPoint.StaticPart addLogJoinPoint;

    static {
        initJoinPoints();
    }

    // 为 collectAddLog 构造切面所需的静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ICoServiceImpl.java", ICoServiceImpl.class);
        // The modifier string 2 is Modifier.PRIVATE, which matches the private collectAddLog, and
        // the signature lists one String parameter named function with a void return.
        addLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libco.include.ICoServiceImpl",
                        "java.lang.String", "function", "", "void"), 79);
    }

    /**
     * Returns what GetModuleServiceTool provides for the co service rather than constructing an
     * instance of this class here.
     */
    public static ICoService getInstance() {
        return GetModuleServiceTool.getCoService();
    }

    @Override
    public void init(Context c) {
    }

    @Override
    public void enterAddProcess() {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // With no foreground activity there is nothing to start a screen from, so both the
        // navigation and the log entry are skipped.
        if (topActivity == null) {
            return;
        }
        ChooseProcessElementActivity.enterForProcessType(topActivity);
        // The log entry is written only after the chooser screen has been launched.
        collectAddLog(BVLogService.Function.APPROVE_ADD.getName());
    }

    @Override
    public void enterAddProcessFromDrawing(AddDwgCoEvent.DrawingToOtherParam drawingToOtherParam) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        ChooseProcessElementActivity.enterForProcessTypeFromDwg(topActivity, drawingToOtherParam);
    }

    @Override
    public void enterProcessDetailActivity(String id, String name) {
        // The name comes before the id here, which is the reverse of this method's own parameter
        // order.
        ProcessDetailActivity.enter(ApplicationHolder.Instance().getTopActivity(), name, id, true);
    }

    @Override
    public void enterProcessDetailActivityFromDwg(String id, String name) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        ProcessDetailActivity.enterFromDwg(topActivity, name, id);
    }

    @Override
    public void showSearchPanel(SType searchType, ISearchCallback callback) {
    }

    @Override
    public void clearCache() {
        ProcessCache.INSTANCE.clear();
    }

    @Override
    public boolean isHasFilterCondition(SType type) {
        return false;
    }

    // region  日志 收集
    private void collectAddLog(String function) {
        // The instance is passed as both this and target, and the function name is the only
        // argument; log1 receives the join point and the name again.
        JoinPoint point = Factory.makeJP(addLogJoinPoint, this, this, function);
        CoGroup.aspectOf().log1(point, function);
    }
// endregion
}
