/*
 * A composite LinearLayout that shows, and in Add or Edit mode edits, one inspection record held
 * in a SecurityEntity.SecurityInspectItemEntity. Per-module titles, texts and whether a risk-grade
 * row exists come from DiffConfig, keyed by mModuleType. Callers must call setModuleType, then
 * setShowMode, then initData: titles are read from the module type, and both initData and
 * initListener branch on the mode. In editable modes, text watchers, the pass/fail slider, the
 * risk-grade dialog and the attachment callbacks write straight back into mEditData, which the
 * host reads through getEditData. The host also forwards onActivityResult and handles
 * OnEventListener callbacks such as delete, subentry picking and the laws-more route.
 */
package com.selroria.libsecurity.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.constants.SecurityConstants;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.ClearEditText;
import com.selroria.mylubancommon.ui.view.SlideSelectView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加检查项整个item
 */
public class SecurityInspectItemView extends LinearLayout {

    /**
     * Passed to every DiffConfig call to choose titles, texts, the laws-more route and whether the
     * risk-grade row is used; set it before setShowMode, because initView reads it there.
     */
    private String mModuleType;//模块类型

    private TextView mGroupNameTv;//分组名称
    private ImageView mDeleteIv;//删除
    private LinearLayout mInspectSubitemLlyt;//清单子项
    private TextView mInspectItemTitleTv;//检查项标题
    private TextView mInspectDescTitleTv;//问题描述标题
    private TextView mLawsTitleTv;//处理依据标题

    private TextView mInspectSubitemTv;//清单子项
    private ClearEditText mInspcetDescriptionEt;//问题描述
    private TextView mLawsMoreTv;//查看更多
    private ClearEditText mLawsGistEt;//法规依据
    /**
     * The selected tab index is stored as mEditData.checkResult; tab 0 is treated as pass, which
     * hides the risk-grade and rectify rows.
     */
    private SlideSelectView mInspectPassSv;//判断合格不合格
    private LinearLayout mSecurityRankLlyt;//风险等级
    private TextView mSecurityRankTv;//风险等级
    private LinearLayout mRectifyRequirementLlyt;//整改要求
    private ClearEditText mRectifyRequirementEt;//整改要求
    private ClearEditText mInspectPartEt;//检查部位
    private LBAttachmentView mLbAttachment;//附件列表

    /**
     * Defaults to Add; initView, initListener, initData and attachmentOpen all branch on it, so it
     * must be set before data is loaded.
     */
    private InspectShowMode mShowMode = InspectShowMode.Add;//展示模式
    /**
     * May stay null; every call site checks it before invoking a callback.
     */
    private OnEventListener mOnEventListener;//事件监听
    /**
     * Starts as an empty entity so getEditData and the watchers have a target before initData;
     * initData swaps in the caller's object by reference, so later edits change that object
     * directly.
     */
    private SecurityEntity.SecurityInspectItemEntity mEditData = new SecurityEntity.SecurityInspectItemEntity();

    public SecurityInspectItemView(Context context) {
        this(context, null);
    }

    public SecurityInspectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only inflates the layout and looks up child views; texts, modes and listeners stay unset
     * until setShowMode and initData run.
     */
    public SecurityInspectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    /**
     * Rebuilds mode-dependent looks and listeners on each call; initData reads mShowMode, so this
     * must come before it.
     */
    public void setShowMode(InspectShowMode showMode) {
        mShowMode = showMode;
        initView();
        initListener();
    }

    /**
     * 设置模块类型
     */
    public void setModuleType(String moduleType) {
        mModuleType = moduleType;
    }

    public void setGroupName(String groupName) {
        // A null or empty name leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(groupName)) {
            mGroupNameTv.setText(groupName);
        }
    }

    /**
     * Fills every field from data and keeps a reference to it. In editable modes, the watchers set
     * up by setShowMode fire on these setText calls and write the shown text back into the same
     * entity through DiffConfig or direct field writes.
     */
    public void initData(SecurityEntity.SecurityInspectItemEntity data) {
        mEditData = data;

        // Only an Add with no subentry content shows the grey placeholder; Edit and Detail always
        // show the DiffConfig text, even if it is empty.
        if (mShowMode == InspectShowMode.Add && TextUtils.isEmpty(mEditData.checkSubentryContent)) {
            mInspectSubitemTv.setText("必选");
            mInspectSubitemTv.setTextColor(Color.parseColor("#727272"));
        } else {
            mInspectSubitemTv.setText(DiffConfig.getCheckItemText(mModuleType, mEditData));
            mInspectSubitemTv.setTextColor(Color.parseColor("#333333"));
        }
        mInspcetDescriptionEt.setText(DiffConfig.getCheckDescText(mModuleType, mEditData));
        mLawsGistEt.setText(DiffConfig.getLawsGistText(mModuleType, mEditData));

        // checkResult must index the pass-types array. For example, 0 selects the pass tab and
        // hides the rank and rectify rows, while a negative value falls to the else branch.
        if (mEditData.checkResult >= 0 && mEditData.checkResult < SecurityConstants.ADD_SECURITYINSPECT_PASS_TYPES.length) {
            updateInspectPass(mEditData.checkResult);
            // A null securityGrade is looked up as 0; any index outside the name array clears both
            // the rank text and its left icon instead of failing.
            int index = ListUtil.getArrayIndex(SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES, mEditData.securityGrade == null ? 0 : mEditData.securityGrade);
            if (index >= 0 && index < SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME.length) {
                mSecurityRankTv.setText(SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME[index]);
                setTvLeftDrawable(mSecurityRankTv, SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID[index], true);
            } else {
                mSecurityRankTv.setText("");
                setTvLeftDrawable(mSecurityRankTv, -1, false);
            }
            mRectifyRequirementEt.setText(mEditData.reformRequest);
        } else {
            // Only moves the slider; updateInspectPass is not called, so the rank and rectify rows
            // keep their previous visibility.
            mInspectPassSv.setTabPos(1);
        }
        mInspectPartEt.setText(mEditData.checkPosition);

        // Detail hides the attachment list when there are no server attachments; Add and Edit
        // always show it, so files can be added.
        if (mShowMode == InspectShowMode.Detail && ListUtil.isEmpty(mEditData.checkAttachments)) {
            mLbAttachment.setVisibility(GONE);
        } else {
            mLbAttachment.setVisibility(VISIBLE);
            if (mShowMode == InspectShowMode.Detail) {//详情，使用checkAttachments数据
                mLbAttachment.replaceAttachment(convert2AttachmentInfo(mEditData.checkAttachments));
            } else if (ListUtil.isEmpty(mEditData.checkAttachments)) {//新增、编辑：checkAttachments为空时使用attachmentInfos数据，否则使用checkAttachments
                if (!ListUtil.isEmpty(mEditData.attachmentInfos)) {
                    mLbAttachment.replaceAttachment(mEditData.attachmentInfos);
                } else {
                    mLbAttachment.replaceAttachment(new ArrayList<AttachmentEntity.AttachmentInfo>());
                }
            } else {
                mLbAttachment.replaceAttachment(convert2AttachmentInfo(mEditData.checkAttachments));
            }
        }

        // The laws-more link is shown only when DiffConfig yields a non-empty route id; INVISIBLE
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(DiffConfig.getLookMoreRNRouteId(mModuleType, mEditData))) {
            mLawsMoreTv.setVisibility(VISIBLE);
        } else {
            mLawsMoreTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps server attachment records to the attachment view's model. The uuid is kept in extData,
     * either as Pair.first or as BvDocInfo.fileuuid, which is where removeOldAttachment looks for
     * it.
     */
    private List<AttachmentEntity.AttachmentInfo> convert2AttachmentInfo(List<SecurityEntity.CheckAttachment> checkAttachments) {
        List<AttachmentEntity.AttachmentInfo> convertList = new ArrayList<>();
        // Null or empty input gives a new empty list, never null, so replaceAttachment always gets
        // a list.
        if (ListUtil.isEmpty(checkAttachments)) return convertList;
        for (SecurityEntity.CheckAttachment checkAttachment : checkAttachments) {
            AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
            info.fileName = checkAttachment.name;
            info.fileSize = checkAttachment.size;
            // Server fileType 2 becomes view fileType 1, with a uuid/thumbnail pair; every other
            // server type, for example 3, becomes view fileType 2 with a BvDocInfo. The code's own
            // comments mark these as image and document.
            if (checkAttachment.fileType == 2) {
                //图片
                info.fileType = 1;
                info.extData = new Pair<>(checkAttachment.uuid, checkAttachment.thumbnailUuid);

            } else {
                //文档
                info.fileType = 2;
                AddAttachBaseAdapter.BvDocInfo docInfo = new AddAttachBaseAdapter.BvDocInfo();
                docInfo.fileuuid = checkAttachment.uuid;
                docInfo.filename = checkAttachment.name;
                // The extension is taken from the file name, since the server record carries none
                // here.
                docInfo.extension = FileUtil.pickSuffixFromFileName(docInfo.filename);
                docInfo.filesize = checkAttachment.size;
                // isPreview is set on every converted document, so the document opener receives it
                // already marked for preview.
                docInfo.isPreview = true;
                info.extData = docInfo;
            }
            convertList.add(info);
        }
        return convertList;
    }

    /**
     * 设置清单子项
     */
    public void setQualityCheckResult(RNSendMsgEvent.QualityCheckSelectParam selectParam) {
        // Applies a checklist pick; a null selection changes nothing.
        if (selectParam == null) return;
        mInspectSubitemTv.setText(selectParam.checkContent);
        mInspectSubitemTv.setTextColor(Color.parseColor("#333333"));
        mInspcetDescriptionEt.setText(selectParam.subCheckContent);
        mLawsGistEt.setText(selectParam.explain);
        if (TextUtils.isEmpty(selectParam.checkId)) {
            mLawsMoreTv.setVisibility(INVISIBLE);
        } else {
            mLawsMoreTv.setVisibility(VISIBLE);
        }
        // These field writes come after the setText calls, so these fields end up with the
        // selectParam values whatever the watchers wrote while the text changed.
        mEditData.checkOptionId = selectParam.checkId;
        mEditData.checkOptionContent = selectParam.checkContent;
        mEditData.checkSubentryId = selectParam.subCheckId;
        mEditData.checkSubentryContent = selectParam.subCheckContent;
        mEditData.checkDesc = selectParam.explain;
    }

    /**
     * 设置检验项数据
     */
    public void setInspectOptionResult(RNSendMsgEvent.InspectOptionSelectParam selectParam) {
        // Writes the fields first and updates the views second, so in editable modes the watchers
        // then see the new texts. A null selection is ignored.
        if (selectParam == null) return;
        mEditData.checkOptionId = selectParam.checkOptionId;
        mEditData.checkOptionContent = selectParam.checkOptionContent;
        mEditData.checkSubentryId = selectParam.checkSubentryId;
        mEditData.checkSubentryContent = selectParam.checkSubentryContent;
        mEditData.checkDescId = selectParam.checkDescId;
        mEditData.checkDesc = selectParam.checkDesc;
        mEditData.lawBasisContent = selectParam.lawBasisContent;
        mEditData.reformRequest = selectParam.reformRequest;

        mInspectSubitemTv.setText(selectParam.checkSubentryContent);
        mInspectSubitemTv.setTextColor(Color.parseColor("#333333"));
        mInspcetDescriptionEt.setText(selectParam.checkDesc);
        mLawsGistEt.setText(selectParam.lawBasisContent);
        // Laws-more visibility follows checkDescId here, while setQualityCheckResult uses checkId.
        if (TextUtils.isEmpty(selectParam.checkDescId)) {
            mLawsMoreTv.setVisibility(INVISIBLE);
        } else {
            mLawsMoreTv.setVisibility(VISIBLE);
        }
        mRectifyRequirementEt.setText(selectParam.reformRequest);
    }

    /**
     * Returns the live entity rather than a copy; edits made later in the view keep changing it.
     */
    public SecurityEntity.SecurityInspectItemEntity getEditData() {
        return mEditData;
    }

    /**
     * Exposed so the host can drive the attachment widget directly, for example to start pickers
     * or read its list.
     */
    public LBAttachmentView getAttachmentView() {
        return mLbAttachment;
    }

    /**
     * The host must forward its activity results here so camera, album and document picks reach
     * the attachment view.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded when there is result data, or for request codes 1 and 20 even without data.
        if (data != null || requestCode == 1 || requestCode == 20) {
            if (mLbAttachment != null) {
                mLbAttachment.onActivityResult(requestCode, resultCode, data);
                // attachmentInfos is re-read from the view only when data came back or the result
                // is RESULT_OK, so a cancelled pick with no data leaves it unchanged.
                if (data != null || resultCode == Activity.RESULT_OK) {
                    mEditData.attachmentInfos = mLbAttachment.getAttachmentInfoList();
                }
            }
        }
    }

    /**
     * Inflates into this view, so the layout's children become this LinearLayout's children and
     * findViewById on this finds them.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Without an inflater nothing is inflated and every view field stays null.
        if (inflater == null) return;
        inflater.inflate(R.layout.listitem_security_inspect, this);
        mGroupNameTv = findViewById(R.id.tv_group_name);
        mDeleteIv = findViewById(R.id.iv_delete);
        mInspectSubitemLlyt = findViewById(R.id.llyt_inspect_subitem);
        mInspectItemTitleTv = findViewById(R.id.tv_inspect_item_title);
        mInspectDescTitleTv = findViewById(R.id.tv_inspect_description_title);
        mLawsTitleTv = findViewById(R.id.tv_laws_title);
        mInspectSubitemTv = findViewById(R.id.tv_inspect_subitem_value);

        mInspcetDescriptionEt = findViewById(R.id.et_inspcet_description_value);

        mLawsMoreTv = findViewById(R.id.tv_laws_more);
        mLawsGistEt = findViewById(R.id.et_laws_gist);

        mInspectPassSv = findViewById(R.id.sv_inspect_pass);
        mSecurityRankLlyt = findViewById(R.id.llyt_security_rank);
        mSecurityRankTv = findViewById(R.id.tv_security_rank_value);
        mRectifyRequirementLlyt = findViewById(R.id.llyt_rectify_requirement);
        mRectifyRequirementEt = findViewById(R.id.et_rectify_requirement);
        mInspectPartEt = findViewById(R.id.et_inspect_part);

        mLbAttachment = findViewById(R.id.lbav_item);
        // The asterisk views mark required fields; setAsteriskVisibility toggles all four
        // together.
        mAsteriskSubitemTv = findViewById(R.id.tv_asterisk_subitem);
        mAsteriskDescriptionTv = findViewById(R.id.tv_asterisk_description);
        mAsteriskRequirementTv = findViewById(R.id.tv_asterisk_requirement);
        mAsteriskInspectPartTv = findViewById(R.id.tv_asterisk_inspect_part);

    }

    private TextView mAsteriskSubitemTv;
    private TextView mAsteriskDescriptionTv;
    private TextView mAsteriskRequirementTv;
    private TextView mAsteriskInspectPartTv;

    /**
     * Sets the module-specific titles, then adjusts arrows, asterisks, editability and sizing for
     * the current mode. It does not load any data.
     */
    private void initView() {
        mInspectItemTitleTv.setText(DiffConfig.getCheckItemTitle(mModuleType));
        mInspectDescTitleTv.setText(DiffConfig.getCheckDescTitle(mModuleType));
        mLawsTitleTv.setText(DiffConfig.getCheckLawsTitle(mModuleType));
        mLawsMoreTv.setText(DiffConfig.getCheckLawsMoreTitle(mModuleType));
        // Add also sets the default slider tab and risk-grade text through initAddModeView. Edit
        // shows arrows but leaves the slider and rank text to initData.
        if (mShowMode == InspectShowMode.Add) {
            initAddModeView();
            //检查清单子项、问题描述、检查部位*
            setAsteriskVisibility(true);
            //附件可编辑
            mLbAttachment.setEditable(true);
            //问题描述编辑
            setClearEditTextEnable(true);
            // The layout params are cast to LinearLayout.LayoutParams, so these views must sit
            // inside LinearLayouts in the inflated layout.
            LinearLayout.LayoutParams subitemParams = (LinearLayout.LayoutParams) mInspectSubitemTv.getLayoutParams();
            subitemParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mInspectSubitemTv.setLayoutParams(subitemParams);
            LinearLayout.LayoutParams partParams = (LinearLayout.LayoutParams) mInspectPartEt.getLayoutParams();
            partParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mInspectPartEt.setLayoutParams(partParams);
            mInspectPartEt.setMaxLines(1);
        } else if (mShowMode == InspectShowMode.Detail) {
            //清单子项不显示箭头
            setTvRightArrowShow(mInspectSubitemTv, false);
            //风险等级不显示箭头
            setTvRightArrowShow(mSecurityRankTv, false);
            //检查清单子项、问题描述、检查部位*
            setAsteriskVisibility(false);
            //附件不可编辑
            mLbAttachment.setEditable(false);
            //问题描述不可编辑
            setClearEditTextEnable(false);

            // Detail lets the subitem and inspect-part views wrap their content, and lifts the
            // one-line limit, so long read-only text is shown in full.
            LinearLayout.LayoutParams subitemParams = (LinearLayout.LayoutParams) mInspectSubitemTv.getLayoutParams();
            subitemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mInspectSubitemTv.setLayoutParams(subitemParams);
            LinearLayout.LayoutParams partParams = (LinearLayout.LayoutParams) mInspectPartEt.getLayoutParams();
            partParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mInspectPartEt.setLayoutParams(partParams);
            mInspectPartEt.setMaxLines(Integer.MAX_VALUE);

        } else if (mShowMode == InspectShowMode.Edit) {
            //清单子项显示箭头
            setTvRightArrowShow(mInspectSubitemTv, true);
            //风险等级显示箭头
            setTvRightArrowShow(mSecurityRankTv, true);
            //检查清单子项、问题描述、检查部位*
            setAsteriskVisibility(true);
            //附件可编辑
            mLbAttachment.setEditable(true);
            //问题描述编辑
            setClearEditTextEnable(true);
            LinearLayout.LayoutParams subitemParams = (LinearLayout.LayoutParams) mInspectSubitemTv.getLayoutParams();
            subitemParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mInspectSubitemTv.setLayoutParams(subitemParams);
            LinearLayout.LayoutParams partParams = (LinearLayout.LayoutParams) mInspectPartEt.getLayoutParams();
            partParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mInspectPartEt.setLayoutParams(partParams);
            mInspectPartEt.setMaxLines(1);
        }
    }

    /**
     * 设置问题描述，处理依据，整改要求，检查部位可以点击编辑
     */
    private void setClearEditTextEnable(boolean enable) {
        // Enabled and both focusable flags are set together; disabling alone would leave the
        // fields focusable, and focusing alone would not stop edits.
        mInspcetDescriptionEt.setEnabled(enable);
        mInspcetDescriptionEt.setFocusable(enable);
        mInspcetDescriptionEt.setFocusableInTouchMode(enable);
        mLawsGistEt.setEnabled(enable);
        mLawsGistEt.setFocusable(enable);
        mLawsGistEt.setFocusableInTouchMode(enable);
        mRectifyRequirementEt.setEnabled(enable);
        mRectifyRequirementEt.setFocusable(enable);
        mRectifyRequirementEt.setFocusableInTouchMode(enable);
        mInspectPartEt.setEnabled(enable);
        mInspectPartEt.setFocusable(enable);
        mInspectPartEt.setFocusableInTouchMode(enable);
        // The "please fill in" hint appears only when editable, so empty read-only fields in
        // Detail show nothing.
        if(enable){
            mInspcetDescriptionEt.setHint("请填写");
            mLawsGistEt.setHint("请填写");
            mRectifyRequirementEt.setHint("请填写");
            mInspectPartEt.setHint("请填写");
        }else{
            mInspcetDescriptionEt.setHint("");
            mLawsGistEt.setHint("");
            mRectifyRequirementEt.setHint("");
            mInspectPartEt.setHint("");
        }
    }

    /**
     * *号只有编辑和添加才显示
     */
    private void setAsteriskVisibility(boolean enable) {
        // INVISIBLE rather than GONE keeps the label columns aligned when the asterisks are
        // hidden.
        mAsteriskSubitemTv.setVisibility(enable ? VISIBLE : INVISIBLE);
        mAsteriskDescriptionTv.setVisibility(enable ? VISIBLE : INVISIBLE);
        mAsteriskInspectPartTv.setVisibility(enable ? VISIBLE : INVISIBLE);
        mAsteriskRequirementTv.setVisibility(enable ? VISIBLE : INVISIBLE);
    }


    /**
     * 添加模式初始化显示
     */
    private void initAddModeView() {
        // Sets Add defaults: arrows on the picker rows and slider tab 1, the not-pass side, so the
        // rectify row is expected.
        setTvRightArrowShow(mInspectSubitemTv, true);
        mInspectPassSv.setTabPos(1);
        setTvRightArrowShow(mSecurityRankTv, true);
        // Only the text of the first risk grade is shown; mEditData.securityGrade is not set here,
        // and its icon is added only by confirmSecurityRank, confirmPassType or initData.
        mSecurityRankTv.setText(SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME[0]);
    }

    /**
     * 根据模式初始化监听
     */
    private void initListener() {
        // Detail removes the click and slide handlers and hides delete. Laws-more and attachment
        // callbacks below are set in every mode.
        if (mShowMode == InspectShowMode.Detail) {
            mInspectSubitemLlyt.setOnClickListener(null);
            //是否合格点击 监听
            mInspectPassSv.setEnableSlide(false);
            mInspectPassSv.setChangeListener(null);
            mSecurityRankLlyt.setOnClickListener(null);
            mDeleteIv.setVisibility(INVISIBLE);
        } else {
            mDeleteIv.setVisibility(VISIBLE);
            // Each click handler only forwards to mOnEventListener; the host decides what delete
            // or subentry picking does.
            mDeleteIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEventListener != null) mOnEventListener.onClickDelete();
                }
            });
            mInspectSubitemLlyt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEventListener != null) mOnEventListener.onClickInspectSubentry();
                }
            });
            //是否合格点击 监听
            mInspectPassSv.setEnableSlide(true);
            // Slider changes go through confirmPassType, which updates mEditData.checkResult and
            // the dependent rows.
            mInspectPassSv.setChangeListener(new SlideSelectView.OnChangeListener() {
                @Override
                public void onChange(int index) {
                    confirmPassType(index);
                }
            });
            mSecurityRankLlyt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSecurityRank();
                }
            });
            // Each watcher copies the whole current text into mEditData on every change, including
            // changes made by setText from initData or the selection setters.
            mInspcetDescriptionEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The description and laws-gist fields are stored through DiffConfig, so the
                    // target field can differ by module; rectify and inspect-part are written
                    // directly.
                    DiffConfig.setDescText(mModuleType, mEditData, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            mLawsGistEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    DiffConfig.setLawsGistText(mModuleType, mEditData, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            mRectifyRequirementEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mEditData.reformRequest = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            mInspectPartEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mEditData.checkPosition = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Passes the route id from DiffConfig for the current data, which may be empty when the
        // link is invisible.
        mLawsMoreTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEventListener != null)
                    mOnEventListener.onClickLawsMore(DiffConfig.getLookMoreRNRouteId(mModuleType, mEditData));
            }
        });
        // Handles add, open, remove and rename for the attachment list, keeping mEditData's
        // attachment lists in step with the view.
        mLbAttachment.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {
                if (mOnEventListener != null) mOnEventListener.onClickAttachment();
                // Action index 0 opens the custom camera, 1 the album and 2 local documents; any
                // other index does nothing.
                mLbAttachment.showActionDialog(new LBPhotoView.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mLbAttachment.enterCustomCamera();
                                break;
                            case 1:
                                mLbAttachment.enterAlbum();
                                break;
                            case 2:
                                mLbAttachment.enterLocalDoc();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachmentItem, int itemPos) {
                // Notifies the host before opening, the same as onAdd does.
                if (mOnEventListener != null) mOnEventListener.onClickAttachment();
                attachmentOpen(attachmentItem, itemPos);
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo lbAttachmentItem, int itemPos) {
                // The view is updated first, then attachmentInfos is re-read from it, so the
                // entity holds the list after the removal.
                mLbAttachment.removeAttachment(itemPos);
                mEditData.attachmentInfos = mLbAttachment.getAttachmentInfoList();
                //删除旧版本记录
                removeOldAttachment(lbAttachmentItem);
            }


            @Override
            public void onRename(AttachmentEntity.AttachmentInfo lbAttachmentItem, int position) {
                // A rename updates only fileName on the item; copying it into BvDocInfo.filename
                // makes the document opener show the new name.
                if (lbAttachmentItem.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    AddAttachBaseAdapter.BvDocInfo bvDocInfo = (AddAttachBaseAdapter.BvDocInfo) lbAttachmentItem.extData;
                    bvDocInfo.filename = lbAttachmentItem.fileName;
                }
            }
        });
    }

    private void removeOldAttachment(AttachmentEntity.AttachmentInfo lbAttachmentItem) {
        // Drops the server attachment whose uuid matches the removed item, using the uuid placed
        // in extData by convert2AttachmentInfo; items without a uuid leave checkAttachments
        // unchanged.
        if (lbAttachmentItem != null && lbAttachmentItem.extData != null) {
            String uuid = "";
            if (lbAttachmentItem.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                AddAttachBaseAdapter.BvDocInfo bvDocInfo = (AddAttachBaseAdapter.BvDocInfo) lbAttachmentItem.extData;
                uuid = bvDocInfo.fileuuid;
            } else if (lbAttachmentItem.extData instanceof Pair) {
                // Pair extData is assumed to hold String uuids, as built in
                // convert2AttachmentInfo.
                Pair<String, String> pair = (Pair<String, String>) lbAttachmentItem.extData;
                uuid = pair.first;
            }
            // An empty uuid cannot match a server record, so the search is skipped.
            if (TextUtils.isEmpty(uuid)) return;
            if (!ListUtil.isEmpty(mEditData.checkAttachments)) {
                for (SecurityEntity.CheckAttachment checkAttachment : mEditData.checkAttachments) {
                    if (TextUtils.equals(checkAttachment.uuid, uuid)) {
                        // Returns right after removing, so only the first match is dropped and the
                        // loop does not go on over the changed list.
                        mEditData.checkAttachments.remove(checkAttachment);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 打开附件
     */
    private void attachmentOpen(AttachmentEntity.AttachmentInfo attachmentItem, int itemPos) {
        // Dispatches on the view-side fileType: 1 photo, 4 video, 2 document, and anything else is
        // opened by path.
        switch (attachmentItem.fileType) {
            case 1://图片
                if (mShowMode == InspectShowMode.Detail) {
                    // Detail previews by raw list position; edit modes convert it to a photo-only
                    // index with getPositionInPhoto.
                    mLbAttachment.enterPreviewPhotoActivity(itemPos);
                } else {
                    //编辑查看照片
                    mLbAttachment.enterPreviewPhotoEdit(getPositionInPhoto(mLbAttachment, itemPos));
                }
                break;
            case 4://视频
                if (!TextUtils.isEmpty(attachmentItem.path)) {
                    // Casts the Context to Activity, so this view must be hosted by an Activity
                    // context. An empty path only shows a toast.
                    PreviewVideoActivity.enter((Activity) getContext(), attachmentItem.path);
                } else {
                    Toast.makeText(getContext(), "视频文件异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2://文档
                Object extData = attachmentItem.extData;
                if (extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    AddAttachBaseAdapter.BvDocInfo docInfo = (AddAttachBaseAdapter.BvDocInfo) extData;
                    // Documents open only when extData is a BvDocInfo and the bim service is
                    // available; otherwise the tap does nothing.
                    IBimService service = GetModuleServiceTool.getBimService();
                    if (null != service) {
                        service.openDoc(docInfo);
                    }
                }
                break;
            default:
                // Other types fall back to opening the local path through the attachment view.
                mLbAttachment.openFile(attachmentItem.path);
                break;
        }
    }

    /**
     * 计算附件在照片中的位置（图片及docType为8的文档计入）
     */
    protected int getPositionInPhoto(LBAttachmentView attachment, int itemPos) {
        // Counts photos, plus type-2 documents whose docType is 8, from index 0 through itemPos,
        // minus one. For example, with [photo, doc docType 3, photo] and itemPos 2, rst goes -1,
        // 0, 0, 1, so the result is 1.
        int rst = -1;
        List<AttachmentEntity.AttachmentInfo> dataList = attachment.getAttachment();
        // If itemPos is at or past the list end, the loop never runs and the result is clamped to
        // 0.
        for (int i = 0; i <= itemPos && itemPos < dataList.size(); i++) {
            if (dataList.get(i).fileType == 1) {
                rst++;
            } else if (dataList.get(i).fileType == 2
                    && ((AddAttachBaseAdapter.BvDocInfo) (dataList.get(i).extData)).docType == 8) {
                rst++;
            }
        }
        // Clamped so a position before any photo still maps to index 0.
        return Math.max(0, rst);
    }

    /**
     * 选择风险等级
     */
    private void selectSecurityRank() {
        // The dialog reports the chosen index, which confirmSecurityRank uses directly into the
        // rank arrays.
        SecurityRankSelectDialog dialog = new SecurityRankSelectDialog
                .Builder(getContext())
                .setmOnClickItemListener(new SecurityRankSelectDialog.OnItemListener() {
                    @Override
                    public void onItemClick(int which) {
                        confirmSecurityRank(which);
                    }
                })
                .create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The window is sized after show() to a fixed 283dp width with wrap-content height.
        layoutParams.width = ScreenUtil.dip2px(getContext(), 283f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 选择风险等级确认
     */
    private void confirmSecurityRank(int which) {
        // which must be valid for all three parallel arrays (values, names, icon ids); no bounds
        // check is done here.
        mEditData.securityGrade = SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES[which];
        mSecurityRankTv.setText(SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME[which]);
        setTvLeftDrawable(mSecurityRankTv, SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID[which], true);
    }

    /**
     * 是否合格确认
     */
    private void confirmPassType(int which) {
        // Stores the tab index as the result, tells the host, then refreshes row visibility before
        // adjusting grade and rectify data.
        mEditData.checkResult = which;

        if (mOnEventListener != null) {
            mOnEventListener.onPassTypeSelect(which);
        }
        updateInspectPass(which);

        // Only modules with a risk-grade row touch securityGrade. Not-pass resets it to the first
        // grade with its name and icon; pass sets it to 1 and clears the text but leaves the icon
        // in place.
        if (DiffConfig.isHaveSecurityRank(mModuleType)) {
            if (which == 0) {
                mEditData.securityGrade = 1;
                mSecurityRankTv.setText("");
            } else {
                mEditData.securityGrade = SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES[0];
                mSecurityRankTv.setText(SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME[0]);
                setTvLeftDrawable(mSecurityRankTv, SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID[0], true);
            }
        }

        // A pass clears both the stored rectify request and its text field, since that row is
        // hidden.
        if (which == 0) {
            mEditData.reformRequest = null;
            mRectifyRequirementEt.setText("");
        }
    }

    /**
     * 更新is pass显示
     */
    private void updateInspectPass(int which) {
        // Out-of-range input is treated as tab 1. For example, -1 selects tab 1, isPass is false,
        // and the rectify row is shown.
        if (which >= 0 && which < SecurityConstants.ADD_SECURITYINSPECT_PASS_TYPES.length) {
            mInspectPassSv.setTabPos(which);
        } else {
            which = 1;
            mInspectPassSv.setTabPos(1);
        }
        // Only index 0 counts as pass; both the rank row, when the module has one, and the rectify
        // row are hidden for it.
        boolean isPass = which == 0;
        if (DiffConfig.isHaveSecurityRank(mModuleType)) {
            mSecurityRankLlyt.setVisibility(isPass ? GONE : VISIBLE);
        } else {
            mSecurityRankLlyt.setVisibility(GONE);
        }
        // The rectify row follows pass state in every module, unlike the rank row.
        mRectifyRequirementLlyt.setVisibility(isPass ? GONE : VISIBLE);
    }

    /**
     * 设置TextView右侧是否有箭头表示
     */
    private void setTvRightArrowShow(TextView valueTv, boolean isNeed) {
        // Replaces only the right compound drawable and keeps the other three; passing false
        // removes the arrow.
        if (valueTv == null) return;
        Drawable drawable = null;
        if (isNeed) {
            drawable = getResources().getDrawable(R.drawable.arrow_right_iv_selector);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // intrinsic size or it would draw with empty bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        valueTv.setCompoundDrawables(valueTv.getCompoundDrawables()[0], valueTv.getCompoundDrawables()[1], drawable, valueTv.getCompoundDrawables()[3]);
    }

    /**
     * 设置TextView左边边图标
     */
    private void setTvLeftDrawable(TextView valueTv, int resId, boolean isNeed) {
        if (valueTv == null) return;
        Drawable drawable = null;
        if (isNeed) {
            drawable = getResources().getDrawable(resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        // Replaces only the left drawable. With isNeed false, resId is never loaded, so a
        // placeholder such as -1 is acceptable.
        valueTv.setCompoundDrawables(drawable, valueTv.getCompoundDrawables()[1], valueTv.getCompoundDrawables()[2], valueTv.getCompoundDrawables()[3]);
    }

    /**
     * 事件监听
     */
    public interface OnEventListener {
        /**
         * 选择是否合格回调
         */
        void onPassTypeSelect(int which);

        /**
         * 删除回调
         */
        void onClickDelete();

        /**
         * 清单子项点击回调
         */
        void onClickInspectSubentry();

        /**
         * 点击查看更多回调
         */
        void onClickLawsMore(String rnRouteId);

        /**
         * 点击附件按钮回调
         */
        void onClickAttachment();
    }
}
