/*
 * Shows three transaction histories, titled 零钱明细, 微信明细 and 支付宝明细. Each one sits in its own
 * pull-to-refresh list, driven by an MVCHelper with its own data source, adapter and load-view
 * factory. initViewBase sets up the title bar, builds all three helpers and starts a refresh on
 * each. The dot icon opens a dialog whose buttons show one list, hide the other two, retitle the
 * bar and refresh the chosen list. The helpers are kept as fields because these click handlers
 * reuse them.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.adapter.me_waller_wx_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
import com.example.administrator.wangjie.me.activity.data.me_waller_alipay_data;
import com.example.administrator.wangjie.me.activity.data.me_waller_wx_data;
import com.example.administrator.wangjie.me.activity.dialog.taiangle_ba_dialog;
import com.example.administrator.wangjie.pay.adapter.me_waller_adapter;
import com.example.administrator.wangjie.pay.bean.me_waller_list_bean;
import com.example.administrator.wangjie.pay.data.me_waller_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

public class jiaoyijiluActivity extends BaseWjActivity {


    @BindView(R.id.pfl_me_waller_alipay)
    PullToRefreshListView pfl_me_waller_alipay;
    @BindView(R.id.pfl_me_waller_list_wx)
    PullToRefreshListView pfl_me_waller_list_wx;
    @BindView(R.id.pfl_me_waller_list)
    PullToRefreshListView pfl_me_waller_list;
    @BindView(R.id.wjy_bar_title)
    TextView title_text;
    @BindView(R.id.wjy_bar_dianImage)
    ImageView wjy_bar_dianImage;
    private MyLoadViewFactory myLoadViewFactory_alipay = new MyLoadViewFactory();

    /**
     * The Alipay list reuses the WeChat bean type, so both data sources must produce
     * List<me_waller_wx_list_bean>.
     */
    private MVCHelper<List<me_waller_wx_list_bean>> mvcHelper_alipay = null;
    private MVCHelper<List<me_waller_wx_list_bean>> mvcHelper_wx = null;
    private MyLoadViewFactory myLoadViewFactory_wx = new MyLoadViewFactory();
    private me_waller_wx_data source_wx;
    private me_waller_wx_adapter adapter_wx;
    private me_waller_alipay_data source_alipay;

    private MVCHelper<List<me_waller_list_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private me_waller_data source;
    private me_waller_adapter adapter;


    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Makes the dot icon visible; it is what opens the list chooser.
        wjy_bar_dianImage.setVisibility(View.VISIBLE);
        title_text.setText("零钱明细");
        // Order matters for shared fields: initView_alipay runs last and reassigns adapter_wx, so
        // afterwards that field refers to the Alipay list's adapter.
        initView_wx();
        initView();
        initView_alipay();

    }

    private void initView_alipay() {
        // 初始化缺省页面
        myLoadViewFactory_alipay.setShowEmptyType(6);
        // The factory is passed through a static MVCNormalHelper call just before the helper is
        // built, so each list is set up right after its own factory is configured. Keep that order
        // when adding another list.
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory_alipay);
        // The helper, source and adapter are created only when the view was bound; otherwise
        // mvcHelper_alipay stays null.
        if (pfl_me_waller_alipay != null) {
            mvcHelper_alipay = new MVCPullrefshHelper<List<me_waller_wx_list_bean>>(pfl_me_waller_alipay);
            // 设置下拉刷新数据源
            source_alipay = new me_waller_alipay_data(this);
            mvcHelper_alipay.setDataSource(source_alipay);
            // 设置下拉刷新的View的Adapter
            adapter_wx = new me_waller_wx_adapter(this);
            mvcHelper_alipay.setAdapter(adapter_wx);
            // 用户第一次进入下拉刷新
            mvcHelper_alipay.refresh();

        }

    }

    private void initView() {

        // 初始化缺省页面
        myLoadViewFactory.setShowEmptyType(6);
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        if (pfl_me_waller_list != null) {
            mvcHelper = new MVCPullrefshHelper<List<me_waller_list_bean>>(pfl_me_waller_list);
            // 设置下拉刷新数据源
            source = new me_waller_data(this);
            mvcHelper.setDataSource(source);
            // 设置下拉刷新的View的Adapter
            adapter = new me_waller_adapter(this);
            mvcHelper.setAdapter(adapter);
            // 用户第一次进入下拉刷新
            mvcHelper.refresh();

        }

    }

    private void initView_wx() {

        // 初始化缺省页面
        myLoadViewFactory_wx.setShowEmptyType(6);
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory_wx);
        if (pfl_me_waller_list_wx != null) {
            mvcHelper_wx = new MVCPullrefshHelper<List<me_waller_wx_list_bean>>(pfl_me_waller_list_wx);
            // 设置下拉刷新数据源
            source_wx = new me_waller_wx_data(this);
            mvcHelper_wx.setDataSource(source_wx);
            // 设置下拉刷新的View的Adapter
            adapter_wx = new me_waller_wx_adapter(this);
            mvcHelper_wx.setAdapter(adapter_wx);
            // 用户第一次进入下拉刷新
            mvcHelper_wx.refresh();

        }

    }


    @OnClick({R.id.back, R.id.wjy_bar_dianImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjy_bar_dianImage:
                // Every button handler below follows the same pattern: one list set to VISIBLE,
                // the other two to GONE, a matching title, and a refresh of that list's helper.
                final taiangle_ba_dialog dialog = new taiangle_ba_dialog(this).builder("0.85");
                dialog.setCancelable(true);
                dialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        pfl_me_waller_list.setVisibility(View.VISIBLE);
                        pfl_me_waller_list_wx.setVisibility(View.GONE);
                        pfl_me_waller_alipay.setVisibility(View.GONE);
                        // Each switch calls refresh again, so the shown list reloads from its
                        // source instead of keeping the rows loaded at start.
                        mvcHelper.refresh();
                        title_text.setText("零钱明细");
                    }
                });
                dialog.setWxButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        pfl_me_waller_list_wx.setVisibility(View.VISIBLE);
                        pfl_me_waller_list.setVisibility(View.GONE);
                        pfl_me_waller_alipay.setVisibility(View.GONE);
                        title_text.setText("微信明细");
                        mvcHelper_wx.refresh();
                    }
                });
                dialog.setAlipayButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pfl_me_waller_list_wx.setVisibility(View.GONE);
                        pfl_me_waller_list.setVisibility(View.GONE);
                        pfl_me_waller_alipay.setVisibility(View.VISIBLE);
                        title_text.setText("支付宝明细");
                        mvcHelper_alipay.refresh();
                    }
                });
                dialog.show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyijilu;
    }

}
