/*
 * Checks that EmojiViewHolder, built on a vertical parent, adds a ViewPager of emoji pages and a
 * row of page dots beneath it. It splits the pd_emoji code points 24 to a page, moves the selected
 * dot along with the page and passes a tapped emoji's text to its listener. Views are measured and
 * laid out by hand because the test draws no frame.
 */
package com.sytatia.botkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EmojiViewHolderTest {

    /**
     * Fixes the size at exactly 400 by 300 so the pager has a width and builds and positions its
     * page views; calling it again after a page change makes the pager place the new page.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
    }

    @Test
    public void showsEmojiPagesWithDotsAndHandsOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(parent, new ViewGroup.LayoutParams(400, 300));
        int[] codePoints = activity.getResources().getIntArray(R.array.pd_emoji);
        EmojiViewHolder emoji = new EmojiViewHolder(parent);
        ArrayList<String> tapped = new ArrayList<>();
        emoji.setOnEmojiClickListener(tapped::add);
        layout(parent);

        // Ceiling division by 24: for example 50 code points give (50 + 23) / 24 = 3 pages.
        int pages = (codePoints.length + 23) / 24;
        assertEquals(pages, emoji.getCount());
        ViewPager pager = (ViewPager) parent.getChildAt(0);
        ViewGroup dots = (ViewGroup) parent.getChildAt(1);
        assertEquals(pages, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        // Passing false jumps without a smooth scroll, so the pager's scroll position is final by
        // the next layout.
        pager.setCurrentItem(pages - 1, false);
        layout(parent);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(pages - 1).isSelected());
        ViewGroup lastPage = null;
        // The page on screen is the child whose left edge matches the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) lastPage = (ViewGroup) pager.getChildAt(i);
        // The last page still has all 24 cells, and those past the final emoji are empty.
        assertEquals(24, lastPage.getChildCount());
        // With 50 code points this is 50 - 48 = 2, so cell 1 holds the last emoji and cell 2 is
        // the first blank one.
        int onLastPage = codePoints.length - 24 * (pages - 1);
        TextView last = (TextView) lastPage.getChildAt(onLastPage - 1);
        assertEquals(new String(Character.toChars(codePoints[codePoints.length - 1])), last.getText().toString());
        assertEquals("", ((TextView) lastPage.getChildAt(onLastPage)).getText().toString());

        last.performClick();
        assertEquals(last.getText().toString(), tapped.get(0));
    }
}
