/*
 * Lets a courier create a new special-line site or edit an existing one, chosen by the "id" intent
 * extra: "0" means create, any other value loads that site first. The province, city and district
 * come from an AddressSelectionDialog, which hands back names and ids through two listeners. The
 * detail address and its coordinates come back from searchActivity through onActivityResult. Those
 * callbacks and the load response fill shared fields that initData posts on save. One HttpListener
 * handles both requests and tells them apart by the what code, 1 for load and 0 for save.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site;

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
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSiteGet_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddExpertSiteActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.text_ssq)
    TextView text_ssq;
    @BindView(R.id.province_text)
    TextView province_text;
    @BindView(R.id.city_text)
    TextView city_text;
    @BindView(R.id.district_text)
    TextView district_text;
    /**
     * Request code used both when searchActivity is launched and in onActivityResult, so a result
     * is only read when the two match.
     */
    private static final int SSQ = 1;
    private Request<String> request;
    /**
     * Stays "0" for a new site; in edit mode the load response overwrites it with the server's id,
     * and initData sends it on every save.
     */
    private String id="0";//0新增不是0编辑
    /**
     * Last address list the dialog returned; it is passed back into the builder the next time the
     * dialog opens.
     */
    private List<ResultBean> addressListBean;
    /**
     * These ids stay null until the dialog or the load response sets them; initData prefixes them
     * with "", so a null would be sent as the text null.
     */
    private String province_id;
    private String city_idd;
    private String district_id;
    /**
     * Area code from the dialog, forwarded to searchActivity as the "adcode" extra.
     */
    private String adCode_areas_str;
    /**
     * Remain 0.0 until a search result or the loaded site supplies coordinates; initData sends
     * whatever is held here.
     */
    private double startLongitude;
    private double startLatitude;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_expert_site;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Whatever the caller put under "id" decides the mode in initView.
        id=getIntent().getStringExtra("id");
        initView();
    }
    private void initView() {
        wjy_kd_tab.setVisibility(View.VISIBLE);
        if(!"0".equals(id)){
            //编辑
            wjy_bar_title.setText("编辑站点");
            initDataGet();
        }else {
            //新增
            wjy_bar_title.setText("新建站点");
        }
    }

    /**
     * Builds a network-only POST for the site with this id; what code 1 routes the reply to case 1
     * of httpListener, which fills the form.
     */
    private void initDataGet() {
        String url = "https://api.courier.example/br/specialLineSite/get";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The stored values come back as Object, and the "" + prefix turns them into header
            // strings; the same three headers go on the save request.
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token" ,""));
            request.addHeader("wjyId", ""+SharedPreferencesUtil.get(this,"loginId",""));
            request.addHeader("osType", "2");
            request.add("id", id);
            // what类似handler的what，用来区分请求
            // 添加到请求队列
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Bound to four views by AddExpertSiteActivity_ViewBinding, so these ids must match the ones
     * wired there.
     */
    @OnClick({R.id.back, R.id.saveButton,R.id.address_relative,R.id.ssq_relative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ssq_relative:
                // A fresh dialog is built on each tap, seeded with the previous selection list.
                AddressSelectionDialog addressSelectionDialog = new AddressSelectionDialog(AddExpertSiteActivity.this).builder(addressListBean);
                addressSelectionDialog.setCanceledOnTouchOutside(true);
                addressSelectionDialog.show();
                //获取省市区名称
                addressSelectionDialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        addressListBean = addressList;
                        text_ssq.setVisibility(View.GONE);
                        province_text.setText(province);
                        city_text.setText(city);
                        district_text.setText(area);
                    }
                });
                //获取省市区id
                addressSelectionDialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id,int city_id,int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 "+jsonP_id+"城市id"+city_id+"区id"+areas_id);
                        province_id=String.valueOf(jsonP_id);
                        city_idd=String.valueOf(city_id);
                        district_id=String.valueOf(areas_id);
                        adCode_areas_str=adCode_areas;
                    }
                });
                break;
            case R.id.saveButton:
                //保存
                if (DataUtil.isEmpty(city_text.getText().toString())) {
                    MyToast.show("请选择省市区");
                    return;
                }
                if (DataUtil.isEmpty(address_text.getText().toString().trim())) {
                    MyToast.show("请选择详细地址");
                    return;
                }
                initData();
                break;
            case R.id.address_relative:
                //选择详细地址
                if (DataUtil.isEmpty(city_text.getText().toString())) {
                    MyToast.show("请选择省市区");
                    return;
                }
                Intent intent = new Intent(AddExpertSiteActivity.this, searchActivity.class);
                intent.putExtra("type_city", city_text.getText().toString());
                intent.putExtra("type_area", district_text.getText().toString());
                intent.putExtra("adcode", adCode_areas_str);
                intent.putExtra("type", "AddExpertSite");
                // Request code SSQ must match the case in onActivityResult.
                startActivityForResult(intent, SSQ);
                break;
        }
    }
    /**
     * Posts every form field plus the held ids and coordinates; what code 0 routes the reply to
     * case 0, which closes the screen on success.
     */
    private void initData() {
        String url = "https://api.courier.example/br/specialLineSite/save";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token" ,""));
            request.addHeader("wjyId", ""+SharedPreferencesUtil.get(this,"loginId",""));
            request.addHeader("osType", "2");
            request.add("id", id);
            // courierId is the same stored login id that is sent in the wjyId header.
            request.add("courierId", ""+SharedPreferencesUtil.get(this,"loginId",""));
            request.add("provinceId", ""+province_id);
            request.add("provinceName", province_text.getText().toString());
            request.add("cityId", ""+city_idd);
            request.add("cityName", city_text.getText().toString());
            request.add("districtId", ""+district_id);
            request.add("districtName", district_text.getText().toString());
            request.add("detail", address_text.getText().toString());
            request.add("lng", startLongitude);
            request.add("lat", startLatitude);
            // what类似handler的what，用来区分请求
            // 添加到请求队列
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //选择详细地址  回来
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SSQ:
                // Only result code 100 is read; any other result leaves the previous address and
                // coordinates in place.
                if (resultCode == 100) {
                    String resultString = data.getStringExtra("data_origin");
                    address_text.setText(resultString);
                    //拿到起点的经度
                    startLongitude = data.getDoubleExtra("jingdu_origin", 0);
                    startLatitude = data.getDoubleExtra("weidu_origin", 0);
                    Log.i(TAG, "onActivityResult: 经度"+data.getDoubleExtra("jingdu_origin", 0));
                    Log.i(TAG, "onActivityResult: 纬度度"+data.getDoubleExtra("weidu_origin", 0));
                }
                break;
        }
    }

    /**
     * Shared by the load and save requests; the what value given to CallServer picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Responses that are not HTTP 200, or that come from HEAD requests, are dropped
            // without any message.
            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {

                // ob stays null when the body is not valid JSON, and both branches then return
                // without feedback.
                JSONObject ob = null;
                try {
                    ob = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0:
                        try {
                            if (ob == null) {
                                return;
                            }
                            // A server code of "0" means success; any other code shows the
                            // server's message and stops.
                            if (!ob.getString("code").equals("0")) {
                                MyToast.show(ob.getString("message"));
                                return;
                            }
                            MyToast.show("保存成功");
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                    case 1:
                        try {
                            if (ob == null) {
                                return;
                            }
                            if (!ob.getString("code").equals("0")) {
                                MyToast.show(ob.getString("message"));
                                return;
                            }
                            // The "result" object is mapped to the bean, which fills every form
                            // field and replaces id with the server's value.
                            ExpertSiteGet_bean expertSiteget_bean = GsonControl.getPerson(ob.getString("result"), ExpertSiteGet_bean.class);
                            text_ssq.setVisibility(View.GONE);
                            id=expertSiteget_bean.getId();
                            province_id=expertSiteget_bean.getProvinceId();
                            province_text.setText(expertSiteget_bean.getProvinceName());
                            city_idd=expertSiteget_bean.getCityId();
                            city_text.setText(expertSiteget_bean.getCityName());
                            district_id=expertSiteget_bean.getDistrictId();
                            district_text.setText(expertSiteget_bean.getDistrictName());
                            address_text.setText(expertSiteget_bean.getDetail());
                            // The server sends the coordinates as strings; they are parsed here so
                            // a later save reuses them.
                            startLongitude=Double.parseDouble(expertSiteget_bean.getLng());
                            startLatitude=Double.parseDouble(expertSiteget_bean.getLat());
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
