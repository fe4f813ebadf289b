/*
 * Shows the saved loading addresses as a swipe-to-refresh list and lets the user pick, edit,
 * delete, copy or add one. onCreateView binds the views and takes the type, slot position and
 * already-used ids from the constructor or the host intent. initView then joins an MVCHelper to a
 * data source and an adapter, whose row callbacks carry out each action. Picking an address checks
 * it against the used ids, returns it as activity result 100 and closes the host. Deleting goes
 * through a confirm dialog to a NoHttp POST that httpListener handles, and the list reloads on
 * success, in onResume and on each wjy_sitelist_eventBus event after setup.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.AddressIdListBean;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary_Str;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.wjy_sitelist_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addsite_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.eventBus.wjy_sitelist_eventBus;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data.wjy_sitelist_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class wjySendSitelistFragment extends Fragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;

    @BindView(R.id.add_address)
    TextView add_address;

    /**
     * Holds the latest delete request built by init_data_delete.
     */
    private Request<String> request;

    @BindView(R.id.add_site)
    RelativeLayout add_site;

    /**
     * Stays null until initView runs, which is why onResume checks it before refreshing.
     */
    private MVCHelper<List<wjy_sitelist_bean>> mvcHelper = null;

    private wjy_sitelist_data system_ui_data;
    private wjy_sitelist_adapter system_ui_adapter;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    private int curItem = 0;
    /**
     * Passed unchanged to the adapter constructor in initView.
     */
    private int flag = 1;

    private View self;
    /**
     * Shared by all row callbacks: each stores the tapped item here, and init_data_delete later
     * reads its id, so the delete targets the row last tapped.
     */
    private wjy_sitelist_bean wjy_sitelist_bean;
    private String type;
    private int supPosition;//:父布局的position
    List<String> senderAddressId;//父布局已添加的收/发人地址id(注意：不要重复添加收/发人地址！！)

    /**
     * The system re-creates the fragment through this constructor; onCreateView then takes type,
     * position and the used ids from the host's intent again.
     */
    public wjySendSitelistFragment() {
    }

    /**
     * A non-null type supplied here makes onCreateView skip reading type, position and used ids
     * from the host intent.
     */
    public wjySendSitelistFragment(String type, int position, List<String> senderAddressId) {
        this.type = type;
        this.supPosition = position;
        this.senderAddressId = senderAddressId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.system_ui, null);

        // The guard stops a second registration when onCreateView runs again for the same
        // instance, because onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, self);
        // A null type means the no-argument constructor was used. A missing position then defaults
        // to 0, and a missing addressId parcel leaves senderAddressId null, which turns the
        // duplicate check off.
        if (type == null) {
            type = getActivity().getIntent().getStringExtra("type");
            supPosition = getActivity().getIntent().getIntExtra("position", 0);
            AddressIdListBean addressId = getActivity().getIntent().getParcelableExtra("addressId");
            senderAddressId = addressId == null ? null : addressId.getSenderAddressId();
        }

        // A view that already has a parent is detached instead of being set up again; otherwise
        // initView builds the list.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            initView();
        }

        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment comes back to the foreground, for example after
        // the add or edit screen closes, so changes made there appear.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("6161", "onDestroy: 退出");
        // Pairs with the registration in onCreateView; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 0 until initView has run and 1 afterwards; it decides how an incoming event is handled.
     */
    private int flagType = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(wjy_sitelist_eventBus event) {
        // An event that arrives before setup builds the list. Later events hand the event's order
        // number to the adapter and reload, without building a second helper and adapter.
        if (flagType == 0) {
            initView();
        } else if (flagType == 1) {
            system_ui_adapter.setData(event.getOrderNo());
            mvcHelper.refresh();
        }
    }

    private void initView() {
        add_site.setVisibility(View.VISIBLE);
        add_address.setText("新建装货地址");
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<wjy_sitelist_bean>>(swipeRefreshLayout);
        // The same "1" is sent as the type extra to addsite_Activity on both the edit and the add
        // path.
        system_ui_data = new wjy_sitelist_data(getContext(), "1");
        mvcHelper.setDataSource(system_ui_data);

        system_ui_adapter = new wjy_sitelist_adapter(getContext(), flag);
        mvcHelper.setAdapter(system_ui_adapter);
        mvcHelper.refresh();
        // Set right after the first refresh so that later bus events only refresh.
        flagType = 1;//首次初始化之后的改变
        system_ui_adapter.setListItemClickListener(new wjy_sitelist_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                // A repeated id stops the pick here, after the toast, and the host stays open.
                if (whetherRepeat(wjy_sitelist_bean.getId())) {
                    return;
                }
                // The key includes the screen type, so with type "2" the address is stored under
                // "address-d2-2".
                OperatingRecord.initOperatingRecord(MyApplication.getContext())
                        .putData("address-d2-"+type,wjy_sitelist_bean.getAddress());
                Intent intent = new Intent(getContext(), ShipmentsActivity.class);
                intent.putExtra("sitelist_bean", wjy_sitelist_bean);
                intent.putExtra("position", supPosition);
                // Result code 100 carries the chosen bean and supPosition back, so the starting
                // screen can tell which slot the picker was opened for.
                getActivity().setResult(100, intent);
                getActivity().finish();
            }

            @Override
            public void onEditItemClick(int position) {
                wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                // Sends the row's real id together with all of its fields. The add path sends id
                // "0" instead, which is how the two uses of the screen differ.
                Intent intent = new Intent(getContext(), addsite_Activity.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", wjy_sitelist_bean.getId());
                intent.putExtra("isDefault", wjy_sitelist_bean.getIsDefault());
                intent.putExtra("provinceId", wjy_sitelist_bean.getProvinceId());
                intent.putExtra("provinceName", wjy_sitelist_bean.getProvinceName());
                intent.putExtra("cityId", wjy_sitelist_bean.getCityId());
                intent.putExtra("cityName", wjy_sitelist_bean.getCityName());
                intent.putExtra("districtId", wjy_sitelist_bean.getDistrictId());
                intent.putExtra("districtName", wjy_sitelist_bean.getDistrictName());
                intent.putExtra("detail", wjy_sitelist_bean.getDetail());
                intent.putExtra("name", wjy_sitelist_bean.getName());
                intent.putExtra("companyName", wjy_sitelist_bean.getCompanyName());
                intent.putExtra("mobile", wjy_sitelist_bean.getMobile());
                intent.putExtra("lng", wjy_sitelist_bean.getLng());
                intent.putExtra("lat", wjy_sitelist_bean.getLat());
                intent.putExtra("adCode_province_str", wjy_sitelist_bean.getProvinceAdCode());
                intent.putExtra("adCode_city_str", wjy_sitelist_bean.getCityAdCode());
                intent.putExtra("adCode_areas_str", wjy_sitelist_bean.getDistrictAdCode());
                startActivity(intent);
            }

            @Override
            public void onDeleteItemClick(int position) {
                wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                final wjy_state_dialog deleteDialog = new wjy_state_dialog(getContext()).builder("0.85");
                deleteDialog.setTitle("提示");
                deleteDialog.setContext("确认要删除该地址吗？");
                deleteDialog.setCancelable(true);
                deleteDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        // The dialog closes before the request starts, and the request reads the
                        // item stored in wjy_sitelist_bean above.
                        init_data_delete();
                    }
                });

                deleteDialog.show();
            }

            @Override
            public void onCopyItemClick(int position) {
                wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                // The fields are joined with no separators, so name "A", mobile "100" and province
                // "B" begin the copied text as "A100B", followed by city, district, detail and
                // company.
                CopyButtonLibrary_Str copyButtonLibrary = new CopyButtonLibrary_Str(getContext(), wjy_sitelist_bean.getName() + wjy_sitelist_bean.getMobile() + wjy_sitelist_bean.getProvinceName() + wjy_sitelist_bean.getCityName() + wjy_sitelist_bean.getDistrictName() + wjy_sitelist_bean.getDetail() + wjy_sitelist_bean.getCompanyName());
                copyButtonLibrary.init();
            }
        });
    }

    //上报收/发人地址是否重复
    private boolean whetherRepeat(String addressId) {
        // A null list means no used ids were supplied, so any address may be picked.
        if (senderAddressId == null) {
            return false;
        }
        // With used ids ["12","15"], tapping id "15" shows the toast and returns true, while id
        // "20" runs the whole loop and returns false.
        for (String str : senderAddressId
        ) {
            if (addressId.equals(str)) {
                MyToast.show("请勿重复添加地址");
                return true;
            }
        }

        return false;
    }


    private void init_data_delete() {//发货人地址的删除

        // A POST that ignores the cache, so every delete reaches the server.
        request = NoHttp.createStringRequest("https://api.shipping.example/br/order/sender/deleteSenderAddress", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue queue = NoHttp.newRequestQueue();
        Map<String, Object> suckerMap = new HashMap<>();
        if (request != null) {
            // Token and login id come from shared preferences with "" as the default; the "" +
            // turns the stored value into a header string.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("senderAddressId", wjy_sitelist_bean.getId());

            // Request code 0 is what sends the reply into the delete branch of httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i("6161", "onSucceed: " + response);
            // Only HTTP 200 replies to requests other than HEAD are parsed; any other status is
            // ignored without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        // If the body does not parse, jsonObject stays null and both branches
                        // below are skipped, so the user sees nothing.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Code "0" means the delete succeeded and the list reloads. Any other code
                    // shows the server's message, and a reply without "code" or "message" throws
                    // and is only logged.
                    if (what == 0) {//删除
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show("删除成功");
                                mvcHelper.refresh();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

        // Every failure shows the same fixed toast, and the list is not refreshed.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            String strMsg = "登录错误，请重试";
            MyToast.show(strMsg);
        }
    };


    @OnClick({R.id.add_site})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_site:
                Intent intent = new Intent(getContext(), addsite_Activity.class);
                intent.putExtra("type", "1");
                // Id "0" opens the address screen for a new address rather than for editing a
                // saved one.
                intent.putExtra("id", "0");
                startActivity(intent);
                // Records only the key for this screen type, with no address attached.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-d3-"+type);
                break;
        }
    }

}
