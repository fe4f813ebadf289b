/*
 * Looks up the grid cell's image and text views by id in the given root view and stores them in
 * the ViewHolder's fields, then clears those fields when unbind is called. Binding happens once,
 * in the constructor.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class home_gridview_new_adapter$ViewHolder_ViewBinding implements Unbinder {
  private home_gridview_new_adapter.ViewHolder target;

  public home_gridview_new_adapter$ViewHolder_ViewBinding(home_gridview_new_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.gridview_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.gridview_text, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    home_gridview_new_adapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call finds null and throws; each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
