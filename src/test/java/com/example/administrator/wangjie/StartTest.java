/*
 * Starts the app from its launcher entry, as the system would, and prints every screen that
 * follows. The test first checks that the application object is MyApplication and that exactly one
 * launcher activity resolves, then builds that activity. It then idles the main looper and follows
 * up to three started activities in turn. Each screen is printed through print, which gathers
 * visible texts with the recursive texts walk.
 */
package com.example.administrator.wangjie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.Splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.StandInServer;

/**
 * The app's start as a person sees it: the manifest's launcher, started through the real MyApplication with the
 * stand-in backend running. Prints each screen that shows (activity and visible texts); the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() {
        // Runs before every test, so the backend is already up when the first screen starts its
        // requests.
        StandInServer.start();
    }

    @Test
    public void launcherStartsThroughMyApplication() {
        // Robolectric creates the application class named in the manifest, so this fails if the
        // manifest names another class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Setting the package limits the MAIN/LAUNCHER query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Zero matches means no launcher entry is declared; two or more would make the start
        // ambiguous.
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before they are inspected.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // A content frame with at least one child shows that a layout was set on the screen.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        print(screen);
        // the screens that the start leads on to
        for (int i = 0; i < 3; i++) {
            // Advancing the looper clock by five seconds runs messages posted with delays up to
            // that long, without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            // Takes the oldest unread started intent off the queue, so no start is followed twice.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The walk ends when nothing was started or the intent names no explicit component.
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                // asSubclass throws ClassCastException when the named class is not an Activity,
                // which fails the test.
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Replacing screen means the next turn only looks at what this new activity
                // starts.
                screen = Robolectric.buildActivity(c, next).setup().get();
            } catch (ClassNotFoundException e) {
                // Reports a class named in the intent but absent from the classpath as a test
                // failure.
                throw new AssertionError(e);
            }
            print(screen);
        }
    }

    /**
     * Prints one line in the form SCREEN <class> texts: [first | second].
     */
    private static void print(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        System.out.println("SCREEN " + a.getClass().getName() + " texts: [" + sb + "]");
    }

    /**
     * Walks the view tree depth first and appends each non-empty text to sb.
     */
    private static void texts(View v, StringBuilder sb) {
        // A view that is not VISIBLE prunes its whole subtree, so texts inside hidden containers
        // are never printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // The separator only goes between entries: "A" becomes "A | B" after a second text.
            sb.append(sb.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
