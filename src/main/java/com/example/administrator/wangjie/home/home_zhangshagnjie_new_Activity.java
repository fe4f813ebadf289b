/*
 * Shows two tabs backed by showcase_fragment and new_putaway. Both fragments get the cityid extra
 * from the launching intent through one shared Bundle, and SlidingTabLayout links them to the
 * CustomViewPage pager with the tab titles.
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.fragment.new_putaway;
import com.example.administrator.wangjie.home.fragment.showcase_fragment;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class home_zhangshagnjie_new_Activity extends AppCompatActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.lebal)
    TextView lebal;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabsFragmentAdapter adapter;
    public static final String[] titles = {"招牌商品", "最新上架"};
    /**
     * These titles are passed to the tab layout and pair with fragments by index: 0 is
     * showcase_fragment, 1 is new_putaway.
     */
    private String[] mTitles = {"招牌商品", "最新上架"};
    private String cityid;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_zhangshagnjie_new_);
        ButterKnife.bind(this);
        // cityid is null when the launching intent has no such extra, and that null is passed on
        // in the bundle.
        cityid = getIntent().getStringExtra("cityid");

        initData_new();
    }
    private void initData_new() {
        showcase_fragment fragment_zhaopai = new showcase_fragment();
        new_putaway fragment_new = new new_putaway();
        Bundle bundle = new Bundle();
        bundle.putString("cityid",cityid);
        // instantiate is Fragment's static factory: it creates a fresh instance with the bundle as
        // its arguments, so the instances created just above are replaced.
        fragment_zhaopai = (showcase_fragment) fragment_zhaopai.instantiate(this,showcase_fragment.class.getName(),bundle);
        fragment_new = (new_putaway) fragment_new.instantiate(this,new_putaway.class.getName(),bundle);
        fragments.add(fragment_zhaopai);
        fragments.add(fragment_new);
        // This overload builds the pager adapter from the fragment list and titles, so both must
        // stay the same length and order.
        tablayout.setViewPager(viewPager, mTitles, this, fragments);
    }

    /**
     * The back button just closes the screen.
     */
    @OnClick(R.id.houtui)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.houtui:
                finish();
                break;
        }
    }
}
