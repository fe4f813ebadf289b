package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;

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
import static org.junit.Assert.assertTrue;

/** M1: the profile loaded (birthday shown) and saved with a new sex chosen in its sheet, keeping name and birthday. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private Store.Account account;
    private String phone;

    @Before
    public void setUp() {
        StandInServer.start();
        phone = "132" + Store.nextId().substring(0, 5) + "111";
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), phone);
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "PHONE", phone);
    }

    @Test
    public void savesTheProfileWithTheChosenSex() throws Exception {
        account.nickName = "小王";
        account.sex = "0";
        java.util.Map<String, Object> profile = MeTestSupport.row(account, "birthDate", "1990-05-12");
        Store.list("profiles").add(profile);
        gerenziliao_Activity activity = Robolectric.buildActivity(gerenziliao_Activity.class, new Intent()).setup().get();
        final TextView age = (TextView) activity.findViewById(R.id.text_age);
        assertTrue(MeTestSupport.waitFor(() -> "1990-05-12".equals(age.getText().toString())));

        MeTestSupport.click(activity.findViewById(R.id.rl_md_sex));
        MeTestSupport.click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男"));
        MeTestSupport.click(activity.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(() -> "1".equals(account.sex)));
        assertEquals("小王", account.nickName);
        assertEquals("1990-05-12", profile.get("birthDate"));
    }

    private static View text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
