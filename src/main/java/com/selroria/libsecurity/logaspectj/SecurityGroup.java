/*
 * AspectJ aspect that writes user operation logs after chosen presenter methods run. Each pointcut
 * names one presenter method, and its @After advice turns the bound arguments into a group name
 * and a function name. Most advice maps the type string to a group through DiffConfig. The
 * security-grade advice uses fixed group, function and module names. collectLog fills a
 * BVUserOperLog and hands it to the LogService singleton, with the three-argument form also
 * nesting the group under a larger group chosen by type. The one aspect instance is built in the
 * static initializer and reached through aspectOf().
 */
package com.selroria.libsecurity.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.module.ModuleMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 数字管理(BV)-->安审监管
 */

@Aspect
public class SecurityGroup {

    /**
     * The single instance the callers reach through aspectOf(), made when the class loads; a
     * failure then is kept and reported by aspectOf().
     */
    private static SecurityGroup sInstance;
    private static Throwable sInitFailureCause;

    static {
        // Catches Throwable, not just Exception, so even an Error in the constructor leaves class
        // initialization intact and only sInstance stays null.
        try {
            sInstance = new SecurityGroup();
        } catch (Throwable t) {
            sInitFailureCause = t;
        }
    }

    public static SecurityGroup aspectOf() {
        // A null instance means construction failed, so each call throws with the stored cause
        // attached instead of returning null.
        if (sInstance == null) {
            throw new NoAspectBoundException("com.selroria.libsecurity.logaspectj.SecurityGroup", sInitFailureCause);
        }
        return sInstance;
    }

    /**
     * 安审检查操作日志
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.SecurityProjCheckDetailPresenterImpl.addLogForFunction1(..))")
    public void addLogForFunction1() {}

    @After("addLogForFunction1() && args(function, type)")
    public void log1(JoinPoint joinPoint,String function,String type) {
        collectLog(DiffConfig.getLogGroupCheckName(type), function,type);
    }

    /**
     * 安审检查操作日志
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.SecurityProjCheckDetailPresenterImpl.addLogForFunction2(..))")
    public void addLogForFunction2() {}

    /**
     * Same handling as log1, for a second method of the same detail presenter.
     */
    @After("addLogForFunction2() && args(function, type)")
    public void log2(JoinPoint joinPoint,String function,String type) {
        collectLog(DiffConfig.getLogGroupCheckName(type), function,type);
    }

    /**
     * 检查操作日志
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.QualityPresenterImpl.addLogForFunction3(..))")
    public void addLogForFunction3() {}

    /**
     * Logs from the quality presenter go through the same check group mapping as log1 and log2.
     */
    @After("addLogForFunction3() && args(function, type)")
    public void log3(JoinPoint joinPoint,String function,String type) {
        collectLog(DiffConfig.getLogGroupCheckName(type), function,type);
    }

    /**
     * 整改操作日志
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.ReformPresenterImpl.addLogForFunction4(..))")
    public void addLogForFunction4() {}

    @After("addLogForFunction4() && args(function, type)")
    public void log4(JoinPoint joinPoint,String function,String type) {
        // Rectification logs use the reform group mapping instead of the check group one.
        collectLog(DiffConfig.getLogGroupReformName(type), function,type);
    }

    /**
     * 整改操作日志
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.QualityPresenterImpl.addLogForFunction5(..))")
    public void addLogForFunction5() {}

    @After("addLogForFunction5() && args(function, type)")
    public void log5(JoinPoint joinPoint,String function,String type) {
        collectLog(DiffConfig.getLogGroupReformName(type), function,type);
    }

    /**
     * 创建安质巡点赞
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.PraiseListPresenterImpl.addLogForFunction6(..))")
    public void addLogForFunction6() {}

    /**
     * Only the type is bound; the function name is fixed to the praise-create entry.
     */
    @After("addLogForFunction6() && args(type)")
    public void log6(JoinPoint joinPoint,String type) {
        collectLog(DiffConfig.getLogGroupPraiseName(type), BVLogService.Function.PRAISE_CREATE.getName(),type);
    }

    /**
     * 安质巡点赞操作
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.PraiseListPresenterImpl.addLogForFunction7(..))")
    public void addLogForFunction7() {}

    @After("addLogForFunction7() && args(function, type)")
    public void log7(JoinPoint joinPoint,String function,String type) {
        collectLog(DiffConfig.getLogGroupPraiseName(type), function,type);
    }

    /**
     * 安质巡统计
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.StatisticsPresenterImpl.addLogForFunction8(..))")
    public void addLogForFunction8() {}

    @After("addLogForFunction8() && args(type)")
    public void log8(JoinPoint joinPoint,String type) {
        // Only the type is bound; the function name is fixed to the statistics-view entry.
        collectLog(DiffConfig.getLogGroupStatisticsName(type), BVLogService.Function.STATISTICS_LOOK.getName(),type);
    }

    /**
     * 评级新增
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.SecurityGradePresenterImpl.addLogForFunction9())")
    public void addLogForFunction9() {
    }

    /**
     * The pointcut uses () instead of (..), so only a no-argument addLogForFunction9 matches;
     * group, function and module type are all fixed here.
     */
    @After("addLogForFunction9()")
    public void log9(JoinPoint joinPoint) {
        collectLog(BVLogService.Group.SECURITY_GRADE.getName(), BVLogService.Function.SECURITY_GRADE_CREATE.getName(),ModuleMgr.MODULE_TYPE.security.name());
    }

    /**
     * 评级删除
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.SecurityGradePresenterImpl.addLogForFunction10())")
    public void addLogForFunction10() {
    }

    /**
     * Same as log9 but records the grade-delete function.
     */
    @After("addLogForFunction10()")
    public void log10(JoinPoint joinPoint) {
        collectLog(BVLogService.Group.SECURITY_GRADE.getName(), BVLogService.Function.SECURITY_GRADE_DELETE.getName(),ModuleMgr.MODULE_TYPE.security.name());
    }

    /**
     * 安质巡离线记录
     */
    @Pointcut("execution(public void com.selroria.libsecurity.mvp.SecurityHomePresenterImpl.addLogForFunction11(..))")
    public void addLogForFunction11() {
    }

    @After("addLogForFunction11() && args(function, type)")
    public void log11(JoinPoint joinPoint, String function,String type) {
        // The group is already nested under the account group here, so the two-argument collectLog
        // is used; the three-argument form would nest it again under a type-chosen big group.
        collectLog(BVLogService.convert(BVLogService.Group.ACCOUNT.getName(), DiffConfig.getLogGroupOfflineRecordName(type)), function);
    }



    /**
     * Sets only the group and function on the new log and queues it with LogService, without
     * adding a big group.
     */
    private void collectLog(String groupName, String function){
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.functionGroup = groupName;
        log.function = function;
        LogService.getInstance().addLog(log);
    }

    private void collectLog(String groupName, String function,String type){
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        // The stored group is the type's big group combined with groupName; for log9 that is the
        // security module's big group combined with the security-grade group.
        log.functionGroup = BVLogService.convert(DiffConfig.getLogBigGroupName(type),groupName);
        log.function = function;
        LogService.getInstance().addLog(log);
    }

}
