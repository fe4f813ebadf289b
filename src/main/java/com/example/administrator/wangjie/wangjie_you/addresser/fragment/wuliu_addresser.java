/*
 * Collects a logistics shipment from a form, gets a price quote from the server and then submits
 * it as an order. Sender and receiver regions come from AddressSelectionDialog callbacks, which
 * store region ids and names. Street addresses and coordinates come back from searchActivity
 * through onActivityResult. Whenever weight, volume, both street addresses and the express type
 * are all filled in, EditChangedListener sends a quote request, and its reply stores the arrival
 * time, deposit and amount that initData_end later sends. Photos are uploaded as soon as they are
 * picked, and their returned paths go with the order. All requests reuse the single request field,
 * and httpListener routes each reply by its what code.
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
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.addresser_ui_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.CustomDatePicker;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.yanzhenjie.nohttp.BitmapBinary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.json.JSONException;
import org.json.JSONObject;

//物流发件人
public class wuliu_addresser extends Fragment {
    /**
     * Thumbnail strip for the order photos; its add button opens the camera/album sheet, and its
     * delete button removes only the thumbnail.
     */
    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;
    /**
     * Must match the literal request code 0 used in jumpScanPage, so the camera result reaches the
     * FROM_CAMERA case.
     */
    private static final int FROM_CAMERA = 0;
    private static final int FROM_ALBUM = 0X111;
    @BindView(R.id.site)
    LinearLayout site;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.that_site)
    LinearLayout that_site;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.that_ed_name)
    EditText that_ed_name;
    @BindView(R.id.that_ed_phone)
    EditText that_ed_phone;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.destination)
    LinearLayout destination;
    @BindView(R.id.origin)
    LinearLayout origin;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.time_text_sta)
    TextView time_text_sta;
    /**
     * Only customDatePicker2 is ever built, and only inside initView_time, so initData_time needs
     * initView_time to run first.
     */
    private CustomDatePicker customDatePicker1, customDatePicker2;
    /**
     * 名字
     */
    @BindView(R.id.ed_name)
    EditText ed_name;
    /**
     * 电话
     */
    @BindView(R.id.ed_phone)
    EditText ed_phone;

    /**
     * 重量
     */
    @BindView(R.id.ed_goods_kg)
    EditText ed_goods_kg;
    /**
     * 体积
     */
    @BindView(R.id.ed_goods_bulk)
    EditText ed_goods_bulk;
    /**
     * 内容选择
     */
    @BindView(R.id.bu_goods_type)
    RelativeLayout bu_goods_type;
    /**
     * 所在地
     */
    @BindView(R.id.site_text)
    TextView site_text;
    @BindView(R.id.that_site_text)
    TextView that_site_text;
    @BindView(R.id.destination_text)
    TextView destination_text;
    @BindView(R.id.end_text_shi)
    TextView end_text_shi;
    @BindView(R.id.end_text_qu)
    TextView end_text_qu;
    @BindView(R.id.origin_text)
    TextView origin_text;
    @BindView(R.id.origin_text_shi)
    TextView origin_text_shi;
    /**
     * 内容选择
     */
    @BindView(R.id.goods_text)
    TextView goods_text;
    @BindView(R.id.origin_text_qu)
    TextView origin_text_qu;
    private String value_id;
    /**
     * Server path of the last camera photo, set by the UPLOAD reply; each new upload overwrites
     * it, so only the latest camera photo goes with the order.
     */
    private String image_came;
    /**
     * Region list returned by the last address dialog, fed back into the next dialog of either
     * kind so that it can reuse the list.
     */
    private List<ResultBean> addressListBean;


    /**
     * 请求对象
     */
    private Request<String> request;
    private View view;
    /**
     * Request codes for searchActivity; the origin result is accepted only with result code 300
     * and the destination result only with 400.
     */
    private static final int SSQ = 0X01;  //所属区
    private static final int SSQEND = 0X11;
    /**
     * Shared stream field for the camera result; it is opened and closed within one
     * onActivityResult call.
     */
    private FileInputStream is = null;
    @BindView(R.id.time_select)
    RelativeLayout time_select;
    @BindView(R.id.putong)
    RadioButton putong;
    @BindView(R.id.jiaji)
    RadioButton jiaji;
    @BindView(R.id.gang)
    TextView gang;
    /**
     * Express type sent to the server; equals the checked radio button's id, which initView sets
     * to 4 (normal) or 5 (urgent), so the default 4 matches the pre-checked button.
     */
    private int type_xuanze = 4;
    @BindView(R.id.xuanze)
    RadioGroup xuanze;
    @BindView(R.id.gong_1)
    TextView gong_1;
    /**
     * Coordinates from the search results; they stay 0 until a result arrives, and both the quote
     * and the order send them.
     */
    private double startLongitude;
    private double startLatitude;
    /**
     * Values filled by the DATA (quote) reply and sent unchanged with the order; they remain null
     * if no quote has succeeded.
     */
    private String twoMargin;
    private String arriveTime;
    private String amount;
    private double endLongitude;
    private double endLatitude;
    /**
     * Region ids from the address dialogs' id callbacks; the ints default to 0 until a region is
     * picked.
     */
    private int jsonP_id_new;
    private int city_id_new;
    private int areas_id_new;
    private int jsonP_id_new_end;
    private int city_id_new_end;
    private int areas_id_new_end;
    /**
     * Server path of the last album photo, set by the UPLOAD_album reply; later uploads overwrite
     * it.
     */
    private String image_album;

    /**
     * Inflates the layout, sets up NoHttp, binds the views and then wires the listeners;
     * ButterKnife.bind must come before initView because initView uses the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wuliu_addresser_ui, null);
        NoHttp.initialize(getContext());

        ButterKnife.bind(this, view);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Replaces the process VM policy with one built from a fresh builder. The detect call
        // comes after build, so it does not change the installed policy.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        initView();
        return view;
    }

    /**
     * Nonce from SecureRandom in the range 0 to 999999, as an unpadded decimal string; for
     * example, 42 gives "42".
     */
    public String random() {
        return String.valueOf(NONCE_RANDOM.nextInt(1000000)).toString();
    }

    /**
     * Requests a price quote from the weight, volume, both coordinate pairs and the express type;
     * the reply is handled under DATA. Weight and volume are sent as the trimmed text, not parsed
     * as numbers.
     */
    private void initData_data() {
        request = NoHttp.createStringRequest("https://you.shop.example/sunday/mobile/calculate/express", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("type", type_xuanze);
            Log.i(TAG, "initData_data: 快递类型" + type_xuanze);
            request.add("weight", ed_goods_kg.getText().toString().trim());//重量
            request.add("volume", ed_goods_bulk.getText().toString().trim());//体积
            request.add("startLongitude", startLongitude);//开始经度
            request.add("startLatitude", startLatitude);//开始纬度
            request.add("endLongitude", endLongitude);//结束经度
            request.add("endLatitude", endLatitude);//结束纬度
            // The signing map holds only the nonce, so the sign comes from the nonce alone;
            // DataUtil then attaches both to the request.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), DATA, request, httpListener, true, false);

        }

    }

    /**
     * Submits the order; the reply is handled under END and finishes the host activity on success.
     * It reads the form, the region ids, the coordinates and the quote results that the DATA reply
     * stored.
     */
    private void initData_end() {

        request = NoHttp.createStringRequest("https://you.shop.example/sunday/mobile/express/create", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressType", type_xuanze);
            Log.i(TAG, "initData_data: 快递类型" + type_xuanze);
            request.add("productWeight", ed_goods_kg.getText().toString().trim());//重量
            request.add("startLongitude", startLongitude);//开始经度
            request.add("startLatitude", startLatitude);//开始纬度
            request.add("endLongitude", endLongitude);//结束经度
            request.add("endLatitude", endLatitude);//结束纬度

            request.add("productVolume", ed_goods_bulk.getText().toString().trim());//体积
            request.add("productType", value_id);//货物类型
            request.add("productTypeValue", goods_text.getText().toString());//货物类型
            // arriveTime, twoMargin and amount come only from the last quote reply, not from the
            // form.
            request.add("arriveTime", arriveTime);//送达时间
            // Distance is taken from the label that the quote reply filled, or from "0", which the
            // watcher writes when the form is incomplete.
            request.add("distance", juli.getText().toString());//距离

            request.add("twoMargin", twoMargin);// 双倍保证金

            request.add("amount", amount);//所需总金额
            request.add("startTime", time_text_sta.getText().toString());//开始时间
            request.add("endTime", time_text.getText().toString());//结束时间
            request.add("startName", ed_name.getText().toString().trim());
            request.add("startMobile", ed_phone.getText().toString().trim());
            // Region ids are the ints from the origin dialog, and the names are the labels that
            // the same dialog wrote.
            request.add("startProvinceId", jsonP_id_new);
            request.add("startProvinceName", origin_text.getText().toString());
            request.add("startCityId", city_id_new);
            request.add("startCityName", origin_text_shi.getText().toString());
            request.add("startDistrictId", areas_id_new);
            request.add("startDistrictName", origin_text_qu.getText().toString());
            request.add("startAddress", site_text.getText().toString());

            request.add("endName", that_ed_name.getText().toString().trim());
            request.add("endMobile", that_ed_phone.getText().toString().trim());
            request.add("endProvinceId", jsonP_id_new_end);
            request.add("endProvinceName", destination_text.getText().toString());
            request.add("endCityId", city_id_new_end);
            request.add("endCityName", end_text_shi.getText().toString());
            request.add("endDistrictId", areas_id_new_end);
            request.add("endDistrictName", end_text_qu.getText().toString());
            request.add("endAddress", that_site_text.getText().toString());
            // The uploaded photos go with the order; a path stays null until its upload is answered.
            if (image_came != null) {
                request.add("images", image_came);//拍照的图片
            }
            if (image_album != null) {
                request.add("images", image_album);//相册的图片
            }

            // Same nonce-only signing as the quote request.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), END, request, httpListener, true, false);

        }

    }

    //获取当前时间
    private void initView_time() {
        // Current time at minute precision; it becomes the picker's lower bound and the initial
        // end-time label.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).
                format(new Date());
        time_text.setText(time);
        // handle writes the picked start time to time_text_sta, and handle_end writes the picked
        // end time to time_text; both labels go into the order as startTime and endTime.
        customDatePicker2 = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String endtime) { // 回调接口，获得选中的时间
                time_text_sta.setText(time);
            }

            @Override
            public void handle_end(String time) {
                time_text.setText(time);
            }

        }, time, "2100-01-01 00:00", 0, "");
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Sets up the express type radios, the watchers that trigger re-quoting and the photo box
     * callbacks.
     */
    private void initView() {
        // Setting the ids to 4 and 5 makes getCheckedRadioButtonId return the express type code
        // directly.
        putong.setId(4);
        jiaji.setId(5);
        putong.setChecked(true);
        xuanze.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is stored as the type, and gong_1's text is then set to the
                // button label; gong_1 carries a watcher, so a type change also triggers a new
                // quote.
                type_xuanze = group.getCheckedRadioButtonId();
                RadioButton radbutton = (RadioButton) getActivity().findViewById(group.getCheckedRadioButtonId());
                gong_1.setId(radbutton.getId());
                gong_1.setText(radbutton.getText());
                Log.i(TAG, "onCheckedChanged: 快递类型" + gong_1.getId());
                Log.i(TAG, "onCheckedChanged: 快递类型" + gong_1.getText());
            }
        });


        // One watcher per field; any edit to weight, addresses, type label or volume re-runs the
        // completeness check in afterTextChanged.
        ed_goods_kg.addTextChangedListener(new EditChangedListener());
        site_text.addTextChangedListener(new EditChangedListener());
        that_site_text.addTextChangedListener(new EditChangedListener());
        gong_1.addTextChangedListener(new EditChangedListener());
        ed_goods_bulk.addTextChangedListener(new EditChangedListener());


        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String url, String realPath, int realType, ImageView iv) {
                Log.d("ZzImageBox", "image clicked:" + position + "," + url);

            }

            // Removes only the thumbnail at that position; image_came and image_album keep
            // whatever path their uploads returned.
            @Override
            public void onDeleteClick(int position, String url, String realPath, int realType) {
                // 在这里删除该图片
                imageBox.removeImage(position);

            }

            // Offers the two photo sources; both items share headClickListener, which tells them
            // apart by the which value.
            @Override
            public void onAddClick() {
                ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(getContext()).builder();

                mActionSheetDialog.setCanceledOnTouchOutside(true);
                mActionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                mActionSheetDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                mActionSheetDialog.show();

                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString());

            }


        });

    }


    /**
     * Shared watcher that fires a quote request each time any watched field changes while the form
     * is complete.
     */
    private class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int type_xuanze_i = type_xuanze;
            // The four values must all be non-empty; weight, origin address and volume are
            // trimmed, but the destination address is not, so an all-space destination still
            // passes.
            if (!ed_goods_kg.getText().toString().trim().equals("")
                    && !site_text.getText().toString().trim().equals("")
                    && !that_site_text.getText().toString().equals("")
                    && !ed_goods_bulk.getText().toString().trim().equals("")
                    ) {

                money.setVisibility(View.VISIBLE);
                initData_data();
            } else {
                // An incomplete form resets the distance label to "0", and that label is what the
                // order sends as distance.
                juli.setText("0");
            }


        }
    }

    //动态权限
    private void getRuntimeRight() {
        // If the camera permission is not yet granted, this only asks for it (request code 1); the
        // camera opens from here only when the permission is already held.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    private void getRuntimeRight_() {
        // Same pattern for storage read access, with request code 2, before opening the album.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    /**
     * Item点击的监听器
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        // which 1 takes the camera path and 2 the album path; any other value does nothing.
        @Override
        public void onClick(int which, String name) {
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };


    private void jumpScanPage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "wuliu.jpg")));
        startActivityForResult(intent, 0);
    }


    /**
     * Opens the in-app album picker; its result arrives under FROM_ALBUM with the path in the
     * "data1" extra.
     */
    private void openAlbum() {
        Intent album = new Intent(getContext(), AlbumActivity.class);
        startActivityForResult(album, FROM_ALBUM);
    }


    /**
     * Dispatches by view id; each case compares against the R.id constants.
     */
    @OnClick({2131297908, 2131298400, 2131296950, 2131298606, 2131296711, 2131298626, 2131297886})
    public void onClick(View view) {
        switch (view.getId()) {

            // The street search needs a region first; the district name is passed so that the
            // search stays in that area.
            case R.id.site:
                if (DataUtil.isEmpty(origin_text.getText().toString())) {
                    MyToast.show("请选择所在地区");
                    return;
                }
                Intent intent = new Intent(getContext(), searchActivity.class);
                intent.putExtra("type", "origin_site_wuliu");

                intent.putExtra("type_area", origin_text_qu.getText().toString());//区域
                startActivityForResult(intent, SSQ);
                break;
            case R.id.that_site:
                if (DataUtil.isEmpty(destination_text.getText().toString())) {
                    MyToast.show("请选择所在地区");
                    return;
                }
                Intent intent_end = new Intent(getContext(), searchActivity.class);
                intent_end.putExtra("type", "end_site_wuliu");
                intent_end.putExtra("type_area", end_text_qu.getText().toString());  //区域
                startActivityForResult(intent_end, SSQEND);
                break;
            // Submits without checking the form here; empty fields go to the server as empty
            // strings or zeros.
            case R.id.ok:
                initData_end();
                break;
            case R.id.destination:
                // 目的地
                AddressSelectionDialog addressSelectionDialog_end = new AddressSelectionDialog(getContext()).builder(addressListBean);
                // 点击空白处消失
                addressSelectionDialog_end.setCanceledOnTouchOutside(true);
                // The dialog reports names and ids through two separate listeners; the name
                // listener fills the destination labels and the id listener fills the *_end ids.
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
                addressSelectionDialog_end.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 " + jsonP_id + "城市id" + city_id + "区id" + areas_id);
                        jsonP_id_new_end = jsonP_id;
                        city_id_new_end = city_id;
                        areas_id_new_end = areas_id;
                    }
                });
                break;
            case R.id.origin:
                //      发货地
                AddressSelectionDialog addressSelectionDialog = new AddressSelectionDialog(getContext()).builder(addressListBean);
                // 点击空白处消失
                addressSelectionDialog.setCanceledOnTouchOutside(true);
                // Same flow for the sender's region, filling the origin labels and ids.
                addressSelectionDialog.show();
                addressSelectionDialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        addressListBean = addressList;
                        origin_text.setText(province);
                        origin_text_shi.setText(city);
                        origin_text_qu.setText(area);
                    }
                });
                addressSelectionDialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i(TAG, "onClick_id:省份 " + jsonP_id + "城市id" + city_id + "区id" + areas_id);
                        jsonP_id_new = jsonP_id;
                        city_id_new = city_id;
                        areas_id_new = areas_id;
                    }
                });
                break;
            // Each tap rebuilds the picker and resets the end-time label to now before showing it.
            case R.id.time_select:
                initView_time(); //初始化时间
                initData_time();
                break;

        }
    }

    /**
     * Opens the picker preset to the end-time label's value.
     */
    private void initData_time() {
        customDatePicker2.show(time_text.getText().toString());    //显示时间
    }


    /**
     * Routing codes for httpListener; they are separate from the activity request codes, so END
     * sharing the value 1 with SSQ does not clash.
     */
    private static final String TAG = "6161";
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    //请求标识
    private static final int DATA = 0X00;
    private static final int END = 0X01;
    private static final int UPLOAD = 0X02;
    private static final int UPLOAD_album = 0X03;


    /**
     * Handles camera, album and both address search results; unknown codes fall through to the
     * superclass only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // Re-reads the file that the camera wrote to the path given in jumpScanPage.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/wuliu.jpg");
                    Bitmap bitmap = null;
                    try {
                        is = new FileInputStream(file);
                        bitmap = BitmapFactory.decodeStream(is);
                        // The thumbnail is added before the decode check, but the upload runs only
                        // if the file decoded to a bitmap.
                        imageBox.addImage(String.valueOf(file));
                        Log.i(TAG, "onActivityResult: 相机照片" + file.getPath());
                        if (bitmap != null) {
                            uploadImage(file);

                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;

            case SSQ:
                // 300 is the only result code taken as a valid origin search; coordinates default
                // to 0 when an extra is missing.
                if (resultCode == 300) {
                    String data_origin = data.getStringExtra("data_origin");
                    site_text.setText(data_origin);
                    // setText above fires the watcher, and a quote can start before these
                    // coordinates are stored.
                    startLongitude = data.getDoubleExtra("jingdu_origin", 0);
                    startLatitude = data.getDoubleExtra("weidu_origin", 0);

                    Log.i(TAG, "onActivityResult: 经度" + data.getDoubleExtra("jingdu_origin", 0));
                    Log.i(TAG, "onActivityResult: 纬度度" + data.getDoubleExtra("weidu_origin", 0));
                }

                break;
            case SSQEND:
                // 400 marks a valid destination search; it is handled the same way as the origin.
                if (resultCode == 400) {
                    String data_end = data.getStringExtra("data_end");
                    that_site_text.setText(data_end);
                    endLongitude = data.getDoubleExtra("jingdu_end", 0);
                    endLatitude = data.getDoubleExtra("weidu_end", 0);

                    Log.i(TAG, "onActivityResult: 经度end" + data.getDoubleExtra("jingdu_end", 0));
                    Log.i(TAG, "onActivityResult: 纬度度end" + data.getDoubleExtra("weidu_end", 0));
                }

                break;
            case FROM_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap;
                    String pathName = null;
                    // The picker returns a file path in the "data1" extra; the decoded bitmap, not
                    // the file, is uploaded.
                    pathName = (String) data.getExtras().get("data1");
                    bitmap = BitmapFactory.decodeFile(pathName);
                    imageBox.addImage(String.valueOf(data.getExtras().get("data1")));
                    if (bitmap != null) {
                        uploadImage_album(bitmap);

                    }


                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Routes each reply by its what code. Only HTTP 200 replies are parsed, HEAD replies are
     * ignored, and body parse errors are dropped after printing. A "code" of "0" means success;
     * any other value shows the server message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 请求成功
            if (response.getHeaders().getResponseCode() == 200) { // 判断响应码是否是200。
                if (RequestMethod.HEAD == response.request().getRequestMethod())
                    return;
                JSONObject object = null;
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                switch (what) {
                    case DATA:
                        try {
                            if (object != null && (object.getString("code").equals("0"))) {
                                // The quote result fills the values that initData_end sends later,
                                // plus the price and distance labels.
                                addresser_ui_bean person = GsonControl.getPerson(object.getString("result"), addresser_ui_bean.class);
                                if (person != null) {
                                    arriveTime = person.getTime();
                                    twoMargin = person.getDeposit();

                                    money.setText(person.getMoney());
                                    juli.setText(person.getDistance());
                                    amount = person.getAmount();

                                }


                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case END:
                        try {
                            if (object != null && (object.getString("code").equals("0"))) {
                                MyToast.show("下单成功");
                                // Finishes the host activity only if the fragment is still
                                // attached.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case UPLOAD:
                        try {
                            if (object != null && (object.getString("code").equals("0"))) {
                                add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                // Keeps the server's half path of the camera photo for the order.
                                image_came = person.getHalfPath();
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case UPLOAD_album:
                        try {
                            if (object != null && (object.getString("code").equals("0"))) {
                                add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                // Keeps the server's half path of the album photo for the order.
                                image_album = person.getHalfPath();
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


        // Failures are only logged, so the form keeps its last quote values and no message is
        // shown.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }

    };

    /**
     * Uploads the camera photo as a file part under UPLOAD, with the same nonce-only signing; it
     * overwrites the shared request field.
     */
    private void uploadImage(File head) {
        request = NoHttp.createStringRequest("https://you.shop.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);

        Map<String, String> map = new HashMap<>();

        if (request != null) {
            FileBinary bin = new FileBinary(head);
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("file", bin);
            Log.i(TAG, "uploadImage: 正面" + bin);

            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), UPLOAD, request, httpListener, false, false);
        }
    }
    /**
     * Uploads the album photo as a bitmap part under UPLOAD_album; it also overwrites the shared
     * request field.
     */
    private void uploadImage_album(Bitmap head) {
        request = NoHttp.createStringRequest("https://you.shop.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);

        Map<String, String> map = new HashMap<>();

        if (request != null) {
            // Sent under a fixed file name, so every album upload carries the same name.
            BitmapBinary bin = new BitmapBinary(head,"kuaijianalbum.jpg");
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("file", bin);

            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), UPLOAD_album, request, httpListener, false, false);
        }
    }
}
