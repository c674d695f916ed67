/*
 * Saves edited component states and, unless type is 1, saves the project's duration display
 * setting. The update is sent as either a by-compname or a by-handle request, chosen by the
 * runtime class of the parameter. isUpStataTime set to true skips the state update and makes the
 * duration call's response the event's outcome; otherwise the state update's response is used.
 * typeEvent is 1 when the parameter carries delStateKeys and 2 when that field is null.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.EditCompStateEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class EditCompStateJob extends LBBaseRestJob<EditCompStateEvent> {
	/**
	 * Not set by either constructor; doExecute copies it from the parameter before the duration
	 * call uses it.
	 */
	private Integer ppid;
	private boolean isShowTime;
	private int type;
	private boolean isUpStataTime;
	/**
	 * The two overloads differ only in the parameter type, which later decides the update
	 * endpoint.
	 */
	public EditCompStateJob(EditCompStateEvent.CompStateByCompnameUpdateParam param, boolean isShowTime, int type, boolean isUpStataTime) {
		super(param);
		this.isShowTime = isShowTime;
		this.type=type;
		this.isUpStataTime = isUpStataTime;
	}
	
	public EditCompStateJob(EditCompStateEvent.CompStateByHandleUpdateParam param, boolean isShowTime, int type, boolean isUpStataTime) {
		super(param);
		this.type=type;
		this.isShowTime = isShowTime;
		this.isUpStataTime = isUpStataTime;
	}

	@Override
	protected EditCompStateEvent doExecute(Object mParam) throws Throwable {
		LbRestMethod.MethodResponse netRes=null;
		EditCompStateEvent event = new EditCompStateEvent();

		if (mParam instanceof EditCompStateEvent.CompStateByCompnameUpdateParam) {
			ppid = ((EditCompStateEvent.CompStateByCompnameUpdateParam) mParam).ppid;

			if(!isUpStataTime) {
				netRes= LbRestMethodProxy.callMethodV2(IEditStateByCompname.class,
						LbRestMethod.getMethod(IEditStateByCompname.class, "updateCompStateInfoByCompname", mParam), mParam);
			}
			// A null delStateKeys gives typeEvent 2; any non-null value, even an empty one, gives
			// 1.
			if(((EditCompStateEvent.CompStateByCompnameUpdateParam) mParam).delStateKeys==null){
				event.typeEvent = 2;
			}else{
				event.typeEvent = 1;
			}

		} else if (mParam instanceof EditCompStateEvent.CompStateByHandleUpdateParam){
			ppid = ((EditCompStateEvent.CompStateByHandleUpdateParam) mParam).ppid;

			if(!isUpStataTime) {
				netRes= LbRestMethodProxy.callMethodV2(IEditStateByHandle.class,
						LbRestMethod.getMethod(IEditStateByHandle.class, "updateCompStateInfoByHandle", mParam), mParam);
			}
			if(((EditCompStateEvent.CompStateByHandleUpdateParam) mParam).delStateKeys==null){
				event.typeEvent = 2;
			}else {
				event.typeEvent = 1;
			}
		}

		if(type!=1){
			// ppid.getClass() is Integer.class here, because ppid is declared Integer, so the
			// lookup matches saveProjDurationAccuracy(Integer, Boolean). isShowTime is sent as the
			// toMinutes path segment.
			LbRestMethod.MethodResponse durationRes = LbRestMethodProxy.callMethodV2(SaveTimeToSV.class,
					LbRestMethod.getMethodEx(SaveTimeToSV.class, "saveProjDurationAccuracy", ppid.getClass(), Boolean.class), ppid,isShowTime);
			if(isUpStataTime) {
				event.fill(durationRes);
			}
		}

		// With isUpStataTime false, the state update's response fills the event, and the duration
		// response, if any, is not used for the outcome.
		if(!isUpStataTime){
			event.fill(netRes);
		}
		event.isExceptionHandled = false;

		return event;
	}

	public interface IEditStateByCompname {

		@POST("rs/sandtablestate/updateCompStateCompname")
		Call<ResponseBody> updateCompStateInfoByCompname(@Body EditCompStateEvent.CompStateByCompnameUpdateParam param);
	}

	public interface IEditStateByHandle {
		@POST("rs/sandtablestate/updateCompStateHandle")
		Call<ResponseBody> updateCompStateInfoByHandle(@Body EditCompStateEvent.CompStateByHandleUpdateParam param);
	}

	public interface SaveTimeToSV {

		@POST("rs/sandtablestate/projDurationAccuracy/{ppid}/{toMinutes}")
		Call<ResponseBody> saveProjDurationAccuracy(@Path("ppid") Integer ppid, @Path("toMinutes") Boolean isShowTime) ;
	}
}
