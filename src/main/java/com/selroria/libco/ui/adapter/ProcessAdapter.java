/*
 * Renders the rows of a process form in read-only and edit variants on top of RichAdapter, adding
 * a process-reference row type and custom binding for select lists, BIM relations, attachments and
 * BE documents. Each bind method wires views to listeners that open previews, pickers or detail
 * screens through mContext, so the adapter must be given an Activity context. Choosing processes
 * is a two-step exchange: tapping an editable process-reference row stores that row in processRef
 * and launches ChooseProcessListActivity, and the caller later passes the result to
 * updateProcessRef. Attachment and BE-document edit rows record the last touched view and row
 * position in the adapter's attachmentView and clickPosition fields.
 */
package com.selroria.libco.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.activity.ChooseProcessListActivity;
import com.selroria.libco.ui.activity.ProcessDetailActivity;
import com.selroria.libco.ui.view.ProcessRelationBimView;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.RelationBimView;
import com.selroria.libmodulebridge.view.rich.RichAdapter;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.DeptGroupInfo.DeptInfo;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Binds a process form whose rows are MultiItemEntity items, with row types 100 and 101 reserved
 * for ProcessRef rows.
 */
public class ProcessAdapter extends RichAdapter {

    /**
     * Process detail handed to every ProcessRelationBimView bound by the relation rows; it is set
     * once in the constructor and never replaced.
     */
    private ProcessEntity.ProcessDetail processDetail;

    /**
     * The data list and span-size map go straight to RichAdapter.
     */
    public ProcessAdapter(List<MultiItemEntity> data, SparseIntArray itemTypeSpanSizeMap, ProcessEntity.ProcessDetail processDetail) {
        super(data, itemTypeSpanSizeMap);
        this.processDetail = processDetail;
    }

    /**
     * Row whose process picker is currently open; it is set only by a tap on an editable
     * process-reference header and consumed by updateProcessRef.
     */
    private ProcessRef processRef;
    /**
     * Applies a picker result to the pending row, or does nothing if no row is pending, so a
     * second call without a new tap is ignored. A null list counts as empty and clears the row's
     * selection.
     */
    public void updateProcessRef(ArrayList<ProcessEntity.ProcessItemShort> processItemList) {
        if (processRef != null) {
            if (processRef.processItemList == null) {
                // A row built without a list gets one here so the clear and addAll below have a
                // target.
                processRef.processItemList = new ArrayList<>();
            }
            if (processItemList == null) {
                processItemList = new ArrayList<>();
            }
            // The row's own list is refilled in place rather than replaced, so anything already
            // holding that list sees the new contents.
            processRef.processItemList.clear();
            processRef.processItemList.addAll(processItemList);
            // A full refresh rebinds the row, which builds a new nested adapter and recomputes the
            // "(n/30)" count label from the refilled list.
            notifyDataSetChanged();
            // Cleared after use so only one result is applied per picker launch.
            processRef = null;
        }
    }

    /**
     * Lets RichAdapter bind its own row types first, then handles the two ProcessRef types that
     * only this adapter knows.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case 100:
                // The instanceof check skips any item that reports type 100 or 101 but is not a
                // ProcessRef, so a wrong item is left unbound instead of throwing.
                if (item instanceof ProcessRef) {
                    convertProcessRef(holder, (ProcessRef) item);
                }
                break;
            case 101:
                if (item instanceof ProcessRef) {
                    convertProcessRefEdit(holder, (ProcessRef) item);
                }
                break;
        }
    }

    /**
     * Overrides the value text after the base binding for three data forms: an OrgInfo shows its
     * name, a DeptInfo shows deptName, and a list shows its options joined. Any other data keeps
     * whatever the base binding set.
     */
    protected void convertSelectList(BaseViewHolder helper, RichEntity.SelectList item) {
        super.convertSelectList(helper, item);
        if (item.data instanceof OrgInfo) {
            OrgInfo orgInfo = (OrgInfo) item.data;
            helper.setText(R.id.tv_item_select_list_value, orgInfo.getName());
        } else if (item.data instanceof DeptInfo) {
            DeptInfo deptInfo = (DeptInfo) item.data;
            helper.setText(R.id.tv_item_select_list_value, deptInfo.deptName);
        } else if (item.data instanceof ArrayList) {
            StringBuilder builder = new StringBuilder();
            // The cast is unchecked, so a list holding anything but OptionParam fails here with
            // ClassCastException.
            for (ProcessEntity.OptionParam optionParam : (ArrayList<ProcessEntity.OptionParam>)item.data) {
                builder.append(optionParam.value);
                // A separator is added after every element except the last. For example, option
                // values A, B and C give "A;B;C", and an empty list gives empty text.
                if (((ArrayList) item.data).indexOf(optionParam) !=
                        ((ArrayList) item.data).size() - 1) {
                    builder.append(";");
                }
            }
            helper.setText(R.id.tv_item_select_list_value, builder);
        }
    }

    /**
     * Edit variant of the select-list row. Org and department values show no delete icon, so they
     * can't be cleared from this row. Option lists get a delete icon only when the joined text is
     * non-empty, and any other data, including null, shows empty text with no icon.
     */
    protected void convertSelectListEdit(final BaseViewHolder helper, final RichEntity.SelectList item) {
        super.convertSelectListEdit(helper, item);
        if (item.data instanceof OrgInfo) {
            OrgInfo orgInfo = (OrgInfo) item.data;
            helper.setText(R.id.tv_item_select_list_edit_value, orgInfo.getName())
                    .setVisible(R.id.iv_item_select_list_edit_delete, View.GONE);
        } else if (item.data instanceof DeptInfo) {
            DeptInfo deptInfo = (DeptInfo) item.data;
            helper.setText(R.id.tv_item_select_list_edit_value, deptInfo.deptName)
                    .setVisible(R.id.iv_item_select_list_edit_delete, View.GONE);
        } else if (item.data instanceof ArrayList) {
            StringBuilder builder = new StringBuilder();
            for (ProcessEntity.OptionParam optionParam : (ArrayList<ProcessEntity.OptionParam>)item.data) {
                builder.append(optionParam.value);
                if (((ArrayList) item.data).indexOf(optionParam) !=
                        ((ArrayList) item.data).size() - 1) {
                    builder.append(";");
                }
            }
            // Uses the same join as the read-only row, so "A;B;C" here matches what
            // convertSelectList shows.
            helper.setVisible(R.id.iv_item_select_list_edit_delete,
                !TextUtils.isEmpty(builder.toString()) ? View.VISIBLE : View.GONE)
                    .setText(R.id.tv_item_select_list_edit_value, builder)
                    .setOnClickListener(R.id.iv_item_select_list_edit_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data is nulled before the row is refreshed, so the rebind falls into the
                    // final else branch and shows empty text with the icon hidden. The clear
                    // listener is told only after that.
                    item.data = null;
                    notifyItemChanged(helper.getLayoutPosition());
                    if (itemClearContentListener != null) {
                        itemClearContentListener.onItemClearContent(item);
                    }
                }
            });
        } else {
            helper.setText(R.id.tv_item_select_list_edit_value, "")
                    .setVisible(R.id.iv_item_select_list_edit_delete, View.GONE);
        }
    }

    /**
     * Sets up the relation view itself without calling the base version: it loads the row and the
     * shared processDetail, and remembers the view in relationBimView when a relation starts so
     * later code can reach the view that started it. Delete events are ignored, and history taps
     * go to itemHistoryClickListener.
     */
    protected void convertRelation(final BaseViewHolder helper, final RichEntity.Relation item) {
        final ProcessRelationBimView bimView = helper.getView(R.id.prbv_relation_item);
        bimView.initData(item);
        bimView.setProcessDetail(processDetail);
        bimView.setOnRelationListener(new RelationBimView.OnRelationListener() {
            @Override
            public void onStartRelation() {
                relationBimView = bimView;
            }

            @Override
            public void onDeleteRelation() {
            }

            @Override
            public void onHistoryClickListener() {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });
    }

    /**
     * Wires the relation view exactly like the read-only variant; the edit and read-only rows
     * differ only in which base layout holds the view.
     */
    protected void convertRelationEdit(final BaseViewHolder helper, final RichEntity.Relation item) {
        final ProcessRelationBimView bimView = helper.getView(R.id.prbv_relation_item);
        bimView.initData(item);
        bimView.setProcessDetail(processDetail);
        bimView.setOnRelationListener(new RelationBimView.OnRelationListener() {
            @Override
            public void onStartRelation() {
                relationBimView = bimView;
            }

            @Override
            public void onDeleteRelation() {
            }

            @Override
            public void onHistoryClickListener() {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });
    }

    /**
     * Read-only attachment row. It fills the header title and history link, turns off editing, and
     * opens attachments by type. Add, remove and rename callbacks do nothing because the view is
     * not editable.
     */
    @Override
    protected void convertAttachment(final BaseViewHolder helper, final RichEntity.Attachment item) {
        final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item);
        View headerView = attachmentView.getHeaderView();
        TextView titleTv = headerView.findViewById(R.id.tv_title);
        titleTv.setText(item.name);
        TextView historyTv = headerView.findViewById(R.id.tv_history);
        historyTv.setVisibility(item.hasHistory ? View.VISIBLE : View.GONE);
        historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });
        attachmentView.setMaxNum(item.maxNum);
        attachmentView.setEditable(false);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachment, int position) {
                // 1: photo, 2: BIM document, 4: video, others opened as files
                switch (attachment.fileType) {
                    case 1:
                        // Photos open in the attachment view's own preview at the raw list
                        // position.
                        attachmentView.enterPreviewPhotoActivity(position);
                        break;
                    case 2: {
                        // BIM documents open only when extData carries a BvDocInfo and the BIM
                        // service is available; otherwise the tap does nothing.
                        if (attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            AddAttachBaseAdapter.BvDocInfo bvDoc = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            if (bimService != null) {
                                bimService.openDoc(bvDoc);
                            }
                        }
                        break;
                    }
                    case 4:
                        // A video with an empty path shows a short toast instead of launching the
                        // preview. The cast needs mContext to be an Activity.
                        if (!TextUtils.isEmpty(attachment.path)) {
                            PreviewVideoActivity.enter((Activity) mContext, attachment.path);
                        } else {
                            Toast.makeText(mContext, "视频文件异常", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        attachmentView.openFile(attachment.path);
                        break;
                }
            }

            @Override
            public void onAdd() {
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachment, int position) {
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachment, int position) {
            }
        });
        // The attachment list is loaded after max count, editability and listener are set, so the
        // view draws with its final settings.
        attachmentView.replaceAttachment(item.attachmentList);
    }

    /**
     * Editable attachment row. It adds the required-field asterisk, and wires add, remove and
     * rename on top of the same open-by-type rules as the read-only row.
     */
    @Override
    protected void convertAttachmentEdit(final BaseViewHolder helper, final RichEntity.Attachment item) {
        final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item);
        View headerView = attachmentView.getHeaderView();
        TextView titleTv = headerView.findViewById(R.id.tv_title);
        titleTv.setText(item.name);
        TextView historyTv = headerView.findViewById(R.id.tv_history);
        historyTv.setVisibility(item.hasHistory ? View.VISIBLE : View.GONE);
        historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });
        TextView asteriskTv = headerView.findViewById(R.id.tv_asterisk);
        // INVISIBLE rather than GONE keeps the asterisk's space, so titles line up whether or not
        // the field is required.
        asteriskTv.setVisibility(item.required ? View.VISIBLE : View.INVISIBLE);
        attachmentView.setMaxNum(item.maxNum);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachment, int position) {
                // Each open or add overwrites these shared fields, so they always point at the
                // most recently touched attachment view and its row position.
                ProcessAdapter.this.attachmentView = attachmentView;
                clickPosition = helper.getLayoutPosition();
                switch (attachment.fileType) {
                    case 1:
                        // Unlike the read-only row, the photo editor gets the index returned by
                        // getPositionInPhoto, not the raw position in the whole attachment list.
                        attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(attachmentView, position));
                        break;
                    case 2:
                        if (attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            AddAttachBaseAdapter.BvDocInfo bvDoc = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            if (bimService != null) {
                                bimService.openDoc(bvDoc);
                            }
                        }
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(attachment.path)) {
                            PreviewVideoActivity.enter((Activity) mContext, attachment.path);
                        } else {
                            Toast.makeText(mContext, "视频文件异常", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        attachmentView.openFile(attachment.path);
                        break;
                }
            }

            @Override
            public void onAdd() {
                ProcessAdapter.this.attachmentView = attachmentView;
                clickPosition = helper.getLayoutPosition();
                // Dialog choice 0 opens the camera, 1 the album and 2 local documents; any other
                // index does nothing.
                attachmentView.showActionDialog(new LBPhotoView.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                attachmentView.enterCustomCamera();
                                break;
                            case 1:
                                attachmentView.enterAlbum();
                                break;
                            case 2:
                                attachmentView.enterLocalDoc();
                                break;
                        }
                    }
                });

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachment, int position) {
                // Removes by the position the view reported; the row entity's list is not touched
                // here.
                attachmentView.removeAttachment(position);
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachment, int position) {
                // Copies the new file name into the linked BvDocInfo so the BIM document info
                // keeps the renamed name; other attachment types ignore renames.
                if (attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    AddAttachBaseAdapter.BvDocInfo bvDoc = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                    bvDoc.filename = attachment.fileName;

                }
            }
        });
        attachmentView.replaceAttachment(item.attachmentList);
    }

    /**
     * Read-only BE-document row, laid on top of the base binding. Only type 2 entries with a
     * BvDocInfo open, through the BIM service; taps on any other type do nothing.
     */
    @Override
    protected void convertBEDoc(BaseViewHolder helper, final RichEntity.BEDoc item) {
        super.convertBEDoc(helper, item);
        final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item_bedoc);
        View headerView = attachmentView.getHeaderView();
        TextView titleTv = headerView.findViewById(R.id.tv_title);
        titleTv.setText(item.name);
        TextView historyTv = headerView.findViewById(R.id.tv_history);
        historyTv.setVisibility(item.hasHistory ? View.VISIBLE : View.GONE);
        historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });
        attachmentView.setMaxNum(item.maxNum);
        attachmentView.setEditable(false);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachment, int position) {
                switch (attachment.fileType) {
                    case 2: {
                        if (attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            AddAttachBaseAdapter.BvDocInfo bvDoc = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            if (bimService != null) {
                                bimService.openDoc(bvDoc);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onAdd() {
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachment, int position) {
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachment, int position) {
            }
        });
        attachmentView.replaceAttachment(item.attachmentList);
    }

    /**
     * Editable BE-document row. New documents come from the BIM service's document chooser, not
     * from the camera or album dialog.
     */
    @Override
    protected void convertBEDocEdit(final BaseViewHolder helper, final RichEntity.BEDoc item) {
        super.convertBEDocEdit(helper, item);
        final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item_bedoc);
        View headerView = attachmentView.getHeaderView();

        TextView titleTv = headerView.findViewById(R.id.tv_title);
        titleTv.setText(item.name);

        TextView historyTv = headerView.findViewById(R.id.tv_history);
        historyTv.setVisibility(item.hasHistory ? View.VISIBLE : View.GONE);
        historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemHistoryClickListener != null) {
                    itemHistoryClickListener.onClick(item);
                }
            }
        });

        TextView asteriskTv = headerView.findViewById(R.id.tv_asterisk);
        asteriskTv.setVisibility(item.required ? View.VISIBLE : View.INVISIBLE);

        attachmentView.setMaxNum(item.maxNum);
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachment, int position) {
                // Recorded before the type switch, so even a tap that opens nothing still updates
                // the shared view and position.
                ProcessAdapter.this.attachmentView = attachmentView;
                clickPosition = helper.getLayoutPosition();
                switch (attachment.fileType) {
                    case 2:
                        if (attachment.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            AddAttachBaseAdapter.BvDocInfo bvDoc = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            if (bimService != null) {
                                bimService.openDoc(bvDoc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAdd() {
                // Recorded even when the BIM service is missing and no chooser opens.
                ProcessAdapter.this.attachmentView = attachmentView;
                clickPosition = helper.getLayoutPosition();
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    List<AddAttachBaseAdapter.BvDocInfo> currentDocs = new ArrayList<>();
                    // Only type 2 entries with BvDocInfo data are passed as already chosen, so the
                    // chooser can show what is attached.
                    for (AttachmentEntity.AttachmentInfo info : attachmentView.getAttachment()) {
                        if (info.fileType == 2) {
                            if (info.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                                currentDocs.add((AddAttachBaseAdapter.BvDocInfo) info.extData);
                            }
                        }
                    }
                    // The remaining slot count is the view's maximum minus all current
                    // attachments; for example, a maximum of 9 with 4 attached allows 5 more.
                    // Department and node ids from the row go along as the last three arguments.
                    bimService.enterChooseDocs(3,
                            attachmentView.getMaxNum() - attachmentView.getAttachment().size(),
                            currentDocs, null,
                            item.deptId, item.nodeId, item.nodeType);
                }
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachment, int position) {
                // Removes by position from the view only, the same as the editable attachment row.
                attachmentView.removeAttachment(position);
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachment, int position) {
            }
        });
        attachmentView.replaceAttachment(item.attachmentList);
    }

    /**
     * Read-only process-reference row. It hides the asterisk, count label and add icon, paints the
     * header white, and lists the linked processes in a nested list. A new layout manager and
     * ProcessRefAdapter are built on every bind, using the row's own list.
     */
    private void convertProcessRef(BaseViewHolder helper, final ProcessRef item) {
        helper.setVisible(R.id.tv_item_process_ref_asterisk, View.INVISIBLE)
                .setText(R.id.tv_item_process_ref_name, item.name)
                .setVisible(R.id.tv_item_process_ref_limit, View.GONE)
                .setVisible(R.id.iv_item_process_ref_add, View.GONE)
                .setVisible(R.id.tv_item_process_ref_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_process_ref_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                })
                .setBackgroundColor(R.id.llyt_item_process_ref_top, Color.WHITE);

        RecyclerView processRefRv = helper.getView(R.id.rv_item_process_ref);
        processRefRv.setLayoutManager(new LinearLayoutManager(mContext));
        ProcessRefAdapter processRefAdapter = new ProcessRefAdapter(R.layout.process_ref_recycler_item,
            item.processItemList, item.isEdit);
        processRefRv.setAdapter(processRefAdapter);

        processRefAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with a non-empty processStatus open ProcessDetailActivity; others
                // ignore taps. The launch needs mContext to be an LbBaseActivity.
                ProcessEntity.ProcessItemShort processItemShort = (ProcessEntity.ProcessItemShort) adapter.getItem(position);
                if (!TextUtils.isEmpty(processItemShort.processStatus)) {
                    ProcessDetailActivity.enter((LbBaseActivity) mContext, processItemShort.name, processItemShort.serialNum, true);
                }
            }
        });
    }

    /**
     * Editable process-reference row. The header shows the selection count as "(n/30)", with 0 for
     * a null list, so 3 items show "(3/30)". The 30 is label text only; this method puts no cap on
     * the list.
     */
    private void convertProcessRefEdit(final BaseViewHolder helper, final ProcessRef item) {
        helper.setVisible(R.id.tv_item_process_ref_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_process_ref_name, item.name)
                .setText(R.id.tv_item_process_ref_limit, String.format(Locale.CHINA, "(%d/30)",
                item.processItemList == null ? 0 : item.processItemList.size()))
                .setOnClickListener(R.id.llyt_item_process_ref_top, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks this row as pending before launching the picker, so
                        // updateProcessRef knows which row gets the result. The picker gets the
                        // current list as the preselection, plus the ids and serial numbers to
                        // filter by.
                        processRef = item;
                        ChooseProcessListActivity.enter((LbBaseActivity) mContext, "选择" + item.name, item.approvalTypeIds, item.excludedSerialNums,
                            item.processItemList);
                    }
                })
                .setVisible(R.id.tv_item_process_ref_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_process_ref_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });

        RecyclerView processRefRv = helper.getView(R.id.rv_item_process_ref);
        // Turning off the nested list's own vertical scrolling leaves scrolling to the outer list.
        processRefRv.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final ProcessRefAdapter processRefAdapter = new ProcessRefAdapter(R.layout.process_ref_recycler_item,
            item.processItemList, item.isEdit);
        processRefRv.setAdapter(processRefAdapter);

        processRefAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProcessEntity.ProcessItemShort processItemShort = (ProcessEntity.ProcessItemShort) adapter.getItem(position);
                if (!TextUtils.isEmpty(processItemShort.processStatus)) {
                    ProcessDetailActivity.enter((LbBaseActivity) mContext, processItemShort.name, processItemShort.serialNum, true);
                }
            }
        });
        // Refreshes only the count label from the nested adapter's current data when it reports a
        // change, without rebinding the whole row.
        processRefAdapter.setOnCountChangedListener(new ProcessRefAdapter.OnCountChangedListener() {
            @Override
            public void onCountChanged() {
                helper.setText(R.id.tv_item_process_ref_limit, String.format(Locale.CHINA, "(%d/30)",
                    processRefAdapter.getData().size()));
            }
        });
    }

    /**
     * Form row holding the processes linked to a field, along with the approval type ids and
     * excluded serial numbers passed to the picker when the row is edited.
     */
    public static class ProcessRef extends RichEntity.BaseRowItem {
        public ArrayList<ProcessEntity.ProcessItemShort> processItemList;
        public ArrayList<String> approvalTypeIds;
        public ArrayList<String> excludedSerialNums;

        // 100: read-only row, 101: editable row
        @Override
        public int getItemType() {
            // isEdit alone picks the type, and convert dispatches on these same codes, so both
            // places must change together.
            return !isEdit ? 100 : 101;
        }
    }

}
