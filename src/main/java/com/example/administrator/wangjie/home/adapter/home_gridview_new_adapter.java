/*
 * Feeds a grid with category cells, each showing a rounded, center-cropped image and a name. Data
 * arrives only through notifyDataChanged, which either replaces or extends the internal list and
 * then asks the grid to redraw. getCount, getItem and getView all read that same list. Each cell's
 * views are found once through ButterKnife in ViewHolder and reused through the view's tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_categories;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_gridview_new_adapter extends BaseAdapter implements IDataAdapter<List<home_categories>> {
    private LayoutInflater inflater =null;
    private Context context;
    /**
     * Starts empty and is owned by the adapter; entries are added only through notifyDataChanged.
     */
    private List<home_categories> activityInfos = new ArrayList<>();
    private static final String TAG = "6161";
    private Request<String> request;
    public home_gridview_new_adapter(Context context, List<home_categories> gridView) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh cell is inflated and its holder stored as the tag, while a recycled cell takes
        // its holder back from the tag, so view lookups happen once per cell.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.home_gridview_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        home_categories appInfo =(home_categories)getItem(index);
        if (appInfo != null) {
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk. The
            // image is cropped to fill the view, then all corners are rounded with radius 10 and
            // margin 0.
            Glide.with(context).load(appInfo.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.image);
            holder.name.setText(appInfo.getName());
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<home_categories> shangjia_beans, boolean isRefresh) {
        // A refresh drops old items first, so the new list replaces them. Otherwise the items are
        // appended: 10 shown items plus 8 new ones gives getCount 18.
        if (isRefresh){
            activityInfos.clear();
        }
        // addAll throws on a null list, so callers must pass an empty list when there is nothing
        // to add.
        activityInfos.addAll(shangjia_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<home_categories> getData() {
        // Returns the live list rather than a copy, so a caller's changes reach the grid after the
        // next notifyDataSetChanged.
        return activityInfos;
    }
    /**
     * Holds the two views of one cell; ButterKnife.bind fills the annotated fields when the holder
     * is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.gridview_image)
        ImageView image;
        @BindView(R.id.gridview_text)
        TextView name;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
