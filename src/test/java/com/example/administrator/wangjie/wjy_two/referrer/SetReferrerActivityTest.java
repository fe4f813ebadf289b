/*
 * Robolectric tests of SetReferrerActivity. setUp starts StandInServer, signs an account in, adds
 * a "courier.dialogHidden" row keyed by its loginId and builds the screen. submit types a code and
 * clicks the button through click's debounce reset. Each test confirms the resulting dialog's ok
 * and then reads the store's lists ("courier.referrers", "courier.accounts", "partnerCustomers")
 * to see what was recorded.
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.LinkPartnerCommissionDetailActivity;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.CustomerSuperActivity;

import java.util.LinkedHashMap;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting a referrer by his phone, or an introducer, after the confirm dialog; an empty or own code sets nothing. */
@RunWith(RobolectricTestRunner.class)
public class SetReferrerActivityTest {

    private Application app;
    private Store.Account account;
    private SetReferrerActivity activity;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        account = CourierTestSupport.signIn(app);
        Map<String, Object> hidden = new LinkedHashMap<>();
        // The row is in the store before the activity below is built, so it is already there when
        // the screen starts.
        hidden.put("key", account.loginId + "/5");
        Store.list("courier.dialogHidden").add(hidden);
        activity = Robolectric.buildActivity(SetReferrerActivity.class, new Intent(app, SetReferrerActivity.class)).setup().get();
    }

    private void submit(String code) throws Exception {
        ((EditText) activity.findViewById(R.id.edt_phone_code)).setText(code);
        CourierTestSupport.click(activity.findViewById(R.id.tv_register_denglu_un));
    }

    @Test
    public void referrerIsSetByHisPhone() throws Exception {
        // The referrer comes from Store.accountOf only and is never signed in; his mobile is the
        // code that is typed.
        Store.Account referrer = Store.accountOf("136" + Store.nextId());   // a member who never was a courier
        submit(referrer.mobile);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertTrue(CourierTestSupport.waitFor(() -> activity.isFinishing()));
        assertEquals(CustomerSuperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Store.list("courier.referrers").stream().anyMatch(r -> account.accountId.equals(r.get("accountId"))
                && referrer.accountId.equals(r.get("referrerId"))));
        // the same member setting him again is no new invite
        activity = Robolectric.buildActivity(SetReferrerActivity.class).setup().get();
        submit(referrer.mobile);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(() -> activity.isFinishing()));
        // shareNumber is still "1" after two confirmed submissions, so the repeat did not count
        // for the referrer a second time.
        assertTrue(Store.list("courier.accounts").stream().anyMatch(c -> referrer.accountId.equals(c.get("accountId"))
                && "1".equals(c.get("shareNumber"))));                 // one invite for him to cash
    }

    @Test
    public void introducerIsSetAndItsDetailOpens() throws Exception {
        Store.Account introducer = Store.accountOf("135" + Store.nextId());
        activity = Robolectric.buildActivity(SetReferrerActivity.class, new Intent(app, SetReferrerActivity.class)
                .putExtra("type", "introducer")).setup().get();   // as the partner's client page opens it
        submit(introducer.mobile);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertTrue(CourierTestSupport.waitFor(() -> activity.isFinishing()));
        // getNextStartedActivity is read once and kept, because a second call would not return the
        // same intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkPartnerCommissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(LinkPartnerCommissionDetailActivity.class, detail).setup();   // the detail loads by its type
        // The row's id is compared with the "id" extra of the detail intent, so the detail screen
        // was opened for this very row.
        assertTrue(Store.list("partnerCustomers").stream().anyMatch(c -> introducer.accountId.equals(c.get("accountId"))
                && "4".equals(c.get("kind")) && account.accountId.equals(c.get("memberAccountId")) && c.get("id").equals(detail.getStringExtra("id"))));
    }

    @Test
    public void emptyOrOwnCodeSetsNoReferrer() throws Exception {
        // reset clears any dialog from setUp's build, so a null latest dialog after the empty
        // submit means no dialog was opened for it.
        ShadowDialog.reset();
        submit("");
        assertNull(ShadowDialog.getLatestDialog());

        // The account's own loginId does open the confirm dialog; the refusal shows only after its
        // ok is pressed.
        submit(account.loginId);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // settle is used instead of waitFor because the check is that nothing changes: the screen
        // stays open and no referrer row is added.
        CourierTestSupport.settle();
        assertEquals(false, activity.isFinishing());
        assertTrue(Store.list("courier.referrers").stream().noneMatch(r -> account.accountId.equals(r.get("accountId"))));
    }
}
