/*
 * Runs the truck authentication screen, where the user fills two photo grids (the list sent as the
 * driver licence and the list of vehicle appearance photos) and then submits their server paths.
 * Each grid is backed by a list of server half-paths in which a trailing empty string acts as the
 * add slot, and the list is capped at three entries. A photo is taken with the camera into a fixed
 * file in the app's files directory, or picked through AlbumActivity, then compressed with Luban
 * and uploaded. The single httpListener writes the returned half-path into the slot index recorded
 * when the slot was tapped. Runtime permissions are chained: camera first, then storage, with
 * request codes 1 to 5 routed by onRequestPermissionsResult to the next step. On start the screen
 * also fetches the disclaimer name and URL shown in text_notice.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean.Authentication_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Photo slot indexes, the two path lists and the loading dialog are fields shared between the grid
 * click handlers, activity results and the network listener, so each upload must finish before
 * another slot is tapped for the stored index to stay right.
 */
public class AuthenticationActivity extends BaseWjActivity {

    @BindView(R.id.rv_add_car_appearance_img)
    RecyclerView rv_add_car_appearance_img;                 //rv 图片轮播图 车辆外貌照片
    /**
     * Adapter over lunbo_halfpath_appearance; it is notified after every change to that list so
     * the three-column grid redraws.
     */
    private AddImgAdapter addCarImgAdapter;                 //车辆外貌照片Adapter
    @BindView(R.id.rv_add_certificate_img)
    RecyclerView rv_add_certificate_img;                    //rv  车辆认证照片
    private AddImgAdapter certificateImgAdapter;            //图片轮播图车辆认证照片


    //其他-------------------------------------3
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;                                 //标题
    @BindView(R.id.check_image)
    ImageView check_image;
    @BindView(R.id.text_notice)
    TextView text_notice;                                   //文本
    /**
     * Filled only by the what=1 page-data response; it stays null until that response arrives and
     * is passed as-is to courierRuleActivity when the notice is tapped.
     */
    private String clauseUrl;
    /**
     * Loading dialog created by each upload method; the listener dismisses it on the upload result
     * paths, on server errors and in onFailed.
     */
    private Dialog dialog;


    /**
     * Reassigned by every request builder below, so it only ever holds the most recently created
     * request.
     */
    private Request<String> request;
    /**
     * One listener serves every request, told apart by the what code: 0 submit, 1 page data, 3
     * appearance upload, 4 licence camera upload, 5 licence album upload.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 ends in the server-error toast and closes the loading
            // dialog, whatever the request was.
            if (response.getHeaders().getResponseCode() == 200) {
                // 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // If the body is not JSON, object stays null and each case below exits
                        // without a toast; for the uploads it only closes the loading dialog.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (object != null) {
                                    // A code field of "0" means success; any other code shows the
                                    // server's message and stops here, so the screen stays open.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        return;
                                    }

                                } else {

                                    return;
                                }
                                // Submission accepted: a long toast, then the activity closes.
                                MyToast.show_long("已提交");
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            //处理网络请求
                            try {
                                if (object != null) {
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        return;
                                    }
                                    // The result object names the disclaimer; its name is shown
                                    // wrapped in 《》 and its URL kept for the notice tap.
                                    Authentication_bean person = GsonControl.getPerson(object.getString("result"), Authentication_bean.class);
                                    clauseUrl = person.getClauseUrl();
                                    text_notice.setText("《" + person.getClauseName() + "》");
                                } else {
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:

                            //上传图片
                            try {
                                if (object != null) {
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        return;
                                    }
                                    // The half-path replaces the entry at lunboHalfpathPosition,
                                    // the appearance slot index stored when that empty slot was
                                    // tapped.
                                    add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    if (person != null) {
                                        addImgList(person.getHalfPath(), lunboHalfpathPosition, lunbo_halfpath_appearance, addCarImgAdapter);

                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 4:

                            //上传图片
                            try {
                                if (object != null) {
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        return;
                                    }
                                    add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    if (person != null) {
                                        // Camera upload for the licence grid goes into the slot
                                        // stored in recordPosition.
                                        addImgList(person.getHalfPath(), recordPosition, lunbo_halfpath_travel, certificateImgAdapter);
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 5:

                            //上传图片
                            try {
                                if (object != null) {
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        return;
                                    }
                                    add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);

                                    if (person != null) {

                                        // Album uploads target the same licence list and index as
                                        // camera uploads; only the what code differs.
                                        addImgList(person.getHalfPath(), recordPosition, lunbo_halfpath_travel, certificateImgAdapter);

                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }
            } else {
                // 服务器错误
                MyToast.show("服务器出错");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败
            Log.e(TAG, "onFailed: " + exception);
            // A transport failure is only logged and the dialog closed; the user gets no toast and
            // the slot stays empty.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Lists, adapters and click handlers are set up first; then the page-data request goes
        // out, and its response fills text_notice.
        initView();
        init_dataurl();
    }


    /**
     * Toggled between 0 and 1 by check_image taps; in this class it only picks which check icon is
     * shown.
     */
    private int flag_check = 0;

    private void initView() {
        //7.0后拍照
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("货车认证");

        //图片
        //4.实现图片选择器的适配器部分
        lunbo_halfpath_travel.add("");
        certificateImgAdapter = new AddImgAdapter(this, R.layout.item_add_img, lunbo_halfpath_travel);
        // Three columns, so the largest list of three entries fills exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rv_add_certificate_img.setLayoutManager(layoutManager);
        rv_add_certificate_img.setAdapter(certificateImgAdapter);
        certificateImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty entry means the add slot: its index is saved for the upload response
                // and a sheet offers camera or album. A filled entry opens the full image in
                // photoview_Activity using its stored path.
                if (StringUtil.isEmpty(certificateImgAdapter.getDatas().get(position))) {
                    recordPosition = position;
                    ActionSheetDialog dialog1 = new ActionSheetDialog(AuthenticationActivity.this).builder();
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener_travel);//拍照
                    dialog1.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener_travel);
                    dialog1.show();
                } else {
                    Intent intent = new Intent(AuthenticationActivity.this, photoview_Activity.class);
                    intent.putExtra("url", certificateImgAdapter.getDatas().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                // After removal the add slot is restored if needed. Example: [a,b,c] minus index 1
                // gives [a,c], whose last entry is filled and size 2 is below 3, so it becomes
                // [a,c,""].
                lunbo_halfpath_travel.remove(position);
                //重新控制加号
                initAddImgList(lunbo_halfpath_travel, certificateImgAdapter);

            }
        });

        //4.实现图片选择器的适配器部分
        lunbo_halfpath_appearance.add("");
        addCarImgAdapter = new AddImgAdapter(this, R.layout.item_add_img, lunbo_halfpath_appearance);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rv_add_car_appearance_img.setLayoutManager(layoutManager1);
        rv_add_car_appearance_img.setAdapter(addCarImgAdapter);
        addCarImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The appearance grid has no album choice; an empty slot goes straight into the
                // camera permission chain.
                if (StringUtil.isEmpty(addCarImgAdapter.getDatas().get(position))) {
                    lunboHalfpathPosition = position;
                    getRuntimeRight_appearance();
                } else {
                    Intent intent = new Intent(AuthenticationActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addCarImgAdapter.getDatas().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                lunbo_halfpath_appearance.remove(position);
                //重新控制加号
                initAddImgList(lunbo_halfpath_appearance, addCarImgAdapter);
            }
        });


    }

    //--------------------------------1 图片轮播图 行驶证照片
    private int recordPosition;
    /**
     * Request codes for onActivityResult; the three values differ, which is all the switch there
     * relies on.
     */
    private static final int FROM_CAMERA_travel = 1;// 拍照
    /**
     * The sheet items are added as photo then album, so which 1 starts the camera chain and which
     * 2 starts the album chain.
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener_travel = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            if (1 == which) {
                getRuntimeRight_travel();
            } else if (2 == which) {
                getRuntimeRight_travel_();
            }
        }
    };
    private List<String> lunbo_halfpath_travel = new ArrayList<>();
    private static final int FROM_ALBUM_travel = 273;// 相册
    /**
     * Always 1, so the licence photo file is viewpagerwjy_travel1.jpg; flag_name_appearance is
     * also 1, so both camera flows write and read that same file.
     */
    private int flag_name_travel = 1;
    /**
     * Set just before each camera launch to the FileProvider URI of the output file.
     */
    private Uri imageUri;
    private final static String TAG = "6161";


    // 先是相机权限
    private void getRuntimeRight_travel() {
        // Licence camera chain: camera permission (code 1), then storage (code 2), then the
        // camera. If camera is already granted, this branch opens the camera without checking
        // storage.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 提示用户授权
            CustomDialog.showCustomDialog(AuthenticationActivity.this, getResources()
                    .getString(R.string.privacy_camera));
            ActivityCompat.requestPermissions(AuthenticationActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            jumpScanPage_travel();

        }
    }

    /**
     * Reached after the camera grant; a storage grant (code 2) or an existing grant both open the
     * camera.
     */
    private void getRuntimeRight_travelCAMERA() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 提示用户授权
            CustomDialog.showCustomDialog(AuthenticationActivity.this, getResources()
                    .getString(R.string.privacy_photo));
            ActivityCompat.requestPermissions(AuthenticationActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    2);
        } else {
            jumpScanPage_travel();
        }
    }

    /**
     * Album chain: storage permission (code 3), then AlbumActivity.
     */
    private void getRuntimeRight_travel_() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 提示用户授权
            CustomDialog.showCustomDialog(AuthenticationActivity.this, getResources()
                    .getString(R.string.privacy_photo));
            ActivityCompat.requestPermissions(AuthenticationActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    3);
        } else {
            openAlbum_travel();
        }
    }

    private void jumpScanPage_travel() {
        dispatchTakePictureIntent();//拍照
    }

    private void openAlbum_travel() {//相册
        Intent intent = new Intent(this, AlbumActivity.class);
        // The album screen is expected to return the chosen file path in the extra "data1", which
        // onActivityResult reads.
        startActivityForResult(intent, FROM_ALBUM_travel);//带回调
    }

    //--------------------------------2 图片轮播图 外貌照片

    private int lunboHalfpathPosition;
    private List<String> lunbo_halfpath_appearance = new ArrayList<>();
    private static final int FROM_CAMERA_appearance = 546;// 拍照
    private int flag_name_appearance = 1;

    // 先是相机权限
    private void getRuntimeRight_appearance() {
        // Appearance camera chain: camera permission (code 4), then storage (code 5), then the
        // camera. Unlike the licence chain, a granted camera still goes through the storage check.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 提示用户授权
            CustomDialog.showCustomDialog(AuthenticationActivity.this, getResources()
                    .getString(R.string.privacy_camera));
            ActivityCompat.requestPermissions(AuthenticationActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    4);
        } else {
            jumpScanPage_appearance_();
        }
    }

    private void jumpScanPage_appearance_() {
        // No rationale dialog is shown for this storage request, so there is none for
        // onRequestPermissionsResult to dismiss.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AuthenticationActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    5);
        } else {
            jumpScanPage_appearance();
        }
    }

    //拍照外貌
    private void jumpScanPage_appearance() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有相机来处理意图
        if (imageCaptureIntent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            //设置Uri
            imageUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie.fileprovider",
                    new File(this.getFilesDir().getPath(), "viewpagerwjy_travel" + flag_name_appearance + ".jpg"));
            // With EXTRA_OUTPUT the camera writes the full image to this file instead of returning
            // a thumbnail, which is why onActivityResult reopens the file by name rather than
            // reading the result intent.
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //打开相机
            startActivityForResult(imageCaptureIntent, FROM_CAMERA_appearance);
        }
    }

    //拍照行驶证
    private void dispatchTakePictureIntent() {
        // 使用android自带的意图启动摄像头
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有相机来处理意图
        if (takePictureIntent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            //设置Uri
            imageUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie.fileprovider",
                    new File(this.getFilesDir().getPath(), "viewpagerwjy_travel" + flag_name_travel + ".jpg"));
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //打开相机
            startActivityForResult(takePictureIntent, FROM_CAMERA_travel);
        }
    }

    /**
     * Builds a name of JPEG_ plus a yyyyMMdd_HHmmss timestamp, then lets createTempFile add a
     * unique suffix and .jpg in the external pictures directory. It returns null if creation
     * throws IOException.
     */
    private File createImageFile() {
        // 创建一个图片的名字
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // 拿到外部存储的文件的路径。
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


    /**
     * Returns true only on API 21 and above when CameraManager lists camera ids. It returns false
     * on older versions and when the camera service throws.
     */
    private boolean isCameraOpen() {
        boolean mIsOpen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // 有可用的相机id即视为相机可用
                String[] cameraIds = ((CameraManager) getSystemService(CAMERA_SERVICE)).getCameraIdList();
                if (cameraIds.length > 0) {
                    if (cameraIds[0] == null && cameraIds[1] == null) {
                        return mIsOpen;
                    }
                    mIsOpen = true;
                }
            } catch (IllegalStateException | CameraAccessException e) {
                e.printStackTrace();
            }
        }
        return mIsOpen;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the rationale dialog shown before the request, whichever way the user answered.
        CustomDialog.dismissDialog();
        switch (requestCode) {
            case 1:
                // Each request asks for one permission, so only the first result decides whether
                // the chain moves on; an empty array counts as not granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //照相机权限
                    getRuntimeRight_travelCAMERA();
                } else {
                    toSetMet(grantResults);
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //存储权限
                    jumpScanPage_travel();

                } else {
                    toSetMet(grantResults);
                }
                break;
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //存储权限
                    openAlbum_travel();

                } else {
                    toSetMet(grantResults);
                }
                break;
            case 4:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //照相机权限
                    jumpScanPage_appearance_();
                } else {
                    toSetMet(grantResults);
                }
                break;
            case 5:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //存储权限
                    jumpScanPage_appearance();

                } else {
                    toSetMet(grantResults);
                }
                break;
            default:
                break;
        }
    }

    boolean isNeedCheck;

    /**
     * Runs after a denial. On API 23 and above it offers the settings dialog if any result is not
     * granted. An empty result array passes verifyPermissions, so no dialog appears.
     */
    private void toSetMet(int[] grantResults) {
        try {
            CustomDialog.dismissDialog();
            // 缺少权限时, 进入权限配置页面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Cleared before the check; nothing in this class reads it.
                isNeedCheck = false;
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否说有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            // 只要有一个权限没有被授予, 则直接返回 false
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
     */
    private void showMissingPermissionDialog() {
        try {
            // The dialog is not cancelable, so only its buttons close it; "取消" does nothing more.
            AlertDialog.Builder builder = new AlertDialog.Builder(AuthenticationActivity.this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startAppSettings();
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
            // Opens this app's own details page in system settings, named through a package: URI.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case acts only on RESULT_OK. It compresses the chosen image with Luban and, once
        // compression succeeds, uploads it; a cancelled camera or album leaves the slot empty.
        switch (requestCode) {
            case FROM_CAMERA_travel:
                // On cancel, nothing is compressed or uploaded.
                if (resultCode == RESULT_OK) {
                    // Reopens the fixed file the camera was told to write through EXTRA_OUTPUT.
                    File file1 = new File(this.getFilesDir().getPath(), "viewpagerwjy_travel" + flag_name_travel + ".jpg");
                    // ignoreBy(100) leaves files of 100 KB or less uncompressed. The filter below
                    // also returns false for empty paths and .gif files, which Luban then passes
                    // through uncompressed.
                    Luban.with(AuthenticationActivity.this)
                            .load(file1)                                   //传人要压缩的图片
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    if (file != null) {
                                        // Licence camera photo goes up with what=4.
                                        initData_cameraup_travel(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                }
                break;
            case FROM_CAMERA_appearance:
                if (resultCode == RESULT_OK) {
                    // Same fixed name as the licence camera path, since both flags are 1.
                    File file1 = new File(this.getFilesDir().getPath(), "viewpagerwjy_travel" + flag_name_appearance + ".jpg");
                    // Size before compression, kept only to log how many bytes Luban saved.
                    final long start = file1.length();
                    Luban.with(AuthenticationActivity.this)
                            .load(file1)                                   //传人要压缩的图片
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
                                    if (file != null) {
                                        // Appearance photo goes up with what=3.
                                        initData_cameraup_appearance(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                }
                break;
            case FROM_ALBUM_travel://相册
                if (resultCode == RESULT_OK) {
                    // Reads the album path from the "data1" extra; data is taken to be non-null
                    // whenever the result is RESULT_OK.
                    File file1 = new File(data.getExtras().get("data1") + "");
                    final long start = file1.length();
                    Luban.with(AuthenticationActivity.this)
                            .load(file1)                                   //传人要压缩的图片
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    if (file != null) {
                                        // Album licence photo goes up with what=5.
                                        initData_album_travel(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                }
                break;
            default:
                break;
        }
        // Called after the switch so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initData_album_travel(File file1) {
        // Multipart POST with the image under "file", authorised by the stored token and loginId
        // (empty strings if absent). It always goes to the network, never the cache.
        request = NoHttp.createStringRequest("https://server.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("file", file1);
            // Queued with what=5, and the loading dialog is shown after queuing; the listener
            // closes it.
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    private void initData_cameraup_travel(File temp) {
        request = NoHttp.createStringRequest("https://server.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("file", temp);
            // Queued with what=4, routing the response into the licence list at recordPosition.
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    private void initData_cameraup_appearance(File temp) {
        request = NoHttp.createStringRequest("https://server.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("file", temp);
            // Queued with what=3, routing the response into the appearance list at
            // lunboHalfpathPosition.
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    //上传数据
    private void init_DataAuthentication() {
        // Final submission with what=0; both grids are sent as semicolon-joined half-paths.
        request = NoHttp.createStringRequest("https://server.example/br/carAuth/saveAuth", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");

            // getOrderImg stops at the first empty entry, so the trailing add-slot placeholder is
            // never sent.
            request.add("driverLicence", getOrderImg(lunbo_halfpath_travel));
            request.add("authCarPicture", getOrderImg(lunbo_halfpath_appearance));
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //信息获取声明
    private void init_dataurl() {
        // Page-data request with what=1; its result supplies the disclaimer name and URL.
        request = NoHttp.createStringRequest("https://server.example/br/carAuth/getApplyCarAuthPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    @OnClick({R.id.back, R.id.ok_button, R.id.text_notice, R.id.check_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check_image:
                // Flips between 0 and 1 and swaps the icon; it is not checked before submission
                // here.
                switch (flag_check) {
                    case 0:
                        check_image.setImageResource(R.drawable.wjycheck);
                        flag_check = 1;
                        break;
                    case 1:
                        check_image.setImageResource(R.drawable.wjycheckno);
                        flag_check = 0;
                        break;

                }
                break;
            case R.id.ok_button:
                //0.上传前验证
                if (lunbo_halfpath_travel.size() < 2) {
                    MyToast.show("需车辆行驶证照片至少1张");
                    return;
                }
                // Passes only with three entries and the last filled, i.e. [a,b,c], since the list
                // never grows beyond three. Example: [a,b,""] fails with the toast.
                if (lunbo_halfpath_appearance.size() >= 3 && !StringUtil.isEmpty(lunbo_halfpath_appearance.get(lunbo_halfpath_appearance.size() - 1))) {

                } else {
                    MyToast.show("车辆照片需要3张");
                    return;
                }
                //1.展示弹框
                final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
                wjy_state_dialogtwo.setTitle("提示");
                wjy_state_dialogtwo.setContext("确定要提交吗？");
                wjy_state_dialogtwo.setCancelable(true);
                wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialogtwo.dismiss();

                    }
                });
                wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialogtwo.dismiss();
                        //2.提交
                        init_DataAuthentication();

                    }
                });
                wjy_state_dialogtwo.show();
                break;
            case R.id.text_notice:
                Intent intent = new Intent(this, courierRuleActivity.class);
                // Passes clauseUrl, which may still be null if the page data has not arrived, with
                // a fixed title.
                intent.putExtra("post", clauseUrl);
                intent.putExtra("name", "车贴认证免责声明");
                startActivity(intent);
                break;
        }
    }


    /**
     * 作用：初始图片
     *
     * @param addImgAdapter
     */
    private void initAddImgList(List<String> lunbo_halfpath, AddImgAdapter addImgAdapter) {
        //重新控制加号
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1))) {
            if (lunbo_halfpath.size() < 3) {
                lunbo_halfpath.add("");
            }
        }
        addImgAdapter.notifyDataSetChanged();
    }


    /**
     * 作用：添加图片
     *
     * @param halfPath
     * @param position
     * @param addImgAdapter
     */
    private void addImgList(String halfPath, int position, List<String> lunbo_halfpath, AddImgAdapter addImgAdapter) {
        //添加
        lunbo_halfpath.set(position, halfPath);
        //重新控制加号
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1))) {
            // Example: [a,""] with b uploaded at index 1 becomes [a,b], whose last entry is filled
            // and size 2 < 3, so [a,b,""]. Uploading c at index 2 gives [a,b,c], size 3, and no
            // slot is added.
            if (lunbo_halfpath.size() < 3) {
                lunbo_halfpath.add("");
            }
        }
        addImgAdapter.notifyDataSetChanged();
    }

    /**
     * Joins entries with ";" in list order and stops at the first empty one. [a,b,""] gives "a;b";
     * [""] gives the empty string.
     */
    private String getOrderImg(List<String> lunbo_halfpath) {
        String orderImg = "";
        for (int i = 0; i < lunbo_halfpath.size(); i++) {
            if (!StringUtil.isEmpty(lunbo_halfpath.get(i))) {
                if (i != 0) {
                    orderImg = orderImg + ";" + lunbo_halfpath.get(i);
                } else {
                    orderImg = lunbo_halfpath.get(i);
                }
            } else {
                break;
            }
        }
        return orderImg;
    }
}
