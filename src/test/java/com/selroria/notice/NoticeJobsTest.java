/*
 * Robolectric tests of the notice module, run after a demo login, that open the notice list by its
 * route and act on it as a user would. noticeList opens the list, noticeDetail builds on it to
 * open one notice, and menu picks an item from the detail screen's more popup. Tests browse, read
 * replies, reply through the dialog, delete, publish and republish a copy, checking the screen
 * dump and the latest toast, and after a change they open the list again by its route to see the
 * result.
 */
package com.selroria.notice;

import static com.selroria.myluban.ShellJobsTest.click;
import static com.selroria.myluban.ShellJobsTest.clickIn;
import static com.selroria.myluban.ShellJobsTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Notice jobs: the notice list opened from the home grid's module route. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    private static AppDriver noticeList() {
        AppDriver app = new AppDriver().login("demo", "123456");
        app.route("/Notice/NoticeListActivity");
        assertEquals("NoticeListActivity", name(app));
        return app;
    }

    /**
     * Waits up to 8000 ms for the notice's theme to show in the list before tapping it, then
     * expects the detail screen.
     */
    private static AppDriver noticeDetail(String theme) {
        AppDriver app = noticeList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains(theme), 8000));
        click(app, theme);
        app.follow(5000);
        assertEquals("NoticeDetailActivity", name(app));
        return app;
    }

    /** The detail screen's "more" menu item. */
    private static void menu(AppDriver app, String item) {
        // The top bar's third button opens the more menu as a popup window, not a dialog.
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn3_topbar));
        app.settle(300);
        // The item is looked up in the latest popup's content view, since a popup is not part of
        // the activity's window.
        clickIn(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
        app.settle(300);
    }

    @Test
    public void browseNotices() {
        AppDriver app = noticeList();
        assertTrue(app.screen(), app.until(() -> app.screen().contains("关于开展年末安全检查的通知")
                && app.screen().contains("临时通知") && app.screen().contains("演示用户"), 8000));
        // A notice of another enterprise must not be listed.
        assertTrue(app.screen(), !app.screen().contains("跨江大桥项目节后复工安排"));   // another enterprise's
    }

    @Test
    public void readNoticeWithReplies() {
        AppDriver app = noticeDetail("关于开展年末安全检查的通知");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("请于本月25日前完成年末安全自查")
                && app.screen().contains("城南综合体项目已安排自查。"), 8000));
    }

    @Test
    public void replyToNotice() {
        AppDriver app = noticeDetail("关于开展年末安全检查的通知");
        // The body has loaded once its first sentence appears, before the reply button is used.
        app.until(() -> app.screen().contains("请于本月25日前"), 8000);
        AppDriver.tap(app.current.findViewById(com.selroria.notice.R.id.tv_reply));
        app.settle(300);
        // The reply input is in a dialog, so the text field and the send button are looked up in
        // the dialog's window.
        View dialog = AppDriver.shownDialog().getWindow().getDecorView();
        AppDriver.find((android.view.ViewGroup) dialog, EditText.class).setText("收到，按期完成。");
        clickIn(dialog, "发送");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("收到，按期完成。"), 8000));
    }

    @Test
    public void deleteNotice() {
        AppDriver app = noticeDetail("十二月生产例会纪要");
        app.until(() -> app.screen().contains("各项目进度通报"), 8000);
        menu(app, "删除");
        clickIn(AppDriver.shownDialog().getWindow().getDecorView(), "确定");
        // The delete is confirmed by its success toast, waited for up to 8000 ms.
        assertTrue(app.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        app.route("/Notice/NoticeListActivity");   // the list opened again
        app.until(() -> app.screen().contains("关于开展年末安全检查的通知"), 8000);
        // The reopened list must no longer hold the deleted notice.
        assertTrue(app.screen(), !app.screen().contains("十二月生产例会纪要"));
    }

    @Test
    public void publishNotice() {
        AppDriver app = noticeList();
        AppDriver.tap(app.current.findViewById(com.selroria.lbcommon.R.id.ibtn2_topbar));
        app.follow(5000);
        assertEquals("AddNoticeActivity", name(app));
        ((TextView) app.current.findViewById(com.selroria.notice.R.id.et_theme)).setText("元旦放假安排");
        ((TextView) app.current.findViewById(com.selroria.notice.R.id.et_notice_content)).setText("1月1日放假一天。");
        // Publishing sends the theme and content set above; the success toast is waited for up to
        // 10000 ms.
        AppDriver.tap(app.current.findViewById(com.selroria.notice.R.id.tv_issue));
        assertTrue(app.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        app.route("/Notice/NoticeListActivity");   // the list opened again
        assertTrue(app.screen(), app.until(() -> app.screen().contains("元旦放假安排"), 8000));
    }

    @Test
    public void republishNoticeAsCopy() {
        AppDriver app = noticeDetail("关于开展年末安全检查的通知");
        app.until(() -> app.screen().contains("请于本月25日前"), 8000);
        menu(app, "再次发起");
        app.follow(5000);
        assertEquals("AgainAddNoticeActivity", name(app));
        TextView theme = app.current.findViewById(com.selroria.notice.R.id.et_theme);
        // Republishing opens a form prefilled from the original notice, so its theme is carried
        // over.
        assertEquals("关于开展年末安全检查的通知", theme.getText().toString());
        theme.setText("关于开展年末安全检查的通知（补充）");
        AppDriver.tap(app.current.findViewById(com.selroria.notice.R.id.tv_issue));
        assertTrue(app.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        app.route("/Notice/NoticeListActivity");   // the list opened again
        assertTrue(app.screen(), app.until(() -> app.screen().contains("关于开展年末安全检查的通知（补充）"), 8000));
    }
}
