/*
 * Lays out the order confirmation as one row per shop: name, promotion text, shipping fee,
 * subtotal, product count, shop and platform discounts, a note field, a two-option radio group and
 * a nested product list. State shared across rows: cartsid collects every shown cart id and is
 * posted, posion_list keeps each shop's radio choice, and all keeps a running amount. Note text is
 * posted as shop_ok_edit_evenbean with the shop index the row shows. Picking option 2 removes the
 * shop's shipping fee from its subtotal and sets all to the page total given at construction minus
 * that fee; picking option 1 restores the fee and adds it back to all.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_cartids_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_edit_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_id_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class shopping_ok_adapter extends BaseAdapter {

    LayoutInflater inflater = null;
    List<shopping_counts_bean> listInfo;
    private Context context;
    private String pay_new_Amount;
    private int mTouchItemPosition = -1;
    /**
     * Radio choice per shop, indexed by position; 1 is mendian1 and 2 is daodian2, using the ids
     * set in getView.
     */
    private List<Integer> posion_list = new ArrayList<>();
    /**
     * Cart ids of every shop bound so far, each added once, in first-bind order.
     */
    private List<String> cartsid = new ArrayList<>();
    /**
     * Running amount posted with each choice event; it starts at 0 and changes only inside the
     * radio listener.
     */
    private BigDecimal all = new BigDecimal("0");
    /**
     * Page-wide total as a decimal string, parsed whenever option 2 is picked.
     */
    private String totalAmount_data;

    public shopping_ok_adapter(Context context, List<shopping_counts_bean> listInfo, String totalAmount_data) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.totalAmount_data = totalAmount_data;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;

        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.shopping_counts_ok, null);
            holder = new ViewHolder();
            holder.dianming = (TextView) convertView.findViewById(R.id.dianming);
            holder.my_listView = (MyListView) convertView.findViewById(R.id.my_listView);
            holder.view = convertView.findViewById(R.id.view);

            holder.manjian = (TextView) convertView.findViewById(R.id.manjian);
            holder.yunfei = (TextView) convertView.findViewById(R.id.yunfei);
            holder.xiaoji = (TextView) convertView.findViewById(R.id.xiaoji);

            holder.xuanze = (RadioGroup) convertView.findViewById(R.id.xuanze);

            holder.mendian1 = (RadioButton) convertView.findViewById(R.id.mendian1);
            holder.daodian2 = (RadioButton) convertView.findViewById(R.id.daodian2);

            holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
            // The note is sent as the user types it, for the shop the row shows at that time.
            holder.edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    EventBus.getDefault().post(new shop_ok_edit_evenbean(s.toString(), holder.position));
                }
            });

            holder.discount = (TextView) convertView.findViewById(R.id.discount);
            holder.adminDiscount = (TextView) convertView.findViewById(R.id.adminDiscount);
            holder.commodity_size = (TextView) convertView.findViewById(R.id.commodity_size);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Set before anything else, so the text watcher added at inflation posts notes under the
        // shop this row now shows.
        holder.position = position;
        final shopping_counts_bean shopping_counts_bean = listInfo.get(position);
        if (shopping_counts_bean != null) {
            holder.dianming.setText(shopping_counts_bean.getShopName());
            holder.manjian.setText(shopping_counts_bean.getSubMsg());

            holder.xiaoji.setText(shopping_counts_bean.getPayAmount());
            holder.yunfei.setText("¥ " + shopping_counts_bean.getSendAmount());

            // Counts product lines, not quantities: two products with num 3 each show "2件商品".
            holder.commodity_size.setText("" + shopping_counts_bean.getProducts().size() + "件商品");

            // "10" counts as no discount, the same as null; any other value shows to one decimal,
            // rounded half up, e.g. "8.55" shows "8.6折".
            if (shopping_counts_bean.getDiscount() != null && !"10".equals(shopping_counts_bean.getDiscount())) {
                BigDecimal bd = new BigDecimal(shopping_counts_bean.getDiscount());
                holder.discount.setText(bd.setScale(1, BigDecimal.ROUND_HALF_UP) + "折");
            } else {
                holder.discount.setText("无折扣");
                holder.discount.setTextColor(Color.parseColor("#999999"));
            }

            // Same rule for the platform discount: null or "10" shows 无折扣 in grey, e.g. "9" shows
            // "9.0折".
            if (shopping_counts_bean.getAdminDiscount() != null && !"10".equals(shopping_counts_bean.getAdminDiscount())) {
                BigDecimal bd = new BigDecimal(shopping_counts_bean.getAdminDiscount());
                holder.adminDiscount.setText(bd.setScale(1, BigDecimal.ROUND_HALF_UP) + "折");
            } else {
                holder.adminDiscount.setText("无折扣");
                holder.adminDiscount.setTextColor(Color.parseColor("#999999"));
            }

            // A fresh inner adapter is made on each bind, over the shop's own product list.
            shopping_ok_listview_adapter adapter = new shopping_ok_listview_adapter(context, shopping_counts_bean.getProducts());
            holder.my_listView.setAdapter(adapter);

            // Cart ids gather across every shop, each id added once; the whole list is posted once
            // per product.
            for (int i = 0; i < shopping_counts_bean.getProducts().size(); i++) {
                String cartId = shopping_counts_bean.getProducts().get(i).getCartId();
                if (!cartsid.contains(cartId)) {
                    cartsid.add(cartId);
                }
                EventBus.getDefault().post(new shop_ok_cartids_evenbean(cartsid));
            }

            // A non-empty note already in the row is sent when the row is bound; one typed later
            // is sent by the row's text watcher.
            if (!"".equals(holder.edit_text.getText().toString())) {
                Log.i(TAG, "getView: 备注什么都没有写");
                EventBus.getDefault().post(new shop_ok_edit_evenbean(holder.edit_text.getText().toString(), position));
            }


            // Fixed ids 1 and 2 let check() and getCheckedRadioButtonId work with the same values
            // stored in posion_list.
            holder.mendian1.setId(1);
            holder.daodian2.setId(2);

            RadioButton mendian1 = new RadioButton(context);

            // Each bind appends one default 1 per shop. Only the entries at shop positions are
            // read or set, so a shop with no choice yet shows option 1.
            for (int i = 0; i < listInfo.size(); i++) {
                posion_list.add(1);
            }


            // Each bind shows this shop's own choice, with its fee and subtotal; a reused row's old
            // listener (for another shop's position) is taken off first, so binding changes no
            // shop's choice.
            holder.xuanze.setOnCheckedChangeListener(null);
            holder.xuanze.check(posion_list.get(position));
            if (posion_list.get(position) == 2) {
                holder.yunfei.setText("免运费");
                // The fee comes off the subtotal, e.g. pay "58.00" with send "8.00" shows 50.00.
                holder.xiaoji.setText("" + new BigDecimal(shopping_counts_bean.getPayAmount()).subtract(new BigDecimal(shopping_counts_bean.getSendAmount())));
            }
            holder.xuanze.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    Log.i(TAG, "onCheckedChanged: 点击的" + i);
                    Log.i(TAG, "onClick: 点击的是哪个" + position);
                    // Read from the group after the change, so it equals i; with the fixed ids it
                    // is 1 or 2.
                    int radioButtonId = radioGroup.getCheckedRadioButtonId();
                    // Storing the choice lets a later bind restore it through check().
                    posion_list.set(position, radioButtonId);
                    if (radioButtonId == 2) {
                        holder.daodian2.setChecked(true);
                        holder.mendian1.setChecked(false);
                        holder.yunfei.setText("免运费");

                        BigDecimal lala = new BigDecimal(listInfo.get(position).getSendAmount());
                        BigDecimal jiuh = new BigDecimal(listInfo.get(position).getPayAmount());
                        //整个页面
                        BigDecimal jiuh1 = new BigDecimal(totalAmount_data);

                        holder.xiaoji.setText("" + jiuh.subtract(lala));

                        // Replaces all with the page total minus this shop's fee, e.g. 120.00
                        // minus 8.00 gives 112.00; it is not taken from the previous all.
                        all = jiuh1.subtract(lala);
                    }

                    if (radioButtonId == 1) {
                        holder.mendian1.setChecked(true);
                        holder.daodian2.setChecked(false);
                        holder.yunfei.setText("¥ " + shopping_counts_bean.getSendAmount());
                        holder.xiaoji.setText(shopping_counts_bean.getPayAmount());

                        BigDecimal lala = new BigDecimal(listInfo.get(position).getSendAmount());

                        // Adds the shop's fee back to all, e.g. 112.00 plus 8.00 gives 120.00.
                        all = all.add(lala);
                    }

                    Log.i(TAG, "onCheckedChanged: 选择的id" + radioButtonId);
                    // Posts the checked id, the shop index, and all as a string.
                    EventBus.getDefault().post(new shop_ok_id_evenbean(i, position, "" + String.valueOf(all)));

                }
            });

        }

        return convertView;
    }


    public class ViewHolder {
        TextView dianming;
        TextView manjian;
        TextView yunfei;
        TextView xiaoji;
        MyListView my_listView;
        View view;
        RadioGroup xuanze;
        EditText edit_text;
        RadioButton mendian1, daodian2;
        TextView discount;
        TextView adminDiscount;
        TextView commodity_size;
        /**
         * Shop index the row last bound; the note watcher reads it at each text change.
         */
        int position;
    }

    private static final String TAG = "6161";
}
