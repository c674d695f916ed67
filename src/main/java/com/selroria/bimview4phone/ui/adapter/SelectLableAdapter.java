/*
 * Lists document tags in a list, with a check image for tags already selected, edit and delete
 * buttons, and the search keyword highlighted in each name. updateData filters a copy of the given
 * tags by keyword, ignoring case, and hands the result to the adapter, so convert then binds only
 * the matching tags. Edit and delete taps go to the registered callback, and this adapter changes
 * no tag itself.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.DocTagEntity;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectLableAdapter extends QuickAdapter<DocTagEntity.TagInfo>{

    private String keyWord;

    private OnAdapterCallback callback;

    private List<DocTagEntity.TagInfo> selectTags = new ArrayList<>();

    public SelectLableAdapter(Context context, int layoutResId, List<DocTagEntity.TagInfo> data, List<DocTagEntity.TagInfo> selectTags) {
        super(context, layoutResId, data);
        // Keeps the caller's list itself, so tags the caller later adds or removes change the
        // check image on the next bind.
        this.selectTags = selectTags;
    }

    public void setAdapterCallback(OnAdapterCallback callback){
        this.callback = callback;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final DocTagEntity.TagInfo tagInfo) {
        ImageView lableCheckIv = (ImageView)helper.getView(R.id.label_check);
        TextView lableName = (TextView)helper.getView(R.id.label_tv);
        // The plain name is set first because setHTMLText leaves the text untouched when the
        // keyword does not match, and a recycled row would otherwise show an old name.
        lableName.setText(tagInfo.tagName);
        setHTMLText(lableName,keyWord,tagInfo.tagName);
        // Selection is tested with contains, so it relies on how TagInfo compares for equality.
        if(selectTags.contains(tagInfo))
            lableCheckIv.setImageResource(R.drawable.pictures_selected);
        else
            lableCheckIv.setImageResource(R.drawable.picture_unselected);

        helper.setOnClickListener(R.id.edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) callback.onLableEdit(tagInfo);
            }
        });

        helper.setOnClickListener(R.id.delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) callback.onLableDelete(tagInfo);
            }
        });
    }

    public void updateData(String key,List<DocTagEntity.TagInfo> data){
        // Filters a copy so the caller's list is never changed by the removals below.
        List<DocTagEntity.TagInfo> tempData = new ArrayList<>();
        tempData.addAll(data);
        // The key must not be null. An empty key keeps every tag; e.g. key "Wall" with tags "wall
        // A" and "Door" keeps only "wall A".
        keyWord = key.toLowerCase();
        for(Iterator<DocTagEntity.TagInfo> iterator = tempData.iterator() ; iterator.hasNext();){
            DocTagEntity.TagInfo tagInfo = iterator.next();
            if(!TextUtils.isEmpty(keyWord) && !tagInfo.tagName.toLowerCase().contains(keyWord)){
                iterator.remove();
            }
        }
        replaceAll(tempData);
    }

    /**
     * Same highlight rule as convert's plain text: no keyword shows the name, and a match splits
     * it into the part before, the colored match and the rest, each HTML-encoded.
     */
    private void setHTMLText(TextView textView,String keyWord,String name){
        if(keyWord == null || keyWord.isEmpty()){
            textView.setText(name);
        }
        else{
            String stateNameTemp = name.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();
            if(stateNameTemp.contains(keyWordTemp)){
                int index = stateNameTemp.indexOf(keyWordTemp);
                int length = keyWordTemp.length();
                Spanned temp = Html.fromHtml(TextUtils.htmlEncode(name.substring(0,index))
                        + "<font color=#FF3F71>" + TextUtils.htmlEncode(name.substring(index,index
                        + length)) + "</font>" + TextUtils.htmlEncode(name.substring(index + length,
                        name.length())));
                textView.setText(temp);
            }
        }
    }

    public interface OnAdapterCallback{

        void onLableEdit(DocTagEntity.TagInfo tagInfo);

        void onLableDelete(DocTagEntity.TagInfo tagInfo);
    }

}
