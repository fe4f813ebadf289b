/*
 * Collects a courier's written explanation and photo evidence for an order that cannot be picked
 * up, then submits them to the cannotCollect endpoint. Photos come from the camera or from
 * AlbumActivity, are compressed with Luban in onActivityResult, and are uploaded one at a time to
 * uploadSingle. For each upload, httpListener adds the returned half path to lunbo_halfpath and
 * shows the full path in imageBox. Camera uploads use request id 4, album uploads use 5 and the
 * final submission uses 0, and all of them share the request and dialog fields. Submission happens
 * only from the ok button, after validation and a confirmation dialog.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 无法揽件申请单
 */
public class cannotCourierActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Loading dialog shown while a photo uploads. Each upload replaces it, and httpListener
     * dismisses it on a failed or successful upload response and in onFailed.
     */
    private Dialog dialog;
    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;
    @BindView(R.id.ed_feedback)
    EditText ed_feedback;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;

    /**
     * Read from the launching Intent's "orderId" extra in init_view and sent with the submission.
     * It is null when that extra is absent.
     */
    private String orderId;

    /**
     * Application instance that supplies the longitude and latitude sent by init_ok.
     */
    private MyApplication app;

    /**
     * Holds the most recently built request; every upload and the submission overwrite it.
     */
    private Request<String> request;
    /**
     * Server half paths of the uploaded photos, kept in the same order as the images in imageBox.
     * That ordering is what lets onDeleteClick remove the same position from both. init_ok joins
     * the list into the images parameter.
     */
    private List<String> lunbo_halfpath=new ArrayList<>();

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them. FROM_ALBUM is
     * 273 in decimal.
     */
    private static final int FROM_CAMERA = 1;
    private static final int FROM_ALBUM = 0X111;

    /**
     * Suffix of the camera output file, so the first shot is viewpagercannotCourier1.jpg. It goes
     * up by one only after a camera upload (request 4) succeeds. jumpScanPage and the FROM_CAMERA
     * branch both build the file path from it.
     */
    private int name=1;

    @Override
    protected int getLayoutId() {
        // Pan mode makes the window shift to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_cannot_courier;

    }
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app=(MyApplication) getApplicationContext();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        init_view();
    }

    private void init_view() {
        wjy_bar_title.setText("无法揽件");
        wjy_kd_tab.setVisibility(View.VISIBLE);
        orderId=getIntent().getStringExtra("orderId");

        // Clicking a thumbnail opens it in photoview_Activity, delete drops it, and add opens a
        // sheet offering camera or album.
        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String item, String absolutePath, int type, ImageView imageView) {
                Intent it=new Intent(cannotCourierActivity.this, photoview_Activity.class);
                it.putExtra("url",item);
                startActivity(it);

            }

            @Override
            public void onDeleteClick(int position, String item, String absolutePath, int type) {

                // Both removals use the same position, which keeps lunbo_halfpath aligned with the
                // images shown.
                imageBox.removeImage(position);
                lunbo_halfpath.remove(position);
            }

            @Override
            public void onAddClick() {
                ActionSheetDialog dialog = new ActionSheetDialog(cannotCourierActivity.this).builder();

                dialog.setCanceledOnTouchOutside(true);

                dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null,headClickListener);
                dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null,headClickListener);
                dialog.show();
                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString());
            }
        });


    }
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            // which 1 takes the camera path and which 2 the album path; onAddClick adds the two
            // items in that order.
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };
    //-----------拍照-----------
    private void getRuntimeRight() {
        // The camera flow checks CAMERA and then READ_EXTERNAL_STORAGE. When one is missing, it is
        // requested with code 1 instead of going on to the next step.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            getRuntimeRightREAD_EXTERNAL_STORAGE();
        }
    }

    private void getRuntimeRightREAD_EXTERNAL_STORAGE() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            jumpScanPage();
        }
    }

    //-----------相册-----------
    private void getRuntimeRight_() {
        // The album flow needs only READ_EXTERNAL_STORAGE, requested with code 2 when missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    private void jumpScanPage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "viewpagercannotCourier"+name+".jpg")));
        startActivityForResult(intent, FROM_CAMERA);
    }

    private void openAlbum() {
        // AlbumActivity's result is read in the FROM_ALBUM branch, which expects the picked path
        // under the "data1" extra.
        startActivityForResult(new Intent(cannotCourierActivity.this, AlbumActivity.class), FROM_ALBUM);
    }
    /**
     * Each branch compresses the picked image with Luban and passes the output to an upload.
     * Results other than RESULT_OK, such as a cancelled pick, do nothing. ignoreBy(100) leaves
     * images under 100 KB uncompressed, and the filter excludes empty paths and GIFs from
     * compression. onError is empty, so a failed compression uploads nothing and gives no message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Rebuilds the path jumpScanPage used, from the current value of name.
                    File from = new File(Environment.getExternalStorageDirectory().getPath() + "/viewpagercannotCourier"+name+".jpg");

                    // The original size is used only for the logged saving, e.g. 800000 before and
                    // 150000 after logs 650000.
                    final long start = from.length();
                    Luban.with(cannotCourierActivity.this)
                            .load(from) // 传入要压缩的图片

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
                                    long compressed = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - compressed));
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + compressed);
                                    if (file != null) {
                                        initData_cameraup(file);

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();

                }
                break;

            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // Needs a non-null data Intent carrying the "data1" extra whenever the result
                    // is RESULT_OK.
                    File from = new File(String.valueOf(data.getExtras().get("data1")));
                    final long start = from.length();
                    Luban.with(cannotCourierActivity.this)
                            .load(from) // 传入要压缩的图片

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
                                    long compressed = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - compressed));
                                    if (file != null) {
                                        // Album uploads go to request 5, which does not change
                                        // name.
                                        initData_album(file);

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();


                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Posts the form with request id 0. It sends the order id, the trimmed explanation, the joined
     * half paths, the app's current longitude and latitude, and token and login id headers read
     * from shared preferences. No loading dialog is shown, and httpListener case 0 closes the
     * activity when the server returns code "0".
     */
    private void init_ok(){
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/cannotCollect", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            request.add("explain", ed_feedback.getText().toString().trim());
            // The list's toString gives "[a, b]". Stripping the brackets leaves "a, b", and
            // removing every space leaves "a,b". Any space inside a path is removed as well.
            request.add("images", StringUtils.strip(lunbo_halfpath.toString(),"[]").replaceAll(" ",""));
            request.add("lng",app.getLngApp());
            request.add("lat",app.getLatApp());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }
    /**
     * Uploads a compressed album photo with request id 5. The loading dialog is shown after the
     * request is queued and is closed in onSucceed or onFailed.
     */
    private void initData_album(File temp) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", temp);

            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(cannotCourierActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }
    /**
     * The same upload as initData_album but with request id 4, whose success branch also advances
     * name so the next camera shot writes a new file.
     */
    private void initData_cameraup(File temp) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", temp);

            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(cannotCourierActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }
    /**
     * Routes responses by request id: 0 is the submission, 4 a camera upload and 5 an album
     * upload. A body is handled only when the HTTP status is 200 and the method is not HEAD.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) { // 请求成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是Head请求方法。
                    JSONObject json = null;

                    try {
                        // If the body is not valid JSON, json stays null and every branch below
                        // treats the response as a failure.
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0: {
                            try {
                                // Success means the body's "code" equals "0". Otherwise the
                                // server's message is shown and the activity stays open.
                                if (json == null || !json.getString("code").equals("0")) {
                                    if (json != null) {
                                        MyToast.show(json.getString("message"));
                                    }
                                    return;
                                }
                                MyToast.show_long("已提交");
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case 4: {

                            try {
                                // On failure the loading dialog is closed before returning, so it
                                // does not stay on screen.
                                if (json == null || !json.getString("code").equals("0")) {
                                    if (json != null) {
                                        MyToast.show(json.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                // The result holds halfPath, kept for submission, and fullPath,
                                // which is displayed. If the result does not parse, nothing is
                                // added but the dialog is still closed.
                                add_user_three_id_bean person= GsonControl.getPerson(json.getString("result"),add_user_three_id_bean.class);

                                if (person!=null){
                                    lunbo_halfpath.add(person.getHalfPath());

                                    imageBox.addImageOnline(person.getFullPath());
                                    // The loader is reset on every success. Glide shows moren when
                                    // a URL fails to load.
                                    imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                        @Override
                                        public void onLoadImage(ImageView imageView, String url) {
                                            Glide.with(cannotCourierActivity.this)
                                                    .load(url)
                                                    .error(R.drawable.moren)
                                                    .into(imageView);
                                        }
                                    });
                                    // Advancing the suffix keeps the next camera shot from reusing
                                    // the file of this one.
                                    name++;
                                }

                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case 5: {

                            try {
                                // Same handling as case 4, except name is left unchanged.
                                if (json == null || !json.getString("code").equals("0")) {
                                    if (json != null) {
                                        MyToast.show(json.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                add_user_three_id_bean person= GsonControl.getPerson(json.getString("result"),add_user_three_id_bean.class);

                                if (person!=null){
                                    lunbo_halfpath.add(person.getHalfPath());
                                    Log.i(TAG, "onSucceed: 上传的数据"+person.getHalfPath());
                                    imageBox.addImageOnline(person.getFullPath());
                                    imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                        @Override
                                        public void onLoadImage(ImageView imageView, String url) {
                                            Glide.with(cannotCourierActivity.this)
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
                        }
                        break;
                    }
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the loading dialog is closed; no message reaches the user and nothing is added
            // to the lists.
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * ok checks, in order: the trimmed text is not empty, the text has at least 20 characters, and
     * at least one photo was uploaded. The first failing check shows its toast. Only then does a
     * confirmation dialog appear.
     */
    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                if (DataUtil.isEmpty(ed_feedback.getText().toString().trim())) {
                    MyToast.show("文字说明未填写");
                    return;
                }
                // Counts the untrimmed text, so surrounding spaces count toward 20: 19 characters
                // are rejected and 20 pass.
                if (ed_feedback.getText().length()<20){
                    MyToast.show("填写字数需大于20个字");
                    return;
                }
                if (lunbo_halfpath.isEmpty()) {
                    MyToast.show("请至少上传一张图片证据");
                    return;
                }
                final wjy_state_dialog wjy_state_dialog = new wjy_state_dialog(cannotCourierActivity.this).builder("0.85");
                wjy_state_dialog.setTitle("提示");
                wjy_state_dialog.setContext("提交后进入平台判责");
                wjy_state_dialog.setContext2("确定要提交吗？");
                wjy_state_dialog.setCancelable(true);
                wjy_state_dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                    }
                });
                wjy_state_dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                        // The confirm button is the only caller of init_ok, after closing the
                        // dialog.
                        init_ok();
                    }
                });
                wjy_state_dialog.show();
                break;
        }
    }
}
