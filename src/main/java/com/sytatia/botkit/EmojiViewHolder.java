/*
 * Builds a paged emoji picker inside the given vertical container. It first turns each code point
 * from a resource integer array into a string, then adds a ViewPager and, below it, a row of page
 * dots. The emoji are split into pages of 24 cells, 8 columns by 3 rows, and each page gets one
 * dot. The object acts as the pager's adapter, holding every page view for its whole life. It also
 * acts as its page listener, marking the current page's dot as selected, and as each cell's click
 * listener, passing the tapped emoji's text to the registered callback.
 */
package com.sytatia.botkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.botkit.util.ImageUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 表情 ViewHolder
 */

public class EmojiViewHolder extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private List<View> pageViewList;      //页面 View 列表
    private List<View> pageDotList;       //页面索引点 View 列表
    private OnEmojiClickListener onEmojiClickListener;  //表情被点击

    public EmojiViewHolder(LinearLayout parent) {
        //创建布局
        Context context = parent.getContext();

        //读取 Unicode 码表
        int[] emojiArray = context.getResources().getIntArray(R.array.pd_emoji);
        // One 8-byte buffer is reused for every entry: bytes 0–3 hold a byte order mark and bytes
        // 4–7 hold the current code point.
        byte[] temp = new byte[8];
        String[] emojiList = new String[emojiArray.length];
        // FF FE 00 00 is the UTF-32 little-endian byte order mark, so the "UTF-32" decoder reads
        // the next four bytes low byte first.
        temp[0] = (byte)0xFF;      //BOM
        temp[1] = (byte)0xFE;
        temp[2] = 0x00;         //LITTLE ENDIAN
        temp[3] = 0x00;
        for(int j= 0; j< emojiArray.length; j++) {
            int unicode= emojiArray[j];
            // Example: code point 0x12345 is stored as bytes 45 23 01 00.
            temp[4] = (byte)(unicode & 0xFF);    //低端扇区
            temp[5] = (byte)((unicode >> 8) & 0xFF);  //第二扇区
            temp[6] = (byte)((unicode >> 16) & 0xFF); //第三扇区
            temp[7] = (byte)((unicode >> 24) & 0xFF); //高端扇区
            try {
                emojiList[j] = new String(temp, "UTF-32");
            } catch (UnsupportedEncodingException e) {
                // On failure the entry stays null, and its cell is later given null text.
                e.printStackTrace();
            }
        }
        LinearLayout.LayoutParams pageLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Weight 1 makes the pager take all height left over after the dot row is measured.
        pageLayoutParams.weight= 1f;
        ViewPager pageContainer = new ViewPager(context);
        pageContainer.setLayoutParams(pageLayoutParams);
        pageContainer.addOnPageChangeListener(this);
        parent.addView(pageContainer);

        //布局索引点
        LinearLayout.LayoutParams dotContainerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dotContainerLayoutParams.gravity= Gravity.CENTER;
        LinearLayout dotContainer= new LinearLayout(context);
        dotContainer.setLayoutParams(dotContainerLayoutParams);
        parent.addView(dotContainer);

        //创建分页
        int pageCount= emojiList.length/24;
        if(emojiList.length%24!=0)
            pageCount++;
        pageViewList = new ArrayList<>(pageCount);
        pageDotList = new ArrayList<>(pageCount);
        // A running index across all pages, so page p starts at emoji p*24.
        int i=0;
        for(int p=0; p<pageCount; p++) {
            ViewPager.LayoutParams pageParams = new ViewPager.LayoutParams();
            GridLayout gridLayout = new GridLayout(context);
            gridLayout.setLayoutParams(pageParams);
            gridLayout.setColumnCount(8);   //暂时写死
            gridLayout.setRowCount(3);
            gridLayout.setPadding(ImageUtil.dp2px(8),0,ImageUtil.dp2px(8),0);
            pageViewList.add(gridLayout);
            //放入表情
            for(int j=0; j< 24; j++) {
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // Equal column and row weights, so cells share the page evenly, are set only on
                // API 21 and above. Older versions keep GridLayout's default sizing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
                    layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
                }
                TextView textView= new TextView(context);
                textView.setLayoutParams(layoutParams);
                // Every page gets 24 cells even after the emoji run out, so the last page keeps
                // the same grid. Leftover cells get no text and no click listener, so onClick only
                // ever sees emoji cells.
                gridLayout.addView(textView);
                if(i< emojiList.length) {
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(24);   //暂时写死
                    textView.setText(emojiList[i++]);
                    textView.setOnClickListener(this);
                }
            }
            //布局索引点
            Drawable drawable = context.getResources().getDrawable(R.drawable.pd_page_dot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ImageUtil.dp2px(4),ImageUtil.dp2px(4),
                    ImageUtil.dp2px(4),ImageUtil.dp2px(4));
            ImageView dot = new ImageView(context);
            dot.setLayoutParams(layoutParams);
            dot.setImageDrawable(drawable);
            dotContainer.addView(dot);
            // Dots are added in page order, so the index of a dot in pageDotList equals its page
            // position.
            pageDotList.add(dot);
        }
        pageContainer.setAdapter(this);
        // Sets the initial dot state so that the first page's dot is selected from the start.
        onPageSelected(0);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        onEmojiClickListener = listener;
    }

    //实现与 PagerAdapter 的交互
    @Override
    public int getCount() {
        // The page count is fixed when the object is built.
        return pageViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page= pageViewList.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // Only detaches the page from the pager. The view stays in pageViewList and is added again
        // when the page is revisited.
        container.removeView((View)object);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int count= pageDotList.size();
        for(int i=0; i< count; i++) {
            // Exactly one dot is selected when the position is in range, and none is selected
            // otherwise.
            pageDotList.get(i).setSelected(i==position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        TextView textView= (TextView)view;
        // Requires setOnEmojiClickListener to have been called before any emoji is tapped. The
        // cast holds because this listener is set only on TextView cells.
        onEmojiClickListener.onClick(textView.getText().toString());
    }

    public interface OnEmojiClickListener {
        void onClick(String emoji);
    }
}
