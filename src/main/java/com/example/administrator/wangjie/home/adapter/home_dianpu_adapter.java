/*
 * Lists shops (dianpu_bean) pushed in page by page through IDataAdapter.notifyDataChanged. A
 * refresh first empties the held list, and other calls append. Each row shows the shop's icon,
 * nickname, rqz and kkz values and up to three pictures from its rollImages list. Tapping the
 * row's RelativeLayout opens merchant_commodityliebiaoActivity with the shop's details as intent
 * extras. Rows are recycled through a ButterKnife-bound ViewHolder kept as the view tag, so each
 * getView must rewrite or clear everything a row displays.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
import com.example.administrator.wangjie.home.bean.rollImages_list;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_dianpu_adapter extends BaseAdapter implements IDataAdapter<List<dianpu_bean>> {
    private LayoutInflater inflater;
    private Context context;
    private Request<String> request;
    /**
     * Owned by the adapter and starts empty. getData hands out this same instance.
     */
    private List<dianpu_bean> activityInfos = new ArrayList<>();
    private static final String TAG = "6161";
    public home_dianpu_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_dianpu_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener created below can capture the shop shown in this
        // row.
        final dianpu_bean info_new = (dianpu_bean) getItem(position);
        // This local shadows the field of the same name. It holds the shop's roll images, not the
        // adapter's shop list, and it is null when the shop itself is null.
        final List<rollImages_list> activityInfos = info_new != null ? info_new.getRollImages() : null;
        // For a null shop nothing is rebound, so the recycled row keeps its previous texts, images
        // and click listener.
        if (info_new != null) {
            // The error drawable is passed as a Drawable from resources rather than as a resource
            // id. DiskCacheStrategy.ALL caches both the source and the processed image.
            Glide.with(context).load(info_new.getLittleImage())
                    .error(context.getResources().getDrawable(R.drawable.moren))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .centerCrop()
                    .into(holder.image);
            holder.dianming.setText(info_new.getNickName());
            holder.rqz.setText(info_new.getRqz());
            holder.kangkaizhinum.setText(info_new.getKkz());

            // A new listener replaces the recycled row's old one on every bind, so a tap always
            // opens the shop this row now shows.
            holder.relat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,merchant_commodityliebiaoActivity.class);
                    // The receiving activity can read these six values only under these exact
                    // keys.
                    intent.putExtra("shopId",info_new.getId());
                    intent.putExtra("nickName",info_new.getNickName());
                    intent.putExtra("kkz",info_new.getKkz());
                    intent.putExtra("rqz",info_new.getRqz());
                    intent.putExtra("image",info_new.getImage());
                    intent.putExtra("address",info_new.getAddress());
                    context.startActivity(intent);
                }
            });
            // Needs more than two images (at least three); with fewer, the three thumbnails are
            // cleared so a recycled row does not keep the previous shop's pictures.
            if (activityInfos!=null && activityInfos.size()>2){
                // Only indexes 0, 1 and 2 are used. With five roll images, the first three fill
                // image_1 to image_3 and the last two are not shown.
                Glide.with(context).load(activityInfos.get(0).getUrl())
                        .error(context.getResources().getDrawable(R.drawable.moren))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .centerCrop()
                        .into(holder.image_1);
                Glide.with(context).load(activityInfos.get(1).getUrl())
                        .error(context.getResources().getDrawable(R.drawable.moren))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .centerCrop()
                        .into(holder.image_2);
                Glide.with(context).load(activityInfos.get(2).getUrl())
                        .error(context.getResources().getDrawable(R.drawable.moren))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .centerCrop()
                        .into(holder.image_3);
            } else {
                // Glide.clear cancels any load still pending for each thumbnail. Without it, a
                // late result for an earlier shop could land in this row after the images are
                // blanked.
                Glide.clear(holder.image_1);
                Glide.clear(holder.image_2);
                Glide.clear(holder.image_3);
                holder.image_1.setImageDrawable(null);
                holder.image_2.setImageDrawable(null);
                holder.image_3.setImageDrawable(null);
            }

        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<dianpu_bean> data, boolean isRefresh) {
        // Example: holding 10 shops, a refresh with 10 new ones leaves 10, while a load-more with
        // 10 leaves 20.
        if (isRefresh) {
            activityInfos.clear();
        }
        // A null data list makes ArrayList.addAll throw NullPointerException.
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<dianpu_bean> getData() {
        return activityInfos;
    }

    static class ViewHolder {
        @BindView(R.id.tubiao)
        ImageView image;
        @BindView(R.id.rqz)
        TextView rqz;
        @BindView(R.id.dianming)
        TextView dianming;
        @BindView(R.id.kangkaizhinum)
        TextView kangkaizhinum;
        @BindView(R.id.image_1)
        ImageView image_1;
        @BindView(R.id.image_2)
        ImageView image_2;
        @BindView(R.id.image_3)
        ImageView image_3;
        @BindView(R.id.relat)
        RelativeLayout relat;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
