/*
 * Shows a caller-supplied list of home_all_listview_bean entries as home_all_item cells, writing
 * only each entry's name into the gridview_text view. Cells are recycled through a hand-filled
 * ViewHolder kept as the view tag. The list is held by reference, not copied.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_all_listview_bean;

import java.util.List;

public class home_all_adapter extends BaseAdapter
{
	 private Context context;
	 List<home_all_listview_bean> listInfo;
	 LayoutInflater inflater = null;
	 public home_all_adapter(Context context, List<home_all_listview_bean> listInfo) 
	 {
	        this.context = context;
	        inflater = LayoutInflater.from(context);
	        this.listInfo = listInfo;
	 } 
	  
	 public int getCount() 
	 {
	        return listInfo.size();
	 } 

	 public Object getItem(int position) 
	 {
	        return listInfo.get(position);
	 } 

	 public long getItemId(int pos) 
	 {
	        return pos;
	 } 
	  
	 public View getView(int pos, View v, ViewGroup viewgroup) 
	 {
	        ViewHolder holder;
	        // A passed-in view without a tag is treated like no view at all and a new cell is
	        // inflated. As a result, the cast in the else branch only ever meets views this
	        // adapter tagged.
	        if (v == null || v.getTag() == null) 
	        { 
	            v = inflater.inflate(R.layout.home_all_item, null); 
	            holder = new ViewHolder();  
	            // These lookups run once per inflated cell, and recycled cells reuse the cached
	            // references.
	            holder.textView = (TextView) v.findViewById(R.id.gridview_text); 
	            holder.imageView = (ImageView) v.findViewById(R.id.gridview_image);
	            holder.relat = (RelativeLayout) v.findViewById(R.id.relat);
	            v.setTag(holder); 
	            
	        } 
	        else 
	        { 
	            holder = (ViewHolder) v.getTag(); 
	        } 
	        // Reads listInfo directly instead of going through getItem. pos stays below getCount,
	        // which is the list size.
	        home_all_listview_bean e=listInfo.get(pos);
	        holder.textView.setText(e.getName());
	        return v; 
	 } 
	   
	 public class ViewHolder
	 {  
	      TextView textView;  
	      ImageView imageView;  
	      RelativeLayout relat;
	 } 
}
