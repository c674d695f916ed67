/*
 * Shows a list of component attributes passed in by the caller, marks the ones flagged as
 * selected, and returns the tapped attribute with its position as the activity result. bindView
 * reads the intent extras and views, and initView then uses those fields, so bindView has to run
 * first.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.common.CompAttrEntity;
import com.selroria.bimview4phone.tools.CompInfoUtil;
import com.selroria.bimview4phone.ui.fragment.CompInfoFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CompAttrChoiceActivity extends MyLubanBaseActivity {
	private ListView compAttrsLv;
	private TopBar topbar;

	private List<CompAttrEntity> compAttrs;
	private String titleName;

	@Override
	protected void bindView() {
		setContentView(R.layout.activity_comp_attr_choice);

		// Always starts as an empty list, so the adapter gets a non-null list even when the
		// wrapper or its inner list is missing from the intent.
		compAttrs = new ArrayList<CompAttrEntity>();
		final CompInfoFragment.CompAttrWrapper wrapper;
		// Extra keys are the class's simple name plus a suffix, e.g.
		// "CompAttrChoiceActivity.titleName", so callers must build exactly the same strings.
		titleName = getIntent().getStringExtra(CompAttrChoiceActivity.class.getSimpleName() + ".titleName");
		wrapper = (CompInfoFragment.CompAttrWrapper) getIntent().getSerializableExtra(CompAttrChoiceActivity.class.getSimpleName() + ".compAttrs");
		if (wrapper != null && wrapper.compAttrs != null) {
			compAttrs.addAll(wrapper.compAttrs);
		}
		compAttrsLv = getViewById(R.id.lv_comp_attr);
		topbar = getViewById(R.id.topbar_comp_attr_choice);
	}

	@Override
	protected void initView() {
		topbar.initViews(R.drawable.topbar_back_selector, -1, -1, CompInfoUtil.splitSpecialChars(titleName), R.drawable.topbar_bg2);
		topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				finish();
			}
		});
		compAttrsLv.setAdapter(new QuickAdapter<CompAttrEntity>(this, R.layout.listitem_comp_attr_choice, compAttrs) {
			@Override
			protected void convert(BaseAdapterHelper helper, CompAttrEntity item) {
				helper.setText(R.id.tv_comp_attr_choice, item.attr)
				.setVisible(R.id.iv_comp_attr_choice, item.isSelected);
			}
		});
		compAttrsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The position indexes compAttrs directly because that same list backs the
				// adapter. The result uses code 1, not RESULT_OK (-1), so the caller must test for
				// 1.
				intent.putExtra(CompAttrChoiceActivity.class.getSimpleName() + ".compAttrItem", compAttrs.get(position).attr);
				intent.putExtra(CompAttrChoiceActivity.class.getSimpleName() + ".compAttrPos", position);
				setResult(1, intent);
				finish();
			}
		});
	}

}
