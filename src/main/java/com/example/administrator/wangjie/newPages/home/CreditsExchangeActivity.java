/*
 * Lets the user exchange points for items and buy bid packages. onResume calls getInitData, whose
 * response (request code 1) fills the points label and the list. Each row opens
 * CreditsExchangeDialog to exchange (code 2) or a bid-package dialog whose choice is posted as
 * code 3. All three requests share one HttpListener that switches on the request code: a
 * successful exchange reloads the page data, and a successful purchase opens the payment screen.
 * creditsExchangeBean must be loaded before the bid dialog opens, because it supplies the package
 * list.
 */
package com.example.administrator.wangjie.newPages.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.newPages.bean.CreditsExchangeBean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.bidbuy_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditsExchangeActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_score_number)
    TextView tvScoreNumber;
    /**
     * Shared by every request method; each call overwrites it with a new request before queueing
     * it.
     */
    private Request<String> request;
    private BaseRecyclerAdapter baseRecyclerAdapter;
    /**
     * Price of the bid package last chosen in the dialog; set before the code 3 request is sent
     * and read when its response arrives, to be passed as the "money" extra.
     */
    private String price_han;
    /**
     * Page data from the latest successful code 1 response; null until the first load succeeds.
     */
    private CreditsExchangeBean creditsExchangeBean;
    /**
     * Backing list shared with baseRecyclerAdapter. It is cleared and refilled in place rather
     * than replaced, so the adapter always holds the same list object.
     */
    List<CreditsExchangeBean.ListBean> list = new ArrayList<>();

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only HTTP 200 responses are handled; any other status code is ignored here.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // NoGet请求不返回数据
                    JSONObject json_up = null;
                    try {
                        // If the body is not valid JSON, json_up stays null, and each case below
                        // checks for null before reading fields.
                        json_up = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the request code given to CallServer: 1 from getInitData, 2 from
                    // toExchangeBid, 3 from init_databidBuy.
                    switch (what) {
                        case 1:
                            try {
                                // A "code" of "0" marks success. The "result" string is then
                                // parsed by Gson into CreditsExchangeBean, and the points label
                                // and the list are refreshed from it.
                                if (json_up != null && json_up.getString("code").equals("0")) {
                                    creditsExchangeBean = GsonControl.getPerson(json_up.getString("result"), CreditsExchangeBean.class);
                                    tvScoreNumber.setText(creditsExchangeBean.getScoreNumber());
                                    list.clear();
                                    list.addAll(creditsExchangeBean.getList());
                                    baseRecyclerAdapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:
                            try {
                                if (json_up == null) {
                                    return;
                                }
                                // On a non-zero code, the server's "message" is shown and nothing
                                // else happens.
                                if (!json_up.getString("code").equals("0")) {
                                    MyToast.show(json_up.getString("message"));
                                    return;
                                }
                                MyToast.show("兑换成功");
                                // Reloads the page data so the points balance and list reflect the
                                // exchange just made.
                                getInitData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            break;
                        case 3:
                            try {
                                if (json_up == null) {
                                    return;
                                }
                                if (!json_up.getString("code").equals("0")) {
                                    MyToast.show(json_up.getString("message"));
                                    return;
                                }
                                // The purchase "result" is used as the order id and goes into both
                                // "id" and "orderId". price_han is the amount, and "5" and
                                // "bidbuy" are fixed type markers for the payment screen.
                                Intent i = new Intent(CreditsExchangeActivity.this, indent_payActivity.class);
                                i.putExtra("id", json_up.getString("result"));
                                i.putExtra("money", price_han);
                                i.putExtra("type_intent", "5");
                                i.putExtra("pay_type_intent", "bidbuy");
                                i.putExtra("orderId", json_up.getString("result"));
                                startActivity(i);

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

        }

    };

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("积分兑换");
        initView_Recycler();
    }

    /**
     * Builds the adapter over list and only then calls initView, which needs the adapter to exist
     * before it sets it on the RecyclerView.
     */
    private void initView_Recycler() {
        baseRecyclerAdapter = new BaseRecyclerAdapter<CreditsExchangeBean.ListBean>(this, list, R.layout.intem_credits_exchange) {

            @Override
            public void convert(final BaseRecyclerHolder holder, final CreditsExchangeBean.ListBean item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setText(R.id.type_str, item.getTypeStr());
                holder.setText(R.id.zhe_text, "元");
                holder.setText(R.id.amount, "?");

                holder.setText(R.id.number, item.getExpendScoreNumberContent());
                String useContent = item.getUseContent();
                // Any two-character backslash-n sequence in useContent becomes a real newline, so
                // a rule stored as A\nB is shown on two lines. Empty text is passed through
                // unchanged.
                if (!StringUtil.isEmpty(useContent)) {
                    useContent = useContent.replace("\\n", "\n");
                }
                holder.setText(R.id.useRule, useContent);
                // A row's use button opens the exchange dialog for that row's item. Its bid button
                // opens the bid-package dialog, which is the same for every row.
                holder.getView(R.id.tv_use_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogVuew(item);
                    }
                });
                holder.getView(R.id.bid_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogHJ();
                    }
                });


            }
        };
        initView();
    }

    private void showDialogHJ() {
        // Takes the package list from creditsExchangeBean, so the code 1 page data must have
        // loaded before this dialog is opened.
        final bidbuy_dialog bidbuyDialog = new bidbuy_dialog(CreditsExchangeActivity.this, creditsExchangeBean.getBidMealList()).builder();
        bidbuyDialog.setCancelable(true);//false表示不可以用“返回键”消失
        bidbuyDialog.setPositiveButton(new bidbuy_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(String num, String price) {
                // The price is saved before sending, because the code 3 response carries only the
                // order id and the payment screen also needs the amount.
                price_han = price;
                init_databidBuy(num, price);
                bidbuyDialog.dismiss();
            }
        });
        bidbuyDialog.show();
    }

    private void init_databidBuy(String num, String price) {
        request = NoHttp.createStringRequest("https://api.service.example/br/discountCoupon/bidPay", RequestMethod.POST);
        //设置请求模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // 添加到请求队列
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("number", num);
            request.add("price", price);

            // Queued with request code 3, so the shared listener routes the response to the
            // payment branch.
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    private void showDialogVuew(CreditsExchangeBean.ListBean item) {
        // "0.85" is the fraction of the screen width the dialog takes, parsed in
        // CreditsExchangeDialog.builder.
        final CreditsExchangeDialog dialog = new CreditsExchangeDialog(CreditsExchangeActivity.this).builder("0.85");
        dialog.setCancelable(true);//false表示不可以用“返回键”消失
        dialog.setTitle2("确定要兑换" + item.getTypeStr() + "吗?");
        // Passes the item's maximum count, which becomes the initial quantity, the points cost per
        // unit, and the label shown before the total.
        dialog.setScoreNumber(item.getMaxExchangeBidNumber(), item.getExchangeBidScoreNumber(), item.getExpendScoreNumberTitle());
        dialog.setOnNumbData(new CreditsExchangeDialog.OnNumbData() {
            @Override
            public void onClickNumbe(String num) {
                // The dialog calls back only after the quantity has passed its positive-integer
                // check, so num is always a valid positive number string.
                toExchangeBid(num);
            }
        });
        dialog.show();
    }

    private void toExchangeBid(String num) {
        request = NoHttp.createStringRequest("https://api.service.example/br/score/exchangeBid", RequestMethod.POST);
        //设置请求模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // 添加到请求队列
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // Unlike the bid purchase, the exchange and page-data requests also send the stored
            // role type.
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            request.add("number", num);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    private void getInitData() {
        request = NoHttp.createStringRequest("https://api.service.example/br/score/getExchangePageData", RequestMethod.POST);
        //设置请求模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // 添加到请求队列
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the points balance current, for example after returning
        // from the payment screen.
        getInitData();

    }

    private void initView() {
        HashMap<String, Integer> map = new HashMap<>();
        //底部距离
        map.put("bottom_decoration", 15);
        // The decoration is added only when none exists, so running initView again does not stack
        // extra bottom spacing of 15.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(baseRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credits_exchange;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
