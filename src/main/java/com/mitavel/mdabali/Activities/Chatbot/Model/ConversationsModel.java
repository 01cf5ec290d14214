/*
 * Holds a status, a message and a list of thread entries, and implements Serializable together
 * with its nested types, so the whole object can be written to a stream. The constructor sets the
 * top level. Each Data entry describes one customer thread and carries its own list of
 * Conversations items. Conversations declares no members, so its lists carry instances without
 * data.
 */
package com.mitavel.mdabali.Activities.Chatbot.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConversationsModel implements Serializable {

    private String status;

    private String message;

    /**
     * Package-private, unlike status and message, so other classes in this package can read or
     * replace it directly; getData returns this same list, not a copy.
     */
    ArrayList<Data> data;

    public ConversationsModel(String status, String message, ArrayList<Data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus(){
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<Data> getData() {
        return this.data;
    }

    /**
     * A non-static inner class, so each instance references an enclosing ConversationsModel. It
     * declares no constructor or setters, so its fields stay null, or 0 for the ints, unless
     * something outside this class assigns them.
     */
    public class Data implements Serializable{

        private String BranchCategoryCode;

        private String ThreadMiti;

        private String ThreadId;

        private String MessageType;

        private String CustomerCode;

        private String ThreadDateTime;

        private String MessageText;

        private int MessageStatus;

        private int LastInitiator;

        private String CustomerName;

        ArrayList<Conversations> Conversations;

        public String getThreadId() {
            return this.ThreadId;
        }
        public String getMessageType() {
            return this.MessageType;
        }

        public String getBranchCategoryCode() {
            return this.BranchCategoryCode;
        }

        public String getThreadDateTime() {
            return this.ThreadDateTime;
        }

        public String getThreadMiti() {
            return this.ThreadMiti;
        }

        public String getCustomerCode() {
            return this.CustomerCode;
        }

        public String getCustomerName() {
            return this.CustomerName;
        }

        public String getMessageText() {
            return this.MessageText;
        }

        public int getMessageStatus() {
            return this.MessageStatus;
        }

        public int getLastInitiator() {
            return this.LastInitiator;
        }

        /**
         * Returns the field as it stands, which is null when nothing assigned it.
         */
        public ArrayList<com.mitavel.mdabali.Activities.Chatbot.Model.ConversationsModel.Data.Conversations> getConversations() {
            return this.Conversations;
        }

        public class Conversations implements Serializable{}
    }
}
