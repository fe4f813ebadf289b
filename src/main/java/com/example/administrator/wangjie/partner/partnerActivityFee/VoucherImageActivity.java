/*
 * Lets a user enter a voucher amount for a partner activity fee record, attach receipt images, and
 * submit both to the server. On start it posts the record id to fetch details. The details fill
 * the title, field label, hint, description, the maximum fee and any existing images. Adding an
 * image goes through a camera or album choice, runtime permission checks, Luban compression and an
 * upload. Each upload's half path is appended to a list, and its full path is shown in the image
 * box. One listener handles all requests by request code (1 save, 2 detail, 4 camera upload, 5
 * album upload), and saving needs an amount below the fetched maximum plus at least one image.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.VoucherImageBean;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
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

public class VoucherImageActivity extends BaseWjActivity {
    /**
     * Holds whichever request was built last; every init method overwrites it before queuing, so
     * it does not track which request is still in flight.
     */
    private Request<String> request;
    /**
     * Record id taken from the launching intent's "id" extra; it is sent with both the detail
     * fetch and the save.
     */
    private String id;
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.descContent)
    TextView descContent;
    @BindView(R.id.voucherFeeFieldName)
    TextView voucherFeeFieldName;
    @BindView(R.id.edit_voucherFee)
    EditText edit_voucherFee;
    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;
    /**
     * Upper limit from the detail response, kept as a string for BigDecimal. It stays null until
     * that response arrives, which blocks saving.
     */
    private String maxFee;
    /**
     * Half paths of attached images in display order, joined with semicolons on save. The image
     * box holds the displayed strings, so this list and the box are kept in step by index.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();
    /**
     * Request code for the camera intent; the same value is the sheet index that selects the photo
     * option.
     */
    private static final int FROM_CAMERA = 1;

    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //声明键盘的显示方式，在弹出输入法的时候内容显示在上方，防止挡住
        return R.layout.activity_voucher_image;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {

        //设置控件的一些点击事件
        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, String text, String type, int mediaType, ImageView iv) {

                //点击事件执行查看大图功能
                Intent intent = new Intent(VoucherImageActivity.this, photoview_Activity.class);
                intent.putExtra("url", text);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int index, String text, String type, int mediaType) {
                // Removes the same index from the box and from the half-path list, which relies on
                // both holding images in the same order.
                imageBox.removeImage(index);
                lunbo_halfpath.remove(index);
            }

            @Override
            public void onAddClick() {
                ActionSheetDialog dialog = new ActionSheetDialog(VoucherImageActivity.this).builder();
                dialog.setCanceledOnTouchOutside(true);
                // Items are added photo first, album second; headClickListener routes which 1 to
                // the camera path and 2 to the album path.
                dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black
                        , null, headClickListener);
                dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black
                        , null, headClickListener);
                dialog.show();
                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString());

            }
        });

    }

    /**
     * Camera path: checks camera permission first and, once it is held, moves on to the storage
     * check. When a permission is missing it only requests it with code 1 and returns without
     * opening the camera.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            getRuntimeRight_write();
        }
    }

    private void getRuntimeRight_write() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            jumpScanPage();
        }

    }

    /**
     * Album path: needs only read-storage permission, requested with code 2 when it is missing.
     */
    private void getRuntimeRight_() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    2);
        } else {
            openAlbum();
        }

    }

    /**
     * Counter appended to the camera output file name, starting at 1. It is bumped after each
     * successful camera upload so the next shot writes a new file:
     * viewpageraddpartneractivityfee1.jpg, then viewpageraddpartneractivityfee2.jpg.
     */
    private int name = 1;

    /**
     * The camera writes its photo to the storage-root file named from name. onActivityResult
     * rebuilds the same path from name, so the counter must not change between launch and result.
     */
    private void jumpScanPage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                Environment.getExternalStorageDirectory().getPath(), "viewpageraddpartneractivityfee" + name + ".jpg"))
        );
        startActivityForResult(intent, FROM_CAMERA);
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String strItem) {
            if (FROM_CAMERA == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };
    private Dialog dialog;

    /**
     * Distinct request code for AlbumActivity results, kept apart from FROM_CAMERA so
     * onActivityResult can tell the two sources apart.
     */
    private static final int FROM_ALBUM = 273;

    // 打开相册的方法
    private void openAlbum() {
        startActivityForResult(new Intent(this, AlbumActivity.class), FROM_ALBUM);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Each source compresses its image and then starts an upload. Compression is asynchronous,
        // so the upload begins only from onSuccess.
        switch (requestCode) {
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {

                    // The album screen returns the chosen file path as the "data1" extra.
                    File file = new File(String.valueOf(data.getExtras().get("data1")));
                    // Size before compression, captured so onSuccess can log how many bytes were
                    // saved.
                    final long start = file.length();
                    // ignoreBy(100) leaves files of about 100 KB or less uncompressed.
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Only non-empty, non-GIF paths are compressed.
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
                                        initData_album(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();

                }
                break;
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Same path that jumpScanPage passed as EXTRA_OUTPUT, rebuilt from the
                    // unchanged name counter.
                    File temp = new File(Environment.getExternalStorageDirectory().getPath() + "/viewpageraddpartneractivityfee" + name + ".jpg");

                    final long start = temp.length();

                    Luban.with(this)
                            .load(temp)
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
                                    if (file != null) {
                                        // Camera uploads use request code 4 and album uploads use
                                        // 5; only code 4 later advances the file counter.
                                        initData_cameraup(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
                break;
            default:
                break;
        }
        // Results are handed to the base class after the local cases have been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the compressed album image as the multipart "file" part with the stored token and
     * login id headers, under request code 5. It then shows a loading dialog that the listener
     * closes when the upload returns or fails.
     */
    private void initData_album(File temp) {
        request = NoHttp.createStringRequest("https://api.server.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", temp);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * Same upload as the album path but under request code 4, so the listener knows to advance the
     * camera file counter on success.
     */
    private void initData_cameraup(File temp) {
        request = NoHttp.createStringRequest("https://api.server.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", temp);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }


    /**
     * Fetches the record's details under request code 2. The reply fills the form and sets maxFee
     * and lunbo_halfpath.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.server.example/br/partnerActivityFee/getVoucherImageDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    private void initData_Save() {
        request = NoHttp.createStringRequest("https://api.server.example/br/partnerActivityFee/saveVoucher", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            // Amount is sent as typed after trimming; onClick has already checked that it parses
            // and is below maxFee.
            request.add("voucherFee", edit_voucherFee.getText().toString().trim());
            // 报销凭证图片，多张使用分号隔开
            request.add("voucherImages", StringUtils.strip(lunbo_halfpath.toString(), "[]").replace(",", ";").replaceAll(" ", ""));
            // Request code 1 marks the save in the shared listener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            JSONObject object = null;
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 1:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    MyToast.show("保存成功");
                                    // A successful save closes the screen; any other code shows
                                    // the server's message instead.
                                    finish();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    VoucherImageBean data = GsonControl.getPerson(object.getString("result"), VoucherImageBean.class);
                                    wjy_bar_title.setText(data.getTitle());
                                    voucherFeeFieldName.setText(data.getVoucherFeeFieldName());
                                    edit_voucherFee.setText(data.getVoucherFee());
                                    edit_voucherFee.setHint(data.getVoucherFeeTipText());
                                    descContent.setText(data.getDesc() + "\n" + data.getDescContent());
                                    maxFee = data.getMaxFee();
                                    // From here lunbo_halfpath refers to the list carried by the
                                    // bean, so later uploads append to it and deletes remove from
                                    // it. The same strings are added to the box and loaded with
                                    // Glide, which falls back to the moren drawable when a load
                                    // fails.
                                    lunbo_halfpath = data.getVoucherImageList();
                                    if (!data.getVoucherImageList().isEmpty()) {
                                        for (int i = 0; i < data.getVoucherImageList().size(); i++) {
                                            imageBox.addImageOnline(data.getVoucherImageList().get(i));
                                            imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                                @Override
                                                public void onLoadImage(ImageView iv, String url) {
                                                    Glide.with(VoucherImageActivity.this).load(url).error(R.drawable.moren).into(iv);
                                                }
                                            });

                                        }
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    add_user_three_id_bean bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    if (bean != null) {
                                        // The half path goes into the save list and the full path
                                        // into the box, so both grow by one together.
                                        lunbo_halfpath.add(bean.getHalfPath());
                                        Log.i(TAG, "onSucceed: 上传的数据" + bean.getHalfPath());
                                        imageBox.addImageOnline(bean.getFullPath());
                                        imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                            @Override
                                            public void onLoadImage(ImageView iv, final String url) {
                                                Glide
                                                        .with(VoucherImageActivity.this)
                                                        .load(url)
                                                        .error(R.drawable.moren)
                                                        .into(iv);

                                            }
                                        });
                                    }
                                    // The dialog is closed on both the success and the error
                                    // branch, so a 200 reply ends the spinner whether or not the
                                    // upload was accepted.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    add_user_three_id_bean bean = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                    if (bean != null) {
                                        lunbo_halfpath.add(bean.getHalfPath());
                                        imageBox.addImageOnline(bean.getFullPath());
                                        imageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
                                            @Override
                                            public void onLoadImage(ImageView iv, final String url) {
                                                Glide
                                                        .with(VoucherImageActivity.this)
                                                        .load(url)
                                                        .error(R.drawable.moren)
                                                        .into(iv);
                                            }
                                        });
                                        // Only a successful camera upload advances the counter, so
                                        // after a rejected upload the next photo reuses the same
                                        // file name.
                                        name++;
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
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
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception text. Only the upload requests (4 and 5) opened a loading
            // dialog, so only they close one here.
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
            if ((what == 4 || what == 5) && dialog != null) {
                dialog.dismiss();
            }
        }

    };


    @OnClick({R.id.back, R.id.saveButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.saveButton:

                // An empty amount is refused with the field's error prompt. So is a null maxFee,
                // which means the detail reply has not loaded yet.
                if (DataUtil.isEmpty(edit_voucherFee.getText().toString().trim()) || maxFee == null) {
                    MyToast.show(voucherFeeFieldName.getText().toString() + "有误");
                } else {
                    // Non-numeric text gets the same prompt as an empty amount.
                    // Both values go through compareTo, so scale is ignored: "5.0" equals "5".
                    BigDecimal managerBackSalary;
                    try {
                        managerBackSalary = new BigDecimal(edit_voucherFee.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        MyToast.show(voucherFeeFieldName.getText().toString() + "有误");
                        break;
                    }
                    BigDecimal baseBackSalary = new BigDecimal(maxFee);
                    // The amount must be strictly below maxFee. With maxFee "100", "99.5" passes,
                    // while "100" or "100.00" hits the equal branch and "120" the greater one.
                    if (managerBackSalary.compareTo(baseBackSalary) == 1) {
                        MyToast.show_long(voucherFeeFieldName.getText().toString() + "有误");
                    } else if (managerBackSalary.compareTo(baseBackSalary) == 0) {
                        MyToast.show_long(voucherFeeFieldName.getText().toString() + "有误");
                    } else {
                        //报销及图片的组合条件
                        if (lunbo_halfpath.size() == 0) {
                            MyToast.show("报销凭证图片有误");
                        } else {
                            initData_Save();
                        }
                    }
                }
                break;
        }
    }
}
