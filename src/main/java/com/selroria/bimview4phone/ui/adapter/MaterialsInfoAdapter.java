package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.MaterialsInfoEvent;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.widget.MarqueeTextView;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import java.util.List;

/**
 * Expandable list of material groups; each group's children come from its mItemList, and a child
 * of type 3 is shown as a clickable attachment row instead of a name/value pair.
 */
public class MaterialsInfoAdapter extends BaseExpandableListAdapter {

	/**
	 * 资源对象
	 */
	private final Context context;
	/**
	 * 适配器的数据集合
	 */
	private final List<MaterialsInfoEvent.MaterialsGroupEntity> list;
	/**
	 * 加载器
	 */
	private final LayoutInflater inflater;
	/**
	 * May stay null; attachment clicks are then ignored.
	 */
	private MaterialsInfoAdapterListener infoAdapterListener;

	public void setInfoAdapterListener(MaterialsInfoAdapterListener infoAdapterListener){
		this.infoAdapterListener=infoAdapterListener;
	}

	public interface MaterialsInfoAdapterListener{
		void clickAttachment(MaterialsInfoEvent.MaterialsChildEntity entity);
	}

	public MaterialsInfoAdapter(final Context context,
                                final List<MaterialsInfoEvent.MaterialsGroupEntity> list) {
		super();
		this.context = context;
		this.list = list;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 获取分组的个数
	 * 
	 * @return the group count
	 */
	@Override
	public int getGroupCount() {
		// A null list shows as zero groups; the other methods call list directly and assume it is
		// not null.
		return (list == null) ? 0 : list.size();
	}

	/**
	 * 获取指定分组中的子选项的个数
	 * 
	 * @param groupPosition
	 *            the group position
	 * 
	 * @return the children count
	 */
	@Override
	public int getChildrenCount(final int groupPosition) {
		final int items = 0;
		final int size = list.size();
		// A position past the end gives zero children; a group with a null mItemList also gives
		// zero.
		if (groupPosition < size) {
			return list.get(groupPosition).mItemList != null ? list
					.get(groupPosition).mItemList.size() : 0;
		}
		return items;
	}

	/**
	 * 获取指定的分组数据
	 * 
	 * @param groupPosition
	 *            the group position
	 * 
	 * @return the group
	 */
	@Override
	public Object getGroup(final int groupPosition) {
		return list.get(groupPosition);
	}

	/**
	 * 获取指定分组中的指定子选项数据
	 * 
	 * @param groupPosition
	 *            the group position
	 * @param childPosition
	 *            the child position
	 * 
	 * @return the child
	 */
	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		return list.get(groupPosition).mItemList.get(childPosition);
	}

	/**
	 * 获取指定分组的ID, 这个ID必须是唯一的
	 * 
	 * @param groupPosition
	 *            the group position
	 * 
	 * @return the group id
	 */
	@Override
	public long getGroupId(final int groupPosition) {
		// IDs are plain positions, so child IDs repeat across groups and change when the data
		// changes; hasStableIds returns false to match.
		return groupPosition;
	}

	/**
	 * 获取子选项的ID, 这个ID必须是唯一的
	 * 
	 * @param groupPosition
	 *            the group position
	 * @param childPosition
	 *            the child position
	 * 
	 * @return the child id
	 */
	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}

	/**
	 * Indicates whether the child and group IDs are stable across changes to
	 * the underlying data.
	 * 
	 * @return whether or not the same ID always refers to the same object
	 * @see android.widget.Adapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * 获取显示指定组的视图对象
	 * 
	 * @param groupPosition
	 *            the group position
	 * @param isExpanded
	 *            the is expanded
	 * @param convertView
	 *            the convert view
	 * @param parent
	 *            the parent
	 * @return the group view
	 */
	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
			final View convertView, final ViewGroup parent) {
		View view = null;
		GroupHolder holder;
		// Recycled views keep their holder in the tag, so every field bound below has to be set
		// again for each group.
		if (convertView != null) {
			view = convertView;
			holder = (GroupHolder) view.getTag();
		} else {
			view = inflater.inflate(R.layout.elv_item_group, null);
			holder = new GroupHolder();
			holder.groupNameTv = (MarqueeTextView) view
					.findViewById(R.id.tv_group_name);
			holder.groupArrowIv = (ImageView) view
					.findViewById(R.id.iv_group_arrow);
			view.setTag(holder);
		}

		holder.groupNameTv.setText(list.get(groupPosition).mGroupName);
		// Chosen on every bind because a recycled view may carry the arrow of a group in the other
		// state.
		holder.groupArrowIv
				.setBackgroundResource(isExpanded ? R.drawable.common_second_item_arrow_up_r
						: R.drawable.common_second_item_arrow_down_r);
		return view;
	}

	/**
	 * 获取一个视图对象, 显示指定组中的指定子元素数据
	 * 
	 * @param groupPosition
	 *            the group position
	 * @param childPosition
	 *            the child position
	 * @param isLastChild
	 *            the is last child
	 * @param convertView
	 *            the convert view
	 * @param parent
	 *            the parent
	 * @return the child view
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			final boolean isLastChild, final View convertView,
			final ViewGroup parent) {
		View view = null;
		final MaterialsInfoEvent.MaterialsChildEntity entity = list.get(groupPosition).mItemList
				.get(childPosition);
		ChildHolder holder;
		// A recycled row may come from either branch below, so each branch resets the key
		// visibility, the value text and the left drawable.
		if (convertView != null) {
			view = convertView;
			holder = (ChildHolder) view.getTag();
		} else {
			view = inflater.inflate(R.layout.materialsinfo_elv_item_child,
					null);
			holder = new ChildHolder();
			holder.childKeyTv = (MarqueeTextView) view
					.findViewById(R.id.tv_child_key);
			holder.childValueTv = (MarqueeTextView) view
					.findViewById(R.id.tv_child_value);
			view.setTag(holder);
		}

		if(entity.type==3)//附件类型
		{
			holder.childKeyTv.setVisibility(View.GONE);
			// The listener captures this row's entity, so it is set again on every bind instead of
			// once at inflation.
			holder.childValueTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(infoAdapterListener!=null)infoAdapterListener.clickAttachment(entity);
				}
			});
			if(entity.attachment!=null){
				holder.childValueTv.setText(entity.attachment.fileName);
				// The icon is picked from the file name's suffix.
				final int iconResId = ProjDocUtils.getFileFormatIconResourceIdEx(FileUtil.pickSuffixFromFileName(entity.attachment.fileName));
				Drawable drawable = context.getResources().getDrawable(iconResId);
				// setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the
				// bounds are set here to its minimum size.
				drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
				holder.childValueTv.setCompoundDrawables(drawable, null, null, null);
				// setCompoundDrawablePadding takes pixels, so this gap does not scale with screen
				// density.
				int offset=24;
				holder.childValueTv.setCompoundDrawablePadding(offset);
			}else{
				// An attachment row without attachment data shows empty, with no icon.
				holder.childValueTv.setText("");
				holder.childValueTv.setCompoundDrawables(null, null, null, null);
			}

		}else {
			holder.childKeyTv.setVisibility(View.VISIBLE);
			holder.childKeyTv.setText(entity.name);
			// A row recycled from an attachment row still has that click listener; turning
			// clickable off stops it firing here.
			holder.childValueTv.setClickable(false);
			holder.childValueTv.setText(entity.value);
			holder.childValueTv.setCompoundDrawables(null, null, null, null);
		}
		return view;
	}

	/**
	 * 子列表中的指定位置的选项是否可选中
	 * 
	 * @param groupPosition
	 *            the group position
	 * @param childPosition
	 *            the child position
	 * 
	 * @return true, if is child selectable
	 */
	@Override
	public boolean isChildSelectable(final int groupPosition,
			final int childPosition) {
		return false;
	}

	/**
	 * 组视图对象<br>
	 *
	 */
	private class GroupHolder {
		/** 组名. */
		public MarqueeTextView groupNameTv;
		/** 组图标. */
		public ImageView groupArrowIv;
	}

	/**
	 * 子视图对象<br>
	 *
	 */
	private class ChildHolder {
		/** 子项名. */
		public MarqueeTextView childKeyTv;
		/** 子项内容. */
		public MarqueeTextView childValueTv;
	}

}
