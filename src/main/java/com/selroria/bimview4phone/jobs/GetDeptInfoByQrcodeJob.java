/*
 * Resolves a scanned QR code to its project and checks that the project belongs to a department.
 * It looks up the project by the code's pid synchronously, treats missing department data as a
 * failure, and on success attaches the converted project info to the same QR code object that it
 * returns.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.tools.MylubanTool;

public class GetDeptInfoByQrcodeJob extends LBBaseRestJob<GetQRCodeInfoByUrlEvent.GetDeptInfoByQrcodeResult>
{
	public GetDeptInfoByQrcodeJob(BEQRCode arg)
	{
		super(arg);
	}
	
	@Override
	protected GetQRCodeInfoByUrlEvent.GetDeptInfoByQrcodeResult doExecute(Object arg) throws Throwable
	{
		BEQRCode qrCode = (BEQRCode)arg;
		GetQRCodeInfoByUrlEvent.GetDeptInfoByQrcodeResult result = new GetQRCodeInfoByUrlEvent.GetDeptInfoByQrcodeResult();
			// The pid string is parsed with Integer.parseInt, so a null or non-numeric pid throws
			// NumberFormatException out of doExecute.
			GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult getProjectInfoByPpidResult = GetProjectInfoByPpidJob.reqData(Integer.parseInt(qrCode.pid));
			result.fill(getProjectInfoByPpidResult);
			if (result.isSucc)
			{
				// A successful project lookup still fails this job when there is no project info,
				// or when the department id or name is empty.
				if(getProjectInfoByPpidResult.projectCoInfo == null || TextUtils.isEmpty(getProjectInfoByPpidResult.projectCoInfo.deptId) || TextUtils.isEmpty(getProjectInfoByPpidResult.projectCoInfo.deptName))
				{
					result.isSucc = false;
					return result;
				}
				
				result.beqrCode = qrCode;
				// This mutates the QR code passed in, which is the same object stored in
				// result.beqrCode, so the caller gets projInfo through either reference.
				qrCode.projInfo = MylubanTool.convertProjInfo(getProjectInfoByPpidResult.projectCoInfo);
			}

		return result;
	}
}
