/*
 * Hosts one selection list in a single content container, choosing the list fragment and the top
 * bar title from the integer "element_key" extra. bindView sets the layout and caches the top bar
 * and fragment manager, and initView then uses both, so it must run after bindView. The static
 * getElementByType launches this screen for a result, mapping each type to its own request code.
 * The class never sets a result itself; the back button just finishes it.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selroria.bimview4phone.ui.fragment.CollaborationIdentifyListFragment;
import com.selroria.bimview4phone.ui.fragment.CollaborationPriorityListFragment;
import com.selroria.bimview4phone.ui.fragment.CollaborationTypeListFragment;
import com.selroria.bimview4phone.ui.fragment.FeedbackTypeListFragment;
import com.selroria.bimview4phone.ui.fragment.RectifyStatusListFragment;
import com.selroria.lbcommon.ui.feedback.FeedbackEvent;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.List;

/**
 * 包含创建协作，反馈等需要用到选择类型的页面
 */
public class ElementListActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private FragmentManager fragmentMgr;

    @Override
    protected void bindView() {
        super.bindView();
        // The layout is set before the lookups below, which search this content view.
        setContentView(R.layout.activity_element_list);
        topBar = getViewById(R.id.topbar_element);
        fragmentMgr = getSupportFragmentManager();
    }

    @Override
    protected void initView() {
        super.initView();
        String title = "";
        Intent intent = getIntent();
        // The default of -1 is used when the caller passed no type. It matches no case, as do 4
        // and any other unlisted value, so no fragment is added and the title stays empty.
        int elementType = intent.getIntExtra("element_key", -1);
        // The transaction is begun for every type but committed only inside a matching case.
        FragmentTransaction ft = fragmentMgr.beginTransaction();
        switch (elementType) {
            case 1:
                title = "选择协作类型";
                CollaborationTypeListFragment collaborationTypeFragment = new CollaborationTypeListFragment();
                ft.replace(R.id.content_container, collaborationTypeFragment).commit();
                break;
            case 2:
                title = "选择优先级";
                CollaborationPriorityListFragment collaborationPriorityListFragment = new CollaborationPriorityListFragment();
                ft.replace(R.id.content_container, collaborationPriorityListFragment).commit();
                break;
            case 3:
                title = "选择标识";
                CollaborationIdentifyListFragment collaborationIdentifyListFragment = new CollaborationIdentifyListFragment();
                // Only the identify list is given an explicit row layout here.
                collaborationIdentifyListFragment.setListItemLayoutId(R.layout.listitem_cooperation_identify);
                ft.replace(R.id.content_container, collaborationIdentifyListFragment).commit();
                break;
            case 5:
                title = "选择整改状态";
                RectifyStatusListFragment rectifyStatusFragment = new RectifyStatusListFragment();
                ft.replace(R.id.content_container, rectifyStatusFragment).commit();
                break;
            case 6:
                title = "选择反馈类型";
                // Type 6 expects the caller to pass the problem type list under this key, as
                // FeedbackActivity does. If the extra is absent, null is handed to newInstance.
                List<FeedbackEvent.ProblemTypeInfo> infos = (List<FeedbackEvent.ProblemTypeInfo>) getIntent().getSerializableExtra("FeedbackCommonActivity.ProblemTypeInfoList");
                FeedbackTypeListFragment feedbackTypeListFragment = FeedbackTypeListFragment.newInstance(infos);
                ft.replace(R.id.content_container, feedbackTypeListFragment).commit();
                break;
        }
        // The top bar is set up for every type, even when no case matched.
        initTopBar(title);
    }

    /**
     * Sets the back drawable and title on the top bar and makes the first button close the screen.
     */
    private void initTopBar(String title) {
        topBar.initViews(R.drawable.topbar_back_selector,
                -1,
                -1,
                title, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }
    /**
     * <p> 根据元素的类型启动该页面
     *
     * @param type 类型
     */
    public static void getElementByType(Activity activity, int type) {
        Intent intent = new Intent(activity, ElementListActivity.class);
        intent.putExtra("element_key", type);
        int requestCode = -1;
        switch (type) {
            case 1:
                requestCode = 5;
                break;
            case 2:
                requestCode = 6;
                break;
            case 3:
                requestCode = 7;
                break;
            case 5:
                requestCode = 10;
                break;
        }
        activity.startActivityForResult(intent, requestCode);
    }

}
