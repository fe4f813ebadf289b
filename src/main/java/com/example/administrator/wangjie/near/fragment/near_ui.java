/*
 * Shows a pull-to-refresh list of shops around a base point and keeps that point in sync with
 * several sources. The point comes from the first successful device location fix, from a place
 * picked on the search screen, from a later location fix after a city event, or from the first POI
 * search result. Each path writes startLongitude/startLatitude (or lon/lat), shows the place name
 * in fujin, and then either builds the list through initData or pushes new parameters into the
 * existing source and refreshes it. Base point and name are also stored on MyApplication, and the
 * list is only built once ButterKnife has bound pflActivityList.
 */
package com.example.administrator.wangjie.near.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.near.adapter.near_ui_adapter;
import com.example.administrator.wangjie.near.bean.near_ui_bean;
import com.example.administrator.wangjie.near.data.near_ui_data;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * * Description: 附近的界面
 */

public class near_ui extends Fragment implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Display measurements, all filled in onCreateView from the default display's metrics.
     */
    protected int mAvatarSize;
    protected float mDensity;
    protected int mDensityDpi;
    protected int mHeight;
    protected float mRatio;
    protected int mWidth;
    /**
     * Label showing "基点：" plus the base point name; clicking it opens the search screen through
     * onClick.
     */
    @BindView(R.id.fujin)
    TextView fujin;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pfl_near_ui)
    PullToRefreshListView pflActivityList;

    /**
     * Created together with source in initData, so both stay null until the list has been built
     * once.
     */
    private near_ui_adapter adapter;
    /**
     * A null source tells listShops that the list is not built yet, so it builds instead of
     * refreshing.
     */
    private near_ui_data source;
    private static final String TAG = "6161";
    private View view;
    /**
     * Filled only by the first successful fix in the class listener and null until then; they hold
     * the text form of the fix, which is parsed back to doubles where needed.
     */
    private StringBuffer poiNameBuffer;
    private StringBuffer latitudeBuffer;
    private StringBuffer longitudeBuffer;
    private MyApplication app;
    private int page = 0;
    private String home_id;
    /**
     * Base point taken from the first POI search result; written only in onPoiSearched.
     */
    private double lon;
    private double lat;
    /**
     * Set from the city event and passed as "type_area" to the search screen, so it is null if no
     * event has arrived before the label is clicked.
     */
    private String city_name;
    private String city_id;

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    /**
     * Request code for the search screen; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int FUJIN = 0x101;
    /**
     * Current base point used for the list. Location callbacks and onActivityResult write it, and
     * listShops reads it.
     */
    private double startLatitude;
    private double startLongitude;
    private double home_lo;
    private double home_la;
    /**
     * The field shares its name with its type; inside the item click listener the name refers to
     * this field, which holds the last tapped item.
     */
    private near_ui_bean near_ui_bean;
    private Request<String> request;
    /**
     * Rebuilt on every image tap from the tapped item's pictures.
     */
    private ArrayList<String> picList = new ArrayList<String>();

    /**
     * Stays null until initData runs with a bound list view; refresh calls on other paths rely on
     * it being set.
     */
    private MVCHelper<List<near_ui_bean>> mvcHelper = null;

    /**
     * Configured and installed on MVCHelper in initData before any helper is created.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    private Bundle saveState = new Bundle();




    /**
     * Binds views, registers for city events, and starts location only when the application holds
     * no city id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_near, null);

        app = (MyApplication) getActivity().getApplication();
        // Binding must come before location starts, because the location callbacks write fujin and
        // initData reads pflActivityList.
        ButterKnife.bind(this, view);

        NoHttp.initialize(getContext());

        // Pairs with the unregister in onDestroy so that city events stop reaching this fragment
        // once it is gone.
        EventBus.getDefault().register(this);
        // A non-null city id from the application skips device location here. The list is then
        // only built once a location callback has run or a base point has been picked.
        if (app.getCityId() != null) {

            Log.i(TAG, "异城" );

        } else {
            Log.i(TAG, "同城");

            getRuntimeRight3();
            // This starts location even when permission is still being requested. The one-shot fix
            // may then fail; location starts again once the permission is granted.
            initData_jw();

        }

        Log.i(TAG, "onCreateView: 附近页面的创建");

        // 获取设备密度
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDensity = metrics.density;
        mDensityDpi = metrics.densityDpi;
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        // Scale relative to a 720x1280 screen, limited by the tighter axis: on 1080x1920 both
        // ratios are 1.5, giving 1.5; on 720x1440 it is min(1.0, 1.125) = 1.0.
        mRatio = Math.min(mWidth / 720f, mHeight / 1280f);
        // 50 dp in pixels; with density 3.0 this gives 150.
        mAvatarSize = (int) (50 * mDensity);


        //沉浸式代码
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        return view;


    }





    /**
     * Delivered on the main thread, so the location it may start and the label it may update are
     * handled from UI code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEventBus(home_city_id_event userEvent) {

        city_name = userEvent.getCity_name();
        city_id = userEvent.getCity_id();
        Log.i(TAG, "cityEventBus: 附近的城市的id" + city_id);
        Log.i(TAG, "cityEventBus: 附近的城市的名字" + city_name);

        if (app.getCityId() != null) {
            Log.i(TAG, "onResume: 进入到可见的if");

        } else {
            Log.i(TAG, "onResume: 进入到可见的else");

            // Starts a fresh one-shot location whose listener lists shops for the home page city
            // id on each successful fix.
            initData_jw_onResume();

        }


    }




    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onCreateView: 附近页面的可见");


    }


    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * Destroys only the client currently held in mLocationClient, then unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i(TAG, "onDestroy: 附近的");
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

        EventBus.getDefault().unregister(this);

    }


    //请求精准定位权限 3
    private void getRuntimeRight3() {
        // Without the fine location permission, shows an explanation dialog and asks for it;
        // otherwise location starts at once.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getActivity(), getResources().getString(R.string.privacy_access_fine_locatio));
            // Request code 3 tags this permission request. The result callback dismisses the
            // dialog and starts location once the permission is granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);

        } else {
            initData_jw();

        }

    }


    //定位  同城的情况下进入界面
    private void initData_jw() {

        //初始化client
        try {
            // Client wired to this fragment's onLocationChanged. It uses high accuracy, returns an
            // address and takes a single fix.
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位参数
            /**
             * 设置是否返回地址信息（默认返回地址信息）
             * @param isNeedAddress
             */
            mLocationOption.setNeedAddress(true);
            /**
             * 设置是否只定位一次,默认为false
             */
            mLocationOption.setOnceLocation(true);
            /**
             * 设置是否强制刷新WIFI，默认为强制刷新
             */
            mLocationOption.setWifiActiveScan(true);
            /**
             * 设置是否允许模拟位置,默认为false，不允许模拟位置
             */
            mLocationOption.setMockEnable(false);
            /**
             * 设置定位间隔,单位毫秒
             */
            mLocationOption.setInterval(2000);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            // On any exception the stack trace is printed and nothing else happens, so no fix
            // arrives and the list is not built by this path.
            e.printStackTrace();
        }

    }














    //定位 收到城市事件后重新定位
    private void initData_jw_onResume() {

        //初始化client
        try {
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                // Unlike the class listener, this one has no first-fix guard: each successful fix
                // sets the base point and calls listShops.
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.i(TAG, "onLocationChanged: 等于null");
                    if (null != aMapLocation) {
                        Log.i(TAG, "onLocationChanged: 不等于0");

                        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                        if (aMapLocation.getErrorCode() == 0) {

                            //获取定位时间
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(aMapLocation.getTime());
                            df.format(date);//定位时间

                            //定位结果来源，一共有五种
        /*
        定位类型，可在这里判断进行了室内外切换之类的，返回值见定位类型表。
         */
                            int locationType = aMapLocation.getLocationType();
                            //获取纬度
                            double latitude = aMapLocation.getLatitude();
                            //获取经度
                            double longitude = aMapLocation.getLongitude();
                            //获取精度信息
                            aMapLocation.getAccuracy();
                            aMapLocation.getAddress();    //地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                            aMapLocation.getCountry();  //国家信息
                            aMapLocation.getProvince();    //省信息
                            aMapLocation.getCity();    //城市信息
                            aMapLocation.getDistrict();    //城区信息
                            aMapLocation.getStreet();    //街道信息
                            aMapLocation.getStreetNum();    //街道门牌号信息
                            aMapLocation.getCityCode();    //城市编码
                            aMapLocation.getAdCode();    //地区编码


                            // This reuses the coordinates held in latitudeBuffer and
                            // longitudeBuffer, not the fix just received. Those buffers are filled
                            // only by the first successful fix in the class listener; until then
                            // the fix just received is used.
                            if (latitudeBuffer != null && longitudeBuffer != null) {
                                startLongitude = Double.parseDouble(longitudeBuffer.toString());
                                startLatitude = Double.parseDouble(latitudeBuffer.toString());
                            } else {
                                startLongitude = longitude;
                                startLatitude = latitude;
                            }


                            Log.i(TAG, "onLocationChanged: 再见");
                            // The label uses the POI name of this fix even when the coordinates
                            // came from the buffers.
                            fujin.setText("基点：" + aMapLocation.getPoiName().toString());

                            // listShops builds the list if the first fix has not yet done so;
                            // otherwise it refreshes the existing one.
                            listShops(app.getCityid_homepage());

                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());

                            Log.i(TAG, "onLocationChanged: 定位失败");
                        }
                    }

                }
            });
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位参数
            /**
             * 设置是否返回地址信息（默认返回地址信息）
             * @param isNeedAddress
             */
            mLocationOption.setNeedAddress(true);
            /**
             * 设置是否只定位一次,默认为false
             */
            mLocationOption.setOnceLocation(true);
            /**
             * 设置是否强制刷新WIFI，默认为强制刷新
             */
            mLocationOption.setWifiActiveScan(true);
            /**
             * 设置是否允许模拟位置,默认为false，不允许模拟位置
             */
            mLocationOption.setMockEnable(false);
            /**
             * 设置定位间隔,单位毫秒
             */
            mLocationOption.setInterval(2000);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Class-level listener used by initData_jw. Only the first successful fix is acted on;
     * failures are only logged and leave isFirstLoc set, so a later success can still build the
     * list.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (aMapLocation.getErrorCode() == 0) {

                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间

                //定位结果来源，一共有五种
        /*
        定位类型，可在这里判断进行了室内外切换之类的，返回值见定位类型表。  格式：定位类型 : X：(连续定位专有 int 当前定位结果来源，定位结果的来源。)
         */
                int locationType = aMapLocation.getLocationType();
                //获取纬度
                double latitude = aMapLocation.getLatitude();
                //获取经度
                double longitude = aMapLocation.getLongitude();
                //获取精度信息
                aMapLocation.getAccuracy();

                aMapLocation.getAddress();    //地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();  //国家信息
                aMapLocation.getProvince();    //省信息
                aMapLocation.getCity();    //城市信息
                aMapLocation.getDistrict();    //城区信息
                aMapLocation.getStreet();    //街道信息
                aMapLocation.getStreetNum();    //街道门牌号信息
                aMapLocation.getCityCode();    //城市编码
                aMapLocation.getAdCode();    //地区编码

                // For example, the first successful fix at 30.5, 114.3 fills the buffers, builds
                // the list and clears the flag, so a second fix does nothing here.
                if (isFirstLoc) {
                    poiNameBuffer = new StringBuffer();
                    latitudeBuffer = new StringBuffer();
                    longitudeBuffer = new StringBuffer();

                    poiNameBuffer.append(aMapLocation.getPoiName());
                    latitudeBuffer.append(aMapLocation.getLatitude());
                    longitudeBuffer.append(aMapLocation.getLongitude());

                    Log.i(TAG, "onLocationChanged: 经度" + latitudeBuffer);
                    Log.i(TAG, "onLocationChanged: 经度" + longitudeBuffer);
                    Log.i(TAG, "onLocationChanged: 名字" + poiNameBuffer);


                    // Longitude comes from longitudeBuffer and latitude from latitudeBuffer. Both
                    // are written by append(double) just above, so they parse back to the same
                    // doubles.
                    startLongitude = Double.parseDouble(longitudeBuffer.toString());
                    startLatitude = Double.parseDouble(latitudeBuffer.toString());
                    Log.i(TAG, "onLocationChanged: 2222222bbbbbb");

                    fujin.setText("基点：" + aMapLocation.getPoiName().toString());

                    //                请求数据
                    initData(startLongitude, startLatitude, app.getCityid_homepage());

                    // The flag is never set back to true here, so this listener never rebuilds the
                    // list after the first success.
                    isFirstLoc = false;
                }


            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

                Log.i(TAG, "onLocationChanged: 定位失败");
            }
        }
    }

    /**
     * Stored by activate and cleared by deactivate.
     */
    private LocationSource.OnLocationChangedListener mListener = null;//定位监听器
    private boolean isFirstLoc = true;//是否首次定位


    /**
     * Keeps the listener handed over through the LocationSource interface.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;


    }

    @Override
    public void deactivate() {
        mListener = null;

    }


    /**
     * Reads the place picked on the search screen. Result code 100 carries coordinates as doubles,
     * and 300 carries them as strings that are parsed. A missing double extra under 100 becomes
     * 0.0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FUJIN) {


            if (resultCode == 100) {
                String text_name = data.getStringExtra("data_origin");
                fujin.setText("基点：" + text_name);
                startLongitude = data.getDoubleExtra("jingdu_origin", 0.000000);
                startLatitude = data.getDoubleExtra("weidu_origin", 0.000000);

//                设置存储
                app.setCityName(text_name);
                app.setStartLatitude(startLatitude);
                app.setStartLongitude(startLongitude);

                // Uses the city id sent back by the search screen, not the home page id used by
                // the location paths.
                listShops(data.getStringExtra("city_id"));

            }


            if (resultCode == 300) {
                String text_name = data.getStringExtra("data_origin");
                fujin.setText("基点：" + text_name);
                // For example, "114.30" in "jingdu_origin" becomes the double 114.3.
                startLongitude = Double.parseDouble(data.getStringExtra("jingdu_origin"));
                startLatitude = Double.parseDouble(data.getStringExtra("weidu_origin"));
                String cityid = data.getStringExtra("city_id");

//                设置存储
                app.setCityName(text_name);
                app.setStartLatitude(startLatitude);
                app.setStartLongitude(startLongitude);

                listShops(cityid);

            }


        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    //    页面跳转的地方
    @OnClick({R.id.fujin})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fujin:

                Intent intent = new Intent(getContext(), searchActivity.class);
                intent.putExtra("nearby", "nearby");
                intent.putExtra("type_area", city_name);
                startActivityForResult(intent, FUJIN);

                break;

        }
    }

    /**
     * 生成随机数字字符串
     */
    public String random() {
        //生成1000000以内数据数字范围为0到1000000，不包含1000000
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }


    /**
     * Lists the shops around the base point for the city: builds the list if the first fix has
     * not done so yet, else refreshes it.
     */
    private void listShops(String cityId) {
        if (source == null) {
            initData(startLongitude, startLatitude, cityId);
        } else {
            // Replaces the city and coordinates on the existing source before refresh reloads the
            // list with them.
            source.setData(cityId, startLongitude, startLatitude);
            mvcHelper.refresh();
        }
    }

//    初始化列表数据
    private void initData(double startLongitude, double startLatitude, String cityId) {
        // The factory is installed on MVCHelper itself before the helper below is created.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view is not bound, nothing is built and source stays null, so the next
        // listShops call tries to build again.
        if (pflActivityList != null) {
            mvcHelper = new MVCPullrefshHelper<List<near_ui_bean>>(pflActivityList);
            // 第一次加载数据
            //        设置加载的数据
            source = new near_ui_data(getContext(), startLongitude, startLatitude, cityId);
            //设置数据源
            mvcHelper.setDataSource(source);
            // 设置adapter
            adapter = new near_ui_adapter(getContext());
            mvcHelper.setAdapter(adapter);

            // On an image tap, collects the item's main image and up to its first three roll
            // images into picList. For example, a main image plus five roll images gives four
            // entries.
            adapter.setListItemClickListener(new near_ui_adapter.ListItemClickListener() {
                @Override
                public void onImageItemClick(int position) {
                    near_ui_bean = (near_ui_bean) adapter.getItem(position);
                    // Both branches add the same entries; the first also clears the ones left from
                    // the previous tap.
                    if (!picList.isEmpty()) {
                        picList.clear();

                        if (near_ui_bean.getImage() != null) {
                            picList.add(near_ui_bean.getImage());
                        }

                        if (near_ui_bean.getRollImages().size() > 0) {
                            picList.add(near_ui_bean.getRollImages().get(0).getUrl());

                        }
                        if (near_ui_bean.getRollImages().size() > 1) {
                            picList.add(near_ui_bean.getRollImages().get(1).getUrl());

                        }
                        if (near_ui_bean.getRollImages().size() > 2) {
                            picList.add(near_ui_bean.getRollImages().get(2).getUrl());

                        }

                    } else {
                        if (near_ui_bean.getImage() != null) {
                            picList.add(near_ui_bean.getImage());
                        }

                        if (near_ui_bean.getRollImages().size() > 0) {
                            picList.add(near_ui_bean.getRollImages().get(0).getUrl());

                        }
                        if (near_ui_bean.getRollImages().size() > 1) {
                            picList.add(near_ui_bean.getRollImages().get(1).getUrl());

                        }
                        if (near_ui_bean.getRollImages().size() > 2) {
                            picList.add(near_ui_bean.getRollImages().get(2).getUrl());

                        }
                    }

                    // Only the main image URL is put in the intent, under "url".
                    Intent intent = new Intent(getContext(), photoview_Activity.class);
                    intent.putExtra("url", near_ui_bean.getImage());
                    startActivity(intent);
                }

            });

            // First load of the newly built list.
            mvcHelper.refresh();

        }

    }





    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only the success code is handled here. Any other code, or a null result, leaves the base
        // point unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                ArrayList<PoiItem> poiItems = poiResult.getPois();

                for(PoiItem poiItem:poiItems){
                    LatLonPoint point=poiItem.getLatLonPoint();
                    double longitude=point.getLongitude();
                    double latitude=point.getLatitude();
                    String title=poiItem.getTitle();//获取poi点的标题
                    String text=poiItem.getSnippet();//获取poi点的文字
                    String district=poiItem.getAdName();//区
                    String city=poiItem.getCityName();//获取poi点的所在城市
                    String shangquan=poiItem.getBusinessArea();//获取poi点的商圈 如果有
                    String province=poiItem.getProvinceName();//获取poi点的所在省份
                }

//                得到搜索的首项的数据

                String poi_name = poiItems.get(0).getTitle();

                lon = poiItems.get(0).getLatLonPoint().getLongitude();

                lat = poiItems.get(0).getLatLonPoint().getLatitude();

                fujin.setText("基点：" + poi_name);
                app.setStartLongitude(lon);
                app.setStartLatitude(lat);
                app.setCityName(poi_name);

                // Assumes initData has already built source and mvcHelper. Unlike the other paths,
                // this one lists by the application's city id.
                source.setData(app.getCityId(), lon, lat);
                mvcHelper.refresh();


                // The same name and coordinates are also stored through the create setters on the
                // application.
                app.setCreate_name(poi_name);
                app.setCreate_lat(lat);
                app.setCreate_longg(lon);


            }
        }

    }

    /**
     * Single-item search results get no handling here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }




    //    权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is dismissed whatever the result is. Location restarts only for
        // request code 3 when the first result is granted; an empty grantResults, as after an
        // interrupted request, restarts nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
//        关闭授权提示框
        CustomDialog.dismissDialog();
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mLocationClient != null) {
                // The previous client is destroyed first so that initData_jw can replace it with a
                // new client that holds the permission.
                mLocationClient.onDestroy();
            }
            initData_jw();
        }
    }




}
