/*
 * Local stand-in for the SCT card and e-banking payment gateway that the bundled library
 * net.brivevia.sctlib talks to (SCTService posts SOAP to SCTHelper.serviceURL); not the gateway
 * itself. It replaces only what the library's own code calls: one SOAP endpoint,
 * /sct/MerchantService.asmx, dispatched on the SOAPAction header urn:sct-gateway/<Operation>:
 *  - ValidateMerchant {MerchantID, MerchantUsername, MerchantTxnID, Amount, Description}
 *    -> STATUS_CODE, MESSAGE, PROCESSID, MERCHANT_NAME, REMARKS
 *  - DoCardTransaction {..., ProcessID, CardData} -> STATUS_CODE, MESSAGE, GTWREFNO, MERCHANTTXNID,
 *    PAYMENT_STATUS. CardData is hex of AES/CBC/PKCS5 (zero IV, key = the merchant passcode
 *    right-padded with spaces to 32 bytes) over yy + card number (16) + PIN (4) + mm.
 *  - CheckTransactionStatus {MerchantTxnID, GTWREFNO} -> STATUS_CODE, MESSAGE, GTWREFNO,
 *    TRANSACTION_STATUS, MERCHANT_DECS, MERCHANT_TRANSACTIONID
 *  - GetEBankList -> banks read by position (Envelope/Body/Response/Result/bank: code, name, logo),
 *    with no whitespace between elements; the logo is an address on this server.
 * and the e-banking pages the library's WebView opens:
 *  - POST /sct/ePin, form {ProcessID, MerchantID, MerchantTxnID, MerchantUsername, PayAmount,
 *    Description, PaymentMode (bank code)}: a validated transaction of that merchant and amount is
 *    paid at the bank, then the page sends the browser on (meta refresh) to
 *    /sct/ePinReturn?GTWREFNO=..&MerchantTxnID=.., a plain return page; anything else gets an error
 *    page without GTWREFNO.
 * Status code "0" is success. The real card network and bank e-banking are services this machine
 * lacks: a card is paid only when a test has accepted it with acceptCard(), an e-banking payment
 * only at a bank a test has accepted with acceptEBank(); every other is answered unpaid. A paid
 * transaction is reported to the merchant (the institution's server, LegacyHandlers.gatewayPaid),
 * which credits the deposit.
 *
 * Seed data (data/legacy.json): sctMerchants [{merchantId, username, passcode, name, remarks}],
 * sctBanks [{code, name, logo (path on this server, a placeholder that ImageHandlers serves)}].
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

public final class SctHandlers {

    static final String NS = "urn:sct-gateway";

    /** A gateway transaction, by merchant transaction id. */
    static final class Txn {
        String merchantId, merchantTxnId, processId, description, gtwRefNo, status = "PENDING";
        double amount;
    }

    static final Map<String, Txn> TXNS = new LinkedHashMap<>();
    /** Cards a test has accepted: card number -> PIN. */
    private static final Map<String, String> CARDS = new HashMap<>();
    /** Banks a test has accepted for e-banking, by bank code. */
    private static final Set<String> EBANKS = new HashSet<>();
    private static long nextId = 1;

    private SctHandlers() {
    }

    static void register(Router r) {
        TXNS.clear();
        CARDS.clear();
        EBANKS.clear();
        nextId = 1;
        r.post("sct/MerchantService.asmx", false, SctHandlers::soap);
        r.post("sct/ePin", false, SctHandlers::ePin);
        r.get("sct/ePinReturn", false, SctHandlers::ePinReturn);
    }

    /** Lets the gateway pay with this card and 4-digit PIN (all others are declined). */
    public static synchronized void acceptCard(String cardNo, String pin) {
        CARDS.put(cardNo, pin);
    }

    /** Lets the gateway pay through this bank's e-banking (all other banks leave it unpaid). */
    public static synchronized void acceptEBank(String bankCode) {
        EBANKS.add(bankCode);
    }

    /** The gateway's status of a merchant transaction ("PENDING", "SUCCESS", "UNPAID"), or null. */
    public static synchronized String status(String merchantTxnId) {
        Txn t = TXNS.get(merchantTxnId);
        return t == null ? null : t.status;
    }

    static synchronized Resp soap(Req r) throws Exception {
        String action = r.header("SOAPAction");
        String op = action == null ? "" : action.replace("\"", "").trim();
        if (!op.startsWith(NS + "/")) {
            return reply("Fault", fields("STATUS_CODE", "9999", "MESSAGE", "Unknown SOAPAction " + op));
        }
        op = op.substring(NS.length() + 1);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(r.body));
        JsonObject merchant = merchant(text(doc, "MerchantID"), text(doc, "MerchantUsername"));
        if (merchant == null) {
            return reply(op, fields("STATUS_CODE", "1001", "MESSAGE", "Invalid merchant."));
        }
        switch (op) {
            case "ValidateMerchant":
                return validate(doc, merchant);
            case "DoCardTransaction":
                return card(doc, merchant);
            case "CheckTransactionStatus":
                return check(doc);
            case "GetEBankList":
                return banks(r);
            default:
                return reply(op, fields("STATUS_CODE", "9999", "MESSAGE", "Unknown operation " + op));
        }
    }

    private static Resp validate(Document doc, JsonObject merchant) {
        String txnId = text(doc, "MerchantTxnID");
        double amount = Ledger.parse(text(doc, "Amount"));
        if (txnId.isEmpty() || Double.isNaN(amount) || amount <= 0) {
            return reply("ValidateMerchant", fields("STATUS_CODE", "1002", "MESSAGE", "Invalid transaction or amount."));
        }
        Txn t = TXNS.get(txnId);
        if (t != null && !"PENDING".equals(t.status)) {
            return reply("ValidateMerchant", fields("STATUS_CODE", "1003", "MESSAGE", "Transaction " + txnId + " is already processed."));
        }
        if (t == null) {
            t = new Txn();
            t.merchantTxnId = txnId;
            t.processId = "P" + (nextId++);
            TXNS.put(txnId, t);
        }
        t.merchantId = merchant.get("merchantId").getAsString();
        t.amount = amount;
        t.description = text(doc, "Description");
        return reply("ValidateMerchant", fields("STATUS_CODE", "0", "MESSAGE", "Merchant validated.",
                "PROCESSID", t.processId, "MERCHANT_NAME", merchant.get("name").getAsString(),
                "REMARKS", merchant.get("remarks").getAsString()));
    }

    private static Resp card(Document doc, JsonObject merchant) {
        Txn t = TXNS.get(text(doc, "MerchantTxnID"));
        if (t == null || !t.processId.equals(text(doc, "ProcessID"))) {
            return reply("DoCardTransaction", fields("STATUS_CODE", "2002", "MESSAGE", "Unknown transaction."));
        }
        if (!"PENDING".equals(t.status)) {
            return reply("DoCardTransaction", fields("STATUS_CODE", "1003", "MESSAGE", "Transaction is already processed."));
        }
        String details;
        try {
            details = decrypt(text(doc, "CardData"), merchant.get("passcode").getAsString());
        } catch (Exception e) {
            return reply("DoCardTransaction", fields("STATUS_CODE", "2003", "MESSAGE", "Card data cannot be read."));
        }
        // yy + card number + PIN + mm
        String cardNo = details.length() == 24 ? details.substring(2, 18) : "";
        String pin = details.length() == 24 ? details.substring(18, 22) : "";
        t.gtwRefNo = "G" + (100000 + nextId++);
        if (!pin.equals(CARDS.get(cardNo))) {
            t.status = "UNPAID";
            return reply("DoCardTransaction", fields("STATUS_CODE", "2001", "MESSAGE", "Card payment declined.",
                    "GTWREFNO", t.gtwRefNo, "MERCHANTTXNID", t.merchantTxnId, "PAYMENT_STATUS", t.status));
        }
        String err = LegacyHandlers.gatewayPaid(t.merchantTxnId, t.amount, t.gtwRefNo);
        if (err != null) {
            t.status = "UNPAID";
            return reply("DoCardTransaction", fields("STATUS_CODE", "2004", "MESSAGE", err,
                    "GTWREFNO", t.gtwRefNo, "MERCHANTTXNID", t.merchantTxnId, "PAYMENT_STATUS", t.status));
        }
        t.status = "SUCCESS";
        return reply("DoCardTransaction", fields("STATUS_CODE", "0", "MESSAGE", "Payment of NPR " + t.amount + " received.",
                "GTWREFNO", t.gtwRefNo, "MERCHANTTXNID", t.merchantTxnId, "PAYMENT_STATUS", t.status));
    }

    private static Resp check(Document doc) {
        Txn t = TXNS.get(text(doc, "MerchantTxnID"));
        if (t == null) {
            return reply("CheckTransactionStatus", fields("STATUS_CODE", "2002", "MESSAGE", "Unknown transaction."));
        }
        return reply("CheckTransactionStatus", fields("STATUS_CODE", "0", "MESSAGE", t.status,
                "GTWREFNO", t.gtwRefNo == null ? "" : t.gtwRefNo, "TRANSACTION_STATUS", t.status,
                "MERCHANT_DECS", t.description, "MERCHANT_TRANSACTIONID", t.merchantTxnId));
    }

    private static Resp banks(Req r) {
        StringBuilder list = new StringBuilder();
        for (JsonElement e : StubServer.state().list("sctBanks")) {
            JsonObject b = e.getAsJsonObject();
            list.append("<EBank>").append(fields("BankCode", b.get("code").getAsString(),
                    "BankName", b.get("name").getAsString(),
                    "Logo", "http://" + r.header("Host") + "/" + b.get("logo").getAsString())).append("</EBank>");
        }
        return reply("GetEBankList", list.toString());
    }

    /** The bank's e-banking, reached by the form the library's WebView posts. */
    static synchronized Resp ePin(Req r) {
        JsonObject merchant = merchant(r.str("MerchantID"), r.str("MerchantUsername"));
        Txn t = TXNS.get(r.str("MerchantTxnID"));
        double amount = Ledger.parse(r.str("PayAmount"));
        if (merchant == null || t == null || !t.processId.equals(r.str("ProcessID"))
                || !t.merchantId.equals(merchant.get("merchantId").getAsString()) || !(Math.abs(t.amount - amount) < 0.001)) {
            return html("Payment rejected", "Unknown merchant, transaction or amount.", "");
        }
        if (!"PENDING".equals(t.status)) {
            return html("Payment rejected", "Transaction " + t.merchantTxnId + " is already processed.", "");
        }
        t.gtwRefNo = "G" + (100000 + nextId++);
        t.status = "UNPAID";
        if (EBANKS.contains(r.str("PaymentMode"))
                && LegacyHandlers.gatewayPaid(t.merchantTxnId, t.amount, t.gtwRefNo) == null) {
            t.status = "SUCCESS";
        }
        String back = "ePinReturn?GTWREFNO=" + t.gtwRefNo + "&MerchantTxnID="
                + URLEncoder.encode(t.merchantTxnId, StandardCharsets.UTF_8);
        return html("Returning to merchant", "<a href=\"" + esc(back) + "\">Return to merchant</a>",
                "<meta http-equiv=\"refresh\" content=\"0;url=" + esc(back) + "\">");
    }

    /** The page the customer returns to from the bank; the library reads GTWREFNO from its URL. */
    static synchronized Resp ePinReturn(Req r) {
        Txn t = TXNS.get(r.str("MerchantTxnID"));
        boolean paid = t != null && "SUCCESS".equals(t.status) && t.gtwRefNo.equals(r.str("GTWREFNO"));
        return html(paid ? "Payment complete" : "Payment not completed", "Reference " + esc(r.str("GTWREFNO")), "");
    }

    private static Resp html(String title, String body, String head) {
        return Resp.page("<!DOCTYPE html><html><head><title>" + title + "</title>" + head + "</head><body>"
                + body + "</body></html>");
    }

    /** Envelope/Body/<op>Response/<op>Result/content, without whitespace between elements. */
    private static Resp reply(String op, String content) {
        return Resp.page("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"" + NS + "\"><" + op + "Result>" + content + "</" + op + "Result></"
                + op + "Response></soap:Body></soap:Envelope>");
    }

    private static String fields(String... kv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.append('<').append(kv[i]).append('>').append(esc(kv[i + 1])).append("</").append(kv[i]).append('>');
        }
        return b.toString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String text(Document doc, String tag) {
        NodeList n = doc.getElementsByTagName(tag);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }

    private static JsonObject merchant(String id, String username) {
        for (JsonElement e : StubServer.state().list("sctMerchants")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("merchantId").getAsString().equals(id) && m.get("username").getAsString().equals(username)) {
                return m;
            }
        }
        return null;
    }

    private static String decrypt(String hex, String passcode) throws Exception {
        StringBuilder key = new StringBuilder(passcode);
        while (key.toString().getBytes(StandardCharsets.UTF_8).length < 32) {
            key.append(' ');
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.toString().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        return new String(c.doFinal(data), StandardCharsets.UTF_8);
    }
}
