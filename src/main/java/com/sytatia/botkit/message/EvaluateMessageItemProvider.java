/*
 * Renders an evaluation message as a centered text bubble and passes taps on it to a listener
 * supplied by the caller. createContentView inflates the layout and registers this provider as its
 * click handler. bindContentView writes the message text and stores the content object in the
 * view's tag, which onClick reads back and forwards. bindMessageView expects the row view's tag to
 * hold a MessageItemHolder, hides its time, portraits and feedback buttons, centers the message
 * background and then rebinds the content view.
 */
package com.sytatia.botkit.message;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentEvaluate;

/**
 * 评价消息样式提供者
 */
public class EvaluateMessageItemProvider extends MessageItemProvider implements View.OnClickListener {

    /**
     * 评价字体点击事件接口
     */
    public interface OnContentClickListener {
        void onClick(MessageContentEvaluate evaluate);
    }

    /**
     * May be null, in which case onClick does nothing.
     */
    private OnContentClickListener contentClickListener;

    public EvaluateMessageItemProvider(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * 创建内容视图。<br/>
     * 创建视图，如果你想要在view中绑定一个ViewHolder,这里可以先不绑定，在{@link MessageItemProvider#bindContentView(View, Message)}进行绑定
     */
    @Override
    public View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pd_item_message_evaluate, null);
        // The click handler is attached once, when the view is created, so rebinding the view to
        // another message only changes the tag that onClick reads.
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

        TextView textView = view.findViewById(R.id.pd_message_item_title);
        MessageContentEvaluate evaluate = (MessageContentEvaluate) message.getContent();
        textView.setText(evaluate.getMessage());

        // onClick casts this tag back to MessageContentEvaluate, so a tap before any bind passes
        // null to the listener.
        view.setTag(message.getContent());
    }

    /**
     * 使消息居中显示
     *
     * @param message {@link com.sytatia.botlib.Message}
     */
    @Override
    public void bindMessageView(View view, Message message, String time) {
        //隐藏时间、左右头像和反馈按钮
        MessageItemHolder holder = (MessageItemHolder) view.getTag();
        holder.getTime().setVisibility(View.GONE);
        holder.getPortraitUser().setVisibility(View.GONE);
        holder.getPortraitRobot().setVisibility(View.GONE);
        holder.getFeedbackUp().setVisibility(View.GONE);
        holder.getFeedbackDown().setVisibility(View.GONE);
        //标签居中
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getMessageBack().getLayoutParams();
        // The cast above only succeeds when the message background sits inside a LinearLayout, and
        // only LinearLayout params carry this gravity field.
        params.gravity = Gravity.CENTER;
        holder.getMessageBack().setLayoutParams(params);
        //获取内容view，隐藏，绑定内容，显示
        View contentView = holder.getContentView();
        // The content view is hidden during binding and shown afterwards, so it always ends up
        // visible, even if the reused view was left hidden.
        contentView.setVisibility(View.GONE);
        bindContentView(contentView, message);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        MessageContentEvaluate evaluate = (MessageContentEvaluate) v.getTag();
        if (contentClickListener != null) {
            contentClickListener.onClick(evaluate);
        }
    }
}
