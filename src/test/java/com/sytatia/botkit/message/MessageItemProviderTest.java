/*
 * Exercises three MessageItemProvider kinds, for evaluate, work order and image messages, by
 * creating a row view and binding a Message into it. Each result is read through the
 * MessageItemHolder that the row keeps as its tag. Every provider gets a listener that records a
 * tapped row's MessageContent in clicked, so a test can check which content a tap hands on. The
 * last test binds two messages into one row in turn, showing that each bind resets a reused row.
 */
package com.sytatia.botkit.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.botkit.R;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContent;
import com.sytatia.botlib.MessageContentEvaluate;
import com.sytatia.botlib.MessageContentImage;
import com.sytatia.botlib.MessageContentWorkorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MessageItemProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects the content each provider passes to its click listener, in tap order; each test
     * instance starts it empty.
     */
    private final ArrayList<MessageContent> clicked = new ArrayList<>();

    /**
     * Creation and binding are separate steps so a row can be bound again later; every row here is
     * bound with the time text 10:00.
     */
    private View row(MessageItemProvider provider, Message message) {
        View row = provider.createMessageView(context);
        provider.bindMessageView(row, message, "10:00");
        return row;
    }

    /**
     * The provider leaves its MessageItemHolder in the row's tag, so this cast holds only for rows
     * made by createMessageView.
     */
    private static MessageItemHolder holder(View row) {
        return (MessageItemHolder) row.getTag();
    }

    /**
     * Reads which side the bubble sits on from the gravity in the message back's LinearLayout
     * parameters.
     */
    private static int gravity(View row) {
        return ((LinearLayout.LayoutParams) holder(row).getMessageBack().getLayoutParams()).gravity;
    }

    @Test
    public void evaluateRowIsCentredWithoutTimePortraitsOrFeedback() {
        MessageContentEvaluate evaluate = new MessageContentEvaluate("Please rate the service");
        Message message = new Message(Message.DirectionRecv, Message.ContentTypeEvaluate, evaluate);
        // A feedback id is set so that the hidden feedback buttons show evaluate rows hide
        // feedback even when a message has an id.
        message.setFeedbackId("f1");
        View row = row(new EvaluateMessageItemProvider(clicked::add), message);

        MessageItemHolder holder = holder(row);
        assertEquals("Please rate the service", ((TextView) row.findViewById(R.id.pd_message_item_title)).getText().toString());
        // Time, both portraits and both feedback buttons are all hidden for this row kind.
        for (View hidden : new View[]{holder.getTime(), holder.getPortraitUser(), holder.getPortraitRobot(), holder.getFeedbackUp(), holder.getFeedbackDown()})
            assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(Gravity.CENTER, gravity(row));
        // Tapping the content view hands on the same MessageContentEvaluate object that was bound.
        holder.getContentView().performClick();
        assertSame(evaluate, clicked.get(0));
    }

    @Test
    public void workorderRowAddsColouredClickHere() {
        MessageContentWorkorder workorder = new MessageContentWorkorder("Leave us a message. ");
        View row = row(new WorkorderMessageItemProvider(clicked::add), new Message(Message.DirectionRecv, Message.ContentTypeWorkorder, workorder));

        TextView text = (TextView) holder(row).getContentView();
        // The provider appends Click here to the message text.
        assertEquals("Leave us a message. Click here", text.getText().toString());
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(context.getResources().getColor(R.color.pd_hyperlink_text), spans[0].getForegroundColor());
        // The single coloured span begins right after the 20 characters of "Leave us a message. ",
        // so only the appended words take the hyperlink colour.
        assertEquals(20, ((Spanned) text.getText()).getSpanStart(spans[0]));
        text.performClick();
        assertSame(workorder, clicked.get(0));
    }

    @Test
    public void imageRowBindsItsImageAndHandsOnATap() throws IOException {
        // Writes a 4 by 3 PNG into the app's files folder; the image content below names it by the
        // relative path photo.png.
        try (FileOutputStream png = new FileOutputStream(new File(context.getFilesDir(), "photo.png"))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        MessageContentImage image = new MessageContentImage("photo.png");
        View row = row(new ImageMessageItemProvider(clicked::add), new Message(Message.DirectionRecv, Message.ContentTypeImage, image));

        ImageView imageView = (ImageView) holder(row).getContentView();
        // The image view is placed as the first child of the content back container.
        assertSame(imageView, ((ViewGroup) row.findViewById(R.id.pd_message_content_back)).getChildAt(0));
        // A width of 4 shows that the bitmap was decoded from the file written above.
        assertEquals(4, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth());
        imageView.performClick();
        assertSame(image, clicked.get(0));
    }

    @Test
    public void rowSideAndFeedbackFollowTheMessage() {
        // A null listener is passed because this test never taps.
        WorkorderMessageItemProvider provider = new WorkorderMessageItemProvider(null);
        View sent = row(provider, new Message(Message.DirectionSend, Message.ContentTypeWorkorder, new MessageContentWorkorder("a")));
        // A sent message shows its time and the user portrait, has no feedback buttons and sits at
        // the end side.
        assertEquals("10:00", holder(sent).getTime().getText().toString());
        assertEquals(View.VISIBLE, holder(sent).getPortraitUser().getVisibility());
        assertEquals(View.GONE, holder(sent).getPortraitRobot().getVisibility());
        assertEquals(View.GONE, holder(sent).getFeedbackUp().getVisibility());
        assertEquals(Gravity.END, gravity(sent));

        Message answer = new Message(Message.DirectionRecv, Message.ContentTypeWorkorder, new MessageContentWorkorder("b"));
        answer.setFeedbackId("f1");
        answer.setFeedbackResult(true);
        // Rebinding the same row with a received message has to undo everything the sent message
        // set.
        provider.bindMessageView(sent, answer, "10:01");
        assertEquals(View.GONE, holder(sent).getPortraitUser().getVisibility());
        assertEquals(View.VISIBLE, holder(sent).getPortraitRobot().getVisibility());
        assertEquals(View.VISIBLE, holder(sent).getFeedbackDown().getVisibility());
        // A feedback result of true selects the up button and leaves the down button unselected.
        assertTrue(holder(sent).getFeedbackUp().isSelected());
        assertFalse(holder(sent).getFeedbackDown().isSelected());
        assertEquals(Gravity.START, gravity(sent));
    }
}
