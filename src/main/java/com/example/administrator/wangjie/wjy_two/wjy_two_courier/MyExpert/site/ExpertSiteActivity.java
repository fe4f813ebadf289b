/*
 * Shows the courier's saved sites in a swipe-to-refresh list fed by ExpertSite_data and
 * ExpertSite_adapter, and lets the user delete, edit, add or pick a site. The adapter's row
 * callbacks store the tapped item in expertSite_bean, and the delete request, the site-check
 * request and the shared httpListener all read that field later. Each request carries a what code
 * (0 for delete, 2 for the site check) so one listener can branch on it. Picking a site returns it
 * to the caller with result code 100, either at once or, when a multiList extra was passed, only
 * after the server check succeeds. The admin icon switches the adapter between two modes.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.adapter.ExpertSite_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.data.ExpertSite_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertSiteActivity extends BaseWjActivity {

    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.wjy_bar_admin)
    ImageView wjy_bar_admin;

    private static final String TAG = "6161";

    private ExpertSite_adapter list_adapter;
    private ExpertSite_data list_data;
    private ExpertSite_bean expertSite_bean;
    private MVCHelper<List<ExpertSite_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Request<String> request;
    /**
     * Replaced in initViewBase by the multiList extra, which is null when the caller passed none;
     * onRelative checks for null and empty before using it.
     */
    private ArrayList<String> getMulti = new ArrayList<>();
    /**
     * Must stay in step with list_adapter, which is built with the starting value 1 and later
     * switched through setData in onClick.
     */
    private int flag=1; //1 不编辑 2编辑
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // initView runs first and already starts a refresh; getMulti is only read later, when a
        // row is tapped, so assigning it afterwards is enough.
        initView();
        getMulti = getIntent().getStringArrayListExtra("multiList");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_site;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before the helper exists; otherwise each return to this
        // screen, such as coming back from AddExpertSiteActivity, reloads the list.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    private void initView() {
        wjy_bar_title.setText("设置站点");
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_admin.setVisibility(View.VISIBLE);

        myLoadViewFactory.setShowEmptyType(6);
        // This is a static call, so the factory is registered on the MVCHelper class rather than
        // on one helper, and it is set before the helper below is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        list_data = new ExpertSite_data(this);
        mvcHelper.setDataSource(list_data);
        list_adapter = new ExpertSite_adapter(this,flag);
        mvcHelper.setAdapter(list_adapter);
        mvcHelper.refresh();
        // Each of the three callbacks first stores the tapped item in expertSite_bean, the field
        // that init_delete, checkSite and the response handler read afterwards.
        list_adapter.setListItemClickListener(new ExpertSite_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                        expertSite_bean = (ExpertSite_bean) list_adapter.getItem(position);
                        final wjy_state_dialog wjy_state_dialogv = new wjy_state_dialog(ExpertSiteActivity.this).builder("0.85");
                        wjy_state_dialogv.setTitle("提示");
                        wjy_state_dialogv.setContext("确定删除该站点吗");
                        wjy_state_dialogv.setCancelable(true);
                        wjy_state_dialogv.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogv.dismiss();
                            }
                        });
                        wjy_state_dialogv.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogv.dismiss();
                                // The delete uses the item stored when the row was tapped; the
                                // list is refreshed only after the what-0 response reports
                                // success.
                                init_delete();
                            }
                        });
                        wjy_state_dialogv.show();
            }

            @Override
            public void onPayItemClick(int position) {
                expertSite_bean = (ExpertSite_bean) list_adapter.getItem(position);
                Intent intent = new Intent(ExpertSiteActivity.this, AddExpertSiteActivity.class);
                // Editing passes the item's id, while the add button passes "0", so
                // AddExpertSiteActivity gets an id extra in both cases.
                intent.putExtra("id", expertSite_bean.getId());
                startActivity(intent);
            }

            @Override
            public void onRelative(int position) {
                expertSite_bean = (ExpertSite_bean) list_adapter.getItem(position);
                // With a non-empty multiList the server checks the choice first and the result is
                // returned from the what-2 response; otherwise it is returned at once with result
                // code 100.
                if (getMulti != null && getMulti.size() > 0) {
                    checkSite();
                } else {
                    Intent intent = new Intent(ExpertSiteActivity.this, AddExpertSiteActivity.class);
                    intent.putExtra("bean", expertSite_bean);
                    setResult(100, intent);
                    finish();
                }
            }
        });
    }


    //addMulti检查站点
    private void checkSite() {
        // Tagged what 2 when queued; commonAddressId carries the tapped site and
        // commonAddressIdList the ids from the multiList extra.
        request = NoHttp.createStringRequest("https://api.service.example/br/courier/specialLine/checkSite", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> myMap = new HashMap<String, Object>();
        if (request != null) {
            // The + "" concatenation yields a String whatever type get returns; "" is passed as
            // the default for the token and the login id.
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("commonAddressId", expertSite_bean.getId());
            myMap.put("commonAddressIdList", getMulti);
            // The id list is put in a map and handed to DataUtil.requestDateContrl_list together
            // with the request, rather than added through request.add, before the request is
            // queued.
            DataUtil.requestDateContrl_list(myMap, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    private void init_delete(){
        // Tagged what 0 when queued; it sends only the id of the item held in expertSite_bean.
        request = NoHttp.createStringRequest("https://api.service.example/br/specialLineSite/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("id", expertSite_bean.getId());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * One handler serves three views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.back,R.id.add_button,R.id.wjy_bar_admin})
    public void onClick(View v){
       switch (v.getId()){
           case R.id.back:
               finish();
               break;
           case R.id.add_button:
               Intent intent = new Intent(this, AddExpertSiteActivity.class);
               intent.putExtra("id","0");
               startActivity(intent);
               break;
           case R.id.wjy_bar_admin:
                  // Each tap switches the adapter's mode, reloads the list and flips flag, so 1
                  // goes to 2 and 2 goes back to 1.
                  if(flag==1){
                      list_adapter.setData(2);
                      mvcHelper.refresh();
                      flag = 2;
                  }else if(flag==2){
                      list_adapter.setData(1);
                      mvcHelper.refresh();
                      flag = 1;
                  }

               break;
       }
    }

    /**
     * Both requests share this listener, and the what code tells them apart: 0 for delete, 2 for
     * the site check.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();
            // Only HTTP 200 is handled, and any other code is ignored here. A body whose code is
            // "0" counts as success; any other code shows the server's message field.
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod())
                    return;
                JSONObject object = null;
                try {
                    // When the body is not JSON, object stays null and each branch skips it.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // On success the list refreshes so the deleted site disappears. A
                            // missing code or message key throws, and that exception is only
                            // logged.
                            if (object != null && object.getString("code").equals("0")) {
                                MyToast.show("删除成功");
                                mvcHelper.refresh();
                            } else if (object != null) {
                                String mes = object.getString("message");
                                MyToast.show(mes);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // expertSite_bean is read when the response arrives, so it holds
                                // whichever row was tapped last at that moment.
                                Intent intent = new Intent(ExpertSiteActivity.this, AddExpertSiteActivity.class);
                                intent.putExtra("bean", expertSite_bean);
                                setResult(100, intent);
                                finish();
                            } else if (object != null) {
                                String mes = object.getString("message");
                                MyToast.show(mes);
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
            // Failures are only logged, and the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
