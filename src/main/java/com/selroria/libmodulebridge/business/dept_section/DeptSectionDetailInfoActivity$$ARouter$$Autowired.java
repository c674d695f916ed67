/*
 * Fills the activity's initParam field from the Parcelable extra of the intent that started it.
 * inject first looks up a SerializationService through ARouter, then casts the target and reads
 * the extra.
 */
package com.selroria.libmodulebridge.business.dept_section;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoInitParam;

public class DeptSectionDetailInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService.class);
        // A missing extra leaves initParam null, so its first Kotlin read throws.
        DeptSectionDetailInfoActivity target = (DeptSectionDetailInfoActivity) object;
        // The caller must put the parameter under exactly this key ("initParam").
        target.initParam = (DeptSectionDetailInfoInitParam) target.getIntent().getParcelableExtra("initParam");
    }
}
