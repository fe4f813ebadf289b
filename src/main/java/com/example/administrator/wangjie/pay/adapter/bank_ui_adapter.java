/*
 * Shows a list of my_account_bean entries as rows with bank name, card number and type text, and
 * reports taps on a row's content area or its delete text to a ListItemClickListener. Click
 * handlers are set once, when a row is inflated. Each bind writes the row's current position into
 * the tags of both clickable views, and the handlers read that tag and pass it on. With no
 * listener set, taps do nothing.
 */
package com.example.administrator.wangjie.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.pay.bean.my_account_bean;

import java.util.List;

public class bank_ui_adapter extends BaseAdapter {

	private Context context;
	private List<my_account_bean> listInfo;
	private TextView money, num, huodong;
	private PopupWindowBottm popupWindowBottm;
	LayoutInflater inflater=null;
	private commodity_xiangqing_bean comxqb;
	private int selectPosition = 0;
	 private ListItemClickListener itemClickListener=null;
	public bank_ui_adapter(Context context, List<my_account_bean> listInfo) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listInfo = listInfo;
		this.money = money;
		this.num = num;
		this.huodong = huodong;
		this.popupWindowBottm = popupWindowBottm;
	}

	/**
	 * 自定义接口，用于回调按钮点击事件
	 */
	public interface ListItemClickListener {
		/**
		 * Receives the position of the row whose content area was tapped.
		 */
		public void onListItemClick(int v);
		/**
		 * Receives the position of the row whose delete text was tapped.
		 */
		public void onSureItemClick(int v);
	}

	/**
	 * Can be called at any time, even after rows exist, because the click handlers read this field
	 * on each tap; passing null turns the callbacks off.
	 */
	public void setListItemClickListener(ListItemClickListener clickListener){
		this.itemClickListener=clickListener;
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
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.layout_my_account, null);
			viewHolder = new ViewHolder();
			viewHolder.bank_name = (TextView) convertView.findViewById(R.id.yinhangmingcheng);
			viewHolder.bank_num = (TextView) convertView.findViewById(R.id.bank_num);
			viewHolder.chuxuka = (TextView) convertView.findViewById(R.id.chuxuka);
			viewHolder.delete_text = (TextView) convertView.findViewById(R.id.delete_text);
			// The listener is attached only when the row is first inflated; it reads the
			// position from the view tag that is set on every bind.
			viewHolder.delete_text.setOnClickListener(new View.OnClickListener() {
	            @Override
				public void onClick(View v) {
					//删除列表中的该项
					if (itemClickListener!=null){
						// The cast depends on the Integer position stored at each bind; the tag of
						// the clicked view is used, not a position captured when the row was
						// built.
						itemClickListener.onSureItemClick((Integer) v.getTag());
					}
				}
			});
			viewHolder.tvContent = (LinearLayout) convertView.findViewById(R.id.tvContent);
			viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener!=null){
						itemClickListener.onListItemClick((Integer) v.getTag());
					}
				}
			});
			convertView.setTag(viewHolder);
		}
		my_account_bean item = listInfo.get(position);
		viewHolder.bank_name.setText(item.getBankName());
		viewHolder.bank_num.setText(item.getCardNo());
		viewHolder.chuxuka.setText(item.getTypeStr());
		// For example, a row first built for position 0 and later reused to show position 5
		// reports 5 on its next tap, because this tag is overwritten here.
		viewHolder.delete_text.setTag(position);
		viewHolder.tvContent.setTag(position);


		return convertView;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public class ViewHolder {
		TextView bank_name,bank_num,chuxuka, delete_text;
		LinearLayout tvContent;
	}
}
