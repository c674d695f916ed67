/*
 * Builds a document-detail panel that slides in from the right over a caller-supplied
 * RelativeLayout, and slides back out when its cover is tapped or close() is called. The
 * constructor only stores the context, the parent and the detail record. open() inflates the
 * layout, binds its views, fills them from the record and then adds the panel with a 300 ms slide.
 * The show flags must be set before open(), because they are read only while the views are filled.
 * isAnimation makes close() do nothing while a slide runs. At the end of its slide, close()
 * removes the panel, clears docLayout so that a later open() inflates a fresh panel, and then
 * notifies the AnimaEnd listener.
 */
package com.selroria.mylubancommon.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.flowlayout.FlowLayout;
import com.selroria.flowlayout.TagAdapter;
import com.selroria.flowlayout.TagFlowLayout;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
     *   对话框方式展示文件详情。
 */
public class ProDocDetailView extends LinearLayout {

    /**
     * Used for dp conversion, for the status bar height and for inflating the tag views.
     */
    private Context context ;

    private RelativeLayout parentLayout;;                       // docLayout addView到parenLayout
    private LayoutInflater inflater;
    /**
     * Root of the inflated panel. Null means no panel exists, and both open() and close() test it
     * to decide whether to act.
     */
    private RelativeLayout docLayout ;
    /**
     * The sliding part of the panel. Its translationX moves between its own width (off the right
     * edge) and 0.
     */
    private LinearLayout filterMainLayout ;
    /**
     * Full-size cover view. It stays disabled until the opening slide ends and is disabled again
     * as soon as close() starts, so a tap during a slide does not reach close().
     */
    private View filterCoverV ;

    /**
     * Set once open() has built the panel and reset only at the end of the closing slide.
     */
    private boolean isOpen = false ;
    /**
     * True while a slide runs. The closing slide leaves it set, and the next opening slide clears
     * it when that slide ends.
     */
    private boolean isAnimation = false ;

    private AnimaEnd animaEnd ;
    private PdsDocEvent.DocDetailInfo docInfo ;          // doc的详细信息

    private TagFlowLayout tagFlowView;                  // 查看标签的View
    private TextView fileStatusTextView;                // 文件下载状态

    private TextView docNameTextView ;
    private TextView modifyUserTextView ;
    private TextView modifyTimeTextView ;
    private TextView docSizeTextView ;
    private TextView relTypeTextView ;
    private TextView projNameTv ;
    private LinearLayout tagsLnly ;                     // 标签布局
    private LinearLayout weavetimeLlyt ;                // 编制时间布局
    private LinearLayout relTypeLlyt ;                  // 关联类型布局

    private TextView WeaveTime ;                        // 编制时间
    private TextView noLabelTv ;

    private boolean showTags = true;                    // 是否展示标签
    private boolean showWeaveTime = true;               // 是否展示编植时间
    private boolean showRelType = true;                 // 是否展示关联类型

    /**
     * Stores the inputs only; no view exists until open(). With a null info, open() still adds an
     * empty panel, because initViews returns before it sets the cover's click listener, so only
     * close() can dismiss that panel.
     */
    public ProDocDetailView(Context context , RelativeLayout parentLayout , PdsDocEvent.DocDetailInfo info) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.docInfo = info;
    }

    /**
     * Builds and shows the panel only when none exists, so calling it again while the panel is
     * shown changes nothing and returns the current state. The order matters: bindViews creates
     * the views that initViews fills, and addFilterLayout adds the panel only after it has been
     * filled.
     */
    public boolean open(){
        if(null == docLayout){
            bindViews();
            initViews(docInfo);
            addFilterLayout();
            isOpen = true ;
        }
        return isOpen ;
    }

    /**
         *       是否展示标签
     * @param showTags
     */
    public void setShowTags(boolean showTags){
        // Read only by initTagFlowView during open(), so it has no effect on a panel that is
        // already shown.
        this.showTags = showTags ;
    }

    /**
         *      加入到父布局中,并执行动画
     */
    private void addFilterLayout() {
        // Once the panel is added, it is laid out before the next frame, so the pre-draw callback
        // below sees the real width.
        parentLayout.addView(docLayout);
        // The panel has not been laid out yet, so getWidth() would be 0. The slide starts just
        // before the first draw, from the laid-out width.
        final View mainLayout = filterMainLayout;
        mainLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the slide starts once and not on every
                // later frame.
                mainLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int width = mainLayout.getWidth();
                // The panel moves off-screen before this first draw, so it never shows in place
                // before the slide begins.
                mainLayout.setTranslationX(width);
                // Slides from the full width to 0. For example, a 900px-wide panel starts 900px to
                // the right and reaches its laid-out place after 300 ms.
                ObjectAnimator translationAnim = ObjectAnimator.ofFloat(mainLayout
                        , "translationX", width, 0.0f);
                translationAnim.setDuration(300) ;
                translationAnim.addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                isAnimation = true ;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The cover accepts taps only once the panel is fully in.
                                filterCoverV.setEnabled(true);
                                isAnimation = false ;
                            }
                        });
                translationAnim.start();
                // Returning true lets this frame draw, with the panel already at the off-screen
                // position.
                return true;
            }
        });
    }

    /**
         *      关闭动画,并从父布局中删除
     */
    public void close(){
        // Skipped when no panel exists or a slide is running, so a double tap, or a close during
        // the opening slide, is dropped.
        if(null != docLayout && !isAnimation){
            filterCoverV.setEnabled(false);
            final View filterMainLayout = this.filterMainLayout;
            // Slides from 0 back to the current width, which takes the panel off the right edge.
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(filterMainLayout
                    , "translationX", 0.0f , filterMainLayout.getWidth());
            translationAnim.setDuration(300) ;
            translationAnim.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isAnimation = true ;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The removal, the clearing of docLayout and the listener call happen
                            // only after the slide ends. Clearing docLayout is what lets open()
                            // build a new panel.
                            parentLayout.removeView(docLayout);
                            docLayout = null ;
                            isOpen = false;
                            if(null != animaEnd){
                                animaEnd.iAnimaEnd();
                            }
                        }
                    });
            translationAnim.start();
        }

    }

    /**
         *      是否展示编制时间
     * @param showWeaveTime
     */
    public void setShowWeaveTime(boolean showWeaveTime){
        // Read only while open() fills the views, so it must be set before open().
        this.showWeaveTime = showWeaveTime ;
    }

    /**
         *     是否需要展示关联的类型
     * @param showRelType
     */
    public void setShowRelType(boolean showRelType){
        // Read only while open() fills the views, so it must be set before open().
        this.showRelType = showRelType ;
    }

    /**
         *      设置动画结束的监听事件
     * @param animaEnd
     */
    public void setAnimaEndListener(AnimaEnd animaEnd) {
        // The listener is called once at the end of each closing slide, after the panel has been
        // removed from the parent.
        this.animaEnd = animaEnd ;
    }

    /**
     * The layout is inflated without a parent, so the XML root's layout params are not applied.
     * The main panel gets explicit MATCH_PARENT params below.
     */
    private void bindViews(){
        docLayout = (RelativeLayout) inflater.inflate(R.layout.rlyt_doc_detail, null);
        filterMainLayout = (LinearLayout)docLayout.findViewById(R.id.filter_doc_main_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Margins: the left margin is 48dp minus 10dp, and the top and bottom margins are the
        // status bar height minus 10dp. At density 3 with a 72px status bar, left is 144 - 30 =
        // 114px, and top and bottom are 72 - 30 = 42px.
        int dm10px = ScreenUtil.dip2px(context, 10);
        int leftDis = ScreenUtil.dip2px(context, 48) - dm10px;
        params.setMargins(leftDis, ScreenUtil.getStatusBarHeight(context) - dm10px
                , 0, ScreenUtil.getStatusBarHeight(context) - dm10px);
        filterMainLayout.setLayoutParams(params) ;
        filterCoverV = docLayout.findViewById(R.id.v_cover_filter);
        // Disabled until the opening slide ends; see addFilterLayout.
        filterCoverV.setEnabled(false) ;

        docNameTextView = (TextView)docLayout.findViewById(R.id.doc_name_txt) ;
        modifyUserTextView = (TextView)docLayout.findViewById(R.id.modify_user_txt) ;
        modifyTimeTextView = (TextView)docLayout.findViewById(R.id.modify_time_txt) ;
        docSizeTextView = (TextView)docLayout.findViewById(R.id.doc_size_txt) ;
        relTypeTextView = (TextView)docLayout.findViewById(R.id.rel_type_txt) ;
        projNameTv = (TextView)docLayout.findViewById(R.id.tv_proj_name) ;
        WeaveTime = (TextView)docLayout.findViewById(R.id.bianzhi_time_txt) ;

        tagFlowView = (TagFlowLayout)docLayout.findViewById(R.id.doc_tags_flowview);
        fileStatusTextView = (TextView)docLayout.findViewById(R.id.file_status_txt);
        noLabelTv = (TextView)docLayout.findViewById(R.id.no_label_tv);

        tagsLnly = (LinearLayout)docLayout.findViewById(R.id.lnly_tags);
        relTypeLlyt = (LinearLayout)docLayout.findViewById(R.id.lnly_rel_type);
        weavetimeLlyt = (LinearLayout)docLayout.findViewById(R.id.llyt_weavetime);

    }

    /**
     * Returns false and fills nothing for a null record. Tags are set up first. The weave-time row
     * and the relation-type row are hidden when their flags are off, and the handle-group row is
     * shown only for relType 5.
     */
    private boolean initViews(PdsDocEvent.DocDetailInfo detailDocInfo){
        if(null == detailDocInfo){
            return false ;
        }

        filterCoverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        initTagFlowView(detailDocInfo);

        docNameTextView.setText(detailDocInfo.docName);

        if(showWeaveTime){
            WeaveTime.setText(DateUtil.getDateFromMs(detailDocInfo.weaveTime, true)) ;
        } else {
            weavetimeLlyt.setVisibility(GONE);
        }
        modifyUserTextView.setText(detailDocInfo.updater);
        modifyTimeTextView.setText(DateUtil.getDateFromMs(detailDocInfo.updateTime, true)) ;
        docSizeTextView.setText(FileUtil.formatSize(docInfo.fileSize));

        String relTypeStr = getRelTypeStr(detailDocInfo);
        if(showRelType){
            // The fixed suffix is added only to a non-empty label, so an unmatched type leaves the
            // text empty.
            relTypeTextView.setText(TextUtils.isEmpty(relTypeStr) ? "" : relTypeStr + "相关") ;
        } else {
            relTypeLlyt.setVisibility(GONE);
        }
        fileStatusTextView.setText(getDownloadStatusStr(docInfo));

        TextView relTypeValue = (TextView)docLayout.findViewById(R.id.rel_type_value) ;
        // The label is the node name plus a fixed suffix. It is set even when the name is empty,
        // in which case only the suffix shows.
        String relNameStr = getRelNameStr(detailDocInfo);
        relTypeValue.setText(relNameStr + "名称") ;
        projNameTv.setText(detailDocInfo.nodeName);
        LinearLayout handleGroupLly = (LinearLayout)docLayout.findViewById(R.id.lnly_handlegroup_name) ;
        // For relType 5, relName fills the handle-group row. Every other type hides that row.
        if(detailDocInfo.relType == 5){
            TextView handleGroupName = (TextView)docLayout.findViewById(R.id.tv_handle_group_value) ;
            handleGroupName.setText(detailDocInfo.relName); ;
            handleGroupLly.setVisibility(VISIBLE);
        } else {
            handleGroupLly.setVisibility(GONE) ;
        }
        return true ;
    }

    /**
         *   根据类型返回节点名称：项目部，单位，单项，标段，工程
     * @param detailInfo
     * @return
     */
    private String getRelNameStr(PdsDocEvent.DocDetailInfo detailInfo) {
        // Only relType 1 looks at nodeType, mapping 1 to 5 to a name; a null or other nodeType
        // gives an empty string. Any relType other than 1 gives the same name as nodeType 5.
        if(detailInfo.relType==1){
            Integer nodeType = detailInfo.nodeType ;
            if(null == nodeType){
                return "";
            }
            switch (nodeType){
                case 1:
                    return "项目部";
                case 2:
                    return "单位";
                case 3:
                    return "单项";
                case 4:
                    return "标段";
                case 5:
                    return "工程";
                default:
                    return "";

            }
        } else {
            return "工程";
        }
    }

    /**
         *    根据类型返回
     * @param detailInfo
     * @return
     */
    private String getRelTypeStr(PdsDocEvent.DocDetailInfo detailInfo) {
        // For relType 1 this uses the same nodeType mapping as getRelNameStr. relTypes 2 to 5 each
        // get their own label. Any other relType, and a null or unmatched nodeType, gives an empty
        // string.
        int relType =  detailInfo.relType;
        if(relType ==1){
            Integer nodeType = detailInfo.nodeType ;
            if(null == nodeType){
                return "";
            }
            switch (nodeType){
                case 1:
                    return "项目部";
                case 2:
                    return "单位";
                case 3:
                    return "单项";
                case 4:
                    return "标段";
                case 5:
                    return "工程";
                default:
                    // Falls through to the empty-string return at the end.
                    break ;
            }
        } else if(relType==2){
            return "图上构件";
        } else if (relType == 3){
            return "构件类别";
        } else if (relType == 4){
            return "构件属性" ;
        } else if(relType == 5){
            return "构件组" ;
        }
        return "" ;
    }

    /**
         *      初始化标签的TagFlowView
     */
    private void initTagFlowView(PdsDocEvent.DocDetailInfo detailDocInfo) {
        // Shows the tag row with either the tags or the no-label text. The whole row is hidden
        // when showTags is off.
        if(showTags){
            tagsLnly.setVisibility(VISIBLE);
            if(detailDocInfo == null || ListUtil.isEmpty(detailDocInfo.tagInfoList)) {
                tagFlowView.setVisibility(View.INVISIBLE);
                noLabelTv.setVisibility(View.VISIBLE);
                return;
            }
            List<String> data = new ArrayList<>();
            for(GetProjDocEvent.DocTag tag : detailDocInfo.tagInfoList) {
                // Null tags and empty names are dropped, so a list that holds only such entries
                // ends up empty.
                if(tag != null && !TextUtils.isEmpty(tag.tagName)) {
                    data.add(tag.tagName);
                }
            }

            //按字符长度排序
            ProjDocUtils.sortListForLength(data);

            final LayoutInflater mInflater = LayoutInflater.from(context);
            // A list that is empty after filtering also shows the no-label text. The empty adapter
            // is still set below.
            if(data.isEmpty()) {
                tagFlowView.setVisibility(View.INVISIBLE);
                noLabelTv.setVisibility(View.VISIBLE);
            }

            tagFlowView.setAdapter(new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with the flow layout as the parent for its layout params, but not
                    // attached, so the XML params of the tag layout apply.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tag_docdetail_content,
                            tagFlowView, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            tagsLnly.setVisibility(GONE);
        }

    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * With a docid, the status comes from ProjDocUtils and each listed status maps to a label; any
     * other value returns null. Without a docid, the method only checks whether a file named by
     * fileUuid exists in the user's project directory, so it reports either downloaded or not
     * downloaded.
     */
    private String getDownloadStatusStr(PdsDocEvent.DocDetailInfo bvDocInfo) {
        if(null == bvDocInfo){
            return "未知状态" ;
        }

        if(!TextUtils.isEmpty(bvDocInfo.docid)){
            DownloadRecord.PROJ_DOC_STATUS fileStatus = ProjDocUtils.getProjDocFileStatus(bvDocInfo.docid);
            if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.UNKNOW){
                return "未知状态" ;
            } else if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST){
                return "已下载" ;
            } else if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD){
                return "未下载";
            } else if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                return "下载中" ;
            } else if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP){
                return "下载暂停";
            } else if(fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD){
                return "下载失败";
            }
            return null ;
        } else {
            String cacheFilePath = getCacheFilePath(bvDocInfo.fileUuid);
            if(FileUtil.isFileExist(cacheFilePath)){
                return "已下载" ;
            } else {
                return "未下载" ;
            }
        }
    }

    /**
     * Called after the closing slide has removed the panel from its parent.
     */
    public interface AnimaEnd{
        public void iAnimaEnd();
    }

    /**
     * Joins the user project directory and the name with the platform separator. A null name
     * becomes the text "null" in the path.
     */
    public String getCacheFilePath(String fileName) {
        return StorageHelper.getUserProFileDir() + File.separator + fileName;
    }
}
