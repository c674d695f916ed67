package com.selroria.lib_person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Section 4 of the module jobs: personnel (人员管理). */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    @Test // 38
    public void personnelTileOpensTheDashboard() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.until(() -> MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        Module m = new Module();
        m.setModuleId("App-NewSecurity-PersonnelManagement");
        m.setModuleType(0);
        m.setName("人员管理");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        app.follow(10000);
        assertEquals("PersonManagerMainActivity", app.current.getClass().getSimpleName());
        // the project's exam ranking, from the personnel of its sections
        assertTrue(app.screen(), app.until(() -> app.screen().contains("李建国") && app.screen().contains("安全员"), 8000));
    }
}
