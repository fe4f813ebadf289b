/*
 * Binds a list of image address strings into a RecyclerView grid. convert loads each string into
 * the item's rounded image view with Glide. It also attaches a click handler that forwards the
 * view, holder and position to the OnItemClick set through setOnItemClickListener; clicks are
 * ignored while no listener is set.
 */
package com.example.administrator.wangjie.wjy_two.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * 图片列表适配器
 */
public class ImgAdapter extends CommonAdapter<String> {


    /**
     * 接口
     */
    OnItemClick mOnItemClick;


    public ImgAdapter(Context context, int layoutId, List<String> datas) {
        //layoutId item布局的id
        //datas 加载到recyclerView里面的数据
        super(context, layoutId, datas);

    }

    /**
     * @param holder        The ViewHolder for the item to render
     * @param t             The item to render 图片地址
     * @param position      position
     */
    @Override
    protected void convert(final ViewHolder holder, final String t, final int position) {



        //布局里的控件
        CustomRoundAngleImageView  img_add = holder.getView(R.id.add_img);

        Glide.with(mContext)
                .load(t)
                .into(img_add);

        // A new listener is attached each time the holder is bound, so the position captured here
        // is always the one from the latest bind.
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(view, holder, position);
                }
            }
        });
    }



    /**
     * item的点击事件
     *
     */
    public interface OnItemClick {

        //item 点击事件
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * 设置item点击事件
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClick onItemClickListener) {

        mOnItemClick = onItemClickListener;

    }



}
