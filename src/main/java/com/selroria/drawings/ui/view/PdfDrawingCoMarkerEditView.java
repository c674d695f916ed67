/*
 * A floating bubble with two icon buttons that is placed on a PDF page view near a marker and
 * removed again. show attaches it to the page at a point clamped to the page width, and records
 * the page, the listener and the shown state. dismiss hides the bubble and detaches it from the
 * recorded page. Taps on the two icons go to the listener's lookContent and addNew.
 */
package com.selroria.drawings.ui.view;

import com.selroria.drawings.R;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selroria.lbcommon.business.previewpdf.LbPDFPageView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.OnMultiClickListener;

public class PdfDrawingCoMarkerEditView extends FrameLayout
{
	private OnClickFunctionListener listener;

	private ImageView lookCoIv;

	private ImageView addCoIv;

	private LinearLayout markerEditLnly;

	private LbPDFPageView parentView;

	/**
	 * True between a completed show and the next dismiss; it makes dismiss a no-op when nothing is
	 * shown, and lets show first take the bubble off a page it is already on.
	 */
	private boolean isShow;

	public PdfDrawingCoMarkerEditView(Context context)
	{
		super(context);
		init(context);
	}

	public PdfDrawingCoMarkerEditView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public PdfDrawingCoMarkerEditView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void show(LbPDFPageView pdfPageView, Point bubblePoint, Point markerPoint, OnClickFunctionListener listener)
	{
		if (isShow)
			dismiss();

		this.listener = listener;
		parentView = pdfPageView;
		// With a null page the method returns before attaching, so isShow stays false even though
		// the listener has already been replaced.
		if (parentView == null)
			return;

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);
		pdfPageView.removeViewGroup(this);
		int editW = ScreenUtil.dip2px(getContext(), 128);
		// editW is the bubble width from ScreenUtil.dip2px. With editW 256 and a page 1000 wide, x
		// 900 becomes 744 and x -5 becomes 0. The clamping writes into the caller's Point.
		int maxW = pdfPageView.getMeasuredWidth();
		// keep the bubble inside the page horizontally
		if (bubblePoint.x < 0)
			bubblePoint.x = 0;
		else if (bubblePoint.x + editW > maxW)
			bubblePoint.x = maxW - editW;
		// A negative y is replaced by the marker's y rather than clamped to zero.
		if (bubblePoint.y < 0)
			bubblePoint.y = markerPoint.y;

		markerEditLnly.setVisibility(VISIBLE);
		this.setVisibility(VISIBLE);
		pdfPageView.addViewGroup(PdfDrawingCoMarkerEditView.this, bubblePoint.x, bubblePoint.y);

		isShow = true;
	}

	public void dismiss()
	{
		if (!isShow)
			return;

		markerEditLnly.setVisibility(GONE);
		this.setVisibility(GONE);
		if (parentView != null)
		{
			parentView.removeViewGroup(this);
		}

		isShow = false;
	}

	private void init(Context context)
	{
		LayoutInflater.from(context).inflate(R.layout.dwg_comarker_edit, this);
		markerEditLnly = ((LinearLayout) findViewById(R.id.lnly_marker_edit));
		lookCoIv = ((ImageView) findViewById(R.id.iv_edit));
		addCoIv = ((ImageView) findViewById(R.id.iv_delete));

		lookCoIv.setOnClickListener(new OnMultiClickListener(2000)
		{
			@Override
			public void onMultiClick(View v)
			{
				// The listener is null until the first show, hence the check; dismiss does not
				// clear it, so taps still reach the last listener.
				if (listener != null)
					listener.lookContent();
			}
		});

		addCoIv.setOnClickListener(new OnMultiClickListener(2000)
		{
			@Override
			public void onMultiClick(View v)
			{
				if (listener != null)
					listener.addNew();
			}
		});
	}

	public interface OnClickFunctionListener
	{
		void lookContent();

		void addNew();
	}
}
