/*
 * Builds an ad dialog entirely in code. A vertical layout holds a 280dp-wide image above a 40dp
 * white "×" label that dismisses the dialog. It is shown in a title-less, transparent-background
 * window, and Glide loads the given URL into the image.
 */
package com.nordaria.guohuibao.home.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.util.DensityUtil;

/**
 * 首页弹窗广告：居中显示广告图，下方一个关闭按钮。
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context, String imageUrl) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView adImage = new ImageView(context);
        adImage.setAdjustViewBounds(true);
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Width is fixed at 280dp with wrap height; adjustViewBounds lets the height follow the
        // image's aspect ratio once it loads.
        root.addView(adImage, new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 280), LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView closeButton = new TextView(context);
        closeButton.setText("×");
        closeButton.setTextSize(28);
        closeButton.setTextColor(Color.WHITE);
        closeButton.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        closeParams.topMargin = DensityUtil.dip2px(context, 16);
        root.addView(closeButton, closeParams);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // requestWindowFeature must come before setContentView; Android throws if content is
        // already set.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The transparent window background leaves only the image and the close label visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Loading starts during construction, before show(), and Glide fills the view whenever the
        // image arrives.
        Glide.with(context).load(imageUrl).into(adImage);
    }
}
