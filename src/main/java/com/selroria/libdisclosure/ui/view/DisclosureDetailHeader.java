/*
 * Renders the header of a disclosure task detail screen. When the task is waiting for disclosure
 * and the viewer is the disclosure person, it also lets them pick receivers, set or clear a
 * deadline and write a remark. Construction inflates the layout, binds the views, applies the
 * editable or read-only look from mState and isDisclosurePerson, and then attaches listeners, so
 * those two values must be set before init runs. setData later copies one ResponseData into the
 * labels, the hosting activity's selected-contacts list, the attachment view and the two nested
 * adapters. Callers read the edited values back through the getters, and each attachment open is
 * logged through the activity's logRecord.
 */
package com.selroria.libdisclosure.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.events.DisclosureDetailEvent;
import com.selroria.libdisclosure.events.GetViewportEvent;
import com.selroria.libdisclosure.events.SaveLogEvent;
import com.selroria.libdisclosure.ui.activity.DisclosureDetailActivity;
import com.selroria.libdisclosure.ui.activity.DisclosureDetailActivity.DisclosureState;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.ui.activity.ChooseContactActivity;
import com.selroria.mylubancommon.ui.activity.ContactListActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 交底详情 Header
 */
public class DisclosureDetailHeader extends RelativeLayout {

    private TextView mReceivePersonTv;//接收交底人

    private EditText mDisclosureRemakeEt;//交底备注

    /**
     * Holds viewport entries (type 0) followed by component entries (type 1). setData passes this
     * same list object to the viewport adapter, so getViewPortInfos returns the list the adapter
     * shows.
     */
    private ArrayList<RelevanceViewportAdapter.ViewPortInfo> mViewPortInfos = new ArrayList<>();//关联视口对象

    private TextView mProjectNameTv;//项目名称

    private TextView mDiscPersonNameTv;//交底人名称

    private TextView mReceiveStarTv;//接收交底人星号

    private TextView mDiscDateTv;//交底日期

    private TextView mDeadLineStarTv;//截止日期星号

    private TextView mDeadLineTv;//截止日期

    private LBAttachmentView mAttachmentView;//关联文件(交底图纸)

    private RecyclerView mRelevanceViewportRly;//关联视口

    private RelevanceViewportAdapter mRelevanceViewportAdapter;

    private RecyclerView mUnconfirmPersonRly;//未确认交底人

    private UnconfirmPersonAdapter mUnconfirmPersonAdapter;

    private TextView mNewMessageTv;//最新消息

    private LinearLayout mNewMessagesLl;//最新消息布局

    private TextView mUnconfirmCountTv;//未确认交底人数

    /**
     * Stays null when the view is built through the XML constructors, and a null state falls into
     * every non-WAIT_DISCLOSURE branch, including the read-only look.
     */
    private DisclosureState mState;//交底状态

    private ImageView mArrowNorIv;//选择接收人箭头

    private LinearLayout mDisclosureDateLl;//交底日期

    private Context mContext;

    /**
     * False unless passed to the three-argument constructor. Together with mState it selects the
     * editable look in initView and the chooser path on the receiver label.
     */
    private boolean isDisclosurePerson;//是否是交底人

    private TextView mViewportTv;//关联视口标题

    private LinearLayout mReceivePersonLl;//接收交底人

    private ImageView mDeadLineDeleteIv;//删除按钮

    private TextView mTextEditLimitTv;//文字编辑限制

    /**
     * Set by setData. saveLog searches it to map an opened file's uuid back to its attachment id.
     */
    private List<DisclosureDetailEvent.Attachment> mAttachments;

    private String mId, mDeptId;//id，项目id

    private ImageView mDeadLineArrowIv;//截止日期后面得箭头

    /**
     * Deadline in milliseconds, where 0 means no deadline. It is 0 after the delete icon is used,
     * and also when the server sent an expiryDateMills of 0.
     */
    private long mDeadDateTimestamp; //截止日期

    private LinearLayout mParentLayoutLl;//编辑布局

    /**
     * Tracks the soft keyboard so that the delayed focus move after a hide can tell whether the
     * keyboard came back during the delay.
     */
    private boolean keyboardShow;

    /**
     * Formatted deadline that only the date picker sets. It seeds the picker's start date, and
     * neither setData nor the delete icon resets it.
     */
    private String deadDate;//截止日期显示

    /**
     * Null until setData runs. saveLog and both contact-chooser paths read nodeId, nodeType and
     * deptId from it.
     */
    private DisclosureDetailEvent.ResponseData detailData;

    /**
     * Layout-inflation path: mState stays null and isDisclosurePerson stays false, so the header
     * always comes up read-only.
     */
    public DisclosureDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DisclosureDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Programmatic path. The state and the disclosure-person flag are stored before init because
     * initView reads them once to pick the editable or read-only look.
     */
    public DisclosureDetailHeader(Context context, DisclosureState state, boolean isDisclosurePerson) {
        super(context);
        this.mContext = context;
        this.mState = state;
        this.isDisclosurePerson = isDisclosurePerson;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflation must come first, because bindView looks views up under this layout and
        // initView needs the bound views. The adapters created in initView must exist before
        // setData or setOnViewPortItemClick use them.
        View.inflate(mContext, R.layout.layout_disclosure_detail_header, this);
        bindView();
        initView();
        // The listeners cast mContext to DisclosureDetailActivity, and the keyboard listener is
        // registered right here, so any other context type throws ClassCastException during
        // construction.
        initListener();
    }

    /**
     * 相关视口点击后跳转
     */
    public void setOnViewPortItemClick(OnViewPortItemClick onViewPortItemClick) {
        // Delegates to the adapter created in initView, so it can be called any time after
        // construction. The adapter checks the listener at each item click.
        mRelevanceViewportAdapter.setOnViewPortItemClick(onViewPortItemClick);
    }

    /**
     * Expects non-null receiver, viewport, node and document lists, since each is checked with
     * isEmpty and no null test. The state-dependent parts follow the mState fixed at construction.
     */
    public void setData(DisclosureDetailEvent.ResponseData data) {
        detailData = data;
        this.mId = data.id;
        this.mDeptId = data.deptId;
        this.mAttachments = data.disclosureTaskDocList;

        String projectName = data.deptName;
        // Node type 3 shows the department and node joined by '>', with a missing part replaced by
        // an empty string. For example, deptName A with no nodeName gives A>.
        if (data.nodeType != null && data.nodeType == 3) {
            projectName = (TextUtils.isEmpty(data.deptName) ? "" : data.deptName) + ">" + (TextUtils.isEmpty(data.nodeName) ? "" : data.nodeName);
        }
        mProjectNameTv.setText(projectName);

        // The real name wins and the user name is the fallback. Receivers and unconfirmed persons
        // use the same rule.
        String name = TextUtils.isEmpty(data.disclosureUserRealname) ? data.disclosureUserName : data.disclosureUserRealname;
        mDiscPersonNameTv.setText(name);

        // Names are joined with commas and no trailing separator, so receivers a, b and c give
        // a,b,c. With no receivers the label keeps its layout text.
        if (!data.disclosureTaskReceiveUserList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < data.disclosureTaskReceiveUserList.size(); i++) {
                DisclosureDetailEvent.ReceivePerson receivePerson = data.disclosureTaskReceiveUserList.get(i);
                String receiveUserName = TextUtils.isEmpty(receivePerson.userRealname) ? receivePerson.userName : receivePerson.userRealname;
                builder.append(receiveUserName + (i == data.disclosureTaskReceiveUserList.size() - 1 ? "" : ","));
            }
            mReceivePersonTv.setText(builder.toString());
        }

        if (mState == DisclosureState.WAIT_DISCLOSURE) {
            // An expiry of 0 means no deadline: the label keeps its layout text and no delete icon
            // appears. A saved deadline seeds mDeadDateTimestamp so the getter returns it
            // untouched, and only the disclosure person gets the icon to clear it.
            if (data.expiryDateMills != 0) {
                mDeadLineTv.setText(DateUtil.getDateFromMs(data.expiryDateMills, false));
                mDeadDateTimestamp = data.expiryDateMills;
                mDeadLineDeleteIv.setVisibility(isDisclosurePerson ? View.VISIBLE : View.GONE);
            } else {
                mDeadLineDeleteIv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.remark)) {
                mDisclosureRemakeEt.setText(data.remark);
            }
        } else {

            // After disclosure the deadline cannot be cleared, and the actual disclosure date is
            // shown. An expiry of 0 is still passed through DateUtil for display.
            mDeadLineDeleteIv.setVisibility(View.GONE);

            mDiscDateTv.setText(DateUtil.getDateFromMs(data.actualDisclosureDateMills, false));

            mDeadLineTv.setText(DateUtil.getDateFromMs(data.expiryDateMills, false));
            if (!TextUtils.isEmpty(data.remark)) {
                mDisclosureRemakeEt.setText(data.remark);
            } else {
                // Clearing the hint makes an empty, non-editable remark show nothing instead of an
                // input prompt.
                mDisclosureRemakeEt.setHint("");
            }
        }


        // Seeds the activity's shared selected-contacts list in place, skipping any contact that
        // contains reports as already present. The chooser and the receiver list then open with
        // the saved receivers, and a repeated call adds nothing new.
        if (!data.disclosureTaskReceiveUserList.isEmpty()) {
            for (DisclosureDetailEvent.ReceivePerson receivePerson : data.disclosureTaskReceiveUserList) {
                ArrayList<ContactResponseResult.Contact> selectContacts = ((DisclosureDetailActivity) mContext).getSelectedContacts();
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact(receivePerson.userHeadUuid, receivePerson.userName, receivePerson.userRealname);
                if (selectContacts.contains(contact)) {
                    continue;
                }
                selectContacts.add(contact);
            }

        }

        //关联图纸
        initAttachment(mAttachmentView, data.disclosureTaskDocList);

        //关联视口数据
        if (!data.disclosureTaskViewportList.isEmpty()) {
            // Viewports are appended as type 0 and then components as type 1. This method does not
            // clear mViewPortInfos, and the adapter relies on type to choose the thumbnail source.
            for (DisclosureDetailEvent.Viewport viewport : data.disclosureTaskViewportList) {
                RelevanceViewportAdapter.ViewPortInfo viewPortInfo = new RelevanceViewportAdapter.ViewPortInfo();
                viewPortInfo.id = viewport.id;
                viewPortInfo.disclosureTaskId = viewport.disclosureTaskId;
                viewPortInfo.ppid = viewport.ppid;
                viewPortInfo.viewportId = viewport.viewportId;
                viewPortInfo.viewportName = viewport.viewportName;
                viewPortInfo.viewportFileKey = viewport.viewportFileKey;
                viewPortInfo.type = 0;
                mViewPortInfos.add(viewPortInfo);
            }
        }

        //构件数据
        if (!data.disclosureTaskNodeList.isEmpty()) {
            // Components reuse ViewPortInfo but fill nodeId, nodeName, uuid and thumbnailUuid
            // instead of viewportName and viewportFileKey.
            for (DisclosureDetailEvent.Node node : data.disclosureTaskNodeList) {
                RelevanceViewportAdapter.ViewPortInfo viewPortInfo = new RelevanceViewportAdapter.ViewPortInfo();
                viewPortInfo.id = node.id;
                viewPortInfo.disclosureTaskId = node.disclosureTaskId;
                viewPortInfo.ppid = node.ppid;
                viewPortInfo.viewportId = node.viewportId;
                viewPortInfo.nodeId = node.nodeId;
                viewPortInfo.nodeName = node.nodeName;
                viewPortInfo.uuid = node.uuid;
                viewPortInfo.thumbnailUuid = node.thumbnailUuid;
                viewPortInfo.type = 1;
                mViewPortInfos.add(viewPortInfo);
            }
        }

        // The title and the horizontal list are hidden together when neither viewports nor
        // components exist.
        if (mViewPortInfos.isEmpty()) {
            mViewportTv.setVisibility(View.GONE);
            mRelevanceViewportRly.setVisibility(View.GONE);
        } else {
            mViewportTv.setVisibility(VISIBLE);
            mRelevanceViewportRly.setVisibility(View.VISIBLE);
        }
        // Hands over the same list object, not a copy, so the adapter and getViewPortInfos share
        // it.
        mRelevanceViewportAdapter.setData(mViewPortInfos);

        // Once disclosed, receivers with isConfirm 0 are collected for the unconfirmed grid. When
        // there are none, mNewMessagesLl is hidden while mNewMessageTv stays visible; in the
        // waiting state both are hidden.
        if (mState != DisclosureState.WAIT_DISCLOSURE) {
            mNewMessagesLl.setVisibility(View.VISIBLE);
            mNewMessageTv.setVisibility(View.VISIBLE);
            List<UnconfirmPersonAdapter.UnconfirmPersonInfo> unconfirmPersonInfos = new ArrayList<>();
            for (DisclosureDetailEvent.ReceivePerson receivePerson : data.disclosureTaskReceiveUserList) {
                //未确认交底
                if (receivePerson.isConfirm == 0) {
                    UnconfirmPersonAdapter.UnconfirmPersonInfo unconfirmPersonInfo = new UnconfirmPersonAdapter.UnconfirmPersonInfo();
                    unconfirmPersonInfo.userHeadUuid = receivePerson.userHeadUuid;
                    unconfirmPersonInfo.userName = receivePerson.userName;
                    unconfirmPersonInfo.userRealname = receivePerson.userRealname;
                    unconfirmPersonInfos.add(unconfirmPersonInfo);
                }
            }

            //是否有未确认交底的
            if (unconfirmPersonInfos.isEmpty()) {
                mNewMessagesLl.setVisibility(View.GONE);
            } else {
                mUnconfirmPersonAdapter.setData(unconfirmPersonInfos);
                mUnconfirmCountTv.setVisibility(View.VISIBLE);
                // For example, two unconfirmed receivers give 共2人.
                mUnconfirmCountTv.setText("共" + unconfirmPersonInfos.size() + "人");
            }
        } else {
            mNewMessageTv.setVisibility(View.GONE);
            mNewMessagesLl.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定显示
     */
    private void bindView() {
        // Each cast must match the view type declared for that id in the inflated layout.
        // findViewById returns null for an id that is not there, which would only fail at first
        // use.
        mProjectNameTv = (TextView) findViewById(R.id.tv_project_name);
        mDiscPersonNameTv = (TextView) findViewById(R.id.tv_disc_person_name);
        mReceiveStarTv = (TextView) findViewById(R.id.tv_receive_star);
        mReceivePersonTv = (TextView) findViewById(R.id.tv_receive_person);
        mDiscDateTv = (TextView) findViewById(R.id.tv_disc_date);
        mDeadLineStarTv = (TextView) findViewById(R.id.tv_dead_line_star);
        mDeadLineTv = (TextView) findViewById(R.id.tv_dead_line);
        mDisclosureRemakeEt = (EditText) findViewById(R.id.et_disclosure_remake);
        mAttachmentView = (LBAttachmentView) findViewById(R.id.lbav_disclosure);
        mRelevanceViewportRly = (RecyclerView) findViewById(R.id.rlv_relevance_viewport);
        mUnconfirmPersonRly = (RecyclerView) findViewById(R.id.rlv_unconfirm_person);
        mNewMessageTv = (TextView) findViewById(R.id.tv_new_messages);
        mNewMessagesLl = (LinearLayout) findViewById(R.id.ll_new_messages);
        mUnconfirmCountTv = (TextView) findViewById(R.id.tv_unconfirm_count);
        mArrowNorIv = (ImageView) findViewById(R.id.iv_arrow_nor);
        mDisclosureDateLl = (LinearLayout) findViewById(R.id.ll_disclosure_date);
        mViewportTv = (TextView) findViewById(R.id.tv_viewport);
        mDeadLineArrowIv = (ImageView) findViewById(R.id.iv_dead_line_arrow);
        mReceivePersonLl = (LinearLayout) findViewById(R.id.ll_receive_person);
        mDeadLineDeleteIv = (ImageView) findViewById(R.id.iv_dead_line_delete);
        mTextEditLimitTv = (TextView) findViewById(R.id.tv_text_edit_limit);
        mParentLayoutLl = (LinearLayout) findViewById(R.id.ll_parent_layout);
    }

    /**
     * UI显示效果
     */
    private void initView() {
        // Viewport thumbnails scroll sideways in one row, while unconfirmed receivers wrap in a
        // three-column grid.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mRelevanceViewportRly.setLayoutManager(llm);
        mRelevanceViewportAdapter = new RelevanceViewportAdapter();
        mRelevanceViewportRly.setAdapter(mRelevanceViewportAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mUnconfirmPersonRly.setLayoutManager(gridLayoutManager);
        mUnconfirmPersonAdapter = new UnconfirmPersonAdapter();
        mUnconfirmPersonRly.setAdapter(mUnconfirmPersonAdapter);

        //附件标题栏样式
        View headerView = mAttachmentView.getHeaderView();

        // The attachment view may have no header view. Its title is restyled only when one exists,
        // using the tv_title id from this module's R.
        if (headerView != null) {
            headerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            TextView tvTitle = (TextView) headerView.findViewById(com.selroria.libdisclosure.R.id.tv_title);
            tvTitle.setTextSize(15);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Editable only while waiting for disclosure and only for the disclosure person. Every
        // other combination, including a null mState, takes the read-only branch.
        if (mState == DisclosureState.WAIT_DISCLOSURE && isDisclosurePerson) {
            mDisclosureRemakeEt.setEnabled(true);
            mDisclosureRemakeEt.setBackgroundResource(R.color.common_item_editable_color);
            // The length cap and the counter both use 300. The counter starts from whatever text
            // is present at this point, for example 0/300, and the TextWatcher keeps it current,
            // including when setData fills in the remark.
            InputFilter[] filters = {new InputFilter.LengthFilter(300)};
            mDisclosureRemakeEt.setFilters(filters);
            mTextEditLimitTv.setVisibility(View.VISIBLE);
            mTextEditLimitTv.setText(String.format("%s/%s", mDisclosureRemakeEt.getText().toString().length(), 300));
            mDeadLineTv.setEnabled(true);
            mArrowNorIv.setVisibility(View.VISIBLE);
            mReceiveStarTv.setVisibility(View.VISIBLE);
            mDeadLineStarTv.setVisibility(VISIBLE);
            mDisclosureDateLl.setVisibility(GONE);
            mReceivePersonLl.setBackgroundResource(R.color.common_item_editable_color);
            mDeadLineTv.setBackgroundResource(R.color.common_item_editable_color);
            mArrowNorIv.setImageResource(R.drawable.arrow_right_iv_selector);
            mDeadLineArrowIv.setVisibility(View.VISIBLE);
            mReceivePersonTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_black_color));
        } else {
            mTextEditLimitTv.setVisibility(View.GONE);
            // The disclosure date row appears only after disclosure, so a waiting task seen by
            // someone who is not the disclosure person hides it as well.
            mDisclosureDateLl.setVisibility(mState == DisclosureState.WAIT_DISCLOSURE ? GONE : VISIBLE);
            mReceivePersonLl.setBackgroundResource(android.R.color.white);
            mDeadLineTv.setBackgroundResource(android.R.color.white);
            mDeadLineArrowIv.setVisibility(View.GONE);
            // Clears the hint only if the remark is empty at this point. setData clears it again
            // for a disclosed task that has no remark.
            if (TextUtils.isEmpty(mDisclosureRemakeEt.getText().toString())) {
                mDisclosureRemakeEt.setHint("");
            }
            mDisclosureRemakeEt.setEnabled(false);
            mDisclosureRemakeEt.setBackgroundResource(android.R.color.white);
            mDeadLineTv.setEnabled(false);
            mArrowNorIv.setVisibility(View.GONE);
            // INVISIBLE keeps the space of the required-field stars in the layout while hiding
            // them.
            mReceiveStarTv.setVisibility(View.INVISIBLE);
            mDeadLineStarTv.setVisibility(View.INVISIBLE);
            if (headerView != null) {
                // The attachment header's own required mark is hidden too, but only when a header
                // view exists.
                TextView mAsterisk = (TextView) headerView.findViewById(R.id.tv_asterisk);
                mAsterisk.setVisibility(View.INVISIBLE);
            }
            mReceivePersonTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_main_txt_select_color));
        }
    }

    /**
     * 添加交底监听
     */
    private void initListener() {
        //接收交底人
        mReceivePersonTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the disclosure person on a waiting task opens the chooser, with request
                // code 4, the current selection and the current user in the filter list. Everyone
                // else sees a read-only list of the selected contacts, and nothing opens when that
                // list is empty. setData must have run first, because detailData supplies nodeId
                // and nodeType.
                if (mState == DisclosureState.WAIT_DISCLOSURE && isDisclosurePerson) {
                    ArrayList<ContactResponseResult.Contact> selectContacts = ((DisclosureDetailActivity) mContext).getSelectedContacts();
                    ArrayList<ContactResponseResult.Contact> filterContacts = new ArrayList<>();
                    // The current user is built from SharedData's user name and real name, with an
                    // empty head uuid.
                    ContactResponseResult.Contact contact = new ContactResponseResult.Contact("", SharedData.Instance().getUserName(), SharedData.Instance().getRealName());
                    filterContacts.add(contact);
                    ChooseContactActivity.enterForResult((DisclosureDetailActivity) mContext, 4, null, selectContacts, filterContacts, null, null, false, false, mDeptId, detailData.nodeId, detailData.nodeType);
                } else {
                    ArrayList<ContactResponseResult.Contact> selectContacts = ((DisclosureDetailActivity) mContext).getSelectedContacts();
                    if (!ListUtil.isEmpty(selectContacts))
                        ContactListActivity.enter((DisclosureDetailActivity) mContext, "接收交底人列表", selectContacts);
                }
            }
        });

        //接收交底人
        mArrowNorIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only mState, not isDisclosurePerson, and initView shows this arrow only
                // in the editable look. Its list branch opens even when no contacts are selected.
                if (mState == DisclosureState.WAIT_DISCLOSURE) {
                    ArrayList<ContactResponseResult.Contact> selectContacts = ((DisclosureDetailActivity) mContext).getSelectedContacts();
                    ArrayList<ContactResponseResult.Contact> filterContacts = new ArrayList<>();
                    ContactResponseResult.Contact contact = new ContactResponseResult.Contact("", SharedData.Instance().getUserName(), SharedData.Instance().getRealName());
                    filterContacts.add(contact);
                    ChooseContactActivity.enterForResult((DisclosureDetailActivity) mContext, 4, null, selectContacts, filterContacts, null, null, false, false, mDeptId, detailData.nodeId, detailData.nodeType);
                } else {
                    ArrayList<ContactResponseResult.Contact> selectContacts = ((DisclosureDetailActivity) mContext).getSelectedContacts();
                    ContactListActivity.enter((DisclosureDetailActivity) mContext, "接收交底人列表", selectContacts);
                }
            }
        });

        //截止日期
        mDeadLineTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handling of the picked day, including rejection of days before today, lives in
                // showDatePicker. mDeadLineTv is enabled only in the editable look.
                showDatePicker();
            }
        });

        //删除截止日期
        mDeadLineDeleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the timestamp back to 0, the no-deadline value. deadDate is left
                // as it was, so the picker reopens on the last picked day.
                mDeadLineTv.setText("");
                mDeadDateTimestamp = 0;
                mDeadLineDeleteIv.setVisibility(GONE);
            }
        });

        //交底备注
        mDisclosureRemakeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text, so a 12-character remark shows 12/300.
                // The LengthFilter that holds it at 300 exists only in the editable look.
                mTextEditLimitTv.setText(String.format("%s/%s", mDisclosureRemakeEt.getText().toString().length(), 300));
            }
        });

        mAttachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {

                // Every open is logged before the preview. extData is cast to BvDocInfo, and
                // initAttachment stores one in each entry it adds.
                saveLog((BvDocInfo) item.extData);

                // Entries added by initAttachment all carry fileType 2, so they open as documents
                // through the BIM service. Type 1 goes to the photo preview instead.
                switch (item.fileType) {
                    case 1:
                        //预览图片
                        mAttachmentView.enterPreviewPhotoActivity(position);
                        break;
                    case 2:
                        //预览文档
                        final Object extData = item.extData;
                        if (extData instanceof BvDocInfo) {
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            // Without a BIM service the open is still logged, but nothing is
                            // shown.
                            if (bimService != null) {
                                bimService.openDoc((BvDocInfo) extData);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onAdd() {
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {

            }
        });

        // The listener is registered against the hosting activity, so mContext must be a
        // DisclosureDetailActivity.
        SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener((DisclosureDetailActivity) mContext, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                keyboardShow = true;
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                keyboardShow = false;
                // After a hide, this waits 500 ms. If the keyboard came back in that time,
                // keyboardShow is true again and nothing happens. Otherwise focus moves to the
                // parent layout, unless it already holds focus, which takes focus off the remark
                // field.
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!keyboardShow) {
                            View view = ((DisclosureDetailActivity) mContext).getCurrentFocus();
                            if (!mParentLayoutLl.equals(view)) {
                                mParentLayoutLl.requestFocus();
                                mParentLayoutLl.setFocusable(true);
                                mParentLayoutLl.setFocusableInTouchMode(true);
                            }
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Builds one open-file log record and hands it to the activity. setData must have run first,
     * because mAttachments is iterated without a null check.
     */
    private void saveLog(BvDocInfo fileInfo) {

        // sourceId stays empty when no attachment has the opened file's uuid, and the first match
        // wins.
        String sourceId = "";
        for (DisclosureDetailEvent.Attachment attachment : mAttachments) {
            if (fileInfo.fileuuid.equals(attachment.uuid)) {
                sourceId = attachment.id;
                break;
            }
        }

        SaveLogEvent.RequestParam param = new SaveLogEvent.RequestParam();
        // A random UUID with its hyphens removed gives a 32-character hex id.
        param.id = UUID.randomUUID().toString().replace("-", "");
        if (detailData != null) {
            // Node type 3 also sets the node id as sectionId. The department id is set in both
            // cases, and both stay unset when detailData is null.
            if (detailData.nodeType != null && detailData.nodeType == 3) {
                param.sectionId = detailData.nodeId;
                param.deptId = detailData.deptId;
            } else {
                param.deptId = detailData.deptId;
            }
        }
        param.disclosureTaskId = mId;
        param.opType = 4;
        param.refSourceId = sourceId;
        param.sourceName = fileInfo.filename;
        param.sourceUuid = fileInfo.fileuuid;
        param.sourceMd5 = fileInfo.fileMd5;
        param.sourceSize = fileInfo.filesize;
        param.sourceExtension = fileInfo.extension;
        ((DisclosureDetailActivity) mContext).logRecord(param);
    }


    /**
     * 获取接收交底人
     */
    public TextView getReceivePersonTv() {
        // Returns the live view, not a snapshot, so callers read whatever the label shows at that
        // moment.
        return mReceivePersonTv;
    }

    /**
     * 获取交底备注
     */
    public EditText getDisclosureRemakeEt() {
        // Returns the live field, so callers read the current remark text, which the editable look
        // caps at 300 characters.
        return mDisclosureRemakeEt;
    }

    /**
     * 获取截止日期
     */
    public long getDeadDateTimestamp() {
        // A value of 0 means no deadline: none was ever set, the delete icon cleared it, or
        // setData received an expiry of 0 in the waiting state.
        return mDeadDateTimestamp;
    }

    /**
     * 获取关联视口信息
     */
    public ArrayList<RelevanceViewportAdapter.ViewPortInfo> getViewPortInfos() {
        // Returns the same list object the viewport adapter displays, so changes to it appear once
        // the adapter is notified.
        return mViewPortInfos;
    }


    /**
     * 视口点击事件
     */
    public interface OnViewPortItemClick {
        /**
         * Receives the tapped entry; its type field tells a viewport (0) from a component (1).
         */
        void onClick(RelevanceViewportAdapter.ViewPortInfo viewPortInfo);
    }

    /**
     * 相关视口
     */
    public static class RelevanceViewportAdapter extends RecyclerView.Adapter {

        /**
         * setData replaces this with the caller's list rather than copying it.
         */
        private List<ViewPortInfo> mViewPortInfos = new ArrayList<>();

        private OnViewPortItemClick mOnViewPortItemClick;

        /**
         * 所有视口的信息
         */
        public Map<String, GetViewportEvent.ServiceData> map = new HashMap<>();

        public void setData(List<ViewPortInfo> viewPortInfos) {
            this.mViewPortInfos = viewPortInfos;
            notifyDataSetChanged();
        }

        /**
         * Replaces the map keyed by viewportFileKey and rebinds every row. Viewport thumbnails
         * appear once the map arrives, and until then viewports show the default image.
         */
        public void setMap(Map<String, GetViewportEvent.ServiceData> map) {
            this.map = map;
            notifyDataSetChanged();
        }

        public void setOnViewPortItemClick(OnViewPortItemClick onViewPortItemClick) {
            this.mOnViewPortItemClick = onViewPortItemClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_viewport_photo, viewGroup, false);
            return new RelevanceViewportViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            RelevanceViewportViewHolder relevanceViewportViewHolder = (RelevanceViewportViewHolder) viewHolder;
            final ViewPortInfo viewPortInfo = mViewPortInfos.get(i);
            // Viewports look up a thumbnail path in map by viewportFileKey, and a missing entry or
            // an empty path falls back to the 70x70 default image. Components load thumbnailUuid
            // directly, with the same fallback when it is empty.
            if (viewPortInfo.type == 0) {
                ImageLoaderHelper.ImagePath imagePath;
                GetViewportEvent.ServiceData serviceData = this.map.get(viewPortInfo.viewportFileKey);
                if (serviceData != null) {
                    if (!TextUtils.isEmpty(serviceData.thunbnailPath)) {
                        imagePath = new ImageLoaderHelper.ImagePath(serviceData.thunbnailPath);
                        ImageLoaderHelper.Instance().displayImage(imagePath, relevanceViewportViewHolder.phototIv,
                                ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
                    } else {
                        relevanceViewportViewHolder.phototIv.setImageResource(ProductUtil.get70x70DefaultImage());
                    }
                } else {
                    relevanceViewportViewHolder.phototIv.setImageResource(ProductUtil.get70x70DefaultImage());
                }
            } else if (viewPortInfo.type == 1) {

                if (!TextUtils.isEmpty(viewPortInfo.thumbnailUuid)) {
                    ImageLoaderHelper.Instance().displayImage(viewPortInfo.thumbnailUuid, relevanceViewportViewHolder.phototIv,
                            ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
                } else {
                    relevanceViewportViewHolder.phototIv.setImageResource(ProductUtil.get70x70DefaultImage());
                }
            }

            // The listener is set on every bind and captures that row's entry. Taps do nothing
            // while no OnViewPortItemClick is set.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnViewPortItemClick != null) {
                        mOnViewPortItemClick.onClick(viewPortInfo);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mViewPortInfos.size();
        }

        public class RelevanceViewportViewHolder extends RecyclerView.ViewHolder {

            public ImageView phototIv;

            public RelevanceViewportViewHolder(View itemView) {
                super(itemView);
                phototIv = (ImageView) itemView.findViewById(R.id.iv_photo);
            }
        }

        /**
         * One row for either a viewport or a component. Which fields setData fills depends on
         * type.
         */
        public static class ViewPortInfo {
            public String id;

            //对应所属的交底对象
            public String disclosureTaskId;

            public int ppid;

            public String viewportId;

            public String viewportName;

            public String viewportFileKey;

            public String nodeId;

            public String nodeName;

            public String uuid;

            public String thumbnailUuid;

            /**
             * 0 视口 1 构件
             */
            public int type;

        }
    }

    /**
     * 未确认交底人
     */
    public static class UnconfirmPersonAdapter extends RecyclerView.Adapter {

        /**
         * setData replaces this list wholesale instead of copying into it.
         */
        List<UnconfirmPersonInfo> mUnconfirmPersonInfos = new ArrayList<>();

        public static class UnconfirmPersonInfo {
            public String userHeadUuid;
            public String userName;
            public String userRealname;
        }

        public void setData(List<UnconfirmPersonInfo> unconfirmPersonInfos) {
            this.mUnconfirmPersonInfos = unconfirmPersonInfos;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_unconfirm_person, viewGroup, false);
            return new UnconfirmPersonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            UnconfirmPersonViewHolder holder = (UnconfirmPersonViewHolder) viewHolder;
            UnconfirmPersonInfo unconfirmPersonInfo = mUnconfirmPersonInfos.get(i);
            // An empty head uuid shows the placeholder directly, without starting an image load.
            if (!TextUtils.isEmpty(unconfirmPersonInfo.userHeadUuid)) {
                ImageLoaderHelper.Instance().displayImage(unconfirmPersonInfo.userHeadUuid, holder.userAvatarIv, ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph));
            } else {
                holder.userAvatarIv.setImageResource(R.drawable.dyna_ph);
            }
            holder.userNameTv.setText(TextUtils.isEmpty(unconfirmPersonInfo.userRealname) ? unconfirmPersonInfo.userName : unconfirmPersonInfo.userRealname);
        }

        @Override
        public int getItemCount() {
            return mUnconfirmPersonInfos.size();
        }

        class UnconfirmPersonViewHolder extends RecyclerView.ViewHolder {

            CircleImageView userAvatarIv;

            TextView userNameTv;

            public UnconfirmPersonViewHolder(View itemView) {
                super(itemView);
                userAvatarIv = (CircleImageView) itemView.findViewById(R.id.iv_user_avatar);
                userNameTv = (TextView) itemView.findViewById(R.id.tv_user_name);
            }
        }
    }

    /**
     * 展示日期选择器
     */
    private void showDatePicker() {
        // The context must be a MyLubanBaseActivity to supply the fragment manager. The picker
        // opens in day mode on the current time if no day has been picked yet, otherwise on
        // deadDate parsed as yyyy-MM-dd.
        new DateSelectDialog.Builder(((MyLubanBaseActivity) mContext).getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.DAY)
                .isInit(true)
                .setStartStamp(TextUtils.isEmpty(deadDate) ? System.currentTimeMillis() : DateUtil.getMsFromDate(deadDate, "yyyy-MM-dd"))
                .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                    @Override
                    public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr, long startDateMillis, long endDateMillis) {
                        // The picked day is formatted once and used both for the past-day check
                        // and for the label.
                        String time = DateUtil.getDateFromMs(startDateMillis, false);

                        // A day earlier than today is rejected with a toast, and the label,
                        // deadDate, timestamp and delete icon keep their values.
                        long min = Tool.getDaysToGmt(-1L);
                        long max = Tool.getDaysToGmt(Tool.getMsFromDate(time));
                        if (min > max) {
                            Toast.makeText(mContext, "截止日期不能早于今天", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // An accepted day stores the picker's raw start millis, which
                        // getDeadDateTimestamp then returns, and shows the delete icon.
                        mDeadDateTimestamp = startDateMillis;
                        deadDate = time;
                        mDeadLineTv.setText(deadDate);
                        mDeadLineDeleteIv.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .build();
    }

    /**
     * Returns early on an empty list, leaving the attachment view as laid out. Otherwise each
     * attachment becomes one document entry with fileType 2, and all entries are added in a single
     * call.
     */
    private void initAttachment(LBAttachmentView attachmentView, List<DisclosureDetailEvent.Attachment> attachments) {
        if (attachments.isEmpty()) {
            return;
        }
        List<AttachmentEntity.AttachmentInfo> attachmentList = new ArrayList<>();
        for (DisclosureDetailEvent.Attachment attachment : attachments) {
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = attachment.name;
            attachmentInfo.fileSize = attachment.size;
            attachmentInfo.fileType = 2;
            attachmentInfo.extData = getBvDocInfo(attachment);
            attachmentList.add(attachmentInfo);
        }
        attachmentView.addAttachment(attachmentList);
    }

    /**
     * Copies the attachment's extension, name, size, uuid and md5 into the BvDocInfo that openDoc
     * and saveLog read, with preview turned on.
     */
    private BvDocInfo getBvDocInfo(DisclosureDetailEvent.Attachment attachment) {
        BvDocInfo bvDocInfo = new BvDocInfo();
        bvDocInfo.extension = attachment.extension;
        bvDocInfo.filename = attachment.name;
        bvDocInfo.filesize = attachment.size;
        bvDocInfo.fileuuid = attachment.uuid;
        bvDocInfo.fileMd5 = attachment.md5;
        bvDocInfo.isPreview = true;
        return bvDocInfo;
    }

    /**
     * Forwards the viewport map to the adapter, which rebinds its rows so viewport thumbnails can
     * load.
     */
    public void setViewportInfo(Map<String, GetViewportEvent.ServiceData> map) {
        mRelevanceViewportAdapter.setMap(map);
    }
}
