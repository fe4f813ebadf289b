/*
 * Builds the cart's outer list, one row per shop, each row showing the shop name above a nested
 * MyListView of that shop's products. Every bind makes a new shop_new_listview_adapter over the
 * shop's product list, so checkbox state survives only through the product beans' checked flags.
 * shop_all and shop_all_no set that flag on every product in every shop, post one event per
 * product, then redraw, which rebuilds the inner adapters from the new flags. A trailing view is
 * shown only under the last shop.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.minus_shopping_full_choose_bean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shopping_full_choose_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 购物车 (新，大的ListView,里面的小的ListView有全选和反选)
 */
public class shopping_adapter extends BaseAdapter {

    LayoutInflater inflater = null;
    /**
     * Shops in display order; the products inside each are the same bean objects the inner
     * adapters read and change.
     */
    List<shopping_counts_bean> listInfo;
    private Context context;
    private boolean checked;
    private String price;
    private String full_choose;
    private List<String> checked_list = new ArrayList<>();
    private List<String> bean_list = new ArrayList<>();
    private int posint;
    private HashSet<Integer> set;
    private int ppppp;
    private List<shopping_counts_shop_bean> datalist;
    private List<String> list_price;


    public shopping_adapter(Context context, List<shopping_counts_bean> listInfo, String full_choose) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }


    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int i) {

        return listInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.shopping_counts, null);
            holder = new ViewHolder();
            holder.dianming = (TextView) convertView.findViewById(R.id.dianming);
            holder.my_listView = (MyListView) convertView.findViewById(R.id.my_listView);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        shopping_counts_bean shopping_counts_bean = listInfo.get(position);

        holder.dianming.setText(shopping_counts_bean.getShopName());

        // The whole shop list is handed in as the inner adapter's outer list, which only its
        // initData uses.
        shop_new_listview_adapter adapter = new shop_new_listview_adapter(context, listInfo.get(position).getProducts(), holder.my_listView, listInfo);
        holder.my_listView.setAdapter(adapter);
        // Multiple choice lets several product rows in one shop be marked at once.
        holder.my_listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Only the last shop shows the extra view, e.g. with 3 shops only position 2; the others
        // hide it with GONE so it takes no space.
        if (position == listInfo.size() - 1) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }
        return convertView;
    }


    //全选
    public void shop_all() {
        for (int i = 0; i < listInfo.size(); i++) {
            for (int j = 0; j < listInfo.get(i).getProducts().size(); j++) {
                Log.i(TAG, "数目总长度 " + listInfo.get(i).getProducts().size());
                // Products that were already checked are set again, and get an event posted again
                // as well.
                listInfo.get(i).getProducts().get(j).checked = true;

                Log.i(TAG, "shop_all: 全部选中的数量是" + listInfo.get(i).getProducts().size());
                // The event carries the product's unit price as returned by getPrice (not
                // multiplied by count), its cart id, and the size of that shop's product list, not
                // the cart-wide total.
                EventBus.getDefault().post(new shopping_full_choose_bean(listInfo.get(i).getProducts().get(j).getPrice(), listInfo.get(i).getProducts().get(j).getCartId(), listInfo.get(i).getProducts().size()));

            }
        }
        // The redraw makes a fresh inner adapter for each shop row, which then reads the updated
        // flags.
        notifyDataSetChanged();
    }

    public void shop_all_no() {
        for (int i = 0; i < listInfo.size(); i++) {
            for (int j = 0; j < listInfo.get(i).getProducts().size(); j++) {
                Log.i(TAG, "数目总长度 " + listInfo.get(i).getProducts().size());
                listInfo.get(i).getProducts().get(j).checked = false;
                // The un-select event carries only price and cart id, with no count.
                EventBus.getDefault().post(new minus_shopping_full_choose_bean(listInfo.get(i).getProducts().get(j).getPrice(), listInfo.get(i).getProducts().get(j).getCartId()));
            }
        }
        notifyDataSetChanged();
    }


    public class ViewHolder {
        TextView dianming;
        MyListView my_listView;
        /**
         * Trailing view toggled in getView, visible on the last shop row only.
         */
        View view;
    }

    private static final String TAG = "6161";
}
