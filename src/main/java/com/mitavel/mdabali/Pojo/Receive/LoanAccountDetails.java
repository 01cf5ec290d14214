/*
 * Wraps a loan account reply made of a status, a message and a payload, all set once through the
 * constructor and read through getters. The payload field is declared as Object, so getData
 * returns it untyped and callers cast it to the inner data type to reach the account fields. Inner
 * data stores product, rate, date, period, balance and overdue values, each tagged with the JSON
 * key it binds to. Its two Double values are returned exactly as stored, while its String getters
 * post-process the stored text.
 */
package com.mitavel.mdabali.Pojo.Receive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanAccountDetails implements Serializable {
         String status;
         String message;
         /**
          * Callers read it with a cast, e.g. (LoanAccountDetails.data) details.getData(). When
          * Gson fills a field declared Object it builds a generic map for a JSON object, so the
          * cast only succeeds when a data instance was stored here.
          */
         Object data;

        /**
         * Stores the three values as given, and data is widened to Object on assignment.
         */
        public LoanAccountDetails(String status, String message, data data) {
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

    public Object getData() {
        return data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing LoanAccountDetails, as in
     * details.new data(...). Java serialization of a data also writes that enclosing object.
     */
    public class data implements Serializable{
        @SerializedName("productName")
        String ProductName;
        @SerializedName("accountNumber")
        String AccountNumber;
        @SerializedName("interestRate")
        String InterestRate;
        @SerializedName("openingDate")
        String OpeningDate;
        @SerializedName("maturityDate")
        String MaturityDate;
        @SerializedName("period")
        String Period;

        @SerializedName("periodName")
        String PeriodName;
        @SerializedName("interestScheme")
        String InterestScheme;
        @SerializedName("loanCycleNo")
        String LoanCycleNo;
        /**
         * PPF and IPF are boxed Double values, so they can be null and are returned without the
         * "0" substitution. Unboxing a null into a double throws NullPointerException.
         */
        @SerializedName("ppf")
        Double PPF;
        @SerializedName("ipf")
        Double IPF;
        @SerializedName("scheduleType")
        String ScheduleType;
        @SerializedName("installmentType")
        String InstallmentType;
        @SerializedName("disbursedAmount")
        String DisbursedAmount;
        @SerializedName("loanBalance")
        String LoanBalance;
        @SerializedName("installmentAmount")
        String InstallmentAmount;
        @SerializedName("overDueInstNo")
        String OverDueInstNo;
        @SerializedName("overDuePrincipleAmount")
        String OverDuePrincipleAmount;
        @SerializedName("overDueInterestAmount")
        String OverDueInterestAmount;

        /**
         * The parameters are stored in declaration order with no checks. Passing null for any
         * String field makes its getter return "0".
         */
        public data(String productName, String accountNumber, String interestRate, String openingDate, String maturityDate, String period, String periodName, String interestScheme, String loanCycleNo, Double ppf, Double ipf, String scheduleType, String installmentType, String disbursedAmount, String loanBalance, String installmentAmount, String overDueInstNo, String overDuePrincipleAmount, String overDueInterestAmount) {
            // The arguments follow the field order, with ppf and ipf as the only Double
            // parameters, placed between loanCycleNo and scheduleType.
            ProductName = productName;
            AccountNumber = accountNumber;
            InterestRate = interestRate;
            OpeningDate = openingDate;
            MaturityDate = maturityDate;
            Period = period;

            PeriodName = periodName;
            InterestScheme = interestScheme;
            LoanCycleNo = loanCycleNo;
            PPF = ppf;
            IPF = ipf;
            ScheduleType = scheduleType;
            InstallmentType = installmentType;
            DisbursedAmount = disbursedAmount;
            LoanBalance = loanBalance;
            InstallmentAmount = installmentAmount;
            OverDueInstNo = overDueInstNo;
            OverDuePrincipleAmount = overDuePrincipleAmount;
            OverDueInterestAmount = overDueInterestAmount;
        }

        /**
         * Each String getter below maps an empty value to "0", so callers always receive text, for
         * example "" becomes "0". A null field is also mapped to "0".
         */
        public String getProductName() {
            // The null test comes first, so isEmpty is never called on null. Swapping the two
            // operands would throw NullPointerException for a null field.
            return ProductName == null || ProductName.isEmpty()?"0":ProductName;
        }

        public String getAccountNumber() {
            // Only "" counts as empty, so a value of spaces such as " " is returned unchanged.
            return AccountNumber == null || AccountNumber.isEmpty()?"0":AccountNumber;

        }

        public String getInterestRate() {
            // A stored "0" and a missing value give the same result, so a caller cannot tell them
            // apart from the return value.
            return InterestRate == null || InterestRate.isEmpty()?"0":InterestRate;

        }

        public String getOpeningDate() {
            // Code that parses this as a date receives "0" when the date is missing.
            return OpeningDate == null || OpeningDate.isEmpty()?"0":OpeningDate;

        }

        public String getMaturityDate() {
            return MaturityDate == null || MaturityDate.isEmpty()?"0":MaturityDate;

        }

        public String getPeriod() {
            return Period == null || Period.isEmpty()?"0":Period;

        }

        public String getPeriodName() {
            return PeriodName == null || PeriodName.isEmpty()?"0":PeriodName;

        }

        public String getInterestScheme() {
            return InterestScheme == null || InterestScheme.isEmpty()?"0":InterestScheme;
        }

        public String getLoanCycleNo() {
            return LoanCycleNo == null || LoanCycleNo.isEmpty()?"0":LoanCycleNo;

        }

        public Double getPPF() {
            return PPF;
        }

        public Double getIPF() {
            return IPF;
        }

        public String getScheduleType() {
            return ScheduleType == null || ScheduleType.isEmpty()?"0":ScheduleType;

        }

        public String getInstallmentType() {
            return InstallmentType == null || InstallmentType.isEmpty()?"0":InstallmentType;

        }

        public String getDisbursedAmount() {
            // Amounts stay as text. A missing disbursed amount yields "0", which still parses as a
            // number, e.g. Double.parseDouble("0") is 0.0.
            return DisbursedAmount == null || DisbursedAmount.isEmpty()?"0":DisbursedAmount;

        }

        public String getLoanBalance() {
            return LoanBalance == null || LoanBalance.isEmpty()?"0":LoanBalance;

        }

        public String getInstallmentAmount() {
            return InstallmentAmount == null || InstallmentAmount.isEmpty()?"0":InstallmentAmount;

        }

        public String getOverDueInstNo() {
            return OverDueInstNo == null || OverDueInstNo.isEmpty()?"0":OverDueInstNo;

        }

        public String getOverDuePrincipleAmount() {
            return OverDuePrincipleAmount == null || OverDuePrincipleAmount.isEmpty()?"0":OverDuePrincipleAmount;

        }

        public String getOverDueInterestAmount() {
            return OverDueInterestAmount == null || OverDueInterestAmount.isEmpty()?"0":OverDueInterestAmount;

        }
    }

}
