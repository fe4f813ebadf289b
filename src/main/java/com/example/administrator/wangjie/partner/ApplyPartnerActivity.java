/*
 * Shows the partner application page. On start it posts two requests: one for the page content
 * (what 1) and one for static configuration (what 2). A single shared listener routes each reply
 * by its what code, either filling the views or storing the rules title and URL. The agreement row
 * toggles flag_check, and the OK button only sends the apply request (what 0) once it is ticked.
 * That reply closes the page, opens one of two confirmation dialogs, or toasts the server message.
 * A helper can also cut a tall bitmap into 1000-pixel strips and redraw them onto one bitmap.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.ApplyPartnerBean;
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请合伙人
 */
public class ApplyPartnerActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.check_image)
    ImageView check_image;

    @BindView(R.id.ok_button)
    Button ok_button;
    @BindView(R.id.no_button)
    Button no_button;
    @BindView(R.id.alreadyContentText)
    TextView alreadyContentText;
    @BindView(R.id.explainText)
    TextView explainText;
    @BindView(R.id.wjy_bar_hhrywgz)
    ImageView wjy_bar_hhrywgz;

    /**
     * Set only by the what-2 configuration reply, so they stay null until that reply has been
     * handled.
     */
    private String partnerVideoTitle, partnerVideoUrl;
    /**
     * 0 means the agreement row is unticked and 1 means ticked; these are the only values ever
     * assigned, and submission is refused while it is 0.
     */
    private int flag_check = 0;
    /**
     * All three request builders overwrite this one field; replies are told apart by the what code
     * given to the queue, not by this reference.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_partner;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("申请旺街合伙人");
        wjy_bar_hhrywgz.setVisibility(View.VISIBLE);
        // Both requests are queued back to back and may return in either order; each reply writes
        // different views or fields, so the order does not matter.
        initData();
        initData_getConfigData();

    }

    /**
     * Fetches configuration with the saved token and login id as headers; the reply is routed as
     * what 2 and only stores the rules title and URL.
     */
    private void initData_getConfigData() {
        String url = "https://api.service.example/br/config/getConfigData";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);//创建请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The "" + prefix turns whatever value is stored into a String header value.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));//本地获取token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));//本地获取loginId
            // Every request in this class sends the same fixed osType value.
            request.addHeader("osType", "2");
            // The what value 2 is what sends the reply to the configuration branch of
            // httpListener.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);//添加到请求队列
        }
    }

    /**
     * Fetches the page content; the reply is routed as what 1 and sets the button texts, which
     * button is visible, the explanation text and the image.
     */
    private void initData() {
        String url = "https://api.service.example/br/partner/getApplyPageData";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);//创建请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));//本地获取token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));//本地获取loginId
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);//添加到请求队列
        }

    }

    /**
     * Submits the application with only the three headers and no body parameters; the reply is
     * routed as what 0.
     */
    private void initData_ok() {
        String url = "https://api.service.example/br/partner/apply";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);//创建请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));//本地获取token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));//本地获取loginId
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);//添加到请求队列
        }

    }


    /**
     * One handler for five views; the binding class attaches it to each id listed here.
     */
    @OnClick({R.id.Linear1, R.id.back, R.id.ok_button, R.id.no_button, R.id.wjy_bar_hhrywgz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Linear1:
                // Flips between 0 and 1 and swaps the checkbox image to match, so the image always
                // reflects the flag.
                switch (flag_check) {
                    case 0:
                        flag_check = 1;
                        check_image.setImageResource(R.drawable.wjycheck);
                        break;
                    case 1:
                        flag_check = 0;
                        check_image.setImageResource(R.drawable.wjycheckno);
                        break;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ok_button:
                // Submission is blocked until the agreement row is ticked, and a toast asks the
                // user to tick and read the rules.
                if (flag_check == 0) {
                    MyToast.show("请勾选并阅读《旺街合伙人规则》");
                    return;
                }
                initData_ok();
                break;
            case R.id.wjy_bar_hhrywgz:
                // Forwards the values from the configuration reply; if that reply has not arrived
                // yet, both extras are null.
                Intent intent = new Intent(this, courierRuleActivity.class);
                intent.putExtra("post", partnerVideoUrl);
                intent.putExtra("name", partnerVideoTitle);
                startActivity(intent);
                break;
            case R.id.no_button:
                //不做处理
                break;
        }
    }

    /**
     * Serves all three requests. Only an HTTP 200 reply to a non-HEAD request is parsed, and then
     * the what code picks the branch. A body that is not valid JSON leaves ResultJSONObject null,
     * and every branch checks for null, so nothing happens in that case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCodeStr = response.getHeaders().getResponseCode();
            if (responseCodeStr == 200) {//响应成功
                RequestMethod requestMethod = response.request().getRequestMethod(); // 请求方法。
                if (RequestMethod.HEAD != requestMethod) {
                    JSONObject ResultJSONObject = null;
                    try {
                        ResultJSONObject = new JSONObject(response.get());//Json数据
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            //提交申请
                            try {
                                // A code of "0" means success. getString throws JSONException when
                                // the key is missing, and the surrounding catch only prints the
                                // trace.
                                if (ResultJSONObject != null && ResultJSONObject.getString("code").equals("0")) {
                                    MyToast.show("已经提交");
                                    finish();
                                } else {
                                    // Code 100010 opens a cancelable dialog titled with the server
                                    // message; confirm opens add_user_Activity with face_if set to
                                    // yes, while cancel only dismisses.
                                    if (ResultJSONObject != null && "100010".equals(ResultJSONObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(ApplyPartnerActivity.this).builder("0.85");
                                        down_dialog.setTitle(ResultJSONObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(ApplyPartnerActivity.this, add_user_Activity.class);
                                                intent.putExtra("face_if", "yes");
                                                startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    } else if (ResultJSONObject != null && "100011".equals(ResultJSONObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(ApplyPartnerActivity.this).builder("0.85");
                                        down_dialog.setTitle(ResultJSONObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(ApplyPartnerActivity.this, face_detectionActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    } else if (ResultJSONObject != null) {
                                        MyToast.show(ResultJSONObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            //取得数据
                            try {
                                if (ResultJSONObject != null && ResultJSONObject.getString("code").equals("0")) {
                                    // The result field holds a JSON string, which is parsed into
                                    // ApplyPartnerBean.
                                    ApplyPartnerBean applyPartnerBean = GsonControl.getPerson(ResultJSONObject.getString("result"), ApplyPartnerBean.class);
                                    ok_button.setText(applyPartnerBean.getBottomContent());
                                    // Both buttons get the same text, and the flag below decides
                                    // which one is visible.
                                    no_button.setText(applyPartnerBean.getBottomContent());
                                    alreadyContentText.setText(applyPartnerBean.getAlreadyContent());
                                    // A flag of 1 hides the submit button and shows the other one,
                                    // whose click does nothing; any other value shows the submit
                                    // button.
                                    if (1 == applyPartnerBean.getExistPartnerApplyFlag()) {
                                        ok_button.setVisibility(View.GONE);
                                        no_button.setVisibility(View.VISIBLE);
                                    } else {
                                        ok_button.setVisibility(View.VISIBLE);
                                        no_button.setVisibility(View.GONE);
                                    }
                                    // The server sends line breaks as a literal backslash followed
                                    // by n; these are replaced with real newlines so the text
                                    // breaks onto separate lines.
                                    String Str = applyPartnerBean.getExplainText().replace("\\n", "\n");
                                    explainText.setText(Str);
                                    // The explanation image URL from the bean is loaded into the
                                    // image view.
                                    Glide.with(ApplyPartnerActivity.this).load(applyPartnerBean.getExplainImage()).into(image);
                                } else if (ResultJSONObject != null) {
                                    MyToast.show(ResultJSONObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            //静态配置数据
                            try {
                                // Only stores the title and URL; nothing on screen changes until
                                // the rules button is tapped.
                                if (ResultJSONObject != null && ResultJSONObject.getString("code").equals("0")) {
                                    wjyConfigBean wjyConfigBean = GsonControl.getPerson(ResultJSONObject.getString("result"), wjyConfigBean.class);
                                    partnerVideoTitle = wjyConfigBean.getPartnerVideoTitle();
                                    partnerVideoUrl = wjyConfigBean.getPartnerVideoUrl();
                                } else if (ResultJSONObject != null) {
                                    MyToast.show(ResultJSONObject.getString("message"));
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
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
        }
    };

    //显示一张超长图
    private void setBitmapToImg(Bitmap  bm) {

        // Re-encodes the bitmap as PNG in memory so BitmapRegionDecoder can read it from a stream;
        // PNG is lossless, so the quality value has no effect.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] ba = bao.toByteArray();
        ByteArrayInputStream bai = new ByteArrayInputStream(ba);
 
        BitmapRegionDecoder decoder = null;
        try {
            Rect mRect = new Rect();
            decoder = BitmapRegionDecoder.newInstance(bai, true);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();

            //每块的高度
            final int mHeight = 1000;
            //由于图片不一定被整除，剩余部分单独裁剪一块
            int rows = height / mHeight;
            // Example: a height of 2500 gives rows 2 and more 500, which yields strips 0–1000,
            // 1000–2000 and a last strip 2000–2500.
            int more = height % mHeight;
            //保存最终裁剪显示的bitmap对象
            List<Bitmap> bitmaps = new ArrayList<>();
            // An image shorter than one strip is not split, and the original bitmap is used as the
            // only strip.
            if (rows == 0) {
                bitmaps.add(bm);
            }else {
                for (int i = 0; i < rows; i++) {
                    // A Rect bottom is exclusive, so strip i covers rows i*1000 up to but not
                    // including (i+1)*1000, and neighbouring strips never overlap.
                    mRect.set(0, i*mHeight, width, mHeight * (i+1));
                    bitmaps.add(decoder.decodeRegion(mRect, options));
                }
                if (more > 0) {
                    // The remainder strip runs from the last full boundary to the bottom of the
                    // image.
                    mRect.set(0, rows * mHeight, width, height);
                    bitmaps.add(decoder.decodeRegion(mRect, options));
                }
            }
            //---------------组合成一张新的bitmap---------------
            //这边宽度和高度一定要设置好，不然显示的图片可能不完整
            Bitmap b2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b2);
            Paint paint = new Paint();
            // Each strip is drawn at the running top offset, which grows by that strip's height,
            // so strips land back at their original positions; each is recycled right after
            // drawing to free its pixels.
            int top = 0;
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                canvas.drawBitmap(bitmap, 0, top, paint);
                top += bitmap.getHeight();
                bitmap.recycle();
            }
            image.setImageBitmap(b2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
