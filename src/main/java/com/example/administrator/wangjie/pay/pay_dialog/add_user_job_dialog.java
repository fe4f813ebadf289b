/*
 * Shows a full-width bottom dialog listing job choices loaded from a dictionary service. The
 * caller constructs it with a PriorityListener, then calls builder(), which inflates the layout,
 * sizes the dialog and starts the request; the reply's "result" array is parsed into zidian_bean
 * items and shown in the ListView. Tapping an item stores its name and value in job and value,
 * passes both to the PriorityListener and dismisses. setTitle, setCancelable,
 * setCanceledOnTouchOutside, show and dismiss use views that builder() creates, so they must come
 * after it.
 */
package com.example.administrator.wangjie.pay.pay_dialog;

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
 * 职业形式展示框
 */
public class add_user_job_dialog implements View.OnClickListener {

    private Context context;

    private Dialog dialog;

    /**
     * Replaced on each successful reply; item clicks index into it by position, matching the
     * adapter built from the same list.
     */
    private List<zidian_bean>listView_list=new ArrayList<zidian_bean>();

    private TextView txt_title;

    private ListView listView;

    private LinearLayout lLayout_content;

    /**
     * Created on the first addSheetItem call, so it stays null until then.
     */
    private List<SheetItem> sheetItemList;

    private boolean showTitle = false;

    private Display display;

    /**
     * Each constant carries its colour as a hex string; enum constants are shared, so setName
     * changes the value for every user of that constant.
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
     * Holds its size as a string; setName changes the shared constant just as in SheetItemColor.
     */
    public enum SheetItemSize {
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
     * Stores the listener that the click handler in onClick passes job to.
     */
    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener) {
        this.onAddressCListener_id = onAddressCListener;
    }

    /**
     * Acts only when v is the list view: it then installs a new click listener on it that hands
     * job and value to both address listeners and dismisses the dialog. Both listeners must have
     * been set by then, and job and value hold whatever the last item tap stored, or null before
     * any tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_list) {
            //点击后上传到主页面
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAddressCListener.onClick(job);
                            onAddressCListener_id.onClick_id(value);
                            Log.i("6161", "onItemClick: 61616161"+job+value);
                            dialog.dismiss();
                        }
                    });
            }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String text);
    }

    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemSize textSize;
        SheetItemColor color;

        /**
         * Only the listener comes from the argument; the other three lines assign each field to
         * itself, so name, color and textSize stay null.
         */
        public SheetItem(OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = listener;
        }

    }

    /**
     * Returns this so calls can be chained.
     */
    public add_user_job_dialog addSheetItem(OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    /**
     * Only stores its arguments; no view or dialog exists until builder() runs.
     */
    public add_user_job_dialog(Context context, final PriorityListener listener) {
        this.listener = listener;
        this.context = context;
    }

    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;

    /**
     * 显示的Listener接口
     */
    public interface PriorityListener {
        /**
         * Receives the name and value of the tapped item.
         */
        void refreshPriorityUI(String job,String value);
    }

    public interface OnAddressCListener {
        void onClick(String value);
    }

    public interface OnAddressCListener_id {
        void onClick_id(String value);
    }

    private static final String TAG = "6161";


    /**
     * Set by the constructor and called on each item tap; job and value below stay null until a
     * tap.
     */
    private PriorityListener listener;
    //保存的string值
    private String job = null,value;

    public add_user_job_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_user_job_dialog_layout, null);

        listView = ((ListView) view.findViewById(R.id.dialog_list));

        txt_title = ((TextView) view.findViewById(R.id.txt_title));


        // The dialog is placed at the bottom of the window with the given style.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        //获取屏幕宽高的类
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics); //获取屏幕宽高用

        //设置布局的宽
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the dialog width to the screen width in pixels; on a 1080-pixel-wide screen
        // lp.width becomes 1080.
        lp.width = displayMetrics.widthPixels;

        dialogWindow.setAttributes(lp);
        // Runs last, so listView is already assigned when the reply handler sets its adapter.
        initData();
        return this;
    }

    private Request<String> request;
    private void initData(){
        // POST with network-only cache mode, so the list is fetched fresh each time builder()
        // runs.
        request = NoHttp.createStringRequest("https://dict.example/sunday/mobile/dictionary/getDictionaryByKey", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 不使用缓存

        NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId",""+SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            // The "key" parameter selects which dictionary entry the service returns, and the
            // accountId header comes from the "ACCOUNTID" preference with "" as default.
            request.add("key","oid_job");
            DataUtil.requestDateContrl(map, request);
            // what 一个唯一的数字，用在同一个监听处理多个请求的对比，类似于handler的what
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only an HTTP 200 reply to a non-HEAD request is handled; a body that fails to parse
            // leaves jsonObject null and nothing is shown.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (jsonObject != null) {
                                    // A missing "code" or "message" makes getString throw, and the
                                    // catch only prints it.
                                    if (jsonObject.getString("code").equals("0")) {//成功返回数据
                                        Gson gson = new Gson();
                                        // A TypeToken keeps the element type of the list, which a
                                        // plain class literal would lose to erasure.
                                        Type type = new TypeToken<ArrayList<zidian_bean>>() {}.getType();
                                        List<zidian_bean> infoList = gson.fromJson(jsonObject.optString("result"), type);
                                        // A null list from Gson leaves the ListView without a new
                                        // adapter.
                                        if (infoList != null){
                                            listView_list = new ArrayList<zidian_bean>();
                                            listView_list.addAll(infoList);
                                            add_user_job_dialog_adapter adapter = new add_user_job_dialog_adapter(context,listView_list);
                                            listView.setAdapter(adapter);
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    // position indexes listView_list, the same list the
                                                    // adapter shows, so the tapped row's name and value
                                                    // are read.
                                                    job = listView_list.get(position).getName();
                                                    Log.i(TAG, "job-jjjjjjjj"+job);
                                                    value = listView_list.get(position).getValue();
                                                    Log.i(TAG, "valus-vvvvvv"+value);
                                                    // The constructor's listener must not be null, since
                                                    // it is called here without a check.
                                                    listener.refreshPriorityUI(job,value);
                                                    dialog.dismiss();
                                                }
                                            });

                                        }
                                    }else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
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
            // Failures are only logged; the ListView gets no adapter and the dialog can still be
            // shown.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * 设置标题
     */
    public add_user_job_dialog setTitle(String title) {
        // txt_title is assigned in builder(), so this must follow it.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public add_user_job_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 点击对话框外部是否取消
     */
    public add_user_job_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    /**
     * Returns a number from 0 to 999999 as a decimal string without zero padding.
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    /**
     * 显示对话框
     */
    public void show() {
        // dialog is created in builder(), so calling this first throws NullPointerException.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
