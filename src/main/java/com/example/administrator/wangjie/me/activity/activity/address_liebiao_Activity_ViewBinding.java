/*
 * Binds the four view fields of address_liebiao_Activity by looking up their ids in a view, by
 * default the window's decor view, and sets them back to null on unbind.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class address_liebiao_Activity_ViewBinding implements Unbinder {
  private address_liebiao_Activity target;

  public address_liebiao_Activity_ViewBinding(address_liebiao_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public address_liebiao_Activity_ViewBinding(address_liebiao_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has the wrong type; the
    // quoted field name is used in that error.
    target.listview_ui = Utils.findRequiredViewAsType(source, R.id.listview_ui, "field 'listview_ui'", ListView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.back, "field 'fanhui'", ImageButton.class);
    target.add_address = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'add_address'", Button.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    address_liebiao_Activity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to its views after unbind.
    target.listview_ui = null;
    target.fanhui = null;
    target.add_address = null;
    target.wjy_bar_title = null;
  }
}
