/*
 * Shows up to eight home categories in a RecyclerView, each as a name and a rounded-corner image
 * loaded with Glide from the category's image address. Binding reads listInfo by position, and a
 * tap opens commodity_ui_new_Activity with that category's id as "firstCatId" and the stored
 * city_id. setadapter replaces the list and city used by later binds and clicks.
 */
package com.example.administrator.wangjie.home.horizontal_RecyclerView.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_categories;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class horizontal_recycler_adapter extends RecyclerView.Adapter<horizontal_recycler_adapter.MyViewHolder> {
    List<home_categories> listInfo;
    private Context context;
    private List newList;
    private LayoutInflater inflater = null;
    private String city_id;

    /**
     * listInfo must not be null, because its size is logged straight away.
     */
    public horizontal_recycler_adapter(Context context, List<home_categories> listInfo, String city_id) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.city_id = city_id;
        Log.i("616161", "horizontal_recycler_adapter: "+listInfo.size());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_gridview_item, parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is final so the click listener below can capture it; it is the position at bind
        // time, not the holder's current position.
        holder.textView.setText(listInfo.get(position).getName());
        // The same wj2mr drawable is shown while loading and on failure, and corners are rounded
        // with a radius of 10 and no margin.
        Glide.with(context)
                .load(listInfo.get(position).getImage())
                .placeholder(R.drawable.wj2mr)
                .error(R.drawable.wj2mr)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, commodity_ui_new_Activity.class);
                // The list is read when the tap happens, so after setadapter a tap uses the new
                // list's entry at the bound position.
                intent.putExtra("firstCatId", listInfo.get(position).getId());
                intent.putExtra("city_id",city_id);
                context.startActivity(intent);

            }
        });
    }

    /*
     * 返回一共生成多少个tab_item
     * */
    @Override
    public int getItemCount() {
        // The count is capped at eight, so only the first eight categories are ever bound; 12
        // entries give subList(0, 8) and a count of 8, and 5 entries give 5. newList is rebuilt on
        // every call and is only used for this size.
        newList = listInfo.subList(0, Math.min(8, listInfo.size()));
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView relat;
        TextView textView;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in home_gridview_item, the layout inflated in
            // onCreateViewHolder.
            textView = (TextView) itemView.findViewById(R.id.gridview_text);
            imageView = (ImageView) itemView.findViewById(R.id.gridview_image);

        }





    }
    public void setadapter(List<home_categories> listInfo,String city_id){
        this.listInfo=listInfo;
        this.city_id=city_id;
    }
}
