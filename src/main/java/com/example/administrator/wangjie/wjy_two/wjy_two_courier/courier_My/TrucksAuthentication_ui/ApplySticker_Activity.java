/*
 * Runs the truck sticker application screen: it loads the saved delivery address and the sticker
 * price with sample images, collects rear and side display sizes and at least three uploaded
 * vehicle photos, then submits the application and opens payment. Every server call goes through
 * the shared httpListener, and its integer what code (0 submit, 1 address, 2 page data, 4 camera
 * upload, 5 album upload) selects how the JSON reply is handled. Photos come from the camera or
 * the album, are compressed with Luban, uploaded one at a time, and their half paths are collected
 * in lunbo_halfpath for the final request. Address, fee and photo fields are written by the
 * response handlers and read by onClick and init_dataApply, so submission depends on those earlier
 * replies having arrived.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.GlideImageLoader;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.RoundTransform;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.address_liebiao_Activity;
import com.example.administrator.wangjie.me.activity.activity.new_addressActivity;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean.ApplySticker_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Activity whose state is filled in by asynchronous network replies and by results from the
 * camera, album and address screens.
 */
public class ApplySticker_Activity extends BaseWjActivity {
    @BindView(R.id.context2)
    TextView context2;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.dizhiSSQ)
    TextView dizhiSSQ;
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.zz_image_box)
    ZzImageBox zz_image_box;
    @BindView(R.id.address_ok)
    RelativeLayout address_ok;
    /**
     * 侧边
     */
    @BindView(R.id.BannerSide)
    Banner BannerSide;
    /**
     * 后面
     */
    @BindView(R.id.Banner_Behind)
    Banner Banner_Behind;
    @BindView(R.id.ProductionCost_Test)
    TextView ProductionCost_Test;
    /**
     * 后面的宽度和高度
     */
    @BindView(R.id.EdBehind_width)
    EditText EdBehind_width;
    @BindView(R.id.EdBehind_height)
    EditText EdBehind_height;
    //侧边
    @BindView(R.id.EdSide_width)
    EditText EdSide_width;
    @BindView(R.id.Ed_Side_height)
    EditText Ed_Side_height;
    /**
     * Not read or written anywhere in this class; the fee text shown on screen is read straight
     * from the intent extra of the same name.
     */
    private String carAuthMonthAdvertisementFee;
    /**
     * The receive* fields are set either from the first saved address (what 1) or from the address
     * list screen (request 111), and init_dataApply sends them unchanged, so they stay null until
     * one of those has run.
     */
    private String receiveProvinceName;
    private String receiveCityName;
    private String receiveDistrictName;
    private String receiveDetailAddress;

    /**
     * 车贴示例图片
     */
    private List<String> lateImageList;
    /**
     * Sample image URL lists parsed from the page data reply (what 2); each is given to its banner
     * only when it is not null.
     */
    private List<String> sideImageList;
    /**
     * After init_lateImageList or init_sideImageList runs on a non-empty list, these refer to the
     * same list objects as lateImageList and sideImageList.
     */
    private List<String> lateImageListImage;
    private List<String> sideImageListImage;
    /**
     * Production fee string from the page data reply; it is sent as price when applying and passed
     * on as money to the payment screen.
     */
    private String makeFee;
    /**
     * Id of the chosen address; submit is refused while it is empty.
     */
    private String address_id;
    /**
     * Loading dialog created for each photo upload; each new upload replaces the reference.
     */
    private Dialog dialog;
    /**
     * 1 when the server returned at least one saved address, otherwise 0; it decides whether
     * tapping the address row opens the address list (111) or the new address form (222).
     */
    private int flag_add_address;
    /**
     * Shared by every request builder in this class and overwritten on each call; each request is
     * already queued with CallServer before the next call replaces it.
     */
    private Request<String> request;
    /**
     * Half paths of uploaded photos, appended in the order their upload replies arrive; the submit
     * check needs at least three entries, and they are joined into carAttachPicture.
     */
    private List<String> lunbo_halfpath = new ArrayList<String>();
    private static final String TAG = "6161";
    /**
     * Its value 1 is also the permission request code for both camera permissions and equals the
     * literal request code used when starting the camera.
     */
    private static final int FROM_CAMERA = 1;//相机标识
    private static final int FROM_ALBUM = 273;//相册标识
    /**
     * Suffix of the camera output file name; it grows only after a camera upload succeeds, so each
     * new capture is written to a new file.
     */
    private int flag_name = 1;

    @Override
    protected int getLayoutId() {
        // ADJUST_PAN makes the window scroll so the focused size field stays visible when the
        // keyboard opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_apply_sticker_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Views and listeners are set up first; the address query (what 1) and the page data query
        // (what 2) are then queued and answer asynchronously in any order.
        init_View();
        init_data_address();
        init_Data();
    }

    private void init_View() {
        // If the extra is missing, getStringExtra returns null and the text shows the word null in
        // place of the amount.
        context2.setText("2.展示面积越大，广告收益越高!最高广告收益可达" + getIntent().getStringExtra("carAuthMonthAdvertisementFee") + "元/月");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("申请大车贴");
        // The same leading-zero watcher is attached to all four size fields.
        EdBehind_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 这里我们取的是输入框内数据的第一位，小数点后面的不处理
                if (s.toString().length() > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                    // Editable.replace triggers afterTextChanged again, so repeated zeros are
                    // removed one by one: "007" becomes "07" and then "7", while "0.5" is kept
                    // because it starts with "0.".
                    s.replace(0, 1, "");
                }
            }
        });
        EdBehind_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 这里我们取的是输入框内数据的第一位，小数点后面的不处理
                if (s.toString().length() > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                    s.replace(0, 1, "");
                }
            }
        });
        EdSide_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 这里我们取的是输入框内数据的第一位，小数点后面的不处理
                if (s.toString().length() > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                    s.replace(0, 1, "");
                }
            }
        });
        Ed_Side_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 这里我们取的是输入框内数据的第一位，小数点后面的不处理
                if (s.toString().length() > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                    s.replace(0, 1, "");
                }
            }
        });
        //车辆照片
        zz_image_box.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int state, String localPath, String onlinePath, int index, ImageView iv) {
                // Opens the tapped photo full screen, passing the path the box reports for it as
                // the url extra.
                Intent intent = new Intent(ApplySticker_Activity.this, photoview_Activity.class);
                intent.putExtra("url", localPath);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int state, String localPath, String onlinePath, int index) {
                //进行删除操作
                zz_image_box.removeImage(state);
                lunbo_halfpath.remove(state);
            }

            @Override
            public void onAddClick() {
                // Both items share headClickListener, which tells them apart by the which value it
                // receives.
                ActionSheetDialog actionSheetDialog1 = new ActionSheetDialog(ApplySticker_Activity.this)
                        .builder();
                actionSheetDialog1.setCanceledOnTouchOutside(true);
                actionSheetDialog1.addSheetItem("拍照",
                        ActionSheetDialog.SheetItemColor.black,
                        null, headClickListener);
                actionSheetDialog1.addSheetItem("从相册中选取",
                        ActionSheetDialog.SheetItemColor.black,
                        null, headClickListener);
                actionSheetDialog1.show();
                // The log prints the images the box reports before the chosen photo has been
                // added.
                Log.d("ZzImageBox", "all images\n" + zz_image_box.getAllImages().toString());

            }

        });

    }

    /**
     * 选择地址、返回、提交申请
     *
     * @param view
     */
    @OnClick({2131296645, 2131296567, 2131296548, 2131296392})
    public void onClick(View view) {
        // Dispatches on the tapped view's id: the address row, back, and the submit button, which
        // runs every check before calling init_dataApply.
        switch (view.getId()) {
            case R.id.address_ok://更换地址
                // flag_add_address is still 0 until the address reply arrives, so tapping early
                // opens the new address form.
                if (flag_add_address == 1) {
                    Intent intent_address = new Intent(this, address_liebiao_Activity.class);
                    intent_address.putExtra("type", "ApplySticker");
                    startActivityForResult(intent_address, 111);
                } else {//添加地址
                    Intent intent_address2 = new Intent(this, new_addressActivity.class);
                    intent_address2.putExtra("type", "ApplySticker");
                    // The new address form is opened with isDefault "0"; when it returns result
                    // 222 the saved addresses are queried again.
                    intent_address2.putExtra("isDefault", "0");
                    startActivityForResult(intent_address2, 222);
                }

                break;
            case R.id.back:
                finish();
                break;
            case R.id.PayApply_button://提交申请
                // The checks run in order and stop at the first failure, so the user sees one
                // toast at a time: address, rear size, side size, nonzero sizes, then photos.
                if (DataUtil.isEmpty(address_id)) {
                    MyToast.show("请选择收货地址");
                    return;
                }
                if (DataUtil.isEmpty(EdBehind_width.getText().toString().trim())) {
                    MyToast.show("请设置后车贴展示区域尺寸");
                    return;
                }
                if (DataUtil.isEmpty(EdBehind_height.getText().toString().trim())) {
                    MyToast.show("请设置后车贴展示区域尺寸");
                    return;
                }
                if (DataUtil.isEmpty(EdSide_width.getText().toString().trim())) {
                    MyToast.show("请设置侧车贴展示区域尺寸");
                    return;
                }
                if (DataUtil.isEmpty(Ed_Side_height.getText().toString().trim())) {
                    MyToast.show("请设置侧车贴展示区域尺寸");
                    return;
                }
                // Only the exact text "0" is rejected here; because the watchers strip leading
                // zeros, a field can contain "0" only as a single character.
                if ("0".equals(EdBehind_width.getText().toString().trim())) {
                    MyToast.show("尺寸需大于0");
                    return;
                }
                if ("0".equals(EdBehind_height.getText().toString().trim())) {
                    MyToast.show("尺寸需大于0");
                    return;
                }
                if ("0".equals(EdSide_width.getText().toString().trim())) {
                    MyToast.show("尺寸需大于0");
                    return;
                }
                if ("0".equals(Ed_Side_height.getText().toString().trim())) {
                    MyToast.show("尺寸需大于0");
                    return;
                }
                // Needs three upload replies to have succeeded, for example left, right and rear
                // photos; the count does not check which side each photo shows.
                if (lunbo_halfpath.size() < 3) {
                    MyToast.show_long("需车辆左侧、右侧、后侧的照片各1张");
                    return;
                }
                // The double-tap guard runs after validation, so a quick second tap on an invalid
                // form still shows its toast.
                if (button_again.isFastDoubleClick()) {
                    Log.i(TAG, "onClick: 点击11111");
                    return;
                }
                /*提交*/
                init_dataApply();
                break;
        }
    }

    /**
     * 选择拍照或相册
     */

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        // which 1 starts the camera permission chain and which 2 the album permission check; any
        // other value does nothing.
        @Override
        public void onClick(int which, String cont_item) {
            //拍照
            if (1 == which) {
                getRuntimeRight();
                //相册
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };

    /**
     * 点击从相机获取---权限
     */
    private void getRuntimeRight() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When CAMERA is not yet granted, the method only requests it and returns, so the
            // camera is opened only on a tap made after the permission is held.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, FROM_CAMERA);
        } else {
            getRuntimeRightCAMERA();
        }
    }

    /**
     * 点击从相机获取---存储权限
     */
    private void getRuntimeRightCAMERA() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(ApplySticker_Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Second step of the camera chain: the camera opens only when both CAMERA and
            // READ_EXTERNAL_STORAGE are already held.
            ActivityCompat.requestPermissions(ApplySticker_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FROM_CAMERA);
        } else {
            jumpScanPage();
        }
    }

    /**
     * 点击从相册获取---权限
     */
    private void getRuntimeRight_() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Album access needs READ_EXTERNAL_STORAGE; the permission request uses code 2 and
            // returns without opening the album.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    /**
     * 从相册中获取照片
     */
    private void openAlbum() {
        /**获取从相册中选取的图片*/
        Intent intent=new Intent(ApplySticker_Activity.this, AlbumActivity.class);
        // AlbumActivity's result comes back under FROM_ALBUM, and onActivityResult reads the
        // chosen file path from its data1 extra.
        startActivityForResult(intent,FROM_ALBUM);
    }

    /**
     * 从相机中获取
     */
    private void jumpScanPage() {
        /**拿到相机拍下的照片*/
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to viewpagerwjyApply<flag_name>.jpg in the
        // external storage root, for example viewpagerwjyApply1.jpg for the first capture;
        // onActivityResult rebuilds the same path, so flag_name must not change in between.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "viewpagerwjyApply" + flag_name + ".jpg")));
        startActivityForResult(intent, 1);
        Log.i(TAG, "jumpScanPage: 111111这里");
    }

    /**
     * Address screens report success with result codes equal to their request codes (111 and 222),
     * while camera and album use RESULT_OK; a result with any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1://拍照
                /**压缩前*/
                if (resultCode == RESULT_OK) {
                    // The reply carries no image data, so the photo is read back from the file
                    // that jumpScanPage asked the camera to write.
                    File file_image11 = new File(Environment.getExternalStorageDirectory().getPath() + "/viewpagerwjyApply" + flag_name + ".jpg");
                    /*图片压缩前*/
                    final long start = file_image11.length();
                    Luban.with(this)
                            .load(file_image11)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
                                    /**获取拍完后的实体图片*/
                                    if (file != null) {
                                        // Uploads with what 4; if compression fails, onError does
                                        // nothing, so no upload happens and no dialog is shown.
                                        initData_cameraup(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
                break;
            case 111://地址回传
                if (resultCode == 111) {
                    // The address list screen returns the id, name, phone, detail address and the
                    // three region names as string extras.
                    address_id = data.getStringExtra("id");
                    name.setText(data.getStringExtra("name"));
                    phone.setText("(" + data.getStringExtra("phone") + ")");
                    receiveDetailAddress = data.getStringExtra("address");
                    receiveProvinceName = data.getStringExtra("receiveProvinceName");
                    receiveCityName = data.getStringExtra("receiveCityName");
                    receiveDistrictName = data.getStringExtra("receiveDistrictName");
                    dizhiSSQ.setText(receiveProvinceName + receiveCityName + receiveDistrictName + data.getStringExtra("address"));
                    dizhiSSQ.setVisibility(View.VISIBLE);
                }
                break;
            case 222://地址回传
                if (resultCode == 222) {
                    // A new address was saved, so the saved addresses are queried again and the
                    // first one becomes the selection.
                    init_data_address();
                }
                break;
            case FROM_ALBUM://相册
                /**压缩前*/
                if (resultCode == RESULT_OK) {
                    /**获取相册中选完后的实体图片*/
                    File file_image=new File(String.valueOf(data.getExtras().get("data1")));
                    // start is the size before compression and is used only in the log line that
                    // reports how many bytes were saved.
                    final long start = file_image.length();
                    Luban.with(this)
                            .load(file_image)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    if (file != null) {
                                        // Uploads with what 5; the same ignoreBy and GIF filter
                                        // rules apply as for camera photos.
                                        initData_album(file);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
                break;
        }
        // The base class still receives every result after the cases above have run.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 生成随机数字串
     *
     * @return
     */
    public String random() {
        // Returns a decimal string of a random int from 0 to 999999, for example "48213", used as
        // the nonce in the address query.
        Random random = new Random();

        int i = random.nextInt(1000000);

        return String.valueOf(i).toString();
    }

    /**
     * 请求库
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles only HTTP 200 replies to non-HEAD requests; if the body is not valid JSON, json5
        // stays null and every case skips silently, leaving any upload dialog open.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 这里可以根据ResponseCode来定位服务器错误
                // 注意这里请求的method，如果用get就判断get没毛病，是什么就是什么。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // 这里不应该是Head类型
                    JSONObject json5 = null;
                    try {
                        json5 = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 5://相册图片上传
                            try {
                                if (json5 != null && json5.getString("code").equals("0")) {
                                    add_user_three_id_bean add_u = GsonControl.getPerson(json5.getString("result"), add_user_three_id_bean.class);
                                    if (add_u != null) {
                                        // The half path goes to lunbo_halfpath for submission,
                                        // while the full path is what the image box shows.
                                        lunbo_halfpath.add(add_u.getHalfPath());
                                        Log.i(TAG, "onSucceed: 上传的数据" + add_u.getHalfPath());
                                        zz_image_box.addImageOnline(add_u.getFullPath());
                                        // The loader is set again on every upload so online images
                                        // load through Glide, falling back to the moren drawable
                                        // on error.
                                        zz_image_box.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {

                                            @Override
                                            public void onLoadImage(ImageView iv, String url) {
                                                Glide.with(ApplySticker_Activity.this).load(url).error(R.drawable.moren).into(iv);
                                            }
                                        });
                                    }
                                    //进度条消失
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else if (json5 != null) {
                                    MyToast.show(json5.getString("message"));
                                    //进度条消失
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;


                        case 4://拍照图片上传
                            try {
                                if (json5 != null && json5.getString("code").equals("0")) {
                                    add_user_three_id_bean add_u = GsonControl.getPerson(json5.getString("result"), add_user_three_id_bean.class);
                                    if (add_u != null) {
                                        lunbo_halfpath.add(add_u.getHalfPath());
                                        zz_image_box.addImageOnline(add_u.getFullPath());
                                        zz_image_box.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {

                                            @Override
                                            public void onLoadImage(ImageView iv, String url) {
                                                Glide.with(ApplySticker_Activity.this).load(url).error(R.drawable.moren).into(iv);
                                            }
                                        });
                                        // Only a successful camera upload advances the file name
                                        // suffix, so the next capture does not overwrite a photo
                                        // already sent.
                                        flag_name++;
                                    }
                                    //进度条消失
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else if (json5 != null) {
                                    // A nonzero code shows the server message and closes the
                                    // dialog without adding a photo.
                                    MyToast.show(json5.getString("message"));
                                    //进度条消失
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            /**数据的获*/
                            try {
                                if (json5 != null && json5.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    // The result is parsed twice: into ApplySticker_bean for the
                                    // fee and as a JSONObject for the two image URL arrays, which
                                    // are read as ArrayList<String>.
                                    JSONObject json = new JSONObject(json5.optString("result"));
                                    ApplySticker_bean person = GsonControl.getPerson(json5.getString("result"), ApplySticker_bean.class);
                                    lateImageList = gson.fromJson(json.optString("lateImageList"), listType);
                                    sideImageList = gson.fromJson(json.optString("sideImageList"), listType);
                                    makeFee = person.getMakeFee();
                                    ProductionCost_Test.setText("制作费：" + makeFee + "元");
                                    // A banner is set up only when its list is present in the
                                    // reply.
                                    if (lateImageList != null) init_lateImageList();
                                    if (sideImageList != null) init_sideImageList();
                                } else if (json5 != null) {
                                    MyToast.show(json5.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 0:
                            /**添加是返回过来的数据*/
                            try {
                                if (json5 != null && json5.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed:市多说 " + json5.getString("result"));
                                    // On success the result is the application id; payment opens
                                    // with that id, makeFee as the amount, type_intent "9" and
                                    // pay_type_intent "ApplySticker", and this screen closes.
                                    Intent intent = new Intent(ApplySticker_Activity.this, indent_payActivity.class);
                                    intent.putExtra("id", json5.getString("result"));
                                    intent.putExtra("money", makeFee);
                                    intent.putExtra("type_intent", "9");
                                    intent.putExtra("pay_type_intent", "ApplySticker");
                                    startActivity(intent);
                                    finish();
                                } else if (json5 != null) {
                                    MyToast.show(json5.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            /**数据的获*/
                            try {
                                if (json5 != null && json5.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<address_liebiao_bean>>() {
                                    }.getType();
                                    // Only the first address in the list is used; an empty or
                                    // missing list sets flag_add_address to 0 so the address row
                                    // opens the new address form.
                                    List<address_liebiao_bean> branches = gson.fromJson(json5.optString("result"), listType);
                                    if (branches != null && !branches.isEmpty()) {
                                        add_address.setVisibility(View.GONE);
                                        address_ok.setVisibility(View.VISIBLE);
                                        name.setText(branches.get(0).getReceiveName());
                                        phone.setText("(" + branches.get(0).getReceiveMobile() + ")");
                                        receiveDetailAddress = branches.get(0).getReceiveAddress();
                                        receiveProvinceName = branches.get(0).getProvinceName();
                                        receiveCityName = branches.get(0).getCityName();
                                        receiveDistrictName = branches.get(0).getDistrictName();
                                        // The shown address adds the floor or house number, but
                                        // receiveDetailAddress, which is sent on submit, holds
                                        // only the receive address.
                                        dizhiSSQ.setText(receiveProvinceName + receiveCityName + receiveDistrictName + branches.get(0).getReceiveAddress() + branches.get(0).getFloorOrHouseNumber());
                                        address_id = branches.get(0).getId();
                                        dizhiSSQ.setVisibility(View.VISIBLE);
                                        flag_add_address = 1;
                                    } else {
                                        flag_add_address = 0;
                                    }
                                } else if (json5 != null) {
                                    MyToast.show(json5.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                MyToast.show("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are logged and the loading dialog is closed; HttpResponseListener shows the message.
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };


    /**
     * 向服务器请求/br/upload/uploadSingle
     */
    private void initData_album(File pth) {
        // Builds a multipart POST with the login token and id headers; cache is bypassed so every
        // upload hits the network.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", pth);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            // The loading dialog is shown after the request is queued and is dismissed on an HTTP
            // 200 response for what 4 or 5, or when the request fails.
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0,0,true);
            dialog.show();
        }
    }

    /**
     * 向服务器请求/br/upload/uploadSingle
     */
    private void initData_cameraup(File pth) {
        // Same upload as initData_album but tagged what 4, so the reply also advances flag_name.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", pth);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0,0,true);
            dialog.show();
        }
    }


    /**
     * 查询收货地址
     */
    private void init_data_address() {
        // This query authenticates with the accountId header plus a signed nonce instead of the
        // token headers used by the other requests.
        request = NoHttp.createStringRequest("https://test.courier.example/sunday/mobile/address/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> param = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            param.put("nonce", random());
            // The sign is computed before it is added to param, so it covers only the nonce; param
            // and request are then given to DataUtil.requestDateContrl before queuing.
            String sign = MD5signeasy.Sort(param);
            param.put("sign", sign);
            DataUtil.requestDateContrl(param, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 向服务器请求
     */

    private void init_dataApply() {
        // Sends the application with osType "2"; reply what 0 leads to the payment screen.
        request = NoHttp.createStringRequest("https://api.courier.example/br/pay/applyCarAttachPay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            request.add("price", makeFee);
            // Each width field is sent as a Length parameter and each height field as a Width
            // parameter.
            request.add("carAttachLateLength", EdBehind_width.getText().toString().trim());
            request.add("carAttachLateWidth", EdBehind_height.getText().toString().trim());
            request.add("carAttachSideLength", EdSide_width.getText().toString().trim());
            request.add("carAttachSideWidth", Ed_Side_height.getText().toString().trim());
            // Joins the half paths: "[a, b, c]" loses its brackets to "a, b, c", commas become
            // semicolons "a; b; c", and spaces are removed, giving "a;b;c".
            request.add("carAttachPicture", StringUtils.strip(lunbo_halfpath.toString(), "[]").replace(",", ";").replaceAll(" ", ""));
            request.add("receivePersonName", name.getText().toString());
            // The phone text is taken from the view, so it includes the parentheses added when it
            // was displayed.
            request.add("receivePersonMobile", phone.getText().toString());
            request.add("receiveProvinceName", receiveProvinceName);
            request.add("receiveCityName", receiveCityName);
            request.add("receiveDistrictName", receiveDistrictName);
            request.add("receiveDetailAddress", receiveDetailAddress);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 向服务器请求
     */

    private void init_Data() {
        // Loads the fee and the sample images for the page; the reply is handled as what 2.
        request = NoHttp.createStringRequest("https://api.courier.example/br/carAuth/getApplyCarAttachPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "" + "2");
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }


    /**
     * 侧边
     */

    private void init_sideImageList() {
        // Each pass assigns the same list reference, so the loop leaves sideImageListImage
        // pointing at sideImageList when the list has entries and unchanged when it is empty.
        for (int i = 0; i < sideImageList.size(); i++) {
            sideImageListImage = sideImageList;
        }
        setBanner_side();
    }

    /**
     * 侧边
     */
    private void setBanner_side() {
        //设置banner样式
        BannerSide.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        BannerSide.setImageLoader(new GlideImageLoader());
        //设置图片集合
        BannerSide.setImages(sideImageList);
        // This Picasso loader replaces the Glide one set just above, so banner images are fitted,
        // center-cropped and passed through RoundTransform(20).
        BannerSide.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Picasso.with(context).load(String.valueOf(path)).noFade().fit().centerCrop().transform(new RoundTransform(20)).into(imageView);
            }
        });
        //设置banner动画效果
        BannerSide.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播，默认为true
        BannerSide.isAutoPlay(true);
        //设置轮播时间
        BannerSide.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        BannerSide.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        BannerSide.start();

    }

    /**
     * Same handling as init_sideImageList for the rear sample list.
     */
    private void init_lateImageList() {
        for (int i = 0; i < lateImageList.size(); i++) {
            lateImageListImage = lateImageList;
        }
        setbanerlateImageList();
    }

    /**
     * 后面的
     */
    private void setbanerlateImageList() {
        //设置banner样式
        Banner_Behind.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        Banner_Behind.setImageLoader(new GlideImageLoader());
        //设置图片集合
        Banner_Behind.setImages(lateImageList);
        // As with the side banner, this Picasso loader replaces the Glide loader set before it, so
        // rear images load through Picasso with the same crop and RoundTransform(20).
        Banner_Behind.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Picasso.with(context).load(String.valueOf(path)).noFade().fit().centerCrop().transform(new RoundTransform(20)).into(imageView);
            }
        });
        //设置banner动画效果
        Banner_Behind.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播，默认为true
        Banner_Behind.isAutoPlay(true);
        //设置轮播时间
        Banner_Behind.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        Banner_Behind.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        Banner_Behind.start();

    }

}
