/*
 * Lets the user add or edit a delivery address (recipient name, mobile, province/city/district, a
 * searched street address with coordinates, a house number and a default flag) and posts it to the
 * server. initViewBase copies the launching Intent's extras into fields. init_data then puts those
 * fields into the views, and init_view attaches focus listeners that record each typed field
 * through OperatingRecord. The region dialog and the search screen, started for result with
 * request code 1, overwrite the region ids and coordinates kept in fields. The save button
 * validates the inputs, and initData sends everything as POST parameters. httpListener reads the
 * reply for what code 0 and, on success, returns result code 222 or shows a toast before
 * finishing.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.example.administrator.wangjie.indent.shopping_OK_Activity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.ApplyStickerLittle_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.ApplySticker_Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

//收货地址
public class new_addressActivity extends BaseWjActivity {

    @BindView(R.id.ed_name)//收货人
            EditText ed_name;
    @BindView(R.id.ed_phone)//收货人电话
            EditText ed_phone;
    @BindView(R.id.ed_xqdizhi)//详情地址
            EditText ed_xqdizhi;
    @BindView(R.id.origin_text_sheng)//省
            TextView origin_text_sheng;
    @BindView(R.id.origin_text_shi)//市
            TextView origin_text_shi;
    @BindView(R.id.origin_text_qu)//区
            TextView origin_text_qu;
    @BindView(R.id.default_Switch)//默认
            Switch default_Switch;

    private Dialog dialog;
    private Dialog dialog1;

    private Request<String> request;
    /**
     * Region list from the last dialog selection, null until the first one. It is handed back to
     * builder each time the dialog is reopened.
     */
    List<ResultBean> addressListBean;
    /**
     * Raw Intent extras kept only so init_data can prefill the views. Any of them may be null when
     * adding.
     */
    private String Address;
    private String Mobile;
    private String Name;
    private String floorOrHouseNumber_str;
    //地址   经纬度
    private double startLongitude;
    private double startLatitude;
    @BindView(R.id.ed_address)//地址
            TextView ed_address;
    //添加--0；编辑--id
    private String id;
    /**
     * Always "1" or "0" as set here; it is sent unchanged as the isDefault parameter. The switch
     * listener keeps it in step with default_Switch.
     */
    private String isDefault="0";

    @BindView(R.id.wjy_bar_title)//标题
            TextView wjy_bar_title;

    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String type_intent;  // 从哪个意图跳过来的

    /**
     * Numeric region ids sent as provinceId, cityId and districtId. They come from the Intent when
     * editing or from the dialog's id callback, and stay 0 if neither sets them.
     */
    private int jsonP_id_new;
    private int city_id_new;
    private int areas_id_new;

    private static final String TAG ="6161" ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_address;
    }



    @Override
    protected void initViewBase(Bundle view) {
        Intent intent = getIntent();
        type_intent = intent.getStringExtra("type");
        // A non-empty "id" extra switches the screen to edit mode. That id is then sent unchanged
        // in the save request, while "0" marks a new address.
        if (!DataUtil.isEmpty(intent.getStringExtra("id"))){
            id = intent.getStringExtra("id");
            wjy_bar_title.setText("编辑收货地址");
        }else {
            id = "0";
            wjy_bar_title.setText("添加收货地址");
        }

        if (!DataUtil.isEmpty(intent.getStringExtra("provinceId"))){
            // Ids arrive as strings; Integer.parseInt throws NumberFormatException if an extra is
            // not a whole number, for example "12a".
            jsonP_id_new = Integer.parseInt(intent.getStringExtra("provinceId"));
        }
        if (!DataUtil.isEmpty(intent.getStringExtra("cityId"))){
            city_id_new = Integer.parseInt(intent.getStringExtra("cityId"));
        }
        if (!DataUtil.isEmpty(intent.getStringExtra("districtId"))){
            areas_id_new = Integer.parseInt(intent.getStringExtra("districtId"));
        }
        // 编辑时保留已存的经纬度，重新搜索地址才会替换
        if (!DataUtil.isEmpty(intent.getStringExtra("lng"))){
            startLongitude = Double.parseDouble(intent.getStringExtra("lng"));
        }
        if (!DataUtil.isEmpty(intent.getStringExtra("lat"))){
            startLatitude = Double.parseDouble(intent.getStringExtra("lat"));
        }
        // Copied without checks and may be null; init_data only applies non-empty values.
        Address = intent.getStringExtra("Address");
        Mobile = intent.getStringExtra("Mobile");
        Name = intent.getStringExtra("Name");
        floorOrHouseNumber_str = intent.getStringExtra("floorOrHouseNumber");
        provinceName = intent.getStringExtra("provinceName");
        cityName = intent.getStringExtra("cityName");
        districtName = intent.getStringExtra("districtName");
        // 未传入时保留默认值 "0"
        if (intent.getStringExtra("isDefault") != null) {
            isDefault = intent.getStringExtra("isDefault");
        }
        // init_data must run first so that the switch's initial state is set before init_view and
        // before the user can interact.
        init_data();

        init_view();

    }

    @OnClick({R.id.baocun_BU,R.id.back,R.id.suozai,R.id.address_relat})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.baocun_BU:
                // The checks run in order and stop at the first failure, so only one toast is
                // shown per tap.
                if (DataUtil.isEmpty(ed_name.getText().toString())){
                    MyToast.show("请输入收货人姓名");
                }else if (DataUtil.isEmpty(ed_phone.getText().toString())){
                    MyToast.show("请输入手机号");
                }else if (!DataUtil.isMobileNO(ed_phone.getText().toString())){
                    MyToast.show("请输入正确的手机号");
                }else if (DataUtil.isEmpty(origin_text_shi.getText().toString())){
                    MyToast.show("请选择省市区地址");
                }else if (DataUtil.isEmpty(String.valueOf(jsonP_id_new))){
                    MyToast.show("请选择省市区地址");
                }else if (DataUtil.isEmpty(ed_xqdizhi.getText().toString())){
                    MyToast.show("请输入详情地址");
                }else {
                    // The request is sent only after every check above passes.
                    initData();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.suozai://省市

                // A new dialog is built on each tap and seeded with the previous selection held in
                // addressListBean.
                AddressSelectionDialog dialog = new AddressSelectionDialog(this).builder(addressListBean);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Two separate callbacks: this one receives names for the text views, and the one
                // below receives the numeric ids that initData sends.
                dialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> bean, String province, String city, String area) {
                        addressListBean = bean;
                        origin_text_sheng.setText(province);
                        origin_text_sheng.setTextColor(Color.parseColor("#ff333333"));
                        origin_text_shi.setText(city);
                        origin_text_qu.setText(area);
                        // A new region drops the old searched street address and its place.
                        // startLongitude and startLatitude are cleared until a new search result
                        // comes back.
                        ed_address.setText("");
                        startLongitude = 0;
                        startLatitude = 0;
                        // The names are logged concatenated with no separator, for example
                        // province "A", city "B", area "C" gives "ABC".
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d3",province+city+area);

                    }
                });
                dialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province,String adCode_city,String adCode_areas) {
                        // 省份
                        Log.i(TAG, "onClick_id:省份 "+jsonP_id+"城市id"+city_id+"区id"+areas_id);

                        // These replace any ids that came in from the Intent, so an edited address
                        // is saved with the newly chosen region.
                        jsonP_id_new = jsonP_id;
                        city_id_new = city_id;
                        areas_id_new = areas_id;

                    }
                });
                break;
            case R.id.address_relat://搜索地址
                // A city must be shown before searching, because its text is passed to the search
                // screen.
                if (DataUtil.isEmpty(origin_text_shi.getText().toString())){
                    MyToast.show("请选择所在地区");
                }else {
                    Intent intent = new Intent(this,searchActivity.class);
                    intent.putExtra("type_city",origin_text_shi.getText().toString());
                    intent.putExtra("type_area",origin_text_qu.getText().toString());
                    // Passed as an int extra; it is 0 if no district has been chosen and none came
                    // from the Intent.
                    intent.putExtra("adcode",areas_id_new);
                    intent.putExtra("type","new_address");
                    // Request code 1 is matched in onActivityResult together with result code 100.
                    startActivityForResult(intent,1);
                }

                break;
        }
    }

    /**
     * Each time focus leaves one of the three fields, its current text is recorded under its own
     * key, so the same field can be recorded many times.
     */
    private void init_view() {
        ed_name.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    //添加收货地址-输入收货人姓名
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d1",ed_name.getText().toString());
                }
            }
        });
        ed_phone.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    //添加收货地址-输入手机号码
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d2",ed_phone.getText().toString());
                }
            }
        });
        ed_xqdizhi.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    //添加收货地址-输入详细地址
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d5",ed_xqdizhi.getText().toString());
                }
            }
        });
    }

    /**
     * Only non-empty values overwrite what the layout shows, so for a new address the layout's
     * defaults stay in place.
     */
    private void init_data() {
        if (!DataUtil.isEmpty(Address)){
            ed_address.setText(Address);
        }
        if (!DataUtil.isEmpty(floorOrHouseNumber_str)){
            ed_xqdizhi.setText(floorOrHouseNumber_str);
        }
        if (!DataUtil.isEmpty(Mobile)){
            ed_phone.setText(Mobile);
        }
        if (!DataUtil.isEmpty(Name)){
            ed_name.setText(Name);
        }
        if (!DataUtil.isEmpty(provinceName)){
            origin_text_sheng.setText(provinceName);
            origin_text_sheng.setTextColor(Color.parseColor("#ff333333"));
        }
        if (!DataUtil.isEmpty(cityName)){
            origin_text_shi.setText(cityName);
        }
        if (!DataUtil.isEmpty(districtName)){
            origin_text_qu.setText(districtName);
        }
        // With no "isDefault" extra the value stays "0", so the switch starts unchecked.
        if (!DataUtil.isEmpty(isDefault)){
            if ("1".equals(isDefault)){
                default_Switch.setChecked(true);
                Log.i(TAG, "init_data: 11111111");
            }else {
                default_Switch.setChecked(false);
                Log.i(TAG, "init_data: 00000");
            }
        }
        // The listener is attached after setChecked above, so prefilling the switch does not
        // toggle isDefault or record an event.
        default_Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A change that already matches isDefault is skipped, so isDefault is toggled
                // only when the switch state differs from it, by a tap or a drag.
                if (b == "1".equals(isDefault)){
                    return;
                }
                switch (isDefault) {
                    case "1":
                        isDefault = "0";
                        break;
                    case "0":
                        // Recorded only when the address is switched to default, not when it is
                        // switched off.
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d6");
                        isDefault = "1";
                        break;
                }
            }
        });
    }

    //返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 100 is handled; any other result leaves the address
        // text and coordinates as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==1 && resultCode==100){
            String address =  data.getStringExtra("data_origin");
            data.getStringExtra("Address_new");
            ed_address.setText(address);

            // A missing extra gives 0, the same value a region change leaves behind.
            startLongitude = data.getDoubleExtra("jingdu_origin", 0);
            startLatitude = data.getDoubleExtra("weidu_origin", 0);
            OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("add-receive-address-d4",address);
            Log.i(TAG, "onActivityResult: 经度"+data.getDoubleExtra("jingdu_origin", 0));
            Log.i(TAG, "onActivityResult: 纬度度"+data.getDoubleExtra("weidu_origin", 0));

        }
    }

    //  联网
    public boolean isNetworkAvailable(Activity activity) {
        // Returns true as soon as any entry reports CONNECTED. It returns false when there is no
        // ConnectivityManager, no entries, or none connected.
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // State and type are printed for each entry checked, up to and including the
                    // first connected one.
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /*-----------------------------------随机数------------------------------*/
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private void initData() {
        // The request is built and queued only when a connection exists; otherwise only the toast
        // below is shown.
        if (isNetworkAvailable(new_addressActivity.this)) {
            request = NoHttp.createStringRequest("https://api.shop.example/br/receiveAddress/save", RequestMethod.POST);
            // 设置缓存模式。
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            /*
             * 添加请求参数，NoHttp支持很多种参数：普通参数、文件、Json、二进制，都有重载方法。
             */
            if (request != null) {
                // Token and login id are read from SharedPreferences and default to an empty
                // string when absent.
                request.addHeader("Authorization", SharedPreferencesUtil.get(new_addressActivity.this,"token","")+"");
                request.addHeader("wjyId", SharedPreferencesUtil.get(new_addressActivity.this,"loginId","")+"");
                request.addHeader("osType", "2");
                // "0" for a new address, or the id passed in when editing.
                request.add("id", id);
                request.add("receiveName", ed_name.getText().toString().trim());
                request.add("receiveMobile", ed_phone.getText().toString().trim());
                // receiveAddress takes the searched address from ed_address, while the typed house
                // number goes separately as floorOrHouseNumber.
                request.add("receiveAddress", ed_address.getText().toString());
                request.add("provinceId", jsonP_id_new);
                request.add("provinceName", origin_text_sheng.getText().toString());
                request.add("cityId", city_id_new);
                request.add("cityName", origin_text_shi.getText().toString());
                request.add("districtId", areas_id_new);
                request.add("districtName", origin_text_qu.getText().toString());
                // Coordinates are sent as decimal strings, for example 0 becomes "0.0" when no
                // search result has been picked since the last region change.
                request.add("lng",""+startLongitude);
                request.add("lat",""+startLatitude);
                request.add("floorOrHouseNumber", ed_xqdizhi.getText().toString().trim());
                request.add("isDefault", isDefault);

                // what这个参数是用来区分请求的
                CallServer.getRequestInstance().add(new_addressActivity.this, 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    // 默认收获地址
    private void initData_moren() {
        if (isNetworkAvailable(new_addressActivity.this)) {
            request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/address/save", RequestMethod.POST);
            // 设置缓存模式。
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            /*
             * 添加请求参数，NoHttp支持很多种参数：普通参数、文件、Json、二进制，都有重载方法。
             */
            Map<String, String> paramsMap = new HashMap<>();
            if (request != null) {
                paramsMap.put("id", "0");
                request.add("receiveName", ed_name.getText().toString().trim());
                request.add("receiveMobile", ed_phone.getText().toString().trim());
                request.add("receiveAddress", ed_xqdizhi.getText().toString().trim());
                paramsMap.put("nonce", random());
                paramsMap.put("sign", MD5signeasy.Sort(paramsMap));
                DataUtil.requestDateContrl(paramsMap, request);

                CallServer.getRequestInstance().add(new_addressActivity.this, 1, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 is parsed; any other status code produces no toast and no result.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为HEAD时，不获取响应体。
                    return;
                String wxlUrl = response.get(); // 响应体字符串。响应的内容是json格式的字符串。
                JSONObject jsonObject = null;
                try {
                    // If parsing fails, jsonObject stays null and case 0 below does nothing.
                    jsonObject = new JSONObject(wxlUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only what 0 is handled; replies with any other what value are ignored.
                switch (what) {  // 根据what的不同，分别解析返回的数据
                    case 0:
                        try {
                            // A "code" of "0" means the save succeeded. A missing key makes
                            // getString throw a JSONException, which is caught below.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                if ("shopping_ok".equals(type_intent)){
                                    Intent intent = new Intent(new_addressActivity.this, shopping_OK_Activity.class);
                                    // The Intent is not started; setResult only returns it with
                                    // code 222 to the caller's onActivityResult when this screen
                                    // finishes.
                                    setResult(222,intent);

                                }else if ("ApplySticker".equals(type_intent)){
                                    Intent intent = new Intent(new_addressActivity.this, ApplySticker_Activity.class);
                                    setResult(222,intent);

                                }else if ("ApplyStickerLittle".equals(type_intent)){
                                    Intent intent = new Intent(new_addressActivity.this, ApplyStickerLittle_Activity.class);
                                    setResult(222,intent);

                                }else {
                                    // The toast is shown only when the caller passed no recognised
                                    // "type".
                                    MyToast.show("地址添加成功");
                                }

                                // Every successful save closes the screen, whichever branch set
                                // the result.
                                finish();
                            } else if (jsonObject != null) {
                                // On a non-zero code the server's message is shown and the screen
                                // stays open, so the user can correct the input and save again.
                                MyToast.show(jsonObject.getString("message"));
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
            // 请求失败
            MyToast.show("网络错误，请重试");
        }
    };

}
