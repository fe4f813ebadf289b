/*
 * Robolectric tests of the courier's order-search screen. Each test opens seek_IndentTabActivity
 * with location extras, types into the title bar's edit text, taps the bar's right-hand text and
 * polls until the list or an error text appears. Before every test, setUp starts StandInServer and
 * signs a courier in, so the orders made with CourierTestSupport.order and the search requests
 * share one server state. The three cases are a match with padded input, a refused search, and a
 * search after the activity is recreated.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.seek_IndentTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StandInServer;

import static org.junit.Assert.assertTrue;

/** Searching the orders by number (the number as typed, spaces trimmed) finds just that order. */
@RunWith(RobolectricTestRunner.class)
public class SeekOrderTest {

    @Before
    public void setUp() {
        StandInServer.start();
        CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private static int rows(ListView list) {
        // The adapter's count includes any header and footer views the list carries besides its
        // data, so those are subtracted. With no adapter yet it returns -1, which never equals an
        // expected row count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    @Test
    public void searchFindsTheOrderByItsNumber() throws Exception {
        // This extra order is made first so that a search that ignored the number would show two
        // rows, not the one asserted.
        CourierTestSupport.order("3", null);
        Map<String, Object> wanted = CourierTestSupport.order("3", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), seek_IndentTabActivity.class)
                .putExtra("lat", "30.6").putExtra("lng", "114.3");
        seek_IndentTabActivity seek = Robolectric.buildActivity(seek_IndentTabActivity.class, intent).setup().get();
        ((EditText) seek.findViewById(R.id.wjy_bar_title_editText)).setText(" " + wanted.get("orderNo") + " ");
        CourierTestSupport.click(seek.findViewById(R.id.wjy_bar_right_text));
        // The list view may not exist or be filled until the request answers, so the condition is
        // polled rather than read once.
        assertTrue(CourierTestSupport.waitFor(() -> seek.findViewById(R.id.pfl_indent_list) != null
                && rows(((PullToRefreshListView) seek.findViewById(R.id.pfl_indent_list)).getRefreshableView()) == 1));
    }

    @Test
    public void aSearchTheServerRefusesStopsLoading() throws Exception {
        // Overwriting the stored sign-in values with "gone" leaves the search without a valid
        // sign-in. The test then expects the screen to show its load-failure text.
        for (String key : new String[] {"token", "loginId", "ACCOUNTID"}) {
            SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), key, "gone");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), seek_IndentTabActivity.class)
                .putExtra("lat", "30.6").putExtra("lng", "114.3");
        seek_IndentTabActivity seek = Robolectric.buildActivity(seek_IndentTabActivity.class, intent).setup().get();
        ((EditText) seek.findViewById(R.id.wjy_bar_title_editText)).setText("1");
        CourierTestSupport.click(seek.findViewById(R.id.wjy_bar_right_text));
        assertTrue(CourierTestSupport.waitFor(() -> OrderFlow.find(seek.getWindow().getDecorView(), "网络加载失败") != null));
    }

    @Test
    public void aRecreatedSearchScreenStillFindsTheOrder() throws Exception {
        Map<String, Object> wanted = CourierTestSupport.order("3", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), seek_IndentTabActivity.class)
                .putExtra("lat", "30.6").putExtra("lng", "114.3");
        ActivityController<seek_IndentTabActivity> controller = Robolectric.buildActivity(seek_IndentTabActivity.class, intent).setup();
        // recreate() tears the activity down and builds it again as on a configuration change, and
        // get() returns the new instance. The views used below therefore belong to the rebuilt
        // screen.
        seek_IndentTabActivity seek = controller.recreate().get();
        ((EditText) seek.findViewById(R.id.wjy_bar_title_editText)).setText("" + wanted.get("orderNo"));
        CourierTestSupport.click(seek.findViewById(R.id.wjy_bar_right_text));
        assertTrue(CourierTestSupport.waitFor(() -> seek.findViewById(R.id.pfl_indent_list) != null
                && rows(((PullToRefreshListView) seek.findViewById(R.id.pfl_indent_list)).getRefreshableView()) == 1));
    }
}
