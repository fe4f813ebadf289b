/*
 * Lets the user pick an address, either by typing a keyword that runs an AMap POI keyword search
 * or by taking the device's current location, and returns the choice to the calling screen through
 * setResult. Intent extras read at start-up choose the mode: "type" picks the title, the hint and
 * the result keys and code, while "nearby" and "quwangjie" show the current-location row. Each
 * text change replaces the shared query field and starts an asynchronous search; onPoiSearched
 * keeps only the reply that matches the latest query, rebuilds the data list and refreshes the
 * adapter. A one-shot AMap location fix fills three buffers on the first success, and the refresh
 * row later reads them. The activity finishes right after it sets any result, so it picks one
 * address and then closes.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.me.activity.activity.new_addressActivity;
import com.example.administrator.wangjie.near.fragment.near_ui;
import com.example.administrator.wangjie.quwangjie.quwangjie_uiActivity;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.SeachAddressAdapter;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.AddressBean;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.kuaijian_addresser;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.wuliu_addresser;
import com.example.administrator.wangjie.wangjie_you.courier.site.common_site_Activity;
import com.example.administrator.wangjie.wjy_two.Line.add_LineActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addsite_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.AddExpertSiteActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.add_locationActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class searchActivity extends BaseWjActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener, AMapLocationListener {


    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mListener对象，定位监听器
    private LocationSource.OnLocationChangedListener mListener = null;
    //标识，用于判断是否只显示一次定位信息和用户重新定位
    private boolean isFirstLoc = true;
    /**
     * POI name of the first successful fix; it stays null until that fix arrives, and the refresh
     * handler tests it before using any of the three buffers.
     */
    private StringBuffer buffer ;
    /**
     * Latitude of the first fix, as text; it is sent under the weidu_origin key.
     */
    private StringBuffer buffer1;
    /**
     * Longitude of the first fix, as text; it is sent under the jingdu_origin key.
     */
    private StringBuffer buffer2;
    /**
     * Taken from the "adcode" extra; when it is not empty it is the city argument of every search
     * and takes priority over type_area.
     */
    private String adcode;
    /**
     * Taken from the "type" extra; in initView it picks the title and hint, and on item click it
     * picks the result keys and code.
     */
    private String type;
    private String type_area;
    private String type_city;
    /**
     * Set only when the caller passes the "nearby" extra; the string "nearby" turns on the
     * current-location row and the near_ui result branches.
     */
    private String nearby;
    private String quwangjie;
    /**
     * Page number passed to each query; nothing shown here changes it from 0, so each search reads
     * the first page only.
     */
    private int page = 0;
    private EditText et_search;
    private ListView lv_address;
    /**
     * One list that the adapter displays, onPoiSearched fills and item clicks index by position.
     */
    private ArrayList<AddressBean> data;
    private SeachAddressAdapter adapter;
    private PoiSearch poiSearch;
    /**
     * The most recent query; onPoiSearched compares each reply to it and drops the ones that don't
     * match.
     */
    private PoiSearch.Query query;
    private ImageButton rl_finish;
    /**
     * Overwritten for every POI in onPoiSearched, so after a search it holds the coordinates of
     * the last item.
     */
    private double lat;
    private double lon;
    private Context mContext;
    private MyApplication app;
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView title;
    @BindView(R.id.dingweifujin)
    RelativeLayout dingweifujin;
    @BindView(R.id.fujin_name)
    TextView fujin_name;
    @BindView(R.id.refresh)
    TextView refresh;
    /**
     * ButterKnife routes back and refresh here, and setOnClick also registers the back button
     * directly. Refresh always returns result code 300, and back finishes with no result set.
     */
    @OnClick({R.id.back, R.id.refresh})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                Log.i(TAG, "onClick: 刷新的定位");

                // These calls start a new asynchronous fix, but the extras below use values that
                // already exist. onLocationChanged fills the buffers only while isFirstLoc is
                // true, so a fix that arrives later does not change them.
                getRuntimeRight3();
                initData_jw();

                // Nearby mode prefers the location stored on the application object; it falls back
                // to the buffers from the first fix, and if neither exists the activity stays
                // open.
                if ("nearby".equals(nearby)) {
                    // A non-null city id means the app already holds a chosen city, so its stored
                    // name and coordinates go back instead of this device's fix.
                    if (app.getCityId() != null) {
                        Log.i(TAG, "onClick: 附近的经纬度重新定位是" + app.getCreate_longg());
                        Intent intent = new Intent(this, near_ui.class);
                        intent.putExtra("data_origin", app.getCreate_name());
                        intent.putExtra("jingdu_origin", app.getCreate_longg() + "");
                        intent.putExtra("weidu_origin", app.getCreate_lat() + "");
                        intent.putExtra("city_id", app.getCityId());
                        setResult(300, intent);
                        finish();
                    } else if (buffer != null) {
                        Intent intent = new Intent(this, near_ui.class);
                        intent.putExtra("data_origin", buffer.toString());
                        intent.putExtra("jingdu_origin", buffer2.toString());
                        intent.putExtra("weidu_origin", buffer1.toString());
                        intent.putExtra("city_id", app.getCityid_homepage());
                        setResult(300, intent);
                        finish();
                    }
                }


                // This check is separate from the nearby one, so if the caller passed both extras
                // both blocks run, and the second setResult replaces the first.
                if ("quwangjie".equals(quwangjie)) {
                    if (app.getCityId() != null) {
                        Intent intent = new Intent(this, quwangjie_uiActivity.class);
                        intent.putExtra("data_origin", app.getQwj_cityName());
                        intent.putExtra("jingdu_origin", app.getQwj_startLongitude());
                        intent.putExtra("weidu_origin", app.getQwj_startLatitude());
                        // Even when the app's stored coordinates are returned, the device fix is
                        // saved under CITYNEW, LATITUDE and LONGITUDE, the same keys a list pick
                        // in this mode writes.
                        if (buffer != null) {
                            SharedPreferencesUtil.put(this, "CITYNEW", buffer.toString());
                            SharedPreferencesUtil.put(this, "LATITUDE", buffer1.toString());
                            SharedPreferencesUtil.put(this, "LONGITUDE", buffer2.toString());
                        }
                        Log.i(TAG, "onClick:从新定位" + app.getQwj_startLongitude());
                        setResult(300, intent);
                        finish();

                    } else if (buffer != null) {

                        // The buffers are saved and also returned, so the caller and the stored
                        // preferences hold the same device location.
                        Intent intent = new Intent(this, quwangjie_uiActivity.class);
                        intent.putExtra("data_origin", buffer.toString());
                        intent.putExtra("jingdu_origin", buffer2.toString());
                        intent.putExtra("weidu_origin", buffer1.toString());
                        SharedPreferencesUtil.put(this, "CITYNEW", buffer.toString());
                        SharedPreferencesUtil.put(this, "LATITUDE", buffer1.toString());
                        SharedPreferencesUtil.put(this, "LONGITUDE", buffer2.toString());
                        Log.i(TAG, "onClick:从新定位1111" + buffer2.toString());
                        setResult(300, intent);
                        finish();
                    }
                }
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Order matters: the extras must be read before initView, because initView tests them.
     * Location starts before the views are bound, and the fix comes back later through
     * onLocationChanged.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app = (MyApplication) getApplication();
        mContext = this;
        data = new ArrayList<>();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        type_area = intent.getStringExtra("type_area");
        type_city = intent.getStringExtra("type_city");
        adcode = intent.getStringExtra("adcode");
        nearby = intent.getStringExtra("nearby");//附近
        quwangjie = intent.getStringExtra("quwangjie");//去网街
        // The search SDK's privacy flags are set before any PoiSearch is built in seach.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        getRuntimeRight3();
        initData_jw();
        initView();
        setOnClick();

    }

    /**
     * The mode checks are independent ifs, so a caller that sets both a nearby extra and a type
     * gets the row and that type's text. A type with no branch here, such as origin_site, keeps
     * the layout's own title and hint.
     */
    private void initView() {
        adapter = new SeachAddressAdapter(mContext, data);
        et_search = (EditText) findViewById(R.id.et_search);
        rl_finish = (ImageButton) findViewById(R.id.back);
        lv_address = (ListView) findViewById(R.id.lv_address);
        lv_address.setAdapter(adapter);

        if ("nearby".equals(nearby)) {
            dingweifujin.setVisibility(View.VISIBLE);
        }
        if ("quwangjie".equals(quwangjie)) {
            dingweifujin.setVisibility(View.VISIBLE);
        }
        if ("qwj_site".equals(type)) {
            title.setText("选择地址");
            et_search.setHint("请输入地址");
        }
        if ("add_LineActivity".equals(type)) {
            title.setText("选择地址");
            et_search.setHint("请输入小区/写字楼等名称匹配后选择");
            title.setTextColor(getResources().getColor(R.color.orange_wj));
        }
        if ("new_address".equals(type)) {
            title.setText("详细地址");
            et_search.setHint("请输入小区/写字楼等名称匹配后选择");
        }
        if ("qwj_location".equals(type)) {
            title.setText("选择地址");
            title.setTextColor(getResources().getColor(R.color.orange_wj));
            et_search.setHint("请输入小区/写字楼等名称匹配后选择");
        }

        if ("AddExpertSite".equals(type)) {
            title.setText("选择地址");
            title.setTextColor(getResources().getColor(R.color.orange_wj));
            et_search.setHint("请输入地址");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A one-shot fix is requested, so stopping here ends any fix that has not yet arrived.
        mLocationClient.stopLocation();
    }

    /**
     * Request code 3 must match the check in onRequestPermissionsResult. The explanation dialog
     * opens before the system prompt and is closed in that callback. When the permission is
     * already held, location starts at once.
     */
    private void getRuntimeRight3() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            initData_jw();
        }
    }

    /**
     * Builds a new client and options each time it is called and replaces the field, so the client
     * that onDestroy stops is the last one created. Any exception is printed and swallowed, so
     * location simply doesn't start.
     */
    private void initData_jw() {

        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //声明AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度定位模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置是否需要显示地址信息
            mLocationOption.setNeedAddress(true);


            //设置只定位一次
            mLocationOption.setOnceLocation(true);

            //设置强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);

            //设置不允许模拟位置
            mLocationOption.setMockEnable(false);

            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // The result arrives asynchronously in onLocationChanged, which this activity
            // registered as the listener above.
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; any other code logs the error and shows a toast, and the
        // buffers stay as they were.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // These getters and the date formatting below read values but keep none of them;
                // only the block under isFirstLoc stores anything.
                aMapLocation.getLocationType();
                aMapLocation.getLatitude();
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();

                //定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                //地址
                aMapLocation.getAddress();
                //国家信息
                aMapLocation.getCountry();
                aMapLocation.getProvince();
                aMapLocation.getCity();
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();
                aMapLocation.getStreetNum();
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码


                // Only the first successful fix fills the buffers; later fixes, including those
                // started by refresh, leave them unchanged.
                if (isFirstLoc) {
                    buffer = new StringBuffer();
                    buffer1 = new StringBuffer();
                    buffer2 = new StringBuffer();
                    buffer.append(aMapLocation.getPoiName());
                    buffer1.append(aMapLocation.getLatitude());
                    buffer2.append(aMapLocation.getLongitude());
                    Log.i("6161", "onLocationChanged: 经度"+buffer1);
                    Log.i("6161", "onLocationChanged: 经度"+buffer2);
                    Log.i("6161", "onLocationChanged: 名字"+buffer);
                    // The label shows the device's POI name only when no city id is stored.
                    // Otherwise it shows the stored names, and create_name wins when both it and
                    // the qwj city name are set.
                    if (app.getCityId() == null) {
                        fujin_name.setText(buffer);
                    } else {

                        if (app.getQwj_cityName() != null) {
                            fujin_name.setText(app.getQwj_cityName());
                        }
                        if (app.getCreate_name() != null) {
                            fujin_name.setText(app.getCreate_name());
                        }
                    }
                    //设置为非首次定位
                    isFirstLoc = false;
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Called on every edit that leaves text in the box, so several searches can be in flight at
     * once; only the last query object is kept.
     */
    private void seach(String key) {
        //构造 PoiSearch 对象，并设置监听

        if (!DataUtil.isEmpty(adcode)) {
            // An adcode from the caller is the city argument when it has content.
            query = new PoiSearch.Query(key, "", adcode);
            Log.i(TAG, "seach: 使用城市编码获取");
        } else if (DataUtil.isEmpty(adcode) && !"".equals(type_area)) {
            query = new PoiSearch.Query(key, "", type_area);
            Log.i(TAG, "seach: 使用汉字获取");
        } else {
            query = new PoiSearch.Query(key, "", "");
            Log.i(TAG, "seach: 使用其他");
        }

        // At most 300 POIs per page; with page fixed at 0, results past the first 300 are never
        // requested.
        query.setPageSize(300);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);// 设置查第一页

        // Limits results to the city passed to the query; the last branch passes an empty city.
        query.setCityLimit(true);


        //关键字搜索
        try {
            // A new PoiSearch is built for each keystroke, and its reply goes to onPoiSearched on
            // this activity.
            poiSearch = new PoiSearch(this, query);
            poiSearch.searchPOIAsyn();
            poiSearch.setOnPoiSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }


    private void setOnClick() {
        rl_finish.setOnClickListener(this);
        // Only afterTextChanged does any work; it reads the whole box rather than the edited
        // range.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = et_search.getText().toString();
                // An empty box starts no search, so clearing the text leaves the last results on
                // screen.
                if (key.length() > 0) {
                    seach(key);
                }

            }
        });

        //列表项点击事件
        lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Every branch below is a separate if, and finish does not stop this method. When
            // several modes match, each runs, and the last setResult decides the returned extras
            // and code. The class in each Intent is not launched; setResult only hands the extras
            // back to the caller.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This branch also saves the pick under CITYNEW, LATITUDE and LONGITUDE, the keys
                // the refresh handler writes, so the stored start point follows the latest choice.
                if ("quwangjie".equals(quwangjie)) {
                    Intent intent = new Intent(searchActivity.this, quwangjie_uiActivity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());

                    SharedPreferencesUtil.put(searchActivity.this, "CITYNEW", data.get(position).getTitle());
                    SharedPreferencesUtil.put(searchActivity.this, "LATITUDE", data.get(position).getLatitude());
                    SharedPreferencesUtil.put(searchActivity.this, "LONGITUDE", data.get(position).getLongitude());

                    setResult(100, intent);
                    finish();
                }


                // city_id comes from the stored chosen city when there is one; otherwise it comes
                // from the city id the home page stored.
                if ("nearby".equals(nearby)) {
                    Intent intent = new Intent(searchActivity.this, near_ui.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());

                    if (app.getCityId() != null) {
                        intent.putExtra("city_id", app.getCityId());
                        Log.i(TAG, "onItemClick: 是别的市的城市id");
                    } else {
                        intent.putExtra("city_id", app.getCityid_homepage());
                        Log.i(TAG, "onItemClick: 是定位的城市id" + app.getCityid_homepage());
                    }


                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(100, intent);
                    finish();
                }

                // Most modes return result code 100 with the data_origin, jingdu_origin and
                // weidu_origin keys, so the caller tells modes apart by which screen launched this
                // one.
                if ("qwj_location".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, add_locationActivity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());

                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(100, intent);
                    finish();
                }


                if ("AddExpertSite".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, AddExpertSiteActivity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());

                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(100, intent);
                    finish();
                }

                if ("add_LineActivity".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, add_LineActivity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());

                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(100, intent);
                    finish();
                }

                if ("qwj_site".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, addsite_Activity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    // Only qwj_site and new_address add Address_new, the province, city and
                    // district string built in onPoiSearched.
                    intent.putExtra("Address_new", data.get(position).getAddress_new());
                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 只有省市区是" + data.get(position).getAddress_new());
                    setResult(100, intent);
                    finish();
                }


                if ("new_address".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, new_addressActivity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    intent.putExtra("Address_new", data.get(position).getAddress_new());
                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 只有省市区是" + data.get(position).getAddress_new());
                    setResult(100, intent);
                    finish();
                }

                if ("origin_site".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, kuaijian_addresser.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(100, intent);
                    finish();

                }
                // End-point modes use the data_end, jingdu_end and weidu_end keys and their own
                // codes: 200 here, 400 for logistics and 600 for sites, so the caller can tell
                // them from the origin codes 100, 300 and 500.
                if ("end_site".equals(type)) {

                    Intent intent = new Intent(searchActivity.this, kuaijian_addresser.class);
                    intent.putExtra("data_end", data.get(position).getTitle());
                    intent.putExtra("jingdu_end", data.get(position).getLongitude());
                    intent.putExtra("weidu_end", data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 地址终点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度111" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度111" + data.get(position).getLatitude());
                    setResult(200, intent);
                    finish();
                }
                if ("origin_site_wuliu".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, wuliu_addresser.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 地址起点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度" + data.get(position).getLatitude());
                    setResult(300, intent);
                    finish();

                }
                if ("end_site_wuliu".equals(type)) {

                    Intent intent = new Intent(searchActivity.this, wuliu_addresser.class);
                    intent.putExtra("data_end", data.get(position).getTitle());
                    intent.putExtra("jingdu_end", data.get(position).getLongitude());
                    intent.putExtra("weidu_end", data.get(position).getLatitude());
                    Log.i(TAG, "onItemClick: 地址终点" + data.get(position).getTitle());
                    Log.i(TAG, "onItemClick: 经度的精度111" + data.get(position).getLongitude());
                    Log.i(TAG, "onItemClick: 纬度的纬度111" + data.get(position).getLatitude());
                    setResult(400, intent);
                    finish();
                }

                // Site modes return codes 500 and 600, and unlike the other branches they log
                // nothing.
                if ("site_origin_site".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, common_site_Activity.class);
                    intent.putExtra("data_origin", data.get(position).getTitle());
                    intent.putExtra("jingdu_origin", data.get(position).getLongitude());
                    intent.putExtra("weidu_origin", data.get(position).getLatitude());
                    setResult(500, intent);
                    finish();

                }

                if ("site_end_site".equals(type)) {
                    Intent intent = new Intent(searchActivity.this, common_site_Activity.class);
                    intent.putExtra("data_end", data.get(position).getTitle());
                    intent.putExtra("jingdu_end", data.get(position).getLongitude());
                    intent.putExtra("weidu_end", data.get(position).getLatitude());
                    setResult(600, intent);
                    finish();
                }
            }
        });
    }


    /**
     * Code 1000 is the AMap search success code. data is cleared and the adapter refreshed
     * only on success with the matching query.
     */
    @Override
    public void onPoiSearched(PoiResult result, int i) {

        if (i == 1000) {
            // A null result or a reply for an older query is dropped. For example, typing "a" then
            // "ab" sends two searches; if the reply for "a" comes last it fails this equals check,
            // and the list keeps the "ab" results.
            if (result != null && result.getQuery().equals(query)) {
                // Clearing happens only after the check passes, so a stale reply never empties the
                // list.
                data.clear();

                List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                // getPois is iterated without a null check, so the loop relies on the SDK giving
                // back a list on success.
                for (PoiItem poiItem : poiItems) {
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    lon = latLonPoint.getLongitude();//经度
                    lat = latLonPoint.getLatitude();//纬度
                    String title = poiItem.getTitle();// 地址
                    String snippet = poiItem.getSnippet();
                    String str_adName = poiItem.getAdName();
                    String str_businessAre_adName = poiItem.getCityName();
                    String str_businessAre = poiItem.getBusinessArea();
                    String str_businessArea = poiItem.getProvinceName();
                    // Worked example: province "P", city "C", district "D" and snippet "S" give
                    // str "PCDS" and str_new "PCD". str_new becomes the Address_new extra; the
                    // business area read above is not used in either string.
                    String str = str_businessArea + str_businessAre_adName + str_adName + snippet;
                    String str_new = str_businessArea + str_businessAre_adName + str_adName;
                    Log.i(TAG, "onPoiSearched: 获取到的省市区" + str_new);

                    // Longitude comes before latitude in the bean's constructor, the order item
                    // clicks read back through getLongitude and getLatitude.
                    AddressBean addressBean = new AddressBean(lon, lat, title, snippet, str, str_new);
                    data.add(addressBean);
                }


                // The adapter was built over this same list, and refreshData is handed that list
                // after it was rebuilt in place.
                adapter.refreshData(data);


            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This closes the dialog opened in getRuntimeRight3. Location is restarted here after
        // a grant.
        CustomDialog.dismissDialog();
        // If permission is denied, or the prompt is dismissed and grantResults is empty, location
        // does not start; searching still works.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initData_jw();
        }
    }
}
