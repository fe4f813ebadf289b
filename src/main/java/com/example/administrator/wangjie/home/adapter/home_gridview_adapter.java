/*
 * Fills a category grid from a caller-supplied list of home_categories, showing each category's
 * name and Glide-loaded image in a home_gridview_item cell. Tapping a cell opens
 * commodity_ui_new_Activity with that category's id as firstCatId and the constructor's city_id.
 * Every cell of one adapter therefore sends the same city. Cells are recycled through a
 * hand-filled ViewHolder kept as the view tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_categories;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_gridview_adapter extends BaseAdapter
{
	 private Context context;
	 List<home_categories> listInfo;
	 private LayoutInflater inflater = null;
	 private String city_id;
	 public home_gridview_adapter(Context context, List<home_categories> listInfo, String city_id)
	 {
	        this.context = context;
	        inflater = LayoutInflater.from(context);
	        this.listInfo = listInfo;
	        this.city_id = city_id;
	 } 
	  

	 public Object getItem(int position) 
	 {
	        return listInfo.get(position);
	 } 

	 // Shows at most 10 categories
	 public int getCount() {
		 if (listInfo == null) {
			 // A null list reports no cells, so getView never reads listInfo.
			 return 0;
		 }
		 // Example: with 14 categories only positions 0 to 9 are drawn, and with 6 all six are
		 // drawn.
		 return Math.min(10, listInfo.size());
	 }

	public long getItemId(int pos) 
	 {
	        return pos;
	 } 
	  
	 public View getView(int pos, View v, ViewGroup parent)
	 {
	        ViewHolder holder;
	        // An untagged view is re-inflated instead of being cast, so the else branch only meets
	        // cells this adapter tagged.
	        if (v == null || v.getTag() == null) 
	        {
	            v = inflater.inflate(R.layout.home_gridview_item, null); 
	            holder = new ViewHolder();
	            holder.textView = (TextView) v.findViewById(R.id.gridview_text); 
	            holder.imageView = (ImageView) v.findViewById(R.id.gridview_image);
	            holder.relat = (RelativeLayout) v.findViewById(R.id.relat);
	            v.setTag(holder); 
	            
	        } 
	        else 
	        { 
	            holder = (ViewHolder) v.getTag(); 
	        } 
	        // Declared final so the click listener below captures this cell's category.
	        final home_categories appInfo = listInfo.get(pos);
	        holder.textView.setText(appInfo.getName());
	        // wj2mr is shown both while loading and on failure. Corners are rounded with radius 10
	        // on all four sides, and DiskCacheStrategy.ALL caches source and result.
	        Glide.with(context).load(appInfo.getImage())
					.placeholder(R.drawable.wj2mr)
					.error(R.drawable.wj2mr)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
					.into(holder.imageView);
	        // The listener is replaced on every bind, so a recycled cell opens the category it now
	        // shows, not the one it showed before.
	        holder.relat.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context,commodity_ui_new_Activity.class);
					intent.putExtra("firstCatId",appInfo.getId());
					intent.putExtra("city_id",city_id);
					context.startActivity(intent);
				}
			});

	        return v; 
	 } 
	   
	 public class ViewHolder
	 {  
	      TextView textView;  
	      ImageView imageView;  
	      RelativeLayout relat;
	 } 
}
