/*
 * Stores one client's chat history and files on the device, scoped by app key and client id. The
 * constructor creates a per-client folder under the app files directory and opens a per-client
 * SQLite database, and a visitor id is kept in a file named id in that folder. The synchronized
 * message methods each open the database, run one insert, delete or query, then close it. Content
 * is stored as Gson JSON and rebuilt into a class chosen by the type code. Data files are written
 * or moved into the folder after a path check.
 */
package com.sytatia.botlib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class MessageManager {

    private Context context;
    private String workingPath;
    private MessageDatabaseHelper databaseHelper;
    private Gson gson = new Gson();

    private static final String TableName = "message";

    public MessageManager(Context context, String appKey, String clientId) {

        this.context = context;
        // Relative path with a trailing slash; file names are appended to it, and the result is
        // resolved against getFilesDir().
        this.workingPath = appKey + "_" + clientId + "/";

        File dir = new File(context.getFilesDir(), workingPath);
        if (!dir.exists()||!dir.isDirectory()) dir.mkdir();

        String databaseName = appKey + "_" + clientId + ".db";
        this.databaseHelper = new MessageDatabaseHelper(context, databaseName);
    }

    /**
     * Returns the first line of the id file, or null when the file is missing, empty, or a read
     * throws.
     */
    public String getVisitorId() {
        String id = null;
        File idFile = new File(context.getFilesDir(), workingPath + "id");
        try {
            if (idFile.exists()) {
                FileInputStream input = new FileInputStream(idFile);
                InputStreamReader inputreader = new InputStreamReader(input);
                BufferedReader reader = new BufferedReader(inputreader);
                id = reader.readLine();
                reader.close();
                inputreader.close();
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Overwrites the id file with the text and no trailing newline; returns false if opening or
     * writing throws, including for a null id.
     */
    public boolean setVisitorId(String id) {
        File idFile = new File(context.getFilesDir(), workingPath + "id");
        try (FileOutputStream output = new FileOutputStream(idFile);
             OutputStreamWriter outputwriter = new OutputStreamWriter(output)) {
            outputwriter.write(id);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Inserts the message and writes the new row id back into message.id; SQLiteDatabase.insert
     * returns -1 on failure, and that value is then stored as the id.
     */
    public synchronized void appendMessage(Message message) {
        ContentValues values = new ContentValues();
        values.put("sendTime", message.sendTime.getTime());
        values.put("direction", message.direction);
        values.put("contentType", message.contentType);
        values.put("contentData", EncodeMessageContent(message.content));
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        message.id = db.insert(TableName, null, values);
        db.close();
    }

    public synchronized void removeMessage(Message message) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.delete(TableName, "id=?", new String[]{Long.toString(message.id)});
        db.close();
    }

    /**
     * Deletes rows whose sendTime, stored as epoch milliseconds, is strictly earlier than before.
     */
    public synchronized void removeMessage(Date before) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.delete(TableName, "sendTime<?", new String[]{Long.toString(before.getTime())});
        db.close();
    }

    public synchronized void removeAllMessages() {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.delete(TableName, null, null);
        db.close();
    }

    // Returns up to count messages older than id (all when not positive), oldest first.
    public synchronized ArrayList<Message> getMessageList(int id, int count) {
        ArrayList<Message> result = new ArrayList<Message>();
        String[] columns = {"id", "sendTime", "direction", "contentType", "contentData"};
        String selection = (id > 0) ? "id<?" : null;
        String[] selectionArgs = (id > 0) ? new String[]{Integer.toString(id)} : null;
        String limit = (count > 0) ? Integer.toString(count) : null;
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        // Querying newest-first with the limit picks the count messages just below id, and the
        // list is reversed afterwards to return them oldest first; for ids 1 to 10 with id=8 and
        // count=3 this selects 7, 6, 5 and returns 5, 6, 7.
        Cursor c = db.query(TableName, columns, selection, selectionArgs, null, null, "id DESC", limit);
        while (c.moveToNext()) {
            long messageId = c.getLong(0);
            Date messageSendTime = new Date(c.getLong(1));
            int messageDirection = c.getInt(2);
            int messageContentType = c.getInt(3);
            // The class the JSON is decoded into is chosen by the stored type code, not by the
            // JSON itself.
            MessageContent messageContent = DecodeMessageContent(messageContentType, c.getString(4));
            Message message = new Message(messageId, messageSendTime, messageDirection, messageContentType, messageContent);
            result.add(message);
        }
        c.close();
        db.close();
        Collections.reverse(result);
        return result;
    }

    public String EncodeMessageContent(MessageContent content) {
        return gson.toJson(content);
    }

    /**
     * Picks the Gson target class from the type code; video and unknown codes give null content.
     */
    private MessageContent DecodeMessageContent(int contentType, String json) {
        switch (contentType) {
            case Message.ContentTypeText:
                return gson.fromJson(json, MessageContentText.class);
            case Message.ContentTypeMenu:
                return gson.fromJson(json, MessageContentMenu.class);
            case Message.ContentTypeRichText:
                return gson.fromJson(json, MessageContentRichText.class);
            case Message.ContentTypeImage:
                return gson.fromJson(json, MessageContentImage.class);
            case Message.ContentTypeAudio:
                return gson.fromJson(json, MessageContentAudio.class);
            case Message.ContentTypeVideo:
                return null;
            case Message.ContentTypeTip:
                return gson.fromJson(json, MessageContentTip.class);
            case Message.ContentTypeWorkorder:
                return gson.fromJson(json, MessageContentWorkorder.class);
            case Message.ContentTypeEvaluate:
                return gson.fromJson(json, MessageContentEvaluate.class);
            default:
                return null;
        }
    }

    /**
     * Canonicalizes both the folder and the requested path, resolving ".." segments and symbolic
     * links, and accepts only paths strictly inside the folder; a name like "../x", or an empty
     * name that resolves to the folder itself, fails the prefix test and raises IOException.
     */
    private File resolveMessageFile(String relativeFileName) throws IOException {
        File dir = new File(context.getFilesDir(), workingPath).getCanonicalFile();
        File file = new File(context.getFilesDir(), relativeFileName).getCanonicalFile();
        if (!file.getPath().startsWith(dir.getPath() + File.separator)) {
            throw new IOException("File name outside message folder: " + relativeFileName);
        }
        return file;
    }

    /**
     * Returns the relative path if the file exists inside the folder, or null if it is absent or
     * the name resolves outside.
     */
    public String getMessageData(String filename) {
        String relativeFileName = workingPath + filename;
        try {
            File file = resolveMessageFile(relativeFileName);
            return (file.exists()) ? relativeFileName : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the stream into the folder file until a read returns no bytes and returns the
     * relative path; on any failure it deletes the partly written file and returns null. The input
     * stream is left open for the caller.
     */
    public String setMessageData(String filename, InputStream stream) {
        String relativeFileName = workingPath + filename;
        File file = null;
        try {
            file = resolveMessageFile(relativeFileName);
            try (FileOutputStream os = new FileOutputStream(file)) {
                byte[] data = new byte[4096];
                while (true) {
                    int len = stream.read(data);
                    if (len <= 0) break;
                    os.write(data, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // file is still null only when path resolution failed, and then there is nothing to
            // delete.
            if (file != null) file.delete();
            relativeFileName = null;
        }
        return relativeFileName;
    }

    /**
     * Moves an existing file into the folder with File.renameTo; returns null if the rename
     * reports false or the name resolves outside the folder.
     */
    public String setMessageData(String filename, File newfile) {
        String relativeFileName = workingPath + filename;
        try {
            if (!newfile.renameTo (resolveMessageFile(relativeFileName))) return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return relativeFileName;
    }
}
