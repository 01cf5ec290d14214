/*
 * Local replacement of the app's server, for running and testing here. This file: transfers:
 * transfer within the institution (by
 * account or by a mobile number's account), bank transfer, cooperative-to-cooperative, ICFT,
 * wallet load and the load from a bank through the gateway page, with their look-up lists,
 * service charges and the ICFT history (the DFS history and slip details of these transfers are
 * StatementHandlers', from the details kept here). Money moves through the Ledger: a transfer to an
 * account held here credits it, other transfers debit the sender with the charge, a bank load
 * credits the account once the gateway page has been paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class TransferHandlers {

    /** Bank loads started by the app and waiting for the gateway page, by merchant transaction id. */
    static final class Load {
        String merchantTxId, mobile, sourceAc, pin, amount, charge, remarks, name, status = "PENDING", date;
        long transactionId;
    }

    static final Map<String, Load> LOADS = new LinkedHashMap<>();
    private static long nextLoad = 1;

    private TransferHandlers() {
    }

    static void register(Router r) {
        LOADS.clear();
        r.post("api-service/api/ift", true, TransferHandlers::ift);
        r.post("api-service/api/ift/account-detail", true, TransferHandlers::beneficiary);
        r.get("api-service/bankList/getAll", true, TransferHandlers::bankList);
        r.get("api-service/branchList/{bankCode}", true, TransferHandlers::branchList);
        r.get("mobileApi/transaction/ibft/service-charge", true, TransferHandlers::ibftCharges);
        r.get("api-service/image/wallet", true, TransferHandlers::wallets);
        r.post("api-service/transaction/ibft", true, TransferHandlers::dfsTransfer);
        r.post("mobileApi/transaction/ibft/bankList", true, TransferHandlers::coopList);
        r.post("mobileApi/transaction/ibft/branchList", true, TransferHandlers::coopBranches);
        r.post("mobileApi/transaction/ibft/serviceCharge", true, TransferHandlers::serviceCharge);
        r.get("mobileApi/clients/icft", true, TransferHandlers::icftCoops);
        r.post("mobileApi/api/iccft/proceedFundTransfer", true, TransferHandlers::icft);
        r.post("mobileApi/api/iccft/history", true, TransferHandlers::icftHistory);
        r.post("mobileApi/transaction/ibft", true, TransferHandlers::wepayStart);
        r.post("mobileApi/transaction/ibft/checkBankToCoopTransactionStatus", true, TransferHandlers::wepayStatus);
        r.post("wepay/gateway", false, TransferHandlers::gatewayPage);
        r.post("wepay/gateway/pay", false, TransferHandlers::gatewayPay);
        r.get("wepay/return", false, TransferHandlers::gatewayReturn);
    }

    // ---- within the institution

    /** processIftRequest: toAccountNumber must be an account held here; BaseResponse status/message. */
    static Resp ift(Req r) {
        State st = StubServer.state();
        String to = r.str("toAccountNumber");
        State.Account dest = st.accountByNumber(to);
        if (dest == null) {
            return Resp.fail("Beneficiary account " + to + " was not found.");
        }
        JsonObject d = details("ift", to, r.str("toAccountName"), r.str("remarks"));
        d.addProperty("receiverMobileNumber", r.str("beneficiaryMobileNo"));
        Ledger.Result res = Ledger.transfer(r.user, r.str("accessCode"), to, r.str("amount"), r.s("pin"), "ift", d);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        return Resp.ok("Rs. " + AccountHandlers.money(res.txn.amount) + " transferred to " + to + ".", res.txn.id);
    }

    /** getBeneficiaryDetailsForIFT: the primary deposit account of a registered mobile number. */
    static Resp beneficiary(Req r) {
        State st = StubServer.state();
        State.User u = st.user(r.str("beneficiaryMobileNo"));
        State.Account a = null;
        if (u != null) {
            for (State.Account x : st.accountsOf(u, "deposit")) {
                if (a == null || (x.primary && !a.primary)) {
                    a = x;
                }
            }
        }
        if (a == null) {
            return Resp.fail("No account is linked to mobile number " + r.str("beneficiaryMobileNo") + ".");
        }
        JsonObject d = new JsonObject();
        d.addProperty("accountName", u.name);
        d.addProperty("accountNo", a.accountNo);
        d.addProperty("customerCode", u.customerCode);
        return Resp.ok("Success", d);
    }

    // ---- bank transfer (IBFT)

    static Resp bankList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("banks")) {
            JsonObject b = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("bank_code", b.get("code").getAsString());
            o.addProperty("bank_name", b.get("name").getAsString());
            out.add(o);
        }
        return Resp.ok("Success", out).with("provider", settings().get("ibftProvider").getAsString());
    }

    static Resp branchList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bankCode").getAsString().equals(r.param("bankCode"))) {
                JsonObject o = new JsonObject();
                o.addProperty("bank_code", b.get("bankCode").getAsString());
                o.addProperty("branch_code", b.get("code").getAsString());
                o.addProperty("branch_name", b.get("name").getAsString());
                out.add(o);
            }
        }
        return out.size() == 0 ? Resp.fail("No branches found for bank " + r.param("bankCode") + ".") : Resp.ok("Success", out);
    }

    /** IbftServiceChargeResponse.data: tiers {upToAmount, chargeAmount}, ascending. */
    static Resp ibftCharges(Req r) {
        return Resp.ok("Success", settings().getAsJsonObject("serviceCharges").getAsJsonArray("ibft"));
    }

    static Resp wallets(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("wallets")) {
            JsonObject w = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", w.get("id").getAsInt());
            o.addProperty("serviceOptionName", w.get("name").getAsString());
            o.addProperty("logo", w.get("logo").getAsString());
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    /**
     * processIbftRequest (serviceCode bank), processCoopToCoop (icft) and processWalletRequest
     * (mwallet/ewallet): DfsSuccessResponse, data = the transaction id.
     */
    static Resp dfsTransfer(Req r) {
        String code = r.str("serviceCode");
        JsonObject d;
        String service;
        if ("bank".equals(code)) {
            JsonObject bank = find(StubServer.state().list("banks"), "code", r.str("bankCode"));
            if (bank == null) {
                return Resp.fail("Unknown bank " + r.str("bankCode") + ".");
            }
            if ("nchl".equals(r.str("serviceProviderCode")) && findBranch(r.str("bankCode"), r.str("branchCode")) == null) {
                return Resp.fail("Please select the beneficiary's bank branch.");
            }
            double amount = Ledger.parse(r.str("amount"));
            if (amount < 100 || amount > 100000) {
                return Resp.fail("Amount must be between Rs. 100 and Rs. 100,000.");
            }
            d = details("bank", r.str("receiverBankAc"), r.str("beneficiaryName"), r.str("remarks"));
            d.addProperty("bankName", bank.get("name").getAsString());
            d.addProperty("charge", tier("ibft", amount));
            service = "ibft";
        } else if ("icft".equals(code)) {
            JsonObject coop = find(StubServer.state().list("coopNetwork"), "code", r.str("bankCode"));
            if (coop == null || find(coop.getAsJsonArray("branches"), "code", r.str("branchCode")) == null) {
                return Resp.fail("Unknown cooperative or branch.");
            }
            d = details("coop", r.str("receiverBankAc"), r.str("beneficiaryName"), r.str("remarks"));
            d.addProperty("bankName", coop.get("name").getAsString());
            d.addProperty("charge", tier("co2co", Ledger.parse(r.str("amount"))));
            service = "co2co";
        } else if ("mwallet".equals(code) || "ewallet".equals(code)) {
            JsonObject wallet = find(StubServer.state().list("wallets"), "id", r.str("walletId"));
            String id = "mwallet".equals(code) ? r.str("beneficiaryMobileNo") : r.str("email");
            if (wallet == null || id.isEmpty()) {
                return Resp.fail("Unknown wallet or wallet id.");
            }
            d = details("wallet", id, r.str("beneficiaryName"), r.str("remarks"));
            d.addProperty("bankName", wallet.get("name").getAsString());
            service = "wallet";
        } else {
            return Resp.fail("Unsupported service " + code + ".");
        }
        d.addProperty("serviceProvider", r.str("serviceProviderCode"));
        d.addProperty("bankCode", r.str("bankCode"));
        d.addProperty("branchCode", r.str("branchCode"));
        d.addProperty("sender", r.str("senderName"));
        d.addProperty("senderAddress", r.str("senderAddress"));
        d.addProperty("beneficiaryAddress", r.str("beneficiaryAddress"));
        d.addProperty("receiverMobileNumber", r.str("beneficiaryMobileNo"));
        Ledger.Result res = Ledger.pay(r.user, r.str("sourceAc"), r.str("amount"), r.s("pin"), service, d);
        return res.ok() ? Resp.ok("Transaction successful.", res.txn.id) : Resp.fail(res.error);
    }

    // ---- cooperative to cooperative

    /** CooperativeListResponse.data: CooperativeCode, CooperativeName, ... */
    static Resp coopList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("coopNetwork")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("CooperativeCode", c.get("code").getAsString());
            o.addProperty("CooperativeName", c.get("name").getAsString());
            o.addProperty("CooperativeSwiftCode", c.get("swift").getAsString());
            o.addProperty("CooperativeFullAddress", c.get("address").getAsString());
            o.addProperty("AccountName", c.get("accountName").getAsString());
            o.addProperty("AccountNumber", c.get("accountNumber").getAsString());
            o.addProperty("BaseURL", "");
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    static Resp coopBranches(Req r) {
        JsonObject coop = find(StubServer.state().list("coopNetwork"), "code", r.str("bankCode"));
        if (coop == null) {
            return Resp.fail("Unknown cooperative " + r.str("bankCode") + ".");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : coop.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("BranchCode", b.get("code").getAsString());
            o.addProperty("BranchName", b.get("name").getAsString());
            o.addProperty("BranchAddress", b.get("address").getAsString());
            o.addProperty("BranchStatus", "Active");
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    /**
     * The cooperative transfer asks with serviceCode icft (data: list with the co2co entry), the
     * bank load with serviceCode bank and provider wepay (data: {ServiceCharge, Amount}).
     */
    static Resp serviceCharge(Req r) {
        double amount = Ledger.parse(r.str("amount"));
        if (Double.isNaN(amount) || amount <= 0) {
            return Resp.fail("Invalid amount.");
        }
        if ("icft".equals(r.str("serviceCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("TransferType", "Cooperative to Cooperative");
            o.addProperty("TransferTypeCode", "co2co");
            o.addProperty("ServiceCharge", String.valueOf(tier("co2co", amount)));
            JsonArray out = new JsonArray();
            out.add(o);
            return Resp.ok("Success", out);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ServiceCharge", String.valueOf(tier("wepay", amount)));
        o.addProperty("Amount", String.valueOf(amount));
        return Resp.ok("Success", o);
    }

    // ---- ICFT (cooperatives on the same platform)

    static Resp icftCoops(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("cooperatives")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", c.get("id").getAsString());
            o.addProperty("client_name", c.get("name").getAsString());
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    static Resp icft(Req r) {
        JsonObject coop = find(StubServer.state().list("cooperatives"), "id", r.str("receiverCooperativePgId"));
        if (coop == null) {
            return Resp.fail("Unknown cooperative.");
        }
        JsonObject d = details("icft", r.str("receiverAcNum"), r.str("receiverName"), r.str("remarks"));
        d.addProperty("bankName", coop.get("name").getAsString());
        d.addProperty("receiverCooperativeId", coop.get("id").getAsString());
        d.addProperty("receiverMobileNumber", r.str("receiverMobileNum"));
        d.addProperty("receiverEmail", r.str("receiverEmail"));
        d.addProperty("senderEmail", r.str("senderEmail"));
        Ledger.Result res = Ledger.pay(r.user, r.str("accessCode"), r.str("transAmt"), r.s("pin"), "icft", d);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        return Resp.ok("Fund transferred successfully.", icftRow(res.txn, true));
    }

    static Resp icftHistory(Req r) {
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, "icft")) {
            if (inRange(r, t) && matches(r, t)) {
                out.add(icftRow(t, false));
            }
        }
        return Resp.ok("Success", out);
    }

    private static JsonObject icftRow(Ledger.Txn t, boolean payment) {
        State.User u = StubServer.state().user(t.mobile);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(t.id));
        o.addProperty("sender_ac_num", t.accountNo);
        o.addProperty("receiver_ac_num", t.beneficiary());
        o.addProperty("trans_amt", String.valueOf(t.amount));
        o.addProperty("trans_time", t.date.replace(' ', 'T')); // ICFTHistoryAdapter parses yyyy-MM-dd'T'HH:mm:ss
        o.addProperty("charge_amt", String.valueOf(t.charge));
        o.addProperty("ft_type", "ICFT");
        o.addProperty("transaction_state", "SUCCESS");
        o.addProperty("status", "SUCCESS");
        o.addProperty("remarks", text(t, "remarks"));
        String coopId = text(t, "receiverCooperativeId");
        if (payment) {
            o.addProperty("sender_name", u.name);
            o.addProperty("sender_mobile_num", u.mobile);
            o.addProperty("sender_email", text(t, "senderEmail"));
            o.addProperty("receiver_name", text(t, "beneficiaryName"));
            o.addProperty("receiver_mobile_num", text(t, "receiverMobileNumber"));
            o.addProperty("receiver_email", text(t, "receiverEmail"));
            o.addProperty("receiver_cooperative", coopId);
            o.addProperty("trans_type", "DR");
            o.addProperty("uuid", "ICFT" + t.id);
            o.addProperty("created_date", t.date);
        } else {
            o.addProperty("receiver_cooperative_id", coopId);
            o.addProperty("receiver_coop_name", text(t, "bankName"));
            o.addProperty("sender_voucher_number", "V" + t.id);
        }
        return o;
    }

    // ---- load from a bank (the gateway)

    /** wePayTransaction: checks the PIN and account, then hands back the gateway page's form data. */
    static Resp wepayStart(Req r) {
        if ("QR".equals(r.str("serviceCode"))) {
            return QrPayHandlers.smartQrPay(r); // the Smart QR payment shares this path
        }
        if (!"wepay".equals(r.str("serviceProviderCode"))) {
            return Resp.fail("Unsupported service " + r.str("serviceProviderCode") + ".");
        }
        State st = StubServer.state();
        String pinError = st.checkPin(r.user, r.s("pin"));
        if (pinError != null) {
            return Resp.fail(pinError);
        }
        State.Account a = st.account(r.user, r.str("sourceAc"));
        double amount = Ledger.parse(r.str("amount"));
        if (a == null || !"deposit".equals(a.type)) {
            return Resp.fail("Account not found.");
        }
        if (Double.isNaN(amount) || amount <= 0) {
            return Resp.fail("Invalid amount.");
        }
        Load l = new Load();
        l.merchantTxId = "WP" + (100000 + nextLoad++);
        l.mobile = r.user.mobile;
        l.sourceAc = a.accessCode;
        l.pin = r.s("pin");
        l.amount = r.str("amount");
        l.charge = String.valueOf(tier("wepay", amount));
        l.remarks = r.str("remarks");
        l.name = r.str("beneficiaryName");
        LOADS.put(l.merchantTxId, l);
        JsonObject g = settings().getAsJsonObject("wepayGateway"), d = new JsonObject();
        String base = "http://" + r.header("Host") + "/";
        d.addProperty("sandboxUrl", base + "wepay/gateway");
        d.addProperty("returnUrl", base + "wepay/return");
        d.addProperty("username", g.get("username").getAsString());
        d.addProperty("password", g.get("password").getAsString());
        d.addProperty("merchantApiUsername", g.get("merchantApiUsername").getAsString());
        d.addProperty("merchantId", g.get("merchantId").getAsString());
        d.addProperty("merchantName", g.get("merchantName").getAsString());
        d.addProperty("merchantTxId", l.merchantTxId);
        d.addProperty("transactionId", l.merchantTxId);
        d.addProperty("amount", String.valueOf(Ledger.round(amount + Ledger.parse(l.charge))));
        d.addProperty("customerMobile", r.user.mobile);
        d.addProperty("customerName", l.name);
        d.addProperty("paymentType", r.str("paymentType").isEmpty() ? "M" : r.str("paymentType"));
        d.addProperty("remarks", l.remarks);
        d.addProperty("signature", Integer.toHexString((l.merchantTxId + l.amount).hashCode()));
        d.addProperty("validityTime", "15");
        return Resp.ok("Success", d);
    }

    /** The bank's page: shows the load and a Pay button that posts to wepay/gateway/pay. */
    static Resp gatewayPage(Req r) {
        Load l = LOADS.get(r.str("MerchantTxnId"));
        if (l == null) {
            return Resp.page("<html><body><p>Unknown transaction.</p></body></html>");
        }
        return Resp.page("<html><body><h3>" + esc(r.str("MerchantName")) + "</h3><p>Amount: Rs. " + esc(r.str("Amount"))
                + "</p><form method=\"post\" action=\"gateway/pay\"><input type=\"hidden\" name=\"MerchantTxnId\" value=\""
                + esc(l.merchantTxId) + "\"/><input type=\"hidden\" name=\"ReturnURL\" value=\"" + esc(r.str("ReturnURL"))
                + "\"/><button type=\"submit\">Pay</button></form></body></html>");
    }

    /** The bank pays: the account is credited and the page goes on to ReturnURL?MerchantTxnId=... */
    static Resp gatewayPay(Req r) {
        Load l = LOADS.get(r.str("MerchantTxnId"));
        if (l == null || !"PENDING".equals(l.status)) {
            return Resp.page("<html><body><p>Unknown or finished transaction.</p></body></html>");
        }
        State.User u = StubServer.state().user(l.mobile);
        JsonObject d = details("wepay", l.sourceAc, l.name, l.remarks);
        d.addProperty("bankName", settings().getAsJsonObject("wepayGateway").get("bankName").getAsString());
        d.addProperty("merchantTxnId", l.merchantTxId);
        Ledger.Result res = Ledger.credit(u, l.sourceAc, l.amount, l.pin, "wepay", d);
        l.status = res.ok() ? "SUCCESS" : "FAILED";
        l.transactionId = res.ok() ? res.txn.id : 0;
        l.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String back = r.str("ReturnURL") + "?MerchantTxnId=" + l.merchantTxId;
        return Resp.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + esc(back) + "\"/></head><body><a href=\""
                + esc(back) + "\">Continue</a></body></html>");
    }

    static Resp gatewayReturn(Req r) {
        Load l = LOADS.get(r.str("MerchantTxnId"));
        return Resp.page("<html><body><p>" + (l == null ? "Unknown transaction." : "Payment " + l.status.toLowerCase() + ".")
                + "</p></body></html>");
    }

    /** checkWePayStatus: success once the gateway has paid the load. */
    static Resp wepayStatus(Req r) {
        Load l = LOADS.get(r.str("originatingUniqueId"));
        if (l == null || !l.mobile.equals(r.user.mobile)) {
            return Resp.fail("Transaction not found.");
        }
        if (!"SUCCESS".equals(l.status)) {
            return Resp.fail("PENDING".equals(l.status) ? "The payment has not been completed." : "The payment failed.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("Status", l.status);
        d.addProperty("Message", "Payment successful");
        d.addProperty("BankName", settings().getAsJsonObject("wepayGateway").get("bankName").getAsString());
        d.addProperty("Amount", l.amount);
        d.addProperty("TxnDate", l.date);
        d.addProperty("MerchantUserName", settings().getAsJsonObject("wepayGateway").get("merchantApiUsername").getAsString());
        d.addProperty("MerchantTxnId", l.merchantTxId);
        d.addProperty("Remark", l.remarks);
        d.addProperty("GatewayTxnId", l.transactionId);
        return Resp.ok("Success", d);
    }

    // ---- helpers

    private static JsonObject details(String scope, String beneficiary, String name, String remarks) {
        JsonObject d = new JsonObject();
        d.addProperty("scope", scope);
        d.addProperty("beneficiary", beneficiary);
        d.addProperty("beneficiaryName", name);
        d.addProperty("remarks", remarks);
        return d;
    }

    private static JsonObject settings() {
        return StubServer.state().data;
    }

    /** The charge of the first tier (ascending upToAmount) that covers the amount; the last tier beyond. */
    static double tier(String kind, double amount) {
        JsonArray tiers = settings().getAsJsonObject("serviceCharges").getAsJsonArray(kind);
        for (JsonElement e : tiers) {
            if (amount <= e.getAsJsonObject().get("upToAmount").getAsDouble()) {
                return e.getAsJsonObject().get("chargeAmount").getAsDouble();
            }
        }
        return tiers.get(tiers.size() - 1).getAsJsonObject().get("chargeAmount").getAsDouble();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject findBranch(String bankCode, String branchCode) {
        for (JsonElement e : StubServer.state().list("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bankCode").getAsString().equals(bankCode) && b.get("code").getAsString().equals(branchCode)) {
                return b;
            }
        }
        return null;
    }

    private static String text(Ledger.Txn t, String key) {
        JsonElement e = t.details.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** dateType 1 (AD): fromDate..toDate (yyyy-MM-dd) inclusive; other calendars are not filtered. */
    private static boolean inRange(Req r, Ledger.Txn t) {
        String from = r.str("fromDate"), to = r.str("toDate"), day = t.date.substring(0, 10);
        if (!"1".equals(r.str("dateType")) || from.isEmpty() || to.isEmpty()) {
            return true;
        }
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    /** A filterParameter (beneficiary account or cooperative) narrows the list when given. */
    private static boolean matches(Req r, Ledger.Txn t) {
        String p = r.str("filterParameter");
        return p.isEmpty() || "0".equals(r.str("filterType")) || p.equals(t.beneficiary())
                || p.equalsIgnoreCase(text(t, "bankName")) || p.equals(text(t, "receiverCooperativeId"));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
