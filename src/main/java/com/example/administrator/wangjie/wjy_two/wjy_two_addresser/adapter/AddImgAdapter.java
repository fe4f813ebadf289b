/*
 * Binds a grid of image slots where an empty string is an add placeholder and any other string is
 * an image loaded with Glide. Taps on the image and on its delete icon are both reported to the
 * OnItemClick listener with the bound position. The adapter does not change its own list, so the
 * caller adds or removes entries and refreshes.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;

import java.util.List;

public class AddImgAdapter extends CommonAdapter<String> {
    public AddImgAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);

    }


    @Override
    protected void convert(final ViewHolder holder, String s, final int position) {

        ImageView imageView = holder.getView(R.id.add_img);
        ImageView imageView1 = holder.getView(R.id.dle_img);

        // For an empty entry the placeholder add image shows with the delete icon hidden, so only
        // the add tap can be reached.
        if (StringUtil.isEmpty(s)) {
            imageView.setImageResource(R.mipmap.wjy3addimagezz);
            imageView1.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(s).into(imageView);
            imageView1.setVisibility(View.VISIBLE);

        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(v, holder, position);
                }
            }
        });

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemDleClick(v, holder, position);
                }
            }
        });

    }



    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        mOnItemClick = onItemClickListener;
    }

    OnItemClick mOnItemClick;

    /**
     * onItemClick fires for the image or placeholder, onItemDleClick for the delete icon; with no
     * listener set, both taps are ignored.
     */
    public interface OnItemClick {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position);
    }


}
