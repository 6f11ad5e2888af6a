/*
 * Tests the stored history, paging, deletion, visitor id and data files that MessageManager keeps
 * for one key and client pair. Several checks open a second MessageManager over the same pair,
 * showing that what one instance writes another can read, while a different client sees none of
 * it. Data files land in a key_client folder inside the app's files folder, and the relative paths
 * that come back name them.
 */
package com.sytatia.botlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MessageManager manager = new MessageManager(context, "key", "client");

    /**
     * Every helper message is a received one with a fixed send time, so ordering and deletion by
     * date can be checked.
     */
    private Message append(int type, MessageContent content, long sendTime) {
        Message message = new Message(Message.DirectionRecv, type, content);
        message.setSendTime(new Date(sendTime));
        manager.appendMessage(message);
        return message;
    }

    private static String text(Message message) {
        return ((MessageContentText) message.getContent()).getText();
    }

    @Test
    public void keepsHistoryWithContentsAndRemoves() {
        Message text = append(Message.ContentTypeText, new MessageContentText("hello"), 1000);
        append(Message.ContentTypeImage, new MessageContentImage("key_client/a.png"), 2000);
        append(Message.ContentTypeWorkorder, new MessageContentWorkorder("Leave a message"), 3000);
        // A message with no content is kept and comes back with null content.
        append(Message.ContentTypeVideo, null, 4000);

        // An id of 0 with a count of 0 returns the whole history, oldest first.
        ArrayList<Message> list = new MessageManager(context, "key", "client").getMessageList(0, 0);
        assertEquals(4, list.size());
        assertEquals(text.getId(), list.get(0).getId());
        assertEquals("hello", text(list.get(0)));
        assertEquals(1000, list.get(0).getSendTime().getTime());
        assertEquals(Message.DirectionRecv, list.get(0).getDirection());
        assertEquals("key_client/a.png", ((MessageContentImage) list.get(1).getContent()).getDataPath());
        assertEquals("Leave a message", ((MessageContentWorkorder) list.get(2).getContent()).getMessage());
        assertNull(list.get(3).getContent());

        manager.removeMessage(text);
        assertEquals(3, manager.getMessageList(0, 0).size());
        manager.removeAllMessages();
        assertTrue(manager.getMessageList(0, 0).isEmpty());
    }

    @Test
    public void pagesOlderThanAnIdOldestFirst() {
        Message[] messages = new Message[5];
        for (int i = 0; i < 5; i++) messages[i] = append(Message.ContentTypeText, new MessageContentText("m" + i), 1000 + i);

        // An id of 0 with a count of 2 gives the newest two messages, still listed oldest first.
        ArrayList<Message> latest = manager.getMessageList(0, 2);
        assertEquals("m3", text(latest.get(0)));
        assertEquals("m4", text(latest.get(1)));
        // Passing m3's id returns only messages older than it; of m0 to m2, the newest two, m1 and
        // m2, come back.
        ArrayList<Message> older = manager.getMessageList((int) messages[3].getId(), 2);
        assertEquals(2, older.size());
        assertEquals("m1", text(older.get(0)));
        assertEquals("m2", text(older.get(1)));
        // A count of 0 lifts the limit, so all three older messages, m0 to m2, are returned.
        assertEquals(3, manager.getMessageList((int) messages[3].getId(), 0).size());
    }

    @Test
    public void removeBeforeDateKeepsLaterMessages() {
        append(Message.ContentTypeText, new MessageContentText("old"), 999);
        append(Message.ContentTypeText, new MessageContentText("new"), 1_700_000_000_000L);
        // Deletes messages sent before the given date: the one at 999 ms goes and the later one
        // stays.
        manager.removeMessage(new Date(1000));
        ArrayList<Message> list = manager.getMessageList(0, 0);
        assertEquals(1, list.size());
        assertEquals("new", text(list.get(0)));
    }

    @Test
    public void keepsVisitorId() {
        assertNull(manager.getVisitorId());
        manager.setVisitorId("visitor-1");
        // The visitor id is kept per key and client; a new manager for the same pair reads it, and
        // one for another client gets null.
        assertEquals("visitor-1", new MessageManager(context, "key", "client").getVisitorId());
        assertNull(new MessageManager(context, "key", "other").getVisitorId());
    }

    @Test
    public void storesDataFilesInsideItsFolderOnly() throws IOException {
        // Stream input is copied into the key_client folder and its relative path is returned; all
        // 3 bytes land in the file.
        assertEquals("key_client/a.bin", manager.setMessageData("a.bin", new ByteArrayInputStream(new byte[]{1, 2, 3})));
        assertEquals(3, new File(context.getFilesDir(), "key_client/a.bin").length());
        assertEquals("key_client/a.bin", manager.getMessageData("a.bin"));
        // A name with no stored file gives null.
        assertNull(manager.getMessageData("missing.bin"));

        File download = new File(context.getCacheDir(), "download.tmp");
        new FileOutputStream(download).close();
        // A File source is moved rather than copied, so the download no longer exists afterwards.
        assertEquals("key_client/b.bin", manager.setMessageData("b.bin", download));
        assertFalse(download.exists());
        // Moving the now missing file returns null and stores nothing under c.bin.
        assertNull("a failed move is not reported as stored", manager.setMessageData("c.bin", download));
        assertNull(manager.getMessageData("c.bin"));

        // A name that climbs out of the folder with .. is refused with null, and no file is
        // written beside the folder.
        assertNull(manager.setMessageData("../escape.bin", new ByteArrayInputStream(new byte[]{1})));
        assertFalse(new File(context.getFilesDir(), "escape.bin").exists());
        // Reading likewise refuses a path that leads into a neighbouring folder.
        assertNull(manager.getMessageData("../key_client2/x"));
    }
}
