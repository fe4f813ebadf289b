package com.example.administrator.wangjie;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.ResponseSender;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Store;

import org.greenrobot.eventbus.EventBus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For the start-and-shell tests: signs a phone in as loginActivity stores it; waits for replies on the main looper. */
public final class ShellTestSupport {

    private ShellTestSupport() {
    }

    public static Store.Account signIn(Context context, String mobile) {
        Store.Account a = Store.accountOf(mobile);
        a.token = "tk" + Store.nextId();
        SharedPreferencesUtil.put(context, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(context, "loginId", a.loginId);
        SharedPreferencesUtil.put(context, "token", a.token);
        return a;
    }

    /** A stored message of the given list ("specialLine", "remind" or "receiveOrder") for the account. */
    public static Map<String, Object> message(Store.Account a, String kind, String title, String orderId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.nextId());
        m.put("loginId", a.loginId);
        m.put("kind", kind);
        m.put("title", title);
        m.put("content", title + "的内容");
        m.put("createTime", "2026-12-14 08:00:00");
        m.put("readFlag", "0");
        m.put("userType", "2");
        m.put("orderId", orderId);
        m.put("orderNo", orderId == null ? "" : "NO" + orderId);
        Store.list("messages").add(m);
        return m;
    }

    /** Taps a view as a person would: ButterKnife's click listeners take one tap per frame, so the frame is let run. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for up to 30 s (replies are slow on a busy machine). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
        }
        return false;
    }

    /** Pages away from each kept page of the screen's tabs and back, which destroys its view and builds it again on the
     * same fragment; true when every page has its view again and still takes its events. */
    public static boolean everyTabBuiltAgain(FragmentActivity screen, ViewPager tabs) {
        TabsFragmentAdapter pages = (TabsFragmentAdapter) tabs.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            Fragment page = pages.getItem(i);
            screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            if (page.getView() == null || !EventBus.getDefault().isRegistered(page)) {
                return false;
            }
        }
        return true;
    }

    /** Shows each tab before its view is made, as a pager may, lets the delayed refresh that this starts come due, then
     * adds the tabs to the host; true when every tab has its view. */
    public static boolean everyTabShownEarlyIsBuiltLater(FragmentActivity host, Fragment... tabs) {
        for (Fragment tab : tabs) {
            tab.setUserVisibleHint(true);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (Fragment tab : tabs) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            if (tab.getView() == null) {
                return false;
            }
        }
        return true;
    }

    /** A list source's first page, then the next one, as its list asks for them on refresh and on load-more. */
    public static <T> List<List<T>> firstTwoPages(IAsyncDataSource<List<T>> source) throws Exception {
        final List<List<T>> pages = new ArrayList<>();
        ResponseSender<List<T>> sender = new ResponseSender<List<T>>() {
            @Override
            public void sendData(List<T> data) {
                pages.add(data);
            }

            @Override
            public void sendError(Exception exception) {
            }
        };
        source.refresh(sender);
        assertTrue(waitFor(() -> pages.size() == 1));
        source.loadMore(sender);
        assertTrue(waitFor(() -> pages.size() == 2));
        return pages;
    }

    /** The view under the id once it is in the tree below root: a loading page stands in a list's place until it loads. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        try {
            assertTrue("view " + id + " never shown", waitFor(() -> root.findViewById(id) != null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return (T) root.findViewById(id);
    }

    public static <T extends View> T shown(android.app.Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }
}
