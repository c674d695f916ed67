/*
 * Counts component quantities for a project and turns the server's nested counts into an
 * expandable tree of MultiItemEntity items. The param's isAZ flag selects one of two POST
 * endpoints: the AZ endpoint returns three nesting levels and the other returns two. In both
 * branches the raw server list is kept on the result. A separate list of level-one items, each
 * holding its children through addSubItem, is stored in quantityList.
 */
package com.selroria.bimview4phone.jobs;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.events.QualityEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The constructor takes a GetQualityParam, which doExecute casts back before choosing a branch.
 */
public class GetQualityJob extends LBBaseRestJob<QualityEntity.GetQualityResult> {
    public GetQualityJob(QualityEntity.GetQualityParam param) {
        super(param);
    }

    @Override
    protected QualityEntity.GetQualityResult doExecute(Object in) throws Throwable {
        QualityEntity.GetQualityResult rs = new QualityEntity.GetQualityResult();

        QualityEntity.GetQualityParam param = (QualityEntity.GetQualityParam) in;

        // isAZ decides which body is posted: azParam for the three-level endpoint, param for the
        // two-level one. The other field is not read.
        if (param.isAZ) {
            Class svcClz = GetQuality.class;
            Method method = LbRestMethod.getMethod(svcClz, "getAzQuality", param.azParam);
            LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(svcClz, method, param.azParam);
            rs.fill(mRes);

            if (mRes.isSucc) {
                rs.azList = (List<QualityEntity.ProjectQuantityAzVO>) mRes.result;

                // Only level-one items go into this list; the deeper levels are reached through
                // each parent's sub-items.
                List<MultiItemEntity> list = new ArrayList<>();
                // Every level copies the same four values from its source: name, total, fsCount
                // and ctFsCount.
                for (QualityEntity.ProjectQuantityAzVO azVO : rs.azList) {
                    QualityEntity.QuantityLevel1 quantityLevel1 = new QualityEntity.QuantityLevel1();
                    quantityLevel1.name = azVO.name;
                    quantityLevel1.total = azVO.total;
                    quantityLevel1.fsCount = azVO.fsCount;
                    quantityLevel1.ctFsCount = azVO.ctFsCount;

                    // A null sub-list gives a level-one item with no children instead of an
                    // exception.
                    if (azVO.projectQuantityAzCcList != null) {
                        for (QualityEntity.ProjectQuantityAzCcVO ccVO : azVO.projectQuantityAzCcList) {
                            QualityEntity.QuantityLevel2 quantityLevel2 = new QualityEntity.QuantityLevel2();
                            // Keys join ancestor names with no separator. For example, level one
                            // "A" with child "B" gives key "AB", and that child's scc entry "C"
                            // gives "ABC".
                            quantityLevel2.key = quantityLevel1.name + ccVO.name;
                            quantityLevel2.name = ccVO.name;
                            quantityLevel2.total = ccVO.total;
                            quantityLevel2.fsCount = ccVO.fsCount;
                            quantityLevel2.ctFsCount = ccVO.ctFsCount;
                            quantityLevel1.addSubItem(quantityLevel2);

                            if (ccVO.projectQuantityAzCcSccList != null) {
                                for (QualityEntity.ProjectQuantityAzCcSccVO sccVO : ccVO.projectQuantityAzCcSccList) {
                                    QualityEntity.QuantityLevel3 quantityLevel3 = new QualityEntity.QuantityLevel3();
                                    // The level-three name comes from the scc field, not a name
                                    // field, and its key repeats the names of both ancestors.
                                    quantityLevel3.key = quantityLevel1.name + quantityLevel2.name + sccVO.scc;
                                    quantityLevel3.name = sccVO.scc;
                                    quantityLevel3.total = sccVO.total;
                                    quantityLevel3.fsCount = sccVO.fsCount;
                                    quantityLevel3.ctFsCount = sccVO.ctFsCount;
                                    quantityLevel2.addSubItem(quantityLevel3);
                                }
                            }
                        }
                    }
                    list.add(quantityLevel1);
                }
                // quantityList is set only on success; on failure this branch assigns neither
                // quantityList nor azList.
                rs.quantityList = list;
            }
        } else {
            Class svcClz = GetQuality.class;
            Method method = LbRestMethod.getMethod(svcClz, "getQuality", param.param);
            LbRestMethod.MethodResponse mRes = LbRestMethodProxy.callMethod(svcClz, method, param.param);
            rs.fill(mRes);

            if (mRes.isSucc) {
                rs.ccList = (List<QualityEntity.ProjectQuantityCcVO>) mRes.result;

                // This is the same conversion as the AZ branch, one level shallower: each cc entry
                // becomes level one and its scc entries become level two.
                List<MultiItemEntity> list = new ArrayList<>();
                for (QualityEntity.ProjectQuantityCcVO ccVO : rs.ccList) {
                    QualityEntity.QuantityLevel1 quantityLevel1 = new QualityEntity.QuantityLevel1();
                    quantityLevel1.name = ccVO.name;
                    quantityLevel1.total = ccVO.total;
                    quantityLevel1.fsCount = ccVO.fsCount;
                    quantityLevel1.ctFsCount = ccVO.ctFsCount;

                    if (ccVO.projectQuantityCcSccList != null) {
                        for (QualityEntity.ProjectQuantityCcSccVO sccVO : ccVO.projectQuantityCcSccList) {
                            QualityEntity.QuantityLevel2 quantityLevel2 = new QualityEntity.QuantityLevel2();
                            // For level one "A" and scc "C", the key is "AC".
                            quantityLevel2.key = quantityLevel1.name + sccVO.scc;
                            quantityLevel2.name = sccVO.scc;
                            quantityLevel2.total = sccVO.total;
                            quantityLevel2.fsCount = sccVO.fsCount;
                            quantityLevel2.ctFsCount = sccVO.ctFsCount;
                            quantityLevel1.addSubItem(quantityLevel2);
                        }
                    }
                    list.add(quantityLevel1);
                }
                rs.quantityList = list;
            }
        }
        return rs;
    }

    /**
     * Both endpoints are on the server named LBBV. They differ only in the body type and in how
     * deeply the returned list nests.
     */
    public interface GetQuality {
        @ServerName("LBBV")
        @POST("rs/bvm/componentcount/countprojectccquantity")
        public Call<List<QualityEntity.ProjectQuantityCcVO>> getQuality(@Body QualityEntity.QueryCcCompleteInfoParam in) throws Exception;
        @ServerName("LBBV")
        @POST("rs/bvm/componentcount/countprojectazccquantity")
        public Call<List<QualityEntity.ProjectQuantityAzVO>> getAzQuality(@Body QualityEntity.QueryAzCcCompleteInfoParam in) throws Exception;
    }

}
