/*
 * Top bar inflated from topbar_web, made of a spacer as tall as the status bar, left and right
 * image buttons and a title. The setters change its look, and button clicks are forwarded to
 * whichever left or right listener is set at that moment. init runs from the constructor, so the
 * child views exist before any setter is called.
 */
package com.selroria.libldn.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.libldn.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;

/**
 * 顶部工具栏控件
 */
public class WebTopBar extends LinearLayout {

	private OnLeftBtnClickListener leftListener;
	private OnRightBtnClickListener rightListener;
	private View topView;
	private ImageButton leftBtn;
	private ImageButton rightBtn;
	private TextView titleTv;
	private Context context;

	public WebTopBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WebTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	/**
	 *
	 * @param leftResId				左边按钮图标(ImageButton)
	 * @param rightResId			右边按钮图标(ImageButton)
	 * @param title					标题(TextView)
	 * @param backgroundRes			标题栏的背景
	 */
	public void initViews(int leftResId, int rightResId, String title, int backgroundRes){
		// A negative button resId hides that button, a non-positive background resId leaves the
		// background unchanged, and an empty title keeps the current text.
		setLeftBtnUI(leftResId);
		setRightBtnUI(rightResId);

		setTitle(title);

		setBackgroundRes(backgroundRes);
	}

	@Override
	public void setBackgroundColor(int color) {
		LinearLayout topBarParent = (LinearLayout) findViewById(R.id.topbar_parent);
		topBarParent.setBackgroundColor(color);
	}

	public void setBackgroundRes(int resId){
		if(resId >0 ){
			LinearLayout topBarParent = (LinearLayout) findViewById(R.id.topbar_parent);
			topBarParent.setBackgroundResource(resId);
		}
	}

	public void setTitle(String title){
		// A null or empty title is ignored; to clear the text, use getTitleTv.
		if(!TextUtils.isEmpty(title)){
			titleTv.setText(title);
		}
	}

	public void setTitleColor(int color){
		titleTv.setTextColor(color);
	}

	public void setTitleGravity(int gravity){
		// A gravity of 0 or less is ignored.
		if(gravity > 0){
			titleTv.setGravity(gravity);
		}
	}

	public void setLeftBtnUI(int resId){
		// GONE frees the button's space so the title can take it. The V2 variants use INVISIBLE,
		// which keeps the slot.
		if(resId < 0){
			leftBtn.setVisibility(View.GONE);
		}else{
			leftBtn.setVisibility(View.VISIBLE);
			leftBtn.setImageResource(resId);
		}
	}

	public void setLeftBtnUIV2(int resId){
		if(resId < 0){
			leftBtn.setVisibility(View.INVISIBLE);
		}else{
			leftBtn.setVisibility(View.VISIBLE);
			leftBtn.setImageResource(resId);
		}
	}

	public void setRightBtnUI(int resId){
		if(resId < 0){
			rightBtn.setVisibility(View.GONE);
		}else{
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setImageResource(resId);
		}
	}

	public void setRightBtnUIV2(int resId){
		if(resId < 0){
			rightBtn.setVisibility(View.INVISIBLE);
		}else{
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setImageResource(resId);
		}
	}

	public void setOnLeftBtnClickListener(OnLeftBtnClickListener listener){
		this.leftListener = listener;
	}

	public void setOnRightBtnClickListener(OnRightBtnClickListener listener){
		this.rightListener = listener;
	}

	/**
	 * Hides the status-bar spacer so the bar starts at the top edge.
	 */
	public void hideTopView(){
		if(topView != null){
			topView.setVisibility(View.GONE);
		}
	}

	private void init(){
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.topbar_web, this);

		topView = findViewById(R.id.topbar_top);
		// Sets the spacer's height to the status bar height, so the bar's content starts below the
		// status bar.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context));
		topView.setLayoutParams(lp);

		leftBtn = (ImageButton) findViewById(R.id.ibtn_left_topbar);
		rightBtn = (ImageButton) findViewById(R.id.ibtn_right_topbar);
		titleTv = (TextView) findViewById(R.id.tv_title);

		leftBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener is read at click time, so it can be set or replaced at any point
				// after construction.
				if(leftListener != null){
					leftListener.onClick();
				}
			}
		});

		rightBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(rightListener != null){
					rightListener.onClick();
				}
			}
		});
	}

	/**
	 * Gives direct access to the title view for changes the setters don't cover.
	 */
	public TextView getTitleTv() {
		return titleTv;
	}

	public interface OnLeftBtnClickListener{

		public void onClick();
	}

	public interface OnRightBtnClickListener{

		public void onClick();
	}

}
