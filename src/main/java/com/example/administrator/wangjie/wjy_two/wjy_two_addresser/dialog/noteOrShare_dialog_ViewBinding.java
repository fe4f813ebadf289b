/*
 * ButterKnife's binder for noteOrShare_dialog, which ButterKnife.bind(this, view) finds by class
 * name. The constructor fills all eight @BindView fields from source by view id.
 * findRequiredViewAsType and findRequiredView throw if a view is missing or, for the typed
 * lookups, has the wrong type. unbind() sets every field back to null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class noteOrShare_dialog_ViewBinding implements Unbinder {
  private noteOrShare_dialog target;

  public noteOrShare_dialog_ViewBinding(noteOrShare_dialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.CloseImage = Utils.findRequiredViewAsType(source, R.id.CloseImage, "field 'CloseImage'", ImageView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    // selectView is declared as a plain View, so it is looked up without a type check.
    target.selectView = Utils.findRequiredView(source, R.id.selectView, "field 'selectView'");
  }

  @Override
  public void unbind() {
    noteOrShare_dialog target = this.target;
    // unbind() may run only once. The first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.cancel_text = null;
    target.CloseImage = null;
    target.ok_text = null;
    target.titleImage = null;
    target.selectView = null;
  }
}
