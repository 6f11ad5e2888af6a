/*
 * Shows an image message by loading a file from the app's internal files directory into the
 * content view, and reports taps with the image content. createContentView inflates the layout and
 * makes this provider its click handler. bindContentView sets the image and tags the view with the
 * content. onClick passes that tag to the listener when one was given.
 */
package com.sytatia.botkit.message;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentImage;

import java.io.File;

public class ImageMessageItemProvider extends MessageItemProvider implements View.OnClickListener {

    /**
     * 图片点击事件接口
     */
    public interface OnContentClickListener {
        void onClick(MessageContentImage image);
    }

    private OnContentClickListener contentClickListener;

    public ImageMessageItemProvider(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * 创建内容视图。<br/>
     * 创建视图，如果你想要在view中绑定一个ViewHolder,这里可以先不绑定，在{@link MessageItemProvider#bindContentView(View, Message)}进行绑定
     */
    @Override
    public View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pd_item_message_image, null);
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

        // The root of the inflated layout must itself be an ImageView, or this cast throws.
        ImageView imageView = (ImageView) view;
        MessageContentImage image = (MessageContentImage) message.getContent();
        Context context = imageView.getContext();
        // The data path is resolved relative to the app's private files directory, so it must be a
        // relative path stored there.
        File imageFile = new File(context.getFilesDir(), image.getDataPath());
        imageView.setImageURI(Uri.fromFile(imageFile));

        imageView.setTag(message.getContent());
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindContentView is read back here. If the listener is null, the tap is
        // ignored.
        MessageContentImage image = (MessageContentImage) v.getTag();
        if (contentClickListener != null) {
            contentClickListener.onClick(image);
        }
    }
}
