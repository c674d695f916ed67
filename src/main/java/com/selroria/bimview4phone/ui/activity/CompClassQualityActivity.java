/*
 * Shows quantity statistics for one component class. enter() packs a query parameter into the
 * intent, bindView unpacks it and sets up an empty list, and initView starts GetCompQualityJob
 * behind a busy indicator. shouldRegisterEventBus returns true so the job's result can reach
 * onEventMainThread. That method either fills the list or shows an error whose retry reruns the
 * same job.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.QualityEntity;
import com.selroria.bimview4phone.jobs.GetCompQualityJob;
import com.selroria.bimview4phone.ui.adapter.CompClassQualityAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;

/**
 * 构件分类的工程量统计
 *
 */
public class CompClassQualityActivity extends MyLubanBaseActivity {

	public static void enter(MyLubanBaseActivity activity, QualityEntity.QuerySccCompleteInfoParam querySccCompleteInfoParam) {
		Intent intent = new Intent(activity, CompClassQualityActivity.class);
		Bundle bundle = new Bundle();
		// The key is the two simple names joined by a dot,
		// "CompClassQualityActivity.QuerySccCompleteInfoParam"; bindView reads back the same key.
		bundle.putSerializable(CompClassQualityActivity.class.getSimpleName() + "." + QualityEntity.QuerySccCompleteInfoParam.class.getSimpleName(), querySccCompleteInfoParam);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	private QualityEntity.QuerySccCompleteInfoParam param;

	private TopBar topBar;
	private RecyclerView compClassQualityRv;

	private CompClassQualityAdapter adapter;

	@Override
	protected boolean shouldRegisterEventBus() {
		return true;
	}

	@Override
	protected void bindView() {
		super.bindView();

		setContentView(R.layout.activity_comp_class_quality);

		param = (QualityEntity.QuerySccCompleteInfoParam) getIntent().getSerializableExtra(CompClassQualityActivity.class.getSimpleName() + "." + QualityEntity.QuerySccCompleteInfoParam.class.getSimpleName());

		topBar = getViewById(R.id.topbar_comp_class_quality);

		compClassQualityRv = getViewById(R.id.rv_comp_class_quality);
		compClassQualityRv.setLayoutManager(new LinearLayoutManager(this));
		adapter = new CompClassQualityAdapter(R.layout.listitem_comp_class_quality, new ArrayList<>());
		compClassQualityRv.setAdapter(adapter);
	}

	@Override
	protected void initView() {
		super.initView();
		// param comes only from the enter() extra, so starting this activity without it leaves
		// param null and this line throws.
		topBar.initViews(R.drawable.topbar_back_selector, -1, -1, param.scc + "工程量统计", R.drawable.topbar_bg2);
		topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				finish();
			}
		});

		startGetCompQualityJob();
	}

	private void startGetCompQualityJob() {
		startJobWithBusyIndicator(new GetCompQualityJob(param), "正在查询...");
	}

	public void onEventMainThread(QualityEntity.GetCompQualityResult result) {
		// The indicator opened by startJobWithBusyIndicator is closed first, on both the error and
		// the success path.
		dismissBusyIndicator();
		if (!result.isSucc || result.fsCpVOs == null) {
			// When the failure was already handled elsewhere, nothing is shown. On every error
			// path llyt_top stays as it was, since only the success path makes it visible.
			if (!result.isExceptionHandled) {
				adapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
					@Override
					public void onNetRetry() {
						startGetCompQualityJob();
					}
				});
			}
			return;
		}

		getViewById(R.id.llyt_top).setVisibility(View.VISIBLE);
		adapter.setNewData(result.fsCpVOs);
	}

}
