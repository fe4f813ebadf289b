/*
 * Shows ExpertList_bean items in a RecyclerView, one mycollect_item row per item, where each row
 * displays only the item's seeNumberContent text.
 */
package com.example.administrator.wangjie.home.fragment.homepage_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;

import java.util.List;

public class MyExpertAdapterNew_adapter extends RecyclerView.Adapter<MyExpertAdapterNew_adapter.ViewHolder> {
    private Context context;
    private List<ExpertList_bean> mNewsList;
    public MyExpertAdapterNew_adapter(Context context, List<ExpertList_bean> newsList) {
        this.context = context;
        this.mNewsList = newsList;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.mycollect_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExpertList_bean list_bean = mNewsList.get(position);

        // A null entry sets no text, so its row keeps whatever text the recycled holder last
        // showed.
        if (list_bean != null) {
            holder.price.setText(list_bean.getSeeNumberContent());
        }

    }


    @Override
    public int getItemCount() {
        // The constructor's list is held by reference and must be non-null, since size() is called
        // on it directly; later changes appear only after the caller notifies the adapter.
        return mNewsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView  price, title, shop_name;
        RelativeLayout Linear;

        public ViewHolder(View convertView) {
            super(convertView);
            // Only seeNumberContent_text is looked up here, so image, title, shop_name and Linear
            // stay null until assigned.
            price = (TextView) convertView.findViewById(R.id.seeNumberContent_text);
        }
    }

}
