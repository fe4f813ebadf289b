/*
 * Builds a two-tab screen in which each tab is a child fragment scoped to one city. onCreateView
 * inflates and binds the layout and pads the toolbar for the status bar. It then picks the city id
 * from the application object and calls initData_new. That method creates both child fragments
 * with the same "cityid" argument and hands them, with the tab titles, to the sliding tab layout
 * that drives the custom ViewPager.
 */
package com.example.administrator.wangjie.Apple_street;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.fragment.new_putaway;
import com.example.administrator.wangjie.home.fragment.showcase_fragment;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.ArrayList;

public class Apple_street_ui extends Fragment {
    private View view;

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    private TabsFragmentAdapter adapter;

    /**
     * Cleared and refilled in initData_new, so a repeated onCreateView does not stack duplicate
     * tabs; list order must match mTitles by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Paired with fragments by position: title 0 goes with the showcase fragment, title 1 with
     * new_putaway.
     */
    private String[] mTitles = {"招牌商品", "最新上架"};
    public static final String [] titles= {"招牌商品", "最新上架"};
    private MyApplication app;
    private String cityid;

    @BindView(R.id.lebal)
    TextView lebal;

    private String num;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private static final String TAG = "6161";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent means the root view does not take layout params from the
        // container.
        view = inflater.inflate(R.layout.activity_home_zhangshagnjie_new_, null);
        ButterKnife.bind(this, view);

        //数据
        NoHttp.initialize(getContext());
        //获取状态栏高度
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        app = (MyApplication) getActivity().getApplication();
        // A non-null getCityId wins; only when it is null does the code fall back to the city
        // located on the home page.
        if (app.getCityId() != null) {
            cityid = app.getCityId();
            Log.i(TAG, "异城");
        } else {
            Log.i(TAG, "同城");
            cityid = app.getCityid_homepage();  //同城 获取首页定位城市
        }

        // Must run after cityid is set, because the Bundle built there copies whatever cityid
        // holds at that moment.
        initData_new();
        return view;
    }

    @OnClick({R.id.back})
    public void onClick(View view){
        switch (view.getId()){
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData_new(){
        showcase_fragment showcaseFragment = new showcase_fragment();
        new_putaway newputawayFragment = new new_putaway();
        Bundle s1 = new Bundle();
        s1.putString("cityid", cityid);
        // These instances replace the ones built above; Fragment.instantiate attaches s1 as their
        // arguments, so both children read the same "cityid" entry from one shared Bundle.
        showcaseFragment = (showcase_fragment) Fragment.instantiate(getContext(), showcase_fragment.class.getName(), s1);
        newputawayFragment = (new_putaway) Fragment.instantiate(getContext(), new_putaway.class.getName(), s1);

        fragments.clear();
        fragments.add(showcaseFragment);
        fragments.add(newputawayFragment);
        // Links the tabs to the pager and supplies the titles and child fragments.
        tablayout.setViewPager(viewPager, mTitles, getActivity(), fragments);
    }


}
