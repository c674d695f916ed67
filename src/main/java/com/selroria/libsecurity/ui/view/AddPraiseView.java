/*
 * Edits a praise form shown as rich rows in a RecyclerView, backed by AddSecurityPraiseAdapter.
 * Tapping a person row opens the IM module's contact chooser, and onActivityResult writes the
 * chosen contacts back into that row. Any other result goes to the adapter's attachment view and
 * is copied into the attachment row. getAddLocalParam walks the rows, checks the required ones and
 * gathers the values into an AddPraiseLocalParam, while back reports whether the form is still
 * untouched. onItemClick must come before the matching result, because the result is written to
 * the row at the remembered clickPosition.
 */
package com.selroria.libsecurity.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libmodulebridge.view.rich.RichRecyclerView;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.libsecurity.ui.adapter.AddSecurityPraiseAdapter;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddPraiseView extends RichRecyclerView {

    /**
     * Last tapped row, kept so onActivityResult knows which person row the chooser result belongs
     * to.
     */
    private int clickPosition;

    /**
     * Chooser request codes; onActivityResult uses them to tell a contact result from an
     * attachment result.
     */
    private int CHOOSE_ENPT_PRAISER_REQUEST_CODE = 201;
    private int CHOOSE_ENPT_NOTIFIER_REQUEST_CODE = 202;

    public AddPraiseView(Context context) {
        this(context, null);
    }

    public AddPraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPraiseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // context is the inherited field that the layout manager and the toasts use.
        this.context = context;
    }

    @Override
    public void initData(List<MultiItemEntity> data) {
        super.initData(data);
        // Set after super.initData, which creates the adapter through initAdapter.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected MultiItemQuickAdapter initAdapter(List<MultiItemEntity> data) {
        // Stored in the inherited adapter field, which the other methods read.
        adapter = new AddSecurityPraiseAdapter(data, initArray(data));
        return adapter;
    }

    @Override
    protected void onItemClick(MultiItemEntity entity, int position) {
        this.clickPosition = position;
        if (entity instanceof RichEntity.Person) {
            // If the IM module supplies no service, the tap does nothing.
            IIMService imService = GetModuleServiceTool.getIMService();
            if (imService != null) {
                int enterpriseId = SharedData.Instance().curEnterpriseId;
                String curEnterpriseName = SharedData.Instance().getCurEnterpriseName();
                // logicValue holds the raw list from the last chooser result, passed back in so
                // the chooser opens with those contacts; the cast to ArrayList requires that list
                // type.
                List<OrganizationEvent.OrganizationContact> dataList = (List<OrganizationEvent.OrganizationContact>) (((RichEntity.Person) entity).logicValue);

                // Only the row at position 4 uses the praiser code and every other person row uses
                // the notifier code; onActivityResult handles both codes the same way.
                if (position == 4) {
                    imService.enterChooseEnptContactsActivity((ArrayList<OrganizationEvent.OrganizationContact>) dataList, enterpriseId, curEnterpriseName, CHOOSE_ENPT_PRAISER_REQUEST_CODE);
                } else {
                    imService.enterChooseEnptContactsActivity((ArrayList<OrganizationEvent.OrganizationContact>) dataList, enterpriseId, curEnterpriseName, CHOOSE_ENPT_NOTIFIER_REQUEST_CODE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing Intent ends here, except for request codes 1 and 20, which go on to the
        // attachment branch with null data.
        if (data == null && (requestCode != 1 && requestCode != 20)) {
            return;
        }
        MultiItemEntity entity = (MultiItemEntity) adapter.getItem(clickPosition);

        if (requestCode == CHOOSE_ENPT_PRAISER_REQUEST_CODE || requestCode == CHOOSE_ENPT_NOTIFIER_REQUEST_CODE) {
            RichEntity.Person person = (RichEntity.Person) entity;
            // The chooser returns the picked contacts under the key "result".
            List<OrganizationEvent.OrganizationContact> result = (List<OrganizationEvent.OrganizationContact>) data.getSerializableExtra("result");
            ArrayList<ContactResponseResult.Contact> contactList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                OrganizationEvent.OrganizationContact orgContact = result.get(i);
                // Each picked contact becomes a Contact built from its portrait id, user name and
                // real name, keeping the chooser's order.
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact(orgContact.portraitUuid, orgContact.userName, orgContact.realName);
                contactList.add(contact);
            }
            // contactList feeds the row display, getAddLocalParam and back; logicValue keeps the
            // chooser's own list so the next tap can preselect it.
            person.contactList = contactList;
            person.logicValue = result;
            // Redraws only the changed row.
            adapter.notifyItemChanged(clickPosition);
        } else {
            // attachment picker result
            LBAttachmentView attachmentView = ((AddSecurityPraiseAdapter) adapter).getAttachmentView();
            if (attachmentView == null) {
                return;
            }

            // The attachment view handles the result first, so its list is current before it is
            // copied below.
            attachmentView.onActivityResult(requestCode, resultCode, data);
            // The adapter tracks its own click position for attachment rows, separate from
            // clickPosition.
            Object o = adapter.getItem(((AddSecurityPraiseAdapter) adapter).getClickPosition());
            if (o instanceof RichEntity.Attachment) {
                RichEntity.Attachment attachment = (RichEntity.Attachment) o;
                attachment.attachmentList = (ArrayList) attachmentView.getAttachmentInfoList();
            }
        }


    }

    /**
     * Returns null after a toast when a required row is empty; only the first such row in row
     * order gets a hint. The required rows are "评优主题", "被表扬单位", "评优内容" and "通知范围", while "检查部位"
     * and "备注" are copied even when empty. Text rows with a non-null logicValue are skipped and
     * their fields stay unset.
     */
    public PraiseEntity.AddPraiseLocalParam getAddLocalParam() {
        PraiseEntity.AddPraiseLocalParam param = new PraiseEntity.AddPraiseLocalParam();

        List data = adapter.getData();
        for (Object o : data) {
            if (o instanceof RichEntity.SingleText) {
                if ("评优主题".equals(((RichEntity.SingleText) o).name)) {
                    if (((RichEntity.SingleText) o).logicValue == null) {
                        if (TextUtils.isEmpty(((RichEntity.SingleText) o).content)) {
                            showRequiredHint("评优主题");
                            return null;
                        } else {
                            param.theme = ((RichEntity.SingleText) o).content;
                        }
                    }
                } else if ("检查部位".equals(((RichEntity.SingleText) o).name)) {
                    if (((RichEntity.SingleText) o).logicValue == null) {
                        param.checkPosition = ((RichEntity.SingleText) o).content;
                    }
                } else if ("被表扬单位".equals(((RichEntity.SingleText) o).name)) {
                    if (((RichEntity.SingleText) o).logicValue == null) {
                        if (TextUtils.isEmpty(((RichEntity.SingleText) o).content)) {
                            showRequiredHint("被表扬单位");
                            return null;
                        } else {
                            param.praisedOrg = ((RichEntity.SingleText) o).content;
                        }
                    }
                }
            }

            if (o instanceof RichEntity.MultipleText) {
                if ("评优内容".equals(((RichEntity.MultipleText) o).name)) {
                    if (((RichEntity.MultipleText) o).logicValue == null) {
                        if (TextUtils.isEmpty(((RichEntity.MultipleText) o).content)) {
                            showRequiredHint("评优内容");
                            return null;
                        } else {
                            param.content = ((RichEntity.MultipleText) o).content;
                        }
                    }
                } else if ("备注".equals(((RichEntity.MultipleText) o).name)) {
                    if (((RichEntity.MultipleText) o).logicValue == null) {
                        param.comment = ((RichEntity.MultipleText) o).content;
                    }
                }
            }

            if (o instanceof RichEntity.Attachment) {//评优事件附件
                // If there is more than one attachment row, the last one wins.
                param.attachment = (RichEntity.Attachment) o;
            }

            if (o instanceof RichEntity.Person) {
                List<ContactResponseResult.Contact> list = ((RichEntity.Person) o).contactList;

                // An empty person row is an error only for "通知范围"; any other, such as "被表扬人员",
                // leaves its field unset.
                if (ListUtil.isEmpty(list)) {
                    if ("通知范围".equals(((RichEntity.Person) o).name)) {
                        showRequiredHint("通知范围");
                        return null;
                    }
                    continue;
                }
                // Only user names are sent, so two picked contacts give a list of their two user
                // names.
                ArrayList<String> userId = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ContactResponseResult.Contact contact = list.get(i);
                    userId.add(contact.userName);
                }

                if ("被表扬人员".equals(((RichEntity.Person) o).name)) {
                    param.praisedUsers = userId;
                } else if ("通知范围".equals(((RichEntity.Person) o).name)) {
                    param.notifiers = userId;
                }

            }
        }

        return param;
    }

    protected void showRequiredHint(String hint) {
        // Shows the label inside 【】 followed by a fixed message.
        Toast.makeText(context, String.format(Locale.CHINA, "【%s】不能为空", hint), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when nothing has been entered, so the caller can leave without a prompt; with
     * no adapter yet, the form counts as empty.
     */
    public boolean back() {
        if (adapter == null) {
            return true;
        }
        return addBackPrompt();
    }

    /**
     * Returns false as soon as any row holds text, contacts or attachments, and true only when
     * every row of these types is empty. Rows of other types are ignored.
     */
    protected boolean addBackPrompt() {
        List data = adapter.getData();
        for (Object o : data) {
            if (o instanceof RichEntity.SingleText) {
                if (!TextUtils.isEmpty(((RichEntity.SingleText) o).content)) {
                    return false;
                }
            }

            if (o instanceof RichEntity.MultipleText) {
                if (!TextUtils.isEmpty(((RichEntity.MultipleText) o).content)) {
                    return false;
                }
            }

            if (o instanceof RichEntity.Person) {
                List<ContactResponseResult.Contact> list = ((RichEntity.Person) o).contactList;
                if (!ListUtil.isEmpty(list)) {
                    return false;
                }
            }

            if (o instanceof RichEntity.Attachment) {
                List<?> list = ((RichEntity.Attachment) o).attachmentList;
                if (!ListUtil.isEmpty(list)) {
                    return false;
                }
            }
        }
        return true;
    }

}
