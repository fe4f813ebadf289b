/*
 * Lists the replies of one inquiry entry inside a row of indentAsk_adapter. Each reply shows its
 * content and time, plus at most one status label. Status "1" shows the in-review label, status
 * "3" shows the not-passed label, and any other status shows neither. The label text comes from
 * the reply's status string.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_answerList_bean;

import java.util.List;

public class indentAst_adapter_answerList_adapter extends BaseAdapter {
    LayoutInflater inflater = null;
    private Context context;
    /**
     * The list is kept by reference from the caller. getCount reads its size, so it must be
     * non-null.
     */
    List<indentAsk_answerList_bean> listInfo;

    public indentAst_adapter_answerList_adapter(Context context, List<indentAsk_answerList_bean> listInfo) {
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
        // The id is just the position in the reply list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A view without a tag is treated as new and inflated, so views are only reused when they
        // carry a holder created here.
        if (view == null || view.getTag() == null) {
            view = inflater.inflate(R.layout.indentask_answerlist_item, null);
            holder = new ViewHolder();
            holder.answer_content = (TextView) view.findViewById(R.id.answer_content);
            holder.answer_time = (TextView) view.findViewById(R.id.answer_time);
            holder.notPass_text = (TextView) view.findViewById(R.id.notPass_text);
            holder.audit_text = (TextView) view.findViewById(R.id.audit_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        indentAsk_answerList_bean bean = listInfo.get(i);
        if (bean != null) {
            holder.answer_content.setText(bean.getContent());//内容
            holder.answer_time.setText(bean.getCreateTime());//时间
            // Every branch sets the visibility of both labels, so a reused row never keeps a label
            // from another reply.
            if ("1".equals(bean.getStatus())) {//1审核中
                holder.audit_text.setText(bean.getStatusStr());//审核中
                holder.audit_text.setVisibility(View.VISIBLE);//审核中
                holder.notPass_text.setVisibility(View.GONE);//审核未通过
            } else if ("3".equals(bean.getStatus())) {
                holder.notPass_text.setText(bean.getStatusStr());//审核未通过
                holder.notPass_text.setVisibility(View.VISIBLE);//审核未通过
                holder.audit_text.setVisibility(View.GONE);//审核中
            } else {//其他都不显示
                holder.notPass_text.setVisibility(View.GONE);//审核未通过
                holder.audit_text.setVisibility(View.GONE);//审核中
            }
        }
        return view;
    }

    /**
     * Caches the four views found once for each inflated row, so later getView calls skip the
     * findViewById lookups.
     */
    public class ViewHolder {
        TextView answer_content, answer_time;//内容，时间
        TextView notPass_text, audit_text;//未通过、审核中
    }
}
