/*
 * Binds one ProblemAppendExtra per list row: the row frame and both count badges are tinted with
 * the entry's marker color, and the card is set to white. The entry's name and its priority-1
 * unresolved and newly added counts fill the text fields, labelled with the cached display name
 * for priority key "1".
 */
package com.selroria.libboss.ui.adapter;

import com.selroria.libboss.R;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.ProblemEntity;

import java.util.List;

public class AttentionAdapter extends QuickAdapter<ProblemEntity.ProblemAppendExtra> {

    public AttentionAdapter(int layoutResId,
                            List<ProblemEntity.ProblemAppendExtra> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProblemEntity.ProblemAppendExtra datas) {
        RelativeLayout parent = (RelativeLayout) baseViewHolder.getView(R.id.parent_attention_item);
        RelativeLayout card = (RelativeLayout) baseViewHolder.getView(R.id.card_attention_item);
        TextView textViewFirstCount = (TextView) baseViewHolder.getView(R.id.text_attention_first_count);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so markerColor
        // must be a valid color string such as "#RRGGBB". mutate() gives these backgrounds their
        // own drawable state, so tinting one row does not recolor other views built from the same
        // drawable resource.
        TextView textViewFirstNew = (TextView) baseViewHolder.getView(R.id.text_attention_first_new);
        ((GradientDrawable) parent.getBackground().mutate()).setColor(Color.parseColor(datas.markerColor));
        ((GradientDrawable) card.getBackground()).setColor(Color.WHITE);
        ((GradientDrawable) textViewFirstCount.getBackground().mutate()).setColor(Color.parseColor(datas.markerColor));
        ((GradientDrawable) textViewFirstNew.getBackground().mutate()).setColor(Color.parseColor(datas.markerColor));
        // Both counts use the same mapping. 0 shows a placeholder text, anything above 999 is
        // capped (1200 → "999+"), and other values show as they are (42 → "42").
        baseViewHolder.setText(R.id.text_attention_item,datas.markerName)
                .setText(R.id.text_attention_first_count,datas.priority1Count == 0? "暂无":datas.priority1Count > 999? "999+":String.valueOf(datas.priority1Count))
                .setText(R.id.text_attention_first_new,datas.priority1Append== 0? "暂无":datas.priority1Append > 999? "999+":String.valueOf(datas.priority1Append))
                .setText(R.id.text_attention_first_count_describe,"未处理（"+ ProblemCache.instance().getPriorityName("1")+"）")
                .setText(R.id.text_attention_first_new_describe,"新增（"+ ProblemCache.instance().getPriorityName("1")+"）");
    }
}
