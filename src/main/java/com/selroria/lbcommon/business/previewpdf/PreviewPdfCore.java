/*
 * Opens a local PDF with MuPDF in a reader view added to the given layout, then lays text and
 * image annotations from pdfModifyInfo over the page views. After the load callback computes
 * pdfScale and adds the page counter, a page's annotations are built the first time it is shown
 * (page 0 straight after loading) and kept in per-page SparseArrays keyed by page index, then by a
 * tag taken from a running counter. On a page change the previous page's overlays are hidden and
 * the new page's are shown. During a pinch all overlays are hidden, and at its end they are laid
 * out again from their stored rects and font sizes times the new scale. Callers create the object
 * and then call loadPdf once.
 */
package com.selroria.lbcommon.business.previewpdf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.selroria.lbcommon.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the MuPDF core, the reader view and every overlay view, and all of them are touched only
 * from the reader callbacks and the posted load task.
 */
public class PreviewPdfCore {
    private LbBaseActivity activity;
    private RelativeLayout rootView;
    private String pdfLocalPath;
    private List<GetDocModifysEvent.CoDocModifyResult> pdfModifyInfo;
    private MuPDFReaderView mDocView;
    private MuPDFPageAdapter adapter;
    private TextView pageTv;
    private MuPDFCore core;
    /**
     * Zoom factor of the reader view, read from getScale() when a pinch ends; overlay positions
     * and sizes are multiplied by it.
     */
    private float scale = 1.0f;
    /**
     * Ratio of the page view's unscaled width to the raw width of PDF page 0, set once in the load
     * callback and zero before it; font sizes are multiplied by it.
     */
    private float pdfScale;
    /**
     * Outer key is the zero-based page index and inner key is the view's tag; the four arrays
     * below use the same two keys, so a tag finds its view, rect and font size.
     */
    private SparseArray<SparseArray<TextView>> othersTextViewArray = new SparseArray<SparseArray<TextView>>();
    private SparseArray<SparseArray<Rect>> othersTextViewPosArray = new SparseArray<SparseArray<Rect>>();
    private SparseArray<SparseArray<Float>> othersTextViewSizeArray = new SparseArray<SparseArray<Float>>();
    private SparseArray<SparseArray<ImageView>> othersImageViewArray = new SparseArray<SparseArray<ImageView>>();
    private SparseArray<SparseArray<Rect>> othersImageViewPosArray = new SparseArray<SparseArray<Rect>>();


    /**
     * Page whose overlays are visible now; onScaleEnd shows only this page's views.
     */
    private int lastPage = 0;
    /**
     * Next tag for a text overlay. Tags run on across all pages, so the loops over one page's
     * array go from 0 to this count and skip the null gaps.
     */
    private int textViewCount = 0;
    private int imageViewCount = 0;

    /**
     * Pages whose annotations were already built, so a page revisited in onMoveToChild does not
     * add them a second time.
     */
    private List<Integer> pageArray = new ArrayList<>();

    private Map<String, ImageLoaderHelper.ImagePath> pathCache = new HashMap<String, ImageLoaderHelper.ImagePath>();

    public PreviewPdfCore(LbBaseActivity activity, RelativeLayout rootView, List<GetDocModifysEvent.CoDocModifyResult> pdfModifyInfo, String pdfLocalPath) {
        this.activity = activity;
        this.rootView = rootView;
        this.pdfModifyInfo = pdfModifyInfo;
        this.pdfLocalPath = pdfLocalPath;
    }

    /**
     * Stops when openPdf gives null, which happens only when the MuPDFCore could not be created.
     */
    public void loadPdf() {
        if (openPdf() == null) {
            return;
        }
        initPdfCore();
    }

    private MuPDFReaderView openPdf() {
        try {
            // An exception here is printed and swallowed, which leaves core null and makes the
            // check below return null.
            core = new MuPDFCore(activity, pdfLocalPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (core == null) {
            return null;
        }
        // Subclass the reader so page changes and pinch gestures also move, hide and show the
        // overlay views.
        mDocView = new MuPDFReaderView(activity) {
            // Empty body, so a tap on the document area does nothing in this screen.
            @Override
            protected void onTapMainDocArea() {
            }

            @Override
            protected void onDocMotion() {
            }

            // Runs when the reader settles on page i, which is zero-based; the counter shows i +
            // 1.
            @Override
            protected void onMoveToChild(int i) {
                if (core == null)
                    return;
                super.onMoveToChild(i);
                pageTv.setText((i + 1) + "/" + core.countPages());
                // On the first visit to page i its annotations are built; the page is then
                // recorded so later visits only switch visibility.
                if (!pageArray.contains(i)) {
                    handlePDFModifyInfo(i);
                    pageArray.add(i);
                }
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getView(i);
                // Passes the current zoom to the page view, so overlays placed on it use the same
                // scale.
                pageView.setScale(getScale());

                // 切换到当前页的文本批注
                SparseArray<TextView> lastPageOthersTvArray = othersTextViewArray.get(lastPage);
                if (lastPageOthersTvArray != null) {
                    // Tags are global, so this loop goes over every tag given out so far. Example:
                    // page 0 holds tags 0 and 1 and page 2 holds tag 2, so the loop runs j = 0..2
                    // and the null check skips tag 2 on page 0.
                    for (int j = 0; j < textViewCount; j++) {
                        if (lastPageOthersTvArray.get(j) != null) {
                            lastPageOthersTvArray.get(j).setVisibility(View.INVISIBLE);
                        }
                    }
                }
                SparseArray<TextView> currentPageOthersTvArray = othersTextViewArray.get(i);
                if (currentPageOthersTvArray != null) {
                    for (int j = 0; j < textViewCount; j++) {
                        TextView tv = currentPageOthersTvArray.get(j);
                        if (tv != null) {
                            tv.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // 切换到当前页的图片批注
                SparseArray<ImageView> lastPageOthersIvArray = othersImageViewArray.get(lastPage);
                if (lastPageOthersIvArray != null) {
                    for (int j = 0; j < imageViewCount; j++) {
                        if (lastPageOthersIvArray.get(j) != null) {
                            lastPageOthersIvArray.get(j).setVisibility(View.INVISIBLE);
                        }
                    }
                }
                SparseArray<ImageView> currentPageOthersIvArray = othersImageViewArray.get(i);
                if (currentPageOthersIvArray != null) {
                    for (int j = 0; j < imageViewCount; j++) {
                        ImageView iv = currentPageOthersIvArray.get(j);
                        if (iv != null) {
                            iv.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Remember this page so the next switch knows which overlays to hide.
                lastPage = i;
            }

            // During a pinch every overlay on every page is hidden, since its old position no
            // longer matches the zoomed page; the gesture itself is left to the superclass.
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<TextView> othersTvArrayInPage = othersTextViewArray.get(p);
                    SparseArray<Rect> othersTvPosArrayInPage = othersTextViewPosArray.get(p);
                    if (othersTvArrayInPage != null && othersTvPosArrayInPage != null) {
                        for (int i = 0; i < textViewCount; i++) {
                            TextView tv = othersTvArrayInPage.get(i);
                            Rect tvRect = othersTvPosArrayInPage.get(i);
                            if (tv != null && tvRect != null) {
                                tv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<ImageView> othersIvArrayInPage = othersImageViewArray.get(p);
                    SparseArray<Rect> othersIvPosArrayInPage = othersImageViewPosArray.get(p);
                    if (othersIvArrayInPage != null && othersIvPosArrayInPage != null) {
                        for (int i = 0; i < imageViewCount; i++) {
                            ImageView iv = othersIvArrayInPage.get(i);
                            Rect ivRect = othersIvPosArrayInPage.get(i);
                            if (iv != null && ivRect != null) {
                                iv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                return super.onScale(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // super runs first so getScale() returns the zoom after the gesture.
                super.onScaleEnd(detector);
                scale = getScale();
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
                pageView.setScale(scale);

                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<TextView> othersTvArrayInPage = othersTextViewArray.get(p);
                    SparseArray<Rect> othersTvPosArrayInPage = othersTextViewPosArray.get(p);
                    SparseArray<Float> othersTvSizeArrayInPage = othersTextViewSizeArray.get(p);
                    // A text overlay is laid out again only when its view, rect and font size are
                    // all stored; rects arrive later through the page view's layout listener.
                    if (othersTvArrayInPage != null && othersTvPosArrayInPage != null && othersTvSizeArrayInPage != null) {
                        for (int i = 0; i < textViewCount; i++) {
                            TextView tv = othersTvArrayInPage.get(i);
                            Rect tvRect = othersTvPosArrayInPage.get(i);
                            Float fontSize = othersTvSizeArrayInPage.get(i);
                            if (tv != null && tvRect != null && fontSize != null) {
                                // Only overlays of lastPage become visible again; the ones on
                                // other pages stay hidden.
                                tv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);
                                // The stored size is the raw sp value, so it is scaled again each
                                // time. Example: 12 sp, pdfScale 1.5, scale 2 gives 36.
                                tv.setTextSize(fontSize * pdfScale * scale);
                                tv.setPadding(
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale)
                                );
                                // Each stored edge is multiplied by the current scale, and the
                                // right edge gets 5 more units first. Example: left 100 at scale
                                // 1.5 is laid out at 150.
                                tv.layout((int) (tvRect.left * scale),
                                        (int) (tvRect.top * scale),
                                        (int) ((tvRect.right + 5) * scale),
                                        (int) (tvRect.bottom * scale)
                                );
                            }
                        }
                    }
                }

                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<ImageView> othersIvArrayInPage = othersImageViewArray.get(p);
                    SparseArray<Rect> othersIvPosArrayInPage = othersImageViewPosArray.get(p);
                    if (othersIvArrayInPage != null && othersIvPosArrayInPage != null) {
                        for (int i = 0; i < imageViewCount; i++) {
                            ImageView iv = othersIvArrayInPage.get(i);
                            Rect ivRect = othersIvPosArrayInPage.get(i);
                            if (iv != null && ivRect != null) {
                                // Same steps as for text, but without a font size and without the
                                // 5-unit extra on the right edge.
                                iv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);
                                iv.setPadding(
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale),
                                        (int) (ScreenUtil.dip2px(activity, 5) * scale)
                                );
                                iv.layout((int) (ivRect.left * scale),
                                        (int) (ivRect.top * scale),
                                        (int) (ivRect.right * scale),
                                        (int) (ivRect.bottom * scale)
                                );
                            }
                        }
                    }
                }
            }
        };

        // Keep the adapter in the field and also use it here as the LbPDFPageAdapter the reader
        // gets.
        LbPDFPageAdapter adapter = (LbPDFPageAdapter) (this.adapter = new LbPDFPageAdapter(activity, core));
        mDocView.setAdapter(adapter);
        rootView.addView(mDocView);
        return mDocView;
    }

    private void initPdfCore() {
        // Overlays and the page counter wait for the core's load-complete callback, because they
        // need the displayed page view and its size.
        core.setOnPDFLoadCompleteListener(new MuPDFCore.OnPDFLoadCompleteListener() {
            @Override
            public void onLoadComplete() {
                // The work is posted to the handler from ApplicationHolder.getUIHandler(), since
                // it builds a dialog and adds views.
                ApplicationHolder.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // An encrypted PDF cannot be shown: the dialog closes the activity on OK
                        // and ignores touches outside it, and no overlays or counter are created.
                        if (core.needsPassword()) {
                            new android.app.AlertDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("该PDF已加密，无法查看！")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            activity.finish();
                                        }
                                    })
                                    .show()
                                    .setCanceledOnTouchOutside(false);
                            return;
                        }
                        // 计算PDF原始尺寸到屏幕的缩放比例
                        PointF muPDFRawSize = core.getPageRawSize(0);
                        float muPDFRaw_w = muPDFRawSize.x;
                        float muPDFRaw_h = muPDFRawSize.y;
                        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
                        // Dividing by scale gives the page view's size at zoom 1; at load time
                        // scale is still 1.0 unless changed earlier.
                        int pvSizeOnScreen_w = (int) (pageView.getWidth() / scale);
                        int pvSizeOnScreen_h = (int) (pageView.getHeight() / scale);
                        float ws = pvSizeOnScreen_w / muPDFRaw_w;
                        float hs = pvSizeOnScreen_h / muPDFRaw_h;
                        // Only the width ratio is used. Example: page view 1080 wide and a raw
                        // page 540 wide give pdfScale 2.0.
                        pdfScale = ws;
                        pageTv = new TextView(activity);
                        RelativeLayout.LayoutParams tvLp = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        tvLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        tvLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        pageTv.setLayoutParams(tvLp);
                        // A color of 0 is fully transparent, so the counter has no background.
                        pageTv.setBackgroundColor(0);
                        pageTv.setText("1/" + core.countPages());
                        pageTv.setPadding(
                                ScreenUtil.dip2px(activity, 6),
                                ScreenUtil.dip2px(activity, 2),
                                ScreenUtil.dip2px(activity, 6),
                                ScreenUtil.dip2px(activity, 2)
                        );
                        pageTv.setTextColor(activity.getResources().getColor(
                                R.color.common_main_txt_color));
                        pageTv.setTextSize(16);
                        rootView.addView(pageTv);
                        // Runs after pageTv exists, and the first page's annotations need
                        // pdfScale, which was set just above.
                        initData();
                    }
                });
            }
        });
    }

    /**
     * Page 0 is built here and recorded in pageArray, so onMoveToChild does not build it again
     * when the reader reports page 0.
     */
    private void initData() {
        handlePDFModifyInfo(0);
        pageArray.add(0);
    }

    /**
     * page is zero-based, while each record's page field is one-based, which is why it is compared
     * with page + 1.
     */
    private void handlePDFModifyInfo(int page) {
        if (pdfModifyInfo != null) {
            LbPDFPageView pageView;
            for (final GetDocModifysEvent.CoDocModifyResult coDocModify : pdfModifyInfo) {
                if (coDocModify.page == page + 1) {
                    pageView = (LbPDFPageView) mDocView.getView(coDocModify.page - 1);

                    // Each matching record sets a new listener on the same page view, which
                    // replaces the one before. All of them store into the same page, so the last
                    // one covers every overlay of that page; the reported rects fill the position
                    // arrays used by onScaleEnd.
                    pageView.setOnViewLayoutListener(new LbPDFPageView.OnViewLayoutListener() {
                        @Override
                        public void onLayout(View v, int tag, Rect rect) {
                            if (v instanceof TextView) {
                                addTvPosInOthersArray(tag, rect, coDocModify.page - 1);
                            } else if (v instanceof ImageView) {
                                addIvPosInOthersArray(tag, rect, coDocModify.page - 1);
                            }
                        }

                        @Override
                        public void onMarkerViewPosChange(View v, String tag, Rect rect, PointF point) {

                        }
                    });

                    // The conversion uses the size of the page now displayed, and the result is
                    // then multiplied by the current scale.
                    Point screenPoint = MuPDF2Screen(coDocModify.xAxis, coDocModify.yAxis);
                    switch (coDocModify.type) {
                        // Type 1 is an image overlay, type 2 is text, and any other type is
                        // ignored. A null width or height is passed as 0.
                        case 1:
                            insertImageView2(
                                    coDocModify.signatureUuid,
                                    (int) (screenPoint.x * scale),
                                    (int) (screenPoint.y * scale),
                                    pageView,
                                    coDocModify.page - 1,
                                    coDocModify.width == null ? 0 : coDocModify.width,
                                    coDocModify.height == null ? 0 : coDocModify.height
                                    );
                            break;
                        case 2:
                            insertTextView2(
                                    coDocModify.contents,
                                    (int) (screenPoint.x * scale),
                                    (int) (screenPoint.y * scale),
                                    pageView,
                                    coDocModify.page - 1,
                                    ScreenUtil.px2sp(activity, coDocModify.fontSize.intValue())
                            );
                            break;
                    }
                }
            }
        }
    }

    /**
     * A null or empty uuid adds nothing and does not use up a tag.
     */
    private void insertImageView2(String picUUID, int left, int top, LbPDFPageView pageView, int page, int bitmapWidth, int bitmapHeight) {
        if (picUUID == null || picUUID.isEmpty()) {
            return;
        }
        // Gives the page view its unscaled size before the overlay is added.
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));
        // The overlay is given the current imageViewCount as its tag; the counter moves on only
        // after the view is created.
        ImageView imageView = pageView.addImageView2(picUUID, left, top, imageViewCount, scale, pathCache.get(picUUID), bitmapWidth, bitmapHeight, pdfScale);
        imageViewCount++;
        // Stored under the view's own tag, read back as an Integer.
        addIvInOthersArray(imageView, page);
    }

    /**
     * An empty text or a missing page view adds nothing and does not use up a tag.
     */
    private void insertTextView2(String text, int left, int top, LbPDFPageView pageView, int page, int fontSize) {
        if (text.isEmpty() || pageView == null) {
            return;
        }
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));
        // The font size given here already includes pdfScale, while the raw sp value is kept below
        // so onScaleEnd can apply pdfScale and scale again.
        TextView textView = pageView.addTextView2(text, left, top, textViewCount,  scale, fontSize * pdfScale);
        textViewCount++;
        addTvInOthersArray(textView, page);
        addTvSizeInOthersArray(textView, fontSize, page);
    }


    /**
     * Get-or-create for the page's inner array; putting it back is harmless when it already
     * exists. Reporting the same tag again replaces the old rect.
     */
    private void addTvPosInOthersArray(int tag, Rect rect, int page) {
        SparseArray<Rect> array;
        if (othersTextViewPosArray.get(page) == null) {
            array = new SparseArray<>();
        } else {
            array = othersTextViewPosArray.get(page);
        }
        array.put(tag, rect);
        othersTextViewPosArray.put(page, array);
    }

    private void addIvInOthersArray(ImageView iv, int page) {
        SparseArray<ImageView> array;
        if (othersImageViewArray.get(page) == null) {
            array = new SparseArray<>();
        } else {
            array = othersImageViewArray.get(page);
        }
        // The key is the view's tag, so a second view with the same tag would replace the first in
        // this page's array.
        array.put((Integer) iv.getTag(), iv);
        othersImageViewArray.put(page, array);
    }

    private void addTvInOthersArray(TextView tv, int page) {
        SparseArray<TextView> array;
        if (othersTextViewArray.get(page) == null) {
            array = new SparseArray<>();
        } else {
            array = othersTextViewArray.get(page);
        }
        array.put((Integer) tv.getTag(), tv);
        othersTextViewArray.put(page, array);
    }

    /**
     * Stores the font size before pdfScale is applied, keyed by the text view's tag.
     */
    private void addTvSizeInOthersArray(TextView tv, float fontSize, int page) {
        SparseArray<Float> array;
        if (othersTextViewSizeArray.get(page) == null) {
            array = new SparseArray<>();
        } else {
            array = othersTextViewSizeArray.get(page);
        }
        array.put((Integer) tv.getTag(), fontSize);
        othersTextViewSizeArray.put(page, array);
    }

    /**
     * Same get-or-create pattern as the text positions, for rects reported for image overlays.
     */
    private void addIvPosInOthersArray(int tag, Rect rect, int page) {
        SparseArray<Rect> array;
        if (othersImageViewPosArray.get(page) == null) {
            array = new SparseArray<>();
        } else {
            array = othersImageViewPosArray.get(page);
        }
        array.put(tag, rect);
        othersImageViewPosArray.put(page, array);
    }


    /**
     * Maps PDF page coordinates to pixels of the unscaled page view. PDF y grows upward, so it is
     * flipped, and both axes are moved back by 5 dp, the same amount used as overlay padding.
     */
    private Point MuPDF2Screen(double pdfX, double pdfY) {
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
        int page = mDocView.getDisplayedViewIndex();
        PointF muPDFRawSize = core.getPageRawSize(page);
        float muPDFRaw_w = muPDFRawSize.x;
        float muPDFRaw_h = muPDFRawSize.y;
        int pvSizeOnScreen_w = (int) (pageView.getWidth() / scale);
        int pvSizeOnScreen_h = (int) (pageView.getHeight() / scale);
        double screenX = pvSizeOnScreen_w * pdfX / muPDFRaw_w - ScreenUtil.dip2px(activity, 5);
        // Example: page view 1500 high with a raw height of 750 and pdfY 750 gives 1500 - 1500 - 5
        // dp, which is the top edge minus the offset.
        double screenY = pvSizeOnScreen_h - pvSizeOnScreen_h * pdfY / muPDFRaw_h - ScreenUtil.dip2px(activity, 5);
        // Both values are cut to int, so fractions of a pixel are dropped.
        return new Point((int) screenX, (int) screenY);
    }
}
