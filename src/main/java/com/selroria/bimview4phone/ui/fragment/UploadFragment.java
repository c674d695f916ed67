/*
 * Collects everything a document upload needs: attachments, a target folder, tags, a picture
 * quality mode, and what the document relates to (an organization node, a project, components,
 * component types or a component group). All of it is gathered into one UploadDocLocalInfo, and on
 * upload the fragment checks the files, the parameters and the network before passing that record
 * to the registered listener. Selections come back three ways: onActivityResult for tags and
 * attachments, the public onNewIntent for the folder, quality, organization and relation results,
 * and chooseOrgInfoLauncher for the location. initView must run before onNewIntent, because it
 * creates the record. The uploadDocInfo field and uploadDocLocalInfo.uploadDocInfo are one object,
 * so writes through either name reach the same request.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.bimview4phone.logaspectj.DocGroup;
import com.selroria.bimview4phone.ui.activity.ChooseBuweiCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseCompGroupActivity;
import com.selroria.bimview4phone.ui.activity.ChooseCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChoosePicQualityActivity;
import com.selroria.bimview4phone.ui.activity.SGDGraphActivity;
import com.selroria.bimview4phone.ui.activity.SelectFolderActivity;
import com.selroria.bimview4phone.ui.activity.SelectLabelActivity;
import com.selroria.bimview4phone.ui.activity.SelectProjectActivity;
import com.selroria.lib_basic.media.MediaBean;
import com.selroria.lib_basic.media.PreviewVideoActivity;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.business.org.ChooseOrgInfo;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.CompGroupEntity;
import com.selroria.mylubancommon.events.DocUploadEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.ChooseDeptOrgActivity;
import com.selroria.mylubancommon.ui.activity.LubanActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.HorizontalListView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UploadFragment extends BVBaseFragment {

    //连接类型
    private TextView relTv;
    private TextView labelNameTv;
    //标签
    private RelativeLayout rllyTag;
    private HorizontalListView tagListView;
    //图片清晰度
    private int picQuType = 2;
    private RelativeLayout picQuRl;
    private TextView picQuTv;
    //上传
    private Button upDateBt;
    //文件夹
    private TextView folderNameTv;

    private LBAttachmentView attachmentView;

    /**
     * Set by getUpLoadFileInfo when an attachment's path no longer exists on disk. Only the upload
     * click reads it, and that click resets it after showing the warning.
     */
    private boolean fileDelect;

    /**
     * deptId, deptName, nodeId and nodeType describe the organization node the upload belongs to.
     * They come from the project extra (dept fields only), from the current org info, or from
     * chooseOrgInfoLauncher. nodeType 4 is labelled as a section (标段) and also supplies
     * matchMajorCode in the enterType 3 dialog.
     */
    private String deptId;
    private String deptName;
    private String nodeId;
    private int nodeType;
    private TextView locationTv;
    //进入类型
    private Integer enterType;

    private DocUploadEvent.UploadDocInfo uploadDocInfo;

    private List<DocTagEntity.TagInfo> selectTags = new ArrayList<>();

    private DocUploadEvent.UploadDocLocalInfo uploadDocLocalInfo;
    /**
     * Null when the activity was opened without a "proj" extra. The finishSelect methods replace
     * it with the project returned from a chooser.
     */
    private ProjInfo projInfo;

    /**
     * Selects the target view in updateItemUI: the first three constants write the relation label
     * and FOLDER writes the folder label.
     */
    private enum UPDATE_TYPE {
        DEPT_ORG,
        RELATION,
        COMP_GROUP,
        FOLDER,
    }

    /**
     * 数据传输接口
     */
    private OnDataTransmissionListener mListener;

    public interface OnDataTransmissionListener {
        void dataTransmission(DocUploadEvent.UploadDocLocalInfo uploadDocLocalInfo);
    }

    /**
     * 设置数据传输接口
     */
    public void setOnDataTransmissionListener(OnDataTransmissionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must come first, because initView attaches listeners to the views it looks up.
        View convertView = inflater.inflate(R.layout.activity_upload_doc, container, false);
        bindView(convertView);
        initView();
        return convertView;
    }

    protected void bindView(View convertView) {
        //加载ffmpeg
        try {
            // A null response handler is passed to loadBinary. On devices where FFmpeg is
            // unsupported, the exception is only printed and the fragment carries on without it.
            FFmpeg.getInstance(ApplicationHolder.getContext()).loadBinary(null);
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
        }
        //连接
        relTv = convertView.findViewById(R.id.tv_conn_modle_upload);
        labelNameTv = convertView.findViewById(R.id.tv_conn_label);

        //图片质量
        picQuRl = convertView.findViewById(R.id.rlly_conn_pic_quality);
        picQuTv = convertView.findViewById(R.id.iv_unconn_pic_quality);

        //上传布局
        upDateBt = convertView.findViewById(R.id.upLoad_bt);

        //目录
        folderNameTv = convertView.findViewById(R.id.tv_conn_folder);

        //标签列表
        tagListView = convertView.findViewById(R.id.tlv_tags);
        rllyTag = convertView.findViewById(R.id.rlly_select_tag);
        //位置
        locationTv = convertView.findViewById(R.id.tv_location);
        //附件
        attachmentView = (LBAttachmentView) convertView.findViewById(R.id.lbav_upload_doc);
    }

    protected void initView() {
        enterType = requireActivity().getIntent().getIntExtra("com.luban.entertype", -1);
        uploadDocLocalInfo = new DocUploadEvent.UploadDocLocalInfo();
        uploadDocInfo = new DocUploadEvent.UploadDocInfo();
        // Links the two records so that uploadDocInfo and uploadDocLocalInfo.uploadDocInfo name
        // one object.
        uploadDocLocalInfo.uploadDocInfo = uploadDocInfo;
        //接收附件
        AttachmentEntity.AttachmentInfo attachment = (AttachmentEntity.AttachmentInfo) requireActivity().getIntent().getSerializableExtra("attachment_info");
        // An attachment handed in by the host is preloaded, and the button shows the count out of
        // 100; one attachment gives "开始上传(1/100)".
        if (attachment != null) {
            attachmentView.addAttachment(attachment);
            upDateBt.setText(String.format("开始上传(%s/100)", attachmentView.getAttachment().size()));
        }
        //图片上传模式
        picQuTv.setText("流畅模式(推荐)");


        //连接类型
        relTv.setOnClickListener(v -> {
            // Organization mode. matchMajorCode is nodeId only when the node is a section
            // (nodeType 4), and null otherwise. The three component choices call
            // SelectProjectActivity with first arguments 2, 3 and 6 respectively.
            if (enterType == 3) {
                final String[] items = new String[]{"按组织选择", "与构件相关", "与构件类型相关", "与构件组相关"};
                AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setItems(items, (arg0, arg1) -> {
                    String matchMajorCode = null;
                    if (nodeType == 4){
                        matchMajorCode = nodeId;
                    }
                    switch (items[arg1]) {
                        case "按组织选择":
                            ChooseDeptOrgActivity.enter(requireActivity(), 2, nodeId, nodeType);
                            break;
                        case "与构件相关":
                            SelectProjectActivity.enterActivity(requireActivity(), 2, 2, deptId,matchMajorCode);
                            break;
                        case "与构件类型相关":
                            SelectProjectActivity.enterActivity(requireActivity(), 3, 2, deptId,matchMajorCode);
                            break;
                        case "与构件组相关":
                            SelectProjectActivity.enterActivity(requireActivity(), 6, 2, deptId,matchMajorCode);
                            break;
                    }
                }).show();
                dialog.setCanceledOnTouchOutside(true);

            } else if (enterType == 2) {
                // enterType 2 keeps the relation fixed, so the click does nothing.
                return;
            } else {
                // Every project-based option reads projInfo fields, so without a project the
                // dialog is not shown.
                if (projInfo == null) {
                    return;
                }
                final String[] items;
                // When the relation is already the project (relType 1), the "related to project"
                // choice is left out because it would change nothing.
                if (uploadDocLocalInfo.uploadDocInfo.relType != 1) {
                    items = new String[]{"与工程相关", "与构件相关", "与构件类型相关", "与构件组相关"};
                } else {
                    items = new String[]{"与构件相关", "与构件类型相关", "与构件组相关"};
                }
                AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setItems(items, (arg0, arg1) -> {
                    switch (items[arg1]) {
                        case "与工程相关":
                            // The project relation is set at once, from the current projInfo,
                            // without opening another screen.
                            updateRelationUI(1, projInfo.projName, String.valueOf(projInfo.ppid));
                            break;
                        case "与构件相关":
                            connCompJump();
                            break;
                        case "与构件类型相关":
                            connComptypeJump();
                            break;
                        case "与构件组相关":
                            ChooseCompGroupActivity.enter(requireActivity(), projInfo.ppid);
                            break;
                    }
                }).show();
                dialog.setCanceledOnTouchOutside(true);
            }
        });

        //选择目录
        folderNameTv.setOnClickListener(v -> SelectFolderActivity.enter(requireActivity(), deptId));

        //选择标签
        rllyTag.setOnClickListener(v -> selectTag());
        tagListView.setOnClickListener(v -> selectTag());

        //图片上传模式
        picQuRl.setOnClickListener(view -> {
            // The current mode is passed so the chooser can mark it. The chooser is started
            // without a request code, so onActivityResult never sees its answer; onNewIntent case
            // 5 is where a quality choice is read.
            Intent intent = new Intent(requireActivity(), ChoosePicQualityActivity.class);
            intent.putExtra("choose_type", picQuType);
            startActivity(intent);
        });

        //上传
        upDateBt.setOnClickListener(v -> {
            // The file list is rebuilt from the attachment view on every click. Any missing file
            // is dropped from it and also raises fileDelect.
            uploadDocLocalInfo.uploadFileList = getUpLoadFileInfo(attachmentView.getAttachment());
            // If any file is gone, only the warning is shown and nothing is uploaded. The flag is
            // cleared so the next click checks again.
            if (fileDelect) {
                ((LubanActivity) requireActivity()).showToast("部分文件不存在，请确认！");
                fileDelect = false;
            } else {
                if (checkUploadParam()) {
                    // 1 means no network, so only a toast is shown. 2 means Wi-Fi, so the record
                    // is handed off directly. 3 means another network, so a confirmation showing
                    // the estimated traffic is shown first.
                    switch (isWiFiEv()) {
                        case 1:
                            ((BaseActivity) requireActivity()).showToast(LbString.network_disable);
                            break;
                        case 2:
                            if (mListener != null) {
                                mListener.dataTransmission(uploadDocLocalInfo);
                            }
                            //log埋点
                            int ppid = 0;
                            if (projInfo != null && projInfo.ppid != null) {
                                ppid = projInfo.ppid;
                            }
                            collectLog(ppid, uploadDocLocalInfo.uploadDocInfo.relType, picQuType, getTypes(uploadDocLocalInfo), uploadDocLocalInfo.uploadFileList.size());
                            // Attachments are cleared after the hand-off, so the button returns to
                            // a count of 0.
                            clearPicInfo();
                            break;
                        case 3:
                            noWifiPrompt();
                            break;
                    }
                }
            }
        });
        //初始化部门信息
        initDeptInfo();
        //判断数据是否初始化
        if (requireActivity().getIntent().getIntExtra("hasInitData", 0) == 1) {
            onNewIntent(requireActivity().getIntent());
            DocPathEntity.DocPathTreeBaseResult node = (DocPathEntity.DocPathTreeBaseResult) requireActivity().getIntent().getSerializableExtra("uploadFolder");
            if (node != null) {
                Intent intent = new Intent();
                intent.putExtra("type_key_on_new_intent", 6);
                intent.putExtra("folder_name", node.pathName);
                intent.putExtra("folder_value", node.pathId);
                onNewIntent(intent);
            }
        }

        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                // fileType 1 is a photo, 4 a video and 5 a document, matching the types
                // getUpLoadFileInfo assigns. Other types do nothing when opened.
                switch (item.fileType) {
                    case 1:
                        // The photo editor indexes photos only, so the list position is converted
                        // to an index among the photos.
                        attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(position));
                        break;
                    case 4:
                        Intent intent = new Intent(requireActivity(), PreviewVideoActivity.class);
                        intent.putExtra("PreviewVideoActivity.filePath", item.path);
                        if (item.extData instanceof MediaBean) {
                            // The content Uri is added only when extData is a MediaBean; otherwise
                            // the preview gets just the file path.
                            intent.putExtra("PreviewVideoActivity.fileUri", ((MediaBean) item.extData).getUri());
                        }
                        startActivity(intent);
                        break;
                    case 5:
                        attachmentView.openFile(item.path);
                        break;
                }
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
                // The upload label is refreshed after each removal so its count stays in step with
                // the view.
                attachmentView.removeAttachment(position);
                upDateBt.setText(String.format("开始上传(%s/100)", attachmentView.getAttachment().size()));
            }

            @Override
            public void onAdd() {
                // Dialog choices 0 to 3 open the camera, the album, video capture and local
                // documents. Any other index is ignored.
                attachmentView.showActionDialog((dialog, which) -> {
                    switch (which) {
                        case 0:
                            attachmentView.enterCustomCamera();
                            break;
                        case 1:
                            attachmentView.enterAlbum();
                            break;
                        case 2:
                            attachmentView.enterVideo();
                            break;
                        case 3:
                            attachmentView.enterLocalDoc();
                            break;
                        default:
                            break;
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the attachment view first, and the count is refreshed even when
        // data is null. Camera, album and document picks therefore update the label before the tag
        // handling below.
        attachmentView.onActivityResult(requestCode, resultCode, data);
        upDateBt.setText(String.format("开始上传(%s/100)", attachmentView.getAttachment().size()));

        // Only the tag result needs the returned intent; without data, tags stay as they are.
        if (data == null) return;
        switch (requestCode) {
            // Request code 0 is the one selectTag uses. Result 1 replaces the whole selection;
            // result 2 carries a map from tagId to its new name.
            case 0://标签
                if (resultCode == 1) {
                    selectTags.clear();
                    List<DocTagEntity.TagInfo> tempSelect = (List<DocTagEntity.TagInfo>) data.getSerializableExtra("extra_select_tags");
                    selectTags.addAll(tempSelect);
                } else if (resultCode == 2) {
                    //修改了标签列表中已经选择的标签项
                    Iterator<DocTagEntity.TagInfo> iterator = selectTags.iterator();
                    Map<String, String> maps = (Map<String, String>) data.getSerializableExtra("extra_edit_select_tags");
                    while (iterator.hasNext()) {
                        DocTagEntity.TagInfo temp = iterator.next();
                        String key = temp.tagId;
                        if (maps.get(key) != null && TextUtils.isEmpty(maps.get(key))) {
                            iterator.remove();
                        }
                        if (maps.get(key) != null && !TextUtils.isEmpty(maps.get(key))) {
                            temp.tagName = maps.get(key);
                        }
                    }
                }
                // Runs for any result code, so the chips and uploadDocInfo.tagList are rebuilt
                // from selectTags each time.
                updateSelectTagUi();
                break;
        }
    }

    /**
     * This is not a Fragment callback; the host activity must forward intents here. The
     * "type_key_on_new_intent" codes are 6 folder, 5 quality, 7 organization, 1 relation result
     * and 8 component group, and unknown codes are ignored.
     */
    public void onNewIntent(Intent intent) {
        switch (intent.getIntExtra("type_key_on_new_intent", -1)) {
            case 6:
                String folderName = intent.getStringExtra("folder_name");
                String folderValue = intent.getStringExtra("folder_value");
                updateItemUI(UPDATE_TYPE.FOLDER, folderName);
                // pathId is the value checkUploadParam requires before an upload is allowed.
                uploadDocInfo.pathId = folderValue;
                break;
            case 5:
                // A missing extra falls back to 2. uploadMode is stored next to it because
                // getUpLoadFileInfo and getFilesSize read the mode from the record, not from
                // picQuType.
                picQuType = intent.getIntExtra("picqu_value", 2);
                picQuTv.setText(picQuType == 2 ? "流畅模式(推荐)" : "原文件模式");
                uploadDocLocalInfo.uploadMode = picQuType;
                break;
            case 7:
                //组织
                OrgInfo tree = (OrgInfo) intent.getSerializableExtra("key_on_new_intent_dept_org");
                updateDeptOrgUI(tree);
                break;
            case 1:
                // "type_key" picks the chooser result: 1 project, 2 components, 3 component types.
                // Any other value resets the relation to the current organization node via type 0.
                int type = intent.getIntExtra("type_key", -1);
                switch (type) {
                    case 1:
                        finishSelectProject(intent);
                        break;
                    case 2:
                        finishSelectComp(intent);
                        break;
                    case 3:
                        finishSelectCompType(intent);
                        break;
                    default:
                        updateRelationUI(0, deptName, nodeId);
                        break;
                }
                break;
            case 8:
                CompGroupEntity.CompGroupItem compGroupItem = (CompGroupEntity.CompGroupItem) intent.getSerializableExtra("key_on_new_intent_comp_group");
                // A missing ppid becomes 0, which is then stored as nodeId "0".
                int ppid = intent.getIntExtra("key_on_new_intent_ppid", 0);
                updateCompGroupUI(compGroupItem, ppid);
                break;

        }
    }

    /**
     * 初始化部门信息
     */
    private void initDeptInfo() {
        // In project mode only deptId and deptName are copied, so nodeId and nodeType keep their
        // defaults, null and 0. Without a project, the current org info fills all four fields.
        projInfo = (ProjInfo) requireActivity().getIntent().getSerializableExtra("proj");
        if (projInfo != null) {
            deptId = projInfo.deptId;
            deptName = projInfo.deptName;
        } else {
            deptId = MlShareData.Instance().getCurrentOrgInfo().getDeptId();
            nodeId = MlShareData.Instance().getCurrentOrgInfo().getId();
            nodeType = MlShareData.Instance().getCurrentOrgInfo().getType();
            deptName = MlShareData.Instance().getCurrentOrgInfo().getName();
        }
        locationTv.setText(deptName);
        // Outside organization mode the arrow drawable is removed so the location looks fixed. The
        // click listener checks enterType again, so tapping it does nothing.
        if (enterType != 3) {
            locationTv.setCompoundDrawables(null, null, null, null);
        }
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterType == 3)
                    chooseOrgInfoLauncher.launch(null);
            }
        });
    }

    private void finishSelectProject(Intent intent) {
        // The chosen project replaces projInfo, and the relation becomes the project itself with
        // its ppid as the node id.
        projInfo = (ProjInfo) intent.getSerializableExtra("proj");
        updateRelationUI(1, projInfo.projName, String.valueOf(projInfo.ppid));
    }

    private void finishSelectComp(Intent intent) {
        // projInfo is replaced by the project returned with the components. Each later relation
        // choice then uses that project's ppid and type.
        List<GraphDefine.CompInfo> comp = (List<GraphDefine.CompInfo>) intent.getSerializableExtra("comp");

        //构件
        projInfo = (ProjInfo) intent.getSerializableExtra("proj");
        List<CollaborationEntity.CompBind> compBinds = new ArrayList<>();
        // Only a non-empty selection changes anything; an empty result leaves the previous
        // relation and bindings in place.
        if ((!ListUtil.isEmpty(comp)) && (comp.size() > 0)) {
            for (GraphDefine.CompInfo compInfo : comp) {
                CollaborationEntity.CompBind uploadDocCompBind = new CollaborationEntity.CompBind();
                uploadDocCompBind.handle = compInfo.guid;
                // For projects whose projType is not 2, the component's major is overwritten with
                // the mapped project major before its tree paths are built. This changes the
                // CompInfo objects taken from the intent.
                if (projInfo.projType != 2) {
                    compInfo.major = MylubanTool.mapMajor(projInfo.projType);
                }
                List<String> treePaths = MylubanTool.compInfo2TreePaths(compInfo);
                uploadDocCompBind.treePaths = treePaths;
                compBinds.add(uploadDocCompBind);
            }
            // updateRelationUI sets relType 2. setUploadDocInfo keeps docCompBind for that value
            // and clears compGroupIds, and the new bindings are then stored.
            updateRelationUI(2, null, String.valueOf(projInfo.ppid));
            uploadDocLocalInfo.uploadDocInfo.docCompBind = compBinds;
        }
    }

    private void finishSelectCompType(Intent intent) {
        List<CollaborationEntity.BimBind> comp = (List<CollaborationEntity.BimBind>) intent.getSerializableExtra("comptype");
        projInfo = (ProjInfo) intent.getSerializableExtra("proj");
        List<CollaborationEntity.CompBind> compBinds = new ArrayList<>();
        if ((comp != null) && (!comp.isEmpty())) {
            for (CollaborationEntity.BimBind compInfo : comp) {
                CollaborationEntity.CompBind uploadDocCompBind = new CollaborationEntity.CompBind();
                List<String> treePaths;
                // Tree paths supplied by the chooser are used as they are. Only when they are
                // absent is spec mapped from projType (for non-2 projects) and the paths built
                // from the bind.
                if (!ListUtil.isEmpty(compInfo.treePaths)) {
                    treePaths = compInfo.treePaths;
                } else {
                    if (projInfo.projType != 2) {
                        compInfo.spec = MylubanTool.mapMajor(projInfo.projType);
                    }
                    treePaths = MylubanTool.bimBind2TreePaths(compInfo);
                }
                uploadDocCompBind.treePaths = treePaths;
                compBinds.add(uploadDocCompBind);
            }
            updateRelationUI(3, null, String.valueOf(projInfo.ppid));
            uploadDocLocalInfo.uploadDocInfo.docCompBind = compBinds;
        }

    }

    /**
     * Maps a relation kind to its label and node data. For example, type 1 with name "A" and ppid
     * "12" shows "(工程)A" and stores nodeType 5, nodeId "12" and relType 1. Type 0 uses nodeType 4
     * for a section or 1 otherwise, types 2 and 3 store relType 2 and 3, and other types change
     * nothing.
     */
    private void updateRelationUI(int type, String buWeiName, String ppid) {
        String relType = "";
        Integer relationType = 1;
        Integer projNodeType = 5;
        switch (type) {
            case 0:
                relType = this.nodeType == 4 ? "(标段)" : "(项目)";
                relType += TextUtils.isEmpty(buWeiName) ? "" : buWeiName;
                updateItemUI(UPDATE_TYPE.RELATION, relType);
                setUploadDocInfo(this.nodeType == 4 ? 4 : 1, ppid, relationType);
                break;
            case 1:
                relType = "(工程)";
                relType += buWeiName;
                updateItemUI(UPDATE_TYPE.RELATION, relType);
                setUploadDocInfo(projNodeType, ppid, relationType);
                break;
            case 2:
                updateItemUI(UPDATE_TYPE.RELATION, "构件");
                setUploadDocInfo(projNodeType, ppid, 2);
                break;
            case 3:
                updateItemUI(UPDATE_TYPE.RELATION, "构件类型");
                setUploadDocInfo(projNodeType, ppid, 3);
                break;
            default:
                break;
        }
    }

    /**
     * A null org is ignored. Org types 2 and 3 become node type 1, 4 and 6 become 4, 7 becomes 3,
     * 8 becomes 2 and 9 becomes 5. Any other type keeps the old label and passes a null node type.
     */
    private void updateDeptOrgUI(OrgInfo response) {
        if (response == null) {
            return;
        }
        Integer type = null;
        switch (response.getType()) {
            case 2:
            case 3://项目
                updateItemUI(UPDATE_TYPE.DEPT_ORG, "(项目)" + response.getName());
                type = 1;
                break;
            case 4://标段
            case 6:
                updateItemUI(UPDATE_TYPE.DEPT_ORG, "(标段)" + response.getName());
                type = 4;
                break;
            case 7://单项
                updateItemUI(UPDATE_TYPE.DEPT_ORG, "(单项)" + response.getName());
                type = 3;
                break;
            case 8://单位
                updateItemUI(UPDATE_TYPE.DEPT_ORG, "(单位)" + response.getName());
                type = 2;
                break;
            case 9://工程
                updateItemUI(UPDATE_TYPE.DEPT_ORG, "(工程)" + response.getName());
                type = 5;
                break;
            default:
                break;
        }
        setUploadDocInfo(type, response.getId(), 1);
    }

    private void updateCompGroupUI(CompGroupEntity.CompGroupItem compGroupItem, int ppid) {
        // A null item still shows the "(构件组)" prefix, but then the previous compGroupIds are kept.
        // relType 5 stops setUploadDocInfo from clearing the ids that were just set.
        String compGroupName = "(构件组)" + (compGroupItem == null ? "" : compGroupItem.name);
        updateItemUI(UPDATE_TYPE.COMP_GROUP, compGroupName);
        if (compGroupItem != null) {
            uploadDocLocalInfo.uploadDocInfo.compGroupIds = Collections.singletonList(compGroupItem.compGroupId);
        }
        setUploadDocInfo(5, String.valueOf(ppid), 5);
    }

    private void updateItemUI(UPDATE_TYPE updateType, String value) {
        switch (updateType) {
            case DEPT_ORG:
            case RELATION:
            case COMP_GROUP:
                relTv.setText(value);
                // In locked mode the label is grey and loses its arrow, so it reads as fixed;
                // otherwise it takes the selected colour.
                if (enterType == 2) {
                    relTv.setTextColor(Color.parseColor("#808080"));
                    relTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    relTv.setTextColor(getResources().getColor(R.color.common_main_txt_select_color));
                }
                break;
            case FOLDER:
                folderNameTv.setText(value);
                folderNameTv.setTextColor(requireActivity().getResources().getColor(R.color.common_main_txt_select_color));
                break;
        }
    }


    /**
     * The only place node and relation are written, and it enforces one rule: compGroupIds survive
     * only for relType 5, and docCompBind only for relTypes 2 and 3. Switching relation therefore
     * drops bindings from the previous kind.
     */
    private void setUploadDocInfo(Integer nodeType, String nodeId, Integer relType) {
        if (uploadDocLocalInfo != null && uploadDocLocalInfo.uploadDocInfo != null) {
            uploadDocLocalInfo.uploadDocInfo.nodeType = nodeType;
            uploadDocLocalInfo.uploadDocInfo.nodeId = nodeId;
            uploadDocLocalInfo.uploadDocInfo.relType = relType;
            if (relType != 5) {
                //非构件组，需清除构件组信息
                uploadDocLocalInfo.uploadDocInfo.compGroupIds = null;
            }
            if (relType != 2 && relType != 3) {
                //非构件/构件类型，需清除构件信息
                uploadDocLocalInfo.uploadDocInfo.docCompBind = null;
            }
        }
    }

    /**
     * Only files and a folder are required. Relation and tags are optional, and the first missing
     * item is the one reported.
     */
    private boolean checkUploadParam() {
        if (uploadDocLocalInfo.uploadFileList == null || uploadDocLocalInfo.uploadFileList.isEmpty()) {
            showToast("请选择需要上传的文件！");
            return false;
        }
        if (TextUtils.isEmpty(uploadDocLocalInfo.uploadDocInfo.pathId)) {
            showToast("请选择上传目录！");
            return false;
        }
        return true;
    }

    /**
     * The dialog cannot be cancelled by touch or back, so only the two buttons close it. Confirm
     * hands off the record and clears the attachments; unlike the Wi-Fi path, it does not call
     * collectLog.
     */
    private void noWifiPrompt() {
        AlertDialog dlg = new AlertDialog.Builder(requireActivity()).setTitle(requireActivity().getResources()
                .getString(R.string.prompt_title))
                .setMessage(String.format("上传图片需%s流量，是否继续上传?", getFilesSize(uploadDocLocalInfo.uploadFileList, uploadDocLocalInfo.uploadMode)))
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mListener != null) {
                        mListener.dataTransmission(uploadDocLocalInfo);
                    }
                    clearPicInfo();
                }).setNegativeButton("取消", null).create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        dlg.show();
    }

    /**
     * Estimate used in the prompt. Files count at full size in mode 1 or at 300 KB or less;
     * otherwise they count at 15%. A 2,097,152-byte photo in mode 2 adds 314,572, because the
     * compound assignment narrows 314,572.8 to long. The rule applies to every file, documents
     * included.
     */
    private String getFilesSize(List<DocUploadEvent.UploadFile> filePaths, int picQuality) {
        long sumSize = 0;
        if (!filePaths.isEmpty()) {
            for (DocUploadEvent.UploadFile bean : filePaths) {
                long filesize = FileUtil.getFileSize(bean.localPath);
                //如果是原图或者size<=300k，按原文件计算；压缩图大于300k，按size的15%估算
                sumSize += (picQuality == 1 || filesize <= 300 * 1024 ? filesize : filesize * 0.15);
            }
        }
        return FileUtil.formatSize(sumSize);
    }

    /**
     * 判断WiFi状态，返回值：
     * 1 ：无网络
     * 2 ：当前是wi-fi状态
     * 3 ：当前不是wi-fi状态
     */
    private int isWiFiEv() {
        // A null active network means offline. Any active network that is not Wi-Fi, such as
        // mobile data, counts as case 3.
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 1;
        } else return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }

    /**
     * The list is cleared in place, the attachment view is emptied through replaceAttachment(null)
     * and the label is reset to 0/100.
     */
    private void clearPicInfo() {
        uploadDocLocalInfo.uploadFileList.clear();
        attachmentView.replaceAttachment(null);
        upDateBt.setText(String.format("开始上传(%s/100)", 0));
    }

    /**
     * Reached only from the project dialog, after its null check on projInfo, so projInfo is set
     * here. The intent carries the project's identity, model fields and dept data, with
     * select_comp true and select_type 2. SGDGraphActivity.startActivity then receives the ppid as
     * an int.
     */
    private void connCompJump() {
        MyLubanBaseActivity activity = (MyLubanBaseActivity) requireActivity();
        Intent comIntent = new Intent(requireActivity(), SGDGraphActivity.class);
        comIntent.putExtra("select_comp", true);
        comIntent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        comIntent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
        comIntent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
        comIntent.putExtra("com.luban.ProjNavigationActivity.subtype", projInfo.subType);
        comIntent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        comIntent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.buweiFileUuid);
        comIntent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        comIntent.putExtra("hey_deptid", projInfo.deptId);
        comIntent.putExtra("proj_deptname", projInfo.deptName);
        comIntent.putExtra("select_type", 2);
        comIntent.putExtra("proj_ducid", projInfo.productId);
        SGDGraphActivity.startActivity(activity, projInfo.ppid.intValue(), comIntent);
    }

    private void connComptypeJump() {
        // Projects with an extracted location tree use the Buwei component-type chooser; all
        // others load component types through ChooseCompTypeActivity.
        if (MylubanTool.isExtractLocationTree(projInfo)) {
            ChooseBuweiCompTypeActivity.enter(requireActivity(), projInfo, 2);
        } else {
            ChooseCompTypeActivity.getProjCompTypes((LbBaseActivity) requireActivity(), projInfo, 2);
        }
    }


    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it starts, as registerForActivityResult requires. The input is Void, so
     * launch(null) is used.
     */
    private final ActivityResultLauncher<Void> chooseOrgInfoLauncher = registerForActivityResult(
            new ChooseOrgInfo(),
            new ActivityResultCallback<OrgInfo>() {
                @Override
                public void onActivityResult(OrgInfo result) {
                    // A null result means no choice was made. The name and location label always
                    // update, but the node and relation reset only when a different node id comes
                    // back, so re-picking the current node keeps the existing relation.
                    if (result == null) return;
                    deptName = result.getName();
                    locationTv.setText(deptName);
                    if (!TextUtils.equals(nodeId, result.getId())) {
                        deptId = result.getDeptId();
                        nodeId = result.getId();
                        nodeType = result.getType();
                        updateRelationUI(0, deptName, nodeId);
                    }
                }
            });


    /*标签选择*/
    private void selectTag() {
        Intent itTag = new Intent(requireActivity(), SelectLabelActivity.class);
        // The current selection goes to the tag screen so it can be shown as already chosen, and
        // ppid is added only when a project is known. Request code 0 must match the tag case in
        // onActivityResult.
        itTag.putExtra("extra_select_tags", (Serializable) selectTags);
        if (projInfo != null && projInfo.ppid != null) {
            itTag.putExtra("extra_ppid", projInfo.ppid);
        }
        startActivityForResult(itTag, 0);
    }

    /**
     * 更新选中标签列表
     */
    private void updateSelectTagUi() {
        // With no tags, the placeholder is shown and tagList is emptied. Otherwise chips show
        // names cut to four characters plus "...", so "ABCDEF" shows "ABCD...", and tagList is
        // rebuilt from the tag ids in selection order.
        if (selectTags.isEmpty()) {
            labelNameTv.setVisibility(View.VISIBLE);
            tagListView.setVisibility(View.GONE);
            uploadDocInfo.tagList.clear();
        } else {
            labelNameTv.setVisibility(View.GONE);
            tagListView.setVisibility(View.VISIBLE);
            tagListView.setAdapter(new QuickAdapter<DocTagEntity.TagInfo>(requireActivity(), R.layout.listitem_doc_tag, selectTags) {
                @Override
                protected void convert(BaseAdapterHelper helper, DocTagEntity.TagInfo item) {
                    String tagName = item.tagName;
                    if (tagName.length() > 4) {
                        tagName = item.tagName.substring(0, 4) + "...";
                    }
                    helper.setText(R.id.tv_tag, tagName);
                }
            });
            uploadDocInfo.tagList.clear();
            for (DocTagEntity.TagInfo tagInfo : selectTags) {
                uploadDocInfo.tagList.add(tagInfo.tagId);
            }
        }
    }

    /*获取上传文件信息*/
    private List<DocUploadEvent.UploadFile> getUpLoadFileInfo(List<AttachmentEntity.AttachmentInfo> list) {
        // Always returns a new list, which is empty for null or empty input. Mode 1 maps photos
        // and videos to their raw types and any other mode to thumb types; fileType 5 is a
        // document and anything else is UNKNOWN. Files missing on disk are skipped and raise
        // fileDelect, which this method never resets.
        List<DocUploadEvent.UploadFile> temList = new ArrayList<>();
        if (list == null || list.isEmpty()) return temList;
        for (AttachmentEntity.AttachmentInfo bean : list) {
            DocUploadEntity.DOC_TYPE type;
            switch (bean.fileType) {
                case 1:
                    type = uploadDocLocalInfo.uploadMode == 1 ? DocUploadEntity.DOC_TYPE.PHOTO_RAW : DocUploadEntity.DOC_TYPE.PHOTO_THUMB;
                    break;
                case 4:
                    type = uploadDocLocalInfo.uploadMode == 1 ? DocUploadEntity.DOC_TYPE.VIDEO : DocUploadEntity.DOC_TYPE.VIDEO_THUMB;
                    break;
                case 5:
                    type = DocUploadEntity.DOC_TYPE.DOC;
                    break;
                default:
                    type = DocUploadEntity.DOC_TYPE.UNKNOWN;
            }
            if (FileUtil.isFileExist(bean.path)) {
                DocUploadEvent.UploadFile temp = new DocUploadEvent.UploadFile(bean.fileName, bean.path, bean.thumbPath, type);
                temList.add(temp);
            } else {
                fileDelect = true;
            }
        }
        return temList;
    }

    /**
     * Counts photos at positions 0 through itemPos. For [doc, photo, video, photo] and itemPos 3,
     * photos sit at 1 and 3, so it returns 1. An out-of-range position skips the loop, and the
     * result is clamped to at least 0.
     */
    private int getPositionInPhoto(int itemPos) {
        int photoPos = -1;
        List<AttachmentEntity.AttachmentInfo> attachmentList = attachmentView.getAttachment();
        for (int i = 0; i <= itemPos && itemPos < attachmentList.size(); i++) {
            AttachmentEntity.AttachmentInfo temp = attachmentList.get(i);
            if (temp.fileType == 1) {
                photoPos++;
            }
        }
        return Math.max(0, photoPos);
    }

    /**
     * Builds comma-separated codes, each listed once in first-seen order: photo 1, document 2,
     * video 3. For [video, photo, video] it returns "3,1". The final character is cut to drop the
     * trailing comma, and UNKNOWN files add nothing.
     */
    private String getTypes(DocUploadEvent.UploadDocLocalInfo uploadDocLocalInfo) {
        StringBuilder value = new StringBuilder();
        if (uploadDocLocalInfo != null && uploadDocLocalInfo.uploadFileList != null) {
            for (DocUploadEvent.UploadFile uploadFile : uploadDocLocalInfo.uploadFileList) {
                switch (uploadFile.fileType) {
                    case PHOTO_RAW:
                    case PHOTO_THUMB:
                        if (!value.toString().contains("1")) {
                            value.append("1,");
                        }
                        break;
                    case VIDEO:
                    case VIDEO_THUMB:
                        if (!value.toString().contains("3")) {
                            value.append("3,");
                        }
                        break;
                    case DOC:
                        if (!value.toString().contains("2")) {
                            value.append("2,");
                        }
                        break;
                }
            }
        }
        return value.toString().substring(0, value.length() - 1);
    }

    /**
     * Static description of the collectLog execution join point. It is built once in the static
     * initializer and reused on every call.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("UploadFragment.java", UploadFragment.class);
        // The makeMethodSig arguments are modifiers ("2", the private flag), the method name, the
        // declaring class, parameter types, parameter names, exception types and return type.
        collectLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.fragment.UploadFragment", "int:int:int:java.lang.String:int", "ppid:relType:picQuType:docType:picCount", "", "void"), 821);
    }

    static {
        initJoinPoints();
    }

    private void collectLog(int ppid, int relType, int picQuType, String docType, int picCount) {
        // The five arguments, with ints boxed, are packed into a join point, which is passed to
        // DocGroup's log3 together with the raw values. The method does nothing else.
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this, new Object[]{Conversions.intObject(ppid), Conversions.intObject(relType), Conversions.intObject(picQuType), docType, Conversions.intObject(picCount)});
        DocGroup.aspectOf().log3(joinPoint, ppid, relType, picQuType, docType, picCount);
    }

}
