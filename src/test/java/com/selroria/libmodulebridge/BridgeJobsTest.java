package com.selroria.libmodulebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selroria.libim.ImJobsTest;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The module bridge (search, home top bar). */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {

    /** Opens the home top bar's "+" menu and taps the entry with the text. */
    public static void menu(AppDriver app, String entry) {
        AppDriver.tap(app.current.findViewById(R.id.ibtn_more));
        popup(app, entry);
    }

    /** Taps the row with the text in the list of the popup window shown last. */
    public static void popup(AppDriver app, String entry) {
        app.settle(300);
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.tap(ImJobsTest.withText((ViewGroup) pop, entry));
    }

    @Test // 55
    public void searchFindsDepartmentsGroupsAndContacts() {
        AppDriver app = new AppDriver().login("demo", "123456");
        AppDriver.tap(app.current.findViewById(R.id.ibtn_search));
        app.follow(5000);
        assertEquals("ColligateSearchActivity", app.current.getClass().getSimpleName());
        EditText key = app.current.findViewById(R.id.et_search);
        key.setText("城南");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the 全部 page: the project department and the IM group whose names hold the key
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南综合体项目") && app.screen().contains("城南项目协调群"), 10000));
        key.setText("演示");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("演示用户"), 10000));
    }

    @Test // 57
    public void topBarMenuStartsANewApproval() {
        AppDriver app = new AppDriver().login("demo", "123456");
        menu(app, "新建审批");
        app.follow(8000);
        assertEquals("ChooseProcessElementActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("材料采购"), 5000));
    }

    @Test // 58
    public void homeAsksTheUnreadCollaborationsPerEnterprise() {
        List<DocTrendEntity.CompanyNewsRes> got = new ArrayList<>();
        CoDyCountMgr.Instance().addOberser((CoDyCountMgr.IRecvDataObserver) got::add);
        new AppDriver().login("demo", "123456").until(() -> !got.isEmpty(), 10000);
        // every enterprise of demo; 1001 holds one unread collaboration (co-1 of the seed)
        DocTrendEntity.CoEnterpriseInfo ep = got.get(0).list.stream().filter(i -> i.enterpriseId == 1001).findFirst().get();
        assertEquals(1, (int) ep.coCount);
        assertTrue(got.get(0).list.size() > 1);
    }
}
