package com.mitavel.mdabali.Activities.Chatbot.Model;

import java.util.ArrayList;

/**
 * Branches a suggestion can be addressed to. status is the text "success" on success; each entry
 * has the name shown in the spinner and the code sent with the suggestion.
 */
public class BranchesModel {

    private String status;

    private String message;

    ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public class Data {

        private String Name;

        private String Code;

        public String getName() {
            return Name;
        }

        public String getCode() {
            return Code;
        }
    }
}
