package com.selroria.bimview4phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Editing components' attributes and states, finished quantities, a collaboration's PDF attachment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone screen
public class BimComponentJobsTest {

    /**
     * On the component information screen: its edit button, then the attribute whose key starts
     * with this text gets the value typed (the keyboard rises while the user types), then the
     * button again commits.
     */
    static void editAttribute(AppDriver app, String key, String value) {
        View edit = app.current.findViewById(R.id.cbtn_comp_info).findViewById(R.id.ibtn_self);
        app.until(() -> edit.getVisibility() == View.VISIBLE, 5000);
        AppDriver.tap(edit);
        app.settle(300);
        View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), key);
        while (row.findViewById(R.id.edt_child_value) == null) {
            row = (View) row.getParent();
        }
        EditText box = row.findViewById(R.id.edt_child_value);
        View content = app.current.findViewById(android.R.id.content);
        int bottom = content.getBottom();
        content.layout(content.getLeft(), content.getTop(), content.getRight(), bottom / 2);   // the keyboard is up
        box.requestFocus();
        box.getOnFocusChangeListener().onFocusChange(box, true);
        box.setText(value);
        content.layout(content.getLeft(), content.getTop(), content.getRight(), bottom);   // and down again
        app.settle(300);
        AppDriver.tap(edit);
        assertTrue(app.screen(), app.until(() -> "修改属性成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));
    }

    /** The user pulls the component information list down: it is read from the server again. */
    static void reload(AppDriver app) {
        ((com.cjj.MaterialRefreshLayout) app.current.findViewById(R.id.mrl_comp_info)).autoRefresh();
        app.settle(1000);
    }

    @Test
    public void editsTheAttributesOfAFloorsComponentsByName() { // 6: 构件 -> tick -> 属性 -> edit -> commit
        AppDriver app = BimProjectJobsTest.openFloorComponents(R.id.ib_compAttr);   // 1F: KZ1 of 一公司, KL1 of 二公司
        app.until(() -> app.screen().contains("施工单位"), 5000);
        assertTrue(app.screen(), app.screen().contains("[※施工单位] [*多种*]"));
        editAttribute(app, "※施工单位", "总承包公司");
        reload(app);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[※施工单位] [总承包公司]"), 5000));
        assertTrue(app.screen(), app.screen().contains("[※混凝土强度] [*多种*]"));
    }

    /** 工程 -> this project of the department on a phone whose screen holds the department's projects. */
    static AppDriver openProject(String name) {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        return BimProjectJobsTest.openProject(name);
    }

    static AppDriver openFloorComponents(String project, String floor, int button) {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        return BimProjectJobsTest.openFloorComponents(project, floor, button);
    }

    @Test
    public void editsAScannedComponentsAttribute() { // 6: a component's QR code -> 属性 -> edit -> commit
        AppDriver app = BimWorkJobsTest.scan("http://web.example/qrcode/qrshare/qr-c-1/1");   // KZ1 (1 of 12) on 1F
        assertEquals("CompInformationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[施工信息]"), 8000));
        BimUser.tapText(app, "施工信息");   // the group opens
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[施工单位]"), 3000));
        editAttribute(app, "施工单位", "钢筋班组");
        reload(app);
        if (!app.screen().contains("[施工单位]")) {
            BimUser.tapText(app, "施工信息");
        }
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[施工单位] [钢筋班组]"), 5000));
        assertTrue(app.screen(), app.screen().contains("[混凝土强度] [C35]"));
    }

    @Test
    public void hidesAttributesOfARevitProjectsComponent() { // 6: a Revit project's component -> 属性 -> filter
        AppDriver app = openFloorComponents("总部办公楼钢结构", "3F", R.id.ib_compAttr);   // one component, GZ1
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[※焊缝等级] [一级]"), 8000));
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));   // the attribute filter: the project's attributes
        app.settle(500);
        ViewGroup drawer = app.current.findViewById(R.id.display_control_container);
        assertTrue(app.screen(), app.framesUntil(() -> inDrawer(drawer, "施工信息") != null
                && ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).isDrawerOpen(drawer), 5000));   // the side bar slides in
        AppDriver.tap(inDrawer(drawer, "施工信息"));   // the group opens
        assertTrue(app.screen(), app.until(() -> inDrawer(drawer, "焊缝等级") != null, 3000));
        AppDriver.tap(inDrawer(drawer, "焊缝等级"));
        AppDriver.tap(inDrawer(drawer, "显示属性值为空的属性栏"));
        AppDriver.tap(app.current.findViewById(R.id.btn_yes_graph_show));
        // saved: the side bar slides away and the information is read again without them
        assertTrue(app.screen(), app.framesUntil(() -> !app.screen().contains("焊缝等级") && app.screen().contains("[※施工单位] [钢构公司]"), 8000));
        assertTrue(app.screen(), !app.screen().contains("防火涂料"));   // its value is blank
    }

    /** The text view of the side drawer that shows this text (the drawer slides in over the screen). */
    static View inDrawer(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c instanceof android.widget.TextView && ((android.widget.TextView) c).getText().toString().trim().equals(text)) {
                return c;
            }
            View t = c instanceof ViewGroup ? inDrawer((ViewGroup) c, text) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The location-tree project's 构件 page in multi-select mode, with its one root (B1) ticked. */
    static AppDriver tickLocationTreeRoot() {
        AppDriver app = openProject("总部办公楼地下车库");
        BimUser.tapText(app, "构件");
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("B1"), 5000));
        AppDriver.tap(app.current.findViewById(R.id.ib_mulSel).findViewById(R.id.ibtn_self));
        app.settle(500);
        View row = BimUser.textView((ViewGroup) app.current.getWindow().getDecorView(), "B1");
        while (row.findViewById(R.id.iv_check) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.iv_check));
        return app;
    }

    /** On the component page: this action button on the ticked components; ends on their information screen. */
    static void act(AppDriver app, android.app.Activity tree, int button) {
        app.current = tree;
        AppDriver.tap(tree.findViewById(button).findViewById(R.id.ibtn_self));
        app.follow(8000);
        assertEquals("CompInformationActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void editsTheComponentsOfALocationTreeNode() { // 6: a 部位树 project's 构件 -> tick -> 属性 / 状态 / 消耗量
        AppDriver app = tickLocationTreeRoot();   // B1: 4 KZ2 (C40), 2 Q2 (C35), all of 三公司
        android.app.Activity tree = app.current;
        act(app, tree, R.id.ib_compAttr);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[※混凝土强度] [*多种*]"), 5000));
        editAttribute(app, "※施工单位", "四公司");
        reload(app);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[※施工单位] [四公司]"), 5000));
        act(app, tree, R.id.ib_compStatus);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[已浇筑]"), 5000));   // KZ2's
        // + -> a state -> 已验收, from today: the node's components are in it now
        android.app.Activity info = app.current;
        android.app.Activity edit = BimProjectJobsTest.addState(app, "已验收");
        assertTrue(app.screen() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), app.until(() -> edit.isFinishing(), 5000));
        BimProjectJobsTest.deliverNewIntent(info, org.robolectric.Shadows.shadowOf(edit).getNextStartedActivity());
        app.current = info;
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[已验收]"), 5000));
        act(app, tree, R.id.ib_compConsumption);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[C40混凝土] [m³] [8]"), 5000));   // 4 KZ2 of 2 m³
    }

    @Test
    public void opensTheModelOfALocationTreeNode() { // a 部位树 project's 构件 -> tick -> 模型
        AppDriver app = tickLocationTreeRoot();
        AppDriver.tap(app.current.findViewById(R.id.ib_compModel).findViewById(R.id.ibtn_self));
        app.follow(5000);
        assertEquals("CompLocationActivity", app.current.getClass().getSimpleName());
        try {
            assertTrue(app.screen(), app.until(() -> app.screen().contains("总部办公楼地下车库--B1") && AppDriver.shownDialog() == null, 10000));
            android.app.Activity model = app.current;   // it stays open, with the location tree file downloaded and read
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), !model.isFinishing());
            BimModelJobsTest.tapModel(app, app.current.findViewById(R.id.gf_surfaceView), 0.5f);   // a component of B1, the node ticked
            assertTrue(app.screen(), app.until(() -> app.screen().contains("属性"), 5000));
            AppDriver.tap(app.current.findViewById(R.id.content_container).findViewById(R.id.component_imgBtn).findViewById(R.id.ibtn_self));
            app.follow(5000);
            assertTrue(app.screen(), app.until(() -> app.screen().contains("B1") && (app.screen().contains("KZ2") || app.screen().contains("Q2")), 5000));
        } finally {
            BimModelJobsTest.forgetModelFiles();
        }
    }

    @Test
    public void opensTheCrewsOfAFinishedSubClass() { // 7: 工程 -> a civil az project -> calendar -> a finished row
        AppDriver app = openProject("总部办公楼室外给排水");
        AppDriver.tap(app.current.findViewById(R.id.ibtn3_topbar));
        app.follow(5000);
        assertEquals("FinishedQualityActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("给排水"), 5000));
        BimUser.tapText(app, "给排水");
        app.settle(300);
        BimUser.tapText(app, "管道");
        app.settle(300);
        BimUser.tapText(app, "给水管");
        app.follow(5000);
        assertEquals("CompClassQualityActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("管道一班"), 5000));
        assertTrue(app.screen(), app.screen().contains("[管道一班] [6]") && app.screen().contains("[管道二班] [4]"));
    }

    @Test
    public void signsACollaborationsPdfAttachment() { // 8: 协作 -> an item -> its PDF attachment -> 签名 -> 添加签名
        // the phone's camera folder, where the signature pad saves its picture, is there as on a device
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        AppDriver app = BimWorkJobsTest.openTile("协作");
        BimWorkJobsTest.tapRow(app, "脚手架连墙件缺失");
        assertEquals("CollaborationDetailActivity", app.current.getClass().getSimpleName());
        // the item's page has loaded; its attachment link opens the attachment
        android.webkit.WebView page = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), android.webkit.WebView.class);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://h5.example/#/coopdetail/?param={\"optType\":2,\"fileUUID\":\"pdf-1\"}");
        app.follow(10000);
        assertEquals("PreviewPDFActivity", app.current.getClass().getSimpleName());
        // the PDF screen is opened with the attachment's marked-up versions: 张三's note
        java.util.List<?> modifys = (java.util.List<?>) app.current.getIntent().getSerializableExtra("key_pdf_info");
        assertEquals(1, modifys.size());
        com.selroria.lbcommon.business.previewpdf.GetDocModifysEvent.CoDocModifyResult note =
                (com.selroria.lbcommon.business.previewpdf.GetDocModifysEvent.CoDocModifyResult) modifys.get(0);
        assertEquals("请三日内补齐连墙件", note.contents);
        assertEquals("zhangsan", note.username);
        // edit, then 签名: the user has no signature yet, so the dialog offers to add one
        android.app.Activity pdf = app.current;
        AppDriver.tap(pdf.findViewById(R.id.ibtn3_topbar));
        app.settle(1000);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.tap(popup.findViewById(R.id.btn_edit_pdf_signature));
        assertTrue(app.screen(), app.until(() -> pdf.findViewById(R.id.rl_add_signature) != null
                || (AppDriver.shownDialog() != null && AppDriver.shownDialog().findViewById(R.id.rl_add_signature) != null), 8000));
        android.app.Dialog dialog = AppDriver.shownDialog();
        AppDriver.tap((dialog != null ? dialog.findViewById(R.id.rl_add_signature) : pdf.findViewById(R.id.rl_add_signature)));
        app.follow(5000);
        assertEquals("SignatureActivity", app.current.getClass().getSimpleName());
        android.app.Activity sign = app.current;
        View pad = sign.findViewById(R.id.signature_pad);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 140, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 140, 40, 0));
        AppDriver.tap(sign.findViewById(R.id.tv_apply));
        app.settle(300);
        assertTrue(app.screen() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppDriver.shownDialog() != null);
        AppDriver.tap(((android.app.AlertDialog) AppDriver.shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));   // 签名添加完成后不可修改: 确定
        assertTrue(app.screen() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), app.until(sign::isFinishing, 15000));
        String picture = org.robolectric.Shadows.shadowOf(sign).getResultIntent().getStringExtra("picture_uuid");
        // the server now holds it as the user's signature: the next 签名 gets it
        com.google.gson.JsonObject stored = AppDriver.serverReply("GET", "/bimco/rs/co/signature", null);
        assertEquals(picture, stored.get("uuid").getAsString());
    }
}
