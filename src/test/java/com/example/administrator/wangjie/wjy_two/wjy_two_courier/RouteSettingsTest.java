/*
 * Drives the courier's route screens through Robolectric against the server started in each setUp,
 * then reads the saved records back from Store. setUp signs a courier in and stores three points:
 * two of type 1 and one of type 2. That is why start-field lists are expected to show two rows and
 * end-field lists one. The helpers rows, row and pick let a test open a point list from a host
 * screen, wait for its rows, tap a point and hand the list's result back to the host. The tests
 * cover the usual route, editing and adding points, base points and their paging, and the
 * order-reminder routes with their count.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.ShellTestSupport;
import com.example.administrator.wangjie.quwangjie.RedPacketFlow;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.AddressBean;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.Line.Line_list_Activity;
import com.example.administrator.wangjie.wjy_two.Line.add_LineActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_new_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_new_ListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.setbase_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.setBase_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Route points, the usual route and base points (Line/*, route_selectionActivity; its base points' data source loading page after
 * page), the order-reminder settings with their routes. */
@RunWith(RobolectricTestRunner.class)
public class RouteSettingsTest {

    /**
     * Application from Robolectric, used to build explicit intents for the screens under test.
     */
    private Application app;
    /**
     * The account signed in by setUp; tests find their stored routes and base points by matching
     * its accountId.
     */
    private Store.Account courier;
    /**
     * The type-1 point 光谷广场 as stored. pointIsEditedWithTheSearchedAddress reads the saved edit
     * back from this map, which relies on it being the record the server keeps.
     */
    private Map<String, Object> start;
    /**
     * The only type-2 point, 汉口站, so it is the single row of any end-field list.
     */
    private Map<String, Object> end;

    /**
     * Runs before each test: starts the server, signs the courier in and stores the three points
     * that the point lists show.
     */
    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
        // This extra type-1 point gives a start list two rows, so row must find a point by its
        // text rather than by its position.
        CourierTestSupport.add("courier.points", courier, "type", "1", "detail", "街道口");
        start = CourierTestSupport.add("courier.points", courier, "type", "1", "detail", "光谷广场");
        end = CourierTestSupport.add("courier.points", courier, "type", "2", "detail", "汉口站");
    }

    /**
     * Counts data rows only, because the refreshable list's adapter also counts header and footer
     * views; for example a count of 4 with one header and one footer gives 2. It returns -1 while
     * no adapter is set, which no expected count matches, so a wait keeps polling.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row of the point list showing the given point, once the list shows so many (it is swapped for a loading view while it loads). */
    private static View row(Line_list_Activity points, int shown, String detail) throws Exception {
        // Waits until the list view exists and holds exactly the expected number of rows, since a
        // loading view stands in its place while it fetches.
        assertTrue(CourierTestSupport.waitFor(() -> points.findViewById(R.id.pfl_listview) != null
                && rows(((PullToRefreshListView) points.findViewById(R.id.pfl_listview)).getRefreshableView()) == shown));
        ListView list = ((PullToRefreshListView) points.findViewById(R.id.pfl_listview)).getRefreshableView();
        // Adapter positions start after the header views, so with one header and two rows the loop
        // visits positions 1 and 2.
        for (int i = list.getHeaderViewsCount(); i < list.getHeaderViewsCount() + shown; i++) {
            // Builds a fresh row view from the adapter with nothing to reuse, so the row shows the
            // current data even though the list was never laid out.
            View row = list.getAdapter().getView(i, null, list);
            if (detail.contentEquals(((TextView) row.findViewById(R.id.address_text)).getText())) {
                return row;
            }
        }
        // Null when no row shows the text; the caller then fails on its next call on the row.
        return null;
    }

    /** Taps the host's start or end field and picks the point with the given text in the list it opens. */
    private static void pick(Activity host, int field, String detail, int shown) throws Exception {
        // The tap starts the point list; its intent is taken from the shadow and used to build
        // that screen, since Robolectric does not launch it.
        CourierTestSupport.click(host.findViewById(field));
        Intent intent = shadowOf(host).getNextStartedActivity();
        Line_list_Activity points = Robolectric.buildActivity(Line_list_Activity.class, intent).setup().get();
        row(points, shown, detail).findViewById(R.id.address_text).performClick();
        // Tapping a point's text picks it and closes the list; this assert guards that the pick
        // went through before the result is read.
        assertTrue(points.isFinishing());
        // Hands the list's result code and data back to the host as onActivityResult would, so the
        // host fills its start or end field.
        shadowOf(host).receiveResult(intent, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
    }

    @Test
    public void usualRouteIsSetFromTheSavedPoints() throws Exception {
        route_selectionActivity settings = Robolectric.buildActivity(route_selectionActivity.class).setup().get();
        CourierTestSupport.click(settings.findViewById(R.id.line_text));
        set_OrderLineActivity line = Robolectric.buildActivity(set_OrderLineActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Lets pending work run before the first save tap.
        CourierTestSupport.settle();
        // Saving before any point is picked must be refused, so the screen stays open.
        CourierTestSupport.click(line.findViewById(R.id.save));
        assertFalse(line.isFinishing());

        // Two rows for the start field (both type-1 points), one for the end field (the type-2
        // point).
        pick(line, R.id.start_relative, "光谷广场", 2);
        pick(line, R.id.end_relative, "汉口站", 1);
        assertEquals("光谷广场", ((TextView) line.findViewById(R.id.start_text)).getText().toString());
        CourierTestSupport.click(line.findViewById(R.id.save));
        assertTrue(CourierTestSupport.waitFor(line::isFinishing));
        // The saved route is found by account; findFirst().get() fails the test if no route was
        // stored. Its startId must be the id of the picked start point.
        Map<String, Object> route = Store.list("courier.route").stream()
                .filter(r -> courier.accountId.equals(r.get("accountId"))).findFirst().get();
        assertEquals(start.get("id"), route.get("startId"));
        assertEquals("汉口站", route.get("endAddress"));
    }

    @Test
    public void pointIsEditedWithTheSearchedAddress() throws Exception {
        // Gives the stored point a province, city, district and coordinates, which the edit page
        // loads when it opens.
        start.putAll(Map.of("provinceStr", "湖北省", "cityStr", "武汉市", "districtStr", "洪山区", "lat", "30.50", "lng", "114.40"));
        Line_list_Activity points = Robolectric.buildActivity(Line_list_Activity.class, new Intent(app, Line_list_Activity.class)
                .putExtra("type_line", "1").putExtra("type_Intent", "set_OrderLine")).setup().get();
        // Opened for the order-line setting, the list carries a 不设置 button.
        assertEquals("不设置", ((TextView) points.findViewById(R.id.no_button)).getText().toString());
        // a new point needs its province and city before its address can be searched
        CourierTestSupport.click(points.findViewById(R.id.add_location_text));
        add_LineActivity add = Robolectric.buildActivity(add_LineActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        assertEquals("保存", ((TextView) add.findViewById(R.id.save)).getText().toString());
        CourierTestSupport.click(add.findViewById(R.id.address_relative));
        assertNull(shadowOf(add).getNextStartedActivity());

        // Waits for both rows before the admin toggle, so the tap acts on a loaded list.
        row(points, 2, "光谷广场");
        CourierTestSupport.click(points.findViewById(R.id.wjy_bar_admin));
        // The row is built again after the toggle, so its edit control is taken from the list's
        // new state.
        CourierTestSupport.click(row(points, 2, "光谷广场").findViewById(R.id.edit_text));
        add_LineActivity edit = Robolectric.buildActivity(add_LineActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        // The edit page fills its place from the stored point asynchronously; the wait makes the
        // search tap happen with the city known.
        assertTrue(CourierTestSupport.waitFor(() -> "武汉市".contentEquals(((TextView) edit.findViewById(R.id.city_text)).getText())));
        CourierTestSupport.click(edit.findViewById(R.id.address_relative));
        // Answers the search with result code 100 and a place; the value passed under
        // weidu_origin, 30.51, is the one later read back as lat.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), 100, new Intent()
                .putExtra("data_origin", "光谷步行街").putExtra("jingdu_origin", 114.41).putExtra("weidu_origin", 30.51));
        CourierTestSupport.click(edit.findViewById(R.id.save));
        assertTrue(CourierTestSupport.waitFor(edit::isFinishing));
        // Both values are read from the start map, the stored record the save updated.
        assertEquals("光谷步行街", start.get("detail"));
        assertEquals("30.51", start.get("lat"));
    }

    @Test
    public void aPointStoredWithoutItsPlaceOpensForEditing() throws Exception {
        // No lat or lng this time: the point has its place but no coordinates.
        start.putAll(Map.of("provinceStr", "湖北省", "cityStr", "武汉市", "districtStr", "洪山区"));
        Line_list_Activity points = Robolectric.buildActivity(Line_list_Activity.class, new Intent(app, Line_list_Activity.class)
                .putExtra("type_line", "1").putExtra("type_Intent", "set_OrderLine")).setup().get();
        row(points, 2, "光谷广场");
        CourierTestSupport.click(points.findViewById(R.id.wjy_bar_admin));
        CourierTestSupport.click(row(points, 2, "光谷广场").findViewById(R.id.edit_text));
        add_LineActivity edit = Robolectric.buildActivity(add_LineActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        // The title 编辑起点 appears once the page has opened the type-1 point for editing.
        assertTrue(CourierTestSupport.waitFor(() -> "编辑起点".contentEquals(((TextView) edit.findViewById(R.id.wjy_bar_title)).getText())));
        assertEquals("武汉市", ((TextView) edit.findViewById(R.id.city_text)).getText().toString());
    }

    @Test
    public void aNewPointsAddressIsFoundInTheDistrictPicked() throws Exception {
        Line_list_Activity points = Robolectric.buildActivity(Line_list_Activity.class, new Intent(app, Line_list_Activity.class)
                .putExtra("type_line", "1").putExtra("type_Intent", "set_OrderLine")).setup().get();
        CourierTestSupport.click(points.findViewById(R.id.add_location_text));
        add_LineActivity add = Robolectric.buildActivity(add_LineActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        CourierTestSupport.click(add.findViewById(R.id.ssq_relative));
        // Picks province, city and district in that order from the area dialog.
        for (String area : new String[]{"河北省", "石家庄市", "长安区"}) {
            RedPacketFlow.pickArea(ShadowDialog.getLatestDialog(), area);
        }
        // Confirming the dialog sets the district the address search is confined to.
        CourierTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        CourierTestSupport.click(add.findViewById(R.id.address_relative));
        searchActivity search = Robolectric.buildActivity(searchActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("人民政府");
        ListView found = search.findViewById(R.id.lv_address);
        // Results arrive asynchronously after the text is typed. The first one's address is the
        // picked province, city and district joined without separators.
        assertTrue(CourierTestSupport.waitFor(() -> found.getAdapter().getCount() > 0));
        assertEquals("河北省石家庄市长安区", ((AddressBean) found.getAdapter().getItem(0)).getAddress_new());
    }

    @Test
    public void basePointIsAddedFromTheSearchedAddress() throws Exception {
        route_selectionActivity settings = Robolectric.buildActivity(route_selectionActivity.class).setup().get();
        CourierTestSupport.click(settings.findViewById(R.id.add_location_text));
        add_locationActivity add = Robolectric.buildActivity(add_locationActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Without a searched address the save is refused and the page stays open.
        CourierTestSupport.click(add.findViewById(R.id.save));
        assertFalse(add.isFinishing());

        CourierTestSupport.click(add.findViewById(R.id.address_relative));
        Intent search = shadowOf(add).getNextStartedActivity();
        // Result code 100 with a place; the double 30.54 passed under weidu_origin is stored as
        // the string "30.54".
        shadowOf(add).receiveResult(search, 100, new Intent().putExtra("data_origin", "武汉大学")
                .putExtra("jingdu_origin", 114.36).putExtra("weidu_origin", 30.54));
        CourierTestSupport.click(add.findViewById(R.id.save));
        assertTrue(CourierTestSupport.waitFor(add::isFinishing));
        // The new base point is matched by account, detail and lat together.
        assertTrue(Store.list("courier.bases").stream().anyMatch(b -> courier.accountId.equals(b.get("accountId"))
                && "武汉大学".equals(b.get("detail")) && "30.54".equals(b.get("lat"))));
    }

    @Test
    public void loadsTheNextPageOfBasePoints() throws Exception {
        // Twelve base points: one full page of ten and a partial second page of two.
        for (int i = 0; i < 12; i++) {
            CourierTestSupport.add("courier.bases", courier, "detail", "基地" + i);
        }
        // firstTwoPages loads two consecutive pages from the data source.
        List<List<setbase_bean>> pages = ShellTestSupport.firstTwoPages(new setBase_data(app));
        assertEquals(10, pages.get(0).size());
        assertEquals(2, pages.get(1).size());
        // Twelve distinct ids across both pages show that no base point was repeated or skipped.
        assertEquals(12, pages.stream().flatMap(List::stream).map(setbase_bean::getId).distinct().count());
    }

    @Test
    public void reminderRouteIsAddedAndCounted() throws Exception {
        Order_reminder_Settings_new_Activity page = Robolectric.buildActivity(Order_reminder_Settings_new_Activity.class).setup().get();
        TextView fast = page.findViewById(R.id.fastPathNumberContentText);
        // The count text loads asynchronously and must read 0条路线 while no route exists.
        assertTrue(CourierTestSupport.waitFor(() -> "0条路线".contentEquals(fast.getText())));
        CourierTestSupport.click(page.findViewById(R.id.Express_button));
        Order_reminder_Settings_new_ListActivity routes = Robolectric.buildActivity(Order_reminder_Settings_new_ListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        CourierTestSupport.click(routes.findViewById(R.id.add_button));
        Order_reminder_Settings_Activity add = Robolectric.buildActivity(Order_reminder_Settings_Activity.class,
                shadowOf(routes).getNextStartedActivity()).setup().get();
        // 街道口 is picked here from the two-row start list.
        pick(add, R.id.start_relative, "街道口", 2);
        CourierTestSupport.click(add.findViewById(R.id.save));
        // A route with a start but no end is refused, and the page stays open.
        assertFalse(add.isFinishing());

        pick(add, R.id.end_relative, "汉口站", 1);
        ((EditText) add.findViewById(R.id.ed_StaKm)).setText("5");
        ((EditText) add.findViewById(R.id.ed_MaxKg)).setText("100");
        CourierTestSupport.click(add.findViewById(R.id.save));
        assertTrue(CourierTestSupport.waitFor(add::isFinishing));

        // A new screen is built so that the counts are fetched again after the save.
        page = Robolectric.buildActivity(Order_reminder_Settings_new_Activity.class).setup().get();
        TextView counted = page.findViewById(R.id.fastPathNumberContentText);
        assertTrue(CourierTestSupport.waitFor(() -> "1条路线".contentEquals(counted.getText())));
        // The route added through Express_button counts only in the fast-path number; the
        // logistics number stays 0条路线.
        assertEquals("0条路线", ((TextView) page.findViewById(R.id.logisticsPathNumberContentText)).getText().toString());
    }
}
