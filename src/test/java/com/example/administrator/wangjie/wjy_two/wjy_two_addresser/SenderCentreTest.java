/*
 * Robolectric tests of sender screens reached from the sender centre, each run against
 * StandInServer with an account signed in by CourierTestSupport.signIn. Orders go into
 * "wjy.orders" through CourierTestSupport.order, with senderId set to this account, and the
 * screens under test read them back: the centre's counters, the history gallery's images and the
 * send page's picked images. Coupons go into the per-login "senderCoupon." list. Clicks go through
 * CourierTestSupport.click so the ButterKnife debounce is open, and waitFor polls until a reply
 * has been shown.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.newPages.RouterActivity;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.find;
import static com.example.administrator.wangjie.indent.OrderFlow.row;
import static com.example.administrator.wangjie.indent.OrderFlow.rows;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.click;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.settle;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sender centre with its order counts, the referrer page, the history gallery; a bid coupon on the send page. */
@RunWith(RobolectricTestRunner.class)
public class SenderCentreTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private Map<String, Object> order(String status, String... images) {
        // courierId is left empty. senderId ties the order to this account, and goodsImages is
        // replaced by a fixed-size list of the given paths, which is empty when no path is given.
        Map<String, Object> o = CourierTestSupport.order(status, "");
        o.put("senderId", account.loginId);
        o.put("goodsImages", Arrays.asList(images));
        return o;
    }

    @Test
    public void theCentreCountsTheOrdersAndOpensTheUnpaidTab() throws Exception {
        // Two orders in status "1" and one in "3". The centre should show 2 unpaid and 1 at
        // FJ_OrderGoods_num, and hide FJ_IssueGoods_num because no order counts there.
        order("1");
        order("1");
        order("3");
        // as a home banner routes to the sender centre (router value 200)
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // starActivity is called on a plain host activity, and the intent it starts is fed to the
        // centre, so the test uses the route's own extras.
        RouterActivity.starActivity(home, "200");
        Intent started = shadowOf(home).getNextStartedActivity();
        addresserCentre_Activity centre = Robolectric.buildActivity(addresserCentre_Activity.class, started).setup().get();
        TextView unpaid = centre.findViewById(R.id.FJ_PayGoods_num);
        // The unpaid count arrives with the reply, so it is waited for; the other two counters are
        // read only after it has appeared.
        assertTrue(waitFor(() -> "2".equals(unpaid.getText().toString()) && unpaid.getVisibility() == View.VISIBLE));
        assertEquals("1", ((TextView) centre.findViewById(R.id.FJ_OrderGoods_num)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.FJ_IssueGoods_num).getVisibility());

        click(centre.findViewById(R.id.FJ_PayGoods));
        Intent tab = shadowOf(centre).getNextStartedActivity();
        assertEquals(addresser_tab_indentActivity.class.getName(), tab.getComponent().getClassName());
        // The unpaid counter opens the order tabs with type_indent "1", the same value SenderTest
        // gives for the unpaid tab.
        assertEquals("1", tab.getStringExtra("type_indent"));
    }

    @Test
    public void theReferrerPageListsTheReferrerAndShowsItsNoticeOnce() throws Exception {
        Store.Account referrer = Store.accountOf("136" + Store.nextId());
        // Only the store row is added; the referrer account comes from Store.accountOf and is
        // never signed in.
        CourierTestSupport.add("courier.referrers", account, "type", "referrer", "referrerId", referrer.accountId);
        // the sender centre offers "专属客服" once a referrer is set
        addresserCentre_Activity centre = Robolectric.buildActivity(addresserCentre_Activity.class).setup().get();
        TextView name = centre.findViewById(R.id.name_addresser);
        // The nickname comes from the reply, so waitFor holds until it shows before the referrer
        // entry's visibility is checked.
        assertTrue(waitFor(() -> account.nickName.equals(name.getText().toString())));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.CustomerSuperText).getVisibility());
        // as the sender centre's "专属客服" opens it
        CustomerSuperActivity page = Robolectric.buildActivity(CustomerSuperActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The adapter is null until the reply is handled, hence the null check before the count.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(referrer.nickName, ((TextView) page.findViewById(R.id.memberName_Text)).getText().toString());
        // On the first visit the notice dialog is showing; settle then lets pending replies be
        // handled before the second visit is built.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();

        // reset clears the first visit's dialog, so a null latest dialog after the second visit
        // and settle means it showed no notice.
        ShadowDialog.reset();
        CustomerSuperActivity again = Robolectric.buildActivity(CustomerSuperActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> list2.getAdapter() != null));
        settle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theGalleryReturnsNoMoreImagesThanTheSendPageAsks() throws Exception {
        // The two orders hold a, b, b and c; the gallery lists three, so the repeated b appears
        // once.
        order("6", "upload/a.jpg", "upload/b.jpg");
        order("7", "upload/b.jpg", "upload/c.jpg");
        // as the send page's photo sheet opens it with one picture already chosen (3 - 1 places)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryGalleryActivity.class).putExtra("typeNum", "2");
        HistoryGalleryActivity gallery = Robolectric.buildActivity(HistoryGalleryActivity.class, intent).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
        // The bar's right text is pressed with nothing picked, and the gallery stays open.
        click(gallery.findViewById(R.id.wjy_bar_right_text));
        assertFalse(gallery.isFinishing());

        // The grid is measured and laid out at 900 by 1600 so it creates child views to click;
        // without a layout getChildAt would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        // All three cells are clicked although typeNum allows two, and the result below holds only
        // the first two picked, a and b.
        for (int i = 0; i < 3; i++) {
            click(grid.getChildAt(i).findViewById(R.id.Linear));
        }
        click(gallery.findViewById(R.id.wjy_bar_right_text));
        assertTrue(gallery.isFinishing());
        // Result code 100 with the paths under "url" is the pair the send page test below feeds
        // back as the gallery's answer.
        assertEquals(100, shadowOf(gallery).getResultCode());
        assertEquals(Arrays.asList("upload/a.jpg", "upload/b.jpg"), shadowOf(gallery).getResultIntent().getStringArrayListExtra("url"));
    }

    @Test
    public void theSendPageKeepsEveryImagePickedFromTheGallery() throws Exception {
        // as the home page's "发物流" icon opens the send page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipmentsActivity.class).putExtra("addresser_type", "2");
        ShipmentsActivity page = Robolectric.buildActivity(ShipmentsActivity.class, intent).setup().get();
        RecyclerView images = page.findViewById(R.id.rv_add_img);
        // The list is laid out at 900 by 600 so the first image cell exists as a child that can be
        // clicked.
        images.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 900, 600);
        click(images.getChildAt(0).findViewById(R.id.add_img));
        // find searches the photo dialog's view tree for the option by its text.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "历史图库"));
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals("2", gallery.getStringExtra("typeNum"));

        Intent picked = new Intent().putStringArrayListExtra("url", new ArrayList<>(Arrays.asList("upload/a.jpg", "upload/b.jpg")));
        // The gallery's reply is given directly, with result code 100 and two paths, as the
        // gallery test above returns them.
        shadowOf(page).receiveResult(gallery, 100, picked);
        // Both paths are kept, in the order picked, ahead of the entry the adapter's list ends
        // with.
        assertEquals(Arrays.asList("upload/a.jpg", "upload/b.jpg", ""),
                ((AddImgAdapter) images.getAdapter()).getDatas());
    }

    @Test
    public void aLoneDecimalPointInTheWeightLeavesTheSendPageOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipmentsActivity.class).putExtra("addresser_type", "2");
        ShipmentsActivity page = Robolectric.buildActivity(ShipmentsActivity.class, intent).setup().get();
        EditText weight = page.findViewById(R.id.ed_goods_kg);
        // 3 is typed first and then replaced by a lone point, and focus moves away afterwards, so
        // the field's handling on losing focus runs against "." alone.
        weight.setText("3");
        weight.requestFocus();
        weight.setText(".");
        page.findViewById(R.id.ed_goods_v).requestFocus();
        assertFalse(weight.hasFocus());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aBidCouponTakesABidOfAtLeastEightTenthsOfTheFee() throws Exception {
        for (String type : new String[]{"2", "4"}) {
            // One coupon of type "2" and one of type "4", each 5.00 with minFee "0"; the list
            // shows two rows, and the second is the one used as the bid coupon.
            CourierTestSupport.add("senderCoupon." + account.loginId, account, "type", type, "amount", "5.00", "minFee", "0", "number", "1");
        }
        // as the send page opens its coupons for an order of 20.00 plus 5.00 second delivery
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_couponsActivity.class)
                .putExtra("orderTotalFee", "25.00").putExtra("fee", "20.00").putExtra("secondFee", "5.00").putExtra("senderWay", "1");
        addresser_couponsActivity coupons = Robolectric.buildActivity(addresser_couponsActivity.class, intent).setup().get();
        android.widget.ListView list = coupons.pfl_list.getRefreshableView();
        assertTrue(waitFor(() -> rows(list) == 2));
        // Row 1 is the second of the two rows; its use button opens the bid dialog, whose ok reads
        // "确定".
        View bidRow = row(list, 1);

        click(bidRow.findViewById(R.id.tv_use_button));
        assertEquals("确定", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ok)).getText().toString());
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_reference)).setText("15");
        // A bid of 15 is under eight tenths of the 20.00 fee (20.00 × 0.8 = 16.00), so the refusal
        // naming 16.00 is shown and the list stays open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "喊价不能低于16.00元") != null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertFalse(coupons.isFinishing());

        click(bidRow.findViewById(R.id.tv_use_button));
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_reference)).setText("18");
        // 18 is at least 16.00, so the confirm question follows instead.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要喊价吗？") != null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(coupons.isFinishing());
        assertEquals(300, shadowOf(coupons).getResultCode());
        // money 23.00 is the bid of 18 plus the 5.00 secondFee, returned with result code 300.
        assertEquals("23.00", shadowOf(coupons).getResultIntent().getStringExtra("money"));
    }
}
