/*
 * Shows a list of MultiItemEntity rows in a RecyclerView whose linear layout manager does not
 * scroll vertically, and picks a layout resource for each item type. initData must run first: it
 * installs the layout manager, builds the adapter through initAdapter, which passes the map from
 * initArray to RichAdapter, and routes row clicks to the onItemClick hook. The adapter field is
 * the state the methods share, and initHeaderView throws until initData has set it. Subclasses can
 * override onItemClick, initAdapter or initArray to change click handling, the adapter or the
 * choice of layouts.
 */
package com.selroria.libmodulebridge.view.rich;

import com.selroria.libmodulebridge.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class RichRecyclerView extends RecyclerView {
    /**
     * Each constructor funnels into the three-argument one, so the context field is set whichever
     * constructor is used.
     */
    public RichRecyclerView(Context context) {
        this(context, null);
    }

    public RichRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for initData, which builds the LinearLayoutManager from it.
        this.context = context;
    }

    protected Context context;

    /**
     * A second call replaces both the layout manager and the adapter, so a header set with
     * initHeaderView on the earlier adapter does not carry over. The data must be non-null because
     * initArray iterates it.
     */
    public void initData(List<MultiItemEntity> data) {
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops this view from scrolling vertically through its layout
                // manager, however many rows there are.
                return false;
            }
        });
        // The adapter is stored in the field before setAdapter, so initHeaderView and subclasses
        // work with the same adapter that is shown.
        adapter = initAdapter(data);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes each item the adapter returns is a MultiItemEntity, as the
                // items in the list passed to initData are.
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                // The qualifier is needed because inside the listener the name onItemClick refers
                // to the listener's own method, which takes different arguments.
                RichRecyclerView.this.onItemClick(entity, position);
            }
        });
    }

    public void initHeaderView(View headerView) {
        // Enforces call order: adapter stays null until initData runs, and the message says this
        // must be called after initData.
        if (adapter == null) {
            throw new IllegalStateException("该方法必须在initData之后调用！");
        }
        adapter.setHeaderView(headerView);
    }

    /**
     * Empty hook. Subclasses override it to react to a tapped row, and receive the item and the
     * position reported by the click listener.
     */
    protected void onItemClick(MultiItemEntity entity, int position) {
    }

    /**
     * Null until initData runs, then holds the adapter built by initAdapter.
     */
    protected MultiItemQuickAdapter adapter;

    /**
     * Override point for a different adapter. The default passes the list and the type-to-layout
     * map from initArray to RichAdapter.
     */
    protected MultiItemQuickAdapter initAdapter(List<MultiItemEntity> data) {
        return new RichAdapter(data, initArray(data));
    }

    /**
     * Builds a map from item type to layout resource id in a single pass over data. A type that
     * has no entry after the pass gets no layout from this map.
     */
    protected SparseIntArray initArray(List<MultiItemEntity> data) {
        SparseIntArray layoutResArray = new SparseIntArray();
        for (MultiItemEntity entity : data) {
            int itemType = entity.getItemType();
            // Skips types that are already mapped, so the first matching entity of a pair decides
            // both of its layouts, and custom ids on later entities of that pair are ignored.
            // Example: with types 10, 11 and 0 in that order and a SingleText first, type 10 puts
            // keys 10 and 11, type 11 is then skipped, and type 0 puts key 0.
            if (layoutResArray.indexOfKey(itemType) < 0) {
                // Types come in pairs n0 and n1. Whichever of the two is met first fills both
                // keys: n0 from customItemResId and n1 from customItemEditResId, each falling back
                // to a built-in layout when the custom id is 0. Types not listed as cases are left
                // unmapped.
                switch (itemType) {
                    // Only a GroupName fills key 0. A type-0 entity of another class adds nothing
                    // and leaves key 0 open for a later GroupName.
                    case 0:
                        // 组名
                        if (entity instanceof RichEntity.GroupName) {
                            layoutResArray.put(0, R.layout.item_group_name);
                        }
                        break;

                    // 单行文本
                    case 10:
                    case 11:
                        // The instanceof check ties each pair to one entity class, so an entity of
                        // another class that carries type 10 or 11 leaves both keys unset for now.
                        if (entity instanceof RichEntity.SingleText) {
                            layoutResArray.put(10, ((RichEntity.SingleText) entity).customItemResId != 0
                                                   ? ((RichEntity.SingleText) entity).customItemResId
                                                   : R.layout.item_single_text);
                            layoutResArray.put(11, ((RichEntity.SingleText) entity).customItemEditResId != 0
                                                   ? ((RichEntity.SingleText) entity).customItemEditResId
                                                   : R.layout.item_single_text_edit);
                        }
                        break;

                    // 多行文本
                    case 20:
                    case 21:
                        if (entity instanceof RichEntity.MultipleText) {
                            layoutResArray.put(20, ((RichEntity.MultipleText) entity).customItemResId != 0
                                                   ? ((RichEntity.MultipleText) entity).customItemResId
                                                   : R.layout.item_multiple_text);
                            layoutResArray.put(21, ((RichEntity.MultipleText) entity).customItemEditResId != 0
                                                   ? ((RichEntity.MultipleText) entity).customItemEditResId
                                                   : R.layout.item_multiple_text_edit);
                        }
                        break;

                    // 列表选择
                    case 30:
                    case 31:
                        if (entity instanceof RichEntity.SelectList) {
                            layoutResArray.put(30,
                                    ((RichEntity.SelectList) entity).customItemResId != 0
                                            ? ((RichEntity.SelectList) entity).customItemResId
                                            : R.layout.item_select_list);
                            layoutResArray.put(31,
                                    ((RichEntity.SelectList) entity).customItemEditResId != 0
                                            ? ((RichEntity.SelectList) entity).customItemEditResId
                                            : R.layout.item_select_list_edit);
                        }
                        break;

                    // 关联构件
                    case 40:
                    case 41:
                        if (entity instanceof RichEntity.Relation) {
                            // When no custom ids are given, both Relation keys default to the same
                            // edit layout.
                            layoutResArray.put(40,
                                    ((RichEntity.Relation) entity).customItemResId != 0
                                            ? ((RichEntity.Relation) entity).customItemResId
                                            : R.layout.item_relation_edit);
                            layoutResArray.put(41,
                                    ((RichEntity.Relation) entity).customItemEditResId != 0
                                            ? ((RichEntity.Relation) entity).customItemEditResId
                                            : R.layout.item_relation_edit);
                        }
                        break;

                    // 语音录制
                    case 50:
                    case 51:
                        if (entity instanceof RichEntity.Record) {
                            // Record uses one default layout for both keys, so only custom ids can
                            // make the two keys differ.
                            layoutResArray.put(50,
                                    ((RichEntity.Record) entity).customItemResId != 0
                                            ? ((RichEntity.Record) entity).customItemResId
                                            : R.layout.item_record);
                            layoutResArray.put(51,
                                    ((RichEntity.Record) entity).customItemEditResId != 0
                                            ? ((RichEntity.Record) entity).customItemEditResId
                                            : R.layout.item_record);
                        }
                        break;

                    // 时间选择
                    case 60:
                    case 61:
                        if (entity instanceof RichEntity.Date) {
                            // Date has no default layouts of its own and reuses the select-list
                            // display and edit pair.
                            layoutResArray.put(60,
                                    ((RichEntity.Date) entity).customItemResId != 0
                                            ? ((RichEntity.Date) entity).customItemResId
                                            : R.layout.item_select_list);
                            layoutResArray.put(61,
                                    ((RichEntity.Date) entity).customItemEditResId != 0
                                            ? ((RichEntity.Date) entity).customItemEditResId
                                            : R.layout.item_select_list_edit);
                        }
                        break;

                    // 附件
                    case 70:
                    case 71:
                        if (entity instanceof RichEntity.Attachment) {
                            layoutResArray.put(70,
                                    ((RichEntity.Attachment) entity).customItemResId != 0
                                            ? ((RichEntity.Attachment) entity).customItemResId
                                            : R.layout.item_attachment);
                            layoutResArray.put(71,
                                    ((RichEntity.Attachment) entity).customItemEditResId != 0
                                            ? ((RichEntity.Attachment) entity).customItemEditResId
                                            : R.layout.item_attachment);
                        }
                        break;

                    // BEDoc 文档
                    case 80:
                    case 81:
                        if (entity instanceof RichEntity.BEDoc) {
                            layoutResArray.put(80,
                                    ((RichEntity.BEDoc) entity).customItemResId != 0
                                            ? ((RichEntity.BEDoc) entity).customItemResId
                                            : R.layout.item_bedoc);
                            layoutResArray.put(81,
                                    ((RichEntity.BEDoc) entity).customItemEditResId != 0
                                            ? ((RichEntity.BEDoc) entity).customItemEditResId
                                            : R.layout.item_bedoc);
                        }
                        break;

                    // 通讯录联系人
                    case 90:
                    case 91:
                        if (entity instanceof RichEntity.Person) {
                            layoutResArray.put(90,
                                    ((RichEntity.Person) entity).customItemResId != 0
                                            ? ((RichEntity.Person) entity).customItemResId
                                            : R.layout.item_person);
                            layoutResArray.put(91,
                                    ((RichEntity.Person) entity).customItemEditResId != 0
                                            ? ((RichEntity.Person) entity).customItemEditResId
                                            : R.layout.item_person_edit);
                        }
                        break;

                    // 数字文本
                    case 110:
                    case 111:
                        if (entity instanceof RichEntity.NumberText) {
                            // NumberText reuses the single-text layout for display and has its own
                            // default layout for the edit key.
                            layoutResArray.put(110,
                                    ((RichEntity.NumberText) entity).customItemResId != 0
                                            ? ((RichEntity.NumberText) entity).customItemResId
                                            : R.layout.item_single_text);
                            layoutResArray.put(111,
                                    ((RichEntity.NumberText) entity).customItemEditResId != 0
                                            ? ((RichEntity.NumberText) entity).customItemEditResId
                                            : R.layout.item_num_text_edit);
                        }
                        break;

                    // 多选框
                    case 120:
                    case 121:
                        if(entity instanceof RichEntity.CheckBox) {
                            layoutResArray.put(120,
                                    ((RichEntity.CheckBox) entity).customItemResId != 0
                                            ? ((RichEntity.CheckBox) entity).customItemResId
                                            : R.layout.item_checkbox);
                            layoutResArray.put(121,
                                    ((RichEntity.CheckBox) entity).customItemEditResId != 0
                                            ? ((RichEntity.CheckBox) entity).customItemEditResId
                                            : R.layout.item_checkbox_edit);
                        }
                        break;

                    // 拍照控件
                    case 130:
                    case 131:
                        if(entity instanceof RichEntity.Photo) {
                            layoutResArray.put(130,
                                    ((RichEntity.Photo) entity).customItemResId != 0
                                            ? ((RichEntity.Photo) entity).customItemResId
                                            : R.layout.item_photo);
                            layoutResArray.put(131,
                                    ((RichEntity.Photo) entity).customItemEditResId != 0
                                            ? ((RichEntity.Photo) entity).customItemEditResId
                                            : R.layout.item_photo);
                        }

                        // This is the last case. Any type not listed in the switch passes through
                        // it without adding an entry.
                        break;
                }
            }
        }
        // Every paired case puts both of its keys at once, so a key from a pair is never present
        // without its partner. Key 0 stands alone.
        return layoutResArray;
    }
}
