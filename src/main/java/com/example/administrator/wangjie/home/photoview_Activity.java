/*
 * Full-screen image viewer: it takes the image address from the "url" extra, which
 * AllWeb_Activity.image_big sets, and loads it into a zoomable PhotoView with Glide. The status
 * bar color is set through ImmersionBar.
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.gyf.barlibrary.ImmersionBar;

public class photoview_Activity extends AppCompatActivity {

    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String Ulr;  // 图片网址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview_);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.chat_text_color).init();
        Ulr = getIntent().getStringExtra("url");
        Glide.with(this).load(Ulr).into(photoview);
    }
 
}
