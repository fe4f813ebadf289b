/*
 * Shows the courier's order reminder routes in a swipe-to-refresh list. From there a route can be
 * deleted, opened for editing, or a new one added on Order_reminder_Settings_Activity. An
 * MVCHelper loads the list from Order_reminder_List_data, which is built with the intentType
 * extra, and refreshes it in initView and again on each onResume, so changes made on the settings
 * screen appear on return. A tap on an item's list area asks for confirmation and then posts a
 * delete. The shared httpListener handles the reply under request code 0 and reloads the list on
 * success. reminder_bean holds the last tapped item and links the click handlers to init_delete.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter.Order_reminder_List_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.Order_reminder_List_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.data.Order_reminder_List_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_reminder_Settings_new_ListActivity extends BaseWjActivity {
    @BindView(R.id.add_button)
    Button add_button;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    private static final String TAG = "6161";
    /**
     * Stays null until initView builds it, which is why onResume checks it before refreshing.
     */
    private MVCHelper<List<Order_reminder_List_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Order_reminder_List_adapter Order_reminder_List_adapter;
    private Order_reminder_List_data Order_reminder_List_data;
    private String intentType;// 传到下面跳转页面
    private Order_reminder_List_bean reminder_bean;

    // 请求(网络请求)
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reminder__settings_new__list;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Read before initView because the data source and both add and edit intents use it. It is
        // null if the extra was not supplied.
        intentType=getIntent().getStringExtra("intentType");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mvcHelper!=null){
            mvcHelper.refresh();
        }
    }

    private void initView() {
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("接单路线");
        add_button.setText("添加接单路线");

        // The empty-view type and the factory are set on the class before the helper is created in
        // the next lines.
        myLoadViewFactory.setShowEmptyType(10);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<Order_reminder_List_bean>>(swipeRefreshLayout);
        Order_reminder_List_data = new Order_reminder_List_data(this,intentType);
        mvcHelper.setDataSource(Order_reminder_List_data);
        Order_reminder_List_adapter = new Order_reminder_List_adapter(this);
        mvcHelper.setAdapter(Order_reminder_List_adapter);
        mvcHelper.refresh();

        Order_reminder_List_adapter.setListItemClickListener(new Order_reminder_List_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int i) {
                // The bean is stored in the field, not in a local, because init_delete later reads
                // its id after the dialog's positive button is pressed.
                reminder_bean = (Order_reminder_List_bean) Order_reminder_List_adapter.getItem(i);
                new_down_dialog down_dialog = new new_down_dialog(Order_reminder_Settings_new_ListActivity.this)
                        .builder("0.85");
                down_dialog.setTitle("确定要删除吗");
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
                        // The dialog is closed first, then the delete request is sent. Cancelling
                        // only closes it, so nothing is deleted.
                        down_dialog.dismiss();
                        init_delete();
                    }
                });
                down_dialog.show();
            }

            @Override
            public void onPayItemClick(int i) {
                // Copies every field of the tapped route into extras so the settings screen can
                // fill in its form. The key names must match what that screen reads.
                reminder_bean = (Order_reminder_List_bean) Order_reminder_List_adapter.getItem(i);
                Intent intent=new Intent(Order_reminder_Settings_new_ListActivity.this,Order_reminder_Settings_Activity.class);
                intent.putExtra("id",reminder_bean.getId());
                intent.putExtra("intentType",intentType);
                intent.putExtra("start_text",reminder_bean.getStartAddress());
                intent.putExtra("ed_StaKm",reminder_bean.getStartMatchDistance());
                intent.putExtra("end_text",reminder_bean.getEndAddress());
                intent.putExtra("ed_endKm",reminder_bean.getEndMatchDistance());
                intent.putExtra("ed_MaxKg",reminder_bean.getWeightMax());
                intent.putExtra("ed_MinKg",reminder_bean.getWeightMin());
                intent.putExtra("openStatus_text",reminder_bean.getOpenStatusStr());
                intent.putExtra("openStatus",reminder_bean.getOpenStatus());
                intent.putExtra("start_id",reminder_bean.getStartId());
                intent.putExtra("end_id",reminder_bean.getEndId());
                startActivity(intent);
            }
        });
    }

    // 请求的监听
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // A status other than 200 shows a long server-error toast. HEAD replies are accepted
            // but ignored.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// HEAD请求不处理。
                } else {
                    JSONObject object = null;
                    try {
                        // If the body is not valid JSON, object stays null, and the null checks
                        // below then skip both toasts without telling the user.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only request code 0, the delete sent by init_delete, is handled. Other codes
                    // fall through silently.
                    switch (what) {
                        case 0:
                            try {
                                // A "code" of "0" means the delete succeeded, and the list is
                                // refreshed to drop the removed route. Any other code shows the
                                // server's "message" text.
                                if (object != null && object.getString("code").equals("0")) {
                                    MyToast.show("删除成功");
                                    mvcHelper.refresh();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                MyToast.show_long("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, so the user sees no feedback and the list is left
            // as it was.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private void init_delete(){
        // Each delete builds a new request, replacing the one held in the field.
        request = NoHttp.createStringRequest("https://service.example/br/courier/receiveOrderRemindPath/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> pms = new HashMap<>();
        if (request != null) {
            // The token and login id come from SharedPreferences with "" as the default. The
            // string concatenation turns whatever is stored into header text.
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // reminder_bean must be set by an item click before this runs. Only the list-item
            // click path leads here.
            request.add("id",reminder_bean.getId());

            // Request code 0 ties the reply to the case 0 branch in httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.back, R.id.add_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_button:
                Intent addIntent=new Intent(this,Order_reminder_Settings_Activity.class);
                // Passes "0" as the id, where the edit path passes the tapped route's real id.
                // intentType is forwarded as on the edit path.
                addIntent.putExtra("id","0");
                addIntent.putExtra("intentType",intentType);
                startActivity(addIntent);
                break;
        }
    }
}
