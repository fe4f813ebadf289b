/*
 * Builds a bottom-anchored dialog that holds a pull-to-refresh shop list, loaded through an MVC
 * helper, and passes the list's item events back to the caller. The constructor stores the city,
 * buffer and coordinate values and reads the display. builder() must run next, because it creates
 * the Dialog and the list wiring that show(), dismiss() and the setters depend on. Tapping a row's
 * red-packet action stores that row's shop and sends a signed request. httpListener handles the
 * reply: it either opens a red_wjhb_dialog with the returned reward or toasts the server message.
 * Dismissing the dialog by any route clears the application's stored share id.
 */
package com.example.administrator.wangjie.quwangjie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.adapter.left_shops_dialog_adapter;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.get_wjhb_bean;
import com.example.administrator.wangjie.quwangjie.data.left_shops_dialog_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class left_shops_dialog {
    private Context context;
    private PriorityListener listener;
    private Dialog dialog;
    private TextView txt_title;
    private ImageView imageView;
    private LinearLayout lLayout_content;
    private RelativeLayout dismiss;
    private List<SheetItem> sheetItemList;
    private Display display;
    private String image,name,address;
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    private left_shops_dialog_adapter adapter;
    private left_shops_dialog_data source;
    private TextView text_address;
    private boolean showTitle = false;
    private String job = null;
    /**
     * latitude and longitude are sent with the red-packet request; the centre values and both
     * buffers are handed only to the list data source.
     */
    private double latitude,longitude,centreLatitude,centreLongitude,buffer1,buffer2 ;
    private String value,cityid;
    private PullToRefreshListView pflActivityList;
    /**
     * Shared between the adapter callbacks and init_Buwjhb: each click overwrites it with the
     * tapped row, so the request always uses the most recently tapped shop.
     */
    private dianpu_bean dianpu_bean;
    private MVCHelper<List<dianpu_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static final String TAG = "6161";
    private Request<String> request;

    private MyApplication app;
    /**
     * Replies are told apart by the what code passed to CallServer; init_Buwjhb uses 0. Only
     * responses with status 200 that are not HEAD requests get parsed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    // If the body is not valid JSON, jsonObject stays null and the cases below end
                    // in their catch blocks, so nothing is shown.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        //领取旺街红包
                        case 0:
                            try {
                                // A code of "0" means success; the "result" string is then mapped
                                // to get_wjhb_bean, whose reward and activity id feed the
                                // follow-up dialog.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 成功领取旺街红包");
                                    get_wjhb_bean person = GsonControl.getPerson(jsonObject.getString("result"), get_wjhb_bean.class);
                                    if (person != null) {
                                        red_wjhb_dialog red_wjhb_dialog = new red_wjhb_dialog(context, person.getReward(), person.getActivityId()).builder("0.85");
                                        red_wjhb_dialog.setCanceledOnTouchOutside(true);
                                        red_wjhb_dialog.show();
                                    }
                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                                break;
                        // For what 1 only failures surface, as a toast of the server message;
                        // success shows nothing.
                        case 1:
                            try {
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    break;


            }
            }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
    /**
     * Each method is called from the matching adapter callback in initView, which passes the
     * adapter's list through without changing it.
     */
    public interface PriorityListener {

        void refreshPriorityUI(HashSet<String> list);
        void refreshPriority_kmUI(List<String> list);
        void refreshPriority_moneyUI(List<String> list);
        void refreshPriority_latUI(List<String> list);
        void refreshPriority_longUI(List<String> list);


    }
    /**
     * In this parameter list longitude comes before latitude, so callers must pass them in that
     * order. The display read here later sets the sheet's minimum width.
     */
    public left_shops_dialog(Context context,String cityid,double buffer1,double buffer2,double centreLatitude,double centreLongitude,double longitude,double latitude, PriorityListener listener) {
        this.centreLatitude=centreLatitude;
        this.centreLongitude=centreLongitude;
        this.buffer1=buffer1;
        this.buffer2=buffer2;
        this.cityid=cityid;
        this.latitude=latitude;
        this.longitude=longitude;
        this.context = context;
        this.listener=listener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns this so calls can be chained. It has to be called before show(), dismiss(),
     * setCancelable() or setCanceledOnTouchOutside(), because those use the dialog created here.
     */
    public left_shops_dialog builder() {
        // 获取Dialog布局
        final View view = LayoutInflater.from(context).inflate(
                R.layout.left_shops_dialog, null);

        // Stretches the sheet to the full display width so it spans the bottom edge.
        view.setMinimumWidth(display.getWidth());
        pflActivityList = (PullToRefreshListView) view.findViewById(R.id.pfl_near_ui);

        dismiss = (RelativeLayout) view.findViewById(R.id.dismiss);
        // The application object is kept so the dismiss listener can reset the share id.
        app = (MyApplication) context.getApplicationContext();
// 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);


        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs however the dialog closes (the dismiss area, dismiss(), or an outside touch when
        // that is enabled), so the share id is always reset on close.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {

                Log.i("616161", "onDismiss: 监听关闭dialog");
                app.setShare_ok_wjhb_id(null);

            }
        });


        // Runs after the Dialog exists, because the adapter is given the dialog instance.
        initView();
        return this;
    }

    private void initView() {
        // The load view factory is set statically on MVCHelper, so the empty-view type applies to
        // helpers created afterwards, including the one below.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // 初始化UI框架
        if (pflActivityList != null) {


            mvcHelper = new MVCPullrefshHelper<List<dianpu_bean>>(pflActivityList);
            // 设置数据源
            source = new left_shops_dialog_data(context,cityid,buffer1,buffer2,centreLongitude,centreLatitude);
            mvcHelper.setDataSource(source);
            // 设置适配器
            adapter = new left_shops_dialog_adapter(context,dialog);

            mvcHelper.setAdapter(adapter);

            // 刷新
            mvcHelper.refresh();
            adapter.setListItemClickListener(new left_shops_dialog_adapter.ListItemClickListener() {
                @Override
                public void onListItem_moneyClick(List<String> list) {
                    listener.refreshPriority_moneyUI(list);
                }

                @Override
                public void onListItem_kmClick(List<String> list) {
                    listener.refreshPriority_kmUI(list);
                }

                @Override
                public void onListItemClick(HashSet<String> list) {
                listener.refreshPriorityUI(list);

                }

                @Override
                public void onListItem_latClick(List<String> list) {
                    listener.refreshPriority_latUI(list);
                }

                @Override
                public void onListItem_longClick(List<String> list) {
                    listener.refreshPriority_longUI(list);
                }

                @Override
                public void onBu_wjhb_onClick(int pos) {

                    // The adapter item is cast to dianpu_bean and kept in the field, because
                    // init_Buwjhb reads the shop id from there.
                    dianpu_bean = (dianpu_bean) adapter.getItem(pos);
                    init_Buwjhb();

                }

                @Override
                public void onNavigationonClick(int pos) {
                    dianpu_bean = (dianpu_bean) adapter.getItem(pos);
                        // The shop's coordinates are stored as strings; parseDouble throws on a
                        // null or non-numeric value.
                        double lati = Double.parseDouble(dianpu_bean.getLatitude());
                        double log = Double.parseDouble(dianpu_bean.getLongitude());
                        init_nacigation(lati,log);
                }
            });
        }

    }
    /**
     * Produces the request nonce as the decimal string of an int from 0 to 999999, without zero
     * padding; for example, 4271 becomes "4271".
     */
    public String random(){
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 补红包
     */
    private void init_Buwjhb() {
        // A POST request that always goes to the network and never reads the cache.
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/packet/grabRedPacket", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            // shopId, longitude and latitude go straight onto the request; they are not part of
            // the params map that gets signed.
            request.add("shopId", dianpu_bean.getId());
            request.add("longitude", longitude);
            request.add("latitude", latitude);


            // The signature covers only the map, which holds just the nonce at this point. The
            // sign is then added to the same map, and DataUtil receives both the map and the
            // request.
            String nonce = random();
            params.put("nonce", nonce);
            String sign = MD5signeasy.Sort(params);
            params.put("sign", sign);
            DataUtil.requestDateContrl(params, request);
            //添加到请求队列
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);

        }

    }

    private void init_nacigation(double lati, double log) {

    }

    /**
     * txt_title is never assigned in this class, so only the flag is recorded until the field is set.
     */
    public left_shops_dialog setTitle(String title) {
        showTitle = true;
        if (txt_title != null) {
            txt_title.setVisibility(View.VISIBLE);
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * Needs builder() to have run, since the dialog field is assigned there.
     */
    public left_shops_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public left_shops_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        Log.i("616161", "setCanceledOnTouchOutside: 关闭dialog11111");
        return this;
    }

    public void show() {
        dialog.show();
    }
    public void dismiss(){
        Log.i("616161", "setCanceledOnTouchOutside: 关闭dialog22222");
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String shop_id);
    }

    public class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize textSize;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Each constant carries a color string that getName returns. setName changes it for every user
     * of that constant, because enum constants are shared single instances.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The string a constant carries can differ from its name: Size13 returns "14" from getName.
     */
    public enum SheetItemSize {
        Size13("14"),
        Size20("20");

        private String name;

        private SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
