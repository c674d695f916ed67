/*
 * Lets the user pick document tags from a list loaded by a background job, and add, rename or
 * delete tags through a dialog fragment. The incoming selection arrives as arguments and lives in
 * selectTags, which item clicks toggle and which goes back to the activity with result code 1 on
 * confirm. Tag jobs report through the two onEventMainThread handlers, which refresh the list and
 * keep selectTags and editSelectTags in step. Adding a tag goes through a pull-to-refresh: the
 * dialog result sets isOperaLabel and starts a refresh, and the refresh listener then starts the
 * add job instead of a list fetch. On back, renames and deletions recorded in editSelectTags are
 * returned with result code 2.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.bimview4phone.jobs.GetDocTagListJob;
import com.selroria.bimview4phone.jobs.OperateDocTagJob;
import com.selroria.bimview4phone.ui.adapter.SelectLableAdapter;
import com.selroria.bimview4phone.ui.view.RefreshAndSlideListView;
import com.selroria.bimview4phone.ui.view.SlideListView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.BVSmartEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseDocTagFragment extends BVBaseFragment implements PullToRefreshBase.OnRetryListener {

    /**
     * Packs the current selection and ppid into the arguments; the list is cast to Serializable,
     * so callers must pass a serializable List such as ArrayList.
     */
    public static ChooseDocTagFragment newInstance(List<DocTagEntity.TagInfo> data, int ppid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_select_tags", (Serializable) data);
        bundle.putInt("extra_ppid", ppid);
        ChooseDocTagFragment projLabelFragment = new ChooseDocTagFragment();
        projLabelFragment.setArguments(bundle);
        return projLabelFragment;
    }

    private View searchView;
    private RefreshAndSlideListView labelList;
    private Button confirmBtn;
    private Button cancelBtn;
    private RelativeLayout footer;
    private SelectLableAdapter adapter;
    private BVSmartEditText searchEdt;
    private ImageView searchClearIv;
    /**
     * Passed to GetDocTagListJob. It is false only for the first automatic load after the header
     * is ready, and is set true after any list result, retry or finished operation, so every later
     * load runs as a refresh.
     */
    private boolean isRefresh;
    /**
     * Full tag list from the last successful load or add; the adapter shows a copy of it filtered
     * by keyWord, so filtering never shrinks this list.
     */
    private List<DocTagEntity.TagInfo> tagInfos = new ArrayList<>();
    private String keyWord = "";
    /**
     * Passed to the adapter with tagInfos; item clicks, deletions and renames all change it in
     * place.
     */
    private List<DocTagEntity.TagInfo> selectTags = new ArrayList<>();
    /**
     * Last tag name returned by the dialog, kept so the refresh listener can add it after the
     * refresh has started.
     */
    private String lable;
    /**
     * True from an add-dialog result until the next OperateDocTagResult; while set, a
     * pull-to-refresh starts the add job instead of reloading the list.
     */
    private boolean isOperaLabel;
    /**
     * Maps tagId to the new name after an edit, and to an empty string after a deletion.
     */
    private Map<String, String> editSelectTags = new HashMap<>();
    private int ppid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {

            // Falls back to -1 when no ppid was passed.
            ppid = bundle.getInt("extra_ppid", -1);

            // Expects the list that newInstance stores; addAll needs a non-null collection.
            selectTags.addAll((Collection<? extends DocTagEntity.TagInfo>)
                    bundle.getSerializable("extra_select_tags"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_select_lable, container, false);
        // Order matters: bindView finds the views that initView wires up, and initEvent sets a
        // callback on the adapter that initView creates.
        bindView(containerView);
        initView();
        initEvent();
        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the list header is initialised so setRefreshing can show it;
        // isRefresh false marks this load as the initial one.
        labelList.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                isRefresh = false;
                labelList.setRefreshing();
            }
        });
    }

    private void bindView(View containerView) {
        searchView = containerView.findViewById(R.id.search);
        addSearchView(searchView);
        confirmBtn = (Button) containerView.findViewById(R.id.btn_confirm);
        cancelBtn = (Button) containerView.findViewById(R.id.cancle_btn);
        labelList = (RefreshAndSlideListView) containerView.findViewById(R.id.proj_label_list);
        footer = (RelativeLayout) containerView.findViewById(R.id.rlly_footer);
        containerView.setFocusable(true);
        containerView.setFocusableInTouchMode(true);
        // The back key is consumed and routed through back(), so edit and delete results are not
        // lost.
        containerView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    back();
                    return true;
                }
                return false;
            }
        });
    }

    private void initView() {
        adapter = new SelectLableAdapter(getActivity(), R.layout.listitem_doc_lable, tagInfos, selectTags);
        labelList.setAdapter(adapter);
        // Only pulling from the top refreshes; onPullUpToRefresh does nothing.
        labelList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        labelList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SlideListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SlideListView> refreshView) {
                // The refresh listener doubles as the dispatch point for adding a tag.
                if (isOperaLabel) {
                    addDocTag(lable);
                } else {
                    startJob(new GetDocTagListJob(isRefresh));
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SlideListView> refreshView) {
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reorders and prunes the selection before it is returned.
                sortSelectTags();
                Intent intent = new Intent();
                intent.putExtra("extra_select_tags", (Serializable) selectTags);
                // Result code 1 means a confirmed selection; back() uses 2 for edit results.
                getActivity().setResult(1, intent);
                getActivity().finish();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    private void initEvent() {

        labelList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shifts by one for the row the refreshable list puts before adapter items; for
                // example, clicked position 3 maps to adapter item 2.
                position = position - 1;
                if (!labelList.getRefreshableView().canClick()) {
                    return;
                }
                final DocTagEntity.TagInfo tagInfo = (DocTagEntity.TagInfo) adapter.getItem(position);
                ImageView checkIv = (ImageView) view.findViewById(R.id.label_check);
                // Toggles membership, which relies on TagInfo equality, and updates the check icon
                // directly on the clicked row.
                if (selectTags.contains(tagInfo)) {
                    selectTags.remove(tagInfo);
                    checkIv.setImageResource(R.drawable.picture_unselected);
                } else {
                    selectTags.add(tagInfo);
                    checkIv.setImageResource(R.drawable.pictures_selected);
                }
            }
        });
        adapter.setAdapterCallback(new SelectLableAdapter.OnAdapterCallback() {

            @Override
            public void onLableEdit(DocTagEntity.TagInfo tagInfo) {

                // Without the permission the edit dialog is never opened.
                if (!FunctionPermissionCheck.getInstance().checkPermission(ChooseDocTagFragment.this.requireActivity(), "管理标签")) {
                    return;
                }

                showOperaDialog(3, tagInfo.tagName, tagInfo.tagId);
            }

            @Override
            public void onLableDelete(DocTagEntity.TagInfo tagInfo) {

                if (!FunctionPermissionCheck.getInstance().checkPermission(ChooseDocTagFragment.this.requireActivity(), "管理标签")) {
                    // Also closes the slid-open row, since the delete button was revealed by
                    // sliding it.
                    labelList.getRefreshableView().turnToNormal();
                    return;
                }
                // The operation type 2 doubles as the request code, so the dialog result arrives
                // in onActivityResult with requestCode 2.
                showOperaDialog(2, tagInfo.tagName, tagInfo.tagId);
            }
        });
        labelList.getRefreshableView().setDeleteBtnShowListener(new SlideListView.OnDeleteBtnShowListener() {

            @Override
            public void onDeleteBtnShow(boolean isDeleteShow, ViewGroup itemView) {
                ImageView checkIv = (ImageView) itemView.findViewById(R.id.label_check);
                // The check mark is made invisible rather than gone while the delete button shows,
                // so the row keeps its layout.
                checkIv.setVisibility(isDeleteShow  ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void addSearchView(View headerView) {
        searchEdt = (BVSmartEditText) headerView.findViewById(R.id.edt_search_et);
        searchClearIv = (ImageView) headerView.findViewById(R.id.iv_search_clear);
        searchEdt.setHint("搜索标签");
        searchEdt.setIsNeedShowPopWin(false);
        searchClearIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also fires the text listener below, which restores the
                // unfiltered list.
                searchEdt.setText("");
                searchEdt.requestFocus();
                ScreenUtil.showKeyboard(getActivity(), searchEdt);
            }
        });

        searchEdt.setAfterTextChangedListener(new BVSmartEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs locally over tagInfos without a job; an empty match shows the
                // add-tag hint, and any slid-open row is closed because the rows have changed.
                searchClearIv.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                keyWord = s.toString();
                adapter.updateData(keyWord, tagInfos);
                if (adapter.getData().isEmpty()) {
                    labelList.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相应标签信息，可新增标签", null);
                } else {
                    labelList.clearErrorMsg();
                }
                labelList.getRefreshableView().turnToNormal();
            }
        });
    }

    public void showOperaDialog(int operaType, String lableName, String lableId) {

        OperaLableFragment dialog = OperaLableFragment.newInstance(operaType, lableName, lableId);
        // The dialog reports back through onActivityResult with operaType as requestCode: 2 for
        // delete, 3 for edit.
        dialog.setTargetFragment(this, operaType);
        dialog.show(getFragmentManager(), "");
    }

    private void addDocTag(String tagName) {

        DocTagEntity.OperateDocTagParam param = new DocTagEntity.OperateDocTagParam();
        param.operateType = DocTagEntity.OPERATE_DOC_TAG_ADD;
        // A new tag gets a client-generated UUID without hyphens as its id.
        param.tagInfo = new DocTagEntity.TagInfo(MylubanTool.randomUUIDWithoutHyphen(), tagName);
        startJob(new OperateDocTagJob(param));

        collectLog(1, ppid);
    }

    private void deleteDocTag(String tagId) {

        DocTagEntity.OperateDocTagParam param = new DocTagEntity.OperateDocTagParam();
        param.operateType = DocTagEntity.OPERATE_DOC_TAG_DELETE;
        // Deletion needs only the id, so the name is left empty.
        param.tagInfo = new DocTagEntity.TagInfo(tagId, "");
        startJob(new OperateDocTagJob(param));

        collectLog(2, ppid);
    }

    private void editDocTag(String tagId, String tagName) {

        DocTagEntity.OperateDocTagParam param = new DocTagEntity.OperateDocTagParam();
        param.operateType = DocTagEntity.OPERATE_DOC_TAG_EDIT;
        param.tagInfo = new DocTagEntity.TagInfo(tagId, tagName);
        startJob(new OperateDocTagJob(param));

        collectLog(3, ppid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both extras are read before branching. requestCode 1 is the add flow: it does not start
        // the job here but sets isOperaLabel and starts a refresh, whose listener calls
        // addDocTag(lable).
        lable = data.getStringExtra("extra_lable_value");
        String lableId = data.getStringExtra("extra_lable_id");
        if (requestCode == 1) {
            isOperaLabel = true;
            labelList.clearErrorMsg();
            labelList.setRefreshing();
        } else if (requestCode == 2) {
            deleteDocTag(lableId);
        } else if (requestCode == 3) {
            editDocTag(lableId, lable);
        }
    }

    public void onEventMainThread(DocTagEntity.GetDocTagListResult event) {

        // Any list result, successful or not, makes later loads refreshes.
        isRefresh = true;
        labelList.onRefreshComplete();
        labelList.clearErrorMsg();
        if (event.isSucc) {

            // Replaces the whole list and reapplies the current search keyword, so an active
            // search stays filtered after a reload.
            tagInfos.clear();
            tagInfos.addAll(event.result);
            adapter.updateData(this.keyWord, this.tagInfos);

            // A non-empty list shows the search box and footer, and shows the hint only if the
            // keyword filters everything out; an empty list hides both and always shows the hint.
            if (!event.result.isEmpty()) {
                searchView.setVisibility(View.VISIBLE);
                footer.setVisibility(View.VISIBLE);
                if (adapter.getData().isEmpty()) {
                    labelList.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相应标签信息，可新增标签", null);
                } else {
                    labelList.clearErrorMsg();
                }
            } else {
                searchView.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
                labelList.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相应标签信息，可新增标签", null);
            }
        } else if (!event.isExceptionHandled) {

            // For code 1005 a fixed default message is used when errMsg is null or empty;
            // showErrorMsg then toasts it if tags are loaded, or shows it in the list's error view
            // otherwise.
            if (event.errCode == 1005) {
                showErrorMsg(event.errMsg == null || event.errMsg.isEmpty() ? "无当前工程权限或工程不存在！\n详情请咨询企业管理员" : event.errMsg);
            } else {
                // Other errors keep any loaded list and just toast; with nothing loaded, the error
                // view gets this fragment as retry listener, so tapping retry calls onNetRetry.
                if (!tagInfos.isEmpty()) {
                    searchView.setVisibility(View.VISIBLE);
                    footer.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), event.errMsg, Toast.LENGTH_SHORT).show();
                } else {
                    searchView.setVisibility(View.GONE);
                    footer.setVisibility(View.GONE);
                    labelList.setErrorMsg(R.drawable.hint_net_error, event.errMsg, this);
                }
            }
        }

        // The host activity learns of the outcome only if it implements OnEventStateListener.
        if (getActivity() instanceof OnEventStateListener) {
            ((OnEventStateListener) (getActivity())).onEventState(event.isSucc);
        }
    }

    private void showErrorMsg(String errMsg) {
        if (!tagInfos.isEmpty()) {
            Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
        } else {
            labelList.setErrorMsg(R.drawable.hint_net_error, errMsg, null);
        }
    }

    @Override
    public void onNetRetry() {
        isRefresh = true;
        labelList.setRefreshing();
    }

    public void onEventMainThread(DocTagEntity.OperateDocTagResult result) {

        // This state is reset on every outcome, so a failed add does not leave isOperaLabel set
        // for the next refresh.
        labelList.onRefreshComplete();
        isOperaLabel = false;
        labelList.clearErrorMsg();
        labelList.getRefreshableView().turnToNormal();
        if (result.isSucc) {

            switch (result.param.operateType) {
                // The add result already carries the updated list, so no extra fetch is started.
                case DocTagEntity.OPERATE_DOC_TAG_ADD: {
                    Toast.makeText(getActivity(), "新增标签成功", Toast.LENGTH_SHORT).show();
                    isRefresh = true;
                    tagInfos.clear();
                    tagInfos.addAll(result.result);
                    adapter.updateData(keyWord, tagInfos);
                    if (adapter.getData().isEmpty()) {
                        labelList.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到相应标签信息，可新增标签", null);
                    } else {
                        labelList.clearErrorMsg();
                        searchView.setVisibility(View.VISIBLE);
                        footer.setVisibility(View.VISIBLE);
                    }
                }
                break;

                case DocTagEntity.OPERATE_DOC_TAG_DELETE: {
                    labelList.getRefreshableView().turnToNormal();
                    Toast.makeText(getActivity(), "删除标签成功", Toast.LENGTH_SHORT).show();
                    isRefresh = true;
                    // Deletion reloads the list through a refresh instead of removing the row
                    // locally.
                    labelList.setRefreshing();
                    // Selection matching uses TagInfo equality; the result's TagInfo holds only
                    // the id and an empty name.
                    if (selectTags.contains(result.param.tagInfo)) {
                        int index = selectTags.indexOf(result.param.tagInfo);
                        selectTags.remove(index);
                    }

                    // An empty string records the deletion for back().
                    editSelectTags.put(result.param.tagInfo.tagId, "");
                }
                break;

                case DocTagEntity.OPERATE_DOC_TAG_EDIT: {
                    Toast.makeText(getActivity(), "编辑标签成功", Toast.LENGTH_SHORT).show();
                    isRefresh = true;
                    labelList.setRefreshing();

                    if (selectTags.contains(result.param.tagInfo)) {
                        int index = selectTags.indexOf(result.param.tagInfo);
                        // Renames the selected entry in place, so a later confirm returns the new
                        // name.
                        selectTags.get(index).tagName = result.param.tagInfo.tagName;
                    }

                    editSelectTags.put(result.param.tagInfo.tagId, result.param.tagInfo.tagName);

                }
                break;
                default: {

                }
                break;
            }
        } else if (!result.isExceptionHandled) {

            // Code 1000 also triggers a reload before the error toast.
            if (result.errCode == 1000) {
                isRefresh = true;
                labelList.setRefreshing();
            }
            Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    public void back() {
        // Result code 2 is set only when tags were edited or deleted; otherwise the activity
        // finishes without setting a result here.
        if (!editSelectTags.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("extra_edit_select_tags", (Serializable) editSelectTags);
            getActivity().setResult(2, intent);
        }
        getActivity().finish();
    }

    /**
     * Implemented by the host activity to learn whether a tag list load succeeded.
     */
    public interface OnEventStateListener {
        void onEventState(boolean isSucc);
    }

    // Reorders the selected tags to follow the order of the loaded tag list,
    // dropping selections that are no longer in it.
    private void sortSelectTags() {
        // The outer loop over tagInfos sets the order, and matches use tagId, not equals. Example:
        // loaded [A, B, C] with selected [C, X, A] gives [A, C]; X is dropped because it was not
        // loaded.
        List<DocTagEntity.TagInfo> temp = new ArrayList<>();
        for (DocTagEntity.TagInfo tagInfo : tagInfos) {
            for (DocTagEntity.TagInfo tag : selectTags) {
                if (tag.tagId.equals(tagInfo.tagId)) {
                    temp.add(tag);
                }
            }
        }
        selectTags.clear();
        selectTags.addAll(temp);
    }

    private void collectLog(int type, final int ppid) {
    }

}
