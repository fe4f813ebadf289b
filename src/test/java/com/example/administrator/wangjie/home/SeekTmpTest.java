package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.widget.ListView;

import com.example.administrator.wangjie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeekTmpTest {
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void categoryChildrenOpenTheirResults() throws Exception {
        seekActivity seek = Robolectric.buildActivity(seekActivity.class,
                new Intent().putExtra("int", "0").putExtra("city_id", "130100")).setup().get();
        final ListView children = (ListView) seek.findViewById(R.id.gridview_shiyan);
        assertTrue(waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() == 2));
        children.getAdapter().getView(1, null, children).findViewById(R.id.relat).performClick();
        Intent next = shadowOf(seek).getNextStartedActivity();
        assertEquals("com.example.administrator.wangjie.home.commodity_ui_new_Activity", next.getComponent().getClassName());
        assertEquals("柑橘", next.getStringExtra("name"));
    }

    @Test
    public void allReviewsOfTheGoods() throws Exception {
        for (String text : new String[]{"很甜", "新鲜"}) {
            java.util.Map<String, Object> r = new java.util.LinkedHashMap<>();
            r.put("productId", "8002");
            r.put("memberName", "小王");
            r.put("createTime", "2026-12-13");
            r.put("content", text);
            backend.Store.list("reviews").add(r);
        }
        evaluate_allActivity reviews = Robolectric.buildActivity(evaluate_allActivity.class, new Intent().putExtra("shopId", "8002")).setup().get();
        final ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) reviews.findViewById(R.id.pfl_me_waller_list)).getRefreshableView();
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount()
                - rows.getFooterViewsCount() == 2));
    }
}
