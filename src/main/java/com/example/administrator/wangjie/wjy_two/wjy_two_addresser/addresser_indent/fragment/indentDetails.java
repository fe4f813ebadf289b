/*
 * Shows one delivery order's details in a fragment. It gets an order id and a mode, either from
 * its constructor or from the hosting activity and its intent, posts that id to the order detail
 * service, and fills the screen from the reply. The mode string TypeInt shapes both the request
 * and the layout: "MyReceive_Tab" adds type=1 to the request, hides the fee, payment and
 * creation-time rows, and passes a flag to the sender address adapter. onCreateView runs the steps
 * in a fixed order: bind the views, resolve mode and id, build the two address lists, then send
 * the request, whose reply goes to httpListener and then to initViewData. The fragment also copies
 * the order number on tap, opens goods photos full size, and holds helpers for phone calls and the
 * call permission.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GlideRoundTransform;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.MyReceive.MyReceive_TabActivity;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.widget.RadiusBackgroundSpan;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.AddressNameAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentdetails_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class indentDetails extends Fragment {

    /**
     * Log tag used by the request listener for its success and failure logs.
     */
    private static final String TAG = "6161";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * out the phone-call permission reply.
     */
    public  static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Root view inflated in onCreateView and returned to the framework; the bound views below live
     * inside it.
     */
    private View self;
    @BindView(R.id.typeStr)
    TextView typeStr;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.collectTime)
    TextView collectTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.OrderNo)
    TextView OrderNo;
    @BindView(R.id.goodsType)
    TextView goodsType;
    @BindView(R.id.goodsWeight)
    TextView goodsWeight;
    @BindView(R.id.goodsVolume)
    TextView goodsVolume;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.rv_start)
    RecyclerView rvStart;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;
    @BindView(R.id.deliveryDistance)
    TextView deliveryDistance;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.allFee)
    TextView allFee;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.secondAllFeeLinear)
    LinearLayout secondAllFeeLinear;
    @BindView(R.id.space)
    TextView space;
    @BindView(R.id.specialSendOption)
    TextView specialSendOption;
    @BindView(R.id.deliveryLimitTime)
    TextView deliveryLimitTime;
    @BindView(R.id.secondFee)
    TextView secondFee;
    @BindView(R.id.secondFeeLinear)
    LinearLayout secondFeeLinear;
    @BindView(R.id.packageNumeber_text)
    TextView packageNumeber_text;
    @BindView(R.id.packageType_text)
    TextView packageType_text;
    @BindView(R.id.addresseTime_text)
    TextView addresseTime_text;
    @BindView(R.id.goodsVolume_relarive)
    LinearLayout goodsVolume_relarive;
    @BindView(R.id.createTimeLinear)
    LinearLayout createTimeLinear;
    @BindView(R.id.pay_typeLinear)
    LinearLayout pay_typeLinear;


    /**
     * Collects the URL of each goods image that is shown, in display order.
     */
    private ArrayList<String> picList =new ArrayList<>();
    private AddressNameAdapter startAddressAdapter,endAddressAdapter;
    /**
     * Handed to the sender and receiver adapters when they are built; initViewData later refills
     * them through each adapter's getDatas.
     */
    List<AddresserBean> senderAddressList = new ArrayList<>();
    List<AddresserBean> receiverAddressList = new ArrayList<>();



    /**
     * orderId is the key sent to the detail service. TypeInt "MyReceive_Tab" selects the receiver
     * view, and any other value selects the sender view.
     */
    private String orderId,TypeInt=null;
    private indentdetails_bean indentdetailsBean;



    /**
     * The framework re-creates the fragment through this constructor; initView then takes orderId
     * and TypeInt from the host screen again.
     */
    public indentDetails() {
    }

    /**
     * Supplies id and mode up front, so initView skips reading them from the host activity's
     * intent.
     */
    public indentDetails(String orderId, String  Tyep) {
        this.orderId = orderId;
        this.TypeInt=Tyep;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,Bundle savedInstanceState) {

        self = inflater.inflate(R.layout.indentdetails_fragment, null);
        // Only a view with no parent goes on to binding, setup and loading; a view that already
        // has a parent is detached and returned without reloading.
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {
            // Binding must come first, because initView and initRecyclerView touch the bound views
            // and the adapters need the RecyclerViews.
            ButterKnife.bind(this, self);
            NoHttp.initialize(getContext());
            // initView must run before initRecyclerView and init_Data, since it may fill in
            // TypeInt and orderId, which both of them read.
            initView();
            initRecyclerView();
            //------------数据请求接口------------
            init_Data();
        }
        return self;
    }


    private void initRecyclerView() {
        //发件--startAddressAdapter
        startAddressAdapter=new AddressNameAdapter(getContext(),R.layout.item_address_data_phone_map,senderAddressList,"MyReceive_Tab".equals(TypeInt));
        rvStart.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves with its enclosing scroll container instead of
        // scrolling on its own.
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(startAddressAdapter);

        /**
         * 收件----endAddressAdapter
         */
        endAddressAdapter=new AddressNameAdapter(getContext(),R.layout.item_address_data_phone_map,receiverAddressList);
        rvEnd.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(endAddressAdapter);
    }


    //总价、总费用，总共yuan
    private void initView(){
        // A null orderId means the no-argument constructor was used, so both values come from the
        // host. A MyReceive_TabActivity host selects the receiver mode and the intent extra "id".
        // Any other host selects "addresser_indentTwo" and the extra "orderId".
        if (orderId == null) {
            TypeInt = getActivity() instanceof MyReceive_TabActivity ? "MyReceive_Tab" : "addresser_indentTwo";
            orderId = getActivity().getIntent().getStringExtra("MyReceive_Tab".equals(TypeInt) ? "id" : "orderId");
        }
        //MyReceive_Tab 下隐藏费用、支付方式和下单时间
        if ("MyReceive_Tab".equals(TypeInt)) {
            totalFee.setVisibility(View.GONE);
            yuan.setVisibility(View.GONE);
            typeStr.setVisibility(View.GONE);
            pay_typeLinear.setVisibility(View.GONE);
            createTimeLinear.setVisibility(View.GONE);
            secondAllFeeLinear.setVisibility(View.GONE);
            secondFeeLinear.setVisibility(View.GONE);
        }
    }

    private  Request<String> request;
    //数据请求
    private void init_Data(){
        // A POST to the sender order detail endpoint; ONLY_REQUEST_NETWORK makes every load skip
        // NoHttp's cache.
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The token and login id come from SharedPreferences with "" as the default; the "" +
            // prefix turns whatever is stored into header text.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("orderId", orderId);
            // Only the receiver mode adds type=1; the sender mode sends just orderId.
            if ("MyReceive_Tab".equals(TypeInt)) {
                request.add("type", 1);
            }
            // The what value 0 is what the listener's switch matches to handle this reply.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Replies with any HTTP status other than 200 are dropped without a message.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                // NOHttp.HEAD方法没有响应体，所以这里不做处理。
                return;
            }
            // If the body is not valid JSON, the exception is logged and object stays null, so the
            // switch below does nothing.
            JSONObject object= null;
            try {
                object = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0: {
                    try {
                        if (object!= null) {
                            // The service reports success with code "0"; any other code shows the
                            // reply's message field as a toast. getString throws when a key is
                            // missing, and the catch below logs that.
                            if (object.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken< ArrayList<String> >(){}.getType();
                                // result is parsed twice: once into the order bean, and once as a
                                // plain JSONObject so goodsImages can be read as a list of strings
                                // through the TypeToken.
                                JSONObject resultObject = new JSONObject(object.optString("result"));
                                indentdetailsBean = GsonControl.getPerson(object.getString("result"), indentdetails_bean.class);
                                List<String> goodsImages= gson.fromJson(resultObject.optString("goodsImages"), listType);
                                // A reply that comes after the tab has left its screen is not shown.
                                if (getActivity() != null) {
                                    initViewData(goodsImages);
                                }
                            }else{
                                MyToast.show(object.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: "+exception );
        }
    };

    @SuppressLint("SetTextI18n")
    private void initViewData( final List<String> goodsImages){
        // The spinner is hidden before the null check, so a failed bean parse still ends the
        // loading state but leaves the fields empty.
        progressBar.setVisibility(View.GONE);
        //如果indentdetailsBean为null跳出
        if(indentdetailsBean==null){
            return;
        }
        //way 为 1 时隐藏体积
        if("1".equals(indentdetailsBean.getWay())){
            goodsVolume_relarive.setVisibility(View.GONE);
        }else{
            goodsVolume_relarive.setVisibility(View.VISIBLE);
        }
        //发件--startAddressAdapter
        startAddressAdapter.getDatas().clear();
        startAddressAdapter.getDatas().addAll(indentdetailsBean.getSenderAddressList());
        startAddressAdapter.notifyDataSetChanged();
        //收件----endAddressAdapter
        endAddressAdapter.getDatas().clear();
        endAddressAdapter.getDatas().addAll(indentdetailsBean.getReceiverAddressList());
        endAddressAdapter.notifyDataSetChanged();

        tvSize.setText(indentdetailsBean.getAddressNumberSymbol());

        typeStr.setText(indentdetailsBean.getTypeStr());
        //如果为空，即上面的typeStr为空则隐藏
        if(StringUtil.isEmpty(indentdetailsBean.getTypeStr())){
            typeStr.setVisibility(View.GONE);
        }else{
            typeStr.setVisibility(View.VISIBLE);
        }
        totalFee.setText(indentdetailsBean.getTotalFee());
        //取件时间
        if(indentdetailsBean.getCollectTimeStart()!= null){
            // Turning '-' into '/' keeps the length, so the original length still works for the
            // cut. substring(5, length - 3) drops the first five and last three characters, so a
            // value in the form yyyy-MM-dd HH:mm:ss becomes MM/dd HH:mm. A value shorter than
            // eight characters makes substring throw StringIndexOutOfBoundsException.
            String a = indentdetailsBean.getCollectTimeStart().replaceAll("-","/");
            String start_time = a.substring(5,indentdetailsBean.getCollectTimeStart().length()-3);
            // A null collectTimeEnd shows the start alone, as the courier order rows do.
            if(indentdetailsBean.getCollectTimeEnd()!= null){
                String c = indentdetailsBean.getCollectTimeEnd().replaceAll("-","/");
                String end_time = c.substring(5,indentdetailsBean.getCollectTimeEnd().length()-3);
                collectTime.setText(start_time +" - "+ end_time);
            }else{
                collectTime.setText(start_time);
            }
        }

        // setSpecialSend reads indentdetailsBean, so it must run after the null check above.
        setSpecialSend();

        deliveryLimitTime.setText(indentdetailsBean.getDeliveryLimitTime());
        secondFee.setText(indentdetailsBean.getSecondFee()+"元");
        goodsType.setText(indentdetailsBean.getGoodsType());
        OrderNo.setText(indentdetailsBean.getOrderNo());
        // Value and unit are joined with no space, so value 5 and unit kg give 5kg.
        goodsWeight.setText(indentdetailsBean.getGoodsWeightValue()+indentdetailsBean.getGoodsWeightUnit());
        goodsVolume.setText(indentdetailsBean.getGoodsVolumeValue()+indentdetailsBean.getGoodsVolumeUnit());
        //下单时间
        createTime.setText(indentdetailsBean.getCreateTime());
        //配送距离
        deliveryDistance.setText("配送距离 : "+indentdetailsBean.getDeliveryDistance()+"公里");
        //支付方式
        pay_type.setText(indentdetailsBean.getPayTypeStr());
        //空间
        space.setText(indentdetailsBean.getSpace());
        //总费用
        allFee.setText(indentdetailsBean.getRealTotalFee() +"元");
        //包裹个数
        packageNumeber_text.setText(indentdetailsBean.getPackageNumberContent());
        //包裹类型
        packageType_text.setText(indentdetailsBean.getPackageType());
        //收件时间
        addresseTime_text.setText(indentdetailsBean.getReceiveTimeContent());

        //图片
        if (goodsImages != null && goodsImages.size() > 0) {
            Glide.with(getContext()).load(goodsImages.get(0)).error(R.drawable.moren).diskCacheStrategy( DiskCacheStrategy.ALL).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image1);
            image1.setVisibility(View.VISIBLE);
            picList.add(goodsImages.get(0));
        }
        if (goodsImages !=null &&goodsImages.size() > 1){
            Glide.with(getContext()).load(goodsImages.get(1)).error(R.drawable.moren).diskCacheStrategy( DiskCacheStrategy.ALL).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image2);
            image2.setVisibility(View.VISIBLE);
            picList.add(goodsImages.get(1));
        }
        if (goodsImages !=null && goodsImages.size() > 2){
            Glide.with(getContext()).load(goodsImages.get(2)).error(R.drawable.moren).diskCacheStrategy( DiskCacheStrategy.ALL).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image3);
            image3.setVisibility(View.VISIBLE);
            picList.add(goodsImages.get(2));
        }

        /**
         * 查看大图
         */
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), photoview_Activity.class);
                intent.putExtra("url", goodsImages.get(0));
                startActivity(intent);
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), photoview_Activity.class);
                intent.putExtra("url", goodsImages.get(1));
                startActivity(intent);
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), photoview_Activity.class);
                intent.putExtra("url", goodsImages.get(2));
                startActivity(intent);
            }
        });


    }

    //-----配送要求--内容------
    private void setSpecialSend(){
        // The label and a space come before the content, so indexOf finds the label at 0 and end
        // is 4, covering just its four characters.
        String str = "配送要求 " + indentdetailsBean.getSpecialSendContent();
        int begin = str.indexOf("配送要求");
        int end = begin + 4;
//进行局部字体颜色处理
        android.text.SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Only the label gets RadiusBackgroundSpan, with colour #ff4242, white and the value 5;
        // the content after it stays plain text.
        style.setSpan(new RadiusBackgroundSpan(Color.parseColor("#ff4242"), getResources().getColor(R.color.white), 5), begin, end,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        specialSendOption.setText(style);
    }

    @OnClick(R.id.OrderNo)
    public void onClick(View view){
        // The id check limits the copy action to the order number view.
        if(view.getId()==R.id.OrderNo){
            //复制单号
            CopyButtonLibrary copy = new CopyButtonLibrary(getContext(),OrderNo);
            copy.init();
        }
    }

    private void ask_call(){
        // Builds a confirm dialog with builder given "0.85" and setCancelable(true); both buttons
        // only dismiss it.
        final wjy_state_dialog wjy_state_dialog= new wjy_state_dialog(getContext()).builder("0.85");
        wjy_state_dialog.setTitle("提示");
        wjy_state_dialog.setContext("确定要拨打吗？");
        wjy_state_dialog.setCancelable(true);
        wjy_state_dialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
        wjy_state_dialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
        wjy_state_dialog.show();
    }

    private void ask_call_shou(){
        // Builds the same confirm dialog as ask_call, and here too both buttons only close it.
        final wjy_state_dialog wjy_state_dialog= new wjy_state_dialog(getContext()).builder("0.85");
        wjy_state_dialog.setTitle("提示");
        wjy_state_dialog.setContext("确定要拨打吗？");
        wjy_state_dialog.setCancelable(true);
        wjy_state_dialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
        wjy_state_dialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
        wjy_state_dialog.show();
    }

    /**
     * Phone number checked in onRequestPermissionsResult; an empty value ends that handler early.
     */
    private String call;
    /**
     * 拨打电话
     * @param telPhone
     */
    public void call(String telPhone) {
        // The call starts only if the permission is already held; otherwise checkReadPermission
        // asks for it and this method returns without dialling. telPhone goes to Uri.parse
        // unchanged, so it must already carry a tel: scheme.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(telPhone));
            startActivity(intent);
        }
    }

    public boolean checkReadPermission(String string_permission, int request_code) {
        // Returns true only when the permission is already granted. Otherwise it shows the privacy
        // explanation dialog, starts the system request with request_code and returns false; the
        // answer arrives later in onRequestPermissionsResult.
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(getContext(), string_permission) ==
                PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            CustomDialog.showCustomDialog(getActivity(), getResources().getString(R.string.privacy_phone));
            requestPermissions(new String[]{string_permission}, request_code);
        }

        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog shown while asking is closed first, for every request code.
        CustomDialog.dismissDialog();
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // If the first permission was denied, a toast asks the user to allow dialling. An
            // empty permissions array, which the system gives when the request is interrupted,
            // skips that check and goes to the else branch.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext() , "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            }else{
                if (DataUtil.isEmpty(call)){
                    return ;
                }
            }


        }

    }



}
