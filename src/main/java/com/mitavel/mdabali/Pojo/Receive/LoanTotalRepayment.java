/*
 * Wraps a repayment reply made of a status, a message and one data object. data holds the next
 * center meeting date, center name, meeting place and time and field staff name, plus a list of
 * RepaymentDetl rows. Each row has AcType, AccountNumber, OverdueInstNo, InstAmount and
 * TotalDueAmount. Values are set only through constructors and read through getters.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public  class LoanTotalRepayment implements Serializable {

    String status;
    String message;
    /**
     * Like the other two outer fields, this has no key annotation, so a reflective mapper matches
     * it by its own name.
     */
    data data;

    public LoanTotalRepayment(String status, String message, LoanTotalRepayment.data data) {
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

    public LoanTotalRepayment.data getData() {
        return data;
    }

    public class data implements Serializable {
        String NextCenterMeetingDate;
        String CenterName;
        String MeetingPlace;
        String MeetingTime;
        String FieldStaffName;
        /**
         * The field and the nested RepaymentDetl type share a name, and the generic argument in
         * this declaration refers to the type.
         */
        ArrayList<RepaymentDetl> RepaymentDetl;

        public data(String nextCenterMeetingDate, String centerName, String meetingPlace, String meetingTime, String fieldStaffName, ArrayList<LoanTotalRepayment.data.RepaymentDetl> repaymentDetl) {
            NextCenterMeetingDate = nextCenterMeetingDate;
            CenterName = centerName;
            MeetingPlace = meetingPlace;
            MeetingTime = meetingTime;
            FieldStaffName = fieldStaffName;
            RepaymentDetl = repaymentDetl;
        }

        public String getNextCenterMeetingDate() {
            return NextCenterMeetingDate;
        }

        public String getCenterName() {
            return CenterName;
        }

        public String getMeetingPlace() {
            return MeetingPlace;
        }

        public String getMeetingTime() {
            return MeetingTime;
        }

        public String getFieldStaffName() {
            return FieldStaffName;
        }

        public ArrayList<LoanTotalRepayment.data.RepaymentDetl> getRepaymentDetl() {
            return RepaymentDetl;
        }

        /**
         * Inner class of an inner class, so a row is built through a data instance, e.g.
         * reply.getData().new RepaymentDetl(...), and it serializes together with both enclosing
         * objects.
         */
        public class RepaymentDetl implements Serializable {

            String AcType;
            String AccountNumber;
            String OverdueInstNo;
            String InstAmount;
            /**
             * TotalDueAmount is the only Double in a row. InstAmount stays String, so adding the
             * two needs InstAmount parsed, e.g. "250" and 1000.0 give 1250.0.
             */
            Double TotalDueAmount;

            public RepaymentDetl(String acType, String accountNumber, String overdueInstNo, String instAmount, Double totalDueAmount) {
                AcType = acType;
                AccountNumber = accountNumber;
                OverdueInstNo = overdueInstNo;
                InstAmount = instAmount;
                TotalDueAmount = totalDueAmount;
            }

            public String getAcType() {
                return AcType;
            }

            public String getAccountNumber() {
                return AccountNumber;
            }

            public String getOverdueInstNo() {
                return OverdueInstNo;
            }

            public String getInstAmount() {
                return InstAmount;
            }

            public Double getTotalDueAmount() {
                return TotalDueAmount;
            }
        }
    }
}
