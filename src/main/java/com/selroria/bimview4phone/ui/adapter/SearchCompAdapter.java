/*
 * Renders a tree of component search results as list rows, one row per node, on top of the tree
 * list adapter, which supplies the nodes, the inflater and the expand state. Each row shows a
 * check icon chosen from the node's state, the node's name indented by its level, an expand arrow,
 * and a count for nodes whose info type is 4. Whether the check icon shows depends on the relation
 * flag, the project type and the check mode. Taps on the icon go to the registered listener, and
 * setCheckModel redraws every row.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;

import java.util.List;

public class SearchCompAdapter<T> extends TreeListViewAdapter<T>{

	/**
	 * Called with the row's node when its check icon is tapped; the adapter itself does not change
	 * the node's state.
	 */
	public interface OnCheckChangeListener {
		void onCheckChanged(Node node);
	}
	
	private OnCheckChangeListener listener;

	public void setOnCheckChangeListener(OnCheckChangeListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Toggled by setCheckModel; only consulted when the relation rule below does not apply.
	 */
	private boolean isCheckModel; 
	
	private Context context;
	
	private boolean isRelation;
	
	private int projType;
	
	public SearchCompAdapter(ListView mTree, Context context, List<T> datas,
			int defaultExpandLevel, int startLine,boolean isRelation, int projType) throws IllegalArgumentException,
			IllegalAccessException {
		super(mTree, context, datas, defaultExpandLevel,startLine);
		this.context = context;
		this.isRelation = isRelation;
		this.projType = projType;
	}
	
	@Override
	public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.listitem_search_comp, parent,false);
			holder = new ViewHolder();
			holder.checkIv = (ImageView)convertView.findViewById(R.id.iv_check);
			holder.graphTv = (TextView)convertView.findViewById(R.id.tv_graph_show_control);
			holder.graphIv = (ImageView)convertView.findViewById(R.id.iv_graph_show_control);
			holder.compSize = (TextView)convertView.findViewById(R.id.tv_comp_size);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		convertView.setBackgroundResource(node.isRoot() ? R.drawable.common_list_item_selector : R.drawable.common_secondary_list_item_selector);
		
		// In relation mode with a project type other than 4, only nodes whose info type is 4 get a
		// check icon and the check mode is ignored; otherwise the check mode decides for every
		// row.
		if(isRelation && projType != 4){
			holder.checkIv.setVisibility(node.getCompListInfo().type == 4 ? View.VISIBLE :View.GONE );
		}else{
			if(isCheckModel){
				holder.checkIv.setVisibility(View.VISIBLE);
			}else{
				holder.checkIv.setVisibility(View.GONE);
			}
		}
		
		// State 4 hides the icon even if the rule above made it visible; each listed state also
		// resets the indent, because a recycled row may carry another level's margin.
		switch (node.getState()){
			case 0:
				holder.checkIv.setImageResource(R.drawable.comp_list_check);
				setLeftM(holder.layout,node.getLevel());
				break;
			case 1:
				holder.checkIv.setImageResource(R.drawable.comp_list_uncheck);
				setLeftM(holder.layout,node.getLevel());
				break;
			case 3:
				holder.checkIv.setImageResource(R.drawable.check_some);
				setLeftM(holder.layout,node.getLevel());
				break;
			case 4:
				holder.checkIv.setVisibility(View.GONE);
				setLeftM(holder.layout,node.getLevel());
				break;
		}
		
		// Set again on every bind so a recycled row reports the node it now shows, not the one it
		// was created for.
		holder.checkIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.onCheckChanged(node);
				}
			}
		});
		
		holder.graphTv.setText(node.getName());
		holder.graphIv.setBackgroundResource(node.isExpand() ? R.drawable.common_second_item_arrow_up_r 
				: R.drawable.common_second_item_arrow_down_r);
		// Nodes of info type 4 show no arrow; e.g. type 4 with num 12 shows "12" in the count,
		// while num 0 hides it.
		holder.graphIv.setVisibility(node.getCompListInfo().type == 4 ? View.GONE : View.VISIBLE);
		
		if (node.getCompListInfo().type == 4 && node.getCompListInfo().num > 0) {
			holder.compSize.setVisibility(View.VISIBLE);
			holder.compSize.setText(String.valueOf(node.getCompListInfo().num));
		} else {
			holder.compSize.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * 按层级设置内容的左间距
	 * @param view
	 * @param lev
	 */
	private void setLeftM(View view,int lev){
		// The indent is one 16dp step per level plus one: level 0 gets 16dp, level 2 gets 48dp.
		// The view must sit in a LinearLayout, or the cast fails.
		int dp16 = ScreenUtil.dip2px(context, 16);
		LinearLayout.LayoutParams  lp 
		 = (LinearLayout.LayoutParams)view.getLayoutParams();
		lp.leftMargin = (lev + 1) * dp16;
		view.setLayoutParams(lp);
	}
	
	public void setCheckModel(boolean isCheckModel){
		this.isCheckModel = isCheckModel;
		// Redraws at once so every visible row picks up the new icon visibility.
		notifyDataSetChanged();
	}
	
	public boolean isMultiSelMode(){
		return isCheckModel;
	}

	/**
	 * Returns the base adapter's full node list itself, so changes to it change the adapter's
	 * data.
	 */
	public List<Node> getListAllDate(){
		return mAllNodes;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	private class ViewHolder{
		ImageView checkIv;
		LinearLayout layout;
		TextView graphTv;
		ImageView graphIv;
		TextView compSize;
	}
}
