/*
 * Declares the Retrofit endpoints for process inspection as suspend functions, each returning its
 * payload inside a ServerResponse. The calls cover WBS and EBS tree lookups with their procedure
 * templates, grid and component queries, inspection records and their forms, inspection batches,
 * and the knowledge base. Calls share the same identifiers: deptId, sectionId and ppid narrow the
 * tree queries, a wbsId or a component list plus ppId picks the target, and centerProcedureId
 * narrows to one procedure. Paths have no leading slash, so they resolve against the base URL of
 * the Retrofit instance that creates this interface.
 */
package com.selroria.lib_process_inspection.api

import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_common.business.form.AdvancedFromUrl
import com.selroria.lib_common.network.data.CommonPageResult
import com.selroria.lib_process_inspection.business.knowledge.AddPIKnowledgeLibraryParam
import com.selroria.lib_process_inspection.business.knowledge.PIKnowledgeLibrary
import com.selroria.lib_process_inspection.business.sign.SaveSignedFileParam
import com.selroria.lib_process_inspection.data.AddBatchParam
import com.selroria.lib_process_inspection.data.AddInspectionParam
import com.selroria.lib_process_inspection.data.AutoCreateInspectionFormsParam
import com.selroria.lib_process_inspection.data.BIMItem
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.BatchProportion
import com.selroria.lib_process_inspection.data.BatchSaveFormItem
import com.selroria.lib_process_inspection.data.CheckBatchNameParam
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.ComponentTypeMapping
import com.selroria.lib_process_inspection.data.EBSTreeItem
import com.selroria.lib_process_inspection.data.EbsCenterProcedureStatus
import com.selroria.lib_process_inspection.data.EbsStatusInfo
import com.selroria.lib_process_inspection.data.EditFormParam
import com.selroria.lib_process_inspection.data.EditInspectionParam
import com.selroria.lib_process_inspection.data.EditInspectionParamV2
import com.selroria.lib_process_inspection.data.FinishStatusParam
import com.selroria.lib_process_inspection.data.FormXmlDetail
import com.selroria.lib_process_inspection.data.GetProcedureTemplateByEbsParam
import com.selroria.lib_process_inspection.data.GetWbsByEbsItem
import com.selroria.lib_process_inspection.data.GetWbsByEbsParam
import com.selroria.lib_process_inspection.data.GridComponentInfo
import com.selroria.lib_process_inspection.data.GridInfo
import com.selroria.lib_process_inspection.data.GridPathHandle
import com.selroria.lib_process_inspection.data.InspectionDetail
import com.selroria.lib_process_inspection.data.PISetting
import com.selroria.lib_process_inspection.data.PartInfo
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.ProcedureItemInfo
import com.selroria.lib_process_inspection.data.ProcedureTemplate
import com.selroria.lib_process_inspection.data.ProcedureTemplateByEBS
import com.selroria.lib_process_inspection.data.ProjectInfoByWbs
import com.selroria.lib_process_inspection.data.SaveFormParam
import com.selroria.lib_process_inspection.data.SearchEbsParam
import com.selroria.lib_process_inspection.data.WBSTreeItem
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.data.WbsCenterProcedureStatus
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime; for these suspend functions a non-2xx HTTP status
 * is thrown as HttpException and a network failure as IOException, so callers must catch both.
 */
interface PIApi {
    //查询过程巡检配置
    @GET("luban-infrastructure-center/process/inspection/v3/project/setting/query")
    suspend fun getPISetting(
        @Query("deptId") deptId: String?,
    ): ServerResponse<PISetting>

    //获取WBS树
    @GET("luban-infrastructure-center/process/inspection/v2/wbs/tree")
    suspend fun getWbsTree(
        @Query("deptId") deptId: String?,
        @Query("sectionId") sectionId: String? = null,
        @Query("parentId") parentId: String? = null,
        @Query("wbsConfigType") wbsConfigType: String = "PROCESS_INSPECTION",
    ): ServerResponse<List<WBSTreeItem>>

    //获取单个WBS树节点
    @GET("luban-infrastructure-center/wbs/node/{id}")
    suspend fun getWbsTreeItem(
        @Path("id") id: String?,
    ): ServerResponse<WBSTreeItem>

    //模糊搜索WBS树
    @GET("luban-infrastructure-center/process/inspection/v2/wbs/tree/search")
    suspend fun searchWbsTree(
        @Query("deptId") deptId: String?,
        @Query("sectionId") sectionId: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("wbsConfigType") wbsConfigType: String = "PROCESS_INSPECTION",
    ): ServerResponse<List<WBSTreeItem>>

    /**
     * deptId and wbsId are always sent; a null sectionId is left out of the query string.
     */
    @GET("luban-infrastructure-center/process/inspection/proj/list/v2")
    suspend fun getProjectsByWbs(
        @Query("deptId") deptId: String,
        @Query("wbsId") wbsId: String,
        @Query("sectionId") sectionId: String?,
    ): ServerResponse<List<ProjectInfoByWbs>>

    /**
     * Every parameter here is nullable, and Retrofit drops each null one from the URL rather than
     * sending an empty value.
     */
    @GET("luban-infrastructure-center/process/inspection/v2/procedure/byWbsId")
    suspend fun getProcedureTemplateByWBS(
        @Query("deptId") deptId: String?,
        @Query("wbsId") wbsId: String?,
        @Query("sectionId") sectionId: String?,
    ): ServerResponse<ProcedureTemplate>

    /**
     * ppid is a required Int; sectionId, parentPath and isRelated default to null and are then
     * omitted from the request.
     */
    @GET("luban-infrastructure-center/process/inspection/v3/ebs/tree/byLevel")
    suspend fun getEbsTree(
        @Query("deptId") deptId: String,
        @Query("ppid") ppid: Int,
        @Query("sectionId") sectionId: String? = null,
        @Query("parentPath") parentPath: String? = null,
        @Query("isRelated") isRelated: Int? = null,
    ): ServerResponse<List<EBSTreeItem>>

    /**
     * Unlike the WBS search, the EBS search sends its criteria as a JSON body built by the
     * instance's converter.
     */
    @POST("luban-infrastructure-center/process/inspection/v4/ebs/tree/search/new")
    suspend fun searchEbsTree(
        @Body searchParam: SearchEbsParam,
    ): ServerResponse<List<EBSTreeItem>>

    /**
     * Takes its criteria in the request body and returns a list of templates.
     */
    @POST("luban-infrastructure-center/process/inspection/v4/handle/list/new")
    suspend fun getProcedureTemplateByEBS(
        @Body param: GetProcedureTemplateByEbsParam,
    ): ServerResponse<List<ProcedureTemplateByEBS>>

    /**
     * A List query repeats the key once per element, e.g. ["a","b"] becomes ids=a&ids=b; an empty
     * list adds no ids parameter at all.
     */
    @GET("luban-infrastructure-center/process/inspection/setting/getById")
    suspend fun getProcedureDetail(
        @Query("ids") ids: List<String>,
    ): ServerResponse<List<ProcedureDetail>>

    /**
     * Returns BIM items for one WBS node; ppid is required here, as it is in the EBS tree call.
     */
    @GET("luban-infrastructure-center/process/inspection/ebs/tree/byProcedure/v2")
    suspend fun getEbsByWbs(
        @Query("deptId") deptId: String,
        @Query("wbsId") wbsId: String,
        @Query("ppid") ppid: Int,
        @Query("sectionId") sectionId: String?,
    ): ServerResponse<List<BIMItem>>

    /**
     * Goes in the opposite direction to getEbsByWbs, taking EBS handles in a body and returning
     * WBS entries.
     */
    @POST("luban-infrastructure-center/process/inspection/v3/wbs/byHandle")
    suspend fun getWbsByEbs(
        @Body param: GetWbsByEbsParam,
    ): ServerResponse<List<GetWbsByEbsItem>>

    /**
     * The payload is a single Boolean for the given dept, WBS and optional section.
     */
    @GET("luban-infrastructure-center/process/inspection/ebs/tree/byProcedure/exists")
    suspend fun checkWbsIsRelatedEbs(
        @Query("deptId") deptId: String,
        @Query("wbsId") wbsId: String,
        @Query("sectionId") sectionId: String?,
    ): ServerResponse<Boolean>

    //图纸分页列表
    @GET("luban-misc/project/grid/page")
    suspend fun pageGridList(
        @Query("projectIdList") projectIdList: List<String>, // 分标项目ID
        @Query("sectionIdList") sectionIdList: List<String>, // 标段ID
        @Query("ppidList") ppidList: List<String>,           // 部位ID
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 1,
    ): ServerResponse<CommonPageResult<GridInfo>>

    /**
     * As with the grid page call above, the defaults request pageIndex 1 and pageSize 1, so a call
     * that omits them gets at most one record; each list is sent as repeated query keys.
     */
    @GET("luban-misc/project/grid/component/page")
    suspend fun pageGridComponentList(
        @Query("projectIdList") projectIdList: List<String>, // 分标项目ID
        @Query("sectionIdList") sectionIdList: List<String>, // 标段ID
        @Query("ppidList") ppidList: List<String>,           // 部位ID
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 1,
    ): ServerResponse<CommonPageResult<GridComponentInfo>>

    //生产轴线 坐标交叉 组合
    @POST("luban-misc/project/grid/process_inspection/generate_inspection_lot")
    suspend fun getGridName(
        @Body param: List<GridPathHandle>,
    ): ServerResponse<List<String>>

    /**
     * All three filters are required, and the result comes back as a paged list of components.
     */
    @GET("process-inspection/component_cache/list")
    suspend fun getInspectedComponents(
        @Query("wbsId") wbsId: String,
        @Query("centerProcedureId") centerProcedureId: String,
        @Query("ppId") ppId: Int,
    ): ServerResponse<CommonPageResult<Component>>

    /**
     * Mixes a JSON body of components with a ppId query parameter in the same request.
     */
    @POST("process-inspection/wbs/list")
    suspend fun getInspectedWbs(
        @Body components: List<Component>,
        @Query("ppId") ppId: Int,
    ): ServerResponse<CommonPageResult<WbsBasicInfo>>

    /**
     * Returns component type identifiers as plain strings; a null template id is omitted from the
     * query.
     */
    @GET("luban-infrastructure-center/process/inspection/v2/handle/byTemplateId")
    suspend fun getBindComponentTypeList(
        @Query("procedureTemplateId") procedureTemplateId: String?,
    ): ServerResponse<List<String>>

    /**
     * Fetches the component type mapping for a department.
     */
    @GET("luban-infrastructure-center/process/inspection/v2/handle/mapping/list")
    suspend fun getComponentTypeMapping(
        @Query("deptId") deptId: String?,
    ): ServerResponse<List<ComponentTypeMapping>>

    /**
     * processInspectionType defaults to 0 and is always sent; the other optional filters are
     * dropped when null.
     */
    @GET("process-inspection/component_cache/get_by_center_procedure")
    suspend fun getRelatedComponentList(
        @Query("ppId") ppId: Int,
        @Query("wbsId") wbsId: String? = null,
        @Query("centerProcedureId") centerProcedureId: String? = null,
        @Query("processInspectionType") processInspectionType: Int = 0,
        @Query("processInspectionStatus") processInspectionStatus: String? = null,
    ): ServerResponse<CommonPageResult<Component>>

    //获取已巡检子部位列表 （分项类路点）
    @GET("process-inspection/process_part/list")
    suspend fun getPartList(
        @Query("batchId") batchId: String?,
        @Query("centerProcedureId") centerProcedureId: String?,
    ): ServerResponse<CommonPageResult<PartInfo>>

    /**
     * Both filters are nullable, and each null one is left out of the query.
     */
    @GET("process-inspection/wbsCenterProcedure/list")
    suspend fun getWbsProcedureStatus(
        @Query("wbsId") wbsId: String?,
        @Query("centerProcedureId") centerProcedureId: String?,
    ): ServerResponse<CommonPageResult<WbsCenterProcedureStatus>>

    /**
     * Posts the components as the body and returns their statuses for the given ppId as a page.
     */
    @POST("process-inspection/component_cache/getAll")
    suspend fun getEbsStatus(
        @Body components: List<Component>?,
        @Query("ppId") ppId: Int,
    ): ServerResponse<CommonPageResult<EbsStatusInfo>>

    /**
     * Same body and ppId as getEbsStatus, plus an optional centerProcedureId to read the status
     * for one procedure.
     */
    @POST("process-inspection/componentCenterProcedure/getAll")
    suspend fun getEbsProcedureStatus(
        @Body components: List<Component>?,
        @Query("ppId") ppId: Int,
        @Query("centerProcedureId") centerProcedureId: String?,
    ): ServerResponse<CommonPageResult<EbsCenterProcedureStatus>>

    /**
     * 获取表单详情
     */
    @GET("process-inspection/form/get")
    suspend fun getForm(
        @Query("id") id: String,
    ): ServerResponse<FormXmlDetail>

    /**
     * The inspection id is placed in the URL path and the form in the body; the response payload
     * is a String.
     */
    @POST("process-inspection/form/add_by_process_inspection/{processInspectionId}")
    suspend fun saveFormByPiId(
        @Path("processInspectionId") processInspectionId: String,
        @Body param: SaveFormParam,
    ): ServerResponse<String>

    /**
     * Same path as the single save but with a list of form items in one request.
     */
    @POST("process-inspection/form/batch_add_by_process_inspection/{processInspectionId}")
    suspend fun batchSaveFormByPiId(
        @Path("processInspectionId") processInspectionId: String,
        @Body param: List<BatchSaveFormItem>,
    ): ServerResponse<Any>

    /**
     * Modifies a form under an inspection; the payload is untyped (Any).
     */
    @POST("process-inspection/form/modify_by_process_inspection/{processInspectionId}")
    suspend fun editFormByPiId(
        @Path("processInspectionId") processInspectionId: String,
        @Body param: EditFormParam,
    ): ServerResponse<Any>

    /**
     * centerProcedureFormId is required, while detailId and processInspectionId are sent only when
     * non-null.
     */
    @GET("process-inspection/advanced_form/page_url_by_process_inspection")
    suspend fun getAdvancedFormUrl(
        @Query("centerProcedureFormId") centerProcedureFormId: String,
        @Query("detailId") detailId: String?,
        @Query("processInspectionId") processInspectionId: String?,
    ): ServerResponse<AdvancedFromUrl>

    /**
     * Sends the signed-file parameters as the body of a modify call.
     */
    @POST("process-inspection/advanced_form_attachment/modify")
    suspend fun saveSignedFile(
        @Body param: SaveSignedFileParam,
    ): ServerResponse<Any>

    /**
     * Reads one inspection by its id query parameter; a null id drops the parameter.
     */
    @GET("process-inspection/standard/process_inspection/get")
    suspend fun getInspectionDetail(
        @Query("id") id: String?,
    ): ServerResponse<InspectionDetail>

    /**
     * Uses HTTP DELETE with the id as a query parameter rather than a path segment.
     */
    @DELETE("process-inspection/standard/process_inspection/delete")
    suspend fun deleteInspection(
        @Query("id") id: String?,
    ): ServerResponse<Any>

    /**
     * The v1 modify accepts a nullable body type, while the v2 call below takes a separate
     * parameter class that cannot be null.
     */
    @POST("process-inspection/app_procedure/modify")
    suspend fun editInspection(
        @Body param: EditInspectionParam?,
    ): ServerResponse<Any>

    /**
     * Posts to the v2 modify path with EditInspectionParamV2.
     */
    @POST("process-inspection/app_procedure/v2/modify")
    suspend fun editInspectionV2(
        @Body param: EditInspectionParamV2,
    ): ServerResponse<Any>

    /**
     * Unlike the grid calls, paging has no defaults here, so callers must pass pageIndex and
     * pageSize.
     */
    @GET("process-inspection/app_procedure/pageByWbs")
    suspend fun pageListByWbs(
        @Query("wbsId") wbsId: String?,
        @Query("centerProcedureId") centerProcedureId: String?,
        @Query("processInspectionType") processInspectionType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): ServerResponse<CommonPageResult<ProcedureItemInfo>>

    /**
     * Pages inspections by a component list in the body, with ppId, type and paging as query
     * parameters.
     */
    @POST("process-inspection/app_procedure/listByComponent")
    suspend fun pageListByComponent(
        @Body components: List<Component>?,
        @Query("centerProcedureId") centerProcedureId: String?,
        @Query("ppId") ppId: Int,
        @Query("processInspectionType") processInspectionType: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): ServerResponse<CommonPageResult<ProcedureItemInfo>>

    /**
     * projectId is required; a null sectionId is omitted, and the finish-status items go in the
     * body.
     */
    @POST("process-inspection/schedule/finish")
    suspend fun wbsFinishStatus(
        @Query("projectId") projectId: String,
        @Query("sectionId") sectionId: String?,
        @Body param: List<FinishStatusParam>?,
    ): ServerResponse<Any>

    /**
     * Lists batches for the posted components; wbsId and a nullable Int ppId are dropped when
     * null.
     */
    @POST("process-inspection/batch/list")
    suspend fun getBatchList(
        @Body components: List<Component>,
        @Query("wbsId") wbsId: String?,
        @Query("ppId") ppId: Int?,
    ): ServerResponse<CommonPageResult<Batch>>

    /**
     * Has the same inputs as getBatchList but posts to the match path.
     */
    @POST("process-inspection/batch/match")
    suspend fun matchBatch(
        @Body components: List<Component>,
        @Query("wbsId") wbsId: String?,
        @Query("ppId") ppId: Int?,
    ): ServerResponse<CommonPageResult<Batch>>

    /**
     * centerProcedureId and treeType are required query values, and the result is paged
     * BatchProportion entries rather than plain batches.
     */
    @POST("process-inspection/batch/available")
    suspend fun getAvailableBatchList(
        @Query("centerProcedureId") centerProcedureId: String,
        @Query("treeType") treeType: Int,
        @Body components: List<Component>,
        @Query("wbsId") wbsId: String?,
        @Query("ppId") ppId: Int?,
    ): ServerResponse<CommonPageResult<BatchProportion>>

    /**
     * The payload is a single Boolean for the name check described by CheckBatchNameParam.
     */
    @POST("process-inspection/batch/exists")
    suspend fun checkBatchNameExist(
        @Body param: CheckBatchNameParam,
    ): ServerResponse<Boolean>

    /**
     * Creates a batch from the body; the payload is a String.
     */
    @POST("process-inspection/batch/add")
    suspend fun addBatch(
        @Body addParam: AddBatchParam,
    ): ServerResponse<String>

    /**
     * Sends the ids to delete as a JSON array body instead of query parameters.
     */
    @POST("process-inspection/batch/batch_delete")
    suspend fun batchDeleteBatch(
        @Body ids: List<String>,
    ): ServerResponse<Any>

    /**
     * Takes no parameters and returns a String payload.
     */
    @GET("process-inspection/config/projGenre")
    suspend fun getProjGenre(): ServerResponse<String>

    /**
     * Posts the add parameters and returns a String payload.
     */
    @POST("process-inspection/standard/process_inspection/add")
    suspend fun addInspection(
        @Body addInspectionParam: AddInspectionParam?,
    ): ServerResponse<String>

    /**
     * Posts the auto-create parameters; the payload is untyped.
     */
    @POST("process-inspection/auto_create_table/create")
    suspend fun autoCreateInspectionForms(
        @Body param: AutoCreateInspectionFormsParam?,
    ): ServerResponse<Any>

    // ====================    知识库模块接口 ========================
    @POST("process-inspection/knowledge_base/batch_add")
    suspend fun batchAddKnowledgeLibrary(@Body param: List<AddPIKnowledgeLibraryParam>): ServerResponse<Any>

    /**
     * Returns the knowledge entries for one appProcedureId as a paged result.
     */
    @GET("process-inspection/knowledge_base/list")
    suspend fun getKnowledgeLibrary(
        @Query("appProcedureId") appProcedureId: String,
    ): ServerResponse<CommonPageResult<PIKnowledgeLibrary>>

    /**
     * Like batch deletion of batches, the ids travel as a JSON array in the body.
     */
    @POST("process-inspection/knowledge_base/batch_delete")
    suspend fun batchDeleteKnowledgeLibrary(@Body ids: List<String>):ServerResponse<Any>
}
