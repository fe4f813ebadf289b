/*
 * Shows a rules image whose URL and title come from intent extras. Glide loads the URL as a
 * bitmap, and when it is ready setBitmapToImg re-encodes it as PNG. The PNG is decoded back in
 * horizontal strips of at most 1000 pixels with BitmapRegionDecoder. The strips are drawn one
 * under another onto a new ARGB_8888 bitmap of the same size, and that bitmap is shown in the
 * ImageView.
 */
package com.example.administrator.wangjie.partner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class partnerRuleActivity extends BaseWjActivity {
	@BindView(R.id.wjy_bar_title)
	TextView wjy_bar_title;
	@BindView(R.id.image)
	ImageView image;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_partner_rule;
	}

	@Override
	protected void initViewBase(Bundle savedInstanceState) {
		// Title and image URL are the extras put by WjPartnerActivity and may be null if its index
		// data had not loaded.
		wjy_bar_title.setText(getIntent().getStringExtra("partnerRuleTitle"));
		String partnerRuleImage = getIntent().getStringExtra("partnerRuleImage");

		// The bitmap arrives asynchronously through the SimpleTarget, so the ImageView stays empty
		// until loading finishes.
		Glide.with(this).load(partnerRuleImage)
				.asBitmap()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						setBitmapToImg(resource);
					}
				});

	}

	/**
	 * 对长图进行切片
	 * @param bitmap
	 */
	private void setBitmapToImg(Bitmap bitmap) {
		try {
			//主要的思路就是 切片 拼图
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();// 字节输出流
			// The PNG bytes are what BitmapRegionDecoder reads, since it decodes from a stream,
			// not from a Bitmap.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);// 压缩成png,100%显示效果,并存入ByteArrayOutputStream
			ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());// 生成相应的ByteArrayInputStream

			Rect rect = new Rect();// 图片切割位置
			BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(inputStream, true);// 图片切片解码器
			int width = decoder.getWidth();  // 图片切片宽度
			int height = decoder.getHeight();// 图片切片高度

			BitmapFactory.Options options = new BitmapFactory.Options();

			// For a height of 2500, n = 2 and remainder = 500, giving strips 0–1000, 1000–2000 and
			// a last strip 2000–2500. A height of 800 gives n = 0, and the loaded bitmap is used
			// whole.
			int n = height / 1000;  // 计算要将长图切割成图片的倍数
			int remainder = height % 1000;  // 无法被 1000 整除的剩余部分
			List<Bitmap> viewList = new ArrayList<>();  // 长图被切割的小图存储集合

			if (n == 0) {  // 如过高度小于1000不用切图
				viewList.add(bitmap);
			} else {  // 大于1000切图
				// 按照已经设置好的切割位置 切割图片
				for (int i = 0; i < n ; i++) {
					rect.set(0, i * 1000, width, 1000 * (i + 1));// 切割图片
					Bitmap region = decoder.decodeRegion(rect, options);// 生成区域内的局部显示
					viewList.add(region);// 添加子图片显示
				}
				if (remainder > 0) {  // 将剩余部分切图
					rect.set(0, n * 1000, width, n * 1000 + remainder);// 切割图片
					Bitmap region = decoder.decodeRegion(rect, options);// 生成区域内的局部显示
					viewList.add(region);// 添加子图片显示
				}
			}

			// 生成空白的长图模板
			Bitmap returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas cvs = new Canvas(returnBitmap);// 初始化画布
			Paint paint = new Paint();// 建立画笔
			int layoutHeight = 0;
			// Each strip is drawn at the y offset where the previous one ended, so layoutHeight
			// finishes equal to the full height.
			for (int i = 0; i < viewList.size(); i++) {  // 拼接图片
				Bitmap bIcon = viewList.get(i);
				cvs.drawBitmap(bIcon, 0, layoutHeight, paint);
				layoutHeight = layoutHeight + bIcon.getHeight();
				// 销毁图片
				if (bIcon != bitmap) {
					bIcon.recycle();
				}
				bIcon = null;
			}
			image.setImageBitmap(returnBitmap);  // 显示拼接后的图片
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@OnClick({R.id.back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
		}
	}

}
