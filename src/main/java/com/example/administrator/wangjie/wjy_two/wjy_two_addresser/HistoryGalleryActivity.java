/*
 * Shows a grid of previously uploaded image URLs fetched from the server and lets the user pick
 * some of them, then hands the picks back to the calling screen. initViewBase reads the selection
 * limit from the intent, labels the title bar and queues one POST request. httpListener parses the
 * reply and builds an adapter whose click handlers add URLs to or remove them from IdList. The
 * confirm handler reads the same IdList and returns it as the result, so both the grid and the
 * confirm button share that list.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryGalleryActivity extends BaseWjActivity  {

    @BindView(R.id.wjy_bar_title)
    TextView title;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    BaseRecyclerAdapter<String> baseRecyclerAdapter;
    // 已选中的图片地址
    private ArrayList<String> IdList = new ArrayList<>();
    /**
     * Maximum number of images that may be selected, kept as the string passed by the caller and
     * parsed on each selection attempt; for example "3" allows three picks.
     */
    private String typeNum;
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Read before any request is made, since every tile's click handler compares the selection
        // size against this value.
        typeNum = getIntent().getStringExtra("typeNum");
        initView();
        initData();
    }
    private void initView(){
        title.setText("历史图库");
        wjy_bar_right_text.setText("确定");
    }
    private void initData(){
        // No body parameters are added; the caller is identified only through the headers set
        // below.
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/listOrderImage",
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The "" prefix turns whatever SharedPreferencesUtil returns into text, so a missing
            // token is sent as an empty header rather than skipped.
            request.addHeader("Authorization",""+ SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId",""+ SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType","2");
            // The request is tagged with what = 1, which is the only value onSucceed acts on.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }

    }
    private static final String TAG = "6161";
    private Request<String> request;

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: 首页旺街邮"+response);
            // Only HTTP 200 replies are processed; any other status is dropped without a message
            // to the user.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                // Stays null if the body is not valid JSON; the check below then ends handling
                // without showing a toast.
                JSONObject object = null;
                try {
                    String s = response.get();
                    object = new JSONObject(s);

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (what == 1) {
                    try {
                        // A code of "0" means success; for any other code, such as
                        // {"code":"1","message":"..."}, the server's message is shown and the grid
                        // is left unchanged.
                        if (object==null||!object.getString("code").equals("0")) {
                            if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                            return;
                        }
                        List<String> imgList;
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        // The result field is read as a JSON array of image URL strings, one grid
                        // tile per entry.
                        imgList = gson.fromJson(object.optString("result"), type1);
                        // Each tile shows its image, takes its checkbox state from IdList, and
                        // toggles its own URL in that shared list when tapped.
                        baseRecyclerAdapter =  new BaseRecyclerAdapter<String>(HistoryGalleryActivity.this,imgList,R.layout.historygallery_layout_item) {
                            @Override
                            public void convert(final BaseRecyclerHolder holder,  final String item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                                    holder.setImageByUrl(R.id.image,item,2);
                                    holder.setChecked(R.id.check,IdList.contains(item));
                                    holder.getView(R.id.Linear).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Checked state is set from IdList each time the
                                            // holder is bound, so a recycled holder shows the
                                            // checkbox state of the item it now holds.
                                            if (holder.getCheckBoxView(R.id.check).isChecked()){
                                                holder.setChecked(R.id.check,false);
                                                IdList.remove(item);
                                            }else {
                                                // Adding is refused once the selection has reached
                                                // the limit. For example, with typeNum "3" and three
                                                // URLs selected, a fourth tap shows the toast and
                                                // leaves the box unchecked. Unchecking is handled in
                                                // the branch above, so it is still possible at the
                                                // limit.
                                                if ((Integer.parseInt(typeNum)==IdList.size())){
                                                    MyToast.show_long("你最多可以选择"+typeNum+"张图片");
                                                    return;
                                                }
                                                holder.setChecked(R.id.check,true);
                                                IdList.add(item);
                                            }
                                            Log.i(TAG, "onClick: 最终选择"+ IdList.toString());
                                        }
                                    });
                            }
                        };

                        //设置recyclerView 的间距
                        HashMap<String, Integer> decorationParam = new HashMap<String, Integer>();
                        decorationParam.put("bottom_decoration", 15);
                        decorationParam.put("left_decoration", 15);
                        decorationParam.put("top_decoration", 15);
                        decorationParam.put("right_decoration", 15);
                        // Adds the 15-unit spacing on all four sides only once, so a repeated
                        // successful load does not stack extra gaps around the tiles.
                        if (mRecyclerView.getItemDecorationCount() == 0) {
                            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationParam));
                        }
                        //设置三列网格布局
                        mRecyclerView.setLayoutManager(new GridLayoutManager(HistoryGalleryActivity.this,3));
                        mRecyclerView.setAdapter(baseRecyclerAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, and the grid stays empty.
            Log.e(TAG, "onFailed: "+exception );

        }
    };

    @OnClick({R.id.back,R.id.wjy_bar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_right_text:
                // 确定 返回list
                if (IdList.isEmpty()) {
                    MyToast.show("请选择图片");
                }else {
                    Log.i(TAG, "onClick: 获取的图片 内容"+IdList.toString());
                    Intent i = new Intent();
                    i.putStringArrayListExtra("url",IdList);
                    // The caller must check for result code 100 and read the list from the "url"
                    // extra; the back button finishes without setting any result.
                    setResult(100,i);
                    finish();
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        // The base activity inflates this layout, and the title bar, confirm text and RecyclerView
        // bound above come from it.
        return R.layout.activity_history_gallery;
    }

}
