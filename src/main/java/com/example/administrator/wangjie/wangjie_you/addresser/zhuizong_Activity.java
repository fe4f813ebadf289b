/*
 * Shows the sender's orders in a pull-to-refresh list run by an MVCHelper: zhuizong_ui_data loads
 * the pages and zhuizong_adapter receives them. onCreate must bind views before the helper is
 * built on pfl_red_ui, and the load-view factory is set on MVCNormalHelper before the helper is
 * created. Tapping a row opens indent_addresser_Activity with that order's id under indent_id, and
 * fanhui closes the screen. onDestroy releases the helper.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.zhuizong_ui_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.data.zhuizong_ui_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单追踪：the sender's express orders; a row opens its progress and details.
 */
public class zhuizong_Activity extends AppCompatActivity {
    @BindView(R.id.pfl_red_ui)
    PullToRefreshListView pfl_red_ui;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<zhuizong_ui_bean>> mvcHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuizong_);
        ButterKnife.bind(this);
        // A static setting called through the class, so it applies to helpers beyond this screen
        // as well.
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        // pfl_red_ui is only non-null after ButterKnife.bind, hence this order.
        mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);
        mvcHelper.setDataSource(new zhuizong_ui_data(this));
        mvcHelper.setAdapter(new zhuizong_adapter(this));
        // Starts the first load; its rows reach notifyDataChanged with isRefresh true.
        mvcHelper.refresh();
    }

    @OnClick(R.id.fanhui)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onCreate together with the screen.
        mvcHelper.destory();
    }

    /**
     * 运单列表：number, state, both addresses and the fee per row.
     */
    static class zhuizong_adapter extends BaseAdapter implements IDataAdapter<List<zhuizong_ui_bean>> {
        /**
         * Rows start activities with this context; starting one from a context that isn't an
         * Activity, without FLAG_ACTIVITY_NEW_TASK, throws.
         */
        private Context context;
        private LayoutInflater inflater;
        /**
         * Owned by the adapter and never replaced, so getData returns the very list the rows read
         * from.
         */
        private List<zhuizong_ui_bean> activityInfos = new ArrayList<>();

        zhuizong_adapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return activityInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return activityInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is rewritten in full below, click listener included, so a reused view
            // never opens the previous row's order.
            if (view == null) {
                view = inflater.inflate(R.layout.zhuizong_item, null);
            }
            // final so the click listener captures this row's order.
            final zhuizong_ui_bean info = activityInfos.get(i);
            ((TextView) view.findViewById(R.id.expressNo)).setText(info.getExpressNo());
            ((TextView) view.findViewById(R.id.type_str)).setText(info.getStatusStr());
            ((TextView) view.findViewById(R.id.startAddress)).setText(info.getStartAddress());
            ((TextView) view.findViewById(R.id.endAddress)).setText(info.getEndAddress());
            ((TextView) view.findViewById(R.id.money)).setText(info.getAmount());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, indent_addresser_Activity.class);
                    // Passes the order id, not expressNo, under the key indent_id.
                    intent.putExtra("indent_id", info.getId());
                    context.startActivity(intent);
                }
            });
            return view;
        }

        @Override
        public void notifyDataChanged(List<zhuizong_ui_bean> data, boolean isRefresh) {
            // A refresh replaces the rows; a load-more call (isRefresh false) appends the next
            // page, so 10 rows plus a page of 10 shows 20.
            if (isRefresh) {
                activityInfos.clear();
            }
            // data must not be null, since addAll throws on a null list.
            activityInfos.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public List<zhuizong_ui_bean> getData() {
            return activityInfos;
        }

        /**
         * Overrides BaseAdapter.isEmpty with the held list's answer, the same as getCount() == 0.
         */
        @Override
        public boolean isEmpty() {
            return activityInfos.isEmpty();
        }
    }
}
