/*
 * Feeds a list view with review entries: shop, product name, price and standard, score text,
 * review text, creation time, the product picture and the first review picture. Pages arrive
 * through notifyDataChanged into one backing list read by getCount, getItem and getView. getView
 * reuses recycled rows through a holder kept in the view tag, and loads both images with Glide
 * using disk caching, a centre crop and rounded corners of radius 10.
 */
package com.example.administrator.wangjie.me.activity.adapter;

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
import com.example.administrator.wangjie.me.activity.bean.me_pingjia_bean;
import com.example.administrator.wangjie.me.activity.bean.me_pingjia_images_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Function : listView的适配
 */

public class me_pingjia_adapter extends BaseAdapter implements IDataAdapter<List<me_pingjia_bean>> {
    private Context context;
    /**
     * Backing list shared by all adapter methods and returned as-is by getData.
     */
    private List<me_pingjia_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private Request<String> request;
    private static final String TAG = "6161";

    public me_pingjia_adapter(Context context) {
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
        // The position is the id, so ids shift when the list is refreshed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        me_pingjia_adapter.ViewHolder holder;
        // Rows are inflated only when none is recycled; the holder stored in the tag saves
        // repeated view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.me_pingjia_list, null);
            holder = new me_pingjia_adapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (me_pingjia_adapter.ViewHolder) view.getTag();
        }

        me_pingjia_bean infor = (me_pingjia_bean) getItem(i);
        // A null entry leaves every view showing what the recycled row last held.
        if (infor != null) {
            // The product picture has no error image set, unlike the list in
            // guanzhudianpu_adapter.
            Glide.with(context)
                    .load(infor.getProductImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.tupian);

            // The first review image loads only when there is at least one image; with none,
            // tupiam2 keeps whatever the recycled row showed. A null list throws.
            if (infor.getImages().size() > 0) {
                Glide.with(context)
                        .load(infor.getImages().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .into(holder.tupiam2);
            }
            // Every text field is rewritten on each bind, so recycled rows never keep old text for
            // a non-null entry.
            holder.dianming.setText(infor.getShopName());
            holder.qian.setText(infor.getProductPrice());
            holder.scoreStr.setText(infor.getScoreStr());
            holder.name.setText(infor.getProductName());
            holder.xinghao.setText(infor.getProductStandard());
            holder.pingjia.setText(infor.getContent());
            holder.time.setText(infor.getCreateDate());
        }

        return view;
    }

    @Override
    public void notifyDataChanged(List<me_pingjia_bean> me_pingjia_beans, boolean isRefresh) {
        // A refresh replaces the contents; otherwise the new page is appended. For example, 10
        // rows plus a page of 10 gives 20, while a refresh with 10 gives 10.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(me_pingjia_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<me_pingjia_bean> getData() {
        // Returns the live backing list, not a copy.
        return activityInfos;
    }

    /**
     * Filled by ButterKnife.bind through the generated binding class, so me_pingjia_list must
     * contain all nine ids.
     */
    static class ViewHolder {
        @BindView(R.id.dianming)
        TextView dianming;
        @BindView(R.id.qian)
        TextView qian;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tupian)
        ImageView tupian;
        @BindView(R.id.scoreStr)
        TextView scoreStr;
        @BindView(R.id.xinghao)
        TextView xinghao;
        @BindView(R.id.pingjia)
        TextView pingjia;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tupiam2)
        ImageView tupiam2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
