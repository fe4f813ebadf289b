/*
 * Shows a bottom-anchored dialog where the user picks a province, then a city, then a district,
 * each list fetched from a server. builder() inflates the layout, stretches the window to screen
 * width and starts the province request. The province, city and district requests go through
 * CallServer with a request code of 0, 1 or 2, and all responses reach the shared httpListener,
 * which refills list1, list2 or list3 and binds a new adapter and click handler. Choosing a
 * district, or getting an empty district list, sends names and codes to both address listeners and
 * dismisses the dialog. builder() must run before the setters, because they use the views and
 * dialog it creates.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter_qu;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter_shi;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ChildrenBean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ChildrenBeanX;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ActionSheet样式的省市区三级选择对话框
 */
public class ActionSheetDialog_wjy2 implements View.OnClickListener {
	/**
	 * Used to inflate the layout, build adapters, read the window size and queue requests.
	 */
	private Context context;
	private Dialog dialog;
	private TextView txt_title, qingxuanze1, qingxuanze2, qingxuanze3;
	private ImageButton txt_cancel;
	private LinearLayout lLayout_content;
	private ScrollView sLayout_content;
	private Display display;
	private ListView listView, listView2, listView3;
	private Button  ConfirmButtom, setNO;
	/**
	 * Current selection names and area codes. A province click resets the city and district values
	 * to null, so a partial pick never carries a stale lower level.
	 */
	private String province_new = null, city_new = null, district_new = null,
			adCode_province, adCode_city, adCode_areas, qu_null;
	/**
	 * Rows behind the province ListView; its click handler reads list1 by position, so list1 must
	 * hold exactly the rows the adapter shows.
	 */
	private List<ResultBean> list1 = new ArrayList<ResultBean>();
	private HashMap<Object,Object> list_new = new HashMap<>();
	private List<ChildrenBeanX> list2 = new ArrayList<ChildrenBeanX>();
	private List<ChildrenBean> list3 = new ArrayList<ChildrenBean>();
	private LinearLayout BottomLinear;
	private String BottomIfStr = "";
	private boolean showTitle = false;// 是否显示标题

	/**
	 * Server ids of the chosen province, city and district; a value of 0 means that level has not
	 * been chosen since the last reset.
	 */
	private int province_code,city_code,areas_code,jsonP_id,city_id,areas_id;
	private List<SheetItem> sheetItemList;// 底部button集合
	private ListItemClickListener itemClickListener = null;// 底部“确认”点击事件监听器
	private OnAddressCListener onAddressCListener;// 三级省市区数据选择结果监听器
	private OnAddressCListener_id onAddressCListener_id;// 三级省市区数据选择结果监听器
	private List<String> provinceDatas;// 省份名称数据
	private List<String> cityDatas;// 城市名称数据
	private List<String> areaDatas;// 地区名称数据
	private static final String TAG = "6161";

	private Request<String> request;
	/**
	 * Handles all three area requests; the request code says which level the response belongs to.
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) throws JSONException {
			Log.i(TAG, "onSucceed: " + response);
			// Only HTTP 200 responses are parsed; any other status is dropped silently.
			if (response.getHeaders().getResponseCode() == 200 ) {
				if(RequestMethod.HEAD!= response.request().getRequestMethod()){
					JSONObject jsonObject = null;
					// If the body is not valid JSON, jsonObject stays null and every case below
					// skips its success branch.
					try {
						jsonObject = new JSONObject(response.get());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// 0 is the province list from getNohttp, 1 the cities from shi, 2 the
					// districts from qu.
					switch (what) {
						case 0:
							try {
								// A "code" of "0" marks success; a missing key makes getString
								// throw, which the catch below logs.
								if (jsonObject!=null && jsonObject.getString("code").equals("0")) {
									Gson gson = new Gson();
									Type listType = new TypeToken<ArrayList<ResultBean>>() {}.getType();
									List<ResultBean> list = new ArrayList<ResultBean>();
									list = gson.fromJson(jsonObject.optString("result"), listType);
									Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

									if (list.size() > 0) {
										// Each response replaces the rows in list1, so tapping the
										// province header again shows each province once.
										list1.clear();
										list1.addAll(list);
										Log.i(TAG, "61616161_省" + list1.toString());
										// A fresh adapter is built on each response rather than
										// the old one being notified.
										new_ssq_adapter mAdapter = new new_ssq_adapter(context, list1);
										listView.setAdapter(mAdapter);
										listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
												// Picking a province clears the city and district
												// fields, hides the district header and list, and
												// requests this province's cities.
												province_code = list1.get(i).getId();
												adCode_province = list1.get(i).getAdCode();
												province_new = list1.get(i).getName();
												city_new = null;
												city_code = 0;
												adCode_city = null;
												district_new = null;
												areas_code = 0;
												adCode_areas = null;
												qingxuanze1.setText(province_new);
												qingxuanze1.setTextColor(Color.parseColor("#222222"));
												qingxuanze2.setVisibility(View.VISIBLE);
												listView2.setVisibility(View.VISIBLE);
												list2.clear();
												listView3.setVisibility(View.GONE);
												qingxuanze3.setVisibility(View.GONE);
												shi(province_code);
												Log.i("wujie", province_code + "的" + province_new);
											}
										});
									}
								}else if (jsonObject != null) {
									MyToast.show(jsonObject.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							break;
						case 1:
							try {
								if (jsonObject!=null && jsonObject.getString("code").equals("0")) {
									Gson gson = new Gson();
									Type listType = new TypeToken<ArrayList<ChildrenBeanX>>() {}.getType();
									List<ChildrenBeanX> list = gson.fromJson(jsonObject.optString("result"), listType);
									Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

									if (list.size() > 0) {
										// Each city response replaces the rows in list2, whether
										// shi ran from the province click handler or the city
										// header.
										list2.clear();
										list2.addAll(list);
										Log.i(TAG, "61616161_省" + list2.toString());

										// Same pattern as the province level, one step down: bind
										// list2 and react to a city tap.
										new_ssq_adapter_shi mAdapter = new new_ssq_adapter_shi(context, list2);
										listView2.setAdapter(mAdapter);
										listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
												// A city tap resets the district to an empty name
												// and id 0, then asks qu for that city's districts.
												city_code =list2.get(i).getId();
												city_new = list2.get(i).getName();
												adCode_city = list2.get(i).getAdCode();
												qingxuanze2.setText(city_new);
												qingxuanze2.setTextColor(Color.parseColor("#222222"));
												qingxuanze3.setVisibility(View.VISIBLE);
												listView3.setVisibility(View.VISIBLE);
												list3.clear();
												qingxuanze3.setVisibility(View.GONE);
												district_new = "";
												areas_code = 0;
												qu(city_code);
												Log.i("wujie", city_code + "的" + city_new);
											}
										});
									}
								} else {
									MyToast.show("数据请求失败");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							break;
						case 2:
							try {
								if (jsonObject!=null && jsonObject.getString("code").equals("0")) {
									Gson gson = new Gson();
									Type listType = new TypeToken<ArrayList<ChildrenBean>>() {}.getType();
									List<ChildrenBean> list = gson.fromJson(jsonObject.optString("result"), listType);
									Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

									if (list.size() > 0) {
										// Rows are appended, not replaced. list3 is emptied
										// beforehand by the city click handler and by the province
										// and city header clicks.
										list3.addAll(list);
										Log.i(TAG, "61616161_省" + list3.toString());
										new_ssq_adapter_qu mAdapter = new new_ssq_adapter_qu(context, list3);
										listView3.setAdapter(mAdapter);
										listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
												// A district tap ends the selection: it records the
												// district, reports all three levels to both
												// listeners and closes the dialog. Both listeners
												// are called without a null check, so they must be
												// registered first.
												areas_code = list3.get(i).getId();
												district_new = list3.get(i).getName();
												adCode_areas = list3.get(i).getAdCode();
												Log.i("wujie", city_code + "的" + district_new);
												qingxuanze3.setText(district_new);
												qingxuanze3.setTextColor(Color.parseColor("#222222"));
												// list3 is emptied only after the tapped row's
												// values have been read.
												list3.clear();
												onAddressCListener.onClick(province_new, city_new, district_new);
												onAddressCListener_id.onClick_id(province_code, city_code, areas_code, adCode_province, adCode_city, adCode_areas);
												dismiss();
											}
										});
									} else {
										// An empty district list means the city has no lower
										// level, so the selection ends here with the district left
										// as the city tap set it (id 0).
										onAddressCListener.onClick(province_new, city_new, district_new);
										onAddressCListener_id.onClick_id(province_code, city_code, areas_code, adCode_province, adCode_city, adCode_areas);
										dismiss();
									}
								}else if (jsonObject != null) {
									// A failed city response shows a fixed message, while failed
									// province and district responses show the server's "message"
									// field.
									MyToast.show(jsonObject.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();

							}
							break;

						default:
							break;
					}

				}

			}

		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			Log.e(TAG, "onFailed: " + exception);

		}
	};
	
	/**
	 * Only stores the context; builder() must be called before any other method.
	 */
	public ActionSheetDialog_wjy2(Context context) {
		this.context = context;
	}

	/**
	 * Creates the views and dialog and starts the first province request, so province data may
	 * already be loading before show().
	 */
	public ActionSheetDialog_wjy2 builder() {
		// 完整的对话框
		View view = LayoutInflater.from(context).inflate(
				R.layout.toast_view_actionsheet_new, null);

		// 设置内容
		lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_cancel = (ImageButton) view.findViewById(R.id.txt_cancel);
		qingxuanze1 = (TextView) view.findViewById(R.id.qingxuanze1);
		qingxuanze2 = (TextView) view.findViewById(R.id.qingxuanze2);
		qingxuanze3 = (TextView) view.findViewById(R.id.qingxuanze3);
		listView = (ListView) view.findViewById(R.id.list_item);
		listView2 = (ListView) view.findViewById(R.id.list_item2);
		listView3 = (ListView) view.findViewById(R.id.list_item3);
		ConfirmButtom = (Button) view.findViewById(R.id.ConfirmButtom);
		BottomLinear = (LinearLayout) view.findViewById(R.id.BottomLinear);
		setNO = (Button) view.findViewById(R.id.setNO);
		
		// The close button dismisses the dialog directly, without calling any listener.
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = dm.widthPixels;
		dialogWindow.setAttributes(lp);
		
		// The three header labels route to onClick below, which reloads the level that was tapped.
		qingxuanze1.setOnClickListener(this);
		qingxuanze2.setOnClickListener(this);
		qingxuanze3.setOnClickListener(this);

		getNohttp();
		return this;
	}

	/**
	 * Makes the title view visible and sets its text; setting the title is the only way to show
	 * it.
	 */
	public ActionSheetDialog_wjy2 setTitle(String title) {
		showTitle = true;
		txt_title.setVisibility(View.VISIBLE);
		txt_title.setText(title);
		return this;
	}

	public ActionSheetDialog_wjy2 setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog_wjy2 setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}



	/**
	 * Shows the bottom bar only when BottomIf is exactly "open". Confirm passes whatever is
	 * selected at that moment, which may include null names and zero ids. Cancel passes an empty
	 * string.
	 */
	public ActionSheetDialog_wjy2 setBottomConfirm(String BottomIf, final ListItemClickListener itemClickListener) {
		BottomIfStr = BottomIf;
		if ("open".equals(BottomIf)) {
			BottomLinear.setVisibility(View.VISIBLE);
		}else {
			BottomLinear.setVisibility(View.GONE);
		}
		ConfirmButtom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onListItemClick(province_new,city_new,district_new,province_code,city_code,areas_code);
				}
			}
		});
		setNO.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onListItemClickUn("");
				}
			}
		});

		return this;
	}

	/**
	 * 生成0到999999之间的随机数
	 */
	public String random() {
		Random random = new Random();
		return String.valueOf(random.nextInt(1000000)).toString();
	}

	/**
	 * Any data already loaded since builder() is shown when the dialog opens.
	 */
	public void show() {

		dialog.show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Reloads provinces, empties the city and district rows, and resets both lower labels
			// to the placeholder text and color.
			case R.id.qingxuanze1:
				getNohttp();
				list2.clear();
				list3.clear();
				qingxuanze2.setText("请选择");
				qingxuanze3.setText("请选择");
				qingxuanze2.setTextColor(Color.parseColor("#b79661"));
				qingxuanze3.setTextColor(Color.parseColor("#b79661"));

				break;
			case R.id.qingxuanze2:
				// Reloads cities for the current province_code, which is 0 if no province has been
				// picked yet.
				shi(province_code);
				list3.clear();
				qingxuanze3.setText("请选择");
				qingxuanze3.setTextColor(Color.parseColor("#b79661"));
				break;
			case R.id.qingxuanze3:
				// Reloads districts for city_code; these rows are appended to list3 as it stands.
				qu(city_code);
				break;
			default:
				break;
		}
	}

	/**
	 * @Description: 设置地址选择监听
	 * @param onAddressCListener
	 */
	public void setAddresskListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}
	/**
	 * Receives the ids and area codes at the same moments as the name listener.
	 */
	public void setAddresskListener_id(OnAddressCListener_id onAddressCListener) {
		this.onAddressCListener_id = onAddressCListener;
	}

	/**
	 * Creates sheetItemList on first use and appends one SheetItem per call; returns this for
	 * chaining.
	 */
	public ActionSheetDialog_wjy2 addSheetItem(OnSheetItemClickListener listener) {
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<ActionSheetDialog_wjy2.SheetItem>();
		}
		sheetItemList.add(new SheetItem(listener));
		return this;
	}

	/**
	 * 获取省份数据
	 */
	private void getNohttp() {
		// The province list takes no parameters and uses request code 0. ONLY_REQUEST_NETWORK
		// skips any cached copy, so each header tap fetches again.
		request = NoHttp.createStringRequest("https://area-service.example/br/guideArea/listProvince", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> params= new HashMap<>();
		if (request != null){
			CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
		}

	}

	/**
	 * 获取区县数据
	 *
	 * @param city_code
	 */
	private void qu(int city_code) {
		// Districts come from the same sub-area endpoint as cities, with the parent city id as
		// "id" and request code 2.
		request = NoHttp.createStringRequest("https://area-service.example/br/guideArea/listSub", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> params= new HashMap<>();
		if (request != null){
			request.add("id", String.valueOf(city_code));
			CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
		}

	}

	/**
	 * 获取城市数据
	 */
	private void shi(int province_code) {
		// Cities use the sub-area endpoint with the province id as "id" and request code 1.
		request = NoHttp.createStringRequest("https://area-service.example/br/guideArea/listSub", RequestMethod.POST);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> params= new HashMap<>();
		if (request != null){
			request.add("id", String.valueOf(province_code));
			CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
		}

	}

	public void delete (View.OnClickListener onLongClickListener){
	}

	/**
	 * Hides the close button; the dialog can still close through a district pick or dismiss().
	 */
	public void delCancel (){
		txt_cancel.setVisibility(View.GONE);
	}

	public interface OnAddressCListener {
		public void onClick(String province, String city, String area);
	}
	/**
	 * Carries the three server ids and the three area code strings; a level not chosen arrives as
	 * id 0.
	 */
	public interface OnAddressCListener_id {
		public void onClick_id(int province_code, int city_code,int areas_code,String province_AdCode,String city_AdCode,String areas_AdCode);
	}


	public interface OnSheetItemClickListener {
		void onClick(int which, String name);
	}

	/**
	 * Implemented by callers that turn on the bottom bar with setBottomConfirm("open", ...).
	 */
	public static interface ListItemClickListener {
		void onListItemClick(String province, String city, String district, int province_code, int city_code, int areas_code);

		void onListItemClickUn(String getBottomIfStr);
	}


	/**
	 * Closes the dialog; called after a completed selection and available to callers.
	 */
	public void dismiss(){

		dialog.dismiss();
	}

	/**
	 * Holds only the click listener passed to addSheetItem; name, color and textSize are left
	 * unset here.
	 */
	public class SheetItem {
		String name;
		OnSheetItemClickListener itemClickListener;
		SheetItemColor color;
		SheetItemSize textSize;

		public SheetItem(OnSheetItemClickListener itemClickListener) {
			this.itemClickListener = itemClickListener;
		}
	}
	
	/** 
	 * 
	 * @Description: 目前支持的字体颜色
	 */
	public enum SheetItemColor {
		/**
		 * Each constant stores a hex color string that getName returns.
		 */
		Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"),black("#666666");

		private String name;

		private SheetItemColor(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	
	/** 
	 * 
	 * @Description: 目前支持的字体大小
	 */
	public enum SheetItemSize {
		/**
		 * Each constant stores a size string that getName returns.
		 */
		Size13("14"), Size20("20");

		private String name;

		private SheetItemSize(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	
	
}
