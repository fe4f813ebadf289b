/*
 * Shows a pull-to-refresh list of information items and opens a detail screen when one is tapped.
 * onCreateView inflates the layout, binds the list and SwipeRefreshLayout views, initializes
 * NoHttp and then calls initView. initView wires an MVCSwipeRefreshHelper to a data source that
 * loads the items and to an adapter that displays them. The helper is kept in mvcHelper and
 * refreshed again in onResume, so initView must run before onResume uses it.
 */
package com.example.administrator.wangjie.newPages.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.adapter.informationList_more_adapter;
import com.example.administrator.wangjie.home.bean.informationList_bean;
import com.example.administrator.wangjie.home.data.informationList_more_data;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

public class NewSFragment extends Fragment {
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private informationList_more_adapter list_adapter;  //通知列表适配器
    private informationList_more_data list_data;               //通知列表数据
    private informationList_bean informationList_bean;

    /**
     * Created in initView and null until then, so onResume relies on onCreateView having already
     * run.
     */
    private MVCHelper<List<informationList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();//上滑加载界面
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一步：指定布局
        View view = inflater.inflate(R.layout.fragemnt_news, null);
        ButterKnife.bind(this,view);
        // Initializes NoHttp with this fragment's context before initView builds the data source
        // and triggers the first refresh.
        NoHttp.initialize(getContext());
        initView();//初始化
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment becomes visible again, so returning from the
        // detail screen shows fresh data.
        mvcHelper.refresh();
    }
    private void initView() {
        //设置为空时的界面显示的类型
        myLoadViewFactory.setShowEmptyType(6);
        //代理给所有MVCHelper的加载更多视图工厂，用于生产所有加载更多视图
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //第二步:使用SwipeRefreshLayout封装数据
        mvcHelper = new MVCSwipeRefreshHelper<List<informationList_bean>>(swipeRefreshLayout);
        //第三步:设置数据源  ->  异步获取数据 -> 返回的数据源进行处理
        list_data = new informationList_more_data(getContext());
        mvcHelper.setDataSource(list_data);
        //第四步:设置列表适配器到MVCHelpr
        list_adapter = new informationList_more_adapter(getContext());
        mvcHelper.setAdapter(list_adapter);
        //数据刷新
        mvcHelper.refresh();
// 第五步：设置列表item点击事件
        list_adapter.setListItemClickListener(new informationList_more_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The tapped position is mapped back to its bean through the adapter and kept in
                // the informationList_bean field. The bean's URL and id go to courierRuleActivity
                // as the "post" and "id" extras, with a fixed "name" title.
                informationList_bean=(informationList_bean)list_adapter.getItem(position);
                Intent i=new Intent(getContext(),courierRuleActivity.class);
                i.putExtra("post",informationList_bean.getUrl());
                i.putExtra("name","资讯");
                i.putExtra("id",informationList_bean.getId());
                startActivity(i);
                // After the screen is launched, the item's URL is recorded under the "info_d1" key
                // through OperatingRecord, using the application context rather than the
                // fragment's.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("info_d1",informationList_bean.getUrl());
            }
        });
    }
}
