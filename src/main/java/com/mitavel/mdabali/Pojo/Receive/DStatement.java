/*
 * Carries a status, a message and a list of statement rows, each row built through a
 * seven-argument constructor whose parameter order matches the field order, Sn through BalDrCr.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.List;

public class DStatement implements Serializable {
    String status;
    String message;

    /**
     * Declared as List rather than ArrayList; a DStatement serializes only when the list passed in
     * is itself Serializable, as ArrayList is, otherwise Java serialization throws
     * NotSerializableException.
     */
    List<data> data;

    public DStatement(String status, String message, List<DStatement.data> data) {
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

    public List<DStatement.data> getData() {
        return data;
    }

    /**
     * Like the other row types, this is Serializable, so a DStatement with rows can be put into an
     * Intent.
     */
    public class data implements Serializable {
        String Sn;
        String ValueDate;
        String Desc1;
        String Amount;
        String DrCr;
        String Balance;
        String BalDrCr;
        /**
         * All seven arguments are Strings, so swapping, say, amount and balance compiles silently;
         * Amount and Balance stay text and need parsing before any sum, and parsing throws on null
         * or empty values.
         */
        public data(String sn, String valueDate, String desc1, String amount, String drCr, String balance, String balDrCr) {
            Sn = sn;
            ValueDate = valueDate;
            Desc1 = desc1;
            Amount = amount;
            DrCr = drCr;
            Balance = balance;
            BalDrCr = balDrCr;

        }

        public String getSn() {
            return Sn;
        }

        public String getValueDate() {
            return ValueDate;
        }

        public String getDesc1() {
            return Desc1;
        }

        public String getAmount() {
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
