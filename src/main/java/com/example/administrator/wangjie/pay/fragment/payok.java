/*
 * Fragment that inflates a layout whose single bound button sends a signed POST request for an SMS
 * code. ButterKnife binds the view in onCreateView, and the generated binding routes clicks to
 * onclick. onclick then calls getValidationCode. That method builds a parameter map, signs it with
 * a nonce from random(), and queues it through CallServer. The request and listener fields keep
 * the last request across calls.
 */
package com.example.administrator.wangjie.pay.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class payok extends Fragment {
    private Request<String> request;
    private HttpListener<String> httpListener ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // resolved against a container.
        View view = inflater.inflate(R.layout.layout_001, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.yinhang001})
    public void onclick(View view) {
        getValidationCode();
    }

    public String random() {
        // nextInt(1000000) yields 0 to 999999 with no zero padding, so a draw of 42 becomes the
        // nonce "42".
        int ma = new SecureRandom().nextInt(1000000);
        return String.valueOf(ma).toString();
    }


    public void getValidationCode() {
        request = NoHttp.createStringRequest("https://test.mall-api.example/sunday/mobile/code/send", RequestMethod.POST);
        // 设置只读取网络，不用缓存。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 开始请求，设置请求回调。
        Map<String, String> parm = new HashMap<String, String>();
        if (request != null) {
            parm.put("mobile" ,"13000000000");
            parm.put("type" ,"8");
            parm.put("nonce" ,this.random());
            // The sign is computed over mobile, type and nonce before "sign" is put into the map,
            // so the signature never covers itself.
            String sign = MD5signeasy.Sort(parm);
            parm.put("sign" ,sign);
            DataUtil.requestDateContrl(parm, request);
            // The request is queued with what = 0 together with this fragment's httpListener
            // field.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }
}
