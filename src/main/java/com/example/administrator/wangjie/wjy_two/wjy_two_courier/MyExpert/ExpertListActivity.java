/*
 * Shows the courier's special lines in a swipe-to-refresh list and, separately, fetches the page's
 * header data with a POST request. onResume drives both: MVCHelper reloads the list through
 * ExpertList_data, and initData sends request code 0, whose reply fills the last-order time, the
 * free-line count and courierHeadImage. Row taps and the add button pass courierHeadImage on to
 * AddExpertActivity, so it holds whatever the last page-data reply set. Deleting goes through a
 * confirm dialog and then init_delete sends request code 1; both replies land in the one
 * httpListener, which branches on that code.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.widget.MyViewFlipper;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter.ExpertList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertListData_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.data.ExpertList_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的专线：the courier's special lines with the page data (last order time, free lines left);
 * a row opens the line for editing, the add button a new one, the bar's right text and the
 * last-order row the special-order taking screen.
 */
public class ExpertListActivity extends BaseWjActivity {
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.lastTime_text)
    TextView lastTime_text;
    @BindView(R.id.freeNumber)
    TextView freeNumber;
    @BindView(R.id.free_Libear)
    LinearLayout free_Libear;
    @BindView(R.id.my_flip)
    MyViewFlipper mMyFlip;
    private static final String TAG = "6161";
    /**
     * Built in initViewBase and first refreshed in onResume, which runs after it.
     */
    private MVCHelper<List<ExpertList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private ExpertList_adapter list_adapter;
    /**
     * Row last tapped or marked for deletion; init_delete reads its id, so it must be set before
     * the confirm button is pressed.
     */
    private ExpertList_bean expertList_bean;
    /**
     * Null until the first page-data reply arrives, so a row or add tap before then passes a null
     * extra.
     */
    private String courierHeadImage;
    /**
     * Shared by both requests; each call to initData or init_delete replaces it.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("我的专线");
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_right_text.setText("专线接单");
        // The empty-view type and the factory are set before the helper is created and given its
        // data source.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        mvcHelper.setDataSource(new ExpertList_data(this));
        list_adapter = new ExpertList_adapter(this);
        mvcHelper.setAdapter(list_adapter);
        // Positions come from the adapter's own rows, so getItem returns the bean drawn at the
        // tapped row.
        list_adapter.setListItemClickListener(new ExpertList_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                expertList_bean = (ExpertList_bean) list_adapter.getItem(position);
                Intent intent = new Intent(ExpertListActivity.this, AddExpertActivity.class);
                // An existing line's id opens it for editing; the add button passes "0" instead.
                intent.putExtra("id", expertList_bean.getId());
                intent.putExtra("courierHeadImage", courierHeadImage);
                startActivity(intent);
            }

            @Override
            public void onDeleteItemClick(int pos) {
                expertList_bean = (ExpertList_bean) list_adapter.getItem(pos);
                final wjy_state_dialog dialog = new wjy_state_dialog(ExpertListActivity.this).builder("0.85");
                dialog.setTitle("提示");
                dialog.setContext("确定删除该专线吗");
                dialog.setCancelable(true);
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Only the confirm button starts the delete, and the dialog is dismissed first so
                // it does not stay up while the request runs.
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        init_delete();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from AddExpertActivity so added or edited lines show.
        mvcHelper.refresh();
        // The header data is fetched again on every resume, separately from the list refresh.
        initData();
    }

    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/getSpecialLineMyPageData", RequestMethod.POST);
        // Network only, so a cached reply never stands in for the current header data.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Both auth headers read shared preferences with an empty default, and concatenating ""
        // turns whatever comes back into a string.
        request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
        request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
        request.addHeader("osType", "2");
        // Request code 0 marks the reply as page data for httpListener.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private void init_delete() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
        request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
        request.addHeader("osType", "2");
        // The id comes from expertList_bean as set by onDeleteItemClick.
        request.add("id", expertList_bean.getId());
        // Request code 1 tells httpListener that this reply answers a delete.
        CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
    }

    @OnClick({R.id.back, R.id.add_button, R.id.lastTime_Relative, R.id.wjy_bar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_button:
                Intent intent = new Intent(this, AddExpertActivity.class);
                intent.putExtra("id", "0");
                intent.putExtra("courierHeadImage", courierHeadImage);
                startActivity(intent);
                break;
            // Both the last-order row and the bar's right text open the same screen.
            case R.id.lastTime_Relative:
            case R.id.wjy_bar_right_text:
                startActivity(new Intent(this, ExpertTakeOrdersActivity.class));
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A non-200 reply is dropped without any message.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // The body's code field must be "0"; otherwise its message is shown and neither branch
            // runs. A missing field makes getString throw JSONException, which onSucceed passes on
            // to its caller.
            if (!jsonObject.getString("code").equals("0")) {
                MyToast.show(jsonObject.getString("message"));
                return;
            }
            switch (what) {
                case 0:
                    ExpertListData_bean bean = GsonControl.getPerson(jsonObject.getString("result"), ExpertListData_bean.class);
                    // A null bean leaves the header views and courierHeadImage unchanged.
                    if (bean != null) {
                        courierHeadImage = bean.getCourierHeadImage();
                        lastTime_text.setText(bean.getLastTime());
                        // freeFlag "1": free lines are left and their number shows.
                        if ("1".equals(bean.getFreeFlag())) {
                            free_Libear.setVisibility(View.VISIBLE);
                            freeNumber.setText(bean.getFreeNumber());
                        } else {
                            free_Libear.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    MyToast.show("删除成功");
                    // Only the list reloads after a delete; the header data waits for the next
                    // resume.
                    mvcHelper.refresh();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, and the screen shows nothing.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
