/*
 * Builds user-operation log entries for document and dynamic-feed actions: searching, downloading
 * or opening files, and uploading pictures. Each public advice method forwards its arguments to
 * one of three collectors. Each collector fills a BVUserOperLog with a function name, a function
 * group, the project id list and optional key/value beans, then hands it to LogService. A single
 * instance is created in the static initializer and returned by aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.view.CommonFilterLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class DocGroup {

    /**
     * 搜索文件/动态
     *
     * @param ppid
     * @param type
     */
    public void log(JoinPoint joinPoint, int type, List<Common.DynamicGroupParam> dynamicGroupParams, String searchKey,
                    int ppid, CommonFilterLayout filterLayout){
        // Forwards all arguments unchanged; collectLog turns the search text and active filter
        // conditions into a search-type code.
        collectLog(type, dynamicGroupParams, searchKey, ppid, filterLayout);
    }

    /**
     * 下载或联网查看文件
     * @param joinPoint
     * @param ppid
     * @param type
     */
    public void log2(JoinPoint joinPoint, int ppid, int type){
        collectLog2(ppid, type);
    }

    /**
     * @param joinPoint
     * @param ppid
     * @param type
     */
    public void log8(JoinPoint joinPoint, int ppid, int type){
        // Shares collectLog2 with log2, so the same type codes 1 to 3 apply.
        collectLog2(ppid, type);
    }
    /**
     * 上传图片
     * @param joinPoint
     * @param ppid
     * @param relType
     * @param picQuType
     * @param docType
     * @param picCount
     */
    public void log3(JoinPoint joinPoint, int ppid, int relType, int picQuType, String docType, int picCount){
        collectLog3(ppid, relType, picQuType, docType, picCount);
    }

    /**
     * Classifies a search by whether free text and active filter conditions are present and
     * records that as a SEARCHTYPE code from 1 to 4, together with the text and the condition
     * types. key must be non-null, and conditions must be non-null whenever filterLayout reports
     * active filtering.
     */
    private void collectLog(int type, List<Common.DynamicGroupParam> conditions, String key, int ppid, CommonFilterLayout filterLayout) {
        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        // -1 means no project; an empty ppids list is still attached to the log.
        if (ppid != -1) {
            ppids.add(ppid);
        }
        StringBuilder tempString = new StringBuilder();
        // Conditions are read only when a filter layout exists and reports active filtering;
        // otherwise the search counts as having no conditions.
        if (filterLayout != null && filterLayout.checkIsFiltered()) {

            for (Common.DynamicGroupParam condition : conditions) {
                String value = condition.value.key;
                // A condition counts only if its value key is not null, not empty and not "1";
                // each counted type is appended with a trailing comma. E.g. values "5", "" and "1"
                // with types 2, 3 and 4 give "2,".
                if (value != null && !value.equals("")  && !value.equals("1")) {
                    tempString.append(condition.type + ",");
                }
            }
        }
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        // Type 1 logs a document search under project/doc and type 2 a dynamic search under the
        // dynamic big group; any other type leaves function and functionGroup unset.
        if (type == 1) {
            log.function = BVLogService.Function.SEARCH_DOC.getName();
            log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                    BVLogService.Group.DOC.getName());
        } else if (type == 2) {
            log.function = BVLogService.Function.SEARCH_DY.getName();
            log.functionGroup = BVLogService.BigGroup.DYNAMIC.getName();
        }
        SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
        bean1.key = BVLogService.Key.SEARCHTYPE.getKey();
        // The four branches cover every combination of empty or non-empty text and conditions, so
        // bean1 always gets a value: 1 text only, 2 conditions only, 3 neither, 4 both.
        if (!key.equals("") && tempString.toString().equals("")) {
            bean1.value = "1";
            SendLogInfoEvent.LogBean bean3 = new SendLogInfoEvent.LogBean();
            bean3.key = BVLogService.Key.SEARCHKEY.getKey();
            bean3.value = key;
            extendInfos.add(bean3);
        } else if(key.equals("") && !tempString.toString().equals("")){
            bean1.value = "2";
            SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
            bean2.key = BVLogService.Key.SEARCHCOND.getKey();
            // Drops the trailing comma, so "2,4," becomes "2,4"; this branch is reached only when
            // tempString is non-empty.
            bean2.value = tempString.toString().substring(0,tempString.length()-1);
            extendInfos.add(bean2);
        } else if(key.equals("") && tempString.toString().equals("")){
            bean1.value = "3";
        } else if(!key.equals("") && !tempString.toString().equals("")){
            bean1.value = "4";
            SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
            bean2.key = BVLogService.Key.SEARCHCOND.getKey();
            bean2.value = tempString.toString().substring(0,tempString.length()-1);
            extendInfos.add(bean2);
            SendLogInfoEvent.LogBean bean3 = new SendLogInfoEvent.LogBean();
            bean3.key = BVLogService.Key.SEARCHKEY.getKey();
            bean3.value = key;
            extendInfos.add(bean3);
        }
        log.ppids = ppids;
        // SEARCHTYPE is appended after any condition and key beans, so it is always the last
        // entry.
        extendInfos.add(bean1);
        log.extendInfos = extendInfos;
        LogService.getInstance().addLog(log);
    }

    public static DocGroup ajc$perSingletonInstance;
    /**
     * Returns the instance built in the static initializer, or throws NoAspectBoundException
     * carrying the initialization failure.
     */
    public static DocGroup aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.DocGroup",ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable ajc$initFailureCause;

    static {
        // A failure while constructing the instance is kept in ajc$initFailureCause instead of
        // aborting class loading.
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new DocGroup();
    }

    /**
     * Here 0, not -1, means no project. times selects the entry: 1 is a project-document download,
     * 2 a download from the dynamic feed and 3 opening a document; any other value sends a log
     * with only ppids set.
     */
    private void collectLog2(int ppid, int times) {
        List<Integer> ppids = new ArrayList<>();
        if(ppid!=0){
            ppids.add(ppid);
        }
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.ppids = ppids;
        switch (times){
            case 1:
                //联网下载文件
                log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                        BVLogService.Group.DOC.getName());
                log.function = BVLogService.Function.DOWNLOAD_DOC.getName();
                break;
            case 2:
                //动态下载文件
                log.functionGroup = BVLogService.BigGroup.DYNAMIC.getName();
                log.function = BVLogService.Function.DOWNLOAD_DOC.getName();
                break;
            case 3:
                //文件查看
                log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
                        BVLogService.Group.DOC.getName());
                log.function = BVLogService.Function.OPEN_DOC.getName();
                break;
        }
        LogService.getInstance().addLog(log);
    }

    /**
     * ppid is always included, and the four beans follow a fixed order: relation type, picture
     * quality, picture type, picture count.
     */
    private void collectLog3(int ppid, int relType, int picQuType, String docType, int picCount){
        List<Integer> ppids = new ArrayList<>();
        List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList<>();
        ppids.add(ppid);
        SendLogInfoEvent.BVUserOperLog log = new SendLogInfoEvent.BVUserOperLog();
        log.function = BVLogService.Function.UPLOAD_DOC.getName();
        log.ppids = ppids;
        log.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService.Group.DOC.getName());
        SendLogInfoEvent.LogBean bean1 = new SendLogInfoEvent.LogBean();
        bean1.key = BVLogService.Key.RELTYPE.getKey();
        bean1.value = relType + "";
        extendInfos.add(bean1);
        SendLogInfoEvent.LogBean bean2 = new SendLogInfoEvent.LogBean();
        bean2.key = BVLogService.Key.PICQUALITY.getKey();
        // The quality code is inverted: picQuType 1 is logged as "2", and any other value, e.g. 0,
        // as "1".
        bean2.value = picQuType == 1 ? "2" : "1";
        extendInfos.add(bean2);
        SendLogInfoEvent.LogBean bean3 = new SendLogInfoEvent.LogBean();
        bean3.key = BVLogService.Key.PICTYPE.getKey();
        bean3.value = docType;
        extendInfos.add(bean3);
        SendLogInfoEvent.LogBean bean4 = new SendLogInfoEvent.LogBean();
        bean4.key = BVLogService.Key.PICNUM.getKey();
        bean4.value = "" + picCount;
        extendInfos.add(bean4);
        log.extendInfos = extendInfos;
        LogService.getInstance().addLog(log);
    }
}
