/*
 * Shows the user's saved loading or unloading addresses in a pull-to-refresh list and lets them
 * create, edit, copy, delete or pick one. The intent extras read in initViewBase decide the titles
 * and the data request. init_pull then connects an MVCHelper to a data source, an adapter and the
 * item callbacks, and onResume refreshes it so changes made in addsite_Activity show up on return.
 * Item callbacks keep the tapped row in wjy_sitelist_bean, which init_data_delete later reads as
 * the id to delete. httpListener refreshes the list when the server reports success.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary_Str;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.wjy_sitelist_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data.wjy_sitelist_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 起始位置列表(带删除）
 */
public class wjy_sitelist_aloneActivity extends BaseWjActivity {
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<wjy_sitelist_bean>> mvcHelper = null;
    private Request<String> request;
    private wjy_sitelist_data wjy_sitelist_data;
    private wjy_sitelist_adapter wjy_sitelist_adapter;
    private String type;//类型 1：装货地址，其他：卸货地址
    /**
     * Caller tag; only the value "Man3Acitvity" makes a row tap send the address back as a result.
     */
    private String typeIntent;
    /**
     * Adapter mode toggled by the manage button: 1 is the normal list and 2 the manage state. The
     * adapter is created with the starting value 1.
     */
    private int flag = 1;
    /**
     * Last row touched by any item callback. The delete request reads its id only after the dialog
     * is confirmed, so this must be set before init_data_delete runs.
     */
    private wjy_sitelist_bean wjy_sitelist_bean;


    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_admin)
    ImageView wjy_bar_admin;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.add_address)
    TextView add_address;

    @BindView(R.id.pfl_listview)
    PullToRefreshListView pfl_red_ui;



    private static final String TAG = "6161";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wjy_sitelist_alone;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing type, or any value other than "1", falls through to the unloading-address
        // titles in initView. It is passed on unchanged to the data source and to
        // addsite_Activity.
        type = intent.getStringExtra("type");
        typeIntent= intent.getStringExtra("typeIntent");
        initView(type);

        // Runs after type is read so the data source is built with it.
        init_pull();
    }
    private void initView(String type) {
        if("1".equals(type)){
            wjy_bar_title.setText("装货地址簿");
            add_address.setText("新建装货地址");
        }else {
            wjy_bar_title.setText("卸货地址簿");
            add_address.setText("新建卸货地址");
        }
        wjy_fj_tab.setVisibility(View.VISIBLE);
        wjy_bar_admin.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 进入");
        // mvcHelper stays null until init_pull has found the list view, so a resume before that
        // skips the refresh. Otherwise, returning from addsite_Activity reloads the list with the
        // saved changes.
        if(mvcHelper!=null){
            mvcHelper.refresh();
        }
    }

    @OnClick({R.id.wjy_bar_admin,R.id.add_address,R.id.back})
    public  void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjy_bar_admin://管理
                // Two-state toggle: flag 1 puts the adapter in mode 2 and makes the next tap mean
                // done, while flag 2 restores mode 1. Each branch refreshes so the rows redraw in
                // the new mode.
                switch (flag) {
                    case 1://管理
                        wjy_sitelist_adapter.setData(2);
                        mvcHelper.refresh();
                        flag = 2;
                        break;
                    case 2://完成
                        wjy_sitelist_adapter.setData(1);
                        mvcHelper.refresh();
                        flag = 1;
                        break;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.add_address:
            case R.id.add_site://新建
                Intent intent;
                intent = new Intent(wjy_sitelist_aloneActivity.this, addsite_Activity.class);
                intent.putExtra("type",type);
                // Id "0" tells addsite_Activity to create a new address; onEditItemClick passes
                // the row's real id instead.
                intent.putExtra("id","0");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * 加载器初始化
     */
    private void init_pull() {
        //初始化加载时的视图
        myLoadViewFactory.setShowEmptyType(6);
        // Set on MVCHelper before the helper below is created, so it uses this factory's loading
        // and empty views.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        if (pfl_red_ui != null) {
            //获得加载器
            mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);
            //设置数据提供方
            wjy_sitelist_data = new wjy_sitelist_data(this,type);
            mvcHelper.setDataSource(wjy_sitelist_data);
            //设置数据展示器
            wjy_sitelist_adapter = new wjy_sitelist_adapter(this,flag);
            mvcHelper.setAdapter(wjy_sitelist_adapter);

            //请求网络加载数据
            mvcHelper.refresh();
            // The callbacks are attached after the first refresh call, and each one first copies
            // the tapped row into wjy_sitelist_bean.
            wjy_sitelist_adapter.setListItemClickListener(new wjy_sitelist_adapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) wjy_sitelist_adapter.getItem(position);
                    // Only in picker mode does a tap do anything: the address goes back to the
                    // caller with result code 100 and this screen closes. From any other caller
                    // the tap is ignored. The ProvinceId extra carries the address id, and address
                    // joins province, city, district, detail and company into one string with no
                    // separators.
                    if("Man3Acitvity".equals(typeIntent)){
                        Intent intent;
                        intent = new Intent(wjy_sitelist_aloneActivity.this, ShipmentsActivity.class);
                        intent.putExtra("lng",wjy_sitelist_bean.getLng());
                        intent.putExtra("lat",wjy_sitelist_bean.getLat());
                        intent.putExtra("ProvinceId",wjy_sitelist_bean.getId());
                        intent.putExtra("name",wjy_sitelist_bean.getName());
                        intent.putExtra("phone",wjy_sitelist_bean.getMobile());
                        intent.putExtra("address",wjy_sitelist_bean.getProvinceName()+""+wjy_sitelist_bean.getCityName()+""+wjy_sitelist_bean.getDistrictName()+""+wjy_sitelist_bean.getDetail()+""+wjy_sitelist_bean.getCompanyName());
                        intent.putExtra("detail",wjy_sitelist_bean.getDetail());
                        wjy_sitelist_aloneActivity.this.setResult(100, intent);
                        finish();
                    }
                }

                @Override
                public void onEditItemClick(int position) {
                    // Sends every stored field, including the three ad-code strings, so
                    // addsite_Activity can prefill its form. The list reloads in onResume after
                    // that screen closes.
                    wjy_sitelist_bean = (wjy_sitelist_bean) wjy_sitelist_adapter.getItem(position);
                    Intent intent;
                    intent = new Intent(wjy_sitelist_aloneActivity.this, addsite_Activity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("id",wjy_sitelist_bean.getId());//传id表示编辑
                    intent.putExtra("isDefault", wjy_sitelist_bean.getIsDefault());
                    intent.putExtra("provinceId", wjy_sitelist_bean.getProvinceId());
                    intent.putExtra("provinceName", wjy_sitelist_bean.getProvinceName());
                    intent.putExtra("cityId", wjy_sitelist_bean.getCityId());
                    intent.putExtra("cityName", wjy_sitelist_bean.getCityName());
                    intent.putExtra("districtId", wjy_sitelist_bean.getDistrictId());
                    intent.putExtra("districtName", wjy_sitelist_bean.getDistrictName());
                    intent.putExtra("detail", wjy_sitelist_bean.getDetail());
                    intent.putExtra("name", wjy_sitelist_bean.getName());
                    intent.putExtra("companyName", wjy_sitelist_bean.getCompanyName());
                    intent.putExtra("mobile", wjy_sitelist_bean.getMobile());
                    intent.putExtra("lng",wjy_sitelist_bean.getLng());
                    intent.putExtra("lat",wjy_sitelist_bean.getLat());
                    intent.putExtra("adCode_province_str",wjy_sitelist_bean.getProvinceAdCode());
                    intent.putExtra("adCode_city_str",wjy_sitelist_bean.getCityAdCode());
                    intent.putExtra("adCode_areas_str",wjy_sitelist_bean.getDistrictAdCode());
                    startActivity(intent);
                }

                @Override
                public void onDeleteItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) wjy_sitelist_adapter.getItem(position);
                    // Only the 确认 button leads to init_data_delete. Cancel, or dismissing the
                    // cancelable dialog, leaves the list untouched.
                    final wjy_state_dialog deleteDialog =new wjy_state_dialog(wjy_sitelist_aloneActivity.this).builder("0.85");
                    deleteDialog.setTitle("提示");
                    deleteDialog.setContext("确认要删除该地址吗？");
                    deleteDialog.setCancelable(true);
                    deleteDialog.setNegativeButton("取消",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();

                            init_data_delete();
                        }
                    });

                    deleteDialog.show();

                }

                @Override
                public void onCopyItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) wjy_sitelist_adapter.getItem(position);
                    // Joins name, mobile, province, city, district, detail and company with no
                    // separators, hands the text to CopyButtonLibrary_Str, then calls init() on
                    // it.
                    CopyButtonLibrary_Str copyButtonLibrary = new CopyButtonLibrary_Str(getApplicationContext(),wjy_sitelist_bean.getName()+wjy_sitelist_bean.getMobile()+wjy_sitelist_bean.getProvinceName()+wjy_sitelist_bean.getCityName()+wjy_sitelist_bean.getDistrictName()+wjy_sitelist_bean.getDetail()+wjy_sitelist_bean.getCompanyName());
                    copyButtonLibrary.init();
                }
            });
        }

    }
    /**
     * 删除选中的地址
     */
    private void init_data_delete() {
        //设置请求参数
        request = NoHttp.createStringRequest("https://app.example/br/order/sender/deleteSenderAddress", RequestMethod.POST);
        //请求的缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        new HashMap<>();
        // The token and login-id headers are read from SharedPreferences with an empty-string
        // fallback, and ""+ turns each stored value into a string. The id to delete comes from the
        // row onDeleteItemClick stored. The request is queued with what 0, which httpListener
        // matches to handle the delete result.
        if (request != null) {
            //Token
            request.addHeader("Authorization",""+ SharedPreferencesUtil.get(wjy_sitelist_aloneActivity.this,"token",""));
            request.addHeader("wjyId",""+ SharedPreferencesUtil.get(wjy_sitelist_aloneActivity.this,"loginId",""));
            //添加请求参数
            request.add("senderAddressId",wjy_sitelist_bean.getId());
            //添加到请求队列
            CallServer.getRequestInstance().add(wjy_sitelist_aloneActivity.this, 0, request, httpListener, true, false);
        }
    }
    /**
     * 请求网络监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            // Only a 200 response to a non-HEAD request is parsed; anything else is dropped
            // without a message to the user.
            if (responseCode == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                //解析返回值
                JSONObject json = null;
                try {
                    // If the body is not valid JSON, json stays null and neither branch below
                    // shows a toast.
                    json = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //删除请求结果
                if (what == 0) {
                    try {
                        // Code "0" means success: a toast is shown and the list refreshes so the
                        // deleted row disappears. Any other code shows the server's message. A
                        // missing code or message field throws JSONException, which is caught
                        // below.
                        if (json != null && json.getString("code").equals("0")) {
                            MyToast.show("删除成功");
                            mvcHelper.refresh();


                        } else if (json != null) {
                            MyToast.show(json.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message and the list is not refreshed.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


}
