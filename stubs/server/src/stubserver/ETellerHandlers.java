/*
 * Local replacement of the app's server, for running and testing here. This file: e-teller,
 * e-payment requests and loan/deposit instalment payment; data/eteller.json.
 *  - e-teller: a branch deposit/withdraw request with its uploaded documents; after the PIN and
 *    account checks (a withdrawal within the good balance) a teller code is issued and the request
 *    kept in "etellerRequests"; the money moves at the counter, not here;
 *  - e-payment: a request for money by code, kept in "epaymentRequests";
 *  - loan payment: the dues of "loanDues" for the user's accounts; a payment is debited from a
 *    deposit account through the ledger and reduces the dues, a loan's outstanding balance and
 *    raises a deposit account's balance. Spot-banking QR codes need only pin-verify (AccessHandlers).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class ETellerHandlers {

    private ETellerHandlers() {
    }

    private static long nextCode;

    static void register(Router r) {
        nextCode = 482010;
        r.get("mobileApi/eteller/sourceOfIncome", true, q -> Resp.ok("Success", StubServer.state().list("sourceOfFunds")));
        r.get("mobileApi/eteller/docType", true, q -> Resp.ok("Success", StubServer.state().list("etellerDocTypes")));
        r.post("api-service/mobile-banking/bulkTempDocSave", true, ETellerHandlers::saveDocuments);
        r.post("mobileApi/eteller/request", true, ETellerHandlers::tellerRequest);
        r.post("mobileApi/epayment/request", true, ETellerHandlers::paymentRequest);
        r.get("mobileApi/eteller/epayment/requestHistory", true, ETellerHandlers::history);
        r.post("transactionApi/loan-deposit-payment/due-list", true, ETellerHandlers::dueList);
        r.post("mobileApi/loan-deposit-payment/good-balance", true, ETellerHandlers::goodBalance);
        r.post("mobileApi/loan-deposit-payment/pay", true, ETellerHandlers::pay);
        r.post("mobileApi/loan-deposit-payment/schedule", true, ETellerHandlers::schedule);
    }

    /** Multipart files[] + clientId: each file kept; data = the temporary document ids. */
    static Resp saveDocuments(Req r) {
        State st = StubServer.state();
        JsonArray ids = new JsonArray();
        for (Req.Part p : r.parts("files")) {
            if (p.filename != null && p.bytes.length > 0) {
                ids.add(st.saveDoc(p));
            }
        }
        if (ids.size() == 0) {
            return Resp.fail("No document image was received.");
        }
        return Resp.ok("Documents saved.", ids);
    }

    /** ETellerCodeResponse{code}; failures carry the reason in errors (the app shows errors). */
    static Resp tellerRequest(Req r) {
        State st = StubServer.state();
        String err = st.checkPin(r.user, r.s("pin"));
        State.Account a = st.account(r.user, r.str("accessCode"));
        double amount = Ledger.parse(r.str("amount"));
        String type = r.str("eTellerTransactionType");
        if (err == null && (a == null || !"deposit".equals(a.type))) {
            err = "Account not found.";
        }
        if (err == null && (Double.isNaN(amount) || amount <= 0)) {
            err = "Invalid amount.";
        }
        if (err == null && !"WITHDRAW".equals(type) && !"DEPOSIT".equals(type)) {
            err = "Unknown transaction type " + type + ".";
        }
        if (err == null && "WITHDRAW".equals(type) && amount > a.goodBalance()) {
            err = "Amount should not be more than good balance.";
        }
        if (err == null && r.str("branchCode").isEmpty()) {
            err = "Branch not found.";
        }
        JsonArray docs = r.in.has("documentTempDtoList") && r.in.get("documentTempDtoList").isJsonArray()
                ? r.in.getAsJsonArray("documentTempDtoList") : new JsonArray();
        for (JsonElement d : docs) {
            if (err == null && !st.docs.containsKey(d.getAsString())) {
                err = "Document " + d.getAsString() + " was not uploaded.";
            }
        }
        if (err != null) {
            return Resp.fail(err);
        }
        Calendar expires = Calendar.getInstance();
        expires.add(Calendar.MINUTE, st.data.get("etellerCodeMinutes").getAsInt());
        JsonObject rec = new JsonObject();
        rec.addProperty("code", String.valueOf(nextCode++));
        rec.addProperty("mobile", r.user.mobile);
        rec.addProperty("customerName", r.user.name);
        rec.addProperty("transactionType", type);
        rec.addProperty("amount", amount);
        rec.addProperty("accountNumber", a.accountNo);
        rec.addProperty("branchCode", r.str("branchCode"));
        rec.addProperty("branchName", r.str("branchName"));
        rec.addProperty("sourceOfFund", r.str("sourceOfFund"));
        rec.add("documents", docs);
        rec.addProperty("transactionDate", now());
        rec.addProperty("validUpTo", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expires.getTime()));
        rec.addProperty("status", "PENDING");
        st.data.getAsJsonArray("etellerRequests").add(rec);
        JsonObject o = new JsonObject();
        o.addProperty("code", rec.get("code").getAsString());
        return Resp.encoded("E-teller request saved.", o);
    }

    /** ETellerCodeResponse{code} for a request of money from a beneficiary into the user's account. */
    static Resp paymentRequest(Req r) {
        State st = StubServer.state();
        String err = st.checkPin(r.user, r.s("pin"));
        State.Account a = st.account(r.user, r.str("accessCode"));
        double amount = Ledger.parse(r.str("amount"));
        int days;
        try {
            days = Integer.parseInt(r.str("validDays"));
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (err == null && (a == null || !"deposit".equals(a.type))) {
            err = "Account not found.";
        }
        if (err == null && (Double.isNaN(amount) || amount <= 0)) {
            err = "Invalid amount.";
        }
        if (err == null && days <= 0) {
            err = "Valid days must be at least 1.";
        }
        if (err == null && (r.str("beneficiaryMobileNo").isEmpty() || r.str("beneficiaryName").isEmpty())) {
            err = "Beneficiary name and mobile number are required.";
        }
        if (err != null) {
            return Resp.fail(err);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("code", "EP" + (nextCode++));
        rec.addProperty("mobile", r.user.mobile);
        rec.addProperty("customerName", r.str("beneficiaryName"));
        rec.addProperty("mobileNumber", r.str("beneficiaryMobileNo"));
        rec.addProperty("accountNumber", a.accountNo);
        rec.addProperty("amount", amount);
        rec.addProperty("validDays", days);
        rec.addProperty("description", r.str("description"));
        rec.addProperty("instructionDuringPayment", r.str("instructionDuringPayment"));
        rec.addProperty("transactionDate", now());
        rec.addProperty("status", "PENDING");
        st.data.getAsJsonArray("epaymentRequests").add(rec);
        JsonObject o = new JsonObject();
        o.addProperty("code", rec.get("code").getAsString());
        return Resp.encoded("Payment request saved.", o);
    }

    /** historyFor ETELLER or EPAYMENT, fromDate/toDate (yyyy-MM-dd, optional): the user's requests, newest first. */
    static Resp history(Req r) {
        String key = "EPAYMENT".equalsIgnoreCase(r.str("historyFor")) ? "epaymentRequests" : "etellerRequests";
        String from = r.str("fromDate"), to = r.str("toDate");
        JsonArray all = StubServer.state().data.getAsJsonArray(key), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rec = all.get(i).getAsJsonObject();
            String day = rec.get("transactionDate").getAsString().substring(0, 10);
            if (!rec.get("mobile").getAsString().equals(r.user.mobile)
                    || (isDate(from) && day.compareTo(from) < 0) || (isDate(to) && day.compareTo(to) > 0)) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String f : new String[]{"customerName", "branchName", "mobileNumber", "accountNumber", "transactionDate",
                    "transactionType", "status"}) {
                if (rec.has(f)) {
                    o.add(f, rec.get(f));
                }
            }
            o.addProperty("amount", rec.get("amount").getAsDouble());
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    // ----- loan / deposit instalment payment

    /** The due record of an account number among the user's accounts, or null. */
    private static JsonObject due(State.User u, String accountNo) {
        State st = StubServer.state();
        for (JsonElement e : st.data.getAsJsonArray("loanDues")) {
            JsonObject d = e.getAsJsonObject();
            State.Account a = st.account(u, d.get("accountNumber").getAsString());
            if (a != null && a.accountNo.equals(accountNo)) {
                return d;
            }
        }
        return null;
    }

    /** LoanDepositDueListsResponse{result[]}: the user's accounts with an amount due. */
    static Resp dueList(Req r) {
        State st = StubServer.state();
        JsonArray result = new JsonArray();
        for (JsonElement e : st.data.getAsJsonArray("loanDues")) {
            JsonObject d = e.getAsJsonObject();
            State.Account a = st.account(r.user, d.get("accountNumber").getAsString());
            if (a == null || d.get("dueAmount").getAsDouble() <= 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("accountNumber", a.accountNo);
            o.addProperty("accountType", d.get("accountType").getAsString());
            o.addProperty("accountGroupCode", d.get("accountGroupCode").getAsString());
            o.addProperty("accountGroupName", d.get("accountGroupName").getAsString());
            o.addProperty("dueAmount", d.get("dueAmount").getAsDouble());
            o.addProperty("outstandingAmount", a.balance);
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return Resp.encoded("Success", o);
    }

    /** GoodBalanceRes{goodBalance} of the account of accessCode. */
    static Resp goodBalance(Req r) {
        State.Account a = StubServer.state().account(r.user, r.str("accessCode"));
        if (a == null) {
            return Resp.fail("Account not found.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("goodBalance", a.goodBalance());
        return Resp.encoded("Success", o);
    }

    /**
     * accessCode, pin, paymentAmount, dueAccounts[{accountNo, accountType L|D}]: the amount (at most
     * the sum of the dues) is debited, then applied to the dues in order. LoanDepositPaymentData.
     */
    static Resp pay(Req r) {
        State st = StubServer.state();
        JsonArray accounts = r.in.has("dueAccounts") && r.in.get("dueAccounts").isJsonArray()
                ? r.in.getAsJsonArray("dueAccounts") : new JsonArray();
        double totalDue = 0, amount = Ledger.parse(r.str("paymentAmount"));
        for (JsonElement e : accounts) {
            JsonObject d = due(r.user, e.getAsJsonObject().get("accountNo").getAsString());
            if (d == null || d.get("dueAmount").getAsDouble() <= 0) {
                return Resp.fail("Account " + e.getAsJsonObject().get("accountNo").getAsString() + " has no amount due.");
            }
            totalDue += d.get("dueAmount").getAsDouble();
        }
        if (accounts.size() == 0) {
            return Resp.fail("Please select a loan or deposit account.");
        }
        if (amount > Ledger.round(totalDue)) {
            return Resp.fail("Payment amount is more than the amount due.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("scope", "loan");
        details.addProperty("beneficiary", accounts.get(0).getAsJsonObject().get("accountNo").getAsString());
        details.add("dueAccounts", accounts);
        Ledger.Result res = Ledger.pay(r.user, r.str("accessCode"), r.str("paymentAmount"), r.s("pin"), "loan-payment", details);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        double left = res.txn.amount;
        for (JsonElement e : accounts) {
            JsonObject d = due(r.user, e.getAsJsonObject().get("accountNo").getAsString());
            double part = Math.min(left, d.get("dueAmount").getAsDouble());
            left = Ledger.round(left - part);
            d.addProperty("dueAmount", Ledger.round(d.get("dueAmount").getAsDouble() - part));
            State.Account a = st.account(r.user, d.get("accountNumber").getAsString());
            a.balance = Ledger.round("loan".equals(a.type) ? a.balance - part : a.balance + part);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vchNo", "VCH" + res.txn.id);
        o.addProperty("rebateAmount", 0);
        o.addProperty("cbsTranId", String.valueOf(res.txn.id));
        return Resp.encoded("Payment successful.", o);
    }

    /** LoanDepositScheduleResponse{result[instNo, dueDate, prnAmt, intAmt, instAmt]} of accountNumber. */
    static Resp schedule(Req r) {
        String accountNo = r.str("accountNumber");
        JsonObject d = due(r.user, accountNo);
        State.Account a = StubServer.state().account(r.user, accountNo);
        if (d == null || a == null) {
            return Resp.fail("No schedule for account " + accountNo + ".");
        }
        int n = d.get("installments").getAsInt();
        boolean loan = "loan".equals(a.type);
        double principalLeft = a.balance, prn = Ledger.round(a.balance / n);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        JsonArray result = new JsonArray();
        for (int i = 1; i <= n; i++) {
            cal.add(Calendar.MONTH, 1);
            double p = loan ? (i == n ? Ledger.round(principalLeft) : prn) : d.get("dueAmount").getAsDouble();
            double interest = loan ? Ledger.round(principalLeft * a.interestRate / 1200) : 0;
            JsonObject o = new JsonObject();
            o.addProperty("instNo", i);
            o.addProperty("dueDate", f.format(cal.getTime()));
            o.addProperty("prnAmt", p);
            o.addProperty("intAmt", interest);
            o.addProperty("instAmt", Ledger.round(p + interest));
            result.add(o);
            principalLeft -= loan ? p : 0;
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return Resp.encoded("Success", o);
    }

    private static boolean isDate(String s) {
        return s.matches("\\d{4}-\\d{2}-\\d{2}");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
