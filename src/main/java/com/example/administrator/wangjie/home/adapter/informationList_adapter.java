/*
 * Shows news items in a RecyclerView. Each row holds a title, a creation time, a rounded image and
 * an optional tag, and tapping it opens courierRuleActivity with the item's url and id. The list
 * comes from the constructor and can be swapped with setadapter; onBindViewHolder and getItemCount
 * read whichever list is current.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.home.bean.informationList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class informationList_adapter extends RecyclerView.Adapter<informationList_adapter.MyViewHolder>  {
    private List newList;
    private LayoutInflater inflater = null;
    private Context context;
    private String city_id;
    List<informationList_bean> listInfo;
    /**
     * Stores the caller's list as given; a null list is accepted and counts as zero items.
     */
    public informationList_adapter(Context context, List<informationList_bean> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.informationlist_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(listInfo.get(position).getTitle());
        holder.time.setText(listInfo.get(position).getCreateTime());
        // crossFade fades the image in, and the bitmap gets all four corners rounded with radius
        // 10 and no margin.
        Glide.with(context).load(listInfo.get(position).getImage())
                .crossFade()
                .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(holder.imageView);
        // The tag view is set explicitly to VISIBLE or GONE each time, because a recycled holder
        // would otherwise keep the previous row's visibility.
        if (!DataUtil.isEmpty(listInfo.get(position).getTag())){
            holder.tag_text.setText(listInfo.get(position).getTag());
            holder.tag_text.setVisibility(View.VISIBLE);
        }else {
            holder.tag_text.setVisibility(View.GONE);
        }
        // The listener captures position and reads listInfo only when tapped, so it uses whatever
        // entry sits at that index at that moment.
        holder.RelativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, courierRuleActivity.class);
                // The url goes under "post", a fixed title under "name", and the item's id under
                // "id".
                intent.putExtra("post",listInfo.get(position).getUrl());
                intent.putExtra("name","资讯");
                intent.putExtra("id",listInfo.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return listInfo == null ? 0 : listInfo.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView time,title;
        ImageView imageView;
        RelativeLayout RelativeLayout1;
        TextView tag_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.time);
            title=itemView.findViewById(R.id.title);
            imageView=itemView.findViewById(R.id.imageView);
            RelativeLayout1=itemView.findViewById(R.id.RelativeLayout);
            tag_text=itemView.findViewById(R.id.tag_text);
        }
    }
    /**
     * Replaces the list and stores city_id without calling notifyDataSetChanged, so the caller
     * must call it for rows to update.
     */
    public void setadapter(List<informationList_bean> list1 , String city_id){
        this.listInfo = list1;
        this.city_id = city_id;
    }
}
