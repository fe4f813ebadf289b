/*
 * Shows a bottom-anchored dialog as wide as the screen that lists shops near a given location,
 * fetched from the server, and lets the user grab a red packet for a listed shop. builder()
 * inflates the layout, sizes the window, sends the nearby-shop request and wires the click
 * handlers. Every request reuses the shared request field and the single httpListener, which
 * routes each response on its what code: 0 for shop details, 1 for the nearby list that fills the
 * adapter, 2 for a grabbed packet that opens red_wjhb_dialog. Adapter item clicks pass coordinate
 * lists to the caller's PriorityListener, or record the chosen shop before sending request 2.
 * builder() must run before show(), dismiss() or the setters, since they use the dialog it
 * creates.
 */
package com.example.administrator.wangjie.quwangjie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
import com.example.administrator.wangjie.home.bean.dianpu_xiangqing_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.adapter.down_shops_dialog_adapter;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.get_wjhb_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class down_shops_dialog {
    private Context context;
    private Dialog dialog;
    //文本
    private TextView text_address;
    //图片显示
    private ImageView imageView;
    //文本
    private TextView txt_title;
    private ListView listview_ui;
    //关闭Dialog
    private RelativeLayout dismiss;
    //日志打印
    private static final String TAG = "6161";
    //初始化网络请求
    private Request<String> request;
    /**
     * Created lazily on the first addSheetItem call, so it stays null until then.
     */
    private List<SheetItem> sheetItemList;
    //初始化listView
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    //自适应屏幕宽
    private Display display;
    private LinearLayout lLayout_content;
    //是否显示标题
    private boolean showTitle = false;
    private LinearLayout init_pa;
    //初始化适配器
    private down_shops_dialog_adapter down_shops_dialog_adapter;
    //获取商户id
    private String shopId;
    //经纬度刷新监听
    private PriorityListener listener;
    private MyApplication app;
    //定位
    private double qian_dingwei;
    /**
     * Sent as the latitude form field in the same two requests.
     */
    private double hou_dingwei;
    /**
     * Holds the list item whose packet button was tapped; init_Buwjhb reads its id, so this must
     * be set before that request is built.
     */
    private dianpu_bean dianpu_bean;

    /**
     * Only stores arguments; no view or dialog exists until builder() runs.
     */
    public down_shops_dialog(Context context,String shopid,double qian_dingwei,double hou_dingwei, PriorityListener listener) {
        this.context = context;
        this.shopId = shopid;
        this.qian_dingwei = qian_dingwei;
        this.hou_dingwei = hou_dingwei;
        this.listener = listener;
    }

    /**
     * Creates the dialog and fires the nearby-shop request before show(), so the list may fill in
     * after the dialog is already visible.
     */
    public down_shops_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.down_shops_layout, null);
        // The cast throws ClassCastException unless the application class is MyApplication; the
        // instance is kept for the dismiss handler.
        app = (MyApplication) context.getApplicationContext();
        // 获取自定义Dialog布局中的控件
        //商户信息
        init_pa = view.findViewById(R.id.init_pa);
        listview_ui = view.findViewById(R.id.listview_ui);
        //点击关闭X
        dismiss = view.findViewById(R.id.dismiss);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);


        //  获取窗口对象及参数对象
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获取屏幕尺寸密度信息
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the metrics of the default display, in pixels.
        wm.getDefaultDisplay().getMetrics(dm);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度设置与屏幕宽度一样
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        //调用数据源接口 初始化和请求服务器
        initData_list();

        //点击事件监听
        init_click();

        return this;
    }
    /**
     * One static generator shared by all instances, used only to make request nonces.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Returns a number from 0 to 999999 as a decimal string with no zero padding, e.g. 42 gives
     * "42".
     */
    public String random(){
        int num = NONCE_RANDOM.nextInt(1000000);
        String str = String.valueOf(num).toString();

        return  str;
    }
    //调用数据源接口 初始化和请求服务器
    private void initData() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/shop/findOne", RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();

        // Holds only the nonce and its sign; the business fields go straight onto the request, not
        // into this map.
        Map<String, String> transparam = new HashMap<String, String>();

        if (request != null) {
            //向服务器传递接服务器参数Header
            //存储accountId获取用户的登陆状态
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(context, "ACCOUNTID", ""));


            request.add("shopId",shopId);
            Log.i(TAG, "initData: 商户的id"+shopId);
            request.add("longitude",""+1);
            request.add("latitude",""+1);

            transparam.put("nonce", random());
            // The sign is computed from the map as it stands, which at this point holds only the
            // nonce, so the nonce must be put first.
            transparam.put("sign", MD5signeasy.Sort(transparam));
            // Hands the nonce and sign to DataUtil.requestDateContrl along with the request before
            // it is queued.
            DataUtil.requestDateContrl(transparam,request);
            // What code 0 routes the reply to the shop-detail branch of httpListener.
            CallServer.getRequestInstance().add(context,0,request,httpListener,true,false);//一般无需刷新
        }
    }
    /**
     * Builds the nearby-shop request from the constructor's shop id and coordinates; the reply
     * fills the list view.
     */
    private void initData_list() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/shop/mapNearByShop", RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();

        Map<String, String> transparam = new HashMap<String, String>();

        if (request != null) {
            //向服务器传递接服务器参数Header
            //存储accountId获取用户的登陆状态
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(context, "ACCOUNTID", ""));


            request.add("shopId",shopId);
            // The coordinates go in as doubles, unlike the string values used elsewhere.
            request.add("longitude",qian_dingwei);
            request.add("latitude",hou_dingwei);

            transparam.put("nonce", random());
            transparam.put("sign", MD5signeasy.Sort(transparam));
            DataUtil.requestDateContrl(transparam,request);
            // What code 1 routes the reply to the list-building branch.
            CallServer.getRequestInstance().add(context,1,request,httpListener,true,false);//一般无需刷新
        }
    }
    //点击拆红包
    private void init_Buwjhb() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/packet/grabRedPacket", RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> transparam = new HashMap<String, String>();

        if (request != null) {
            //向服务器传递接服务器参数Header
            //存储accountId获取用户的登陆状态
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(context, "ACCOUNTID", ""));


            // Calls getId() on dianpu_bean, so this method must only run after onBu_wjhb_onClick
            // has assigned it.
            request.add("shopId",dianpu_bean.getId());
            request.add("longitude",qian_dingwei);
            request.add("latitude",hou_dingwei);

            transparam.put("nonce", random());
            transparam.put("sign", MD5signeasy.Sort(transparam));
            DataUtil.requestDateContrl(transparam,request);
            // What code 2 routes the reply to the packet branch, which opens the reward dialog.
            CallServer.getRequestInstance().add(context,2,request,httpListener,true,false);//一般无需刷新
        }
    }


    /**
     * 消息回调处理
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are processed; any other code falls through with no log or UI
            // change.
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码是否是200。


                // HEAD replies carry no body, so parsing is attempted only for other methods.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {


                    // 请求方法不是HEAD的时候。


                    // 如果请求成功。
                    JSONObject json = null;
                    try {
                        // A body that is not valid JSON leaves json null; every branch below
                        // checks for null and then does nothing.
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    switch (what) {
                        case 0:
                            try{
                                if (json != null) {
                                    // A code of "0" means success; getString throws JSONException
                                    // if the key is missing, which the branch's catch handles.
                                    if (json.getString("code").equals("0")) {
                                        dianpu_xiangqing_bean daka_shops_bean = GsonControl.getPerson(
                                                json.getString("result"), dianpu_xiangqing_bean.class);

                                        if (daka_shops_bean != null) {
                                            // Fills the header views with the shop's address,
                                            // nickname and image, using R.drawable.moren when the
                                            // image fails to load.
                                            text_address.setText(daka_shops_bean.getAddress());
                                            //设置标题
                                            txt_title.setText(daka_shops_bean.getNickName());
                                            //加载图片
                                            Glide.with(context).load(daka_shops_bean.getImage()).
                                                    error(R.drawable.moren).
                                                    diskCacheStrategy(DiskCacheStrategy.ALL).
                                                    fitCenter()
                                                    .into(imageView);
                                        }

                                    } else {
                                        Log.i(TAG, json.getString("message"));
                                    }

                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }

                            break;
                        case 1:
                            try {
                                if (json != null) {
                                    if (json.getString("code").equals("0")) {

                                        Gson gson = new Gson();
                                        // An anonymous TypeToken subclass keeps the generic
                                        // element type that erasure would otherwise lose, so Gson
                                        // builds dianpu_bean objects.
                                        java.lang.reflect.Type type = new TypeToken<ArrayList<dianpu_bean>>() {
                                        }.getType();
                                        List<dianpu_bean> shopInfos = (List<dianpu_bean>) gson.fromJson(
                                                json.optString("result"), type);
                                        if (shopInfos!=null){
                                            //初始化数据
                                            down_shops_dialog_adapter = new down_shops_dialog_adapter(context,shopInfos,dialog);

                                            listview_ui.setAdapter(down_shops_dialog_adapter);

                                            //创建adapter中Item中控件的点击接口
                                            down_shops_dialog_adapter.setListItemClickListener(new down_shops_dialog_adapter.ListItemClickListener() {
                                                @Override
                                                public void onListItem_latClick(List<String> nu) {
                                                    // Passes the latitude list through to the caller
                                                    // unchanged.
                                                    listener.refreshPriority_latUI(nu);
                                                }

                                                @Override
                                                public void onListItem_longClick(List<String> nu) {
                                                    // Passes the longitude list through to the caller
                                                    // unchanged.
                                                    listener.refreshPriority_longUI(nu);
                                                }

                                                @Override
                                                public void onBu_wjhb_onClick(int pos) {
                                                    // Takes the shop at the tapped position from the
                                                    // adapter; it becomes the target of the grab-packet
                                                    // request.
                                                    dianpu_bean = (dianpu_bean) down_shops_dialog_adapter.getItem(pos);
                                                    //接口 商户id  经度longitude  纬度latitude
                                                    init_Buwjhb();
                                                }
                                            });
                                        }

                                    } else {
                                        Log.i(TAG, json.getString("message"));
                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:

                            try {
                                if (json != null) {

                                    if (json.getString("code").equals("0")) {
                                        Log.i(TAG, "onSucceed: 成功领取旺街红包");
                                        // Parses the reward and activity id needed by the reward
                                        // dialog.
                                        get_wjhb_bean get_wjhb_bean = GsonControl.getPerson(
                                                json.getString("result"),get_wjhb_bean.class);
                                        if (get_wjhb_bean!=null){
                                            //拆红包 弹框
                                            red_wjhb_dialog builder = new red_wjhb_dialog(context,get_wjhb_bean.getReward(),get_wjhb_bean.getActivityId()).builder("0.85");
                                            builder.setCanceledOnTouchOutside(true);
                                            builder.show();
                                        }

                                    } else {
                                        // Unlike cases 0 and 1, which only log, a failure here is
                                        // shown to the user as a toast.
                                        MyToast.show(json.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Failures are only logged; nothing retries and the dialog stays as it was.
            Log.e(TAG, "onFailed: " + exception);

        }
    };


    /**
     * 点击事件监听
     */
    private void init_click() {
        // Tapping the shop header opens the merchant product list for the constructor's shop id,
        // not for a tapped list item.
        init_pa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                intent.putExtra("shopId",shopId);
                context.startActivity(intent);
            }
        });
        //可以监听关闭dialog
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the X goes through the same dismiss listener as every other way
                // of closing.
                dialog.dismiss();
            }
        });
        // Runs whenever the dialog closes, including back press and outside touch if those are
        // enabled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.i("616161", "onDismiss: 监听关闭dialog");
                // Clears the app-wide packet id stored on MyApplication each time the dialog
                // closes.
                app.setShare_ok_wjhb_id(null);
            }
        });
    }

    /**
     * Always sets showTitle; the view is updated only when txt_title exists, otherwise only the
     * flag changes.
     */
    public down_shops_dialog setTitle(String title) {
        showTitle = true;
        if (txt_title != null) {
            txt_title.setVisibility(View.VISIBLE);
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * Throws NullPointerException if called before builder(), because dialog is created there.
     */
    public down_shops_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Same precondition as setCancelable: builder() must have run.
     */
    public down_shops_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Call after builder(); the list may still be empty while the nearby-shop request is in
     * flight.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Appends one item per call; calling twice with the same listener adds two entries.
     */
    public down_shops_dialog addSheetItem( OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    /**
     * Triggers the dismiss listener, which clears the app's stored packet id.
     */
    public void dismiss() {

        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        /**
         * Receives the position and text of a sheet item.
         */
        public void onClick(int which, String str);
    }


    /**
     * Inner, non-static class, so each instance keeps a reference to its enclosing dialog wrapper.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;
        SheetItemSize textSize;

        public SheetItem( OnSheetItemClickListener itemClickListener) {

            this.name = name;
            this.color = color;
            this.textSize = textSize;
            // Only the click listener comes from the caller.
            this.itemClickListener = itemClickListener;
        }

    }

    public enum SheetItemColor {
        /**
         * Each constant carries a hex color string, e.g. Red holds "#FD4A2E".
         */
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"),black("#666666");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Constants are single shared instances, so a new name applies everywhere the constant is
         * used, for the life of the process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    public enum SheetItemSize {
        /**
         * getName returns the stored string as given, e.g. Size20 returns "20".
         */
        Size13("14"), Size20("20");

        private String name;

        private SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * As with SheetItemColor, a change here is global to that constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    // 定义一个可暴露方法接口(先定义好接口再重写)
    public interface PriorityListener {
        // 刷新latitude
        public void refreshPriority_latUI(List<String> nu);
        // 刷新longitude
        public void refreshPriority_longUI(List<String> nu);

    }

}
