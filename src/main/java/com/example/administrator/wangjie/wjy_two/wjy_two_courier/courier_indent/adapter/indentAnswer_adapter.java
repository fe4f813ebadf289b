/*
 * Backs a list of questions about an order. Each row shows one indentAsk_bean's asker, text and
 * time, a nested list of its answers, and two answer buttons. notifyDataChanged replaces or
 * extends the infor list and redraws. getView reuses a recycled row through its tagged ViewHolder
 * and rebuilds the nested answer adapter on every bind. Both buttons report the same outer
 * position to the ListItemClickListener set through setListItemClickListener, if one is set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListview_home;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.indentAst_adapter_answerList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class indentAnswer_adapter extends BaseAdapter implements IDataAdapter<List<indentAsk_bean>> {
    private Context context;
    private LayoutInflater inflater;
    private List<indentAsk_bean> infor = new ArrayList<>();
    /**
     * Set in getView to the last index of the current row's answer list, so 3 answers give 2. It
     * is shared by all rows and keeps the value from whichever non-empty row was bound last.
     */
    private int AnswerList_size;
    /**
     * Null until set. The button handlers check for null, so taps before then are ignored.
     */
    private ListItemClickListener itemClickListener = null;

    public indentAnswer_adapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ListItemClickListener {
        void onAnswerItemClick(int i);
    }

    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return infor.get(position);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The holder is kept in the row's tag so that a recycled view skips inflation and the
            // view lookups.
            view = inflater.inflate(R.layout.indentask_adapter_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.UserName.setText(infor.get(i).getMemberName());
        viewHolder.ask_content.setText(infor.get(i).getContent());
        viewHolder.ask_time.setText(infor.get(i).getCreateTime());

        // The answer block shows only when the list has entries. getAnswerList must not return
        // null here, since isEmpty is called on its result directly.
        if (!infor.get(i).getAnswerList().isEmpty()) {
            AnswerList_size = infor.get(i).getAnswerList().size() - 1;
            viewHolder.answer_relative.setVisibility(View.VISIBLE);
        } else {
            viewHolder.answer_relative.setVisibility(View.GONE);
        }

        //listview展示嵌套listview的数据
        indentAst_adapter_answerList_adapter adapter = new indentAst_adapter_answerList_adapter(context, infor.get(i).getAnswerList());
        viewHolder.my_listView.setAdapter(adapter);

        //回答按钮的点击
        viewHolder.answer_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAnswerItemClick(i);
                }
            }
        });
        //另一个回答按钮的点击
        viewHolder.answer_button_visibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAnswerItemClick(i);
                }
            }
        });
        return view;
    }

    @Override
    public void notifyDataChanged(List<indentAsk_bean> indentplan_list_beans, boolean isRefresh) {
        // isRefresh true replaces the questions; false appends the new page after them.
        if (isRefresh) {
            infor.clear();
        }
        infor.addAll(indentplan_list_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<indentAsk_bean> getData() {
        // Returns the live list, not a copy, so a caller's changes reach the adapter.
        return infor;
    }

    /**
     * Its fields are filled by indentAnswer_adapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.UserName)
        TextView UserName;
        @BindView(R.id.ask_content)
        TextView ask_content;
        @BindView(R.id.ask_time)
        TextView ask_time;
        @BindView(R.id.my_listView)
        MyListview_home my_listView;
        @BindView(R.id.answer_relative)
        RelativeLayout answer_relative;
        @BindView(R.id.answer_button)
        Button answer_button;
        @BindView(R.id.answer_button_visibility)
        Button answer_button_visibility;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
