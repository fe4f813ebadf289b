/*
 * Links an indentAnswer_adapter.ViewHolder to the views of one question row and releases them
 * again. ButterKnife.bind in the holder's constructor reaches this constructor, which looks up
 * each id under the row and assigns the typed view to the matching field. A missing id or a wrong
 * view type throws, so the row layout must contain all seven views. unbind nulls the holder
 * reference and then every field, and throws IllegalStateException if called a second time.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListview_home;

public class indentAnswer_adapter$ViewHolder_ViewBinding implements Unbinder {
  private indentAnswer_adapter.ViewHolder target;

  public indentAnswer_adapter$ViewHolder_ViewBinding(indentAnswer_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.UserName = Utils.findRequiredViewAsType(source, R.id.UserName, "field 'UserName'", TextView.class);
    target.ask_content = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'ask_content'", TextView.class);
    target.ask_time = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'ask_time'", TextView.class);
    // my_listView is cast to the app's own MyListview_home, so the layout must use that class for
    // this id.
    target.my_listView = Utils.findRequiredViewAsType(source, R.id.my_listView, "field 'my_listView'", MyListview_home.class);
    target.answer_relative = Utils.findRequiredViewAsType(source, R.id.answer_relative, "field 'answer_relative'", RelativeLayout.class);
    target.answer_button = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'answer_button'", Button.class);
    target.answer_button_visibility = Utils.findRequiredViewAsType(source, R.id.answer_button_visibility, "field 'answer_button_visibility'", Button.class);
  }

  @Override
  public void unbind() {
    indentAnswer_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserName = null;
    target.ask_content = null;
    target.ask_time = null;
    target.my_listView = null;
    target.answer_relative = null;
    target.answer_button = null;
    target.answer_button_visibility = null;
  }
}
