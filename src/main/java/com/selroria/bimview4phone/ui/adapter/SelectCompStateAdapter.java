/*
 * Renders a tree of component states as list rows, using the nodes, expand state and display list
 * kept by the tree list adapter. Rows whose node has no state color show only the name, indented
 * by level, with an arrow when the node has children. Rows with a state color show a color swatch
 * indented by level, the name beside it, and the part of the name that matches the search keyword
 * in a highlight color. The keyword is set separately through setKeyWord and only shows on rows
 * bound after it is set.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.ui.view.treeview.Node;
import com.selroria.mylubancommon.ui.view.treeview.TreeListViewAdapter;

import java.util.List;

public class SelectCompStateAdapter<T> extends TreeListViewAdapter<T>{
	
	class ViewHolder{
		ImageView stateColorIv;
		TextView stateNameTv;
		ImageView graphIv;
	}
	
	private LayoutInflater inflater;
	
	private String keyWord;

	private Context context;
	
	public SelectCompStateAdapter(ListView mTree, Context context, List<T> datas,
			int defaultExpandLevel, int startLine) throws IllegalArgumentException,
			IllegalAccessException {
		super(mTree, context, datas, defaultExpandLevel,startLine);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getViewTypeCount() {
		// Declares two view types; every row here is built from the same leaf layout.
		return 2;
	}
	
	/**
	 * 为节点生成列表项视图
	 * @param node
	 * @param position
	 * @param convertView
	 * @param parent
	 * @return 列表项视图
	 */
	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listitem_node_leaf, null);
				holder.stateColorIv = (ImageView)convertView.findViewById(R.id.iv_state_color);
				holder.stateNameTv = (TextView)convertView.findViewById(R.id.tv_state_name);
				holder.graphIv = (ImageView)convertView.findViewById(R.id.iv_graph_show_control);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			
			// The presence of a state color picks the row style: 0 when it is null, 1 when it is
			// set.
			switch (node.getStateData().stateColor != null ? 1 : 0) {
			case 0:
				holder.stateColorIv.setVisibility(View.GONE);
				holder.stateNameTv.setText(node.getName());
				LinearLayout.LayoutParams lp
						= (LinearLayout.LayoutParams)holder.stateNameTv.getLayoutParams();
				// Without a swatch the name itself carries the level indent.
				lp.leftMargin = levelToMargin(node.getLevel());
				holder.stateNameTv.setLayoutParams(lp);
				holder.graphIv.setVisibility(node.getChildren().size() == 0 ? View.GONE :View.VISIBLE);
				break;
			case 1:
				holder.stateColorIv.setVisibility(View.VISIBLE);
				holder.stateColorIv.setBackgroundColor(Tool.rgbToColor(node.getStateData().stateColor));
				holder.stateNameTv.setText(node.getName());
				LinearLayout.LayoutParams lp1
						= (LinearLayout.LayoutParams)holder.stateNameTv.getLayoutParams();
				// The swatch carries the level indent here, so the name sits a fixed 16dp past it.
				lp1.leftMargin = ScreenUtil.dip2px(context,16);
				holder.stateNameTv.setLayoutParams(lp1);
				// INVISIBLE rather than GONE keeps the arrow's space, so names line up with rows
				// that show one.
				holder.graphIv.setVisibility(View.INVISIBLE);
				LinearLayout.LayoutParams lp2
						= (LinearLayout.LayoutParams)holder.stateColorIv.getLayoutParams();
				lp2.leftMargin = levelToMargin(node.getLevel());
				holder.stateColorIv.setLayoutParams(lp2);
				// Overwrites the plain name set above only when the keyword matches; otherwise the
				// plain name stays.
				setHTMLText(holder,node.getName());
				break;
			}
			
			holder.graphIv.setImageResource(node.isExpand() ? R.drawable.common_second_item_arrow_up_r
					: R.drawable.common_second_item_arrow_down_r);

		return convertView;
	}
	
	/**
	 * 根据层级返回icon距离左侧的边距
	 * @param level
	 * @return
	 */
	private int levelToMargin(int level){
		// Levels 0 to 3 map to fixed dp margins; any other level falls through and gets 0.
		int lm = 0;
		switch (level){
			case 0:
				lm = ScreenUtil.dip2px(context,54);
				break;
			case 1:
				lm = ScreenUtil.dip2px(context,70);
				break;
			case 2:
				lm = ScreenUtil.dip2px(context,86);
				break;
			case 3:
				lm = ScreenUtil.dip2px(context,70);
				break;
		}
		return lm;
	}

	/**
	 * 获取listView所有显示的节点
	 * @return 节点集合
	 */
	public List<Node> getListDate(){
		// The nodes currently displayed, as opposed to getListAllDate, which returns the whole
		// tree's nodes.
		return mNodes;
	}

	public List<Node> getListAllDate(){
		return mAllNodes;
	}
	
	/**
	 * 设置搜索过滤的关键字
	 * @param keyWord
	 */
	public void setKeyWord(String keyWord){
		// Not followed by a refresh; the caller must redraw for rows to show the new highlight.
		this.keyWord = keyWord;
	}
	
	private void setHTMLText(ViewHolder holder,String name){
		// With no keyword the name is shown as is.
		if(keyWord == null || keyWord.isEmpty()){
			holder.stateNameTv.setText(name);
		}
		else{
			// Matching ignores case, but the pieces are cut from the original name so its case is
			// kept; e.g. name "Beam" with keyword "EA" gives index 1 and length 2, so "B", then
			// "ea" in color, then "m".
			String stateNameTemp = name.toLowerCase();
			String keyWordTemp = keyWord.toLowerCase();
			if(stateNameTemp.contains(keyWordTemp)){
				int index = stateNameTemp.indexOf(keyWordTemp);
				int length = keyWordTemp.length();
				// Each piece is HTML-encoded before being wrapped, so markup characters in a name
				// show as text instead of being parsed by fromHtml.
				Spanned temp = Html.fromHtml(TextUtils.htmlEncode(name.substring(0,index))
						+ "<font color=#FF3F71>" + TextUtils.htmlEncode(name.substring(index,index
						+ length)) + "</font>" + TextUtils.htmlEncode(name.substring(index + length,
						name.length())));
				holder.stateNameTv.setText(temp);
			}
		}
	}

}
