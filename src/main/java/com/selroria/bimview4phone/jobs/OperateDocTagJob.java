/*
 * Adds, deletes or edits a single document tag on the pdsdoc server, choosing the request by the
 * parameter's operateType. Each endpoint takes a list, so the one tag or tag ID is wrapped in a
 * singleton list. After a successful add, the full tag list is fetched again through
 * GetDocTagListJob, so the caller gets the fresh list together with the new tag's ID.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.business.rest.MLCenterResponse;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public class OperateDocTagJob extends LBBaseRestJob<DocTagEntity.OperateDocTagResult>
{

    public OperateDocTagJob(DocTagEntity.OperateDocTagParam param)
    {
        super(param);
    }

    @Override
    protected DocTagEntity.OperateDocTagResult doExecute(Object o) throws Throwable
    {
        DocTagEntity.OperateDocTagParam param = (DocTagEntity.OperateDocTagParam) o;
        DocTagEntity.OperateDocTagResult result = new DocTagEntity.OperateDocTagResult();
        // The parameter travels back with the result so the receiver knows which operation the
        // result belongs to.
        result.param = param;

        // Starting from an empty response means an operateType that matches no case still reaches
        // fill with a defined object instead of null.
        LbRestMethod.MethodResponse netRes = new LbRestMethod.MethodResponse();
        switch (param.operateType)
        {
            case DocTagEntity.OPERATE_DOC_TAG_ADD:
                netRes = LbRestMethodProxy.callMLCenterMethod(AddDocTag.class,
                        LbRestMethod.getMethod(AddDocTag.class, "addDocTag", List.class),
                        Collections.singletonList(param.tagInfo));
                if (netRes.isSucc)
                {
                    //添加成功后，重新获取全部标签
                    DocTagEntity.GetDocTagListResult getDocTagListResult = GetDocTagListJob.execute(true);
                    // If the refresh fails, the result takes the list query's outcome and returns
                    // at once, so the add request's own response is never filled in.
                    if (!getDocTagListResult.isSucc)
                    {
                        result.fill(getDocTagListResult);
                        return result;
                    }
                    //获取成功后返还新创建的标签id
                    result.addTagId = param.tagInfo.tagId;
                    result.result = getDocTagListResult.result;
                }
                break;
            case DocTagEntity.OPERATE_DOC_TAG_DELETE:
                netRes = LbRestMethodProxy.callMLCenterMethod(DeleteDocTag.class,
                        LbRestMethod.getMethod(DeleteDocTag.class, "deleteDocTag", List.class),
                        Collections.singletonList(param.tagInfo.tagId));
                break;
            case DocTagEntity.OPERATE_DOC_TAG_EDIT:
                netRes = LbRestMethodProxy.callMLCenterMethod(EditDocTag.class,
                        LbRestMethod.getMethodEx(EditDocTag.class, "editDocTag", List.class),
                        Collections.singletonList(param.tagInfo));
                break;
        }

        result.fill(netRes);

        return result;

    }


    private interface AddDocTag
    {
        /**
         * 添加标签
         */
        @POST("rs/tag")
        @ServerName("pdsdoc")
        Call<MLCenterResponse> addDocTag(@Body List<DocTagEntity.TagInfo> tagNames) throws Exception;
    }

    private interface DeleteDocTag
    {
        /**
         * 删除标签
         */
        @POST("rs/tag/removeTag")
        @ServerName("pdsdoc")
        Call<MLCenterResponse> deleteDocTag(@Body List<String> tagIds) throws Exception;
    }

    private interface EditDocTag
    {
        /**
         * 编辑标签
         */
        @PUT("rs/tag")
        @ServerName("pdsdoc")
        Call<MLCenterResponse> editDocTag(@Body List<DocTagEntity.TagInfo> tagNames) throws Exception;
    }
}
