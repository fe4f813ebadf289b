/*
 * Feeds a list view with rows of WjPartnerBean.SecondListBean. Each row shows two field names and
 * a value, and a tap opens a screen picked by the row's numeric type. getView reuses a recycled
 * row by keeping its ViewHolder in the view's tag. It then fills the texts, colors, arrow
 * visibility and click listener from the item at that position. The adapter keeps the list passed
 * in, not a copy.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.WJYClientActivity;
import com.example.administrator.wangjie.partner.bean.WjPartnerBean;
import com.example.administrator.wangjie.partner.bq_Business.BqBusinessActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.partnerActivityFeeActivity;

import java.util.List;

public class secondListAdapter extends BaseAdapter {
	private Context context;
	private List<WjPartnerBean.SecondListBean> DataList;
	private LayoutInflater inflater;
	/**
	 * Data must not be null, since getCount calls size on it.
	 */
	public secondListAdapter(Context context, List<WjPartnerBean.SecondListBean> Data) {
		this.context = context;
		this.DataList = Data;
		inflater = LayoutInflater.from(context);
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
		// The id is just the position, so it changes whenever items shift.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle: a row is inflated and its holder is
		// stored in the tag. Otherwise the stored holder is reused and no view lookups run.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.monthlist_layout_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// This is final so the click listener below can capture it.
		final WjPartnerBean.SecondListBean info_new = (WjPartnerBean.SecondListBean) getItem(position);
		holder.leftText.setText(  info_new.getFirstFieldName());
		holder.secondFieldNameText.setText(  info_new.getSecondFieldName());
		holder.rightText.setText( info_new.getValue());
		// Colors and the 16sp text size are applied on every bind and are the same for every row.
		holder.leftText.setTextColor(context.getResources().getColor(R.color.text_666));
		holder.rightText.setTextColor(context.getResources().getColor(R.color.text_333));
		holder.leftText.setTextSize(16);
		holder.rightText.setTextSize(16);
		//        11 主订单列表
		if (11 == info_new.getType()){
			// Type 11 hides the arrow with INVISIBLE rather than GONE, so the arrow keeps its
			// space in the row.
			holder.rightImage.setVisibility(View.INVISIBLE);
		}else {
			holder.rightImage.setVisibility(View.VISIBLE);
		}
//		点击事件
		holder.Relative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("6161", "onClick: 点击的Type"+info_new.getType());
				// Types 8, 9 and 10 each start one screen, and type 9 also passes the extra "type"
				// as the string "1". Types 11 and 12 and any other value do nothing on tap.
				if (8==info_new.getType()){//8 业务
					context.startActivity(new Intent(context, BqBusinessActivity.class));
				}else if (9==info_new.getType()){//9 客户
					Intent intentX = new Intent(context, WJYClientActivity.class);
					intentX.putExtra("type", "1");
					context.startActivity(intentX);
				}else if (10==info_new.getType()){//10 报名费
					context.startActivity(new Intent(context, partnerActivityFeeActivity.class));
				}else if (11==info_new.getType()){//11 主订单列表

				}else if (12==info_new.getType()){//12 子订单列表

				}
			}
		});


		return convertView;
	}
	/**
	 * ButterKnife.bind in the constructor fills these fields through the generated binding class,
	 * which assigns them directly. They must therefore stay non-private.
	 */
	static
	class ViewHolder {
		@BindView(R.id.Relative)RelativeLayout Relative;
		@BindView(R.id.leftText)TextView leftText;
		@BindView(R.id.secondFieldNameText)TextView secondFieldNameText;
		@BindView(R.id.rightText)TextView rightText;
		@BindView(R.id.rightImage)ImageView rightImage;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
