/*
 * Binds the views of jiaoyijiluActivity into its fields and routes clicks on the dot icon and the
 * back button to the activity's onClick. It uses ButterKnife's DebouncingOnClickListener for those
 * clicks. The constructor does every lookup at once, and unbind clears the fields and listeners
 * and may run only once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class jiaoyijiluActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as cleared.
     */
    private jiaoyijiluActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners. The back button has no
     * field on the activity, so viewBack is its only reference.
     */
    private View viewWjyBarDianImage;
    private View viewBack;

    public jiaoyijiluActivity_ViewBinding(jiaoyijiluActivity target) {
        // Uses the window's decor view as the root, so IDs are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public jiaoyijiluActivity_ViewBinding(final jiaoyijiluActivity target, View source) {
        this.target = target;

        // Fails with the quoted field name in its message if the ID is missing or the view has a
        // different type.
        target.pfl_me_waller_alipay = Utils.findRequiredViewAsType(source, R.id.pfl_me_waller_alipay, "field 'pfl_me_waller_alipay'", PullToRefreshListView.class);
        target.pfl_me_waller_list_wx = Utils.findRequiredViewAsType(source, R.id.pfl_me_waller_list_wx, "field 'pfl_me_waller_list_wx'", PullToRefreshListView.class);
        target.pfl_me_waller_list = Utils.findRequiredViewAsType(source, R.id.pfl_me_waller_list, "field 'pfl_me_waller_list'", PullToRefreshListView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title_text'", TextView.class);
        View view;
        // A single lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.wjy_bar_dianImage, "field 'wjy_bar_dianImage' and method 'onClick'");
        target.wjy_bar_dianImage = Utils.castView(view, R.id.wjy_bar_dianImage, "field 'wjy_bar_dianImage'", ImageView.class);
        viewWjyBarDianImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        jiaoyijiluActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pfl_me_waller_alipay = null;
        target.pfl_me_waller_list_wx = null;
        target.pfl_me_waller_list = null;
        target.title_text = null;
        target.wjy_bar_dianImage = null;

        // Removing the listeners means the views no longer hold handlers that reference the
        // activity.
        viewWjyBarDianImage.setOnClickListener(null);
        viewWjyBarDianImage = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
