/*
 * Lists shops in a plain list. Each row shows the name, the kkz value, the first notice, the maxhb
 * number and a rounded image, and tapping a row opens merchant_commodityliebiaoActivity with that
 * shop's details. The adapter reads the caller's list directly, so getCount and getView follow
 * whatever that list holds. Row views are found once with findViewById and cached in a ViewHolder
 * kept as the view's tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_shops;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_ui_bellow_item_adapter extends BaseAdapter  {

    LayoutInflater inflater = null;
    private Context context;

    /**
     * The caller's list is stored as given rather than copied, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    List<home_shops> listInfo;

    public home_ui_bellow_item_adapter(Context context, List<home_shops> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int index, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A recycled view without a tag is handled like a new one and inflated again, so every
        // view returned carries a ViewHolder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {

            convertView = inflater.inflate(R.layout.layout_shop_shiyan, null);
            holder = new ViewHolder();
            holder.nickName = (TextView) convertView.findViewById(R.id.dianming);
            holder.kkz = (TextView) convertView.findViewById(R.id.kangkaizhi);
            holder.rqz = (LinearLayout) convertView.findViewById(R.id.xingdengji);
            holder.image =  (ImageView) convertView.findViewById(R.id.tubiao);
            holder.shouyedianpu1 = (RelativeLayout) convertView.findViewById(R.id.shouyedianpu1);
            holder.tongzhi = (TextView) convertView.findViewById(R.id.tongzhi);
            holder.zuida_red = (TextView) convertView.findViewById(R.id.zuida_red);

            convertView.setTag(holder);
        }
        // When the entry is null the fill block is skipped, so a recycled view keeps the content
        // of the row it showed before.
        final home_shops appInfo =listInfo.get(index);
        if (appInfo != null) {
            ViewHolder finalHolder = holder;
            finalHolder.nickName.setText(appInfo.getNickName());
            finalHolder.kkz.setText(appInfo.getKkz());
            // Only the first notice is shown. A row with an empty notice list shows no notice
            // text, and a null list throws.
            if(!appInfo.getNotice().isEmpty()){
                finalHolder.tongzhi.setText(appInfo.getNotice().get(0));
            } else {
                finalHolder.tongzhi.setText("");
            }
            finalHolder.zuida_red.setText(appInfo.getMaxhbNum());
            // If the load fails, R.drawable.moren is shown. Otherwise the image is rounded on all
            // corners with radius 10, center-cropped and cached on disk in both forms.
            Glide.with(context).load(appInfo.getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop()
                    .into(finalHolder.image);
            // A new listener is set on every bind and replaces the previous row's one, so a tap
            // always opens the shop this row now shows.
            finalHolder.shouyedianpu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, merchant_commodityliebiaoActivity.class);
                    // Six extras carry the shop's id, name, kkz, rqz, image and address under
                    // these exact keys.
                    intent.putExtra("shopId",appInfo.getId());
                    intent.putExtra("nickName",appInfo.getNickName());
                    intent.putExtra("kkz",appInfo.getKkz());
                    intent.putExtra("rqz",appInfo.getRqz());
                    intent.putExtra("image",appInfo.getImage());
                    intent.putExtra("address",appInfo.getAddress());
                    context.startActivity(intent);
                }
            });

        }
        return convertView;
    }

    /**
     * Caches the views found for one row, so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView nickName;
        TextView kkz;
        LinearLayout rqz;
        ImageView image;
        RelativeLayout shouyedianpu1;
        TextView tongzhi;
        TextView zuida_red;

    }
}
