/*
 * Shows one month of commission rows for the partner type named by the "type" intent extra, with a
 * total above the list and a month field that can be tapped. initView sets the title and joins an
 * MVCSwipeRefreshHelper to LinkPartnerCommission_data and LinkPartnerCommission_adapter, then
 * starts the first load. The data source passes back the whole bean, and its commission fee fills
 * the total. Picking a month hands "yyyy-MM" to the data source and refreshes again, and tapping a
 * row opens LinkPartnerCommissionDetailActivity with that row's id and the same type.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.partner.adapter.LinkPartnerCommission_adapter;
import com.example.administrator.wangjie.partner.bean.LinkPartnerCommissionBean;
import com.example.administrator.wangjie.partner.data.LinkPartnerCommission_data;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LinkPartnerCommissionActivity extends BaseWjActivity {
	private static final String TAG = "6161";
    /**
     * This must be present: initView switches on it, and a switch on a null String throws
     * NullPointerException. The value also goes to the data source and to the detail screen.
     */
    private String type;
	@BindView(R.id.wjy_bar_title)
	TextView wjy_bar_title;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.ListView_ui)
	MyListView ListView_ui;
	@BindView(R.id.totalFee)
	TextView totalFee;
	@BindView(R.id.Data_Text)
	TextView Data_Text;
    private Request<String> request;
	private CustomDatePicker customDatePicker;

	private MVCHelper<List<LinkPartnerCommissionBean.MemberListBean>> mvcHelper = null;
	private LinkPartnerCommission_adapter list_adapter;
	private LinkPartnerCommission_data list_data;
	private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

	private LinkPartnerCommissionBean.MemberListBean informationList_bean;
	@Override
	protected void initViewBase(Bundle savedInstanceState) {
		type= getIntent().getStringExtra("type");
		initView();
	}
	private void initView(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String date = sdf.format(new Date());
		// The first seven characters of "yyyy-MM-dd HH:mm" give "yyyy-MM", so the field starts on
		// the current month.
		Data_Text.setText(date.substring(0,7));
		// Only "3" and "4" set a title; any other value leaves the title text from the layout.
		switch (type){
			case "3":
				wjy_bar_title.setText("旺街邮提成");
				break;
			case "4":
				wjy_bar_title.setText("关联合伙人提成");
				break;
		}

		myLoadViewFactory.setShowEmptyType(99);
		MVCHelper.setLoadViewFractory(myLoadViewFactory);
		mvcHelper = new MVCSwipeRefreshHelper<List<LinkPartnerCommissionBean.MemberListBean>>(swipeRefreshLayout);
		// The data source is kept in a field because the month picker later calls setData on this
		// same instance before refreshing.
		list_data = new LinkPartnerCommission_data(this, "",type);
		mvcHelper.setDataSource(list_data);
		list_adapter = new LinkPartnerCommission_adapter(this);
		mvcHelper.setAdapter(list_adapter);
		mvcHelper.refresh();//触发刷新
		// Each time the data source delivers a bean, the total text is replaced with that bean's
		// commission fee.
		list_data.setBeanListener(new LinkPartnerCommission_data.ListItemClickListener() {
			@Override
			public void onbean(LinkPartnerCommissionBean mainListBean) {
				totalFee.setText(mainListBean.getCommissionFee());
			}
		});
		list_adapter.setListItemClickListener(new LinkPartnerCommission_adapter.ListItemClickListener() {
			@Override
			public void onListItemClick(int position) {
				// The tapped position is mapped back to its adapter item so the item's id can go
				// to the detail screen.
				informationList_bean = (LinkPartnerCommissionBean.MemberListBean) list_adapter.getItem(position);
				startActivity(new Intent(LinkPartnerCommissionActivity.this,
						LinkPartnerCommissionDetailActivity.class)
						.putExtra("id",informationList_bean.getId())
						.putExtra("type",type));
			}
		});

	}
	/**
	 * A new picker is built on every tap. It allows any minute from the first minute of 2018 to
	 * the current minute, hides the time of day, and opens on today's date.
	 */
	private void initView_time(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String now = sdf.format(new Date());
		String today = now.split(" ")[0];
		customDatePicker = new CustomDatePicker(LinkPartnerCommissionActivity.this, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time) {
				// The picker returns "yyyy-MM-dd HH:mm". The date part cut to seven characters
				// gives the "yyyy-MM" that is shown and passed to the data source, and the refresh
				// then reloads the list and total for that month.
				String str =time.split(" ")[0];
				Log.i(TAG, "handle: 字符串年月"+str.substring(0,10));
				Data_Text.setText(str.substring(0,7));
				list_data.setData(str.substring(0,7));
				mvcHelper.refresh();
			}
		}, "2018-01-01 00:00", now, "设置查询月份"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
		customDatePicker.showSpecificTime(false);
		customDatePicker.setIsLoop(true); // 允许循环滚动
		customDatePicker.show(today);// 日期格式为yyyy-MM-dd
	}
	/**
	 * Both ids share this handler: back closes the screen, and the date text opens the month
	 * picker.
	 */
	@OnClick({R.id.back, R.id.Data_Text})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.Data_Text:
				initView_time();
				break;
		}
	}

	@Override
	protected int getLayoutId()  {
		return R.layout.activity_link_partner_commission;
	}

}
