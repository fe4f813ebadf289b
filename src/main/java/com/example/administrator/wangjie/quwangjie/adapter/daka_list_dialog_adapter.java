/*
 * Backs a dialog listing shops where each row's check icon adds the shop to, or removes it from, a
 * selection that survives the dialog. The constructor seeds five parallel string lists (ids,
 * distances, amounts, latitudes, longitudes) and a list of beans from the selections saved in the
 * application. Each tap on the icon flips the icon, updates those lists, posts an EventBus event
 * and calls ac(), which saves the selection to the application and hands copies of the lists to
 * the registered listener. getView sets the icon from the saved selection and the type string, and
 * a tap on the row itself posts the row's bean and closes the dialog.
 */
package com.example.administrator.wangjie.quwangjie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.dakadianpu_bean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_item_bu_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_list_no_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_list_shop_new_no_event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class daka_list_dialog_adapter extends BaseAdapter {
    private static final String TAG = "6161";
    LayoutInflater inflater = null;
    private Context context;
    /**
     * Rows shown by the dialog; must not be null, since getCount() reads its size.
     */
    private List<daka_shops_bean> listInfo;
    /**
     * The saved selections, loaded in the constructor, with those made in this adapter; saved to
     * the application in ac().
     */
    private List<daka_shops_bean> list_myApplication = new ArrayList<daka_shops_bean>();
    private int selectPosition = 0;
    private int gou_num;
    private commodity_xiangqing_bean commodityDetailBean;
    private dakadianpu_bean homepage_result;
    private int flag = 0, flag_new = 0, unusedCounter = 0;
    private TextView money;
    private TextView num;
    private TextView huodong;
    private PopupWindowBottm  popupWindowBottm;
    private String currentItem;
    private ListItemClickListener itemClickListener = null;
    /**
     * Parallel lists for the checked shops, one entry per checked shop, kept in step by the icon
     * listener; unchecking removes by value, so when two checked shops share a value such as the
     * same amount, the first equal string in that list is the one dropped.
     */
    private List<String> shopid_list = new ArrayList<>();
    private List<String> shopmoney_list = new ArrayList<>();
    private List<String> shopkm_list = new ArrayList<>();
    private List<String> shop_lat = new ArrayList<>();
    private List<String> shop_long = new ArrayList<>();
    /**
     * Rebuilt from shopid_list on each ac() call, so an id added twice appears once in what the
     * application and listener receive.
     */
    private HashSet<String> checkedShopIds = new HashSet<>();
    private String  shopsid;
    private String type; //"interior" 为内部打卡，"external" 为外部打卡

    /**
     * Holds the saved selections shared with later adapters; the constructor casts the application
     * context, so it must be a MyApplication.
     */
    private MyApplication app;
    private Dialog dialog;
    /**
     * homepage_result must not be null, because getView parses its required shop count for every
     * row; dialog is dismissed when a row is tapped.
     */
    public daka_list_dialog_adapter(Context context, List<daka_shops_bean> listInfo, dakadianpu_bean homepage_result,
                                    Dialog dialog, String  type) {
        this.dialog = dialog;
        this.homepage_result = homepage_result;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.type=type;
        app = (MyApplication) context.getApplicationContext();
        // A reopened dialog starts from the saved selections, so a toggle adds to them or takes
        // one out instead of replacing them.
        if (app.getDaka_check_list() != null) {
            for (daka_shops_bean saved : app.getDaka_check_list()) {
                list_myApplication.add(saved);
                shopid_list.add(saved.getId());
                shopkm_list.add(saved.getDistance());
                shopmoney_list.add(saved.getAmount());
                shop_lat.add(saved.getLatitude());
                shop_long.add(saved.getLongitude());
            }
        }
    }

    /**
     * May stay null; ac() then only saves to the application and skips every callback.
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, not a shop id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row reuses its cached holder; a new or untagged view is inflated and tagged
        // with a fresh holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.daka_list_dialog_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.digit = (TextView) convertView.findViewById(R.id.num);
            holder.imageView = (ImageView) convertView.findViewById(R.id.xuanze);
            holder.relat = (RelativeLayout) convertView.findViewById(R.id.relat);
            holder.amount_num = (TextView) convertView.findViewById(R.id.amount_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final daka_shops_bean appInfo = listInfo.get(position);
        holder.name.setText(appInfo.getNickName());
        holder.address.setText(appInfo.getAddress());
        holder.amount_num.setText(appInfo.getAmount());
        // Numbering is one-based: position 0 shows "1".
        holder.digit.setText("" + (position + 1));
        // Parsed again on every getView call; a value that is not a decimal integer makes parseInt
        // throw NumberFormatException.
        gou_num = Integer.parseInt(homepage_result.getShopNumNeed());
        holder.relat.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i(TAG, "onClick: 点击店铺列表");
                        // Tapping anywhere on the row posts that row's bean, then closes the
                        // dialog.
                        EventBus.getDefault().post(new daka_item_bu_event(appInfo));
                        dialog.dismiss();
                    }
                }
        );


//         根据已保存的打卡店铺，初始化勾选状态
          holder.imageView.setImageResource(R.drawable.cc1);
          // The icon is reset to cc1 just above because a recycled row may still show cc2 from the
          // shop it held before.
          if (app.getDaka_check_list() != null){
              if(!app.getDaka_check_list().isEmpty()){
                  Log.i(TAG, "getView: 已勾选的sdfasfd"+app.getDaka_check_list().size());
                // One pass per saved entry, so events repeat: with three saved shops and type
                // "external", this row's daka_list_no_event is posted three times each time the
                // row is drawn.
                for (int i=0; i<app.getDaka_check_list().size();i++){
                    // In external mode every row is shown checked as soon as anything is saved,
                    // whatever its id.
                    if("external".equals(type)) {
                        Log.i(TAG, "getView: 进入外部打卡");
                        holder.imageView.setImageResource(R.drawable.cc2);
                        EventBus.getDefault().post(new daka_list_no_event(appInfo.getId(), appInfo.getNickName(),appInfo.getLatitude(),appInfo.getLongitude()));
                    }
                    if("interior".equals(type)) {
                        Log.i(TAG, "getView: 进入内部打卡");
                        // In interior mode only rows whose id matches a saved entry are marked;
                        // rows not matched stay unchecked.
                        if (TextUtils.equals(listInfo.get(position).getId(), app.getDaka_check_list().get(i).getId())) {
                            holder.imageView.setImageResource(R.drawable.cc2);
                            EventBus.getDefault().post(new daka_list_no_event(appInfo.getId(), appInfo.getNickName(), appInfo.getLatitude(), appInfo.getLongitude()));
                        }
                    }
                }
                  Log.i(TAG, "getView: 已勾选的排到前面"+app.getDaka_check_list().size());
              }
          }

        // A final copy so the click listener can reach this row's icon.
        final ViewHolder holder1 = holder;
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is read from the icon on screen, compared by constant state
                // with cc2, so the icon and not the id lists decides whether a tap checks or
                // unchecks.
                if (holder1.imageView.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(context, R.drawable.cc2).getConstantState())) {
                    holder1.imageView.setImageResource(R.drawable.cc1);
                    shopid_list.remove(appInfo.getId());
                    shopkm_list.remove(appInfo.getDistance());
                    shopmoney_list.remove(appInfo.getAmount());
                    shop_lat.remove(appInfo.getLatitude());
                    shop_long.remove(appInfo.getLongitude());
                    EventBus.getDefault().post(new daka_list_shop_new_no_event(appInfo.getId(),appInfo.getNickName(),appInfo.getLatitude(),appInfo.getLongitude()));
                    Log.i(TAG, "初始显示的商户"+ shopid_list);
                    // Removal from the bean list relies on the bean's equals().
                    list_myApplication.remove(listInfo.get(position));
                    // Saving and notifying run after every single toggle, not once when the dialog
                    // closes.
                    ac();
                } else {
                    holder1.imageView.setImageResource(R.drawable.cc2);
                    // Checking appends to every list with no duplicate check.
                    shopid_list.add(appInfo.getId());
                    shopkm_list.add(appInfo.getDistance());
                    shopmoney_list.add(appInfo.getAmount());
                    shop_lat.add(appInfo.getLatitude());
                    shop_long.add(appInfo.getLongitude());
                    EventBus.getDefault().post(new daka_list_no_event(appInfo.getId(),appInfo.getNickName(),appInfo.getLatitude(),appInfo.getLongitude()));
                    list_myApplication.add(listInfo.get(position));
                    ac();
                }
            }

        });
        return convertView;
    }
    /**
     * Publishes the current selection: the application gets the bean list and the id set, read
     * back by later constructors and getView calls, and the listener gets the set and four lists.
     */
    public void ac() {
        checkedShopIds = new HashSet<>(shopid_list);
        app.setDaka_check_list(list_myApplication);
        app.setDaka_check_list_id(checkedShopIds);
        Log.i(TAG, "ac: 最终保存的打卡店铺"+app.getDaka_check_list());
        // Fresh copies, so lists already given to the listener do not change when later toggles
        // edit the working lists.
        ArrayList<String> list1 = new ArrayList<String>();
        ArrayList<String> list2 = new ArrayList<String>();
        ArrayList<String> list3 = new ArrayList<String>();
        ArrayList<String> list4 = new ArrayList<String>();
        list1.addAll(shopkm_list);
        list2.addAll(shopmoney_list);
        list3.addAll(shop_lat);
        list4.addAll(shop_long);
        // The listener gets the lists once per toggle, empty ones too when the last shop is
        // unchecked.
        Iterator<String> it = checkedShopIds.iterator();
        while (it.hasNext()) {
            Log.i(TAG, "好吧好吧" + it.next());
            Log.i(TAG, "getView: 旧的" + checkedShopIds);
        }
        // Each callback is guarded separately, and they fire in the order ids, distances, amounts,
        // latitudes, longitudes.
        if (itemClickListener != null){
          itemClickListener.onListItemClick(checkedShopIds);
        }
        if (itemClickListener != null){
            itemClickListener.onListItem_kmClick(list1);
        }
        if (itemClickListener != null){
            itemClickListener.onListItem_moneyClick(list2);
        }
        if (itemClickListener != null){
            itemClickListener.onListItem_latClick(list3);
        }
        if (itemClickListener != null){
            itemClickListener.onListItem_longClick(list4);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in the row's tag so findViewById runs only when a row is
     * inflated.
     */
    public class ViewHolder {
        TextView name;
        TextView address;
        TextView digit;
        ImageView imageView;
        RelativeLayout relat;
        TextView amount_num;
    }

    /**
     * Receives the selection after each toggle; the four lists are copies taken at that moment and
     * may be empty once the last shop is unchecked.
     */
    public interface ListItemClickListener {
        void onListItemClick(HashSet<String> checkedShopIds);
        void onListItem_kmClick(List<String> dis_km);
        void onListItem_moneyClick(List<String> dis_money);
        void onListItem_latClick(List<String> dis_lat);
        void onListItem_longClick(List<String> dis_long);
    }

}
