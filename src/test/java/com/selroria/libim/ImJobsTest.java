/*
 * Drives the IM features through AppDriver under Robolectric: the IM connection at login, contacts
 * and departments on the 组织 tab, starting chats, adding group members and pushed notices on the 消息
 * tab. Views are found by their visible text and tapped. Chats are reached through followChat,
 * which resolves the link intent the app starts and builds ConversationActivity itself. Some tests
 * also write into the IM client directly or query the IM server over HTTP to check what the UI
 * did. Shared widgets such as popups, menus and swipe rows are driven with helpers from
 * BridgeJobsTest and ShellJobsTest.
 */
package com.selroria.libim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.selroria.libim.ui.activity.ConversationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.selroria.myluban.AppDriver;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IM (the IM SDK is an in-memory stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    /**
     * Taps a bottom tab by view id, settles 1.5 s and prints the screen. It waits for no
     * condition, so callers still wait for the content they need.
     */
    private static void tab(AppDriver app, int id) {
        AppDriver.tap(app.current.findViewById(id));
        app.settle(1500);
        app.print();
    }

    /** Taps the view that shows the text, or its nearest parent that answers taps. */
    static void tap(AppDriver app, String text) {
        // Searches only the current activity's decor view, so text in a separate dialog or popup
        // window is not found here.
        AppDriver.tap(withText((ViewGroup) app.current.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. Any view that is not VISIBLE
     * is skipped together with its whole subtree. The first match in child order wins, so with
     * duplicate labels the earliest in the tree is returned. Unlike rowWith, it returns the
     * TextView itself even inside a list.
     */
    public static View withText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (c instanceof TextView && text.equals(((TextView) c).getText().toString())) {
                return c;
            }
            if (c instanceof ViewGroup) {
                View found = withText((ViewGroup) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test // 43
    public void loginConnectsTheUserToIm() {
        AppDriver app = new AppDriver().login("demo", "123456");
        // Login only counts once the IM client reports a current user id.
        assertTrue(app.until(() -> RongIMClient.getInstance().getCurrentUserId() != null, 10000));
    }

    /** Opens 张三's card from the frequent contacts of the 组织 tab. */
    private static AppDriver openContactCard() {
        return openContactCard(new AppDriver().login("demo", "123456"));
    }

    private static AppDriver openContactCard(AppDriver app) {
        tab(app, com.selroria.libsecurity.R.id.rl_organization);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("张三"), 8000));
        tap(app, "张三");
        app.follow(8000);
        // Waits for the card to show the phone number. The result is ignored, and callers assert
        // the content they need themselves.
        app.until(() -> app.screen().contains("13900000000"), 8000);
        return app;
    }

    /**
     * Opens 赵六's card from the 组织 tab: the enterprise's organisation, then 第一工程公司, where
     * he works (a colleague of the user's own enterprise, whose card offers 发消息).
     */
    private static AppDriver openColleagueCard(AppDriver app) {
        tab(app, com.selroria.libsecurity.R.id.rl_organization);
        assertTrue(app.screen(), app.until(() -> withText(root(app), "示例建设集团") != null, 8000));
        tap(app, "示例建设集团");
        app.follow(8000);
        // The label must include the trailing " >" exactly as the department row shows it.
        assertTrue(app.screen(), app.until(() -> withText(root(app), "第一工程公司 >") != null, 8000));
        tap(app, "第一工程公司 >");
        assertTrue(app.screen(), app.until(() -> withText(root(app), "赵六") != null, 8000));
        tap(app, "赵六");
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("13500000028") && app.screen().contains("发消息"), 8000));
        return app;
    }

    /** Follows the chat screen the app opens through its rong:// link (resolved from the manifest). */
    private static void followChat(AppDriver app) {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes it from the queue, so a later call would not return it again.
        Intent[] started = new Intent[1];
        app.until(() -> (started[0] = Shadows.shadowOf(app.current).getNextStartedActivity()) != null, 20000);
        Intent next = started[0];
        // The intent is resolved through the manifest and made explicit with the resolved
        // component. The activity is then built directly as ConversationActivity with setup,
        // because Robolectric does not start it.
        ResolveInfo ri = app.current.getPackageManager().resolveActivity(next, 0);
        next.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
        app.current = Robolectric.buildActivity(ConversationActivity.class, next).setup().get();
        app.settle(500);
        app.print();
    }

    private static void sendText(AppDriver app, String text) {
        // Types into the first EditText found in the chat's view tree.
        EditText input = AppDriver.find((ViewGroup) app.current.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        tap(app, "发送");
        app.settle(500);
    }

    @Test // 44
    public void conversationTabListsTheChatsOfThisEnterprise() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        openColleagueCard(app);
        tap(app, "发消息");
        followChat(app);
        sendText(app, "明天上午九点验收");
        // Back on the home activity, the conversation list must show a row of the contact's name
        // followed by the last message.
        app.current = home;
        tab(app, com.selroria.libsecurity.R.id.rl_message);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("赵六 明天上午九点验收"), 8000));
    }

    @Test // 45
    public void chatSendsATextMessage() {
        AppDriver app = openColleagueCard(new AppDriver().login("demo", "123456"));
        tap(app, "发消息");
        followChat(app);
        assertEquals("ConversationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("赵六"));
        sendText(app, "钢筋验收资料已上传");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("钢筋验收资料已上传"), 5000));
    }

    @Test // 46
    public void topBarStartsAChatWithAColleague() {
        AppDriver app = new AppDriver().login("demo", "123456");
        assertTrue(app.screen(), app.until(() -> withText(root(app), "示例建设集团") != null, 20000));
        tap(app, "示例建设集团");   // the home title: to 示例路桥公司, where 张三 works
        // The home title opens a PopupWindow, which is checked through the application shadow
        // because it is not part of the activity's view tree.
        assertTrue(app.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 20000));
        com.selroria.libmodulebridge.BridgeJobsTest.popup(app, "示例路桥公司");
        // The switch is done once no dialog shows and the home title reads the newly chosen
        // enterprise.
        assertTrue(app.screen(), app.until(() -> app.shownDialog() == null && withText(root(app), "示例路桥公司") != null, 20000));
        com.selroria.libmodulebridge.BridgeJobsTest.menu(app, "发起（群）聊天");
        app.follow(20000);
        assertEquals("ChooseChatContactsActivity", app.current.getClass().getSimpleName());
        // The test reads ☐ and ☑ in front of a row as unchecked and checked.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☐ 路桥一分公司 >"), 20000));
        tap(app, "☐ 路桥一分公司 >");
        assertTrue(app.screen(), app.until(() -> withText(root(app), "☐ 张三") != null, 20000));
        tap(app, "☐ 张三");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☑ 张三"), 20000));
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm_choose));
        followChat(app);
        assertTrue(app.screen(), app.screen().contains("张三"));
    }

    @Test // 46
    public void longPressOnAFoundColleagueChoosesNoOne() {
        AppDriver app = new AppDriver().login("demo", "123456");
        com.selroria.libmodulebridge.BridgeJobsTest.menu(app, "发起（群）聊天");
        app.follow(20000);
        assertTrue(app.screen(), app.until(() -> withText(root(app), "☐ 第一工程公司 >") != null, 20000));
        AppDriver.find(root(app), EditText.class).setText("赵六");
        // A search hit shows the login name in full-width brackets after the real name.
        assertTrue(app.screen(), app.until(() -> withText(root(app), "☐ 赵六（zhaoliu）") != null, 8000));
        // a long press checks a whole department; on a person's row it checks no one
        withText(root(app), "☐ 赵六（zhaoliu）").performLongClick();
        app.settle(500);
        // Nothing may be checked anywhere, and the selected-contacts list must be empty.
        assertTrue(app.screen(), !app.screen().contains("☑")
                && ((androidx.recyclerview.widget.RecyclerView) app.current.findViewById(R.id.rv_selected_contact)).getAdapter().getItemCount() == 0);
    }

    private static ViewGroup root(AppDriver app) {
        return (ViewGroup) app.current.getWindow().getDecorView();
    }

    @Test // 47
    public void myGroupsListsTheSavedGroupAndOpensItsChat() {
        AppDriver app = new AppDriver().login("demo", "123456");
        tab(app, com.selroria.libsecurity.R.id.rl_organization);
        AppDriver.tap(app.current.findViewById(R.id.tv_group));
        app.follow(5000);
        assertEquals("MyGroupsActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("城南项目协调群"), 8000));
        tap(app, "城南项目协调群");
        followChat(app);
        assertTrue(app.screen(), app.screen().contains("城南项目协调群"));
    }

    @Test // 47
    public void groupAdminAddsTwoColleagues() throws Exception {
        AppDriver app = new AppDriver().login("demo", "123456");
        // the group's page (React Native) asks for the member picker with the group's members
        com.RN.LocalModule.getInstance().pushToNativePage("AddIMGroupMember", "{\"groupId\":\"grp-1\",\"adminUserName\":\"demo\",\"add\":true,"
                + "\"enterpriseId\":1001,\"enterpriseName\":\"示例建设集团\",\"allMembers\":[{\"userName\":\"demo\",\"realName\":\"演示用户\"},"
                + "{\"userName\":\"zhangsan\",\"realName\":\"张三\"},{\"userName\":\"lisi\",\"realName\":\"李四\"}]}");
        app.follow(8000);
        assertEquals("AddIMGroupMemberActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☐ 第一工程公司 >"), 20000));
        tap(app, "☐ 第一工程公司 >");
        assertTrue(app.screen(), app.until(() -> withText(root(app), "☐ 赵六") != null && withText(root(app), "☐ 孙七") != null, 20000));
        tap(app, "☐ 赵六");
        tap(app, "☐ 孙七");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("☑ 赵六") && app.screen().contains("☑ 孙七"), 20000));
        AppDriver.tap(app.current.findViewById(R.id.tv_confirm_choose));
        assertTrue(app.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // the group on the IM server now holds them (IM user ids 28 and 29)
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().baseUrl() + "/imap/rest/group/grp-1/users").openConnection();
        c.setRequestProperty("access-token", com.selroria.lbcommon.business.rest.Token.INSTANCE.getToken());
        String members = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Both added colleagues must be present with their IM user ids.
        assertTrue(members, members.contains("\"username\":\"zhaoliu\",\"userId\":\"28\"") && members.contains("\"username\":\"sunqi\",\"userId\":\"29\""));
    }

    /**
     * Pushes of notices of this enterprise, held by the IM service as its vendor hands them on, then 消息 → the push
     * conversation's row, which shows the newest → the push list.
     */
    private static void openPushList(AppDriver app, String... pushes) {
        // Each text is sent as a SYSTEM message in conversation push-1001. Its extra carries the
        // enterprise id and the pushExtra that the list shows. At least one text is needed, since
        // the expected row indexes pushes.length − 1.
        for (String text : pushes) {
            TextMessage push = TextMessage.obtain(text);
            push.setExtra("{\"epid\":1001,\"pushExtra\":{\"fk\":\"H-1\",\"tt\":\"公告通知\",\"et\":{\"id\":\"n1001-1\"}}}");
            RongIMClient.getInstance().sendMessage(Message.obtain("push-1001", Conversation.ConversationType.SYSTEM, push), null, null, null);
        }
        // The tab row shows the conversation id followed by its newest message, which is the last
        // one sent.
        String row = "push-1001 " + pushes[pushes.length - 1];
        tab(app, com.selroria.libsecurity.R.id.rl_message);
        assertTrue(app.screen(), app.until(() -> app.screen().contains(row), 8000));
        com.selroria.myluban.ShellJobsTest.click(app, row);
        app.follow(8000);
        assertEquals("PushListActivity", app.current.getClass().getSimpleName());
    }

    @Test // 51
    public void pushListOpensThePushedNotice() {
        AppDriver app = new AppDriver().login("demo", "123456");
        openPushList(app, "关于开展年末安全检查的通知");
        // A list item reads as the pushExtra tt in brackets followed by the text in brackets.
        assertTrue(app.screen(), app.until(() -> app.screen().contains("[公告通知] [关于开展年末安全检查的通知]"), 8000));
        com.selroria.myluban.ShellJobsTest.click(app, "公告通知");
        app.follow(8000);
        // the notice, as the server holds it
        assertTrue(app.screen(), app.until(() -> app.screen().contains("请于本月25日前完成年末安全自查"), 8000));
    }

    @Test // 51
    public void pushDeletedFromThePushListLeavesTheTabRowOnTheNewestLeft() {
        AppDriver app = new AppDriver().login("demo", "123456");
        android.app.Activity home = app.current;
        openPushList(app, "塔吊月度检查通知", "模板支撑验收待你确认");
        assertTrue(app.screen(), app.until(() -> app.screen().contains("模板支撑验收待你确认"), 8000));
        // Swipes the newest push's row open to reveal its delete action, then taps delete.
        com.selroria.myluban.ShellJobsTest.clickIn(com.selroria.myluban.ShellJobsTest.swipeOpen(app, "模板支撑验收待你确认"), "删除");
        assertTrue(app.screen(), app.until(() -> !app.screen().contains("模板支撑验收待你确认"), 8000));
        // the IM store holds it no more
        Message newest = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, "push-1001", -1, 1).get(0);
        assertEquals("塔吊月度检查通知", ((TextMessage) newest.getContent()).getContent());
        // back on the home screen, which the system pauses and resumes
        app.current.finish();
        app.comeBackTo(home);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("push-1001 塔吊月度检查通知"), 8000));
    }

    @Test // 48
    public void organisationTabShowsContactsAndDepartments() {
        AppDriver app = new AppDriver().login("demo", "123456");
        tab(app, com.selroria.libsecurity.R.id.rl_organization);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("张三"), 8000));
        tap(app, "示例建设集团");
        app.follow(8000);
        assertEquals("OrganizationActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.until(() -> app.screen().contains("第一工程公司"), 5000));
    }

    @Test // 49
    public void ownCardOffersNoFrequentContact() {
        AppDriver app = new AppDriver().login("demo", "123456");
        tab(app, com.selroria.libsecurity.R.id.rl_organization);
        assertTrue(app.screen(), app.until(() -> withText(root(app), "示例建设集团") != null, 8000));
        tap(app, "示例建设集团");
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> withText(root(app), "演示用户") != null, 8000));
        tap(app, "演示用户");
        app.follow(8000);
        assertTrue(app.screen(), app.until(() -> app.screen().contains("通行证：demo"), 8000));
        // isShown is false when the view or any of its ancestors is hidden, so the
        // frequent-contact toggle must not appear on the user's own card.
        assertTrue(app.screen(), !app.current.findViewById(R.id.iv_frequent_contact).isShown());
    }

    @Test // 49
    public void contactCardShowsTheUserAndTogglesFrequentContact() {
        AppDriver app = openContactCard();
        assertEquals("UserDetailActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("路桥一分公司") && app.screen().contains("施工员"));
        // This contact starts as a frequent contact, so the first tap removes it and the second
        // adds it back, leaving the state as it was.
        AppDriver.tap(app.current.findViewById(R.id.iv_frequent_contact));
        assertTrue(app.until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        AppDriver.tap(app.current.findViewById(R.id.iv_frequent_contact));
        assertTrue(app.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
    }
}
