/*
 * Feeds a list of contact items to an AdapterView, drawing each one as a round avatar and
 * reporting taps on it to a listener as deletion requests by position. getView reuses rows through
 * a ViewHolder tag. It loads the avatar through the image loader, using the uuid field as the
 * image address and a placeholder drawable when that is absent. The list is held by reference, so
 * the owner must call notifyDataSetChanged after changing it.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.commondata.ContactEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HeadIconSelectAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ContactEntity.CoUserInfoItem> headIcons;
    private DisplayImageOptions options;
    /**
     * Optional; while it is null, taps on an avatar do nothing.
     */
    private OnDelCallback callback;

    public HeadIconSelectAdapter(Context context, List<ContactEntity.CoUserInfoItem> headIcons) {
        this.mInflater = LayoutInflater.from(context);
        this.headIcons = headIcons;
        // dyna_ph is passed as both arguments of the shared display options and is also the
        // fallback image in getView.
        final int commonDefaultRes = R.drawable.dyna_ph;
        this.options= ImageLoaderHelper.MakeCommonDisplayOption(commonDefaultRes, commonDefaultRes);
    }

    @Override
    public int getCount() {
        return headIcons.size();
    }

    @Override
    public Object getItem(int position) {
        return headIcons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactEntity.CoUserInfoItem headInfo = headIcons.get(position);
        ViewHolder viewHolder;
        // Only a fresh row is inflated and has its avatar view looked up; recycled rows carry
        // their ViewHolder in the tag.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.item_selected_head_icon, null);
            viewHolder = new ViewHolder();
            viewHolder.headIconIv = (CircleImageView) convertView.findViewById(R.id.head_icon_iv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String imageUrl = headInfo.uuid;
        String defaultImageUrl = "drawable://"+R.drawable.dyna_ph;
        // Null, empty and the literal text "null" all count as having no image and fall through to
        // the placeholder.
        if(imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equals("null")){
            // The not-found image is set on the shared singleton before each load rather than
            // passed per call.
            ImageLoaderHelper.Instance().setFileNotExistResourceId(R.drawable.dyna_ph);
            ImageLoaderHelper.Instance().displayImage(imageUrl, viewHolder.headIconIv,options);
        }else{
            ImageLoader.getInstance().displayImage(defaultImageUrl,viewHolder.headIconIv,options);
        }
        viewHolder.headIconIv.setClickable(false);
        // Each bind attaches a listener holding the current position, because a recycled row may
        // have shown another position before.
        viewHolder.headIconIv.setOnClickListener(new OnDelListener(position));
        return convertView;
    }
    public void setOnDelCallback(OnDelCallback callback){
        this.callback = callback;
    }
    public interface OnDelCallback{
        void onDelHeadIcon(int position);
    }

    class ViewHolder {
        CircleImageView headIconIv;
    }

    /**
     * Carries the position captured at bind time into the callback.
     */
    class OnDelListener implements View.OnClickListener{
        private int position;

        public OnDelListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if(callback != null){
                callback.onDelHeadIcon(position);
            }
        }
    }
}
