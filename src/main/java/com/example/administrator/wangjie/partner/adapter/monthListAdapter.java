/*
 * Shows monthly summary rows from WjPartnerBean as a list and sends each tap to a detail screen.
 * The caller's list is held by reference, so getCount and getItem read it as it is at that moment.
 * getView recycles rows through ViewHolder tags, fills three texts and styles the row by the
 * item's type. It also installs a click listener that switches on the same type to choose the
 * activity to start and the type extra to pass.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.LinkPartnerCommissionActivity;
import com.example.administrator.wangjie.partner.RankingAwardActivity;
import com.example.administrator.wangjie.partner.Summary_monthActivity;
import com.example.administrator.wangjie.partner.WJYCommissionActivity;
import com.example.administrator.wangjie.partner.bean.WjPartnerBean;

import java.util.List;

public class monthListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller, not copied. It must not be null, since getCount calls size on it.
     */
    private List<WjPartnerBean.MonthListBean> DataList;
    private LayoutInflater inflater;

    public monthListAdapter(Context context, List<WjPartnerBean.MonthListBean> data) {
        this.context = context;
        DataList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflation happens only without a recycled view; the tag holder saves repeated view
            // lookups.
            convertView = inflater.inflate(R.layout.monthlist_layout_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WjPartnerBean.MonthListBean info_new = (WjPartnerBean.MonthListBean) getItem(position);
        holder.leftText.setText(info_new.getFirstFieldName());
        holder.secondFieldNameText.setText(info_new.getSecondFieldName());
        holder.rightText.setText(info_new.getValue());

        // Type 1 rows are drawn as headlines: size 18, bold text_333 label and orange_wj value.
        // Every other type gets size 16, a normal text_666 label and a text_333 value. Both
        // branches set colour, size and typeface, because a recycled view would otherwise keep the
        // look of the row it last showed.
        if (1 == info_new.getType()) {
            holder.leftText.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.rightText.setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.leftText.setTextSize(18);
            holder.rightText.setTextSize(18);
            holder.leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.leftText.setTextColor(context.getResources().getColor(R.color.text_666));
            holder.rightText.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.leftText.setTextSize(16);
            holder.rightText.setTextSize(16);
            holder.leftText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The listener is replaced on each bind and captures info_new, so a tap acts on the item
        // currently shown in this row.
        holder.Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tapped type under tag 6161 before dispatching.
                Log.i("6161", "onClick: 点击的Type"+info_new.getType());
                // Type maps to screen as follows: 1 opens the monthly summary; 2 and 3 open
                // LinkPartnerCommissionActivity with type extra "4" and "3"; 4 opens
                // WJYCommissionActivity; 5 to 7 open RankingAwardActivity with the number as a
                // string extra. Any other type does nothing.
                switch (info_new.getType()) {
                    case 1: {
                        Intent intent =new Intent(context, Summary_monthActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent =new Intent(context, LinkPartnerCommissionActivity.class);
                        intent.putExtra("type", "4");
                        context.startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent =new Intent(context, LinkPartnerCommissionActivity.class);
                        intent.putExtra("type", "3");
                        context.startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent =new Intent(context, WJYCommissionActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 5: {
                        Intent intent =new Intent(context, RankingAwardActivity.class);
                        intent.putExtra("type", "5");
                        context.startActivity(intent);
                        break;
                    }
                    case 6: {
                        Intent intent =new Intent(context, RankingAwardActivity.class);
                        intent.putExtra("type", "6");
                        context.startActivity(intent);
                        break;
                    }
                    case 7: {
                        Intent intent =new Intent(context, RankingAwardActivity.class);
                        intent.putExtra("type", "7");
                        context.startActivity(intent);
                        break;
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Field names must match those assigned by the monthListAdapter binding class that
     * ButterKnife.bind uses.
     */
    static
    class ViewHolder {
        @BindView(R.id.leftText)
        TextView leftText;
        @BindView(R.id.secondFieldNameText)
        TextView secondFieldNameText;
        @BindView(R.id.rightText)
        TextView rightText;
        @BindView(R.id.Relative)
        RelativeLayout Relative;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
