package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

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
import static org.robolectric.Shadows.shadowOf;

/** Feedback (an empty text refused), confirmed in its dialog, then the feedback list with the newest first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        // Each run signs in a fresh phone, "133" followed by the next store id, so the rows added
        // below belong to this account alone.
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "133" + Store.nextId());
    }

    @Test
    public void sendsFeedbackAndListsIt() throws Exception {
        // This is an earlier feedback row for the same account, so together with the one sent
        // below the list must show exactly two rows.
        Store.list("feedback").add(MeTestSupport.row(account, "feedbackContent", "上次的问题", "feedbackTime", "2026-01-01 10:00:00", "answerFlag", "0",
                "feedbackImageList", new java.util.ArrayList<String>()));
        feedbackActivity activity = Robolectric.buildActivity(feedbackActivity.class, new Intent()).setup().get();
        assertEquals("提交", ((TextView) activity.findViewById(R.id.ok)).getText().toString());

        MeTestSupport.click(activity.findViewById(R.id.ok));
        // With the text box empty, the click opens no dialog at all, and that is how the refusal
        // is seen.
        assertEquals(null, ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.ed_feedback)).setText("页面打不开");
        MeTestSupport.click(activity.findViewById(R.id.ok));
        // This second click is on the confirm dialog's own ok button, not the screen's.
        MeTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The list screen is not started by the click itself, so the looper is idled until it has
        // been.
        assertTrue(MeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(feedBackList_Activity.class.getName(), next.getComponent().getClassName());

        feedBackList_Activity list = Robolectric.buildActivity(feedBackList_Activity.class, next).setup().get();
        final ListView listView = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(list, R.id.ListView_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 2));
        // the list's end shows the footer's words
        android.view.View footer = listView.getAdapter().getView(listView.getAdapter().getCount() - 1, null, listView);
        assertEquals("由旺街邮为您送达", ((TextView) footer.findViewById(R.id.helpName)).getText().toString());
        assertEquals("- 旺街邮 更自由 -", ((TextView) footer.findViewById(R.id.helpTagLine)).getText().toString());
        // Position 0 holds the text just sent rather than the seeded row, which shows the newest
        // entry comes first.
        assertEquals("页面打不开", ((TextView) listView.getAdapter().getView(0, null, listView)
                .findViewById(R.id.feedbackContent)).getText().toString());
    }
}
