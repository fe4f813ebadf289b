/*
 * Runs the small-vehicle sticker application screen. On start it fetches the user's saved
 * addresses and the page data (car types and making fee). The user then picks an address, a
 * vehicle type and at least three vehicle photos, and submits the order, which opens the payment
 * screen. Photos come from the camera or an album picker, are compressed with Luban and uploaded
 * one at a time, and their server half paths are collected in lunbo_halfpath in the same order as
 * the thumbnails in zz_image_box. Every request is queued through CallServer with the single
 * httpListener, which tells replies apart by the what code: 1 addresses, 2 page data, 0 submit, 4
 * camera upload, 5 album upload.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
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
import com.example.administrator.wangjie.wangjie_you.dialog.addresser_UI_goods_type_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean.ApplySticker_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean.ApplySticker_carTypeList_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyStickerLittle_Activity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.address_ok)
    RelativeLayout address_ok;
    @BindView(R.id.dizhiSSQ)
    TextView dizhiSSQ;
    @BindView(R.id.ProductionCost_Test)
    TextView ProductionCost_Test;
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.carType_text)
    TextView carType_text;
    @BindView(R.id.carTypeList_Image)
    ImageView carTypeList_Image;
    @BindView(R.id.zz_image_box)
    ZzImageBox zz_image_box;
    /**
     * Id of the chosen address; submission is refused while it is empty. It is set either from the
     * first address in the list reply or from the address picker result.
     */
    private String address_id;
    /**
     * Address parts are kept separately because the submit request sends each as its own field;
     * they are filled from the same two sources as address_id.
     */
    private String receiveProvinceName;
    private String receiveCityName;
    private String receiveDistrictName;
    private String receiveDetailAddress;
    /**
     * Server half paths of uploaded photos. They are appended on each successful upload and
     * removed by index in onDeleteClick, so position i matches the i-th image in zz_image_box;
     * submit needs at least three.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();
    /**
     * Raised only after a camera upload succeeds, so a cancelled or failed shot reuses the same
     * file name, e.g. suffix 1 stays until the first camera upload succeeds.
     */
    private int flag_name = 1;       //拍照图片的文件名序号
    /**
     * Fee text from the page-data reply; it is shown on screen, sent as price on submit and passed
     * to the payment screen.
     */
    private String makeFee;
    /**
     * Vehicle types from the page-data reply, index-aligned with lateImageList, so the index the
     * type dialog returns selects from both lists.
     */
    private List<ApplySticker_carTypeList_bean> carTypeList;
    /**
     * Index into carTypeList chosen in the type dialog; it stays 0 until the user picks.
     */
    private int carTypeInt;
    /**
     * Value-and-weight labels of each car type, in carTypeList order, given to the selection
     * dialog.
     */
    private List<String> lateImageList = new ArrayList<>();

    /**
     * Request codes for startActivityForResult; the address screens use the literal codes 111 and
     * 222 instead.
     */
    private static final int FROM_ALBUM = 273;
    private static final int FROM_CAMERA = 1;
    /**
     * Loading dialog of the current photo upload; a new upload replaces the reference, and the
     * listener dismisses whichever one is current.
     */
    private Dialog dialog;
    /**
     * Most recently built request; each init method reassigns it before queueing, so it is not a
     * handle on any particular call.
     */
    private Request<String> request;
    /**
     * 1 when the address list reply held at least one address, otherwise 0. It decides whether
     * tapping the address area opens the list or the new-address form.
     */
    private int flag_add_address;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sticker_little_;
    }



    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The address list and page data are requested back to back, and both replies arrive later
        // through httpListener in either order.
        init_View();
        init_data_address();
        init_Data();
    }

    private void init_View() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("申请小车贴");


        // Tapping a thumbnail opens the full-size viewer, the delete badge removes both the image
        // and its half path, and the add tile offers camera or album.
        zz_image_box.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int which, String normalPath, String bigPath, int imgType, ImageView imageView) {
                Intent bigdrawable = new Intent(ApplyStickerLittle_Activity.this, photoview_Activity.class);
                bigdrawable.putExtra("url", normalPath);
                startActivity(bigdrawable);
            }

            @Override
            public void onDeleteClick(int which, String normalPath, String bigPath, int imgType) {
                zz_image_box.removeImage(which);
                // Removing at the same index keeps lunbo_halfpath aligned with the box; the upload
                // handlers append to both together.
                lunbo_halfpath.remove(which);

            }

            @Override
            public void onAddClick() {

                // Both sheet items share headClickListener, which routes by item number.
                ActionSheetDialog dialog = new ActionSheetDialog(ApplyStickerLittle_Activity.this).builder();
                dialog.setCanceledOnTouchOutside(true);
                dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                dialog.show();

                Log.d("ZzImageBox", "all images\n" + zz_image_box.getAllImages().toString());
            }
        });
    }





    /**
     * Item 1 starts the camera permission chain and item 2 the album permission chain; any other
     * number does nothing.
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String string) {
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };

    //拍照权限
    private void getRuntimeRight() {
        // Checks camera first, then storage in getRuntimeRightCAMERA. When a permission is missing
        // it is requested and this method goes no further, so the camera is not opened on this
        // tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            getRuntimeRightCAMERA();
        }
    }

    //拍照权限
    private void getRuntimeRightCAMERA() {
        // Second link of the camera chain checks storage read access, using the same request code
        // 1 as the camera request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            jumpScanPage();
        }
    }

    //相册权限
    private void getRuntimeRight_() {
        // The album chain needs only storage read access, requested with code 2.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    //跳转拍照
    private void jumpScanPage() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The capture is written to a fixed name on external storage ending in flag_name.
        // onActivityResult rebuilds the same path, so flag_name must not change between launching
        // the camera and receiving its result.
        Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "viewpagerwjyApplylittle" + flag_name + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(intent, FROM_CAMERA);
    }

    //从相册中选取
    private void openAlbum() {
        // AlbumActivity returns the chosen file path in the extra data1, which is read in the
        // FROM_ALBUM case.
        Intent intent1 = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent1, FROM_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request codes this screen used: camera, address list (111), new
        // address (222) and album. Each case also checks its own success result code.
        switch (requestCode) {
            case FROM_CAMERA:       //从相机
                if (resultCode == RESULT_OK) {
                    //相机结果成功的方法 data
                    File img = new File(Environment.getExternalStorageDirectory().getPath() + "/viewpagerwjyApplylittle" + flag_name + ".jpg");
                    final Long  start =img.length();
                    // Luban leaves files under 100 KB uncompressed (ignoreBy), and the filter
                    // excludes GIFs and empty paths. The resulting file is uploaded in onSuccess;
                    // onError does nothing, so no upload starts and no loading dialog appears.
                    Luban.with(this)
                            .load(img)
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
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Long end = file.length();

                                            // Logs the bytes saved, e.g. 2,400,000 before and
                                            // 180,000 after gives 2,220,000.
                                            Log.i("6161", "onSuccess: " + "压缩了多少"+(start-end));
                                    Log.i("6161", "onSuccess: " + "前"+start);
                                    Log.i("6161", "onSuccess: " + "后"+end);

                                    if (file != null) {
                                        // Uploads with what code 4, which the listener's camera
                                        // case handles.
                                        initData_cameraup(file);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用

                                }
                            }).launch();     //启动压缩
                }
                break;
            // Address picked from the list screen; its extras replace all the address fields and
            // the view text.
            case 111:
                //收货地址回传
                if (resultCode == 111) {
                    address_id = data.getStringExtra("id");
                    name.setText(data.getStringExtra("name"));
                    // The phone is shown wrapped in parentheses, and this text is what submission
                    // sends as receivePersonMobile.
                    phone.setText("(" + data.getStringExtra("phone") + ")");
                    receiveDetailAddress = data.getStringExtra("address");
                    receiveProvinceName = data.getStringExtra("receiveProvinceName");
                    receiveCityName = data.getStringExtra("receiveCityName");
                    receiveDistrictName = data.getStringExtra("receiveDistrictName");

                    // Unlike the list reply, this text is built without a floor or house number
                    // part.
                    dizhiSSQ.setText(receiveProvinceName + receiveCityName + receiveDistrictName + data.getStringExtra("address"));
                    dizhiSSQ.setVisibility(View.VISIBLE);

                }
                break;
            case 222:
                //新建增加收货地址回传
                if (resultCode == 222) {
                    // After a new address is saved, the list is fetched again and its first entry
                    // fills the address fields as at startup.
                    init_data_address();
                }
                break;
            case FROM_ALBUM:      //从相册选取
                if (resultCode == RESULT_OK) {
                    //相册结果成功的方法 data
                    File album = new File(String.valueOf(data.getExtras().get("data1")));
                    final Long  start =album.length();
                    Luban.with(this)
                            .load(album)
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
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Long end = file.length();

                                    Log.i("6161", "onSuccess: " + "压缩了多少"+(start-end));
                                    if (file != null) {
                                        // Uploads with what code 5; this path leaves flag_name
                                        // unchanged because album files keep their own names.
                                        initData_album(file);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用

                                }
                            }).launch();   //启动压缩
                }
                break;

        }


        // Every result, whether handled above or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }


    //生成随机数
    public String random() {
        // Returns a decimal string in 0..999999, e.g. 48213, used as the nonce of the signed
        // address request.
        Random rad = new Random();
        int a = rad.nextInt(1000000);
        return String.valueOf(a).toString();
    }

    //相册的图片上传
    private void initData_album(File file) {
        // Multipart POST of the compressed file under the field file, authenticated by the stored
        // token and loginId headers, which become empty strings when absent. The loading dialog is
        // shown after queueing and closed in the listener's upload cases or in onFailed.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request == null) {
            return;
        }

        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "loginId", ""));
        request.add("file", file);
        CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
        dialog.show();
    }

    //调用拍照的图片上传
    private void initData_cameraup(File temp) {
        // Same upload as initData_album except for what code 4, which the listener uses to advance
        // flag_name after success.
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request == null) {
            return;
        }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "loginId", ""));
        request.add("file", temp);
        CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
        dialog.show();
    }

    /**
     * Single listener for all five request kinds; what selects the branch and must match the code
     * given when the request was queued.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            //请求成功
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are parsed; any other status code shows a generic server-error
            // toast.
            if (response.getHeaders().getResponseCode() == 200) {
                //请求成功
                if (response.request().getRequestMethod() != RequestMethod.HEAD) { // 不是获取Header。
                    JSONObject object = null;
                    try {
                        // If the body is not a JSON object, object stays null and each branch
                        // skips its work, though the upload branches still close the loading
                        // dialog.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        //收货地址
                        case 1:
                            try {
                                if (object != null) {
                                    // Server code "0" means success; any other code toasts the
                                    // server's message.
                                    if (object.getString("code").equals("0")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<address_liebiao_bean>>() {
                                        }.getType();
                                        List<address_liebiao_bean> list = gson.fromJson(object.optString("result"), type);
                                        // Only the first address in the list pre-fills the form;
                                        // an empty list leaves the add-address prompt and sets
                                        // flag_add_address to 0.
                                        if (list != null && !list.isEmpty()) {
                                            add_address.setVisibility(View.GONE);
                                            address_ok.setVisibility(View.VISIBLE);
                                            name.setText(list.get(0).getReceiveName());
                                            phone.setText("(" + list.get(0).getReceiveMobile() + ")");
                                            receiveDetailAddress = list.get(0).getReceiveAddress();
                                            receiveProvinceName = list.get(0).getProvinceName();
                                            receiveCityName = list.get(0).getCityName();
                                            receiveDistrictName = list.get(0).getDistrictName();

                                            // The displayed line adds the floor or house number
                                            // after the detail address, while receiveDetailAddress
                                            // keeps only the detail part.
                                            dizhiSSQ.setText(receiveProvinceName + receiveCityName + receiveDistrictName + list.get(0).getReceiveAddress() + list.get(0).getFloorOrHouseNumber());
                                            address_id = list.get(0).getId();
                                            dizhiSSQ.setVisibility(View.VISIBLE);
                                            flag_add_address = 1;
                                        } else {
                                            flag_add_address = 0;
                                        }

                                    } else {
                                        MyToast.show(object.getString("message"));
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //获取申请小车贴数据
                        case 2:
                            try {
                                if (object != null) {
                                    if (object.getString("code").equals("0")) {
                                        ApplySticker_bean ApplySticker_bean = GsonControl.getPerson(object.getString("result"), ApplySticker_bean.class);
                                        // Car types are kept whole for their value and image, and
                                        // their labels are copied into lateImageList in the same
                                        // order for the dialog.
                                        carTypeList = ApplySticker_bean.getCarTypeList();

                                        if (!(ApplySticker_bean.getCarTypeList().isEmpty())) {
                                            for (int i = 0; i < ApplySticker_bean.getCarTypeList().size(); i++) {
                                                lateImageList.add(ApplySticker_bean.getCarTypeList().get(i).getValueAndWeight());
                                            }
                                        }
                                        makeFee = ApplySticker_bean.getMakeFee();
                                        //设置
                                        ProductionCost_Test.setText("制作费：" + makeFee + "元");
                                    } else {
                                        MyToast.show(object.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //点击去支付的回调
                        case 0:
                            try {
                                if (object != null) {
                                    if (object.getString("code").equals("0")) {
                                        // The result string is the order id handed to the payment
                                        // screen together with the fee.
                                        String id = object.getString("result");
                                        Log.i(TAG, "onSucceed:市多说 " + id);
                                        Intent moneyOrder = new Intent(ApplyStickerLittle_Activity.this, indent_payActivity.class);
                                        moneyOrder.putExtra("id", object.getString("result"));
                                        moneyOrder.putExtra("money", makeFee);
                                        // type_intent 9 and pay_type_intent ApplySticker are
                                        // passed as fixed markers for this order kind.
                                        moneyOrder.putExtra("type_intent", "9");
                                        moneyOrder.putExtra("pay_type_intent", "ApplySticker");
                                        startActivity(moneyOrder);

                                        // Finishing here removes the form from the back stack, so
                                        // leaving payment does not return to the filled form.
                                        finish();
                                    } else {
                                        MyToast.show(object.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //拍照上传图片
                        case 4:
                            try {
                                if (object != null) {
                                    if (object.getString("code").equals("0")) {
                                        add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(object.getString("result"), com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean.class);
                                        if (add_user_three_id_bean != null) {
                                            // The half path is stored for submission and the full
                                            // path is displayed, both appended together to keep
                                            // the lists aligned.
                                            lunbo_halfpath.add(add_user_three_id_bean.getHalfPath());
                                            // The next camera shot gets a new file name, e.g.
                                            // suffix 1 becomes 2.
                                            flag_name++;
                                            zz_image_box.addImageOnline(add_user_three_id_bean.getFullPath());
                                            // The loader is set again on every success; it loads
                                            // full paths with Glide and falls back to the moren
                                            // drawable on error.
                                            zz_image_box.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                                @Override
                                                public void onLoadImage(ImageView normalImageView, String imagePath) {
                                                    Glide.with(ApplyStickerLittle_Activity.this).load(imagePath).error(R.drawable.moren).into(normalImageView);
                                                }
                                            });
                                        }

                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } else {
                                        MyToast.show(object.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                } else if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //相册上传图片
                        case 5:
                            try {
                                if (object != null) {
                                    if (object.getString("code").equals("0")) {
                                        // Same as the camera case, except that flag_name is left
                                        // unchanged.
                                        add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(object.getString("result"), com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean.class);
                                        if (add_user_three_id_bean != null) {
                                            lunbo_halfpath.add(add_user_three_id_bean.getHalfPath());
                                            Log.i(TAG, "onSucceed: 上传的数据" + add_user_three_id_bean.getHalfPath());
                                            zz_image_box.addImageOnline(add_user_three_id_bean.getFullPath());
                                            zz_image_box.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                                @Override
                                                public void onLoadImage(ImageView normalImageView, String imagePath) {
                                                    Glide.with(ApplyStickerLittle_Activity.this).load(imagePath).error(R.drawable.moren).into(normalImageView);
                                                }
                                            });

                                        }
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } else {
                                        MyToast.show(object.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                } else if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                }
            } else {
                // 其它错误。
                MyToast.show("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            //请求失败
            Log.e(TAG, "onFailed: " + exception);
            // Network failures only close the loading dialog and show no message.
            if (dialog != null) {
                dialog.dismiss();
            }
        }


    };

    private void init_data_address() {
        // Signed request for the saved address list. A random nonce goes into params, sign is
        // computed from params after the nonce is added, and DataUtil.requestDateContrl gets both
        // the map and the request before it is queued with what code 1. It authenticates with the
        // stored ACCOUNTID header rather than the token headers the other calls use.
        request = NoHttp.createStringRequest("https://test.courier.example/sunday/mobile/address/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request == null) {
            return;
        }

        Map<String, String> params = new HashMap<String, String>();

        //Headers里面携带本地的accountId。
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "ACCOUNTID", ""));
        params.put("nonce", random());
        params.put("sign", MD5signeasy.Sort(params));
        DataUtil.requestDateContrl(params, request);

        CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);       //收货地址
    }

    private void init_dataApply() {
        // Creates the sticker order with what code 0, and the reply's result becomes the order id
        // for payment. It is only called from the submit button, after the address, car type and
        // three photos are checked.
        request = NoHttp.createStringRequest("https://api.courier.example/br/pay/applyLittleCarAttachPay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request == null) {
            return;
        }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "loginId", ""));
        request.addHeader("osType", "2");
        // makeFee is null until the page-data reply sets it.
        request.add("price", makeFee);
        // E.g. lunbo_halfpath [a/1.jpg, a/2.jpg, a/3.jpg] prints as "[a/1.jpg, a/2.jpg, a/3.jpg]".
        // Stripping the brackets, turning commas into semicolons and deleting spaces gives
        // a/1.jpg;a/2.jpg;a/3.jpg, and spaces inside a path are deleted as well.
        request.add("carAttachPicture", StringUtils.strip(lunbo_halfpath.toString(), "[]").replace(",", ";").replaceAll(" ", ""));
        request.add("receivePersonName", name.getText().toString());
        request.add("receivePersonMobile", phone.getText().toString());
        request.add("receiveProvinceName", receiveProvinceName);
        request.add("receiveCityName", receiveCityName);
        request.add("receiveDistrictName", receiveDistrictName);
        request.add("receiveDetailAddress", receiveDetailAddress);
        // carTypeInt is the index picked in the type dialog, applied to carTypeList as filled by
        // the page-data reply.
        request.add("carType", carTypeList.get(carTypeInt).getValue());


        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }
    private void init_Data() {
        // Page-data request with what code 2, whose reply supplies the car types and the making
        // fee.
        request = NoHttp.createStringRequest("https://api.courier.example/br/carAuth/getApplyLittleCarAttachPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request == null) {
            return;
        }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(ApplyStickerLittle_Activity.this, "loginId", ""));
        request.addHeader("osType", "2");

        CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
    }


    @OnClick({R.id.address_ok, R.id.back, R.id.catType_Relative, R.id.PayApply_button, R.id.add_address})
    public void onClick(View settingView) {
        // Handles the five bound views; add_address and address_ok share one branch.
        switch (settingView.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_address:
            case R.id.address_ok:                     //收货地址
                // With at least one saved address, the list screen opens for result 111; otherwise
                // the new-address form opens for result 222 with isDefault 0.
                if (flag_add_address == 1) {
                    Intent b = new Intent(ApplyStickerLittle_Activity.this, address_liebiao_Activity.class);
                    b.putExtra("type", "ApplyStickerLittle");
                    startActivityForResult(b, 111);
                } else {
                    Intent b = new Intent(ApplyStickerLittle_Activity.this, new_addressActivity.class);
                    b.putExtra("type", "ApplyStickerLittle");
                    b.putExtra("isDefault", "0");
                    startActivityForResult(b, 222);
                }
                break;
            case R.id.catType_Relative:                 //选择货车类型
                // The dialog lists lateImageList, and the number it returns indexes carTypeList at
                // the same position, so the two lists must stay in the same order.
                addresser_UI_goods_type_dialog generateIdcardNumberDialog = new addresser_UI_goods_type_dialog(ApplyStickerLittle_Activity.this, lateImageList, new addresser_UI_goods_type_dialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String string, int number) {
                        // Shows the chosen label in #666666, remembers the index for submission
                        // and loads the type image with corner radius 8 and margin 0.
                        carType_text.setText(carTypeList.get(number).getValueAndWeight());
                        carType_text.setTextColor(Color.parseColor("#666666"));

                        carTypeInt = number;
                        Log.i(TAG, "refreshPriorityUI: 选择的货车类型是" + string);

                        Glide.with(ApplyStickerLittle_Activity.this)
                                .load(carTypeList.get(number).getImage())
                                .error(R.drawable.moren)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .bitmapTransform(new RoundedCornersTransformation(ApplyStickerLittle_Activity.this, 8, 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(carTypeList_Image);

                    }
                }).builder();
                generateIdcardNumberDialog.setCanceledOnTouchOutside(true);
                generateIdcardNumberDialog.setTitle("请选择货车类型");
                generateIdcardNumberDialog.show();
                break;
            case R.id.PayApply_button:               //提交
                // Checks run in order and stop at the first failure: address chosen, car type text
                // non-empty, then at least three photos. E.g. with two photos uploaded, the long
                // toast asks for the left, right and rear shots.
                if (DataUtil.isEmpty(address_id)) {
                    MyToast.show("请选择收货地址");
                } else if (DataUtil.isEmpty(carType_text.getText().toString().trim())) {
                    MyToast.show("请选择货车类型");
                } else if (!(lunbo_halfpath.size() >= 3)) {
                    MyToast.show_long("需车辆左侧、右侧、后侧的照片各1张");
                } else {
                    // When button_again.isFastDoubleClick returns true the tap is ignored, so a
                    // double tap does not send the order twice.
                    if (button_again.isFastDoubleClick()) {
                        Log.i(TAG, "onClick: 点击11111");
                        return;
                    } else {
                        init_dataApply();
                    }

                }
                break;
        }
    }
}
