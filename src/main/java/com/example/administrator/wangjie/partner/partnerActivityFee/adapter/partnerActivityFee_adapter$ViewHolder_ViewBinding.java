/*
 * Binds each field of one list row's holder to the matching child of the inflated row view, and
 * clears those references on unbind. The constructor fills every holder field from the given
 * source view. unbind then nulls them all, and it may succeed only once.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

/**
 * Unbinder for partnerActivityFee_adapter.ViewHolder. It keeps the holder so that unbind can reach
 * it later.
 */
public class partnerActivityFee_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private partnerActivityFee_adapter.ViewHolder target;

  public partnerActivityFee_adapter$ViewHolder_ViewBinding(partnerActivityFee_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the requested
    // class, and the quoted string names the field in that error. VIew1 is fetched as a plain
    // View, so no class is checked for it.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.VIew1 = Utils.findRequiredView(source, R.id.VIew1, "field 'VIew1'");
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.statusStr = Utils.findRequiredViewAsType(source, R.id.statusStr, "field 'statusStr'", TextView.class);
    target.amendTexthdfa = Utils.findRequiredViewAsType(source, R.id.amendTexthdfa, "field 'amendTexthdfa'", TextView.class);
    target.amendTextbxpz = Utils.findRequiredViewAsType(source, R.id.amendTextbxpz, "field 'amendTextbxpz'", TextView.class);
    target.rejectReasonLinear = Utils.findRequiredViewAsType(source, R.id.rejectReasonLinear, "field 'rejectReasonLinear'", LinearLayout.class);
    target.rejectReasonText = Utils.findRequiredViewAsType(source, R.id.rejectReasonText, "field 'rejectReasonText'", TextView.class);
    target.amendTexthdfa_count_down = Utils.findRequiredViewAsType(source, R.id.amendTexthdfa_count_down, "field 'amendTexthdfa_count_down'", CountdownView.class);
    target.amendTextbxpz_count_down = Utils.findRequiredViewAsType(source, R.id.amendTextbxpz_count_down, "field 'amendTextbxpz_count_down'", CountdownView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    partnerActivityFee_adapter.ViewHolder target = this.target;
    // A second call throws here, so the holder's fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.titleText = null;
    target.endTime = null;
    target.VIew1 = null;
    target.statusRelative = null;
    target.statusStr = null;
    target.amendTexthdfa = null;
    target.amendTextbxpz = null;
    target.rejectReasonLinear = null;
    target.rejectReasonText = null;
    target.amendTexthdfa_count_down = null;
    target.amendTextbxpz_count_down = null;
    target.mRecyclerView = null;
  }
}
