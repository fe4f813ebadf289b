/*
 * Feeds a list view with feedback entries, each showing the feedback text and time, the reply text
 * and time, and up to three thumbnails. Data arrives through notifyDataChanged into one backing
 * list that getCount, getItem and getView all read. getView reuses recycled rows through a holder
 * kept in the view tag, colours the reply by its flag, and loads thumbnails with Picasso. Tapping
 * a thumbnail opens photoview_Activity with that image's address in the "url" extra.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.home.bean.feedbackList_bean;
import com.example.administrator.wangjie.home.commmon.RoundTransform;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.shizhefei.mvc.IDataAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class feedBackList_adapter extends BaseAdapter implements IDataAdapter<List<feedbackList_bean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list for every adapter method. getData hands out this same instance, so changes made
     * to it show after the next notifyDataSetChanged.
     */
    private List<feedbackList_bean> infor = new ArrayList<>();
    private ListItemClickListener itemClickListener = null;
    private int AnswerList_size;


    public feedBackList_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public interface ListItemClickListener {
        void onAnswerItemClick(int id);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public Object getItem(int i) {
        return infor.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the entry, after a
        // refresh.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when the list has none to recycle. The holder kept in the tag
        // lets later binds skip the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.feedbacklist_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.feedbackContent.setText(infor.get(i).getFeedbackContent());
        holder.feedbackTime.setText(infor.get(i).getFeedbackTime());
        holder.answerContent.setText(infor.get(i).getAnswerContent());
        holder.answerTime.setText(infor.get(i).getAnswerTime());
        // Flag "0" greys the reply and "1" darkens it. An empty flag or any other value leaves
        // whatever colour the recycled row last had.
        if (!DataUtil.isEmpty(infor.get(i).getAnswerFlag())) {
            switch (infor.get(i).getAnswerFlag()) {
                case "0":
                    holder.answerContent.setTextColor(Color.parseColor("#cccccc"));
                    break;
                case "1":
                    holder.answerContent.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }

        //设置图片
        if (!infor.get(i).getFeedbackImageList().isEmpty()) {
            // Up to three images are shown; with more than three, the first three are shown.
            Picasso.with(context).cancelRequest(holder.feedback_image1);
            // Cancelling the recycled row's pending loads stops an image requested for an earlier
            // position from landing in this row once it is rebound.
            Picasso.with(context).cancelRequest(holder.feedback_image2);
            Picasso.with(context).cancelRequest(holder.feedback_image3);
            // Clearing all three slots before loading means that slots past this entry's image
            // count show nothing instead of stale images.
            holder.feedback_image1.setImageDrawable(null);
            holder.feedback_image2.setImageDrawable(null);
            holder.feedback_image3.setImageDrawable(null);
            // Any exception thrown while starting the loads is swallowed. Slots not yet loaded
            // stay cleared, and the strip is still made visible below.
            try {
            // The list size picks how many slots are filled. Size 1 fills slot 1, size 2 fills
            // slots 1–2, and size 5 fills slots 1–3 with entries 0–2.
            if (infor.get(i).getFeedbackImageList().size() == 1) {
                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(0))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image1);
            } else if (infor.get(i).getFeedbackImageList().size() == 2) {
                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(0))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image1);

                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(1))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image2);

            } else if (infor.get(i).getFeedbackImageList().size() >= 3) {
                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(0))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image1);

                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(1))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image2);

                Picasso.with(context)
                        .load(infor.get(i).getFeedbackImageList().get(2))//图片地址
                        .noFade()
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(15))
                        .into(holder.feedback_image3);
            }
            } catch (Exception ignored) {
            }
            // Shown for any non-empty list; slots beyond the image count were cleared above.
            holder.feedback_Linear.setVisibility(View.VISIBLE);

            //点击图片查看大图
            holder.feedback_image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are set again on every bind and capture this call's position i, so
                    // a recycled row opens this entry's image and not the one it showed before.
                    Intent intent = new Intent(context, photoview_Activity.class);
                    intent.putExtra("url", infor.get(i).getFeedbackImageList().get(0));
                    context.startActivity(intent);
                }
            });
            holder.feedback_image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Slot 2 opens only when a second image exists, so tapping the empty slot of a
                    // one-image entry does nothing. Slot 3 below checks for a third image the same
                    // way.
                    if (infor.get(i).getFeedbackImageList().size() > 1) {
                        Intent intent = new Intent(context, photoview_Activity.class);
                        intent.putExtra("url", infor.get(i).getFeedbackImageList().get(1));
                        context.startActivity(intent);
                    }
                }
            });
            holder.feedback_image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (infor.get(i).getFeedbackImageList().size() > 2) {
                        Intent intent = new Intent(context, photoview_Activity.class);
                        intent.putExtra("url", infor.get(i).getFeedbackImageList().get(2));
                        context.startActivity(intent);
                    }
                }
            });

        } else {
            // An empty list hides the whole thumbnail strip. A null list throws at the isEmpty
            // check above.
            holder.feedback_Linear.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void notifyDataChanged(List<feedbackList_bean> indentplan_list_beans, boolean isRefresh) {
        // A refresh replaces the contents; otherwise the page is appended. For example, 10 rows
        // plus a next page of 10 gives 20, while a refresh with 10 leaves 10.
        if (isRefresh) {
            infor.clear();
        }
        infor.addAll(indentplan_list_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<feedbackList_bean> getData() {
        // Returns the live backing list, not a copy.
        return infor;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the matching generated binding
     * class, so every id must exist in feedbacklist_item.
     */
    static class ViewHolder {
        @BindView(R.id.feedbackContent)
        TextView feedbackContent;
        @BindView(R.id.feedbackTime)
        TextView feedbackTime;
        @BindView(R.id.feedback_Linear)
        LinearLayout feedback_Linear;
        @BindView(R.id.feedback_image1)
        ImageView feedback_image1;
        @BindView(R.id.feedback_image2)
        ImageView feedback_image2;
        @BindView(R.id.feedback_image3)
        ImageView feedback_image3;
        @BindView(R.id.answerTime)
        TextView answerTime;
        @BindView(R.id.answerContent)
        TextView answerContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
