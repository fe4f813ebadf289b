/*
 * Shows a partner's ranking and award page for one month. On start it posts a request whose type
 * comes from the launching intent, and the shared httpListener fills the header texts, the
 * personal ranking row and two lists of rows from the parsed RankingAwardBean. Tapping the month
 * label opens a year-month picker, and its choice is written back to the label and sent as the
 * time parameter of a fresh request, through the same initData and listener path. Each reload
 * clears and rebuilds both row containers, so repeated queries replace rows rather than append
 * them.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.adapter.monthAwardFeeAdapter;
import com.example.administrator.wangjie.partner.adapter.monthRankingAdapter;
import com.example.administrator.wangjie.partner.bean.RankingAwardBean;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RankingAwardActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.awardFeeText)
    TextView awardFeeText;
    @BindView(R.id.settlementStrText)
    TextView settlementStrText;
    @BindView(R.id.Data_Text)
    TextView Data_Text;
    @BindView(R.id.areaName)
    TextView  areaName;
    @BindView(R.id.myRankingTitle)
    TextView  myRankingTitle;
    @BindView(R.id.myRankingName)
    TextView  myRankingName;
    @BindView(R.id.myRankingAwardFee)
    TextView  myRankingAwardFee;
    @BindView(R.id.myRankingFieldValue)
    TextView  myRankingFieldValue;
    @BindView(R.id.monthAwardFeeTitle)
    TextView monthAwardFeeTitle;
    @BindView(R.id.monthRankingTitle)
    TextView monthRankingTitle;
    @BindView(R.id.areaNameRelative)
    RelativeLayout   areaNameRelative;
    @BindView(R.id.monthAwardFeeListLinear)
    LinearLayout monthAwardFeeListLinear;
    @BindView(R.id.monthRankingListLinear)
    LinearLayout monthRankingListLinear;

    @BindView(R.id.monthAwardFeeListView)
    View     monthAwardFeeListView;
    private Request<String> request;
    private CustomDatePicker customDatePicker;
    /**
     * Read once from the intent in initViewBase and sent unchanged as the type parameter with
     * every request, including those made after a month is picked.
     */
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_award;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent=getIntent();
        type=intent.getStringExtra("type");
        initData("");
        // The label shows the first seven characters of the formatted time, the yyyy-MM part: four
        // year digits, a hyphen and two month digits. The first initData call above sends an empty
        // time, not this month.
        String currentTime=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) .format(new Date());
        Data_Text.setText(currentTime.substring(0,7));
    }

    /**
     * Builds a fresh POST on each call, with the stored token and loginId from SharedPreferences
     * as headers and params as the time field. The what value 0 passed to CallServer is what
     * routes the reply to case 0 of httpListener.
     */
    private void initData(String  params) {
        request = NoHttp.createStringRequest("https://api.partner-service.example/br/partner/getRankingAwardPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The empty-string prefix turns whatever SharedPreferencesUtil returns into a String
            // header value.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("time",  params);
            request.add("type",  type);

            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.back,R.id.Data_Text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Data_Text:
                initView_time();
                break;
        }
    }

    /**
     * Runs for every request started by initData. Only a 200 reply whose JSON code is "0" updates
     * the screen. Another code shows the server's message in a toast, and a body that fails to
     * parse leaves jsonObject null, so nothing is shown.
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
                                // The result field is a JSON string that GsonControl converts to
                                // RankingAwardBean. A missing code, message or result key throws
                                // JSONException, which the catch below only prints.
                                RankingAwardBean  rankingAwardBean=GsonControl.getPerson(jsonObject.getString("result"),RankingAwardBean.class);
                                wjy_bar_title.setText(rankingAwardBean.getTitle());
                                awardFeeText.setText(rankingAwardBean.getAwardFee());
                                settlementStrText.setText(rankingAwardBean.getSettlementStr());

                                areaName.setText(rankingAwardBean.getAreaName());
                                // The area row is hidden when the bean's area name is empty, so a
                                // blank label takes no space.
                                if (DataUtil.isEmpty(rankingAwardBean.getAreaName())){
                                    areaNameRelative.setVisibility(View.GONE);
                                }else{
                                    areaNameRelative.setVisibility(View.VISIBLE);
                                }

                                myRankingTitle.setText(rankingAwardBean.getMyRankingTitle());
                                myRankingName.setText(rankingAwardBean.getMyRankingName());
                                myRankingAwardFee.setText(rankingAwardBean.getMyRankingAwardFee());
                                myRankingFieldValue.setText(rankingAwardBean.getMyRankingFieldValue());

                                monthAwardFeeTitle.setText(rankingAwardBean.getMonthAwardFeeTitle());
                                monthRankingTitle.setText(rankingAwardBean.getMonthRankingTitle());

                                init_monthAwardFeeAdapter(rankingAwardBean);
                                init_monthRankingAdapter(rankingAwardBean);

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
            // Any failure, such as no network, is shown as a toast with the exception text, and
            // the page keeps whatever it showed before.
            MyToast.show(exception.toString());}
    };

    /**
     * Inflates every ranking row up front through the adapter's getView, with no convertView or
     * parent, and adds each row to the LinearLayout instead of using a scrolling list.
     * removeAllViews runs first so that a second load does not stack its rows under the previous
     * month's.
     */
    private void init_monthRankingAdapter(RankingAwardBean  rankingAwardBean) {
            monthRankingListLinear.removeAllViews();
            monthRankingAdapter citylistAdapter=new monthRankingAdapter(RankingAwardActivity.this,rankingAwardBean.getMonthRankingList());
            for (int i = 0; i < rankingAwardBean.getMonthRankingList().size(); i++) {
                View itemView=citylistAdapter.getView(i,null,null);
                monthRankingListLinear.addView(itemView);
            }

    }

    /**
     * Builds rows the same way as init_monthRankingAdapter, but also toggles
     * monthAwardFeeListView. With three items it is visible above three rows; with an empty list
     * it is gone.
     */
    private void init_monthAwardFeeAdapter(RankingAwardBean rankingAwardBean) {
        if (rankingAwardBean.getMonthAwardFeeList().isEmpty()){
            monthAwardFeeListView.setVisibility(View.GONE);
        }else{
            monthAwardFeeListView.setVisibility(View.VISIBLE);
        }
        monthAwardFeeListLinear.removeAllViews();
        monthAwardFeeAdapter citylistAdapter=new monthAwardFeeAdapter(RankingAwardActivity.this,rankingAwardBean.getMonthAwardFeeList());
        for (int i = 0; i < rankingAwardBean.getMonthAwardFeeList().size(); i++) {
            View itemView=citylistAdapter.getView(i,null,null);
            monthAwardFeeListLinear.addView(itemView);
        }

    }

    /**
     * 选择日期
     *
     */
    private void initView_time() {
        // Today's yyyy-MM-dd HH:mm time is the picker's upper bound. Cut at the space to
        // yyyy-MM-dd, it is also the picker's initial selection.
        String currentTime=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) .format(new Date());
        String  mCurrentTime = currentTime.split(" ")[0];
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns yyyy-MM-dd HH:mm. The part before the space is the date, and
                // its first seven characters, the year and month, become both the label and the
                // time parameter of the new request.
                String currentTime = time.split(" ")[0];
                Log.i(TAG, "handle: 字符串年月"+currentTime.substring(0,10));
                Data_Text.setText(currentTime.substring(0,7));
                initData(Data_Text.getText().toString());
            }
        }, "2018-01-01 00:00", currentTime,"设置查询月份"); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(mCurrentTime);
    }
}
