/*
 * Binds a list of shopping_counts_shop_bean items to rows of the shopping_ok_listview_item layout
 * for a ListView. getView inflates a row only when the passed-in view is missing or carries no
 * tag, and stores a ViewHolder with the row's child views as that tag so recycled rows skip the
 * findViewById lookups. It then fills name, standard, price and count texts and loads the item
 * image through Glide.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class shopping_ok_listview_adapter extends BaseAdapter {

    private static final String TAG = "6161";
    private Context context;

    LayoutInflater inflater = null;

    /**
     * The caller's list is kept by reference, not copied, so getCount and getView read it as it is
     * at the time of each call.
     */
    List<shopping_counts_shop_bean> listInfo;
    public shopping_ok_listview_adapter(Context context, List<shopping_counts_shop_bean> listInfo) {
        this.context = context;
        inflater=LayoutInflater.from(context);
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
        // The row id is simply the position, so it changes when items before it are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A recycled view without a tag cannot supply a ViewHolder, so it is treated like a
        // missing view and a fresh row is inflated.
        if (view == null || view.getTag() == null) {
            view = inflater.inflate(R.layout.shopping_ok_listview_item, null);

            viewHolder = new ViewHolder();
            viewHolder.tupian = (ImageView) view.findViewById(R.id.tupian);
            viewHolder.mingzi = (TextView) view.findViewById(R.id.mingzi);
            viewHolder.price = (TextView) view.findViewById(R.id.price);
            viewHolder.xinghao = (TextView) view.findViewById(R.id.xinghao);
            viewHolder.num = (TextView) view.findViewById(R.id.num);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        shopping_counts_shop_bean info = listInfo.get(position);

        // For a null entry nothing is set, so a recycled row keeps the texts and image of the item
        // it showed before.
        if (info !=  null){
            viewHolder.mingzi.setText(info.getName()); //名字
            viewHolder.xinghao.setText(info.getStandard()); //型号
            viewHolder.price.setText(info.getPrice()); //价格
            viewHolder.num.setText(info.getNum()); //数量

            // On a failed load the moren drawable is shown; the image is cached on disk in every
            // form and drawn with corner radius 10 and margin 0 on all corners, cropped to fill
            // the view.
            Glide //商品图片
                    .with(context)
                    .load(info.getImage())
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .centerCrop()
                    .into(viewHolder.tupian);
        }

        return view;
    }

    /**
     * getView assigns only tupian, mingzi, price, xinghao and num; the other fields stay null.
     */
    public class ViewHolder {
        LinearLayout linear;
        LinearLayout tvContent;
        TextView mingzi, xinghao, price, num;
        Button jian, jia, delete_text;
        CheckBox checkbox;
        ImageView tupian;
    }
}
