/*
 * Lets the user pick a destination folder for a document upload from a folder tree fetched by a
 * background job, whose result comes back on the main thread through the event bus. The tree is
 * browsed one level at a time: showList holds the rows on screen, while levelList, titleList and
 * currNode grow and shrink together as the user enters a folder, steps back, taps a breadcrumb or
 * jumps to the root. Each successful reload resets those stacks to the root. Confirming passes the
 * deepest selected folder's name and id to UpLoadDocActivity after an upload permission check.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetDocPathTreeJob;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.SelectFolderActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.adapter.DocTitleFolderAdapter;
import com.selroria.bimview4phone.ui.adapter.ProjDocLabelAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.HorizontalListView;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.Stack;

public class ChooseUpDocFolderFragment extends BVBaseFragment {

    private MaterialRefreshLayout folderMrl;
    private RecyclerView folderRv;
    private HorizontalListView titleHlv;
    private TextView confirmTv;
    private TextView cancelTv;
    private TextView rootTv;
    private LinearLayout titleLlyt;
    private LinearLayout bottomLlyt;

    private String deptId;
    private String keyword;

    private ProjDocLabelAdapter folderAdapter;
    private DocTitleFolderAdapter titleAdapter;

    private Stack<MultiItemEntity> originalList = new Stack<>();     // 根层级原始数据
    private Stack<MultiItemEntity> showList = new Stack<>();         // 本层级显示的Item
    /**
     * One snapshot of the row list per level entered, pushed before showList is replaced; its size
     * equals the current depth, and titleList and currNode are kept at the same size so index
     * depth-1 in each refers to the same folder.
     */
    private Stack<Stack<MultiItemEntity>> levelList = new Stack<>(); // 记录层级的List
    private Stack<String> titleList = new Stack<>();                 // 头部的标题列表
    private Stack<DocPathEntity.DocPathTreeBaseResult> currNode = new Stack<>(); // 选取的文件夹

    private boolean allPathAuth;    // 当前工程 是否拥有所有文件夹权限

    private UpdateTitleListener updateTitleListener;  // 更新标题监听

    /**
     * Browse mode stores only deptId, so keyword stays null when the tree job is started.
     */
    public static ChooseUpDocFolderFragment newInstance(String deptId) {
        ChooseUpDocFolderFragment fragment = new ChooseUpDocFolderFragment();
        Bundle args = new Bundle();
        args.putString("ChooseUpDocFolderFragment.deptId", deptId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search mode stores only keyword, leaving deptId null in the request parameters.
     */
    public static ChooseUpDocFolderFragment newInstanceForSearch(String keyword) {
        ChooseUpDocFolderFragment fragment = new ChooseUpDocFolderFragment();
        Bundle args = new Bundle();
        args.putString("ChooseUpDocFolderFragment.keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    public void setUpdateTitleListener(UpdateTitleListener updateTitleListener) {
        this.updateTitleListener = updateTitleListener;
    }

    /**
     * Reloads at once when the view exists; otherwise the value waits for the refresh started at
     * the end of initView, though onCreate overwrites it from the arguments if it runs afterwards.
     */
    public void setFilterArg(String keyword) {
        this.keyword = keyword;
        if (folderMrl != null)
            folderMrl.autoRefresh();
    }

    /**
     * Suited to back-press handling: inside a folder it steps up one level and returns false so
     * the caller keeps the screen; at the root, with no level snapshots, it returns true.
     */
    public boolean canBack() {
        if (!ListUtil.isEmpty(levelList)) {
            back();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("ChooseUpDocFolderFragment.keyword");
            deptId = bundle.getString("ChooseUpDocFolderFragment.deptId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_folder, container, false);
        bindView(view);
        initView();
        return view;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void bindView(View view) {
        folderMrl = (MaterialRefreshLayout) view.findViewById(R.id.mrl_choose_folder);
        folderRv = (RecyclerView) view.findViewById(R.id.rv_choose_folder);
        titleHlv = (HorizontalListView) view.findViewById(R.id.hlv_title);
        confirmTv = (TextView) view.findViewById(R.id.tv_confirm);
        cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        rootTv = (TextView) view.findViewById(R.id.tv_root);
        titleLlyt = (LinearLayout) view.findViewById(R.id.llyt_titles);
        bottomLlyt = (LinearLayout) view.findViewById(R.id.llyt_bottom);
    }

    private void initView() {
        folderMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Every pull or autoRefresh reruns the tree request; the answer arrives in
                // onEventMainThread.
                startDocPathTreeJob();
            }
        });

        // 回到根目录
        rootTv.setOnClickListener(v -> {
            // Re-enables pull-to-refresh, which is off while a folder is open, then rebuilds the
            // root rows from originalList without a new request.
            folderMrl.setEnabled(true);
            currNode.clear();
            levelList.clear();
            showList.clear();
            showList.addAll(originalList);
            folderAdapter.setNewData(showList);

            confirmTv.setText("上传至：");
            confirmTv.setBackgroundColor(requireActivity().getResources().getColor(R.color.ensure_nor));

            titleLlyt.setVisibility(View.GONE);
            titleList.clear();
            titleAdapter.notifyDataSetChanged();
            setTitle("");
        });


        // 头部的文件夹层级
        titleAdapter = new DocTitleFolderAdapter(requireActivity(), titleList);
        titleHlv.setAdapter(titleAdapter);
        titleHlv.setOnItemClickListener((parent, view, position, id) -> {
            // 退回到点击的层级
            int tempCuListSize = levelList.size();
            for (int i = 1; i < tempCuListSize - position; i++) {
                titleList.pop();
                currNode.pop();
                // 更新显示的数据
                if (position != tempCuListSize - 1) {
                    // Each pass copies the top snapshot before popping it, so after the last pass
                    // showList has the rows that were shown while the tapped folder was open.
                    showList.clear();
                    showList.addAll(levelList.get(levelList.size() - 1));
                }
                levelList.pop();
            }
            if (showList.isEmpty()) {
                folderAdapter.setErrorMsg(getContext(),
                        R.drawable.hint_content_empty, "没有搜索到文件夹", null);
            }
            folderAdapter.setNewData(showList);

            if (!currNode.isEmpty())
                confirmTv.setText("上传至：" + currNode.get(currNode.size() - 1).pathName);
            titleAdapter.notifyDataSetChanged();
            // titleList still has at least one entry here because popping stops at depth p+1.
            setTitle(titleList.get(titleList.size() - 1));
        });


        // 目录列表
        folderRv.setLayoutManager(new RvWrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        folderAdapter = new ProjDocLabelAdapter(showList, null);
        folderRv.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A reload resets the view to the root, so pull-to-refresh stays off while a folder is
            // open.
            folderMrl.setEnabled(false);
            // The tapped row becomes the current selection before its children replace the list.
            DocPathEntity.DocPathTreeBaseResult hier = (DocPathEntity.DocPathTreeBaseResult) showList.get(position);
            confirmTv.setText("上传至：" + hier.pathName);
            confirmTv.setBackgroundResource(R.drawable.common_btn_selector);
            currNode.push(hier);
            // path 增加点击的点
            Stack<MultiItemEntity> levelNodeList = new Stack<>();
            levelNodeList.addAll(showList);
            levelList.add(levelNodeList);

            // 更新显示的数据
            showList.clear(); // 清空显示的数据
            // A folder without subfolders still counts as entered: the empty message shows, but
            // the folder stays selected for upload.
            if (!ListUtil.isEmpty(hier.subList)) {
                showList.addAll(hier.subList);
            }
            if (showList.isEmpty()) {
                folderAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到文件夹", null);
            }
            folderAdapter.setKeyWord(keyword);
            folderAdapter.setNewData(showList);

            // 保存显示的步骤
            titleLlyt.setVisibility(View.VISIBLE);
            titleList.add(hier.pathName);
            titleAdapter.notifyDataSetChanged();
            setTitle(hier.pathName);
        });

        // 确定
        confirmTv.setOnClickListener(v -> {
            DocPathEntity.DocPathTreeBaseResult selectFolder;
            if (!currNode.isEmpty()) {
                // With the three stacks equal in size, index levelList.size()-1 is the top of
                // currNode, the deepest folder entered.
                selectFolder = currNode.get(levelList.size() - 1);
            } else {
                Toast.makeText(requireActivity(), "请选择上传目录！", Toast.LENGTH_LONG).show();
                return;
            }
            // DocTools decides from the project-wide flag and the folder's own auth statuses; when
            // it returns false nothing is launched.
            if (!DocTools.checkDocPermission(getActivity(),
                    allPathAuth, selectFolder.authStatuses, DocPermissionType.DOC_AUTHTYPE_UPLOAD)) {
                return;
            }
            Intent intent = new Intent(requireActivity(), UpLoadDocActivity.class);
            intent.putExtra("type_key_on_new_intent", 6);
            intent.putExtra("folder_name", selectFolder.pathName);
            intent.putExtra("folder_value", selectFolder.pathId);
            // If UpLoadDocActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
            // activities above it instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        // 取消
        cancelTv.setOnClickListener(v -> requireActivity().finish());

        folderMrl.autoRefresh();
    }

    private void startDocPathTreeJob() {
        // The request carries a fixed first argument of 1 plus deptId; keyword goes to the job
        // separately.
        DocPathEntity.DocPathTreeParam param = new DocPathEntity.DocPathTreeParam(
                1,
                deptId
        );

        startJob(new GetDocPathTreeJob(param, keyword));
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DocPathEntity.GetDocPathTreeResult result) {
        // Stops the spinner for every outcome, success or failure.
        if (folderMrl.isRefreshing()) folderMrl.finishRefresh();

        if (result.isSucc) {
            allPathAuth = result.result.allPathAuth;
            showList.clear();
            // originalList keeps the root rows so the root link can restore them without another
            // request.
            originalList.clear();
            // A reload always shows the root, so the navigation stacks go back to the root too.
            folderMrl.setEnabled(true);
            currNode.clear();
            levelList.clear();
            titleList.clear();
            titleAdapter.notifyDataSetChanged();
            confirmTv.setText("上传至：");
            confirmTv.setBackgroundColor(requireActivity().getResources().getColor(R.color.ensure_nor));
            setTitle("");
            // An empty tree hides both the breadcrumb bar and the confirm/cancel bar, leaving only
            // the empty-state message.
            if (ListUtil.isEmpty(result.result.pathList)) {
                titleLlyt.setVisibility(View.GONE);
                bottomLlyt.setVisibility(View.GONE);
                folderAdapter.setErrorMsg(getContext(),
                        R.drawable.hint_content_empty, "没有搜索到文件夹", null);
            } else {
                titleLlyt.setVisibility(View.GONE);
                bottomLlyt.setVisibility(View.VISIBLE);

                showList.addAll(result.result.pathList);
                originalList.addAll(result.result.pathList);
            }
            folderAdapter.setKeyWord(keyword);
            folderAdapter.setNewData(showList);
        } else if (!result.isExceptionHandled) {
            // Code 1005 gets a fixed message, replaced by the server's errMsg when it is
            // non-empty, and the list is cleared so no stale folder can be chosen.
            if (result.errCode == 1005) {
                String errMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                if (!TextUtils.isEmpty(result.errMsg))
                    errMsg = result.errMsg;
                folderAdapter.setErrorMsg(
                        requireActivity(),
                        R.drawable.hint_net_error,
                        errMsg, null);

                folderAdapter.setNewData(null);
                titleLlyt.setVisibility(View.GONE);
                bottomLlyt.setVisibility(View.GONE);
            } else {
                // For other errors, an empty screen shows the error with a retry action that
                // restarts the refresh; otherwise the current rows stay and only a toast appears.
                if (showList.isEmpty()) {
                    titleLlyt.setVisibility(View.GONE);
                    bottomLlyt.setVisibility(View.GONE);
                    folderAdapter.setErrorMsg(getContext(),
                            R.drawable.hint_net_error, result.getErrMsg(), () -> folderMrl.autoRefresh());
                } else
                    Toast.makeText(requireActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Requires at least one level snapshot, since lastElement throws on an empty stack; canBack
     * checks this first. Restores the parent rows, drops one selection and one crumb, and sets the
     * confirm text to the new current folder or the plain root label.
     */
    private void back() {
        showList.clear();
        showList.addAll(levelList.lastElement());
        levelList.remove(levelList.lastElement());

        currNode.pop();
        if (!currNode.isEmpty()) {
            confirmTv.setBackgroundResource(R.drawable.common_btn_selector);
            confirmTv.setText("上传至：" + currNode.get(currNode.size() - 1).pathName);
        } else {
            confirmTv.setBackgroundColor(requireActivity().getResources().getColor(R.color.ensure_nor));
            confirmTv.setText("上传至：");
        }

        folderAdapter.setKeyWord(keyword);
        folderAdapter.setNewData(showList);
        // Back at the root the breadcrumbs are cleared outright and refresh is enabled again.
        if (levelList.isEmpty()) {
            folderMrl.setEnabled(true);
            titleLlyt.setVisibility(View.GONE);
            titleList.clear();
            titleAdapter.notifyDataSetChanged();
            setTitle("");
        } else {
            titleList.pop();
            titleAdapter.notifyDataSetChanged();
            setTitle(titleList.lastElement());
        }
    }

    /**
     * An empty title means the root. In SelectFolderActivity the listener gets a default
     * upload-folder title at the root; in BVSearchActivity the raw title and root flag go to the
     * activity. Without a listener in SelectFolderActivity nothing is updated.
     */
    private void setTitle(String title) {
        boolean isRoot = TextUtils.isEmpty(title);
        if (requireActivity() instanceof SelectFolderActivity) {
            if (updateTitleListener != null) {
                updateTitleListener.update(isRoot ? "上传目录" : title);
                return;
            }
        }
        if (requireActivity() instanceof BVSearchActivity) {
            ((BVSearchActivity) requireActivity()).setTitle(title, isRoot);
        }
    }

    /**
     * Lets the host receive the title to display as the user moves between levels.
     */
    public interface UpdateTitleListener {
        void update(String title);
    }
}
