/*
 * Shows a company's invoice titles in a pull-to-refresh list and lets the user add, edit or delete
 * them. An MVCHelper wraps the list view, loads rows through InvoiceList_data and renders them
 * with InvoiceList_adapter. Tapping a row asks for delete confirmation and then posts a delete
 * request. The other row action and the add button open InvoiceAddActivity with an id, but the add
 * button first goes to login when no account id is stored. Both a successful delete and every
 * resume call refresh on the same helper, so the list reloads after returning from the edit
 * screen.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.InvoiceList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data.InvoiceList_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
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

//企业开票抬头列表

public class InvoiceListActivity extends BaseWjActivity {

    /**
     * Log tag shared by both callbacks of the HTTP listener below.
     */
    private static final String TAG = "6161";
    @BindView(R.id.pfl_list)
    PullToRefreshListView pfl_list;

    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    /**
     * Holds the most recently tapped row; the dialog's confirm button reads its id at press time.
     */
    private getMakeInvoice_list_bean list_bean;
    private List<getMakeInvoice_list_bean> list_bean_in;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Stays null when pfl_list was not bound, because initView only builds the helper inside its
     * null check.
     */
    private MVCHelper<List<getMakeInvoice_list_bean>> mvcHelper = null;
    /**
     * Reassigned on every delete, so it only ever refers to the latest delete request.
     */
    private Request<String> request;
    private InvoiceList_adapter adapter;
    private InvoiceList_data data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, so titles added or edited in
        // InvoiceAddActivity appear; the null check covers a helper that was never built.
        if(mvcHelper != null) mvcHelper.refresh();
    }

    @OnClick({R.id.back, R.id.add_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Records an operation key before the screen closes.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("company-invoice-d1");
                finish();
                break;
            case R.id.add_button:
                // Concatenating with "" turns the stored value, or the "" default, into a string;
                // an empty result means no account, so the login screen opens instead.
                String accountId = "" + SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId)) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent intent = new Intent(this, InvoiceAddActivity.class);
                    // The "0" id separates adding from editing, since onPayItemClick passes the
                    // tapped row's real id.
                    intent.putExtra("id", "0");
                    startActivity(intent);
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("company-invoice-d2");

                }
                break;
        }
    }

    private void initView() {
        wjy_bar_title.setText("企业开票");
        wjy_fj_tab.setVisibility(View.VISIBLE);
        myLoadViewFactory.setShowEmptyType(6);//修改显示为 没有数据时的显示样式
        // Set before the helper below is constructed, so that helper uses this factory for its
        // load and empty views.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);//设置加载视图的工厂
        // Without the list view, no helper, adapter or listener is created, and mvcHelper and
        // adapter remain null.
        if (pfl_list != null) {
            mvcHelper = new MVCPullrefshHelper(pfl_list);

            data = new InvoiceList_data(this);
            mvcHelper.setDataSource(data);//设置数据源

            adapter = new InvoiceList_adapter(this);
            mvcHelper.setAdapter(adapter);//设置适配器
            // First load, run only after both the data source and the adapter are attached.
            mvcHelper.refresh();


            // One callback confirms and deletes a row; the other opens that row for editing.
            adapter.setListItemClickListener(new InvoiceList_adapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // Stored in a field so the anonymous confirm handler can read the id later.
                    list_bean = (getMakeInvoice_list_bean) adapter.getItem(position);
                    final new_down_dialog down_dialog = new new_down_dialog(InvoiceListActivity.this)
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
                            // The dialog closes before the request is sent; the list only changes
                            // once the response arrives.
                            down_dialog.dismiss();
                            init_delete(list_bean.getId());
                        }
                    });
                    down_dialog.show();
                }

                @Override
                public void onPayItemClick(int position) {
                    list_bean = (getMakeInvoice_list_bean) adapter.getItem(position);
                    Intent intent = new Intent(InvoiceListActivity.this, InvoiceAddActivity.class);
                    intent.putExtra("id", list_bean.getId());
                    startActivity(intent);
                }
            });
        }
    }

    private void init_delete(final String id) {
        // Builds a new POST for each delete, and the NoHttp cache mode forces a network call
        // instead of a cached reply.
        request = NoHttp.createStringRequest("https://service.example/br/companyInvoice/deleteTitle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> param = new HashMap<>();
        if (request != null) {
            // The token and login id are read from preferences; a missing value is sent as an
            // empty header.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(InvoiceListActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(InvoiceListActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            // The what value 0 routes the response to the delete branch of httpListener.
            CallServer.getRequestInstance().add(InvoiceListActivity.this, 0, request, httpListener, true, false);
        }


    }

    /**
     * Handles delete responses; any what other than 0 is ignored.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            JSONObject object = null;
            // Only an HTTP 200 is parsed; any other status shows a generic server-error toast.
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            if (responseCode == 200) {
                // HEAD responses carry no body, so parsing is skipped for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        // If the body is not valid JSON, object stays null and both branches below
                        // do nothing.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://删除开票抬头

                            try {
                                // Code "0" means success. A missing "code" or "message" key throws
                                // JSONException, which is caught below without any toast.
                                if (object!=null&&object.getString("code").equals("0")) {
                                    MyToast.show("删除成功");
                                    // The adapter is reset before the helper reloads, so the
                                    // deleted row disappears after the fresh load.
                                    adapter.setRefresh();
                                    mvcHelper.refresh();
                                } else if (object != null) {
                                    // A nonzero code shows the server's own message to the user.
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        default:
                            break;
                    }
                }
            } else {
                // 请求失败
                MyToast.show_long("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, and the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }

    };

}
