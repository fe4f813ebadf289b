package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.bean.me_zuji_bean;
import com.example.administrator.wangjie.me.activity.data.me_zuji_data;
import com.example.administrator.wangjie.me.activity.fragment.me_ui;
import com.example.administrator.wangjie.webView.asWJY_WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old me page (me_ui; nothing in the app shows it, so it is hosted directly) opens followed shops, footprints
 * and my reviews, each listing the caller's rows, and recommend friends (a theme opens with the member's id); signed out,
 * my reviews asks for login; the footprints' data source loading page after page. */
@RunWith(RobolectricTestRunner.class)
public class OldMePageTest {

    /**
     * The account signed in before each test; seeded rows carry it and the page's name label is
     * checked against its nickname.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        // Appending Store.nextId() to the prefix gives each test its own sign-in number, so tests
        // don't share an account.
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "124" + Store.nextId());
    }

    /** Opens the screen of a me-page button and returns its list once it shows two rows. */
    private ListView open(FragmentActivity host, me_ui page, int button, Class<? extends android.app.Activity> screen) throws Exception {
        // The click starts nothing on its own; it leaves the Intent on the host's shadow, which
        // the next line consumes.
        MeTestSupport.click(page.getView().findViewById(button));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the recorded Intent so it sees the same extras; all three
        // screens list into pfl_my_account, and the wait for two rows matches the two rows seeded
        // for each.
        return MeTestSupport.list(Robolectric.buildActivity(screen, next).setup().get(), R.id.pfl_my_account, 2);
    }

    @Test
    public void opensFollowedShopsFootprintsAndReviews() throws Exception {
        Store.list("collections").add(MeTestSupport.row(account, "type", "3", "id", "s1", "nickName", "一家店", "distance", "1.2km"));
        Store.list("collections").add(MeTestSupport.row(account, "type", "3", "id", "s2", "nickName", "二家店", "distance", "3km"));
        // A type "1" row for the same account, seeded beside the two type "3" shops; the
        // followed-shops list is still expected to settle at two rows.
        Store.list("collections").add(MeTestSupport.row(account, "type", "1", "name", "茶杯"));
        Store.list("footprints").add(MeTestSupport.row(account, "name", "茶壶", "price", "88.00", "createDate", "2026-01-01"));
        Store.list("footprints").add(MeTestSupport.row(account, "name", "茶盘", "price", "30.00", "createDate", "2026-01-02"));
        for (String content : new String[]{"很好", "一般"}) {
            // Each productId is built from the review's content, so the two seeded reviews differ.
            Store.list("reviews").add(MeTestSupport.row(account, "productId", "p" + content, "shopName", "一家店", "productName", "茶杯",
                    "content", content, "scoreStr", "5", "images", new ArrayList<>()));
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        me_ui page = new me_ui();
        // commitNow attaches the fragment synchronously, so page.getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final TextView name = (TextView) page.getView().findViewById(R.id.denglu);
        assertTrue(MeTestSupport.waitFor(() -> account.nickName.equals(name.getText().toString())));

        ListView shops = open(host, page, R.id.guanzhudianpu, guanzhudianpuActivity.class);
        // getHeaderViewsCount() is the adapter position of the first data row, so this reads the
        // first shop's name, expected to be the one seeded first.
        assertEquals("一家店", ((TextView) shops.getAdapter().getView(shops.getHeaderViewsCount(), null, shops)
                .findViewById(R.id.dianming)).getText().toString());
        open(host, page, R.id.wodezuji, me_zuji_Activity.class);
        open(host, page, R.id.wodepingjia, mepingjiaActivity.class);

        // Themes are seeded only now, after the page has loaded; the friends screen built below is
        // expected to fetch both.
        Store.dictionary("recommendTheme").add(MeTestSupport.row(account, "name", "春季邀请", "url", "http://h5/spring"));
        Store.dictionary("recommendTheme").add(MeTestSupport.row(account, "name", "新人有礼", "url", "http://h5/new?from=app"));
        MeTestSupport.click(page.getView().findViewById(R.id.RecommendFeriend_Relative));
        RecommendFriend_Activity friends = Robolectric.buildActivity(RecommendFriend_Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView themes = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(friends, R.id.ListView_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(themes) == 2));
        // Position 1 is the second theme, whose URL already holds a query, so the expected URL
        // appends "&wjyId=" plus the login id rather than starting a new query with "?".
        themes.performItemClick(null, 1, 1);
        asWJY_WebActivity web = Robolectric.buildActivity(asWJY_WebActivity.class, shadowOf(friends).getNextStartedActivity()).setup().get();
        assertEquals("http://h5/new?from=app&wjyId=" + account.loginId, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // Clearing ACCOUNTID signs out without rebuilding the fragment, so the next click must
        // read the stored id when it runs to reach the login screen.
        SharedPreferencesUtil.put(host, "ACCOUNTID", "");
        MeTestSupport.click(page.getView().findViewById(R.id.wodepingjia));
        assertEquals(loginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsTheNextPageOfFootprints() throws Exception {
        // Twelve rows against pages of ten: the first page holds 10, the second the remaining 2,
        // and twelve distinct names show that no row repeats across the two pages.
        for (int i = 0; i < 12; i++) {
            Store.list("footprints").add(MeTestSupport.row(account, "name", "茶" + i, "price", "1.00", "createDate", "2026-01-01"));
        }
        List<List<me_zuji_bean>> pages = com.example.administrator.wangjie.ShellTestSupport.firstTwoPages(new me_zuji_data(RuntimeEnvironment.getApplication()));
        assertEquals(10, pages.get(0).size());
        assertEquals(2, pages.get(1).size());
        assertEquals(12, pages.stream().flatMap(List::stream).map(me_zuji_bean::getName).distinct().count());
    }

    @Test
    public void avatarOpensThePhotoViewer() throws Exception {
        // Set before the page loads, so the profile the page fetches carries this image URL.
        account.image = StandInServer.baseUrl() + "/img/avatar.png";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        me_ui page = new me_ui();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final TextView name = (TextView) page.getView().findViewById(R.id.denglu);
        assertTrue(MeTestSupport.waitFor(() -> account.nickName.equals(name.getText().toString())));
        MeTestSupport.click(page.getView().findViewById(R.id.zhuce));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(photoview_Activity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the account's image URL unchanged in its "url" extra.
        assertEquals(account.image, next.getStringExtra("url"));
    }
}
