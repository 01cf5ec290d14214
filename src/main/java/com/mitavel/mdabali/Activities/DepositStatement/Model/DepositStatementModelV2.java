/*
 * Statement response model in which a status and a message wrap one Data block holding the account
 * number, the opening and closing balances and a list of Statement rows. The SerializedName
 * annotations tie Gson's lower-camel JSON keys to the capitalized field names, so a field can be
 * renamed freely but changing an annotation changes which key fills it.
 */
package com.mitavel.mdabali.Activities.DepositStatement.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DepositStatementModelV2 implements Serializable {
    private String status;
    private String message;
    /**
     * A single object here, unlike the list held by the account-list response.
     */
    Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data implements Serializable{

        @SerializedName("accountNumber")
        private String  AccountNumber;
        @SerializedName("openingBalance")
        private double OpeningBalance;
        @SerializedName("closingBalance")
        private double ClosingBalance;

        @SerializedName("statement")
        ArrayList<Statement> Statement;


        public String getAccountNumber() {
            return AccountNumber;
        }

        public double getOpeningBalance() {
            return OpeningBalance;
        }

        public double getClosingBalance() {
            return ClosingBalance;
        }

        public ArrayList<Statement> getStatement() {
            return Statement;
        }

        public class Statement  implements Serializable {

            @SerializedName("sn")
            private String Sn;
            @SerializedName("valueDate")
            private String ValueDate;
            @SerializedName("desc")
            private String Desc;
            /**
             * Amount is held as a number while balance below is kept as text.
             */
            @SerializedName("amount")
            private double Amount;
            @SerializedName("drCr")
            private String DrCr;
            @SerializedName("balance")
            private String Balance;
            @SerializedName("balDrCr")
            private String BalDrCr;

            public String getSn() {
                return Sn;
            }

            public String getValueDate() {
                return ValueDate;
            }

            public String getDesc() {
                return Desc;
            }

            public double getAmount() {
                return Amount;
            }

            public String getDrCr() {
                return DrCr;
            }

            public String getBalance() {
                return Balance;
            }

            public String getBalDrCr() {
                return BalDrCr;
            }
        }

    }
}
