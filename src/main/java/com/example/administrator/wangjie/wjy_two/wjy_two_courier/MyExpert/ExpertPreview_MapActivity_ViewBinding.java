// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the map, the bar icon and the title of ExpertPreview_MapActivity from a source view, and
 * sends back-button clicks to its onClick; unbind clears both.
 */
public class ExpertPreview_MapActivity_ViewBinding implements Unbinder {
  private ExpertPreview_MapActivity target;

  /**
   * Kept only so unbind can remove the back listener again.
   */
  private View view2131296492;

  @UiThread
  public ExpertPreview_MapActivity_ViewBinding(ExpertPreview_MapActivity target) {
    // Using the decor view as the root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertPreview_MapActivity_ViewBinding(final ExpertPreview_MapActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another type, so a layout
    // without R.id.map fails at binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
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
    ExpertPreview_MapActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;

    // Removing the listener drops the back view's reference to the activity, which runs through
    // the listener.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
