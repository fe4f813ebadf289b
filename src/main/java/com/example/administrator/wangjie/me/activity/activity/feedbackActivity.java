/*
 * Collects a text complaint plus up to three photos and posts them as a feedback record. Tapping
 * the empty slot in the image grid opens a camera or album choice, each behind a runtime
 * permission check. The returned file is compressed with Luban, uploaded on its own, and the
 * server's path is written into `lunbo_halfpath` at `recordPosition`. The submit button confirms
 * through a dialog, then sends the text, stored profile values and the path list. One
 * `httpListener` handles every response and tells them apart by the `what` code: 0 for submit, 4
 * for camera upload, 5 for album upload. A successful submit opens the feedback list and resets
 * the form.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 反馈
 */
public class feedbackActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_feedBackListImage)
    ImageView wjy_bar_feedBackListImage;
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    @BindView(R.id.ed_feedback)
    EditText ed_feedback;
    @BindView(R.id.image_cc1)
    ImageView image_cc1;
    @BindView(R.id.ok)
    Button ok;

    /**
     * Check-box state for `image_cc1`: 1 shows the unchecked image and 2 the checked one, and each
     * tap in `onClick` swaps them.
     */
    private int flag_image = 1;

    boolean isNeedCheck;
    private static final String TAG = "6161";
    /**
     * Index of the grid slot the user tapped when it was empty. `addImgList` later writes the
     * uploaded path into that slot, so it must be set before any picker is opened.
     */
    private int recordPosition;

    private AddImgAdapter addImgAdapter;



    @Override
    protected int getLayoutId() {
        // `SOFT_INPUT_ADJUST_PAN` makes the keyboard pan the window rather than resize it, so the
        // grid and button keep their layout while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The title and list icon are set here because the views are bound by ButterKnife and can
        // be used at this point.
        wjy_bar_title.setText("问题反馈");
        wjy_bar_feedBackListImage.setVisibility(View.VISIBLE);
        init_view();
    }

    /**
     * Builds the grid from `lunbo_halfpath`, which must start with one "" entry so there is a
     * tappable empty slot. `colletData` calls this again after clearing the list, which builds a
     * new adapter and re-registers the click listener.
     */
    private void init_view() {
        //从空开始添加图片，可以根据传进来的数据进行修改
        lunbo_halfpath.add("");
        //第二步：配置数据
        addImgAdapter = new AddImgAdapter(this, R.layout.item_add_img, lunbo_halfpath);
        //第三步：设置布局管理器
        GridLayoutManager gridLayout_add = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // Three columns, and the list never holds more than three entries, so all slots fit on one
        // row.
        rvAddImg.setLayoutManager(gridLayout_add);
        rvAddImg.setAdapter(addImgAdapter);

        addImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // An empty entry is the add-photo placeholder, so tapping it starts the picker. A
                // filled entry opens the full-size viewer with that path as the "url" extra.
                if (StringUtil.isEmpty(addImgAdapter.getDatas().get(position))) {
                    recordPosition = position;
                    ActionSheetDialog dialog = new ActionSheetDialog(feedbackActivity.this).builder();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                    dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                    dialog.show();

                } else {
                    Intent intent = new Intent(feedbackActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapter.getDatas().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDleClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Removes the tapped image, then `initAddImgList` restores a trailing placeholder
                // if needed. For example, ["a","b","c"] minus index 1 gives ["a","c"], and a
                // placeholder is then added to make ["a","c",""].
                lunbo_halfpath.remove(position);
                initAddImgList();
            }
        });
    }

    /**
     * Camera path, used with request code 1. When permission is missing, an explanation dialog is
     * shown alongside the system prompt, and `onRequestPermissionsResult` dismisses it. When
     * permission is already held, the camera opens at once.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string
                    .privacy_camera));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }

    }

    /**
     * Asks for storage read with request code 1, which `onRequestPermissionsResult` treats like
     * the camera code, so a grant continues into `jumpScanPage`.
     */
    private void getRuntimeRightREAD_EXTERNAL_STORAGE() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            jumpScanPage();
        }
    }

    /**
     * Album path, using request code 2. If storage read is already granted, the album picker opens
     * straight away; otherwise the explanation dialog is shown and the system prompt requested.
     */
    private void getRuntimeRight_() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string
                    .privacy_photo));
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    /**
     * 打开AlbumActivity并且回传选中的图片路径
     */
    private static final int FROM_ALBUM = 0x111;
    /**
     * `onActivityResult` tells the two pickers apart by these request codes, so they must differ.
     */
    private static final int FROM_CAMERA = 1;
    /**
     * `AlbumActivity` returns the chosen file path under the extra "data1", which
     * `onActivityResult` reads.
     */
    private void openAlbum() {
        startActivityForResult(new Intent(this, AlbumActivity.class), FROM_ALBUM);
    }

    /**
     * Suffix of the camera output file name. It is never reassigned in this class, so every
     * capture writes to the same "viewpagerfeedback1.jpg" and replaces the previous one.
     */
    private int name = 1;

    private void jumpScanPage() {
        Log.i(TAG, "jumpScanPage: 111111这里");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Launches only if some app handles the capture intent or `isCameraOpen` finds a camera;
        // otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            Uri photoUri;
            // The file is shared through the app's FileProvider authority so the camera app can
            // write into the private files directory. `onActivityResult` rebuilds the same path to
            // read the full-size image.
            photoUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie" +
                            ".fileprovider",
                    new File(getFilesDir().getPath(), "viewpagerfeedback" + name + ".jpg"));

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, FROM_CAMERA);
        }
    }

    /**
     * Returns true on Lollipop and above when the device reports at least one camera and the first
     * id is non-null. Below Lollipop, or if listing throws, it returns false.
     */
    private boolean isCameraOpen() {
        boolean isCameraOpen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String[] cameraIds = manager.getCameraIdList();
                if (cameraIds.length > 0) {
                    isCameraOpen = !(cameraIds[0] == null && cameraIds[1] == null);
                }
            } catch (IllegalStateException | CameraAccessException e) {
                e.printStackTrace();
            }
        }
        return isCameraOpen;
    }

    /**
     * Image slots shown by the grid. Filled entries are server paths, and "" marks the add slot.
     * The add slot exists only as the last entry and only while the list has fewer than three
     * entries, so at most three images fit.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();

    //回调路径
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The camera wrote straight to the file given in `EXTRA_OUTPUT`, so `data` is not
            // used; the photo is read back from the fixed path.
            case FROM_CAMERA://拍照
                if (resultCode == Activity.RESULT_OK) {
                    File originalFile1 = new File(this.getFilesDir().getPath() + "/viewpagerfeedback" + name + ".jpg");
                    // Original size in bytes, captured so the success callback can log how much
                    // compression saved.
                    long start = originalFile1.length();
                    // `ignoreBy(100)` leaves files under about 100 KB uncompressed, and the filter
                    // skips empty paths and GIFs. In those cases the listener receives the
                    // original file. The upload starts only from `onSuccess`; `onError` does
                    // nothing, so a failed compression leaves the slot empty.
                    Luban.with(this)
                            .load(originalFile1)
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
                                    long diff = start - end;
                                    Log.i(TAG, "onSuccess: 压缩了多少" + diff);
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
                                    if (file != null) {
                                        initData_cameraup(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            })
                            .launch();
                }
                break;
            case FROM_ALBUM://相册
                if (resultCode == Activity.RESULT_OK) {
                    // The album result carries the chosen file path as the extra "data1".
                    // `String.valueOf` turns whatever object is stored there into the path string.
                    Bundle bundle = data.getExtras();
                    File originalFile = new File(String.valueOf(bundle.get("data1")));
                    long start = originalFile.length();

                    // Same compression settings as the camera branch. A successful result is
                    // uploaded with `what` code 5 instead of 4.
                    Luban.with(this)
                            .load(originalFile)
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
                                    long diff = start - end;
                                    Log.i(TAG, "onSuccess: 压缩了多少" + diff);
                                    if (file != null) {
                                        initData_album(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            })
                            .launch();

                }
                break;
            default:
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }
    private Dialog dialog;


    private Request<String> request;

    private void init_ok() {
        // Each call builds a new POST and stores it in the shared `request` field, which the
        // upload methods also overwrite. The call is network-only, so no cached reply is used.
        request = NoHttp.createStringRequest("https://service.example/br/wangJie/problemFeedback/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, Object> params = new HashMap<>();

        if (request != null) {
            // The token and login id are stored as strings and sent as headers. The "" + prefix
            // turns a missing value into an empty string.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this,
                    "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this,
                    "loginId", ""));
            request.add("wjId", "" + SharedPreferencesUtil.get(this,
                    "ACCOUNTID", ""));
            request.add("wjMobile", "" + SharedPreferencesUtil.get(this,
                    "PHONE", ""));
            request.add("wjName", "" + SharedPreferencesUtil.get(this,
                    "NAME", ""));
            // The text is trimmed before sending, which matches the blank check done in `onClick`.
            request.add("content", ed_feedback.getText().toString().trim());

            // The whole slot list goes under "images", including the trailing "" placeholder when
            // fewer than three photos were added. `DataUtil.requestDateContrl_list` then puts the
            // map into the request.
            params.put("images", lunbo_halfpath);
            DataUtil.requestDateContrl_list(params, request);
            // Queued with `what` code 0, so `httpListener` handles the reply in its submit branch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true,
                    false);
        }
    }


    /**
     * 上传图片
     */
    private void initData_album(File file) {
        // Single-file upload for an album pick. Its reply, tagged 5, delivers the stored path that
        // `addImgList` places into the tapped slot.
        request = NoHttp.createStringRequest("https://service.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this,
                    "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this,
                    "loginId", ""));
            request.add("file", file);

            CallServer.getRequestInstance().add(this, 5, request,
                    httpListener, true, false);
            // The loading dialog is kept in a field so the response branch for codes 4 and 5 can
            // dismiss it.
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * Same upload as `initData_album`, tagged 4 so camera uploads can be told apart in logs and
     * branches; both codes take the same branch.
     */
    private void initData_cameraup(File file) {
        request = NoHttp.createStringRequest("https://service.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this,
                    "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this,
                    "loginId", ""));
            request.add("file", file);

            CallServer.getRequestInstance().add(this, 4, request,
                    httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }


    //    http响应
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies to non-HEAD requests are processed. If the body is not valid
            // JSON, `jsonObj` stays null and every branch below skips its work.
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是获取head信息的请求。
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0: {//提交数据
                            try {
                                if (jsonObj != null) {

                                    // The server's "code" field is compared as the string "0" for
                                    // success. Any other value shows the server's "message" text.
                                    if (jsonObj.getString("code").equals("0")) {
                                        MyToast.show_long("已提交");

                                        // After a successful submit, the list screen opens and
                                        // `colletData` clears this form, so returning here shows
                                        // an empty form.
                                        Intent intent = new Intent(feedbackActivity.this, feedBackList_Activity.class);
                                        startActivity(intent);
                                        colletData();

                                    } else {
                                        MyToast.show(jsonObj.getString("message"));

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        }


                        case 4://压缩的片
                        case 5: {
                            try {
                                if (jsonObj != null) {
                                    // On success, the "result" object is parsed into
                                    // `add_user_three_id_bean`, and its half path fills the slot
                                    // at `recordPosition`. The loading dialog is dismissed whether
                                    // the code matches or not.
                                    if (jsonObj.getString("code").equals("0")) {
                                        add_user_three_id_bean bean = GsonControl.getPerson
                                                (jsonObj.getString("result"), add_user_three_id_bean.class);
                                        if (bean != null) {
                                            addImgList(bean.getHalfPath());
                                        }
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } else {
                                        MyToast.show(jsonObj.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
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

        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Network failures are only logged: no toast is shown and the loading dialog is not
            // dismissed here.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    @OnClick({R.id.back, R.id.image_cc1, R.id.ok, R.id.wjy_bar_feedBackListImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_cc1:
                switch (flag_image) {
                    case 1://没有勾选
                        image_cc1.setImageResource(R.drawable.wjycheck);
                        flag_image = 2;

                        break;
                    case 2://勾选
                        image_cc1.setImageResource(R.drawable.wjycheckno);
                        flag_image = 1;
                        break;

                }

                break;
            case R.id.ok:
                // Only blank input is rejected before the confirm dialog; the text is trimmed
                // first, so whitespace-only counts as blank.
                if (DataUtil.isEmpty(ed_feedback.getText().toString().trim())) {
                    MyToast.show("必填，少于200字");
                    return;
                }
                // The "0.85" argument is passed to the dialog builder as a string. Submission
                // happens only from the positive button, which dismisses the dialog before
                // sending.
                final wjy_state_dialog wjy_state_dialog = new wjy_state_dialog(this).builder
                        ("0.85");
                wjy_state_dialog.setTitle("提示");
                wjy_state_dialog.setContext("是否提交反馈");
                wjy_state_dialog.setCancelable(true);
                wjy_state_dialog.setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialog.dismiss();
                            }
                        });
                wjy_state_dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();
                        init_ok();
                    }
                });

                wjy_state_dialog.show();

                break;
            case R.id.wjy_bar_feedBackListImage:
                startActivity(new Intent(feedbackActivity.this, feedBackList_Activity.class));
                break;
        }
    }


    /**
     * After a removal, appends a placeholder if the last entry is filled and there are fewer than
     * three entries. For example, ["a","b",""] minus index 0 gives ["b",""], whose last entry is
     * already empty, so nothing is added.
     */
    private void initAddImgList() {
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath
                .size() < 3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    private void addImgList(String s) {
        // Replaces the placeholder at `recordPosition` with the uploaded path, then re-adds a
        // placeholder while room remains. For example, [""] becomes ["p1"] and then ["p1",""];
        // ["a","b",""] at index 2 becomes ["a","b","c"] with no new slot, because the size is
        // already 3.
        lunbo_halfpath.set(recordPosition, s);
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath
                .size() < 3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog
            .OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {

            // A `which` of 1 leads to the camera path and 2 to the album path; the two sheet items
            // are added in that order in `init_view`.
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };


    /**
     * Joins the filled paths with ";" and stops at the first empty entry. For example,
     * ["a","b",""] gives "a;b", while a list starting with "" gives "".
     */
    private String getOrderImg() {
        String img = "";
        for (int i = 0; i<lunbo_halfpath.size(); i++){
            if (!StringUtil.isEmpty(lunbo_halfpath.get(i))){
                if (i==0){
                    img =lunbo_halfpath.get(i);
                }else {
                    img += ";"+lunbo_halfpath.get(i);

                }
            }else {
                break;
            }
        }
        return img;
    }

    /**
     * On Android M and above, shows the go-to-settings dialog when any requested permission was
     * denied. The explanation dialog is dismissed first, and any error is only logged.
     */
    private void toSetMet(int[] grantResults) {
        try {
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
     * Returns false at the first denied entry. An empty array has no entries to check and so
     * returns true, which means no settings dialog appears when the request was cancelled.
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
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

    private void startAppSettings() {
        try {
            // Opens this app's own system details page, where permissions can be granted by hand,
            // by passing a "package:" URI built from the package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Always dismisses the explanation dialog, whichever request returned.
        CustomDialog.dismissDialog();
        // Only request code 1 (camera, or the storage request that reuses it) is handled. A
        // granted first result opens the camera; a denial or an empty result array goes to
        // `toSetMet`.
        if (requestCode == 1) {
            if (grantResults.length > 0 ) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    toSetMet(grantResults);
                }
            } else {
                toSetMet(grantResults);
            }
        }

    }

    /**
     * Resets the form after a successful submit. The list is cleared before `init_view`, because
     * `init_view` adds the initial "" slot again and binds a new adapter to it.
     */
    private void colletData() {
        ed_feedback.setText("");
        lunbo_halfpath.clear();
        init_view();
    }
}
