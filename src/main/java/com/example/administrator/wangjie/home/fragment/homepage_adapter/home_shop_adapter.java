/*
 * Fills a RecyclerView with recommended shops, one near_my_gridview_list row per
 * home_recommendShops entry. Each row loads the shop image and shows the description, name and
 * product name, and tapping the row opens merchant_commodityliebiaoActivity for that shop. The
 * list is held by reference, so it must be non-null, and the caller must notify the adapter after
 * changing it.
 */
package com.example.administrator.wangjie.home.fragment.homepage_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_recommendShops;
import com.example.administrator.wangjie.home.commmon.RoundTransform;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class home_shop_adapter extends RecyclerView.Adapter<home_shop_adapter.ViewHolder> {
    private Context context;
    private List<home_recommendShops> mNewsList;
    public home_shop_adapter(Context context, List<home_recommendShops> newsList) {
        this.context = context;
        this.mNewsList = newsList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.near_my_gridview_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final home_recommendShops shops = mNewsList.get(position);
        // A null entry leaves the recycled row with its previous image, texts and click listener.
        if (shops != null) {
            // Picasso fetches the image asynchronously, scales it to fill the view with a center
            // crop and passes it through RoundTransform with 20 as its argument; noFade skips the
            // fade-in animation.
            Picasso.with(context).load(shops.getImage()).noFade().fit().centerCrop().transform(new RoundTransform(20)).
                    into(holder.image);
            holder.price.setText(shops.getDesc());
            holder.shop_name.setText(shops.getName());
            holder.title.setText(shops.getProductName());
            holder.Linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                    // The position captured at bind time is looked up again when the row is
                    // tapped, and the shop's pageId is sent under the extra key shopId.
                    intent.putExtra("shopId", mNewsList.get(position).getPageId());
                    context.startActivity(intent);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mNewsList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView  price, title, shop_name;
        RelativeLayout Linear;
        public ViewHolder(View convertView) {
            super(convertView);
            image = (ImageView) convertView.findViewById(R.id.image);
            price = (TextView) convertView.findViewById(R.id.price);
            title = (TextView) convertView.findViewById(R.id.title);
            Linear = (RelativeLayout) convertView.findViewById(R.id.Linear);
            shop_name = (TextView) convertView.findViewById(R.id.shop_name);
        }
    }

}
