package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.widget.Button;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.activity.MeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying to be a partner: the rules box must be ticked, then the real name and face check are asked for. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPartnerActivityTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        // Signs in a new account whose phone is 130 followed by Store.nextId(); its accountId is
        // what ties the stored application to this test.
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "130" + Store.nextId());
    }

    @Test
    public void appliesOnceTheRulesAreTickedAndTheNameIsVerified() throws Exception {
        ApplyPartnerActivity activity = Robolectric.buildActivity(ApplyPartnerActivity.class, new Intent()).setup().get();
        final Button ok = (Button) activity.findViewById(R.id.ok_button);
        // Waiting for this label keeps the clicks below from acting before the page shows its
        // loaded state.
        assertTrue(MeTestSupport.waitFor(() -> "申请成为合伙人".equals(ok.getText().toString())));

        MeTestSupport.click(ok);
        // Without the rules box ticked, the tap must open no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        MeTestSupport.click(activity.findViewById(R.id.Linear1));
        MeTestSupport.click(ok);
        assertTrue(MeTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(Store.list("partnerApplies").stream().noneMatch(r -> account.accountId.equals(r.get("accountId"))));

        OrderEndpoints.wallet(account.accountId).put("opened", Boolean.TRUE);
        OrderEndpoints.wallet(account.accountId).put("faceVerified", Boolean.TRUE);
        MeTestSupport.click(ok);
        assertTrue(MeTestSupport.waitFor(activity::isFinishing));
        assertTrue(Store.list("partnerApplies").stream().anyMatch(r -> account.accountId.equals(r.get("accountId"))));
    }
}
