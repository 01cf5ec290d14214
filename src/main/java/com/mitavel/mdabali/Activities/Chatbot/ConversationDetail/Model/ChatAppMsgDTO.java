/*
 * Holds one chat message for display: a direction type, the text, a ready-made date-time string
 * and the sender's name. The adapter compares the type with the two constants to pick a left or
 * right bubble. It takes the sender's initials from the name.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model;

public class ChatAppMsgDTO {
    /**
     * Direction values are compared with equals, so a type must match one of these strings exactly
     * to be shown.
     */
    public static final String MSG_TYPE_RECEIVED = "MSG_TYPE_RECEIVED";
    public static final String MSG_TYPE_SENT = "MSG_TYPE_SENT";

    private String msgType;

    private String msgContent;

    /**
     * Shown as given. No parsing or formatting happens here.
     */
    private String msgDateTime;
    /**
     * Used only for received messages, where the adapter keeps its capital letters as initials. It
     * must not be null there.
     */
    private String initiatorName;

    public ChatAppMsgDTO(String msgType, String msgContent, String msgDateTime, String initiatorName) {
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.msgDateTime = msgDateTime;
        this.initiatorName = initiatorName;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgDateTime() {
        return msgDateTime;
    }

    public void setMsgDateTime(String msgDateTime) {
        this.msgDateTime = msgDateTime;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }
}
