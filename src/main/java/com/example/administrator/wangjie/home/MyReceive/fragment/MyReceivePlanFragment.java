/*
 * Shows the receive progress of one order in a pull-to-refresh list, with a header about the
 * courier, and lets the user phone that courier. initView wires a MyReceivePlan_data source and a
 * MyReceivePlan_adapter into an MVCPullrefshHelper. It also registers a listener that copies each
 * successfully loaded bean into bean11 and fills the header from it. Tapping the phone text opens
 * a confirm dialog. Confirming goes through call, which dials at once when CALL_PHONE is granted,
 * or else asks for it and dials from onRequestPermissionsResult; both paths read the number from
 * bean11.
 */
package com.example.administrator.wangjie.home.MyReceive.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.MyReceive.adapter.MyReceivePlan_adapter;
import com.example.administrator.wangjie.home.MyReceive.bean.MyReceivePlanBean;
import com.example.administrator.wangjie.home.MyReceive.data.MyReceivePlan_data;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

public class MyReceivePlanFragment extends Fragment {

    @BindView(R.id.pfl_indent_list)
    PullToRefreshListView pullToRefreshListView;
    @BindView(R.id.courier_text)
    TextView courier_text;
    @BindView(R.id.courier_name)
    TextView courier_name;
    @BindView(R.id.courier_phone)
    TextView courier_phone;
    @BindView(R.id.courierRealAuthFlag)
    ImageView courierRealAuthFlag;
    @BindView(R.id.courierCarAuthFlag)
    ImageView courierCarAuthFlag;
    @BindView(R.id.code_relative)
    RelativeLayout code_relative;
    /**
     * Root view inflated in onCreateView and returned to the system.
     */
    private View self;

    private static final String TAG = "6161";
    private MVCHelper<List<MyReceivePlanBean.ListBean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MyReceivePlan_data data;
    /**
     * Latest bean from the data source; it holds the full courier number used for dialing, while
     * the header shows the hidden-centre form.
     */
    private MyReceivePlanBean bean11;
    private MyReceivePlan_adapter adapter;
    private Request<String> request;
    /**
     * Order id; it stays null when the no-argument constructor was used.
     */
    private String id;


    /**
     * The system recreates the fragment through this constructor; initView then takes the order id
     * from the host's intent again.
     */
    public MyReceivePlanFragment() {
    }

    /**
     * The id is passed to the data source as the order id.
     */
    public MyReceivePlanFragment(String id) {
        this.id = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent root; ButterKnife then binds the annotated fields to views in
        // this tree.
        self = inflater.inflate(R.layout.wjy_pulltorefresh_new, null);
        //获取fragment的根视图
        ViewGroup parent = (ViewGroup) self.getParent();

        //判断Fragment的UI是否在一个ViewGroup里，如果在就移除。
        if (parent != null) {
            // A root that is already attached is detached and returned as it is, without binding
            // or starting a load.
            parent.removeView(self);
            //对应fragment的根布局.
            return self;
        }

        ButterKnife.bind(this, self);
        // NoHttp is set up before initView because the data source creates NoHttp requests as soon
        // as the helper refreshes.
        NoHttp.initialize(getContext());
        initView();
        return self;
    }

    private void initView() {
        // The empty-view type and the factory are set before the helper is built; the factory is
        // set statically on MVCHelper.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view was not bound, nothing is loaded and no bean listener is registered.
        if (null != pullToRefreshListView) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);//自定义下拉 上拉刷新框架
            if (id == null) {
                id = getActivity().getIntent().getStringExtra("id");
            }
            data = new MyReceivePlan_data(getContext(), id);
            mvcHelper.setDataSource(data);
            adapter = new MyReceivePlan_adapter(getContext());
            mvcHelper.setAdapter(adapter);
            // The first load starts here; onResume, which runs after onCreateView, triggers
            // another refresh on first display too.
            mvcHelper.refresh();
            data.setBeanListener(new MyReceivePlan_data.ListItemClickListener() {
                @Override
                public void onbean(MyReceivePlanBean OrderObject) {
                    bean11 = OrderObject;
                    // The header shows the name and the masked number, and the three text views
                    // are made visible once a bean arrives.
                    courier_name.setText(OrderObject.getCourierName());
                    courier_phone.setText(OrderObject.getCourierMobileHiddenCenter());
                    courier_text.setVisibility(View.VISIBLE);
                    courier_name.setVisibility(View.VISIBLE);
                    courier_phone.setVisibility(View.VISIBLE);
                    // Each auth icon is shown only when its flag equals 1; any other value hides
                    // it.
                    if (1 == OrderObject.getCourierRealAuthFlag()) {
                        courierRealAuthFlag.setVisibility(View.VISIBLE);
                    } else {
                        courierRealAuthFlag.setVisibility(View.GONE);
                    }
                    if (1 == OrderObject.getCourierCarAuthFlag()) {
                        courierCarAuthFlag.setVisibility(View.VISIBLE);
                    } else {
                        courierCarAuthFlag.setVisibility(View.GONE);
                    }
                    // code_relative shows for status 6, 7 or 8; for example, status 5 or 9 hides
                    // it.
                    if (OrderObject.getStatus() < 9 && OrderObject.getStatus() >= 6) {
                        code_relative.setVisibility(View.VISIBLE);
                    } else {
                        code_relative.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mvcHelper != null) {
            // Refreshes on every return to the foreground, so both the list and the courier header
            // are reloaded.
            this.mvcHelper.refresh();
        }
    }


    @OnClick(R.id.courier_phone)
    public void onClick(View view) {
        // Only the courier phone view is bound to this handler.
        switch (view.getId()) {
            case R.id.courier_phone:
                ask_call();
                break;
        }
    }

    //拨打电话的对话框
    private void ask_call() {
        final wjy_state_dialog wjy_state_dialog = new wjy_state_dialog(getContext()).builder("0.85");
        wjy_state_dialog.setTitle("提示");
        wjy_state_dialog.setContext("确定要拨打吗？");
        wjy_state_dialog.setCancelable(true);
        wjy_state_dialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
        wjy_state_dialog.setPositiveButton("确定",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                        // Dismisses first, then dials the full number from bean11 with the tel:
                        // scheme in front.
                        call("tel:" + bean11.getCourierMobile());
                    }
                });
        wjy_state_dialog.show();
    }

    public void call(String telPhone) {
        // When the permission is missing this returns false, and the call is instead made from
        // onRequestPermissionsResult.
        boolean permission = checkReadPermission(Manifest.permission.CALL_PHONE, PERMISSION_CALLPHONE);
        if (permission) {
            // ACTION_CALL dials directly without showing the dialer, which is why CALL_PHONE must
            // be granted first.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(telPhone)));
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it shows the privacy
     * explanation dialog, requests the permission under request_code, and returns false.
     */
    public boolean checkReadPermission(String permission, int request_code) {//监测用户是否开启此权限
        boolean flag = false;
        // 检查是否已经授权
        if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {//是否授予当前权限
            flag = true;
        } else {
            // 请求授权
            CustomDialog.showCustomDialog(getContext(), getResources().getString(R.string.privacy_phone));
            requestPermissions(new String[]{permission}, request_code);//自动弹出请求权限
        }
        return flag;
    }

    /**
     * Request code that ties the permission request in checkReadPermission to its result.
     */
    private static final int PERMISSION_CALLPHONE = 10111;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog opened by checkReadPermission is closed for every result, before
        // the request code is checked.
        CustomDialog.dismissDialog();
        if (requestCode == PERMISSION_CALLPHONE) {
            // An empty permissions array counts as denied; checking the length first also keeps
            // grantResults[0] from being read on an empty result.
            if (permissions.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            }else {
                // Rebuilds the tel: URI from bean11, since the number passed to call is not kept.
                startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + bean11.getCourierMobile())));
            }
        }
    }

}
