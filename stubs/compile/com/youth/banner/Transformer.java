// Stand-in for the image carousel com.youth.banner 1.4 (no registry here serves it):
// the page animations a banner can be given.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> RotateDown = RotateDownTransformer.class;

    /** Pages turn about their bottom edge as they slide. */
    public static class RotateDownTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight());
            page.setRotation(Math.max(-1f, Math.min(1f, position)) * -15f);
        }
    }
}
