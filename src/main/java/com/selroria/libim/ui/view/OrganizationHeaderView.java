/*
 * Header for an organization screen that shows the current enterprise name, a switch link, a
 * groups entry and a frequent-contacts row. The constructor inflates the layout and binds the
 * listeners, then builds a private EventBus and registers the view on it. Switching picks a
 * company from a dialog and runs a background ChangeEnterpriseJob that posts to that private bus.
 * onEventMainThread then hides the busy indicator and either rebroadcasts success on the default
 * bus or shows the error. destroy unregisters the view from the private bus.
 */
package com.selroria.libim.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseEvent;
import com.selroria.lbcommon.business.enterprise.ChangeEnterpriseJob;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.libim.R;
import com.selroria.libim.ui.activity.MyGroupsActivity;
import com.selroria.libim.ui.activity.OrganizationActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.events.ChangeEnterpriseUpdateEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class OrganizationHeaderView extends LinearLayout {
    private Context context;
    private TextView entpNameTv;
    private TextView changeEntpTv;
    private TextView groupTv;
    private LinearLayout frequentContactLlyt;

    private EventBus eventBus;
    private BusyIndicator busyIndicator;

    public OrganizationHeaderView(Context context) {
        this(context, null);
    }

    public OrganizationHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrganizationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init(context);

        // The bus is private to this view, so a ChangeEnterpriseEvent posted by a job started here
        // reaches only this view's handler and no default-bus subscriber.
        eventBus = EventBus.builder().build();
        eventBus.register(this);

        busyIndicator = new BusyIndicator(context);
    }

    /**
     * Refreshes the name and the switch link from SharedData. Each part whose source is null is
     * skipped and keeps its previous state.
     */
    public void updateEnterprise() {
        if (SharedData.Instance().getCurEnterpriseInfo() != null) {
            entpNameTv.setText(SharedData.Instance().getCurEnterpriseInfo().enterpriseName);
        }
        if (SharedData.Instance().getCompInfoList() != null) {
            // The switch link appears only when there are two or more companies; a list of size 1
            // hides it with GONE.
            changeEntpTv.setVisibility(SharedData.Instance().getCompInfoList().size() > 1 ? VISIBLE : GONE);
        }
    }

    public void setFrequentContactTvVisibility(int visibility) {
        frequentContactLlyt.setVisibility(visibility);
    }

    /**
     * Stops this view receiving events from its private bus, so the bus no longer holds a
     * reference to it.
     */
    public void destroy() {
        if (eventBus != null)
            eventBus.unregister(this);
    }

    private void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_organization, this);
        entpNameTv = (TextView) view.findViewById(R.id.tv_entp_name);
        changeEntpTv = (TextView) view.findViewById(R.id.tv_entp_change);
        groupTv = (TextView) view.findViewById(R.id.tv_group);
        frequentContactLlyt = (LinearLayout) view.findViewById(R.id.llyt_frequent_contacts);

        entpNameTv.setText(SharedData.Instance().getCurEnterpriseInfo().enterpriseName);
        entpNameTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationActivity.enter((Activity) context);
            }
        });
        changeEntpTv.setVisibility(SharedData.Instance().getCompInfoList().size() > 1 ? VISIBLE : GONE);
        changeEntpTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are built in the order of getCompInfoList, so the dialog's which
                // index picks the same company in epidList and in the job below.
                final ArrayList<String> entpNameList = new ArrayList<>();
                final ArrayList<Integer> epidList = new ArrayList<>();
                for (final LoginEvent.CompanyInfo item : SharedData.Instance().getCompInfoList()) {
                    entpNameList.add(item.enterpriseName);
                    epidList.add(item.epid);
                }
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setItems(entpNameList.toArray(new String[]{}), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choosing the enterprise that is already current does nothing: no
                                // job runs and no indicator is shown.
                                if (epidList.get(which) != SharedData.Instance().curEnterpriseId) {
                                    ChangeEnterpriseJob job = new ChangeEnterpriseJob(SharedData.Instance().getCompInfoList().get(which));
                                    job.setEventBus(eventBus);
                                    ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
                                    // The indicator stays up until onEventMainThread dismisses it;
                                    // its cancel listener does nothing.
                                    busyIndicator.show("正在切换企业", new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {

                                        }
                                    });
                                }
                            }
                        }).show();
                dialog.setCanceledOnTouchOutside(true);
            }
        });
        groupTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyGroupsActivity.class));
            }
        });
    }

    /**
     * Runs on the main thread for each ChangeEnterpriseEvent on the private bus. Success is
     * re-posted as ChangeEnterpriseUpdateEvent on the default bus; failure shows the job's error
     * message as a short toast.
     */
    public void onEventMainThread(ChangeEnterpriseEvent result) {
        busyIndicator.dismiss();
        if (result.isSucc) {
            EventBus.getDefault().post(new ChangeEnterpriseUpdateEvent(true));
        } else {
            Toast.makeText(context, result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
