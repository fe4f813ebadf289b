/*
 * Binds the seven views of the placeAnorderWaiting_dialog layout to that dialog's fields and
 * clears them again through ButterKnife's Unbinder contract. Construction looks up each id in the
 * given source view and casts it, throwing if a view is missing or has another type. unbind may
 * run once; a second call throws.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

public class placeAnorderWaiting_dialog_ViewBinding implements Unbinder {
  private placeAnorderWaiting_dialog target;

  public placeAnorderWaiting_dialog_ViewBinding(placeAnorderWaiting_dialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    // The id title binds to title_text and the id title2 binds to context_text, so these field and
    // id names do not match.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.title2, "field 'context_text'", TextView.class);
    target.WaitingCount = Utils.findRequiredViewAsType(source, R.id.WaitingCount, "field 'WaitingCount'", CountdownView.class);
    target.cancelDownRelative = Utils.findRequiredViewAsType(source, R.id.cancelDownRelative, "field 'cancelDownRelative'", RelativeLayout.class);
    target.okDownRelative = Utils.findRequiredViewAsType(source, R.id.okDownRelative, "field 'okDownRelative'", RelativeLayout.class);
    target.cancelDown_Text = Utils.findRequiredViewAsType(source, R.id.cancelDown_Text, "field 'cancelDown_Text'", TextView.class);
  }

  @Override
  public void unbind() {
    placeAnorderWaiting_dialog target = this.target;
    // A null target marks bindings that are already cleared, because the next line nulls it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; dialog code that touches them afterwards finds null.
    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.WaitingCount = null;
    target.cancelDownRelative = null;
    target.okDownRelative = null;
    target.cancelDown_Text = null;
  }
}
