/*
 * Holds a status, a message and one Data entry describing a single customer thread, and implements
 * Serializable. Unlike ConversationsModel it has no constructor. Its Data carries IsSatisfied
 * instead of the message-status and last-initiator ints. Conversations again declares no members.
 */
package com.mitavel.mdabali.Activities.Chatbot.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerQueryModel implements Serializable {

    private String status;

    private String message;

    /**
     * Package-private with no setter; it stays null unless assigned from outside, and getData then
     * returns null.
     */
    Data data;

    public String getStatus(){
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public Data getData() {
        return this.data;
    }

    /**
     * A non-static inner class, so each instance references its enclosing CustomerQueryModel.
     */
    public class Data implements Serializable{

        private String BranchCategoryCode;

        private String ThreadMiti;

        private String ThreadId;

        private String MessageType;

        private String CustomerCode;

        private String ThreadDateTime;

        private String MessageText;

        private String CustomerName;

        /**
         * A primitive, so isSatisfied reads false when the field was never assigned.
         */
        private boolean IsSatisfied;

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

        public boolean isSatisfied() {
            return this.IsSatisfied;
        }

        public ArrayList<com.mitavel.mdabali.Activities.Chatbot.Model.CustomerQueryModel.Data.Conversations> getConversations() {
            return this.Conversations;
        }

        public class Conversations implements Serializable{}
    }
}
