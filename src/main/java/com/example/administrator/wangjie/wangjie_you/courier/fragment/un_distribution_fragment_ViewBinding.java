/*
 * Binds un_distribution_fragment's pfl_red_ui field to the PullToRefreshListView with that id in
 * the given view, and throws if the view is missing or is of another type.
 */
package com.example.administrator.wangjie.wangjie_you.courier.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class un_distribution_fragment_ViewBinding implements Unbinder {
    private un_distribution_fragment target;

    public un_distribution_fragment_ViewBinding(un_distribution_fragment target, View source) {
        this.target = target;

        target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_red_ui, "field 'pfl_red_ui'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        un_distribution_fragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pfl_red_ui = null;
    }
}
