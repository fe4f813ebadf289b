/*
 * Shows a grid of commodity_xq_standardOnes_bean names with one highlighted cell, tracked by
 * selectedPosition, which starts at 0. getView colours each cell from that position and attaches a
 * click handler. A click on an unselected cell notifies the listener and stores the new position.
 * It then clears the highlight on the other cells in the parent grid at once, without waiting for
 * a redraw. Later binds read the stored position, so the choice holds across recycling and
 * notifyDataSetChanged.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.commodity_xq_standardOnes_bean;
import com.example.administrator.wangjie.home.commmon.MyGridView;

import java.util.List;

public class Popupwindow_new_adapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater = null;
    private List <commodity_xq_standardOnes_bean> listinfo;
    /**
     * Typed as PopupWindowAdapter1.ListItemClickListener, so the setter and callers use that
     * interface, not the one declared below.
     */
    private PopupWindowAdapter1.ListItemClickListener itemClickListener = null;
    /**
     * Position of the highlighted cell. The first item counts as chosen until a click changes it.
     */
    private int selectedPosition = 0;
    public interface ListItemClickListener {
        public void onListItemClick(int position);
    }

    public Popupwindow_new_adapter(Context context, List<commodity_xq_standardOnes_bean> goods) {
        this.context = context;
        this.listinfo = goods;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(PopupWindowAdapter1.ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listinfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder ;
        // A recycled view without a tag is inflated again instead of being cast.
        if (convertView==null || convertView.getTag()==null) {
            convertView = inflater.inflate(R.layout.popup_new_item,null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.standardOnes);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder) convertView.getTag();
        }
        final commodity_xq_standardOnes_bean goods_new=listinfo.get(position);
        // A null entry skips all updates, so a recycled view keeps its previous text, colour and
        // click handler.
        if (null!=goods_new){
            viewHolder.textView.setText(goods_new.getName());
            // The cell at the selected position is marked selected on every bind; other positions
            // are cleared here.
            if (position==selectedPosition){
                viewHolder.textView.setSelected(true);
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.top_bg));
            } else {
                viewHolder.textView.setSelected(false);
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.text_title));
            }
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!view.isSelected()) {
                        if (itemClickListener!=null){
                            itemClickListener.onListItemClick(position);
                        }
                        view.setSelected(true);
                        // Storing the position lets later binds, which run the check above, keep
                        // this cell highlighted after scrolling or a data refresh.
                        selectedPosition = position;
                        TextView tv = (TextView) view;
                        tv.setTextColor(context.getResources().getColor(R.color.top_bg));
                        // As in the other option grid, child index i stands for item i, and parent
                        // must be a MyGridView for the cast. Example: tapping position 1 of 3
                        // keeps cell 1 highlighted and resets cells 0 and 2.
                        for (int i = 0; i < ((MyGridView) parent).getCount(); i++) {
                            TextView otherTv = (TextView) parent.getChildAt(i).findViewById(R.id.standardOnes);
                            if (i != position) {
                                otherTv.setSelected(false);
                                otherTv.setTextColor(context.getResources().getColor(R.color.text_title));
                            }
                        }

                    }
                }
            });
        }
        return convertView;
    }

    public class ViewHolder{
        TextView textView;
    }
}
