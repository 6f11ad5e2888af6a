/*
 * Displays a work-order message as its text followed by a colored "click here" string, and hands
 * the work-order content to a listener when the view is tapped. createContentView inflates the
 * layout and registers this provider for clicks. bindContentView builds the styled text and tags
 * the view with the content. onClick reads that tag and forwards it when a listener is set.
 */
package com.sytatia.botkit.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentWorkorder;

/**
 * 工单消息样式提供者
 */
public class WorkorderMessageItemProvider extends MessageItemProvider implements View.OnClickListener {

    /**
     * 工单超链接点击事件接口
     */
    public interface OnContentClickListener {
        void onClick(MessageContentWorkorder content);
    }

    private OnContentClickListener contentClickListener;

    public WorkorderMessageItemProvider(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * 创建内容视图。<br/>
     * 创建视图，如果你想要在view中绑定一个ViewHolder,这里可以先不绑定，在{@link MessageItemProvider#bindContentView(View, Message)}进行绑定
     */
    @Override
    public View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pd_item_message_workorder, null);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * 绑定消息内容
     * @param view 从 {@link #createContentView(Context)} 中返回的view
     * @param message 要显示的消息实体
     */
    @Override
    public void bindContentView(View view, Message message) {

        // The root of the inflated layout must itself be a TextView, or this cast throws.
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        MessageContentWorkorder workorder = (MessageContentWorkorder) message.getContent();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(workorder.getMessage());
        int blue = context.getResources().getColor(R.color.pd_hyperlink_text);
        // The span starts at the original text's length, so only the appended string is colored.
        // For example, a 12-character message plus a 4-character suffix gives a span from 12 to
        // 16.
        int start = workorder.getMessage().length();
        spannableString.append(context.getString(R.string.pd_click_here));
        // Inclusive at the end means any text inserted at the end would also take the link color.
        spannableString.setSpan(new ForegroundColorSpan(blue), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setTag(workorder);
    }

    @Override
    public void onClick(View v) {
        // The whole view is clickable, not only the colored part, so a tap anywhere on the message
        // reaches the listener.
        MessageContentWorkorder workorder = (MessageContentWorkorder) v.getTag();
        if (contentClickListener != null) {
            contentClickListener.onClick(workorder);
        }
    }
}
