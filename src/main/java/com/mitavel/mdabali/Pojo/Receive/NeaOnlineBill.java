/*
 * Holds an online bill reply made of a status, a message, a service charge, a gateway id and a
 * bills object. bills carries its own Boolean status, a session id, a consumer name, a total due
 * amount and a list of due_bills entries. Each entry has six String fields plus an isSelected
 * flag, the only value in the reply that can be set, through its constructor or setter.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.List;

public class NeaOnlineBill implements Serializable {
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public bills getBills() {
        return bills;
    }

    public String getService_charge() {
        return service_charge;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    String status;
    String message;
    bills bills;
    String service_charge;
    String gateway_id;

    /**
     * Static nested, so bills and due_bills can be created and serialized without an enclosing
     * NeaOnlineBill.
     */
    public static class bills implements Serializable {

        public List<bills.due_bills> getDue_bills() {
            return due_bills;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getSession_id() {
            return session_id;
        }

        public String getConsumer_name() {
            return consumer_name;
        }

        List<bills.due_bills> due_bills;
        /**
         * Boxed Boolean, so it is null when unset, and a test such as if (bills.getStatus()) then
         * throws NullPointerException on unboxing.
         */
        Boolean status;
        String session_id;
        String consumer_name;
        String total_due_amount;

        public String getTotal_due_amount() {
            return total_due_amount;
        }

        public static class due_bills implements Serializable {
            /**
             * The only constructor takes just the selection flag, and the bill fields stay null
             * until set from within the package or by a reflective mapper.
             */
            public due_bills(Boolean isSelected) {
                this.isSelected = isSelected;
            }

            public Boolean getSelected() {
                return isSelected;
            }

            public void setSelected(Boolean isSelected) {
                this.isSelected = isSelected;
            }

            /**
             * Boxed like bills.status, so an entry made with null, or one filled without this
             * value, returns null rather than false from getSelected.
             */
            Boolean isSelected;
            public String getStatus() {
                return status;
            }

            public String getBill_date() {
                return bill_date;
            }

            public String getBill_amount() {
                return bill_amount;
            }

            public String getDays() {
                return days;
            }

            public String getDue_bill_of() {
                return due_bill_of;
            }

            public String getPayable_amount() {
                return payable_amount;
            }

            String status;
            String bill_date;
            String bill_amount;
            String days;
            String due_bill_of;
            String payable_amount;


        }
    }
}
