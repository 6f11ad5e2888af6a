/*
 * Describes one bot reply in a conversation: the module that produced it, its answer type and
 * content type, the answer text, a score and a list of answer items. The Module and AnswerType
 * constants are plain strings, so checks against the module and answerType values need string
 * equality. There are only getters, so every field stays null until it is filled from outside this
 * class.
 */
package com.sytatia.botlib.model;

import java.util.ArrayList;

public class MessageRes {
    // 模块来源
    public static final String ModuleKB = "KB";
    public static final String ModuleChat = "CHAT";
    public static final String ModuleDialog = "DIALOG";
    public static final String ModuleKG = "KG";
    public static final String ModuleRobot = "ROBOT";
    public static final String ModuleHuman = "HUMAN";
    public static final String ModuleNone = "NONE";

    // Answer类型
    public static final String AnswerTypeWorkorder = "WORK_ORDER";
    /**
     * Despite its name, the value is "HUMAN_FEEDBACK", whereas ContentType.Evaluate is "EVALUATE".
     */
    public static final String AnswerTypeEvaluate = "HUMAN_FEEDBACK";
    public static final String AnswerTypeMenu = "MENU";
    public static final String AnswerTypeRecommend = "RECOMMEND";
    public static final String AnswerTypeBestMatch = "BESTMATCH";
    public static final String AnswerTypeBanner = "BANNER";
    public static final String AnswerTypeSuggestion = "SUGGESTION";
    public static final String AnswerTypeDefault = "DEFAULT";
    public static final String AnswerTypeAcceptGroup = "ACCEPT_GROUP";

    private String cvsId;
    private String cvsMsgId;
    private String module;
    private String answerType;
    private String answerContentType;
    private String extraId;
    private String extraAnswerInfo;
    private String answer;
    /**
     * Boxed Double, so it can be null, and unboxing it into a double without a check throws
     * NullPointerException.
     */
    private Double score;
    private ArrayList<RobotAnswerItem> items;

    public String getCvsId() {
        return cvsId;
    }

    public String getCvsMsgId() {
        return cvsMsgId;
    }

    public String getModule() {
        return module;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswerContentType() {
        return answerContentType;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getExtraAnswerInfo() {
        return extraAnswerInfo;
    }

    public String getAnswer() {
        return answer;
    }

    public Double getScore() {
        return score;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show in this object; the result
     * may be null.
     */
    public ArrayList<RobotAnswerItem> getItems() {
        return items;
    }
}
