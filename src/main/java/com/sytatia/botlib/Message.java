/*
 * Holds one chat message: its row id, send time, direction, a numeric content type, the content
 * object, and optional feedback fields. The static methods convert content-type codes to and from
 * upper-case names.
 */
package com.sytatia.botlib;

import java.util.Date;

public class Message {

    public static final int DirectionSend = 0;
    public static final int DirectionRecv = 1;

    /**
     * These codes are what MessageManager stores in the contentType column and switches on when
     * decoding content, so changing a value changes how rows already stored are read.
     */
    public static final int ContentTypeNull = 0;
    public static final int ContentTypeText = 1;
    public static final int ContentTypeMenu = 2;
    public static final int ContentTypeImage = 3;
    public static final int ContentTypeRichText = 4;
    public static final int ContentTypeAudio = 5;
    public static final int ContentTypeVideo = 6;
    public static final int ContentTypeTip = 7;
    public static final int ContentTypeWorkorder = 8;
    public static final int ContentTypeEvaluate = 9;

    /**
     * Set by MessageManager.appendMessage after insert; stays 0 for a message built with the
     * three-argument constructor until it is stored.
     */
    protected long id;
    protected Date sendTime;
    protected int direction;
    protected int contentType;
    protected MessageContent content;
    protected String feedbackId;
    /**
     * Null until setFeedbackResult is called; as a Boolean it holds null as a third state besides
     * true and false.
     */
    protected Boolean feedbackResult;

    /**
     * For new messages: the send time is the moment of construction and id is left at 0.
     */
    public Message(int direction, int contentType, MessageContent content)
    {
        this.direction = direction;
        this.contentType = contentType;
        this.content = content;
        this.sendTime = new Date();
    }

    /**
     * Rebuilds a stored message with its saved id and send time; the feedback fields stay null.
     */
    public Message(long id, Date sendTime, int direction, int contentType, MessageContent content)
    {
        this.id = id;
        this.sendTime = sendTime;
        this.direction = direction;
        this.contentType = contentType;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public Boolean getFeedbackResult() {
        return feedbackResult;
    }

    public void setFeedbackResult(Boolean feedbackResult) {
        this.feedbackResult = feedbackResult;
    }

    /**
     * Maps a name to its code by exact, case-sensitive match; null or any other string, such as
     * "text", gives ContentTypeNull.
     */
    static public int contentTypeFromString(String str)
    {
        if (str==null) return ContentTypeNull;
        switch (str)
        {
            case "TEXT": return ContentTypeText;
            case "MENU": return ContentTypeMenu;
            case "IMAGE": return ContentTypeImage;
            case "RICH_TEXT": return ContentTypeRichText;
            case "AUDIO": return ContentTypeAudio;
            case "VIDEO": return ContentTypeVideo;
            case "TIP": return ContentTypeTip;
            case "WORKORDER": return ContentTypeWorkorder;
            case "EVALUATE": return ContentTypeEvaluate;
            default: return ContentTypeNull;
        }
    }

    /**
     * Inverse of contentTypeFromString for codes 1 to 9; ContentTypeNull and any other code give
     * null rather than a name.
     */
    static public String contentTypeToString(int contenttype)
    {
        switch (contenttype)
        {
            case ContentTypeText:return "TEXT";
            case ContentTypeMenu:return "MENU";
            case ContentTypeImage:return "IMAGE";
            case ContentTypeRichText:return "RICH_TEXT";
            case ContentTypeAudio:return "AUDIO";
            case ContentTypeVideo:return "VIDEO";
            case ContentTypeTip:return "TIP";
            case ContentTypeWorkorder:return "WORKORDER";
            case ContentTypeEvaluate:return "EVALUATE";
            default:return null;
        }
    }

}
