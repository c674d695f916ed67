/*
 * Lists the option values passed in its arguments, with a search box that narrows the list by
 * substring. In single-select mode a tap ends the host activity with the chosen option as a
 * RESULT_OK extra. In multi-select mode taps toggle ids in selectedIds, which bindListItem reads
 * to draw check marks and getSelectedParams turns back into option objects for the host.
 */
package com.selroria.libco.ui.fragment;

import com.selroria.libco.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;
import com.selroria.mylubancommon.ui.view.CommonSearchLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseProcessOptionFragment extends CommonRecyclerBaseFragment<ProcessEntity.OptionParam> {

	private List<ProcessEntity.OptionParam> params;
	private boolean multiSelect;
	/**
	 * Ids of the checked options; seeded from the arguments and never null once arguments were
	 * supplied.
	 */
	private List<String> selectedIds;

	public static ChooseProcessOptionFragment newInstance(List<ProcessEntity.OptionParam> params, boolean multiSelect, ArrayList<String> selectedIds) {
		ChooseProcessOptionFragment fragment = new ChooseProcessOptionFragment();

		Bundle args = new Bundle();
		args.putSerializable("ChooseProcessOptionFragment.processOptionParam", (Serializable) params);
		args.putBoolean("ChooseProcessOptionFragment.processOptionMultiSelect", multiSelect);
		args.putSerializable("ChooseProcessOptionFragment.processOptionSelectedIds", selectedIds);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			params = (List<ProcessEntity.OptionParam>) args.getSerializable("ChooseProcessOptionFragment.processOptionParam");
			multiSelect = args.getBoolean("ChooseProcessOptionFragment.processOptionMultiSelect", false);
			selectedIds = args.getStringArrayList("ChooseProcessOptionFragment.processOptionSelectedIds");
			if (selectedIds == null) {
				selectedIds = new ArrayList<>();
			}
		}
	}

	@Override
	protected void bindViews(View containerView) {
		super.bindViews(containerView);

		// Pull-to-refresh is turned off because the options come only from the arguments.
		mRefreshLayout.setEnabled(false);

		if (params != null && !params.isEmpty()) {
			mAdapter.setNewData(params);
			searchLayout.setVisibility(View.VISIBLE);
			searchLayout.setTextWatcher(new CommonSearchLayout.SimpleTextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					// Each text change filters the full params list again, not the subset now
					// shown.
					handleData(searchLayout.getText());
				}
			});
		} else {
			mAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有候选项，请联系管理员", null);
		}
	}

	@Override
	protected void bindListItem(BaseViewHolder helper, ProcessEntity.OptionParam item) {
		// The check icon follows selectedIds and shows only in multi-select mode; the item text is
		// drawn together with the current search text.
		helper.setImageResource(R.id.iv_common_list, selectedIds.contains(item.id) ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck)
				.setVisible(R.id.iv_common_list, multiSelect ? View.VISIBLE : View.GONE)
				.setHTMLText(R.id.tv_common_list, item.value, searchLayout.getText());
	}

	@Override
	protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		ProcessEntity.OptionParam optionParam = (ProcessEntity.OptionParam) adapter.getItem(position);
		if (multiSelect) {
			// Toggles membership, so a second tap on the same option removes its id; only that row
			// is redrawn.
			if (!selectedIds.contains(optionParam.id)) {
				selectedIds.add(optionParam.id);
			} else {
				selectedIds.remove(optionParam.id);
			}
			mAdapter.notifyItemChanged(position);
		} else {
			ArrayList<ProcessEntity.OptionParam> selectedList = new ArrayList<>();
			selectedList.add(optionParam);
			// A single choice is returned at once as a one-element list.
			finishSelect(selectedList);
		}
	}

	public void finishSelect(ArrayList<ProcessEntity.OptionParam> selectedOptionList) {
		Intent intent = new Intent();
		// Reuses the key of the options argument, so the host reads the result under that name.
		intent.putExtra("ChooseProcessOptionFragment.processOptionParam", selectedOptionList);
		requireActivity().setResult(Activity.RESULT_OK, intent);
		requireActivity().finish();
	}

	public ArrayList<ProcessEntity.OptionParam> getSelectedParams() {
		ArrayList<ProcessEntity.OptionParam> selectedParams = new ArrayList<>();
		if (selectedIds != null && !selectedIds.isEmpty()) {
			// Results follow the order of params, not the order of taps, e.g. checking C then A
			// returns A then C when params is A, B, C; null options are skipped.
			for (ProcessEntity.OptionParam optionParam : params) {
				if (optionParam == null) {
					continue;
				}

				if (selectedIds.contains(optionParam.id)) {
					selectedParams.add(optionParam);
				}
			}
		}
		return selectedParams;
	}

	private void handleData(String search) {
		List<ProcessEntity.OptionParam> datas = new ArrayList<>();
		if (params != null && !params.isEmpty()) {
			for (ProcessEntity.OptionParam optionParam : params) {
				// Matching is a case-sensitive substring test, and an empty search text matches
				// every option, which brings back the full list.
				if (optionParam.value.contains(search)) {
					datas.add(optionParam);
				}
			}
		}
		mAdapter.setNewData(datas);
		// The empty hint is set after the rows are cleared, so it shows when nothing matches.
		if (datas.isEmpty()) {
			mAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到内容", null);
		}
	}
}
