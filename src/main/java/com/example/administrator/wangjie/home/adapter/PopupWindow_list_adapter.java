/*
 * Lists the standard groups of one commodity_xiangqing_bean. Each row shows the group name in a
 * text view and the group's children in a nested MyGridView. For every bind, getView builds a new
 * PopupWindowAdapter1 over that group's children and passes it the shared money, num and huodong
 * views. It also wires the grid's item clicks to the optional ListItemClickListener, which
 * additionally receives the first child's SecondStandardId of each group as it is drawn. A null
 * bean gives zero rows.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean_names_names;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean_names_names_children;
import com.example.administrator.wangjie.home.commmon.MyGridView;

import java.util.List;

public class PopupWindow_list_adapter extends BaseAdapter {
    private static final String TAG = "6161";
    LayoutInflater inflater = null;
    private Context context;
    private commodity_xiangqing_bean listInfo;
    private commodity_xiangqing_bean comxqb;
    private ListItemClickListener itemClickListener = null;
    private TextView money, num,huodong;

    private PopupWindowBottm popupWindowBottm;
    /**
     * onListItemClick receives the position inside a nested grid, not the group row, so the same
     * number can come from different groups.
     */
    public interface ListItemClickListener {
        public void onListItemClick(int position);
        public void onSecondStandardId(String SecondStandardId);
    }
    private String SecondStandardId;
    public PopupWindow_list_adapter(Context context, commodity_xiangqing_bean goods,
                                    TextView money, TextView num,TextView huodong, PopupWindowBottm popupWindowBottm) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = goods;
        this.money = money;
        this.num = num;
        this.huodong = huodong;
        this.popupWindowBottm=popupWindowBottm;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    private int selectPosition;
    public int getPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        // A null bean counts as empty. A non-null bean needs non-null standards and names, or this
        // throws NullPointerException.
        return listInfo == null ? 0 : listInfo.getStandards().getNames().size();
    }

    @Override
    public Object getItem(int i) {
        return listInfo == null ? null : listInfo.getStandards().getNames().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view without a tag is treated like no view and inflated again, so the holder
        // cast below only runs on views tagged here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.popupwindow_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.type);
            viewHolder.lv_properties1 = (MyGridView) convertView.findViewById(R.id.lv_properties1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //准备数据
        commodity_xiangqing_bean_names_names comName = listInfo.getStandards().getNames().get(position);
        viewHolder.textView.setText(comName.getName());
        final List<commodity_xiangqing_bean_names_names_children> goods = comName.getChildren();
        // A new inner adapter is built on every bind, recycled rows included, so its stored choice
        // starts over whenever the row is redrawn.
        PopupWindowAdapter1 commodity_adapter = new PopupWindowAdapter1(context,goods,money,num,huodong,this);
        viewHolder.lv_properties1.setAdapter(commodity_adapter);
        viewHolder.lv_properties1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (itemClickListener!=null){
                    // Only the grid's item position i is forwarded. Which group row it came from
                    // is not passed on.
                    itemClickListener.onListItemClick(i);
                }

                Log.i(TAG, "getView: 选择规格的i是哪个" + i);
            }
        });
        // Each bind reports the first child's id of the row being drawn, so the last row bound
        // wins; a group with no children reports nothing.
        if (itemClickListener!=null && !comName.getChildren().isEmpty()){
            SecondStandardId= comName.getChildren().get(0).getSecondStandardId();
            itemClickListener.onSecondStandardId(SecondStandardId);
        }

        return convertView;
    }

    /**
     * Caches the group title and nested grid found by id, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        MyGridView lv_properties1;
        TextView textView;
    }


}
