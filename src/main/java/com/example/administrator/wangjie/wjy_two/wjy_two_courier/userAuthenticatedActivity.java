/*
 * Shows the courier's real-person authentication page and lets the user replace the authentication
 * photo. On start it posts for the page data and fills in the name, status, authentication time
 * and a circular photo. Replacing the photo goes from an action sheet through a permission check
 * to the camera or the album screen, then to a square uCrop crop (request code 333), an upload
 * (what 1), a save of the returned half path (what 2) and a reload of the page data (what 0). All
 * three requests share the `request` field and one listener that switches on `what`. The shared
 * `dialog` field is replaced by each loading dialog, and the listener closes whichever one is
 * current.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.userAuthenticated_bean;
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
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class userAuthenticatedActivity extends BaseWjActivity {

    /**
     * Log tag used by the Log.i and Log.e calls below.
     */
    private static final String TAG = "6161";

    //------------------------控件变量
    private Dialog dialog;


    /**
     * These view fields are filled and later cleared by userAuthenticatedActivity_ViewBinding,
     * which also wires the click ids to onClick.
     */
    @BindView(R.id.authenticatedTime_text)
    TextView authenticatedTime_text;
    @BindView(R.id.authenticated_Image)
    ImageView authenticated_Image;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.statusStr_text)
    TextView statusStr_text;
    //------------------------网络请求变量
    private Request<String> request;
    //------------------------变量
    private String authenticated_ImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_authenticated;
    }

    /**
     * The loading dialog is shown before initData enqueues the request, so the first callback
     * (success or failure) has a dialog to cancel.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
        dialog = LoadingUtil.createLoadingDialog(userAuthenticatedActivity.this);
        dialog.show();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //---------------------------初始化相关-------------
    private void initView() {


        // Replaces the process-wide VM policy with one built from a fresh builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        wjy_bar_title.setText("实名认证");
        // Makes the bar's tab image visible on this page.
        wjy_kd_tab.setVisibility(View.VISIBLE);

    }

    //---------------------------网络相关处理------------------------
    private void initData() {
        //参数二：请求方式
        request = NoHttp.createStringRequest("https://api.example/br/realPersonAuth/getRealPersonAuthPassPageData", RequestMethod.POST);
        // Each of the three requests skips the cache, so every page load and every upload reaches
        // the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//仅仅请求网络
        if (request != null) {

            //设置请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "token", ""));//token
            // All three requests send the same headers: the stored token as Authorization, the
            // stored loginId as wjyId, and osType "2"; the "" + prefix turns whatever the
            // preferences return into a string.
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            //把请求对象加入请求队列
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 上传照片
     */
    private void uploadImage(File head) {


        // Uploads the cropped file; the response comes back to httpListener with what = 1.
        request = NoHttp.createStringRequest("https://api.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//仅仅请求网络
        if (request != null) {

            //设置请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "token", ""));//token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // The file goes out as the multipart part named "file".
            request.add("file", head);//上传照片
            //把请求对象加入请求队列
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            // The dialog is shown after the request is queued and overwrites the shared field, so
            // the listener cancels this dialog when the upload answers.
            dialog = LoadingUtil.createLoadingDialog(userAuthenticatedActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();


        }
    }


    /**
     * Set from the upload response and sent by initData_save, so initData_save must run only after
     * a successful upload.
     */
    private String halfPath;
    /**
     * Stored from the same upload response as halfPath; initData_save does not send it.
     */
    private String fullPath;

    /**
     * Tells the server to store the uploaded image as the head image; the answer arrives with what
     * = 2.
     */
    private void initData_save() {
        //参数二：请求方式
        request = NoHttp.createStringRequest("https://api.example/br/realPersonAuth/saveHeadImage", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//仅仅请求网络
        if (request != null) {

            //设置请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "token", ""));//token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(userAuthenticatedActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // The server gets the half path, not the full path, under the parameter name "image".
            request.add("image", halfPath);

            //把请求对象加入请求队列
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);

        }
    }


    /**
     * One listener serves all three requests; `what` tells them apart: 0 is page data, 1 is
     * upload, 2 is save.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            JSONObject jsonObject = null;
            // Every success cancels the current dialog first, so the upload dialog closes as soon
            // as the upload answers, before the save request is sent.
            if (null != dialog) {
                dialog.cancel();
            }

            // Only HTTP 200 is parsed; any other status just shows the generic server-error toast.
            if (response.getHeaders().getResponseCode() == 200) {
                // All three requests here are POST, so this check always passes for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    //请求成功
                    try {
                        // If the body is not JSON, jsonObject stays null, and the case below shows
                        // the "服务器出错" toast instead of a message.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://实名认证数据请求

                            try {
                                // A request counts as successful only when the body's "code" is
                                // the string "0"; otherwise the server's "message" is shown.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject == null ? "服务器出错" : jsonObject.getString("message"));
                                    return;
                                }
                                // The page data is read from the "result" string of the body.
                                userAuthenticated_bean bean = GsonControl.getPerson(jsonObject.getString("result"), userAuthenticated_bean.class);
                                // Loads the photo with every cache level enabled and cropped to a
                                // circle.
                                Glide.with(userAuthenticatedActivity.this).load(bean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().bitmapTransform(new CropCircleTransformation(userAuthenticatedActivity.this)).into(authenticated_Image);
                                authenticatedTime_text.setText("认证时间：" + bean.getAuthPassTime());
                                statusStr_text.setText(bean.getAuthStatusStr());
                                // Kept for the photo click, which opens the full-size preview only
                                // when this URL is set.
                                authenticated_ImageUrl = bean.getImage();
                                nameText.setText(bean.getRealName());
                                // A flag of "1" hides the status text; any other value leaves it
                                // visible.
                                if ("1".equals(bean.getCourierRealAuthFlag())){//如果已经人脸认证过了就隐藏
                                    statusStr_text.setVisibility(View.GONE);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://上传照片

                            try {
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject == null ? "服务器出错" : jsonObject.getString("message"));
                                    if (null != dialog) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }

                                // If "result" cannot be turned into a bean, no save request is
                                // sent and the flow stops here.
                                add_user_three_id_bean addIdPhotoBean = GsonControl.getPerson(jsonObject.getString("result"), add_user_three_id_bean.class);
                                if (addIdPhotoBean != null) {

                                    halfPath = addIdPhotoBean.getHalfPath();
                                    fullPath = addIdPhotoBean.getFullPath();

                                    Log.i(TAG, "onSucceed: 上传的数据"+addIdPhotoBean.getHalfPath());
                                    // The save request starts only after the upload succeeds, so the
                                    // server never saves a path that was not uploaded.
                                    initData_save();//上传通知服务器
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2://服务器保存

                            try {
                                // A failed save leaves the page showing the old data, because no
                                // reload is made.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject == null ? "服务器出错" : jsonObject.getString("message"));
                                    if (null != dialog) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                if (null != dialog) {
                                    dialog.dismiss();
                                }

                                // The reload sends what = 0 without showing a new loading dialog,
                                // because initData itself does not show one.
                                initData();//刷新
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Covers every non-200 status for all three requests.
                MyToast.show("服务器出错");
            }
        }

        // Failures are logged and the loading dialog is closed; the request wrapper shows the message.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败或者请求异常的时候，这个方法被执行
            Log.e(TAG, "onFailed: "+exception);
            // Cancels the dialog on failure, so a failed upload does not leave the upload dialog
            // on screen.
            if (null != dialog) {
                dialog.cancel();
            }
        }
    };

    /**
     * Set to false after each permission result on API 23 and up.
     */
    boolean isNeedCheck;

    /**
     * Entry point for the "拍照" item. If CAMERA is missing, it shows the privacy notice and asks
     * with request code 1, which onRequestPermissionsResult handles only through the general
     * denied-permission check. Otherwise it goes on to jumpScanPage.
     */
    private void getRuntimeRight() {
        //危险权限，需要动态获取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_camera));//隐私声明
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE with code 3 if it is missing; when it is granted, it opens
     * the camera flow through jumpScanPage.
     */
    private void getRun() {
        if (ContextCompat.checkSelfPermission(this, Manifest.
                permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//如果没有授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            jumpScanPage();
        }
    }


    /**
     * Entry point for the "从相册中选取" item. It shows the photo privacy notice and asks with code 2,
     * or opens the album at once when the permission is already granted.
     */
    private void getRuntimeRight_() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//如果没有授权
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_photo));//隐私声明
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }

    }


    /**
     * 200 is the permission code that onRequestPermissionsResult answers by opening the camera;
     * 300, 0 and 1 are activity request codes handled in onActivityResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    private static final int REQUEST_IMAGE_CAPTURE = 300;
    private static final int FROM_CAMERA = 0;
    private static final int FROM_ALBUM = 1;
    /**
     * Holds the camera output URI between launching the camera and receiving its result, because
     * the result intent is not used for it.
     */
    private Uri imageUri;

    /**
     * Checks CAMERA again and asks with REQUEST_CAMERA_PERMISSION, so a grant here leads straight
     * to dispatchTakePictureIntent.
     */
    private void jumpScanPage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the camera permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            dispatchTakePictureIntent();
        }
    }


    /**
     * 调用系统相机功能
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is launched if some activity can handle the capture intent or the device
        // reports a camera, even if the other test fails.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            File outputImage = createImageFile();
            // createImageFile returns null when the file cannot be created; then nothing is
            // launched and the user gets no message.
            if (outputImage != null) {
                imageUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie.fileprovider", outputImage);
                // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes the
                // full-size photo to the FileProvider URI instead of returning a thumbnail.
                takePictureIntent.putExtra("output", imageUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }


    /**
     * 创建保存照片的临时文件
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The name is "JPEG_" plus the local time in yyyyMMdd_HHmmss plus "_"; createTempFile then
        // adds a unique part and ".jpg", so files never clash.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // If the app-specific Pictures folder is unavailable, this is null, and createTempFile
        // then falls back to the default temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    //检查设备是否有相机
    private boolean isCameraOpen() {

        // Below Lollipop, and whenever the camera service throws, the result stays false.
        boolean present = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String[] CameraIdList = cameraManager.getCameraIdList();
                if (CameraIdList.length > 0 && (CameraIdList[0] != null || CameraIdList[1] != null)) {
                    present = true;
                } else {
                    present = false;
                }
            } catch (IllegalStateException | CameraAccessException e) {
                e.printStackTrace();

            }

        }
        return present;
    }

    /**
     * AlbumActivity sends the chosen file path back in the "data1" extra, which the FROM_ALBUM
     * case reads.
     */
    private void openAlbum() {
        Intent intent1 = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent1, FROM_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every source ends in cropPhoto_ucrop, and the crop result (333) is the only case that
        // uploads.
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE://拍照
                if (resultCode == RESULT_OK) {
                    cropPhoto_ucrop(imageUri);
                    // This return skips super.onActivityResult for a successful capture; every
                    // other path calls it.
                    return;
                }
                break;
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Crops a fixed file, userWJY.jpg, in internal storage rather than anything in
                    // the result intent.
                    Uri uri = Uri.fromFile(new File(getFilesDir().getPath() + "/userWJY.jpg"));
                    cropPhoto_ucrop(uri);
                }
                break;
            case FROM_ALBUM:

                if (resultCode == RESULT_OK) {
                    //自己的相册选择的
                    Uri uri = Uri.fromFile(new File(data.getStringExtra("data1")));
                    cropPhoto_ucrop(uri);
                }
                break;
            case 333://裁剪后的（ucrop裁剪返回的结果）

                if (resultCode == RESULT_OK) {
                    // UCrop returns a file: URI, so java.net.URI can turn it back into a File for
                    // the upload.
                    final Uri resultUri = UCrop.getOutput(data);
                    File file = null;
                    try {
                        file = new File(new URI(resultUri.toString()));
                        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(file));

                        // Height and width are joined without a separator; for example, a 1200 ×
                        // 1200 crop logs "12001200".
                        Log.i(TAG, "onActivityResult: 像素比是"+bitmap.getHeight()+bitmap.getWidth());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // The upload happens only if the URI could be turned into a file.
                    if (file != null) {
                        uploadImage(file);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 使用 uCrop 裁剪图片
     *
     * @param uri 原始图片
     */
    private void cropPhoto_ucrop(Uri uri) {
        // Every crop writes to the same small.jpg in the external cache, so each new crop
        // overwrites the last one before it is uploaded.
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, // 原始图片
                Uri.fromFile(new File(getExternalCacheDir(), "small.jpg")) // 裁剪后图片
        );
        // A 1:1 ratio with free-style cropping turned off keeps the result square.
        uCrop = uCrop.withAspectRatio(1, 1);//裁剪框的比例，我们定义为正方形
        options.setToolbarTitle("裁剪图片"); // 窗口的标题
        options.setMaxScaleMultiplier(3);//设置最大缩放比例
        options.setHideBottomControls(true);

        /***【设置裁剪页面的颜色】*/
        options.setToolbarWidgetColor(Color.parseColor("#ffffff")); //裁剪页面Toolbar标题栏图标颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000")); //裁剪后指边界外的透明度
        options.setToolbarColor(Color.parseColor("#000000"));  // 标题栏颜色
        options.setStatusBarColor(Color.parseColor("#000000"));  // 状态栏颜色
        options.setCropGridColor(Color.YELLOW); //裁剪线条颜色
        options.setCropFrameColor(Color.YELLOW); //裁剪框框颜色
        /***【设置裁剪页面可能会用到的选项】*/
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);  // 自由裁剪
        // The three arguments set the gestures for uCrop's scale, rotate and aspect-ratio tabs, in
        // that order.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        // Limits the output to at most 1200 × 1200 pixels.
        options.withMaxResultSize(1200, 1200);
        uCrop = uCrop.withOptions(options);
        // 333 must match the crop case in onActivityResult.
        uCrop.start(userAuthenticatedActivity.this, 333);
    }

    /**
     * Receives clicks on the three ids wired in the view binding.
     */
    @OnClick({R.id.back,R.id.alterImage_Text, R.id.authenticated_Image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.authenticated_Image:
                // Before the page data has loaded, the URL is empty, so tapping the photo does
                // nothing.
                if (DataUtil.isEmpty(authenticated_ImageUrl)) {
                    return;
                }
                Intent intent_ = new Intent(userAuthenticatedActivity.this, photoview_Activity.class);
                intent_.putExtra("url", authenticated_ImageUrl);
                startActivity(intent_);
                break;
            case R.id.alterImage_Text:

                // A new action sheet is built on every tap; both items share headClickListener,
                // which tells them apart by position.
                ActionSheetDialog dialog = new ActionSheetDialog(userAuthenticatedActivity.this).builder();
                dialog.setCanceledOnTouchOutside(true);
                dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null,
                        headClickListener);
                dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null,
                        headClickListener);
                dialog.show();

                break;
        }
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            // which 第几个按钮，从 1 开始
            if (1 == which) {
                getRuntimeRight();//拍照

            } else if (2 == which) {
                getRuntimeRight_();//从相册选取
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 200 (from jumpScanPage) opens the camera after a grant; codes 1, 2 and 3 go
        // only through the general check below.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(this, "Camera permission is required to take photos.", Toast.LENGTH_SHORT).show();
            }
        }

        try {
            // Runs for every request code, so the privacy notice from getRuntimeRight or
            // getRuntimeRight_ closes whatever the user chose.
            CustomDialog.dismissDialog();// 取消弹出框

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isNeedCheck = false;
                // A camera denial under code 200 therefore shows both the toast above and the
                // settings dialog.
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();//提示设置权限
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only if every entry is granted; an empty array, as in a cancelled request,
     * counts as granted, so no dialog is shown.
     */
    private boolean verifyPermissions(int[] grantResults) {


        try {
            // 遍历所有的权限是否授权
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
     * 显示提示窗口
     */
    private void showMissingPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startAppSettings();//去设置权限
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
     */
    private void startAppSettings() {
        try {
            // Opens the system details page for this app, addressed as a "package:" URI with the
            // app's own package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
