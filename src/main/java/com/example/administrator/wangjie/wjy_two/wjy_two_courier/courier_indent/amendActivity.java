/*
 * Lets a courier revise the weight, volume, description and photos of an order's goods, and submit
 * that change together with a recalculated fee. On start it fetches the order detail (request code
 * 0), which shows the original values and decides whether volume is entered at all. Closing the
 * keyboard with both fields filled asks for a fee estimate (code 2), and the returned amounts are
 * stored for submission. Photos come from the camera or an album screen; they are compressed with
 * Luban and uploaded (codes 4 and 5), and each returned path is kept in step with the image box.
 * Confirming after validation sends everything in one request (code 1), and every response goes to
 * one shared listener that branches on the request code.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.util.SoftKeyBoardListener;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addsite_two_money_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**修改物品
 */

public class amendActivity extends BaseWjActivity {
    /**
     * Log tag used by every Log call in this activity.
     */
    private static final String TAG = "6161";
    /**
     * Shared by all five request builders; each call replaces the previous Request object before
     * queuing it, so the field only ever holds the most recently created request.
     */
    private Request<String> request;
    private String orderId;

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;

    @BindView(R.id.kg_hint)
    LinearLayout kg_hint;
    @BindView(R.id.V_hint)
    LinearLayout V_hint;

    @BindView(R.id.ed_goods_kg)
    EditText ed_goods_kg;
    @BindView(R.id.kg_text)
    TextView kg_text;

    @BindView(R.id.ed_goods_v)
    EditText ed_goods_v;
    @BindView(R.id.V_text)
    TextView V_text;

    @BindView(R.id.ed_context)
    EditText ed_context;

    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.money_text2)
    TextView money_text2;

    @BindView(R.id.V_Relative)
    RelativeLayout V_Relative;

    @BindView(R.id.V_Relative2)
    RelativeLayout V_Relative2;

    private BigDecimal AllFee;//原始支付总金额
    private BigDecimal ed_AllFee;
    private String type;//物品类型
    private String way;//配送方式
    private String discountAmount;//优惠价金额
    private String discountFee;//优惠价加价金额
    private String discountSecondFee;//优惠价二送金额
//传给后台的字段
    private String TotalFee;
    private String SecondFee;
//传给后台的图片路径字段
    private List<String> lunbo_halfpath = new ArrayList<>();

    /**
     * Used both as the camera permission request code and as the camera activity request code;
     * FROM_ALBUM is only an activity request code.
     */
    private static final int FROM_CAMERA = 1;
    private static final int FROM_ALBUM = 273;
    /**
     * Numeric suffix of the camera output file. It starts at 1 and is raised only after a camera
     * upload succeeds, so "viewpagerwjyamend1.jpg" is reused until its upload goes through, then
     * "viewpagerwjyamend2.jpg" is used.
     */
    private int name = 1;

    private MyApplication app;

    private addsite_two_money_bean bean_count;//计算出加价、二送、原价的返回数据
//退出点击监听
    @OnClick({R.id.back,R.id.wjy_bar,R.id.ok,R.id.father_linear})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar:
                ed_hint();
                break;
            case R.id.father_linear:
                ed_hint();
                break;
                //确定点击监听
            case R.id.ok:
                ed_hint();
                // Checks run in order and the first failure shows a toast and stops; weight is
                // checked before volume, then images.
                if (DataUtil.isEmpty(ed_goods_kg.getText().toString())){
                    MyToast.show("请输入修改后的物品总重量");
                    return;
                }else if ("0".equals(ed_goods_kg.getText().toString())) {
                    MyToast.show("输入的物品重量需大于0");
                    return;
                }else if (DataUtil.isEmpty(ed_goods_v.getText().toString())){
                    MyToast.show("请输入修改后的物品总体积");
                    return;
                }else if ("0".equals(ed_goods_v.getText().toString())){
                    MyToast.show("输入的物品体积需大于0");
                    return;
                }else if(imageBox.getAllImages().size()<1){
                    MyToast.show("请上传图片最少1张");
                    return;
                }
                final wjy_state_dialog amendNo_bu;
                amendNo_bu = new wjy_state_dialog(this).builder("0.85");
                amendNo_bu.setTitle("提示");
                amendNo_bu.setContext("修改只有一次机会；修改后不可更改；");
                amendNo_bu.setContext2("确认提交吗？");
                amendNo_bu.setCancelable(true);
                amendNo_bu.setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                amendNo_bu.dismiss();
                            }
                        });
                // Submitting fires the code 1 request and closes the dialog at once; the result
                // arrives later in httpListener, which on success toasts and finishes the
                // activity.
                amendNo_bu.setPositiveButton("提交",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //确定请求网络点击方法
                                init_Data_ok();
                                amendNo_bu.dismiss();
                            }
                        });
                amendNo_bu.show();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        // Resizing the window for the soft keyboard is set before the layout id is returned, so
        // the form shrinks above the keyboard instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_amend;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app = (MyApplication) getApplicationContext();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The order id from the launching Intent is sent with every order request (detail, fee
        // estimate and submit).
        orderId = getIntent().getStringExtra("orderId");
        // The detail request is asynchronous; its code 0 response fills the original weight,
        // volume and fee and may hide the volume rows.
        init_Data();//请求数据
        init_view();//初始化轮播器
    }

    private void init_view() {
        wjy_bar_title.setText("修改物品");
        //输入框输入监听
        ed_goods_kg.addTextChangedListener(new EditChangedListener());
        ed_goods_v.addTextChangedListener(new EditChangedListener());
        itText_EditText();
        //监听键盘弹起监听滑动管理类
        SoftKeyBoardListener.setListener(amendActivity.this, onSoftKeyBoardChangeListener);
        //click listeners
        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, String path, String thumbPath, int position, ImageView imageView) {
                // Opens the full-screen viewer with the image's path, which for uploaded images is
                // the full online URL added by addImageOnline.
                Intent intent = new Intent(amendActivity.this, photoview_Activity.class);
                intent.putExtra("url", path);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int index, String path, String thumbPath, int position) {
                // Removing at the same index from both lists keeps the box and the upload paths
                // paired; removing from only one would send the wrong paths on submit.
                imageBox.removeImage(index);
                lunbo_halfpath.remove(index);
            }

            @Override
            public void onAddClick() {
                ed_hint();
                //弹出dialog
                ActionSheetDialog asd_head = new ActionSheetDialog(amendActivity.this)
                        .builder();
                // Both sheet items share headClickListener, which tells camera from album by the
                // item number it receives.
                asd_head.setCanceledOnTouchOutside(true);
                asd_head.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                asd_head.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null,
                        headClickListener);
                asd_head.show();
                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString());
            }
        });
    }
    /**
     * 监听EditText是否有焦点的方法
     */
    private void itText_EditText() {
        // Gaining focus shows only the field's own hint panel; losing focus hides both panels.
        ed_goods_kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Log.i(TAG, "重量onFocusChange: 此处为得到焦点时的处理内容");
                    kg_hint.setVisibility(View.VISIBLE);
                } else {
                    // 此处为失去焦点时的处理内容
                    Log.i(TAG, "重量onFocusChange: 此处为失去焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);
                }
            }
        });
        ed_goods_v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Log.i(TAG, "体积onFocusChange: 此处为得到焦点时的处理内容");
                    V_hint.setVisibility(View.VISIBLE);
                } else {
                    // 此处为失去焦点时的处理内容
                    Log.i(TAG, "体积onFocusChange: 此处为失去焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);
                }
            }
        });

        // A tap on a field that already has focus raises no focus change, so these click listeners
        // switch the hint panels on repeated taps; tapping the description hides both.
        ed_goods_v.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View arg0){
                kg_hint.setVisibility(View.GONE);
                V_hint.setVisibility(View.VISIBLE);
            }
        });

        ed_goods_kg.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View arg0){
                kg_hint.setVisibility(View.VISIBLE);
                V_hint.setVisibility(View.GONE);

            }
        });

        ed_context.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View arg0){
                kg_hint.setVisibility(View.GONE);
                V_hint.setVisibility(View.GONE);

            }
        });
    }
    /** 添加图片方法 */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener()
    {
        @Override
        public void onClick(int which, String name)
        {
            // 1 leads to the camera path and 2 to the album path; the items were added as 拍照 then
            // 从相册中选取.
            if (1 == which)
            {
                getRuntimeRight();
            } else if (2 == which)
            {
                getRuntimeRight_();
            }
        }
    };
    /** 拍照动态获取权限 并跳转照相 */
    private void getRuntimeRight()
    {
        // 判断是否有这个权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            // 1 是申请权限 这个地方没有要求一定要是 1 随便定义个数字就行但是逻辑和标记数字有关 就是之后用到
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, FROM_CAMERA);//自定义的code
        } else
        {
            // Reached only when CAMERA is already granted; when it is not, this call only requests
            // the permission and opens nothing.
            jumpScanPage(); // 已获得权限 开始执行相应响应方法
        }
    }
    /** 打开相册动态获取权限 */
    private void getRuntimeRight_()
    {
        // 注意权限有一个组的概念当你有这一组的任意一个权限的时候其他权限也得到了 具体查看Android定义的权限组
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // 2 代表申请手机文件读取权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
        else
        {
            // Reached only when READ_EXTERNAL_STORAGE is already granted; when it is not, this
            // call only requests it with code 2.
            openAlbum(); // 已获得权限 开始执行相应响应方法
        }
    }
    /** 跳转相机 */
    private void jumpScanPage()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full-size picture to this external-storage file instead of
        // returning a thumbnail; the name suffix comes from the name counter.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(),"viewpagerwjyamend"+name+".jpg")));// 设置路径
        startActivityForResult(intent, FROM_CAMERA);
    }
    /** 跳转相册 */
    private void openAlbum()
    {
        Intent intent = new Intent(this, AlbumActivity.class);
        // AlbumActivity is expected to return the chosen file path in the "data1" extra read in
        // onActivityResult.
        startActivityForResult(intent, FROM_ALBUM);
    }
    /** 选择图片后执行方法 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case FROM_CAMERA:
                if (resultCode == RESULT_OK)// 拍照完成
                {
                    // Rebuilds the same path jumpScanPage handed to the camera; this works only
                    // because name is unchanged between launching the camera and this result.
                    File temp = new File(Environment.getExternalStorageDirectory().getPath()+"/"+"viewpagerwjyamend"+name+".jpg");
                    //通过Luban图片压缩
                    final long start = temp.length();
                    // Luban compresses the photo on its own schedule and reports through the
                    // listener; ignoreBy(100) leaves files under 100 KB uncompressed, and the
                    // filter passes GIFs and empty paths through untouched.
                    Luban.with(this)
                            .load(temp)                                   //传人要压缩的图片
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用
                                }
                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    long end = file.length();
                                    // start - end is the number of bytes saved; for example a
                                    // 3000000-byte photo compressed to 250000 bytes logs 2750000.
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
                                    if (file != null){
                                        // The compressed file is uploaded with request code 4,
                                        // whose success handler also advances the file name
                                        // counter.
                                        initData_cameraup(file);
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();    //启动压缩
                }
                break;
            case FROM_ALBUM:
                if (resultCode == RESULT_OK)// 打开相册选取完成
                {
                    // The album screen's chosen path comes back in the "data1" extra and is read
                    // as a file path; a cancelled pick fails the RESULT_OK check and skips this.
                    File temp = new File(String.valueOf(data.getExtras().get("data1")));
                    //通过Luban图片压缩
                    final long start = temp.length();
                    Luban.with(this)
                            .load(temp)                                   //传人要压缩的图片
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用
                                }
                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    if (file != null){
                                        // Album uploads use request code 5, which records the path
                                        // but leaves the camera file counter alone.
                                        initData_album(file);
                                    }

                                }
                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();    //启动压缩
                }
                break;
        }
        // Called after both branches so any base-class handling of results still runs.
        super.onActivityResult(requestCode, resultCode, data);
    }
//    长传相册照片方法
    private void initData_album(File file) {
        // Sends the compressed album image as a multipart "file" part with the stored token and
        // login id as headers; the response is handled under code 5.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file",file);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
//           弹出框代码
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * Holds whichever upload dialog was opened last; a second upload started before the first
     * finishes replaces the reference, and only the newer dialog can then be dismissed through it.
     */
    private Dialog dialog;
    //    长传照片方法
    private void initData_cameraup(File temp) {
        // Same upload endpoint and headers as initData_album, but tagged code 4 so a success also
        // advances the camera file counter.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file",temp);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
//           弹出框代码
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            Log.i(TAG, "键盘显示 高度 : " + height);
        }

        @Override
        public void keyBoardHide(int height) {
            // Hiding the keyboard is the only trigger for a fee estimate, and it fires only when
            // both trimmed fields are non-empty.
            Log.i(TAG, "键盘隐藏 高度 : " + height);
            //键盘收起后重新计算价格
            if (!"".equals(ed_goods_kg.getText().toString().trim()) && !"".equals(ed_goods_v.getText().toString().trim())) {
                initData_money_new();
            } else {
                // Only the displayed estimate is reset; TotalFee and the other stored amounts keep
                // the values from the last successful estimate.
                money_text2.setText("¥ 0.00");
            }
        }
    };
    private HttpListener<String> httpListener = new HttpListener<String>()
    {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Only HTTP 200 responses that are not HEAD requests are parsed; anything else is
            // ignored here and leaves any loading dialog open.
            if (response.getHeaders().getResponseCode() == 200)// 这里的200是服务器的响应码
            {
                if (RequestMethod.HEAD != response.request().getRequestMethod())// 不是请求head方法
                {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An unparseable body closes any loading dialog and stops before the
                    // code-specific branches.
                    if (obj == null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Every branch treats a "code" field other than "0" as a
                                // server-side failure and shows its "message" text.
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    MyToast.show(obj.getString("message"));
                                    return;
                                }
                                courierindent_details_bean ih_bean = GsonControl.getPerson(obj.getString("result"),courierindent_details_bean.class);
                                if (ih_bean != null){
                                    if (!DataUtil.isEmpty(ih_bean.getAllFee())){
                                        // The original total fee is parsed as a BigDecimal only
                                        // when the server sends a non-empty value.
                                        AllFee = new BigDecimal(ih_bean.getAllFee());
                                    }
                                    // Value and unit are joined with no space, for example "2.5"
                                    // and "kg" show as "2.5kg".
                                    kg_text.setText(ih_bean.getGoodsWeightValue()+ih_bean.getGoodsWeightUnit());
                                    V_text.setText(ih_bean.getGoodsVolumeValue()+ih_bean.getGoodsVolumeUnit());
                                    money_text.setText("¥" + ih_bean.getTotalFee());
                                    type = ih_bean.getType();
                                    way = ih_bean.getWay();
                                    // For way "1" the volume rows are hidden and the volume field
                                    // is set to "0.001". That filler passes the non-empty and
                                    // non-"0" checks on submit and satisfies the keyboard-hide
                                    // check, so the fee estimate can run with weight alone.
                                    if ("1".equals(way)){
                                        V_Relative.setVisibility(View.GONE);
                                        V_Relative2.setVisibility(View.GONE);
                                        ed_goods_v.setText("0.001");//隐藏体积输入时填入默认体积
                                    }else {
                                        V_Relative.setVisibility(View.VISIBLE);
                                        V_Relative2.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    MyToast.show(obj.getString("message"));
                                    return;
                                }
                                // A successful submission tells the courier the sender has been
                                // asked to pay the difference, then closes the screen.
                                MyToast.show("已经通知发件人补差价；请尽快与发件人联系并说明。");
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    MyToast.show(obj.getString("message"));
                                    return;
                                }
                                bean_count = GsonControl.getPerson(obj.getString("result"),addsite_two_money_bean.class);
                                if (bean_count != null){
                                    // Shows the courier commission from the estimate, while the
                                    // fee, second-delivery fee and discount values are kept for
                                    // the submit request.
                                    money_text2.setText("¥ " + bean_count.getCourierCommission());
                                    TotalFee = bean_count.getFee();
                                    SecondFee = bean_count.getSecondFee();
                                    discountFee = bean_count.getDiscountFee();
                                    discountSecondFee = bean_count.getDiscountSecondFee();
                                    discountAmount = bean_count.getDiscountAmount();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4: //调用相机接口返回
                            try {
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    MyToast.show(obj.getString("message"));
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                add_user_three_id_bean person = GsonControl.getPerson(obj.getString("result"), add_user_three_id_bean.class);

                                if (person != null) {
                                    // The half path goes into the submit list and the full path
                                    // into the box, added in the same order so the pairing used by
                                    // onDeleteClick holds.
                                    lunbo_halfpath.add(person.getHalfPath());
                                    imageBox.addImageOnline(person.getFullPath());
                                    // The Glide loader is set again on every upload, drawing
                                    // online images from their URLs with a fallback drawable on
                                    // error.
                                    imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                        @Override
                                        public void onLoadImage(ImageView imageView, String url) {
                                            Glide.with(amendActivity.this)
                                                    .load(url)
                                                    .error(R.drawable.moren)
                                                    .into(imageView);
                                        }
                                    });
                                    // Advancing the counter makes the next camera shot write a new
                                    // file, so this uploaded photo's file is not overwritten.
                                    name+=1;
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5://调用相册接口返回
                            try {
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    MyToast.show(obj.getString("message"));
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                add_user_three_id_bean person = GsonControl.getPerson(obj.getString("result"), add_user_three_id_bean.class);

                                if (person != null) {
                                    // Same pairing as the camera branch, without the counter
                                    // change since album files come from their own paths.
                                    lunbo_halfpath.add(person.getHalfPath());
                                    imageBox.addImageOnline(person.getFullPath());
                                    imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                        @Override
                                        public void onLoadImage(ImageView imageView, String url) {
                                            Glide.with(amendActivity.this)
                                                    .load(url)
                                                    .error(R.drawable.moren)
                                                    .into(imageView);
                                        }
                                    });
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
        {
            // Failures are logged. A loading dialog opened for an upload is closed on this path.
            Log.e(TAG, "onFailed: " + exception);
            if ((what == 4 || what == 5) && dialog != null) {
                dialog.dismiss();
            }
        }
    };
//初始化数据
    private void init_Data() {
        // Detail request tagged code 0, carrying only the order id and the stored token and login
        // id.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("orderId",orderId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    //确定请求网络点击方法
    private void init_Data_ok() {
        // Submits the revision under code 1. Weight and volume are sent as trimmed text, explain
        // as typed, the fee fields from the last estimate, the login id again as courierId, and
        // the location held by the application object.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/applySpreadPrice", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("orderId",orderId);
            request.add("goodsWeight",ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume",ed_goods_v.getText().toString().trim());
            request.add("fee",TotalFee);
            request.add("secondFee",SecondFee);
            request.add("explain",ed_context.getText().toString());
            // The half-path list is turned into a semicolon list: ["a/1.jpg", "a/2.jpg"] prints as
            // "[a/1.jpg, a/2.jpg]", strip removes the brackets, the comma becomes ";", and
            // removing spaces gives "a/1.jpg;a/2.jpg".
            request.add("images",StringUtils.strip(lunbo_halfpath.toString(), "[]").replace(",", ";").replaceAll(" ", ""));
            request.add("courierId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("discountFee",discountFee);
            request.add("discountSecondFee",discountSecondFee);
            request.add("discountAmount",discountAmount);
            request.add("lng",app.getLngApp());
            request.add("lat",app.getLatApp());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
//  计算加价、原价的方法
    private void initData_money_new() {
        // Fee estimate tagged code 2 for the current weight and volume, with an extra osType
        // header of "2"; the result only changes what the next submit sends.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/sender/calculateFeeSpreadPrice", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId","" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId",orderId);
            request.add("goodsWeight",ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume",ed_goods_v.getText().toString().trim());

            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    // 强制隐藏键盘
    public void hideKeyboard() {
        // Hides the keyboard only when some view has focus and is attached to a window; otherwise
        // there is no token to hide it from.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null)
            ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void ed_hint(){
        // Closes both hint panels before hiding the keyboard; it is called by the confirm, title
        // bar, outer layout and add-image taps.
        V_hint.setVisibility(View.GONE);
        kg_hint.setVisibility(View.GONE);
        hideKeyboard();
    }
    //    输入监听
    private class EditChangedListener implements TextWatcher {
        /**
         * All three callbacks are empty, so attaching this watcher has no effect on the fields.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
