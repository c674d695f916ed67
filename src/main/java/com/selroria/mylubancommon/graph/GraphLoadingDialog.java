/*
 * Shows native graph loading progress in a round progress bar with a status label. onCreate
 * inflates the layout and looks up both views. Until then, setLoadProgress and setProgress do
 * nothing, because progressBar is still null.
 */
package com.selroria.mylubancommon.graph;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.ui.view.RoundProgressBar;

public class GraphLoadingDialog extends Dialog{

	private RoundProgressBar progressBar;
	
	private TextView loadingTv;

	public GraphLoadingDialog(Context context) {
		super(context, R.style.graph_guide_dialog_style);
	}
	
	public void setLoadProgress(int progress) {
		if (progressBar != null) {
			progressBar.setLoadProgress(progress);
		}
	}
	
	public void setProgress(int progress){
		
		if(progressBar != null){
			// Reaching 100 or more ends the download phase: the text turns white and the label
			// changes from the download text set in onCreate to the load text. loadingTv needs no
			// null check because onCreate assigns it together with progressBar.
			if(progress >= 100){
				progressBar.setTextColor(Color.WHITE);
				loadingTv.setText("加载文件");
			}
			progressBar.setProgress(progress);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.graph_load_dialog);
		
		progressBar =  (RoundProgressBar)findViewById(R.id.graph_load_progress_bar);
		loadingTv = (TextView) findViewById(R.id.graph_load_textview);
		
		loadingTv.setText("下载文件");
		
	}

}
