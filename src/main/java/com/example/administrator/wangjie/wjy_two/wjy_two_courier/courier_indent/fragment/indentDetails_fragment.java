/*
 * Shows one courier order's details and lets the courier take the order or offer a raised price
 * for it. onCreateView binds the views, sets up an AMap view and sends requests for the order
 * details, a receive switch and a web page address. Every reply lands in one shared HttpListener,
 * which picks a branch by the request's `what` code and writes shared fields (`flag`,
 * `flag_ReceiveReal`, `face_if`, `url`, `TimeConfig`, `indentdetailsBean`). Taps on the take, bid
 * or map controls first run a remote order-status check in isOkStatus. Only when that check passes
 * do confirmOrder, bidOrder or toAMap read those fields to choose a dialog or a next screen.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.ServiceSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GlideRoundTransform;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.utls.CheckWaitReceiveStatus;
import com.example.administrator.wangjie.widget.RadiusBackgroundSpan;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.AddressPhoneMapAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog.bidOrder_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog.takeOrder_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.locationMapActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjy_indentDetailsReceiving_dialog;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class indentDetails_fragment extends Fragment {
    @BindView(R.id.bid)
    TextView bid;
    @BindView(R.id.typeStr)
    TextView typeStr;
    @BindView(R.id.OrderNo)
    TextView OrderNo;
    @BindView(R.id.space)
    TextView space;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.Distance)
    TextView Distance;
    @BindView(R.id.packageNumeber_text)
    TextView packageNumeber_text;
    @BindView(R.id.packageType_text)
    TextView packageType_text;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.addresseTime_text)
    TextView addresseTime_text;
    @BindView(R.id.collectTime)
    TextView collectTime;
    @BindView(R.id.deliveryLimitTime)
    TextView deliveryLimitTime;
    @BindView(R.id.secondFee)
    TextView secondFee;
    @BindView(R.id.goodsType)
    TextView goodsType;
    @BindView(R.id.goodsWeight)
    TextView goodsWeight;
    @BindView(R.id.goodsVolume)
    TextView goodsVolume;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.deliveryDistance)
    TextView deliveryDistance;
    @BindView(R.id.tv_loader_sum)
    TextView tvLoaderSum;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.specialSendOption)
    TextView specialSendOption;
    @BindView(R.id.spin_kit)
    SpinKitView spin_kit;
    private static final String TAG = "6161";
    @BindView(R.id.goodsVolume_relarive)
    RelativeLayout goodsVolume_relarive;
    /**
     * Avatar view taken from an inflated marker_layout that is never attached to the screen. It is
     * only a target for Glide, which loads the courier photo into it before the photo is copied
     * into a map marker.
     */
    private CircleImageView iv_head;
    /**
     * Parsed order-details reply. It stays null until the reply with `what` 0 succeeds, and
     * confirmOrder, bidOrder and toAMap all return early while it is null.
     */
    private courierindent_details_bean indentdetailsBean;
    /**
     * URLs of the goods images shown by initViewData, in display order. This list is only added to
     * in the shown code.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Web page address set by the reply with `what` 4. The rule links in the take and bid dialogs
     * send it as the "post" extra, so it stays null if that reply has not arrived yet.
     */
    private String url;
    /**
     * Order number copied from the details reply. It is forwarded to courier_indenttwoActivity
     * after a successful take.
     */
    private String orderNo;
    /**
     * Formatted end of the collect window, cut the same way as the text shown in collectTime.
     */
    private String newendTime;
    private String PoiName;
    /**
     * Root view returned by onCreateView.
     */
    private View self;
    /**
     * Last request built by any of the init… methods. Each builder overwrites it before queuing,
     * so it only ever refers to the newest request.
     */
    private Request<String> request;
    private MyApplication app;
    private String lng;
    /**
     * Longitude copied from MyApplication in initView when that value is not empty. It is sent
     * with take and bid requests, and initMaps only draws the courier marker when it is non-empty.
     */
    private String lngStr;
    private String lat;
    /**
     * Latitude copied from MyApplication. initMarkerlocation parses it whenever lngStr is
     * non-empty, so the two must be set together.
     */
    private String latStr;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Choices for how long a bid stays valid, parsed from the details reply. bidOrder reads the
     * chosen entry's minutes by the list position that bidOrder_dialog returns.
     */
    private List<listCourierRaisePriceTimeConfig_bean> TimeConfig;
    private Date dover = new Date();
    /**
     * Account state chosen from the member-info and real-name replies. 1 means no wallet, 2 means
     * a wallet but no face check, 4 means both are done. Any other value, such as the starting 0,
     * matches no case in confirmOrder or bidOrder, so taps then show nothing.
     */
    private int flag = 0;
    /**
     * "yes" or "no" from the member-info reply's face flag. It is passed to add_user_Activity as
     * the "face_if" extra.
     */
    private String face_if = "yes";
    /**
     * Receive switch from the reply with `what` 3. 0 skips the account checks and opens the
     * confirm dialog straight away. It starts at 1, so the checks based on `flag` apply until that
     * reply says otherwise.
     */
    private int flag_ReceiveReal = 1;
    private MarkerOptions options;
    private List<LatLng> latLngList = new ArrayList<>();
    private Marker market_My;
    /**
     * Holds whichever marker was added last. Every marker helper reassigns it.
     */
    private Marker market_red;
    /**
     * Map taken from mapView once, in initView. The null check there keeps the UI settings and
     * click listener from being set again.
     */
    private AMap aMap;
    private MarkerOptions markerOption;

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;

    /**
     * Adapters for the sender and receiver address lists. initViewData clears and refills their
     * backing lists, which start as the two empty lists below.
     */
    private AddressPhoneMapAdapter startAddressAdapter;
    @BindView(R.id.rv_start)
    RecyclerView rvStart;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;

    List<AddresserBean> senderAddressList = new ArrayList<>();
    List<AddresserBean> receiverAddressList = new ArrayList<>();
    private AddressPhoneMapAdapter endAddressAdapter;

    /**
     * One listener shared by every request in this fragment. `what` selects the branch: 0 order
     * details, 1 take order, 2 real-name status, 3 receive switch, 4 web page address, 5 member
     * info, 6 bid. Replies that are not HTTP 200 only show a long toast. Bodies that are not valid
     * JSON are dropped without a message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            JSONObject jobj ;
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD requests carry no body, so they are skipped before response.get() would be
                // read.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // Head请求不支持获取response.get()
                    try {
                        jobj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        jobj = null;
                        e.printStackTrace();
                    }
                    // A body that failed to parse leaves jobj null. The reply is then dropped
                    // silently, with no toast and no state change.
                    if (jobj == null) {
                        return;
                    }
                    switch (what) {
                        case 0:   //订单详情
                            try {
                                // Any code other than "0" shows the server's message and leaves
                                // indentdetailsBean unchanged. The spinner then stays visible,
                                // because only initViewData hides it.
                                if (jobj == null || !jobj.getString("code").equals("0")) {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                } else {
                                    // The details reply is read twice. GsonControl maps "result"
                                    // into the bean, then "result" is parsed again below to pull
                                    // out the two typed lists.
                                    indentdetailsBean = GsonControl.getPerson(jobj.getString("result"), courierindent_details_bean.class);
                                    //商品图片与喊价时间配置
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    Type type2 = new TypeToken<ArrayList<listCourierRaisePriceTimeConfig_bean>>() {
                                    }.getType();
                                    // optString gives "" for a missing key, and Gson returns null
                                    // for empty input. A missing goodsImages or time-config key
                                    // therefore yields null lists, which initViewData and
                                    // bid_dialog then receive.
                                    JSONObject json = new JSONObject(jobj.optString("result"));
                                    // The anonymous TypeToken subclasses above keep the generic
                                    // element types, so Gson builds lists of String and of
                                    // listCourierRaisePriceTimeConfig_bean rather than raw maps.
                                    List<String> goodsImages = gson.fromJson(json.optString("goodsImages"), type);
                                    TimeConfig = gson.fromJson(json.optString("listCourierRaisePriceTimeConfig"), type2);
                                    // Fills the view and the map only after the bean and both
                                    // lists are set, since initViewData reads all of them.
                                    initViewData(goodsImages);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:  //抢单接口
                            try {
                                // Take-order reply. Code "0" is success. Several other codes each
                                // open their own dialog, and anything else shows the server's
                                // message as a toast.
                                if (jobj != null && jobj.getString("code").equals("0")) {
                                    // Success dialog built from the remind title and content in
                                    // the details bean. It cannot be dismissed by back or by
                                    // touching outside, so the courier must press its button.
                                    takeOrder_dialog dialog = new takeOrder_dialog(getContext(), indentdetailsBean.getRemindTitle(), indentdetailsBean.getRemindContent()).builder("0.85");
                                    dialog.setPositiveButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                                            intent.putExtra("orderId", orderId);
                                            intent.putExtra("orderNo", orderNo);
                                            intent.putExtra("type_indent", "");
                                            intent.putExtra("intent_type_if", "details");
                                            startActivity(intent);
                                            // Finishing the host activity after the next screen
                                            // starts keeps the details screen from staying in the
                                            // back stack once the order is taken.
                                            getActivity().finish();
                                        }
                                    });
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else if (jobj != null && "10003".equals(jobj.getString("code"))) {
                                    final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(getContext()).builder("0.85");
                                    wjy_state_dialogok.setTitle("提示");
                                    wjy_state_dialogok.setContext("剩余可接单数不足");
                                    wjy_state_dialogok.setContext2("需补充保证金后继续接单");
                                    wjy_state_dialogok.setCancelable(true);
                                    wjy_state_dialogok.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogok.dismiss();
                                        }
                                    });
                                    wjy_state_dialogok.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogok.dismiss();
                                            Intent intent = new Intent(getContext(), joinNumberActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    wjy_state_dialogok.show();

                                } else if (jobj != null && "10009".equals(jobj.getString("code"))) {
                                    // Codes 10009 and 100012 show the server message with a button
                                    // that opens TrucksAuthentication_Activity. The two branches
                                    // are identical.
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100012".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100010".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), add_user_Activity.class);
                                            intent.putExtra("face_if", face_if);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100011".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), face_detectionActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:   //查询实名认证状态
                            try {
                                // Real-name status reply. It only updates `flag`, and `flag` is
                                // read later when the courier taps take or bid.
                                if (jobj == null || !jobj.getString("code").equals("0")) {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                } else {
                                    // `flag` becomes 4 when faceStatus is "2" and 2 for any other
                                    // status. A null status object leaves `flag` unchanged.
                                    face_getStatus_bean idif = GsonControl.getPerson(jobj.getString("result"), face_getStatus_bean.class);
                                    if (idif != null) {
                                        if ("2".equals(idif.getFaceStatus())) {
                                            Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                            flag = 4;
                                        } else {
                                            Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");
                                            flag = 2;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                if (jobj == null || !jobj.getString("code").equals("0")) {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                } else {
                                    // Receive-switch reply. Only "0" and "1" change
                                    // flag_ReceiveReal, and any other result keeps the previous
                                    // value.
                                    String result = jobj.getString("result");
                                    switch (result) {
                                        case "0":
                                            flag_ReceiveReal = 0;
                                            break;
                                        case "1":
                                            flag_ReceiveReal = 1;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:  //h5查询接口
                            try {
                                if (jobj == null || !jobj.getString("code").equals("0")) {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                } else {
                                    // Stores the page address used by the rule links in the
                                    // confirm dialogs.
                                    url = jobj.getString("result");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:    //是否开户
                            try {
                                if (jobj == null || !jobj.getString("code").equals("0")) {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                } else {
                                    // Member-info reply, sent from onResume whenever an account id
                                    // is stored. It sets `face_if` and then `flag`.
                                    lianlian_ifuser_bean idif = GsonControl.getPerson(jobj.getString("result"), lianlian_ifuser_bean.class);
                                    if (idif != null) {
                                        if ("1".equals(idif.getFaceFlag())) {
                                            face_if = "no";
                                        } else {
                                            face_if = "yes";
                                        }
                                        // Example: wallet flag "1" with face flag "1" gives flag 4
                                        // and face_if "no". Wallet flag "1" with face flag "0"
                                        // gives flag 2 and face_if "yes". A wallet flag other than
                                        // "1" gives flag 1 whatever the face flag is.
                                        if ("1".equals(idif.getAlreadyOpenWalletFlag())) {
                                            if ("1".equals(idif.getFaceFlag())) {
                                                flag = 4;
                                            } else {
                                                flag = 2;
                                            }
                                        } else {
                                            flag = 1;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:  //喊价接口
                            try {
                                // Bid reply. Success shows a toast and closes the host activity.
                                // The other codes use the same dialogs as the take-order reply.
                                if (jobj != null && jobj.getString("code").equals("0")) {
                                    MyToast.show("喊价完成");
                                    getActivity().finish();
                                } else if (jobj != null && "10003".equals(jobj.getString("code"))) {
                                    final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(getContext()).builder("0.85");
                                    wjy_state_dialogok.setTitle("提示");
                                    wjy_state_dialogok.setContext("剩余可接单数不足");
                                    wjy_state_dialogok.setContext2("需补充保证金后继续接单");
                                    wjy_state_dialogok.setCancelable(true);
                                    wjy_state_dialogok.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogok.dismiss();
                                        }
                                    });
                                    wjy_state_dialogok.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogok.dismiss();
                                            Intent intent = new Intent(getContext(), joinNumberActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    wjy_state_dialogok.show();

                                } else if (jobj != null && "10009".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100012".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100010".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(getContext(), add_user_Activity.class);
                                            intent.putExtra("face_if", face_if);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jobj != null && "100011".equals(jobj.getString("code"))) {
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(jobj.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();

                                            Intent intent = new Intent(getContext(), face_detectionActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else {
                                    MyToast.show(jobj.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                // Only HTTP status codes other than 200 reach this toast. A 200 reply with a
                // non-zero code is handled in the branches above.
                MyToast.show_long("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures are only logged. No toast is shown, and the spinner stays visible
            // if the details request was the one that failed.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    /**
     * Order id given to the constructor. It is sent with the details, take and bid requests and
     * with the status check in isOkStatus.
     */
    private String orderId;
    private String in_type;
    private String intent_type;
    private String distance;


    /**
     * Empty constructor for the framework. It leaves orderId and the other constructor values
     * null.
     */
    public indentDetails_fragment() {
    }

    /**
     * Constructor used to pass the order id and related values straight into fields. The
     * ValidFragment suppression silences the lint warning for a fragment constructor that takes
     * arguments.
     */
    @SuppressLint("ValidFragment")
    public indentDetails_fragment(String orderId, String in_type, String intent_type, String distance) {
        this.orderId = orderId;
        this.in_type = in_type;
        this.intent_type = intent_type;
        this.distance = distance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. The container attaches the returned view
        // itself.
        self = inflater.inflate(R.layout.indentdetails_fragment_layout, null);

        // Binding, SDK setup and all the first requests run only in the branch where the inflated
        // view has no parent.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            //调用ButterKnife.bind()方法，绑定初始化View
            ButterKnife.bind(this, self);
            // NoHttp is initialized here, before any of the init… request builders below run.
            NoHttp.initialize(getContext());
            // AMap's privacy-consent calls are made before mapView is used. The map SDK expects
            // these calls to happen first.
            ServiceSettings.updatePrivacyShow(getContext(),true,true);
            ServiceSettings.updatePrivacyAgree(getContext(),true);

            // Cast to MyApplication, which initView reads for the stored longitude and latitude.
            app = (MyApplication) getActivity().getApplication();
            // MapView has to receive onCreate before initView calls getMap. The later lifecycle
            // callbacks forward to it in the same way.
            mapView.onCreate(savedInstanceState);// 此方法必须调用
            // Status check with type 0. No action case matches 0, so the only effect is the
            // exception dialog if the order is no longer open.
            isOkStatus(0);
            // initView must run before the details reply arrives, because initMaps and the marker
            // helpers use aMap and lngStr. initRecyclerView must likewise come before initViewData
            // touches the adapters.
            initView();
            initRecyclerView();
            init_data();
            initData_config();
            initData_webUrl();
            return self;
        }
        return self;
    }

    /**
     * Both lists use the same item layout and a vertical LinearLayoutManager. Nested scrolling is
     * turned off so each list scrolls with the page around it rather than on its own.
     */
    private void initRecyclerView() {
        startAddressAdapter = new AddressPhoneMapAdapter(getContext(), R.layout.item_address_data_phone_map, senderAddressList);
        rvStart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(startAddressAdapter);

        endAddressAdapter = new AddressPhoneMapAdapter(getContext(), R.layout.item_address_data_phone_map, receiverAddressList);
        rvEnd.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(endAddressAdapter);
    }

    /**
     * Copies the stored location from the application, inflates the off-screen avatar view and
     * sets up the map once.
     */
    private void initView() {
        if (!DataUtil.isEmpty(app.getLngApp())) {
            lngStr = app.getLngApp();
        }
        if (!DataUtil.isEmpty(app.getLatApp())) {
            latStr = app.getLatApp();
        }
        // Inflated without a parent, so this view is never drawn. It only supplies iv_head for the
        // courier photo.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.marker_layout, null);
        iv_head = (CircleImageView) view.findViewById(R.id.CircleImage);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings();
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
            aMap.getUiSettings().setScaleControlsEnabled(true);//显示比例尺
            aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转
            aMap.getUiSettings().setCompassEnabled(false);//不显示指南针小图标
            aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止倾斜手势
            aMap.getUiSettings().setZoomGesturesEnabled(false);
            // Turning off all gestures makes the map a fixed preview whose camera is set only by
            // initMaps.
            aMap.getUiSettings().setAllGesturesEnabled(false);//禁止全部手势
            aMap.getUiSettings().setScaleControlsEnabled(false);
            aMap.getUiSettings().setGestureScaleByMapCenter(false);//不以地图中心为缩放中心

            // A tap anywhere on the map runs the status check with type 3, which opens
            // locationMapActivity if the order is still open.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    isOkStatus(3);
                }
            });
        }

    }

    /**
     * Opens the full map screen with both address lists, the sender and receiver coordinates and
     * the courier image. It does nothing before the details reply has been parsed.
     */
    private void toAMap() {
        if (indentdetailsBean == null) return;
        // The lists are copied into new ArrayLists because putParcelableArrayListExtra needs
        // ArrayList instances. A null address list would make this constructor throw.
        List<AddresserBean> sender = new ArrayList<>(indentdetailsBean.getSenderAddressList());
        List<AddresserBean> Receiver = new ArrayList<>(indentdetailsBean.getReceiverAddressList());
        Intent intent = new Intent(getContext(), locationMapActivity.class);
        intent.putParcelableArrayListExtra("Sender", (ArrayList) sender);
        intent.putParcelableArrayListExtra("Receiver", (ArrayList) Receiver);
        intent.putExtra("receiverLat", indentdetailsBean.getReceiverLat());
        intent.putExtra("receiverLng", indentdetailsBean.getReceiverLng());
        intent.putExtra("senderLat", indentdetailsBean.getSenderLat());
        intent.putExtra("senderLng", indentdetailsBean.getSenderLng());
        intent.putExtra("CourierImage", indentdetailsBean.getCourierImage());
        startActivity(intent);

    }

    /**
     * Each time the fragment resumes, member info is fetched again whenever an account id is
     * stored. Returning from the wallet or face screens therefore refreshes `flag` and `face_if`.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();

        if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
            initData_kaihu_new();
        }
    }

    /**
     * Forwards pause to the MapView, matching the other lifecycle forwards.
     */
    @Override
    public void onPause() {
        super.onPause();

        mapView.onPause();
    }


    /**
     * Stop coordinates collected by initMaps: sender points in installLatLng and receiver points
     * in unloadLatLng. setinstallIcon and setUnloadIcon draw markers from them.
     */
    private List<LatLng> installLatLng = new ArrayList<LatLng>();
    private List<LatLng> unloadLatLng = new ArrayList<LatLng>();

    /**
     * Puts every receiver point and then every sender point into the bounds builder, and records
     * each point for its marker. It then animates the camera to fit them, with 30, 30, 140 and 100
     * dp of padding converted by dip2px. Each address must hold numeric lat and lng text, since
     * Double.parseDouble throws otherwise.
     */
    private void initMaps(courierindent_details_bean indentdetailsBean) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (indentdetailsBean.getReceiverAddressList() != null) {
            List<AddresserBean> receiverAddressList = indentdetailsBean.getReceiverAddressList();
            for (AddresserBean bean : receiverAddressList) {
                double lat_d = Double.parseDouble(bean.getLat());
                double lng_D = Double.parseDouble(bean.getLng());

                LatLng latLng = new LatLng(lat_d, lng_D);
                unloadLatLng.add(latLng);
                builder.include(latLng);
            }
        }

        if (indentdetailsBean.getSenderAddressList() != null) {
            List<AddresserBean> senderAddressList = indentdetailsBean.getSenderAddressList();
            for (AddresserBean bean : senderAddressList) {
                double lat_d = Double.parseDouble(bean.getLat());
                double lng_D = Double.parseDouble(bean.getLng());

                LatLng latLng = new LatLng(lat_d, lng_D);
                installLatLng.add(latLng);
                builder.include(latLng);
            }
        }

        //缩放到包含所有地址的范围
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), dip2px(getContext(), 30), dip2px(getContext(), 30), dip2px(getContext(), 140), dip2px(getContext(), 100)));

        AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the map's default marker-click handling in place. Every
                // marker here is also made unclickable when it is added.
                return false;
            }
        };
        aMap.setOnMarkerClickListener(listener);
        // With a known courier longitude, the courier marker is drawn first and the stop markers
        // follow from initMarkerlocation. Otherwise only the stop markers are drawn.
        if (!DataUtil.isEmpty(lngStr)) {
            initMarkerlocation();
        } else {
            setinstallIcon();
            setUnloadIcon();
        }


    }

    /**
     * One marker per sender point, using the wjy_zh_map image.
     */
    private void setinstallIcon() {
        for (LatLng latLng : installLatLng) {
            initMarker_sendReceiver(latLng);
        }
    }

    /**
     * One marker per receiver point, using the wjy_xh_map image.
     */
    private void setUnloadIcon() {
        for (LatLng latLng : unloadLatLng) {
            initMarker_sreceiverReceiver(latLng);
        }
    }

    /**
     * Converts dp to pixels with the screen density, adding 0.5 so the cast to int rounds to
     * nearest. Example: density 2.75 and 30 dp give 30 × 2.75 + 0.5 = 83.0, so the result is 83
     * px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Adds the courier's own marker at latStr and lngStr, then the stop markers. Any exception,
     * including one from parsing the coordinate text, is swallowed by the outer catch.
     */
    private void initMarkerlocation() {

        double lat_d = Double.parseDouble(latStr);
        double lng_D = Double.parseDouble(lngStr);
        try {
            // With a courier image, Glide loads it circle-cropped into the off-screen iv_head. The
            // marker is built only in the ready callback, because the bitmap does not exist before
            // then.
            if (!StringUtil.isEmpty(indentdetailsBean.getCourierImage())) {

                Glide.with(getContext()).load(indentdetailsBean.getCourierImage()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().
                        bitmapTransform(new CropCircleTransformation(getContext())).into(new GlideDrawableImageViewTarget(iv_head) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // super.onResourceReady puts the drawable into iv_head first, so the
                        // snapshot taken next includes the photo.
                        super.onResourceReady(resource, animation);
                        try {
                            // The photo is captured as a bitmap and laid over the background icon
                            // in item_amp_my_head. BitmapDescriptorFactory.fromView then renders
                            // that view as the marker icon.
                            Bitmap viewBitmap = getViewBitmap(iv_head);
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_amp_my_head, null);
                            ImageView iv_bg_icon = (ImageView) view.findViewById(R.id.iv_bg_icon);
                            ImageView iv_my_head = (ImageView) view.findViewById(R.id.iv_my_head);
                            iv_my_head.setVisibility(View.VISIBLE);
                            iv_bg_icon.setImageResource(R.mipmap.icon_courier_my_avatar_no);
                            iv_my_head.setImageBitmap(viewBitmap);

                            // The anchor at 0.5, 0.5 centres the icon on the point rather than
                            // placing its bottom edge there.
                            MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(new LatLng(lat_d, lng_D)).anchor(0.5f, 0.5f).draggable(true);
                            market_red = aMap.addMarker(options);
                            market_red.setInfoWindowEnable(false);
                            market_red.setClickable(false);
                            // In this branch the stop markers are added only after the courier
                            // marker, inside the callback. If the image never becomes ready,
                            // neither set is drawn.
                            setinstallIcon();
                            setUnloadIcon();
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                // Without a courier image the background icon alone is used. Its image depends on
                // whether a loginId is stored.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_amp_my_head, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg_icon);
                if (StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "loginId", ""))) {
                    imageView.setImageResource(R.mipmap.icon_courier_my_avatar_no_login);
                } else {
                    imageView.setImageResource(R.mipmap.icon_courier_my_avatar);
                }
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(new LatLng(lat_d, lng_D)).anchor(0.5f, 0.5f).draggable(true);
                market_red = aMap.addMarker(options);
                market_red.setInfoWindowEnable(false);
                market_red.setClickable(false);
                setinstallIcon();
                setUnloadIcon();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds one sender marker from the shared item layout with the wjy_zh_map image. The marker
     * is centre-anchored, with no info window and no click handling.
     */
    private void initMarker_sendReceiver(LatLng latLng) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_amp_my_head, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg_icon);
        imageView.setImageResource(R.mipmap.wjy_zh_map);
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).anchor(0.5f, 0.5f).draggable(true);
        market_red = aMap.addMarker(markerOption);
        market_red.setClickable(false);
        market_red.setInfoWindowEnable(false);
    }

    /**
     * Same as the sender helper, but uses the wjy_xh_map image for a receiver point.
     */
    private void initMarker_sreceiverReceiver(LatLng latLng) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_amp_my_head, null);
        ((ImageView) view.findViewById(R.id.iv_bg_icon)).setImageResource(R.mipmap.wjy_xh_map);
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).anchor(0.5f, 0.5f).draggable(true);
        market_red = aMap.addMarker(markerOption);
        market_red.setInfoWindowEnable(false);
        market_red.setClickable(false);
    }


    /**
     * Renders a view that is not on screen into a bitmap. Since the view was never laid out by a
     * parent, it has to be measured and laid out here before its drawing cache has any size.
     */
    public Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED for both dimensions lets the view take its natural content size.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Layout at the origin with the measured size gives the drawing cache its bounds.
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return Bitmap.createBitmap(cacheBitmap);
    }

    /**
     * Handles taps bound by ButterKnife. Tapping the order number copies it, while bid and take
     * first require a stored account id and then the status check.
     */
    @OnClick({R.id.OrderNo, R.id.takeorder, R.id.bid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.OrderNo:
                // CopyButtonLibrary is given the OrderNo view and initialised on the tap.
                CopyButtonLibrary copy = new CopyButtonLibrary(getContext(), OrderNo);
                copy.init();
                break;
            case R.id.bid://喊价
                // An empty ACCOUNTID counts as logged out and opens loginActivity with a
                // scene-transition animation. Otherwise the status check runs with type 1, which
                // leads to bidOrder.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    //未登录，跳转登录
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    //已登录
                    isOkStatus(1);
                }
                break;
            // Same login gate as bid. The status check runs with type 2, which leads to
            // confirmOrder.
            case R.id.takeorder:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    //未登录，跳转登录
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    //已登录
                    isOkStatus(2);
                }
                break;
        }
    }

    /**
     * Picks the take-order dialog. When flag_ReceiveReal is 0, the confirm dialog appears straight
     * away. Otherwise `flag` from the member-info or real-name reply decides between the wallet
     * prompt, the face-check prompt, the contact notice and the confirm dialog.
     */
    private void confirmOrder() {
        if (indentdetailsBean == null) return;
        // The receive switch overrides `flag`, so account state is ignored whenever the reply with
        // `what` 3 returned "0".
        if (flag_ReceiveReal == 0) {
            final wjy_indentDetailsReceiving_dialog dialog = new wjy_indentDetailsReceiving_dialog(getContext()).builder("0.85");   //抢单
            dialog.setCancelable(true);
            dialog.setTitle("接单");
            dialog.setTitle2("请认真确认订单信息，接单后不能随意撤单！");
            dialog.setTitle3("确定要接单吗？");
            dialog.setContext2("《自邮规则》");
            dialog.setText_notice("《自邮规则》", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), courierRuleActivity.class);
                    intent.putExtra("post", url);
                    intent.putExtra("name", "自邮规则");
                    startActivity(intent);
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shared fast-double-click guard drops a repeated tap, so one confirm
                    // sends at most one take request. The dialog stays open when the tap is
                    // dropped.
                    if (com.example.administrator.wangjie.common.button_again.isFastDoubleClick()) {
                        Log.i(TAG, "onClick: 点击11111");
                        return;
                    } else {
                        initData_ok();
                        dialog.dismiss();
                    }

                }
            });
            dialog.show();
        } else {
            // Example: with flag_ReceiveReal 1, a member-info reply with a wallet flag other than
            // "1" sets flag 1, so this tap shows the wallet prompt instead of sending a take
            // request.
            switch (flag) {
                // Wallet prompt. Its confirm opens add_user_Activity with the current face_if.
                case 1:
                    final wjy_state_dialog dialogtwo = new wjy_state_dialog(getContext()).builder("0.85");
                    dialogtwo.setTitle("提示");
                    dialogtwo.setContext("尚未开通惠通钱包");
                    dialogtwo.setContext2("是否前往开通？");
                    dialogtwo.setCancelable(true);
                    dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialogtwo.dismiss();
                        }
                    });
                    dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialogtwo.dismiss();
                            Intent intent = new Intent(getContext(), add_user_Activity.class);
                            intent.putExtra("face_if", face_if);
                            startActivity(intent);
                        }
                    });
                    dialogtwo.show();
                    break;
                // Face-check prompt. Its confirm opens face_detectionActivity.
                case 2:
                    final wjy_state_dialog dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog2.setTitle("尚未实名认证");
                    dialog2.setContext("是否去认证");
                    dialog2.setCancelable(true);
                    dialog2.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog2.dismiss();
                        }
                    });
                    dialog2.setPositiveButton("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog2.dismiss();
                            Intent intent = new Intent(getContext(), face_detectionActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog2.show();
                    break;
                // Notice with only a confirm button, which just closes it. The negative button is
                // given an empty label.
                case 3:
                    final wjy_state_dialog dialog3 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog3.setTitle("提示");
                    dialog3.setContext("暂时无法开通惠通钱包，请联系客服");

                    dialog3.setCancelable(true);
                    dialog3.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog3.dismiss();
                        }
                    });
                    dialog3.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog3.dismiss();
                        }
                    });
                    dialog3.show();
                    break;
                // Every check has passed. This confirm dialog matches the one used when
                // flag_ReceiveReal is 0.
                case 4:
                    final wjy_indentDetailsReceiving_dialog wjy_indentDetailsReceiving_dialog = new wjy_indentDetailsReceiving_dialog(getContext()).builder("0.85");   //抢单
                    wjy_indentDetailsReceiving_dialog.setCancelable(true);
                    wjy_indentDetailsReceiving_dialog.setTitle("接单");
                    wjy_indentDetailsReceiving_dialog.setTitle2("请认真确认订单信息，接单后不能随意撤单！");
                    wjy_indentDetailsReceiving_dialog.setTitle3("确定要接单吗？");
                    wjy_indentDetailsReceiving_dialog.setContext2("《自邮规则》");
                    wjy_indentDetailsReceiving_dialog.setText_notice("《自邮规则》", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), courierRuleActivity.class);
                            intent.putExtra("post", url);
                            intent.putExtra("name", "自邮规则");
                            startActivity(intent);
                        }
                    });
                    wjy_indentDetailsReceiving_dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjy_indentDetailsReceiving_dialog.dismiss();
                        }
                    });
                    wjy_indentDetailsReceiving_dialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (com.example.administrator.wangjie.common.button_again.isFastDoubleClick()) {
                                Log.i(TAG, "onClick: 点击11111");
                                return;
                            } else {
                                initData_ok();
                                wjy_indentDetailsReceiving_dialog.dismiss();
                            }

                        }
                    });
                    wjy_indentDetailsReceiving_dialog.show();
                    break;
            }
        }


    }


    /**
     * Same gating as confirmOrder, but each confirm path opens bidOrder_dialog with the total fee,
     * the maximum raise and TimeConfig, and then sends a bid rather than a take request.
     */
    private void bidOrder() {
        if (indentdetailsBean == null) return;

        // Receive switch 0: the bid confirm dialog opens without any account checks.
        if (flag_ReceiveReal == 0) {
            final wjy_indentDetailsReceiving_dialog wjy_indentDetailsReceiving_dialog = new wjy_indentDetailsReceiving_dialog(getContext()).builder("0.85");   //抢单
            wjy_indentDetailsReceiving_dialog.setCancelable(true);
            wjy_indentDetailsReceiving_dialog.setTitle("喊价接单");
            wjy_indentDetailsReceiving_dialog.setTitle2("请认真确认订单信息，发件人若接受您的喊价则接单成功，接单后不能随意撤单！");
            wjy_indentDetailsReceiving_dialog.setTitle3("确定要喊价吗？");
            wjy_indentDetailsReceiving_dialog.setContext2("《自邮规则》");
            wjy_indentDetailsReceiving_dialog.setText_notice("《自邮规则》", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), courierRuleActivity.class);
                    intent.putExtra("post", url);
                    intent.putExtra("name", "自邮规则");
                    startActivity(intent);
                }
            });
            wjy_indentDetailsReceiving_dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wjy_indentDetailsReceiving_dialog.dismiss();
                }
            });
            wjy_indentDetailsReceiving_dialog.setPositiveButton("去喊价", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The price dialog reports the entered money, the chosen validity text and the
                    // chosen list position. Both texts must be non-empty before anything is sent.
                    final bidOrder_dialog bidOrder_dialog = new bidOrder_dialog(
                            getContext(), indentdetailsBean.getTotalFee(), indentdetailsBean.getCourierRaisePriceMax(), TimeConfig).builder();
                    bidOrder_dialog.setCancelable(true);
                    bidOrder_dialog.setPositiveButton(new bidOrder_dialog.ListItemClickListener() {
                        @Override
                        public void onListItemClick(String nowMoney, String nowTime, int position) {

                            if (DataUtil.isEmpty(nowMoney)) {
                                MyToast.show("请输入您的期待价");
                                return;
                            } else {
                                if (DataUtil.isEmpty(nowTime)) {
                                    MyToast.show("喊价有效期未设置");
                                    return;
                                } else {

                                    // The minutes sent to the server come from TimeConfig at the
                                    // returned position, not from the nowTime text. This needs
                                    // TimeConfig to be non-null and the position to lie inside it.
                                    String time = TimeConfig.get(position).getMinute();
                                    // new BigDecimal throws NumberFormatException for non-numeric
                                    // text, so such input ends this callback before any request is
                                    // built.
                                    BigDecimal deciMoney = new BigDecimal(nowMoney);
                                    BigDecimal decimal_totalFee = new BigDecimal(indentdetailsBean.getTotalFee());
                                    BigDecimal decimal_CourierRaisePrice = new BigDecimal(indentdetailsBean.getCourierRaisePriceMax());

                                    init_dataBidOrder(nowMoney, time);
                                    bidOrder_dialog.dismiss();
                                }
                            }
                        }
                    });
                    bidOrder_dialog.show();
                    // In this path the confirm dialog closes as soon as the price dialog opens. In
                    // the flag-4 path below it closes only after a bid is sent.
                    wjy_indentDetailsReceiving_dialog.dismiss();
                }
            });
            wjy_indentDetailsReceiving_dialog.show();
        } else {
            // Same account gating as confirmOrder. Only case 4 leads on to the price dialog.
            switch (flag) {
                case 1:
                    final wjy_state_dialog dialogtwo = new wjy_state_dialog(getContext()).builder("0.85");
                    dialogtwo.setTitle("提示");
                    dialogtwo.setContext("尚未开通惠通钱包");
                    dialogtwo.setContext2("是否前往开通？");
                    dialogtwo.setCancelable(true);
                    dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialogtwo.dismiss();
                        }
                    });
                    dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialogtwo.dismiss();
                            Intent intent = new Intent(getContext(), add_user_Activity.class);
                            intent.putExtra("face_if", face_if);
                            startActivity(intent);
                        }
                    });
                    dialogtwo.show();
                    break;
                case 2:
                    final wjy_state_dialog dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog2.setTitle("尚未实名认证");
                    dialog2.setContext("是否去认证");
                    dialog2.setCancelable(true);
                    dialog2.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog2.dismiss();
                        }
                    });
                    dialog2.setPositiveButton("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog2.dismiss();
                            Intent intent = new Intent(getContext(), face_detectionActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog2.show();
                    break;
                case 3:
                    final wjy_state_dialog dialog3 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog3.setTitle("提示");
                    dialog3.setContext("暂时无法开通惠通钱包，请联系客服");

                    dialog3.setCancelable(true);
                    dialog3.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog3.dismiss();
                        }
                    });
                    dialog3.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog3.dismiss();
                        }
                    });
                    dialog3.show();
                    break;
                case 4:
                    final wjy_indentDetailsReceiving_dialog wjy_indentDetailsReceiving_dialog = new wjy_indentDetailsReceiving_dialog(getContext()).builder("0.85");   //抢单
                    wjy_indentDetailsReceiving_dialog.setCancelable(true);
                    wjy_indentDetailsReceiving_dialog.setTitle("喊价接单");
                    wjy_indentDetailsReceiving_dialog.setTitle2("请认真确认订单信息，发件人若接受您的喊价则接单成功，接单后不能随意撤单！");
                    wjy_indentDetailsReceiving_dialog.setTitle3("确定要喊价吗？");
                    wjy_indentDetailsReceiving_dialog.setContext2("《自邮规则》");
                    wjy_indentDetailsReceiving_dialog.setText_notice("《自邮规则》", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(getContext(), courierRuleActivity.class);
                            intent.putExtra("post", url);
                            intent.putExtra("name", "自邮规则");
                            startActivity(intent);
                        }
                    });
                    wjy_indentDetailsReceiving_dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjy_indentDetailsReceiving_dialog.dismiss();
                        }
                    });
                    wjy_indentDetailsReceiving_dialog.setPositiveButton("去喊价", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The price dialog is built each time the confirm is pressed, with the
                            // current bean fees and TimeConfig.
                            final bidOrder_dialog bidOrder_dialog = new bidOrder_dialog(
                                    getContext(), indentdetailsBean.getTotalFee(), indentdetailsBean.getCourierRaisePriceMax(), TimeConfig).builder();
                            bidOrder_dialog.setCancelable(true);
                            bidOrder_dialog.setPositiveButton(new bidOrder_dialog.ListItemClickListener() {
                                @Override
                                public void onListItemClick(String nowMoney, String nowTime, int position) {

                                    if (DataUtil.isEmpty(nowMoney)) {
                                        MyToast.show("请输入您的期待价");
                                        return;
                                    } else {
                                        if (DataUtil.isEmpty(nowTime)) {
                                            MyToast.show("喊价有效期未设置");
                                            return;
                                        } else {

                                            // The minutes come from TimeConfig by position, as in
                                            // the path above. Both dialogs then close once the bid
                                            // request is queued.
                                            String time = TimeConfig.get(position).getMinute();
                                            init_dataBidOrder(nowMoney, time);
                                            wjy_indentDetailsReceiving_dialog.dismiss();
                                            bidOrder_dialog.dismiss();
                                        }
                                    }
                                }
                            });
                            bidOrder_dialog.show();

                        }
                    });
                    wjy_indentDetailsReceiving_dialog.show();
                    break;
            }
        }

    }

    /**
     * Returns a pseudo-random integer from 0 to 999999 as decimal text, with no zero padding. For
     * example, a draw of 42 returns "42".
     */
    public String random() {
        String value = String.valueOf(new Random().nextInt(1000000));
        return value.toString();
    }

    //喊价金额  喊价时间
    private void init_dataBidOrder(String nowMoney, String nowTime) {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/raisePrice", RequestMethod.POST);
        // Builds the bid request, sent with `what` 6. The fields are the order id, the chosen
        // minutes, the price text and the location from MyApplication. Cache mode forces a network
        // call.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            // Token, loginId and the fixed osType "2" are sent as headers, the same set used by
            // most requests here.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            request.add("minute", nowTime);
            request.add("money", nowMoney);
            request.add("lng", lngStr);
            request.add("lat", latStr);
            // The `what` value 6 sends the reply into the bid branch of httpListener.
            CallServer.getRequestInstance().add(getContext(), 6, request, httpListener, true, false);
        }
    }

    /**
     * Asks for the web page address with type "1", using no auth headers. The reply arrives with
     * `what` 4 and fills `url`.
     */
    private void initData_webUrl() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.add("type", "1");
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);
        }
    }

    /**
     * Take-order request, sent with `what` 1. The courier id is the stored loginId, sent both as a
     * header and as a form field.
     */
    private void initData_ok() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/receivingOrder", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("orderId", orderId);
            // The IP sent is whatever text is stored under IP_ANDROID. An empty stored value is
            // sent as an empty string.
            request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("lng", lngStr);
            request.add("lat", latStr);
            // The take reply arrives with `what` 1, and its branch decides between the success
            // dialog and the account-state dialogs.
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    /**
     * Receive-switch request, sent with `what` 3. Its reply sets flag_ReceiveReal, which decides
     * whether the account checks apply at all.
     */
    private void initData_config() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getReceiveRealSwitch", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    //查询订单接口
    private void init_data() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/getDetail", RequestMethod.POST);
        // Details request, sent with `what` 0. Unlike the take and bid requests, it sends the lng
        // and lat stored in SharedPreferences rather than the values from MyApplication.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("lng", "" + SharedPreferencesUtil.get(getContext(), "lng", ""));
            request.add("lat", "" + SharedPreferencesUtil.get(getContext(), "lat", ""));
            // The reply with `what` 0 parses the bean and lists, and then calls initViewData.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);

        }
    }

    /**
     * Member-info request, sent with `what` 5, with the auth headers and no body fields. onResume
     * sends it each time the fragment resumes and an account id is stored.
     */
    private void initData_kaihu_new() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }

    }

    /**
     * Real-name status request, sent with `what` 2. It carries the token and loginId but no osType
     * header. Its reply sets `flag` to 4 or 2.
     */
    private void initData_idif() {

        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    /**
     * Fills the screen from indentdetailsBean once the details reply is parsed. It hides the
     * spinner, fits the map, refills both address lists, sets the text fields and loads up to
     * three goods images.
     */
    private void initViewData(final List<String> goodsImages) {
        if (indentdetailsBean == null) return;

        // The spinner is hidden before the map work starts. An exception later in this method
        // would still leave it hidden.
        spin_kit.setVisibility(View.GONE);
        // Draws the map first, so the camera bounds and markers come from the same bean that fills
        // the text fields.
        initMaps(indentdetailsBean);

//        设置状态码
        startAddressAdapter.setStatus(indentdetailsBean.getStatus());
        endAddressAdapter.setStatus(indentdetailsBean.getStatus());

        // The adapters' own data lists are cleared and refilled in place, then redrawn with
        // notifyDataSetChanged. The status is set first so each row is drawn with it.
        startAddressAdapter.getDatas().clear();
        startAddressAdapter.getDatas().addAll(indentdetailsBean.getSenderAddressList());
        startAddressAdapter.notifyDataSetChanged();

        endAddressAdapter.getDatas().clear();
        endAddressAdapter.getDatas().addAll(indentdetailsBean.getReceiverAddressList());
        endAddressAdapter.notifyDataSetChanged();


        space.setText(indentdetailsBean.getSpace());
        OrderNo.setText(indentdetailsBean.getOrderNo());

        // An empty sender distance shows the location-failure text in place of a distance.
        if (!DataUtil.isEmpty(indentdetailsBean.getSenderAddressDistance())) {

            Distance.setText("距货源：" + indentdetailsBean.getSenderAddressDistance() + "公里");

        } else {
            Distance.setText("定位失败");
        }

        // Way "1" hides the goods-volume row. Any other value, including null, shows it.
        if ("1".equals(indentdetailsBean.getWay())) {
            goodsVolume_relarive.setVisibility(View.GONE);
        } else {
            goodsVolume_relarive.setVisibility(View.VISIBLE);
        }

        // A raise price already on the order disables the bid button, greys it out and shows that
        // amount. Otherwise the button is enabled in green.
        if (!DataUtil.isEmpty(indentdetailsBean.getCourierRaisePrice())) {
            bid.setText("已喊价" + indentdetailsBean.getCourierRaisePrice() + "元");
            bid.setEnabled(false);
            bid.setTextColor(Color.parseColor("#888888"));
        } else {
            bid.setText("喊价接单");
            bid.setEnabled(true);
            bid.setTextColor(Color.parseColor("#00c395"));
        }

        // The order number is kept for the intent sent after a successful take.
        orderNo = indentdetailsBean.getOrderNo();
        if (StringUtil.isEmpty(indentdetailsBean.getTypeStr())) {
            typeStr.setVisibility(View.GONE);
        } else {
            typeStr.setText(indentdetailsBean.getTypeStr());
            typeStr.setVisibility(View.VISIBLE);
        }

        // String concatenation turns a null fee into the text "null" rather than throwing.
        totalFee.setText(indentdetailsBean.getTotalFee() + "");

        packageNumeber_text.setText(indentdetailsBean.getPackageNumber() + "件");
        packageType_text.setText(indentdetailsBean.getPackageType());
        // The receive window is shown only when its weekday start is set. Otherwise the view keeps
        // its layout text.
        if (!DataUtil.isEmpty(indentdetailsBean.getReceiveTimeWeekStart())) {
            addresseTime_text.setText(indentdetailsBean.getReceiveTimeWeekStart() + "至" + indentdetailsBean.getReceiveTimeWeekEnd() + "  " + indentdetailsBean.getReceiveTimeStart() + "-" + indentdetailsBean.getReceiveTimeEnd());

        }
        // setSpecialSend runs before the collect times are cut. Both read the bean, so it must
        // already be set.
        setSpecialSend();
        //揽收时间
        String startTime = indentdetailsBean.getCollectTimeStart().replaceAll("-", "/").substring(5, indentdetailsBean
                .getCollectTimeStart().length() - 3);
        // A null end time shows the start alone, as the hall's row for the order does.
        if (indentdetailsBean.getCollectTimeEnd() != null) {
            // Each time is cut by swapping '-' for '/' and dropping the first five and last three
            // characters. A value shaped like yyyy-MM-dd HH:mm:ss becomes MM/dd HH:mm. The start
            // time is cut without a null check, so getCollectTimeStart must not be null.
            String endTime = indentdetailsBean.getCollectTimeEnd().replaceAll("-", "/").substring(5,
                    indentdetailsBean.getCollectTimeEnd()
                            .length() - 3);
            // Repeats the end-time cut and keeps it in newendTime.
            newendTime = indentdetailsBean.getCollectTimeEnd().replaceAll("-", "/").substring(5,
                    indentdetailsBean.getCollectTimeEnd()
                            .length() - 3);

            collectTime.setText(startTime + " - " + endTime);
        } else {
            collectTime.setText(startTime);
        }
        // These fields are shown as the bean gives them. The weight and volume texts join each
        // value directly to its unit, with no space.
        deliveryLimitTime.setText(indentdetailsBean.getDeliveryLimitTime());
        secondFee.setText(indentdetailsBean.getSecondFee() + "元");
        goodsType.setText(indentdetailsBean.getGoodsType());
        goodsWeight.setText(indentdetailsBean.getGoodsWeightValue() + indentdetailsBean.getGoodsWeightUnit());
        goodsVolume.setText(indentdetailsBean.getGoodsVolumeValue() + indentdetailsBean.getGoodsVolumeUnit());
        createTime.setText(indentdetailsBean.getCreateTime());
        deliveryDistance.setText("配送距离 : " + indentdetailsBean.getDeliveryDistance() + "公里");
        tvLoaderSum.setText(indentdetailsBean.getAddressNumberSymbol());

        // Each of the first three images loads only if the list is long enough. Images past the
        // third are ignored, and a null list loads none.
        if (goodsImages != null && goodsImages.size() > 0) {
            Glide.with(getContext()).load(goodsImages.get(0))
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4))//圆角
                    .into(image1);
            image1.setVisibility(View.VISIBLE);
            // Each loaded URL is also added to picList in the same order.
            picList.add(goodsImages.get(0));
        }
        if (goodsImages != null && goodsImages.size() > 1) {
            Glide.with(getContext()).load(goodsImages.get(1))
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4))//圆角
                    .into(image2);
            image2.setVisibility(View.VISIBLE);
            picList.add(goodsImages.get(1));
        }

        if (goodsImages != null && goodsImages.size() > 2) {
            Glide.with(getContext()).load(goodsImages.get(2))
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4))//圆角
                    .into(image3);
            image3.setVisibility(View.VISIBLE);
            picList.add(goodsImages.get(2));
        }
        // Listeners are attached to all three image views. Each opens photoview_Activity with the
        // URL at its own fixed index in goodsImages.
        image1.setOnClickListener(

                new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), photoview_Activity.class);
                        intent.putExtra("url", goodsImages.get(0));
                        startActivity(intent);

                    }
                });
        image2.setOnClickListener(

                new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), photoview_Activity.class);
                        intent.putExtra("url", goodsImages.get(1));
                        startActivity(intent);

                    }
                });
        image3.setOnClickListener(

                new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), photoview_Activity.class);
                        intent.putExtra("url", goodsImages.get(2));
                        startActivity(intent);

                    }
                });
    }


    /**
     * Asks CheckWaitReceiveStatus whether the order can still be taken. When it cannot, the
     * returned text is shown and no action runs. When it can, type 1 runs bidOrder, 2 runs
     * confirmOrder and 3 runs toAMap. Any other type, such as 0, only shows the dialog on failure.
     */
    public void isOkStatus(final int type) {
        new CheckWaitReceiveStatus(getContext(), orderId, new CheckWaitReceiveStatus.IOnCheckWaitReceiveStatus() {
            @Override
            public void isOkStatus(boolean isOK, String img) {
                // On failure, `img` is used as the dialog text. It is not loaded as an image.
                if (!isOK) {
                    showException(img);
                    return;
                }
                switch (type) {
                    case 1:
                        bidOrder();
                        break;
                    case 2:
                        confirmOrder();
                        break;
                    case 3:
                        toAMap();
                        break;
                }
            }
        });
    }

    /**
     * Shows the status-check failure text. The only way out through its buttons is confirm, which
     * closes the host activity.
     */
    private void showException(String img) {
        final wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85");
        dialog.setTitle("提示");
        dialog.setContext(img);
        dialog.setCancelable(true);
        // An empty label and an empty handler on the negative button. Leaving the dialog then
        // takes confirm, back or a touch outside, since the dialog is cancelable.
        dialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must be indentDetailsActivity, because this cast throws for
                // any other host.
                indentDetailsActivity context = (indentDetailsActivity) getContext();
                if (context != null) {
                    context.finish();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Puts the label "配送要求" in front of the special delivery text and gives the label a rounded
     * coloured background.
     */
    private void setSpecialSend() {
        String content = indentdetailsBean.getSpecialSendContent();

        // Java string concatenation turns a null content into the text "null" rather than
        // throwing.
        String Strs = "配送要求 " + content;

        // 设置特殊文本的圆角背景
        int startIndex = Strs.indexOf("配送要求");

        SpannableStringBuilder builder = new SpannableStringBuilder(Strs);
        // The label starts the string, so startIndex is 0 and the span covers characters 0 to 4,
        // the label's length. RadiusBackgroundSpan gets the colour #ff4242, the white colour
        // resource and 5.
        builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#ff4242"), getResources().getColor(R.color.white), 5), startIndex, startIndex + "配送要求".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        specialSendOption.setText(builder);
    }

    /**
     * Forwards the saved-state bundle to the MapView after the fragment's own state has been
     * saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //每一个地图生命周期，执行这个函数，并且放在super方法的下面
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Forwards destroy to the MapView, ending the lifecycle forwarding that began with onCreate in
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }
}
