/*
 * Seeds two sign-in records for one account, opens the exchange screen and checks that it shows
 * their sum as the score. An exchange costing more than that score leaves the score unchanged, and
 * an affordable one lowers it. A sign-in page built afterwards must then read the same remaining
 * score from StandInServer. The server is started in @Before, before any Store list is written.
 */
package com.example.administrator.wangjie.newPages.home;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.home_qiandao_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Points exchanged for bids, 10 points a bid; more than the points allow is refused; the sign-in page shows what is left. */
@RunWith(RobolectricTestRunner.class)
public class CreditsExchangeTest {

    @Before
    public void backend() {
        StandInServer.start();
    }

    @Test
    public void exchangesPointsForBids() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340401");
        // Two sign-in records of 20 and 5 points. The screen adds them up, so it shows 25.
        for (int score : new int[]{20, 5}) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("accountId", a.accountId);
            r.put("score", score);
            Store.list("signIns").add(r);
        }
        final CreditsExchangeActivity screen = Robolectric.buildActivity(CreditsExchangeActivity.class).setup().get();
        final TextView score = screen.findViewById(R.id.tv_score_number);
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for both the score and a bound first row, because exchange() taps that row's
        // button.
        assertTrue(waitFor(() -> "25".contentEquals(score.getText()) && list.findViewHolderForAdapterPosition(0) != null));

        // 3 bids at 10 points each cost 30, more than the 25 held, so this exchange is refused.
        exchange(list, "3");
        // The condition never holds, so the result is ignored. The call only gives any reply to
        // the refused exchange time to land before the score is checked.
        waitFor(() -> false);
        assertEquals("25", score.getText().toString());

        // 2 bids cost 20, leaving 25 − 20 = 5.
        exchange(list, "2");
        assertTrue(waitFor(() -> "5".contentEquals(score.getText())));

        // the sign-in page holds the same score, the spent points taken off
        home_qiandao_Activity signInPage = Robolectric.buildActivity(home_qiandao_Activity.class).setup().get();
        // This activity fetches its own score, so showing 5 proves the deduction was stored and
        // was not only drawn on the exchange screen.
        final TextView held = signInPage.findViewById(R.id.chiyoujifen_num);
        assertTrue(waitFor(() -> "5".contentEquals(held.getText())));
    }

    /**
     * Taps the first row's use button, types the bid count into the dialog it opens and confirms.
     * It relies on that dialog being the latest one shown.
     */
    private static void exchange(RecyclerView list, String bids) {
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_data)).setText(bids);
        click(dialog.findViewById(R.id.ok_text));
    }
}
