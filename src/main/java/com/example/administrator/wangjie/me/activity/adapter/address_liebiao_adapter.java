/*
 * Binds a list of address beans to list rows, showing name, bracketed phone, region, street plus
 * house number, and a default marker when the bean's flag is "1". Tapping the edit text opens
 * new_addressActivity with every field of that row as extras. Taps on delete, the cc1 image or the
 * row layout only pass the row position to a listener set from outside. A separate path builds a
 * signed POST for one bean, and httpListener shows the server's reply as a toast.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.new_addressActivity;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class address_liebiao_adapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's own list, so the adapter reads
     * that list directly; a null argument would make getCount throw.
     */
    private List<address_liebiao_bean> activityInfos = new ArrayList<address_liebiao_bean>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Shared by initData_mr, which overwrites it with a new request on every call.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    public address_liebiao_adapter(Context context, List<address_liebiao_bean> activityInfos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.activityInfos = activityInfos;
    }
    //写一个点击接口，用于实现相应的子控件的点击事件
    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onSureItemClick(int position);
        void onPayItemClick(int position);
    }
    /**
     * Stays null until setListItemClickListener is called; until then taps on delete, cc1 and the
     * row do nothing.
     */
    private address_liebiao_adapter.ListItemClickListener itemClickListener = null;

    //声明接口，用以在别的类中传递进来，实现重写改方法，处理相应的事件回调
    public void setListItemClickListener(address_liebiao_adapter.ListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {

        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {

        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        address_liebiao_adapter.ViewHolder holder;
        // A new row is inflated only when none is offered for reuse; the holder rides on the
        // view's tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.address_liebiao_list, null);
            holder = new address_liebiao_adapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (address_liebiao_adapter.ViewHolder) convertView.getTag();
        }
        final address_liebiao_bean activityInfo = (address_liebiao_bean) getItem(position);
        if (activityInfo != null) {
            holder.name.setText(activityInfo.getReceiveName());
            // For example a mobile of "123" is shown as "(123)".
            holder.phone.setText("(" + activityInfo.getReceiveMobile() + ")");
            // Province, city and district names are joined with no separator.
            holder.dizhi.setText(activityInfo.getProvinceName() + activityInfo.getCityName() + activityInfo.getDistrictName());
            holder.receiveAddress_text.setText(activityInfo.getReceiveAddress()+activityInfo.getFloorOrHouseNumber());
                // Listeners are set again on every bind because a reused row would otherwise keep
                // the position of the item it showed before.
                holder.bianji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, new_addressActivity.class);
                        // Fields are read from the list by position when the tap happens, not from
                        // the activityInfo captured at bind time.
                        intent.putExtra("id", activityInfos.get(position).getId());
                        intent.putExtra("Address", activityInfos.get(position).getReceiveAddress());
                        intent.putExtra("Mobile", activityInfos.get(position).getReceiveMobile());
                        intent.putExtra("Name", activityInfos.get(position).getReceiveName());
                        intent.putExtra("floorOrHouseNumber", activityInfos.get(position).getFloorOrHouseNumber());
                        intent.putExtra("provinceId", activityInfos.get(position).getProvinceId());
                        intent.putExtra("provinceName", activityInfos.get(position).getProvinceName());
                        intent.putExtra("cityId", activityInfos.get(position).getCityId());
                        intent.putExtra("cityName", activityInfos.get(position).getCityName());
                        intent.putExtra("districtId", activityInfos.get(position).getDistrictId());
                        intent.putExtra("districtName", activityInfos.get(position).getDistrictName());
                        intent.putExtra("lng", activityInfos.get(position).getLng());
                        intent.putExtra("lat", activityInfos.get(position).getLat());
                        intent.putExtra("isDefault", activityInfos.get(position).getIsDefault());
                        context.startActivity(intent);
                    }
                });
            //item点击事件响应
            holder.delete_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onListItemClick(position);
                    }
                }
            });
            holder.cc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onSureItemClick(position);
                    }
                }
            });
            holder.RelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onPayItemClick(position);
                    }
                }
            });
            //isDefault	是否是默认地址（0表示不是、1表示是）
            if ("1".equals(activityInfo.getIsDefault())){
                holder.default_text.setVisibility(View.VISIBLE);
            }else{
                holder.default_text.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views, bound once by ButterKnife when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;//用户名称
        @BindView(R.id.phone)
        TextView phone;//手机号
        @BindView(R.id.dizhi)
        TextView dizhi;//地址
        @BindView(R.id.receiveAddress_text)
        TextView receiveAddress_text;//具体地址
        @BindView(R.id.cc1)
        ImageView cc1;//点击默认地址
        @BindView(R.id.default_text)
        TextView default_text;//默认地址
        @BindView(R.id.delete_text)
        TextView delete_text;//删除地址
        @BindView(R.id.bianji)
        TextView bianji;//编辑地址
        @BindView(R.id.RelativeLayout)
        RelativeLayout RelativeLayout;//父布局
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //生成0到999999之间的随机数
    public  String random() {
        // nextInt(1000000) yields 0 to 999999 as a plain decimal string with no zero padding, so
        // 42 becomes "42".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    //设置默认地址的请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            // 请求方法为HEAD时不获取响应体
            if (responseCode == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject ret=null;
                try {
                    // If the body is not valid JSON, ret stays null and neither toast is shown.
                    ret = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // A code of "0" counts as success. Any other code shows the server's
                            // message. getString throws if a key is missing, and the catch below
                            // only prints the trace.
                            if (ret != null && ret.getString("code").equals("0")) {
                                MyToast.show("已设置为默认地址");
                            } else if (ret != null) {
                                MyToast.show(ret.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no toast.
            Log.e(TAG, "onFailed: "+exception );
        }
    };
    //设置默认地址
    private void initData_mr(address_liebiao_bean info_new) {
        String url="https://test.wonstreet.com/sunday/mobile/address/setDefault";
        //请求
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // 设置缓存模式(当然不能缓存啦)。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        //存放私有参数的map
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            //把公共参数添加进请求头里去
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            //取出地址ID
            String id=info_new.getId();
            map.put("addressId", id);
            //把随机数添加进私有参数里面
            map.put("nonce", random());
            //MD5参数
            map.put("sign", MD5signeasy.Sort(map));
            // The map and request are handed over together here, so the parameters must be
            // complete before this call.
            DataUtil.requestDateContrl(map, request);
            // What 0 sends the reply to case 0 in httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener,
                    true, false);
        }
    }
}
