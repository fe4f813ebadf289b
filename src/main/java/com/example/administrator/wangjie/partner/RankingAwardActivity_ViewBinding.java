/*
 * Connects RankingAwardActivity's annotated fields to views in its layout and wires the back
 * button and the month label to its onClick; unbind undoes all of this. The one-argument
 * constructor searches the activity's decor view, while the two-argument one searches any given
 * root view. Each lookup throws an exception naming the field if the id is missing or the view has
 * the wrong type.
 */
package com.example.administrator.wangjie.partner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class RankingAwardActivity_ViewBinding implements Unbinder {
  private RankingAwardActivity target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners later.
   */
  private View view7f090025;

  private View view7f090185;

  public RankingAwardActivity_ViewBinding(RankingAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingAwardActivity_ViewBinding(final RankingAwardActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.awardFeeText = Utils.findRequiredViewAsType(source, R.id.awardFeeText, "field 'awardFeeText'", TextView.class);
    target.settlementStrText = Utils.findRequiredViewAsType(source, R.id.settlementStrText, "field 'settlementStrText'", TextView.class);
    // Data_Text is both a field and a click target, so it is looked up once, cast to TextView, and
    // given a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Data_Text' and method 'onClick'");
    target.Data_Text = Utils.castView(view, R.id.Data_Text, "field 'Data_Text'", TextView.class);
    view7f090025 = view;
    // The debouncing listener drops a rapid repeat tap before forwarding, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaNameRelative = Utils.findRequiredViewAsType(source, R.id.areaNameRelative, "field 'areaNameRelative'", RelativeLayout.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'areaName'", TextView.class);
    target.myRankingTitle = Utils.findRequiredViewAsType(source, R.id.myRankingTitle, "field 'myRankingTitle'", TextView.class);
    target.myRankingName = Utils.findRequiredViewAsType(source, R.id.myRankingName, "field 'myRankingName'", TextView.class);
    target.myRankingAwardFee = Utils.findRequiredViewAsType(source, R.id.myRankingAwardFee, "field 'myRankingAwardFee'", TextView.class);
    target.myRankingFieldValue = Utils.findRequiredViewAsType(source, R.id.myRankingFieldValue, "field 'myRankingFieldValue'", TextView.class);
    target.monthAwardFeeListLinear = Utils.findRequiredViewAsType(source, R.id.monthAwardFeeListLinear, "field 'monthAwardFeeListLinear'", LinearLayout.class);
    target.monthRankingListLinear = Utils.findRequiredViewAsType(source, R.id.monthRankingListLinear, "field 'monthRankingListLinear'", LinearLayout.class);
    target.monthAwardFeeTitle = Utils.findRequiredViewAsType(source, R.id.monthAwardFeeTitle, "field 'monthAwardFeeTitle'", TextView.class);
    target.monthRankingTitle = Utils.findRequiredViewAsType(source, R.id.monthRankingTitle, "field 'monthRankingTitle'", TextView.class);
    target.monthAwardFeeListView = Utils.findRequiredView(source, R.id.monthAwardFeeListView, "field 'monthAwardFeeListView'");
    // The back view gets no field, only the click handler.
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
    RankingAwardActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.awardFeeText = null;
    target.settlementStrText = null;
    target.Data_Text = null;
    target.areaNameRelative = null;
    target.areaName = null;
    target.myRankingTitle = null;
    target.myRankingName = null;
    target.myRankingAwardFee = null;
    target.myRankingFieldValue = null;
    target.monthAwardFeeListLinear = null;
    target.monthRankingListLinear = null;
    target.monthAwardFeeTitle = null;
    target.monthRankingTitle = null;
    target.monthAwardFeeListView = null;

    // Listeners are removed as well as the fields cleared, so the views no longer hold the
    // activity through the forwarding listener.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
