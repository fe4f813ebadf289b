/*
 * Supplies page-level and list-footer state views to whatever uses this class as an
 * ILoadViewFactory. The page helper uses a VaryViewHelper to swap a host view for loading and
 * failure layouts built in code, or for one of several empty layouts. The footer helper inflates a
 * two-line footer once, then rewrites its text and click handler for each state. Both helpers are
 * inner classes that read the factory's showEmptyType at call time, so a value passed to
 * setShowEmptyType changes the empty page and the no-more footer of every helper this factory has
 * made, including ones that already exist. Retry clicks and load-more clicks all go to the refresh
 * listener handed to each helper's init.
 */
package com.example.administrator.wangjie.common.factory;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.wangjie.R;
import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;

public class MyLoadViewFactory implements ILoadViewFactory {

    /**
     * Each call returns a new footer helper, which does nothing until its init is called.
     */
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreHelper();
    }

    /**
     * Each call returns a new page helper whose VaryViewHelper is still null, so init must run
     * before any other method because they all dereference it.
     */
    public ILoadView madeLoadView() {
        return new LoadViewHelper();
    }

    /**
     * Selects which empty layout showEmpty builds and which text showNomore writes; 0 gives the
     * plain text-and-button page. For a value with no branch in showEmpty, such as 12, that method
     * shows nothing and the current view stays as it is.
     */
    private int showEmptyType = 0;

    /**
     * This takes effect on the next showEmpty or showNomore call of any helper from this factory,
     * not only on helpers created afterwards.
     */
    public void setShowEmptyType(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    /**
     * Page-state helper; its three fields are set only by init.
     */
    private class LoadViewHelper implements ILoadView {
        private VaryViewHelper helper;
        private Context context;
        private OnClickListener onClickRefreshListener;

        /**
         * Puts the original switch view back after a loading, failure or empty layout has been
         * shown.
         */
        public void restore() {
            helper.restoreView();
        }

        /**
         * Each call builds a fresh, centred vertical layout holding a spinner, using the helper's
         * context instead of the stored application context.
         */
        public void showLoading() {
            Context context = helper.getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            ProgressBar progressBar = new ProgressBar(context);
            linearLayout.addView(progressBar);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = dip2px(context, 12);
            params.setMargins(0, padding, 0, 0);
            helper.showLayout(linearLayout);
        }

        /**
         * Must be called once before the other methods. It records the refresh listener used by
         * every retry button and empty-page click, and wraps switchView in the helper that all
         * show methods swap content through.
         */
        public void init(View switchView, OnClickListener onClickRefreshListener) {
            // The application context is used only for tipFail's toast; the layout-building
            // methods take their context from the helper.
            this.context = switchView.getContext().getApplicationContext();
            this.onClickRefreshListener = onClickRefreshListener;
            helper = new VaryViewHelper(switchView);
        }

        /**
         * Only shows a short toast with the same text as showFail's label. The current layout
         * stays as it is and the exception is not used.
         */
        public void tipFail(Exception e) {
            Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * Builds a centred column with a failure label above a retry button; the exception is not
         * shown.
         */
        public void showFail(Exception e) {
            Context context = helper.getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            TextView loadFauiContent = new TextView(context);
            loadFauiContent.setText("网络加载失败");
            loadFauiContent.setGravity(Gravity.CENTER);
            linearLayout.addView(loadFauiContent);
            Button button = new Button(context);
            button.setText("重试");
            // A tap calls the listener passed to init, so a retry goes through the same refresh
            // path as the caller's reload.
            button.setOnClickListener(onClickRefreshListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12 dp value becomes the button's top margin; at density 2.0, dip2px gives
            // (int)(12 * 2.0 + 0.5) = 24 px.
            int padding = dip2px(context, 12);
            params.setMargins(0, padding, 0, 0);
            linearLayout.addView(button, params);
            helper.showLayout(linearLayout);
        }

        /**
         * Branches on showEmptyType as it is when called; every branch builds a new view and hands
         * it to the helper.
         */
        public void showEmpty() {
            // Type 0 copies showFail's layout with a different label, so the user can still retry
            // from an empty list.
            if (showEmptyType == 0) {
                Context context = helper.getContext();
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                TextView loadFauiContent = new TextView(context);
                loadFauiContent.setText("暂无更多");
                loadFauiContent.setGravity(Gravity.CENTER);
                linearLayout.addView(loadFauiContent);
                Button button = new Button(context);
                button.setText("重试");
                button.setOnClickListener(onClickRefreshListener);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int padding = dip2px(context, 12);
                params.setMargins(0, padding, 0, 0);
                linearLayout.addView(button, params);
                helper.showLayout(linearLayout);
            } else if (showEmptyType == 1) {
                // Types 1 to 11 and 99 all inflate load_empty through the helper and differ only
                // in the text and sometimes the image. The whole inflated view is the refresh
                // target, not a separate button.
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂时还没有用户报名");
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 2) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("还没有任何收藏呢");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                // Only types 2, 7, 10 and 11 replace the image; every other type keeps the image
                // that load_empty itself declares.
                ivShow.setImageResource(R.drawable.wushoucang);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 3) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 4) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("还没有创建订单");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 5) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 6) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 7) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                ivShow.setImageResource(R.drawable.nonstaff);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 8) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂时信息");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 9) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 10) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                ivShow.setImageResource(R.drawable.nonstaff);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 11) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                ivShow.setImageResource(R.drawable.nonstaff);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            } else if (showEmptyType == 99) {
                View view = helper.inflate(R.layout.load_empty);
                TextView tvShow = (TextView) view
                        .findViewById(R.id.tv_show);
                tvShow.setText("暂无数据哦~");
                ImageView ivShow = (ImageView) view
                        .findViewById(R.id.iv_show);
                view.setOnClickListener(onClickRefreshListener);
                helper.showLayout(view);
            }
        }
    }

    /**
     * List-footer helper. footView holds the main hint and the click handler, and footView2 is a
     * second line that every state except no-more clears.
     */
    private class LoadMoreHelper implements ILoadMoreView {
        protected TextView footView;
        protected TextView footView2;
        protected OnClickListener onClickRefreshListener;

        /**
         * Inflates footerview_layout and adds it through footViewHolder on each call, so calling
         * init again adds another footer. It must run before any show method, because they all
         * dereference footView.
         */
        public void init(FootViewAdder footViewHolder, OnClickListener onClickRefreshListener) {
            Context context = footViewHolder.getContentView().getContext();
            View footerView = LayoutInflater.from(context).inflate(
                    R.layout.footerview_layout, null);
            // helpName feeds footView2 and helpTagLine feeds footView, and every show method
            // depends on this pairing.
            TextView mFootHint2View = (TextView) footerView
                    .findViewById(R.id.helpName);
            TextView mFootHintView = (TextView) footerView
                    .findViewById(R.id.helpTagLine);
            footViewHolder.addFootView(footerView);
            footView = mFootHintView;
            footView2 = mFootHint2View;
            this.onClickRefreshListener = onClickRefreshListener;
        }

        /**
         * Idle state: the hint becomes tappable, and a tap calls the refresh listener from init.
         */
        public void showNormal() {
            footView.setText("点击加载更多");
            footView2.setText("");
            footView.setOnClickListener(onClickRefreshListener);
        }

        public void showLoading() {
            footView.setText("正在加载中..");
            footView2.setText("");
            // With the listener removed, taps on the footer do nothing while the loading text is
            // shown.
            footView.setOnClickListener(null);
        }

        /**
         * Same as showNormal apart from the text, so a tap after a failure retries through the
         * same listener.
         */
        public void showFail(Exception exception) {
            footView.setText("加载失败，点击重新加载");
            footView2.setText("");
            footView.setOnClickListener(onClickRefreshListener);
        }

        /**
         * End-of-list footer chosen by showEmptyType. Every branch removes the click handler, so
         * the footer no longer triggers a load.
         */
        public void showNomore() {
            // Type 9 writes only the main line and blanks the second.
            if (showEmptyType == 9) {
                footView.setText("9");
                footView2.setText("");
                footView.setOnClickListener(null);
            } else if (showEmptyType == 99) {
                footView2.setText("旺街合伙人");
                footView.setText("- 轻松创造财富 -");
                footView.setOnClickListener(null);
            } else {
                footView2.setText(R.string.Deliver_by_wanstreet_post);
                footView.setText(R.string.wjy_freer);
                footView.setOnClickListener(null);
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display density. For example, 12 dp
     * at density 1.5 gives (int)(18 + 0.5) = 18, and 3 dp at 1.5 gives (int)(4.5 + 0.5) = 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results half up. For a negative
        // result the cast truncates toward zero, so rounding there is not symmetric.
        return (int) (dpValue * scale + 0.5f);
    }
}
