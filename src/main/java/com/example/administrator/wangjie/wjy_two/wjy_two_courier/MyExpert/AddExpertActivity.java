/*
 * Lets a courier create or edit a delivery route: stop sites, per-kilometre price, pickup and
 * delivery radius, load limits, optional size limits, online schedule and a description.
 * initViewBase reads the "id" extra, where "0" means a new route, then queues the page-data
 * request and, when editing, the detail and share requests. Every request goes through one shared
 * httpListener, which picks its branch by the numeric what code passed to CallServer. Saving
 * always runs in two steps: the form is checked and diagnosed first (what 5), and only a confirm
 * in the dialog that follows sends the save (what 2). Preview sends a simulation save (what 6) and
 * opens a map screen for the returned route id. The rows in activityList drive the site
 * RecyclerView, and getMultiList turns them into the id list that each request sends.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.common.edit_common;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.SimulateAddresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.AddExpertStatusList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.AddExpert_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.addExpertGetail_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.dialog.statuseSet_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.ExpertSiteActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.ShareBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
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
 * The screen's state is spread across fields: the form widgets, the site rows in activityList, the
 * status choice in statusSet/weekList/hourList, and the limits and options from the page-data
 * reply. onClick and the listener's response branches read and change these fields directly.
 */
public class AddExpertActivity extends BaseWjActivity {
    /**
     * Serves as both the request code and the expected result code for ExpertSiteActivity, so
     * onActivityResult only accepts a result that the site picker returns with code 100.
     */
    private static final int ADD_SITE = 100;
    private static final String TAG = "6161";
    @BindView(R.id.tv_desc)
    TextView tv_desc;//描述

    @BindView(R.id.ed_send)
    EditText ed_send;//每公里运价
    @BindView(R.id.ed_siteRadius)
    EditText ed_siteRadius;//接单范围
    @BindView(R.id.ed_sendRadius)
    EditText ed_sendRadius;//配送范围

    @BindView(R.id.ed_goodsWeightMax)
    EditText ed_goodsWeightMax;//剩余载重
    @BindView(R.id.ed_ggoodsVolume)
    EditText ed_ggoodsVolume;//剩余体积

    @BindView(R.id.ed_lengthMax)
    EditText ed_lengthMax;//长
    @BindView(R.id.ed_widthMax)
    EditText ed_widthMax;//宽
    @BindView(R.id.ed_heightMax)
    EditText ed_heightMax;//高

    @BindView(R.id.statusSetText)
    TextView statusSetText;//上线设置

    @BindView(R.id.ed_Explain)
    EditText ed_Explain;//说明文字

    @BindView(R.id.rv_address)
    RecyclerView rv_address;//站点信息
    /**
     * Built once in initAddExpertAdapter over activityList; the handlers that add, delete or
     * replace rows call notifyDataSetChanged on it.
     */
    private AddExpertAdapter addExpertSiteAdapter;
    /**
     * Every request method overwrites this field, so it only holds the most recently built
     * request.
     */
    private Request<String> request;
    /**
     * Rebuilt from activityList by getMultiList right before each use, so it always matches the
     * rows at that moment. It is sent as "idList" or "commonAddressIdList", and is also passed to
     * ExpertSiteActivity as "multiList".
     */
    private ArrayList<String> getMulti = new ArrayList<>(); //站点list
    /**
     * Status options from the page-data reply (what 0), passed to statuseSet_dialog when the
     * online setting row is tapped.
     */
    private List<AddExpertStatusList_bean> ExpertConfig = new ArrayList<>();//上线设置list
    private List<String> sendList;
    /**
     * The key of the chosen online status. It stays null until the dialog or the detail reply sets
     * it, and Save and Diagnose refuse to continue while it is empty.
     */
    private String statusSet; //上线设置

    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_share)
    ImageView wjy_bar_share;

    @BindView(R.id.ll_add_show)
    LinearLayout ll_add_show;
    @BindView(R.id.ll_is_show)
    LinearLayout ll_is_show;
    @BindView(R.id.ll_further_information)
    LinearLayout ll_further_information;

    /**
     * These lists are replaced as a whole (not merged) by the status dialog callback and by the
     * detail reply, then sent with the save and simulation requests.
     */
    private List<Integer> weekList = new ArrayList<>();//周期
    private List<Integer> hourList = new ArrayList<>();//时间

    /**
     * The title and the share button depend on id, so this must run after initViewBase has read
     * the intent extra.
     */
    private void initView() {
        if ("0".equals(id)) {
            wjy_bar_title.setText("添加专线");
            wjy_bar_share.setVisibility(View.GONE);
        } else {
            wjy_bar_title.setText("编辑专线");
            wjy_bar_share.setVisibility(View.VISIBLE);
        }
        wjy_kd_tab.setVisibility(View.VISIBLE);
        // Only the price field gets the decimal watcher. Volume and the three dimensions get the
        // one-decimal watcher, and weight and both radius fields get no watcher.
        ed_send.addTextChangedListener(new EditChangedListener());

        ed_ggoodsVolume.addTextChangedListener(new EditChangedListenerOne());
        ed_lengthMax.addTextChangedListener(new EditChangedListenerOne());
        ed_widthMax.addTextChangedListener(new EditChangedListenerOne());
        ed_heightMax.addTextChangedListener(new EditChangedListenerOne());
    }

    private String courierHeadImage;   //头像
    /**
     * The row that was tapped in onItemClick; onActivityResult replaces this row with the picked
     * site.
     */
    private int itemPosition;
    /**
     * The "0" default is overwritten in initViewBase by the "id" intent extra. The value is sent
     * as "id" on save and as "specialLineId" for the detail and share requests.
     */
    private String id = "0";

    @Override
    protected int getLayoutId() {
        // ADJUST_PAN makes the window shift so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_expert;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the extra is missing, id becomes null, and "0".equals(null) is false. The screen then
        // behaves as in edit mode.
        id = intent.getStringExtra("id");
        courierHeadImage = intent.getStringExtra("courierHeadImage");
        // The order matters: initView needs id, and the adapter is created before the detail
        // request is queued, because the detail reply (what 3) calls notifyDataSetChanged on it.
        initView();
        initData();
        initAddExpertAdapter();
        // Only an existing route has stored details and share content to load; a new route only
        // gets the page data.
        if (!"0".equals(id)) {
            initDatagetDetail();
            initData_share();
        }


    }

    /**
     * Share content from reply 4. While it is null (before that reply, or after a failed one),
     * in_share shows a retry toast instead of the dialog.
     */
    private ShareBean bean;


    /**
     * Queues the share-info request for the current route under what 4; the reply is stored in
     * bean.
     */
    private void initData_share() {

        request = NoHttp.createStringRequest("https://api.courier.example/br/config/new/getSpecialLineShareInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The same three headers appear on every request: the token and login id read from
            // SharedPreferencesUtil, and osType "2". The "" + concatenation turns the stored
            // Object into a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            request.add("specialLineId", id);

            // The what value 4 is what routes the reply to the share branch of httpListener.
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Loads the saved route under what 3; that branch fills every form field and replaces the site
     * rows.
     */
    private void initDatagetDetail() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            request.add("specialLineId", id);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Caps how many site rows can be tapped. It stays 1 until page-data reply 0 replaces it with
     * the server value.
     */
    private int siteNumberLimit = 1;

    /**
     * Page data for the form (what 0): description text, site limit, send types and status
     * options. It is queued for both new and existing routes.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/getAddSpecialLinePageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Asks for the details of the sites listed in getMulti under what 1; the list is sent as
     * "idList" through DataUtil.requestDateContrl_list.
     */
    private void initDatagetMulti() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/specialLineSite/getMulti", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            map.put("idList", getMulti);
            // List-valued parameters go through DataUtil.requestDateContrl_list instead of
            // request.add, which takes the scalar fields.
            DataUtil.requestDateContrl_list(map, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Sends the full form as the final save (what 2). It is reached only from the confirm buttons
     * in the diagnose reply (what 5), never straight from a click.
     */
    private void initData_Save() {

        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            // With id "0" the server gets the new-route marker. Otherwise the existing route is
            // updated.
            request.add("id", id);
            request.add("sendPrice", ed_send.getText().toString().trim());
            request.add("goodsWeightMax", ed_goodsWeightMax.getText().toString().trim());
            request.add("goodsVolume", ed_ggoodsVolume.getText().toString().trim());
            request.add("lengthMax", ed_lengthMax.getText().toString().trim());
            request.add("widthMax", ed_widthMax.getText().toString().trim());
            request.add("heightMax", ed_heightMax.getText().toString().trim());
            request.add("receiveRadius", ed_siteRadius.getText().toString().trim());
            request.add("sendRadius", ed_sendRadius.getText().toString().trim());
            // The status key, sent alongside the week and hour lists added below. Save and
            // Diagnose make sure it is not empty before they reach this point.
            request.add("statusSet", statusSet);
            request.add("desc", ed_Explain.getText().toString().trim());


            map.put("weekList", weekList);
            map.put("hourList", hourList);
            map.put("commonAddressIdList", getMulti);
            DataUtil.requestDateContrl_list(map, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }

    }

    /**
     * Sends the same fields as initData_Save to the simulation endpoint under what 6. Its reply
     * carries a route id that the preview map screen opens.
     */
    private void putLinesaveSimulation() {

        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/simulation/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            request.add("id", id);
            request.add("sendPrice", ed_send.getText().toString().trim());
            request.add("goodsWeightMax", ed_goodsWeightMax.getText().toString().trim());
            request.add("goodsVolume", ed_ggoodsVolume.getText().toString().trim());
            request.add("lengthMax", ed_lengthMax.getText().toString().trim());
            request.add("widthMax", ed_widthMax.getText().toString().trim());
            request.add("heightMax", ed_heightMax.getText().toString().trim());
            request.add("receiveRadius", ed_siteRadius.getText().toString().trim());
            request.add("sendRadius", ed_sendRadius.getText().toString().trim());
            request.add("statusSet", statusSet);
            request.add("desc", ed_Explain.getText().toString().trim());


            map.put("weekList", weekList);
            map.put("hourList", hourList);
            map.put("commonAddressIdList", getMulti);
            DataUtil.requestDateContrl_list(map, request);
            // The Preview click does not check statusSet, so this request can carry a null status.
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }

    }


    /**
     * Diagnoses the route from price, weight, delivery radius, volume and sites only; the other
     * fields are not sent. Its reply (what 5) decides which confirm dialog leads to the real save.
     */
    private void initData_diagnose() {

        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/diagnoseSpecialLine", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");


            request.add("sendPrice", ed_send.getText().toString().trim());
            request.add("goodsWeightMax", ed_goodsWeightMax.getText().toString().trim());
            request.add("sendRadius", ed_sendRadius.getText().toString().trim());
            request.add("goodsVolume", ed_ggoodsVolume.getText().toString().trim());

            map.put("commonAddressIdList", getMulti);
            DataUtil.requestDateContrl_list(map, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }

    }

    /**
     * At least one empty row is always kept, so a fresh form offers one tappable site slot. On a
     * fresh start the list is empty, so this adds that placeholder.
     */
    private void initAddExpertAdapter() {

        if (activityList.size() == 0) {
            activityList.add(new ExpertSite_bean());
        }

        addExpertSiteAdapter = new AddExpertAdapter(this, R.layout.addexpertsite_item, activityList);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        rv_address.setAdapter(addExpertSiteAdapter);
        // The adapter reports three actions: tapping a row opens the site picker, the add action
        // appends an empty row, and the delete action removes the row at its position.
        addExpertSiteAdapter.setOnItemClick(new AddExpertAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int size = activityList.size();
                // A tap is refused once the row count has reached siteNumberLimit. For example,
                // with a limit of 3, three rows block the tap and two rows allow it. The limit
                // stays 1 until the page-data response (what 0) sets it, so a lone row can always
                // be picked.
                if (size >= siteNumberLimit && size > 1) {
                    String str = "货车认证后可添加更多站点";
                    MyToast.show_long(str);
                    return;
                }
                // The position is saved before the picker starts, so the result can be written
                // back to this row. getMulti is rebuilt so the picker receives the ids already
                // chosen.
                itemPosition = position;
                getMultiList();
                Intent intent = new Intent(AddExpertActivity.this, ExpertSiteActivity.class);
                intent.putStringArrayListExtra("multiList", getMulti);
                startActivityForResult(intent, ADD_SITE);
            }

            @Override
            public void onItemAdd(View view, RecyclerView.ViewHolder holder, int position) {
                // Adding a row does not check siteNumberLimit; the limit only applies when a row
                // is tapped.
                activityList.add(new ExpertSite_bean());
                addExpertSiteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemDel(View view, RecyclerView.ViewHolder holder, int position) {
                // Deleting can remove the last row. Getting the list empty again then gives an
                // empty getMulti, which blocks Save, Diagnose and Preview with "站点信息有误".
                activityList.remove(position);
                addExpertSiteAdapter.notifyDataSetChanged();
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be ADD_SITE. A back press or any other result code leaves the row
        // unchanged.
        if (requestCode == ADD_SITE && resultCode == ADD_SITE) {
            if (data == null) return;
            ExpertSite_bean parcelableExtra = data.getParcelableExtra("bean");
            // The picked bean replaces the placeholder or earlier site at the remembered row
            // instead of being appended, so the row count stays the same.
            activityList.set(itemPosition, parcelableExtra);
            addExpertSiteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works only after the share reply has filled bean. Before that, or after a failed reply, only
     * a toast appears.
     */
    private void in_share() {
        if (bean != null) {

            wjyShare_dialog wjyShare_dialogBuilder = new wjyShare_dialog(this, bean.getShareFriendTitle(), bean.getShareImage(), bean.getShareFriendContent(), bean.getShareUrl(),
                    bean.getShareFriendCircleContent(), bean.getShareFriendCircleTitle()).builder("0.85");
            wjyShare_dialogBuilder.setCancelable(true);
            wjyShare_dialogBuilder.show();
        } else {
            MyToast.show_long("网络连接失败，请返回后重试！");
        }
    }

    /**
     * One handler for every button, picked by view id. Save and Diagnose run the same checks in
     * the same order and both end in the diagnose request.
     */
    @OnClick({R.id.back, R.id.Save_text, R.id.Preview_text,R.id.diagnose_text, R.id.statusSet_relarive, R.id.wjy_bar_share,R.id.ll_add_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_share:
                in_share();
                break;
            case R.id.Save_text://保存
                // getMulti is rebuilt first so the site check sees the current rows. The checks
                // run in order: sites, pickup radius, delivery radius, price, weight, volume,
                // status. The first one that fails shows its toast and stops. For example, filled
                // sites and radii with an empty price field show "每公里运价有误" and send nothing.
                getMultiList();
                if (getMulti.isEmpty()) {
                    MyToast.show("站点信息有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_siteRadius.getText().toString().trim())) {
                    MyToast.show("接单范围有误");
                    return;
                }

                if (DataUtil.isEmpty(ed_sendRadius.getText().toString().trim())) {
                    MyToast.show("配送范围有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_send.getText().toString().trim())) {
                    MyToast.show("每公里运价有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_goodsWeightMax.getText().toString().trim())) {
                    MyToast.show("剩余装载重量有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_ggoodsVolume.getText().toString().trim())) {
                    MyToast.show("剩余装载体积有误");
                    return;
                }
                if (DataUtil.isEmpty(statusSet)) {
                    MyToast.show("上线设置有误");
                    return;
                }
                // Save does not store right away: it diagnoses first, and only the confirm dialog
                // from reply 5 calls initData_Save.
                initData_diagnose();

                break;
            // Same checks as Save, with different wording for weight and volume, and it also ends
            // in the diagnose request.
            case R.id.diagnose_text://诊断
                getMultiList();
                if (getMulti.isEmpty()) {
                    MyToast.show("站点信息有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_siteRadius.getText().toString().trim())) {
                    MyToast.show("接单范围有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_sendRadius.getText().toString().trim())) {
                    MyToast.show("配送范围有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_send.getText().toString().trim())) {
                    MyToast.show("每公里运价有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_goodsWeightMax.getText().toString().trim())) {
                    MyToast.show("最大装载重量有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_ggoodsVolume.getText().toString().trim())) {
                    MyToast.show("最大装载体积有误");
                    return;
                }

                if (DataUtil.isEmpty(statusSet)) {
                    MyToast.show("上线设置有误");
                    return;
                }
                initData_diagnose();
                break;
            // Preview checks everything except statusSet, then sends the simulation save. Its
            // reply opens the map preview.
            case R.id.Preview_text://预览
                getMultiList();
                if (getMulti.isEmpty()) {
                    MyToast.show("站点信息有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_siteRadius.getText().toString().trim())) {
                    MyToast.show("接单范围有误");
                    return;
                }

                if (DataUtil.isEmpty(ed_sendRadius.getText().toString().trim())) {
                    MyToast.show("配送范围有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_send.getText().toString().trim())) {
                    MyToast.show("每公里运价有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_goodsWeightMax.getText().toString().trim())) {
                    MyToast.show("剩余装载重量有误");
                    return;
                }
                if (DataUtil.isEmpty(ed_ggoodsVolume.getText().toString().trim())) {
                    MyToast.show("剩余装载体积有误");
                    return;
                }
                putLinesaveSimulation();
                break;

            case R.id.statusSet_relarive:

                // The dialog gets the current options, lists and key. The callback below writes
                // the new choice back to the fields only after it passes the time check.
                statuseSet_dialog dialog = new statuseSet_dialog(this,
                        ExpertConfig, weekList, hourList, statusSet).builder();
                dialog.setCancelable(true);
                dialog.show();

                dialog.setPositiveButton(new statuseSet_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String key, String Value, List<Integer> WeekStr, List<Integer> DataStr) {
                        // Key "4" needs both a week and an hour selection. For example, weekdays
                        // picked with no hours shows "时间未设置", keeps the dialog open and leaves the
                        // earlier choice unchanged.
                        if ("4".equals(key)) {
                            if (WeekStr.isEmpty() || DataStr.isEmpty()) {
                                MyToast.show("时间未设置");
                                return;
                            }
                        }
                        // The key, the label text and both lists are replaced together, so they
                        // always describe the same choice.
                        statusSet = key;
                        statusSetText.setText(Value);
                        weekList = WeekStr;
                        hourList = DataStr;
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ll_add_show:
                showFurtherInformation();
                // 点击 添加更多
                break;

        }
    }

    /**
     * Shows the optional size and description section and hides its trigger. Nothing hides the
     * section again, so this is a one-way switch.
     */
    private void showFurtherInformation() {
        // 显示更多
        ll_is_show.setVisibility(View.VISIBLE);
        ll_add_show.setVisibility(View.GONE);
        ll_further_information.setVisibility(View.VISIBLE);
    }

    /**
     * One listener handles every request on this screen; the what argument (0–6) tells the replies
     * apart. Only HTTP 200 replies with a JSON body reach the branches. Inside a branch, a
     * business code of "0" means success and any other code usually shows the server's message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {


        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any HTTP status other than 200 only shows the generic "服务器出错" toast.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是Head请求。可以拿结果了。
                    // object stays null when the body is not valid JSON, and the reply is then
                    // ignored.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (object == null) {
                        return;
                    }
                    switch (what) {
                        case 0:// 默认添加
                            try {
                                // A non-"0" code shows the server message and keeps the defaults:
                                // siteNumberLimit stays 1 and the status options stay empty.
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }

                                AddExpert_bean person = GsonControl.getPerson(object.getString("result"), AddExpert_bean.class);
                                tv_desc.setText(person.getDesc());
                                // From here on, the row-tap check uses the server limit. For
                                // example, a limit of 2 blocks taps once two rows exist.
                                siteNumberLimit = person.getSiteNumberLimit();
                                sendList = person.getSendTypeList();
                                // These options become the choices the status dialog shows.
                                ExpertConfig = person.getStatusList();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:// 地址详情
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<ExpertSite_bean>>() {
                                }.getType();
                                // Assigns a newly parsed list to activityList.
                                activityList = gson.fromJson(object.optString("result"), type);
                                if (activityList.isEmpty()) {

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:// 编辑保存
                            try {
                                // Code "0" means the save succeeded and the screen closes. 100010
                                // and 100011 each open a dialog that leads to account setup, and
                                // any other code shows the server message.
                                if (object != null && object.getString("code").equals("0")) {

                                    MyToast.show("保存成功");
                                    finish();
                                } else if (object != null && "100010".equals(object.getString("code"))) {
                                    // 未申请钱包
                                    wjy_state_dialog func_dialog = new wjy_state_dialog(AddExpertActivity.this).builder("0.85");
                                    func_dialog.setTitle("提示");
                                    func_dialog.setContext("尚未开通旺街钱包");
                                    func_dialog.setContext2("是否前往开通？");
                                    func_dialog.setCancelable(true);
                                    func_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                        }
                                    });
                                    func_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                            Intent intent = new Intent(AddExpertActivity.this, add_user_Activity.class);
                                            // The wallet signup screen is started with face_if set
                                            // to "yes".
                                            intent.putExtra("face_if", "yes");
                                            startActivity(intent);
                                        }
                                    });
                                    func_dialog.show();
                                } else if (object != null && "100011".equals(object.getString("code"))) {
                                    //  未实名认证
                                    wjy_state_dialog func_dialog = new wjy_state_dialog(AddExpertActivity.this).builder("0.85");
                                    func_dialog.setTitle("尚未实名认证");
                                    func_dialog.setContext("是否去认证");
                                    func_dialog.setCancelable(true);
                                    func_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                        }
                                    });
                                    func_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                            // The identity check screen opens on top of this one,
                                            // so the form is still there when the user comes back.
                                            Intent intent = new Intent(AddExpertActivity.this, face_detectionActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    func_dialog.show();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:// 详情
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }

                                addExpertGetail_bean person = GsonControl.getPerson(object.getString("result"), addExpertGetail_bean.class);
                                List<ExpertSite_bean> siteList = person.getSiteList();
                                // An empty server site list keeps the current rows, including the
                                // placeholder, so the form never ends up with zero rows.
                                if (!siteList.isEmpty()) {
                                    activityList.clear();
                                    activityList.addAll(siteList);
                                    addExpertSiteAdapter.notifyDataSetChanged();
                                }

                                ed_send.setText(person.getSendPrice());
                                ed_goodsWeightMax.setText(person.getGoodsWeightMax());
                                ed_ggoodsVolume.setText(person.getGoodsVolume());

                                ed_lengthMax.setText(person.getLengthMax());
                                ed_widthMax.setText(person.getWidthMax());
                                ed_heightMax.setText(person.getHeightMax());
                                ed_siteRadius.setText(person.getReceiveRadius());
                                ed_sendRadius.setText(person.getSendRadius());

                                statusSetText.setText(person.getStatusStr());
                                // The status key, label and both lists come from the saved route,
                                // so Save can pass the statusSet check without opening the dialog.
                                statusSet = person.getStatus();
                                weekList = person.getWeekList();
                                hourList = person.getHourList();

                                ed_Explain.setText(person.getDesc());

                                // The optional section opens if any one of length, width, height
                                // or description has a value. For example, a saved route with only
                                // a description opens it; with all four empty it stays collapsed.
                                if (StringUtil.isEmpty(person.getLengthMax()) && StringUtil.isEmpty(person.getWidthMax()) &&
                                        StringUtil.isEmpty(person.getHeightMax()) && StringUtil.isEmpty(person.getDesc())) {
                                } else {
                                    showFurtherInformation();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:// 分享内容
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                                // The stored bean allows the share button to show the share
                                // dialog.
                                bean = GsonControl.getPerson(object.getString("result"), ShareBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:// 模拟诊断接口

                            try {
                                // Code "0" asks for a plain confirmation. 100014 shows the
                                // server's warning and still allows "继续保存", while "调整" just closes
                                // the dialog so the form can be changed. Any other code only shows
                                // its message and does not save.
                                if (object != null && object.getString("code").equals("0")) {
                                    wjy_state_dialog func_dialog = new wjy_state_dialog(AddExpertActivity.this).builder("0.85");
                                    func_dialog.setTitle("提示");
                                    func_dialog.setContext("确定要保存吗？");
                                    func_dialog.setCancelable(true);
                                    func_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                        }
                                    });
                                    func_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                            // This is the only place where a diagnosis that passed
                                            // turns into the real save request.
                                            initData_Save();
                                        }
                                    });
                                    func_dialog.show();
                                } else if (object != null && "100014".equals(object.getString("code"))) {
                                    wjy_state_dialog func_dialog = new wjy_state_dialog(AddExpertActivity.this).builder("0.85");
                                    func_dialog.setTitle("提示");
                                    func_dialog.setContext(object.getString("message"));
                                    func_dialog.setCancelable(true);
                                    func_dialog.setNegativeButton("调整", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                        }
                                    });
                                    func_dialog.setPositiveButton("继续保存", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            func_dialog.dismiss();
                                            // The save goes ahead even though the diagnosis warned
                                            // about the route.
                                            initData_Save();
                                        }
                                    });
                                    func_dialog.show();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:  // 模拟预览
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // On success the result field is the route id created by the
                                    // simulation, not an object.
                                    String specialLineId = object.getString("result");
                                    Intent intent = new Intent(AddExpertActivity.this, SimulateAddresserMapDetailsActivity.class);
                                    intent.putExtra("specialLineId", specialLineId);
                                    // intentType tells the map screen that it was opened from this
                                    // route form.
                                    intent.putExtra("intentType", "AddExpert");
                                    startActivity(intent);
                                } else {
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
                MyToast.show("服务器出错");
            }
        }

        // Network failures are only logged. No field or UI state changes, so, for example, bean
        // stays null after a failed share request.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    /**
     * The site rows shown by the adapter; unpicked placeholder rows are ExpertSite_bean objects
     * created with no arguments.
     */
    private List<ExpertSite_bean> activityList = new ArrayList<>();

    /**
     * Rebuilds getMulti from scratch. Rows for which StringUtil.isEmpty reports no id are skipped;
     * every other row adds its common address id. For example, two picked rows and one placeholder
     * give two ids.
     */
    private void getMultiList() {
        getMulti.clear();
        for (ExpertSite_bean bean : activityList) {
            if (!StringUtil.isEmpty(bean.getId())) {
                getMulti.add(bean.getCommonAddressId());
            }
        }
    }


    /**
     * 数字输入监听事件，去掉开头多余的0
     */
    private class EditChangedListenerOne implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i(TAG, "onTextChanged: 这里1111");

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i(TAG, "onTextChanged: 这里2222");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // edit_common.decimalOne runs on the text first, and then a leading zero is removed
            // here.
            edit_common.decimalOne(s);
            String str=s.toString();
            // Text of one character is left as it is, so a lone "0" stays. "05" becomes "5", while
            // "0.5" is kept because of the "0." check below.
            if (s.toString().length()>1) {
                if (str.startsWith("0") ){
                    if (!str.startsWith("0.")) {//0后面如果不是点的话，直接把0删掉
                        // Changing the Editable inside afterTextChanged runs the watcher again, so
                        // "005" loses one zero per pass: first "05", then "5".
                        s.replace(0,1,"");
                    }
                }
            }
        }

    }

    /**
     * Price field watcher. It differs from EditChangedListenerOne only in calling
     * edit_common.decimal instead of decimalOne.
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i(TAG, "onTextChanged: 这里1111");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i(TAG, "onTextChanged: 这里2222");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The same leading-zero removal follows. For example, "08" becomes "8", while "0.8"
            // and a lone "0" are left as they are.
            edit_common.decimal(s);
            String str=s.toString();
            if (s.toString().length()>1) {
                if (str.startsWith("0") ){
                    if (!str.startsWith("0.")) {//0后面如果不是点的话，直接把0删掉
                        s.replace(0,1,"");
                    }
                }
            }
        }
    }


}
