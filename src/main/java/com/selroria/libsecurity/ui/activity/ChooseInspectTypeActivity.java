/*
 * Hosts the inspection-type picker: enter starts this screen for a result with a module type and
 * an online flag, and initView reads both back from the intent and passes them, with this
 * activity, to ChooseInspectTypeFragment in the content container. The result extra key and result
 * code are public constants for the code that returns and reads the selection.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.ui.fragment.ChooseInspectTypeFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 选择巡检类型
 */
public class ChooseInspectTypeActivity extends MyLubanBaseActivity {
	/**
	 * Key shared by enter and initView. The value can arrive as null, because getStringExtra
	 * returns null when the extra is missing.
	 */
	private static final String INTENT_KEY_MODULETYPE = "moduleType"; // moduleType
	public static final String INTENT_KEY_ISONLINE = "ChooseInspectTypeActivity.isOnline"; // 是否是在线的

	/**
	 * 选中巡检类型
	 */
	public static final String RESULT_INTENT_INSPECTTYPE ="inspecttype";
	public static final int RESULT_CODE_SELECT_INSPECTTYPE = 201; // 结果：选中巡检类型

	private TopBar mTopbar;

	/**
	 * 进入选择检查类型的页面
	 * @param activity
	 * @param requestCode    对应的requestCode
	 * @param moduleType    moduleType
	 * @param isOnline	是否在线
	 */
	public static void enter(Activity activity, int requestCode, String moduleType, boolean isOnline)
	{
		Intent intent = new Intent(activity, ChooseInspectTypeActivity.class);
		intent.putExtra(INTENT_KEY_MODULETYPE, moduleType);
		intent.putExtra(INTENT_KEY_ISONLINE, isOnline);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_inspect_type);
	}
	
	@Override
	protected void bindView() {
		super.bindView();
		// Kept as a field because initView uses it, so bindView has to run before initView.
		mTopbar = (TopBar) findViewById(R.id.topbar);
	}
		
	@Override
	protected void initView()
	{
		super.initView();
		mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择检查类型", R.drawable.topbar_bg2);
		mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				finish();
			}
		});

		// These defaults apply only when there is no intent. If an intent has no extras,
		// moduleType becomes null and isOnline falls back to true.
		String moduleType = "";
		boolean isOnline = true; // 是否是在线的，默认为在线的
		Intent intent = getIntent();
		if(intent != null){
			moduleType = intent.getStringExtra(INTENT_KEY_MODULETYPE);
			isOnline = intent.getBooleanExtra(INTENT_KEY_ISONLINE,true);
		}

		// Adds the fragment only when the container is empty, so a fragment the fragment manager
		// restores after recreation is not covered by a second copy.
		if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
			ChooseInspectTypeFragment chooseInspectTypeFragment = ChooseInspectTypeFragment.newInstance(this,moduleType,isOnline);
			getSupportFragmentManager().beginTransaction().add(R.id.content, chooseInspectTypeFragment).commit();
		}
	}
}
