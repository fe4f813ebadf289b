/*
 * Feeds a list of text_bean items to a ListView-style widget and shows each item's content in one
 * TextView. getView reuses a passed-in row when it carries a ViewHolder tag. Otherwise it inflates
 * text_common and stores a new holder as the tag, then writes the item's text.
 */
package com.example.administrator.wangjie.wjy_two.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.common.bean.text_bean;

import java.util.List;

public class text_adapter extends BaseAdapter{

    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据源
     */
    List<text_bean> listInfo;
    LayoutInflater inflater=null;

    public class ViewHolder
    {
        TextView textCommon;

    }

    public text_adapter(Context context, List<text_bean> listInfo)
    {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.listInfo=listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int index) {
        return listInfo.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup arg2) {

        ViewHolder holder=null;

        // A row without a tag is treated like no row and inflated fresh, so the cast below only
        // ever sees a holder set here.
        if(convertView==null || convertView.getTag()==null)
        {
            convertView=inflater.inflate(R.layout.text_common, null);
            //实例化ViewHolder，然后把控件设置到ViewHolder中
            holder = new ViewHolder();
            holder.textCommon=convertView.findViewById(R.id.text_com);


            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        // A null entry leaves the TextView untouched, so a reused row keeps the text of the item
        // it showed before.
        final text_bean infoBean=listInfo.get(index);
        //给控件进行赋值

        if(infoBean !=null)
        {
            holder.textCommon.setText(infoBean.getContent());
        }



        return convertView;
    }


}
