/*
 * Edits one partner help order. Started with id "0" it shows an empty form to add one; otherwise
 * it loads the existing order by id into the form. The user fills in the customer, phone, product,
 * quantity and total, and picks the product from a server config list. Proof images come from the
 * camera or an album; each is compressed with Luban, uploaded, and its returned half path is
 * stored in lunbo_halfpath. All requests share one httpListener, which branches on the request's
 * what code, and saving posts the form plus the joined image paths, then closes the screen on
 * success.
 */
package com.example.administrator.wangjie.partner.bq_Business;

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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.partner.bq_Business.bean.BqBusinessDetailBean;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wangjie_you.dialog.addresser_UI_goods_type_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BqBusinessDetailActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.edit_customerName)
    EditText edit_customerName;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.helpProductText)
    TextView helpProductText;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.edit_totalFee)
    EditText edit_totalFee;
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    private AddImgAdapter addImgAdapter;
    /**
     * Image slots shown by the grid and shared with addImgAdapter: filled entries are server half
     * paths and an empty string is the add tile, appended while fewer than three slots exist.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();
    /**
     * Order id from the launching intent; "0" means a new order, and the same value is sent as id
     * when saving.
     */
    private String id;
    /**
     * Index of the empty tile tapped last; the next successful upload writes its path into this
     * slot.
     */
    private int recordPosition;
    /**
     * Suffix of the camera output file name; jumpScanPage and the camera branch of
     * onActivityResult build the same path from it, so both refer to one file.
     */
    private int name = 1;

    /**
     * FROM_CAMERA is both the camera activity request code and a permission request code; the
     * album permission request uses FROM_CAMERA + 1, which is 2.
     */
    private static final int FROM_CAMERA = 1;
    private static final int FROM_ALBUM = 0x111;
    private static final String TAG = "6161";
    /**
     * Last request built; every request method overwrites it, so it only refers to the most recent
     * call.
     */
    private Request<String> request;
    /**
     * Upload progress dialog, set by the two upload methods and dismissed when an upload with what
     * 4 or 5 succeeds, returns an error code or fails.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        // Pan mode moves the window content up instead of resizing it when the soft keyboard
        // appears, so the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_bq_business_detail;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // initView runs first so the grid and its adapter exist before any detail response
        // arrives.
        id = getIntent().getStringExtra("id");
        initView();
        if ("0".equals(id)) {
            wjy_bar_title.setText("添加旺街帮企业务单");
        } else {
            wjy_bar_title.setText("修改旺街帮企业务单");
            initData();
        }
    }

    private void initView() {
        // Seeds the list with one empty add tile so a new order starts with a single tappable
        // slot.
        lunbo_halfpath.add("");
        addImgAdapter = new AddImgAdapter(this,R.layout.item_add_img, lunbo_halfpath);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(manager);
        rvAddImg.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty slot is the add tile, so its index is remembered and camera or album is
                // offered; a filled slot opens the image viewer with its stored path.
                if (StringUtil.isEmpty(addImgAdapter.getDatas().get(position))) {
                    recordPosition = position;
                    ActionSheetDialog dialog = new ActionSheetDialog(BqBusinessDetailActivity.this).builder();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black,
                            null, headClickListener);
                    dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black,
                            null, headClickListener);
                    dialog.show();
                } else {
                    Intent intent = new Intent(BqBusinessDetailActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapter.getDatas().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Removing a slot may leave no add tile, so initAddImgList restores one.
                lunbo_halfpath.remove(position);
                initAddImgList();
            }
        });
    }


    ActionSheetDialog.OnSheetItemClickListener headClickListener = new
            ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which_head, String name) {
                    // Index 1 is handled as the first sheet item added (take photo) and 2 as the
                    // second (album).
                    if (1 == which_head) {//点击拍照
                        getRuntimeRight();
                    } else if (2 == which_head) {//点击从相册中选取
                        getRuntimeRight_();
                    }
                }
            };

    /**
     * Camera path: asks for CAMERA first, then for storage through getRuntimeRight_write, and
     * launches the camera only when both are already granted; a call that has to prompt ends
     * without opening anything.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, FROM_CAMERA);
        } else {
            getRuntimeRight_write();
        }
    }

    private void getRuntimeRight_write() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FROM_CAMERA);
        } else {
            jumpScanPage();
        }
    }

    /**
     * Album path: needs only READ_EXTERNAL_STORAGE, requested under code 2, before AlbumActivity
     * opens.
     */
    private void getRuntimeRight_() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FROM_CAMERA + 1);
        } else {
            openAlbum();
        }
    }

    private void jumpScanPage() {
        //调用系统相机
        Intent intent_photo = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes the full-size photo to this fixed file in external storage; with name
        // at 1 the path ends in viewpagerbqbusiness1.jpg, so each new photo replaces the previous
        // one.
        File file = new File(Environment.getExternalStorageDirectory().getPath(),
                "viewpagerbqbusiness" + name + ".jpg");
        Uri uri = Uri.fromFile(file);
        intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //返回拍照后获取图片结果
        startActivityForResult(intent_photo, FROM_CAMERA);
    }

    private void openAlbum() {
        Intent intent = new Intent(this, AlbumActivity.class);
        // onActivityResult reads the chosen file's path from the result extra data1.
        startActivityForResult(intent, FROM_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches act only on RESULT_OK, compress the file with Luban and pass the
        // compressed file to an upload; cancellations and other codes go straight to super.
        switch (requestCode) {
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Rebuilds the same path jumpScanPage gave the camera, because this branch
                    // does not read the returned intent.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/viewpagerbqbusiness" + name + ".jpg");
                    final long start = file.length();
                    // ignoreBy(100) leaves files under 100 KB uncompressed, the filter skips empty
                    // paths and GIFs, and the listener receives the resulting file.
                    Luban.with(this)
                            .load(file)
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
                                    final long end = file.length();
                                    // Bytes saved, used only for the log; for example 2,000,000
                                    // before and 150,000 after logs 1850000.
                                    long i = start - end;
                                    Log.i(TAG, "onSuccess: 压缩了多少" + i);
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
                                    if (file != null) {
                                        initData_cameraup(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
                break;
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // String.valueOf turns a missing data1 value into the text "null" rather than
                    // throwing.
                    File file = new File(String.valueOf(data.getExtras().get("data1")));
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
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    final long end = file.length();
                                    long i = start - end;
                                    Log.i(TAG, "onSuccess: 压缩了多少" + i);
                                    if (file != null) {
                                        // Album uploads use what 5 and camera uploads use what 4,
                                        // and the listener handles both the same way.
                                        initData_album(file);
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
        super.onActivityResult(requestCode, resultCode, data);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 responses to non-HEAD requests are parsed; anything else is dropped
            // here without a message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;
                try {
                    // If the body is not valid JSON, object stays null, and each case below then
                    // skips both its success branch and its message branch.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // what identifies the request: 0 config, 1 save, 2 detail, 4 camera upload, 5
                // album upload, matching the values passed to CallServer.
                switch (what) {
                    case 0: //配置项
                        try {
                            // A code of "0" means success; any other code shows the server's
                            // message.
                            if (object != null && object.getString("code").equals("0")) {
                                wjyConfigBean wjyConfigBean = GsonControl.getPerson(object.getString("result"), wjyConfigBean.class);
                                // Opens a picker over the config's help product list; the chosen
                                // name goes into helpProductText and the number argument is
                                // ignored.
                                addresser_UI_goods_type_dialog ui_goods_type_dialog = new addresser_UI_goods_type_dialog(BqBusinessDetailActivity.this, wjyConfigBean.getHelpProductList(), new addresser_UI_goods_type_dialog.PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(String sortName, int number) {
                                        helpProductText.setText(sortName);
                                    }
                                }).builder();
                                ui_goods_type_dialog.setCanceledOnTouchOutside(true);
                                ui_goods_type_dialog.setTitle("请选择产品名称");
                                ui_goods_type_dialog.show();
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1: //保存
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                MyToast.show("保存成功");
                                // The screen closes only on success; a failed save keeps the form
                                // so the user can correct it.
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
                                BqBusinessDetailBean person = GsonControl.getPerson(object.getString("result"), BqBusinessDetailBean.class);
                                edit_customerName.setText(person.getCustomerName());
                                edit_mobile.setText(person.getMobile());
                                helpProductText.setText(person.getHelpProduct());
                                // Appending an empty string turns the count into text for the
                                // field.
                                edit_number.setText(person.getNumber() + "");
                                edit_totalFee.setText(person.getTotalFee());
                                // The server image list replaces every slot, including the add
                                // tile, before the adapter redraws.
                                lunbo_halfpath.clear();
                                lunbo_halfpath.addAll(person.getImageList());
                                if (addImgAdapter != null) {
                                    addImgAdapter.notifyDataSetChanged();
                                }
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4: //拍照
                    case 5: //相册
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // The returned half path goes into the slot recorded when the add
                                // tile was tapped.
                                add_user_three_id_bean person = GsonControl.getPerson(object.getString("result"), add_user_three_id_bean.class);
                                if (person != null) {
                                    addImgList(person.getHalfPath());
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
            if ((what == 4 || what == 5) && dialog != null) {
                dialog.dismiss();
            }
        }
    };

    private void initData() {
        // Loads the stored order by id under what 2; the listener fills the form from the result.
        request = NoHttp.createStringRequest("https://api.partnerhub.example/br/partnerHelpOrder/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The saved token goes out as Authorization and the login id as wjyId, both read from
            // shared preferences with an empty default; osType 2 is sent on detail, save and
            // config requests but not on uploads.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(BqBusinessDetailActivity.this, 2, request, httpListener, true,
                    false); // 添加到请求队列
        }
    }

    private void initData_Save() {
        // Saves the form under what 1; id is "0" for a new order, otherwise the loaded order's id.
        request = NoHttp.createStringRequest("https://api.partnerhub.example/br/partnerHelpOrder/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            request.add("customerName", edit_customerName.getText().toString().trim());
            request.add("mobile", edit_mobile.getText().toString().trim());
            request.add("helpProduct", helpProductText.getText().toString());
            request.add("number", edit_number.getText().toString().trim());
            request.add("totalFee", edit_totalFee.getText().toString().trim());
            // images holds the ';'-joined half paths built by getOrderImg.
            request.add("images", getOrderImg());
            CallServer.getRequestInstance().add(BqBusinessDetailActivity.this, 1, request, httpListener, true,
                    false); // 添加到请求队列
        }
    }

    private void initData_Product() {
        // Fetches config data under what 0 each time the product row is tapped; its help product
        // list feeds the picker dialog.
        request = NoHttp.createStringRequest("https://api.partnerhub.example/br/config/getConfigData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(BqBusinessDetailActivity.this, 0, request, httpListener, true,
                    false); // 添加到请求队列
        }
    }

    private void initData_album(File file) {
        request = NoHttp.createStringRequest("https://api.partnerhub.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "loginId", ""));
            // The compressed file is posted as the file part; the halfPath in the response is
            // stored in lunbo_halfpath.
            request.add("file", file);
            CallServer.getRequestInstance().add(BqBusinessDetailActivity.this, 5, request, httpListener, true,
                    false); // 添加到请求队列
            // The loading dialog goes into the shared field so the listener can dismiss it when
            // the upload ends.
            dialog = LoadingUtil.createLoadingDialog(BqBusinessDetailActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * Same upload as initData_album but under what 4.
     */
    private void initData_cameraup(File file) {
        request = NoHttp.createStringRequest("https://api.partnerhub.example/br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(BqBusinessDetailActivity.this, "loginId", ""));
            request.add("file", file);
            CallServer.getRequestInstance().add(BqBusinessDetailActivity.this, 4, request, httpListener, true,
                    false); // 添加到请求队列
            dialog = LoadingUtil.createLoadingDialog(BqBusinessDetailActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }


    @OnClick({R.id.back, R.id.helpProductRelative, R.id.saveButton})
    public void onClick(View view) {
        // Back closes the screen, the product row fetches the config list, and save validates the
        // form before posting.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.helpProductRelative:
                initData_Product();
                break;
            case R.id.saveButton:
                // Fields are checked in order; the first one DataUtil.isEmpty rejects shows its
                // message and stops the save.
                if (DataUtil.isEmpty(edit_customerName.getText().toString().trim())) {
                    MyToast.show("客户名称有误");
                    return;
                }
                if (DataUtil.isEmpty(edit_mobile.getText().toString().trim())) {
                    MyToast.show("联系电话有误");
                    return;
                }
                if (DataUtil.isEmpty(helpProductText.getText().toString().trim())) {
                    MyToast.show("产品名称有误");
                    return;
                }
                if (DataUtil.isEmpty(edit_number.getText().toString().trim())) {
                    MyToast.show("产品数量有误");
                    return;
                }
                if (DataUtil.isEmpty(edit_totalFee.getText().toString().trim())) {
                    MyToast.show("订单总价有误");
                    return;
                }
                // An empty list or an empty first slot means no uploaded image, so at least one
                // image is required.
                if (lunbo_halfpath.isEmpty() || StringUtil.isEmpty(lunbo_halfpath.get(0))) {
                    MyToast.show("销售凭证图片有误");
                    return;
                }
                initData_Save();
                break;
        }
    }

    private void initAddImgList() {
        // Adds an empty add tile only when the last slot is filled and fewer than three slots
        // exist, or when the list is empty. Example: ["a","b"] becomes ["a","b",""]; ["a","b","c"] stays full.
        if ((lunbo_halfpath.isEmpty() || !StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1))) && lunbo_halfpath.size() < 3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    private void addImgList(String halfConverPath) {
        // Replaces the tapped slot, then appends an add tile if the last slot is now filled and
        // fewer than three exist: [""] at position 0 becomes ["p",""], while ["a","b",""] at
        // position 2 becomes ["a","b","p"] with no tile.
        lunbo_halfpath.set(recordPosition, halfConverPath);
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath.size() < 3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    // Joins the image paths with ';', stopping at the first empty slot
    private String getOrderImg() {
        // Example: ["a","b",""] gives "a;b", ["a","","c"] gives "a" because the loop stops at the
        // empty slot, and an empty list gives "".
        String realImgContentPath = "";
        if (lunbo_halfpath.size() > 0) {
            for (int i = 0; i < lunbo_halfpath.size(); i++) {
                if (!StringUtil.isEmpty(lunbo_halfpath.get(i))) {
                    if (i != 0) {
                        realImgContentPath += ";" + lunbo_halfpath.get(i);
                    } else {
                        realImgContentPath = lunbo_halfpath.get(i);
                    }
                } else {
                    break;
                }
            }
        }
        return realImgContentPath;
    }
}
