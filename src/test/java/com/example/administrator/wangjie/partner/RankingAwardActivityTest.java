/*
 * Seeds Store with two partners in a fresh city, today's commissions for each and an award list,
 * then opens the ranking award activity with type "5". It waits for the signed-in account's rank,
 * award and field value to appear. StandInServer is started before each test, so the activity's
 * requests are answered from the Store lists the test fills.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.activity.MeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 旺街邮 ranking award (type "5", as monthListAdapter opens it): the city's partners by this month's commissions. */
@RunWith(RobolectricTestRunner.class)
public class RankingAwardActivityTest {

    @Before
    public void setUp() {
        // Started before every test so the activity's requests are answered from Store.
        StandInServer.start();
    }

    @Test
    public void ranksTheCitysPartnersAndShowsMyAward() throws Exception {
        // A city id unique to this run keeps partners added by other tests out of the ranking.
        String city = "c" + Store.nextId();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Store.Account other = Store.accountOf("129" + Store.nextId());
        Store.Account me = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "128" + Store.nextId());
        Store.list("partners").add(MeTestSupport.row(other, "name", "甲", "cityId", city, "address", "深圳"));
        Store.list("partners").add(MeTestSupport.row(me, "name", "乙", "cityId", city, "address", "深圳"));
        // other has 50 in kind "3"; me has 20 in kind "3" plus 90 in kind "4". The expected rank 2
        // and field value 20.00 mean only the kind "3" rows count here, since adding the 90 would
        // put me first with 110.
        Store.list("partnerCommissions").add(MeTestSupport.row(other, "kind", "3", "id", "x", "fee", "50", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(me, "kind", "3", "id", "y", "fee", "20", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(me, "kind", "4", "id", "z", "fee", "90", "time", today));
        // Cleared first so entries left by earlier tests don't shift the list; the second entry,
        // 60.00, is the award expected for second place.
        Store.dictionary("rankingAward5").clear();
        Store.dictionary("rankingAward5").add(MeTestSupport.row(me, "value", "100.00"));
        Store.dictionary("rankingAward5").add(MeTestSupport.row(me, "value", "60.00"));

        RankingAwardActivity activity = Robolectric.buildActivity(RankingAwardActivity.class,
                new Intent().putExtra("type", "5")).setup().get();
        final TextView myRanking = (TextView) activity.findViewById(R.id.myRankingName);
        // The ranking arrives asynchronously, so the test waits for the rank text before reading
        // the award and field value.
        assertTrue(MeTestSupport.waitFor(() -> "第2名".equals(myRanking.getText().toString())));
        assertEquals("60.00", ((TextView) activity.findViewById(R.id.myRankingAwardFee)).getText().toString());
        assertEquals("20.00", ((TextView) activity.findViewById(R.id.myRankingFieldValue)).getText().toString());
    }
}
