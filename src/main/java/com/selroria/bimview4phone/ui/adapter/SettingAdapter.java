/*
 * Feeds a settings ListView from a list of SettingItemData rows, picking each row's layout and
 * controls by its functionType. Type 5 rows get a seek-bar layout and every other type gets the
 * shared toggle layout; getView inflates or reuses a view, then binds the name, the second text
 * and the controls in one switch. User input leaves in three ways: seek-bar drags go to the
 * OnProgressChangedListener, a type 10 image click goes to the OnSendMsBtListener, and the type 4,
 * 17 and 23 toggles write SharedPreferencesHelper directly. The list is held by reference, so rows
 * whose extraData is flipped here are redrawn through notifyDataSetChanged.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.logaspectj.AccountGroup;
import com.selroria.bimview4phone.ui.activity.SettingActivity;
import com.selroria.bimview4phone.ui.view.SelectedToggleBtn;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SettingAdapter extends BaseAdapter {
    // Static join point describing collectLog, handed to the logging aspect
    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        // Runs once when the class loads, so collectLogStaticPart is set before any collectLog
        // call reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The static part records collectLog's signature (String and long parameters, void
        // return), and every JoinPoint built in collectLog carries it to the aspect.
        Factory factory = new Factory("SettingAdapter.java", SettingAdapter.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.adapter.SettingAdapter",
                        "java.lang.String:long", "function:size", "", "void"), 289);
    }

    /**
     * Taken from the context given to the constructor and used to inflate both row layouts.
     */
    private final LayoutInflater inflater;
    /**
     * Assigned, not copied, so a change a toggle click makes to an item's extraData is what the
     * next bind reads.
     */
    private List<SettingActivity.SettingItemData> listdata;

    /**
     * May stay null; the seek-bar callback checks it before use.
     */
    private OnProgressChangedListener onProgressChangedListener;
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    private OnSendMsBtListener onSendMsBtListener;

    public void setOnSendMsListener(OnSendMsBtListener onSendMsListener) {
        this.onSendMsBtListener = onSendMsListener;
    }

    public interface OnSendMsBtListener {
        public abstract void OnSendBtOnclick();
    }

    public interface OnProgressChangedListener {
        /**
         * pos is the adapter position bound to the row, and progress is the seek-bar value on its
         * 0 to 25 scale.
         */
        public abstract void OnProgressChanged(int pos, int progress);
    }

    public SettingAdapter(Context context, List<SettingActivity.SettingItemData> listdata) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listdata = listdata;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw; the catch logs it and reports zero rows instead.
        try {
            return listdata.size();
        } catch (Exception e) {
            LogUtil.e("applog", "getCount failed！", e);
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, so ListView keeps one recycle pool
        // per layout and never hands a seek-bar view to a toggle row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        SettingActivity.SettingItemData data = listdata.get(position);
        // Type 5 maps to 1, the seek-bar layout; every other type, and a null item, maps to 0. For
        // example, functionType 4 gives 0.
        return data != null && data.functionType == 5 ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, including the -1 that functionType2Index returns when nothing
        // matches, give null instead of throwing.
        if (position >= 0 && position < listdata.size())
            return listdata.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SettingActivity.SettingItemData itemData = listdata.get(position);
        ViewHolder holder;
        // The holder is stored as the view's tag, so a reused view skips inflating and all the
        // findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            int viewType = getItemViewType(position);
            // Seek-bar rows fill only nameTv, secondTextTv and seekBar, and the other holder
            // fields stay null, so only case 5 may touch seekBar.
            if (viewType == 1) {
                convertView = inflater.inflate(R.layout.account_set_list_item_nowify_file_download_limit, null);
                holder.nameTv = (TextView) convertView.findViewById(R.id.account_set_list_function_name);
                holder.secondTextTv = (TextView) convertView.findViewById(R.id.account_set_list_second_text);
                holder.seekBar = (SeekBar) convertView.findViewById(R.id.seekBar);
            } else {
                convertView = inflater.inflate(R.layout.account_set_list_item, null);
                holder.nameTv = (TextView) convertView.findViewById(R.id.account_set_list_function_name);
                holder.secondTextTv = (TextView) convertView.findViewById(R.id.account_set_list_second_text);
                // Toggle-layout rows leave seekBar null.
                holder.view = convertView.findViewById(R.id.v_item_isRead);
                holder.ivToggBt = (ImageView) convertView.findViewById(R.id.toggle_btn);
                holder.toggleBtn = (SelectedToggleBtn) convertView.findViewById(R.id.account_set_list_toggle_btn);
                // This toggle setup runs only when the row is inflated. A recycled view keeps the
                // setup it got for the row it was first made for; the GPS row sets its own when bound.
                if (itemData.functionType == 10) {
                    holder.toggleBtn.init(true,
                            "确认关闭？",
                            "你将收不到任何协作提醒");
                } else if (itemData.functionType == 17) {
                    holder.toggleBtn.setShowDialog(false);
                } else if (itemData.functionType == 23) {
                    holder.toggleBtn.setShowDialog(false);
                }
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and reused views alike, so each case has to reset anything an
        // earlier row may have left visible.
        holder.nameTv.setText(itemData.text);
        switch (itemData.functionType) {
            case 5:
                // The stored limit is used directly as the progress, so it is read on the 0 to 25
                // scale set next.
                final int size = SharedPreferencesHelper.getNoWifyFileLimitSize();
                holder.seekBar.setMax(25);
                holder.seekBar.setProgress(size);
                // Label rule: 0 gets one fixed text, 21 to 25 another, and 1 to 20 the size
                // itself, so 8 shows ">8M".
                if (size == 0) {
                    holder.secondTextTv.setText("始终");
                } else {
                    holder.secondTextTv.setText(size > 20 ? "永不" : String.format(">%dM", size));
                }
                // The new listener replaces the one a recycled view held, so each row reports its
                // own position. The setProgress above still reaches the old listener, but with
                // fromUser false, so nothing is forwarded.
                holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }


                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only user drags are forwarded; the adapter neither saves the value nor
                        // redraws the label itself.
                        if (onProgressChangedListener != null && fromUser) {
                            onProgressChangedListener.OnProgressChanged(position, progress);
                        }
                    }
                });
                break;
            case 2:
                boolean isExist = false;
                // extraData must be a String or null here. A null or empty value hides the text,
                // and INVISIBLE keeps its space in the layout.
                if (itemData.extraData != null && ((String) itemData.extraData).length() > 0)
                    isExist = true;
                holder.secondTextTv.setTextColor(Color.BLACK);
                holder.secondTextTv.setText(isExist ? (String) itemData.extraData : "");
                holder.secondTextTv.setVisibility(isExist ? View.VISIBLE : View.INVISIBLE);
                holder.secondTextTv.setBackgroundDrawable(null);
                holder.view.setVisibility(View.GONE);
                holder.toggleBtn.setVisibility(View.INVISIBLE);
                holder.ivToggBt.setVisibility(View.GONE);
                break;
            case 8:
                holder.ivToggBt.setVisibility(View.GONE);
                // extraData must hold a Boolean; true shows the indicator view beside the version
                // text.
                Boolean hasNewVersion = ((Boolean) itemData.extraData).booleanValue();
                holder.secondTextTv.setTextColor(Color.WHITE);
                holder.secondTextTv.setBackgroundDrawable(null);
                holder.secondTextTv.setText("v" + ProductUtil.getVersionName());
                holder.secondTextTv.setTextColor(Color.BLACK);
                holder.view.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                holder.secondTextTv.setVisibility(View.VISIBLE);
                holder.toggleBtn.setVisibility(View.INVISIBLE);
                break;
            case 4:
                holder.secondTextTv.setVisibility(View.INVISIBLE);
                holder.toggleBtn.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked, or setting the stored state would
                // fire the previous listener and write the preference and a log entry for a change
                // the user never made.
                holder.toggleBtn.setOnCheckedChangeListener(null);
                holder.toggleBtn.setShowDialog(true);
                // This row's toggle setup is reapplied on every bind, so a reused view does not
                // keep the inflate-time setup of another row.
                holder.toggleBtn.init(false,
                        "确认关闭？",
                        ProductUtil.getAppName() + " 可以根据您的当前位置为您快速定位项目部");
                holder.toggleBtn.setChecked(SharedPreferencesHelper.getIsOpenGPSBtn());
                holder.toggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Saves the new state straight to preferences, then logs the switch with
                        // -1 as the size argument.
                        SharedPreferencesHelper.setIsOpenGPSBtn(isChecked);
                        collectLog(BVLogService.Function.GPS_SWITCH.getName(), -1L);
                    }
                });
                holder.view.setVisibility(View.GONE);
                holder.ivToggBt.setVisibility(View.GONE);
                break;
            case 10:
                holder.secondTextTv.setVisibility(View.INVISIBLE);
                // Only the exact string "true" counts as on; any other value, including null,
                // shows the closed image.
                boolean isSendMs = "true".equals(itemData.extraData);
                holder.toggleBtn.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.ivToggBt.setVisibility(View.VISIBLE);
                holder.ivToggBt.setImageResource(isSendMs ? R.drawable.toggle_button_open : R.drawable.toggle_button_close);
                // The click only notifies the listener and logs. The image follows extraData and
                // changes only on a later bind.
                holder.ivToggBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSendMsBtListener.OnSendBtOnclick();
                        collectLog(BVLogService.Function.NO_DISTURB.getName(), -1L);
                    }
                });
                break;
            case 17:
                holder.secondTextTv.setVisibility(View.INVISIBLE);
                // extraData must hold a Boolean for this row; the cast unboxes it.
                boolean supportTranslate = (boolean) itemData.extraData;
                holder.toggleBtn.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.ivToggBt.setVisibility(View.VISIBLE);
                holder.ivToggBt.setImageResource(supportTranslate ? R.drawable.toggle_button_open : R.drawable.toggle_button_close);
                holder.ivToggBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is found again by type when clicked, not through the captured
                        // position. A missing row gives index -1, getItem then returns null, and
                        // the click does nothing.
                        int index = functionType2Index(17);
                        SettingActivity.SettingItemData data = (SettingActivity.SettingItemData) getItem(index);
                        if (data != null) {
                            boolean isSupport = (boolean) data.extraData;
                            // extraData is flipped before notifyDataSetChanged, so the redraw
                            // shows the new value; the preference is written afterwards.
                            data.extraData = !isSupport;
                            notifyDataSetChanged();
                            SharedPreferencesHelper.setSpBoolean("is_wifi_auto_download", !isSupport);
                        }
                    }
                });
                break;
            case 23:
                holder.secondTextTv.setVisibility(View.INVISIBLE);
                boolean supportWatermark = (boolean) itemData.extraData;
                holder.toggleBtn.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.ivToggBt.setVisibility(View.VISIBLE);
                holder.ivToggBt.setImageResource(supportWatermark ? R.drawable.toggle_button_open : R.drawable.toggle_button_close);
                // Same flow as type 17, but the new value is saved through setSupportWatermark.
                holder.ivToggBt.setOnClickListener(v -> {
                    int index = functionType2Index(23);
                    SettingActivity.SettingItemData data = (SettingActivity.SettingItemData) getItem(index);
                    if (data != null) {
                        boolean isSupport = (boolean) data.extraData;
                        data.extraData = !isSupport;
                        notifyDataSetChanged();
                        SharedPreferencesHelper.setSupportWatermark(!isSupport);
                    }
                });
                break;
            default:
                // Rows without a case of their own show only their name.
                holder.ivToggBt.setVisibility(View.GONE);
                holder.secondTextTv.setVisibility(View.INVISIBLE);
                holder.toggleBtn.setVisibility(View.INVISIBLE);
                holder.view.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * A linear scan that returns the first row whose functionType matches, or -1 when the list is
     * null, empty or has no such row.
     */
    private int functionType2Index(final int functionType) {

        List<SettingActivity.SettingItemData> list = listdata;
        if (list == null || list.isEmpty())
            return -1;

        for (int i = 0; i < listdata.size(); ++i) {
            int type = listdata.get(i).functionType;
            if (type == functionType)
                return i;
        }
        return -1;
    }

    // Log collection is delegated to the AccountGroup aspect
    private void collectLog(String function, long size) {
        // Builds a runtime join point with this adapter as both this and target and with function
        // and the boxed size as arguments, then hands it, with the raw arguments, to log3 on the
        // aspect's singleton.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, function, Conversions.longObject(size));
        AccountGroup.aspectOf().log3(point, function, size);
    }

    /**
     * Caches one row's views; which fields are filled depends on the row layout chosen in getView.
     */
    private class ViewHolder {
        TextView nameTv;
        TextView secondTextTv;
        SelectedToggleBtn toggleBtn;
        View view;
        SeekBar seekBar;
        ImageView ivToggBt;
    }
}
