/*
 * Feeds a paged list of news items in which each row takes one of three looks, chosen by the
 * item's listType "1", "2" or "3". Items arrive only through notifyDataChanged, which replaces or
 * extends the list and then redraws. getView picks the block to show, fills it, and reports taps
 * through an optional ListItemClickListener. Views come from ButterKnife in ViewHolder and are
 * reused through the view's tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GlideRoundTransform;
import com.example.administrator.wangjie.home.bean.informationList_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class informationList_more_adapter extends BaseAdapter implements IDataAdapter<List<informationList_bean>> {
    /**
     * Starts empty and is filled only by notifyDataChanged; getCount, getItem and getView all read
     * it.
     */
    private List<informationList_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Stays null until setListItemClickListener is called, and taps do nothing while it is null.
     */
    private ListItemClickListener itemClickListener = null;
    private static final String TAG = "6161";
    private Request<String> request;
    private int flag;

    public informationList_more_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public void setRefresh() {
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new view is inflated and its holder stored as the tag, while a recycled view reuses
        // its tagged holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.informationlist_more_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        informationList_bean appInfo = (informationList_bean) getItem(i);
        // Comparing the constant against getListType means a null type never throws and falls
        // through every branch. Type 1 shows only the first block, and its tag is made visible
        // only when DataUtil.isEmpty reports content.
        if ("1".equals(appInfo.getListType())) {
            holder.Relative1.setVisibility(View.VISIBLE);
            holder.Relative2.setVisibility(View.GONE);
            holder.Relative3.setVisibility(View.GONE);
            holder.title1.setText(appInfo.getTitle());
            holder.title2.setMaxLines(10);
            holder.createTime1.setText(appInfo.getCreateTime());
            if (!DataUtil.isEmpty(appInfo.getTag())) {
                holder.tag1.setText(appInfo.getTag());
                holder.tag1.setVisibility(View.VISIBLE);
            } else {
                holder.tag1.setVisibility(View.GONE);
            }
            // The image is center-cropped and then passed through GlideRoundTransform, in that
            // order, and fades in.
            Glide.with(context).load(appInfo.getImage())
                    .crossFade()
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context,4)})
                    .into(holder.image1);
        } else {
            // Type 2 shows only the second block, and the tag text is set as given without any
            // change to its visibility.
            if ("2".equals(appInfo.getListType())) {
                holder.Relative1.setVisibility(View.GONE);
                holder.Relative2.setVisibility(View.VISIBLE);
                holder.Relative3.setVisibility(View.GONE);
                holder.title2.setText(appInfo.getTitle());
                holder.title2.setMaxLines(2);
                holder.createTime2.setText(appInfo.getCreateTime());
                holder.tag2.setText(appInfo.getTag());
                Glide.with(context).load(appInfo.getImage())
                        .crossFade()
                        .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context,4)})
                        .into(holder.image2);
            } else {
                // Type 3 shows only the third block, which has no image, so no Glide load runs.
                // Any other listType changes no visibility, so a recycled view keeps the block and
                // text it showed before.
                if ("3".equals(appInfo.getListType())) {
                    holder.Relative1.setVisibility(View.GONE);
                    holder.Relative2.setVisibility(View.GONE);
                    holder.Relative3.setVisibility(View.VISIBLE);
                    holder.title3.setText(appInfo.getTitle());
                    holder.title2.setMaxLines(1000);
                    holder.createTime3.setText(appInfo.getCreateTime());
                    holder.tag3.setText(appInfo.getTag());
                }
            }
        }
        // 列表监听
        ViewHolder finalHolder = holder;
        // The handler is replaced on every bind and passes i, this row's position, to whichever
        // listener is set when the tap happens.
        finalHolder.RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<informationList_bean> me_waller_list_beans, boolean isRefresh) {
        // A refresh clears the old items first; otherwise the items are appended, so 20 shown plus
        // 5 new gives getCount 25. A null list throws in addAll.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(me_waller_list_beans);
        notifyDataSetChanged();
    }


    @Override
    public List<informationList_bean> getData() {
        // Returns the live list rather than a copy, so callers see and can change what the list
        // shows.
        return activityInfos;
    }

    /**
     * ButterKnife.bind fills every annotated field from the row view when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.Relative1)
        RelativeLayout Relative1;
        @BindView(R.id.Relative2)
        RelativeLayout Relative2;
        @BindView(R.id.Relative3)
        RelativeLayout Relative3;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.createTime1)
        TextView createTime1;
        @BindView(R.id.tag1)
        TextView tag1;

        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.createTime2)
        TextView createTime2;
        @BindView(R.id.tag2)
        TextView tag2;

        @BindView(R.id.title3)
        TextView title3;
        @BindView(R.id.createTime3)
        TextView createTime3;
        @BindView(R.id.tag3)
        TextView tag3;
        /**
         * The outer layout of the row; it carries the click listener set in getView.
         */
        @BindView(R.id.RelativeLayout)
        RelativeLayout RelativeLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
