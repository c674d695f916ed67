/*
 * Holds the string constants of a user-action log and one helper that joins group names, on top of
 * the LogService base class. Key maps each constant to a log field identifier, returned by getKey.
 * Function, Group and BigGroup map each constant to a Chinese display name, returned by getName.
 * None of the enums keeps mutable state: every value is fixed in its constructor. convert joins
 * two names into an arrow-separated path, so a BigGroup name and a Group name can be combined into
 * one label.
 */
package com.selroria.mylubancommon.common;

import android.text.TextUtils;

import com.selroria.lbcommon.userlog.LogService;

/**
 * 日志服务
 */
public class BVLogService extends LogService {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one in group returns bGroup
     * alone. Any other group is appended after "→". For example, convert("安全", "安全检查") gives
     * "安全→安全检查", and convert("首页", null) gives "首页". bGroup itself is never checked. If it is null
     * and group is empty, null is returned. If group is present, string concatenation turns the
     * null into the text "null" before the arrow.
     */
    public static String convert(String bGroup, String group) {
        return TextUtils.isEmpty(group) ? bGroup : bGroup + "→" + group;
    }


    /**
     * 日志键
     */
    public enum Key {
        /**
         * Each constant stores the exact identifier passed to its constructor. That identifier is
         * often not the constant's name() in lower case, so callers must read getKey rather than
         * name() or toString().
         */
        OPENTYPE("opentype"),//浏览方式
        SUCCESS("success"),//操作结果
        PROJTYPE("projtype"),//项目类型
        USAGETIME("usagetime"),//使用时长
        SEARCHKEY("searchkey"),//搜索关键字
        OPERTYPE("opertype"),//操作类型
        CACHESIZE("cachesize"),//模型缓存
        SEARCHTYPE("searchtype"),//搜索类型
        SEARCHCOND("searchcond"),//搜索条件
        SHARETYPE("sharetype"),//分享类型
        SEARCHSELECT("searchselect"),//搜索选择范围
        USAGEFUNCTION("usagefunction"),//业务功能
        SPEECHTIME("speechtime"),//语音录制时长
        SPEECHTYPE("speechtype"),//语音录制类型
        UPDATETYPE("updatetype"),//模型更新&按需加载
        FLOORREGION("floorregion"),//楼层框选
        OPEROBJ("operobj"),//操作对象
        SELECTTYPE("selecttype"),//选择分类
        FILESIZE("filesize"),//资料总大小
        /**
         * The identifiers mix cases, as in "coType" here and "opentype" above. The casing is part
         * of the key and has to be kept character for character.
         */
        COTYPE("coType"),//协作分类
        /**
         * The constant name and its identifier differ here: HASSIGN carries "hasSigner", so
         * searching the code for one will not find the other.
         */
        HASSIGN("hasSigner"),//是否签批
        SETDEADLINE("setDeadLine"),//设置截止时间
        DOCSOURCE("docSource"),//资料来源
        VIEWCODETAIL("viewCoDetail"),//查看协作详情
        OPERATIONTYPE("operationType"),//操作方式
        SIGNATURE("signature"),//添加签名
        HASPIC("hasPic"),//是否有图
        VIEWTENDS("viewTends"),//查看签批动态
        VIEWMSG("viewMsg"),//查看留言
        VIEWENTERPRISETENDS("viewEnterpriseTends"),//查看专企签批动态
        /**
         * RELTYPE carries "docRela", and LOGTYPE further down carries "origin". In both, the
         * stored string has no textual link to the constant name.
         */
        RELTYPE("docRela"),//资料关联分类
        PICQUALITY("picQuality"),//照片质量
        PICTYPE("picType"),//照片留存类型
        PICNUM("picNum"),//照片数量
        TOMINUTE("toMinutes"),//精确到分钟
        LOGTYPE("origin"),//日志类型
        /**
         * FUNC is the only key without a trailing description. Its identifier is simply "func".
         */
        FUNC("func"),
        SELCCONSUMETYPE("selcConsumeType"),//消耗量选择分类
        SELCRELATETYPE("selcRelateType");//消耗量关联性选择


        /**
         * Set once by the constructor and never reassigned, so every lookup of a given constant
         * returns the same identifier.
         */
        private final String key;

        Key(String key) {
            this.key = key;
        }

        /**
         * Returns the stored identifier unchanged.
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * 功能ID
     */
    public enum Function {
        /**
         * Display names here are not unique. For example, "下载" belongs to DOWNLOAD,
         * DOWNLOAD_DRAWING, DOWMLOAD_BIM, DOWNLOAD_ONLINE_PREVIEW and DATAPACK_DOWNLOAD. A name
         * string therefore cannot be mapped back to one constant, and code that needs the exact
         * action must keep the enum value itself.
         */
        OPEN_PROJ("打开工程"),
        SEARCH_PROJ("搜索工程"),
        SEARCH_COMP("搜索构件"),
        OPERA_GRAPH("操作图形"),
        EDIT_ATTR("编辑属性"),
        PROJ_DOCLIST("工程资料列表"),
        SEARCH_DOC("搜索资料"),
        COMP_DOC("构件相关资料"),
        LOGOUT("注销账号"),
        /**
         * Shares its name "切换企业" with SELECT_ENTERPRISE further down. The two constants print
         * identically through getName.
         */
        CHANGE_ENTERP("切换企业"),
        CLEAR_CACHE("清除缓存"),
        SET_HEAD("设置头像"),
        CHECK_UPDATE("检查更新"),
        USER_ARGEEMENT("用户协议"),
        QRCODE_COMP("二维码定位构件"),
        LOCATION_COMP("反查构件"),
        ADD_COMPSTATE("添加构件状态"),
        EDIT_COMPSTATE("编辑构件状态"),
        DELETE_COMPSTATE("删除构件状态"),
        FINISH_COMPSTATE("完成构件状态"),
        PROBLEM_LIST("查看问题列表"),
        PROBLEM_DETAIL("查看问题详情"),
        ADD_PROBLEM("添加问题"),
        EDIT_PROBLEM("编辑问题"),
        RECTIFY_PROBLEM("整改问题"),
        SHARE_PROBLEM("分享问题"),
        MULTIPLE_SEARCH("综合搜索"),
        SPECIAL_BTN("专项功能"),
        SEARCH_PROBLEM("搜索问题"),
        ADD_RECORD("添加录音"),
        EDIT_RECORD("编辑录音"),
        PLAY_RECORD("播放录音"),
        LOAD_GRAPH("加载模型"),
        OPERT_GRAPH("操作模型"),
        SAVE_FLOW("智能省流量"),
        /**
         * "新建协作" is also the name of LAUNCH_CO, so the two creation actions cannot be told apart
         * by their text alone.
         */
        CREATE_CO("新建协作"),
        LOOK_CO("查看协作"),
        OPERA_CO("协作操作"),
        ADD_APPROVE("添加审批意见"),
        ADD_UPDATE("添加更新"),
        DY("查看资料动态"),
        PUSH("推送"),
        NOTIFY_CENTER("通知中心"),
        SEARCH_NODE("搜索节点"),
        DOWNLOAD_MANAGER("文件管理"),
        GPS_SWITCH("地理位置开关"),
        SEARCH_CO("搜索协作"),
        SEARCH_DY("搜索动态"),
        GRAPH_SHOW_CONTROL("模型显示控制"),
        AXIS_NET_SHOW("轴网显隐"),
        FEEDBACK("意见反馈"),
        COMMIT_FEEDBACK("提交反馈"),
        NO_DISTURB("消息免扰"),
        UPLOAD_DOC("资料上传"),
        /**
         * "反查模型" is also used by PATROL_LOCATION, CHECK_MODEL and CHECKMODEL_MONITOR. Only the
         * constant, or the group it is paired with, separates these four.
         */
        LOCATION("反查模型"),
        DOWNLOAD("下载"),
        DELETE_TAG("删除标签"),
        EDIT_TAG("编辑标签"),
        ADD_TAG("新增标签"),
        CHANGE_MODEL_LOAD("局部/整层模型"),
        DOC_RENAME("资料重命名"),
        OPEN_DOC("查看资料"),
        COMP_ATTR_EXPAN("构件属性展开/收缩"),
        LOOK_DY_DETAIL("点击查看"),
        OFFLINE_TASK("离线任务"),
        MINITE_ON_OFF("精确到到分钟开关"),
        SINGLE_CILCK("点选模型"),
        MUTIL_CLICK("多选模型"),
        DOWNLOAD_DOC("下载资料"),
        LOOK_DOC_ATTR("查看资料属性"),
        PHOTO_EDIT_DOC("照片编辑"),
        LOOK_PATROL("巡检"),
        PATROL_LOCATION("反查模型"),
        LOOK_PATROL_LOG("巡检历史记录查看"),
        ADD_PATROL("添加巡检记录"),
        DELETE_OFFLINE("离线任务-单个删除"),
        UPLOAD_OFFLINE("离线任务-单个上传"),
        ONEKEY_CLEAR("离线任务-一键清空"),
        ONEKEY_UPLOAD("离线任务-一键上传"),
        LOCATION_DETAIL_PATROL("定位详情查看"),
        LOCATION_REFRESH_PATROL("定位刷新"),
        PHOTO_DELETE_PATROL("图片删除"),
        PHOTO_RENAME_PATROL("图片重命名"),
        PHOTO_EDIT_PATROL("照片编辑"),
        LOCATION_FAIL_PATROL("定位失败提示"),
        LOOK_QUALITY("工程量查看"),
        CHANGE_DATE("工程量查看-切换日期"),
        CHANGE_CLASS("工程量查看-切换大类"),
        /**
         * Several names from here on, such as "下载", "详情" and "搜索", are short labels. They read as
         * drawing actions only next to a drawing group.
         */
        LOOK_DRAWING("查看图纸"),//查看图纸
        RECENTLY_OPEN_DRAWING("最近打开"),
        ALL_DRAWING("全部图纸"),
        DOWNLOAD_DRAWING("下载"),
        DETAIL_DRAWING("详情"),
        SEARCH_DRAWING("搜索"),
        FILTER_DRAWING("筛选"),
        LAYER_DRAWING("图层"),
        LAYOUT_DRAWING("布局"),
        FUNCTION_DRAWING("功能"),
        LAUNCH_CO("新建协作"),
        LAUNCH_PROCESS("新建审批"),
        OPEN_DWG_DRAWING("dwg图纸查看情况"),
        OPEN_PDF_DRAWING("pdf图纸查看情况"),
        CONSUMPTION("消耗量"),//消耗量
        TYPE_FILTER_CONSUMPTION("数据统计类型筛选"),
        TIME_FILTER_CONSUMPTION("数据统计时间筛选"),
        ADD_DYNAMIC_CONSUMPTION("录入动态"),
        DYNAMIC_SEARCH_CONSUMPTION("动态搜索"),
        DYNAMIC_FILTER_CONSUMPTION("动态筛选"),
        DETAIL_CONSUMPTION("消耗量详情查看"),
        EDIT_CONSUMPTION("编辑"),
        LOOK_DYNAMIC_CONSUMPTION("动态查看"),
        ADD_CONSUMPTION("添加消耗量"),
        TYPE_CHOOSE_CONSUMPTION("消耗类型选择"),
        ADD_GROUP_CONSUMPTION("消耗量组别添加"),
        DELETE_GROUP_CONSUMPTION("消耗量组别删除"),
        RELATION_CONSUMPTION("关联性选择"),
        SEE_CONSUMPTION_DETAIL("查看消耗量详情"),
        ADD_FRIEND("新建好友"),//新建好友
        LOOK_FRIEND("查看好友"),
        EDIT_FRIEND("编辑信息"),
        DELETE_FRIEND("删除好友"),
        ADD_ORGLIST_FRIEND("从企业中添加好友"),
        AGREE_ADD("同意添加"),
        APPLY_DELETE("删除申请"),
        /**
         * The names in this block add a suffix after a hyphen, as in "新建话题-快速新建". The suffix is
         * part of the display text, not a separate field.
         */
        ADD_TOPIC("新建话题-快速新建"),//新建话题
        ADD_TASK("新建任务-快速新建"),//新建任务
        ADD_CO("新建协作-快速新建"),//新建协作
        QUICK_UPLOAD_DOC("上传资料-快速上传"),//上传资料
        BIM_ADD_CO("新建协作-BIM模型"),//新建协作
        BIM_ADD_DOC("新建资料-BIM模型"),//新建资料
        BIM_ADD_PATROL("新建巡检-BIM模型"),//新建巡检
        BIM_ADD_COMSUMPTION("新建消耗量-BIM模型"),//新建消耗量
        CLICK_PROJ("点击项目"),//点击项目
        SELECT_ENTERPRISE("切换企业"),//选择企业
        CLICK_BIM("点击BIM"),//点击BIM
        CLICK_TASK("点击任务"),//点击任务
        CLICK_CO("点击协作"),//点击协作
        CLICK_TOPIC("点击话题"),//点击话题
        CLICK_PATROL("点击巡检"),//点击巡检
        CLICK_COMSUMPTION("点击消耗量"),//点击消耗量
        CLICK_DWG("点击图纸"),//点击图纸
        CLICK_DOC("点击资料"),//点击资料
        SETTOP_DEPT("置顶项目部"),//置顶项目部
        UNSETTOP_DEPT("取消置顶项目部"),//取消置顶项目部
        HIDE_DEPT("隐藏项目部"),//隐藏项目部
        UNHIDE_DEPT("取消隐藏项目部"),//取消隐藏项目部
        CLICK_MULSEARCH("点击综合搜索"),//点击综合搜索
        CLICK_ATTENTION("关注"),//点击关注项目
        CLICK_TOP("点击置顶"),//点击置顶项目
        MORE("更多"),//更多
        EDIT("编辑"),//编辑
        MODULE_SORT("模块排序"),//模块排序
        RECOMMEND_MODULE("推荐模块"),//推荐模块
        ALBUM_SCANQR("本地相册扫码"),//本地相册扫码
        DOWMLOAD_BIM("下载"),//文件下载
        SWITCH_PROG("切换项目"),//切换项目
        OPEN_FILTER("筛选-筛选项"),//筛选项
        FILTER_SEARCH("筛选-搜索"),//筛选-搜索
        SWITCH_BIM_MODUL("BIM模块"),//BIM模块
        LOOK_RECENTLY("查看最近打开"),//最近打开
        LOOK_PROJ("查看工程"),//工程
        LOOK_MODEL("查看模型"),//模型
        CHANGE_FLOOR("切换楼层"),//切换楼层
        SWITCH_CO_MODUL("协作模块"),//协作模块
        /**
         * Duplicates the name of LOOK_CO, "查看协作", while being a distinct constant.
         */
        CO_LOOK("查看协作"),//查看协作
        EDIT_CO("编辑协作"),//编辑协作
        DELETE_CO("删除协作"),//删除协作
        COMMENT_CO("评论协作"),//评论协作
        LOOK_DYNA("查看动态"),//查看动态
        CHECK_MODEL("反查模型"),//反查模型
        PHOTO_DELETE_CO("图片删除"),//图片删除
        PHOTO_RENAME_CO("图片重命名"),//图片重命名
        PHOTO_EDIT_CO("照片编辑"),//照片编辑
        PHOTO_ADD_UPDATE_CO("添加更新"),//添加更新
        ADD_TROUBLE_PROBLEM("添加隐患问题"),//添加隐患
        SWITCH_TASK_MODUL("任务模块"),//任务模块
        EDIT_TASK("编辑任务"),//编辑任务
        DELET_TASK("删除任务"),//删除任务
        QUICK_COMPLETE_TASK("快速完成"),//快速完成
        COMPLETE_TASK("完成"),//完成
        COMMENT_TASK("评论任务"),//评论任务
        SWITCH_BBS_MODUL("论坛模块"),//论坛模块
        LOOK_TOPIC("查看话题"),//查看话题
        GIVE_A_LIKE_TOPIC("点赞话题"),//点赞话题
        COMMENT_TOPIC("评论话题"),//评论话题
        EDIT_TOPIC("编辑话题"),//编辑话题
        SETTOP_TOPIC("置顶话题"),//置顶话题
        DELETE_TOPIC("删除话题"),//删除话题
        PHOTO_DELETE_TOPIC("图片删除"),//图片删除
        PHOTO_RENAME_TOPIC("图片重命名"),//图片重命名
        PHOTO_EDIT_TOPIC("照片编辑"),//照片编辑
        COMMENT_CAMERA("评论-拍照"),//拍照
        COMMENT_PHOTO("评论-图片"),//图片
        LOOK_COMP_ATTR("查看属性"),//查看构件属性
        LOOK_COMP_STATE("查看状态"),//查看构件状态
        LOOK_COMP_CONSUMER("查看消耗量"),//查看构件消耗量
        LOOK_MODEL_ATTR("查看构件属性"),//查看构件属性
        LOOK_MODEL_STATE("查看构件状态"),//查看构件状态
        LOOK_MODEL_CO("查看构件协作"),//查看构件协作
        LOOK_MODEL_COMSU("查看构件消耗量"),//查看构件消耗量
        LOOK_MODEL_DOC("查看构件资料"),//查看构件资料
        QUICK_REGISTER("快速注册"),//快速注册
        VERIFY_SUCCESS("验证码验证成功"),//快速注册-验证码验证
        FORGET_PASSWORD("忘记密码"),//快速注册-忘记密码
        MODIFY_PASSWORD("修改密码确认"),//快速注册-忘记密码-修改密码
        CLICK_MONITOR("监控按钮"),//监控按钮
        SEARCH_MONITOR("搜索"),//搜索
        VIDEO_MONITOR("视频画面（横屏查看）"),//视频画面（横屏查看）
        CHECKMODEL_MONITOR("反查模型"),//反查模型
        CLICK_ONLINE_PREVIEW("在线预览按钮"),//在线预览按钮
        DOWNLOAD_ONLINE_PREVIEW("下载"),//下载
        OTHERAPP_OPEN_ONLINE_PREVIEW("用其他应用打开"),//用其他应用打开
        APPROVE_ADD("新建审批"),//新建审批
        APPROVE_BACK("审批人-退回"),//审批人-退回
        APPROVE_COPYTO("审批人-抄送"),//审批人-抄送
        APPROVE_SUBMIT("新建时-提交"),//新建时-提交
        APPROVE_COMMENT("被抄送人-评论"),//被抄送人-评论
        APPROVE_REVOCATION("发起人-撤销"),//发起人-撤销
        LOOK_FLOWCHART("查看流程图"),//查看流程图
        UPDATE_RECORD("修改记录"),//修改记录
        SIGNATURE_COMMENT("电子签名-签署意见"),//电子签名-签署意见
        SIGNATURE_FONTSET("电子签名-字体调整"),//电子签名-字体调整
        SIGNATURE_ADD("电子签名-点击添加签名"),//电子签名-点击添加签名
        SIGNATURE_HELP("电子签名-帮助"),//电子签名-帮助
        SIGNATURE_APPLY("电子签名-使用签名"),//电子签名-使用签名
        LOOK_OFFLINE_MODEL("离线模型查看"),//离线模型查看
        ADD_INSPECT("新建检查"),//检查管理-新建
        QUALIFIED_PASS("合格通过"),//检查管理-合格通过
        LAUNCH_REFORM("发起整改"),//检查管理-发起整改
        DELETE_INSPECT("删除检查"),//检查管理-删除检查
        EDIT_INSPECT("编辑检查"),//检查管理-编辑
        LOOK_REFORM_PROCESS("查看整改流程"),//整改台账-操作-查看整改流程
        REFORM_SUBMIT("提交"),//整改流程-操作-提交
        REFORM_BACK("退回"),//整改流程-操作-退回
        REFORM_CANCEL("撤销"),//整改流程-操作-撤销
        REFORM_COMMENT("评论"),//整改流程-操作-评论
        REFORM_RESUBMIT("再次提交"),//整改流程-操作-再次提交
        REFORM_DELETE("删除"),//整改流程-操作-删除
        REFORM_COPY("抄送"),//整改流程-操作-抄送
        REFORM_LAUNCHED("立即发起"),//整改台账-操作-立即发起
        REFORM_LOOK_FORM("查看整改单"),//整改台账-操作-查看整改单
        PRAISE_CREATE("新建评优"),//评优台账-新建
        PRAISE_DELETE("刪除"),//评优台账-操作-删除
        PRAISE_LOOK("查看"),//评优台账-操作-查看
        /**
         * "查看" is shared by PRAISE_LOOK, STATISTICS_LOOK and APPROVAL_STATISTICS_LOOK.
         */
        STATISTICS_LOOK("查看"),//统计台账-操作-查看
        SECURITY_GRADE_CREATE("新建评分"),//安全评分-新建
        SECURITY_GRADE_DELETE("刪除"),//安全评分-操作-删除
        NOTICE_CREATE("发布"),//公告台账-发布
        NOTICE_DELETE("删除"),//公告台账-操作-删除
        NOTICE_CREATE_AGAIN("再次发起"),//公告台账-操作-再次发起
        CREATE_CHAT("新建聊天"),//消息列表-新建
        CHAT_FREQUENCY("会话频率"),//个人聊天-聊天框输入-发送按钮，右侧动作见聊天框行为
        VOICE_CHAT("语音聊天"),//个人聊天-底部左侧按钮-点击切换到语音发送
        LOOK_PERSON_INFO("个人信息查看"),//个人聊天-顶部"个人头像"按钮-查看个人信息
        CREATE_GROUP("新建群组"),//群聊-添加群组成员按钮-选中群成员
        LOOK_GROUP_INFO("群组信息查看"),//群聊-顶部右侧"群组头像"按钮-查看群组信息
        DATAPACK_DOWNLOAD("下载"),//数据包使用-点击下载图标
        LAUNCH_OFFLINERECORD("发起"),//离线记录使用-点击发起
        UNHANDLE_REMIND("未处理提醒"),//巡检/检查/工程量统计-消息列表中的来源-未处理提醒
        APPROVAL_STATISTICS_LOOK("查看"),//审批统计-作业统计-查看
        APPROVAL_STATISTICS_TYPE_AMOUNT_SORT("类型统计-数量排序"),//审批统计-作业统计-查看-类型统计-数量排序
        APPROVAL_STATISTICS_TYPE_LIST_VIEW_LOOK("类型统计-列表视图"),//审批统计-作业统计-查看-类型统计-列表视图-查看
        APPROVAL_STATISTICS_CREATEUSER_AMOUNT_SORT("发起人统计-数量排序"),//审批统计-作业统计-查看-发起人统计-数量排序
        /**
         * The semicolon after the last constant ends the constant list and is required before the
         * field and constructor that follow.
         */
        APPROVAL_STATISTICS_SUBCONTRACT_EFFICIENCY_SORT("分包统计-分包响应效率排序");//审批统计-作业统计-查看-分包统计-分包响应效率排序


        /**
         * Holds the display name given to the constructor. Being final, it cannot change after the
         * enum is loaded.
         */
        private final String functionName;

        /**
         * Enum constructors run once per constant when the class initialises, so each name is
         * fixed for the life of the process.
         */
        Function(String functionName) {
            this.functionName = functionName;
        }

        /**
         * Named getName, unlike Key's getKey, although both simply return the stored string.
         */
        public String getName() {
            return functionName;
        }
    }

    /**
     * 日志组名
     */
    public enum Group {
        /**
         * Some constants share both their name and their text with another enum. For instance,
         * MULTIPLE_SEARCH and SAVE_FLOW exist in Function with the same strings, and PROJ,
         * DYNAMIC, ACCOUNT, BIM, SCANQR and NOTICE repeat BigGroup's text. Which enum a value came
         * from matters more than its string.
         */
        PROJ("工程"),
        DOC("资料"),
        ACCOUNT("我的"),
        MULTIPLE_SEARCH("综合搜索"),
        LOCATION("反查"),
        TOOLBAR("工具栏按钮"),
        RECORD("录音"),
        SAVE_FLOW("智能省流量"),
        /**
         * Its text "协作" equals BigGroup.COLLABORATION's name, although the constant names differ.
         */
        CO("协作"),
        PUSH("推送"),
        DYNAMIC("动态"),
        PATROL("巡检"),
        QUALITY("市政工程量"),
        CONSTRUCTION_DRAWING("施工图纸"),
        CONSUMPTION("消耗量"),
        BIM("BIM"),
        TASK("任务"),
        BBS("论坛"),
        MODEL("模型"),
        COMP("构件"),
        MONITOR("监控"),
        ONLINE_PREVIEW("在线预览"),
        ATTENTION_PROJECT_LIST("关注项目列表"),
        MORE_MODULE("更多模块"),
        APPROVAL_OPERATION("审批操作"),
        APPROVAL_STATISTICS("审批统计"),
        FLOWCHART("流程图"),
        SIGNATURE("电子签名"),
        OFFLINE_MODEL("离线模型"),
        SCANQR("扫码"),
        /**
         * From here, security and quality groups come in parallel pairs, as in SECURITY_INSPECT
         * and QUALITY_INSPECT. They differ only in the first two characters of their names.
         */
        SECURITY_INSPECT("安全检查"),//安全检查
        SECURITY_REFORM("安全整改台账"),//安全整改台账
        SECURITY_PRAISE("安全评优"),//安全评优
        SECURITY_STATISTICS("安全管理统计"),//安全管理统计
        SECURITY_GRADE("安全评分"),//安全评分
        QUALITY_INSPECT("质量检查"),//质量检查
        QUALITY_REFORM("质量整改台账"),//质量整改台账
        QUALITY_PRAISE("质量评优"),//质量评优
        QUALITY_STATISTICS("质量管理统计"),//质量管理统计
        NOTICE("公告管理"),//公告管理
        SINGLE_CHAT("单聊"),//个人聊天中
        GROUP_CHAT("群聊"),//群组聊天中
        SECURITY_DATAPACK("安全离线数据包"),//安全离线数据包
        SECURITY_OFFLINERECORD("安全离线记录"),//安全离线记录
        QUALITY_DATAPACK("质量离线数据包"),//质量离线数据包
        QUALITY_OFFLINERECORD("质量离线记录"),//质量离线记录
        OFFLINERECORD_REMIND("离线记录提醒");//离线记录提醒

        /**
         * Set only in the constructor below and read only through getName.
         */
        private final String groupName;

        Group(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Returns the Chinese group name exactly as declared.
         */
        public String getName() {
            return groupName;
        }
    }

    /**
     * Coarser grouping than Group: it has fewer constants, and several of its names recur inside
     * Group's list. Traced through convert, BigGroup.SECURITY.getName() and
     * Group.SECURITY_INSPECT.getName() give "安全→安全检查".
     */
    public enum BigGroup {
        HOME("首页"),
        DYNAMIC("动态"),
        CREATE("新建"),
        FRIEND("好友"),
        ACCOUNT("我的"),
        DEPT("项目"),
        PROJ("工程"),
        /**
         * The display text of this constant is "登陆界面", which getName returns unchanged.
         */
        LOGIN("登陆界面"),
        FILE_LOOK("文件查看"),
        APPROVE("审批"),
        COLLABORATION("协作"),
        NOTICE("公告管理"),
        SCANQR("扫码"),
        BIM("BIM"),
        IM("消息"),
        SECURITY("安全"),
        QUALITY("质量");


        /**
         * Final and private, so the only way to read the name is getName.
         */
        private final String groupName;

        BigGroup(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Returns the stored name. Passing it as the first argument of convert places it before
         * the arrow.
         */
        public String getName() {
            return groupName;
        }
    }
}
