/*
 * Shows one addresser per list row by writing the bean's name and address into the row's name and
 * address views through the shared CommonAdapter row binding.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class AddressAdapter extends CommonAdapter<AddresserBean> {

    public AddressAdapter(Context context, int layoutID, List<AddresserBean> dataList) {
        super(context, layoutID, dataList);

    }

    /**
     * Runs for each bound row; the mobile number and any other bean fields are left out of this
     * layout.
     */
    @Override
    protected void convert(final ViewHolder holder, AddresserBean addresserBean, final int position) {
        holder.setText(R.id.name, addresserBean.getName());
        holder.setText(R.id.tv_address, addresserBean.getAddress());
    }


}
