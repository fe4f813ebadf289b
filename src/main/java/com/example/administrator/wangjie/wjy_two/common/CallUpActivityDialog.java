/*
 * Shows a dialog-styled screen that asks whether to call the number handed over in the intent, and
 * places the call on confirmation. Confirming runs call, which checks the CALL_PHONE permission.
 * When it is granted, the call starts and the screen closes at once. Otherwise an explanation
 * dialog appears and the permission is requested; onRequestPermissionsResult later hides that
 * dialog, then calls or shows a toast, and closes. Both paths read the same mobile field set in
 * onCreate.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.activity.BaseActivity;
import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class CallUpActivityDialog extends BaseActivity {
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    public static String MOBILE_KEY="mobile";
    String  mobile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_up_dialog);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        // The literal key equals MOBILE_KEY; a missing extra leaves mobile null, which makes OK do
        // nothing and keeps the screen open.
        mobile=getIntent().getStringExtra("mobile");
        initViewData();
        // A transparent background with full width and content height lets the layout appear as a
        // floating dialog.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    private void initViewData() {
        title_text.setText("提示");
        context_text.setText("确定要拨打吗？");
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.ok:
                if (StringUtil.isEmpty(mobile)) {
                    return;
                }
                // call() closes the prompt once the call is placed; while the permission is asked,
                // onRequestPermissionsResult closes it.
                call(mobile);
                break;
            default:
                break;
        }

    }
    public void call(String telPhone) {

        // 10111 must match the case in onRequestPermissionsResult, or the granted result would be
        // ignored and the screen would stay open.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + telPhone);
            intent.setData(data);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it shows the explanation
     * dialog, starts the asynchronous request and returns false, so the caller waits for the
     * callback.
     */
    public boolean checkReadPermission(String string_permission, int request_code) {
        boolean flag = false;
        int permission = ContextCompat.checkSelfPermission(this, string_permission);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_phone));
            ActivityCompat.requestPermissions(this, new String[]{string_permission}, request_code);
        } else
            flag = true;
        return flag;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs first so the explanation dialog shown by checkReadPermission is gone whatever the
        // result.
        CustomDialog.dismissDialog();
        switch (requestCode) {
            case 10111:
                // An empty result means the request was cancelled, which counts as a denial
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // Uses the field, because the number passed to call is not kept anywhere else.
                    Uri data = Uri.parse("tel:" + mobile);
                    intent.setData(data);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
