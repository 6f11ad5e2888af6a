/*
 * Glide wrappers for plain image loads and for centre-cropped loads with rounded corners and an
 * optional placeholder.
 */
package com.telmeRel.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Describe: 图片加载
 */
public class GlideUtils {

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param placeholder 占位图资源，0 为不设
     * @param radiusDp    圆角(dp)
     */
    public static void loadRadiusImg(Context context, String url, ImageView imageView, int placeholder, int radiusDp) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // The dp radius is converted to pixels through ScreenUtil.dp2px.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(context, radiusDp)));
        // 0 is never a valid Android resource id, so it serves as the value that means no
        // placeholder.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
