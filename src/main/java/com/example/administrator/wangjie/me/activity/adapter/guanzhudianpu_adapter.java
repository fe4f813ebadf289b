/*
 * Feeds a list view with rows showing an image, a name and a distance. Entries come in through
 * notifyDataChanged, which either replaces or appends to the single backing list that getCount,
 * getItem and getView read. getView reuses recycled rows through a holder kept in the view tag,
 * then loads the image with Glide, which caches on disk, centre-crops, rounds corners with radius
 * 10 and shows R.drawable.moren on failure.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.bean.guanzhudianpu_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Function : listView的适配
 */

public class guanzhudianpu_adapter extends BaseAdapter implements IDataAdapter<List<guanzhudianpu_bean>> {
    private Context context;
    /**
     * Backing list for every adapter method; getData returns this same instance.
     */
    private List<guanzhudianpu_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private Request<String> request;
    private static final String TAG = "6161";

    public guanzhudianpu_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        // The position is used as the id, so ids are not tied to entries across refreshes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        guanzhudianpu_adapter.ViewHolder holder;
        // New rows are inflated only when no recycled view is passed in; otherwise the tagged
        // holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.guanzhudianpu_list, null);
            holder = new guanzhudianpu_adapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (guanzhudianpu_adapter.ViewHolder) view.getTag();
        }

        guanzhudianpu_bean infor = (guanzhudianpu_bean) getItem(i);
        // A null entry leaves the recycled row showing its previous image and text.
        if (infor != null) {
            // Glide's into replaces any pending load on this ImageView, so a fast-scrolled row
            // ends with this entry's image.
            Glide.with(context)
                    .load(infor.getImage())
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.tubiao);
            holder.dianming.setText(infor.getNickName());
            holder.juli.setText(infor.getDistance());
        }

        return view;
    }

    @Override
    public void notifyDataChanged(List<guanzhudianpu_bean> guanzhudianpu_beans, boolean isRefresh) {
        // A refresh clears the list before adding; a load-more call only appends. For example, 10
        // rows plus 10 more gives 20.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(guanzhudianpu_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<guanzhudianpu_bean> getData() {
        // Returns the live list, not a copy.
        return activityInfos;
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, so
     * guanzhudianpu_list must contain all three ids.
     */
    static class ViewHolder {
        @BindView(R.id.dianming)
        TextView dianming;
        @BindView(R.id.tubiao)
        ImageView tubiao;
        @BindView(R.id.juli)
        TextView juli;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
