/*
 * Renders the detail screen of one problem as a multi-type list, with a header block, an operation
 * row, a collapsible location section, a related-persons row and a footer listing attachments.
 * Each row reads from the ProblemDetail held in a field, while the row items mainly pick the row
 * type and supply titles. updateData swaps in new detail data, recomputes the related-person
 * count, rebinds the rows and rebuilds the attachment footer, so it must run before the count and
 * footer show anything. Clicks are passed to an optional OnClickCallback, and nothing is reported
 * while none is set.
 */
package com.selroria.libboss.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.libboss.R;
import com.selroria.libboss.events.GetProblemDetailParam;
import com.selroria.libboss.events.ProblemMultiInfo;
import com.selroria.libboss.ui.activity.ProblemDetailActivity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Row type numbers registered in initOption must match the cases in convert, and each maps to one
 * item layout.
 */
public class ProblemDetailAdapter extends MultiItemQuickAdapter<ProblemMultiInfo> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Read by every bind instead of item fields, so it has to be replaced before the rows are
     * rebound.
     */
    private GetProblemDetailParam.ProblemDetail problemDetail;

    private OnClickCallback callback;

    /**
     * Lives inside footerView, which is inflated once and reused by every addFooter call.
     */
    private RecyclerView attachRv;
    private View footerView;
    private RelatedAdapter relatedAdapter;

    /**
     * Related-person count for the type-7 badge; it stays 0 until updateData runs
     * handleContractData.
     */
    private int showCount;

    public ProblemDetailAdapter(List<ProblemMultiInfo> data, Context context,
                                GetProblemDetailParam.ProblemDetail problemDetail) {
        super(data);
        this.context = context;
        this.problemDetail = problemDetail;
        // Must run before the footer inflation below, because it is what sets inflater.
        initOption();

        // Inflated without a parent and left detached here; addFooter attaches it the first time
        // there are attachments.
        footerView = inflater.inflate(R.layout.footer_issue_detail, null);
        attachRv = (RecyclerView) footerView.findViewById(R.id.rv_issue_attach);
    }

    private void initOption() {
        inflater = LayoutInflater.from(context);
        addItemType(1, R.layout.listitem_issue_detail_a);

        addItemType(4, R.layout.listitem_issue_detail_d);
        addItemType(5, R.layout.listitem_issue_pos_title);
        addItemType(6, R.layout.listitem_issue_pos_data);
        addItemType(7, R.layout.listitem_problem_related);
        // One shared instance that the type-7 row attaches and refills on each bind, so it starts
        // with an empty list.
        relatedAdapter = new RelatedAdapter(R.layout.listitem_related_person, new ArrayList<GetProblemDetailParam.ContractInfo>());
    }


    public interface OnClickCallback {
        void clickAttachFile(int attachCount, GetProblemDetailParam.FileInfo fileInfo);

        void clickCallPhone(String phone);

        void clickOpara();

        /**
         * isExpanded is the state after the toggle, and height is the pixel height of the location
         * list (49dp per location).
         */
        void clickPosition(boolean isExpanded, int height);
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ProblemMultiInfo item) {
        // Cases 1 and 4 to 7 match the registered types, and any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_issue_topic, problemDetail.name);
                final TextView desTv = helper.getView(R.id.tv_des);
                final ImageView desLoadmore = helper.getView(R.id.des_loadmore);
                if (TextUtils.isEmpty(problemDetail.desc)) {
                    desTv.setVisibility(View.GONE);
                } else {
                    desTv.setVisibility(View.VISIBLE);
                    // Clears any two-line limit left by a recycled view, so the pre-draw check
                    // below counts the full line count.
                    desTv.setMaxLines(Integer.MAX_VALUE);
                    desLoadmore.setImageResource(R.drawable.expand_selector);
                    ViewTreeObserver vto = desTv.getViewTreeObserver();
                    // Runs once, after layout but before drawing, when the line count is known.
                    // Text longer than two lines gets the toggle and is clamped to two lines with
                    // an ellipsis. The listener then removes itself, and returning false skips
                    // this frame so the unclamped text is never drawn.
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (desTv.getLineCount() > 2) {
                                desLoadmore.setVisibility(View.VISIBLE);
                                desTv.setMaxLines(2);
                                desTv.setEllipsize(TextUtils.TruncateAt.END);
                            } else {
                                desLoadmore.setVisibility(View.GONE);
                            }
                            desTv.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }
                    });
                    desTv.setText(problemDetail.desc);

                    desLoadmore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A max-lines value of exactly 2 marks the collapsed state. Expanding
                            // sets 255 rather than MAX_VALUE, so any other value counts as
                            // expanded on the next click.
                            if (desTv.getMaxLines() == 2) {
                                desLoadmore.setImageResource(R.drawable.collapse_selector);
                                desTv.setText(problemDetail.desc);
                                desTv.setMaxLines(255);
                            } else {
                                desLoadmore.setImageResource(R.drawable.expand_selector);
                                desTv.setText(problemDetail.desc);
                                desTv.setMaxLines(2);
                            }
                        }
                    });

                }

                TextView levelTv = helper.getView(R.id.tv_issue_level);
                TextView deadlineTv = helper.getView(R.id.tv_issue_deadline);
                TextView stateTv = helper.getView(R.id.tv_issue_state);
                levelTv.setText(problemDetail.priorityStr);
                // An empty deadline shows a fixed placeholder label instead of a date.
                deadlineTv.setText(TextUtils.isEmpty(problemDetail.deadline) ? "不限期"
                        : problemDetail.deadline);

                // deadlineDate is compared with the current epoch milliseconds. A passed deadline
                // turns red, and both a future and a null date stay gray.
                Long deadlineDate = problemDetail.deadlineDate;
                if (null != deadlineDate && deadlineDate < System.currentTimeMillis()) {
                    deadlineTv.setTextColor(context.getResources().getColor(R.color.common_red));
                } else {
                    deadlineTv.setTextColor(context.getResources().getColor(R.color.common_gray));
                }
                stateTv.setText(problemDetail.statusStr);
                // Icons come from ProblemListAdapter's static lookups keyed by the numeric
                // priority and status codes.
                Drawable levelIc = context.getResources().getDrawable(
                        ProblemListAdapter.getProblemLevelIcon(problemDetail.priority));
                Drawable deadlineIc = context.getResources().getDrawable(R.drawable.ic_deadline);
                Drawable stateIc = context.getResources().getDrawable(
                        ProblemListAdapter.getProblemStatusIcon(problemDetail.status));

                levelTv.setCompoundDrawablesWithIntrinsicBounds(levelIc, null, null, null);
                levelTv.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
                deadlineTv.setCompoundDrawablesWithIntrinsicBounds(deadlineIc, null, null, null);
                deadlineTv.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
                stateTv.setCompoundDrawablesWithIntrinsicBounds(stateIc, null, null, null);
                stateTv.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));

                // Puts createTime into a fixed prefix string as given, without any date parsing.
                helper.setText(R.id.tv_create_time, String.format("创建于%s", problemDetail.createTime));

                break;
            case 4:
                helper.setText(R.id.tv_title, item.keyName);
                helper.getView(R.id.rlly_opera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callback) {
                            callback.clickOpara();
                        }
                    }
                });
                break;
            case 5:
                helper.setText(R.id.tv_title, item.keyName);
                // Sets the arrow from the stored expansion state so that a rebind shows the right
                // direction.
                if (item.isExpanded()) {
                    helper.setImageResource(R.id.iv_issue_pos_exp, R.drawable.up_arrow_selector);
                } else {
                    helper.setImageResource(R.id.iv_issue_pos_exp, R.drawable.down_arrow_selector);
                }
                positionRl = helper.getView(R.id.rlly_issue_pos);
                positionRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isExpanded()) {
                            // Toggles the location body by the row's current adapter position. It
                            // then sets the arrow directly because this header row is not
                            // necessarily rebound.
                            collapse(helper.getAdapterPosition(), false, true);
                            helper.setImageResource(R.id.iv_issue_pos_exp, R.drawable.down_arrow_selector);
                        } else {
                            expand(helper.getAdapterPosition(), false, true);
                            helper.setImageResource(R.id.iv_issue_pos_exp, R.drawable.up_arrow_selector);
                        }

                        if (null != callback) {
                            // problemLocations must be non-null here, because only the type-6 bind
                            // checks it. The height is 49dp converted to pixels times the count;
                            // for example, with 49dp equal to 147px, three locations report 441px.
                            int count = problemDetail.problemLocations.size();
                            callback.clickPosition(item.isExpanded(), ScreenUtil.dip2px(context, 49) * count);
                            int pos = helper.getLayoutPosition();
                        }
                    }
                });
                break;
            case 6:
                // Builds a new vertical PosAdapter on every bind. With no location list the nested
                // view keeps whatever it had.
                if (null != problemDetail.problemLocations) {
                    RecyclerView posRv = helper.getView(R.id.rv_problem_pos);
                    posRv.setLayoutManager(new LinearLayoutManager(context));
                    posRv.setAdapter(new PosAdapter(R.layout.listitem_pos_company, problemDetail.problemLocations));
                }
                break;
            case 7:
                // Only the type-7 row whose key matches the second entry of
                // ProblemDetailActivity.keyNames is filled, and other type-7 rows keep their
                // layout defaults.
                if (item.keyName.equals(ProblemDetailActivity.keyNames[1])) {
                    helper.setText(R.id.tv_title, item.keyName);
                    // Counts below 100 show as digits, so 99 shows "99", while 100 or more shows
                    // "99+".
                    helper.setText(R.id.tv_person_num, showCount < 100 ? String.valueOf(showCount) : "99+");
                    RecyclerView relatedRv = helper.getView(R.id.rv_related);
                    relatedRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    relatedRv.setAdapter(relatedAdapter);
                    // contractList has already had job names set and duplicates removed by
                    // handleContractData in updateData.
                    relatedAdapter.setNewData(problemDetail.contractList);
                }

                break;
            default:
                break;
        }

    }

    private RelativeLayout positionRl;

    /**
     * An empty or null attachment list only hides the footer, so a footer added earlier stays in
     * place but invisible. Otherwise the nested list is rebuilt from problemDetail.attachment.
     */
    private void addFooter() {
        final List<GetProblemDetailParam.FileInfo> infos = problemDetail.attachment;
        if (null == infos || infos.size() == 0) {
            footerView.setVisibility(View.GONE);
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // Turning off vertical scrolling makes the nested list lay out all its rows inside the
        // outer list instead of scrolling on its own.
        attachRv.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        attachRv.setAdapter(new QuickAdapter<GetProblemDetailParam.FileInfo>(R.layout
                .listitem_issue_attach, infos) {
            @Override
            protected void convert(final BaseViewHolder helper, GetProblemDetailParam.FileInfo item) {
                helper.setText(R.id.tv_filename, item.name);
                // updateTime is treated as epoch milliseconds and shown as a date; null shows a
                // placeholder.
                if (item.updateTime != null) {
                    helper.setText(R.id.tv_filetime, new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.updateTime)));
                } else {
                    helper.setText(R.id.tv_filetime, "暂无");
                }
                helper.setText(R.id.tv_filesize, null == item.fileSize ?
                        "未知大小" : FileUtil.formatSize(item.fileSize));
                ImageView attachIv = helper.getView(R.id.iv_issue_attach);
                if (TextUtils.isEmpty(item.suffix)) {
                    attachIv.setImageResource(R.drawable.file_defult);
                } else {
                    final String drawableUrl = "drawable://" + FileFormatUtils.getCoFileFormatIconResourceId(item.suffix.contains(".") ?
                            item.suffix.substring(1) : item.suffix);
                    ImageLoader.getInstance().displayImage(drawableUrl, attachIv, ImageLoaderHelper.MakeCommonDisplayOption
                            (R.drawable.file_defult, R.drawable.file_defult));
                }

                // This is set again on every bind and replaces the previous listener. The
                // callback's first argument is the clicked row's position.
                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                        if (null != callback) {
                            // position indexes this nested adapter's own data, so the FileInfo
                            // passed is the clicked attachment.
                            callback.clickAttachFile(position, (GetProblemDetailParam.FileInfo) mData.get(position));
                        }
                    }
                });


                // Only the last attachment row gets a 16dp bottom margin on its icon, which gives
                // space below the list.
                if (helper.getLayoutPosition() == infos.size() - 1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) attachIv.getLayoutParams();
                    params.bottomMargin = ScreenUtil.dip2px(mContext, 16);
                    attachIv.setLayoutParams(params);
                }
            }
        });

        // Stops a repeated updateData from adding the same footer view twice.
        if (getFooterLayoutCount() == 0) {
            addFooterView(footerView);
        }

    }


    /**
     * The order matters. handleContractData changes problemData.contractList in place by setting
     * job names and removing duplicates, so it must finish before the rows rebind. addFooter comes
     * last because it reads the newly assigned problemDetail.
     */
    public void updateData(List<ProblemMultiInfo> data, GetProblemDetailParam.ProblemDetail problemData) {
        showCount = handleContractData(problemData.contractList);
        problemDetail = problemData;
        setNewData(data);
        addFooter();
    }


    /**
     * Draws the locations as a staircase. Each row gets an icon chosen by orgType and connector
     * lines that are hidden at the ends.
     */
    class PosAdapter extends QuickAdapter<GetProblemDetailParam.Location> {
        public PosAdapter(int layoutResId, List<GetProblemDetailParam.Location> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetProblemDetailParam.Location item) {
            int count = getData().size();
            // orgType values other than 0, 1 and 2 leave the icon unchanged, which may be the one
            // from a recycled row.
            switch (item.orgType) {
                case 0:
                    helper.setImageResource(R.id.iv_pos_company, R.drawable.ic_position_company);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_pos_company, R.drawable.ic_position_dept);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_pos_company, R.drawable.ic_position_proj);
                    break;
            }
            // The first row has no horizontal connector, and the last row below has no vertical
            // connector.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.horizontal_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.horizontal_line).setVisibility(View.VISIBLE);
            }
            if (helper.getLayoutPosition() == count - 1) {
                helper.getView(R.id.vertical_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.vertical_line).setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_pos_company, item.orgName);
            LinearLayout posLnly = helper.getView(R.id.lnly_pos);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) posLnly.getLayoutParams();
            // The indent is 11dp per step, plus 20dp for each step beyond the first. For example,
            // position 2 gives 22+20=42dp and position 3 gives 33+40=73dp. Positions 0 and 1 take
            // the first branch, because the general formula would give -20dp at position 0.
            if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1) {
                lp.leftMargin = ScreenUtil.dip2px(mContext, helper.getLayoutPosition() * 11);
            } else {
                lp.leftMargin = ScreenUtil.dip2px(mContext, helper.getLayoutPosition() * 11 + (helper.getLayoutPosition() - 1) * 20);
            }
        }
    }

    /**
     * Assigns job names to the contacts, drops related persons that duplicate the
     * collaborator or the creator, and returns the number of persons to show.
     */
    private int handleContractData(List<GetProblemDetailParam.ContractInfo> data) {
        // A null or empty list gives a count of 0 and is left untouched.
        if (null == data || data.isEmpty()) {
            return 0;
        }
        GetProblemDetailParam.ContractInfo creator = null;
        GetProblemDetailParam.ContractInfo collobrator = null;
        for (int i=0; i<data.size(); i++) {
            GetProblemDetailParam.ContractInfo info = data.get(i);

            // Only the first three entries are examined by type. From index 3 onward every entry
            // is labelled as a related person whatever its type, and types outside 1 to 4 in the
            // first three keep their job name.
            if (i < 3) {
                switch (data.get(i).type) {
                    case 1:
                        info.jobName = "项目经理";
                        break;
                    case 2:
                        collobrator = info;
                        collobrator.jobName = "负责人";
                        break;
                    case 3:
                        creator = info;
                        creator.jobName = "创建人";
                        break;
                    case 4:
                        info.jobName = "相关人";
                        break;
                }
            } else {
                info.jobName = "相关人";
            }
        }

        // Removes type-4 entries whose username equals the collaborator's or the creator's, so
        // these usernames must be non-null.
        Iterator<GetProblemDetailParam.ContractInfo> iterator = data.iterator();
        while(iterator.hasNext()) {
            GetProblemDetailParam.ContractInfo info = iterator.next();
            if (info.type == 4 && ((null != collobrator && info.username.equals(collobrator.username))
                    || (null != creator && info.username.equals(creator.username)))) {
                iterator.remove();
            }
        }

        // A collaborator and creator with the same username are counted once. For example, [type
        // 1, type 2 A, type 3 A, type 4 B, type 4 A] loses the last entry to 4 elements, and the
        // shared A makes the count 3.
        return null != collobrator && null != creator && collobrator.username.equals(creator.username) ? data.size() -1 : data.size();
    }

    class RelatedAdapter extends QuickAdapter<GetProblemDetailParam.ContractInfo> {
        public RelatedAdapter(int layoutResId, List<GetProblemDetailParam.ContractInfo> data) {
            super(layoutResId, data);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void convert(BaseViewHolder helper, final GetProblemDetailParam.ContractInfo item) {
            TextView nameTv = helper.getView(R.id.tv_related_person);
            LinearLayout contactLnly = helper.getView(R.id.lnlt_contact);
            nameTv.setText(item.name);
            // With a mobile number the name gets a trailing call icon and the row calls
            // clickCallPhone. Without one, the icon and listener are cleared so a recycled row
            // does not keep the previous person's call action.
            if (!TextUtils.isEmpty(item.mobile)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_call);
                nameTv.setCompoundDrawablesWithIntrinsicBounds( null, null, drawable, null);
                nameTv.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 2));
                contactLnly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callback) {
                            callback.clickCallPhone(item.mobile);
                        }
                    }
                });
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
                contactLnly.setOnClickListener(null);
            }

            helper.setText(R.id.tv_jobname, item.jobName);
            CircleImageView personIcon = helper.getView(R.id.iv_related_person);
            // avatarUuid is passed to ImageLoaderHelper as the image source. The default head
            // image is used when it is empty, while loading and on failure.
            if(!TextUtils.isEmpty(item.avatarUuid)) {
                ImageLoaderHelper.Instance().displayImage(item.avatarUuid,
                        personIcon,
                        ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.setting_user_head_default,
                                R.drawable.setting_user_head_default));
            } else {
                personIcon.setImageResource(R.drawable.setting_user_head_default);
            }
        }
    }
}
