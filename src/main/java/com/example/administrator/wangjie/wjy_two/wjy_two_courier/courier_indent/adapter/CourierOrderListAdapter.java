/*
 * A ListView adapter that shows courier orders, one row per order bean. Data enters through
 * notifyDataChanged, which appends or replaces, and is read back by getCount and getItem. getView
 * reuses row views through a ViewHolder kept in the view tag and fills the texts, state panel,
 * fee, a timer and three nested RecyclerViews. A row counts up with a Chronometer or down with a
 * CountDownTimer. Count-down timers are kept in a SparseArray keyed by the row's count-down
 * TextView, so rebinding a row cancels the old timer, and cancelAllTimers stops every stored one.
 * Row, address and button taps report to the ListItemClickListener or to ButtonTypeData.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.AddressPhoneAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.ButtonTypeAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.ButtonTypeData;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourierOrderListAdapter extends BaseAdapter implements IDataAdapter<List<addresser_indentList_bean>>
{

	private static final String TAG = "6161";
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Fixed at construction, so every row of one adapter gets the same type checks in getView.
	 */
	private String dataType;
	/**
	 * Stays null until a listener is set, and every click path checks for null first.
	 */
	private ListItemClickListener itemClickListener= null;
	/**
	 * Backing list. getData hands out this same instance, so a caller that changes it changes what
	 * the rows show.
	 */
	private List<addresser_indentList_bean> activityInfos = new ArrayList<>();
	private Request<String> request;
	/**
	 * Maps the hash code of a row's count-down TextView to the timer running for that row, so each
	 * reused row view holds at most one live timer.
	 */
	private SparseArray<CountDownTimer> countDownCounters;


	public CourierOrderListAdapter(Context context, String type )
	{
		this.context = context;
		dataType = type;
		this.inflater=LayoutInflater.from(context) ;
		countDownCounters = new  SparseArray< CountDownTimer > ();
	}


	public void setListItemClickListener(ListItemClickListener listItemClickListener)
	{
		this.itemClickListener = listItemClickListener;
	}

	@Override
	public int getCount()
	{
		return activityInfos.size();
	}

	@Override
	public addresser_indentList_bean getItem(int position)
	{
		return activityInfos.get(position);
	}


	@Override
	public long getItemId(int position)
	{
		// Uses the position as the id, so ids shift whenever rows are added or removed in front.
		return position;
	}


	@Override
	public View getView(final int position, View view, ViewGroup parent)
	{

		Log.i("6161", "getView: 进入适配器");
		ViewHolder holder;

		// A new row is inflated only when the ListView has no recycled view to offer. Otherwise
		// the holder saved in the tag is reused and every field is overwritten below.
		if (view == null) {
			view = inflater.inflate(R.layout.item_addresser_indent, null);
			holder = new ViewHolder(view);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		final addresser_indentList_bean info_new = getItem(position);

		// Both branches set visibility because a recycled first row may come back at another
		// position.
		if(position == 0)
		{
			holder.headF5_View.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.headF5_View.setVisibility(View.GONE);
		}

		// Only hides the button strip and never makes it visible again, so for other types the
		// strip keeps the visibility the layout gives it.
		if("7".equals(dataType) || "6".equals(dataType))
		{
			holder.clButtonList.setVisibility(View.GONE);
		}


		// The unread badge shows only for a count above zero, for example 3 shows "3", and 0 hides
		// it.
		if (info_new.getNewsNumber() > 0) {
			holder.iconRelative.setVisibility(View.VISIBLE);
			holder.iconNum.setText(info_new.getNewsNumber() + "");
		} else {
			holder.iconRelative.setVisibility(View.GONE);
		}

		holder.tvLoaderSum.setText(info_new.getAddressNumberSymbol());

		holder.orderNo.setText(info_new.getOrderNo());
		holder.statusStr.setText(info_new.getStatusStr());

		holder.statusStr.setTextColor(context.getResources().getColor(R.color.orange_wj));

		holder.goodsWeightAndVolume_text.setText(info_new.getGoodsWeightAndVolume());
		holder.tv_state_tip.setText("装");
		holder.tv_end_tip.setText("卸");
		//状态时间
		if(info_new.getProgressFlag() == 1)
		{
			// With progress flag 1 the state panel is filled. tvCountDown also gets the progress
			// time here, and the count-down branch below may overwrite it. tvHaveRead is hidden
			// and is never shown again in this method.
			holder.clState.setVisibility(View.VISIBLE);
			holder.tvState.setText(info_new.getProgressTitle());
			holder.tStateData.setText(info_new.getProgressContent());
			holder.tvStateTime.setText(info_new.getProgressTime());
			holder.tvCountDownContent.setText(info_new.getCountDownContent());
			holder.tvCountDown.setText(info_new.getProgressTime());

			holder.tvStateTime.setTextColor(context.getResources().getColor(R.color.orange_wj));
			holder.tStateData.setTextColor(context.getResources().getColor(R.color.orange_wj));

			holder.tvState.setTextColor(context.getResources().getColor(R.color.orange_wj));
			holder.vState.setBackground(context.getResources().getDrawable(R.drawable.yellow_round));

			holder.tvHaveRead.setVisibility(View.GONE);

		}
		else
		{
			holder.clState.setVisibility(View.GONE);
		}

		// Both branches set visibility so a recycled row never keeps the previous order's package
		// text.
		if(!DataUtil.isEmpty(info_new.getPackageTypeAndNumber()))
		{
			holder.packageTypeAndNumber_text.setText(info_new.getPackageTypeAndNumber());
			holder.packageTypeAndNumber_text.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.packageTypeAndNumber_text.setVisibility(View.GONE);
		}


		// An empty or null fee clears the text the recycled row last showed. Fee is
		// truncated, not rounded, to two places: "12.349" shows as "12.34". A non-numeric fee
		// throws NumberFormatException.
		if(info_new.getFee() != null && !"".equals(info_new.getFee()) )
		{
			BigDecimal money = new BigDecimal(info_new.getFee() );
			holder.fee.setText(money.setScale(2, BigDecimal.ROUND_DOWN) + "");
		}
		else
		{
			holder.fee.setText("");
		}


		// A fresh listener is set on every bind, replacing the one for the row's previous
		// position.
		holder.red_lin.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (itemClickListener != null)
				{
					itemClickListener.onListItemClick(position);
				}
			}
		});

		// Returning true consumes the long press, so no click follows it. The copy helper is
		// rebuilt on each long press around the order number view.
		holder.red_lin.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				CopyButtonLibrary mCopyButtonLibrary = new CopyButtonLibrary(context, holder.orderNo);
				mCopyButtonLibrary.init();

				return true;
			}
		});

		int countDownType = info_new.getCountDownType();

		// Shows or hides the whole timer strip independently of which timer kind runs in it.
		if (info_new.getCountDownFlag() == 0)
        {
            holder.llTime.setVisibility(View.GONE);
        }
        else
        {
            holder.llTime.setVisibility(View.VISIBLE);
        }

		// Type 1 counts up from countDownTime, and any other value counts down to it.
		if(countDownType == 1)
		{
			//正计时
			holder.cTimer.setVisibility(View.VISIBLE);
			holder.tvCountDown.setVisibility(View.GONE);

			// The chronometer is started while it still reads "00:00" or when the row is bound to
			// a different order, so a running chronometer keeps its base only for its own order.
			if("00:00".equals(holder.cTimer.getText().toString()) || holder.cTimer.getTag() != info_new)
			{
				holder.cTimer.setTag(info_new);
				// The parsed value is used as epoch seconds, since it is multiplied by 1000 and
				// compared with currentTimeMillis.
				String str = TimeUtils.dataOne(info_new.getCountDownTime());

				long c = Long.parseLong(str);

				long now = System.currentTimeMillis();
				// temp is the milliseconds already elapsed since the start time. For a start 90 s
				// ago, temp is 90000, the base becomes elapsedRealtime minus 90000, and the
				// chronometer reads 01:30.
				long temp = now - c * 1000L;
				//以countDownTime为起点开始计时
				holder.cTimer.setBase(SystemClock.elapsedRealtime()-temp);
				// Whole hours elapsed. Under an hour the chronometer text is MM:SS, so the "00:%s"
				// format pads it to 00:MM:SS. From one hour on, its own H:MM:SS text is used as
				// is.
				int hour = (int) ((SystemClock.elapsedRealtime() - holder.cTimer.getBase()) / 1000 / 60/60);

				if(hour > 0)
				{
					holder.cTimer.setFormat("%s");
				}
				else
				{
					holder.cTimer.setFormat("00:%s");
				}
				holder.cTimer.start();

			}

			// An animated icon marks a running count-up.
			Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);

		}
		else
		{
			//倒计时
			holder.cTimer.setVisibility(View.GONE);
			holder.tvCountDown.setVisibility(View.VISIBLE);

			// The timer found here belongs to whichever order this row view showed before. It is
			// cancelled first so it stops writing into a row that now shows another order.
			CountDownTimer countDown = countDownCounters.get(holder.tvCountDown.hashCode());

			if(countDown != null)
			{
				countDown.cancel();
			}

			// Starts with the still icon. onTick or the keep-flicker check may switch it to the
			// animated one.
			Glide.with(context).load(R.mipmap.icon_time1).into(holder.ivTime);

			if (!StringUtil.isEmpty(info_new.getCountDownTime()))
			{
				String str = TimeUtils.dataOne(info_new.getCountDownTime());

				// endTime is in milliseconds. With an end 120 s ahead, time is 120000 and the
				// timer ticks each second for two minutes.
				long endTime = Long.parseLong(str) * 1000L;
				long time = endTime - System.currentTimeMillis();
				// A past or present end time starts no timer, so the count-down text keeps
				// whatever was set before, such as the progress time.
				if (time > 0L)
				{
					countDown = new CountDownTimer(time, 1000L) {
						@Override
						public void onTick(long millisUntilFinished) {

							holder.tvCountDown.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));

							// Whole minutes left, compared with the flicker threshold. With 4 min
							// 59 s left, 4 is below a threshold of 5, so the icon turns animated.
							if(millisUntilFinished/1000/60 < info_new.getFlickerTime())
							{
								Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);
							}

						}

						@Override
						public void onFinish() {
							// At the end the text is pinned to zero and a refresh event is posted
							// so a subscriber can reload the list.
							holder.tvCountDown.setText("00:00:00");
							//倒计时结束再次刷新接口
							EventBus.getDefault().post(new RefreshDataEvent(true));

						}
					}.start();

					// Replaces any earlier entry for this row view, and cancelAllTimers can then
					// reach the new timer.
					countDownCounters.put(holder.tvCountDown.hashCode() ,countDown);

				}

			}

		}

		// Forces the animated icon whatever either timer branch chose.
		if(info_new.getKeepFlickerFlag() == 1)
		{
			Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);
		}

		//发货地址
		AddressPhoneAdapter adressStart = new AddressPhoneAdapter(context, R.layout.item_address_phone, info_new.getSenderAddressList(),
				info_new.getStatus());
		// Sender addresses get a new adapter and layout manager on every bind. Nested scrolling is
		// off so the inner list does not scroll apart from the ListView row.
		holder.rvStart.setLayoutManager(new LinearLayoutManager(context));
		holder.rvStart.setNestedScrollingEnabled(false);

		holder.rvStart.setAdapter(adressStart);
		// A tap on any address item reports the outer row position, the same as tapping the row
		// itself.
		adressStart.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
				if (itemClickListener != null)
				{
					itemClickListener.onListItemClick(position);
				}

			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});

		//收货地址
		AddressPhoneAdapter adressEnd = new AddressPhoneAdapter(context, R.layout.item_address_phone, info_new.getReceiverAddressList(),
				info_new.getStatus());
		// Receiver addresses are built the same way as the sender list above.
		holder.rvEnd.setLayoutManager(new LinearLayoutManager(context));
		holder.rvEnd.setNestedScrollingEnabled(false);
		holder.rvEnd.setAdapter(adressEnd);
		adressEnd.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {

				if (itemClickListener != null)
				{
					itemClickListener.onListItemClick(position);
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});

		//按钮

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		// Buttons are laid out side by side in one horizontal row.
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		final ButtonTypeAdapter buttonTypeAdapter = new ButtonTypeAdapter(context, R.layout.item_button_type, info_new.getBottomTypeList());
		holder.rvButtonType.setLayoutManager(linearLayoutManager);
		holder.rvButtonType.setNestedScrollingEnabled(false);
		holder.rvButtonType.setAdapter(buttonTypeAdapter);
		buttonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

				// Hands the tapped button's data and this row's order bean to ButtonTypeData,
				// which chooses the action.
				ButtonTypeData
						.initButtonType(context)
						.toActvityData(buttonTypeAdapter.getDatas().get(position), info_new);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});



		return view;
	}


	/**
	 * Caches the row's views so a recycled row is refilled without new lookups.
	 */
	static class ViewHolder
	{
		@BindView(R.id.orderNo)
		TextView orderNo;
		@BindView(R.id.statusStr)
		TextView statusStr;//状态
		@BindView(R.id.red_lin)
		LinearLayout red_lin;

		@BindView(R.id.icon_relative)
		RelativeLayout iconRelative;
		@BindView(R.id.icon_num)
		TextView iconNum;

		@BindView(R.id.rv_start)
		RecyclerView rvStart;
		@BindView(R.id.rv_end)
		RecyclerView rvEnd;

		@BindView(R.id.rv_button_type)
		RecyclerView rvButtonType;

		@BindView(R.id.fee)
		TextView fee;

		@BindView(R.id.headF5_View)
		View headF5_View;
		@BindView(R.id.c_timer)
		Chronometer cTimer;

		@BindView(R.id.tv_loader_sum)
		TextView tvLoaderSum;//装卸点数量
		@BindView(R.id.tv_have_read)
		TextView tvHaveRead;//是否已读

		@BindView(R.id.goodsWeightAndVolume_text)
		TextView goodsWeightAndVolume_text;//物品重量及体积
		@BindView(R.id.packageTypeAndNumber_text)
		TextView packageTypeAndNumber_text;//物品包装类型数量

		@BindView(R.id.cl_state)
		ConstraintLayout clState;//状态
		@BindView(R.id.cl_button_list)
		ConstraintLayout clButtonList;//按钮

		@BindView(R.id.tv_state)
		TextView tvState;//状态名称
		@BindView(R.id.tv_state_data)
		TextView tStateData;//状态所需内容

		@BindView(R.id.tv_state_time)
		TextView tvStateTime;//状态时间

		@BindView(R.id.tv_count_down_content)
		TextView tvCountDownContent;//倒计时文字

		@BindView(R.id.tv_count_down)
		TextView tvCountDown;//倒计时

		@BindView(R.id.tv_end_tip)
		TextView tv_end_tip;//卸

		@BindView(R.id.tv_state_tip)
		TextView tv_state_tip;//装

		@BindView(R.id.iv_time)
		ImageView ivTime;

		@BindView(R.id.v_state)
		View vState;//状态View

		@BindView(R.id.ll_time)
		LinearLayout llTime;


		ViewHolder(View view)
		{
			// Runs the matching generated binding, which fails if a required view is absent from
			// the row layout.
			ButterKnife.bind(this, view);
		}

	}




	@Override
	public void notifyDataChanged(List<addresser_indentList_bean> red_ui_beans, boolean isRefresh) {
		// A refresh replaces the list. Otherwise the page is appended: a second page of 10 after
		// 10 rows gives 20. A null list throws at addAll.
		if (isRefresh) {
			this.activityInfos.clear();
		}
		this.activityInfos.addAll(red_ui_beans);
		this.notifyDataSetChanged();
	}

	@Override
	public List<addresser_indentList_bean> getData() {
		return this.activityInfos;
	}

	public interface ListItemClickListener
	{
		public abstract void onListItemClick(int index);
	}


	/**
	 * The position string is parsed as a list index. A non-numeric value throws
	 * NumberFormatException, and an out-of-range one throws IndexOutOfBoundsException.
	 */
	public void updateCourseInfo(String refundStatusid, String position)
	{
		this.activityInfos.get(Integer.valueOf(position)).setListType(refundStatusid);
		notifyDataSetChanged();
	}


	/**
	 * 根据listview的指定位置的View,来手动调用getView()方法，从而更新指定View
	 */
	public void notifyDataSetChanged(ListView lv, int position)
	{
		/*第一个可见的位置*/
		int firstVisiblePosition = lv.getFirstVisiblePosition();
		/*最后一个可见的位置*/
		int lastVisiblePosition = lv.getLastVisiblePosition();
		/*在看见范围内才更新，不可见的滑动后自动会调用getView方法更新*/
		if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
			/*获取指定位置view对象*/
			View view = lv.getChildAt(position - firstVisiblePosition);
			// getView reuses the passed child's holder and rebinds it in place, so the visible row
			// updates. The returned view is not needed.
			getView(position, view, lv);
		}
	}


	/**
	 * Cancels stored count-down timers only. Running chronometers are left going, and cancelled
	 * timers stay in the array.
	 */
	public void cancelAllTimers() {
		if ( countDownCounters == null ) {
			return;
		}
		int size = countDownCounters.size();
		for (int i = 0 ; i < size ; i++) {
			// Fetching by keyAt(i) returns the same timer as the i-th stored value.
			CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
		}


	}


}
