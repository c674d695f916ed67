/*
 * Defines the data shapes that safety-grading REST methods send and receive: request parameters, a
 * template tree, a filled-in instance tree, and response wrappers. The template tree nests
 * GradeSheetTempEntity, SheetClassTempEntity, SubentrySheetTempEntity, CheckItemTempEntity and
 * DeductScoreStandardTempEntity through lists. Each instance level, from SheetClassInst down to
 * DeductScoreStandardInst, points to its template through a matching TempId string rather than
 * holding the template object. None of the classes has behaviour; they only carry mutable
 * properties.
 */
package com.selroria.libsecurity.jobparam

import com.selroria.libsecurity.ui.activity.AddSecurityGradeActivity
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.events.CollaborationEntity
import com.selroria.mylubancommon.events.Common
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Works only as a namespace. No nested class is declared inner, so each is created as
 * SecurityGradeEntity.X without an outer object.
 */
class SecurityGradeEntity {



    /**
     * Body for submitting a grade. bindType is the only property here that cannot be null, and it
     * defaults to 0.
     */
    data class AddSecurityGradeEntity(

        var deptId: String? = null,

        var ppid :Int?=null,

        var theme :String?=null,

        var dutyUnit :String?=null,

        var totalPoints :Double?=null,

        var result :Int?=null,

        var bindType :Int = 0,

        var binds: List<CollaborationEntity.BimBind>?= null,

        var tempId :String?=null,

        var sheetClassInsts :List<SheetClassInst>?=null
    )

    /**
     * Both key types of the two-level map are nullable, so a null Int or a null String is a valid
     * HashMap key here. type and submitParam have no defaults and must be passed when the object
     * is built.
     */
    data class AddSecurityGradeLocalParam(

        var type:Int?,

        var submitParam:AddSecurityGradeEntity,

        var saveParamMap :HashMap<Int?, HashMap<String?, AddSecurityGradeActivity.SubentrySheetInstParam>>
    )








    /**
     * This is a plain class, not a data class, so equals and toString do not look at its two
     * fields.
     */
    class GetGradeSheetTempParam{

        var type: Int? = null

        var tempId: String? = null
    }

    data class GradeSheetTempEntity(
        var id: String? = null,

        var name: String? = null,

        var version: Int? = null,

        var type: Int? = null,

        var groupType: Int? = null,

        var groupName: String? = null,

        var sheetClassTemps: List<SheetClassTempEntity>? = null

    ) : Serializable


    /**
     * 表单大类模板
     */
    data class SheetClassTempEntity(
         var id: String? = null,

         var name: String? = null,

         var score: Double? = null,

         var type: Int? = null,

         var subentrySheetTemps: List<SubentrySheetTempEntity>? = null

    ) : Serializable


    /**
     * 表单子项模板
     */
    data class SubentrySheetTempEntity(
       var id: String? = null,

       var name: String? = null,

       var serialNumber: Int ? = null,

       var checkItemTemps: List<CheckItemTempEntity>? = null

            ):Serializable

        data class CheckItemTempEntity(

              var id : String?=null,

              var name :String?=null,

              var score :Double?=null,

              var typeName :String?=null,

              var type :Int?=null,

              var deductScoreStandardTemps :List<DeductScoreStandardTempEntity>?=null) :Serializable

            /**
             * Leaf of the template tree. minScore, maxScore and options are stored as given, with
             * no check that options fall in range or that minScore is below maxScore.
             */
            data class DeductScoreStandardTempEntity(
             var id :String?=null,

             var content :String?=null,

             var minScore :Double?=null,

             var maxScore :Double?=null,

             var options :List<Double>?=null,

             var scoreType :String?=null) :Serializable


    /**
     * This class is open and is not a data class. It can be subclassed, and it compares by
     * identity. Its properties are set after construction because the constructor takes no
     * arguments.
     */
    open class SubentrySheetInst():Serializable{

        var id: String? = null

        var subentrySheetTempId: String? = null

        var shouldScore: Double? = null

        var deductScore: Double? = null

        var actualScore: Double? = null

        var totalScore: Double? = null

        var checkDetail: String? = null

        var checkItemInsts: List<CheckItemInst>? = null

        var attachments: List<SecurityAttachmentEntity>? = null

    }




    /**
     * subentrySheetInsts is an ArrayList, so it can be changed in place, unlike the read-only List
     * fields of the template classes.
     */
    data class SheetClassInst(
         var id: String? = null,

         var sheetClassTempId: String? = null,

         var score: Double? = null,

         var subentrySheetInsts: ArrayList<SubentrySheetInst>? = null)


    data class CheckItemInst(
       var id: String? = null,

       var checkItemTempId: String? = null,

       var score: Double? = null,

       var deductScoreStandardInsts: ArrayList<DeductScoreStandardInst>? = null) :Serializable



    data class DeductScoreStandardInst(

        var id :String?=null,

        var deductScoreStandardTempId :String?=null,

        var deductScore :Double?=null)
        :Serializable




    data class GetGradeFilterConditionResult(

        var deptProjCondition: ArrayList<SecurityEntity.DeptProjConditionBean>? = null
    ) :LbRestMethod.MethodResponse()

  /**
   * Filter for paged grade lists. Because types is an ArrayList<Int?>, it may contain null
   * entries.
   */
  data class PageGradeParam(
       var basicPage: Common.BasicPage? = null,

       var searchKey: String? = null,

       var startDate: Long? = null,

       var endDate: Long? = null,

       var result: Int? = null,

       var deptId: String? = null,

       var ppid: Int? = null,

       var types: ArrayList<Int?>? = null
    )

    /**
     * Unlike the classes around it, this class does not extend MethodResponse.
     * GetGradeInfoListResult wraps it.
     */
    data class GradeInfoResult(
       var result: ArrayList<GradeInfo>? = null,

       var totalCount: Int? = null
    )

    data class GradeInfo(
        var id: String? = null,

        var creator: Creator? = null,

        var createDate: Long? = null,

        var theme: String? = null,

        var dutyUnit: String? = null,

        var totalPoints: Double? = null,

        var result: Int? = null,

        var tempId: String? = null
    )



    data class Creator(
            var userName: String? = null,

            var realName: String? = null,

            var portraitUuid: String? = null,

            // 是否为离职记录
            var leave: Boolean? =null,

            var sourceType: Int? = null
            )


    class GetGradeSheetTempResult :LbRestMethod.MethodResponse(){
        var entity: SecurityGradeEntity.GradeSheetTempEntity? = null
    }


    class GetSubentrySheetTempResult : LbRestMethod.MethodResponse(){
        var sheetTempList: List<SubentrySheetTempEntity>? = null
    }

    /**
     * idList selects which subentry templates to fetch. The type allows it to be null.
     */
    data class GetSubentrySheetTempParam(
         var type: Int? = null,
         var idList: ArrayList<String>? = null)

    /**
     * Has no fields of its own. Any outcome comes only from what MethodResponse holds.
     */
    class AddSecurityGradeResult : LbRestMethod.MethodResponse(){

    }



    data class GetGradeDetailParam(var gradeId: String? = null, var type: Int? = null)


  data class  GradeDetail( //评分详情
    var id: String? = null,

    var creator: SecurityGradeEntity.Creator? = null,

    var deptId: String? = null,

    var deptName: String? = null,

    var ppid: Int? = null,

    var projName: String? = null,

    var theme: String? = null,

    var dutyUnit: String? = null,

    var totalPoints: Double? = null,

    var result: Int? = null,

    var bindType: Int? = null,

    var binds: ArrayList<CollaborationEntity.BimBind>? = null,

    var tempId: String? = null,

    var sheetClassInsts: ArrayList<SecurityGradeEntity.SheetClassInst>? = null
  )

  /**
   * Bundles a filled-in GradeDetail with its template tree and a separate list of subentry
   * templates. A caller can match each instance to its template through the TempId fields.
   */
  data class GetGradeDetailResult(
      var detail: GradeDetail? = null,

      var tempEntity: SecurityGradeEntity.GradeSheetTempEntity? = null,

      var subentrySheetTempEntityList: List<SecurityGradeEntity.SubentrySheetTempEntity>? = null,

      var scoreHashMap: HashMap<String, Double>? = null) : LbRestMethod.MethodResponse()


    data class SummaryTableInfo(
    var id: String? = null,

    var tempId: String? = null,

    var tempName: String? = null)


    /**
     * resultState is nullable, so a response that lacks it leaves the value null rather than
     * false.
     */
    data class DeleteGradeResult(var resultState: Boolean? = null) : LbRestMethod.MethodResponse()


    data class GetGradeInfoListResult(
        var gradeInfoResult: GradeInfoResult? = null
    ) : LbRestMethod.MethodResponse()


    }
