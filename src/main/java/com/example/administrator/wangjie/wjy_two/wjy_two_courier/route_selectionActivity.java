/*
 * Shows a pull-to-refresh list of setbase_bean items and hands the tapped one back to the caller.
 * initViewBase wires an MVCPullrefshHelper to pfl_red_ui with setBase_data as its data source and
 * Line_list_adapter as its adapter, then onResume asks the helper to reload each time the screen
 * returns. Item taps end the screen through setResult, while onClick handles the back view and
 * starts the two setup screens without awaiting a result.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter.Line_list_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.setbase_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.setBase_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

/**
 * 接单设置：lists the courier's base points; tapping one sends its id and position back to the
 * order hall with result code 200. New base points are added on add_locationActivity, the order
 * route (start and end) on set_OrderLineActivity.
 */
public class route_selectionActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.pfl_red_ui)
    PullToRefreshListView pfl_red_ui;
    /**
     * Stays null until initViewBase runs; onResume calls refresh on it, so it must be set by then.
     */
    private MVCHelper<List<setbase_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Line_list_adapter list_adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_selection;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("接单设置");
        // The empty-state type is set on the factory before the factory is registered on the next
        // line.
        myLoadViewFactory.setShowEmptyType(6);
        // A static call on MVCHelper, made before the helper below is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);
        mvcHelper.setDataSource(new setBase_data(this));
        list_adapter = new Line_list_adapter(this, 1);
        mvcHelper.setAdapter(list_adapter);
        list_adapter.setListItemClickListener(new Line_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // getItem is cast to setbase_bean, so the adapter must hold only those items or
                // this throws ClassCastException.
                setbase_bean bean = (setbase_bean) list_adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                intent.putExtra("lat", bean.getLat());
                intent.putExtra("lng", bean.getLng());
                // 200 is not RESULT_OK (-1), so the caller must compare resultCode against 200
                // itself to read id, lat and lng.
                setResult(200, intent);
                finish();
            }

            @Override
            public void onEditItemClick(int position) {
            }

            @Override
            public void onDeleteItemClick(int position) {
            }
        });
    }

    /**
     * onResume also follows the first start, so this refresh runs on first display too, relying on
     * initViewBase having set mvcHelper.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from add_locationActivity so a new base point shows.
        mvcHelper.refresh();
    }

    /**
     * The ids must match the views wired for clicks in route_selectionActivity_ViewBinding; any
     * other id falls through the switch and is ignored.
     */
    @OnClick({R.id.back, R.id.add_location_text, R.id.line_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_location_text:
                // Started without a request code, so nothing comes back here; a new base point
                // shows only through the refresh in onResume.
                startActivity(new Intent(this, add_locationActivity.class));
                break;
            case R.id.line_text:
                startActivity(new Intent(this, set_OrderLineActivity.class));
                break;
        }
    }
}
