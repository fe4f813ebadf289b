/*
 * Tests searching against StandInServer: the results screen's shops and goods tabs, the search
 * page's hot tags and empty-input check, and a category page's child list. Result tabs are found
 * by type among the support fragment manager's fragments. Server effects are checked on the
 * Store's searches list. Screens a tap would open are read from Robolectric's record of started
 * intents rather than built.
 */
package com.example.administrator.wangjie.shiyan;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A search shows the matching shops, becomes a hot tag, and a tag opens the results with its word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void searchShowsShopsAndItsWordBecomesATag() throws Exception {
        final backend.Store.Account me = signIn(org.robolectric.RuntimeEnvironment.application, "13900000001");
        Intent intent = new Intent().putExtra("name", "旺街").putExtra("typeint", "1").putExtra("city_id", "130100");
        commodity_ui_new_Activity results = Robolectric.buildActivity(commodity_ui_new_Activity.class, intent).setup().get();
        // Opening with typeint "1" lands on page 1 of the pager.
        assertEquals(1, ((ViewPager) results.findViewById(R.id.view_pager)).getCurrentItem());
        android.support.v4.app.Fragment shopsTab = null;
        for (android.support.v4.app.Fragment f : results.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment of the shops type, or null if there is none.
            shopsTab = f instanceof com.example.administrator.wangjie.home.fragment.shop_fragment ? f : shopsTab;
        }
        // The refresh view's inner ListView is the one that holds the rows.
        final ListView shops = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(shopsTab.getView(), R.id.pfl_shangjia_ui)).getRefreshableView();
        // At least two shops must match the word.
        assertTrue(waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() >= 2));
        // the goods tab loads the word twice as it opens (then sorted), no goods named so: one search, recorded once
        android.view.View goodsTab = null;
        for (android.support.v4.app.Fragment f : results.getSupportFragmentManager().getFragments()) {
            goodsTab = f instanceof com.example.administrator.wangjie.home.fragment.commodity_fragment ? f.getView() : goodsTab;
        }
        final android.view.View goods = goodsTab;
        // The goods tab's tv_show appearing marks its loading as done, and only then is the search
        // count final.
        assertTrue(waitFor(() -> goods.findViewById(R.id.tv_show) != null));
        assertEquals(1, backend.Store.list("searches").stream().filter(r -> me.accountId.equals(r.get("accountId"))).count());

        final sousuoActivity search = Robolectric.buildActivity(sousuoActivity.class,
                new Intent().putExtra("city_id", "130100")).setup().get();
        final LabelLayoutView hot = (LabelLayoutView) search.findViewById(R.id.main_label);
        // The tags come from the server, so the label view starts empty.
        assertTrue(waitFor(() -> hot.getChildCount() > 0));
        hot.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(commodity_ui_new_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("130100", next.getStringExtra("city_id"));
        // The tag's word travels as "name", and the city is passed on with it.
        assertTrue(next.getStringExtra("name").length() > 0);
    }

    @Test
    public void emptySearchIsRefused() {
        sousuoActivity search = Robolectric.buildActivity(sousuoActivity.class).setup().get();
        ((ClearEditTextView) search.findViewById(R.id.main_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search action on the empty field must show this toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // No results screen is started for empty input.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void categoryChildrenOpenTheirResults() throws Exception {
        com.example.administrator.wangjie.home.seekActivity seek = Robolectric.buildActivity(
                com.example.administrator.wangjie.home.seekActivity.class,
                new Intent().putExtra("int", "0").putExtra("city_id", "130100")).setup().get();
        final ListView children = (ListView) seek.findViewById(R.id.gridview_shiyan);
        // Category "0" of city 130100 has two children, and the second opens results for "柑橘".
        assertTrue(waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() == 2));
        children.getAdapter().getView(1, null, children).findViewById(R.id.relat).performClick();
        Intent next = shadowOf(seek).getNextStartedActivity();
        assertEquals(commodity_ui_new_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("柑橘", next.getStringExtra("name"));
    }
}
