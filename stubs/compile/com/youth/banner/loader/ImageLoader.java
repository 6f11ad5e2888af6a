// Stand-in for the image carousel com.youth.banner 1.4 (no registry here serves it):
// what puts one image (a url, a resource id ...) into one page of the banner.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
