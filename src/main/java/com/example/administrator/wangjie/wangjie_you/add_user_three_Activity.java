/*
 * Lets the user photograph, or pick from the album, the front and the back of an ID card,
 * compresses each image with Luban, uploads it, and then submits the two paths the server returns.
 * A tap on either image opens an action sheet. Its listener checks permissions and starts either
 * the camera or AlbumActivity. onActivityResult compresses the returned file and hands it to one
 * of four upload methods, each tagged with its own request id. The shared httpListener branches on
 * that id, stores the returned half path in userimage or userimage_bank, and loads the full path
 * into the matching ImageView. The submit button needs both paths set; its request uses id 2, and
 * a success dialog there closes the activity.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class add_user_three_Activity extends AppCompatActivity {
    /**
     * Activity request codes passed to startActivityForResult; onActivityResult switches on them,
     * so they must stay distinct. FROM_CAMERA and FROM_ALBUM feed the font view and userimage,
     * while the _BANK codes feed the bank view and userimage_bank.
     */
    private static final int FROM_CAMERA = 0 ;  //相机
    private static final int FROM_CAMERA_BANK = 17 ;  //相机
    private static final int FROM_ALBUM = 22;    //选择相册
    private static final int FROM_ALBUM_BANK = 33;    //选择相册
    private static final int FROM_CAMERA_ZZJGDM = 273 ;  //相机

    private FileInputStream is = null;
    private FileInputStream is_bank = null;
    /**
     * Log tag; the Luban callbacks log under the same literal written out.
     */
    private static final String TAG = "6161";
    /**
     * Server half path of the uploaded front image, set by response ids 0 and 3. While it is
     * empty, submission is blocked with a toast.
     */
    private String userimage = "" ;
    /**
     * Server half path of the uploaded back image, set by response ids 1 and 4; it is empty until
     * one of those uploads succeeds.
     */
    private String userimage_bank = "" ;
    private AlertView alertView ;
    private Dialog dialog ;

    /**
     * Clicking either view opens the photo source sheet; after a successful upload, the view shows
     * the image at the server's full path.
     */
    @BindView(R.id.bank)
    ImageView bank;
    @BindView(R.id.font)
    ImageView font;
    /**
     * Last built NoHttp request; each upload or submit replaces it, so it only ever refers to the
     * latest call.
     */
    private Request<String> request;

    private String mFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_three_);
        // Binding must follow setContentView so the annotated views and the @OnClick handler find
        // their views.
        ButterKnife.bind(this);
        // NoHttp has to be initialized before any upload or submit method below creates a request.
        NoHttp.initialize(this);
        initView_camera();

    }
    // 更换头像 或者 其他需要设置相片的地方 开启拍照 防止出现问题
    private void initView_camera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * One handler serves four views. The two image views open the same two-item sheet with
     * different listeners, the back control closes the screen, and the submit control validates
     * and then sends.
     */
    @OnClick({R.id.bank, R.id.houtui, R.id.tijiaoid, R.id.font})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font:
                ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
                dialog.setCanceledOnTouchOutside(true);
                dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                dialog.show();
                break;
            case R.id.bank:
                ActionSheetDialog dialog_bank = new ActionSheetDialog(this).builder();
                dialog_bank.setCanceledOnTouchOutside(true);
                dialog_bank.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener_bank);
                dialog_bank.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener_bank);
                dialog_bank.show();
                break;
            case R.id.houtui:
                finish();
                break;
            case R.id.tijiaoid:
                // Submission requires both uploads to have succeeded. The front path is checked
                // first, so when both are missing only the front toast appears.
                if (DataUtil.isEmpty(userimage)){
                    MyToast.show("请拍摄正面身份证照");
                    return;
                }
                if (DataUtil.isEmpty(userimage_bank)){
                    MyToast.show("请拍摄反面身份证照");
                    return;
                }
                // Passes the stored server half paths, not local files; the images were already
                // uploaded when they were picked.
                initData_image(userimage,userimage_bank);

                break;
        }
    }

    /**
     * Routes the back-image sheet: value 1 starts the camera permission chain (request code 3),
     * and value 2 starts the album chain (code 4). Any other value does nothing.
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener_bank = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int witch, String string) {
            if (1 == witch) {
                getRuntimeRight_bank();
            } else if (2 == witch) {
                getRuntimeRight_bank_();
            }
        }
    };

    /**
     * Routes the front-image sheet the same way, with value 1 leading to permission code 1 and
     * value 2 to code 2.
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int witch, String string) {
            if (1 == witch) {
                getRuntimeRight();
            } else if (2 == witch) {
                getRuntimeRight_();
            }
        }
    };

    //      	onSucceed(int what, Response<T> response)    请求成功
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // All four uploads and the submission report here, told apart by the what id given to
        // CallServer: 0 front camera, 1 back camera, 2 submit, 3 front album, 4 back album. Each
        // upload branch requires a JSON code of "0". Otherwise it shows the server message, closes
        // the loading dialog and leaves the stored path as it was.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 is handled; another status, like a failure, closes the loading dialog.
            // A request sent with HEAD is dropped silently.
            if (response.getHeaders().getResponseCode() == 200) {    // 判断响应码。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {    // 如果不是HEAD请求。
                    // The body is parsed once for all branches. If it is not valid JSON, object
                    // stays null and every branch takes its failure path without a toast.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // Front camera upload: the result becomes a bean, its half path becomes
                        // the value later submitted, and its full path is loaded into the front
                        // view.
                        case 0:
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                    if (dialog != null)
                                        dialog.dismiss();
                                    return;
                                }
                                Log.i(TAG, "图片上传的数值" + object);
                                Gson gson = new Gson();
                                // JSONObject.getString returns a nested result object as JSON
                                // text, which GsonControl.getPerson then maps onto the bean.
                                add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                userimage = add_user_three_id_bean.getHalfPath() ;
                                // DiskCacheStrategy.ALL keeps both the original and the resized
                                // image in Glide's disk cache, and centerCrop fills the view by
                                // cropping the overflow.
                                Glide.with(add_user_three_Activity.this).load(add_user_three_id_bean.getFullPath()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(font);
                                if (dialog != null)
                                    dialog.dismiss();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Back camera upload: handled like case 0, but it writes userimage_bank
                        // and the bank view, and its catch takes any Exception rather than only
                        // JSONException.
                        case 1:
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                    if (dialog != null)
                                        dialog.dismiss();
                                    return;
                                }
                                Log.i(TAG, "保存头像的数值" + object);
                                Log.i(TAG, "图片上传的数值" + object);
                                Gson gson = new Gson();
                                add_user_three_id_bean bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                userimage_bank = bean.getHalfPath() ;
                                Glide.with(add_user_three_Activity.this).load(bean.getFullPath()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(bank);
                                if (dialog != null)
                                    dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Submission: no loading dialog was opened for it, so none is dismissed
                        // here. On failure the server message is shown and the screen stays open
                        // for another try.
                        case 2:
                            try {

                                if (object == null || !object.getString("code").equals("0")) {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                } else {
                                    // On success the state dialog's positive button dismisses it
                                    // and finishes the activity, while the negative button only
                                    // dismisses it and leaves the screen open.
                                    final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(add_user_three_Activity.this).builder("0.85");
                                    wjy_state_dialogtwo.setTitle("提交成功，请查看钱包状态");
                                    wjy_state_dialogtwo.setContext("若未即时通过，请耐心等待");
                                    wjy_state_dialogtwo.setContext2("或重新提交更清晰的照片");
                                    wjy_state_dialogtwo.setCancelable(true);
                                    wjy_state_dialogtwo.setNegativeButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogtwo.dismiss();
                                        }
                                    });
                                    wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialogtwo.dismiss();
                                            add_user_three_Activity.this.finish();
                                        }
                                    });
                                    wjy_state_dialogtwo.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Front album upload: same handling as case 0, writing userimage and the
                        // font view.
                        case 3:
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                    if (dialog != null)
                                        dialog.dismiss();
                                    return;
                                }
                                Log.i(TAG, "保存头像的数值" + object);
                                Log.i(TAG, "图片上传的数值" + object);
                                Gson gson = new Gson();
                                add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                userimage = person.getHalfPath() ;
                                Glide.with(add_user_three_Activity.this).load(person.getFullPath()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(font);
                                if (dialog != null)
                                    dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Back album upload: same handling as case 1, writing userimage_bank and
                        // the bank view.
                        case 4:
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                    if (dialog != null)
                                        dialog.dismiss();
                                    return;
                                }
                                Log.i(TAG, "保存头像的数值" + object);
                                Log.i(TAG, "图片上传的数值" + object);
                                Gson gson = new Gson();
                                add_user_three_id_bean bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                userimage_bank = bean.getHalfPath() ;
                                Glide.with(add_user_three_Activity.this).load(bean.getFullPath()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(bank);
                                if (dialog != null)
                                    dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure logs and closes the loading dialog shown by the upload methods;
            // the shared listener has shown the message, and the stored image path stays unchanged.
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null)
                dialog.dismiss();
        }
    };

    /**
     * 动态权限申请 头像相册主文件夹
     */
    private void getRuntimeRight_() {
        // Album access for the front image needs READ_EXTERNAL_STORAGE. When it is missing, this
        // call only requests it with code 2 and opens nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    /**
     * 动态权限申请 证件相册主文件夹
     */
    private void getRuntimeRight_bank_() {
        // Same check for the back image, requesting with code 4 and otherwise opening the back
        // album.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        } else {
            openAlbum_bank();
        }
    }

    // 打开图库
    private void openAlbum() {
        // 打开头像相册
        Intent intent = new Intent(this, AlbumActivity.class);
        // onActivityResult reads the picked file path from the result's data1 extra under
        // FROM_ALBUM and sends it to the front album upload.
        startActivityForResult(intent, FROM_ALBUM);
    }

    // 打开图库
    private void openAlbum_bank() {
        // 打开银行卡相册
        Intent intent = new Intent(this, AlbumActivity.class);
        // FROM_ALBUM_BANK routes the picked file to the back album upload instead.
        startActivityForResult(intent, FROM_ALBUM_BANK);
    }

    /**
     * 动态权限申请
     */
    private void getRuntimeRight() {
        // 检查拍照权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The camera chain needs two permissions, checked one at a time: CAMERA here with code
            // 1, then READ_EXTERNAL_STORAGE in getRun. A missing one is only requested, and
            // nothing opens in that call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            getRun();
        }
    }

    /**
     * 动态权限申请
     */
    private void getRuntimeRight_bank() {
        // 检查拍照权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Same chain for the back image: CAMERA with code 3, then the storage check in
            // getRun_bank.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
        } else {
            //调用系统相机
            getRun_bank();
        }
    }

    // 调用系统相机
    private void getRun() {
        // 有权限，调用系统相机。
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The storage request uses code 2, the same code the front album path passes.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            jumpScanPage();
        }
    }

    // 调用系统相机
    private void jumpScanPage() {
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);              //设置Action为拍照
        // The camera writes its full-size photo to head.jpg at the external storage root.
        // onActivityResult rebuilds this exact path, so both names must change together, and each
        // new capture overwrites the previous file.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "head.jpg");  //先new出一个文件对象，用来存储照片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));              //将文件转换为Uri对象，这里的file就是用来存储照片的文件
        // The photo is read back from the file, not from the returned intent, under FROM_CAMERA.
        startActivityForResult(intent, FROM_CAMERA);//开启照相意图
    }

    // 调用系统相机
    private void getRun_bank() {
        // 有权限，调用系统相机。
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The storage check for the back camera path also requests with code 2.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            jumpScanPage_bank();
        }
    }

    // 调用系统相机
    private void jumpScanPage_bank() {
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);              //设置Action为拍照
        // A separate file name keeps front and back captures from overwriting each other; it must
        // match the path rebuilt in the FROM_CAMERA_BANK branch.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "headbank.jpg");  //先new出一个文件对象，用来存储照片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));              //将文件转换为Uri对象，这里的file就是用来存储照片的文件
        startActivityForResult(intent, FROM_CAMERA_BANK);//开启照相意图
    }

    /**
     * 处理回调结果
     * 拍照或从相册选取的照片压缩后上传服务器
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch runs the same pipeline. A result other than RESULT_OK does nothing;
        // otherwise the file is compressed and passed to the upload method for that request code.
        // That upload fixes both the what id and which stored path the response fills.
        switch (requestCode) {
            // Front camera: the compressed file goes to uploadImage with what id 0.
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    //根据文件地址创建文件
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "head.jpg");      //照片全路径

                    //开始压缩
                    //将压缩前的文件大小赋值给start
                    final long start = file.length();
                    // Luban compresses asynchronously and calls onSuccess with the output file.
                    // onError is empty, so a failed compression uploads nothing and shows no
                    // message. ignoreBy(100) is the size threshold, in kilobytes, below which
                    // Luban leaves the image as it is.
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // The predicate decides which paths get compressed. An empty
                                    // path or a GIF, compared in lower case so "scan.GIF" matches,
                                    // returns false and is skipped.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            //设置回调
                            .setCompressListener(new OnCompressListener() {

                                //压缩开始前调用，可以在方法内启动 loading UI
                                @Override
                                public void onStart() {

                                }

                                //压缩成功后调用，返回压缩后的图片文件
                                @Override
                                public void onSuccess(File file) {
                                    //计算压缩前后文件大小差值
                                    long end = file.length();//获取压缩后文件大小
                                    // start was measured before compression, so the logged value
                                    // is the number of bytes saved, for example 2,400,000 −
                                    // 350,000 = 2,050,000.
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));

                                    //开始执行上传方法
                                    if (file != null) {
                                        // Camera uploads go out without the connectivity check
                                        // that the album uploads make.
                                        uploadImage(file);
                                    }
                                }

                                //当压缩过程出现问题时调用
                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();    //启动压缩

                }
                break;
            // Back camera: the compressed file goes to uploadImage_bank with what id 1.
            case FROM_CAMERA_BANK:
                if (resultCode == RESULT_OK) {
                    //内存卡中的路径
                    //根据文件地址创建文件
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "headbank.jpg");      //照片全路径

                    //开始压缩
                    //将压缩前的文件大小赋值给start
                    final long start = file.length();
                    // Same Luban settings and filter as the front camera branch.
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            //设置回调
                            .setCompressListener(new OnCompressListener() {

                                //压缩开始前调用，可以在方法内启动 loading UI
                                @Override
                                public void onStart() {

                                }

                                //压缩成功后调用，返回压缩后的图片文件
                                @Override
                                public void onSuccess(File file) {
                                    //计算压缩前后文件大小差值
                                    long end = file.length();//获取压缩后文件大小
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));

                                    //开始执行上传方法
                                    if (file != null) {
                                        uploadImage_bank(file);
                                    }
                                }

                                //当压缩过程出现问题时调用
                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();    //启动压缩
                }
                break;
            case FROM_ALBUM:
                // Front album: the path is the data1 extra of the result intent, turned into text
                // with String.valueOf, and the upload uses what id 3.
                if (resultCode == RESULT_OK) {
                    //根据文件地址创建文件
                    File file = new File(String.valueOf(data.getExtras().get("data1")));      //照片全路径
                    //开始压缩
                    //将压缩前的文件大小赋值给start
                    final long start = file.length();
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            //设置回调
                            .setCompressListener(new OnCompressListener() {

                                //压缩开始前调用，可以在方法内启动 loading UI
                                @Override
                                public void onStart() {

                                }

                                //压缩成功后调用，返回压缩后的图片文件
                                @Override
                                public void onSuccess(File file) {
                                    //计算压缩前后文件大小差值
                                    long end = file.length();//获取压缩后文件大小
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));

                                    //开始执行上传方法
                                    if (file != null) {
                                        uploadImage_album(file);
                                    }
                                }

                                //当压缩过程出现问题时调用
                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();    //启动压缩
                }
                break;
            case FROM_ALBUM_BANK:
                // Back album: built like the front album branch, but the upload uses what id 4.
                if (resultCode == RESULT_OK) {
                    //根据文件地址创建文件
                    File file = new File(String.valueOf(data.getExtras().get("data1")));      //照片全路径
                    //开始压缩
                    //将压缩前的文件大小赋值给start
                    final long start = file.length();
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            //设置回调
                            .setCompressListener(new OnCompressListener() {

                                //压缩开始前调用，可以在方法内启动 loading UI
                                @Override
                                public void onStart() {

                                }

                                //压缩成功后调用，返回压缩后的图片文件
                                @Override
                                public void onSuccess(File file) {
                                    //计算压缩前后文件大小差值
                                    long end = file.length();//获取压缩后文件大小
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));

                                    //开始执行上传方法
                                    if (file != null) {
                                        uploadImage_album_back(file);
                                    }
                                }

                                //当压缩过程出现问题时调用
                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();    //启动压缩
                }
                break;
        }

        // The base class is called after this handling so the activity's own result dispatching,
        // such as to fragments, still runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One SecureRandom, shared by all instances, supplies the nonce for every request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    public String random() {
        // nextInt(1000000) yields 0 to 999999 as a plain decimal string with no zero padding, so
        // 4217 becomes "4217", not "004217".
        return String.valueOf((NONCE_RANDOM.nextInt(1000000))).toString();
    }

    //    关于判断网络是否连接
    public boolean isNetworkAvailable(Activity activity) {
        // The application context is used for the system service lookup, not the activity itself.
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(CONNECTIVITY_SERVICE);
        // Returns true as soon as any listed network reports CONNECTED. A null manager, a null
        // array or an empty array all give false, and each entry is printed to stdout before it is
        // checked.
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 上传正面证件照 相册
    private void uploadImage_album( File head) {
        // Only the album uploads check connectivity first; with no connection they show a toast
        // and create neither a request nor a dialog.
        if (isNetworkAvailable(this)) {
            // A POST request whose body carries the compressed image under the "file" key.
            request = NoHttp.createStringRequest("https://test.upload-host.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);    // 创建请求对象。
            Map<String, String> dateMap = new HashMap<>();
            if (request != null) {
                // The account id header comes from SharedPreferences. It falls back to an empty
                // string when nothing is stored and is made into text by concatenation.
                request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));
                request.add("file", head);
                // The map holds only the nonce when it is signed, so the sign covers the nonce
                // alone and is added after it, not as part of its own input.
                dateMap.put("nonce", random());
                dateMap.put("sign", MD5signeasy.Sort(dateMap));
                // The map goes to DataUtil.requestDateContrl together with the request; the image
                // was added to the request directly and is not in the signed map.
                DataUtil.requestDateContrl(dateMap, request);
                // What id 3 routes the reply to the front album branch of httpListener.
                CallServer.getRequestInstance().add(this, 3, request, httpListener, false, false);
                // The loading dialog is created after the request is queued and kept in the shared
                // field, which the listener's success and failure paths dismiss.
                dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
                dialog.show();
            }
        }else {
            MyToast.show("请检查网络");
        }
    }
    // 上传反面证件照 相册
    private  void  uploadImage_album_back( File head) {
        // Same steps as the front album upload, with what id 4 so the reply fills userimage_bank.
        if (isNetworkAvailable(this)) {
            request = NoHttp.createStringRequest("https://test.upload-host.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);    // 创建请求对象。
            Map<String, String> dateMap = new HashMap<>();
            if (request != null) {
                request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));
                request.add("file", head);
                dateMap.put("nonce", random());
                dateMap.put("sign", MD5signeasy.Sort(dateMap));
                DataUtil.requestDateContrl(dateMap, request);
                CallServer.getRequestInstance().add(this, 4, request, httpListener, false, false);
                dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
                dialog.show();
            }
        }else {
            MyToast.show("请检查网络");
        }
    }
    // 上传正面证件照 拍照
    private  void uploadImage( File head) {
        // Front camera upload; it has no connectivity check, so the request is queued whatever the
        // network state.
        request = NoHttp.createStringRequest("https://test.upload-host.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);    // 创建请求对象。
        Map<String, String> dateMap = new HashMap<>();
        if (request != null) {
            // The file is wrapped in a FileBinary here, while the other uploads pass the File to
            // add directly.
            FileBinary binary = new FileBinary(head);
            request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));
            request.add("file", binary);
            Log.i(TAG, "uploadImage: 正面"+binary);
            dateMap.put("nonce", random());
            dateMap.put("sign", MD5signeasy.Sort(dateMap));
            DataUtil.requestDateContrl(dateMap, request);
            // What id 0 routes the reply to the front camera branch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }
    // 上传反面证件 面
    private  void uploadImage_bank(File head) {
        // Back camera upload, built like uploadImage without the FileBinary wrapper; what id 1
        // routes its reply.
        request = NoHttp.createStringRequest("https://test.upload-host.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);    // 创建请求对象。
        Map<String, String> dateMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));
            request.add("file", head);
            Log.i(TAG, "uploadImage_bank: 反面"+head);
            dateMap.put("nonce", random());
            dateMap.put("sign", MD5signeasy.Sort(dateMap));
            DataUtil.requestDateContrl(dateMap, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, false, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }
    // 提交身份证信息
    private void initData_image(String user_image,String userimage_bank) {
        // Sends both stored half paths as plain text form fields, not as files.
        request = NoHttp.createStringRequest("https://test.upload-host.example/sunday/mobile/member/saveIdCard", RequestMethod.POST);    // 创建请求对象。
        // ONLY_REQUEST_NETWORK makes NoHttp skip its cache, so the reply always comes from this
        // submission.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> dateMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));
            request.add("idCardFrontImage", user_image);
            request.add("idCardBackImage", userimage_bank);
            request.add("type", "1");
            dateMap.put("nonce", random());
            dateMap.put("sign", MD5signeasy.Sort(dateMap));
            DataUtil.requestDateContrl(dateMap, request);
            // What id 2 routes the reply to the submit branch, which opens the result dialog on
            // success.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, false, false);
        }

    }

}
