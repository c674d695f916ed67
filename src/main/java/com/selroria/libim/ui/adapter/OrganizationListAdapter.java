/*
 * Binds a mixed list by each item's Java class, not its item type: an OrganizationCompany becomes
 * a node row ending in " >", an OrganizationContact becomes a person row, and items of other
 * classes are not bound. In multi-choose mode, a long press on a node row goes to the check
 * listener.
 */
package com.selroria.libim.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.mylubancommon.events.OrganizationEvent;

import java.util.List;

/**
 * One level of the enterprise organisation: nodes (item type 0) and people (item type 1). In
 * multi-choose mode each row shows its check state (a node: all, some or none of its people
 * chosen) and tapping a node's box reports it to the OnCompanyCheckListener. A search keyword is
 * shown with the person's name. Rows are built in code.
 */
public class OrganizationListAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public interface OnCompanyCheckListener {
        void onCompanyCheck(OrganizationEntity.OrganizationCompany companyInfo);
    }

    /**
     * Fixed at construction; it decides both the box prefixes and whether long presses are wired.
     */
    private final boolean isMultiChoose;
    private String keyword;
    private OnCompanyCheckListener onCompanyCheckListener;

    public OrganizationListAdapter(List<MultiItemEntity> data) {
        this(data, false);
    }

    public OrganizationListAdapter(List<MultiItemEntity> data, boolean isMultiChoose) {
        super(data);
        this.isMultiChoose = isMultiChoose;
    }

    /**
     * Does not redraw; the keyword is used from the next bind, so callers refresh the list
     * themselves.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnCompanyCheckListener(OnCompanyCheckListener listener) {
        this.onCompanyCheckListener = listener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(AdapterRows.textRow(parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        TextView tv = (TextView) helper.itemView;
        if (item instanceof OrganizationEntity.OrganizationCompany) {
            final OrganizationEntity.OrganizationCompany company = (OrganizationEntity.OrganizationCompany) item;
            String box = "";
            if (isMultiChoose) {
                int selected = company.selectedIds.size();
                // Box from the share of people chosen: 0 selected gives ☐; with 5 children, 5
                // selected gives ☑ and 2 gives ▣. A node with no children and none selected shows
                // ☐.
                box = selected == 0 ? "☐ " : (selected >= company.childrenIds.size() ? "☑ " : "▣ ");
            }
            tv.setText(box + company.name + " >");
            // Re-enables the row, which a disabled contact may have left off when the view was
            // reused.
            tv.setEnabled(true);
            // A listener set after this bind is attached only when the row is bound again;
            // returning true consumes the long press.
            if (isMultiChoose && onCompanyCheckListener != null) {
                tv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onCompanyCheckListener.onCompanyCheck(company);
                        return true;
                    }
                });
            }
        } else if (item instanceof OrganizationEvent.OrganizationContact) {
            OrganizationEvent.OrganizationContact contact = (OrganizationEvent.OrganizationContact) item;
            String box = isMultiChoose ? (contact.check ? "☑ " : "☐ ") : "";
            String text = box + contact.realName;
            // With a keyword, realName "A" and userName "a1" read "A（a1）"; without a keyword only
            // the real name shows.
            if (!TextUtils.isEmpty(keyword) && contact.userName != null) {
                text += "（" + contact.userName + "）";
            }
            tv.setText(text);
            tv.setEnabled(contact.enable);
            if (isMultiChoose) {
                // Drops a long-press handler that a reused node row may still carry, so pressing a
                // person never reports a node.
                tv.setOnLongClickListener(null);
            }
        }
    }
}
