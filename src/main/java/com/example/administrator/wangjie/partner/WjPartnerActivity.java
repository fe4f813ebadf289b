/*
 * Shows the partner home screen. On every resume it posts two requests, index data (what 0) and
 * config data (what 2), and both are answered by the shared httpListener, which dispatches on the
 * what code. Index results are stored in wjPartnerBean0 and pushed into the views by setViewData,
 * which rebuilds three LinearLayout lists from adapters. Tapping the address row opens a selection
 * dialog whose id callback posts an address update (what 1), and a successful update triggers a
 * fresh index request. The header icons launch the rule and video screens with strings captured
 * from the last responses, so those extras are null until the responses arrive.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.LineViewFacttory;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.adapter.memberListAdapter;
import com.example.administrator.wangjie.partner.adapter.monthListAdapter;
import com.example.administrator.wangjie.partner.adapter.secondListAdapter;
import com.example.administrator.wangjie.partner.bean.WjPartnerBean;
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wjy_two.referrer.PartnerTasksActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合伙人主页面
 */

public class WjPartnerActivity extends BaseWjActivity {
	private static final String TAG = "6161";
	
	@BindView(R.id.wjy_bar_title)
	TextView wjy_bar_title;
	@BindView(R.id.wjy_bar_hhrsm)
	ImageView wjy_bar_hhrsm;
	@BindView(R.id.wjy_bar_hhrywgz)
	ImageView wjy_bar_hhrywgz;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.nameText)
	TextView nameText;
	@BindView(R.id.addressText)
	TextView addressText;
	@BindView(R.id.tv_requestContent)
	TextView tv_requestContent;
	@BindView(R.id.tv_requestStatusStr)
	TextView tv_requestStatusStr;
	@BindView(R.id.rightImage)
	ImageView rightImage;
	@BindView(R.id.monthListLinear)
	LinearLayout monthListLinear;
	@BindView(R.id.secondListLinear)
	LinearLayout secondListLinear;
	@BindView(R.id.memberListLinear)
	LinearLayout memberListLinear;
	@BindView(R.id.ll_button)
	ConstraintLayout llButton;
	@BindView(R.id.ll_request_button)
	LinearLayout ll_requestButton;
	@BindView(R.id.Relative1)
	RelativeLayout Relative1;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Shared by all three request builders; each call replaces it, so it refers only to the most
	 * recently created request.
	 */
	private Request<String> request;
	/**
	 * Copied from the index response in setViewData and passed as extras to partnerRuleActivity
	 * when the rules icon is tapped.
	 */
	private String partnerRuleImage;
	private String partnerRuleTitle;

	/**
	 * Filled from the config response (what 2) and sent to courierRuleActivity as the "name" and
	 * "post" extras.
	 */
	private String partnerVideoTitle;
	private String partnerVideoUrl;
	/**
	 * Last list returned by the address dialog, handed back to the dialog builder the next time it
	 * opens; null on the first open.
	 */
	private List<ResultBean> addressListBean;
	/**
	 * Latest index result; null until the first successful what-0 response, which is why the click
	 * handlers check it before use.
	 */
	private WjPartnerBean wjPartnerBean0;
	private MyApplication app;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wj_partner;
	}

	@Override
	protected void initViewBase(Bundle savedInstanceState) {
		// Kept for the city and district codes that initData sends with every index request.
		app = (MyApplication) getApplication();
		wjy_bar_title.setText("旺街合伙人");
		wjy_bar_hhrsm.setVisibility(View.VISIBLE);
		wjy_bar_hhrywgz.setVisibility(View.VISIBLE);

		initView();
	}

	private void initView() {
		// On pull-to-refresh, waits 2000 ms, re-posts the index request and then hides the
		// spinner; the spinner stops right after posting, not when the response arrives.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						initData();
						swipeRefreshLayout.setRefreshing(false);
					}
				}, 2000);
			}
		});
	}

	/**
	 * Refetches both index and config data each time the screen resumes, including after returning
	 * from any screen launched by onClick.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initData();
		initData_getConfigData();
	}

	/**
	 * Posts the config request with only the auth headers and no body parameters; its answer fills
	 * the video title and URL.
	 */
	private void initData_getConfigData() {
		request = NoHttp.createStringRequest("https://api.partner.example/br/config/getConfigData", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

		if (request != null) {
			//请求参数
			request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token",""));
			request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId",""));
			request.addHeader("osType", "2");

			// The what code 2 selects the config branch in httpListener; the two trailing flags
			// are passed through to CallServer unchanged.
			CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
		}
	}

	/**
	 * Posts the index request with what 0, adding the city code and district code held by
	 * MyApplication as form parameters.
	 */
	private void initData() {
		request = NoHttp.createStringRequest("https://api.partner.example/br/partner/getIndexData", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

		if (request != null) {
			//请求参数
			request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token",""));
			request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId",""));
			request.addHeader("osType", "2");
			request.add("cityCode", app.getCityCode());
			request.add("districtAdCode", app.getAdcode());

			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}

	/**
	 * Posts the chosen province, city and district ids with what 1; called from the dialog's id
	 * callback, which converts its int ids to strings.
	 */
	private void initData_address(String provinceId, String cityId, String districtId) {
		request = NoHttp.createStringRequest("https://api.partner.example/br/partner/updateAddress", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

		if (request != null) {
			//请求参数
			request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token",""));
			request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId",""));
			request.addHeader("osType", "2");
			request.add("provinceId", provinceId);
			request.add("cityId", cityId);
			request.add("districtId", districtId);

			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
		}
	}

	/**
	 * 创建监听
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		// Handles all three requests, told apart by the what code given to CallServer: 0 index, 1
		// address update, 2 config. Only HTTP 200 responses are processed; other codes are ignored
		// without a toast. If the body fails to parse, jsonObject stays null and every branch
		// skips both its success and its error handling. Inside a branch, code "0" means success
		// and any other code shows the server's message as a toast.
		@Override
		public void onSucceed(int what, Response<String> response) throws JSONException {
			Log.i(TAG, "onSucceed: " + response);

			if (response.getHeaders().getResponseCode() == 200) {
				// A HEAD response has no body to parse, so handling stops here.
				if (RequestMethod.HEAD == response.request().getRequestMethod()) {
					return;
				}

				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				switch (what) {
					case 0: {//合伙人信息
						try {
							if (jsonObject != null && jsonObject.getString("code").equals("0")) {
								WjPartnerBean wjPartnerBean = GsonControl.getPerson(jsonObject.getString("result"), WjPartnerBean.class);
								// Stored in the field so setViewData and the click handlers read
								// the same latest result.
								wjPartnerBean0 = wjPartnerBean;

								//设置ui数据
								setViewData();

							} else if (jsonObject != null) {
								MyToast.show(jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					}

					case 1: {//变更合伙人所在地区
						try {
							if (jsonObject != null && jsonObject.getString("code").equals("0")) {
								// A successful address change re-requests the index data, so the
								// address text and the change flag come back from the server.
								initData();

							} else if (jsonObject != null) {
								MyToast.show(jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					}

					case 2: {//获取视频
						try {
							if (jsonObject != null && jsonObject.getString("code").equals("0")) {
								wjyConfigBean wjyConfigBean = GsonControl.getPerson(jsonObject.getString("result"), wjyConfigBean.class);
								partnerVideoTitle = wjyConfigBean.getPartnerVideoTitle();
								partnerVideoUrl = wjyConfigBean.getPartnerVideoUrl();

							} else if (jsonObject != null) {
								MyToast.show(jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					}

				}
			}
		}

		// Logs and toasts the exception text for any of the three requests; stored data and views
		// keep their previous values.
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			Log.e(TAG, "onFailed: " + exception);
			MyToast.show(exception.toString());
		}
	};

	/**
	 * Needs wjPartnerBean0 set and is called only after a successful index response. An
	 * updateAddressFlag of 1 shows the arrow; any other value hides it with INVISIBLE, so its
	 * layout space is kept.
	 */
	private void setViewData() {
		//更改地区按钮
		if (1 == wjPartnerBean0.getUpdateAddressFlag()) {//可修改地址
			rightImage.setVisibility(View.VISIBLE);
		} else {//不可修改地址
			rightImage.setVisibility(View.INVISIBLE);
		}

		//任务框 ll_button
		if (1 != wjPartnerBean0.getRequestShowStatus()) {//隐藏
			// The task box is shown only when requestShowStatus is exactly 1; when hidden, its
			// text and colour are left as they were.
			llButton.setVisibility(View.GONE);
		} else {//显示
			llButton.setVisibility(View.VISIBLE);

			//文字
			tv_requestContent.setText(wjPartnerBean0.getRequestContent());
			tv_requestStatusStr.setText(wjPartnerBean0.getRequestStatusStr());
			//背景色
			if (1 == wjPartnerBean0.getRequestStatus()) {//可进行
				// Green only for requestStatus 1, grey otherwise; onClick applies the same test
				// before opening the task screen.
				ll_requestButton.setBackgroundColor(getResources().getColor(R.color.green));
			} else {//不可进行
				ll_requestButton.setBackgroundColor(getResources().getColor(R.color.text_999));
			}
		}

		//昵称
		nameText.setText(wjPartnerBean0.getName());
		//地址
		addressText.setText(wjPartnerBean0.getAddress());

		//规则
		partnerRuleImage = wjPartnerBean0.getPartnerRuleImage();
		partnerRuleTitle = wjPartnerBean0.getPartnerRuleTitle();

		//月奖励和审核列表
		init_monthListAdapter(wjPartnerBean0);
		// Each list helper clears its container first, so repeated refreshes replace rows rather
		// than append them.
		init_secondListAdapter(wjPartnerBean0);
		init_memberListAdapter(wjPartnerBean0);
	}

	/**
	 * Builds rows by calling the adapter's getView for each position with no convertView or parent
	 * and adding them to the LinearLayout, with a divider from LineViewFacttory between rows. For
	 * 3 members this adds row, line, row, line, row: five children. An empty list leaves the
	 * container empty.
	 */
	private void init_memberListAdapter(WjPartnerBean wjPartnerBean0) {
		memberListLinear.removeAllViews();

		memberListAdapter memberListAdapter = new memberListAdapter(this, wjPartnerBean0.getMemberList());
		for (int i = 0; i < wjPartnerBean0.getMemberList().size(); i++) {
			memberListLinear.addView(memberListAdapter.getView(i, null, null));

			if (i < wjPartnerBean0.getMemberList().size() - 1) {
				memberListLinear.addView(LineViewFacttory.getLine());
			}
		}
	}

	/**
	 * Same pattern as the member list but without dividers.
	 */
	private void init_secondListAdapter(WjPartnerBean wjPartnerBean0) {
		secondListLinear.removeAllViews();

		secondListAdapter secondListAdapter = new secondListAdapter(this, wjPartnerBean0.getSecondList());
		for (int i = 0; i < wjPartnerBean0.getSecondList().size(); i++) {
			secondListLinear.addView(secondListAdapter.getView(i, null, null));
		}
	}

	/**
	 * Same pattern as the second list: one row per month entry, no dividers.
	 */
	private void init_monthListAdapter(WjPartnerBean wjPartnerBean0) {
		monthListLinear.removeAllViews();

		monthListAdapter monthListAdapter = new monthListAdapter(this, wjPartnerBean0.getMonthList());
		for (int i = 0; i < wjPartnerBean0.getMonthList().size(); i++) {
			monthListLinear.addView(monthListAdapter.getView(i, null, null));
		}
	}

	/**
	 * One handler for the five clickable views wired up in the view binding; the action is chosen
	 * by view id.
	 */
	@OnClick({R.id.wjy_bar_hhrsm, R.id.Relative1, R.id.back, R.id.ll_request_button, R.id.wjy_bar_hhrywgz})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.wjy_bar_hhrsm://规则
				// The rule strings are still null if no index response has arrived yet.
				Intent intent = new Intent(this, partnerRuleActivity.class);
				intent.putExtra("partnerRuleImage", partnerRuleImage);
				intent.putExtra("partnerRuleTitle", partnerRuleTitle);
				startActivity(intent);

				break;

			case R.id.wjy_bar_hhrywgz://业务规则
				Intent intent1 = new Intent(this, courierRuleActivity.class);
				intent1.putExtra("post", partnerVideoUrl);
				intent1.putExtra("name", partnerVideoTitle);
				startActivity(intent1);

				break;

			case R.id.back:
				finish();
				break;

			case R.id.ll_request_button://今日任务
				// Taps before the index data loads are ignored; the task screen opens only when
				// requestStatus is 1, matching the green background.
				if (wjPartnerBean0 == null) {
					return;
				}

				if (1 == wjPartnerBean0.getRequestStatus()) {//可进行
					startActivity(new Intent(this, PartnerTasksActivity.class));
				}
				break;

			case R.id.Relative1:
				if (wjPartnerBean0 == null) {
					return;
				}
				// An updateAddressFlag of 0 means the monthly change was already used; a toast
				// says so and no dialog opens. Any other value opens it.
				if (wjPartnerBean0.getUpdateAddressFlag() == 0) {
					MyToast.show_long("当月已经修改过地址");
					return;
				}

				AddressSelectionDialog builder = new AddressSelectionDialog(WjPartnerActivity.this, 1).builder(addressListBean);
				builder.setCanceledOnTouchOutside(true);
				builder.setTitle("选择所在地");
				builder.setPrompt("提示：每个月可变更1次");
				builder.show();
				// The name callback updates the displayed address at once and remembers the list
				// for the next open; the server update goes separately through the id callback.
				builder.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
					@Override
					public void onClick(List<ResultBean> addressListBean, String province, String city, String area) {
						WjPartnerActivity.this.addressListBean = addressListBean;
						addressText.setText(province + "/" + city + "/" + area);
					}
				});
				//省市区的id回调
				builder.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
					@Override
					public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
						Log.i(TAG, "onClick_id:" + "省份 " + jsonP_id + "城市id" + city_id + "区id" + areas_id);
						// On success, case 1 of httpListener reloads the index data, which
						// replaces addressText with the address the server returns.
						initData_address("" + jsonP_id, "" + city_id, "" + areas_id);
					}
				});

				break;
		}
	}

}
