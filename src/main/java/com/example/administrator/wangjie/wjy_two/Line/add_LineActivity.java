/*
 * Lets the user create or edit one route point, a start or an end depending on the type_line
 * extra, and send it to the server. An id extra of "0" opens an empty form. Any other id first
 * fetches the stored point as request 0 and fills the fields from it. The region dialog supplies
 * names and ids for province, city and district. The search screen, opened for a result, supplies
 * the detailed address and its coordinates. Save checks that a city and a detail are present, then
 * posts every field as request 1. The shared listener tells the two replies apart by that request
 * number and closes the screen after a successful save.
 */
package com.example.administrator.wangjie.wjy_two.Line;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.add_Line_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class add_LineActivity extends BaseWjActivity {


    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.save)
    Button save;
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
    @BindView(R.id.default_image)
    ImageView default_image;
    /**
     * Last list returned by the region dialog, handed back to the dialog's builder the next time
     * it opens; null before the first choice.
     */
    private List<ResultBean> addressListBean;
    /**
     * Coordinates of the detailed address. They stay 0.0 until the search screen returns or a
     * loaded point supplies them, and are sent as text on save.
     */
    private double startLongitude;
    private double startLatitude;
    private Intent intent;
    /**
     * Server id of the point, where "0" marks a new one. It is replaced by the intent extra and,
     * after a load, by the id the server returns, and is sent back on save.
     */
    private String id = "0";
    private String type_line;
    /**
     * Region ids come from the dialog's id listener or from a loaded point; they are sent
     * alongside the displayed names.
     */
    private String province_id;
    private String city_idd;
    private String district_id;
    private static final String TAG = "6161";
    /**
     * Request code for the address search; onActivityResult accepts a result only with this code
     * and result code 100.
     */
    private static final int SSQ = 1;
    /**
     * Area code from the region dialog, passed to the search screen. A loaded point does not set
     * it, so it stays null until the dialog is used.
     */
    private String adCode_areas_str;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add__line;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        intent = getIntent();
        // Both extras must be read before initView, which picks the title from type_line and
        // decides from id whether to load.
        id = intent.getStringExtra("id");
        type_line = intent.getStringExtra("type_line");
        initView();
    }

    private void initView() {
        // A type_line other than "1" or "2" leaves the layout's own title text.
        switch (type_line) {
            case "1":
                wjy_bar_title.setText("新建起点");
                break;
            case "2":
                wjy_bar_title.setText("新建终点");
                break;
        }
        wjy_kd_tab.setVisibility(View.VISIBLE);
        // Only an existing point is fetched; with id "0" the form starts empty.
        if (!"0".equals(id)){
            initData();
        }
    }

    private Request<String> request;
    private void initData() {
        // Request number 0 routes the reply to the load branch of httpListener. Both headers read
        // the saved token and login id, as empty strings when none is stored.
        request = NoHttp.createStringRequest("https://api.example/br/courier/receivePath/getSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 没有缓存，直接请求服务器。
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }





    /**
     * Posts every form field as request 1. The region ids are joined with an empty string, so an
     * id never set by the dialog or a load goes out as the text "null". The coordinates go out as
     * decimal text, such as "0.0" when unset.
     */
    private void initData_save() {
        request = NoHttp.createStringRequest("https://api.example/br/courier/receivePath/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 没有缓存，直接请求服务器。
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("type", type_line);
            request.add("id", id);
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("provinceId", "" +province_id);
            request.add("provinceStr",province_text.getText().toString() );
            request.add("cityId", "" +city_idd);
            request.add("cityStr",city_text.getText().toString() );
            request.add("districtId", "" +district_id);
            request.add("districtStr", district_text.getText().toString());
            request.add("detail",  address_text.getText().toString());
            request.add("lng", "" + startLongitude);
            request.add("lat", "" + startLatitude);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: " + response);

            // Only an HTTP 200 reply is read; any other status and every HEAD request are dropped
            // without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                } else {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not JSON, jsonObject stays null and each case below does
                        // nothing.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the number given to CallServer: 0 for the load, 1 for the save.
                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" means success; any other code shows the server's
                                // message instead. A missing code or message field throws
                                // JSONException, which is only logged.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                    // result holds the point as JSON text; a null bean leaves the
                                    // form as it was.
                                    add_Line_bean beans = GsonControl.getPerson(jsonObject.getString("result"), add_Line_bean.class);
                                    if (beans !=null){

                                        // Hiding the placeholder shows the loaded region names in
                                        // its place, as a dialog choice does.
                                        text_ssq.setVisibility(View.GONE);
                                        id = beans.getId();
                                        province_id =beans.getProvinceId();
                                        province_text.setText(beans.getProvinceStr());
                                        city_idd =beans.getCityId();
                                        city_text.setText(beans.getCityStr());
                                        district_id =beans.getDistrictId();
                                        district_text.setText(beans.getDistrictStr());
                                        address_text.setText(beans.getDetail());
                                        // A missing or non-numeric lng or lat keeps 0.0, as a
                                        // point never searched has, and the rest still loads.
                                        try {
                                            startLongitude = Double.parseDouble(beans.getLng());
                                            startLatitude = Double.parseDouble(beans.getLat());
                                        } catch (NullPointerException | NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        // The title switches to the edit wording only once the
                                        // point has loaded.
                                        switch (type_line){
                                            case "1":
                                                wjy_bar_title.setText("编辑起点");
                                                break;
                                            case "2":
                                                wjy_bar_title.setText("编辑终点");
                                                break;
                                        }
                                    }

                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            break;
                        case 1:
                            try {
                                // Success closes the screen; a failure keeps the form filled for
                                // another try.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    MyToast.show("保存成功");
                                    finish();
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure is only logged; the user sees no message and the form keeps its
            // content.
            Log.e(TAG, "onFailed: " + exception);

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The search screen reports a chosen place with result code 100. Any other code, such as a
        // cancel, keeps the earlier address. Missing coordinate extras read as 0.
        if (requestCode == SSQ && resultCode == 100) {
            String data_origin = data.getStringExtra("data_origin");
            address_text.setText(data_origin);
            startLongitude = data.getDoubleExtra("jingdu_origin", 0);
            startLatitude = data.getDoubleExtra("weidu_origin", 0);

            Log.i(TAG, "onActivityResult: 经度" + data.getDoubleExtra("jingdu_origin", 0));
            Log.i(TAG, "onActivityResult: 纬度度" + data.getDoubleExtra("weidu_origin", 0));
        }
    }


    @OnClick({R.id.back, R.id.address_relative, R.id.ssq_relative,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_relative:
                // The search is given the city and district, so a region must be chosen first.
                if (DataUtil.isEmpty(city_text.getText().toString())){
                    MyToast.show("请选择省市区");
                    return;
                }
                Intent intent = new Intent(this, searchActivity.class);
                intent.putExtra("type_city", city_text.getText().toString());
                intent.putExtra("type_area", district_text.getText().toString());
                intent.putExtra("adcode", adCode_areas_str);
                intent.putExtra("type","add_LineActivity" );
                startActivityForResult(intent, SSQ);
                break;

            case R.id.ssq_relative:

                // The dialog gets the list it returned last time, or null on first use.
                AddressSelectionDialog AddressDialog = new  AddressSelectionDialog(this).builder(addressListBean);
                AddressDialog.setCanceledOnTouchOutside(true);
                AddressDialog.show();

                // The dialog reports names and ids through two separate listeners. The names fill
                // the visible fields and the ids fill the fields sent on save.
                AddressDialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> provinceBean, String province, String city, String area) {

                        addressListBean =provinceBean;
                        text_ssq.setVisibility(View.GONE);
                        province_text.setText(province);
                        city_text.setText(city);
                        district_text.setText(area);
                    }
                });
                AddressDialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 "+jsonP_id+"城市id"+city_id+"区id"+areas_id);
                        // The ids arrive as ints and are kept as strings for the request
                        // parameters.
                        province_id=String.valueOf(jsonP_id);
                        city_idd=String.valueOf(city_id);
                        district_id=String.valueOf(areas_id);
                        adCode_areas_str=adCode_areas;
                    }
                });
                break;
            case R.id.save:
                // The city name alone stands for the region check. The detail is trimmed, so
                // spaces alone do not pass.
                if (DataUtil.isEmpty(city_text.getText().toString())){
                    MyToast.show("请选择省市区");
                    return;
                }
                if (DataUtil.isEmpty(address_text.getText().toString().trim())){
                    MyToast.show("请选择详细地址");
                    return;
                }
                initData_save();
                break;
        }
    }


}
