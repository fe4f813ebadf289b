/*
 * Runs an express-parcel order form: it collects sender and receiver details, regions and
 * addresses, goods weight and type, pickup and delivery times, and optional photos. Any change to
 * the weight, either address or the delivery-type label sends a price estimate (request code 0),
 * whose answer fills the time, deposit, price and distance views and the amount field. The OK
 * button then posts the whole form (code 1); on success it finishes the host activity and opens
 * the payment screen with the returned order ids. Photos come back through onActivityResult and
 * are uploaded one by one (codes 2 and 3), and the returned server paths are kept for the order.
 * Every server answer arrives at the single httpListener, which dispatches on the code passed to
 * CallServer.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.addresser_ui_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_id_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.CustomDatePicker;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_lianlian_pay_Activity;
import com.yanzhenjie.nohttp.BitmapBinary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class kuaijian_addresser extends Fragment {
    /**
     * Shows the local paths of chosen photos for display only; the uploaded server paths are
     * tracked separately in image_came and image_album.
     */
    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;

    //xml转view
    private View view;
    //输入框
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    //时间选择
    private CustomDatePicker customDatePicker1, customDatePicker2;
    /**
     * Tapping this row builds a new date picker and then shows it (see onClick).
     */
    @BindView(R.id.time_select)
    RelativeLayout time_select;
    /**
     * End time, sent as endTime; every tap on time_select resets it to the current minute before
     * the picker opens with that value.
     */
    @BindView(R.id.time_text)
    TextView time_text;
    /**
     * Start time, set by the picker's handle callback and sent as startTime.
     */
    @BindView(R.id.time_text_sta)
    TextView time_text_sta;
    //文本
    @BindView(R.id.site)
    LinearLayout site;
    @BindView(R.id.that_site)
    LinearLayout that_site;
    @BindView(R.id.site_text)
    TextView site_text;
    @BindView(R.id.that_site_text)
    TextView that_site_text;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.text_time_astrict)
    TextView text_time_astrict;
    /**
     * Filled from the estimate's time and sent as arriveTime; hidden while the weight or either
     * address is empty.
     */
    @BindView(R.id.text_time_astrict_biao)
    TextView text_time_astrict_biao;
    @BindView(R.id.bu_goods_type)
    RelativeLayout bu_goods_type;
    @BindView(R.id.goods_text)
    TextView goods_text;
    /**
     * Weight text, sent trimmed as weight for the estimate and productWeight for the order; an
     * empty value hides the estimate views.
     */
    @BindView(R.id.ed_goods_kg)
    EditText ed_goods_kg;
    @BindView(R.id.that_ed_name)
    EditText that_ed_name;
    @BindView(R.id.that_ed_phone)
    EditText that_ed_phone;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.gang)
    TextView gang;
    //适应布局
    @BindView(R.id.origin_text)
    TextView origin_text;
    @BindView(R.id.origin_text_shi)
    TextView origin_text_shi;
    @BindView(R.id.origin_text_qu)
    TextView origin_text_qu;
    @BindView(R.id.origin)
    LinearLayout origin;
    @BindView(R.id.destination_text)
    TextView destination_text;
    @BindView(R.id.end_text_shi)
    TextView end_text_shi;
    @BindView(R.id.end_text_qu)
    TextView end_text_qu;

    @BindView(R.id.destination)
    LinearLayout destination;
    //业务
    @BindView(R.id.juli)
    TextView juli;
    /**
     * Deposit from the estimate, sent as twoMargin.
     */
    @BindView(R.id.two_baozhengjin)
    TextView two_baozhengjin;
    /**
     * Displayed price only; the order sends the separate amount field, not this text.
     */
    @BindView(R.id.money)
    TextView money;
    //快递类型布局
    @BindView(R.id.xuanze)
    RadioGroup xuanze;
    //普通按钮
    @BindView(R.id.putong)
    RadioButton putong;
    //加急按钮
    @BindView(R.id.jiaji)
    RadioButton jiaji;
    //特快按钮
    @BindView(R.id.tekuai)
    RadioButton tekuai;
    //显示选中的快递类型
    @BindView(R.id.gong_1)
    TextView gong_1;
    //快递类型选择
    private int type_xuanze = 1;

    private static final String TAG = "6161";
    //拍照
    private static final int FROM_CAMERA = 0;
    //省市区
    private static final int SSQ = 1;
    /**
     * Request code for the destination search; onActivityResult matches the literals 1 and 17
     * rather than SSQ and SSQEND, so changing either constant means changing those cases too.
     */
    private static final int SSQEND = 17;
    //相册
    private static final int FROM_ALBUM = 273;
    //图片-集合
    ArrayList<String> list_image = new ArrayList<>();
    private ArrayList image_arr;

    /**
     * Server path from the camera upload (code 2); null until that upload is answered, and
     * overwritten by each later camera upload.
     */
    private String image_came;
    /**
     * Server path from the album upload (code 3); null until that upload is answered, and
     * overwritten by each later album upload.
     */
    private String image_album;

    private String value_id;

    /**
     * Amount from the last successful estimate, sent with the order; null until the first estimate
     * succeeds.
     */
    private String amount;
    //起点经纬度
    private double startLongitude;
    /**
     * Start coordinates come from the searchActivity result for SSQ; they stay 0.0 until an
     * address is picked, or if the extra is absent.
     */
    private double startLatitude;
    //======接口
    private Request<String> request;
    /**
     * Holds the stream opened on the camera photo in onActivityResult.
     */
    private FileInputStream is = null;

    /** 随机数 */
    public String random() {
        // nextInt(1000000) yields 0 to 999999, written as an unpadded decimal (42 gives "42"); the
        // result is used as the request nonce.
        return String.valueOf(new java.security.SecureRandom().nextInt(1000000))
                .toString();
    }


    /** 初始化数据 */
    @SuppressWarnings("deprecation")
    private void initData_data() {
        // Builds the price estimate from the current type, weight and both coordinate pairs; it is
        // called from EditChangedListener each time all three required inputs are non-empty.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/calculate/express", RequestMethod.POST);
        // Network-only, so an estimate for changed inputs is never answered from a cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // This map holds only nonce and sign; the form values go on the request directly, and the
        // sign is computed while the map contains just the nonce.
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // Account id read from shared preferences under WJYID, falling back to an empty
            // string; the "" prefix turns the result into a String.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            // Type is the checked radio id, which initView sets to 1, 2 or 3.
            request.add("type", type_xuanze);
            Log.i(TAG, "initData_data: 快递类型" + type_xuanze);
            request.add("weight", ed_goods_kg.getText().toString().trim());
            // Coordinates are whatever the last search results gave, 0.0 for a side not yet
            // chosen.
            request.add("startLongitude", startLongitude);
            request.add("startLatitude", startLatitude);
            request.add("endLongitude", endLongitude);
            request.add("endLatitude", endLatitude);
            // The nonce is put before the sign so that it is part of what MD5signeasy.Sort signs.
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // Code 0 sends the answer to the estimate case in httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /** 数据 */
    @SuppressWarnings("deprecation")
    private void initData_end() {
        // Builds the order from every view and field as it stands at the moment OK is tapped, so
        // estimate values, region ids and picked times are taken as they are then.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/express/create", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressType", type_xuanze);
            Log.i(TAG, "initData_data: 快递类型" + type_xuanze);
            request.add("productWeight", ed_goods_kg.getText().toString().trim());
            request.add("startLongitude", startLongitude);
            request.add("startLatitude", startLatitude);
            request.add("endLongitude", endLongitude);
            request.add("endLatitude", endLatitude);
            // productType sends value_id as it stands.
            request.add("productType", value_id);
            request.add("productTypeValue", goods_text.getText().toString());
            // arriveTime, distance and twoMargin are echoed from the texts the last estimate
            // wrote.
            request.add("arriveTime", text_time_astrict_biao.getText().toString());
            request.add("distance", juli.getText().toString());
            request.add("twoMargin", two_baozhengjin.getText().toString());
            request.add("amount", amount);
            // Both times are the texts set by the date picker callbacks, or the current time put
            // into time_text when the picker was built.
            request.add("startTime", time_text_sta.getText().toString());
            request.add("endTime", time_text.getText().toString());
            request.add("startName", ed_name.getText().toString().trim());
            request.add("startMobile", ed_phone.getText().toString().trim());
            // Region ids are 0 until the matching AddressSelectionDialog id callback fires; the
            // names come from the text callback of the same dialog.
            request.add("startProvinceId", jsonP_id_new);
            request.add("startProvinceName", origin_text.getText().toString());
            request.add("startCityId", city_id_new);
            request.add("startCityName", origin_text_shi.getText().toString());
            request.add("startDistrictId", areas_id_new);
            request.add("startDistrictName", origin_text_qu.getText().toString());
            // Street address text, taken from the start search result.
            request.add("startAddress", site_text.getText().toString());
            request.add("endName", that_ed_name.getText().toString().trim());
            request.add("endMobile", that_ed_phone.getText().toString().trim());
            // Destination region ids and names follow the same rules as the start ones, from the
            // destination dialog.
            request.add("endProvinceId", jsonP_id_new_end);
            request.add("endProvinceName", destination_text.getText().toString());
            request.add("endCityId", city_id_new_end);
            request.add("endCityName", end_text_shi.getText().toString());
            request.add("endDistrictId", areas_id_new_end);
            request.add("endDistrictName", end_text_qu.getText().toString());
            request.add("endAddress", that_site_text.getText().toString());
            // The uploaded photos go with the order; a path stays null until its upload is answered.
            if (image_came != null) {
                // When both photos exist, the request carries two values under the same "images"
                // key.
                request.add("images", image_came);
            }
            if (image_album != null) {
                request.add("images", image_album);
            }
            // Besides logging, this line appends both paths, nulls included, to list_image on
            // every submit.
            Log.i(TAG, "initData_end: 图片上传6161" + list_image.add(image_came) + "和" + list_image.add(image_album));
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // Code 1 sends the answer to the order case, which finishes the activity on success.
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    //=========================   上传图片1   =======================================================================================================
    @SuppressWarnings("deprecation")
    private void uploadImage(File head) {
        // Uploads the camera photo file as multipart field "file"; the answer (code 2) stores its
        // server path in image_came.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // FileBinary streams the file itself, kuaijian.jpg in external storage.
            FileBinary binary = new FileBinary(head);
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("file", binary);
            Log.i(TAG, "uploadImage: 正面" + binary);
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // Code 2 sends the answer to the camera-photo case in httpListener.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, false, false);
        }
    }

    //=========================   上传相册图片2   =======================================================================================================
    @SuppressWarnings("deprecation")
    private void uploadImage_album(Bitmap head) {
        // Uploads an album bitmap under the fixed file name kuaijianalbum.jpg; the answer (code 3)
        // stores the path in image_album.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            BitmapBinary binary = new BitmapBinary(head, "kuaijianalbum.jpg");
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("file", binary);
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // Code 3 sends the answer to the album case in httpListener.
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, false, false);
        }
    }

    /**
     * The one listener shared by all four requests; the what code chosen when each request was
     * queued selects the branch, and non-200 responses fall through with no action.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 请求成功
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码是否是200
                // 请求方式是否为RequestMethod.HEAD
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // A body that is not JSON leaves object null; every case checks for null and
                    // then does nothing.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 0 estimate, 1 order, 2 camera upload, 3 album upload.
                    switch (what) {
                        //业务预估
                        case 0: {
                            try {
                                // code is compared as the string "0"; a missing key makes
                                // getString throw, which the catch below only logs.
                                if (object != null && object.getString("code").equals("0")) {
                                    addresser_ui_bean addresser_ui_bean1 = GsonControl.getPerson(object.getString("result"), addresser_ui_bean.class);
                                    if (addresser_ui_bean1 != null) {
                                        text_time_astrict_biao.setText(addresser_ui_bean1.getTime());
                                        two_baozhengjin.setText(addresser_ui_bean1.getDeposit());
                                        money.setText(addresser_ui_bean1.getMoney());
                                        juli.setText(addresser_ui_bean1.getDistance());
                                        // Stored so that the order request can send the estimated
                                        // amount.
                                        amount = addresser_ui_bean1.getAmount();
                                    }
                                } else if (object != null) {
                                    // Any non-zero code shows the server's message text as a
                                    // toast.
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        //创建订单
                        case 1: {
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    indent_id_bean addIndentidbean = GsonControl.getPerson(object.getString("result"), indent_id_bean.class);
                                    MyToast.show("下单成功");
                                    // The response can arrive after the fragment has left its
                                    // activity; in that case nothing more is done, not even
                                    // opening the payment screen.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // The host activity is finished first, then the payment screen
                                    // is started with the order ids and pay_type "kuaijian_pay".
                                    getActivity().finish();
                                    if (addIndentidbean != null) {
                                        Intent intent = new Intent(getContext(), wjy_lianlian_pay_Activity.class);
                                        intent.putExtra("indent_id", addIndentidbean.getOrderIds());
                                        intent.putExtra("pay_type", "kuaijian_pay");
                                        startActivity(intent);
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        //正面（拍照）
                        case 2: {
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    // Only the half path from the upload answer is kept, and it is
                                    // sent later as an "images" value.
                                    image_came = add_user_three_id_bean.getHalfPath();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        //相册
                        case 3: {
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    // Same as the camera case, but the path goes to image_album.
                                    image_album = add_user_three_id_bean.getHalfPath();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                }
            } else {// 根据响应码请求失败
            }
        }

        // Failures are only logged: no toast is shown, and the image path fields keep their
        // earlier values.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    //=====================================================================================弹框监听事件==============================================================================
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        // which 1 opens the camera flow and 2 the album flow, matching the order in which
        // onAddClick adds the two sheet items.
        @Override
        public void onClick(int which, String URL) {
            //拍照
            if (1 == which) {
                getRuntimeRight();
            }
            //相册
            else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };

    //==================================================================================================================================================================。
    //添加地址
    private List<ResultBean> addressListBean;
    //监听省份城市等
    private int jsonP_id_new;
    /**
     * Start region ids, set by the origin dialog's id callback.
     */
    private int city_id_new;
    private int areas_id_new;
    //监听省份城市等-终点
    private int jsonP_id_new_end;
    /**
     * Destination region ids, set by the destination dialog's id callback.
     */
    private int city_id_new_end;
    private int areas_id_new_end;
    //终点经纬度
    private double endLongitude;
    /**
     * End coordinates from the searchActivity result for SSQEND, 0.0 until picked.
     */
    private double endLatitude;

    /**
     * Order here: inflate, init NoHttp, bind the views, relax the VM policy, then initView, which
     * needs the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_kuaijian_addresser, null);
        NoHttp.initialize(getContext());
        ButterKnife.bind(this, view);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Must run after ButterKnife.bind, because initView touches the bound radio buttons and
        // text views.
        initView();
        return view;
    }
    //时间选择

    private void initView_time() {
        // Creates a fresh picker on every tap, ranging from the current minute to 2100-01-01
        // 00:00.
        String now;
        //当前时间
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Writing the current time here triggers no estimate, since time_text has no watcher.
        time_text.setText(now);
        //预约时间
        customDatePicker2 = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            // Only the start time is kept; the second argument is ignored.
            @Override
            public void handle(String time, String Endtiem) {
                time_text_sta.setText(time);
            }

            // The end-time callback overwrites the value set in initView_time.
            @Override
            public void handle_end(String time) {
                time_text.setText(time);
            }
        }, now, "2100-01-01 00:00", 0, "");
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
    }


    /**
     * Sets up the type radio group, the watchers that re-run the estimate, and the image box
     * callbacks.
     */
    private void initView() {
        // Giving the buttons ids 1 to 3 lets getCheckedRadioButtonId serve directly as the type
        // code sent to the server.
        int[] ids = {1, 2, 3};//id数组
        putong.setId(ids[0]);
        jiaji.setId(ids[1]);
        tekuai.setId(ids[2]);

        // Checked before the listener is attached, so no callback fires; type_xuanze already
        // starts at 1 to match.
        putong.setChecked(true);
        xuanze.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的值
                type_xuanze = group.getCheckedRadioButtonId();
                // The checked button is looked up by id in the activity's view tree.
                RadioButton rd = (RadioButton) getActivity().findViewById(group.getCheckedRadioButtonId());

                gong_1.setId(rd.getId());
                // Changing gong_1's text fires its EditChangedListener, so picking a new type
                // re-runs the estimate once the inputs are complete.
                gong_1.setText(rd.getText());
                Log.i(TAG, "onCheckedChanged: 快递类型" + gong_1.getId());
                Log.i(TAG, "onCheckedChanged: 快递类型" + gong_1.getText());
            }
        });
        // 动态添加地址监听
        ed_goods_kg.addTextChangedListener(new EditChangedListener());
        // Watching the weight, both address texts and gong_1 means any of them changing re-checks
        // the inputs and may send a new estimate.
        site_text.addTextChangedListener(new EditChangedListener());
        that_site_text.addTextChangedListener(new EditChangedListener());
        gong_1.addTextChangedListener(new EditChangedListener());
        //多图
        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, String path, String realPath, int realType, ImageView imageView) {
                Log.d("ZzImageBox", "image clicked:" + index + "," + path);
            }

            @Override
            public void onDeleteClick(int index, String path, String realPath, int realType) {
                // This removes the picture from the box only; an uploaded path already stored in
                // image_came or image_album stays and is still sent.
                imageBox.removeImage(index);
            }

            @Override
            public void onAddClick() {
                // Offers camera and album; the choice comes back through headClickListener.
                ActionSheetDialog actionSheetDialog_image = new ActionSheetDialog(getContext()).builder();
                actionSheetDialog_image.setCanceledOnTouchOutside(true);
                actionSheetDialog_image.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                actionSheetDialog_image.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                actionSheetDialog_image.show();
                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString()); //获取所有图片路径
            }
        });

    }

    // Android6.0之后需要动态申请权限
    private void getRuntimeRight() {
        // Without camera permission it only asks for it, through the host activity with request
        // code SSQ, instead of opening the camera.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, SSQ);
        } else {
            jumpScanPage();
        }
    }

    //相册
    private void getRuntimeRight_() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without storage read permission it only asks for it, with request code 2, instead of
            // opening the album.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    // 打开相机拍照
    private void jumpScanPage() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 打开照相机
        // Each photo goes to the same fixed file, so a new shot replaces the previous one on disk,
        // and onActivityResult reads back this exact path.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "kuaijian.jpg")));// 保存照相的文件到外部存储，命名为kuaijian.jpg
        startActivityForResult(openCameraIntent, FROM_CAMERA);// 拍照结果在onActivityResult中接收
    }

    //打开相册
    private void openAlbum() {
        // AlbumActivity is expected to return the chosen file path in the extra "data1", which
        // onActivityResult reads.
        Intent intent = new Intent(getContext(), AlbumActivity.class);
        //请求码为FROM_ALBUM值的activity
        startActivityForResult(intent, FROM_ALBUM);
    }

    //    接口监听
    @OnClick({R.id.bu_goods_type, R.id.time_select, R.id.site, R.id.ok, R.id.origin, R.id.destination, R.id.that_site})
    public void onClick(View view) {
        // Dispatches the seven views bound in @OnClick.
        switch (view.getId()) {
            //提交
            case R.id.ok:
                // Submits the order with whatever the form holds.
                initData_end();
                break;
            //时间选择
            case R.id.time_select:
                // initView_time must run first because it creates customDatePicker2, which
                // initData_time shows.
                initView_time();
                //设置时间
                initData_time();
                break;
            //发货地址
            case R.id.origin:
                // The address list kept from earlier picks is handed back to the dialog; origin
                // and destination share the same list.
                AddressSelectionDialog addressSelectionDialog = new AddressSelectionDialog(getContext()).builder(addressListBean);
                addressSelectionDialog.setCanceledOnTouchOutside(true);
                addressSelectionDialog.show();
                addressSelectionDialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        // The dialog's returned list is kept for the next dialog; the three names
                        // go to the start text views.
                        addressListBean = addressList;
                        origin_text.setText(province);
                        origin_text_shi.setText(city);
                        origin_text_qu.setText(area);
                    }
                });
                // The ids arrive in a separate callback and are sent as startProvinceId,
                // startCityId and startDistrictId.
                addressSelectionDialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int province_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 " + province_id + "城市id" + city_id + "区id" + areas_id);
                        jsonP_id_new = province_id;
                        city_id_new = city_id;
                        areas_id_new = areas_id;
                    }
                });
                break;
            //收货地址
            case R.id.destination:
                // Same flow as the origin, but the names and ids go to the destination fields.
                AddressSelectionDialog addressSelectionDialog_end = new AddressSelectionDialog(getContext()).builder(addressListBean);
                addressSelectionDialog_end.setCanceledOnTouchOutside(true);
                addressSelectionDialog_end.show();
                addressSelectionDialog_end.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        addressListBean = addressList;
                        destination_text.setText(province);
                        end_text_shi.setText(city);
                        end_text_qu.setText(area);

                    }
                });
                // Destination ids are sent as endProvinceId, endCityId and endDistrictId.
                addressSelectionDialog_end.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int province_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 " + province_id + "城市id" + city_id + "区id" + areas_id);
                        jsonP_id_new_end = province_id;
                        city_id_new_end = city_id;
                        areas_id_new_end = areas_id;
                    }
                });
                break;
            case R.id.site://起点地址：搜索结果由onActivityResult接收
                // The chosen district is passed to the search screen as type_area; its answer
                // comes back with request code SSQ and result code 100.
                Intent intent = new Intent(getContext(), searchActivity.class);
                intent.putExtra("type", "origin_site");
                intent.putExtra("type_area", origin_text_qu.getText().toString());
                startActivityForResult(intent, SSQ);
                break;
            case R.id.that_site://终点地址
                // Destination search; the answer comes back with request code SSQEND and result
                // code 200.
                Intent intent_end = new Intent(getContext(), searchActivity.class);
                intent_end.putExtra("type", "end_site");
                intent_end.putExtra("type_area", end_text_qu.getText().toString());
                startActivityForResult(intent_end, SSQEND);
                break;
        }
    }

    private void initData_time() {
        // Opens the picker at time_text's value, which initView_time has just set to the current
        // minute.
        customDatePicker2.show(time_text.getText().toString());
    }

    //=========================   显示头像框  =======================================================================================================

    /**
     * 启动Intent的回调,在此方法中接收相机拍照成功及相册中返回的结果
     *
     * @param requestCode startActivityForResult 方法中传递的请求码
     * @param resultCode  活动结果码，比如拍照成功，相册选中图片成功
     * @param imageData   返回的相册中图片信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        // Request codes: FROM_CAMERA and FROM_ALBUM for photos, 1 (SSQ) and 17 (SSQEND) for
        // address searches; each case also checks the result code before reading data.
        switch (requestCode) {
            //拍照返回
            case FROM_CAMERA:
                //拍照成功时才能获取图片路径
                if (resultCode == Activity.RESULT_OK) {
                    //拍照界面跳转之前在本地存储照片的路径
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/kuaijian.jpg");
                    // The path must match the one given to the camera in jumpScanPage.
                    try {
                        is = new FileInputStream(file);
                        //将照片解析成Bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // The path is shown even if decoding fails; the upload happens only when
                        // the file decoded to a bitmap.
                        imageBox.addImage(String.valueOf(file));
                        Log.i(TAG, "onActivityResult: 相机照片" + file.getPath());
                        if (bitmap != null) {
                            //上传服务器
                            uploadImage(file);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //相册返回
            case FROM_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    //将相册图片转化为Bitmap
                    String data = (String) imageData.getExtras().get("data1");
                    // The "data1" extra is a file path; a path that does not decode shows in the
                    // box but is not uploaded.
                    Bitmap bitmap = BitmapFactory.decodeFile(data);
                    imageBox.addImage(String.valueOf(imageData.getExtras().get("data1")));
                    //上传服务器
                    if (bitmap != null) {
                        // The decoded bitmap is uploaded, not the original file.
                        uploadImage_album(bitmap);
                    }

                }
                break;
            // Literal 1 is SSQ, the origin search; searchActivity answers with result code 100.
            case 1:
                if (resultCode == 100) {
                    String data_origin = imageData.getStringExtra("data_origin"); // 接收返回时赋的值
                    site_text.setText(data_origin);
                    //获取经纬度
                    startLongitude = imageData.getDoubleExtra("jingdu_origin", 0.0);
                    startLatitude = imageData.getDoubleExtra("weidu_origin", 0.0);
                    Log.i(TAG, "onActivityResult: 经度" + imageData.getDoubleExtra("jingdu_origin", 0.0));
                    Log.i(TAG, "onActivityResult: 纬度度" + imageData.getDoubleExtra("weidu_origin", 0.0));
                }
                break;
            // Literal 17 is SSQEND, the destination search, answered with result code 200; the
            // same watcher-before-coordinates order applies.
            case 17:
                if (resultCode == 200) {
                    String data_end = imageData.getStringExtra("data_end"); // 接收返回时赋的值
                    that_site_text.setText(data_end);
                    endLongitude = imageData.getDoubleExtra("jingdu_end", 0.0);
                    endLatitude = imageData.getDoubleExtra("weidu_end", 0.0);
                    Log.i(TAG, "onActivityResult: 经度end" + imageData.getDoubleExtra("jingdu_end", 0.0));
                    Log.i(TAG, "onActivityResult: 纬度度end" + imageData.getDoubleExtra("weidu_end", 0.0));
                }
                break;
        }
        // Passes the result on to the base Fragment after handling.
        super.onActivityResult(requestCode, resultCode, imageData);
    }

    //监听
    private class EditChangedListener implements TextWatcher {

        /**
         * 输入框中的每一个字符改变的监听回调
         */
        @Override
        public void afterTextChanged(Editable s) {
            int type = type_xuanze;
            // The weight and end address are checked untrimmed, the start address trimmed; for
            // example weight "2", start "A", end "" hides the views and sets distance to "0",
            // while all three non-empty sends an estimate.
            if (ed_goods_kg.getText().toString().equals("") || site_text.getText().toString().trim().equals("") || that_site_text.getText().toString().equals("")) {
                text_time_astrict_biao.setVisibility(View.GONE);
                two_baozhengjin.setVisibility(View.GONE);
                juli.setText("0");
            } else {
                text_time_astrict_biao.setVisibility(View.VISIBLE);
                two_baozhengjin.setVisibility(View.VISIBLE);
                money.setVisibility(View.VISIBLE);
                // A request goes out on every change, so typing "25" sends one estimate for "2"
                // and one for "25"; whichever answer arrives last sets the views.
                initData_data();
            }

        }

        /**
         * 输入框中的变化之前会执行，但是无法获得最新的值
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * 图片转成string
     *
     * @param bitmap
     * @return
     */
    public String bitmapToString(Bitmap bitmap) {

        // Encodes the bitmap as PNG, which is lossless so the quality argument has no effect, and
        // returns Base64 text; the DEFAULT flag inserts line breaks every 76 characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 参数1   可选的JPEG或PNG   参数2   照片压缩度   参数3   输出流
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();

        return Base64.encodeToString(b, Base64.DEFAULT);

    }
}
