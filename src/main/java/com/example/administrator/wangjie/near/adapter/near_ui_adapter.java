/*
 * Backs a list of near_ui_bean entries for the shizhefei MVC framework. notifyDataChanged replaces
 * or extends activityInfos, and getView binds each entry to a row built from near_ui_list. A row
 * shows a small image, a nickname, the rqz and kkz texts, a description, the distance rounded to
 * two places and a ViewFlipper of notice lines next to the laba icon. Taps open
 * merchant_commodityliebiaoActivity, open photoview_Activity with the first roll image, or pass
 * the row position to a ListItemClickListener. Rows are recycled through a ButterKnife-bound
 * ViewHolder kept in the view tag.
 */
package com.example.administrator.wangjie.near.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.near.bean.near_bean_rollImages;
import com.example.administrator.wangjie.near.bean.near_ui_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class near_ui_adapter  extends BaseAdapter implements IDataAdapter<List<near_ui_bean>> {

    /**
     * The row source read by getCount, getItem and the click handlers; within this class only
     * notifyDataChanged changes it.
     */
    private List<near_ui_bean> activityInfos = new ArrayList<>();
    private ArrayList<String> picList = new ArrayList<>();
    private List<String> paomadeng=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private static final String TAG = "6161";
    private LinearLayout moreView;
    private LinearLayout moreView2;
    private Request<String> request;
    private List<View> views=new ArrayList<>();

    public near_ui_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stays null until it is set; until then, taps on the small image are ignored.
     */
    private ListItemClickListener itemClickListener = null;
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of the tapped small image, so the receiver looks the item up
     * by index.
     */
    public interface ListItemClickListener {
        void onImageItemClick(int position);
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

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife fills the annotated fields
     * from the row view.
     */
    static
    class ViewHolder {
        @BindView(R.id.tubiao)
        ImageView image;
        @BindView(R.id.rqz)
        TextView rqz;
        @BindView(R.id.dianming)
        TextView dianming;
        @BindView(R.id.kangkaizhinum)
        TextView kangkaizhinum;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.image_1)
        ImageView image_1;
        @BindView(R.id.image_2)
        ImageView image_2;
        @BindView(R.id.image_3)
        ImageView image_3;
        @BindView(R.id.relat)
        RelativeLayout relat;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.upview2)
        ViewFlipper upview2;
        @BindView(R.id.xingdengji)
        RelativeLayout xingdengji;
        @BindView(R.id.laba)
        ImageView laba;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int posi, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when there is nothing to recycle; a recycled view is expected to
        // carry a ViewHolder in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.near_ui_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final near_ui_bean info_new = (near_ui_bean)getItem(posi);

        if (info_new != null) {
            // The small image is center cropped and rounded with radius 30, and a failed load
            // falls back to moren.
            Glide.with(context)
                    .load(info_new.getLittleImage())
                    .error(context.getResources().getDrawable(R.drawable.moren))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 30, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade()
                    .dontAnimate()
                    .into(holder.image);
            picList.add(info_new.getImage());
            holder.dianming.setText(info_new.getNickName());
            holder.rqz.setText(info_new.getRqz());
            holder.kangkaizhinum.setText(info_new.getKkz());
            if (info_new.getDesc()!=null){
                holder.desc.setText(info_new.getDesc());
            }

            Log.e(TAG, "getView: 公告的内容数前"+(info_new.getNotice() != null ? info_new.getNotice().size() : 0) );
            // Each notice becomes one inflated item_view2 line in the flipper. For example, two
            // notices add two child lines and make both the flipper and laba visible.
            if (info_new.getNotice() != null&&!info_new.getNotice().isEmpty()) {
                if (holder.upview2.getScrollBarSize()>0){
                    Log.i(TAG, "getView: 进入多个内容"+holder.upview2.getScrollBarSize());
                    holder.upview2.removeAllViews();

                }

                for (int j=0;j<info_new.getNotice().size();j++){
                    moreView2 = (LinearLayout) View.inflate(context, R.layout.item_view2, null);
                    TextView textView2 = (TextView) moreView2.findViewById(R.id.tv2);
                    textView2.setText(info_new.getNotice().get(j));
                    holder.upview2.addView(moreView2);
                }
                holder.upview2.setVisibility(View.VISIBLE);
                holder.laba.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space these views take, whether or not
                // there are notices.
                holder.upview2.setVisibility(View.INVISIBLE);
                holder.laba.setVisibility(View.INVISIBLE);

            }

            Log.e(TAG, "getView: 公告的内容数后"+(info_new.getNotice() != null ? info_new.getNotice().size() : 0) );

            // Rounds half up to two decimals for display, so 12.3456 shows as 12.35 and 5 shows as
            // 5.00.
            BigDecimal b = new BigDecimal(info_new.getDistance());
            holder.distance.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP)+"");

            // Listeners are set again on every bind, so a recycled row opens the item it now
            // shows.
            holder.relat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The opened activity receives the item's nickname, kkz, rqz, image and
                    // address, with its id passed as shopId.
                    Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                    intent.putExtra("nickName",info_new.getNickName());
                    intent.putExtra("kkz",info_new.getKkz());
                    intent.putExtra("rqz",info_new.getRqz());
                    intent.putExtra("image", info_new.getImage());
                    intent.putExtra("address", info_new.getAddress());
                    intent.putExtra("shopId",info_new.getId());
                    context.startActivity(intent);
                }
            });

            holder.image_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, photoview_Activity.class);
                    // Reads the first roll image at click time from the current list. With no
                    // roll images the tap does nothing.
                    if (activityInfos.get(posi).getRollImages() == null || activityInfos.get(posi).getRollImages().isEmpty()) {
                        return;
                    }
                    intent.putExtra("url",activityInfos.get(posi).getRollImages().get(0).getUrl());
                    context.startActivity(intent);

                }
            });

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes only the bound position, not the item itself.
                    if (null != itemClickListener) {
                        itemClickListener.onImageItemClick(posi);
                    }
                }
            });

        }
        return view;
    }

    @Override
    public void notifyDataChanged(List<near_ui_bean> datas, boolean isRefresh) {
        // A refresh empties the list first, while a load-more only appends. For example, 10 rows
        // plus a 10-item page gives 20, but a refresh with 10 items leaves 10.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(datas);
        // Redraws the list after the change, so getCount reports the new size.
        notifyDataSetChanged();
    }

    @Override
    public List<near_ui_bean> getData() {
        // Returns the adapter's own list rather than a copy, so changes made through it show after
        // the next notifyDataSetChanged.
        return activityInfos;
    }

}
