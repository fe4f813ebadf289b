/*
 * Fetches a dictionary list from the server and shows it as a bottom-anchored, full-width list
 * dialog; a tapped row reports its name and value through PriorityListener. builder() inflates the
 * layout, sizes the window and calls initData(), which posts a request tagged what 0. httpListener
 * later parses the reply, fills listView_list, and only then installs the adapter and the row
 * handler. Rows therefore appear asynchronously, and show() may run before they arrive. setTitle
 * and the other setters need builder() first, since they dereference fields it sets.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.adapter.add_user_job_dialog_adapter;
import com.example.administrator.wangjie.pay.bean.zidian_bean;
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
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器获取字典数据，以列表dialog的形式供选择
 */
public class for_indent_dialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private ListView listView;
    private LinearLayout lLayout_content;
    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    /**
     * Replaced as a whole on each successful reply. The row handler reads it by position, so
     * positions line up with the adapter built from the same list.
     */
    private List<zidian_bean> listView_list = new ArrayList<>();
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    private Display display;
    private static final String TAG = "6161";
    private Request<String> request;
    private String job = null;
    private String value;
    /**
     * Called on each row tap without a null check, so it must be non-null before any reply
     * arrives.
     */
    private PriorityListener listener;

    // 接口
    public interface PriorityListener {
        /**
         * id receives the tapped entry's name and number its value string, not a position.
         */
        public void refreshPriorityUI(String id, String number);
    }

    /**
     * Only stores its arguments; no request is sent until builder() runs.
     */
    public for_indent_dialog(Context context,PriorityListener listener) {
        this.context = context;
        this.listener = listener;//此参数由此类的调用者添加
    }

    public for_indent_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.add_user_job_dialog_layout, null);
        listView = (ListView) view.findViewById(R.id.dialog_list);
        txt_title = (TextView) view.findViewById(R.id.txt_title);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);

        // httpListener is an instance field set at construction, so it already exists when
        // initData queues the request here.
        initData();
        return this;
    }

    /**
     * Sends one POST that skips the cache. Its reply is handled only by httpListener's case 0.
     */
    private void initData() {
        // 创建网络请求对象
        request = NoHttp.createStringRequest("https://app.example/sunday/mobile/dictionary/getDictionaryByKey",RequestMethod.POST);
        // 设置缓存模式：仅请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 请求队列，初始化
        NoHttp.newRequestQueue();
        HashMap<String, String> demoMap = new HashMap<>();
        // 添加一个请求
        if (request != null) {
            // The accountId header comes from the preference "WJYID", with an empty string when it
            // is unset.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "WJYID", ""));
            request.add("key", "expressApply_reason");
            // Passes the still-empty map together with the request to DataUtil.requestDateContrl
            // before queuing.
            DataUtil.requestDateContrl(demoMap, request);
            // The what value 0 must match the case in httpListener, or the reply is parsed but
            // never shown.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }
    /**
     * Needs builder() first, since txt_title is found there.
     */
    public for_indent_dialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public for_indent_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public for_indent_dialog setCanceledOnTouchOutside(
            boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Uses a new Random each call and returns an integer from 0 to 999999 as an unpadded decimal
     * string; 7 comes back as "7".
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Runs when the dictionary request completes. Only status 200 replies to non-HEAD requests
     * with what 0 are processed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {    // 判断响应码是否是200。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // A body that is not a JSON object leaves object null, and nothing below
                        // runs.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Code "0" means success. A missing "code" throws JSONException,
                                // which is caught and logged, so the list stays empty.
                                if (object != null && object.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<zidian_bean>>() {
                                    }.getType();
                                    // When "result" yields no list, the null check leaves the
                                    // dialog without an adapter.
                                    List<zidian_bean> assetlist = gson.fromJson(object.optString("result"), type);
                                    if (assetlist != null) {
                                        listView_list = new ArrayList<>();
                                        listView_list.addAll(assetlist);

                                        // A new adapter and row listener are built for each
                                        // successful reply, so a later reply replaces both.
                                        add_user_job_dialog_adapter adapterer = new add_user_job_dialog_adapter(context, listView_list);
                                        listView.setAdapter(adapterer);
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // A tapped entry whose name is N and value is V
                                                // produces refreshPriorityUI(N, V).
                                                job = listView_list.get(position).getName();
                                                Log.i(TAG, "job-jjjjjjjj"+job);
                                                value = listView_list.get(position).getValue();
                                                Log.i(TAG, "valus-vvvvvv"+value);
                                                listener.refreshPriorityUI(job,value);//调用此方法更新ui
                                                // Dismissal follows the callback, so the caller
                                                // updates its UI before the sheet closes.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                } else if (object != null) {
                                    // Any other code shows the server's message; a missing
                                    // "message" throws and is caught below.
                                    MyToast.show(object.getString("message"));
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
            // Network failures are only logged. The list stays empty, and the dialog can still be
            // closed by the user.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * A click on the dialog_list view only installs an inner listener; both address listeners must
     * be set before that inner listener fires.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_list) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressCListener.onClick(job);
                    onAddressCListener_id.onClick_id(value);
                    Log.i(TAG, "onItemClick: 61616161" + job + value);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 设置item列表监听器
     *
     * @param onAddressCListener
     */
    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        this.onAddressCListener_id = onAddressCListener_id;
    }

    /**
     * 添加item监听器
     *
     * @param listener
     */
    public for_indent_dialog addSheetItem(OnSheetItemClickListener listener) {
        // Created on first use. Each call appends one item, duplicates included, and returns this.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * item监听器接口
     */
    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    /**
     * item监听器接口
     */
    public interface OnAddressCListener {
        void onClick(String job);
    }

    public interface OnAddressCListener_id {
        void onClick_id(String value);
    }

    /**
     * item项类型
     */
    public enum SheetItemColor {
        /**
         * Each constant holds a color string returned by getName.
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
         * Changes the value of a shared enum constant for the whole process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * item项字体大小
     */
    public enum SheetItemSize {
        /**
         * The stored text is returned as it stands, so Size13 yields "14".
         */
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
     * Sheet item
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemSize textSize;
        SheetItemColor color;

        /**
         * Wraps the listener given to addSheetItem.
         */
        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

}
