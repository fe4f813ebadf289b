/*
 * Shows a vertical list of images for one record, choosing the server endpoint from the type extra
 * and sending the id extra with it. Types WJYCommission and BqBusiness fetch images under what 0,
 * partnerActivity fetches a plan under what 1, and partnerVoucher fetches reimbursement vouchers
 * under what 2; any other type sets no title and sends nothing. The shared listener turns each
 * reply's result into its bean and hands that bean's image URL list to a matching adapter builder.
 * All three builders fill the same RecyclerView in the same way.
 */
package com.example.administrator.wangjie.partner;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.VoucherBean;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.VoucherImageBean;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.addPartnerActivityFeeBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the latest request created; each fetch method overwrites it, and initViewBase starts
     * only one fetch per launch.
     */
    private Request<String> request;
    private String id;
    private String type;
    private static final String TAG = "6161";
    /**
     * Replaced on every successful reply; it holds the image URL strings of the list currently
     * shown.
     */
    BaseRecyclerAdapter<String> baseRecyclerAdapter;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // id is sent unchanged as the id parameter by whichever request the type selects.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Titles differ by type, but WJYCommission and BqBusiness share one title and one request.
        switch (type) {
            case "WJYCommission":
                wjy_bar_title.setText("查看凭证");
//                获取凭证
                initData();
                break;
            case "partnerActivity":
                wjy_bar_title.setText("查看方案");
//                方案
                initData_partner();
                break;
            case "partnerVoucher":
                wjy_bar_title.setText("查看报销凭证");
                initData_Voucher();
                break;
            case "BqBusiness":
                wjy_bar_title.setText("查看凭证");
//                获取凭证
                initData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /*
   * 查看计划图片
   * */
    private void initData_partner() {
        // Fetches the plan detail under what 1; on code 0 its planImageList fills the list.
        request = NoHttp.createStringRequest("https://api.shop.example/br/partnerActivityFee/getActivityFeeDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /*
     * 获取报销凭证凭证
     * */
    private void initData_Voucher() {
        // Fetches reimbursement voucher images under what 2; on code 0 a non-empty
        // voucherImageList fills the list.
        request = NoHttp.createStringRequest("https://api.shop.example/br/partnerActivityFee/getVoucherImageDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /*
     * 获取凭证
     * */
    private void initData() {
        // Fetches images under what 0 for both WJYCommission and BqBusiness; on code 0 the reply's
        // imageList fills the list.
        request = NoHttp.createStringRequest("https://api.shop.example/br/partnerHelpOrder/getImage", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private void init_ListAdapterPlanImage(addPartnerActivityFeeBean image) {
        // Each list entry is an image URL, loaded into R.id.Image of one image_layout_item row.
        baseRecyclerAdapter = new BaseRecyclerAdapter<String>(this, image.getPlanImageList(), R.layout.image_layout_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final String item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setImageByUrl(R.id.Image, item, 1);
            }
        };
        // The spacing map carries one key, bottom_decoration, set to 20, which is handed to
        // RecyclerViewSpacesItemDecoration.
        HashMap<String, Integer> hashMap_decoration = new HashMap<String, Integer>();
        hashMap_decoration.put("bottom_decoration", 20);
        // Checking the count stops a rebuilt adapter from adding another decoration and doubling
        // the spacing. Because all three builders share this check, only the first decoration
        // added stays on the view.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap_decoration));
        }
        // A new vertical, non-reversed LinearLayoutManager is set each time, together with the new
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);
    }

    private void init_List_VoucherAdapter(VoucherImageBean image) {
        // Same row layout and image loading as the plan list, fed from voucherImageList.
        baseRecyclerAdapter = new BaseRecyclerAdapter<String>(this, image.getVoucherImageList(), R.layout.image_layout_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final String item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setImageByUrl(R.id.Image, item, 1);
            }
        };
        HashMap<String, Integer> hashMap_decoration = new HashMap<String, Integer>();
        hashMap_decoration.put("bottom_decoration", 20);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap_decoration));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);
    }

    private void init_ListAdapter(VoucherBean image) {
        // Fed from imageList of the reply shared by the WJYCommission and BqBusiness types.
        baseRecyclerAdapter = new BaseRecyclerAdapter<String>(this, image.getImageList(), R.layout.image_layout_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final String item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setImageByUrl(R.id.Image, item, 1);
            }
        };
        HashMap<String, Integer> hashMap_decoration = new HashMap<String, Integer>();
        hashMap_decoration.put("bottom_decoration", 20);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap_decoration));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);
    }

    /**
     * Only HTTP 200 replies to non-HEAD requests are read. Each branch reads code and, on 0, turns
     * the result text into that request's bean through GsonControl.getPerson and builds its list;
     * any other code shows the server's message. A missing code, message or result key throws
     * JSONException, which the outer catch only logs, so the list stays as it was.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        switch (what) {
                            case 0: /*获取凭证*/
                                if (jo != null && jo.getString("code").equals("0")) {
                                    VoucherBean person = GsonControl.getPerson(jo.getString("result"), VoucherBean.class);
                                    init_ListAdapter(person);
                                } else if (jo != null) {
                                    // A body that failed to parse leaves jo null and shows no
                                    // message.
                                    MyToast.show(jo.getString("message"));
                                }
                                break;

                            case 1: /*方案详情*/
                                if (jo != null && jo.getString("code").equals("0")) {
                                    addPartnerActivityFeeBean person = GsonControl.getPerson(jo.getString("result"), addPartnerActivityFeeBean.class);
                                    init_ListAdapterPlanImage(person);
                                } else if (jo != null) {
                                    MyToast.show(jo.getString("message"));
                                }
                                break;
                            case 2: /*报销凭证*/
                                if (jo != null && jo.getString("code").equals("0")) {
                                    VoucherImageBean person = GsonControl.getPerson(jo.getString("result"), VoucherImageBean.class);
                                    // Only this branch checks for an empty list, so an empty
                                    // voucher reply builds no adapter and the RecyclerView keeps
                                    // whatever it showed before, or nothing on a first load.
                                    if(!person.getVoucherImageList().isEmpty()) {
                                        init_List_VoucherAdapter(person);
                                    }
                                } else if (jo != null) {
                                    MyToast.show(jo.getString("message"));
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Network failures for all three request codes show the exception text as a toast, and the
        // list is left unchanged.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
        }

    };

}
