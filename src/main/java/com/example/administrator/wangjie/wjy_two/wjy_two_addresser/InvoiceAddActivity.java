/*
 * Creates or edits a company invoice title and posts it to the server. initViewBase reads the "id"
 * extra. When that id is empty or "0" the form starts blank. Any other id is loaded through
 * init_getTitle, and the reply fills the fields. The receiving contact comes back from the address
 * list screen through onActivityResult, and the load reply can also fill it. Both paths write the
 * receiveName, receiveMobile and receiveAddress fields, which init_save then sends. Both requests
 * are built by newRequest into the shared request field and answered by the one httpListener,
 * which tells them apart by the what code: 0 for load and 1 for save.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.activity.address_liebiao_Activity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建/编辑企业开票抬头：id 为 "0" 时新建，否则先读出该抬头再编辑；收票地址从收货地址列表选
 */
public class InvoiceAddActivity extends BaseWjActivity {
    /**
     * Request code for the address list. onActivityResult also requires a result code of 111,
     * which is a separate check that happens to use the same number.
     */
    private static final int ADDRESS = 111;//收货地址列表的返回值
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_taxNumber)
    EditText ed_taxNumber;
    @BindView(R.id.address_text)
    TextView address_text;
    /**
     * Taken from the "id" extra. When it is empty or "0" the screen creates a new title, and any
     * other value is sent with both the load request and the save request.
     */
    private String id;
    /**
     * These start as empty strings, so a title can be saved without choosing an address. Either an
     * address-list result or the load reply overwrites them, and init_save sends whatever they
     * hold at that moment.
     */
    private String receiveName = "", receiveMobile = "", receiveAddress = "";
    /**
     * Holds the last request that newRequest built. init_getTitle and init_save add their
     * parameters to this field, so each of them must call newRequest before adding anything.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Chooses between new and edit mode, and only edit mode issues a load request.
        if (DataUtil.isEmpty(id) || "0".equals(id)) {
            wjy_bar_title.setText("新建开票抬头");
        } else {
            wjy_bar_title.setText("编辑开票抬头");
            // The loaded values arrive later in httpListener under what 0, so the fields stay
            // empty until that reply arrives.
            init_getTitle();
        }
    }

    @OnClick({R.id.back, R.id.address_text, R.id.save_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_text:
                Intent intent = new Intent(this, address_liebiao_Activity.class);
                intent.putExtra("type", "InvoiceAdd");
                startActivityForResult(intent, ADDRESS);
                break;
            case R.id.save_button:
                // Both inputs are trimmed before the check, so a name or tax number made only of
                // spaces is rejected. The receiving address is not checked.
                if (DataUtil.isEmpty(ed_name.getText().toString().trim())) {
                    MyToast.show("请输入抬头名称");
                    return;
                }
                if (DataUtil.isEmpty(ed_taxNumber.getText().toString().trim())) {
                    MyToast.show("请输入税号");
                    return;
                }
                init_save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A cancelled pick, or any other result code, keeps the
        // address that was already shown.
        if (requestCode == ADDRESS && resultCode == 111 && data != null) {
            receiveName = data.getStringExtra("name");
            receiveMobile = data.getStringExtra("phone");
            // The parts are joined with no separator. For example, province "P", city "C",
            // district "D" and address "12" give "PCD12", which is shown after the name and phone.
            receiveAddress = data.getStringExtra("receiveProvinceName") + data.getStringExtra("receiveCityName")
                    + data.getStringExtra("receiveDistrictName") + data.getStringExtra("address");
            address_text.setText(receiveName + " " + receiveMobile + " " + receiveAddress);
        }
    }

    /**
     * Builds a new network-only POST (NoHttp ONLY_REQUEST_NETWORK) and stores it in request. The
     * token and loginId are read from SharedPreferences with "" as the default, and prefixing ""
     * turns the stored object into the header string.
     */
    private Request<String> newRequest(String url) {
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        return request;
    }

    private void init_getTitle() {
        // what 0 sends the reply to the load branch of httpListener.
        newRequest("https://api.parcel-service.example/br/companyInvoice/getTitle").add("id", id);
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private void init_save() {
        newRequest("https://api.parcel-service.example/br/companyInvoice/saveTitle");
        // A new title (id "0") omits the id, so only an edit request carries one.
        if (!"0".equals(id)) {
            request.add("id", id);
        }
        request.add("name", ed_name.getText().toString().trim());
        request.add("taxNumber", ed_taxNumber.getText().toString().trim());
        request.add("receiveName", receiveName);
        request.add("receiveMobile", receiveMobile);
        request.add("receiveAddress", receiveAddress);
        // what 1 sends the reply to the save branch, which closes the screen on success.
        CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Any HTTP status other than 200 stops here before the body is parsed.
            if (response.getHeaders().getResponseCode() != 200) {
                MyToast.show_long("服务器出错");
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // The server's "code" must be the string "0". Anything else shows the server's message
            // and skips both the load branch and the save branch.
            if (!"0".equals(jsonObject.getString("code"))) {
                MyToast.show(jsonObject.getString("message"));
                return;
            }
            switch (what) {
                case 0://读出抬头
                    // The "result" JSON is mapped to a bean. If the mapping gives null, the form
                    // keeps its current contents.
                    getMakeInvoice_list_bean bean = GsonControl.getPerson(jsonObject.getString("result"), getMakeInvoice_list_bean.class);
                    if (bean != null) {
                        ed_name.setText(bean.getName());
                        ed_taxNumber.setText(bean.getTaxNumber());
                        receiveName = DataUtil.isNull(bean.getReceiveName());
                        receiveMobile = DataUtil.isNull(bean.getReceiveMobile());
                        receiveAddress = DataUtil.isNull(bean.getReceiveAddress());
                        address_text.setText(receiveName + " " + receiveMobile + " " + receiveAddress);
                    }
                    break;
                case 1://保存
                    MyToast.show("保存成功");
                    // The screen closes without setting a result, so the previous screen gets no
                    // data back from here.
                    finish();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The same toast is shown for both load and save failures, and the form stays open so
            // the user can retry.
            MyToast.show_long("服务器出错");
        }
    };
}
