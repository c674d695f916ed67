/*
 * Builds web page URLs by appending fixed paths to the configured H5 base URL. Every property is a
 * getter, so each read uses the current base URL. The signatureV3 and workbench properties have no
 * @JvmStatic, so Java callers reach them through INSTANCE.
 */
package com.selroria.lib_common

import com.selroria.lib_basic.network.Token

object H5Url {
    val signatureV3: String
        get() = Constants.h5_base_url + "/im4app-h5-signature-v3/"

    @JvmStatic
    val bimco: String
        get() = Constants.h5_base_url + "/bimco-h5/"

    /**
     * Built from bimco, so it changes whenever that path does.
     */
    @JvmStatic
    val bimcoShare: String
        get() = this.bimco + "share/share_detail.html"

    @JvmStatic
    val diary: String
        get() = Constants.h5_base_url + "/diary4app-h5/"

    @JvmStatic
    val dataManage: String
        get() = Constants.h5_base_url + "/luban-data-manage-h5/"

    // 安全质量
    @JvmStatic
    val sphere: String
        get() = Constants.h5_base_url + "/sphere-h5/#/safety/"

    // 工序复查
    @JvmStatic
    val sphereProcedure: String
        get() = Constants.h5_base_url + "/sphere-h5/#/model/workingProcedure/"


    @JvmStatic
    val sunPay: String
        get() = Constants.h5_base_url + "/sunpay-h5/#/"

    /**
     * Reads the token again on each access and appends it as the value of the last query
     * parameter, after from=mobile.
     */
    @JvmStatic
    val sunPayCounter: String
        get() = Constants.h5_base_url + "/sunpay-web/#/login?from=mobile&token=" + Token.getToken()


    // 考勤
    @JvmStatic
    val attendance: String
        get() = Constants.h5_base_url + "/igd-h5/#/MobileAttendance/"


    // 物资
    @JvmStatic
    val material: String
        get() = Constants.h5_base_url + "/custom/shanwujian-app/#/"

    // 物资
    @JvmStatic
    val materialFormDetail: String
        get() = Constants.h5_base_url + "/custom/shanwujian-app/#/formDetail/"

    // 流程
    @JvmStatic
    val flowchart: String
        get() = Constants.h5_base_url + "/flowchart-h5/#/approvalNode"

    // 质量管理
    @JvmStatic
    val qualityManager: String
        get() = Constants.h5_base_url + "/huarun-quality-h5/#/"

    @JvmStatic
    val seventeenProcess: String
        get() = Constants.h5_base_url + "/seventeen-process-h5/#/"

    // 工作台
    val workbench: String
        get() = Constants.h5_base_url + "/workbench-h5/#/main"

    @JvmStatic
    val beam: String
        get() = Constants.h5_base_url + "/beam-h5/#/"


}
