/*
 * Feeds an AdapterView list with partner activity fee entries and renders each entry's row. The
 * data layer hands pages of ListBean to notifyDataChanged, which either replaces or extends
 * listInfo. getView then inflates or reuses a row and binds it through ViewHolder. For type 2
 * entries it also styles the row by its status string, starts a countdown from the entry's expire
 * and now times, and wires buttons that open other activities with the entry id. It then fills a
 * nested RecyclerView with the entry's field list via initRecycler. The holder field is shared
 * between getView and initRecycler, so initRecycler must run right after getView has set it.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.partner.VoucherActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.VoucherImageActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.addPartnerActivityFeeActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.partnerActivityFeeBean;
import com.shizhefei.mvc.IDataAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows live in listInfo; getCount, getItem and getItemId all read that list by position.
 */
public class partnerActivityFee_adapter extends BaseAdapter implements IDataAdapter<List<partnerActivityFeeBean.ListBean>> {
    LayoutInflater inflater = null;
    private  Context context;
    /**
     * Holder of the row most recently bound by getView. initRecycler reads it, so it is only
     * meaningful during the getView call that set it.
     */
    ViewHolder holder;
    /**
     * Scratch values overwritten on each countdown computation in getView; they carry nothing from
     * one row to the next.
     */
    private Date expireTime = new Date();
    private Date nowTime = new Date();
    private static String TAG = "6161";
    /**
     * The same context is later used to resolve colors and start activities from row clicks.
     */
    public partnerActivityFee_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * With isRefresh true the list is emptied before the new page is added, so a refresh with 3
     * items over 10 leaves 3. With false the 3 are appended, giving 13. Either way the list is
     * told to redraw.
     */
    @Override
    public void notifyDataChanged(List<partnerActivityFeeBean.ListBean> setbase_beans, boolean isRefresh) {
        if (isRefresh) {
            listInfo.clear();
        }
        listInfo.addAll(setbase_beans);
        notifyDataSetChanged();
    }

    /**
     * Created empty, so getCount returns 0 before any data arrives; getData hands out this same
     * list object.
     */
    private List<partnerActivityFeeBean.ListBean> listInfo = new ArrayList<>();

    @Override
    public List<partnerActivityFeeBean.ListBean> getData() {
        return listInfo;
    }

    /**
     * Optional; while it is null, countdown ends are ignored.
     */
    private  ListItemClickListener itemClickListener = null;
    public void setListItemClickListener(ListItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Of the two callbacks, getView invokes onCountdownEndListener when a row's countdown
     * finishes.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onCountdownEndListener();
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored as the tag. Otherwise the stored holder is reused, and the visibility calls below
        // overwrite what the previously shown entry set.
        if (view==null){
            // With a null parent, the layout params of the row's root are not resolved against
            // viewGroup.
            view= inflater.inflate(R.layout.partneractivityfee_layout_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        partnerActivityFeeBean.ListBean item = (partnerActivityFeeBean.ListBean) getItem(position);
          holder.titleText.setText(listInfo.get(position).getSubject());
        // Type 1 shows the title and end time only; the divider, field list, status area and
        // reject reason are hidden.
        if (1 == listInfo.get(position).getType()){
          holder.endTime.setText(listInfo.get(position).getEndTime());
          holder.VIew1.setVisibility(View.GONE);
          holder.endTime.setVisibility(View.VISIBLE);
          holder.mRecyclerView.setVisibility(View.GONE);
          holder.statusRelative.setVisibility(View.GONE);
          holder.rejectReasonLinear.setVisibility(View.GONE);
        }else if (2 == listInfo.get(position).getType()){
          holder.VIew1.setVisibility(View.VISIBLE);
          holder.endTime.setVisibility(View.GONE);
          holder.mRecyclerView.setVisibility(View.VISIBLE);
          holder.statusRelative.setVisibility(View.VISIBLE);
          holder.statusStr.setText(listInfo.get(position).getStatusStr());
          holder.rejectReasonText.setText(listInfo.get(position).getRejectReason());
          // Statuses 1, 2, 4 and 5 color the status orange and hide both action texts and both
          // countdowns. Status 7 hides the same views and dims the field list to 60% opacity.
          // Statuses 6 and 3 color the status red and show the reject reason plus one action text
          // with its countdown. Any other status changes nothing further.
          switch (listInfo.get(position).getStatus()){
            case "1":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.orange_wj));
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.GONE);
              holder.mRecyclerView.setAlpha(1);
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "2":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.orange_wj));
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.GONE);
              holder.mRecyclerView.setAlpha(1);
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "4":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.orange_wj));
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.mRecyclerView.setAlpha(1);
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "5":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.orange_wj));
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.GONE);
              holder.mRecyclerView.setAlpha(1);
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "7":
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.GONE);
              holder.mRecyclerView.setAlpha(0.6f);
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "6":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.red_wj));
              holder.amendTextbxpz.setVisibility(View.VISIBLE);
              holder.amendTexthdfa.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.VISIBLE);
              holder.mRecyclerView.setAlpha(1);
              // Both times must match this exact pattern. A string in another format throws
              // ParseException, which is printed and leaves the countdown view as it was.
              DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
              try {
                  // The countdown starts only when both times are present. Otherwise the countdown
                  // view is stopped and hidden.
                  if(!DataUtil.isEmpty(listInfo.get(position).getExpireTime()) && !DataUtil.isEmpty(listInfo.get(position).getNowTime())){
                      expireTime = df1.parse(listInfo.get(position).getExpireTime());
                      nowTime = df1.parse(listInfo.get(position).getNowTime());
                      // Remaining time in milliseconds: for an expire time 30 minutes after the
                      // now time, end is 30 × 60 × 1000 = 1,800,000.
                      long end = expireTime.getTime() - nowTime.getTime();
                      holder.amendTextbxpz_count_down.start(end);
                      holder.amendTextbxpz_count_down.setVisibility(View.VISIBLE);
                      // The end callback only notifies the listener; the adapter changes no data
                      // itself when the time runs out.
                      holder.amendTextbxpz_count_down.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                          @Override
                          public void onEnd(CountdownView cv) {
                              if (itemClickListener != null) {
                                  itemClickListener.onCountdownEndListener();
                              }

                          }
                      });
                  } else {
                      holder.amendTextbxpz_count_down.stop();
                      holder.amendTextbxpz_count_down.setVisibility(View.GONE);
                  }
              } catch (ParseException e) {
                  e.printStackTrace();
              }
              // Only the countdown belonging to the visible action text stays; the other countdown
              // is hidden.
              holder.amendTexthdfa_count_down.setVisibility(View.GONE);
              break;
            case "3":
              holder.statusStr.setTextColor(context.getResources().getColor(R.color.red_wj));
              holder.amendTexthdfa.setVisibility(View.VISIBLE);
              holder.amendTextbxpz.setVisibility(View.GONE);
              holder.rejectReasonLinear.setVisibility(View.VISIBLE);
              holder.mRecyclerView.setAlpha(1);
              DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
              try {
                  // Same rule as status 6, but it drives the amendTexthdfa countdown and its end
                  // callback.
                  if(!DataUtil.isEmpty(listInfo.get(position).getExpireTime()) && !DataUtil.isEmpty(listInfo.get(position).getNowTime())){
                      expireTime = df.parse(listInfo.get(position).getExpireTime());
                      nowTime = df.parse(listInfo.get(position).getNowTime());
                      long end = expireTime.getTime() - nowTime.getTime();
                      holder.amendTexthdfa_count_down.start(end);
                      holder.amendTexthdfa_count_down.setVisibility(View.VISIBLE);
                      holder.amendTexthdfa_count_down.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                          @Override
                          public void onEnd(CountdownView cv) {
                              if (itemClickListener != null) {
                                  itemClickListener.onCountdownEndListener();
                              }

                          }
                      });
                  } else {
                      holder.amendTexthdfa_count_down.stop();
                      holder.amendTexthdfa_count_down.setVisibility(View.GONE);
                  }
              } catch (ParseException e) {
                  e.printStackTrace();
              }
              holder.amendTextbxpz_count_down.setVisibility(View.GONE);
              break;

          }
          // These listeners are set on every type 2 row, but the texts are visible only in
          // statuses 6 and 3. position is captured, so the id comes from the entry bound here.
          // amendTextbxpz opens VoucherImageActivity and amendTexthdfa opens
          // addPartnerActivityFeeActivity, each with the entry id as "id".
          holder.amendTextbxpz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VoucherImageActivity.class);
                intent.putExtra("id",listInfo.get(position).getId());
                context.startActivity(intent);
            }
          });
          holder.amendTexthdfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, addPartnerActivityFeeActivity.class);
                intent.putExtra("id",listInfo.get(position).getId());
                context.startActivity(intent);
            }
          });
          // Must follow the holder assignment above, because initRecycler binds into the holder
          // field rather than taking it as an argument.
          initRecycler(position);
        }

        return view;
    }

    /**
     * Builds a fresh field adapter over the entry's field list on every bind and attaches it to
     * the current holder's nested RecyclerView.
     */
    private void initRecycler(final int position) {
        //这里对recyclerview进行赋值
        BaseRecyclerAdapter<partnerActivityFeeBean.ListBean.FieldListBean> fieldAdapter = new BaseRecyclerAdapter<partnerActivityFeeBean.ListBean.FieldListBean>(context, listInfo.get(position).getFieldList(), R.layout.partneractivityfeeitem_layout_item2) {
            @Override
            public void convert(final BaseRecyclerHolder holder, partnerActivityFeeBean.ListBean.FieldListBean item, int index, boolean isScrolling, int status, int pitch) {
                // Concatenating with "" turns a null name or value into the text "null".
                holder.setText(R.id.firstFieldName,""+item.getFirstFieldName());
                holder.setText(R.id.value,""+item.getValue());
                // Field type 1 shows the scheme link, which opens VoucherActivity with type
                // "partnerActivity". Type 2 shows the upload control only while the entry status
                // is "2". Type 4 shows the voucher link. Other types change no visibility.
                if (1 == item.getType()){
                    holder.getView(R.id.lookScheme).setVisibility(View.VISIBLE);
                    holder.getView(R.id.lookScheme).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, VoucherActivity.class);
                            intent.putExtra("id",listInfo.get(position).getId());
                            intent.putExtra("type","partnerActivity");
                            context.startActivity(intent);
                        }
                    });
                }else if (2 == item.getType()){
                    if ("2".equals(listInfo.get(position).getStatus())){
                        holder.getView(R.id.putTheVoucher).setVisibility(View.VISIBLE);
                    }else{
                        holder.getView(R.id.putTheVoucher).setVisibility(View.GONE);
                    }
                }else if (3 == item.getType()) {
                }else if (4 == item.getType()) {
                    holder.getView(R.id.lookTheVoucher).setVisibility(View.VISIBLE);
                }else {
                }

                // Both handlers are attached to every field row whether or not their views are
                // visible, and both send the outer entry's id, not anything from the field.
                holder.getView(R.id.lookTheVoucher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, VoucherActivity.class);
                        intent.putExtra("id",listInfo.get(position).getId());
                        intent.putExtra("type","partnerVoucher");
                        context.startActivity(intent);
                    }
                });
                holder.getView(R.id.putTheVoucher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, VoucherImageActivity.class);
                        intent.putExtra("id",listInfo.get(position).getId());
                        context.startActivity(intent);
                    }
                });
            }

        };

        // A new layout manager and adapter replace whatever the reused row showed for an earlier
        // entry.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.mRecyclerView.setAdapter(fieldAdapter);
    }

    static class ViewHolder {
        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.endTime)
        TextView endTime;
        @BindView(R.id.VIew1)
        View VIew1;
        @BindView(R.id.statusRelative)
        RelativeLayout statusRelative;
        @BindView(R.id.statusStr)
        TextView statusStr;
        @BindView(R.id.amendTexthdfa)
        TextView amendTexthdfa;
        @BindView(R.id.amendTextbxpz)
        TextView amendTextbxpz;
        @BindView(R.id.rejectReasonLinear)
        LinearLayout rejectReasonLinear;
        @BindView(R.id.rejectReasonText)
        TextView rejectReasonText;
        @BindView(R.id.amendTexthdfa_count_down)
        CountdownView amendTexthdfa_count_down;
        @BindView(R.id.amendTextbxpz_count_down)
        CountdownView amendTextbxpz_count_down;
        @BindView(R.id.mRecyclerView)
        RecyclerView mRecyclerView;
        /**
         * Called from getView once per newly inflated row; reused rows keep these bindings.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
