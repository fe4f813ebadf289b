// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bluemobi.dylan.photoview.library.PhotoView;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class photoview_Activity_ViewBinding implements Unbinder {
  private photoview_Activity target;

  @UiThread
  public photoview_Activity_ViewBinding(photoview_Activity target) {
    // Uses the window's decor view as the search root, which holds the content set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public photoview_Activity_ViewBinding(photoview_Activity target, View source) {
    this.target = target;

    // R.id.photoview must inflate as the library's PhotoView, or the lookup throws.
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    photoview_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up, so unbind can run only once.
    this.target = null;

    // No listeners were set, so releasing the two view fields is all unbind has to do.
    target.photoview = null;
    target.toolbar = null;
  }
}
