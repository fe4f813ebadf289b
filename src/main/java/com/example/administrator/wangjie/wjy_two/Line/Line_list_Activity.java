/*
 * Lists saved start points or end points, chosen by the type_line extra "1" or "2", in a
 * pull-to-refresh list. MVCHelper drives that list through Line_list_data and Line_list_adapter.
 * Tapping an item returns its detail and id to the caller with result code 200. The no_button
 * returns "不设置" with id "0" under code 300. Creating or editing a point opens add_LineActivity,
 * and the list is reloaded in onResume so changes appear on return. Deleting asks for
 * confirmation, POSTs the id, and refreshes the list only when the server's code is "0".
 */
package com.example.administrator.wangjie.wjy_two.Line;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter.Line_list_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.setbase_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.Line_list_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.set_OrderLineActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Line_list_Activity extends BaseWjActivity {

    private final static String TAG = "6161";

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;

    @BindView(R.id.wjy_bar_admin)
    ImageView wjy_bar_admin;

    @BindView(R.id.pfl_listview)
    PullToRefreshListView pfl_red_ui;
    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.add_location_text)
    Button add_location_text;

    @BindView(R.id.no_button)
    Button no_button;

    private String lat;
    private String lng;
    /**
     * type_line chooses the title texts and is passed to the data source and the editor.
     * type_Intent chooses which list-item result branch runs.
     */
    private String type_line;
    private String type_Intent;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<setbase_bean>> mvcHelper = null;
    private Line_list_data wjy_sitelist_data;
    private Line_list_adapter wjy_sitelist_adapter;
    /**
     * Holds the most recently tapped item. The delete dialog's confirm button reads this field
     * when pressed, not when the dialog opens.
     */
    private setbase_bean bean;

    /**
     * Display mode handed to the adapter. It alternates between 1 and 2 each time the admin icon
     * is clicked.
     */
    private int flag = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_list_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The extras are read before initView, which switches on them. type_line must be present,
        // because a switch on a null String throws NullPointerException.
        Intent intent = getIntent();
        type_line = intent.getStringExtra("type_line");
        type_Intent = intent.getStringExtra("type_Intent");
        initView();
    }

    private void initView() {
        wjy_bar_admin.setVisibility(View.VISIBLE);
        wjy_kd_tab.setVisibility(View.VISIBLE);
        // Any value other than "1" or "2" leaves the layout's own texts in place.
        switch (type_line) {
            case "1":
                wjy_bar_title.setText("设置起点");
                text1.setText("常用起点");
                add_location_text.setText("新建起点");
                break;
            case "2":
                wjy_bar_title.setText("设置终点");
                text1.setText("常用终点");
                add_location_text.setText("新建终点");
                break;
        }

        myLoadViewFactory.setShowEmptyType(6);
        // The load-view factory is registered through a static call before the helper below is
        // created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // Without the list view nothing further is set up and mvcHelper stays null. onResume
        // checks for that.
        if (pfl_red_ui == null) return;
        mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);

        // The data source receives type_line so it loads the matching kind of point. refresh()
        // below starts the first load.
        wjy_sitelist_data = new Line_list_data(this,type_line);
        mvcHelper.setDataSource(wjy_sitelist_data);
        wjy_sitelist_adapter = new Line_list_adapter(this,flag);
        mvcHelper.setAdapter(wjy_sitelist_adapter);
        mvcHelper.refresh();
        wjy_sitelist_adapter.setListItemClickListener(new Line_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Both known type_Intent values return name and id with code 200 and close the
                // screen. Any other value leaves the screen open, and a null type_Intent throws on
                // this switch.
                bean = (setbase_bean) wjy_sitelist_adapter.getItem(position);
                switch (type_Intent) {
                    case "set_OrderLine"://发单子
                        Intent intent = new Intent(Line_list_Activity.this, set_OrderLineActivity.class);
                        intent.putExtra("name", bean.getDetail());
                        intent.putExtra("id", bean.getId());
                        setResult(200, intent);
                        finish();
                        break;
                    case "Order_reminder_Settings"://订单提醒设置
                        Intent intent2 = new Intent(Line_list_Activity.this, Order_reminder_Settings_Activity.class);
                        intent2.putExtra("name", bean.getDetail());
                        intent2.putExtra("id", bean.getId());
                        setResult(200, intent2);
                        finish();
                        break;
                }
            }

            @Override
            public void onEditItemClick(int position) {
                bean = (setbase_bean) wjy_sitelist_adapter.getItem(position);
                // Editing passes the point's real id. Creating a new point, in onClick, passes "0"
                // instead.
                Intent intent = new Intent(Line_list_Activity.this, add_LineActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type_line", type_line);
                startActivity(intent);
            }

            @Override
            public void onDeleteItemClick(int position) {
                bean = (setbase_bean) wjy_sitelist_adapter.getItem(position);
                final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(Line_list_Activity.this).builder("0.85");
                wjy_state_dialogtwo.setTitle("提示");
                wjy_state_dialogtwo.setContext("确定删除当前点吗？");
                wjy_state_dialogtwo.setCancelable(true);
                wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wjy_state_dialogtwo.dismiss();
                    }
                });
                wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the request is sent. The request uses whatever
                        // the bean field holds at this moment.
                        wjy_state_dialogtwo.dismiss();
                        initData_delete(bean);
                    }
                });
                wjy_state_dialogtwo.show();
            }
        });
    }

    private Request<String> request;

    //删除一个点
    private void initData_delete(setbase_bean bean) {
        // Builds a POST carrying the point id as a parameter, with token and loginId from
        // SharedPreferences as headers. A missing value gives an empty header through the
        // empty-string default. The what value 1 routes the reply to the delete branch of
        // httpListener.
        request = NoHttp.createStringRequest(
                "https://api.example/br/courier/receivePath/deleteSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("id", bean.getId());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    /**
     * Handles replies only when the HTTP status is 200 and the method is not HEAD. If the body is
     * not JSON, object stays null and the delete branch exits without a message. A missing "code"
     * or "message" key throws JSONException, which is caught and printed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                } else {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1://删除
                            try {
                                if (object == null) {
                                    break;
                                }
                                // "0" means success: a toast is shown and the list reloads. Any
                                // other code shows the server's message and the list is left
                                // unchanged.
                                if (!object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                } else {
                                    MyToast.show("删除成功");
                                    mvcHelper.refresh();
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
            // Network failures are only logged, and the user sees nothing.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the early return in initView. This refresh shows points added or
        // edited in add_LineActivity.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    @OnClick({R.id.wjy_bar_admin, R.id.back, R.id.add_location_text, R.id.no_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjy_bar_admin:
                // The mode toggles back and forth. With flag 1 a click sets the adapter to 2 and
                // flag to 2, and the next click restores both to 1. Each switch also reloads the
                // list.
                switch (flag) {
                    case 1:
                        wjy_sitelist_adapter.setData(2);
                        mvcHelper.refresh();
                        flag = 2;
                        break;
                    case 2:
                        wjy_sitelist_adapter.setData(1);
                        mvcHelper.refresh();
                        flag = 1;
                        break;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.add_location_text:
                Intent intent = new Intent(Line_list_Activity.this, add_LineActivity.class);
                // Id "0" tells the editor to create a point rather than edit one.
                intent.putExtra("id", "0");
                intent.putExtra("type_line", type_line);
                startActivity(intent);
                break;
            case R.id.no_button:
                Intent intent3 = new Intent();
                intent3.putExtra("name", "不设置");
                intent3.putExtra("id", "0");
                // Code 300, unlike the 200 used for a chosen point, lets the caller tell "no
                // point" apart from a selection.
                setResult(300, intent3);
                finish();

                break;
        }
    }
}
