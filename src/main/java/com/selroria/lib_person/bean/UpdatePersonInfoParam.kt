package com.selroria.lib_person.bean

import androidx.annotation.Keep

@Keep
data class UpdatePersonInfoParam(
    var addr:String? = null,   //现居地址
    var areaId:String? = null, //地区码
    var buildType:Int? = null,
    var cardBack:String? = null,    //身份证反面
    var cardFront:String? = null,   //身份证正面
    var certExpire:Long? = null,   //证书过期时间
    var certFlag:Int? = null,
    var code:String? = null,
    var education:String? = null,  //学历
    var enclosureFiles:List<EnclosureVo>? = null,
    var enclosures:List<EnclosureVo>? = null,    //附件列表
    var id:String? = null,
    var idCard:String? = null,      //身份证号
    var inTime:Long? = null,    //入职时间
    var jobOrPostId:String? = null, //岗位
    var name:String? = null,        //姓名
    var nation:String? = null,     //民族
    var orgId:String? = null,      //工区ID
    var orgType:Int? = null,    //1建筑公司 2项目部 3工区 4班组
    var outTime:Long? = null,   //离职时间
    var partId:String? = null,     //项目部ID
    var phone:String? = null,
    var photo:String? = null,       //个人照片
    var presenceStatus:Int? = null,
    var projectId:String? = null,
    var remark:String? = null,      //住宿情况
    var sex:String? = null,
    var type:Int? = null,       //1 在职  0 离职
    var typeExt:Int? = null,    //跟type刚好相反
    var urgentPerson:String? = null,//紧急联系人
    var urgentPhone:String? = null //紧急联系人电话
)
