/*
 * Shows search results in two swipeable tabs and lets the user search again. onCreate reads the
 * intent extras and fills the search box. initData then builds both fragments and attaches them to
 * the tab layout, and initSearch wires up the keyboard's search key. A new search does not rebuild
 * the fragments; it only posts an event on the default EventBus.
 */
package com.example.administrator.wangjie.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.eventbus_bean.commodity_ui_refresh_event;
import com.example.administrator.wangjie.home.fragment.commodity_fragment;
import com.example.administrator.wangjie.home.fragment.shop_fragment;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.shiyan.ClearEditTextView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Search results: a goods tab and a shop tab, each given the category (firstCatId), the city
 * (city_id) and the searched word (name) of the starting intent; typeint "1" opens on the shop
 * tab. A new search in the box reloads both lists through commodity_ui_refresh_event.
 */
public class commodity_ui_new_Activity extends AppCompatActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.main_et)
    ClearEditTextView main_et;

    /**
     * Filled once in initData. Index 0 is the goods fragment and index 1 the shop fragment, which
     * the typeint check relies on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The order of these titles has to match the order the fragments are added in initData.
     */
    private String[] mTitles = {"商品", "店铺"};
    /**
     * name, typeint, city_id and firstCatId come from the starting intent and are null when an
     * extra is missing.
     */
    private String name;
    private String typeint;
    private String city_id;
    private String firstCatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_ui_new);
        // Binding must come before any use of the fields, since main_et and the pager are null
        // until ButterKnife.bind runs.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        typeint = getIntent().getStringExtra("typeint");
        city_id = getIntent().getStringExtra("city_id");
        firstCatId = getIntent().getStringExtra("firstCatId");
        main_et.setText(name);
        initData();
        initSearch();
    }

    private void initData() {
        // Both fragments receive this same Bundle, so they start from the same category, city and
        // search word.
        Bundle bundle = new Bundle();
        bundle.putString("firstCatId", firstCatId);
        bundle.putString("city_id", city_id);
        bundle.putString("name", name);
        fragments.add(Fragment.instantiate(this, commodity_fragment.class.getName(), bundle));
        fragments.add(Fragment.instantiate(this, shop_fragment.class.getName(), bundle));
        tablayout.setViewPager(viewPager, mTitles, this, fragments);
        // typeint is compared as text, so only exactly "1" opens the shop tab; null or any other
        // value leaves the goods tab.
        if ("1".equals(typeint)) {
            viewPager.setCurrentItem(1);
        }
    }

    private void initSearch() {
        main_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box only shows a toast and keeps the keyboard open. Text made only
                    // of spaces is not empty, so it is searched.
                    if ("".equals(main_et.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        InputMethodManager imm = (InputMethodManager) main_et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hiding the keyboard first uncovers the lists that the posted event
                        // refreshes.
                        imm.hideSoftInputFromWindow(main_et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        EventBus.getDefault().post(new commodity_ui_refresh_event(main_et.getText().toString()));
                    }
                    // Returning true consumes the search action, including the empty case. Other
                    // actions return false, so the default editor handling runs.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.houtui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houtui:
                finish();
                break;
        }
    }
}
