/*
 * Shows the partner's remaining commission for the month. initData posts a request, and case 0 of
 * the listener fills four views from a Summary_monthBean and stores the raw surplusCommissionFee.
 * The bottom button passes that stored value to Summary_month_payActivity, and the title-bar image
 * opens CommissionSearchActivity. Only a successful reply sets the fee, so what the button sends
 * depends on the last reply that arrived.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.Summary_monthBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Summary_monthActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.surplusCommissionName)
    TextView surplusCommissionName;
    @BindView(R.id.bottomContent)
    Button bottomContent;
    @BindView(R.id.surplusCommissionFeeStr)
    TextView surplusCommissionFeeStr;
    @BindView(R.id.wjy_bar_hhrtccx)
    ImageView wjy_bar_hhrtccx;
    @BindView(R.id.addCommissionFee)
    TextView addCommissionFee;
    private Request<String> request;
    /**
     * Set only when a reply with code "0" arrives; if the button is tapped before that, the pay
     * screen receives a null extra.
     */
    private String  surplusCommissionFee;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_month;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Made visible here because it is the entry to CommissionSearchActivity handled in
        // onClick.
        wjy_bar_hhrtccx.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * Builds a fresh POST with the stored token and loginId headers and no body fields. The what
     * value 0 routes the reply to case 0 of httpListener.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.partner-service.example/br/partner/getSurplusCommissionPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The empty-string prefix converts whatever SharedPreferencesUtil returns into a
            // String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.back, R.id.bottomContent,R.id.wjy_bar_hhrtccx})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.bottomContent:
                intent=new Intent(this, Summary_month_payActivity.class);
                // Sends the raw fee string to the pay screen, not the display text shown in
                // surplusCommissionFeeStr.
                intent.putExtra("surplusCommissionFee",surplusCommissionFee);
                startActivity(intent);
                break;
            case R.id.wjy_bar_hhrtccx:
                intent=new Intent(this, CommissionSearchActivity.class);
                startActivity(intent);
                break;


        }
    }

    /**
     * Only a 200 reply whose JSON code is "0" changes the screen. Another code shows the server's
     * message as a toast, and unparseable text leaves jsonObject null, so the branches below do
     * nothing.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            int responseCode = response.getHeaders().getResponseCode();// 响应码
            if (responseCode == 200) {// 请求成功
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为HEAD时，没有响应内容。
                    return;
                JSONObject     jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // The display texts and the fee kept for the pay screen all come
                                // from this one reply. A missing key throws JSONException, which
                                // is only printed.
                                Summary_monthBean summary_monthBean=GsonControl.getPerson(jsonObject.getString("result"),Summary_monthBean.class);
                                surplusCommissionName.setText(summary_monthBean.getSurplusCommissionName());
                                surplusCommissionFeeStr.setText(summary_monthBean.getSurplusCommissionFeeStr());
                                addCommissionFee.setText(summary_monthBean.getAddCommissionFee());
                                bottomContent.setText(summary_monthBean.getBottomContent());
                                surplusCommissionFee=summary_monthBean.getSurplusCommissionFee();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                initData();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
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
            Log.e(TAG, "onFailed: "+exception);
            // Failures are shown as a toast with the exception text and leave surplusCommissionFee
            // unchanged.
            MyToast.show(exception.toString());}
    };

}
