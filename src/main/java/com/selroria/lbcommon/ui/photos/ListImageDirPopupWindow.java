/*
 * Shows the media folders of the photo chooser in a popup built on the given layout. DirAdapter
 * fills the ListView id_list_dir, building each row in code through ItemViews and reusing rows
 * through the view tag. A row click hands the folder at that position to the OnImageDirSelected
 * callback, if one is set. datas is read directly, not copied, so the list shows its contents
 * whenever the adapter draws.
 */
package com.selroria.lbcommon.ui.photos;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selroria.lbcommon.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

/**
 * Drop-down list of the media folders in the photo chooser: cover image, folder name and count.
 * Picking a folder is reported through {@link OnImageDirSelected}.
 */
public class ListImageDirPopupWindow extends PopupWindow {

    public interface OnImageDirSelected {
        void selected(ImageFloder floder);
    }

    private final List<ImageFloder> datas;
    private OnImageDirSelected onImageDirSelected;

    /**
     * @param convertView the list_dir layout, holding the ListView id_list_dir
     */
    public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas, View convertView) {
        // The last argument makes the window focusable, so it takes key and touch input while
        // shown.
        super(convertView, width, height, true);
        this.datas = datas;
        // A background is needed for a touch outside the window to dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);

        // The layout must contain id_list_dir, or the adapter call below throws a
        // NullPointerException.
        ListView listView = (ListView) convertView.findViewById(R.id.id_list_dir);
        listView.setAdapter(new DirAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks made before setOnImageDirSelected is called are ignored.
                if (onImageDirSelected != null) {
                    // The adapter's positions are list indexes, so position picks the same folder
                    // the row shows.
                    onImageDirSelected.selected(ListImageDirPopupWindow.this.datas.get(position));
                }
            }
        });
    }

    public void setOnImageDirSelected(OnImageDirSelected onImageDirSelected) {
        this.onImageDirSelected = onImageDirSelected;
    }

    private class DirAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows an empty popup; getItem and getView are then never called.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViews views;
            // A row is built once and its ItemViews kept in the tag, so recycled rows only get new
            // texts and image.
            if (convertView == null) {
                views = new ItemViews(parent.getContext());
                convertView = views.root;
                convertView.setTag(views);
            } else {
                views = (ItemViews) convertView.getTag();
            }
            ImageFloder floder = datas.get(position);
            views.name.setText(floder.name);
            // The count gets the counter "张" appended; a folder with 12 items shows "12张".
            views.count.setText(floder.count + "张");
            // The placeholder is set first because a recycled row may still show the previous
            // folder's cover; it stays when there is no first image.
            views.cover.setImageResource(R.drawable.ic_dir);
            if (floder.firstImagePath != null) {
                // wrap prefixes the path with the file scheme the image loader needs for local
                // files.
                ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(floder.firstImagePath), views.cover);
            }
            return convertView;
        }
    }

    private static class ItemViews {
        final LinearLayout root;
        final ImageView cover;
        final TextView name;
        final TextView count;

        ItemViews(Context context) {
            // Sizes are given in dp and turned into pixels; 10dp at density 2.0 gives 20px.
            int padding = dp(context, 10);
            int coverSize = dp(context, 60);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            root.setBackgroundColor(Color.WHITE);

            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(cover, new LinearLayout.LayoutParams(coverSize, coverSize));

            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setSingleLine(true);
            // Width 0 with weight 1 lets the name take all remaining width, which pushes the count
            // to the right end of the row.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = padding;
            root.addView(name, nameParams);

            count = new TextView(context);
            count.setTextColor(Color.GRAY);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            root.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(Context context, int value) {
            // The cast truncates; 10dp at density 1.33 gives 13.3, stored as 13.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
