/*
 * ListView adapter for project nodes. Each row shows the node name, highlighted by keyword. It
 * also shows floor and elevation unless the product is a civil project, and a thumbnail loaded by
 * UUID or a default image. Tapping the detail icon builds a ProNodeDetail panel inside the
 * activity's pro_navigation layout and opens it. This happens only when that node was not the last
 * one requested and no panel is marked as playing. clickNodeID and isPlaying are static, so all
 * instances share them; in this class clickNodeID is cleared only by the constructor, and
 * isPlaying is set only from the panel's open result.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.bimview4phone.events.GetProjNodeListEvent;
import com.selroria.bimview4phone.ui.view.ProNodeDetail;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class ProjNodeListAdapter extends BaseAdapter {

    private ProNodeDetail detailNodePanel;
    private List<GetProjNodeListEvent.NodalPointBVMInfo> nodeInfos;
    private LayoutInflater inflater;
    /**
     * Static, so every instance shares it. Holds the id of the node whose detail was last
     * requested, which blocks reopening that same node.
     */
    public static String  clickNodeID;
    /**
     * True after a panel reports that it opened. While true, tapping any node's detail icon does
     * nothing.
     */
    public static boolean isPlaying = false;
    Context context;
    private String keyWord;
    private DisplayImageOptions options;
    private Integer productId;//产品Id

    /**
     * The context must be an Activity, because the detail click handler casts it to one to hide
     * the keyboard and find the panel host.
     */
    public ProjNodeListAdapter(Context context, List<GetProjNodeListEvent.NodalPointBVMInfo> nodeInfos, Integer productId){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.nodeInfos = nodeInfos;
        // Clears the shared last-clicked id, so a newly built list can open any node's detail.
        clickNodeID = "";
        this.productId = productId;
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage());
    }

    @Override
    public int getCount() {
        return nodeInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listitem_node_info,null);
            viewHolder = new ViewHolder();
            viewHolder.nodeImage = (ImageView) convertView.findViewById(R.id.iv_node_pic);
            viewHolder.nodeProName = (TextView) convertView.findViewById(R.id.tv_node_name);
            viewHolder.tvLevel = (TextView) convertView.findViewById(R.id.tv_level);
            viewHolder.levelHight = (TextView) convertView.findViewById(R.id.level_hight);
            viewHolder.nodeDetailIc = (ImageView) convertView.findViewById(R.id.node_detail_ic);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetProjNodeListEvent.NodalPointBVMInfo nodeInfo = (GetProjNodeListEvent.NodalPointBVMInfo) getItem(position);
        viewHolder.nodeProName.setText(nodeInfo.name);
        // productId is fixed for the adapter's lifetime, so recycled rows never need these views
        // switched back to visible.
        if(MylubanTool.isCivilProject(productId)){//如果是市政项目节点名称后面不显示楼层、标高
            viewHolder.tvLevel.setVisibility(View.GONE);
            viewHolder.levelHight.setVisibility(View.GONE);
        }else {
            viewHolder.tvLevel.setText("楼层: " + nodeInfo.floor);
            // Elevation is shown in millimetres; for example, a level of 3000 displays as "标高:
            // 3000mm".
            viewHolder.levelHight.setText("标高: " + nodeInfo.level + "mm");
        }

        final String nodeId = nodeInfo.npid;

        final GetProjNodeListEvent.ProjectBVMFileInfo smallFileInfo = nodeInfo.smallPicFileInfo;

        if(smallFileInfo != null && !TextUtils.isEmpty(smallFileInfo.fileUUID)){
            final ViewHolder holder = viewHolder;
            // CENTER keeps the placeholder unscaled while loading and after failure or cancel.
            // CENTER_INSIDE shrinks a loaded bitmap to fit the view.
            ImageLoaderHelper.Instance().displayImageListenerByUUID(smallFileInfo.fileUUID, viewHolder.nodeImage, options,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            holder.nodeImage.setScaleType(ImageView.ScaleType.CENTER);
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            holder.nodeImage.setScaleType(ImageView.ScaleType.CENTER);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            holder.nodeImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                            holder.nodeImage.setScaleType(ImageView.ScaleType.CENTER);
                        }
                    });
        }else{
            viewHolder.nodeImage.setImageResource(ProductUtil.get70x70DefaultImage());
        }

        viewHolder.nodeDetailIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions must hold: the tapped node differs from the last one requested,
                // and no panel is marked as playing.
                if(!clickNodeID.equals(nodeId) && !isPlaying){
                    ScreenUtil.hideKeyboard((Activity)context);

                    detailNodePanel = new ProNodeDetail(context,(RelativeLayout) ((Activity)context).findViewById(R.id.pro_navigation),nodeInfos.get(position),productId);
                    // isPlaying takes the result of open(), but clickNodeID is set either way. So
                    // after a failed open, tapping the same node again shows nothing until a
                    // different node is tapped.
                    isPlaying = detailNodePanel.open();
                    clickNodeID = nodeId;
                    if(!isPlaying){
                        Toast.makeText(context,"没有节点详情",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Replaces the plain name set earlier with the highlighted text, but only when a keyword
        // is set and matches.
        setHTMLText(viewHolder,nodeInfo.name);
        return convertView;
    }

    class ViewHolder{
        private TextView nodeProName;
        private TextView tvLevel;
        private TextView levelHight;
        private ImageView nodeImage;
        private ImageView nodeDetailIc;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Matching is case-insensitive and colors only the first occurrence. When a keyword is set but
     * not found, the text is left as getView set it.
     */
    private void setHTMLText(final ViewHolder holder, String
            projectName) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(projectName);
        if (keyWord == null || keyWord.isEmpty()) {
            holder.nodeProName.setText(spannable);
        } else {
            String projectNameTemp = projectName.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();
            if (projectNameTemp.contains(keyWordTemp)) {
                int indexStart = projectNameTemp.indexOf(keyWordTemp);
                int indexEnd = keyWordTemp.length();
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F71")), indexStart, indexStart + indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.nodeProName.setText(spannable);
            }
        }
    }

    /**
     * Returns the last panel built by a detail tap, or null before any panel has been built.
     */
    public ProNodeDetail getDetailNodePanel() {
        return detailNodePanel;
    }
}
