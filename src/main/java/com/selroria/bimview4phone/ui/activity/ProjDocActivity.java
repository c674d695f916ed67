/*
 * Shows a project's documents in one of two modes, chosen by the launching intent. When a list of
 * document ids arrives, a trend list is shown on its own. Otherwise a label browser for the
 * project is shown, and a downloaded-documents page is created and kept ready. The top bar's
 * second button pushes the downloaded page over the visible page, and the third opens the shared
 * search screen with data for the current mode. The top-bar back button and the hardware back key
 * both run backPressed, which undoes one level per press.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.ProjDocFragment;
import com.selroria.bimview4phone.ui.fragment.ProjLabelFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;

public class ProjDocActivity extends MyLubanBaseActivity {

    /**
     * Read from the intent with a default of 0 and passed only to the trend list.
     */
    public int nodeType;//节点类型
    public String nodeId;//节点id
    private TopBar topBar;
    private String title;
    /**
     * Set only when the five-argument enter was used. Its presence, not its contents, selects
     * trend mode throughout, so an empty list still selects it.
     */
    private ArrayList<String> docIds;
    private ProjLabelFragment projLabelFragment;
    private ProjDocFragment allDocFragment;
    private ProjDocFragment alreadyDownFragment;
    /**
     * Built only in label mode, so in trend mode the search intent carries null for it.
     */
    private DynamicGroupEvent.ProjDocConditionParam param;
    private ProjLabelFragment.TypeConversionListener listener;

    /**
     * Starts label mode: no id list is put in the intent, so bindView takes the project branch.
     */
    public static void enter(Activity activity, ProjInfo projInfo, String title) {
        Intent in = new Intent(activity, ProjDocActivity.class);
        in.putExtra("proj", projInfo);
        in.putExtra("com.luban.ProjNavigationActivity.title", title);
        activity.startActivity(in);
    }

    /**
     * Starts trend mode. If docIds is null, bindView falls back to the project branch, finds no
     * project and adds nothing.
     */
    public static void enter(Activity activity, int nodeType, String nodeId, ArrayList<String> docIds, String title) {
        Intent intent = new Intent(activity, ProjDocActivity.class);
        intent.putExtra("ProjDocActivity.nodeType", nodeType);
        intent.putExtra("ProjDocActivity.nodeId", nodeId);
        intent.putExtra("ProjDocActivity.docIds", docIds);
        intent.putExtra("com.luban.ProjNavigationActivity.title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pro_doc);
    }

    @Override
    protected void bindView() {
        // Which extras exist depends on the enter overload used: the int defaults to 0 and the
        // rest come back null.
        ProjInfo projInfo = (ProjInfo) getIntent().getSerializableExtra("proj");
        title = getIntent().getStringExtra("com.luban.ProjNavigationActivity.title");
        nodeType = getIntent().getIntExtra("ProjDocActivity.nodeType", 0);
        nodeId = getIntent().getStringExtra("ProjDocActivity.nodeId");
        docIds = getIntent().getStringArrayListExtra("ProjDocActivity.docIds");

        topBar = (TopBar) getViewById(R.id.topbar_doc);

        // Only one fragment is added here. alreadyDownFragment is created in label mode but added
        // later, by the second top-bar button.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (docIds != null) {
            allDocFragment = ProjDocFragment.newInstanceForDocTrend(nodeType, nodeId, title, docIds);
            ft.add(R.id.flyt_search_container, allDocFragment);
        } else {
            // With neither an id list nor a project, the transaction commits empty and the
            // container stays blank.
            if (projInfo != null) {
                param = new DynamicGroupEvent.ProjDocConditionParam(
                        projInfo.ppid,
                        projInfo.projName);
                projLabelFragment = ProjLabelFragment.newInstance(
                        false,
                        projInfo.ppid,
                        false,
                        "",
                        null,
                        null,
                        false,
                        "",
                        projInfo.projName);
                alreadyDownFragment = ProjDocFragment.newInstanceForDownloaded("", param);
                ft.add(R.id.flyt_search_container, projLabelFragment);
            }
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        // Resets the top bar using the title the label fragment reports and ignores operaType and
        // canDown. A fresh instance is installed on every resume.
        listener = new ProjLabelFragment.TypeConversionListener() {
            @Override
            public void setConversion(int operaType, boolean canDown, String title) {
                topBar.initViews(R.drawable.topbar_back_selector,
                                 R.drawable.topbar_downloaded_selector,
                                 R.drawable.topbar_search_selector,
                                 title, R.drawable.topbar_bg2);
            }
        };
        // Null in trend mode and when no project was supplied, so no listener is installed then.
        if (projLabelFragment != null) {
            projLabelFragment.setTypeConversionListener(listener);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Only the field is cleared; the listener given to the fragment is not unregistered here.
        listener = null;
        super.onPause();
    }

    @Override
    protected void initView() {
        // Sets up the full three-button bar with the screen title. backPressed repeats this call
        // after it pops the downloaded page.
        topBar.initViews(R.drawable.topbar_back_selector,
                         R.drawable.topbar_downloaded_selector,
                         R.drawable.topbar_search_selector,
                         title, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::backPressed);

        // Hides the visible page and adds the downloaded page on top. In trend mode it hides the
        // trend list. In label mode it hides the nested fragment if that is visible, and otherwise
        // the label fragment itself.
        topBar.setOnSecondBtnClickListener(() -> {
            ScreenUtil.hideKeyboard(this);
            topBar.setSecondBtnUI(-1);
            topBar.setTitle("已下载");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.right_slide_in_anim,
                                   R.anim.left_slide_out_anim,
                                   R.anim.fragment_enter_anim,
                                   R.anim.fragment_exit_anim);
            if (docIds != null) {
                ft.hide(allDocFragment);
            } else {
                if (projLabelFragment.getFragment() != null && projLabelFragment.getFragment().isVisible()) {
                    ft.hide(projLabelFragment.getFragment());
                    projLabelFragment.addTitleList();
                } else {
                    ft.hide(projLabelFragment);
                    projLabelFragment.addTitleList();
                }
            }
            ft.add(R.id.flyt_search_container, alreadyDownFragment);
            // The back-stack entry lets one pop in backPressed undo the hide and add together. The
            // last two animation ids are played on that pop.
            ft.addToBackStack(null);
            ft.commit();
        });
        // Passes the mode to the search screen: the id list in trend mode or a label-search flag
        // otherwise, plus whether the downloaded page is visible right now.
        topBar.setOnThirdBtnClickListener(() -> {
            Intent intent = new Intent(this, BVSearchActivity.class);
            intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_DOC);
            intent.putExtra("ProjDocActivity.search_doc_arg", param);
            intent.putExtra("com.luban.ProjNavigationActivity.title", title);
            intent.putExtra("is_alreadydown_fragment", alreadyDownFragment.isVisible());
            if (docIds != null) {
                intent.putStringArrayListExtra("ProjDocActivity.docIds", docIds);
            } else {
                intent.putExtra("is_label_search", true);
            }
            startActivity(intent);
        });
        if (docIds != null) {
            topBar.setSecondBtnUI(-1);
            topBar.setThirdBtnUI(-1);
        }
    }

    /**
     * Each branch that handles the press returns, so one press does one thing. The order is: close
     * an open detail view in the trend list, then in the label fragment. Next, step the label
     * fragment or its nested fragment back when visible with data, or close the nested fragment's
     * detail view. Then close the downloaded page's detail view, pop the back stack, and finish
     * only when the stack is empty.
     */
    private void backPressed() {
        if (allDocFragment != null) {
            ProDocDetailView detail = allDocFragment.getDocDetailView();
            if (detail != null && detail.isOpen()) {
                detail.close();
                return;
            }
        }
        if (projLabelFragment != null) {
            ProDocDetailView detail = projLabelFragment.getDocDetailView();
            if (detail != null && detail.isOpen()) {
                detail.close();
                return;
            }
        }
        // A visible label fragment with non-empty current data refreshes its list and title
        // instead of letting the press reach the back stack.
        if (projLabelFragment != null && projLabelFragment.isVisible() &&
                !projLabelFragment.getCurrentData().isEmpty()) {
            projLabelFragment.upDataList();
            projLabelFragment.updataTitle();
            return;
        }
        if (projLabelFragment != null && projLabelFragment.getFragment() != null) {
            if (projLabelFragment.getFragment().isVisible() &&
                    !projLabelFragment.getFragment().getCurrentData().isEmpty()) {
                projLabelFragment.getFragment().upDataList();
                projLabelFragment.getFragment().updataTitle();
                return;
            } else {
                ProDocDetailView detail = projLabelFragment.getFragment().getDocDetailView();
                if (detail != null && detail.isOpen()) {
                    detail.close();
                    return;
                }
            }
        }
        if (alreadyDownFragment != null) {
            ProDocDetailView detail = alreadyDownFragment.getDocDetailView();
            if (detail != null && detail.isOpen()) {
                detail.close();
                return;
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Whether the downloaded page is open is read before the pop. The pop runs at once, so
            // the page below is visible again for the checks that follow.
            boolean downShown = alreadyDownFragment != null && alreadyDownFragment.isAdded();
            getSupportFragmentManager().popBackStackImmediate();
            // The bar is first reset with an empty title and then retitled from the page that is
            // now visible. That page is the nested fragment, the trend list (which uses the
            // activity title) or the label fragment.
            if (downShown) {
                topBar.initViews(R.drawable.topbar_back_selector,
                        R.drawable.topbar_downloaded_selector,
                        R.drawable.topbar_search_selector,
                        "", R.drawable.topbar_bg2);
                if (projLabelFragment != null && projLabelFragment.getFragment() != null &&
                        projLabelFragment.getFragment().isVisible()) {
                    projLabelFragment.getFragment().updataTitle();
                } else {
                    if (allDocFragment != null && allDocFragment.isAdded()) {
                        topBar.initViews(R.drawable.topbar_back_selector,
                                R.drawable.topbar_downloaded_selector,
                                R.drawable.topbar_search_selector,
                                title, R.drawable.topbar_bg2);
                    } else {
                        if (projLabelFragment != null) {
                            projLabelFragment.updataTitle();
                        }
                    }
                }
            } else {
                // The popped entry was not the downloaded page, so only the label fragment's title
                // is refreshed.
                if (projLabelFragment != null) {
                    projLabelFragment.updataTitle();
                }
            }
        } else {
            // Reached only when no step above handled the press and nothing is stacked.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Null until bindView has run.
     */
    public TopBar getTopBar() {
        return topBar;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only when is_refresh is true. The nested fragment is refreshed whenever it exists,
        // even if hidden. The label fragment is refreshed only when it is visible.
        if (intent.getBooleanExtra("is_refresh", false)) {
            if (projLabelFragment.getFragment() != null) {
                projLabelFragment.getFragment().startRefreshList();
            } else {
                if (projLabelFragment.isVisible()) {
                    projLabelFragment.startRefreshList();
                }
            }
        }
    }
}
