/*
 * Binds the status dialog's view fields by id and clears them again. The constructor looks up each
 * of the six views in the inflated layout, failing if one is missing or of the wrong type. unbind
 * sets them back to null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyGridView;
import com.example.administrator.wangjie.home.commmon.MyListView;

public class statuseSet_dialog_ViewBinding implements Unbinder {
  private statuseSet_dialog target;

  public statuseSet_dialog_ViewBinding(statuseSet_dialog target, View source) {
    this.target = target;

    // Each lookup names its field in the error raised when the id is absent or the view has
    // another type.
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", MyListView.class);
    target.time_Liear = Utils.findRequiredViewAsType(source, R.id.time_Liear, "field 'time_Liear'", LinearLayout.class);
    target.week_GridView = Utils.findRequiredViewAsType(source, R.id.week_GridView, "field 'week_GridView'", MyGridView.class);
    target.Data_GridView = Utils.findRequiredViewAsType(source, R.id.Data_GridView, "field 'Data_GridView'", MyGridView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
  }

  @Override
  public void unbind() {
    statuseSet_dialog target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ListView_ui = null;
    target.time_Liear = null;
    target.week_GridView = null;
    target.Data_GridView = null;
    target.ok = null;
    target.close = null;
  }
}
