/*
 * Builds a list dialog anchored to the bottom-left of the screen and fills it with shops from
 * signed POST requests. Every reply arrives in one shared listener and is routed by its request
 * code: 0, 1 or 2. builder() inflates the layout, sets up the window and sends request 1 with the
 * stored coordinates. If that reply has no shops and the application holds checked shop IDs,
 * request 2 is sent with those IDs; otherwise the reply's shops go straight into an adapter.
 * Replies 0 and 2 install adapters whose item callbacks pass the checked shop IDs on to the
 * PriorityListener. builder() must run before the setters, show() or dismiss().
 */
package com.example.administrator.wangjie.quwangjie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.adapter.daka_list_check_adapter;
import com.example.administrator.wangjie.quwangjie.adapter.daka_list_dialog_adapter;
import com.example.administrator.wangjie.quwangjie.adapter.daka_list_dialog_new_adapter;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.daka_two_bean;
import com.example.administrator.wangjie.quwangjie.bean.daka_two_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.dakadianpu_bean;
import com.example.administrator.wangjie.quwangjie.bean.shops_check_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one dialog instance plus its views, coordinates and listeners. The views are null until
 * builder() assigns them.
 */
public class daka_list_dialog {
    /**
     * Tag used by every Log call in this class.
     */
    private static final String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_title2;
    private ListView listView;
    private LinearLayout lLayout_content;
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    private Display display;
    private Request<String> request;
    private String cityid;
    /**
     * buffer2 is sent as the longitude parameter and buffer1 as the latitude in every request, so
     * the constructor takes longitude before latitude.
     */
    private double buffer2;
    private double buffer1;
    /**
     * Rows shown by the adapter that reply 0 installs; that reply replaces this list before the
     * adapter is built.
     */
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    private RelativeLayout data_if;
    private MyApplication app;
    private String shopsid;
    private List<String> shopsid_list;
    private daka_shops_bean daka_shops_bean;
    private PriorityListener listener;
    private String value;
    private String job = null;
    private List<daka_shops_bean> listView_list_new =new ArrayList<>();
    private List<String> new_appgetid = new ArrayList<>();
    /**
     * Only stores the arguments and reads the default display, whose width builder() uses. No
     * views or dialog exist until builder() runs.
     */
    public daka_list_dialog(Context context,String cityid, double buffer2, double buffer1,List<daka_two_shops_bean> home_categories_shop,PriorityListener listener) {
        this.buffer1 = buffer1;
        this.buffer2 = buffer2;
        this.cityid = cityid;
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public daka_list_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.add_user_job_dialog_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());


        listView = (ListView) view.findViewById(R.id.dialog_list);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title2 = (TextView) view.findViewById(R.id.txt_title2);
        data_if = (RelativeLayout) view.findViewById(R.id.data_if);
        // Cached so the reply handlers can read the checked-shop lists kept on the application
        // object.
        app = ((MyApplication) context.getApplicationContext());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // LEFT | BOTTOM gravity with x and y set to 0 pins the window to the bottom-left corner
        // with no offset.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Starts request 1 while building, so the list can still be empty when show() is first
        // called; the adapter is set later, when the reply reaches httpListener.
        initData_new();

        return this;
    }

    /**
     * Requests the current shop list for the stored coordinates under request code 1. The account
     * ID header is read from shared preferences, and "" is used when none is stored.
     */
    private void initData_new() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/packet/dingdian/getCurrent", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
            request.add("longitude", buffer2 + "");
            request.add("latitude", buffer1 + "");
            // MD5signeasy.Sort receives only this map, which holds just the nonce at that point.
            // The longitude and latitude go onto the request directly and are not passed to it.
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // Code 1 is the value httpListener switches on to pick its handling branch.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }
    /**
     * Same signed request shape as initData_new, but it also sends the city ID and uses request
     * code 0. That code selects the branch that merges its reply with the checked shops.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/packet/dingdian/getShops", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
            request.add("cityId", cityid);
            request.add("longitude", buffer2 + "");
            request.add("latitude", buffer1 + "");
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }

    /**
     * Sends the checked shop IDs kept on the application object under request code 2. It is
     * started from the code 1 branch, and only when that reply had no shops and the stored ID list
     * is non-empty.
     */
    private void initData_check() {
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/shop/beforeDepart", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<String, String>();
        // Kept separate from params because its value is a list, not a string. It goes through
        // requestDateContrl_list, while the signature is built only from params.
        Map<String, Object> params_list = new HashMap<String, Object>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
            params_list.put("shopIds", app.getDaka_check_list_id());
            request.add("longitude", buffer2 + "");
            request.add("latitude", buffer1 + "");
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            DataUtil.requestDateContrl_list(params_list, request);
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }


    /**
     * 设置标题
     */
    public daka_list_dialog setTitle(String title) {
        // txt_title is assigned in builder(), so calling this before builder() throws a
        // NullPointerException.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }



    /**
     * 设置标题
     */
    public daka_list_dialog setTitle2(String title) {
        // Second title line; like setTitle, it depends on builder() having found txt_title2.
        showTitle = true;
        txt_title2.setVisibility(View.VISIBLE);
        txt_title2.setText(title);
        return this;
    }

    public daka_list_dialog setCancelable(boolean cancel) {
        // Delegates to the Dialog created in builder(), so builder() must come first.
        dialog.setCancelable(cancel);
        return this;
    }

    public daka_list_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * Each constant carries a color string in name. setName changes that constant for every user
     * in the process, since enum constants are single shared instances.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"),black("#666666");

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
     * Each constant carries a size as a string. As with SheetItemColor, setName mutates the shared
     * constant.
     */
    public enum SheetItemSize{
        Size13("14"), Size20("20");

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
    /**
     * Returns the decimal text of a value from 0 to 999999 with no zero padding. For example,
     * nextInt returning 42 gives "42", so the nonce is one to six digits long.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }


    /**
     * Non-static inner class, so each item keeps a reference to its enclosing daka_list_dialog.
     */
    public class SheetItem {
        // 设置条目名称
        String name;
        // 设置条目字体颜色
        SheetItemColor color;
        // 设置条目字体大小
        SheetItemSize textSize;

        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize=textSize;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Created once with the instance and shared by all three requests. The what argument (0, 1 or
     * 2) is the code passed to CallServer and picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 replies to non-HEAD requests are handled. Any other status is dropped
            // without a message.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject code = null;
                // A body that is not JSON leaves code null. Each branch checks for null, so such a
                // reply only prints the stack trace.
                try {
                    code = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (code != null) {
                                if (code.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass captures the generic
                                    // ArrayList<daka_shops_bean> type, which Gson needs to build
                                    // typed list elements.
                                    Type tableType = (new TypeToken<ArrayList<daka_shops_bean>>() {
                                    }).getType();
                                    // The result object is read twice: as a JSONObject to pull out
                                    // the "shops" array for Gson, and whole through GsonControl
                                    // into dakadianpu_bean, which the adapter receives.
                                    JSONObject shop = new JSONObject(code.optString("result"));
                                    dakadianpu_bean resultinfo = GsonControl.getPerson(code.getString("result"), dakadianpu_bean.class);
                                    List<daka_shops_bean> child = (List<daka_shops_bean>) gson.fromJson(shop.optString("shops"), tableType);
                                    // No shops in the reply. The empty-state view is shown only
                                    // when no shops are checked; otherwise the checked shops alone
                                    // fill the list in "external" mode.
                                    if (child.isEmpty()){
                                        Log.i(TAG, "onSucceed: 进入到没有打卡店铺1111111111");
                                        if (app.getDaka_check_list() == null || app.getDaka_check_list().isEmpty()){
                                            data_if.setVisibility(View.VISIBLE);
                                        }else {
                                            Log.i(TAG, "onSucceed: 进入到没有打卡店铺"+app.getDaka_check());
                                            listView_list = app.getDaka_check_list();
                                            daka_list_dialog_adapter daka_list_dialog_adapter = new daka_list_dialog_adapter(context, listView_list,resultinfo,dialog,"external");
                                            listView.setAdapter(daka_list_dialog_adapter);
                                            daka_list_dialog_adapter.setListItemClickListener(new daka_list_dialog_adapter.ListItemClickListener() {
                                                @Override
                                                public void onListItemClick(HashSet<String> checkedShopIds) {
                                                    //点击了dialog的事件
                                                    Log.i(TAG, "onListItemClick: 最终的店铺ID"+checkedShopIds);
                                                    // Each callback passes the adapter's IDs to the
                                                    // PriorityListener unchanged; only the first one
                                                    // passes a HashSet, the other four pass a List.
                                                    listener.refreshPriorityUI(checkedShopIds);
                                                }

                                                @Override
                                                public void onListItem_kmClick(List<String> checkedShopIds) {
                                                    listener.refreshPriority_kmUI(checkedShopIds);
                                                }

                                                @Override
                                                public void onListItem_moneyClick(List<String> checkedShopIds) {
                                                    listener.refreshPriority_moneyUI(checkedShopIds);
                                                }

                                                @Override
                                                public void onListItem_latClick(List<String> checkedShopIds) {
                                                    listener.refreshPriority_latUI(checkedShopIds);
                                                }

                                                @Override
                                                public void onListItem_longClick(List<String> checkedShopIds) {
                                                    listener.refreshPriority_longUI(checkedShopIds);
                                                }


                                            });
                                        }
                                    }else if (!child.isEmpty()){
                                        // The empty-state view depends on the GsonControl parse of
                                        // the same result, not on child. It is shown when that
                                        // parse has no shops, even though child is non-empty here.
                                        if (!resultinfo.getShops().isEmpty()){
                                            data_if.setVisibility(View.GONE);
                                            Log.i(TAG, "onSucceed: 打卡店铺不为空的");
                                        }else {
                                            Log.i(TAG, "onSucceed: 打卡店铺为空");
                                            data_if.setVisibility(View.VISIBLE);
                                        }
                                        // A fresh list on every reply, so rows from an earlier
                                        // reply are not carried over.
                                        listView_list = new ArrayList<>();
                                        listView_list.addAll(child);
                                        if (app.getDaka_check_list() == null || app.getDaka_check_list().isEmpty()){

                                        }else {
                                            Log.i(TAG, "onSucceed: "+app.getDaka_check_list().size());
                                            // 已勾选的店铺去重后放到列表最前面
                                            listView_list.removeAll(app.getDaka_check_list());
                                            listView_list.addAll(0,app.getDaka_check_list());

                                            Log.i(TAG, "onSucceed: 进入到删除勾选重复的并第一位"+listView_list.size());
                                        }
                                        daka_list_dialog_adapter daka_list_dialog_adapter = new daka_list_dialog_adapter(context, listView_list,resultinfo,dialog,"interior");
                                        listView.setAdapter(daka_list_dialog_adapter);

                                        // 条目点击事件监听
                                        daka_list_dialog_adapter.setListItemClickListener(new daka_list_dialog_adapter.ListItemClickListener() {
                                            @Override
                                            public void onListItemClick(HashSet<String> checkedShopIds) {
                                                Log.i(TAG, "onListItemClick: 最终的店铺ID"+checkedShopIds);
                                                //点击了dialog的事件
                                                listener.refreshPriorityUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_kmClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_kmUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_moneyClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_moneyUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_latClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_latUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_longClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_longUI(checkedShopIds);
                                            }
                                        });


                                    }


                                } else {
                                    // A non-"0" code shows the server's message. getString throws
                                    // JSONException if "message" is missing, and the catch below
                                    // handles it.
                                    MyToast.show(code.getString("message"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (code != null) {
                                if (code.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type tableType = (new TypeToken<ArrayList<daka_two_shops_bean>>() {}).getType();
                                    JSONObject shop = new JSONObject(code.optString("result"));
                                    daka_two_bean resultinfo = GsonControl.getPerson(code.getString("result"), daka_two_bean.class);
                                    // Uses a different row type, daka_two_shops_bean, from branch
                                    // 0, because this reply comes from the current-shop request.
                                    List<daka_two_shops_bean> child = (List<daka_two_shops_bean>) gson.fromJson(shop.optString("shops"), tableType);

                                    // No current shops. With no stored checked IDs nothing changes
                                    // and the list keeps its previous adapter; otherwise request 2
                                    // is sent for those IDs.
                                    if (child == null || child.isEmpty()){
                                        if (app.getDaka_check_list_id() ==null || app.getDaka_check_list_id().isEmpty()){

                                        }else {
                                            initData_check();
                                        }
                                    }else {
                                        // This adapter gets the reply rows and the dialog but no
                                        // click listener, so these rows send nothing to the
                                        // PriorityListener from here.
                                        daka_list_dialog_new_adapter sd = new daka_list_dialog_new_adapter(context,child,dialog);
                                        listView.setAdapter(sd);
                                    }

                                } else {
                                    MyToast.show(code.getString("message"));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (code != null) {
                                if (code.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type tableType = (new TypeToken<ArrayList<shops_check_bean>>() {}).getType();
                                    // In this reply "result" is itself the array, so it is passed
                                    // to Gson directly without reading a nested "shops" key.
                                    List<shops_check_bean> child = (List<shops_check_bean>) gson.fromJson(code.optString("result"), tableType);
                                    // A null or empty check result shows the empty-state view
                                    // instead of an adapter.
                                    if (child != null && !child.isEmpty()) {
                                        daka_list_check_adapter daka_list_check_adapter = new daka_list_check_adapter(context, child);
                                        listView.setAdapter(daka_list_check_adapter);
                                        // 条目点击事件监听
                                        daka_list_check_adapter.setListItemClickListener(new daka_list_check_adapter.ListItemClickListener() {

                                            @Override
                                            public void onListItemClick(HashSet<String> checkedShopIds) {
                                                Log.i(TAG, "onListItemClick: 点击了dialog的事件");
                                                //点击了dialog的事件
                                                listener.refreshPriorityUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_kmClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_kmUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_moneyClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_moneyUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_latClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_latUI(checkedShopIds);
                                            }

                                            @Override
                                            public void onListItem_longClick(List<String> checkedShopIds) {
                                                listener.refreshPriority_longUI(checkedShopIds);
                                            }
                                        });
                                    } else {
                                        data_if.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // Server-side failure codes surface only as a toast; the list
                                    // keeps whatever adapter it had before.
                                    MyToast.show(code.getString("message"));
                                }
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
        	// Failures are only logged. No adapter or empty-state view is set, so the dialog keeps
        	// its earlier contents.
        	Log.e(TAG, "onFailed: "+exception);
        }
    };

    public void show() {

        // Safe to call before any reply arrives; rows appear once httpListener sets an adapter on
        // the already inflated listView.
        dialog.show();
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        // Stores the callback and replaces any earlier one.
        this.onAddressCListener = onAddressCListener;
    }
    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        // Stores the ID callback and replaces any earlier one.
        this.onAddressCListener_id = onAddressCListener_id;
    }

    public interface OnAddressCListener {
        void onClick(String address);
    }
    public interface OnAddressCListener_id {
        void onClick_id(String id);
    }


    // 接口，获取内部点击的值给外部点击的操作
    public interface PriorityListener {
        public void refreshPriorityUI(HashSet<String> checkedShopIds) ;
        public void refreshPriority_kmUI(List<String>  checkedShopIds) ;
        public void refreshPriority_moneyUI(List<String>  checkedShopIds) ;
        public void refreshPriority_latUI(List<String>  checkedShopIds) ;
        public void refreshPriority_longUI(List<String>  checkedShopIds) ;
    }

    /**
     * 添加选项
     */
    public daka_list_dialog addSheetItem(OnSheetItemClickListener itemClickListener) {
        // The list is created on the first call. Later calls append, duplicates included, and
        // return this so calls can be chained after builder().
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(itemClickListener));
        return this;
    }

    public void dismiss() {
        // Delegates to the Dialog built in builder(), so builder() must have run first.
        dialog.dismiss();
    }

    /**
     * Callback type stored in each SheetItem added through addSheetItem.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which,String name);
    }

}
