/*
 * Assigns the WebView with id wb_goods to wangjiezuji_fragment when bound, and clears that field
 * once in unbind().
 */
package com.example.administrator.wangjie.quwangjie.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wangjiezuji_fragment_ViewBinding implements Unbinder {
    private wangjiezuji_fragment target;

    public wangjiezuji_fragment_ViewBinding(wangjiezuji_fragment target, View source) {
        this.target = target;

        target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    }

    @Override
    public void unbind() {
        wangjiezuji_fragment target = this.target;
        // A second unbind() call finds the target already cleared and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wb_goods = null;
    }
}
