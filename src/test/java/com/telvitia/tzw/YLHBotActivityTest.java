/*
 * Tests the chat screen against a conversation kept by MessageManager. The test stores three
 * messages: an evaluation, a tip and a small PNG image sent by the user. It then opens
 * YLHBotActivity with the same key and client id and checks how each row shows. Next it types
 * text, inserts the first emoji from the emoji panel at the cursor, and sends. The input must
 * clear, the list must scroll to a fourth row, and the manager's kept list must end with the sent
 * text. The content helper reads a row's first content child as a TextView, so it only fits text
 * rows.
 */
package com.telvitia.tzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentEvaluate;
import com.sytatia.botlib.MessageContentImage;
import com.sytatia.botlib.MessageContentTip;
import com.sytatia.botlib.MessageContentText;
import com.sytatia.botlib.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class YLHBotActivityTest {

    private static TextView content(ListView list, int row) {
        View item = list.getChildAt(row);
        return (TextView) ((ViewGroup) item.findViewById(R.id.pd_message_content_back)).getChildAt(0);
    }

    @Test
    public void showsKeptConversationAndSendsTextWithEmoji() {
        // Uses the activity's own APP_KEY and CLIENT_ID, so the activity reads the conversation
        // stored here.
        MessageManager manager = new MessageManager(RuntimeEnvironment.getApplication(), YLHBotActivity.APP_KEY, YLHBotActivity.CLIENT_ID);
        manager.appendMessage(new Message(Message.DirectionRecv, Message.ContentTypeEvaluate, new MessageContentEvaluate("Rate this chat")));
        manager.appendMessage(new Message(Message.DirectionRecv, Message.ContentTypeTip, new MessageContentTip()));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 PNG; the height of 3 read back later shows the image reached the row at its
        // stored size.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The image is stored under a file name, and the returned reference is what the image
        // message carries.
        String photo = manager.setMessageData("photo.png", new ByteArrayInputStream(png.toByteArray()));
        manager.appendMessage(new Message(Message.DirectionSend, Message.ContentTypeImage, new MessageContentImage(photo)));

        YLHBotActivity activity = Robolectric.buildActivity(YLHBotActivity.class).setup().get();
        // The list rows bind only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.pd_message_list);
        assertEquals(3, list.getChildCount());
        assertEquals("Rate this chat", content(list, 0).getText().toString());
        // The first row hides its time label.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.pd_message_time).getVisibility());
        // The tip message has no text of its own, so its row shows the unsupported-message
        // placeholder.
        assertEquals("[Unsupported message]", content(list, 1).getText().toString());
        ImageView image = (ImageView) ((ViewGroup) list.getChildAt(2).findViewById(R.id.pd_message_content_back)).getChildAt(0);
        assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

        EditText input = activity.findViewById(R.id.pd_input_text);
        input.setText("hi ");
        // The cursor sits after "hi ", so the emoji goes at the end.
        input.setSelection(3);
        View emojiBack = activity.findViewById(R.id.pd_emoji_back);
        activity.findViewById(R.id.pd_input_emoji).performClick();
        assertEquals(View.VISIBLE, emojiBack.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The panel's first child holds the pages; the first child of that is the first page, and
        // its first cell is the first emoji.
        ViewGroup firstPage = (ViewGroup) ((ViewGroup) ((ViewGroup) emojiBack).getChildAt(0)).getChildAt(0);
        firstPage.getChildAt(0).performClick();
        // The emoji is a surrogate pair: one code point taking two Java chars.
        assertEquals("hi \uD83D\uDE00", input.getText().toString());

        activity.findViewById(R.id.pd_input_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input.getText().toString());
        // The new message is the fourth row, at position 3, and the list has scrolled down to it.
        assertEquals(3, list.getLastVisiblePosition());
        assertEquals("hi \uD83D\uDE00", content(list, list.getChildCount() - 1).getText().toString());
        ArrayList<Message> kept = manager.getMessageList(0, 0);
        // Three stored messages plus the one just sent make four kept messages, with the sent text
        // last.
        assertEquals(4, kept.size());
        assertEquals("hi \uD83D\uDE00", ((MessageContentText) kept.get(3).getContent()).getText());
    }
}
