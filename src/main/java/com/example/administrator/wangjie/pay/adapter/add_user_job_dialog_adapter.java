/*
 * Shows a list of zidian_bean entries as rows that each display the entry's name. getView reuses a
 * recycled row when it carries a ViewHolder tag; otherwise it inflates add_user_job_dialog_item
 * and caches the TextView lookup in a new ViewHolder. It then sets the text from the list entry at
 * that position.
 */
package com.example.administrator.wangjie.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.pay.bean.zidian_bean;

import java.util.List;

public class add_user_job_dialog_adapter extends BaseAdapter {

	private Context context;
	private List<zidian_bean> listInfo;
	private TextView money, num, huodong;
	private PopupWindowBottm popupWindowBottm;
	LayoutInflater inflater=null;
	private commodity_xiangqing_bean comxqb;
	private int selectPosition = 0;
	/**
	 * Keeps a reference to the caller's list, so the count and rows follow that list once
	 * notifyDataSetChanged is called after it changes.
	 */
	public add_user_job_dialog_adapter(Context context, List<zidian_bean> listInfo) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listInfo = listInfo;
		this.money = money;
		this.num = num;
		this.huodong = huodong;
		this.popupWindowBottm = popupWindowBottm;
	}
	public int getPosition() {
		return selectPosition;
	}
	@Override
	public int getCount() {
		return listInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when entries are added or removed ahead of
		// a row.
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Both checks are needed, because a recycled view without a holder tag would leave
		// viewHolder null; such a view is replaced by a freshly inflated row.
		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.add_user_job_dialog_item, null);
			viewHolder = new ViewHolder();
			viewHolder.name = (TextView) convertView.findViewById(R.id.textview);
			convertView.setTag(viewHolder);
		}
		zidian_bean item = listInfo.get(position);
		viewHolder.name.setText(item.getName());
		return convertView;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public class ViewHolder {
		TextView name;
	}
}
