/*
 * Connects WjPartnerActivity's annotated fields and click handler to the views in its layout, and
 * disconnects them in unbind. The two-argument constructor looks each view up by id under the
 * source view, casts it to the field type and fails with the quoted description if it is missing
 * or of the wrong type. Five clickable views get a DebouncingOnClickListener that forwards to
 * target.onClick. Each of those views is also kept in a field of its own so unbind can clear the
 * listener, and a second unbind call throws IllegalStateException.
 */
package com.example.administrator.wangjie.partner;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class WjPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WjPartnerActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the back view has no field on
   * the activity, so its field here is the only reference to it.
   */
  private View view7f090ab5;
  private View view7f090ab7;
  private View view7f090591;
  private View view7f090096;
  private View view7f090185;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public WjPartnerActivity_ViewBinding(WjPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WjPartnerActivity_ViewBinding(final WjPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // Uses findRequiredView and castView instead of findRequiredViewAsType because the untyped
    // view is also needed to register the listener.
    view = Utils.findRequiredView(source, R.id.wjy_bar_hhrsm, "field 'wjy_bar_hhrsm' and method 'onClick'");
    target.wjy_bar_hhrsm = Utils.castView(view, R.id.wjy_bar_hhrsm, "field 'wjy_bar_hhrsm'", ImageView.class);
    view7f090ab5 = view;
    // The debouncing listener drops a click that follows another one too closely, then passes the
    // clicked view to target.onClick, where the switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_bar_hhrywgz, "field 'wjy_bar_hhrywgz' and method 'onClick'");
    target.wjy_bar_hhrywgz = Utils.castView(view, R.id.wjy_bar_hhrywgz, "field 'wjy_bar_hhrywgz'", ImageView.class);
    view7f090ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.tv_requestContent = Utils.findRequiredViewAsType(source, R.id.tv_requestContent, "field 'tv_requestContent'", TextView.class);
    target.tv_requestStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_requestStatusStr, "field 'tv_requestStatusStr'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.monthListLinear = Utils.findRequiredViewAsType(source, R.id.monthListLinear, "field 'monthListLinear'", LinearLayout.class);
    target.secondListLinear = Utils.findRequiredViewAsType(source, R.id.secondListLinear, "field 'secondListLinear'", LinearLayout.class);
    target.memberListLinear = Utils.findRequiredViewAsType(source, R.id.memberListLinear, "field 'memberListLinear'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_request_button, "field 'll_requestButton' and method 'onClick'");
    target.ll_requestButton = Utils.castView(view, R.id.ll_request_button, "field 'll_requestButton'", LinearLayout.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Relative1, "field 'Relative1' and method 'onClick'");
    target.Relative1 = Utils.castView(view, R.id.Relative1, "field 'Relative1'", RelativeLayout.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back view is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls every activity field set by the constructor, then detaches and drops the five click
    // listeners.
    WjPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.wjy_bar_hhrsm = null;
    target.wjy_bar_hhrywgz = null;
    target.mRecyclerView = null;
    target.nameText = null;
    target.addressText = null;
    target.tv_requestContent = null;
    target.tv_requestStatusStr = null;
    target.rightImage = null;
    target.monthListLinear = null;
    target.secondListLinear = null;
    target.memberListLinear = null;
    target.llButton = null;
    target.ll_requestButton = null;
    target.Relative1 = null;
    target.swipeRefreshLayout = null;

    view7f090ab5.setOnClickListener(null);
    view7f090ab5 = null;
    view7f090ab7.setOnClickListener(null);
    view7f090ab7 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
