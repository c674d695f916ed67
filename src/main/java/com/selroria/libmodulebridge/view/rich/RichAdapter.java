/*
 * Binds a list of form rows to RecyclerView holders. Each holder's view type picks a display
 * binder or an edit binder, and the constructor maps those types to layouts from the given
 * key-to-layout table. Edit binders write user input straight back into the row entities, so the
 * data list always holds the current values. Text and number fields share one scheme: the
 * EditText's previous watcher is removed before its text is set, and a new one is stored and added
 * afterwards. Each text change restarts a two-second timer on a lazily built Handler, which then
 * reports the last edited row to the input-complete listener.
 */
package com.selroria.libmodulebridge.view.rich;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.view.RelationBimView;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.RecordView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.List;

/**
 * Keeps no copy of row values. Binders read fields from the entity objects in the data list, and
 * edit callbacks write back into those same objects, so callers read form results from the list
 * they passed in.
 */
public class RichAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    protected int clickPosition;
    /**
     * Set only when a relation row's view reports onStartRelation. It points at the view that most
     * recently started a relation, and stays null before any has.
     */
    protected RelationBimView relationBimView;
    protected LBAttachmentView attachmentView;
    /**
     * Reassigned every time a record row is bound. With several record rows, only the most
     * recently bound RecordView is reachable here and through stopPlaySpeech.
     */
    protected RecordView recordView;

    /**
     * Read-only number row. It reuses the single-line text view ids. The history button is shown
     * only when hasHistory is true, and is GONE otherwise so it takes no space.
     */
    private void convertNumberText(BaseViewHolder holder, RichEntity.NumberText item) {
        holder.setText(R.id.tv_item_single_text_name, item.name).setText(R.id.tv_item_single_text_value, item.content)
                .setVisible(R.id.tv_item_single_text_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_single_text_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, not at bind time, so a
                        // listener set after the row was bound still receives the click; while it
                        // is null the click does nothing.
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
    }

    /**
     * The watcher from this recycled EditText's previous bind must go first. Otherwise setting
     * item.content below would fire it, write this row's text into the previous row's entity,
     * restart the timer for that row and possibly report it as cleared.
     */
    private void convertNumberTextEdit(BaseViewHolder holder, RichEntity.NumberText item) {
        removeContentWatcher((EditText) holder.getView(R.id.edt_item_num_text_edit_value), R.id.edt_item_num_text_edit_value);
        holder.setVisible(R.id.tv_item_num_text_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE).setText(R.id.tv_item_num_text_edit_name, item.name).setText(R.id.edt_item_num_text_edit_value, item.content)
                .setVisible(R.id.tv_item_num_text_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_num_text_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        EditText contentEdt = holder.getView(R.id.edt_item_num_text_edit_value);

        // An empty or null hint leaves whatever hint the view already has.
        if (!TextUtils.isEmpty(item.hintText)) {
            contentEdt.setHint(item.hintText);
        }
        // A maxLength of 0 means no length limit for this row.
        if (item.maxLength != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(item.maxLength)};
            contentEdt.setFilters(filters);
        }
        // Asks for a numeric keyboard with a decimal point; the decimal filter below applies to
        // typed and pasted text alike.
        contentEdt.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter decimalFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!source.equals("0") && !source.equals("1") && !source.equals("2") && !source.equals("3") && !source.equals("4") && !source.equals("5") && !source.equals("6")
                        && !source.equals("7") && !source.equals("8") && !source.equals("9") && !source.equals(".") && source.equals("")
                        && end != 0) {
                    return "";
                }
                // A leading point is expanded: typing "." into an empty field inserts "0."
                // instead, so the value never starts with a bare point.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the field holds exactly "0", only "." may follow, so typing "5" after "0"
                // is rejected and "05" cannot form. Returning "" from an InputFilter replaces the
                // inserted text with nothing.
                if (dest.toString().equals("0") && !source.equals(".")) {
                    return "";
                }
                // 小数点后最多两位
                if (dest.toString().contains(".")) {
                    // Worked case: dest "12.34" gives index 2 and mlength 3 (".34"), so an
                    // insertion at dstart 3 or later is dropped, while typing at dstart 0 to 2
                    // still adds digits before the point. With dest "12.3", mlength is 2 and one
                    // more decimal is accepted. Deletions still go through, because their source
                    // is already empty.
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (dstart > index) {
                        if (mlength >= 3) {
                            return "";
                        }
                    }
                }
                // Null tells the framework to keep the source text as given.
                return null;
            }
        };
        // Replaces every filter set earlier, with the decimal filter running before the length
        // filter. With maxLength 0 only the decimal filter is set, which also drops a length limit
        // left on a recycled view.
        contentEdt.setFilters(item.maxLength != 0 ? new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(item.maxLength)} : new InputFilter[]{decimalFilter});
        // The watcher is stored as a tag under the EditText's own view id, so the next bind of
        // this view can find and remove it.
        addContentWatcher(contentEdt, R.id.edt_item_num_text_edit_value, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change restarts the two-second input-complete timer with this row as the
                // one to report.
                sendInputCompleteMessage(item);

                // Only a change that leaves the field empty is reported as a clear; deleting part
                // of the text is not.
                if (TextUtils.isEmpty(s.toString()) && itemClearContentListener != null){
                    itemClearContentListener.onItemClearContent(item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the filters have applied, so content matches exactly what the field
                // shows.
                item.content = s.toString();
            }
        });

    }

    /**
     * The read-only checkbox row shows only the content text; the checked state is not drawn.
     */
    private void convertCheckBox(BaseViewHolder helper, RichEntity.CheckBox item){
        helper.setText(R.id.tv_content,item.content);
    }

    /**
     * The toggle image reflects isCheck only at bind time, so the click handler must change the
     * flag and then ask for a rebind to redraw the image.
     */
    private void convertCheckBoxEdit(BaseViewHolder helper, RichEntity.CheckBox item){
        helper.setVisible(R.id.tv_item_checkbox_edit_asterisk,item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_checkbox_edit_name,item.name)
                .setText(R.id.tv_content,item.content)
                .setImageResource(R.id.toggle_btn,item.isCheck  ? R.drawable.process_item_checkbox_check : R.drawable.process_item_checkbox_uncheck)
                .setOnClickListener(R.id.toggle_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the entity's flag first, so the rebind below draws the new state
                        // and the data list already holds it.
                        item.isCheck = !item.isCheck;
                        // getLayoutPosition is read at click time, so the right row is refreshed
                        // even if rows have moved since binding.
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                })
                .setVisible(R.id.tv_item_checkbox_edit_history,item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_checkbox_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });

    }

    protected void convertPhoto(BaseViewHolder holder, RichEntity.Photo item) {

    }

    /**
     * 勾选照片后加入照片步骤的位置
     *
     * @param position 全部勾选的位置
     * @return 照片步骤的位置
     */
    protected int getPositionInPhoto(LBAttachmentView attachmentView, final int position) {
        // Walks indexes 0 through position, counting entries with fileType 1 and fileType 2
        // entries whose BvDocInfo docType is 8. The count starts at -1, so the result is a
        // zero-based index among those entries. Example: fileTypes [1, 3, 1] with position 2 step
        // -1, 0, 0, 1 and return 1. If position is at or past the list size, the loop never runs
        // and 0 is returned; Math.max also turns -1 (no match) into 0.
        int photoPosition = -1;
        List<AttachmentEntity.AttachmentInfo> attachment = attachmentView.getAttachment();
        for (int i = 0; i <= position && position < attachment.size(); i++) {
            if (attachment.get(i).fileType == 1) {
                photoPosition++;
            } else if (attachment.get(i).fileType == 2
                    && ((AddAttachBaseAdapter.BvDocInfo) attachment.get(i).extData).docType == 8) {
                photoPosition++;
            }
        }
        return Math.max(0, photoPosition);
    }

    protected void convertPhotoEdit(BaseViewHolder holder, RichEntity.Photo item) {

    }

    /**
     * Rows go to the base adapter first, then each view type is registered with its layout. A row
     * is bound only if its registered type code matches a case in convert.
     */
    public RichAdapter(List<MultiItemEntity> data, SparseIntArray mItemLayoutIds) {
        super(data);
        bindItemTypes(mItemLayoutIds);
    }

    /**
     * Stops playback only on the record view bound most recently; before any record row is bound,
     * it does nothing.
     */
    public void stopPlaySpeech(){
        if (recordView != null){
            recordView.stopPlay();
        }
    }

    public RelationBimView getRelationBimView() {
        return relationBimView;
    }

    public LBAttachmentView getAttachmentView() {
        return attachmentView;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * Shared by the history buttons of every row kind that shows one; null means history clicks
     * are ignored.
     */
    protected OnItemHistoryClickListener itemHistoryClickListener;

    public void setOnItemHistoryClickListener(OnItemHistoryClickListener itemHistoryClickListener) {
        this.itemHistoryClickListener = itemHistoryClickListener;
    }

    /**
     * Receives the entity of the row whose history button was tapped.
     */
    public interface OnItemHistoryClickListener {

        void onClick(RichEntity.BaseRowItem item);
    }

    /**
     * Notified when a text or number field becomes empty, or when a date or person value is
     * removed by its delete icon.
     */
    protected OnItemClearContentListener itemClearContentListener;

    public void setItemClearContentListener(OnItemClearContentListener itemClearContentListener) {
        this.itemClearContentListener = itemClearContentListener;
    }

    public interface OnItemClearContentListener {

        void onItemClearContent(RichEntity.BaseRowItem item);
    }

    /**
     * Not called on each change: the Handler calls it once two seconds have passed without further
     * text changes.
     */
    protected OnEditTextInputCompleteListener editTextInputCompleteListener;

    public void setEditTextInputCompleteListener(OnEditTextInputCompleteListener editTextInputCompleteListener) {
        this.editTextInputCompleteListener = editTextInputCompleteListener;
    }

    public interface OnEditTextInputCompleteListener {
        void onEditTextInputComplete(RichEntity.BaseRowItem rowItem);
    }

    protected OnRelationDeleteListener relationDeleteListener;

    public void setRelationDeleteListener(OnRelationDeleteListener relationDeleteListener) {

    }

    public interface OnRelationDeleteListener {
    }


    /**
     * 绑定itemType
     */
    private void bindItemTypes(SparseIntArray mItemLayoutIds) {
        // A null or empty table leaves no view types registered.
        if (mItemLayoutIds == null || mItemLayoutIds.size() == 0) {
            return;
        }
        for (int i = 0; i < mItemLayoutIds.size(); i++) {
            // keyAt walks the table in index order; each key is a view type code and its value is
            // the layout resource registered for it.
            int key = mItemLayoutIds.keyAt(i);
            addItemType(key, mItemLayoutIds.get(key));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Except for 0, each row kind has a code ending in 0 for its display layout and the next
        // code, ending in 1, for its edit layout. Each case checks the entity class before
        // casting. An item whose class does not match its view type, or an unknown code, is
        // therefore left unbound rather than throwing ClassCastException.
        switch (helper.getItemViewType()) {
            case 0: // 组名
                if (item instanceof RichEntity.GroupName) {
                    convertGroupName(helper, (RichEntity.GroupName) item);
                }
                break;
            case 10: // 文本（单行）
                if (item instanceof RichEntity.SingleText) {
                    convertSingleText(helper, (RichEntity.SingleText) item);
                }
                break;
            case 11: // 文本（单行）编辑
                if (item instanceof RichEntity.SingleText) {
                    convertSingleTextEdit(helper, (RichEntity.SingleText) item);
                }
                break;
            case 20: // 文本（多行）
                if (item instanceof RichEntity.MultipleText) {
                    convertMultipleText(helper, (RichEntity.MultipleText) item);
                }
                break;
            case 21: // 文本（多行）编辑
                if (item instanceof RichEntity.MultipleText) {
                    convertMultipleTextEdit(helper, (RichEntity.MultipleText) item);
                }
                break;
            case 30: // 选择列表
                if (item instanceof RichEntity.SelectList) {
                    convertSelectList(helper, (RichEntity.SelectList) item);
                }
                break;
            case 31: // 选择列表 编辑
                if (item instanceof RichEntity.SelectList) {
                    convertSelectListEdit(helper, (RichEntity.SelectList) item);
                }
                break;
            case 40: // 关联
                if (item instanceof RichEntity.Relation) {
                    convertRelation(helper, (RichEntity.Relation) item);
                }
                break;
            case 41: // 关联 编辑
                if (item instanceof RichEntity.Relation) {
                    convertRelationEdit(helper, (RichEntity.Relation) item);
                }
                break;
            case 50: // 录音
                if (item instanceof RichEntity.Record) {
                    convertRecord(helper, (RichEntity.Record) item);
                }
                break;
            case 51: // 录音 编辑
                if (item instanceof RichEntity.Record) {
                    convertRecordEdit(helper, (RichEntity.Record) item);
                }
                break;
            case 60: // 日期
                if (item instanceof RichEntity.Date) {
                    convertDate(helper, (RichEntity.Date) item);
                }
                break;
            case 61: // 日期 编辑
                if (item instanceof RichEntity.Date) {
                    convertDateEdit(helper, (RichEntity.Date) item);
                }
                break;
            case 70: // 附件
                if (item instanceof RichEntity.Attachment) {
                    convertAttachment(helper, (RichEntity.Attachment) item);
                }
                break;
            case 71: // 附件 编辑
                if (item instanceof RichEntity.Attachment) {
                    convertAttachmentEdit(helper, (RichEntity.Attachment) item);
                }
                break;
            case 80: // 项目文档
                if (item instanceof RichEntity.BEDoc) {
                    convertBEDoc(helper, (RichEntity.BEDoc) item);
                }
                break;
            case 81: // 项目文档 编辑
                if (item instanceof RichEntity.BEDoc) {
                    convertBEDocEdit(helper, (RichEntity.BEDoc) item);
                }
                break;
            case 90: // 参与人
                if (item instanceof RichEntity.Person) {
                    convertPerson(helper, (RichEntity.Person) item);
                }
                break;
            case 91: // 参与人 编辑
                if (item instanceof RichEntity.Person) {
                    convertPersonEdit(helper, (RichEntity.Person) item);
                }
                break;
            case 110: // 数字
                if (item instanceof RichEntity.NumberText){
                    convertNumberText(helper, (RichEntity.NumberText) item);
                }
                break;
            case 111: // 数字 编辑
                if (item instanceof RichEntity.NumberText){
                    convertNumberTextEdit(helper, (RichEntity.NumberText) item);
                }
                break;
            case 120: // 复选框
                if (item instanceof RichEntity.CheckBox) {
                    convertCheckBox(helper, (RichEntity.CheckBox) item);
                }
                break;
            case 121: // 复选框 编辑
                if (item instanceof RichEntity.CheckBox) {
                    convertCheckBoxEdit(helper, (RichEntity.CheckBox) item);
                }
                break;
            case 130: // 照片
                if (item instanceof RichEntity.Photo) {
                    convertPhoto(helper, (RichEntity.Photo) item);
                }
                break;
            case 131: // 照片 编辑
                if (item instanceof RichEntity.Photo) {
                    convertPhotoEdit(helper, (RichEntity.Photo) item);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Group header rows only show the group name.
     */
    protected void convertGroupName(BaseViewHolder holder, RichEntity.GroupName item) {
        holder.setText(R.id.tv_item_group_name, item.groupName);
    }

    protected void convertSingleText(BaseViewHolder holder, final RichEntity.SingleText item) {
        holder.setText(R.id.tv_item_single_text_name, item.name).setText(R.id.tv_item_single_text_value, item.content)
                .setVisible(R.id.tv_item_single_text_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_single_text_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
    }

    /**
     * Uses the same watcher swap as the number row: the old watcher is removed before content is
     * set, so a recycled EditText cannot write this text into another row's entity.
     */
    protected void convertSingleTextEdit(BaseViewHolder holder, final RichEntity.SingleText item) {
        removeContentWatcher((EditText) holder.getView(R.id.edt_item_single_text_edit_value), R.id.edt_item_single_text_edit_value);
        holder.setVisible(R.id.tv_item_single_text_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_single_text_edit_name, item.name).setText(R.id.edt_item_single_text_edit_value, item.content)
                .setVisible(R.id.tv_item_single_text_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_single_text_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        EditText contentEdt = holder.getView(R.id.edt_item_single_text_edit_value);

        if (!TextUtils.isEmpty(item.hintText)) {
            contentEdt.setHint(item.hintText);
        }
        // The else branch matters for recycled views, because it removes a length filter left by a
        // row that had a limit.
        if (item.maxLength != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(item.maxLength)};
            contentEdt.setFilters(filters);
        } else {
            contentEdt.setFilters(new InputFilter[0]);
        }

        addContentWatcher(contentEdt, R.id.edt_item_single_text_edit_value, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendInputCompleteMessage(item);

                if (TextUtils.isEmpty(s.toString()) && itemClearContentListener != null){
                    itemClearContentListener.onItemClearContent(item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.content = s.toString();
            }
        });
    }

    protected void convertMultipleText(BaseViewHolder holder, final RichEntity.MultipleText item) {
        holder.setText(R.id.tv_item_multiple_text_name, item.name).setText(R.id.tv_item_multiple_text_value, item.content)
                .setVisible(R.id.tv_item_multiple_text_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_multiple_text_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
    }

    /**
     * Also shows a current/maximum length counter when maxLength is set.
     */
    protected void convertMultipleTextEdit(BaseViewHolder holder, final RichEntity.MultipleText item) {
        removeContentWatcher((EditText) holder.getView(R.id.edt_item_multiple_text_edit_value), R.id.edt_item_multiple_text_edit_value);
        holder.setVisible(R.id.tv_item_multiple_text_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_multiple_text_edit_name, item.name).setText(R.id.edt_item_multiple_text_edit_value, item.content)
                .setVisible(R.id.tv_item_multiple_text_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_multiple_text_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        EditText contentEdt = holder.getView(R.id.edt_item_multiple_text_edit_value);
        final TextView limitTv = holder.getView(R.id.tv_item_multiple_text_edit_limit);

        if (!TextUtils.isEmpty(item.hintText)) {
            contentEdt.setHint(item.hintText);
        }
        // A null content becomes "", so the counter below can call length(); this changes the
        // entity itself as well.
        if (item.content == null) {
            item.content = "";
        }
        if (item.maxLength != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(item.maxLength)};
            contentEdt.setFilters(filters);
            limitTv.setVisibility(View.VISIBLE);
            // The counter reads current/max: content "abc" with maxLength 200 shows "3/200".
            limitTv.setText(String.format("%s/%s", item.content.length(), item.maxLength));
        } else {
            contentEdt.setFilters(new InputFilter[0]);
            limitTv.setVisibility(View.GONE);
        }

        addContentWatcher(contentEdt, R.id.edt_item_multiple_text_edit_value, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendInputCompleteMessage(item);

                if (TextUtils.isEmpty(s.toString()) && itemClearContentListener != null){
                    itemClearContentListener.onItemClearContent(item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.content = s.toString();
                // The counter follows every edit. When maxLength is 0, the text is still written,
                // but the counter view stays hidden.
                limitTv.setText(String.format("%s/%s", s.length(), item.maxLength));
            }
        });
    }

    protected void convertSelectList(BaseViewHolder holder, final RichEntity.SelectList item) {
        holder.setText(R.id.tv_item_select_list_name, item.name)
                .setVisible(R.id.tv_item_select_list_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_select_list_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        // Only String data is shown as the value; for any other data type, this method does not
        // set the value view.
        if (item.data instanceof String) {
            holder.setText(R.id.tv_item_select_list_value, (String) item.data);
        }
    }

    protected void convertSelectListEdit(BaseViewHolder holder, final RichEntity.SelectList item) {
        holder.setVisible(R.id.tv_item_select_list_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_select_list_edit_name, item.name)
                .setVisible(R.id.tv_item_select_list_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_select_list_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        if (item.data instanceof String) {
            holder.setText(R.id.tv_item_select_list_edit_value, (String) item.data);
        }
    }

    /**
     * initData fills the view from the entity. The listener stores this view in relationBimView
     * when it starts a relation, and getRelationBimView returns it.
     */
    protected void convertRelation(BaseViewHolder holder, RichEntity.Relation item) {
        final RelationBimView bimView = holder.getView(R.id.rbv_relation_item);
        bimView.initData(item);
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

            }
        });
    }

    protected void convertRelationEdit(BaseViewHolder holder, RichEntity.Relation item) {
        final RelationBimView bimView = holder.getView(R.id.rbv_relation_item);
        bimView.initData(item);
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

            }
        });
    }

    /**
     * Also stores the bound RecordView in recordView, replacing any earlier one.
     */
    protected void convertRecord(BaseViewHolder holder, final RichEntity.Record item) {
        holder.setText(R.id.tv_item_record_name, item.name);
        recordView = holder.getView(R.id.record_item_record);
        recordView.setEntity(item.uuid, item.entity,false);
    }

    /**
     * The changed-entity callback writes the new VoiceEntity back into the row, so the data list
     * holds the latest one.
     */
    protected void convertRecordEdit(BaseViewHolder holder, final RichEntity.Record item) {
        holder.setText(R.id.tv_item_record_name, item.name);
        recordView = holder.getView(R.id.record_item_record);
        recordView.setEntity(item.uuid, item.entity,true);
        recordView.setOnRecordEntityChangedListener(new RecordView.OnRecordEntityChangedListener() {
            @Override
            public void onEntityChanged(VoiceEntity entity) {
                item.entity = entity;
            }
        });
    }

    /**
     * Reuses the select-list view ids. A timeStamp above 0 is formatted as yyyy.MM.dd; 0 or a
     * negative value shows emptyHint instead.
     */
    protected void convertDate(BaseViewHolder holder, final RichEntity.Date item) {
        holder.setText(R.id.tv_item_select_list_name, item.name)
                .setVisible(R.id.tv_item_select_list_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_select_list_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                })
                .setText(R.id.tv_item_select_list_value, item.timeStamp > 0 ? com.selroria.lib_basic.ktx.DateTimeKtxKt.dataFormat(item.timeStamp, "yyyy.MM.dd") : item.emptyHint);
    }

    /**
     * The delete icon appears only when a date is set, that is, when timeStamp is above 0.
     */
    protected void convertDateEdit(final BaseViewHolder holder, final RichEntity.Date item) {
        holder.setVisible(R.id.tv_item_select_list_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_select_list_edit_name, item.name)
                .setText(R.id.tv_item_select_list_edit_value, item.timeStamp > 0 ? com.selroria.lib_basic.ktx.DateTimeKtxKt.dataFormat(item.timeStamp, "yyyy.MM.dd") : item.emptyHint)
                .setVisible(R.id.iv_item_select_list_edit_delete, item.timeStamp > 0 ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.iv_item_select_list_edit_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the date to 0 and asks for a rebind, after which the row shows
                        // emptyHint and hides the icon. The clear listener sees the entity only
                        // after its value is already 0.
                        item.timeStamp = 0;
                        notifyItemChanged(holder.getLayoutPosition());
                        if (itemClearContentListener != null){
                            itemClearContentListener.onItemClearContent(item);
                        }
                    }
                })
                .setVisible(R.id.tv_item_select_list_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_select_list_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
    }

    protected void convertAttachment(BaseViewHolder holder, final RichEntity.Attachment item) {
    }

    protected void convertAttachmentEdit(BaseViewHolder holder, final RichEntity.Attachment item) {
    }

    protected void convertBEDoc(BaseViewHolder holder, final RichEntity.BEDoc item) {
    }

    protected void convertBEDocEdit(final BaseViewHolder holder, final RichEntity.BEDoc item) {
    }

    protected void convertPerson(BaseViewHolder holder, final RichEntity.Person item) {
        holder.setText(R.id.tv_item_person_name, item.name)
                .setVisible(R.id.tv_item_person_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_person_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        // Joins names with ";" between consecutive entries, using realName when it is non-empty
        // and userName otherwise. For example, contacts with realName "Li" and with an empty
        // realName and userName "bw" give "Li;bw". A null list shows empty text.
        StringBuilder stringBuilder = new StringBuilder();
        if (item.contactList != null) {
            for (ContactResponseResult.Contact contact : item.contactList) {
                stringBuilder.append(!TextUtils.isEmpty(contact.realName) ? contact.realName : contact.userName);
                if (item.contactList.indexOf(contact) != item.contactList.size() - 1) {
                    stringBuilder.append(";");
                }
            }
        }
        holder.setText(R.id.tv_item_person_value, stringBuilder);
    }

    /**
     * Builds the same joined name text as convertPerson, plus a delete icon for single-select
     * rows.
     */
    protected void convertPersonEdit(BaseViewHolder holder, final RichEntity.Person item) {
        holder.setVisible(R.id.tv_item_person_edit_asterisk, item.required ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.tv_item_person_edit_name, item.name)
                .setVisible(R.id.tv_item_person_edit_history, item.hasHistory ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_item_person_edit_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHistoryClickListener != null) {
                            itemHistoryClickListener.onClick(item);
                        }
                    }
                });
        StringBuilder stringBuilder = new StringBuilder();
        if (item.contactList != null) {
            for (ContactResponseResult.Contact contact : item.contactList) {
                stringBuilder.append(!TextUtils.isEmpty(contact.realName) ? contact.realName : contact.userName);
                if (item.contactList.indexOf(contact) != item.contactList.size() - 1) {
                    stringBuilder.append(";");
                }
            }
        }
        // The delete icon is hidden for multiSelect rows and when there are no contacts. Clicking
        // it sets contactList to null, rebinds the row and then notifies the clear listener.
        holder.setText(R.id.tv_item_person_edit_value, stringBuilder).setVisible(R.id.iv_item_person_edit_delete, item.multiSelect || item.contactList == null || item.contactList.isEmpty() ? View.GONE : View.VISIBLE).setOnClickListener(R.id.iv_item_person_edit_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.contactList = null;
                notifyItemChanged(holder.getLayoutPosition());
                if (itemClearContentListener != null){
                    itemClearContentListener.onItemClearContent(item);
                }
            }
        });
    }

    /**
     * A static nested class holds no reference to the enclosing adapter; it keeps only the
     * listener copied in by sendInputCompleteMessage.
     */
    private static class RichAdapterHandler extends Handler {
        private OnEditTextInputCompleteListener editTextInputCompleteListener;

        RichAdapterHandler(OnEditTextInputCompleteListener editTextInputCompleteListener){
            this.editTextInputCompleteListener = editTextInputCompleteListener;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Guards against a null message before its what field is read.
            if (msg == null){
                return;
            }

            switch (msg.what){
                case MESSAGE_WHAT_EDIT_OK:
                    // obj is a BaseRowItem because sendInputCompleteMessage is the only place in
                    // this class that posts this code; if the listener is null, the message is
                    // dropped.
                    RichEntity.BaseRowItem item = (RichEntity.BaseRowItem) msg.obj;
                    if (editTextInputCompleteListener != null){
                        editTextInputCompleteListener.onEditTextInputComplete(item);
                    }
                    break;
            }
        }
    }

    /**
     * Looks up the watcher stored by addContentWatcher under the same key. A view that never had
     * one has no such tag and is left untouched.
     */
    private void removeContentWatcher(EditText editText, int key) {
        Object watcher = editText.getTag(key);
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    /**
     * setTag(int, Object) requires the key to be a resource id, and the view ids used here satisfy
     * that. The stored watcher is what removeContentWatcher removes on the view's next bind.
     */
    private void addContentWatcher(EditText editText, int key, TextWatcher watcher) {
        editText.setTag(key, watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * The same code is used to post pending input-complete messages and to cancel them.
     */
    private  static final int MESSAGE_WHAT_EDIT_OK = 301;
    /**
     * Built lazily on the first text change. A Handler made with no Looper argument attaches to
     * the creating thread's looper, which for TextWatcher callbacks is the UI thread.
     */
    private RichAdapterHandler mInputCompleteHandler;
    // 输入停止 2 秒后通知输入完成，期间的新输入会重新计时
    private void sendInputCompleteMessage(RichEntity.BaseRowItem item){
        // The handler is built on first input and is given the current listener on every input.
        if (mInputCompleteHandler == null){
            mInputCompleteHandler = new RichAdapterHandler(editTextInputCompleteListener);
        }
        mInputCompleteHandler.editTextInputCompleteListener = editTextInputCompleteListener;
        // Cancelling every pending message with this code restarts the timer: edits at 0 s, 0.5 s
        // and 1 s produce one callback at 3 s. The removal ignores which row posted, so switching
        // to another field within two seconds reports only the later row.
        mInputCompleteHandler.removeMessages(MESSAGE_WHAT_EDIT_OK);
        // Message.obtain reuses a pooled Message rather than allocating a new one for each
        // keystroke.
        Message message = Message.obtain();
        message.what = MESSAGE_WHAT_EDIT_OK;
        message.obj = item;
        // 2000 ms of quiet after the last change is what counts as input complete.
        mInputCompleteHandler.sendMessageDelayed(message, 2000);
    }

}
