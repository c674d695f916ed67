/*
 * Drives the technical disclosure screens end to end under Robolectric through AppDriver. Each
 * test logs in and opens the list with openList, then reaches a task's detail screen with openRow
 * before acting on its bottom button. Views are found by walking the activity's decor view tree,
 * and each step waits on a polled condition with a timeout instead of a fixed sleep. Results are
 * checked through the latest toast, the class of the current activity and the task as the server
 * returns it. The tests share server state, so some depend on JUnit's method order or check which
 * tab a task is on first.
 */
package com.selroria.libdisclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.selroria.lib_basic.media.MediaBean;
import com.selroria.lib_basic.media.MediaType;

/** Technical disclosure (交底). */
@RunWith(RobolectricTestRunner.class)
public class DisclosureJobsTest {

    /** Logs in and taps the 交底 tile of the home grid; ends on the list with its first tab loaded. */
    private static AppDriver openList() {
        // Waits up to 8 s for the current organisation after login. The result of until is
        // ignored, so on a timeout the module click still runs and the activity assertion below
        // reports the failure.
        AppDriver app = new AppDriver().login("demo", "123456");
        app.until(() -> MlShareData.Instance().getCurrentOrgInfo() != null, 8000);
        // Builds the Module by hand and clicks it through ModuleMgr, the same entry the home grid
        // tile uses, so no grid view has to be found or tapped.
        Module m = new Module();
        m.setModuleId("45acc5d6f6b3a2ea5a4851427080ccb4");
        m.setModuleType(0);
        m.setName("交底");
        m.setIsNew(false);
        ModuleMgr.getInstance().clickMainPageModule(m);
        // follow moves app.current to the newly started activity, which is why the class name can
        // be checked right after it.
        app.follow(10000);
        assertEquals("DisclosurePageActivity", app.current.getClass().getSimpleName());
        return app;
    }

    /** Taps the list row that shows the text and follows to the detail screen. */
    private static void openRow(AppDriver app, String text) {
        // The first wait covers the list loading asynchronously. The second wait needs both the
        // text and a visible bottom button, which means the detail has loaded. Its result is
        // ignored, so a detail that offers no button only costs the timeout.
        app.until(() -> app.screen().contains(text), 8000);
        View row = rowWith((ViewGroup) app.current.getWindow().getDecorView(), text);
        AppDriver.tap(row);
        app.follow(10000);
        app.until(() -> app.screen().contains(text) && bottomButton(app) != null, 8000);
        app.print();
    }

    /**
     * Depth-first search for a TextView whose text equals the given one. Inside a RecyclerView it
     * returns the RecyclerView's direct child, the whole row, rather than the TextView, so the tap
     * reaches the row's click handler. For decor → RecyclerView → item layout → TextView, the item
     * layout level returns the TextView, the RecyclerView level swaps in the item layout, and the
     * levels above pass that on. Visibility is not checked, and null means no match.
     */
    private static View rowWith(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c instanceof ViewGroup) {
                View found = rowWith((ViewGroup) c, text);
                if (found != null) {
                    return root instanceof RecyclerView ? c : found;
                }
            } else if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns null both when the button is absent and when it is not VISIBLE. Callers use null to
     * mean that no action is offered, as the confirm test does after confirming.
     */
    private static TextView bottomButton(AppDriver app) {
        TextView tv = app.current.findViewById(R.id.tv_bottom_button);
        return tv != null && tv.getVisibility() == View.VISIBLE ? tv : null;
    }

    @Test // 52
    public void disclosureListShowsTasksByStateTab() {
        AppDriver app = openList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("一层钢筋绑扎交底"), 8000));
        // This is checked right after the running task appears, so the list has loaded and the
        // planned task is really absent from the default tab.
        assertFalse(app.screen().contains("基础混凝土浇筑交底"));
        TabLayout tabs = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), TabLayout.class);
        tabs.getTabAt(2).select();   // 计划中
        assertTrue(app.screen(), app.until(() -> app.screen().contains("基础混凝土浇筑交底"), 8000));
    }

    @Test // 53
    public void organiserUrgesReceiversOfARunningDisclosure() {
        AppDriver app = openList();
        openRow(app, "一层钢筋绑扎交底");
        assertEquals("DisclosureDetailActivity", app.current.getClass().getSimpleName());
        assertEquals("催办", bottomButton(app).getText().toString());
        AppDriver.tap(bottomButton(app));
        // The toast is polled, because the urge request completes asynchronously.
        assertTrue(app.until(() -> "催办成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    @Test // 53
    public void receiverConfirmsADisclosure() {
        AppDriver app = openList();
        openRow(app, "二层模板支设交底");
        assertEquals("确认", bottomButton(app).getText().toString());
        AppDriver.tap(bottomButton(app));
        assertTrue(app.until(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // reloaded from the server: confirmed, so no button any more, and the time the server stored
        assertTrue(app.screen(), app.until(() -> bottomButton(app) == null, 8000));
        // After the reload, the receiver's stored confirm time must also appear in the detail.
        showsStoredConfirmTime(app, "dt2", "demo");
    }

    /** The detail shows the receiver's confirm time as the server stores it (a real time, not 1970). */
    private static void showsStoredConfirmTime(AppDriver app, String task, String user) {
        // Takes confirmDateMills of the receiver whose userName matches, from the task as the
        // server returns it. If no entry matches, stored stays 0 and the expected text is derived
        // from 0.
        long stored = 0;
        for (com.google.gson.JsonElement r : AppDriver.serverReply("GET", "/x/rs/disclosure/task/query_disclosure_task_by_id/" + task, null)
                .getAsJsonObject("result").getAsJsonArray("disclosureTaskReceiveUserList")) {
            if (user.equals(r.getAsJsonObject().get("userName").getAsString())) {
                stored = r.getAsJsonObject().get("confirmDateMills").getAsLong();
            }
        }
        // The expected text comes from DateUtil rather than a hand-written pattern, so it matches
        // the same formatting.
        String shown = com.selroria.mylubancommon.tools.DateUtil.getDateFromMs(stored, true);
        assertFalse(shown, shown.startsWith("1970"));
        RecyclerView list = app.current.findViewById(R.id.rlv_disclosure_content);
        // Scrolls to the last adapter position so the rows below the task are bound and appear in
        // the screen text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);   // the confirmed people are listed below the task
        assertTrue(app.screen(), app.until(() -> app.screen().contains(shown), 8000));
    }

    @Test // 54
    public void organiserConfirmsWithAPhotoFromTheAlbum() throws Exception {
        AppDriver app = openList();
        openRow(app, "三层砌体工程交底");
        // the related viewport's row opens the viewport
        android.app.Activity detail = app.current;
        // Waits up to 15 s until the viewport list exists and has at least one laid-out child,
        // because the header only comes with the task.
        assertTrue(app.screen(), app.until(() -> detail.findViewById(R.id.rlv_relevance_viewport) != null
                && ((RecyclerView) detail.findViewById(R.id.rlv_relevance_viewport)).getChildCount() > 0, 15000));   // the header comes with the task
        AppDriver.tap(((RecyclerView) detail.findViewById(R.id.rlv_relevance_viewport)).getChildAt(0));
        app.follow(10000);
        assertEquals("GraphViewportActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> AppDriver.shownDialog() == null && app.screen().contains("一层框架梁视口"), 10000));
        // Points the driver back at the detail, while the viewport activity is left running, so
        // the later lookups search the detail's views.
        app.current = detail;
        showsStoredConfirmTime(app, "dt3", "zhangsan");
        assertEquals("确认", bottomButton(app).getText().toString());
        AppDriver.tap(bottomButton(app));
        app.follow(5000);
        assertEquals("ConfirmDisclosureActivity", app.current.getClass().getSimpleName());
        android.app.Activity confirm = app.current;
        // The tap goes to the parent of the add icon, the tile that holds it, rather than to the
        // icon itself.
        AppDriver.tap((View) confirm.findViewById(com.selroria.mylubancommon.R.id.iv_add).getParent());
        // Settles 300 ms so the chooser dialog is showing before its album entry is tapped.
        app.settle(300).tapText("从相册选择");
        // Keeps the intent of the album request. receiveResult needs that same intent to route the
        // result back to its request.
        android.content.Intent pick = Shadows.shadowOf(confirm).getNextStartedActivityForResult().intent;
        // the album answers with one picture
        java.io.File picture = new java.io.File(confirm.getCacheDir(), "wall.jpg");
        // Writes a real 64×48 JPEG with the JVM's ImageIO, so the file exists and picture.length()
        // is non-zero.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        android.os.Bundle chosen = new android.os.Bundle();
        // The picker's answer is a Bundle under the key "ChoosePhotoActivity.bundleResult" that
        // holds an ArrayList of MediaBean under "ChoosePhotoActivity.chosenList".
        chosen.putParcelableArrayList("ChoosePhotoActivity.chosenList", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new MediaBean(MediaType.IMAGE, picture.getPath(), picture.length(), "wall.jpg", picture.getPath(), null, true, null))));
        Shadows.shadowOf(confirm).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("ChoosePhotoActivity.bundleResult", chosen));
        ((TextView) confirm.findViewById(R.id.et_descript)).setText("现场砌体已按交底施工");
        AppDriver.tap(confirm.findViewById(R.id.tv_confirm));
        // Allows 15 s, because confirming sends the picture as well as the description.
        assertTrue(app.screen(), app.until(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    @Test
    public void detailLeftWithItsViewportAlreadyLocalStopsWatchingDownloads() throws Exception {
        AppDriver app = openList();
        android.app.Activity list = app.current;
        // If the task is not on the default tab, the test switches tabs. framesUntil then waits
        // until the row is actually on screen, meaning it has a visible global rect, before
        // openRow searches for it.
        if (!app.until(() -> app.screen().contains("三层砌体工程交底"), 8000)) {   // confirmed by an earlier case
            AppDriver.find((ViewGroup) list.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();   // 已交底
            app.framesUntil(() -> {
                View row = AppDriver.withText(list.getWindow().getDecorView(), "三层砌体工程交底");
                return row != null && row.getGlobalVisibleRect(new android.graphics.Rect());
            }, 8000);
        }
        openRow(app, "三层砌体工程交底");
        android.app.Activity first = app.current;
        assertTrue(app.screen(), app.until(() -> first.findViewById(R.id.rlv_relevance_viewport) != null
                && ((RecyclerView) first.findViewById(R.id.rlv_relevance_viewport)).getChildCount() > 0, 15000));
        AppDriver.tap(((RecyclerView) first.findViewById(R.id.rlv_relevance_viewport)).getChildAt(0));
        app.follow(10000);
        assertEquals("GraphViewportActivity", app.current.getClass().getSimpleName());   // its viewport file is downloaded
        // opened again, the task's viewport file is on the phone already; the user leaves with the back button
        app.current = list;
        openRow(app, "三层砌体工程交底");
        android.app.Activity again = app.current;
        assertTrue(app.screen(), app.until(() -> again.findViewById(R.id.rlv_relevance_viewport) != null, 15000));
        // Reads the detail's private mGetViewportInfo by reflection. The same object is then
        // looked for among the download manager's observers.
        java.lang.reflect.Field field = again.getClass().getDeclaredField("mGetViewportInfo");
        field.setAccessible(true);
        Object viewports = field.get(again);
        AppDriver.tap(again.findViewById(com.selroria.lbcommon.R.id.ibtn1_topbar));
        assertTrue(again.isFinishing());
        // endFinished takes the finishing activity on past finish, so its teardown has run before
        // the observers are inspected.
        AppDriver.endFinished(again);
        field = com.selroria.lubanmobile.download.FileDownloadJobMgr.class.getDeclaredField("observers");
        field.setAccessible(true);
        // Once the detail is gone, its viewport object must not remain in the download manager's
        // private observers list.
        assertFalse(((java.util.List<?>) field.get(com.selroria.lubanmobile.download.FileDownloadJobMgr.instance())).contains(viewports));
    }

    @Test // runs after the list test (JUnit's order by name hash), as it starts the planned task
    public void rejectedPastDeadlineIsNotSubmitted() {
        AppDriver app = openList();
        AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), TabLayout.class).getTabAt(2).select();   // 计划中
        // Waits for drawn frames until the planned task's row has a visible rect after the tab
        // switch.
        app.framesUntil(() -> {
            View row = AppDriver.withText(app.current.getWindow().getDecorView(), "基础混凝土浇筑交底");
            return row != null && row.getGlobalVisibleRect(new android.graphics.Rect());
        }, 8000);
        openRow(app, "基础混凝土浇筑交底");
        TextView deadline = app.current.findViewById(R.id.tv_dead_line);
        // A task that is not yet started shows only the hint, with no deadline text.
        assertEquals("请选择截止日期", String.valueOf(deadline.getHint()));
        AppDriver.tap(deadline);
        pickYear(app, 1);   // a day next year
        assertTrue(app.until(() -> deadline.getText().length() > 0, 5000));
        String shown = deadline.getText().toString();
        // Tapping the shown date reopens the picker. pickYear(-2) then moves from next year to
        // last year.
        app.tapText(shown);
        pickYear(app, -2);   // a day last year: refused
        // The earlier pick must survive the refusal. The server check at the end compares against
        // shown, which was taken before this.
        assertTrue(app.until(() -> "截止日期不能早于今天".equals(ShadowToast.getTextOfLatestToast()), 5000));
        android.app.Activity detail = app.current;
        AppDriver.tap(detail.findViewById(R.id.iv_arrow_nor));   // the receivers' arrow
        app.follow(5000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("第一工程公司"), 8000));
        app.tapText("第一工程公司");
        assertTrue(app.screen(), app.framesUntil(() -> app.screen().contains("赵六"), 8000));
        app.tapText("赵六").tapText("确定");
        // Robolectric does not pass a result back between activities, so the picker's own intent,
        // result code and result data are delivered to the detail by hand.
        Shadows.shadowOf(detail).receiveResult(app.current.getIntent(), Shadows.shadowOf(app.current).getResultCode(),
                Shadows.shadowOf(app.current).getResultIntent());
        app.current = detail;
        AppDriver.tap(bottomButton(app));
        app.tapText("确认发起");
        assertTrue(app.screen(), app.until(() -> "发起成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The expiry date as the server stored it, formatted date-only with false, must equal the
        // date the dialog showed.
        long sent = AppDriver.serverReply("GET", "/x/rs/disclosure/task/query_disclosure_task_by_id/dt4", null)
                .getAsJsonObject("result").get("expiryDateMills").getAsLong();
        assertEquals(shown, com.selroria.mylubancommon.tools.DateUtil.getDateFromMs(sent, false));
    }

    /** In the shown date dialog, drags the year wheel by years (up to later ones) and confirms. */
    private static void pickYear(AppDriver app, int years) {
        // Drags the year wheel with a DOWN at y 100 and then a MOVE and UP at 100 −
        // years·height/5, using integer arithmetic. With a wheel 500 high, years 1 moves to y 0
        // (upward), and years −2 moves to y 300 (downward).
        assertTrue(app.until(() -> AppDriver.shownDialog() != null, 5000));
        View wheel = AppDriver.shownDialog().findViewById(com.selroria.datepicker.R.id.year);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 100 : 100 - years * wheel.getHeight() / 5, 0));
        }
        app.tapText("确定");
    }
}
