/*
 * Collects the user's input from a process form list into a SecurityEntity.AddReformParam, and
 * tells the base list whether leaving needs a prompt. Rows come from the shared adapter and are
 * matched by type and by exact name against the four name constants. Rows with a null logicValue
 * fill the fixed deadline, comment and reformItem fields. Rows that carry a logicValue are turned
 * into JsonValue entries by convert2Server. Both methods apply the same name and logicValue tests
 * to the same rows.
 */
package com.selroria.libsecurity.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改流程的recycleview
 */
public class ReformProcessRecyclerView extends ProcessRecyclerView {

    public ReformProcessRecyclerView(Context context) {
        this(context, null);
    }

    public ReformProcessRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReformProcessRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These are the exact row names the form items must carry. Matching uses String.equals, so
     * both methods below ignore a row whose name differs in any character.
     */
    public static final String REFORM_DATE_DATEVIEW_NAME = "整改期限"; //时间选择框的名称
    public static final String REFORM_TEMP_SINGLETEXT_NAME = "整改模板"; //整改模板框的名称
    public static final String REMARK_MULTIPLETEXT_NAME = "备注"; //备注框的名称
    public static final String REFORMFORM_CHECKBOX_NAME = "整改单"; //非整改单选框的名称

    /**
     * Walks every adapter row once. The four type checks are separate ifs, so one row can feed
     * several fields, and when two rows match the same name the later row's value overwrites the
     * earlier one. Returns null as soon as any converted row has an empty type, which discards
     * everything already collected.
     */
    public SecurityEntity.AddReformParam getAddReformParam() {
        SecurityEntity.AddReformParam param = new SecurityEntity.AddReformParam();
        List<ProcessEntity.JsonValue> jsonValues = new ArrayList<>();
        List itemList = adapter.getData();
        for (Object richRowItem : itemList) {
            if (richRowItem instanceof RichEntity.Date) {
                RichEntity.Date dateView = (RichEntity.Date) richRowItem;
                if (REFORM_DATE_DATEVIEW_NAME.equals(dateView.name) && dateView.logicValue == null && dateView.timeStamp != 0) {
                    // A timeStamp of 42 becomes "42"; a zero timeStamp leaves deadline unset.
                    param.deadline = dateView.timeStamp + ""; // 时间戳
                }
            }
            if (richRowItem instanceof RichEntity.MultipleText) {
                RichEntity.MultipleText multipleTextRow = (RichEntity.MultipleText) richRowItem;
                if (REMARK_MULTIPLETEXT_NAME.equals(multipleTextRow.name) && multipleTextRow.logicValue == null
                        && !TextUtils.isEmpty(multipleTextRow.content)) {
                    param.comment = multipleTextRow.content;// 备注
                }
            }
            if (richRowItem instanceof RichEntity.CheckBox) {
                RichEntity.CheckBox checkBox = (RichEntity.CheckBox) richRowItem;
                if (REFORMFORM_CHECKBOX_NAME.equals(checkBox.name) && checkBox.logicValue == null) {
                    // Checked maps to 1 and unchecked to 0; with no matching row, reformItem keeps
                    // its default.
                    param.reformItem = checkBox.isCheck ? 1 : 0; //非整改单
                }
            }
            if (richRowItem instanceof RichEntity.BaseRowItem) {
                RichEntity.BaseRowItem baseRowItem = (RichEntity.BaseRowItem) richRowItem;
                // Rows without a logicValue are read only through the named checks above and never
                // reach convert2Server.
                if (baseRowItem.logicValue == null) {
                    continue;
                }
                ProcessEntity.JsonValue jsonValue = convert2Server(baseRowItem);

                // A null result drops the row silently, while a result with an empty type aborts
                // the whole build.
                if (jsonValue != null) {
                    if (TextUtils.isEmpty(jsonValue.type)) {
                        return null;
                    }
                    jsonValues.add(jsonValue);
                }
            }
        }
        // When no row converted, jsonValues keeps whatever AddReformParam initialises it to rather
        // than receiving an empty list.
        if (!ListUtil.isEmpty(jsonValues)) {
            param.jsonValues = jsonValues;
        }
        return param;
    }

    @Override
    protected boolean addBackPrompt() {
        List itemList = adapter.getData();
        if (ListUtil.isEmpty(itemList)) {
            return true;
        }
        for (Object richRowItem : itemList) {
            if (richRowItem instanceof RichEntity.Date) {
                RichEntity.Date dateView = (RichEntity.Date) richRowItem;
                if (REFORM_DATE_DATEVIEW_NAME.equals(dateView.name) && dateView.logicValue == null && dateView.timeStamp > 0) {
                    return false;
                }
            }
            if (richRowItem instanceof RichEntity.MultipleText) {
                RichEntity.MultipleText multipleTextRow = (RichEntity.MultipleText) richRowItem;
                if (REMARK_MULTIPLETEXT_NAME.equals(multipleTextRow.name) && multipleTextRow.logicValue == null
                        && !TextUtils.isEmpty(multipleTextRow.content)) {
                    return false; // 备注
                }
            }
            if (richRowItem instanceof RichEntity.CheckBox) {
                RichEntity.CheckBox checkBox = (RichEntity.CheckBox) richRowItem;
                if (REFORMFORM_CHECKBOX_NAME.equals(checkBox.name) && checkBox.logicValue == null && !checkBox.isCheck) {
                    return false;
                }
            }
        }
        return super.addBackPrompt();
    }
}
