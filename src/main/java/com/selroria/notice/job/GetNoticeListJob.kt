/*
 * Fetches a page of notices with a POST routed through the shared REST proxy, then merges each
 * notice's read flag with a local database table. doExecute builds the call from the private Rest
 * interface and fills the result from the response. Only when the call succeeds does it copy the
 * returned list and run setNoticeListReadState. That step changes the list items in place, so the
 * returned result carries the locally stored read state.
 */
package com.selroria.notice.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.database.BVPhoneDBHelper
import com.selroria.mylubancommon.database.NoticeInfo
import com.selroria.mylubancommon.database.NoticeInfoDao
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.notice.entity.NoticeEntity.GetNoticeListEntity
import com.selroria.notice.entity.NoticeEntity.GetNoticeListParam
import com.selroria.notice.entity.NoticeEntity.GetNoticeListResult
import com.selroria.notice.entity.NoticeEntity.NoticeListItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class GetNoticeListJob(param: Any) : LBBaseRestJob<GetNoticeListResult>(param) {
    override fun doExecute(any: Any?): GetNoticeListResult {
        val result = GetNoticeListResult()
        // The cast throws ClassCastException when the job was created with anything other than a
        // GetNoticeListParam.
        val param = any as GetNoticeListParam

        val method = LbRestMethod.getMethod(Rest::class.java, "getNoticeList", param)

        val response: LbRestMethod.MethodResponse = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, method, param)
        // The result is filled whether or not the call succeeded, so failure details reach the
        // caller while noticeList stays unset.
        result.fill(response)
        if (response.isSucc) {
            val noticeItem = response.result as GetNoticeListEntity?
            result.noticeList = noticeItem?.result
            setNoticeListReadState(result.noticeList)
        }
        return result
    }


    private fun setNoticeListReadState(noticeList: List<NoticeListItem>?) {
        if (ListUtil.isEmpty(noticeList)) {
            return
        }

        val noticeInfoDao = BVPhoneDBHelper.getInstance().noticeInfoDao
        noticeList!!.forEach {
            // Null entries are skipped and left in the list unchanged.
            if (it != null) {
                val info = noticeInfoDao.queryBuilder().where(NoticeInfoDao.Properties.NoticeId.eq(it.id)).unique()
                // A notice with no local row counts as unread and gets a row with isRead false, so
                // later fetches find it. A notice that already has a row takes its stored flag.
                if (null == info) {
                    it.isRead = false

                    val entity = NoticeInfo()
                    entity.setNoticeId(it.id)
                    entity.isRead = false
                    noticeInfoDao.insertOrReplace(entity)
                } else {
                    it.isRead = info.isRead
                }
            }
        }
    }

    //----------------------------------- private
    private interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/notice/pageNotice")
        @Throws(Exception::class)
        fun getNoticeList(@Body param: GetNoticeListParam): Call<GetNoticeListEntity>
    }

}
