/*
 * Shows and saves the courier's usual pickup route. On open, initViewBase sends a load request as
 * what 0, and its reply fills startId, endId and the two labels. Tapping either row opens the
 * picker with request code START or END, and onActivityResult stores the chosen name and id. Save
 * sends both ids as what 1 and closes the screen on success. Both requests share httpListener and
 * the request field, and each new send replaces that field.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.Line.Line_list_Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接单路线：the courier's usual route, a start and an end point picked from Line_list_Activity
 * (which answers with result code 200, "name" and "id"), loaded on open and saved together.
 */
public class set_OrderLineActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.start_text)
    TextView start_text;
    @BindView(R.id.end_text)
    TextView end_text;
    /**
     * Used only as the tag of the failure log.
     */
    private static final String TAG = "6161";
    /**
     * Request codes that onActivityResult uses to tell which end of the route the picker answered
     * for.
     */
    private static final int START = 1;
    private static final int END = 2;
    /**
     * Null until the load reply or a pick sets them, and save refuses to run while either one is
     * empty.
     */
    private String startId;
    private String endId;
    /**
     * Holds the load request first and the save request after a save tap, since each send replaces
     * it.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_order_line;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("接单路线");
        // The load request carries no body parameters, so the courier is known to the server only
        // through the two headers below.
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/commonReceivePath/getSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The empty-string prefix turns whatever stored value comes back into a string, and an
        // absent key is sent as the empty default.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        // What 0 routes the reply to the branch in onSucceed that fills the route.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than 200, a cancel included, leaves the labels and ids as they were.
        if (resultCode != 200) {
            return;
        }
        if (requestCode == START) {
            // The label and the id are set from the same answer, so the id that is saved always
            // belongs to the name that is shown.
            start_text.setText(data.getStringExtra("name"));
            startId = data.getStringExtra("id");
        } else if (requestCode == END) {
            end_text.setText(data.getStringExtra("name"));
            endId = data.getStringExtra("id");
        }
    }

    @OnClick({R.id.back, R.id.start_relative, R.id.end_relative, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start_relative:
                // The string "1" or "2" goes to the picker as type_line, and the request code
                // decides which end the answer fills.
                pickPoint("1", START);
                break;
            case R.id.end_relative:
                pickPoint("2", END);
                break;
            case R.id.save:
                // Both ids are checked before any request is built, so a half-filled route never
                // reaches the server.
                if (DataUtil.isEmpty(startId) || DataUtil.isEmpty(endId)) {
                    MyToast.show("请选择起点和终点");
                    return;
                }
                request = NoHttp.createStringRequest("https://api.courier.example/br/courier/commonReceivePath/save", RequestMethod.POST);
                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
                request.add("startId", startId);
                request.add("endId", endId);
                // What 1 routes the reply to the branch that confirms the save and closes the
                // screen.
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
                break;
        }
    }

    private void pickPoint(String type_line, int requestCode) {
        Intent intent = new Intent(this, Line_list_Activity.class);
        intent.putExtra("type_line", type_line);
        intent.putExtra("type_Intent", "set_OrderLine");
        startActivityForResult(intent, requestCode);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A reply whose HTTP status is not 200 is dropped without any message to the user.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // A body code other than "0" shows the server's message, for both the load and the
            // save.
            if (!jsonObject.getString("code").equals("0")) {
                MyToast.show(jsonObject.getString("message"));
                return;
            }
            switch (what) {
                case 0:
                    // optJSONObject gives null when the result is absent, and then the labels and
                    // ids keep their initial state.
                    JSONObject result = jsonObject.optJSONObject("result");
                    if (result != null) {
                        // optString gives "" for a missing key instead of throwing, so a partial
                        // result still fills what it has.
                        startId = result.optString("startId");
                        endId = result.optString("endId");
                        start_text.setText(result.optString("startAddress"));
                        end_text.setText(result.optString("endAddress"));
                    }
                    break;
                case 1:
                    MyToast.show("保存成功");
                    // Closing only after the server's "0" code keeps the screen open when the save
                    // is refused.
                    finish();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure is only logged, and the user sees nothing.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
