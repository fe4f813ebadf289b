/*
 * Builds the image pager from the launching Intent. The url list feeds a PagerAdapter that makes
 * one zoomable PhotoView per url and loads it through Glide, while a page-change listener keeps
 * the counter label in step. Everything is wired in onCreate after ButterKnife.bind, which must
 * run first so the bound views are not null.
 */
package com.example.administrator.wangjie.common.image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;

import java.util.ArrayList;

/**
 * 多图查看：pages through the image urls of the "urls" extra, starting at "position"; size22 shows the
 * current page number and size33 the count.
 */
public class Photo2Activity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.photo_viewpager)
    ViewPager photoViewpager;
    @BindView(R.id.size22)
    TextView size22;
    @BindView(R.id.size33)
    TextView size33;

    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo2);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayListExtra("urls");
        // A missing extra becomes an empty list, so the pager shows no pages and the count label
        // reads 0 instead of failing.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        size33.setText(String.valueOf(urls.size()));
        photoViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                Glide.with(Photo2Activity.this).load(urls.get(position)).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based, so the label adds 1: the third page shows 3.
                size22.setText(String.valueOf(position + 1));
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        photoViewpager.setCurrentItem(position);
        // Set directly as well, because setCurrentItem reports no selection when the start index
        // is already the current page 0. With position 2 and 5 urls the labels read 3 and 5.
        size22.setText(String.valueOf(position + 1));
    }
}
