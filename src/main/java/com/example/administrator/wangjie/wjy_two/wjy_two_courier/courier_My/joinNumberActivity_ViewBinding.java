/*
 * Connects joinNumberActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view and assigns it to the matching target field. It
 * also gives back, share_number and MyPledge debouncing listeners that all forward to
 * `target.onClick`. `unbind` reverses this by clearing the fields and detaching the listeners, and
 * it may run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class joinNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second call is detected.
   */
  private joinNumberActivity target;

  /**
   * The three clickable views are kept only so `unbind` can remove their listeners.
   */
  private View backView;

  private View shareNumberView;

  private View myPledgeView;

  public joinNumberActivity_ViewBinding(joinNumberActivity target) {
    // With no source given, the activity's window decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public joinNumberActivity_ViewBinding(final joinNumberActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when an id is absent from the
    // layout.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.maxNumber = Utils.findRequiredViewAsType(source, R.id.maxNumber, "field 'maxNumber'", TextView.class);
    target.canNumber = Utils.findRequiredViewAsType(source, R.id.canNumber, "field 'canNumber'", TextView.class);
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.shareNumber, "field 'shareNumber'", TextView.class);
    target.inNumber_text = Utils.findRequiredViewAsType(source, R.id.inNumber_text, "field 'inNumber_text'", TextView.class);
    // The field `completeNumber` is bound to the id `completeNumber_text`, so the names differ on
    // purpose here.
    target.completeNumber = Utils.findRequiredViewAsType(source, R.id.completeNumber_text, "field 'completeNumber'", TextView.class);
    target.depositCash = Utils.findRequiredViewAsType(source, R.id.depositCash, "field 'depositCash'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on share_number starts
    // one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_number, "method 'onClick'");
    shareNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyPledge, "method 'onClick'");
    myPledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    joinNumberActivity target = this.target;
    // A second `unbind` throws because `target` was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.maxNumber = null;
    target.canNumber = null;
    target.shareNumber = null;
    target.inNumber_text = null;
    target.completeNumber = null;
    target.depositCash = null;
    target.wjy_kd_tab = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // inner classes that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareNumberView.setOnClickListener(null);
    shareNumberView = null;
    myPledgeView.setOnClickListener(null);
    myPledgeView = null;
  }
}
