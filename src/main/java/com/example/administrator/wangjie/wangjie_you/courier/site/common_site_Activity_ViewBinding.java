/*
 * Connects common_site_Activity's annotated fields and its click handler to the inflated layout.
 * The constructor finds each required view and casts it into the matching field. For the seven
 * clickable ids it installs a listener that forwards to target.onClick and keeps the view so that
 * unbind can detach it. unbind may run only once: it clears the fields and listeners, and a second
 * call throws.
 */
package com.example.administrator.wangjie.wangjie_you.courier.site;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class common_site_Activity_ViewBinding implements Unbinder {
    private common_site_Activity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners. fanhui,
     * destination, that_site, save and delete have no field on the activity and are held only
     * here.
     */
    private View originClick;
    private View siteClick;
    private View fanhuiClick;
    private View destinationClick;
    private View thatSiteClick;
    private View saveClick;
    private View deleteClick;

    /**
     * For an activity, the whole decor view is the search root for every id below.
     */
    public common_site_Activity_ViewBinding(common_site_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public common_site_Activity_ViewBinding(final common_site_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, putting the description string in the
        // message, so a missing view fails at bind time and not on a click.
        view = Utils.findRequiredView(source, R.id.origin, "field 'origin' and method 'onClick'");
        target.origin = Utils.castView(view, R.id.origin, "field 'origin'", LinearLayout.class);
        originClick = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.origin_text = Utils.findRequiredViewAsType(source, R.id.origin_text, "field 'origin_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.site, "field 'site' and method 'onClick'");
        target.site = Utils.castView(view, R.id.site, "field 'site'", LinearLayout.class);
        siteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.site_text = Utils.findRequiredViewAsType(source, R.id.site_text, "field 'site_text'", TextView.class);
        target.origin_text_shi = Utils.findRequiredViewAsType(source, R.id.origin_text_shi, "field 'origin_text_shi'", TextView.class);
        target.origin_text_qu = Utils.findRequiredViewAsType(source, R.id.origin_text_qu, "field 'origin_text_qu'", TextView.class);
        target.destination_text = Utils.findRequiredViewAsType(source, R.id.destination_text, "field 'destination_text'", TextView.class);
        target.end_text_shi = Utils.findRequiredViewAsType(source, R.id.end_text_shi, "field 'end_text_shi'", TextView.class);
        target.end_text_qu = Utils.findRequiredViewAsType(source, R.id.end_text_qu, "field 'end_text_qu'", TextView.class);
        target.that_site_text = Utils.findRequiredViewAsType(source, R.id.that_site_text, "field 'that_site_text'", TextView.class);
        // fanhui and the ids after it are bound for clicks only, because the activity declares no
        // field for them.
        view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
        fanhuiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destination, "method 'onClick'");
        destinationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.that_site, "method 'onClick'");
        thatSiteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        saveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
        deleteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        common_site_Activity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; using them after unbind
        // gives a NullPointerException.
        target.origin = null;
        target.origin_text = null;
        target.site = null;
        target.site_text = null;
        target.origin_text_shi = null;
        target.origin_text_qu = null;
        target.destination_text = null;
        target.end_text_shi = null;
        target.end_text_qu = null;
        target.that_site_text = null;

        // Removing each listener breaks the link that the anonymous listener holds from the view
        // back to the activity.
        originClick.setOnClickListener(null);
        originClick = null;
        siteClick.setOnClickListener(null);
        siteClick = null;
        fanhuiClick.setOnClickListener(null);
        fanhuiClick = null;
        destinationClick.setOnClickListener(null);
        destinationClick = null;
        thatSiteClick.setOnClickListener(null);
        thatSiteClick = null;
        saveClick.setOnClickListener(null);
        saveClick = null;
        deleteClick.setOnClickListener(null);
        deleteClick = null;
    }
}
