/*
 * Fills cooperation_Activity's houtui field from a layout root, by default the activity's decor
 * view, and nulls it again on unbind.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class cooperation_Activity_ViewBinding implements Unbinder {
  private cooperation_Activity target;

  public cooperation_Activity_ViewBinding(cooperation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public cooperation_Activity_ViewBinding(cooperation_Activity target, View source) {
    this.target = target;

    target.houtui = Utils.findRequiredViewAsType(source, R.id.houtui, "field 'houtui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    cooperation_Activity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houtui = null;
  }
}
