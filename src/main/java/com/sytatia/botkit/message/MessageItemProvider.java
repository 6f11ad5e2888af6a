/*
 * Builds one chat row and binds a message to it. createMessageView inflates the row, puts the
 * subclass's content view into the bubble and tags the row with a MessageItemHolder.
 * bindMessageView reads that tag, so it only works on views from createMessageView. It sets time,
 * portrait, feedback and side, then leaves the content to bindContentView.
 */
package com.sytatia.botkit.message;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;

/**
 * 消息样式提供者：消息行（时间、头像、气泡、反馈按钮）由本类绘制，气泡内的内容视图由子类提供
 */
public abstract class MessageItemProvider {

    /**
     * 创建内容视图
     */
    public abstract View createContentView(Context context);

    /**
     * 绑定消息内容
     * @param view 从 {@link #createContentView(Context)} 中返回的view
     */
    public abstract void bindContentView(View view, Message message);

    /**
     * 创建消息行：R.layout.pd_item_message 的气泡中放入内容视图，tag 为 {@link MessageItemHolder}
     */
    public View createMessageView(Context context) {
        // Inflated without a parent, so layout parameters on the XML root are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.pd_item_message, null);
        View contentView = createContentView(context);
        ((ViewGroup) view.findViewById(R.id.pd_message_content_back)).addView(contentView);
        view.setTag(new MessageItemHolder(view, contentView));
        return view;
    }

    /**
     * 绑定消息行：时间、左右头像、反馈按钮、气泡位置，再绑定内容
     */
    public void bindMessageView(View view, Message message, String time) {
        MessageItemHolder holder = (MessageItemHolder) view.getTag();
        // Only DirectionSend counts as sent; every other direction is drawn as received, on the
        // left with the robot portrait.
        boolean send = message.getDirection() == Message.DirectionSend;
        holder.getTime().setText(time);
        holder.getTime().setVisibility(View.VISIBLE);
        holder.getPortraitUser().setVisibility(send ? View.VISIBLE : View.GONE);
        holder.getPortraitRobot().setVisibility(send ? View.GONE : View.VISIBLE);
        // Feedback buttons show only on received messages that have a feedback id.
        int feedback = (!send && message.getFeedbackId() != null) ? View.VISIBLE : View.GONE;
        holder.getFeedbackUp().setVisibility(feedback);
        holder.getFeedbackDown().setVisibility(feedback);
        // equals handles a null result: null leaves both buttons unselected, true selects up,
        // false selects down.
        holder.getFeedbackUp().setSelected(Boolean.TRUE.equals(message.getFeedbackResult()));
        holder.getFeedbackDown().setSelected(Boolean.FALSE.equals(message.getFeedbackResult()));
        // The cast requires the parent of messageBack to be a LinearLayout. END puts sent messages
        // on the right and START puts received ones on the left.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getMessageBack().getLayoutParams();
        params.gravity = send ? Gravity.END : Gravity.START;
        holder.getMessageBack().setLayoutParams(params);
        holder.getContentBack().setBackgroundResource(send ? R.drawable.pd_message_bubble_right : R.drawable.pd_message_bubble_left);
        bindContentView(holder.getContentView(), message);
    }
}
