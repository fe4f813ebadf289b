package com.example.administrator.wangjie.home.MyReceive;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H6: a received parcel's progress shows its courier (phone half hidden) and each progress row. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveProgressTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void progressShowsCourierAndRows() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000006");
        String id = Store.nextId();
        Store.list("receives").add(row("id", id, "orderNo", "WJY" + id, "status", 3, "receiverMobile", me.mobile,
                "courierName", "王师傅", "courierMobile", "13812345678", "courierRealAuthFlag", 1, "courierCarAuthFlag", 0,
                "progress", Arrays.asList(row("typeStr", "已揽收", "time", "2026-12-14 08:00", "progressContent", "快递员已揽收"),
                        row("typeStr", "配送中", "time", "2026-12-14 09:00", "progressContent", "正在派送"))));
        MyReceive_TabActivity screen = Robolectric.buildActivity(MyReceive_TabActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        final TextView name = (TextView) screen.findViewById(R.id.courier_name);
        assertTrue(waitFor(() -> "王师傅".equals(name.getText().toString())));
        assertEquals("138****5678", ((TextView) screen.findViewById(R.id.courier_phone)).getText().toString());
        final ListView rows = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(screen, R.id.pfl_indent_list)).getRefreshableView();
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount()
                - rows.getFooterViewsCount() == 2));
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
