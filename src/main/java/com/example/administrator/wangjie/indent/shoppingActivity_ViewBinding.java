/*
 * Connects a shoppingActivity to its layout: the constructor looks up each view by resource id,
 * stores it in the activity's fields, and gives four views a debouncing click listener that
 * forwards to the activity's onClick. Those four views are also kept in this object's own fields
 * so that unbind can detach their listeners after clearing the activity's fields. The binding is
 * built once and can be unbound only once.
 */
package com.example.administrator.wangjie.indent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class shoppingActivity_ViewBinding implements Unbinder {
  private shoppingActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, and exists so unbind
   * can remove that listener again.
   */
  private View view2131297437;

  private View view2131297318;

  private View view2131297939;

  private View view2131296567;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or every lookup below fails.
   */
  public shoppingActivity_ViewBinding(shoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shoppingActivity_ViewBinding(final shoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.listview_counts = Utils.findRequiredViewAsType(source, R.id.listview_counts, "field 'listview_counts'", ListView.class);
    target.qian_text = Utils.findRequiredViewAsType(source, R.id.qian_text, "field 'qian_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuanzezuizhong, "field 'xuanzezuizhong' and method 'onClick'");
    target.xuanzezuizhong = Utils.castView(view, R.id.xuanzezuizhong, "field 'xuanzezuizhong'", ImageButton.class);
    view2131297437 = view;
    // The debouncing listener ignores repeat taps that arrive before its posted reset runs, then
    // passes the view to the activity's single onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel_no_sings = Utils.findRequiredViewAsType(source, R.id.rel_no_sings, "field 'rel_no_sings'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jiesuan, "field 'jiesuan' and method 'onClick'");
    target.jiesuan = Utils.castView(view, R.id.jiesuan, "field 'jiesuan'", Button.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yixuanshu = Utils.findRequiredViewAsType(source, R.id.yixuanshu, "field 'yixuanshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is wired only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shoppingActivity target = this.target;
    // The first unbind nulls target, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_counts = null;
    target.qian_text = null;
    target.xuanzezuizhong = null;
    target.rel_no_sings = null;
    target.jiesuan = null;
    target.yixuanshu = null;
    target.delete = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which
    // capture the activity.
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
