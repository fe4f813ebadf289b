/*
 * Supplies the full-area state views (loading, failure, empty) and the list footer states for a
 * shizhefei MVC ILoadViewFactory. madeLoadView and madeLoadMoreView each return a new inner helper
 * that the caller then drives. The helpers read the factory's outer fields each time they show a
 * state, so the setters change how the next empty or no-more state looks without rebuilding
 * anything. Each helper's init must run before its other methods, since that is where the view
 * wrapper and footer views are created.
 */
package com.example.administrator.wangjie.home.commmon.mvchelper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;

public class NoListDetailFactory implements ILoadViewFactory {
    /**
     * Set when a LoadMoreHelper is initialised; holds the footer container given to its init.
     */
    private FootViewAdder footViewAdder;
    /**
     * Empty-state style read in showEmpty: 0 builds text and a retry button in code, 1 inflates
     * the notice layout with tvEmptyContent and ivMptyContent, 2 inflates it with fixed text and
     * image; any other value shows nothing new.
     */
    private int showEmptyType = 0;
    /**
     * Notice text, used only when showEmptyType is 1.
     */
    private String tvEmptyContent = "暂无更多";
    /**
     * Image choice for showEmptyType 1: 0 hides the image and spacer, 1 uses the built-in nonstaff
     * drawable, and any other value is passed to setImageResource as a drawable id.
     */
    private Integer ivMptyContent = 0;
    /**
     * Footer style for showNomore: 1 stretches the footer into a tall no-data area, anything else
     * shows a short finished message.
     */
    private int showListFootType = 0;

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreHelper();
    }

    @Override
    public ILoadView madeLoadView() {
        return new LoadViewHelper();
    }

    /**
     * 类 ILoadViewFactory 借口的实现
     **/

    private class LoadViewHelper implements ILoadView {
        private LoadViewHelper() {
        }

        private VaryViewHelper helper;

        private OnClickListener onClickRefreshListener;

        private Context context;


        @Override
        public void init(View switchView, OnClickListener onClickRefreshListener) {
            // The application context is kept for the tipFail toast; layouts built later use
            // helper.getContext() instead.
            context = switchView.getContext().getApplicationContext();
            this.onClickRefreshListener = onClickRefreshListener;
            // VaryViewHelper swaps state layouts into switchView's place, and restore puts the
            // original content back.
            helper = new VaryViewHelper(switchView);
        }

        @Override
        public void restore() {
            helper.restoreView();
        }

        @Override
        public void showLoading() {
            // Loading shows the inflated mvc_type_all layout in place of the content.
            View title = LayoutInflater.from(helper.getContext()).inflate(R.layout.mvc_type_all, null);
            helper.showLayout(title);

        }

        @Override
        public void tipFail(Exception e) {
            // Only shows a toast; the current content stays on screen, unlike showFail, which
            // replaces it.
            Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showFail(Exception e) {
            Context cnt = helper.getContext();
            LinearLayout ll = new LinearLayout(cnt);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER);

            TextView tv = new TextView(cnt);
            tv.setText("网络加载失败");
            tv.setGravity(Gravity.CENTER);
            ll.addView(tv);

            Button bt = new Button(cnt);
            bt.setText("重试");
            // Tapping retry runs the refresh listener passed to init.
            bt.setOnClickListener(onClickRefreshListener);

            LinearLayout.LayoutParams lockParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts a 12 dp gap above the button, converted with dip2px at the end of this class.
            lockParam.setMargins(0, NoListDetailFactory.dip2px(cnt, 12), 0, 0);
            ll.addView(bt, lockParam);

            helper.showLayout(ll);

        }

        @Override
        public void showEmpty() {
            // Type 0 matches showFail except for its text, and its retry button runs the same
            // refresh listener.
            if (showEmptyType == 0) {
                Context cnt = helper.getContext();
                LinearLayout ll = new LinearLayout(cnt);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);

                TextView tv = new TextView(cnt);
                tv.setText("暂无数据哦~");
                tv.setGravity(Gravity.CENTER);
                ll.addView(tv);

                Button bt = new Button(cnt);
                bt.setText("重试");
                bt.setOnClickListener(onClickRefreshListener);

                LinearLayout.LayoutParams lockParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lockParam.setMargins(0, NoListDetailFactory.dip2px(cnt, 12), 0, 0);
                ll.addView(bt, lockParam);

                helper.showLayout(ll);
            } else if (showEmptyType == 1) {
                View emptyView = helper.inflate(R.layout.list_notice_all);
                RelativeLayout ll_noticeSeven = (RelativeLayout) emptyView.findViewById(R.id.ll_empty);
                TextView tv_introduce = (TextView) emptyView.findViewById(R.id.tv_foot_text);
                TextView tv_emptyContent = (TextView) emptyView.findViewById(R.id.tv_list_notice_wenzi);
                ImageView iv_emptyImg = (ImageView) emptyView.findViewById(R.id.iv_list_notice_img);
                View v_space = emptyView.findViewById(R.id.v_space);

                // With no image chosen only the text shows.
                if (ivMptyContent == 0) {
                    ll_noticeSeven.setVisibility(View.VISIBLE);
                    tv_introduce.setVisibility(View.GONE);
                    iv_emptyImg.setVisibility(View.GONE);
                    v_space.setVisibility(View.GONE);
                    tv_emptyContent.setText(tvEmptyContent);
                } else if (ivMptyContent == 1) {
                    ll_noticeSeven.setVisibility(View.VISIBLE);
                    tv_introduce.setVisibility(View.GONE);
                    tv_emptyContent.setText(tvEmptyContent);
                    iv_emptyImg.setImageResource(R.drawable.nonstaff);
                } else {
                    ll_noticeSeven.setVisibility(View.VISIBLE);
                    tv_introduce.setVisibility(View.GONE);
                    tv_emptyContent.setText(tvEmptyContent);
                    iv_emptyImg.setImageResource(ivMptyContent);
                }
                // The whole notice, not just a button, triggers a refresh when tapped.
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            } else if (showEmptyType == 2) {
                View title = helper.inflate(R.layout.list_notice_all);
                RelativeLayout ll_noticeSeven = (RelativeLayout) title.findViewById(R.id.ll_empty);
                TextView tv_introduce = (TextView) title.findViewById(R.id.tv_foot_text);
                TextView tv_emptyContent = (TextView) title.findViewById(R.id.tv_list_notice_wenzi);
                ImageView iv_emptyImg = (ImageView) title.findViewById(R.id.iv_list_notice_img);
                ll_noticeSeven.setVisibility(View.VISIBLE);
                tv_introduce.setVisibility(View.GONE);
                tv_emptyContent.setText("暂无数据哦~");
                iv_emptyImg.setImageResource(R.drawable.nonstaff);
                title.setOnClickListener(onClickRefreshListener);
                helper.showLayout(title);
            }
        }
    }

    public void setShowEmptyType(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    public void setShowListFootType(int showListFootType) {
        this.showListFootType = showListFootType;
    }

    /**
     * Sets all four display options at once, boxing the int image choice into the Integer field;
     * the values apply the next time a state is shown.
     */
    public void setNoListDetailFactoryCan(int showListFootType, int showEmptyType, String tvEmptyContent, int ivMptyContent) {
        this.showListFootType = showListFootType;
        this.showEmptyType = showEmptyType;
        this.tvEmptyContent = tvEmptyContent;
        this.ivMptyContent = ivMptyContent;
    }

    private boolean isImg = false;

    private class LoadMoreHelper implements ILoadMoreView {
        protected TextView tvFoot;

        protected ImageView ivEmpty;
        protected TextView tvEmpty;
        protected RelativeLayout llEmpty;
        protected View vSpace;

        protected int height = 0;

        protected OnClickListener onClickRefreshListener;
        protected Context context;

        @Override
        public void init(FootViewAdder footViewHolder, OnClickListener onClickRefreshListener) {
            // One inflated notice layout serves as the footer; its empty-notice block is hidden so
            // only the foot text shows, and its views are kept for the show methods.
            View v = footViewHolder.getContentView();
            footViewAdder = footViewHolder;
            context = v.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Full display height in pixels, kept for sizing the footer in showNomore.
            height = wm.getDefaultDisplay().getHeight();
            View emptyView = LayoutInflater.from(footViewAdder.getContentView().getContext()).inflate(R.layout.list_notice_all, null);
            footViewHolder.addFootView(emptyView);
            //行EmptyView
            ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_list_notice_img);
            tvEmpty = (TextView) emptyView.findViewById(R.id.tv_list_notice_wenzi);
            vSpace = emptyView.findViewById(R.id.v_space);
            //列FootView

            llEmpty = (RelativeLayout) emptyView.findViewById(R.id.ll_empty);
            llEmpty.setVisibility(View.GONE);

            tvFoot = (TextView) emptyView.findViewById(R.id.tv_foot_text);
            tvFoot.setGravity(Gravity.CENTER);

            this.onClickRefreshListener = onClickRefreshListener;

        }

        @Override
        public void showNormal() {
            // Normal and failure states leave the footer clickable to load more, while loading and
            // no-more clear the listener so taps do nothing.
            tvFoot.setText("点击加载更多");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setOnClickListener(onClickRefreshListener);

        }

        @Override
        public void showLoading() {
            tvFoot.setText("正在加载中..");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setOnClickListener(null);
        }

        @Override
        public void showFail(Exception e) {
            tvFoot.setText("加载失败，点击重新加载");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setOnClickListener(onClickRefreshListener);

        }

        @Override
        public void showNomore() {
            if (showListFootType == 1) {
                tvFoot.setText("暂无数据哦~");
                tvFoot.setTextColor(Color.GRAY);
                tvFoot.setOnClickListener(null);
                // The footer height is the screen height minus DataUtil.dip2px of 321 dp; with a
                // 1920 px screen and a converted 963 px that gives 957 px. These layout params and
                // the white background stay on the footer afterwards, since no other method resets
                // them.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height - DataUtil.dip2px(context, 321));
                tvFoot.setLayoutParams(param);
                tvFoot.setBackgroundResource(R.color.white);
            } else {
                tvFoot.setText("已经加载完毕");
                tvFoot.setTextColor(Color.GRAY);
                tvFoot.setOnClickListener(null);
            }

        }


    }

    /**
     * Converts dp to pixels with the display density, adding 0.5 before the int cast to round: 12
     * dp at density 2.625 is 31.5, and adding 0.5 gives 32.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
