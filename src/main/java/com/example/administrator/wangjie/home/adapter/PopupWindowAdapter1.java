/*
 * Feeds a grid of option cells for one group of children, drawing each child's name in a
 * tv_properties text view and keeping one cell highlighted. getView reuses rows through a
 * ButterKnife ViewHolder, marks the first cell as selected when no id is stored yet or the stored
 * id matches the first child's, and gives each cell its own click handler. A click on an
 * unselected cell records that child's SecondStandardId and notifies the optional listener. It
 * also recolours the other visible cells in the parent grid and resets the num text to "0".
 * getSecondStandardId returns the id chosen last.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean_names_names_children;
import com.example.administrator.wangjie.home.commmon.MyGridView;

import java.util.List;

public class PopupWindowAdapter1 extends BaseAdapter {
    private static final String TAG = "6161";
    private Context context;
    private TextView money, num,huodong;
    private int selectPosition = 0;// 选中的位置
    private int kucunCount = 0;
    private TextView tvConfirm;
    private RelativeLayout relativeLayoutred;
    private TextView textViewNum;

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept as passed, and getCount, getItem and getView read it directly, so
     * a null list throws on the first getCount.
     */
    private List<commodity_xiangqing_bean_names_names_children> goodsInfo;
    /**
     * Optional; stays null until setListItemClickListener is called, and clicks then only update
     * the cells.
     */
    private ListItemClickListener itemClickListener = null;
    private PopupWindow_list_adapter popupWindowBottm;
    /**
     * Id of the chosen child. It is null until position 0 is first bound, then set by each click
     * on an unselected cell.
     */
    private String SecondStandardId;

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ListItemClickListener {
        public void onListItemClick(int position);
    }

    public PopupWindowAdapter1(Context context, List<commodity_xiangqing_bean_names_names_children> goods1,
                               TextView money, TextView num,TextView huodong,
                               PopupWindow_list_adapter popupWindowBottm) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.goodsInfo = goods1;
        this.money = money;
        this.num = num;
        this.huodong = huodong;
        this.popupWindowBottm=popupWindowBottm;
    }

    public int getKucunCount() {
        return kucunCount;
    }

    public int getPosition() {
        return selectPosition;
    }
    public  String getSecondStandardId(){
        return SecondStandardId;
    }

    @Override
    public int getCount() {
        return goodsInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated with a null root, so layout params on the item's root element are
            // not applied against the grid.
            convertView = mInflater.inflate(R.layout.item_properties, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final commodity_xiangqing_bean_names_names_children goods_new=goodsInfo.get(position);
        // 第0项默认选中
        if (position == 0 && (SecondStandardId == null
                || SecondStandardId.equals(goodsInfo.get(0).getSecondStandardId()))) {
            // Reached only for position 0 when nothing is chosen yet or the first child is the
            // chosen one. After a click on another cell, a redraw therefore does not pull the
            // highlight back to the first cell.
            holder.tvProperties.setSelected(true);
            holder.tvProperties.setTextColor(context.getResources().getColor(R.color.top_bg));
            // Storing the first child's id here makes it the reported choice before any click
            // happens.
            SecondStandardId=goodsInfo.get(0).getSecondStandardId();
        }
        selectPosition=2;
        holder.tvProperties.setText(goods_new.getName());
        holder.tvProperties.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Clicks on a cell that is already selected do
                                                       // nothing, so the listener is not called twice for
                                                       // the same choice.
                                                       if (!v.isSelected()) {
                                                           v.setSelected(true);
                                                           if (itemClickListener!=null){
                                                               itemClickListener.onListItemClick(position);
                                                           }
                                                           SecondStandardId= goods_new.getSecondStandardId();
                                                           TextView tv = (TextView) v;
                                                           tv.setTextColor(context.getResources().getColor(R.color.top_bg));
                                                           // The loop treats child index i as item position i,
                                                           // so child i must show item i. parent must be a
                                                           // MyGridView or the cast throws ClassCastException.
                                                           // Example: tapping position 2 of 4 keeps cell 2
                                                           // highlighted and resets cells 0, 1 and 3.
                                                           for (int i = 0; i < ((MyGridView) parent).getCount(); i++) {
                                                               TextView otherTv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_properties);
                                                               if (i != position) {
                                                                   otherTv.setSelected(false);
                                                                   otherTv.setTextColor(context.getResources().getColor(R.color.text_title));
                                                               }
                                                           }

                                                           // A new choice resets the num view, which is shared
                                                           // with the outer adapter that built this one, to
                                                           // "0".
                                                           num.setText("0");

                                                       }
                                                   }
                                               }

        );
        return convertView;
    }
    /**
     * Holds the one option TextView. ButterKnife fills tvProperties from R.id.tv_properties once
     * for each inflated row, and later binds reuse it through the view tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_properties)
        TextView tvProperties;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
