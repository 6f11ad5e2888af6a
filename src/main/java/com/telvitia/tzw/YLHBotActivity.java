/*
 * Chat screen that loads stored messages through MessageManager and lets the user append text
 * messages. The list adapter maps each message's content type to an index into providers, and that
 * index sets both the row view type and the provider that creates and binds the row. Unknown
 * content types fall back to the unsupported-row layout. Sent text is saved through the manager,
 * added to the in-memory list and shown at once. A button toggles an emoji panel that inserts
 * emoji at the cursor.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytatia.botkit.EmojiViewHolder;
import com.sytatia.botkit.R;
import com.sytatia.botkit.message.EvaluateMessageItemProvider;
import com.sytatia.botkit.message.ImageMessageItemProvider;
import com.sytatia.botkit.message.MessageItemProvider;
import com.sytatia.botkit.message.WorkorderMessageItemProvider;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentText;
import com.sytatia.botlib.MessageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 客服机器人聊天页：显示 MessageManager 保存的会话，每行由其内容类型的 MessageItemProvider 绘制；
 * 输入框和发送按钮追加文本消息，表情面板向输入框插入表情。
 * 没有机器人服务器的客户端，所以这里只保存、显示本地的消息。
 */
public class YLHBotActivity extends Activity {
    static final String APP_KEY = "ylhbot";
    static final String CLIENT_ID = "app";
    private static final int HISTORY_COUNT = 50;

    private MessageManager messageManager;
    private final ArrayList<Message> messages = new ArrayList<>();
    /**
     * SimpleDateFormat is not thread-safe; here it is used only from getView on the UI thread.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private EditText inputText;

    //文本消息行，及没有样式提供者的消息行（pd_item_message_unsupport）
    private static MessageItemProvider textRowProvider(final int layout) {
        return new MessageItemProvider() {
            @Override
            public View createContentView(Context context) {
                // Inflated without a parent, so the root's layout params are ignored; the root
                // must be a TextView, because bindContentView casts it.
                return LayoutInflater.from(context).inflate(layout, null);
            }

            @Override
            public void bindContentView(View view, Message message) {
                // Only text content sets the view's text; any other content leaves the layout's
                // own text in place.
                if (message.getContent() instanceof MessageContentText)
                    ((TextView) view).setText(((MessageContentText) message.getContent()).getText());
            }
        };
    }

    //下标即 ListView 的 view type
    private final MessageItemProvider[] providers = {textRowProvider(R.layout.pd_item_message_unsupport),
            textRowProvider(R.layout.pd_item_message_text), new ImageMessageItemProvider(null),
            new WorkorderMessageItemProvider(null), new EvaluateMessageItemProvider(null)};

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int index) {
            return messages.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        // Must match the range getItemViewType returns (0 to 4), because ListView recycles a view
        // only into rows of the same type.
        @Override
        public int getViewTypeCount() {
            return providers.length;
        }

        @Override
        public int getItemViewType(int index) {
            // For example, an image message gives 2, so ImageMessageItemProvider builds and binds
            // its row; any content type not listed gives 0, the unsupported row.
            switch (messages.get(index).getContentType()) {
                case Message.ContentTypeText: return 1;
                case Message.ContentTypeImage: return 2;
                case Message.ContentTypeWorkorder: return 3;
                case Message.ContentTypeEvaluate: return 4;
                default: return 0;
            }
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            MessageItemProvider provider = providers[getItemViewType(index)];
            // A recycled view always has the same type, so this same provider built it and can
            // bind it again.
            if (view == null) view = provider.createMessageView(YLHBotActivity.this);
            Message message = messages.get(index);
            provider.bindMessageView(view, message, timeFormat.format(message.getSendTime()));
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pd_activity_chat);
        messageManager = new MessageManager(this, APP_KEY, CLIENT_ID);
        // Loaded once; afterwards the list grows only with messages sent from this screen.
        messages.addAll(messageManager.getMessageList(0, HISTORY_COUNT));
        ((ListView) findViewById(R.id.pd_message_list)).setAdapter(adapter);

        inputText = findViewById(R.id.pd_input_text);
        findViewById(R.id.pd_input_send).setOnClickListener(v -> send());

        LinearLayout emojiBack = findViewById(R.id.pd_emoji_back);
        new EmojiViewHolder(emojiBack).setOnEmojiClickListener(
                emoji -> inputText.getText().insert(inputText.getSelectionStart(), emoji));
        findViewById(R.id.pd_input_emoji).setOnClickListener(
                v -> emojiBack.setVisibility(emojiBack.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    private void send() {
        String text = inputText.getText().toString();
        // Blank or whitespace-only input sends nothing and keeps the text; otherwise the untrimmed
        // text is sent.
        if (text.trim().isEmpty()) return;
        Message message = new Message(Message.DirectionSend, Message.ContentTypeText, new MessageContentText(text));
        messageManager.appendMessage(message);
        messages.add(message);
        // Redraws the rows so the new message appears at the end of the list.
        adapter.notifyDataSetChanged();
        inputText.setText("");
    }
}
