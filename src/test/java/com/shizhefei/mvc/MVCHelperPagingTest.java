/*
 * Checks MVCHelper paging with a SwipeRefreshLayout: a fake data source serves the numbers 0 to 24
 * in pages of 10, and an ArrayAdapter keeps what the helper passes it. refresh resets the source
 * to page 0 and replaces the adapter's data, while loadMore appends the next page. Once hasMore is
 * false, a further loadMore must not reach the source. The source answers inside the call, so each
 * assertion can read the adapter straight after it.
 */
package com.shizhefei.mvc;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MVCHelperPagingTest {

    /** Serves 25 numbers in pages of 10, as the app's data sources page their lists. */
    private static class PagedSource implements IAsyncDataSource<List<Integer>> {
        int nextPage;
        /**
         * Counts every refresh and loadMore that reaches the source. The test expects 3 after one
         * refresh and three loadMore calls, which shows the third loadMore was skipped.
         */
        int requests;

        @Override
        public RequestHandle refresh(ResponseSender<List<Integer>> sender) {
            nextPage = 0;
            return loadMore(sender);
        }

        @Override
        public RequestHandle loadMore(ResponseSender<List<Integer>> sender) {
            requests++;
            List<Integer> page = new ArrayList<>();
            // Page 2 runs from 20 up to min(25, 30) = 25 exclusive, so the last page holds 20 to
            // 24, five values.
            for (int i = nextPage * 10; i < Math.min(25, nextPage * 10 + 10); i++) {
                page.add(i);
            }
            nextPage++;
            sender.sendData(page);
            return null;
        }

        @Override
        public boolean hasMore() {
            // After three pages nextPage is 3, and 30 < 25 is false, so the helper sees no more
            // data.
            return nextPage * 10 < 25;
        }
    }

    private static class Adapter extends ArrayAdapter<Integer> implements IDataAdapter<List<Integer>> {
        final List<Integer> data;

        Adapter(Application context, List<Integer> data) {
            super(context, android.R.layout.simple_list_item_1, data);
            this.data = data;
        }

        @Override
        public void notifyDataChanged(List<Integer> page, boolean isRefresh) {
            // Clearing on refresh is what makes the final refresh leave 10 items rather than 35.
            if (isRefresh) {
                data.clear();
            }
            data.addAll(page);
            notifyDataSetChanged();
        }

        @Override
        public List<Integer> getData() {
            return data;
        }
    }

    @Test
    public void refreshLoadsFirstPageAndLoadMoreFollowsUntilNoMore() {
        Application context = RuntimeEnvironment.getApplication();
        SwipeRefreshLayout layout = new SwipeRefreshLayout(context);
        layout.addView(new ListView(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MVCHelper<List<Integer>> helper = new MVCSwipeRefreshHelper<>(layout);
        PagedSource source = new PagedSource();
        Adapter adapter = new Adapter(context, new ArrayList<Integer>());
        helper.setDataSource(source);
        helper.setAdapter(adapter);

        helper.refresh();
        assertEquals(10, adapter.getData().size());

        helper.loadMore();
        helper.loadMore();
        assertEquals(25, adapter.getData().size());
        assertEquals(Integer.valueOf(24), adapter.getData().get(24));

        helper.loadMore();
        assertEquals(3, source.requests);

        helper.refresh();
        assertEquals(10, adapter.getData().size());
    }
}
