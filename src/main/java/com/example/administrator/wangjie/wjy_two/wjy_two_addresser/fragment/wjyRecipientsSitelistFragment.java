/*
 * Shows saved unloading addresses in a pull-to-refresh list and lets the user pick, edit, delete,
 * copy or create one. onCreateView takes type, position and used ids from the constructor or, when
 * type is null, from the host intent; initView then wires MVCHelper to a wjy_sitelist_data source
 * and a wjy_sitelist_adapter whose click callbacks drive the rest. Picking an address hands it
 * back to the host's caller with result code 100 and closes the activity, unless its id is already
 * in the used list. Deletion goes through a confirm dialog and a POST whose reply httpListener
 * handles, while EventBus events and onResume both reload the list.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址列表
 */
    public class wjyRecipientsSitelistFragment extends Fragment {
        private static final String TAG = "6161";
        private View self;
        private String type;

        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout swipeRefreshLayout;
        @BindView(R.id.ListView_ui)
        ListView ListView_ui;
        @BindView(R.id.add_site)
        RelativeLayout add_site;
        @BindView(R.id.add_address)
        TextView add_address;

        private MVCHelper<List<wjy_sitelist_bean>> mvcHelper = null;//刷新控件
        private wjy_sitelist_adapter system_ui_adapter; //列表适配器
        private wjy_sitelist_data system_ui_data;//数据

        private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

        private int curItem = 0;
        private int flag = 1;
        /**
         * 0 until initView has run, then 1; decides whether an EventBus event builds the list or
         * only updates and refreshes it.
         */
        private int flagType = 0;
        private int supPosition;// 上一级传来的pos
        /**
         * Row last touched in the list; each click handler sets it first, and init_data_delete
         * later reads its id, so the confirmed delete acts on the row that opened the dialog.
         */
        private wjy_sitelist_bean wjy_sitelist_bean;
        private Request<String> request;

        /**
         * Ids that whetherRepeat refuses to hand back to the caller; null turns the check off.
         */
        List<String> shippingAddressId;

        /**
         * The system re-creates the fragment through this constructor; onCreateView then takes
         * type, position and the used ids from the host's intent again.
         */
        public wjyRecipientsSitelistFragment() {
        }

        /**
         * Values set here win over the intent, because onCreateView reads the intent only while
         * type is still null.
         */
        public wjyRecipientsSitelistFragment(String type, int position, List<String> shippingAddressId) {
            this.type = type;
            this.supPosition = position;
            this.shippingAddressId = shippingAddressId;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            self = inflater.inflate(R.layout.system_ui, null);
            // Registered in onCreateView but unregistered in onDestroy; a second onCreateView on
            // the same instance finds it already registered and does not register again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            ButterKnife.bind(this, self);
            // After the system re-creates the fragment through the empty constructor, type is
            // null, so the extras come from the host intent; position defaults to 0, and a missing
            // addressId leaves the duplicate check off.
            if (type == null) {
                type = getActivity().getIntent().getStringExtra("type");
                supPosition = getActivity().getIntent().getIntExtra("position", 0);
                AddressIdListBean addressId = getActivity().getIntent().getParcelableExtra("addressId");
                shippingAddressId = addressId == null ? null : addressId.getShippingAddressId();
            }
            // A view just inflated here has no parent, so this branch runs initView.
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
            // mvcHelper is null until initView has run; after that, each resume reloads the list,
            // so returning from addsite_Activity shows freshly loaded data.
            if (mvcHelper != null) {
                mvcHelper.refresh();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            Log.i(TAG, "onDestroy: 退出");
            // Pairs with the guarded register in onCreateView; events stop arriving only when the
            // fragment itself is destroyed, not when its view is.
            EventBus.getDefault().unregister(this);

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void daka_button_shop_Event(wjy_sitelist_eventBus group) {
            // The first event, arriving before any list exists, builds it; later events pass the
            // event's getOrderNo value to the adapter and reload.
            if (flagType == 0) {
                initView();
            } else if (flagType == 1) {
                system_ui_adapter.setData(group.getOrderNo());
                mvcHelper.refresh();
            }

        }

        private void initView() {

            add_site.setVisibility(View.VISIBLE);
            add_address.setText("新建卸货地址");

            // The empty-state type and the factory are set statically on MVCHelper before the
            // helper is constructed.
            myLoadViewFactory.setShowEmptyType(6);
            MVCHelper.setLoadViewFractory(myLoadViewFactory);
            mvcHelper = new MVCSwipeRefreshHelper<List<wjy_sitelist_bean>>(swipeRefreshLayout);

            // "2" is the same type string that the edit and create screens receive below.
            system_ui_data = new wjy_sitelist_data(getContext(), "2");
            mvcHelper.setDataSource(system_ui_data);

            system_ui_adapter = new wjy_sitelist_adapter(getContext(), flag);
            mvcHelper.setAdapter(system_ui_adapter);

            mvcHelper.refresh();

            // Marks the list as built, so later EventBus events refresh it instead of rebuilding
            // it.
            flagType = 1;


            system_ui_adapter.setListItemClickListener(new wjy_sitelist_adapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                    // Example: with used ids ["12", "15"], tapping the row whose id is "15" shows
                    // a toast and keeps the screen open, while a row with id "20" goes on to be
                    // returned.
                    if (whetherRepeat(wjy_sitelist_bean.getId())){
                        return;
                    }
                    // Records the chosen address under a key that includes type, then returns the
                    // bean and the caller's position with result code 100 and finishes the host.
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-d2-"+type,wjy_sitelist_bean.getAddress());
                    Intent intent = new Intent(getContext(), ShipmentsActivity.class);
                    intent.putExtra("sitelist_bean", wjy_sitelist_bean);
                    intent.putExtra("position", supPosition);
                    getActivity().setResult(100, intent);
                    getActivity().finish();
                }

                @Override
                public void onEditItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                    // Sends every field of the row so the edit screen can open with them; id
                    // carries the real address id, where the create button passes "0".
                    Intent intent = new Intent(getContext(), addsite_Activity.class);
                    intent.putExtra("type", "2");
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
                    // The dialog only captures the choice; the delete request reads
                    // wjy_sitelist_bean when confirm is pressed, so the field must still hold this
                    // row at that point.
                    final wjy_state_dialog deleteDialog = new wjy_state_dialog(getContext()).builder("0.85");
                    deleteDialog.setTitle("提示");
                    deleteDialog.setContext("确认要删除该地址吗？");
                    deleteDialog.setCancelable(true);
                    deleteDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                        }
                    });  //添加取消事件
                    deleteDialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                            init_data_delete();
                        }
                    });    //添加确认事件

                    deleteDialog.show();
                }

                @Override
                public void onCopyItemClick(int position) {
                    wjy_sitelist_bean = (wjy_sitelist_bean) system_ui_adapter.getItem(position);
                    // Joins name, mobile, province, city, district, detail and company with no
                    // separator between them before handing the text to CopyButtonLibrary_Str.
                    new CopyButtonLibrary_Str(getContext(), wjy_sitelist_bean.getName()+wjy_sitelist_bean.getMobile()
                            +wjy_sitelist_bean.getProvinceName()+wjy_sitelist_bean.getCityName()
                            +wjy_sitelist_bean.getDistrictName()+wjy_sitelist_bean.getDetail()+wjy_sitelist_bean.getCompanyName()).init();

                }
            });

        }

        //列表删除
        private void init_data_delete() {
            // Builds a fresh POST on each call, network only with no cache, and keeps it in the
            // request field.
            request = NoHttp.createStringRequest("https://backend.example/br/order/sender/deleteSenderAddress", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            RequestQueue queue = NoHttp.newRequestQueue();
            HashMap<String, String> mHashMap = new HashMap<>();
            if (request != null) {
                // Token and login id come from shared preferences; the empty-string prefix turns
                // the stored value into a String, and a value that was never stored into an empty
                // header.
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.add("senderAddressId", wjy_sitelist_bean.getId());

                // what 0 tags this as the delete call; httpListener checks it before treating the
                // reply as a delete result.
                CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
            }

        }
        /**
         * Handles replies to requests added with this listener; only responses with HTTP 200 that
         * are not HEAD requests are parsed.
         */
        private HttpListener<String> httpListener = new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.i(TAG, "onSucceed: " + response);
                if (response.getHeaders().getResponseCode() == 200) {
                    if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 请求方法为HEAD时不解析。
                        return;
                    }
                    // If the body is not valid JSON, object stays null and neither toast below is
                    // shown.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (what == 0) {
                        try {
                            // Server code "0" means success, so it shows a toast and reloads the
                            // list so the deleted row disappears; any other code shows the
                            // server's message. A missing code or message field throws
                            // JSONException, which is only printed.
                            if (object != null && object.getString("code").equals("0")) {
                                MyToast.show("删除成功");
                                mvcHelper.refresh();
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failed request only shows a toast and leaves the list as it was.
                MyToast.show("登录错误，请重试");
            }
        };
        @OnClick({ R.id.add_site})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_site: // 创建地址
                    Intent intent = new Intent(getContext(), addsite_Activity.class);
                    intent.putExtra("type", "2");
                    // id "0" opens addsite_Activity for a new address, in contrast to the real id
                    // sent when editing.
                    intent.putExtra("id", "0");
                    startActivity(intent);
                    // Logs the create action under a key built from type, after the screen has
                    // been started.
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-d3-"+type);
                    break;
            }
        }

        /**
         * Returns true and shows a toast when the id equals any entry of shippingAddressId; a null
         * or empty list always yields false.
         */
        private boolean whetherRepeat(String wjy_sitelist_bean_id){
            if (shippingAddressId == null){
                return false;
            }
            for (String ids:shippingAddressId) {
                if (wjy_sitelist_bean_id.equals(ids)){
                    MyToast.show("请勿重复添加地址");
                    return true;
                }
            }
            return false;
        }
    }
