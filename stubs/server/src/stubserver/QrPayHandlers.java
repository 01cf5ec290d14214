/*
 * Local replacement of the app's server, for running and testing here. This file: QR scan-and-pay
 * and school fees. A scanned EMV
 * QR is matched with the data file's qrMerchants (data/qrpay.json) by the merchant code in its
 * merchant-account tags: a Fonepay QR is verified (and remembered by its log id until paid), a
 * Smart QR (tag 27) is decoded, a bank QR's bank is looked up with its branches. Payments debit
 * the payer through the Ledger (scope "qr"); the bank QR transfer itself is TransferHandlers'
 * bank transfer, and the Smart QR payment arrives on TransferHandlers' mobileApi/transaction/ibft
 * (serviceCode QR), which hands it to smartQrPay here. Schools are the merchant-banking list
 * (type 6) with their dynamic forms; a fee is paid with the form's values kept on the transaction.
 * The same transfer call pays a cashless shop (serviceType CASHLESSPAY with shopId; the data
 * file's "shops", in the merchant list's field names) into the shop's account; those payments
 * are the QR history screens' cashless (Infopay) list, with the access codes of their filter.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class QrPayHandlers {

    /** A Fonepay QR the server has verified, by qrLogId, until it is paid. */
    static final class Verified {
        String payload, mobile;
        JsonObject merchant;
        double amount;
        int transId;
    }

    static final Map<Integer, Verified> VERIFIED = new LinkedHashMap<>();
    private static int nextLog = 1;

    private QrPayHandlers() {
    }

    static void register(Router r) {
        VERIFIED.clear();
        r.post("api-service/scanpay/verifyQR", true, QrPayHandlers::verifyFonepay);
        r.post("api-service/scanpay/pay", true, QrPayHandlers::payFonepay);
        r.get("mobileApi/smartQR/decryptQR/{smartQrData}", true, QrPayHandlers::decodeSmartQr);
        r.get("mobileApi/transaction/ibft/bankName/{bankCode}", true, QrPayHandlers::bankOfQr);
        r.post("mobileApi/api/merchantBanking/fetchAll", true, QrPayHandlers::schoolList);
        r.get("mobileApi/api/merchantBanking/getById/{merchantId}", true, QrPayHandlers::schoolForm);
        r.post("mobileApi/api/merchantBanking/transfer", true, QrPayHandlers::schoolPay);
        r.post("mobilebanking/v2/api/ay123opZmV0Y2hDYXNoTGVzc1BheW1lbnRMaXN0", false, QrPayHandlers::cashlessHistory);
        r.post("mobilebanking/v2/api/ay123opZmV0Y2hDYXNobGVzc0ZpbHRlck9wdGlvbnM=", false, QrPayHandlers::cashlessAccessCodes);
    }

    // ---- Fonepay QR

    /** VerifyFonepayQRResponse2: data {transId, qrLogId, qrMessage{qrType ONLINE/OFFLINE, merchant, amount}}. */
    static Resp verifyFonepay(Req r) {
        String qr = r.str("qrPayload");
        JsonObject m = merchant(qr, "fonepay");
        if (m == null) {
            return Resp.fail("Invalid QR: the merchant was not found.");
        }
        Verified v = new Verified();
        v.payload = qr;
        v.mobile = r.user.mobile;
        v.merchant = m;
        v.amount = amount(qr);
        v.transId = 500000 + nextLog;
        int logId = nextLog++;
        VERIFIED.put(logId, v);
        boolean online = !Double.isNaN(v.amount);
        JsonObject msg = new JsonObject();
        msg.addProperty("qrType", online ? "ONLINE" : "OFFLINE");
        msg.addProperty("merchantName", m.get("name").getAsString());
        msg.addProperty("merchantCode", m.get("code").getAsString());
        msg.addProperty("amount", online ? v.amount : 0);
        msg.addProperty("totalCalculatedAmount", online ? v.amount : 0);
        msg.addProperty("commissionAmount", 0);
        msg.addProperty("qrRequestId", "QR" + v.transId);
        msg.addProperty("message", "VERIFIED");
        msg.addProperty("remarks1", "");
        msg.addProperty("remarks2", "");
        msg.addProperty("deviceId", "");
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("serviceProviderId", m.has("serviceProviderId") ? m.get("serviceProviderId").getAsInt() : 0);
        d.addProperty("transId", v.transId);
        d.addProperty("qrLogId", logId);
        d.addProperty("responseCode", "0");
        d.addProperty("responseMessage", "QR verified");
        d.add("qrMessage", msg);
        return Resp.ok("Success", d);
    }

    /** FonepayPaymentResponse: data = the transaction id (long), errors a string. */
    static Resp payFonepay(Req r) {
        Verified v;
        try {
            v = VERIFIED.get(Integer.parseInt(r.str("qrLogId")));
        } catch (NumberFormatException e) {
            v = null;
        }
        if (v == null || !v.mobile.equals(r.user.mobile) || !v.payload.equals(r.str("qrPayload"))
                || !String.valueOf(v.transId).equals(r.str("transId"))) {
            return failText("This QR has not been verified. Please scan it again.");
        }
        if (!Double.isNaN(v.amount) && Ledger.parse(r.str("amount")) != v.amount) {
            return failText("The amount does not match the QR.");
        }
        Ledger.Result res = Ledger.pay(r.user, r.str("sourceAc"), r.str("amount"), r.s("pin"), "qrpay",
                details(v.merchant, r.str("remarks")));
        if (!res.ok()) {
            return failText(res.error);
        }
        VERIFIED.remove(Integer.parseInt(r.str("qrLogId")));
        return Resp.ok("Payment successful.", res.txn.id);
    }

    // ---- Smart QR

    /** SmartQrResponse: data {merchantName, merchantAddress, initiationMethod Static/Dynamic, transactionAmount}. */
    static Resp decodeSmartQr(Req r) {
        String qr = r.param("smartQrData");
        JsonObject m = merchant(qr, "smart");
        if (m == null) {
            return Resp.fail("Invalid Smart QR.");
        }
        double amount = amount(qr);
        JsonObject d = new JsonObject();
        d.addProperty("merchantName", m.get("name").getAsString());
        d.addProperty("merchantAddress", m.get("address").getAsString());
        d.addProperty("vendorName", m.get("name").getAsString());
        d.addProperty("initiationMethod", Double.isNaN(amount) ? "Static" : "Dynamic");
        if (!Double.isNaN(amount)) {
            d.addProperty("transactionAmount", amount);
        }
        return Resp.ok("Success", d);
    }

    /** confirmSmartQRPayment (serviceCode QR on mobileApi/transaction/ibft): BaseResponse, data = id as text. */
    static Resp smartQrPay(Req r) {
        String qr = r.str("qrPayload");
        JsonObject m = merchant(qr, "smart");
        if (m == null) {
            return Resp.fail("Invalid Smart QR.");
        }
        double fixed = amount(qr);
        if (!Double.isNaN(fixed) && Ledger.parse(r.str("amount")) != fixed) {
            return Resp.fail("The amount does not match the QR.");
        }
        Ledger.Result res = Ledger.pay(r.user, r.str("sourceAc"), r.str("amount"), r.s("pin"), "qrsmart",
                details(m, r.str("remarks")));
        return res.ok() ? Resp.ok("Payment successful.", String.valueOf(res.txn.id)) : Resp.fail(res.error);
    }

    // ---- bank QR

    /** IBFTResponse: data {bankListProjection{bankCode, bankName}, branchList[]}; data null for an unknown bank. */
    static Resp bankOfQr(Req r) {
        String code = r.param("bankCode");
        JsonObject bank = null;
        for (JsonElement e : StubServer.state().list("banks")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            return Resp.fail("Unknown bank " + code + ".");
        }
        JsonArray branches = new JsonArray();
        for (JsonElement e : StubServer.state().list("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bankCode").getAsString().equals(bank.get("code").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("bank_code", b.get("bankCode").getAsString());
                o.addProperty("branch_code", b.get("code").getAsString());
                o.addProperty("branch_name", b.get("name").getAsString());
                branches.add(o);
            }
        }
        JsonObject p = new JsonObject(), d = new JsonObject();
        p.addProperty("bankCode", bank.get("code").getAsString());
        p.addProperty("bankName", bank.get("name").getAsString());
        d.add("bankListProjection", p);
        d.add("branchList", branches);
        return Resp.ok("Success", d);
    }

    // ---- school fees

    /** fetchSchoolList: D(SchoolListResponse), the schools of the requested merchant type. */
    static Resp schoolList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("schools")) {
            JsonObject s = e.getAsJsonObject();
            if (r.str("type").isEmpty() || r.str("type").equals(s.get("merchanttypeid").getAsString())) {
                s.remove("fields");
                out.add(s);
            }
        }
        JsonObject d = new JsonObject();
        d.add("data", out);
        return Resp.encoded("Success", d);
    }

    /** fetchSchoolDynamicForm: D(SchoolDynamicFormResponse), the school's fields. */
    static Resp schoolForm(Req r) {
        JsonObject s = school(r.param("merchantId"));
        if (s == null) {
            return Resp.fail("School not found.");
        }
        JsonObject d = new JsonObject();
        d.add("data", s.get("fields"));
        return Resp.encoded("Success", d);
    }

    /** getMerchantBankingFundTransferResponse: every required field filled, then the fee is paid. */
    static Resp schoolPay(Req r) {
        if ("CASHLESSPAY".equals(r.str("serviceType"))) {
            return shopPay(r);
        }
        JsonObject s = school(r.str("merchantId"));
        if (s == null) {
            return Resp.fail("School not found.");
        }
        JsonObject values = new JsonObject();
        JsonElement list = r.in.get("merchantFieldList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                values.add(f.get("key").getAsString(), f.get("value"));
            }
        }
        for (JsonElement e : s.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            String key = f.get("key_name").getAsString();
            if (f.get("is_required").getAsBoolean() && (!values.has(key) || values.get(key).getAsString().trim().isEmpty())) {
                return Resp.fail(f.get("fieldText").getAsString() + " is required.");
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("scope", "school");
        d.addProperty("beneficiary", s.get("account_no").getAsString());
        d.addProperty("beneficiaryName", s.get("merchantname").getAsString());
        d.addProperty("bankName", s.get("merchantname").getAsString());
        d.addProperty("merchantId", s.get("merchantid").getAsString());
        d.addProperty("remarks", r.str("description"));
        d.add("fields", values);
        Ledger.Result res = Ledger.pay(r.user, r.str("accessCode"), r.str("amount"), r.s("pin"), "school", d);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        return Resp.ok("Rs. " + AccountHandlers.money(res.txn.amount) + " paid to " + s.get("merchantname").getAsString()
                + ". Transaction id " + res.txn.id + ".", null);
    }

    // ---- cashless shops (Infopay QR)

    /** A cashless shop payment: the amount goes to the shop's account; data is E(json) that the app decodes. */
    static Resp shopPay(Req r) {
        JsonObject shop = null;
        for (JsonElement e : StubServer.state().list("shops")) {
            if (e.getAsJsonObject().get("shopid").getAsString().equals(r.str("shopId"))) {
                shop = e.getAsJsonObject();
            }
        }
        if (shop == null) {
            return Resp.fail("Shop not found.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("scope", "merchant");
        d.addProperty("shopId", r.str("shopId"));
        d.addProperty("beneficiary", shop.get("shopaccountnumber").getAsString());
        d.addProperty("beneficiaryName", shop.get("shopname").getAsString());
        d.addProperty("bankName", shop.get("shopname").getAsString());
        d.addProperty("shopImage", shop.has("shopimage") ? shop.get("shopimage").getAsString() : "");
        d.addProperty("remarks", r.str("description"));
        Ledger.Result res = Ledger.transfer(r.user, r.str("accessCode"), shop.get("shopaccountnumber").getAsString(),
                r.str("amount"), r.s("pin"), "cashless", d);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        JsonObject out = new JsonObject();
        out.addProperty("transactionId", res.txn.id);
        out.addProperty("amount", res.txn.amount);
        out.addProperty("shopName", shop.get("shopname").getAsString());
        return Resp.encoded("Rs. " + AccountHandlers.money(res.txn.amount) + " paid to " + shop.get("shopname").getAsString()
                + ". Transaction id " + res.txn.id + ".", out);
    }

    /**
     * CashlessHistoryResponse: the cashless shop payments of req_mobile within date_from..date_to
     * (date_type AD or BS, dates shown in it), of one access code or of all ("0").
     */
    static Resp cashlessHistory(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        boolean bs = StatementHandlers.bs(r.str("date_type"));
        java.time.LocalDate from, to;
        try {
            from = StatementHandlers.date(r.s("date_from"), bs);
            to = StatementHandlers.date(r.s("date_to"), bs);
        } catch (RuntimeException e) {
            return Resp.legacy(false, "Invalid date.", null);
        }
        String code = r.str("access_code");
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(u, null)) {
            if (!"DR".equals(t.direction) || !"merchant".equals(t.scope) || !t.details.has("shopId")
                    || !StatementHandlers.within(StatementHandlers.txnDate(t), from, to)
                    || !(code.isEmpty() || "0".equals(code) || code.equals(t.accessCode))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("SHOP_NAME", t.details.get("beneficiaryName").getAsString());
            o.addProperty("SHOP_IMAGE", t.details.get("shopImage").getAsString());
            o.addProperty("REQ_MOBILE", u.mobile);
            o.addProperty("REQUEST_ID", String.valueOf(t.id));
            o.addProperty("ACCESS_CODE", t.accessCode);
            o.addProperty("PAYMENT_REQUEST_ID", "PR" + t.id);
            o.addProperty("BEN_ACCOUNT_NO", t.beneficiary());
            o.addProperty("VCH_NO", "VCH" + String.format("%06d", t.id));
            o.addProperty("TRAN_MESSAGE", t.details.get("remarks").getAsString());
            o.addProperty("AMOUNT", String.valueOf(t.amount));
            o.addProperty("DATE", StatementHandlers.show(StatementHandlers.txnDate(t), bs));
            o.addProperty("SYS_DATE", t.date);
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    /** AccessCodeListResponse: the access codes of req_mobile's deposit accounts. */
    static Resp cashlessAccessCodes(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        for (State.Account a : StubServer.state().accountsOf(u, "deposit")) {
            JsonObject o = new JsonObject();
            o.addProperty("ACCESS_CODE", a.accessCode);
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    // ---- helpers

    /** A failure whose errors field is text (FonepayPaymentResponse reads errors as a string). */
    private static Resp failText(String message) {
        return Resp.fail(message).with("errors", message);
    }

    private static JsonObject details(JsonObject merchant, String remarks) {
        JsonObject d = new JsonObject();
        d.addProperty("scope", "qr");
        d.addProperty("beneficiary", merchant.get("code").getAsString());
        d.addProperty("beneficiaryName", merchant.get("name").getAsString());
        d.addProperty("beneficiaryAddress", merchant.get("address").getAsString());
        d.addProperty("bankName", merchant.get("name").getAsString());
        d.addProperty("remarks", remarks);
        return d;
    }

    private static JsonObject school(String id) {
        for (JsonElement e : StubServer.state().list("schools")) {
            if (e.getAsJsonObject().get("merchantid").getAsString().equals(id == null ? "" : id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The merchant of this kind whose code is in the QR's merchant-account tags: tag 27 for a
     * Smart QR, tags 26 to 51 other than 27 for Fonepay (the tag's value or one of its sub-fields).
     */
    private static JsonObject merchant(String qr, String kind) {
        Map<String, String> tags = tlv(qr);
        if (tags == null) {
            return null;
        }
        for (Map.Entry<String, String> t : tags.entrySet()) {
            int tag = Integer.parseInt(t.getKey());
            boolean fits = "smart".equals(kind) ? tag == 27 : tag >= 26 && tag <= 51 && tag != 27;
            if (!fits) {
                continue;
            }
            Map<String, String> sub = tlv(t.getValue());
            for (JsonElement e : StubServer.state().list("qrMerchants")) {
                JsonObject m = e.getAsJsonObject();
                String code = m.get("code").getAsString();
                if (kind.equals(m.get("kind").getAsString())
                        && (code.equals(t.getValue()) || (sub != null && sub.containsValue(code)))) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The amount of tag 54, or NaN when the QR carries none (a static QR). */
    private static double amount(String qr) {
        Map<String, String> tags = tlv(qr);
        return tags == null || !tags.containsKey("54") ? Double.NaN : Ledger.parse(tags.get("54"));
    }

    /** Two-digit tag, two-digit length, value; null when the text is not such a list. */
    private static Map<String, String> tlv(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = 0;
        try {
            while (i < s.length()) {
                String tag = s.substring(i, i + 2);
                int len = Integer.parseInt(s.substring(i + 2, i + 4));
                Integer.parseInt(tag);
                out.put(tag, s.substring(i + 4, i + 4 + len));
                i += 4 + len;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return out.isEmpty() ? null : out;
    }
}
