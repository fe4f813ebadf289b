/*
 * Lists the orders received in one city: initViewBase reads the city id, wires the row adapter and
 * the tap handler to the shared list field, then initData queues a single POST through CallServer.
 * httpListener is the only code that writes to that list. On a success code it clears and refills
 * the list, notifies the adapter and swaps the empty view for the list, so rows and tap positions
 * always match the last successful answer. Only the first page of 50 rows is ever requested, and a
 * failed request changes nothing on screen.
 */
package com.example.administrator.wangjie.newPages.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.MyReceive.MyReceive_TabActivity;
import com.example.administrator.wangjie.home.fragment.bean.home_MyReceive_fragmentBean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收货：the parcels sent to this member in the city passed as "cityid"; a row opens its
 * progress and details.
 */
public class MyReceiptActivity extends BaseWjActivity {

    /**
     * Log tag used only by onFailed.
     */
    private static final String TAG = "6161";
    /**
     * The three views below are set by MyReceiptActivity_ViewBinding; initViewBase and the
     * response handler dereference them, so binding must have run first.
     */
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown in place of recyclerView when the last answer had no rows.
     */
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    private Request<String> request;
    private String cityid;
    /**
     * Filled in place by httpListener; the tap handler indexes into it by adapter position.
     */
    private List<addresser_indentList_bean> list = new ArrayList<>();
    private BaseRecyclerAdapter<addresser_indentList_bean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_receipt;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Null when the starting intent lacks the extra; it is then sent as the cityId parameter
        // unchanged.
        cityid = getIntent().getStringExtra("cityid");
        wjy_bar_title.setText("我的收货");
        adapter = new BaseRecyclerAdapter<addresser_indentList_bean>(this, list, R.layout.item_my_receipt) {
            @Override
            public void convert(BaseRecyclerHolder holder, addresser_indentList_bean item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setText(R.id.receipt_orderNo, item.getOrderNo());
                holder.setText(R.id.receipt_status, item.getStatusStr());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Skips taps whose position no longer exists in the list, e.g. position 3 when
                // only 3 rows remain.
                if (list.size() > position) {
                    Intent intent = new Intent(MyReceiptActivity.this, MyReceive_TabActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists because the response handler notifies it.
        initData();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }

    private void initData() {
        request = NoHttp.createStringRequest("https://api.parcel.example/br/index/listMyReceive", RequestMethod.POST);
        // Skips any cached answer, so every opening shows fresh data.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Concatenating with "" turns whatever the preferences hold into header text.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("cityId", cityid);
        // Fixed single page: with more than 50 orders, the later ones are never shown.
        request.add("pageSize", 50);
        request.add("pageNumber", 1);
        // What code 1, cancellable, and isLoading false, so no wait dialog appears.
        CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Any other HTTP status is dropped without a message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject json = null;
                try {
                    // A body that is not JSON leaves json null, so nothing below runs besides
                    // printing the stack trace.
                    json = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // getString throws JSONException when "code", or later "result", is missing;
                // onSucceed passes it on to its caller.
                if (json != null && json.getString("code").equals("0")) {
                    home_MyReceive_fragmentBean bean = GsonControl.getPerson(json.getString("result"), home_MyReceive_fragmentBean.class);
                    // Clearing first means that a null bean or a null list leaves the list empty
                    // and brings up the empty view.
                    list.clear();
                    if (bean != null && bean.getList() != null) {
                        list.addAll(bean.getList());
                    }
                    adapter.notifyDataSetChanged();
                    empty_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (json != null) {
                    // Any other code shows the server's message and leaves the old rows in place.
                    MyToast.show(json.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only logged; the list and the views keep their previous state.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
