/*
 * Feeds a list view with evaluation entries (all_pingjia_bean) that a paging data source pushes in
 * through IDataAdapter.notifyDataChanged. A refresh replaces the held entries, and any other call
 * appends the next page. getView writes each entry's member name, creation time and content into
 * the row and loads the member image with Glide. getData returns the adapter's own list instance,
 * so changes made through it reach the screen only after notifyDataSetChanged.
 */
package com.example.administrator.wangjie.home.adapter;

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
import com.example.administrator.wangjie.home.bean.all_pingjia_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class evaluate_all_adapter extends BaseAdapter implements IDataAdapter<List<all_pingjia_bean>> {
    private static final String TAG = "6161";
    private LayoutInflater inflater;
    private Request<String> request;
    private Context context;
    /**
     * Starts empty, so getCount is 0 until the first notifyDataChanged.
     */
    private List<all_pingjia_bean> activityInfos = new ArrayList<>();
    public evaluate_all_adapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.evaluate_all_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem reads the same list. A null element therefore skips all binding, and the
        // recycled row keeps whatever it showed before.
        all_pingjia_bean item = (all_pingjia_bean) getItem(position);
        if (item != null) {
            // CenterCrop runs before the 10-pixel rounded corners on all four sides. A failed load
            // shows moren, and DiskCacheStrategy.ALL keeps both the source and the transformed
            // bitmap on disk.
            Glide.with(context).load(item.getMemberImage())
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.memberImage);
            holder.memberName.setText(item.getMemberName());
            holder.createTime.setText(item.getCreateTime());
            holder.content.setText(item.getContent());
        }

        return convertView;
    }

    @Override
    public void notifyDataChanged(List<all_pingjia_bean> data, boolean isRefresh) {
        // Example: with 20 entries held, a refresh carrying 10 leaves 10, and a non-refresh call
        // carrying 10 leaves 30.
        if (isRefresh) {
            activityInfos.clear();
        }
        // data must not be null, since ArrayList.addAll throws NullPointerException on a null
        // collection.
        activityInfos.addAll(data);
        // Makes the attached list view query getCount again and rebind its visible rows.
        notifyDataSetChanged();
    }

    @Override
    public List<all_pingjia_bean> getData() {
        return activityInfos;
    }

    static class ViewHolder {
        @BindView(R.id.memberName)
        TextView memberName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.memberImage)
        ImageView memberImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
