/*
 * Shows a grid of hot cities. A tap keeps the city name from HotCityGridAdapter and sends the
 * matching entry of CITY_CODES to the server. When the reply's code is "0", the result goes out
 * with the name in a home_city_id_event on the default EventBus, the name returns to the caller
 * under "picked_city" with RESULT_OK, and the screen closes. Any other code shows the server's
 * message and keeps the picker open. A network failure shows 网络异常.
 */
package com.example.administrator.wangjie.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.location.adapter.HotCityGridAdapter;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * City picker: the hot cities in a grid. A tapped city's area id is asked from the server by the
 * city's code; then the change is posted as home_city_id_event, the name goes back to the caller
 * as "picked_city" and the picker closes.
 */
public class CityPickerActivity extends AppCompatActivity {

    /**
     * City codes of the hot cities, in the order HotCityGridAdapter lists them.
     */
    private static final String[] CITY_CODES = {"010", "021", "020", "0755", "0571", "025", "022", "027", "023"};

    private HotCityGridAdapter adapter;
    /**
     * Name of the last tapped city. It is kept between the tap and the server reply because
     * onSucceed reads it.
     */
    private String pickedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        GridView gridView = (GridView) findViewById(R.id.gridview_hot_city);
        adapter = new HotCityGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickedCity = adapter.getItem(position);
                // The grid position indexes CITY_CODES directly. The adapter must therefore list
                // cities in the same order and no more than nine of them, or this throws
                // ArrayIndexOutOfBoundsException.
                initData_cityId(CITY_CODES[position]);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData_cityId(String cityCode) {
        Request<String> request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/jointArea/getIdByCityCode", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK makes NoHttp skip its cache, so every tap asks the server afresh.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.add("cityCode", cityCode);
        // The reply goes to httpListener with what set to 0.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // The body is read only for HTTP 200 on a non-HEAD request. Any other status returns
            // silently and leaves the picker open with no message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = new JSONObject(response.get());
                // Success is decided by the body's "code" field, not by the HTTP status. getString
                // throws JSONException if code, result or message is missing, and onSucceed passes
                // that on.
                if ("0".equals(object.getString("code"))) {
                    // The event is posted before finish, so subscribers learn of the change even
                    // if the caller ignores the result.
                    EventBus.getDefault().post(new home_city_id_event(object.getString("result"), pickedCity));
                    Intent data = new Intent();
                    data.putExtra("picked_city", pickedCity);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    MyToast.show(object.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every transport failure shows the same message and leaves the picker open for
            // another tap.
            MyToast.show("网络异常");
        }
    };
}
