package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.activity.MeTestSupport;
import com.example.administrator.wangjie.wjy_two.referrer.SetReferrerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A partner's customers listed (all, and those with no order yet) and one added with the code sent to its phone;
 * linked partners listed with their month's 旺街邮 and 帮企 performance. */
@RunWith(RobolectricTestRunner.class)
public class PartnerClientsTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "130" + Store.nextId());
    }

    @Test
    public void listsCustomersAndAddsOneByItsCode() throws Exception {
        Store.list("partners").add(MeTestSupport.row(account, "name", "王", "cityId", "202"));
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", "c1", "name", "甲", "mobile", "13900000001", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", "c2", "name", "乙", "mobile", "13900000002", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Only c1 earns a commission this month, which decides which customer the type 1 list
        // leaves out later.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "c1", "name", "甲", "fee", "6.00", "time", today));

        WJYClientActivity clients = Robolectric.buildActivity(WJYClientActivity.class, new Intent().putExtra("type", "2")).setup().get();
        final ListView list = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(clients, R.id.ListView_ui);
        // Type 2 lists both customers whatever their commissions.
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(list) == 2));

        AddWJYClientActivity add = Robolectric.buildActivity(AddWJYClientActivity.class, new Intent().putExtra("type", "3")).setup().get();
        // Saving with no mobile or code typed must leave the page open.
        MeTestSupport.click(add.findViewById(R.id.Save_Button));
        assertTrue(!add.isFinishing());
        // 137, the first five characters of Store.nextId() and 333 make an 11-digit mobile,
        // provided the id has at least five characters, and it differs from the seeded customers'
        // numbers.
        final String mobile = "137" + Store.nextId().substring(0, 5) + "333";
        ((EditText) add.findViewById(R.id.Edit_Mobile)).setText(mobile);
        MeTestSupport.click(add.findViewById(R.id.yzm_Text));
        assertTrue(MeTestSupport.waitFor(() -> Store.lastCode(mobile) != null));
        ((EditText) add.findViewById(R.id.yzm_ed)).setText(Store.lastCode(mobile));
        MeTestSupport.click(add.findViewById(R.id.Save_Button));
        assertTrue(MeTestSupport.waitFor(add::isFinishing));

        WJYClientActivity notSent = Robolectric.buildActivity(WJYClientActivity.class, new Intent().putExtra("type", "1")).setup().get();
        final ListView notSentList = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(notSent, R.id.ListView_ui);
        // Two rows: c2, which has no commission, and the customer just added; c1 is left out
        // because of its commission.
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(notSentList) == 2));
    }

    /** The linked partners' page once loaded, with its introducer button tapped: the screen it opens. */
    private static Intent introducerButton() throws Exception {
        WJYClientActivity page = Robolectric.buildActivity(WJYClientActivity.class, new Intent().putExtra("type", "3")).setup().get();
        TextView total = page.findViewById(R.id.totalFee);
        // The total is filled once the page's data has arrived; the button is tapped only then,
        // since where it leads depends on whether an introducer is set.
        assertTrue(MeTestSupport.waitFor(() -> total.getText().length() > 0));
        MeTestSupport.click(page.findViewById(R.id.wjy_bar_changeCodeImage));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void anIntroducerSetByPhoneIsShownAsTheSuperior() throws Exception {
        // Creates the account that will be named as introducer and found by its mobile; its
        // nickName is what the card must show.
        Store.Account introducer = Store.accountOf("131" + Store.nextId());
        introducer.nickName = "介绍人丁";
        Store.list("courier.dialogHidden").add(new java.util.LinkedHashMap<>(java.util.Map.of("key", account.loginId + "/5")));
        Intent set = introducerButton();
        // With no introducer set yet, the button leads to SetReferrerActivity.
        assertEquals(SetReferrerActivity.class.getName(), set.getComponent().getClassName());
        SetReferrerActivity referrer = Robolectric.buildActivity(SetReferrerActivity.class, set).setup().get();
        ((EditText) referrer.findViewById(R.id.edt_phone_code)).setText(introducer.mobile);
        MeTestSupport.click(referrer.findViewById(R.id.tv_register_denglu_un));
        // The submit tap shows a confirmation dialog, and the introducer is only set once its ok
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(MeTestSupport.waitFor(referrer::isFinishing));
        // The intent started as the page finishes carries the introducer's id, which the second
        // button tap must open.
        String id = shadowOf(referrer).getNextStartedActivity().getStringExtra("id");

        Intent card = introducerButton();                             // now the introducer's card, by the id answered
        assertEquals(LinkPartnerCommissionDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(id, card.getStringExtra("id"));
        LinkPartnerCommissionDetailActivity detail = Robolectric.buildActivity(LinkPartnerCommissionDetailActivity.class, card).setup().get();
        android.support.v7.widget.RecyclerView fields = detail.findViewById(R.id.mRecyclerView);
        // Field row 0 must show the introducer's nickName, and the wait also covers the card's own
        // load.
        assertTrue(MeTestSupport.waitFor(() -> fields.getChildCount() > 0
                && "介绍人丁".contentEquals(((TextView) fields.getChildAt(0).findViewById(R.id.value)).getText())));
    }

    @Test
    public void linkedPartnersShowTheMonthsWangjieyouPerformance() throws Exception {
        Store.list("partners").add(MeTestSupport.row(account, "name", "王", "cityId", "202"));
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "4", "id", "p1", "name", "丙", "mobile", "13900000003", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Three commissions for p1 this month, one each of kind 3, kind 4 and help, so each figure
        // on the row can be traced to a single kind.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "p1", "name", "丙", "fee", "5.00", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "4", "id", "p1", "name", "丙", "fee", "7.00", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "help", "id", "p1", "name", "丙", "fee", "2.00", "time", today));

        WJYClientActivity partners = Robolectric.buildActivity(WJYClientActivity.class, new Intent().putExtra("type", "3")).setup().get();
        ListView list = MeTestSupport.list(partners, R.id.ListView_ui, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("旺街邮业绩", ((TextView) row.findViewById(R.id.totalOrderFeeFieldName)).getText().toString());
        // The total shows only the kind-3 amount 5.00, not 5 + 7 + 2 = 14.
        assertEquals("5.00", ((TextView) row.findViewById(R.id.totalOrderFee)).getText().toString());
        // The month field shows the help-kind 2.00; the kind-4 7.00 appears in neither field.
        assertEquals("2.00", ((TextView) row.findViewById(R.id.monthOrderFee)).getText().toString());
    }
}
