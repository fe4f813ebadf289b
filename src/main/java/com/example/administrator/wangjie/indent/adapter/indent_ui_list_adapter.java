/*
 * Shows a list of indent_ui_bean_products in the me_collect_list layout, each row giving a
 * product's name, price and rounded image. The adapter reads the caller's list directly, so that
 * list's size and contents decide what getCount and getView return. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.indent.indent_bean.indent_ui_bean_products;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class indent_ui_list_adapter extends BaseAdapter {
    LayoutInflater inflater = null;
    private Context context;
    /**
     * Holds the reference it was given, so a null list makes getCount throw and the caller's later
     * edits appear after notifyDataSetChanged.
     */
    private List<indent_ui_bean_products> listInfo;

    /**
     * Starts at 0 and is read back through getPosition.
     */
    private int selectPosition = 0;

    public int getPosition() {
        return selectPosition;
    }
    private TextView num;
    private TextView money;
    private TextView huodong;
    private PopupWindowBottm popupWindowBottm;
    private commodity_xiangqing_bean comxqb;

    public indent_ui_list_adapter(Context context, List<indent_ui_bean_products> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = list;
        this.money = money;
        this.num = num;
        this.huodong = huodong;
        this.popupWindowBottm = popupWindowBottm;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // 优化
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.me_collect_list, null);

            // new一个ViewHolder,并将视图中的ImageView和TextView对象存入
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.shangpinming2);
            viewHolder.imageView_new = (ImageView) convertView.findViewById(R.id.shangpintu2);
            viewHolder.money = (TextView) convertView.findViewById(R.id.money);
            viewHolder.shangpin12 = (RelativeLayout) convertView.findViewById(R.id.shangpin12);

            // 保存ViewHolder
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Name, price and image are all set on every bind, so nothing from a recycled row's
        // previous product stays visible; a failed image load shows moren instead.
        indent_ui_bean_products detailInfo = listInfo.get(position);

        // 显示
        /**
         * 商品名称
         */
        viewHolder.textView.setText(detailInfo.getName());

        /**
         * 商品价格
         */
        viewHolder.money.setText(detailInfo.getPrice());

        /**
         * 显示商品图片
         */
        Glide.with(context).load(detailInfo.getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop().into(viewHolder.imageView_new);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Adds nothing to BaseAdapter's behaviour; registered observers are told to redraw as
        // usual.
        super.notifyDataSetChanged();
    }

    /**
     * Filled once per inflated row in getView and reused for each later bind of that view.
     */
    public class ViewHolder {
        TextView textView, money;
        ImageView imageView_new;
        RelativeLayout shangpin12;
    }
}
