/*
 * Wraps a status, a message and a list of bank rows, each row holding BANK_ID, BANK_CODE and
 * BANK_NAME strings set once through its constructor.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class BankList implements Serializable {

    String status;
    String message;
    /**
     * The field and its element type share the name data; Java keeps field and type names apart,
     * which is why the constructor spells the type BankList.data.
     */
    ArrayList<data> data;

    public BankList(String status, String message, ArrayList<BankList.data> data) {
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

    public ArrayList<BankList.data> getData() {
        return data;
    }

    /**
     * Non-static, so each row needs an enclosing BankList instance to be created, as bankList.new
     * data(id, code, name).
     */
    public class data implements Serializable{
        String BANK_ID;
        String BANK_CODE;
        String BANK_NAME;

        public data(String bankId, String bankCode, String bankName) {
            BANK_ID = bankId;
            BANK_CODE = bankCode;
            BANK_NAME = bankName;
        }

        public String getBANK_ID() {
            return BANK_ID;
        }

        public String getBANK_CODE() {
            return BANK_CODE;
        }

        public String getBANK_NAME() {
            return BANK_NAME;
        }
    }

}
