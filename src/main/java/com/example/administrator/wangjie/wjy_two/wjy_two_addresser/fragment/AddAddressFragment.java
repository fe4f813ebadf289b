/*
 * Inflates the add-address layout, binds its rv_shipment list through ButterKnife, and calls
 * initView once the host activity's onCreate has finished.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;

public class AddAddressFragment extends Fragment {

    private View content;

    @BindView(R.id.rv_shipment)
    RecyclerView rvShipment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获得要返回的布局对象
        content =  inflater.inflate(R.layout.fragemnt_add_address,container,false);
        // Binding here, before onActivityCreated, means rvShipment is already filled when initView
        // runs.
        ButterKnife.bind(this,content);
        return  content;
    }



    /**
     * 在Activity的onCreate方法执行之后调用.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    private void initView() {


    }
}
