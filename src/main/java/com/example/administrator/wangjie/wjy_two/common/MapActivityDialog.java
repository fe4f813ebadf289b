/*
 * A dialog-styled activity that reads an AddresserBean from the intent, asks whether to navigate
 * to its address, and on ok hands the coordinates to map navigation before closing. The window is
 * made full width with a transparent background. When the bean is missing, the message shows no
 * address and ok does nothing.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.activity.BaseActivity;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

/**
 * Shows a confirm prompt and opens map navigation to the address passed under ADDRESSER_KEY.
 */
public class MapActivityDialog extends BaseActivity {
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    /**
     * Callers put the Parcelable AddresserBean under this key; it is public and not final, so it
     * can be reassigned at run time.
     */
    public static String ADDRESSER_KEY = "addresser";
    AddresserBean addresserBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_up_dialog);
        ButterKnife.bind(this);
        // null when the extra was not passed; both the message and onClick allow for that.
        addresserBean = getIntent().getParcelableExtra(ADDRESSER_KEY);
        title_text.setText("提示");
        context_text.setText("确定要导航到" + (addresserBean == null ? "" : addresserBean.getAddress()) + "吗？");
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set after setContentView so that the window is as wide as the screen and only as tall as
        // its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.ok:
                // With no bean, ok leaves the dialog open.
                if (addresserBean == null) {
                    return;
                }
                NaviPara naviPara = new NaviPara();
                // getLat and getLng must hold decimal text, since parseDouble throws on null or
                // other text and nothing here catches that.
                naviPara.setTargetPoint(new LatLng(Double.parseDouble(addresserBean.getLat()), Double.parseDouble(addresserBean.getLng())));
                naviPara.setNaviStyle(4);
                try {
                    AMapUtils.openAMapNavi(naviPara, this);
                } catch (AMapException e) {
                    // When navigation cannot be opened, getLatestAMapApp is called instead; the
                    // dialog closes either way.
                    AMapUtils.getLatestAMapApp(this);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
