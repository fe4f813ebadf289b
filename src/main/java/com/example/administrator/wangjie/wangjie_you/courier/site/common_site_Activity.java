/*
 * Shows, edits, saves and deletes one stored courier route: a start and an end, each with
 * province, city, district and street address. onCreate loads the route from the server with
 * request id 0. The delete and save buttons send requests 1 and 2. One shared listener dispatches
 * each response on that id, and after a successful delete or save it calls initData again to
 * redisplay the stored route. Province, city and district come from AddressSelectionDialog
 * callbacks. The street address and its coordinates come back from searchActivity through
 * onActivityResult, and the field values are later read by initData_save.
 */
package com.example.administrator.wangjie.wangjie_you.courier.site;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.site_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class common_site_Activity extends AppCompatActivity {
    /**
     * Log tag used by every Log call in this class.
     */
    private static final String TAG = "6161";
    /**
     * Request code for the start-address search. onActivityResult accepts its result only with
     * result code 500.
     */
    private static final int SSQ = 1;
    /**
     * Request code for the end-address search. onActivityResult accepts its result only with
     * result code 600.
     */
    private static final int SSQEND = 17;
    /**
     * One shared generator for all the nonces produced by random().
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    @BindView(R.id.origin)
    LinearLayout origin;
    @BindView(R.id.origin_text)
    TextView origin_text;
    @BindView(R.id.site)
    LinearLayout site;

    @BindView(R.id.site_text)
    TextView site_text;
    @BindView(R.id.origin_text_shi)
    TextView origin_text_shi;
    @BindView(R.id.origin_text_qu)
    TextView origin_text_qu;
    @BindView(R.id.destination_text)
    TextView destination_text;
    @BindView(R.id.end_text_shi)
    TextView end_text_shi;
    @BindView(R.id.end_text_qu)
    TextView end_text_qu;
    @BindView(R.id.that_site_text)
    TextView that_site_text;
    /**
     * Id of the route shown on screen. It stays null until a select response (what 0) succeeds,
     * and the delete button refuses to act while it is null or "0".
     */
    private String commonRouteId;


    /**
     * Region list handed to AddressSelectionDialog.builder. It is null before the first dialog
     * returns, and after that the list from whichever dialog last answered is reused by both the
     * origin and the destination dialogs.
     */
    private List<ResultBean> addressListBean;
    /**
     * Province, city and district ids from the origin dialog's id callback.
     */
    private int jsonP_id_new;
    private int city_id_new;
    private int areas_id_new;
    /**
     * Ids from the destination dialog's id callback. areas_id_new_end is sent as endDistrictId by
     * initData_save.
     */
    private int jsonP_id_new_end;
    private int city_id_new_end;
    private int areas_id_new_end;

    /**
     * Each initData method overwrites this field with its new request, while the listener reads
     * the request back from the response.
     */
    private Request<String> request;
    /**
     * Receives the responses to all three requests, and the what value picks the branch: 0 is
     * select, 1 is delete, 2 is save.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {


        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Anything other than HTTP 200 is ignored without any message to the user.
            if (response.getHeaders().getResponseCode() == 200) {// 200为应答成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body does not parse, jsonObject stays null and every case below then
                    // does nothing, because each one tests for null first.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Each case treats a code field equal to "0" as success. Any other code shows
                    // the server's message field as a toast.
                    switch (what) {

                      //获取常用地址
                        case 0:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                        // The route object sits under the result key as a JSON
                                        // string and is mapped onto site_bean by GsonControl.
                                        site_bean mBean = GsonControl.getPerson(jsonObject.getString("result"), site_bean.class);
                                        if (mBean != null) {
                                            // Saving the id here is what lets the delete button
                                            // act.
                                            commonRouteId=mBean.getId();
                                            origin_text.setText(mBean.getStartProvinceName());
                                            origin_text_shi.setText(mBean.getStartCityName());
                                            origin_text_qu.setText(mBean.getStartDistrictName());
                                            site_text.setText(mBean.getStartAddress());
                                            destination_text.setText(mBean.getEndProvinceName());
                                            end_text_shi.setText(mBean.getEndCityName());
                                            end_text_qu.setText(mBean.getEndDistrictName());
                                            that_site_text.setText(mBean.getEndAddress());
                                        }

                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 1://删除地址
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {


                                    MyToast.show("地址删除成功");
                                    // Reloading sends the select request again (what 0), so the
                                    // screen shows whatever route the server now holds.
                                    initData(); //初始化地址


                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 2://保存常用地址
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {


                                    MyToast.show("地址保存成功");
                                    // Same reload as after a delete, so the views and
                                    // commonRouteId match the server's copy once the save has gone
                                    // through.
                                    initData(); //初始化地址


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

        // Network failures are only logged; the views and commonRouteId keep their current values.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_site_);
        // Views have to be bound before initData, because the select response writes into them.
        ButterKnife.bind(this);
        // NoHttp is set up before the first request is built in initData.
        NoHttp.initialize(this);

        initData();


    }

    /**
     * Returns the decimal text of a uniform integer from 0 to 999999, used as the nonce. For
     * example, a draw of 42 gives "42", with no zero padding.
     */
    public String random() {
        return String.valueOf(NONCE_RANDOM.nextInt(1_000_000)).toString();
    }

    /**
     * One handler for all seven buttons, switched on the clicked view's id.
     */
    @OnClick({R.id.origin, R.id.save, R.id.that_site, R.id.destination, R.id.fanhui, R.id.site,R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Null means no route has loaded yet.
                if(commonRouteId == null || commonRouteId.equals("0")){
                    MyToast.show("请选择地址");
                }else{
                    initData_delete();

                }
                break;
            case R.id.origin:

                // The last cached region list is passed in. The first callback stores the newly
                // chosen list and names into the start province, city and district labels, and the
                // second stores their ids.
                AddressSelectionDialog dialog0 = new AddressSelectionDialog(common_site_Activity.this).builder(addressListBean);
                dialog0.setCanceledOnTouchOutside(true);
                dialog0.show();
                dialog0.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {

                    @Override
                    public void onClick(List<ResultBean> addressListBean, String province, String city, String area) {
                        //在这个回调方法中返回用户选择的省市区
                        common_site_Activity.this.addressListBean = addressListBean;
                        origin_text.setText(province);
                        origin_text_shi.setText(city);
                        origin_text_qu.setText(area);
                    }
                });
                dialog0.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {

                    @Override
                    public void onClick_id(int jsonP_id_new, int city_id_new, int areas_id_new, String adCode_jsonP, String adCode_city, String adCode_areas) {
                        //在这个回调方法中返回用户选择的省市区id
                        Log.i(TAG, "onClick_id:省份 " + jsonP_id_new + "城市id" + city_id_new + "区id" + areas_id_new);
                        common_site_Activity.this.jsonP_id_new = jsonP_id_new;
                        common_site_Activity.this.city_id_new = city_id_new;
                        common_site_Activity.this.areas_id_new = areas_id_new;

                    }
                });
                break;
            // The current start district label goes along as type_area. The chosen street address
            // and its coordinates come back under request code SSQ.
            case R.id.site://起点地址：搜索结果由onActivityResult接收
                Intent intent = new Intent(this, searchActivity.class);
                intent.putExtra("type", "site_origin_site");
                intent.putExtra("type_area", origin_text_qu.getText().toString());
                startActivityForResult(intent, SSQ);
                break;
            // Mirrors the start case for the end address, with the end district label and request
            // code SSQEND.
            case R.id.that_site://终点地址
                Intent intent_end = new Intent(this, searchActivity.class);
                intent_end.putExtra("type", "site_end_site");
                intent_end.putExtra("type_area", end_text_qu.getText().toString());
                startActivityForResult(intent_end, SSQEND);
                break;
            case R.id.fanhui:
                finish();
                break;

            case R.id.save:
                // Only the two province labels and the two street-address labels are checked, in
                // order, and each failure shows the same prompt. The city and district labels are
                // not tested.
                if (DataUtil.isEmpty(origin_text.getText().toString())) {
                    MyToast.show("请选择地址");
                } else if (DataUtil.isEmpty(site_text.getText().toString())) {
                    MyToast.show("请选择地址");
                } else if (DataUtil.isEmpty(destination_text.getText().toString())) {
                    MyToast.show("请选择地址");
                } else if (DataUtil.isEmpty(that_site_text.getText().toString())) {
                    MyToast.show("请选择地址");
                } else {

                    initData_save();
                }
                break;
            // Same dialog flow as the origin case, but the names go into the end labels and the
            // ids into the _end fields.
            case R.id.destination:
                AddressSelectionDialog dialog = new AddressSelectionDialog(common_site_Activity.this).builder(addressListBean);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                dialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {

                    @Override
                    public void onClick(List<ResultBean> addressListBean, String province, String city, String area) {
                        //在这个回调方法中返回用户选择的省市区
                        common_site_Activity.this.addressListBean = addressListBean;
                        destination_text.setText(province);
                        end_text_shi.setText(city);
                        end_text_qu.setText(area);
                    }
                });
                dialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {

                    @Override
                    public void onClick_id(int jsonP_id_new_end, int city_id_new_end, int areas_id_new_end
                            , String adCode_jsonP, String adCode_city, String adCode_areas) {
                        //在这个回调方法中返回用户选择的省市区id
                        Log.i(TAG, "onClick_id:省份 " + jsonP_id_new_end + "城市id" + city_id_new_end + "区id" + areas_id_new_end);
                        common_site_Activity.this.jsonP_id_new_end = jsonP_id_new_end;
                        common_site_Activity.this.city_id_new_end = city_id_new_end;
                        common_site_Activity.this.areas_id_new_end = areas_id_new_end;

                    }
                });
                break;
        }

    }

    /**
     * 常用地址展示
     */
    private void initData() {

        String url = "https://courier.example/sunday/mobile/commonRoute/select";

        // Every request is a network-only POST. The account id from the WJYID preference becomes a
        // header, with an empty string when it is unset.
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> param = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
            // The nonce is put into the map first and the sign is computed over it; the sign is
            // added afterwards, so it is not part of its own input. The map and the request then
            // go to DataUtil.requestDateContrl.
            param.put("nonce", random());
            String sign = MD5signeasy.Sort(param);
            param.put("sign", sign);
            DataUtil.requestDateContrl(param, request);
            // Request id 0 sends the response to the select branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 常用地址删除
     */
    private void initData_delete(){
        String url = "https://courier.example/sunday/mobile/commonRoute/delete";

        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> param = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
            // The id comes from the last successful select, and the click handler has already
            // ruled out null and "0".
            request.add("commonRouteId", commonRouteId);

            param.put("nonce", random());
            String sign = MD5signeasy.Sort(param);
            param.put("sign", sign);
            DataUtil.requestDateContrl(param, request);
            // Request id 1 sends the response to the delete branch, which reloads the route on
            // success.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 常用地址保存
     */
    private void initData_save() {

        String url = "https://courier.example/sunday/mobile/commonRoute/save";

        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> param = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
            // The route fields go straight onto the request as parameters. The signed map holds
            // only the nonce.
            request.add("startProvinceName", origin_text.getText().toString());
            request.add("startCityName", origin_text_shi.getText().toString());
            request.add("startDistrictName", origin_text_qu.getText().toString());
            request.add("startAddress", site_text.getText().toString());
            // These coordinates are whatever onActivityResult last stored, and they stay 0.0 if no
            // search has returned yet.
            request.add("startLongitude", startLongitude);
            request.add("startLatitude",startLatitude);
            request.add("endProvinceName", destination_text.getText().toString());
            request.add("endCityName", end_text_shi.getText().toString());
            request.add("endDistrictId", areas_id_new_end);
            request.add("endDistrictName", end_text_qu.getText().toString());
            request.add("endAddress", that_site_text.getText().toString());
            request.add("endLongitude",endLongitude);
            request.add("endLatitude",endLatitude);




            param.put("nonce", random());
            String sign = MD5signeasy.Sort(param);
            param.put("sign", sign);
            DataUtil.requestDateContrl(param, request);
            // Request id 2 sends the response to the save branch, which reloads the route on
            // success.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    //经度
    private double startLongitude;
    //纬度
    private double startLatitude;
    //经度
    private double endLongitude;
    //纬度
    private double endLatitude;

    /**
     * Any other request code or result code, such as a search left without choosing, leaves the
     * fields and labels unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case SSQ:
                if (resultCode == 500) {
                    // Fills the start street label and the start coordinates. Either coordinate
                    // falls back to 0.0 when its extra is missing.
                    String data_origin=intent.getStringExtra("data_origin");
                    site_text.setText(data_origin);

                    startLongitude=intent.getDoubleExtra("jingdu_origin",0.0);
                    startLatitude=intent.getDoubleExtra("weidu_origin",0.0);
                    Log.i(TAG, "onActivityResult: 经度"+intent.getDoubleExtra("jingdu_origin",0.0));
                    Log.i(TAG, "onActivityResult: 纬度度"+intent.getDoubleExtra("weidu_origin",0.0));

                }

                break;
            case SSQEND:
                // The end search reports success with 600 rather than 500, and its extras use the
                // _end suffix.
                if (resultCode == 600) {

                    String data_end=intent.getStringExtra("data_end");
                    that_site_text.setText(data_end);
                    endLongitude=intent.getDoubleExtra("jingdu_end",0.0);
                    endLatitude=intent.getDoubleExtra("weidu_end",0.0);
                    Log.i(TAG, "onActivityResult: 经度end"+intent.getDoubleExtra("jingdu_end",0.0));
                    Log.i(TAG, "onActivityResult: 纬度度end"+intent.getDoubleExtra("weidu_end",0.0));
                }
                break;

        }
        // The superclass is called only after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
