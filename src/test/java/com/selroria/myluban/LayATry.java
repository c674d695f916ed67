package com.selroria.myluban;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scratch (laya): inflates laya's mylubancommon layouts and builds the view classes that use them. */
@RunWith(RobolectricTestRunner.class)
public class LayATry {
    private AppCompatActivity act;
    private final StringBuilder errors = new StringBuilder();

    private void fail(String name, Throwable t) {
        Throwable c = t;
        while (c.getCause() != null) c = c.getCause();
        errors.append(name).append(": ").append(t).append(" / cause ").append(c).append('\n');
        System.out.println("LAYA FAIL " + name + ": " + t + " / cause " + c);
        t.printStackTrace(System.out);
    }

    private View inflate(String name, int res) {
        try {
            View v = LayoutInflater.from(act).inflate(res, null);
            System.out.println("LAYA ok " + name + " root=" + v.getClass().getName());
            return v;
        } catch (Throwable t) {
            fail(name, t);
            return null;
        }
    }

    private View inflateMerge(String name, int res) {
        try {
            LinearLayout parent = new LinearLayout(act);
            LayoutInflater.from(act).inflate(res, parent, true);
            System.out.println("LAYA ok " + name + " (merge)");
            return parent;
        } catch (Throwable t) {
            fail(name, t);
            return null;
        }
    }

    private void check(View root, String name, int id, Class<?> type) {
        if (root == null) return;
        View v = root.findViewById(id);
        if (v == null || !type.isInstance(v)) {
            String s = name + ": id " + act.getResources().getResourceEntryName(id) + " is "
                    + (v == null ? "missing" : v.getClass().getName()) + ", want " + type.getName();
            errors.append(s).append('\n');
            System.out.println("LAYA FAIL " + s);
        }
    }

    private void notNull(String name, Object o) {
        if (o == null) { errors.append(name).append(": null\n"); System.out.println("LAYA FAIL " + name + " null"); }
        else System.out.println("LAYA ok " + name);
    }

    private Object field(Object o, String f) throws Exception {
        Class<?> c = o.getClass();
        while (c != null) {
            try { java.lang.reflect.Field fl = c.getDeclaredField(f); fl.setAccessible(true); return fl.get(o); }
            catch (NoSuchFieldException e) { c = c.getSuperclass(); }
        }
        throw new NoSuchFieldException(f);
    }

    private void call(Object o, Class<?> c, String m) throws Exception {
        Method mt = c.getDeclaredMethod(m);
        mt.setAccessible(true);
        mt.invoke(o);
    }

    private void launch(Class<? extends android.app.Activity> c, android.content.Intent i) {
        try {
            i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c);
            android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            System.out.println("LAYA ok launch " + c.getSimpleName() + " finishing=" + a.isFinishing());
        } catch (Throwable t) {
            fail("launch " + c.getSimpleName(), t);
        }
    }

    @Test
    public void launchScreens() {
        launch(com.selroria.mylubancommon.module.AllModuleActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.module.EditModuleActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.ChooseDeptActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.ChooseDeptOrgActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.ContactListActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.WebActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.PreviewVideoActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.PreviewVideoEditActivity.class, new android.content.Intent());
        com.selroria.lbcommon.ui.previewphoto.PhotoInfo ph = new com.selroria.lbcommon.ui.previewphoto.PhotoInfo();
        ph.path = "/sdcard/a.jpg";
        java.util.List<com.selroria.lbcommon.ui.previewphoto.PhotoInfo> phs = new ArrayList<>();
        phs.add(ph);
        com.selroria.lbcommon.ui.previewphoto.PhotoDataCache.instance().setPhotoList(phs);
        com.selroria.lbcommon.ui.previewphoto.PhotoDataCache.instance().setSelectedList(new ArrayList<>(phs));
        launch(com.selroria.mylubancommon.ui.activity.PreviewPhotoEditActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.policy.UserAgreementActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.policy.PrivacyPolicyActivity.class, new android.content.Intent());
        launch(com.selroria.mylubancommon.ui.activity.ChooseContactActivity.class, new android.content.Intent());
        for (int res : new int[]{com.selroria.mylubancommon.R.layout.newfunction_gravity_homepage, com.selroria.mylubancommon.R.layout.newfunction_gravity_projnavigationactivity}) {
            android.content.Intent i = new android.content.Intent();
            i.putExtra("layoutResID", res);
            launch(com.selroria.mylubancommon.ui.activity.NewFunctionGuideActivity.class, i);
        }
        System.out.println("LAYA LAUNCH ERRORS:\n" + errors);
    }

    @Test
    public void inflateAll() {
        AppCompatActivity created = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View v;
        AppCompatActivity act0 = act;
        v = inflate("activity_all_module", com.selroria.mylubancommon.R.layout.activity_all_module);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.topbar_more_module, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.tv_module_edit, android.widget.TextView.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.rv_show_module, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.llyt_more, android.widget.LinearLayout.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.rv_more_module, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.rv_recommend_module, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_all_module", com.selroria.mylubancommon.R.id.rv_all_module, com.selroria.mylubancommon.module.SectionModuleRecyclerView.class);
        v = inflate("activity_camera", com.selroria.mylubancommon.R.layout.activity_camera);
        check(v, "activity_camera", com.selroria.mylubancommon.R.id.container, android.widget.FrameLayout.class);
        v = inflate("activity_choose_contact", com.selroria.mylubancommon.R.layout.activity_choose_contact);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.topbar_choose_contact, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.cedt_search, android.widget.EditText.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.tv_role, android.widget.TextView.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.tv_organize, android.widget.TextView.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.vp_container, androidx.viewpager.widget.ViewPager.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.llyt_selected_contact, android.widget.LinearLayout.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.rv_selected_contact, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_choose_contact", com.selroria.mylubancommon.R.id.tv_confirm_choose, android.widget.TextView.class);
        v = inflate("activity_choose_dept", com.selroria.mylubancommon.R.layout.activity_choose_dept);
        check(v, "activity_choose_dept", com.selroria.mylubancommon.R.id.topbar_choose_dept, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_choose_dept", com.selroria.mylubancommon.R.id.elv_choose_dept, android.widget.ExpandableListView.class);
        v = inflate("activity_choose_dept_org", com.selroria.mylubancommon.R.layout.activity_choose_dept_org);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.topbar_choose_dept_org, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.csl_choose_dept_org, com.selroria.mylubancommon.ui.view.CommonSearchLayout.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.llyt_navigation, android.widget.LinearLayout.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.tv_root, android.widget.TextView.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.rv_path, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.mrl_choose_dept_org, com.cjj.MaterialRefreshLayout.class);
        check(v, "activity_choose_dept_org", com.selroria.mylubancommon.R.id.rv_choose_dept_org, androidx.recyclerview.widget.RecyclerView.class);
        v = inflate("activity_contact_list", com.selroria.mylubancommon.R.layout.activity_contact_list);
        check(v, "activity_contact_list", com.selroria.mylubancommon.R.id.topbar_contact_list, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_contact_list", com.selroria.mylubancommon.R.id.rv_contact_list, androidx.recyclerview.widget.RecyclerView.class);
        v = inflate("activity_edit_module", com.selroria.mylubancommon.R.layout.activity_edit_module);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.topbar_edit_module, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.tv_module_finish, android.widget.TextView.class);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.rv_edit_show_module, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.llyt_edit_more, android.widget.LinearLayout.class);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.rv_edit_more_module, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_edit_module", com.selroria.mylubancommon.R.id.rv_edit_all_module, com.selroria.mylubancommon.module.SectionModuleRecyclerView.class);
        act0 = act; act = created;
        v = inflate("activity_online_preview_doc", com.selroria.mylubancommon.R.layout.activity_online_preview_doc);
        check(v, "activity_online_preview_doc", com.selroria.mylubancommon.R.id.topbar_preview_doc, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_online_preview_doc", com.selroria.mylubancommon.R.id.wv_preview_doc, com.selroria.mylubancommon.ui.view.MylubanWebView.class);
        act = act0;
        v = inflate("activity_preview_photo_edit", com.selroria.mylubancommon.R.layout.activity_preview_photo_edit);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.common_vp_photo, com.selroria.lbcommon.ui.previewphoto.PhotoViewPager.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.view_top_cover, android.view.View.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.tv_back, android.widget.TextView.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.tv_confirm, android.widget.TextView.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.llyt_edit_photo, android.widget.LinearLayout.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.rv_selected_photo, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.v_divider_photo, android.view.View.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.tv_edit_photo, android.widget.TextView.class);
        check(v, "activity_preview_photo_edit", com.selroria.mylubancommon.R.id.cb_selected_photo, android.widget.CheckBox.class);
        act0 = act; act = created;
        v = inflate("activity_preview_qrcode", com.selroria.mylubancommon.R.layout.activity_preview_qrcode);
        check(v, "activity_preview_qrcode", com.selroria.mylubancommon.R.id.topbar_preview_qrcode, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_preview_qrcode", com.selroria.mylubancommon.R.id.wv_preview_qrcode, com.selroria.mylubancommon.ui.view.MylubanWebView.class);
        act = act0;
        v = inflate("activity_preview_video_edit", com.selroria.mylubancommon.R.layout.activity_preview_video_edit);
        check(v, "activity_preview_video_edit", com.selroria.mylubancommon.R.id.video_view, android.widget.VideoView.class);
        check(v, "activity_preview_video_edit", com.selroria.mylubancommon.R.id.view_top, android.view.View.class);
        check(v, "activity_preview_video_edit", com.selroria.mylubancommon.R.id.tv_cancel, android.widget.TextView.class);
        check(v, "activity_preview_video_edit", com.selroria.mylubancommon.R.id.tv_done, android.widget.TextView.class);
        v = inflate("activity_preview_video_old", com.selroria.mylubancommon.R.layout.activity_preview_video_old);
        check(v, "activity_preview_video_old", com.selroria.mylubancommon.R.id.video_view, android.widget.VideoView.class);
        check(v, "activity_preview_video_old", com.selroria.mylubancommon.R.id.view_top, android.view.View.class);
        check(v, "activity_preview_video_old", com.selroria.mylubancommon.R.id.tv_back, android.widget.TextView.class);
        v = inflate("activity_privacy_policy", com.selroria.mylubancommon.R.layout.activity_privacy_policy);
        check(v, "activity_privacy_policy", com.selroria.mylubancommon.R.id.topbar_privacy_policy, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_privacy_policy", com.selroria.mylubancommon.R.id.wv_privacy_policy, com.selroria.lib_basic.widget.BaseWebView.class);
        v = inflate("activity_user_agreement", com.selroria.mylubancommon.R.layout.activity_user_agreement);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.topbar_software, com.selroria.lbcommon.ui.view.TopBar.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.software_protocol_title, android.widget.TextView.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.software_protocol_content, android.widget.TextView.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.site_tv, android.widget.TextView.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.mail_tv, android.widget.TextView.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.forum_tv, android.widget.TextView.class);
        check(v, "activity_user_agreement", com.selroria.mylubancommon.R.id.tv_copyright, android.widget.TextView.class);
        v = inflate("common_filter_child_item", com.selroria.mylubancommon.R.layout.common_filter_child_item);
        check(v, "common_filter_child_item", com.selroria.mylubancommon.R.id.tv_filter_child_condition_value, android.widget.TextView.class);
        check(v, "common_filter_child_item", com.selroria.mylubancommon.R.id.ibtn_filter_child_expand, android.widget.ImageView.class);
        check(v, "common_filter_child_item", com.selroria.mylubancommon.R.id.check_tag_iv, android.widget.ImageView.class);
        v = inflate("common_filter_group_item", com.selroria.mylubancommon.R.layout.common_filter_group_item);
        check(v, "common_filter_group_item", com.selroria.mylubancommon.R.id.tv_filter_group_condition_name, android.widget.TextView.class);
        check(v, "common_filter_group_item", com.selroria.mylubancommon.R.id.tv_filter_group_condition_value, com.selroria.mobileui.widget.MarqueeTextView.class);
        check(v, "common_filter_group_item", com.selroria.mylubancommon.R.id.iv_filter_group_arrow, android.widget.ImageView.class);
        v = inflateMerge("common_search", com.selroria.mylubancommon.R.layout.common_search);
        check(v, "common_search", com.selroria.mylubancommon.R.id.cedt_search, com.selroria.mylubancommon.ui.view.ClearEditText.class);
        v = inflate("comp_bubble", com.selroria.mylubancommon.R.layout.comp_bubble);
        check(v, "comp_bubble", com.selroria.mylubancommon.R.id.component_imgBtn, com.selroria.mylubancommon.ui.view.CircleBtn.class);
        check(v, "comp_bubble", com.selroria.mylubancommon.R.id.tv_component, android.widget.TextView.class);
        v = inflate("contact_list_recycler_item", com.selroria.mylubancommon.R.layout.contact_list_recycler_item);
        check(v, "contact_list_recycler_item", com.selroria.mylubancommon.R.id.civ_contact_avatar, com.selroria.mobileui.widget.CircleImageView.class);
        check(v, "contact_list_recycler_item", com.selroria.mylubancommon.R.id.tv_contact_name, android.widget.TextView.class);
        v = inflate("dept_org_recycle_item", com.selroria.mylubancommon.R.layout.dept_org_recycle_item);
        check(v, "dept_org_recycle_item", com.selroria.mylubancommon.R.id.tv_dept_org_recycle_item_type_name, android.widget.TextView.class);
        check(v, "dept_org_recycle_item", com.selroria.mylubancommon.R.id.tv_dept_org_recycle_item_name, android.widget.TextView.class);
        check(v, "dept_org_recycle_item", com.selroria.mylubancommon.R.id.rlyt_dept_org_recycle_item_next, android.widget.RelativeLayout.class);
        v = inflate("filter_layout", com.selroria.mylubancommon.R.layout.filter_layout);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.v_cover_filter, android.view.View.class);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.filter_main_layout, android.widget.LinearLayout.class);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.elv_filter, android.widget.ExpandableListView.class);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.btn_cancel_filter, android.widget.Button.class);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.btn_no_filter, android.widget.Button.class);
        check(v, "filter_layout", com.selroria.mylubancommon.R.id.btn_yes_filter, android.widget.Button.class);
        v = inflate("fragment_choose_contact_organize", com.selroria.mylubancommon.R.layout.fragment_choose_contact_organize);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.ll_parent_layout, android.widget.LinearLayout.class);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.ll_horizontal, android.widget.LinearLayout.class);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.iv_root_node, android.widget.TextView.class);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.rv_horizontal, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.mrl_choose_contact_organ, com.cjj.MaterialRefreshLayout.class);
        check(v, "fragment_choose_contact_organize", com.selroria.mylubancommon.R.id.rv_choose_contact_organ, androidx.recyclerview.widget.RecyclerView.class);
        v = inflate("fragment_choose_contact_role", com.selroria.mylubancommon.R.layout.fragment_choose_contact_role);
        check(v, "fragment_choose_contact_role", com.selroria.mylubancommon.R.id.ll_parent_layout, android.widget.LinearLayout.class);
        check(v, "fragment_choose_contact_role", com.selroria.mylubancommon.R.id.mrl_choose_contact, com.cjj.MaterialRefreshLayout.class);
        check(v, "fragment_choose_contact_role", com.selroria.mylubancommon.R.id.rv_choose_contact, androidx.recyclerview.widget.RecyclerView.class);
        v = inflate("fragment_common_list", com.selroria.mylubancommon.R.layout.fragment_common_list);
        check(v, "fragment_common_list", com.selroria.mylubancommon.R.id.plv_common_list, com.handmark.pulltorefresh.library.PullToRefreshListView.class);
        v = inflate("fragment_common_recycler", com.selroria.mylubancommon.R.layout.fragment_common_recycler);
        check(v, "fragment_common_recycler", com.selroria.mylubancommon.R.id.csl_common, com.selroria.mylubancommon.ui.view.CommonSearchLayout.class);
        check(v, "fragment_common_recycler", com.selroria.mylubancommon.R.id.mrl_common_recycler, com.cjj.MaterialRefreshLayout.class);
        check(v, "fragment_common_recycler", com.selroria.mylubancommon.R.id.rv_common_recycler, androidx.recyclerview.widget.RecyclerView.class);
        v = inflate("graph_load_dialog", com.selroria.mylubancommon.R.layout.graph_load_dialog);
        check(v, "graph_load_dialog", com.selroria.mylubancommon.R.id.graph_load_progress_bar, com.selroria.mylubancommon.ui.view.RoundProgressBar.class);
        check(v, "graph_load_dialog", com.selroria.mylubancommon.R.id.graph_load_textview, android.widget.TextView.class);
        v = inflate("item_recycler", com.selroria.mylubancommon.R.layout.item_recycler);
        check(v, "item_recycler", com.selroria.mylubancommon.R.id.tv_recycler_item, android.widget.TextView.class);
        v = inflate("list_item_child_choose_contact", com.selroria.mylubancommon.R.layout.list_item_child_choose_contact);
        check(v, "list_item_child_choose_contact", com.selroria.mylubancommon.R.id.iv_cc_user_info_check, android.widget.ImageView.class);
        check(v, "list_item_child_choose_contact", com.selroria.mylubancommon.R.id.iv_cc_user_avatar, com.selroria.mobileui.widget.CircleImageView.class);
        check(v, "list_item_child_choose_contact", com.selroria.mylubancommon.R.id.tv_cc_user_name, android.widget.TextView.class);
        check(v, "list_item_child_choose_contact", com.selroria.mylubancommon.R.id.contact_sign_tv, android.widget.TextView.class);
        v = inflate("list_item_group_choose_contact", com.selroria.mylubancommon.R.layout.list_item_group_choose_contact);
        check(v, "list_item_group_choose_contact", com.selroria.mylubancommon.R.id.iv_cc_user_role_check, android.widget.ImageView.class);
        check(v, "list_item_group_choose_contact", com.selroria.mylubancommon.R.id.tv_cc_user_role, android.widget.TextView.class);
        v = inflate("list_item_group_choose_contact_organ", com.selroria.mylubancommon.R.layout.list_item_group_choose_contact_organ);
        check(v, "list_item_group_choose_contact_organ", com.selroria.mylubancommon.R.id.iv_cc_user_organ_check, android.widget.ImageView.class);
        check(v, "list_item_group_choose_contact_organ", com.selroria.mylubancommon.R.id.tv_cc_user_organ, android.widget.TextView.class);
        v = inflate("listitem_common_list", com.selroria.mylubancommon.R.layout.listitem_common_list);
        check(v, "listitem_common_list", com.selroria.mylubancommon.R.id.tv_common_list, android.widget.TextView.class);
        v = inflate("listitem_topcusp_popwin", com.selroria.mylubancommon.R.layout.listitem_topcusp_popwin);
        check(v, "listitem_topcusp_popwin", com.selroria.mylubancommon.R.id.tv_state_name, android.widget.TextView.class);
        v = inflate("llyt_contain_limittext_et", com.selroria.mylubancommon.R.layout.llyt_contain_limittext_et);
        check(v, "llyt_contain_limittext_et", com.selroria.mylubancommon.R.id.et_content, com.selroria.mylubancommon.ui.view.ClearEditText.class);
        check(v, "llyt_contain_limittext_et", com.selroria.mylubancommon.R.id.tv_limit, android.widget.TextView.class);
        v = inflate("module_recycle_item", com.selroria.mylubancommon.R.layout.module_recycle_item);
        check(v, "module_recycle_item", com.selroria.mylubancommon.R.id.iv_function, android.widget.ImageView.class);
        check(v, "module_recycle_item", com.selroria.mylubancommon.R.id.iv_module_add, android.widget.ImageView.class);
        check(v, "module_recycle_item", com.selroria.mylubancommon.R.id.iv_module_delete, android.widget.ImageView.class);
        check(v, "module_recycle_item", com.selroria.mylubancommon.R.id.iv_module_new, android.widget.ImageView.class);
        check(v, "module_recycle_item", com.selroria.mylubancommon.R.id.tv_function, android.widget.TextView.class);
        v = inflate("module_recycle_parent_item", com.selroria.mylubancommon.R.layout.module_recycle_parent_item);
        check(v, "module_recycle_parent_item", com.selroria.mylubancommon.R.id.tv_module_parent, android.widget.TextView.class);
        v = inflate("myluban_filter_layout", com.selroria.mylubancommon.R.layout.myluban_filter_layout);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.v_cover_filter, android.view.View.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.filter_main_layout, android.widget.LinearLayout.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.llyt_search, android.widget.LinearLayout.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.et_search, android.widget.EditText.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.iv_search_clear, android.widget.ImageView.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.view_divider_1, android.view.View.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.elv_filter, android.widget.ExpandableListView.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.view_divider_2, android.view.View.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.cb_switch_extra, android.widget.CheckBox.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.tv_switch_extra, android.widget.TextView.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.btn_reset_filter, android.widget.Button.class);
        check(v, "myluban_filter_layout", com.selroria.mylubancommon.R.id.btn_yes_filter, android.widget.Button.class);
        v = inflate("newfunction_gravity_configure_module", com.selroria.mylubancommon.R.layout.newfunction_gravity_configure_module);
        check(v, "newfunction_gravity_configure_module", com.selroria.mylubancommon.R.id.ibtn_iknow, android.widget.ImageView.class);
        v = inflate("newfunction_gravity_homepage", com.selroria.mylubancommon.R.layout.newfunction_gravity_homepage);
        check(v, "newfunction_gravity_homepage", com.selroria.mylubancommon.R.id.toop_view, android.view.View.class);
        check(v, "newfunction_gravity_homepage", com.selroria.mylubancommon.R.id.iv_company_name, android.widget.ImageView.class);
        check(v, "newfunction_gravity_homepage", com.selroria.mylubancommon.R.id.tv_company_desc, android.widget.TextView.class);
        check(v, "newfunction_gravity_homepage", com.selroria.mylubancommon.R.id.ibtn_iknow, android.widget.ImageView.class);
        v = inflate("newfunction_gravity_more_module", com.selroria.mylubancommon.R.layout.newfunction_gravity_more_module);
        check(v, "newfunction_gravity_more_module", com.selroria.mylubancommon.R.id.ibtn_iknow, android.widget.ImageView.class);
        v = inflate("newfunction_gravity_projnavigationactivity", com.selroria.mylubancommon.R.layout.newfunction_gravity_projnavigationactivity);
        check(v, "newfunction_gravity_projnavigationactivity", com.selroria.mylubancommon.R.id.toop_view, android.view.View.class);
        check(v, "newfunction_gravity_projnavigationactivity", com.selroria.mylubancommon.R.id.iv_company_name, android.widget.ImageView.class);
        check(v, "newfunction_gravity_projnavigationactivity", com.selroria.mylubancommon.R.id.tv_company_desc, android.widget.TextView.class);
        check(v, "newfunction_gravity_projnavigationactivity", com.selroria.mylubancommon.R.id.ibtn_iknow, android.widget.ImageView.class);
        v = inflate("newfunction_gravity_selectdept_topbar", com.selroria.mylubancommon.R.layout.newfunction_gravity_selectdept_topbar);
        check(v, "newfunction_gravity_selectdept_topbar", com.selroria.mylubancommon.R.id.ibtn_iknow, android.widget.ImageView.class);
        v = inflate("own_recycle_item", com.selroria.mylubancommon.R.layout.own_recycle_item);
        check(v, "own_recycle_item", com.selroria.mylubancommon.R.id.tv_own_recycle_item_type_name, android.widget.TextView.class);
        check(v, "own_recycle_item", com.selroria.mylubancommon.R.id.tv_own_recycle_item_name, android.widget.TextView.class);
        check(v, "own_recycle_item", com.selroria.mylubancommon.R.id.rlyt_own_recycle_item_next, android.widget.RelativeLayout.class);
        v = inflate("popwin_own_filter", com.selroria.mylubancommon.R.layout.popwin_own_filter);
        check(v, "popwin_own_filter", com.selroria.mylubancommon.R.id.iv_root_node, android.widget.TextView.class);
        check(v, "popwin_own_filter", com.selroria.mylubancommon.R.id.rv_horizontal, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "popwin_own_filter", com.selroria.mylubancommon.R.id.rv_own, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "popwin_own_filter", com.selroria.mylubancommon.R.id.view_cover, android.view.View.class);
        v = inflate("popwin_recycler", com.selroria.mylubancommon.R.layout.popwin_recycler);
        check(v, "popwin_recycler", com.selroria.mylubancommon.R.id.rv_pop_win, androidx.recyclerview.widget.RecyclerView.class);
        check(v, "popwin_recycler", com.selroria.mylubancommon.R.id.cover_pop_win, android.view.View.class);
        v = inflate("popwindow_list_topcusp", com.selroria.mylubancommon.R.layout.popwindow_list_topcusp);
        check(v, "popwindow_list_topcusp", com.selroria.mylubancommon.R.id.lv_patrol_state, android.widget.ListView.class);
        v = inflate("recommend_module_recycle_item", com.selroria.mylubancommon.R.layout.recommend_module_recycle_item);
        check(v, "recommend_module_recycle_item", com.selroria.mylubancommon.R.id.iv_recommend_module_item, android.widget.ImageView.class);
        v = inflate("rlyt_doc_detail", com.selroria.mylubancommon.R.layout.rlyt_doc_detail);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.v_cover_filter, android.view.View.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.filter_doc_main_layout, android.widget.LinearLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.doc_name_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.rel_type_value, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.tv_proj_name, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.lnly_handlegroup_name, android.widget.LinearLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.tv_handle_group_value, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.lnly_rel_type, android.widget.LinearLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.rel_type_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.llyt_weavetime, android.widget.LinearLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.bianzhi_time_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.modify_user_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.modify_time_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.doc_size_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.file_status_txt, android.widget.TextView.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.lnly_tags, android.widget.LinearLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.doc_tags_flowview, com.selroria.flowlayout.TagFlowLayout.class);
        check(v, "rlyt_doc_detail", com.selroria.mylubancommon.R.id.no_label_tv, android.widget.TextView.class);
        v = inflate("rlyt_nonetwork", com.selroria.mylubancommon.R.layout.rlyt_nonetwork);
        check(v, "rlyt_nonetwork", com.selroria.mylubancommon.R.id.tv_nonetwork, android.widget.TextView.class);
        v = inflate("selected_photo_recycler_item", com.selroria.mylubancommon.R.layout.selected_photo_recycler_item);
        check(v, "selected_photo_recycler_item", com.selroria.mylubancommon.R.id.iv_selected_photo_item, android.widget.ImageView.class);
        check(v, "selected_photo_recycler_item", com.selroria.mylubancommon.R.id.view_selected_photo_item, android.view.View.class);
        v = inflate("tag_docdetail_content", com.selroria.mylubancommon.R.layout.tag_docdetail_content);
        v = inflate("tasklist_newfunction_gravity", com.selroria.mylubancommon.R.layout.tasklist_newfunction_gravity);
        check(v, "tasklist_newfunction_gravity", com.selroria.mylubancommon.R.id.ibtn_tasklist_iknow, android.widget.ImageView.class);

        // view classes that inflate these layouts
        try {
            com.selroria.mylubancommon.ui.view.CommonSearchLayout s = new com.selroria.mylubancommon.ui.view.CommonSearchLayout(act, null);
            notNull("CommonSearchLayout.editText", s.getEditText());
        } catch (Throwable t) { fail("CommonSearchLayout", t); }
        try {
            com.selroria.mylubancommon.ui.view.ContainLimitTextEditText c = new com.selroria.mylubancommon.ui.view.ContainLimitTextEditText(act, null);
            notNull("ContainLimitTextEditText.mContentEt", field(c, "mContentEt"));
            notNull("ContainLimitTextEditText.mLimitTv", field(c, "mLimitTv"));
        } catch (Throwable t) { fail("ContainLimitTextEditText", t); }
        try {
            com.selroria.mylubancommon.ui.view.CommonFilterLayout f = new com.selroria.mylubancommon.ui.view.CommonFilterLayout(act, new RelativeLayout(act), new ArrayList<>());
            call(f, com.selroria.mylubancommon.ui.view.CommonFilterLayout.class, "bindViews");
            for (String n : new String[]{"filterMainLayout", "filterCoverV", "cancelBtn", "filterElv", "yesBtn", "noBtn"}) notNull("CommonFilterLayout." + n, field(f, n));
        } catch (Throwable t) { fail("CommonFilterLayout", t); }
        try {
            com.selroria.mylubancommon.ui.view.MyLubanFilterLayout f = new com.selroria.mylubancommon.ui.view.MyLubanFilterLayout(act, new RelativeLayout(act), com.selroria.mylubancommon.publics.SType.values()[0]);
            f.initData(new ArrayList<>());
            call(f, com.selroria.mylubancommon.ui.view.MyLubanFilterLayout.class, "bindViews");
            for (String n : new String[]{"filterMainLayout", "etSearch", "filterCoverV", "filterElv", "yesBtn", "resetBtn", "clearSearchIv", "switchCb", "switchTv"}) notNull("MyLubanFilterLayout." + n, field(f, n));
        } catch (Throwable t) { fail("MyLubanFilterLayout", t); }
        try {
            com.selroria.mylubancommon.ui.view.ProDocDetailView d = new com.selroria.mylubancommon.ui.view.ProDocDetailView(act, new RelativeLayout(act), null);
            call(d, com.selroria.mylubancommon.ui.view.ProDocDetailView.class, "bindViews");
            for (String n : new String[]{"filterMainLayout", "filterCoverV", "docNameTextView", "modifyUserTextView", "modifyTimeTextView", "docSizeTextView", "relTypeTextView", "projNameTv", "WeaveTime", "tagFlowView", "fileStatusTextView", "noLabelTv", "tagsLnly", "relTypeLlyt", "weavetimeLlyt"}) notNull("ProDocDetailView." + n, field(d, n));
        } catch (Throwable t) { fail("ProDocDetailView", t); }
        try {
            com.selroria.mylubancommon.ui.view.RecyclerPopWin p = new com.selroria.mylubancommon.ui.view.RecyclerPopWin(act, 100, 100);
            notNull("RecyclerPopWin.content", p.getContentView());
        } catch (Throwable t) { fail("RecyclerPopWin", t); }
        try {
            com.selroria.mylubancommon.ui.view.ListTopCuspPopwin p = new com.selroria.mylubancommon.ui.view.ListTopCuspPopwin(act, 100, 100);
            notNull("ListTopCuspPopwin.listview", field(p, "listview"));
        } catch (Throwable t) { fail("ListTopCuspPopwin", t); }
        try {
            com.selroria.mylubancommon.cache.MlShareData.Instance().setCurrentOrgInfo(
                    new com.selroria.mylubancommon.cache.OrgInfo("org", "1", "all", 1, 0, null, null));
            com.selroria.mylubancommon.ui.view.OwnFilterPopWin p = new com.selroria.mylubancommon.ui.view.OwnFilterPopWin(act, tree -> { });
            for (String n : new String[]{"rootTv", "navigationRv", "ownRv"}) notNull("OwnFilterPopWin." + n, field(p, n));
        } catch (Throwable t) { fail("OwnFilterPopWin", t); }
        try {
            com.selroria.mylubancommon.graph.GraphLoadingDialog g = new com.selroria.mylubancommon.graph.GraphLoadingDialog(act);
            g.show();
            notNull("GraphLoadingDialog.progressBar", field(g, "progressBar"));
            notNull("GraphLoadingDialog.loadingTv", field(g, "loadingTv"));
            g.dismiss();
        } catch (Throwable t) { fail("GraphLoadingDialog", t); }
        try {
            com.selroria.bimview4phone.ui.view.CompDocBubble b = new com.selroria.bimview4phone.ui.view.CompDocBubble(act, 0, "x");
            RelativeLayout parent = new RelativeLayout(act);
            b.showBubble(parent, new Point(10, 10), 100, 100);
            notNull("CompBaseBubble.mCompImgBtn", field(b, "mCompImgBtn"));
            notNull("CompBaseBubble.mComponentTv", field(b, "mComponentTv"));
        } catch (Throwable t) { fail("CompBaseBubble", t); }
        try {
            LayoutInflater inf = LayoutInflater.from(act);
            notNull("ActivityPrivacyPolicyBinding", com.selroria.mylubancommon.databinding.ActivityPrivacyPolicyBinding.inflate(LayoutInflater.from(created)));
            notNull("ActivityUserAgreementBinding", com.selroria.mylubancommon.databinding.ActivityUserAgreementBinding.inflate(inf));
            notNull("RlytNonetworkBinding", com.selroria.mylubancommon.databinding.RlytNonetworkBinding.inflate(inf));
            notNull("sys_treaty_content", act.getString(com.selroria.mylubancommon.R.string.sys_treaty_content));
        } catch (Throwable t) { fail("bindings", t); }
        try {
            com.selroria.mylubancommon.module.SectionModuleRecyclerView s = new com.selroria.mylubancommon.module.SectionModuleRecyclerView(act, null);
            notNull("SectionModuleRecyclerView", s);
        } catch (Throwable t) { fail("SectionModuleRecyclerView", t); }

        try {
            notNull("home_horizontal_list_item_selector", androidx.core.content.ContextCompat.getColorStateList(act, com.selroria.mylubancommon.R.drawable.home_horizontal_list_item_selector));
        } catch (Throwable t) { fail("home_horizontal_list_item_selector", t); }
        System.out.println("LAYA ERRORS:\n" + errors);
        assertEquals("", errors.toString());
    }
}
