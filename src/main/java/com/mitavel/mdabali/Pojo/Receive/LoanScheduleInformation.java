/*
 * Wraps a loan schedule reply made of a status, a message and one data object. data holds
 * account-level values such as schedule and installment type, rates, dates and cycle number, plus
 * a list of LoanSchedule rows, each with InstNo, DueDate and three amounts. @SerializedName binds
 * the lower-camel JSON keys to the capitalized fields. Everything is set through constructors and
 * read through getters, and there are no setters.
 */
package com.mitavel.mdabali.Pojo.Receive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanScheduleInformation implements Serializable {

    String status;
    String message;
    data data;

    public LoanScheduleInformation(String status, String message, LoanScheduleInformation.data data) {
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

    public LoanScheduleInformation.data getData() {
        return data;
    }

    /**
     * The type shares the name of the field declared as data data above. Java keeps type names and
     * field names apart, so both can exist together.
     */
    public class data implements Serializable{

        @SerializedName("accountNumber")
        String AccountNumber;
        @SerializedName("scheduleType")
        String ScheduleType;
        @SerializedName("installmentType")
        String InstallmentType;
        /**
         * ppf and ipf are String here, while LoanAccountDetails.data binds the same keys to
         * Double, so values read through the two classes need different handling.
         */
        @SerializedName("ppf")
        String PPF;
        @SerializedName("ipf")
        String IPF;
        @SerializedName("disbursedAmount")
        String DisbursedAmount;
        @SerializedName("interestRate")
        String InterestRate;
        @SerializedName("openingDate")
        String OpeningDate;
        @SerializedName("maturityDate")
        String MaturityDate;
        @SerializedName("interestScheme")
        String InterestScheme;
        @SerializedName("loanCycleNo")
        String LoanCycleNo;

        /**
         * The field shares its name with the nested LoanSchedule type, and inside
         * ArrayList<LoanSchedule> the name resolves to the type.
         */
        @SerializedName("loanSchedule")
        ArrayList<LoanSchedule> LoanSchedule;

        public data(String accountNumber, String scheduleType, String installmentType, String ppf, String ipf, String disbursedAmount, String interestRate, String openingDate, String maturityDate, String interestScheme, String loanCycleNo, ArrayList<LoanScheduleInformation.data.LoanSchedule> loanSchedule) {
            AccountNumber = accountNumber;
            ScheduleType = scheduleType;
            InstallmentType = installmentType;
            PPF = ppf;
            IPF = ipf;
            DisbursedAmount = disbursedAmount;
            InterestRate = interestRate;
            OpeningDate = openingDate;
            MaturityDate = maturityDate;
            InterestScheme = interestScheme;
            LoanCycleNo = loanCycleNo;
            LoanSchedule = loanSchedule;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getScheduleType() {
            return ScheduleType;
        }

        public String getInstallmentType() {
            return InstallmentType;
        }

        public String getPPF() {
            return PPF;
        }

        public String getIPF() {
            return IPF;
        }

        public String getDisbursedAmount() {
            return DisbursedAmount;
        }

        public String getInterestRate() {
            return InterestRate;
        }

        public String getOpeningDate() {
            return OpeningDate;
        }

        public String getMaturityDate() {
            return MaturityDate;
        }

        public String getInterestScheme() {
            return InterestScheme;
        }

        public String getLoanCycleNo() {
            return LoanCycleNo;
        }

        public ArrayList<LoanScheduleInformation.data.LoanSchedule> getLoanSchedule() {
            return LoanSchedule;
        }

        /**
         * Inner class of an inner class, so creating a row needs a data instance, as in
         * info.getData().new LoanSchedule(...). Serializing a row also writes its data and the
         * outer reply.
         */
        public class LoanSchedule implements Serializable{

            @SerializedName("instNo")
            String InstNo;
            @SerializedName("dueDate")
            String DueDate;
            /**
             * InstAmt and IntAmt are Double, but PrnAmt is String, so combining the three as
             * numbers needs PrnAmt parsed first, e.g. Double.parseDouble(row.getPrnAmt()). Either
             * Double is null when its key is absent.
             */
            @SerializedName("instAmt")
            Double InstAmt;
            @SerializedName("prnAmt")
            String PrnAmt;
            @SerializedName("intAmt")
            Double IntAmt;

            public LoanSchedule(String instNo, String dueDate, Double instAmt, String prnAmt, Double intAmt) {
                InstNo = instNo;
                DueDate = dueDate;
                InstAmt = instAmt;
                PrnAmt = prnAmt;
                IntAmt = intAmt;
            }

            public String getInstNo() {
                return InstNo;
            }

            public String getDueDate() {
                return DueDate;
            }

            public Double getIntAmt() {
                return IntAmt;
            }

            public String getPrnAmt() {
                return PrnAmt;
            }

            public Double getInstAmt() {
                return InstAmt;
            }

        }
    }
}
