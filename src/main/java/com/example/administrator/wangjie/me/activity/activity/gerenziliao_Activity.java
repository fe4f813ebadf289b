/*
 * Shows and edits a member's profile: nickname, sex, birth date and avatar. onCreate, and onResume
 * when there are no unsaved edits, post a fetch whose reply (what 6) fills the views; choices made
 * in the dialogs change only the views and set profileEdited. An avatar comes from the camera or
 * the album, goes through the uCrop screen (request code 333), and is then uploaded; the upload
 * reply (what 1) stores the returned path in userimage and shows the picture cropped round. The
 * confirm button posts every field plus userimage in one update (what 5), and a successful reply
 * clears profileEdited. All requests share the request field and the single httpListener, which
 * branches on the what code.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.bean.login_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.gerenziliao_image_bean;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class gerenziliao_Activity extends AppCompatActivity {


    /**
     * Request codes matched in onActivityResult; openAlbum starts FROM_ALBUM and cropPhoto starts
     * CROP_PHOTO, while the camera and uCrop flows use their own codes, 300 and 333.
     */
    private static final int FROM_CAMERA = 0;   //从相机获取
    private static final int FROM_ALBUM = 1;   //从相册获取
    private static final int CROP_PHOTO = 2;   //裁剪图片
    private static final int NAME = 3;   //修改昵称

    /**
     * Server path of the uploaded avatar, set from the upload reply and sent as the image field
     * when the profile is saved; it stays empty until an upload succeeds, so a save without a new
     * photo sends an empty image value.
     */
    private String userimage="";

    /**
     * Set to true whenever a field on screen is changed and back to false after a successful save;
     * onResume reads it to decide whether a fresh fetch may overwrite the views.
     */
    private boolean profileEdited;


    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;


    @BindView(R.id.tv_nickname_content)
    TextView tvNicknameContent;
    /**
     * Besides its text, this view's id is reused to hold the sex code, 0 or 1, which the fetch
     * reply and the sex sheet set and init_data_ok reads.
     */
    @BindView(R.id.edt_sex)
    TextView edt_sex;
    @BindView(R.id.text_age)
    TextView text_age;
    /**
     * Set to false in onRequestPermissionsResult on Android 6.0 and above.
     */
    boolean isNeedCheck;//6.0以上判断权限
    @BindView(R.id.rl_md_age)
    RelativeLayout rl_md_age;

    /**
     * Holds the text-input dialog that is currently open, so that its focus listener and click
     * callback, which are created before the dialog, can reach it through this field.
     */
    private AlertView mAlertViewExt;//窗口拓展例子

    private CustomDatePicker customDatePicker1;
    private MyApplication myApplicationNEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so that the bound views exist, and NoHttp
        // is set up before initData_huoqu sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gerenziliao_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        myApplicationNEW = (MyApplication) getApplication();
        //防止拍照后因使用file://形式的Uri被限制
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        initData_huoqu();
    }

    /**
     * Routes taps from the five bound views: the avatar and sex rows open action sheets, the
     * nickname and birth-date rows open input dialogs, and ok saves everything in one request.
     */
    @OnClick({R.id.image_user, R.id.ok, R.id.rl_md_sex, R.id.rl_md_nickname,R.id.rl_md_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_user://头像

                //生成操作对话框
                ActionSheetDialog headDialog = new ActionSheetDialog(this).builder();
                headDialog.setCanceledOnTouchOutside(true);
                // Order matters: headClickListener treats which 1 as the first item added (camera)
                // and which 2 as the second (album).
                headDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                headDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                headDialog.show();

                break;
            case R.id.ok:///确定
                init_data_ok();
                break;

            case R.id.rl_md_sex:///性别请求
                //生成操作对话框
                ActionSheetDialog sexDialog = new ActionSheetDialog(this).builder();
                sexDialog.setCanceledOnTouchOutside(true);
                sexDialog.setTitle("请选择性别");
                // Female must stay first, because sex_headClickListener maps which 1 to code 0 and
                // which 2 to code 1.
                sexDialog.addSheetItem("女", ActionSheetDialog.SheetItemColor.black, null, sex_headClickListener);
                sexDialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.black, null, sex_headClickListener);
                sexDialog.show();

                break;
            case R.id.rl_md_nickname:///昵称
                init_name_dialog();
                break;
            case R.id.rl_md_age:
                init_birthDate_dialog();
                break;
        }
    }

    /**
     * Builds an AlertView with an inflated EditText as its extra view; completing the dialog
     * copies non-empty text into the nickname view and marks the profile edited, without sending
     * anything to the server.
     */
    private void init_name_dialog() {

        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.my_age_dialog, null);

        final EditText edit_name = (EditText) viewGroup.findViewById(R.id.ed_age);

        edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Raises the dialog by 120 while the input method is active and the field has
                // focus, so the keyboard does not cover it; otherwise the margin goes back to 0.
                mAlertViewExt.setMarginBottom(imm.isActive() && hasFocus ? 120 : 0);
            }
        });

        mAlertViewExt = new AlertView("请输入昵称", null, "取消", new String[]{"完成"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                String s = edit_name.getText().toString();

                // The empty check runs before the position test, so any button pressed with empty
                // text only shows the toast.
                if (TextUtils.isEmpty(s)) {
                    MyToast.show("您输入的内容不能为空");
                } else {

                    // Position 0 takes the text into the nickname view; any other position only
                    // dismisses the dialog.
                    if (position == 0) {
                        tvNicknameContent.setText(s);
                        profileEdited = true;
                    } else {
                        mAlertViewExt.dismiss();
                    }
                }
            }
        });


        mAlertViewExt.show();
        // 拓展View
        mAlertViewExt.addExtView(viewGroup);
    }

    private void init_birthDate_dialog() {
        initView_time();
    }


    /**
     * Opens a date picker bounded from 1900-01-01 00:00 to the current minute and starting at
     * today, and writes the picked date into text_age.
     */
    private void initView_time() {

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());// 当期日期
        // Splitting on the space keeps only the yyyy-MM-dd part of now.
        String string = now.split(" ")[0];//yyyy-MM-dd

        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns yyyy-MM-dd HH:mm, 16 characters; dropping the last 6 (a space
                // and HH:mm) leaves the 10-character yyyy-MM-dd date.
                String substring = time.substring(0, time.length() - 6);
                text_age.setText(substring);
                profileEdited = true;


            }
        }, "1900-01-01 00:00", now, "设置生日"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        // Only the year, month and day columns are shown, but the hour and minute still arrive in
        // the callback string, which is why handle trims them.
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.showSpecificYMD(false);
        customDatePicker1.showSpecificNYR(true);

        customDatePicker1.setIsLoop(true); // 允许循环滚动

        customDatePicker1.show(now.split(" ")[0]);
    }

    /**
     * Follows the same dialog pattern as init_name_dialog, but writes the text into text_age and
     * leaves profileEdited unchanged.
     */
    private void init_age_dialog() {


        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.my_age_dialog, null);

        final EditText edit_name = (EditText) viewGroup.findViewById(R.id.ed_age);

        edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                mAlertViewExt.setMarginBottom(imm.isActive() && hasFocus ? 120 : 0);
            }
        });

        mAlertViewExt = new AlertView("提示", "请输入年龄", "取消", new String[]{"完成"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                String s = edit_name.getText().toString();

                if (TextUtils.isEmpty(s)) {
                    MyToast.show("您输入的内容不能为空");
                } else {

                    if (position == 0) {
                        text_age.setText(s);
                    } else {
                        mAlertViewExt.dismiss();
                    }
                }
            }
        });


        mAlertViewExt.show();
        // 拓展View
        mAlertViewExt.addExtView(viewGroup);
    }

    /*头像弹窗点击监听
        *
        * */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {

        @Override
        public void onClick(int which, String name) {
            // Both branches check a runtime permission first and open the camera or album only
            // when it is already granted.
            if (1 == which) {
                getRuntimeRight();

            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };


    /*性别弹窗点击监听
       *
       * */
    ActionSheetDialog.OnSheetItemClickListener sex_headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {

        @Override
        public void onClick(int which, String name) {
            // The id is set to the sex code and the text to the label of the picked item, so the
            // label and the code change together.
            if (1 == which) {

                edt_sex.setId(0);///女
                profileEdited = true;
                edt_sex.setText(name);
            } else if (2 == which) {

                edt_sex.setId(1);///男
                profileEdited = true;
                edt_sex.setText(name);
            }

        }
    };


    //相机权限
    private void getRuntimeRight() {
        // Without camera permission, shows an explanation dialog and asks with request code 1;
        // onRequestPermissionsResult dismisses that dialog for any code but opens the camera only
        // for REQUEST_CAMERA_PERMISSION.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_camera));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            // 有权限，拍照
            jumpScanPage();
        }
    }

    //相册权限
    private void getRuntimeRight_() {
        // Asks to read storage with request code 2; if permission is already granted, opens the
        // album at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            // 有权限，打开相册
            openAlbum();
        }
    }

    private static final int REQUEST_CAMERA_PERMISSION = 200;

    /**
     * Checks the camera permission again; a grant that comes back under REQUEST_CAMERA_PERMISSION
     * makes onRequestPermissionsResult call dispatchTakePictureIntent.
     */
    private void jumpScanPage() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * The camera writes the photo to this Uri instead of returning it, and onActivityResult reads
     * the field back, so it must keep this value until the capture result arrives.
     */
    private Uri imageUri;

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Goes ahead if some activity handles ACTION_IMAGE_CAPTURE or isCameraOpen finds a camera
        // id; if neither holds, or the file cannot be created, nothing starts.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            // 创建用于保存照片的文件
            File imageFile = createImageFile();
            if (imageFile != null) {
                // 获取图片的 Uri
                imageUri = FileProvider.getUriForFile(this,
                        "com.example.administrator.wangjie.fileprovider", imageFile);
                // imageUri is a FileProvider content Uri for the app-private file, which lets the
                // camera app write to it; the authority string must match the provider the app
                // declares.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private static final int REQUEST_IMAGE_CAPTURE = 300;

    /**
     * Creates an empty file in the app's external Pictures directory, named JPEG_ plus a stamp to
     * the second, an underscore, digits added by createTempFile, and .jpg; it returns null if
     * creation fails.
     */
    private File createImageFile() {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* 前缀 */
                    ".jpg",         /* 后缀 */
                    storageDir      /* 存储位置 */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Reports whether the camera service lists at least one camera id; below Lollipop, or when the
     * list cannot be read, it returns false.
     */
    private boolean isCameraOpen() {
        boolean openAble = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String[] cameraIds = manager.getCameraIdList();
                if (cameraIds.length > 0) {
                    if (cameraIds[0] != null || cameraIds[1] != null) {
                        openAble = true;
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        return openAble;
    }


    //打开相册
    private void openAlbum() {
        // Opens the app's own AlbumActivity; its result carries the chosen file path in the extra
        // data1, which onActivityResult reads.
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent, FROM_ALBUM);
    }

    private void cropPhoto(Uri uri) {
        // Asks a system crop activity for a square 200 by 200 crop, returned as data under
        // CROP_PHOTO.
        Intent intent = new Intent("com.android.camera.action.CROP"); //打开系统自带的裁剪图片的intent
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 设置裁剪区域的宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result is handled before the switch because its code, 300, is not one of the
        // switch cases; this case returns before the super call at the end.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // 使用 imageUri 获取和处理照片
            cropPhoto_ucrop(imageUri);
            return;
        }

        switch (requestCode) {
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // FROM_CAMERA expects a photo already written to shopwj.jpg in the cache
                    // directory and sends it on to the crop screen.
                    File imgFile = new File(getCacheDir().getPath() + "/shopwj.jpg");
                    Uri uri = Uri.fromFile(imgFile);
                    cropPhoto_ucrop(uri);
                }
                break;
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // The album activity returns a plain file path, which is wrapped as a file Uri
                    // for uCrop.
                    String imagePath = data.getStringExtra("data1");

                    File imgFile = new File(imagePath);
                    Uri uri = Uri.fromFile(imgFile);
                    cropPhoto_ucrop(uri);
                }
                break;
            case NAME:
                // A nickname result counts only when the result code is 1, and it marks the
                // profile edited.
                if (requestCode == NAME && resultCode == 1)//修改昵称
                {
                    String name_change = data.getStringExtra("name_change");
                    tvNicknameContent.setText(name_change);
                    profileEdited = true;
                }
                break;
            // Result code 59 with data stores the returned tag on the shared user info in
            // MyApplication; no view on this screen changes.
            case 59:
                /*
                 * 用户标签
                 */
                if (requestCode == 59 && resultCode == 59 && data != null) {//设置标签

                    myApplicationNEW.getUserInfo().setUserTag(data.getStringExtra("tag"));
                }
                break;

            case 333:
                //处理裁剪后的照片
                if (resultCode == RESULT_OK) {
                    //裁剪成功
                    final Uri resultUri = UCrop.getOutput(data);
                    // UCrop.getOutput gives back the destination Uri set in cropPhoto_ucrop;
                    // converting it through java.net.URI gives the File to upload, and a malformed
                    // Uri leaves net_file null, so no upload is sent.
                    File net_file = null;
                    try {
                        net_file = new File(new URI(resultUri.toString()));
                        // The bitmap is decoded only to log its size, and the log prints height
                        // then width with no separator, so a 1200 by 1200 crop shows as 12001200.
                        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(net_file));
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Log.i(TAG, "onActivityResult: 像素比是" + height + width);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                    if (net_file != null) {
                        uploadImage(net_file);
                    }
                }
                break;
            default:
                break;
        }
        // Every path except the capture result reaches the super call, including codes that no
        // case handles.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Starts uCrop with request code 333 on a fixed 1:1 frame and writes a JPEG of at most 1200 by
     * 1200 at quality 100 to small.jpg in the external cache directory; each crop overwrites that
     * file.
     */
    private void cropPhoto_ucrop(Uri uri) {

        UCrop.Options options = new UCrop.Options();

        // uri:需要裁剪的图片
        // file:裁剪完成后的存放路径
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(), "small.jpg")));

        //x y 的比例
        uCrop.withAspectRatio(1, 1);
        options.setToolbarTitle("裁剪图片");
        // 设置最大缩放比例
        options.setMaxScaleMultiplier(1.0f);
        // 隐藏底部控制栏
        options.setHideBottomControls(true);
        //设置toolbar控件颜色
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        //设置裁剪框外遮罩颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        //设置toolbar和状态栏颜色
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));

        //设置裁剪框色和，裁剪线
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        // 压缩后的质量
        options.setCompressionQuality(100);
        // With free-style cropping off, the frame stays at the 1:1 ratio set above.
        options.setFreeStyleCropEnabled(false);
        // 设置裁剪时可操作的手势
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.ALL);
        //设置大小
        options.withMaxResultSize(1200, 1200);
        uCrop.withOptions(options);
        // The code 333 ties this launch to the crop-result case in onActivityResult, which starts
        // the upload.
        uCrop.start(this, 333);

    }


    /**
     * Shared by every request method and replaced by each new request, so onDestroy can cancel
     * only the latest one.
     */
    private Request<String> request;

    /**
     * Posts the member fetch with the stored account id in a header and what code 6; the reply
     * fills the views through httpListener.
     */
    private void initData_huoqu() {

        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/member/getMember", RequestMethod.POST);

        // ONLY_REQUEST_NETWORK bypasses NoHttp's cache, so each fetch reads from the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            // Concatenating with an empty string turns the stored value, whatever its type, into
            // the header text.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            // params holds only the nonce when MD5signeasy.Sort runs, so the sign covers the nonce
            // and not any fields added to the request itself; every request method here follows
            // this order.
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, false, false);
        }
    }

    /**
     * One callback serves every request, and what picks the branch: 1 upload, 2 image, 3 nickname,
     * 4 sex, 5 save all, 6 fetch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies to non-HEAD requests are parsed, and each branch acts only
            // when the JSON code field equals "0".
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    switch (what) {

                        case 1:///图片上传
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {

                                    Log.i(TAG, "图片上传的数值" + jsonobject);
                                    Gson gson = new Gson();

                                    gerenziliao_image_bean resultBean = GsonControl.getPerson(jsonobject.getString("result"), gerenziliao_image_bean.class);

                                    // halfPath becomes userimage, which the next save sends as
                                    // image; the avatar is then drawn with a circular crop.
                                    userimage = resultBean.getHalfPath();


                                    Glide.with(gerenziliao_Activity.this)
                                            .load(userimage)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .centerCrop()
                                            .bitmapTransform(new CropCircleTransformation(gerenziliao_Activity.this))
                                            .into(ivHeadImg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:///保存头像
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {

                                    Log.i(TAG, "保存头像的数值" + jsonobject);
                                    login_bean resultBean1 = GsonControl.getPerson(jsonobject.getString("result"), login_bean.class);

                                    // Stores the image returned by the server under IMAGE in
                                    // shared preferences; the name and sex branches below do the
                                    // same under NAME and SEX.
                                    SharedPreferencesUtil.put(gerenziliao_Activity.this, "IMAGE", resultBean1.getImage());///修改头像
                                } else {
                                    MyToast.show(jsonobject.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case 3:///昵称
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {

                                    Log.i(TAG, "保存头像的数值" + jsonobject);
                                    login_bean resultBean1 = GsonControl.getPerson(jsonobject.getString("result"), login_bean.class);

                                    SharedPreferencesUtil.put(gerenziliao_Activity.this, "NAME", resultBean1.getNickName());///修改

                                } else {
                                    MyToast.show(jsonobject.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:///性别
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {

                                    Log.i(TAG, "保存头像的数值" + jsonobject);
                                    login_bean resultBean1 = GsonControl.getPerson(jsonobject.getString("result"), login_bean.class);

                                    SharedPreferencesUtil.put(gerenziliao_Activity.this, "SEX", resultBean1.getSex());///修改
                                } else {
                                    MyToast.show(jsonobject.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:///保存个人信息
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {
                                    MyToast.show("保存成功");
                                    // Clearing the flag lets the next onResume fetch from the
                                    // server again.
                                    profileEdited = false;
                                } else {
                                    MyToast.show(jsonobject.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case 6:///获取信息
                            try {
                                JSONObject jsonobject = null;

                                jsonobject = new JSONObject(response.get());

                                if (jsonobject != null && jsonobject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 获取登陆信息");
                                    login_bean resultBean = GsonControl.getPerson(jsonobject.getString("result"), login_bean.class);

                                    if (resultBean != null) {

                                        if (resultBean.getNickName() != null) {
                                            tvNicknameContent.setText(resultBean.getNickName());
                                        }

                                        // Sex codes 0 and 1 set both the label and the view id;
                                        // any other value leaves both unchanged, and in that case
                                        // init_data_ok leaves sex out of the request.
                                        if (resultBean.getSex() != null && "0".equals(resultBean.getSex())) {
                                            edt_sex.setText("女");
                                            edt_sex.setId(0);

                                        }
                                        if (resultBean.getSex() != null && "1".equals(resultBean.getSex())) {
                                            edt_sex.setText("男");
                                            edt_sex.setId(1);

                                        }
                                        // Each field is written only when the reply has it, so a
                                        // null value keeps whatever the view already shows.
                                        if (resultBean.getBirthDate() != null) {
                                            text_age.setText(resultBean.getBirthDate());
                                        }
                                        // Unlike an uploaded avatar, the fetched image is not
                                        // cropped round, and it falls back to moren when loading
                                        // fails.
                                        if (resultBean.getImage() != null) {
                                            Glide.with(gerenziliao_Activity.this)
                                                    .load(resultBean.getImage())
                                                    .error(R.drawable.moren)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .centerCrop()
                                                    .into(ivHeadImg);
                                        }
                                    }
                                } else {
                                    MyToast.show(jsonobject.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }


    };

    /**
     * 保存个人信息
     */
    private void init_data_ok() {

        // Sends every field in one update with what 5: the birth date as shown, the nickname
        // trimmed, and userimage even when it is empty.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/member/update", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            // The view id is sent as the sex code, for example "0" for female. It is left out
            // while no sex has been loaded or picked.
            if (edt_sex.getId() == 0 || edt_sex.getId() == 1) {
                request.add("sex", edt_sex.getId() + "");///性别
            }
            request.add("birthDate", text_age.getText().toString());///生日
            // trim drops surrounding spaces, so a nickname entered as " abc " is sent as abc.
            request.add("nickName", tvNicknameContent.getText().toString().trim());///昵称
            request.add("image", userimage);///头像
            Log.i(TAG, "init_data_ok: 性别" + edt_sex.getText().toString());
            Log.i(TAG, "init_data_ok: 用户名" + tvNicknameContent.getText().toString().trim());
            Log.i(TAG, "init_data_ok: 图片" + userimage);
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, false, false);
        }
    }

    /**
     * 保存性别
     */
    private void initData_sex(TextView edt_sex) {

        // Sends the label text of the view it is given as sex, with what 4; the reply stores the
        // returned sex under SEX.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/member/update", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            request.add("sex", edt_sex.getText().toString());
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, false, false);
        }
    }

    /**
     * 保存昵称
     */
    private void initData_name(TextView tvNicknameContent) {

        // Sends the nickname text unchanged, with no trimming, using what 3.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/member/update", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            request.add("nickName", String.valueOf(tvNicknameContent.getText()));
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, false, false);
        }
    }

    /**
     * 保存图片
     */
    private void initData_image(String image) {

        // Sends only the given image path with what 2; the reply stores the returned image under
        // IMAGE.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/member/update", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("image", image);
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, false, false);
        }
    }

    /**
     * Returns a nonce from 0 to 999999 as decimal text with no padding, so 42 is sent as 42; each
     * call creates its own Random.
     */
    public String random() {

        Random r = new Random();

        int iv = r.nextInt(1000000);    // 产生0到999999之间的随机数
        return String.valueOf(iv).toString();
    }

    /**
     * Posts the cropped file as the multipart field file with what 1; unlike the other requests,
     * it adds no accountId header and sets no cache mode.
     */
    private void uploadImage(File file) {

        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);

        //实例化参数
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.add("file", file);
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, false, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate also calls this, so the first opening of the screen sends two fetch requests.
        // Each one overwrites the fields shown on screen, so no fetch is sent while there are
        // unsaved edits.
        if (!profileEdited) {
            // initData_huoqu replaces the request field, so a request still in flight is no longer
            // the one onDestroy cancels.
            initData_huoqu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the request held in the field; requests that were replaced keep running.
        if (request != null) {
            request.cancel();
        }
    }


    public void sysNotice(String str) {
        // getToast receives this context before systemNotice shows the text.
        MyToast.getToast(this);
        MyToast.systemNotice(str);
    }

    /**
     * Tag shared by every Log.i call in this class.
     */
    private static final String TAG = "6161";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs for every permission request code: only REQUEST_CAMERA_PERMISSION reaches the
        // camera branch, while the dialog dismissal and the denial check below also run for codes
        // 1 and 2.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(this, "Camera permission is required to take photos.", Toast.LENGTH_SHORT).show();
            }
        }
        try {
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isNeedCheck = false;
                // From Android 6.0 on, any denied result opens the dialog that leads to the app
                // settings.
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();//提示授权
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first denied entry; an empty array, which Android passes when a request
     * is interrupted, returns true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            // Verify that each required permission has been granted, otherwise return false.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 显示提示信息
     *
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled by touch or back, so the user has to choose 取消, which
        // only closes it, or 设置, which opens the settings.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(gerenziliao_Activity.this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startAppSettings();//启动应用的设置
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动应用的设置
     *
     */
    private void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: Uri points the settings screen at this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
