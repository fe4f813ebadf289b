/*
 * Bottom-sheet dialog that walks the user through a province, city and district pick, backed by
 * three network list calls, and then reports the result to optional callbacks. builder creates the
 * dialog and the upper list of chosen levels held in haveChosenBeanList. Each area response
 * rebuilds the lower list. A click there writes into haveChosenBeanList at index type, trims the
 * later levels, appends a placeholder and requests the next level. The field type is shared by
 * both lists and by the response handler, so it names the level the next pick fills. builder must
 * run before the other public methods, because they use the views and the dialog it creates.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.DialogUtils;
import com.example.administrator.wangjie.utls.OrderRefundProcessDecoration;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.AddressListAdapter;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.HaveChosenAdapter;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址选择Dialog
 */
public class AddressSelectionDialog implements View.OnClickListener {
    private static final String TAG ="6161"  ;


    private Context context;
    private Dialog dialog;
    private TextView tv_title;
    private TextView tv_prompt;
    private RecyclerView rvAddress,rvHaveChosen;
    private TextView tv_ok;
    private AddressListAdapter addressListAdapter;
    private HaveChosenAdapter haveChosenAdapter;
    private OrderRefundProcessDecoration decoration;
    /**
     * The chosen chain: index 0 is the province, 1 the city, 2 the district. Placeholder entries
     * created here have id 0, which returnData and returnDataCourier treat as not chosen.
     */
    private List<ResultBean> haveChosenBeanList;
    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    private String hhr = "";

    /**
     * Also the index in haveChosenBeanList that the next click in the address list overwrites.
     */
    private int type = 0;//已选状态  0-省 1-市 2-区
    //展示类型 1-修改前需确认 courierType-快递员筛选
    private int showType = 0;
    /**
     * Shared by getNohttp, shi and qu; each call replaces it with a new request.
     */
    private Request<String> request;
    private LinearLayout screen_down_linear;
    /**
     * Public, static and not final, so the checks in builder and onClick compare against whatever
     * value it holds when they run.
     */
    public static int  courierType=2;
    public AddressSelectionDialog(Context context) {
        this.context = context;

    }

    public AddressSelectionDialog(Context context,int showType) {
        this.context = context;
        this.showType = showType;
    }

    /**
     * A null list starts a fresh pick and fetches provinces. A non-null list is shown as already
     * chosen, and nothing is fetched until the user taps one of its rows.
     */
    public AddressSelectionDialog builder(List<ResultBean> list) {
        //获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address_selection ,null);
        haveChosenBeanList = list;

        //设置Dialog最小宽度为屏幕宽度
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm);
        // Matching the window width to the display width makes the sheet span the whole bottom
        // edge.
        ViewGroup.LayoutParams params = dialogWindow.getAttributes();
        params.width = dm.widthPixels;
        dialogWindow.setAttributes((WindowManager.LayoutParams) params);
        //获取自定义Dialog布局中的控件
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);
        rvAddress = (RecyclerView) view.findViewById(R.id.rv_address);
        rvHaveChosen = (RecyclerView) view.findViewById(R.id.rv_have_chosen);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        screen_down_linear=view.findViewById(R.id.screen_down_linear);

        view.findViewById(R.id.txt_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);

        // In courier mode the reset/ok row replaces the single ok button. Both buttons share one
        // click path in onClick.
        if (showType == courierType){
            screen_down_linear.setVisibility(View.VISIBLE);
            tv_ok.setVisibility(View.GONE);

        }else {
            screen_down_linear.setVisibility(View.GONE);
            tv_ok.setVisibility(View.VISIBLE);

        }


        initHaveChosen();
        return this;
    }
    /**
     * 初始化已选地址
     */
    private void initHaveChosen() {

        // Only the null case fetches provinces here, so the address list is empty for a
        // caller-supplied chain until getDataType runs.
        if (haveChosenBeanList == null) {
            haveChosenBeanList = new ArrayList<>();
            haveChosenBeanList.add(new ResultBean("请选择省",0));
            getNohttp();
        }
        // The adapter and the decoration get the current level so they can mark which row is
        // active.
        haveChosenAdapter = new HaveChosenAdapter(context,R.layout.item_address_selection_have, haveChosenBeanList,type);
        decoration = new OrderRefundProcessDecoration(context,type);
        rvHaveChosen.setLayoutManager(new LinearLayoutManager(context));
        rvHaveChosen.setAdapter(haveChosenAdapter);
        rvHaveChosen.addItemDecoration(decoration);

        haveChosenAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The address list may have been hidden after a district was picked, so it is
                // shown again before new data loads.
                rvAddress.setVisibility(View.VISIBLE);
                getDataType(position);

                if (decoration != null){
                    decoration.setType(position);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Reopens a level. Row 0 reloads provinces; any other row loads the children of the entry
     * above it. For example, tapping row 2 requests the districts of the city at index 1.
     */
    private void getDataType(int position) {
        type = position;
        if (position == 0) {
            getNohttp();
        } else {//重新请求数据
            shi(haveChosenAdapter.getDatas().get(position-1).getId());
        }

        haveChosenAdapter.setShowType(position);
        haveChosenAdapter.notifyDataSetChanged();
    }

    /**
     * Like setPrompt, setCancelable and setCanceledOnTouchOutside, this needs builder to have run
     * first.
     */
    public AddressSelectionDialog setTitle(String title){
        tv_title.setText(title);
        return this;
    }

    public AddressSelectionDialog setPrompt(String prompt){
        tv_prompt.setVisibility(View.VISIBLE);
        tv_prompt.setText(prompt);
        return this;
    }

    public AddressSelectionDialog setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public AddressSelectionDialog setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
        // Passes the shown dialog to DialogUtils after showing it.
        DialogUtils.setDialog(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel://关闭Dialog
                dismiss();
                break;
            case R.id.tv_ok:
            case R.id.ok:
                // showType 1 asks for confirmation first. Courier mode accepts a partial chain,
                // and every other mode requires all three levels.
                if (showType == 1){//提示确认后再修改
                    showPromptDialog();
                }else if (showType == courierType) {//快递员筛选
                    returnDataCourier();
                }else {
                    returnData();//返回选中省市区
                }

                break;
            case R.id.reset://重置数据
                resetData();
                break;
        }
    }

    /**
     * Unlike returnData, this accepts zero to three chosen levels and always dismisses. Missing
     * levels become id 0 and adCode "". A placeholder still reports its id 0 and adCode, but its
     * name is replaced by "".
     */
    private void returnDataCourier() {
        ResultBean bean=null;
        ResultBean bean1=null;
        ResultBean bean2=null;
        // Only the first three entries are kept; the list never grows past three in initAddress.
        for (int i = 0;i < haveChosenBeanList.size(); i++) {
            ResultBean resultBean = haveChosenBeanList.get(i);
            if (i == 0){
                bean = resultBean;
            }else if (i==1){
                bean1 = resultBean;
            }else if (i==2){
                bean2 = resultBean;

            }
        }
        if (onAddressCListener != null) {
            onAddressCListener.onClick(haveChosenBeanList, bean!=null&&bean.getId()!=0?bean.getName() : "", bean1!=null&&bean1.getId()!=0?bean1.getName() : "", bean2!=null&&bean2.getId()!=0?bean2.getName() : "");
        }
        if (onAddressCListener_id != null) {

            onAddressCListener_id.onClick_id(bean!=null?bean.getId() : 0, bean1!=null?bean1.getId() : 0, bean2!=null?bean2.getId() : 0,bean!=null?bean.getAdCode(): "",bean1!=null?bean1.getAdCode(): "",bean2!=null?bean2.getAdCode(): "");

        }
        dismiss();
    }

    /**
     * 显示提示窗口
     */
    private void showPromptDialog() {
        //显示弹窗
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(context).builder("0.85");
        wjy_state_dialogtwo.setTitle("提示");
        wjy_state_dialogtwo.setContext(context.getString(R.string.partner_change_address_prompt));
        wjy_state_dialogtwo.setCancelable(true);
        // The cancel button's own listener is empty, so pressing it leaves the selection
        // untouched.
        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // returnData may reject an incomplete chain and keep the address dialog open, but this
        // prompt closes either way.
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                wjy_state_dialogtwo.dismiss();
            }
        });
        wjy_state_dialogtwo.show();
    }

    //重置数据
    private void resetData() {
        // Tells both callbacks the selection was cleared: a null list, blank names, zero ids and
        // blank adCodes. haveChosenBeanList itself is not changed.
        if (onAddressCListener != null) {
            onAddressCListener.onClick(null, "", "", "");
        }
        if (onAddressCListener_id != null) {

            onAddressCListener_id.onClick_id(0, 0, 0,"","","");

        }

        dismiss();
    }

    /**
     * 返回选中省市区
     */
    private void returnData() {
        // All three levels must be real picks. Example: [province, city, district placeholder with
        // id 0] shows the toast when i is 2 and returns, so nothing is reported and the dialog
        // stays open.
        ResultBean bean=null;
        ResultBean bean1=null;
        ResultBean bean2=null;
        for (int i = 0;i < haveChosenBeanList.size(); i++) {
            ResultBean resultBean = haveChosenBeanList.get(i);
            if (resultBean.getId() <= 0){
                MyToast.show("请选择省市区");
                return;
            }
            if (i == 0){
                bean = resultBean;
            }else if (i==1){
                bean1 = resultBean;
            }else if (i==2){
                bean2 = resultBean;

            }
        }
       // A chain shorter than three entries passes the loop, so this also rejects one- or
       // two-level chains.
       if (bean!=null&bean1!=null&&bean2!=null) {
           if (onAddressCListener != null) {
               // Every entry already has an id above 0 here, so each name is passed through as is.
               onAddressCListener.onClick(haveChosenBeanList, bean.getId() != 0 ? bean.getName() : "", bean1.getId() != 0 ? bean1.getName() : "", bean2.getId() != 0 ? bean2.getName() : "");
           }
           if (onAddressCListener_id != null) {

               onAddressCListener_id.onClick_id(bean.getId(), bean1.getId(), bean2.getId(),bean.getAdCode(),bean1.getAdCode(),bean2.getAdCode());

           }
           dismiss();
       }else {
           MyToast.show("请选择省市区");
       }

    }

    /**
     * Listener
     */
    public interface OnAddressCListener {
        void onClick(List<ResultBean> regionList, String province, String city, String district);
    }
    public interface OnAddressCListener_id {
        void onClick_id(int province_id, int city_id, int district_id,String province_adCode,String city_adCode,String district_adCode);

    }

    /**
     * Either listener, both or neither may be set; each one that is set receives the same
     * selection.
     */
    public void setAddresskListener(OnAddressCListener onAddressCListener ) {

        this.onAddressCListener = onAddressCListener;
    }

    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        this.onAddressCListener_id = onAddressCListener_id;
    }




    /**
     * 获取省市区数据
     */
    private void getNohttp() {
        // Loads the province list. Request code 0 is routed to initAddress by httpListener.
        String url = "https://api.example/br/guideArea/listProvince";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // Network-only cache mode means each reopen of level 0 hits the server again.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }

    /**
     * Called for each successful area response. It replaces the adapter, so the list shows
     * whichever response arrived last.
     */
    private void initAddress(List<ResultBean> areaList) {
        addressListAdapter = new AddressListAdapter(context,R.layout.item_address_list, areaList);
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        rvAddress.setAdapter(addressListAdapter);
        addressListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final ResultBean bean = addressListAdapter.getDatas().get(position);


                // Overwrites the entry for the current level, usually a placeholder. Example: with
                // type 0 and [province placeholder], picking a province with id 11 gives [that
                // province].
                haveChosenBeanList.set(type, bean);
                // Picking a district ends the flow. The list is hidden, and the decoration moves
                // past the last level.
                if (type == 2 && haveChosenBeanList.size() == 3) {//最后一项
                    rvAddress.setVisibility(View.GONE);
                    if (decoration != null){
                        decoration.setType(haveChosenBeanList.size());
                    }
                }
                if (type == 0) {//省
                    // Changing a province drops any city and district picked before. Example: [P,
                    // C, D] becomes [new P].
                    if (type < haveChosenBeanList.size() - 1) {//之后的数据移除
                        List<ResultBean> resultBeans =
                                haveChosenBeanList.subList(type + 1, haveChosenBeanList.size());
                        haveChosenBeanList.removeAll(resultBeans);
                    }
                   // After trimming only the province remains, so a city placeholder is appended
                   // for the next step.
                   if (haveChosenBeanList.size() == 1) {
                        haveChosenBeanList.add(new ResultBean("请选择市", 0));
                       if (decoration != null){
                           decoration.setType(1);
                       }
                    }
                    // Cities of the picked province are requested, and the next pick will fill
                    // index 1.
                    shi(bean.getId());
                    type = 1;
                } else if (type == 1){//市
                    // Changing the city drops a previously picked district.
                    if (type < haveChosenBeanList.size() - 1) {//之后的数据移除
                        List<ResultBean> resultBeans =
                                haveChosenBeanList.subList(type + 1, haveChosenBeanList.size());
                        haveChosenBeanList.removeAll(resultBeans);
                    }

                    if (haveChosenBeanList.size() == 2) {
                        haveChosenBeanList.add(new ResultBean("请选择区", 0));
                        if (decoration != null){
                            decoration.setType(2);
                        }
                    }
                    // type stays 2 after this, so later district picks only replace index 2.
                    qu(bean.getId());
                    type = 2;
                }

                // Highlights the level now being filled in the upper list.
                haveChosenAdapter.setShowType(type);
                haveChosenAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void qu(int city_code) {

        // Loads the districts under a city id. Request code 2 reaches the same handler as the
        // other levels.
        String url = "https://api.example/br/guideArea/listSub";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> stringMap = new HashMap<>();
        if (request != null) {
            request.add("id", String.valueOf(city_code));
            // Called with an empty map alongside the request.
            DataUtil.requestDateContrl(stringMap, request);
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }

    /**
     * Loads the cities under a province id, with request code 1. The endpoint is the same as in
     * qu; only the parent id differs.
     */
    private void shi(int province_code) {
        String url = "https://api.example/br/guideArea/listSub";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> stringMap = new HashMap<>();
        if (request != null) {
            request.add("id", String.valueOf(province_code));
            DataUtil.requestDateContrl(stringMap, request);
            CallServer.getRequestInstance().add(context,1, request, httpListener, true, false);
        }
    }


    /**
     * 监听请求响应
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response)
                throws JSONException {
           Log.i(TAG, "onSucceed: "+response);
            // 请求成功
            if (response.getHeaders().getResponseCode() == 200) {
                // 判断接口是否请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body is not valid JSON, object stays null and the switch below does
                    // nothing visible.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // All three request codes are handled alike: the level is chosen by type and
                    // by the click handlers, not by the response.
                    switch (what) {
                        case 0:
                        case 1:
                        case 2:
                            try {
                                // A code of "0" marks success. The "result" array is parsed into
                                // ResultBean objects and shown; any other code shows the server's
                                // "message" as a toast.
                                if (object != null && object.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<ResultBean>>() {
                                    }.getType();
                                    List<ResultBean> areaList = gson.fromJson(object.optString("result"), type);

                                    initAddress(areaList);
                                } else if (object != null) {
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

            // Failures are only logged. The address list keeps its previous contents and no toast
            // is shown.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * Both the cancel button and every successful return path reach this method.
     */
    public void dismiss() {
        dialog.dismiss();
    }



}
