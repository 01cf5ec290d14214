/*
 * Local replacement of the app's server, for running and testing here. This file: the older
 * screens nothing in the app opens (card / e-banking deposit, loan calculator, NEA offline payment,
 * the AppFunction calls of the AsyncTask layer).
 *
 * - The AppFunction operations: POST mobilebanking/api/v1/<op>, form request=E(json of the
 *   parameter object), answered {"status":"success"|"failed", "message", "data"}.
 * - The fixed retrofit(beta) paths with the legacy data= frame (mobile / req_mobile and pin in it,
 *   no bearer token).
 * These screens pick an access code from the letters "a" to "e": a letter is the user's account
 * in that place among their deposit accounts ("a" the first); an access code or account number
 * is taken as it is.
 *
 * Card deposit (tran_type DR): validateMerchant checks the PIN and account and opens a deposit
 * whose TRANID the SCT gateway is paid against (SctHandlers); when the gateway reports it paid
 * (gatewayPaid), the amount is credited to the account through the Ledger. tran_type CR pays the
 * amount out to the given bank account.
 *
 * Seed data (data/legacy.json): loanTypes (loan products of the calculator), neaOfflineCenters
 * (district counters with their service charge and branches), subProducts (by product id),
 * sctMerchants and sctBanks (SctHandlers).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LegacyHandlers {

    /** An open card deposit, by TRANID. */
    static final class Deposit {
        String mobile, accessCode, description;
        double amount;
        boolean paid;
    }

    static final Map<String, Deposit> DEPOSITS = new LinkedHashMap<>();
    private static long nextTranId = 500001;

    /** The AppFunction service types of the old recharge / TV screens -> the top-up service codes. */
    private static final Map<String, String> SERVICES = new HashMap<>();

    static {
        SERVICES.put("CDMA", "cdma");
        SERVICES.put("BLINK", "blink");
        SERVICES.put("ADSL", "ntadl");
        SERVICES.put("NTC", "ntbt");
        SERVICES.put("DTH", "dth");
        SERVICES.put("SIM", "sim");
    }

    private LegacyHandlers() {
    }

    static void register(Router r) {
        DEPOSITS.clear();
        nextTranId = 500001;
        r.post("fundtransfer/api/v1/validateMerchant", false, LegacyHandlers::validateMerchant);
        r.post("mobileApi/loan/getLoanType", true, LegacyHandlers::loanTypes);
        r.post("mobileApi/loan/calculation", true, LegacyHandlers::calculateLoan);
        r.post("mobilebanking/v1/api/ay123opbG9hblByb2R1Y3RDYWw=", false, LegacyHandlers::loanProductCalc);
        r.post("mobilebanking/v1/api/ay123opZ2V0TWVyY2hhbnQ=", false, LegacyHandlers::neaCenters);
        r.post("mobilebanking/v1/api/ay123opbmVhcGF5bWVudG9mZmxpbmU=", false, LegacyHandlers::neaPay);
        r.post("mobilebanking/api/v1/rechargeOnline", false, LegacyHandlers::rechargeOnline);
        r.post("mobilebanking/api/v1/utilityPayment", false, LegacyHandlers::utilityPayment);
        r.post("mobilebanking/api/v1/subProductList", false, LegacyHandlers::subProducts);
    }

    // Region card / bank deposit

    /** ValidateMerchant: data {PROCESSID, TRANID}; status "Success". */
    static Resp validateMerchant(Req r) {
        State st = StubServer.state();
        State.User u = st.user(r.str("mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        String code = accessCode(u, r.str("acc_code"));
        JsonObject data = new JsonObject();
        if ("CR".equals(r.str("tran_type"))) {
            JsonObject details = new JsonObject();
            details.addProperty("scope", "bank");
            details.addProperty("beneficiary", r.str("acc_number"));
            details.addProperty("beneficiaryName", r.str("acc_holdername"));
            details.addProperty("bankCode", r.str("bank_code"));
            details.addProperty("remarks", r.str("description"));
            Ledger.Result res = Ledger.pay(u, code, r.str("amount"), r.s("pin"), "bankDeposit.CR", details);
            if (!res.ok()) {
                return Resp.legacy(false, res.error, null);
            }
            data.addProperty("TRANID", String.valueOf(res.txn.id));
            return Resp.legacy(true, "Rs. " + AccountHandlers.money(res.txn.amount) + " is sent to account "
                    + r.str("acc_number") + ". Transaction ID: " + res.txn.id, data);
        }
        String pinError = st.checkPin(u, r.s("pin"));
        if (pinError != null) {
            return Resp.legacy(false, pinError, null);
        }
        State.Account a = st.account(u, code);
        if (a == null || !"deposit".equals(a.type) || !"Active".equalsIgnoreCase(a.status)) {
            return Resp.legacy(false, "Account " + r.str("acc_code") + " cannot receive deposits.", null);
        }
        double amount = Ledger.parse(r.str("amount"));
        if (Double.isNaN(amount) || amount <= 0) {
            return Resp.legacy(false, "Invalid amount.", null);
        }
        Deposit d = new Deposit();
        d.mobile = u.mobile;
        d.accessCode = a.accessCode;
        d.amount = amount;
        d.description = r.str("description");
        String tranId = String.valueOf(nextTranId++);
        DEPOSITS.put(tranId, d);
        data.addProperty("TRANID", tranId);
        data.addProperty("PROCESSID", "");
        return Resp.legacy(true, "Deposit request accepted.", data);
    }

    /** The gateway's report of a paid merchant transaction: null when the deposit is credited, else why not. */
    static String gatewayPaid(String tranId, double amount, String gatewayRef) {
        Deposit d = DEPOSITS.get(tranId);
        if (d == null || d.paid) {
            return "No open deposit " + tranId + ".";
        }
        if (Math.abs(d.amount - amount) > 0.001) {
            return "The paid amount does not match deposit " + tranId + ".";
        }
        State.User u = StubServer.state().user(d.mobile);
        JsonObject details = new JsonObject();
        details.addProperty("scope", "bank");
        details.addProperty("remarks", d.description);
        details.addProperty("gatewayRef", gatewayRef);
        details.addProperty("merchantTxnId", tranId);
        Ledger.Result res = Ledger.credit(u, d.accessCode, String.valueOf(amount), u.pin, "bankDeposit.DR", details);
        if (!res.ok()) {
            return res.error;
        }
        d.paid = true;
        return null;
    }

    /** Whether the card deposit TRANID has been credited. */
    public static boolean depositPaid(String tranId) {
        Deposit d = DEPOSITS.get(tranId);
        return d != null && d.paid;
    }

    // Region loan calculator

    /** LoanTypeResponse: data {currentPage, dataList, totalRecords}. */
    static Resp loanTypes(Req r) {
        JsonArray list = StubServer.state().list("loanTypes");
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", 1);
        data.add("dataList", list);
        data.addProperty("totalRecords", list.size());
        return Resp.ok("Success", data);
    }

    /** CalculateLoanResponse: data = the schedule rows {instNo, dueNdate, dueEdate, instAmount, prnAmount, riAmount}. */
    static Resp calculateLoan(Req r) {
        Date start, mature;
        try {
            start = day(r.str("loanStartDate"));
            mature = day(r.str("loanMatureDate"));
        } catch (ParseException e) {
            return Resp.fail("Invalid loan start or mature date.");
        }
        String err = check(r.str("loanAmount"), r.str("interestRate"), start, mature);
        if (err != null) {
            return Resp.fail(err);
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : schedule(r.str("loanAmount"), r.str("installmentAmount"), r.str("interestRate"),
                r.str("intSchTypeName"), r.str("schTypeName"), r.str("instTypeCode"), start, mature)) {
            JsonObject o = new JsonObject();
            o.addProperty("instNo", row.get("no").getAsInt());
            o.addProperty("dueNdate", "");
            o.addProperty("dueEdate", row.get("date").getAsString());
            o.addProperty("instAmount", row.get("inst").getAsDouble());
            o.addProperty("prnAmount", String.format("%.2f", row.get("prn").getAsDouble()));
            o.addProperty("riAmount", row.get("int").getAsDouble());
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    /** LoanProductCalc (legacy frame): status "true", data = rows {InstNo, DueNdate, DueEdate, InstAmount, PrnAmount, RIAmount}. */
    static Resp loanProductCalc(Req r) {
        Date start, mature;
        try {
            start = day(r.str("LoanStartDate"));
            mature = day(r.str("LoanMatureDate"));
        } catch (ParseException e) {
            return Resp.legacy(false, "Invalid loan start or mature date.", null).with("status", "false");
        }
        String err = check(r.str("LoanAmount"), r.str("InterestRate"), start, mature);
        if (err != null) {
            return Resp.legacy(false, err, null).with("status", "false");
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : schedule(r.str("LoanAmount"), r.str("InstallmentAmount"), r.str("InterestRate"),
                r.str("IntSchTypeName"), r.str("SchTypeName"), r.str("InstTypeCode"), start, mature)) {
            JsonObject o = new JsonObject();
            o.addProperty("InstNo", row.get("no").getAsString());
            o.addProperty("DueNdate", "");
            o.addProperty("DueEdate", row.get("date").getAsString());
            o.addProperty("InstAmount", row.get("inst").getAsDouble());
            o.addProperty("PrnAmount", String.format("%.2f", row.get("prn").getAsDouble()));
            o.addProperty("RIAmount", row.get("int").getAsDouble());
            out.add(o);
        }
        return Resp.legacy(true, "Success", out).with("status", "true");
    }

    private static String check(String amount, String rate, Date start, Date mature) {
        double p = Ledger.parse(amount), rt = Ledger.parse(rate);
        if (Double.isNaN(p) || p <= 0) {
            return "Loan amount should be greater than 0.";
        }
        if (Double.isNaN(rt) || rt <= 0) {
            return "Interest rate should be greater than 0.";
        }
        if (!mature.after(start)) {
            return "The mature date must be after the start date.";
        }
        return null;
    }

    /**
     * The instalment schedule from start to maturity. instTypeCode "01".."07" is daily, weekly,
     * fortnightly, monthly, quarterly, half-yearly, yearly (monthly when unknown); the number of
     * instalments is the number of such steps that fit before the mature date (at least one).
     * Interest per period is the annual rate / periods a year; "Flat" charges it on the loan
     * amount, otherwise on the balance. "EP" repays equal principal; otherwise (EI) equal
     * instalments: the given installment amount, or the annuity (EMI) when that is 0 / empty.
     * The last instalment repays the rest of the balance. Rows: no, date, inst, prn, int.
     */
    static List<JsonObject> schedule(String amount, String installment, String rate, String interestScheme,
                                     String scheduleType, String instTypeCode, Date start, Date mature) {
        int[][] steps = {{Calendar.DAY_OF_MONTH, 1, 365}, {Calendar.DAY_OF_MONTH, 7, 52}, {Calendar.DAY_OF_MONTH, 14, 26},
                {Calendar.MONTH, 1, 12}, {Calendar.MONTH, 3, 4}, {Calendar.MONTH, 6, 2}, {Calendar.YEAR, 1, 1}};
        int type;
        try {
            type = Integer.parseInt(instTypeCode.trim()) - 1;
        } catch (NumberFormatException e) {
            type = 3;
        }
        int[] step = steps[type >= 0 && type < steps.length ? type : 3];
        List<Date> dues = new java.util.ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        while (true) {
            c.add(step[0], step[1]);
            if (c.getTime().after(mature) && !dues.isEmpty()) {
                break;
            }
            dues.add(c.getTime());
            if (!c.getTime().before(mature)) {
                break;
            }
        }
        int n = dues.size();
        double p = Ledger.parse(amount), r = Ledger.parse(rate) / 100 / step[2];
        boolean flat = "Flat".equalsIgnoreCase(interestScheme), equalPrincipal = "EP".equalsIgnoreCase(scheduleType);
        double given = Ledger.parse(installment == null || installment.isEmpty() ? "0" : installment);
        double emi = !Double.isNaN(given) && given > 0 ? given
                : flat ? p / n + p * r : p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
        List<JsonObject> rows = new java.util.ArrayList<>();
        double balance = p;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < n; i++) {
            double interest = Ledger.round(flat ? p * r : balance * r);
            double principal = i == n - 1 ? balance
                    : equalPrincipal ? p / n : Math.max(0, Math.min(balance, emi - interest));
            principal = Ledger.round(principal);
            balance = Ledger.round(balance - principal);
            JsonObject row = new JsonObject();
            row.addProperty("no", i + 1);
            row.addProperty("date", f.format(dues.get(i)));
            row.addProperty("inst", Ledger.round(principal + interest));
            row.addProperty("prn", principal);
            row.addProperty("int", interest);
            rows.add(row);
        }
        return rows;
    }

    private static Date day(String s) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        return f.parse(s);
    }

    // Region NEA offline

    /** NeaOfflineCenters: status, counterlist [{mid, name, serviceCharge, branch [{name}]}]. */
    static Resp neaCenters(Req r) {
        return Resp.legacy(true, "Success", null).with("counterlist", StubServer.state().list("neaOfflineCenters"));
    }

    /** MessageAndStatus: pays amount + the district's service charge to the counter "branch". */
    static Resp neaPay(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonObject district = null;
        for (JsonElement e : StubServer.state().list("neaOfflineCenters")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("branch")) {
                if (b.getAsJsonObject().get("name").getAsString().equals(r.str("branch"))) {
                    district = e.getAsJsonObject();
                }
            }
        }
        if (district == null) {
            return Resp.legacy(false, "Unknown NEA counter " + r.str("branch") + ".", null);
        }
        if (r.str("consumerId").isEmpty() || r.str("consumerName").isEmpty()) {
            return Resp.legacy(false, "Consumer ID and name are required.", null);
        }
        JsonObject details = new JsonObject();
        details.addProperty("scope", "utility");
        details.addProperty("beneficiary", r.str("consumerId"));
        details.addProperty("beneficiaryName", r.str("consumerName"));
        details.addProperty("counter", r.str("branch"));
        details.addProperty("district", district.get("name").getAsString());
        details.addProperty("scNo", r.str("scNo"));
        details.addProperty("address", r.str("address"));
        details.addProperty("charge", district.get("serviceCharge").getAsString());
        Ledger.Result res = Ledger.pay(u, accessCode(u, r.str("access_code")), r.str("amount"), r.s("pin"),
                "utility.neaOffline", details);
        if (!res.ok()) {
            return Resp.legacy(false, res.error, null);
        }
        return Resp.legacy(true, "NEA bill of Rs. " + AccountHandlers.money(res.txn.amount) + " for " + r.str("consumerId")
                + " paid at " + r.str("branch") + " (service charge Rs. " + AccountHandlers.money(res.txn.charge)
                + "). Transaction ID: " + res.txn.id, String.valueOf(res.txn.id));
    }

    // Region AppFunction operations

    /** TopUpParameters: beneficaryNumber, requestedNumber (the user), accountType (access code), amount, serviceType, pin. */
    static Resp rechargeOnline(Req r) throws Exception {
        return topUp(r.str("requestedNumber"), r.str("serviceType"), r.str("beneficaryNumber"), r.str("accountType"),
                r.str("amount"), r.s("pin"));
    }

    /** UtilityParameters: ID (the customer), requestedNumber (the user), accountType (access code), amount, serviceType, pin. */
    static Resp utilityPayment(Req r) throws Exception {
        return topUp(r.str("requestedNumber"), r.str("serviceType"), r.str("ID"), r.str("accountType"),
                r.str("amount"), r.s("pin"));
    }

    /** Pays through the top-up endpoint's rules (TopupHandlers.topUp) and answers in the legacy shape. */
    private static Resp topUp(String mobile, String type, String beneficiary, String code, String amount, String pin)
            throws Exception {
        State.User u = StubServer.state().user(mobile);
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        String service = SERVICES.get(type.toUpperCase());
        if (service == null) {
            return Resp.legacy(false, "Service " + type + " is not available.", null);
        }
        Req q = new Req("POST", "mobileApi/api/request/topup", null, new Headers(),
                new ByteArrayInputStream(new byte[0]), new HashMap<>());
        q.user = u;
        q.in.addProperty("service", service);
        q.in.addProperty("beneficiary", beneficiary);
        q.in.addProperty("amount", amount);
        q.in.addProperty("access_code", accessCode(u, code));
        if (pin != null) {
            q.in.addProperty("pin", pin);
        }
        Resp res = TopupHandlers.topUp(q);
        boolean ok = res.body.get("status").getAsBoolean();
        return Resp.legacy(ok, res.body.get("message").getAsString(), ok ? res.body.get("data") : null);
    }

    /** data [{sub_productid, sub_productname, sub_productvalue}] of productid. */
    static Resp subProducts(Req r) {
        JsonElement all = StubServer.state().data.get("subProducts");
        JsonElement list = all == null ? null : all.getAsJsonObject().get(r.str("productid"));
        if (list == null) {
            return Resp.legacy(false, "No products found.", new JsonArray());
        }
        return Resp.legacy(true, "Success", list.deepCopy());
    }

    /** A letter "a".."e" is the user's deposit account in that place; anything else is returned as it is. */
    static String accessCode(State.User u, String code) {
        if (code.length() == 1 && code.charAt(0) >= 'a' && code.charAt(0) <= 'e') {
            List<State.Account> deposits = StubServer.state().accountsOf(u, "deposit");
            int i = code.charAt(0) - 'a';
            return i < deposits.size() ? deposits.get(i).accessCode : code;
        }
        return code;
    }
}
