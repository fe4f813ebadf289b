/*
 * Shows one shop's cart products as rows, each with an image, name, spec, price, count, a
 * checkbox, plus and minus buttons and a delete button. Selection state lives in each product
 * bean's checked flag and in checked_list, this adapter's list of selected cart ids. Toggling a
 * checkbox posts add_shopsEvent or minus_shopsEvent with the line total (price times count) and
 * the size of checked_list. The quantity and delete buttons don't change the list themselves: they
 * post jia_num_eventbean or delete_shop_evenbean with the cart id, and subscribers apply the
 * change. initData, add, remove and getSet keep position records of their own, apart from the
 * checkbox flow.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.delete_shop_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.jia_num_eventbean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;
import com.example.administrator.wangjie.merchant.bean.eventbus_bean.add_shopsEvent;
import com.example.administrator.wangjie.merchant.bean.eventbus_bean.minus_shopsEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class shop_new_listview_adapter extends BaseAdapter {

    LayoutInflater inflater = null;
    /**
     * This shop's products, indexed by row position; each bean's checked field is the source of
     * truth for its checkbox.
     */
    List<shopping_counts_shop_bean> listInfo;
    /**
     * The whole cart's list of shops; it is only used here by initData, to decide how many entries
     * isSelected gets.
     */
    private List<shopping_counts_bean> listInfo_wai;
    private Context context;
    private ListView listView;
    /**
     * Filled by initData with one false entry per shop, keyed 0 to shops minus one.
     */
    private HashMap<Integer, Boolean> isSelected;
    /**
     * Row positions recorded through add and remove and handed out by getSet.
     */
    private HashSet<Integer> set;

    private boolean checked;
    private String full_choose;
    private String price;
    private List<String> list_price = new ArrayList<String>();
    private HashSet<String> hashSet_price = new HashSet<String>();
    private int flag = 0;
    /**
     * Scratch count shared by the plus and minus listeners; each press reloads it from the bean
     * before using it.
     */
    private int num_new = 0;
    /**
     * Cart ids checked through this adapter, in click order. shopping_adapter builds a new
     * instance each time its shop row binds, so this list starts empty again then, while the
     * beans' checked flags carry over.
     */
    private List<String> checked_list = new ArrayList<>();
    private List<String> bean_list = new ArrayList<>();

    public shop_new_listview_adapter(Context context, List<shopping_counts_shop_bean> listInfo, ListView listView, List<shopping_counts_bean> listInfo_wai) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.listView = listView;
        set = new HashSet<>();
        this.listInfo_wai = listInfo_wai;
        isSelected = new HashMap<Integer, Boolean>();
    }

    //初始化isSelected的数据
    public void initData() {
        for (int i = 0; i < listInfo_wai.size(); i++) {
            isSelected.put(i, false);
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A recycled view with no holder tag is treated like a missing one and inflated again, so
        // the cast below only ever sees a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.shopping_counts_shop, null);
            holder = new ViewHolder();
            holder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            holder.mingzi = (TextView) convertView.findViewById(R.id.mingzi);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.xinghao = (TextView) convertView.findViewById(R.id.xinghao);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.num = (Button) convertView.findViewById(R.id.num);
            holder.jia = (Button) convertView.findViewById(R.id.jia);
            holder.jian = (Button) convertView.findViewById(R.id.jian);
            holder.delete_text = (Button) convertView.findViewById(R.id.delete_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final shopping_counts_shop_bean shopping_counts_shop_bean = listInfo.get(position);
        if (shopping_counts_shop_bean != null) {
            holder.mingzi.setText(shopping_counts_shop_bean.getName());
            holder.xinghao.setText(shopping_counts_shop_bean.getStandard());
            holder.price.setText(shopping_counts_shop_bean.getPrice());
            holder.num.setText(shopping_counts_shop_bean.getNum());

            // Image with rounded corners (radius 10, margin 0), cached on disk in all forms; if
            // loading fails it falls back to the moren drawable.
            Glide.with(context)
                    .load(shopping_counts_shop_bean.getImage())
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .centerCrop()
                    .into(holder.tupian);


            // The checkbox is set from the bean on every bind, so a recycled row never keeps the
            // previous product's tick.
            holder.checkbox.setChecked(listInfo.get(position).checked);

            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The decision comes from the bean's flag, not from the CheckBox, which has
                    // already flipped itself by the time this click runs.
                    checked = listInfo.get(position).checked;
                    //如果当前状态为未选中
                    if (!checked) {
                        listInfo.get(position).checked = true;
                        checked_list.add(listInfo.get(position).getCartId());

                        double price2 = Double.parseDouble(listInfo.get(position).getPrice());
                        double num1 = Double.parseDouble(listInfo.get(position).getNum());

                        // BigDecimal from the strings keeps exact cents, e.g. price "12.50" times
                        // num "3" gives 37.50. Both strings must parse as decimals or the click
                        // throws.
                        BigDecimal bd1 = new BigDecimal(listInfo.get(position).getPrice());
                        BigDecimal bd2 = new BigDecimal(listInfo.get(position).getNum());
                        BigDecimal bd3 = bd1.multiply(bd2);
                        Log.i(TAG, "getView: 获取的最终价格是dddd" + bd3);
                        //选中，并且计数加1
                        Log.i(TAG, "onItemClick: xuanze在id是" + listInfo.get(position).getCartId());
                        // The event carries the line total as text, the cart id, and how many ids
                        // this adapter now has checked.
                        EventBus.getDefault().post(new add_shopsEvent(bd3 + "", listInfo.get(position).getCartId(), checked_list.size()));
                    }
                    //如果当前状态为选中
                    else {
                        listInfo.get(position).checked = false;

                        // remove(Object) drops the first matching id; an id that is not in the
                        // list leaves it unchanged.
                        checked_list.remove(listInfo.get(position).getCartId());
                        double price2 = Double.parseDouble(listInfo.get(position).getPrice());
                        double num1 = Double.parseDouble(listInfo.get(position).getNum());

                        BigDecimal bd1 = new BigDecimal(listInfo.get(position).getPrice());
                        BigDecimal bd2 = new BigDecimal(listInfo.get(position).getNum());
                        BigDecimal bd3 = bd1.multiply(bd2);

                        Log.i(TAG, "getView: 获取的最终价格是aaaa" + bd3);
                        //做取消选中的动作
                        Log.i(TAG, "onItemClick: xuanze在删除在id是" + listInfo.get(position).getCartId());

                        // Same line-total sum as when checking, posted as a subtraction with the
                        // count after removal.
                        EventBus.getDefault().post(new minus_shopsEvent(bd3 + "", listInfo.get(position).getCartId(), checked_list.size()));

                    }

                    // Redraws every row from the beans' flags so all the checkboxes match the
                    // data.
                    notifyDataSetChanged();
                }
            });


            //++++++++++++库存
            holder.jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //根据当前位置的购买的数量

                    num_new = Integer.valueOf(listInfo.get(position).getNum());
                    // Shows the stored count. The raised count is only posted in the event below;
                    // the bean is not changed here.
                    holder.num.setText(num_new + "");

                    //库存

                    if (num_new == Integer.valueOf(listInfo.get(position).getStore())) {
                        // Only exact equality with stock stops the increase, e.g. num "5" with
                        // store "5" shows this toast and posts nothing.
                        MyToast.show("库存不足，当前库存为：" + listInfo.get(position).getStore());
                    } else {
                        num_new++;
                        // Wanted count plus cart id; the minus button posts the same event type
                        // with a lower count.
                        EventBus.getDefault().post(new jia_num_eventbean(num_new, listInfo.get(position).getCartId()));
                    }
                }
            });
            holder.jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    num_new = Integer.valueOf(listInfo.get(position).getNum());
                    // Keeps the count at least 1: at num 1 the press does nothing, while at num 3
                    // it shows and posts 2.
                    if (num_new >= 2) {
                        num_new--;
                        holder.num.setText(num_new + "");
                        EventBus.getDefault().post(new jia_num_eventbean(num_new, listInfo.get(position).getCartId()));
                    }
                }
            });
            holder.delete_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the cart id is posted; removing the row from listInfo is left to
                    // whoever handles the event.
                    EventBus.getDefault().post(new delete_shop_evenbean(listInfo.get(position).getCartId()));
                }
            });

        }


        return convertView;
    }

    /**
     * add and remove change the position set and redraw, but getView never reads the set; callers
     * read it through getSet.
     */
    public void add(int position) {
        set.add(position);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        set.remove(position);
        notifyDataSetChanged();
    }

    public HashSet<Integer> getSet() {
        return set;
    }

    /**
     * Holds the row's child views, found once when the row is inflated and reused on every later
     * bind.
     */
    public class ViewHolder {
        LinearLayout linear;
        LinearLayout tvContent;
        ImageView tupian;
        TextView mingzi;
        TextView price;
        TextView xinghao;
        CheckBox checkbox;
        Button num;
        Button jia;
        Button jian;
        Button delete_text;
    }

    private static final String TAG = "6161";
}
