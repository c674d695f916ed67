/*
 * Turns the home top bar's title into an enterprise picker. Tapping the title opens a drop-down
 * list of the companies held in SharedData. Picking one that differs from the current enterprise
 * is reported to the registered listener. The popup is built once in init, its data is reloaded
 * from SharedData each time it is shown, and its show/hide state drives the arrow icon beside the
 * title.
 */
package com.selroria.myluban.commonui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.libmodulebridge.view.HomeTopBar;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.ui.view.CommonListPopWin;

import java.util.List;

public class SelectEnterpriseTopbar extends HomeTopBar {

    private CommonListPopWin<LoginEvent.CompanyInfo> popWin;
    private OnEnterpriseChangedListener listener;


    public SelectEnterpriseTopbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectEnterpriseTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnEnterpriseChangedListener(OnEnterpriseChangedListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        popWin = new CommonListPopWin<>(context, null, (txt, item) -> {
            // Each row shows the enterprise icon on the left, then 24 px of padding, then the
            // company name.
            txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_org_enterprise, 0, 0, 0);
            txt.setCompoundDrawablePadding(24);
            txt.setText(item.enterpriseName);
            return null;
        });
        popWin.setData(SharedData.Instance().getCompInfoList());
        popWin.setOnItemClick(item -> {
            // The listener fires only when the picked epid differs from the current enterprise id,
            // and the popup is dismissed either way.
            if (SharedData.Instance().getCurEnterpriseId() != item.epid) {
                if (listener != null) {
                    listener.onEnterpriseChanged(item);
                }
            }
            popWin.dismiss();
            return null;
        });
        popWin.setOnShowChangedListener(show -> {
            // The arrow points up while the list is open and down once it closes.
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.common_arrow_up_r : R.drawable.common_arrow_down_r, 0);
            return null;
        });
    }

    @Override
    protected void clickTitle() {
        // The base title handling runs first, then the picker opens.
        super.clickTitle();
        collectLog();
        showSelectEnpPopWindow();
    }

    private void showSelectEnpPopWindow() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // With no top activity nothing is shown. With a null or empty list a short toast appears
        // instead of an empty popup.
        if (activity == null) return;
        List<LoginEvent.CompanyInfo> list = SharedData.Instance().getCompInfoList();
        if (null == list || list.isEmpty()) {
            Toast.makeText(activity, "企业列表为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is reloaded here because the copy set in init may no longer match SharedData.
        popWin.setData(list);
        popWin.showAsDropDown(this);
    }

    private void collectLog() {

    }

    public interface OnEnterpriseChangedListener {

        void onEnterpriseChanged(LoginEvent.CompanyInfo item);
    }
}
