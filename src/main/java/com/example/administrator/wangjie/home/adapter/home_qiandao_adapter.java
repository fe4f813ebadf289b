/*
 * Shows home_qiandao_bean_list entries in a recycler list through the shared BaseRecyclerAdapter.
 * Each row's content and time go into two text views of the layout id given to the constructor.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.home.bean.home_qiandao_bean_list;

import java.util.List;

public class home_qiandao_adapter extends BaseRecyclerAdapter<home_qiandao_bean_list> {
    public home_qiandao_adapter(Context context, List<home_qiandao_bean_list> dates, int layoutId) {
        super(context, dates, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, home_qiandao_bean_list item, int position, boolean isScrolling, int checkFlag, int clickFlag) {
        // Only the item's content and time are used; position, the scrolling flag and both flag
        // arguments are ignored.
        holder.setText(R.id.tv_type,item.getContent());
        holder.setText(R.id.tv_item,item.getTime());
    }
}
