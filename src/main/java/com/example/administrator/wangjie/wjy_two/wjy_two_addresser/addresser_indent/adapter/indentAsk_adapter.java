/*
 * Shows a list of inquiry entries. Each row has a member name, the inquiry text, its time, a
 * nested list of replies and two action buttons. notifyDataChanged either replaces or extends the
 * in-memory list and then redraws, and getView reads that list by position. Which button shows,
 * and with what text, depends on the entry's order status and on the status of its last reply.
 * Both buttons report taps to the listener set through setListItemClickListener, passing the row
 * position and a label.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class indentAsk_adapter extends BaseAdapter implements IDataAdapter<List<indentAsk_bean>> {
    private Context context;
    private LayoutInflater inflater;

    private int flag_reply;
    /**
     * Backing list for getCount, getItem and getView. It starts empty, so the list shows no rows
     * until notifyDataChanged supplies entries.
     */
    private List<indentAsk_bean> infor = new ArrayList<>();

    public void setListItemClickListener(ListItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * 回调接口
     */
    private ListItemClickListener itemClickListener = null;

    public indentAsk_adapter(Context context, int flag_reply) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.flag_reply = flag_reply;
    }


    @Override
    public int getCount() {
        return infor.size();
    }

    /**
     * 获取当前指定项数据
     */
    @Override
    public Object getItem(int position) {
        return infor.get(position);
    }

    /**
     * 获取指定项的id
     */
    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id shifts when entries before it are added or
        // removed.
        return position;
    }

    // 当前项最后一条回复的下标
    private int AnswerList_size;

    /**
     * 获取指定项的view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row already carries its holder as a tag, so views are looked up by id only
        // when a new row is inflated.
        if (convertView == null) {
            //获取布局
            convertView = inflater.inflate(R.layout.indentask_adapter_item, null);
            //绑定ViewHolder
            holder = new ViewHolder(convertView);
            //设置tag
            convertView.setTag(holder);
        } else {
            //获取tag
            holder = (ViewHolder) convertView.getTag();
        }
        holder.UserName.setText(infor.get(position).getMemberName());//设置名字
        holder.ask_content.setText(infor.get(position).getContent());//设置询价内容
        holder.ask_time.setText(infor.get(position).getCreateTime());//时间
        if (!infor.get(position).getAnswerList().isEmpty()) {
            // Example: an entry with three replies gives index 2, so the button logic below
            // follows the newest reply's status.
            AnswerList_size = infor.get(position).getAnswerList().size() - 1;
            holder.answer_relative.setVisibility(View.VISIBLE);
        } else {
            holder.answer_relative.setVisibility(View.GONE);
        }
        // A fresh reply adapter is built on every getView call from this entry's own reply list.
        // This keeps the nested list matching the current entry even when the outer row view is
        // recycled.
        indentAst_adapter_answerList_adapter my_adapter = new indentAst_adapter_answerList_adapter(context, infor.get(position).getAnswerList());
        holder.my_listView.setAdapter(my_adapter);//设置list回复列表

        //按钮统一状态
        if (infor.get(position).getOrderStatus() >= 9) {
            holder.answer_button.setVisibility(View.GONE);
            holder.answer_button_visibility.setVisibility(View.GONE);
        } else {
            holder.answer_button_visibility.setVisibility(View.VISIBLE);
            // With no replies, only the second button remains visible.
            if (infor.get(position).getAnswerList().isEmpty()) {//没有回复列表
                holder.answer_button.setVisibility(View.GONE);
            } else {//有回复列表
                // For status "1", the first button is shown grey, disabled and labelled "审核中". For
                // "2" and "3", it is enabled and green with the label "补充" or "答复". In all three
                // cases the second button is hidden.
                if ("1".equals(infor.get(position).getAnswerList().get(AnswerList_size).getStatus())) {//审核中
                    holder.answer_button.setVisibility(View.VISIBLE);
                    holder.answer_button_visibility.setVisibility(View.GONE);
                    holder.answer_button.setText("审核中");
                    holder.answer_button.setBackgroundResource(R.drawable.bu999_ba);
                    holder.answer_button.setEnabled(false);
                    holder.answer_button.setTextColor(context.getResources().getColor(R.color.text_999));
                } else if ("2".equals(infor.get(position).getAnswerList().get(AnswerList_size).getStatus())) {//补充
                    holder.answer_button.setVisibility(View.VISIBLE);
                    holder.answer_button_visibility.setVisibility(View.GONE);
                    holder.answer_button.setText("补充");
                    holder.answer_button.setBackgroundResource(R.drawable.green_4_ra);
                    holder.answer_button.setEnabled(true);
                    holder.answer_button.setTextColor(context.getResources().getColor(R.color.green_wj));
                } else if ("3".equals(infor.get(position).getAnswerList().get(AnswerList_size).getStatus())) {//答复
                    holder.answer_button.setVisibility(View.VISIBLE);
                    holder.answer_button_visibility.setVisibility(View.GONE);
                    holder.answer_button.setText("答复");
                    holder.answer_button.setBackgroundResource(R.drawable.green_4_ra);
                    holder.answer_button.setEnabled(true);
                    holder.answer_button.setTextColor(context.getResources().getColor(R.color.green_wj));
                }
            }
        }
        // The click handler needs a final copy of the holder. Because the label is read at tap
        // time, the callback gets the text the status branch last set, such as "补充" or "答复".
        final ViewHolder finalHolder = holder;
        holder.answer_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAnswerItemClick(position, finalHolder.answer_button.getText().toString());//回调
                }
            }
        });
        // This button sends "答复" no matter what the reply status is.
        holder.answer_button_visibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAnswerItemClick(position, "答复");//回调
                }
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<indentAsk_bean> indentplan_list_beans, boolean isRefresh) {
        // When isRefresh is true, the list is replaced. When it is false, entries are appended:
        // for example, 10 existing plus 10 new gives 20 rows. An empty list with isRefresh true
        // clears the view.
        if (isRefresh) {//是否刷新
            infor.clear();
        }
        infor.addAll(indentplan_list_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<indentAsk_bean> getData() {
        // Returns the adapter's own list, so changes made by the caller alter the adapter's data
        // directly.
        return infor;
    }

    static class ViewHolder {
        @BindView(R.id.UserName)
        TextView UserName;
        @BindView(R.id.ask_content)
        TextView ask_content;
        @BindView(R.id.ask_time)
        TextView ask_time;
        @BindView(R.id.my_listView)
        MyListview_home my_listView;//回复列表
        @BindView(R.id.answer_button)
        Button answer_button;
        @BindView(R.id.answer_button_visibility)
        Button answer_button_visibility;
        @BindView(R.id.answer_relative)
        RelativeLayout answer_relative;

        ViewHolder(View view) {
            // Fills each annotated field from the row layout by its id.
            ButterKnife.bind(this, view);
        }
    }

    public interface ListItemClickListener {
        /**
         * pos is the row's position in the adapter's list, and str is the label of the tapped
         * action.
         */
        void onAnswerItemClick(int pos, String str);
    }
}
