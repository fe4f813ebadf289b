/*
 * Shows each string of the list as one tag row by writing it into the row's tv_tag view; the
 * layout passed as layoutId must contain that id.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;

import java.util.List;

/**
 * 发货页面的标签（一行一个文字标签）
 */
public class TagsAdapter extends CommonAdapter<String> {
    public TagsAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        // The position is not used, so each row depends only on its own string.
        holder.setText(R.id.tv_tag, s);
    }
}
