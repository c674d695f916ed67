/*
 * Copies intent extras into the annotated fields of PIFormXmlVarTitleActivity when ARouter injects
 * it. Each string field is read from the extras bundle and keeps its current value if the bundle
 * is null or the key is absent. The two lists are read as serializable extras and cast unchecked
 * to ArrayList<String>.
 */
package com.selroria.lib_process_inspection.business.form;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PIFormXmlVarTitleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    @SuppressWarnings("unchecked")
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PIFormXmlVarTitleActivity substitute = (PIFormXmlVarTitleActivity) target;
        // The null check keeps getString off a missing bundle; with no extras, name stays as it
        // was, unset for a lateinit field.
        substitute.name = substitute.getIntent().getExtras() == null
                ? substitute.name
                : substitute.getIntent().getExtras().getString("name", substitute.name);
        substitute.tip = substitute.getIntent().getExtras() == null
                ? substitute.tip
                : substitute.getIntent().getExtras().getString("tip", substitute.tip);
        // There is no fallback here: the field takes whatever getSerializableExtra returns, so no
        // earlier value is kept.
        substitute.titles = (ArrayList<String>) substitute.getIntent().getSerializableExtra("titles");
        substitute.inputTypes = (ArrayList<String>) substitute.getIntent().getSerializableExtra("inputTypes");
        substitute.value = substitute.getIntent().getExtras() == null
                ? substitute.value
                : substitute.getIntent().getExtras().getString("value", substitute.value);
        substitute.regExp = substitute.getIntent().getExtras() == null
                ? substitute.regExp
                : substitute.getIntent().getExtras().getString("regExp", substitute.regExp);
    }
}
