/*
 * Requests the progress photo list for the timeline and turns a page of it into display rows.
 * doExecute posts the whole parameter object as the request body. The static
 * photoListToBeTimeLineData interleaves date header rows with photo rows, using the previous
 * page's last date so a header is not repeated across pages.
 */
package com.selroria.libboss.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取工程进度照片列表
 */
public class GetProgressTimelinePhotoJob extends LBBaseRestJob<ProgressEntity.GetProgressTimelinePhotoResult> {
    public GetProgressTimelinePhotoJob(ProgressEntity.GetProgressTimelinePhotoParam requestParam) {
        super(requestParam);
    }

    @Override
    protected ProgressEntity.GetProgressTimelinePhotoResult doExecute(Object requestParam) throws Throwable {
        ProgressEntity.GetProgressTimelinePhotoParam param = (ProgressEntity.GetProgressTimelinePhotoParam)requestParam;
        ProgressEntity.GetProgressTimelinePhotoResult result = new ProgressEntity.GetProgressTimelinePhotoResult();
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethodV2(GetProgressTimelinePhoto.class,
                LbRestMethod.getMethodEx(GetProgressTimelinePhoto.class, "getProgressTimelinePhoto", param.getClass()),
                param);
        result.fill(netRes);
        if (netRes.isSucc) {
            // Raw cast of the list the endpoint declares; on failure photoList is left unset.
            result.photoList = (ArrayList)netRes.result;
        }
        return result;
    }

    public interface GetProgressTimelinePhoto {
        @POST("rs/bvm/progress/photo/timerShaftPhotoView")
        Call<List<ProgressEntity.ProgressPhotoInfo>> getProgressTimelinePhoto(@Body ProgressEntity.GetProgressTimelinePhotoParam param) throws Exception;
    }

    public static ArrayList<ProgressEntity.ProgressTimelineItemInfo> photoListToBeTimeLineData(ArrayList<ProgressEntity.ProgressPhotoInfo> pList, Long lastedDate) {
        ArrayList<ProgressEntity.ProgressTimelineItemInfo> timelineList = new ArrayList<>();

        // Returns an empty list, never null, for a null or empty page.
        if (pList == null || pList.isEmpty()) {
            return timelineList;
        }

        List<Long> timeList = new ArrayList<>();
        for (ProgressEntity.ProgressPhotoInfo p : pList) {
            // 日期标题只在新日期（且不同于上一页最后日期）时添加
            boolean needAddTitle = p.photoDate != null && !p.photoDate.equals(lastedDate);
            // Any date already given a header on this page suppresses another header, even when it
            // reappears later. Dates compare as exact Long values, so two photos on the same day
            // with different millisecond timestamps each get a header.
            if (timeList.contains(p.photoDate)) {
                needAddTitle = false;
            }

            // Example: with lastedDate D1 and photos dated D1, D2, D2, D3 the rows are photo, head
            // D2, photo, photo, head D3, photo. A null photoDate adds the photo with no header.
            if (needAddTitle) {
                // The year is left out for dates in the current year.
                String formatStr = DateUtil.isCurrentYear(p.photoDate)? "MM月dd日 EEEE" : "yyyy年MM月dd日 EEEE";
                String titleStr = new SimpleDateFormat(formatStr, Locale.CHINESE).format(new Date(p.photoDate));
                timelineList.add(new ProgressEntity.ProgressTimelineItemInfo(ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD, titleStr));
                timeList.add(p.photoDate);
            }
            timelineList.add(new ProgressEntity.ProgressTimelineItemInfo(ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA, p));
        }

        return timelineList;
    }
}
