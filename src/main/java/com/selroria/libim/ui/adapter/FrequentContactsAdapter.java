/*
 * Binds frequent contacts to two-part rows: a grey letter header, shown only on items that start a
 * group, and a name line. The check flag decides whether each name carries a box glyph taken from
 * the item's check field. Taps on the name go to one optional listener; the adapter itself never
 * changes a contact's check state.
 */
package com.selroria.libim.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.selroria.libim.jobparam.OrganizationEntity;

import java.util.List;

/**
 * Contacts sorted by pinyin; a row of item type 0 starts a letter group and shows the letter above
 * the name. In check mode each row shows whether the contact is checked. Rows are built in code.
 */
public class FrequentContactsAdapter extends BaseQuickAdapter<OrganizationEntity.FrequentContact, BaseViewHolder> {

    public interface OnFrequentContactClickListener {
        void onClick(OrganizationEntity.FrequentContact contact);
    }

    private boolean isCheck;
    /**
     * May be null; the click handler reads it when the tap happens, so rows bound earlier also
     * reach a listener set later.
     */
    private OnFrequentContactClickListener listener;

    public FrequentContactsAdapter(List<OrganizationEntity.FrequentContact> data) {
        this(data, false);
    }

    public FrequentContactsAdapter(List<OrganizationEntity.FrequentContact> data, boolean isCheck) {
        super(data);
        this.isCheck = isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // Rebinds every row so the boxes appear or disappear at once.
        notifyDataSetChanged();
    }

    public void setOnFrequentContactClickListener(OnFrequentContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // convert finds the two TextViews by position, so the letter header must stay child 0 and
        // the name child 1.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        TextView letter = new TextView(parent.getContext());
        // The header gets half the vertical padding: at density 2.0 that is 24 px at the sides and
        // 12 px above and below.
        letter.setPadding(pad, pad / 2, pad, pad / 2);
        letter.setBackgroundColor(Color.parseColor("#f2f2f2"));
        row.addView(letter);
        TextView name = new TextView(parent.getContext());
        name.setPadding(pad, pad, pad, pad);
        name.setTextColor(Color.BLACK);
        row.addView(name);
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrganizationEntity.FrequentContact item) {
        LinearLayout row = (LinearLayout) helper.itemView;
        TextView letter = (TextView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        // Both branches set visibility because rows are reused; a header left visible from an
        // earlier item would repeat its letter.
        if (item.getItemType() == 0) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(item.getUserNamePinyinFirst());
        } else {
            letter.setVisibility(View.GONE);
        }
        String realName = item.contact != null ? item.contact.realName : null;
        if (isCheck) {
            // A missing name becomes an empty string, so a checked contact with no name shows only
            // "☑ ".
            name.setText((item.check ? "☑ " : "☐ ") + (realName == null ? "" : realName));
        } else {
            name.setText(realName);
        }
        // Only the name line is clickable; the letter header takes no taps.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }
}
