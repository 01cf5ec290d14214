/*
 * Carries a reply with a status, a message and a list of rows of six values each: InstAmount and
 * RIAmount are Double, and the other four are String. Rows and reply are built through
 * constructors and read through getters.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanProductCalc implements Serializable {

    String status;
    String message;
    /**
     * The constructor replaces this empty list with the one it receives, so passing null makes
     * getData return null.
     */
    ArrayList<data> data = new ArrayList<>();


    public LoanProductCalc(String status, String message, ArrayList<LoanProductCalc.data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LoanProductCalc.data> getData() {
        return data;
    }

    /**
     * Inner class, so a row needs an enclosing LoanProductCalc to be created. Its Double fields
     * can be null, and unboxing them into double then throws NullPointerException.
     */
    public class data implements Serializable{
        String InstNo;
        String DueNdate;
        String DueEdate;
        Double InstAmount;
        String PrnAmount;
        Double   RIAmount;

        public data(String instNo, String dueNdate, String dueEdate, Double instAmount, String prnAmount, Double RIAmount) {
            InstNo = instNo;
            DueNdate = dueNdate;
            DueEdate = dueEdate;
            InstAmount = instAmount;
            PrnAmount = prnAmount;
            this.RIAmount = RIAmount;
        }

        public String getInstNo() {
            return InstNo;
        }

        public String getDueNdate() {
            return DueNdate;
        }

        public String getDueEdate() {
            return DueEdate;
        }

        public Double getInstAmount() {
            return InstAmount;
        }

        public Double getRIAmount() {
            return RIAmount;
        }

        public String getPrnAmount() {
            return PrnAmount;
        }
    }

}
