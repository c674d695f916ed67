/*
 * Overlays text labels, images, marker pins and arbitrary view groups on a rendered MuPDF page,
 * lets the user drag them, and reports their positions back in page coordinates. The add methods
 * record each view's start point and flags in keyed maps. onLayout then places each text view and
 * marker once, clamped to the page size from setPDFSize times the current scale. Image views are
 * placed when their bitmap finishes loading. Touches go to a ViewDragHelper, which only captures
 * children that isViewCanDrag allows; its horizontal clamp callback reports bounds to the
 * OnViewLayoutListener on drag steps. Every reported rect is view pixels divided by the scale from
 * setScale, so setScale and setPDFSize must be called before layout for clamping and conversions
 * to be meaningful.
 */
package com.selroria.lbcommon.business.previewpdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.customview.widget.ViewDragHelper;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageView;
import com.selroria.lbcommon.R;
import com.selroria.lbcommon.ui.view.MarkerView;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper.ImagePath;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Page units here are pixel positions divided by scale: a view at left 300 with scale 1.5 is
 * reported at 200, and updateMarkerView multiplies stored rects back by the current scale.
 */
public class LbPDFPageView extends MuPDFPageView {

    //用于表示插入的textView的位置
    private int vLeft, vTop;
    //其实位置
    private SparseArray<Point> tvPosArray;
    /**
     * Text views keyed by the count passed to addTextView or addTextView2; the same count is
     * stored as the view's tag, which the drag callbacks and isViewCanDrag read back with an int
     * cast.
     */
    private SparseArray<TextView> tvArray;
    /**
     * True once onLayout has placed the text view at its start point; later layout passes skip it,
     * so a dragged view is not put back at its start point.
     */
    private SparseArray<Boolean> tvHasLayout;
    /**
     * Drag permission per text key: true from addTextView, false from addTextView2; both
     * getClickView and isViewCanDrag check it.
     */
    private SparseArray<Boolean> tvCanDrag;

    /**
     * Start points of image views by count, read back in the image-load callback to lay the view
     * out, since onLayout has no pass for images.
     */
    private SparseArray<Point> ivPosArray;
    private SparseArray<ImageView> ivArray;
    private SparseArray<Boolean> ivCanDrag;

    /**
     * Marker views keyed by the id from their MarkerAttr; getClickView and contains(MarkerView)
     * walk its values.
     */
    private ArrayMap<String,MarkerView> mvArray;
    /**
     * 标记view的位置信息，在保持view添加到pdf上的Left和Right，Top和Bottom一致
     */
    private ArrayMap<String,Point> mvPosArray;
    /**
     * False until onLayout has placed the marker; resetAllMarkerView sets every entry back to
     * false so the clones are placed again from mvPosArray.
     */
    private ArrayMap<String,Boolean> mvHasLayout;
    /**
     * 标记view再pdf上的百分比
     */
    private ArrayMap<String, Rect> mvRect;

    /**
     * Last count passed to addTextView or addTextView2; onLayout visits keys only up to this value
     * and getClickView visits indexes only up to it.
     */
    private int tvCount;
    /**
     * Last count passed to an image add method; contains(ImageView) and getClickView only look up
     * to this value.
     */
    private int ivCount;
    /**
     * Created in init; both touch overrides forward events to it, and its callback decides
     * capture, clamps positions and reports moves.
     */
    private ViewDragHelper mHelper;

    private OnViewClickListener listener;
    private OnViewLayoutListener viewLayoutListener;
    private OnViewReleasedListener viewReleasedListener;
    private LayoutInflater inflater;
    /**
     * 记录原来的缩放比例
     */
    private float scale;
    /**
     * Last size computed by handleImageViewSize, written by the image-load callback and by each
     * image drag step, so getNewBitmapSize returns whichever ran last, or null before either.
     */
    private Pair<Integer, Integer> newBitmapSize;
    /**
     * Page size in unscaled units; onLayout multiplies it by scale to get the pixel bounds that
     * text views and markers are clamped to.
     */
    private int pdfWidth,pdfHeight;

    /**
     * Extra view groups with their fixed left/top pixel positions; onLayout lays each one out at
     * that position on every pass.
     */
    private ArrayMap<ViewGroup,Pair<Integer,Integer>> viewGroupMap;



    /**
     * Passes null as the second super argument, then builds the drag helper and the empty maps,
     * which must exist before any add method or layout pass runs.
     */
    public LbPDFPageView(Context c, MuPDFCore core, Point parentSize, Bitmap sharedHqBm) {
        super(c, null, core, parentSize, sharedHqBm);
        init(c);
        // init has just assigned mContext, so the inflater is created after it.
        inflater = LayoutInflater.from(mContext);
        tvPosArray = new SparseArray<>();
        tvArray = new SparseArray<>();
        tvHasLayout = new SparseArray<>();
        tvCanDrag = new SparseArray<>();
        ivPosArray = new SparseArray<>();
        ivArray = new SparseArray<>();
        ivCanDrag = new SparseArray<>();
        mvArray = new ArrayMap<>();
        mvPosArray = new ArrayMap<>();
        mvHasLayout = new ArrayMap<>();
        mvRect = new ArrayMap<>();
        viewGroupMap = new ArrayMap<>();


    }



    /**
     * Stores the context and creates the ViewDragHelper with sensitivity 1.0; the constructor
     * calls it once, and a second call replaces the helper along with its drag state.
     */
    public void init(Context context){
        this.mContext = context;
        //拖拽插件初始化
        mHelper=ViewDragHelper.create(this, 1.0F, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Capture is decided only by isViewCanDrag, so a marker that isn't checked, or a
                // child that is not one of the registered types, can't be dragged.
                return isViewCanDrag(child);
            }

            @Override
            public int clampViewPositionHorizontal(View v, int left, int dx) {
                // The left range runs from the left padding to the width minus the child width
                // minus that same padding; width 1000, child 200 and padding 0 give 0..800.
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - v.getWidth()- leftBound;

                int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                // On each horizontal drag step, reports the marker's bounds in page units,
                // computed from its current left and bottom. It also stores them in mvRect so
                // updateMarkerView can rescale them later.
                if (v instanceof MarkerView){
                    String id = ((MarkerView) v).getMarkerViewId();
                    int left1 = (int) (v.getLeft()/scale);
                    int top = (int) (v.getTop()/scale);
                    int right = v.getLeft()+v.getMeasuredWidth();
                    int right1 = (int) (right/scale);
                    int bottom = (int) (v.getBottom()/scale);
                    Rect rect = new Rect(left1, top, right1, bottom);
                    // The anchor is bottom-centre: left 100, measured width 40, bottom 300 and
                    // scale 2 give (60, 150).
                    float xStart = (v.getLeft()+v.getMeasuredWidth()/2f)/scale;
                    PointF pointF = new PointF(xStart,v.getBottom()/scale);
                    mvRect.put(id,rect);
                    if (viewLayoutListener!=null){
                        viewLayoutListener.onMarkerViewPosChange(v, id,rect, pointF);
                    }
                }
                // Text views report their measured box divided by scale; the requested layout does
                // not move them back because tvHasLayout is already true.
                if (v instanceof TextView) {
                    int id = (int) v.getTag();
                    int left1 = (int) (v.getLeft()/scale);
                    int top = (int) (v.getTop()/scale);
                    int right = (int) ((v.getLeft()+v.getMeasuredWidth())/scale);
                    int bottom = (int) ((v.getTop()+v.getMeasuredHeight())/scale);
                    Rect rect = new Rect(left1, top, right, bottom);
                    if (viewLayoutListener!=null){
                        viewLayoutListener.onLayout(v,id, rect);
                    }
                    v.requestLayout();
                }
                // Only image views registered through the add methods report bounds. The content
                // area without padding is fitted again through handleImageViewSize, then 10 dp is
                // added for the padding.
                if (v instanceof ImageView && contains((ImageView) v)){
                    int id = (int) v.getTag();
                    int contentWidth =  v.getWidth() - v.getPaddingLeft() -  v.getPaddingRight();
                    int contentHeight =  v.getHeight() - v.getPaddingTop() -  v.getPaddingBottom();
                    newBitmapSize = handleImageViewSize(contentWidth, contentHeight);
                    int left1 = (int) (v.getLeft()/scale);
                    int top = (int) (v.getTop()/scale);
                    // With left 200, scale 2 and content 100x40 at density 1, the fit gives 50x20,
                    // so right is (200 + 100) / 2 + 10 = 160.
                    int right = (int) ((v.getLeft()+newBitmapSize.first*scale)/scale + ScreenUtil.dip2px(mContext, 10));
                    int bottom = (int) ((v.getTop()+newBitmapSize.second*scale)/scale + ScreenUtil.dip2px(mContext, 10));
                    Rect rect = new Rect(left1, top, right, bottom);
                    if (viewLayoutListener!=null){
                        viewLayoutListener.onLayout(v,id, rect);
                    }
                }
                // Only the clamped left is returned; the reports above are side effects of this
                // callback.
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Same clamp as the horizontal one, using top padding and height; no bounds are
                // reported from the vertical clamp.
                final int topBound = getPaddingTop();
                final int bottomBound = getHeight() - child.getHeight()- topBound;

                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // Only marker releases are reported, with the same bottom-centre page-unit anchor
                // used by the drag reports.
                if(releasedChild instanceof MarkerView){
                    String id = ((MarkerView) releasedChild).getMarkerViewId();
                    if(viewReleasedListener!=null){
                        PointF pointF = new PointF((releasedChild.getLeft()+releasedChild.getMeasuredWidth()/2f)/scale,releasedChild.getBottom()/scale);
                        viewReleasedListener.onReleased(releasedChild,id,pointF);
                    }
                }
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets ViewDragHelper start a drag on children that also handle
                // clicks.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
        });


    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is left to the drag helper, so children keep their click events until a
        // drag passes the touch slop.
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mHelper.processTouchEvent(event);//注意：一定要交给ViewDraghelper处理触摸事件
        // The event is consumed only when it lands on a pickable child; returning false on a down
        // outside every such child means the rest of that gesture is not delivered here.
        View clickView = getClickView(toInt(event.getX()), toInt(event.getY()));
        if(clickView==null)return false;
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量孩子的(给孩子测量好尺寸之后, 宽高都具备了)
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The MuPDF page lays out its own content first, and the loops below then place the
        // overlay views on top of it.
        super.onLayout(changed, left, top, right, bottom);
        // Keys 0..tvCount are visited, including removed ones, which the null checks skip.
        for(int i=0;i<=tvCount;i++) {//布局textView
            Point p = tvPosArray.get(i);
            TextView tv = tvArray.get(i);
            if(p==null || tv==null)continue;
            boolean hasLayout = tvHasLayout.get(i);
            int measureWidth = tv.getMeasuredWidth();
            int measureHeight = tv.getMeasuredHeight();
            // Views not yet measured are skipped and retried on the next pass, because tvHasLayout
            // stays false for them.
            if(hasLayout || measureWidth==0 || measureHeight==0)continue;
            // Pushes the view back inside the scaled page and changes the stored Point in place:
            // with pdfWidth 600, scale 1.5 and width 100, x 880 becomes 800.
            if(p.x + measureWidth > pdfWidth*scale){
                p.x = toInt(pdfWidth*scale - measureWidth);
            }
            if(p.y + measureHeight > pdfHeight*scale){
                p.y = toInt(pdfHeight*scale - measureHeight);
            }

            int c1 = p.x;
            int c2 = p.y;
            //可以调用很多个layout函数, 就移动了各自的位置
            //layout函数有两个意思, 布局和移动, 第一次会将其放置在对应的位置, 第二次直接移动
            tv.layout(c1, c2, c1 + measureWidth , c2 + measureHeight);
            int id = (int) tv.getTag();
            // Reports the placed box in page units, then marks it as laid out so later passes
            // leave dragged positions alone.
            Rect rect = new Rect((int) (p.x/scale), (int) (p.y/scale), (int) ((p.x+tv.getMeasuredWidth())/scale), (int) ((p.y+tv.getMeasuredHeight())/scale));
            if (viewLayoutListener!=null){
                viewLayoutListener.onLayout(tv,id, rect);
            }
            tvHasLayout.put(i,true);
        }
        // Markers are iterated by index over mvPosArray and looked up by key; the size checks skip
        // an index when mvHasLayout or mvArray hold fewer entries.
        for(int i=0;i<mvPosArray.size();i++) {//布局MarkerView
            if(i>=mvHasLayout.size())continue;
            String id = mvPosArray.keyAt(i);
            boolean hasLayout = mvHasLayout.get(id);
            if(hasLayout)continue;
            Point p = mvPosArray.get(id);
            if(p==null || i >= mvArray.size())continue;
            MarkerView mv = mvArray.get(id);
            if(mv==null)continue;
            int measureWidth = mv.getMeasuredWidth();
            int measureHeight = mv.getMeasuredHeight();
            if(measureWidth==0 || measureHeight==0)continue;
            // p is the marker's bottom-centre point, and x is clamped so half the width stays on
            // the page: page width 400 at scale 1 with width 60 turns x 390 into 370 and x 10 into
            // 30.
            if(p.x + measureWidth/2f > pdfWidth*scale){
                p.x = toInt(pdfWidth*scale - measureWidth/2f);
            }else if(p.x - measureWidth/2f < 0){
                p.x = toInt(measureWidth/2f);
            }
            // y is the bottom edge: it is capped at the page height and raised to at least the
            // view height so the top stays at or below 0.
            if(p.y > pdfHeight*scale){
                p.y = toInt(pdfHeight*scale );
            }else if(p.y - measureHeight < 0) {
                p.y = measureHeight;
            }
            int markerLeft = toInt(p.x - measureWidth/2f);
            int markerTop = p.y - measureHeight;
            int markerRight = toInt(p.x + measureWidth/2f);
            int markerBottom = p.y;
            //可以调用很多个layout函数, 就移动了各自的位置
            //layout函数有两个意思, 布局和移动, 第一次会将其放置在对应的位置, 第二次直接移动
            mv.layout(markerLeft, markerTop, markerRight , markerBottom);
            String tagId = mv.getMarkerViewId();
            // Stores the page-unit rect for updateMarkerView and drag handling; unlike text views,
            // no layout listener is called here.
            Rect rect = new Rect((int) (markerLeft/scale), (int) (markerTop/scale), (int) (markerRight/scale), (int) (markerBottom/scale));
            mvRect.put(tagId,rect);
            mvHasLayout.put(id,true);
        }
        for (int i = 0;i<viewGroupMap.size();i++){//布局添加的普通ViewGroup
            ViewGroup viewGroup = viewGroupMap.keyAt(i);//addView时的位置
            Pair<Integer, Integer> pair = viewGroupMap.valueAt(i);
            if (viewGroup!=null){
                Integer vLeft = pair.first;
                Integer vTop = pair.second;
                // Uses the measured size, so onMeasure must have measured the group first.
                viewGroup.layout(vLeft,vTop,vLeft + viewGroup.getMeasuredWidth(),vTop + viewGroup.getMeasuredHeight());
            }
        }

    }

    /**
     * 获取点击事件的view
     *
     * @param x
     * @param y
     * @return
     */
    private View getClickView(int x, int y) {
        // Walks stored entries by index up to tvCount and the array size; a hit needs the point
        // strictly inside the view and a true tvCanDrag entry.
        for (int i = 0; i <= tvCount&&i<tvArray.size(); i++) {
            int key = tvArray.keyAt(i);
            TextView tv = tvArray.get(key);
            if (tv != null) {
                if ((x > tv.getLeft() && x < tv.getRight()) && (y > tv.getTop() && y < tv.getBottom()) && tvCanDrag.get(key)!=null&&tvCanDrag.get(key)) {
                    return tv;
                }
            }
        }
        // Same rule for image views, using ivCount and ivCanDrag.
        for (int i = 0; i <= ivCount&&i<ivArray.size(); i++) {
            int key = ivArray.keyAt(i);
            ImageView iv = ivArray.get(key);
            if (iv != null) {
                if ((x > iv.getLeft() && x < iv.getRight()) && (y > iv.getTop() && y < iv.getBottom()) && ivCanDrag.get(key)!=null&&ivCanDrag.get(key)) {
                    return iv;
                }
            }
        }
        // Markers count when isEnableMoved is true; checked state is not required here, so an
        // unchecked marker still makes onTouchEvent consume the touch.
        for (int i = 0; i < mvArray.size(); i++) {
            MarkerView mv = mvArray.valueAt(i);
            if (mv != null) {
                if ((x > mv.getLeft() && x < mv.getRight()) && (y > mv.getTop() && y < mv.getBottom()) && mv.isEnableMoved()) {
                    return mv;
                }
            }
        }
        // No child hit, so onTouchEvent returns false.
        return null;
    }

    /**
     * 判断view是否可以被拖动。
     *
     * @param view
     * @return true:可以
     */
    private boolean isViewCanDrag(View view) {
        // Precondition: every TextView child carries an int tag with a tvCanDrag entry, as both
        // text add methods give it; the casts and unboxing rely on that.
        if(view==null)return false;
        if(view instanceof TextView) {
            return tvCanDrag.get((int)view.getTag());
        }else if(view instanceof ImageView && contains((ImageView) view)){
            return ivCanDrag.get((int) view.getTag());
        }else if(view instanceof MarkerView && contains((MarkerView) view)){
            MarkerView markerView = (MarkerView) view;
            // A marker needs moving enabled and must be the checked one, which its click listener
            // toggles.
            return markerView.isEnableMoved()&&markerView.isChecked();
        }

        return false;
    }

    /**
     * Identity search over keys 0..ivCount, so an image view with a larger key is not found.
     */
    private boolean contains(ImageView v) {
        for (int i = 0; i <= ivCount; i++) {
            if (v == ivArray.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Identity search over every marker value.
     */
    private boolean contains(MarkerView v) {
        for (int i = 0; i < mvArray.size(); i++) {
            if (v == mvArray.valueAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置当前缩放比例
     *
     * @param scale
     */
    @Override
    public void setScale(float scale) {
        // Every page-unit conversion in this class divides by this value, and updateMarkerView
        // multiplies by it.
        this.scale = scale;
    }

    /**
     * Re-applies the current scale to each marker that has a stored page rect: text size is the sp
     * size in pixels times scale, and bounds are multiplied back to pixels with 5 page units added
     * on the right. Markers without a rect are skipped.
     */
    public void updateMarkerView(){
        for(int i=0;i<mvArray.size();i++){
            String id = mvArray.keyAt(i);
            MarkerView mv = mvArray.get(id);
            Rect rect = mvRect.get(id);
            if(mv==null || rect==null)continue;
            mv.setTextSize(ScreenUtil.sp2px(mContext, mv.getTextSpSize()) * scale);
            mv.layout((int) (rect.left * scale), (int) (rect.top * scale), (int) ((rect.right + 5) * scale), (int) (rect.bottom * scale));

        }
    }

    /**
     * 显示/隐藏全部标记
     *
     * @param isShow
     */
    public void showHideAllMarkerView(boolean isShow) {
        for (int i = 0; i < mvArray.size(); i++) {
            MarkerView markerView = mvArray.valueAt(i);
            if (markerView != null) {
                // INVISIBLE keeps the markers laid out and in the maps, so showing them again
                // needs no new layout.
                markerView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Replaces each marker with its cloneMarker copy, wired like addMarkerView, and re-adds the
     * copies keyed by their MarkerAttr id. mvHasLayout is set false so the next onLayout places
     * them from mvPosArray; a clone whose MarkerAttr is null is not re-added.
     */
    public void resetAllMarkerView() {
        List<MarkerView> markerViewList = new ArrayList<>();
        for (int i=0;i<mvArray.size();i++) {
            String id = mvArray.keyAt(i);
            mvHasLayout.put(id, false);
            MarkerView markerView = mvArray.get(id);
            if(markerView!=null){
                MarkerView newMarkerView = markerView.cloneMarker();
                newMarkerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null)
                            listener.onClick(newMarkerView);
                        // Click toggles: a checked marker is unchecked; otherwise every marker is
                        // unchecked first, so at most one stays selected.
                        if(newMarkerView.isChecked()){
                            newMarkerView.setChecked(false);
                        }else {
                            setAllMarkerUnchecked();
                            newMarkerView.setChecked(true);
                        }
                    }
                });
                newMarkerView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(listener!=null)
                            listener.onLongClick(newMarkerView);
                        return true;
                    }
                });
                markerViewList.add(newMarkerView);
                removeView(markerView);
            }
        }
        // Cleared only after the loop, because the loop reads mvArray by index.
        mvArray.clear();
        for(int i=0;i< markerViewList.size();i++){
            MarkerView markerView = markerViewList.get(i);
            MarkerView.MarkerAttr markerAttr = markerView.getMarkerAttr();
            if(markerAttr!=null){
                mvArray.put(markerAttr.id,markerView);
                addView(markerView);
            }
        }
    }

    /**
     * add 一个MarkerView到当前Page
     *
     * @param markerAttr
     * @param width
     * @param height
     * @param left
     * @param top
     * @return
     */
    public MarkerView addMarkerView(MarkerView.MarkerAttr markerAttr, int width, int height, int left, int top) {
        final MarkerView markerView = new MarkerView(getContext());
        // width and height are in dp and are converted to pixels for the layout params.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ScreenUtil.dip2px(getContext(),width), ScreenUtil.dip2px(getContext(),height));
        markerView.setLayoutParams(param);
        markerView.setMarkerAttr(markerAttr);
        // Same single-selection toggle as for the clones in resetAllMarkerView.
        markerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onClick(markerView);
                if(markerView.isChecked()){
                    markerView.setChecked(false);
                }else {
                    setAllMarkerUnchecked();
                    markerView.setChecked(true);
                }
            }
        });
        markerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener!=null)
                    listener.onLongClick(markerView);
                return true;
            }
        });
        // -1 means place at the visible top-left: if this page sits at getLeft() -120 in its
        // parent, vLeft becomes 120; a page at 0 or further right gets 0.
        vLeft = left == -1 ? Math.max(-getLeft(), 0) : left;
        vTop = top == -1 ? Math.max(-getTop(), 0) : top;
        // A repeated markerAttr.id replaces the map entries, but the earlier view is not removed
        // from the children here.
        mvArray.put(markerAttr.id,markerView);
        mvPosArray.put(markerAttr.id,new Point(vLeft,vTop));
        mvHasLayout.put(markerAttr.id,false);
        addView(markerView);
        return markerView;
    }

    /**
     * Used by the click listeners so that checking one marker clears all others.
     */
    public void setAllMarkerUnchecked(){
        for (int i = 0; i < mvArray.size(); i++) {
            MarkerView markerView = mvArray.valueAt(i);
            if(markerView!=null){
                if(markerView.isChecked()){
                    markerView.setChecked(false);
                }
            }
        }
    }

    /**
     * Removes the view and its entries in mvArray, mvPosArray and mvHasLayout, keyed by the
     * marker's own id.
     */
    public void removeMarkerView(MarkerView markerView) {
        if(markerView==null)return;
        removeView(markerView);
        String children = markerView.getMarkerViewId();
        mvArray.remove(children);
        mvPosArray.remove(children);
        mvHasLayout.remove(children);

    }

    public void removeAllMarkerView() {
        SimpleArrayMap<String, MarkerView> mvArray = this.mvArray;
        // Nothing happens when no marker was added.
        if(mvArray==null || mvArray.isEmpty())return;
        for(int i=0;i<this.mvArray.size();i++){
            MarkerView mv = this.mvArray.valueAt(i);
            removeView(mv);
        }
        this.mvArray.clear();
        mvPosArray.clear();
        mvHasLayout.clear();
    }

    /**
     * 根据类型移除 {@link MarkerView}
     *
     * @param shape
     */
    public void removeMarkerView(MarkerView.Shape shape){
        SimpleArrayMap<String, MarkerView> mvArray = this.mvArray;
        if(mvArray==null || mvArray.isEmpty())return;
        // Walks backwards because removing a key shifts later ArrayMap indexes; going down keeps
        // the unvisited indexes valid.
        for(int i=this.mvArray.size()-1;i>=0;i--){
            MarkerView mv = this.mvArray.valueAt(i);
            if(mv.getShape()==shape){
                removeView(mv);
                String children = this.mvArray.keyAt(i);
                this.mvArray.remove(children);
                mvPosArray.remove(children);
                mvHasLayout.remove(children);
            }
        }
    }

    /**
     * 往当前Page添加一个TextView
     *
     * @param text
     * @param left
     * @param top
     * @param count 用于拖动时的识别
     * @return
     */
    public TextView addTextView(String text, int left, int top, int count, float scale, final float textSpSize) {
        // count becomes tvCount, so onLayout and getClickView only reach keys up to the most
        // recent count; it is also the tag and the key in all four text maps.
        this.tvCount = count;
        final TextView textView = (TextView) inflater.inflate(R.layout.view_insert_text, null);
        textView.setTag(count);
        textView.setText(text);
        // setTextSize takes sp, so the given sp size is multiplied by scale; the padding is 5 dp
        // times scale on each side.
        textView.setTextSize(textSpSize * scale);
        textView.setPadding((int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale));
        // Text clicks use the onClick(TextView) overload of the listener.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(textView);
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null)
                    listener.onLongClick(textView);
                return true;
            }
        });
        // Same -1 default as in addMarkerView.
        vLeft = left == -1 ? Math.max(-getLeft(), 0) : left;
        vTop = top == -1 ? Math.max(-getTop(), 0) : top;
        addView(textView);
        tvPosArray.put(count, new Point(vLeft, vTop));
        tvArray.put(count, textView);
        // Stored with tvHasLayout false, so the next onLayout places the view at (vLeft, vTop)
        // once it is measured.
        tvHasLayout.put(count, false);
        tvCanDrag.put(count, true);
        return textView;
    }

    /**
     * 往当前Page添加一个TextView
     *
     * @param text
     * @param left
     * @param top
     * @param count 用于拖动时的识别
     * @return
     */
    public TextView addTextView2(String text, int left, int top, int count, float scale, float textSpSize) {
        // Same as addTextView, but it inflates a different layout, sets no listeners and is not
        // clickable; with tvCanDrag false it can't be picked or dragged.
        this.tvCount = count;
        TextView textView = (TextView) inflater.inflate(R.layout.view_insert_text2, null);
        textView.setTag(count);
        textView.setText(text);
        textView.setTextSize(textSpSize * scale);
        textView.setPadding((int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale),
                (int) (ScreenUtil.dip2px(mContext,5) * scale));
        vLeft = left == -1 ? Math.max(-getLeft(), 0) : left;
        vTop = top == -1 ? Math.max(-getTop(), 0) : top;
        textView.setClickable(false);
        addView(textView);
        tvPosArray.put(count, new Point(vLeft, vTop));
        tvArray.put(count, textView);
        tvHasLayout.put(count, false);
        tvCanDrag.put(count, false);
        return textView;
    }

    /**
     * 移除指定的TextView
     *
     * @param v
     */
    public void removeTextView(TextView v) {
        if (v != null) {
            removeView(v);
            // Finds the key by identity through indexOfValue, then drops the view from tvArray and
            // tvPosArray.
            int index = tvArray.indexOfValue(v);
            int key = tvArray.keyAt(index);
            tvArray.remove(key);
            tvPosArray.remove(key);
        }
    }

    /**
     * @param picUUID
     * @param left
     * @param top
     * @param count
     * @param scale
     * @param lstImagePath
     * @return
     */
    public ImageView addImageView(String picUUID, int left, int top, int count, final float scale,
                          ImageLoaderHelper.ImagePath lstImagePath) {
        // Registers the view before loading starts so the load callback can find its start point
        // by tag; the view gets its size only when that callback lays it out.
        ivCount = count;
        final ImageView imageView = (ImageView) inflater.inflate(R.layout.view_insert_image, null);
        imageView.setTag(count);
        vLeft = left == -1 ? Math.max(-getLeft(), 0) : left;
        vTop = top == -1 ? Math.max(-getTop(), 0) : top;
        ivPosArray.put(count, new Point(vLeft, vTop));
        ivArray.put(count, imageView);
        ivCanDrag.put(count, true);

        // Loading goes through displayImage, whose callback may run later on the UI thread.
        displayImage(picUUID, imageView, ImageLoaderHelper.MakeCommonDisplayOption(-1, -1),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        //缩小处理
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        // The bitmap is fitted to 50x20 dp, and the result is also stored in
                        // newBitmapSize.
                        newBitmapSize = handleImageViewSize(bitmapWidth, bitmapHeight);

                        Point point = ivPosArray.get((int) view.getTag());
                        if (point == null) return;

                        //图像处理
                        int c1 = point.x;
                        int c2 = point.y;
                        view.setPadding(toInt(ScreenUtil.dip2px(mContext,5) * scale),
                                toInt(ScreenUtil.dip2px(mContext,5) * scale),
                                toInt(ScreenUtil.dip2px(mContext,5) * scale),
                                toInt(ScreenUtil.dip2px(mContext,5) * scale));
                        //ImageView inflater后添加, 给孩子们摆放(这里要自己控制xy了, 因为再刚刚拿出来, 还没走过super)
                        //第二次layout
                        view.layout(c1, c2, toInt(c1 + newBitmapSize.first * scale + ScreenUtil.dip2px(mContext,10) * scale), toInt(c2 + newBitmapSize.second * scale + ScreenUtil.dip2px(mContext,10) * scale)); // 两次layout, 第一次layout方法后, view的大小不为零, 但是有的属性没有
                        // Pixel bounds are the fitted size plus 10 dp for padding, all times
                        // scale; the reported rect leaves scale out. For example, c1 120, scale 2,
                        // fitted width 50 and density 1 give pixel right 240 and page right 120.
                        Rect rect = new Rect(toInt(c1/scale), toInt(c2/scale), toInt(c1/scale) + newBitmapSize.first + ScreenUtil.dip2px(mContext, 10), toInt(c2/scale) + newBitmapSize.second + ScreenUtil.dip2px(mContext, 10));
                        if (viewLayoutListener != null) {
                            viewLayoutListener.onLayout(view, (int) view.getTag(), rect);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                    }
                }, lstImagePath);
        // Returns false, so a long press is not consumed and the view's click handling can still
        // run.
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(imageView);
                }
                return false;
            }
        });
        // Added after loading has started.
        addView(imageView);
        return imageView;
    }
    /**
     * @param picUUID
     * @param left
     * @param top
     * @param count
     * @param scale
     * @param lstImagePath
     * @return
     */
    public ImageView addImageView2(String picUUID, int left, int top, int count, final float scale,
                          ImageLoaderHelper.ImagePath lstImagePath, final int bitmapWidth, final int bitmapHeight, final float pdfScale) {
        // Same registration as addImageView, but the view is not clickable, not draggable and has
        // no listeners.
        ivCount = count;
        final ImageView imageView = (ImageView) inflater.inflate(R.layout.view_insert_image, null);
        imageView.setTag(count);
        vLeft = left == -1 ? Math.max(-getLeft(), 0) : left;
        vTop = top == -1 ? Math.max(-getTop(), 0) : top;
        imageView.setClickable(false);
        ivPosArray.put(count, new Point(vLeft, vTop));
        ivArray.put(count, imageView);
        ivCanDrag.put(count, false);
        displayImage(picUUID, imageView, ImageLoaderHelper.MakeCommonDisplayOption(-1, -1),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        int bitmapW;
                        int bitmapH;
                        // A zero width or height means the bitmap's own value is used; otherwise
                        // the given size times pdfScale, so 80 with pdfScale 1.5 gives 120. No
                        // 50x20 dp fit is applied here.
                        if (bitmapWidth == 0) {
                            bitmapW = bitmap.getWidth();
                        }else {
                            bitmapW = toInt(bitmapWidth*pdfScale);
                        }
                        if (bitmapHeight == 0) {
                            bitmapH = bitmap.getHeight();
                        }else {
                            bitmapH = toInt(bitmapHeight*pdfScale);
                        }

                        Point point = ivPosArray.get((int) view.getTag());
                        if (point == null) return;
                        //图像处理
                        int c1 = point.x;
                        int c2 = point.y;
                        //ImageView inflater后添加, 给孩子们摆放(这里要自己控制xy了, 因为再刚刚拿出来, 还没走过super)

                        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                        // FIT_XY stretches the bitmap to fill the box inside this padding, so its
                        // aspect ratio follows bitmapW and bitmapH.
                        view.setPadding(toInt(ScreenUtil.dip2px(mContext, 5) * scale),
                                toInt(ScreenUtil.dip2px(mContext, 5) * scale),
                                toInt(ScreenUtil.dip2px(mContext, 5) * scale),
                                toInt(ScreenUtil.dip2px(mContext, 5) * scale));
                        view.layout(toInt(c1), toInt(c2), toInt(c1 + bitmapW * scale + ScreenUtil.dip2px(mContext, 10) * scale), toInt(c2 + bitmapH * scale + ScreenUtil.dip2px(mContext, 10) * scale)); // 两次layout, 第一次layout方法后, view的大小不为零, 但是有的属性没有
                        // The page rect is the start point divided by scale plus the unscaled size
                        // and 10 dp.
                        Rect rect = new Rect(toInt(c1/ scale), toInt(c2 / scale), toInt(c1 / scale + bitmapW) + ScreenUtil.dip2px(mContext, 10), toInt(c2 / scale + bitmapH) + ScreenUtil.dip2px(mContext, 10));
                        if (viewLayoutListener != null) {
                            viewLayoutListener.onLayout(view, (int) view.getTag(), rect);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                    }
                }, lstImagePath);
        addView(imageView);
        return imageView;
    }

    public ViewGroup addViewGroup(ViewGroup viewGroup,int vLeft,int vTop)
    {
        // The position is kept in pixels as given, keyed by the view itself.
        viewGroupMap.put(viewGroup,new Pair<Integer, Integer>(vLeft,vTop));
        addView(viewGroup);
        return viewGroup;
    }

    public void removeViewGroup(ViewGroup viewGroup){
        // Removing the map entry first means onLayout no longer positions this group.
        viewGroupMap.remove(viewGroup);
        removeView(viewGroup);
    }

    public void removeImageView(ImageView v) {
        if (v != null) {
            removeView(v);
            // Finds the key by identity, then drops the view from ivArray and ivPosArray.
            int index = ivArray.indexOfValue(v);
            int key = ivArray.keyAt(index);
            ivArray.remove(key);
            ivPosArray.remove(key);

        }
    }

    /**
     * Shrinks width x height to fit a 50x20 dp box and keeps the aspect ratio. Smaller sizes are
     * returned unchanged. At density 1, 200x40 gives widthScale 4 and heightScale 2, so 50x10.
     */
    private Pair<Integer, Integer> handleImageViewSize(int width, int height) {
        final float mDesWidth = ScreenUtil.dip2px(mContext,50),mDesHeight = ScreenUtil.dip2px(mContext,20);
        if (width > mDesWidth || height > mDesHeight) {
            double widthScale = width / mDesWidth, heightScale = height / mDesHeight;
            // The larger ratio decides which side hits the box; equal ratios take the height
            // branch.
            if (widthScale > heightScale) {
                width = (int) mDesWidth;
                height = (int) (height / widthScale);
            } else {
                height = (int) mDesHeight;
                width = (int) (width / heightScale);
            }
        }
        return new Pair<>(width, height);
    }

    /**
     * 设置该页面的Pdf页面大小
     * @param pdfWidth  当前页面pdf的宽度大小
     * @param pdfHeight 当前页面pdf的高度大小
     */
    public void setPDFSize(int pdfWidth, int pdfHeight)
    {
        // Only the first call that supplies both values sticks; while either stored value is 0,
        // the next call overwrites both.
        if (this.pdfWidth == 0 || this.pdfHeight == 0){
            this.pdfWidth = pdfWidth;
            this.pdfHeight = pdfHeight;
        }
    }

    public void setOnInsertTVClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public void setOnViewLayoutListener(LbPDFPageView.OnViewLayoutListener listener) {
        this.viewLayoutListener = listener;
    }

    public void setViewReleasedListener(LbPDFPageView.OnViewReleasedListener viewReleasedListener) {
        this.viewReleasedListener = viewReleasedListener;
    }

    /**
     * onClick(TextView) fires for addTextView views, onClick(MarkerView) for markers, and
     * onLongClick for text, image and marker views.
     */
    public interface OnViewClickListener {
        /**
         * TextView
         */
        void onClick(TextView v);

        /**
         * 其他View
         */
        void onLongClick(View view);

        void onClick(MarkerView markerView);
    }

    /**
     * Rects are in page units; onLayout fires on text and image placement and drags, and
     * onMarkerViewPosChange fires during marker drags with the bottom-centre anchor.
     */
    public interface OnViewLayoutListener {

        /**
         * 布局完毕
         *
         * @param v
         * @param id
         * @param rect 左，上，右，下
         */
        void onLayout(View v, int id, Rect rect);

        void onMarkerViewPosChange(View mv, String id, Rect rect, PointF pointF);
    }
    /**
     * Called only when a dragged marker is released.
     */
    public interface OnViewReleasedListener {
        void onReleased(View releasedChild, String id, PointF pointF);
    }

    public Pair<Integer,Integer> getNewBitmapSize(){
        return newBitmapSize;
    }

    /**
     * Truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
     */
    private int toInt(float f){
        return (int) f;
    }

    /**
     * If the helper already knows a path for the UUID, the image is shown at once with a path
     * built from the UUID. Otherwise a background thread resolves the path and posts the display
     * back to the UI thread.
     */
    public void displayImage(final String fileUUID, final ImageView imageView,
                              final DisplayImageOptions options,
                              final ImageLoadingListener listener,final ImagePath cachePath) {
        if (ImageLoaderHelper.Instance().getImagePath(fileUUID) != null) {
            ImageLoaderHelper.Instance()
                    .displayImageListener(ImageLoaderHelper.Instance()
                                    .makeImagePath(fileUUID, null), imageView,
                            options,
                            listener);
        }else {
            //当imagePath不为null时，则表示同步转换成功，直接使用；否则需转换异步采用多线程的方式
           new Thread(new Runnable() {
               @Override
               public void run() {
                   List<String> lstFileUUID = new ArrayList<>();
                   lstFileUUID.add(fileUUID);
                   // A given cachePath skips the lookup; otherwise one path is requested for the
                   // single UUID and the first result is used.
                   List<ImagePath> lstImagePath = cachePath == null
                           ? ImageLoaderHelper.Instance()
                           .getImagePath(lstFileUUID, 1, null) : null;
                   final ImagePath path = cachePath != null ? cachePath : lstImagePath.get(0);
                   // Views may only be changed on the UI thread, so the display step is posted to
                   // the UI handler.
                   ApplicationHolder.getUIHandler().post(new Runnable() {
                       @Override
                       public void run() {
                           if (path != null) {
                               ImageLoaderHelper.Instance()
                                       .displayImageListener(path, imageView,
                                               options,
                                               listener);
                           } else {
                               // With no path, the fail drawable from options is shown if the
                               // options define one.
                               if (options.shouldShowImageOnFail()) {
                                   imageView.setImageDrawable(options.getImageOnFail(ApplicationHolder.getContext().getResources()));
                               }
                           }
                       }
                   });
               }
           }).start();

        }
    }
}
