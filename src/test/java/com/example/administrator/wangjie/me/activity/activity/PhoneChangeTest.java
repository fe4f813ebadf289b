package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bound phone changed: the old phone's SMS code is checked (an empty code refused), then the new phone's. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    private Store.Account account;
    private String phone;

    @Before
    public void setUp() {
        StandInServer.start();
        // This gives an eleven-digit number when nextId has at least five characters: "132" plus
        // its first five plus "111", for example "13212345111". A shorter id would make substring
        // throw.
        phone = "132" + Store.nextId().substring(0, 5) + "111";
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), phone);
        // PHONE is stored too, matching the number whose code the test waits for after the first
        // code button.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "PHONE", phone);
    }

    @Test
    public void changesTheBoundPhone() throws Exception {
        com_PhoneCodeActivity check = Robolectric.buildActivity(com_PhoneCodeActivity.class, new Intent()).setup().get();
        assertEquals("获取验证码", ((TextView) check.findViewById(R.id.bt_yzm)).getText().toString());
        assertEquals("下一步", ((TextView) check.findViewById(R.id.ok)).getText().toString());
        MeTestSupport.click(check.findViewById(R.id.ok));
        // With no code typed, nothing is started.
        assertEquals(null, shadowOf(check).peekNextStartedActivity());
        MeTestSupport.click(check.findViewById(R.id.bt_yzm));
        // The code is not sent by the click itself, so the test waits until the server has
        // recorded one for this phone.
        assertTrue(MeTestSupport.waitFor(() -> Store.lastCode(phone) != null));
        ((EditText) check.findViewById(R.id.ed_yzm)).setText(Store.lastCode(phone));
        MeTestSupport.click(check.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null));
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(pingjia_all_Activity.class.getName(), next.getComponent().getClassName());

        // A second number is built the same way but with "131" and "222", so it can never equal
        // the first.
        final String newPhone = "131" + Store.nextId().substring(0, 5) + "222";
        pingjia_all_Activity change = Robolectric.buildActivity(pingjia_all_Activity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.ed_bank_name)).setText(newPhone);
        MeTestSupport.click(change.findViewById(R.id.BU_yzm));
        assertTrue(MeTestSupport.waitFor(() -> Store.lastCode(newPhone) != null));
        ((EditText) change.findViewById(R.id.ed_bank_phone)).setText(Store.lastCode(newPhone));
        MeTestSupport.click(change.findViewById(R.id.queding));
        assertTrue(MeTestSupport.waitFor(() -> newPhone.equals(account.mobile)));
        // Looking up the new phone gives the very object that was signed in, so the change moved
        // this account to the new number.
        assertSame(account, Store.accountOf(newPhone));
    }
}
