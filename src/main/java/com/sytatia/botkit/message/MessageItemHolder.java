/*
 * Caches the views of one message row, so that MessageItemProvider.bindMessageView can set them
 * without searching again for each message. The holder is created once per row and stored as the
 * row's tag. Each view other than contentView is looked up by id in the row, and an id missing
 * from the layout leaves its field null.
 */
package com.sytatia.botkit.message;

import android.view.View;
import android.widget.TextView;

import com.sytatia.botkit.R;

/**
 * 消息行视图（R.layout.pd_item_message）的 ViewHolder
 */
public class MessageItemHolder {
    private TextView time;
    private View portraitUser;
    private View portraitRobot;
    private View feedbackUp;
    private View feedbackDown;
    private View messageBack;
    private View contentBack;
    /**
     * Not looked up by id: this is the view the provider subclass created and placed inside the
     * bubble.
     */
    private View contentView;

    public MessageItemHolder(View itemView, View contentView) {
        time = itemView.findViewById(R.id.pd_message_time);
        portraitUser = itemView.findViewById(R.id.pd_message_portrait_r);
        portraitRobot = itemView.findViewById(R.id.pd_message_portrait_l);
        feedbackUp = itemView.findViewById(R.id.pd_message_feedback_up);
        feedbackDown = itemView.findViewById(R.id.pd_message_feedback_down);
        messageBack = itemView.findViewById(R.id.pd_message_back);
        contentBack = itemView.findViewById(R.id.pd_message_content_back);
        this.contentView = contentView;
    }

    public TextView getTime() {
        return time;
    }

    public View getPortraitUser() {
        return portraitUser;
    }

    public View getPortraitRobot() {
        return portraitRobot;
    }

    public View getFeedbackUp() {
        return feedbackUp;
    }

    public View getFeedbackDown() {
        return feedbackDown;
    }

    public View getMessageBack() {
        return messageBack;
    }

    public View getContentBack() {
        return contentBack;
    }

    public View getContentView() {
        return contentView;
    }
}
