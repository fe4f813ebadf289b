/*
 * Loads the logged-in courier's share code from the server, shows it, and then uses that code to
 * request share content, which it keeps for the share dialog. Both POSTs go through one listener
 * and are told apart by the what value: 0 for the code and 1 for the share info. The second
 * request is sent only after the first returns code "0". The copy and share buttons act on the
 * shown code and the stored ShareBean, and the ed_number button opens a dialog or screen chosen by
 * the flag extra the caller passes in.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.ShareBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the courier's invite count and share code.
 */

public class get_NumberActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Holds the share code returned by request 0; its trimmed text is what request 1 sends and
     * what the copy button copies.
     */
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.getNumber_text)
    TextView getNumber_text;
    /**
     * Used by both init_Data and init_Data_share; the second call replaces the first request
     * object after the first response has arrived.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Null until request 1 succeeds; while it stays null the share button does nothing.
     */
    private ShareBean mShareBean;
    /**
     * Both are read from launch extras in init_view; flag picks the ed_number branch and face_if
     * is passed on to add_user_Activity.
     */
    private String flag,face_if;

    /**
     * One callback for both requests; what is the id given to CallServer, 0 for the share code and
     * 1 for the share info.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 is dropped silently, and so is a HEAD reply, so only a 200
            // reply to the POSTs reaches the JSON parsing.
            if (response.getHeaders().getResponseCode() == 200) {// request succeeded
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// nothing to handle
                    return;
                }
            } else {// server returned an error
                return;
            }


            // A body that is not valid JSON leaves mJsonObject null; each case below then breaks
            // without touching the UI.
            JSONObject mJsonObject = null;
            try {
                mJsonObject = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            switch (what) {
                case 0:
                    try {
                        if (mJsonObject == null) {
                            break;
                        }
                        // Success is signalled by code "0" as a string; any other value shows the
                        // reply's message field as a toast.
                        if (mJsonObject.getString("code").equals("0")) {

                            code.setText(mJsonObject.getString("result"));

                            // Started here rather than alongside request 0 because request 1 sends
                            // the code text that was just set.
                            init_Data_share();
                        }else{
                            MyToast.show(mJsonObject.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    break;


                case 1:

                    try {
                        if (mJsonObject == null) {
                            break;
                        }
                        if (mJsonObject.getString("code").equals("0")) {

                            // result holds a JSON string, which GsonControl turns into a
                            // ShareBean.
                            mShareBean = GsonControl.getPerson(mJsonObject.getString("result"), ShareBean.class);

                        }else{
                            MyToast.show(mJsonObject.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    break;
            }
        }

        // Failures are only logged; nothing on screen changes and no retry is made.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get__number;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Views and extras are filled from the intent before the share-code request is queued.
        init_view();
        init_Data();


    }

    private void init_view() {
        wjy_bar_title.setText("\u9080\u8bf7\u6570");
        wjy_kd_tab.setVisibility(View.VISIBLE);
        // The label is joined with the shareNumber extra; if that extra is absent, string
        // concatenation appends the text "null".
        getNumber_text.setText("\u9080\u8bf7\u6570\uff1a" + getIntent().getStringExtra("shareNumber"));
        flag = getIntent().getStringExtra("flag");
        face_if = getIntent().getStringExtra("face_if");
    }


    private void init_Data() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/getShareCode", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Each value is prefixed with "" so whatever SharedPreferencesUtil returns is sent as
            // a String; wjyId and courierId both carry the stored loginId.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // what 0 routes the reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void init_Data_share() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getShareInfoCourier", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // code is read back from the TextView, so this must run only after case 0 has set it;
            // apkType is always sent as "1".
            request.add("apkType", "1");
            request.add("code", code.getText().toString().trim());
            // what 1 routes the reply to the ShareBean case.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * One handler for the four listed views; the bindings forward each click here and the switch
     * tells them apart by id.
     */
    @OnClick({R.id.copy_bu, R.id.share_bu, R.id.ed_number,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.copy_bu:

                // Copies whatever the code TextView currently shows, which is still its initial
                // text until request 0 succeeds.
                new CopyButtonLibrary(getApplicationContext(), code).init();

                break;
            case R.id.share_bu:

                if (mShareBean != null) {
                    // The six share strings are passed in the order title, image, content, url,
                    // circle content, circle title; "0.85" is the same builder argument every
                    // dialog in this class uses.
                    wjyShare_dialog share_dialog = new wjyShare_dialog(this,
                            mShareBean.getShareFriendTitle(), mShareBean.getShareImage(), mShareBean.getShareFriendContent(), mShareBean.getShareUrl(),
                            mShareBean.getShareFriendCircleContent(), mShareBean.getShareFriendCircleTitle()).builder("0.85");
                    share_dialog.setCancelable(true);
                    share_dialog.show();
                }

                break;

            case R.id.ed_number:

                // flag values "1" to "4" each choose a different response; any other string
                // matches no case and does nothing.
                switch (flag){
                    // Asks for confirmation and then opens add_user_Activity, forwarding face_if.
                    case "1":


                        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(get_NumberActivity.this).builder("0.85");

                        wjy_state_dialogtwo.setTitle("\u63d0\u793a");
                        wjy_state_dialogtwo.setContext("\u5c1a\u672a\u5f00\u901a\u65fa\u8857\u94b1\u5305");
                        wjy_state_dialogtwo.setContext2("\u662f\u5426\u524d\u5f80\u5f00\u901a\uff1f");
                        wjy_state_dialogtwo.setCancelable(true);

                        wjy_state_dialogtwo.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialogtwo.dismiss();
                            }
                        });

                        wjy_state_dialogtwo.setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialogtwo.dismiss();
                                Intent intent = new Intent(get_NumberActivity.this, add_user_Activity.class);
                                intent.putExtra("face_if",face_if);

                                startActivity(intent);
                            }
                        });

                        wjy_state_dialogtwo.show();

                        break;


                    // Asks for confirmation and then opens face_detectionActivity with no extras.
                    case "2":


                        final wjy_state_dialog wjy_state_dialog2 = new wjy_state_dialog(get_NumberActivity.this).builder("0.85");

                        wjy_state_dialog2.setTitle("\u5c1a\u672a\u5b9e\u540d\u8ba4\u8bc1");
                        wjy_state_dialog2.setContext("\u662f\u5426\u53bb\u8ba4\u8bc1");
                        wjy_state_dialog2.setCancelable(true);

                        wjy_state_dialog2.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialog2.dismiss();
                            }
                        });

                        wjy_state_dialog2.setPositiveButton("\u53bb\u8ba4\u8bc1", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialog2.dismiss();

                                Intent intent = new Intent(get_NumberActivity.this, face_detectionActivity.class);

                                startActivity(intent);
                            }
                        });

                        wjy_state_dialog2.show();

                        break;


                    // Only informs: both buttons just close the dialog and start no screen.
                    case "3":


                        final wjy_state_dialog dialog3 = new wjy_state_dialog(get_NumberActivity.this).builder("0.85");

                        dialog3.setTitle("\u63d0\u793a");
                        dialog3.setContext("\u6682\u65f6\u65e0\u6cd5\u5f00\u901a\u65fa\u8857\u94b1\u5305\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d");

                        dialog3.setCancelable(true);

                        dialog3.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                            }
                        });

                        dialog3.setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                            }
                        });

                        dialog3.show();

                        break;


                    // Opens ed_numberActivity directly, with no dialog.
                    case "4":

                        startActivity(new Intent(get_NumberActivity.this, ed_numberActivity.class));
                        break;
                }




                break;
        }


    }
}
