/*
 * Lets the user create or edit a loading or unloading address and save it to the server.
 * initViewBase reads the address type and id from the launching Intent. An id of "0" means a new
 * address; any other id fills the form from Intent extras. The region dialog and the map search
 * screen write region ids, area codes, the detail text and coordinates into shared fields, and the
 * save button checks the form and posts those fields with the text views. Blur, switch and pick
 * events are each logged through OperatingRecord under a key ending in the type, and a successful
 * save closes the screen.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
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

/**
 * 新建/编辑地址----
 */
public class addsite_Activity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.fajian_text)
    EditText fajian_text;
    @BindView(R.id.phone_text)
    EditText phone_text;
    @BindView(R.id.ed_address)
    TextView ed_address;
    @BindView(R.id.ed_firmName)
    EditText ed_firmName;
    @BindView(R.id.text_ssq)
    TextView text_ssq;
    @BindView(R.id.province_text)
    TextView province_text;
    @BindView(R.id.city_text)
    TextView city_text;
    @BindView(R.id.district_text)
    TextView district_text;
    @BindView(R.id.default_Switch)
    Switch default_Switch;

    private Intent intent;
    private String type;
    /**
     * Sent as the isDefault parameter: "1" marks the default address and "0" any other. The switch
     * listener keeps it in step with default_Switch.
     */
    private String isDefault = "0";
    /**
     * Region ids come from the region dialog or, when editing, from the extras. They stay null
     * until one of those sets them.
     */
    private String province_id;
    private String city_idd;
    private String district_id;
    /**
     * Area codes for the province, city and district. The district code is also passed to the map
     * search screen.
     */
    private String adCode_province_str;
    private String adCode_city_str;
    private String adCode_areas_str;
    private String init;
    /**
     * Address id sent with the save, where "0" means a new address. initViewBase overwrites it
     * with the "id" extra, so a missing extra leaves it null, and initView then takes the edit
     * branch.
     */
    private String id = "0";
    private Request<String> request;
    /**
     * Last list returned by the region dialog, handed back to builder on the next open.
     */
    private List<ResultBean> addressListBean;
    /**
     * Coordinates of the detail address. They are reset to 0 when a new region is picked and are
     * sent as lng and lat on save.
     */
    private double startLongitude;//经度
    private double startLatitude;//纬度
    private static final int SSQ = 1;
    private static final int SSQEND = 17;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsite_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The "type" extra ("1" loading, anything else unloading) is used for the title, the save
        // request and every record key.
        intent = getIntent();
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        initView(type);
    }


    private void initView(final String type) {
        wjy_fj_tab.setVisibility(View.VISIBLE);//右侧保存
        if ("1".equals(type)) {//1装货，0卸货
            if ("0".equals(id)) {//新建地址
                wjy_bar_title.setText("新建装货地址");
            } else {
                wjy_bar_title.setText("编辑装货地址");
            }
        } else {
            if ("0".equals(id)) {//新建地址
                wjy_bar_title.setText("新建卸货地址");
            } else {
                wjy_bar_title.setText("编辑卸货地址");
            }
        }
        // When editing, every field is filled from extras named like the save parameters.
        // isDefault, lng and lat must be present, because the switch on a null string and
        // parseDouble on a null or non-numeric value throw.
        if (!"0".equals(id)) {
            //0其他;1默认
            isDefault = intent.getStringExtra("isDefault");
            //省市区ID
            province_id = intent.getStringExtra("provinceId");
            city_idd = intent.getStringExtra("cityId");
            district_id = intent.getStringExtra("districtId");
            //省市区AdCode
            adCode_province_str = intent.getStringExtra("adCode_province_str");
            adCode_city_str = intent.getStringExtra("adCode_city_str");
            adCode_areas_str = intent.getStringExtra("adCode_areas_str");

            //省市区输入框
            province_text.setText(intent.getStringExtra("provinceName"));
            city_text.setText(intent.getStringExtra("cityName"));
            district_text.setText(intent.getStringExtra("districtName"));

            ed_address.setText(intent.getStringExtra("detail"));//详细地址
            fajian_text.setText(intent.getStringExtra("name"));//发件人姓名
            ed_firmName.setText(intent.getStringExtra("companyName"));//公司名称
            phone_text.setText(intent.getStringExtra("mobile"));//电话号码
            startLongitude = Double.parseDouble(intent.getStringExtra("lng"));//经度
            startLatitude = Double.parseDouble(intent.getStringExtra("lat"));//纬度
            // The three region views are filled here, so the hint shown in their place is hidden.
            text_ssq.setVisibility(View.GONE);//省市区隐藏
            // Any value other than "0" or "1" leaves the switch as the layout sets it.
            switch (isDefault) {
                case "0":
                    default_Switch.setChecked(false);//默认地址
                    break;
                case "1":
                    default_Switch.setChecked(true);//默认地址
                    break;
            }
        }
        // The listener is registered after setChecked above, so filling the form for an edit does
        // not fire it or change isDefault.
        default_Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change that already matches isDefault is skipped, so isDefault is toggled
                // only when the switch state differs from it, by a tap or a drag.
                if (isChecked == "1".equals(isDefault)) {
                    return;
                }
                // Only turning the default on is recorded, under address-edit-d6- plus the type;
                // for example, type "1" gives address-edit-d6-1.
                switch (isDefault) {
                    case "0":
                        isDefault = "1";
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d6-" + type);
                        break;
                    case "1":
                        isDefault = "0";
                        break;
                }
            }
        });
        // Each of the three text fields records its text when it loses focus, under its own
        // d-number key. The value after editing is logged, not each keystroke.
        fajian_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {//获取失去焦点时候的值
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d1-" + type, fajian_text.getText().toString());
                }
            }
        });
        phone_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {//获取失去焦点时候的值
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d2-" + type, phone_text.getText().toString());
                }
            }
        });
        ed_firmName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {//获取失去焦点时候的值
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d5-" + type, ed_firmName.getText().toString());
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.ok, R.id.ssq_rela, R.id.address_relat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.ok://保存地址
                // Checks run in this order and stop at the first failure, and an empty phone and
                // an invalid one show the same message. city_text stands for the whole region,
                // since the dialog fills all three region views at once.
                if (DataUtil.isEmpty(fajian_text.getText().toString())) {
                    MyToast.show("请输入姓名");
                    return;
                }
                if (DataUtil.isEmpty(phone_text.getText().toString())) {
                    MyToast.show("手机号有误");
                    return;
                }
                if (DataUtil.isEmpty(city_text.getText().toString())) {
                    MyToast.show("请选择省、市、区");
                    return;
                }
                if (DataUtil.isEmpty(ed_address.getText().toString())) {
                    MyToast.show("请选择地址");
                    return;
                }
                if (!DataUtil.isMobileNO(phone_text.getText().toString())) {
                    MyToast.show("手机号有误");
                    return;
                }
                init_data_save();
                break;
            case R.id.ssq_rela://选择省市区
                // Passing addressListBean lets the dialog start from the list it returned last
                // time; it is null on the first open.
                AddressSelectionDialog dialog = new AddressSelectionDialog(addsite_Activity.this).builder(addressListBean);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // Picking a region clears the detail address and zeroes the coordinates, so the
                // ed_address check on save forces a new detail pick inside the new region.
                dialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        addressListBean = addressList;
                        text_ssq.setVisibility(View.GONE);
                        province_text.setText(province);
                        city_text.setText(city);
                        district_text.setText(area);

                        //记录操作
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d3-" + type, province + city + area);

                        ed_address.setText("");
                        startLongitude = 0;
                        startLatitude = 0;
                    }
                });

                //获取ID
                dialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 " + jsonP_id + "城市id" + city_id + "区id" + areas_id);
                        //记录省市区ID
                        province_id = String.valueOf(jsonP_id);
                        city_idd = String.valueOf(city_id);
                        district_id = String.valueOf(areas_id);
                        //省市区AdCode
                        adCode_province_str = adCode_province;
                        adCode_city_str = adCode_city;
                        adCode_areas_str = adCode_areas;

                    }
                });
                break;
            case R.id.address_relat://选择地址
                // The map search is scoped to the chosen city and district, so a region must be
                // picked first.
                if (DataUtil.isEmpty(city_text.getText().toString())) {
                    MyToast.show("请选择省市区");
                    return;
                }
                Intent intent_map = new Intent(this, searchActivity.class);
                intent_map.putExtra("type_city", city_text.getText().toString());
                intent_map.putExtra("type_area", district_text.getText().toString());
                intent_map.putExtra("adcode", adCode_areas_str);
                intent_map.putExtra("type", "qwj_site");
                // Request code 1 is matched in onActivityResult, which also expects result code
                // 100 from the search screen.
                startActivityForResult(intent_map, 1);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the search without a pick, keeps the previous detail
        // address and coordinates.
        if (requestCode == 1 && resultCode == 100) {
            String origin_address = data.getStringExtra("data_origin");
            String add_new = data.getStringExtra("Address_new");//搜索结果
            ed_address.setText(origin_address);//起点地址
            // Missing coordinate extras fall back to 0.
            startLongitude = data.getDoubleExtra("jingdu_origin", 0);//接收 原经度
            startLatitude = data.getDoubleExtra("weidu_origin", 0);//接收 原纬度
            //记录操作
            OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-edit-d4-" + type, origin_address);

            Log.i(TAG, "onActivityResult: 经度" + data.getDoubleExtra("jingdu_origin", 0));
            Log.i(TAG, "onActivityResult: 纬度度" + data.getDoubleExtra("weidu_origin", 0));
        }
    }

    //保存地址
    private void init_data_save() {
        // Sends the whole form as a POST that skips any cache. The user token and login id from
        // shared preferences go in headers, and the login id goes again as senderId.
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/saveSenderAddress", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 只请求网络
        RequestQueue mQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("id", id);//地址id
            request.add("senderId", "" + SharedPreferencesUtil.get(this, "loginId", ""));//用户id
            request.add("type", type);//卸货0,装货1

            request.add("isDefault", isDefault);//默认地址1；其他地址 0

            //省市区输入框
            request.add("provinceId", province_id + "");//省编码
            request.add("provinceName", province_text.getText().toString());
            request.add("cityId", city_idd + "");//市编码
            request.add("cityName", city_text.getText().toString());
            request.add("districtId", district_id + "");//区编码
            request.add("districtName", district_text.getText().toString());

            request.add("detail", ed_address.getText().toString());//详细地址
            request.add("name", fajian_text.getText().toString());//发件人姓名
            request.add("companyName", ed_firmName.getText().toString());//公司名称
            request.add("mobile", phone_text.getText().toString());//电话号码
            request.add("lng", startLongitude);//经度
            request.add("lat", startLatitude);//纬度

            // The area codes are added as they are, with no concatenation, unlike the ids above.
            request.add("provinceAdCode", adCode_province_str);//省AdCode
            request.add("cityAdCode", adCode_city_str);//市AdCode
            request.add("districtAdCode", adCode_areas_str);//区AdCode

            // A what of 0 ties this request to case 0 in httpListener.
            CallServer.getRequestInstance().add(this, 0, this.request, httpListener, true, false);
        }
    }

    /**
     * Handles the save reply. On HTTP 200 the body is parsed as JSON: code "0" shows a success
     * toast and closes the screen, and any other code shows the server's message field.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            JSONObject object = null;
            // A status other than 200 is ignored without any message to the user.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                try {
                    // If the body is not valid JSON, object stays null and nothing is shown.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                MyToast.show("保存成功");
                                finish();
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request is only logged, and the form stays open with no toast.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
