/*
 * inject() casts the target to PIFormXmlVarGroupActivity and copies six extras into its fields.
 * Each extra falls back to the field's current value, so a missing extra leaves the field as the
 * activity initialised it.
 */
package com.selroria.lib_process_inspection.business.form;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector that fills the activity's fields from its intent extras.
 */
public class PIFormXmlVarGroupActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        // Any other target type throws ClassCastException.
        PIFormXmlVarGroupActivity substitute = (PIFormXmlVarGroupActivity) target;
        // With no extras bundle the field keeps its value. With a bundle, a missing key also falls
        // back to the current value.
        substitute.name = substitute.getIntent().getExtras() == null
                ? substitute.name
                : substitute.getIntent().getExtras().getString("name", substitute.name);
        // limit is a Kotlin property without @JvmField, so it is set through its setter.
        substitute.setLimit(substitute.getIntent().getIntExtra("limit", substitute.getLimit()));
        substitute.tip = substitute.getIntent().getExtras() == null
                ? substitute.tip
                : substitute.getIntent().getExtras().getString("tip", substitute.tip);
        substitute.inputType = substitute.getIntent().getExtras() == null
                ? substitute.inputType
                : substitute.getIntent().getExtras().getString("inputType", substitute.inputType);
        substitute.value = substitute.getIntent().getExtras() == null
                ? substitute.value
                : substitute.getIntent().getExtras().getString("value", substitute.value);
        substitute.regExp = substitute.getIntent().getExtras() == null
                ? substitute.regExp
                : substitute.getIntent().getExtras().getString("regExp", substitute.regExp);
    }
}
