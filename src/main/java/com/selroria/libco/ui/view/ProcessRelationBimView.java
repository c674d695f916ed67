/*
 * Adds process-specific behaviour to the relation row that RelationBimView provides: it holds the
 * linked ProcessDetail and decides what a tap on the value area does. setProcessDetail copies the
 * process serial number into the shared relation object. The click listener set in init either
 * opens the relation dialog or shows the existing link.
 */
package com.selroria.libco.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libmodulebridge.view.RelationBimView;

/**
 *   关联属性 里面的 流程控件
 */
@SuppressWarnings("unused")
public class ProcessRelationBimView extends RelationBimView {

    /**
     * Null until setProcessDetail receives a value; while it stays null, taps on an editable row
     * whose bindType is not 0 do nothing.
     */
    private ProcessEntity.ProcessDetail processDetail;

    public ProcessRelationBimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessRelationBimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProcessDetail(ProcessEntity.ProcessDetail processDetail) {

        this.processDetail = processDetail;
        if(null != this.processDetail) {
            // A null detail leaves mRelation.extra unchanged rather than clearing it.
            mRelation.extra = processDetail.serialNum;
        }
    }
    @Override
    protected void init(Context context) {
        super.init(context);

        mValueLlyt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRelation.isEdit) {

                    if (mRelation.bindType == 0) {

                        // The dialog is created only on the first tap and reused afterwards.
                        if (mRelationDialog == null) {
                            initRelationDialog();
                        }
                        showRelationDialog();
                    } else {//已关联
                        if(null != processDetail) {
                            lookRelation();
                        }
                    }
                } else {//查看关联
                    // Read-only rows call lookRelation even when processDetail is null.
                    lookRelation();
                }
            }
        });
    }
}
