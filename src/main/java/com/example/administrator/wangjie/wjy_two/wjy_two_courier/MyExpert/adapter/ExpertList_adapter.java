/*
 * Backs a ListView of expert line entries and can be fed page by page through IDataAdapter.
 * notifyDataChanged either replaces or extends the list it holds, and getView renders each
 * ExpertList_bean into an experlist_item row. Rows are reused through a ViewHolder kept in the
 * view's tag. Each bind sets text, colour and visibility from the bean, closes the row's swipe
 * menu, and attaches delete, open and copy handlers. The delete and open handlers report the row
 * position to the ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class ExpertList_adapter extends BaseAdapter implements IDataAdapter<List<ExpertList_bean>> {
    private static final String TAG = "6161";
    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter owns this list. getData returns the same instance, so changes made through it
     * alter what getCount and getView see.
     */
    private List<ExpertList_bean> activityInfos = new ArrayList<ExpertList_bean>();
    private int flag;
    /**
     * Stays null until setListItemClickListener is called; delete and open clicks before then are
     * ignored.
     */
    private ListItemClickListener itemClickListener = null;
    private Request<String> request;

    public ExpertList_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    public void setRefresh() {
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list is reloaded or
        // reordered.
        return position;
    }

    /**
     * ButterKnife fills these fields in the constructor by resource id. The layout must contain
     * every id listed, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.lineNumber_text)
        TextView lineNumber_text;
        @BindView(R.id.statusStr_text)
        TextView statusStr_text;
        @BindView(R.id.seeNumberContent_text)
        TextView seeNumberContent_text;
        @BindView(R.id.sendPriceContent_text)
        TextView sendPriceContent_text;
        @BindView(R.id.sendRadiusContent_text)
        TextView sendRadiusContent_text;
        @BindView(R.id.siteList_one)
        TextView siteList_one;
        @BindView(R.id.cityAndDistrict)
        TextView cityAndDistrict;
        @BindView(R.id.siteList_last)
        TextView siteList_last;
        @BindView(R.id.cityAndDistrict_last)
        TextView cityAndDistrict_last;
        @BindView(R.id.receiveRadiusContent_Text)
        TextView receiveRadiusContent_Text;
        @BindView(R.id.tvContent)
        LinearLayout tvContent;
        @BindView(R.id.delete_text)
        TextView delete_text;
        @BindView(R.id.copy_text)
        TextView copy_text;
        @BindView(R.id.last_Linear)
        LinearLayout last_Linear;
        @BindView(R.id.diagnoseFine_Text)
        TextView diagnoseFine_Text;
        @BindView(R.id.residue_text)
        TextView residueText;
        @BindView(R.id.SwipeMenuLayout)
        SwipeMenuLayout SwipeMenuLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated, bound and stored in its tag. A recycled row comes only from
        // this method, so its tag is always a ViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.experlist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        ExpertList_bean listInfo = (ExpertList_bean) getItem(position);
        // Recycled rows keep whatever the previous entry set. Any visibility or colour set in one
        // branch below needs its opposite in the other branch.
        if (listInfo != null){
            holder.lineNumber_text.setText(listInfo.getLineNumber());

            // The literal is on the left, so a null status simply counts as not "3". Status "3"
            // shows orange, and anything else shows grey.
            if("3".equals(listInfo.getStatus())){
                holder.statusStr_text.setTextColor(Color.parseColor("#ff802c"));
            }else{
                holder.statusStr_text.setTextColor(Color.parseColor("#888888"));
            }
            holder.statusStr_text.setText(listInfo.getStatusStr());
            holder.seeNumberContent_text.setText(listInfo.getSeeNumberContent());
            if (DataUtil.isEmpty(listInfo.getSendPriceStr())){
                holder.sendPriceContent_text.setVisibility(View.GONE);
            }else {
                holder.sendPriceContent_text.setVisibility(View.VISIBLE);
                holder.sendPriceContent_text.setText(listInfo.getSendPriceStr());
            }
            holder.sendRadiusContent_text.setText(listInfo.getSendRadiusContent());
            holder.receiveRadiusContent_Text.setText(listInfo.getReceiveRadiusContent());
            holder.residueText.setText(listInfo.getGoodsWeightMaxContent());

            // The first site always fills the top address line. This reads index 0, so every bean
            // is expected to carry at least one site.
            holder.cityAndDistrict.setText(listInfo.getSiteList().get(0).getCityAndDistrict());
            holder.siteList_one.setText(listInfo.getSiteList().get(0).getDetail());
            holder.cityAndDistrict.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.cityAndDistrict_last.setTextColor(context.getResources().getColor(R.color.text_333));

//        0（隐藏），1（启用）
            if (!DataUtil.isEmpty(listInfo.getDiagnoseOptimizeFlag())){
                switch (listInfo.getDiagnoseOptimizeFlag()){
                    case "0":
                        holder.diagnoseFine_Text.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.diagnoseFine_Text.setText(listInfo.getDiagnoseOptimizeText());
                        holder.diagnoseFine_Text.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Runs after the flag check. An empty hint text hides the view even when the flag is
            // "1".
            if (DataUtil.isEmpty(listInfo.getDiagnoseOptimizeText())){
                holder.diagnoseFine_Text.setVisibility(View.GONE);
            }

            // siteNumber decides whether the second address line is shown. For example, with 1 it
            // is hidden; with 2, or with 4, it shows site index 1 only. Zero or a negative value
            // also hides it. Any count of 2 or more requires the site list to hold at least two
            // entries.
            if (listInfo.getSiteNumber() == 1){
                holder.siteList_last.setVisibility(View.GONE);
                holder.last_Linear.setVisibility(View.GONE);
            }else if (listInfo.getSiteNumber() == 2){
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.cityAndDistrict_last.setText(listInfo.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(listInfo.getSiteList().get(1).getDetail());
            }else if (listInfo.getSiteNumber() > 2){
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.cityAndDistrict_last.setText(listInfo.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(listInfo.getSiteList().get(1).getDetail());
            }else {
                holder.siteList_last.setVisibility(View.GONE);
                holder.last_Linear.setVisibility(View.GONE);
            }
        }
        //快闭
        holder.SwipeMenuLayout.quickClose();
        //删除
        holder.delete_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){//条目里面有多个点击事件
                    itemClickListener.onDeleteItemClick(position);
                }
            }
        });
        //点击
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){//条目里面有多个点击事件
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        //复制
        final ViewHolder finalHolder = holder;
        holder.copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                new CopyButtonLibrary(context, finalHolder.lineNumber_text).init();
            }
        });

        return convertView;
    }

    @Override
    public void notifyDataChanged(List<ExpertList_bean> data, boolean isRefresh) {
        // With isRefresh true the list is replaced; with false the new data is appended. For
        // example, 10 held plus 10 received gives 20 rows on a load-more, or 10 rows on a refresh.
        // data must not be null, because addAll would throw.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ExpertList_bean> getData() {
        return activityInfos;
    }

    /**
     * A row reports two kinds of click, opening the entry and deleting it, and both pass the list
     * position.
     */
    public interface ListItemClickListener{
        void onListItemClick(int position);
        void onDeleteItemClick(int pos);
    }
}
