/*
 * Exercises the bot kit step by step and prints each result without asserting anything. It covers
 * message history in MessageManager, content-type name conversion, a limited stream copy and the
 * workorder row provider. It then builds the emoji panel and the suggestion adapter, opens the web
 * screen and finally sends one typed message on the bot screen. Views that need an activity
 * context use a plain host Activity.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytatia.botkit.EmojiViewHolder;
import com.sytatia.botkit.R;
import com.sytatia.botkit.SuggestionAdapter;
import com.sytatia.botkit.WebActivity;
import com.sytatia.botkit.message.MessageItemHolder;
import com.sytatia.botkit.message.WorkorderMessageItemProvider;
import com.sytatia.botkit.util.StreamUtil;
import com.sytatia.botlib.MenuItem;
import com.sytatia.botlib.Message;
import com.sytatia.botlib.MessageContentText;
import com.sytatia.botlib.MessageContentWorkorder;
import com.sytatia.botlib.MessageManager;
import com.telvitia.tzw.YLHBotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/** Runs the bot kit's calls under Robolectric and prints what they return. */
@RunWith(RobolectricTestRunner.class)
public class BotKitExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Three sent text messages are appended so that the history reads below have rows.
        MessageManager manager = new MessageManager(context, "demo", "client");
        for (String text : new String[]{"hi", "a room for two", "thanks"})
            manager.appendMessage(new Message(Message.DirectionSend, Message.ContentTypeText, new MessageContentText(text)));
        ArrayList<Message> all = manager.getMessageList(0, 0);
        System.out.println("history: " + all.size() + " messages, last: " + ((MessageContentText) all.get(2).getContent()).getText());
        // The second read passes the third message's id and a count of 1. The id is cast to int
        // for that parameter, so an id above Integer.MAX_VALUE would wrap.
        System.out.println("older than id " + all.get(2).getId() + ", at most 1: "
                + ((MessageContentText) manager.getMessageList((int) all.get(2).getId(), 1).get(0).getContent()).getText());
        // The cutoff is one second after now, so the three messages just appended fall before it.
        manager.removeMessage(new Date(System.currentTimeMillis() + 1000));
        System.out.println("after removing those before now: " + manager.getMessageList(0, 0).size());
        manager.setVisitorId("visitor-42");
        System.out.println("visitor id: " + manager.getVisitorId());
        // Prints what setMessageData returns for a plain name and for a name starting with ../.
        System.out.println("data file: " + manager.setMessageData("a.bin", new ByteArrayInputStream(new byte[3]))
                + ", climbing out: " + manager.setMessageData("../a.bin", new ByteArrayInputStream(new byte[3])));
        System.out.println("type 3 is " + Message.contentTypeToString(3) + ", WORKORDER is " + Message.contentTypeFromString("WORKORDER"));
        // The source has 10000 zero bytes, more than the 4096 passed, so the printed return shows
        // how the limit is applied.
        System.out.println("copied with limit 4096: " + StreamUtil.StreamTransfer(new ByteArrayInputStream(new byte[10000]), new ByteArrayOutputStream(), 4096));

        // createMessageView stores a MessageItemHolder as the row's tag, which bindMessageView and
        // the print below both read back.
        WorkorderMessageItemProvider workorder = new WorkorderMessageItemProvider(null);
        View row = workorder.createMessageView(context);
        workorder.bindMessageView(row, new Message(Message.DirectionRecv, Message.ContentTypeWorkorder, new MessageContentWorkorder("Leave a message. ")), "10:00");
        System.out.println("workorder row: " + ((TextView) ((MessageItemHolder) row.getTag()).getContentView()).getText());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout panel = new LinearLayout(host);
        EmojiViewHolder emoji = new EmojiViewHolder(panel);
        System.out.println("emoji pages: " + emoji.getCount());

        SuggestionAdapter suggestions = new SuggestionAdapter(host);
        suggestions.setSuggestionList(new ArrayList<>(Collections.singletonList(new MenuItem("Cancel my booking"))));
        System.out.println("suggestion row: " + ((TextView) suggestions.getView(0, null, panel)).getText());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://example.com/")).setup().get();
        // The first child of the content frame is read as the WebView; Robolectric's shadow
        // records the last URL it loaded.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("web page loaded: " + shadowOf(webView).getLastLoadedUrl());

        YLHBotActivity bot = Robolectric.buildActivity(YLHBotActivity.class).setup().get();
        ((EditText) bot.findViewById(R.id.pd_input_text)).setText("Is breakfast included?");
        // The send button is clicked after the text is typed, and the list's row count is read
        // afterwards.
        bot.findViewById(R.id.pd_input_send).performClick();
        System.out.println("bot screen rows: " + ((ListView) bot.findViewById(R.id.pd_message_list)).getAdapter().getCount());
    }
}
