/*
 * Shows 25 generated text rows in a vertical RecyclerView, inflating the layout once per fragment
 * instance and returning that same view on later onCreateView calls. Row text uses a title read
 * from the arguments Bundle under KEY. When a CustomViewPager was given, each returned view is
 * registered with it under fragment_ID; the no-argument constructor passes null and 0, so that
 * step is skipped.
 */
package com.example.administrator.wangjie.shiyan.fix;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ListFragment3 extends Fragment {
    RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Context mContext;
    private View mView;
    private static final String KEY="key";
    private LinearLayout ll;
    private String title="测试";
    List<String> mDatas = new ArrayList<>();

    /**
     * Null after the no-argument constructor, in which case onCreateView skips pager registration.
     */
    private final CustomViewPager vp;
    private final int fragment_ID;

    public ListFragment3() {
        this(null, 0);
    }

    public ListFragment3(CustomViewPager vp,int fragment_ID) {
        this.vp=vp;
        this.fragment_ID=fragment_ID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuse the already inflated view, detaching it from its previous parent
        if(mView==null){
            // Runs only on the first call, so initView and the row list are built once per
            // instance; mContext is kept for the adapter.
            mContext=getActivity();
            mView = View.inflate(mContext, R.layout.fragment_list3,null);
            initView(mView);
        }else{
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if(viewGroup!=null){
                viewGroup.removeView(mView);
            }
        }

        // Runs on every call, reuse included, when a pager was supplied, so the pager maps
        // fragment_ID to the view being returned.
        if (vp != null) {
            vp.setObjectForPosition(mView,fragment_ID);
        }
        return mView;
    }

    /**
     * Returns null until onCreateView has inflated the view and initView has looked up R.id.ll.
     */
    public LinearLayout getLl() {
        return ll;
    }

    protected void initView(View view) {

        // With no arguments the default title stays; with arguments that lack KEY, getString
        // yields null and every row ends in "null".
        Bundle data = getArguments();
        if (data != null) {
            title = data.getString(KEY);
        }

        mRecyclerView = (RecyclerView)view. findViewById(R.id.recyclerView);
        ll=(LinearLayout)view.findViewById(R.id.ll);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setFocusable(false);

        // Appends to mDatas, which initView's single run leaves at 25 entries; with the default
        // title, i = 3 gives "我是第3个测试".
        for (int i = 0; i < 25; i++) {
            mDatas.add(String.format("我是第%d个"+title, i));
        }
        mAdapter = new ItemAdapter(mContext, mDatas);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }
}
