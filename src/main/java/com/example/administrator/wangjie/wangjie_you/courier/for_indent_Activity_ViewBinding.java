// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import me.zhouzhuo.zzimagebox.ZzImageBox;

/**
 * Binds for_indent_Activity's reason selector, text inputs, image box and time section. Taps on
 * the selector and on the ok view both go to the activity's one onClick method.
 */
public class for_indent_Activity_ViewBinding implements Unbinder {
  private for_indent_Activity target;

  /**
   * These two fields hold the clickable views so that unbind can detach their listeners. Only
   * xuanze_yuanyin is also kept as an activity field.
   */
  private View view2131297711;

  private View view2131297886;

  @UiThread
  public for_indent_Activity_ViewBinding(for_indent_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public for_indent_Activity_ViewBinding(final for_indent_Activity target, View source) {
    this.target = target;

    View view;
    // xuanze_yuanyin is looked up once as a plain View for the listener, then cast to
    // RelativeLayout for the field. The cast throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.xuanze_yuanyin, "field 'xuanze_yuanyin' and method 'onClick'");
    target.xuanze_yuanyin = Utils.castView(view, R.id.xuanze_yuanyin, "field 'xuanze_yuanyin'", RelativeLayout.class);
    view2131297711 = view;
    // Both listeners call the same onClick, which must tell the two views apart by id. Debouncing
    // drops a tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_yuanyin = Utils.findRequiredViewAsType(source, R.id.text_yuanyin, "field 'text_yuanyin'", TextView.class);
    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
    target.zz_image_box = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'zz_image_box'", ZzImageBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tiem_vis = Utils.findRequiredViewAsType(source, R.id.tiem_vis, "field 'tiem_vis'", LinearLayout.class);
    target.ed_time = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'ed_time'", EditText.class);
    // ok gets only a click listener and no field, so the activity cannot reach this view through a
    // bound field.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    for_indent_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanze_yuanyin = null;
    target.text_yuanyin = null;
    target.ed_text = null;
    target.zz_image_box = null;
    target.title = null;
    target.tiem_vis = null;
    target.ed_time = null;

    // Detaching the listeners stops a late tap from calling onClick on an activity that has
    // already been unbound.
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
