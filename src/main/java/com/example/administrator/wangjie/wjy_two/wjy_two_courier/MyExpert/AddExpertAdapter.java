/*
 * Shows an ordered list of ExpertSite_bean stops, numbered from 1, and treats row 0 differently
 * from the others. Row 0 carries an add button; every later row carries a delete button. Taps go
 * to one OnItemClick listener set through setOnItemClick, and with none set the taps do nothing.
 * Whether the add button looks active, and whether it reacts, comes from getExt, which checks the
 * last item's id each time it is called.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;

import java.util.List;

public class AddExpertAdapter extends CommonAdapter<ExpertSite_bean>  {
    /**
     * Stays null until setOnItemClick is called, and each click handler checks for that.
     */
    OnItemClick onItemClick;
    /**
     * getExt overwrites this whenever the list is non-empty. With an empty or null list, getExt
     * returns false without reading it.
     */
    public boolean isExt = false;
    public AddExpertAdapter(Context context, int layoutId, List<ExpertSite_bean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final ExpertSite_bean expertSite_bean, final int position) {
        final TextView view = holder.getView(R.id.site_text);
        // Row 0 uses the add icon, in the variant chosen by getExt, and hides the v_li divider.
        // Other rows use the delete icon and show the divider.
        if (position == 0){
            holder.setImageResource(R.id.iv_add_address, getExt() ? R.mipmap.icon_address_add_2 : R.mipmap.icon_address_add);
            holder.setVisible(R.id.v_li,false);
        }else {
            holder.setImageResource(R.id.iv_add_address,R.mipmap.icon_address_del);
            holder.setVisible(R.id.v_li,true);
        }
        holder.setOnClickListener(R.id.iv_add_address, new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
             if (onItemClick == null){
                 return;
             }
             // For example, a tap at position 2 calls onItemDel. A tap at position 0 calls
             // onItemAdd only while the last item has a non-empty id, so add is ignored until the
             // newest stop has been filled in.
             if (position != 0){
                 onItemClick.onItemDel(p0,holder,position);
             }else {
                 if (getExt()){
                     onItemClick.onItemAdd(p0,holder,position);
                 }
             }
            }
        });
        holder.setOnClickListener(R.id.site_text, new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (onItemClick != null){
                    onItemClick.onItemClick(p0,holder,position);
                }
            }
        });
        // Icons and listeners are set before this check. A null bean still gets working buttons,
        // but site_text and position_text keep whatever the reused holder showed before.
        if(expertSite_bean == null){
            return;
        }
        // With no district name, the text is cleared and a hint is shown: the start-station prompt
        // on row 0, the via-or-end prompt elsewhere. Otherwise city, district and detail are
        // joined with no separator.
        if(StringUtil.isEmpty(expertSite_bean.getDistrictName())){
            view.setText("");
            view.setHint(position > 0 ? "请选择途经站或终点站" : "请选择始发站");
        }else{
            holder.setText(R.id.site_text, expertSite_bean.getCityName() + expertSite_bean.getDistrictName() + expertSite_bean.getDetail());
        }
        // Row numbers are one-based, so position 0 shows "1".
        holder.setText(R.id.position_text, (position+1) + "");
    }

    public void setExt(boolean isExt) {
        this.isExt = isExt;
    }

    /**
     * For example, items [A with id "7", B with empty id] give false, because only the last item,
     * B, is checked.
     */
    public boolean getExt(){
        if(mDatas == null || mDatas.isEmpty()){
            return false;
        }
        ExpertSite_bean expertSite_bean = mDatas.get(mDatas.size()-1);
        if(expertSite_bean == null ||  StringUtil.isEmpty(expertSite_bean.getId())){
            isExt = false;
        }else {
            isExt = true;
        }
        return isExt;
    }

    public void setOnItemClick (OnItemClick onItemClick){
       this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        void onItemAdd(View view, RecyclerView.ViewHolder holder, int position);

        void onItemDel(View view, RecyclerView.ViewHolder holder, int position);
    }
}
