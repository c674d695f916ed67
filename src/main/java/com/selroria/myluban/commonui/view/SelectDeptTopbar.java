/*
 * Top bar that shows the current organisation's name, with a back icon, a search icon and a
 * drop-down for switching organisation. Its private init runs after the parent has already built
 * its views, sets icons and title, and routes search, create and organisation changes to an
 * OnTopbarListener. Title taps open a SelectOrgItemPopWin below the bar and record a log entry
 * through an AspectJ aspect.
 */
package com.selroria.myluban.commonui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selroria.libsecurity.R;
import com.selroria.myluban.logaspectj.MainPageGroup;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.ui.view.SelectOrgItemPopWin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectDeptTopbar extends HomeTopbar {
    private SelectOrgItemPopWin popWin;
    private OnTopbarListener listener;

    public SelectDeptTopbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDeptTopbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void setOnTopbarListener(OnTopbarListener listener) {
        this.listener = listener;
    }

    private void init() {
        // -1 hides right2Btn, so the create icon stays hidden unless a caller later sets one.
        initViews(R.drawable.common_back_white, R.drawable.common_search, -1,
                MlShareData.Instance().getCurrentOrgInfo().getName(), R.drawable.selector_common_btn_dark);
        // In HomeTopbar, rightBtn (which shows the search icon here) fires the third-button
        // listener, so this lambda handles search taps.
        setOnThirdBtnClickListener(() -> {
            if (listener != null) {
                listener.onSearchIcClick();
            }
        });

        right2Btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCreateIcClick();
            }
        });


        // The lambda uses popWin, which is created just below; the title can only be tapped after
        // init has finished.
        setOnTitleClickListener(() -> {
            popWin.showAsDropDown(this);
            collectLog();
        });

        popWin = new SelectOrgItemPopWin(getContext(), false, orgInfo -> {
            // Picking the organisation that is already current only closes the pop-up. A different
            // one updates the title and the shared current org, then notifies the listener, which
            // must be set by then.
            if (!TextUtils.equals(MlShareData.Instance().getCurrentOrgInfo().getId(), orgInfo.getId())) {
                setTitle(orgInfo.getName());
                MlShareData.Instance().setCurrentOrgInfo(orgInfo);
                listener.onOrgChanged(orgInfo);
            }
            popWin.dismiss();
            return null;
        });
        // The arrow points up while the pop-up is shown and down once it closes.
        popWin.setOnShowChangedListener(show -> {
            setArrowDrawable(show ? R.drawable.common_arrow_up_r : R.drawable.common_arrow_down_r);
            return null;
        });
    }

    private static JoinPoint.StaticPart collectLogJoinPoint;

    private static void initJoinPoints() {
        // The static part of the join point is built once, when the class loads; collectLog then
        // pairs it with this instance on each call and passes the result to the aspect's log5.
        Factory factory = new Factory("SelectDeptTopbar.java", SelectDeptTopbar.class);
        collectLogJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.myluban.commonui.view.SelectDeptTopbar", "", "", "", "void"), 79);
    }

    static {
        initJoinPoints();
    }

    private void collectLog() {
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this);
        MainPageGroup.aspectOf().log5(joinPoint);
    }

    public interface OnTopbarListener {
        void onSearchIcClick();

        void onCreateIcClick();

        void onOrgChanged(OrgInfo orgInfo);
    }
}
