/*
 * Local replacement of the app's server, for running and testing here. This file: the older
 * transfer screens nothing in the app opens (the three-step bank transfer, the IBFT service-provider
 * grid, the older internal transfer).
 * All come as form request=E(json) with cooperativeID, req_mobile and IMEI (no bearer token) and
 * are answered in the older {"status":"success"|"failed", message, data} shape. The bank list and
 * charges are the current bank transfer's (data.json banks, transfers.json serviceCharges.ibft);
 * the internal transfer is TransferHandlers.ift; money moves through the Ledger.
 * Seed data (data/oldtransfers.json): ibftServiceProviders.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OldTransferHandlers {

    private OldTransferHandlers() {
    }

    static void register(Router r) {
        r.post("mobilebanking/ibft/api/v1/ay123opZmV0Y2hJQkZUbGlzdA==", false, OldTransferHandlers::serviceProviders);
        r.post("mobilebanking/ibft/api/v1/ay123opZmV0Y2hCYW5rTGlzdA==", false, OldTransferHandlers::bankList);
        r.post("mobilebanking/ibft/api/v1/ay123opZ2V0Q2hhcmdlc0RldGFpbHM=", false, OldTransferHandlers::charges);
        r.post("mobilebanking/ibft/api/v1/ay123opcHJvY2Vzc0lCRlRSZXF1ZXN0", false, OldTransferHandlers::bankTransfer);
        r.post("mobilebanking/api/v2/fetchMyAccountList", false, OldTransferHandlers::accounts);
        r.post("mobilebanking/api/v2/fundTransfer", false, OldTransferHandlers::internalTransfer);
    }

    /** IBFTServiceProviderListResponse.data: SERVICE_PROVIDER_ID, SERVICE_OPTION_NAME, LOGO. */
    static Resp serviceProviders(Req r) {
        if (user(r) == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("ibftServiceProviders")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("SERVICE_PROVIDER_ID", p.get("id").getAsString());
            o.addProperty("SERVICE_OPTION_NAME", p.get("name").getAsString());
            o.addProperty("LOGO", p.get("logo").getAsString());
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    /** BankListResponse.data: BANK_CODE, BANK_NAME. */
    static Resp bankList(Req r) {
        if (user(r) == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("banks")) {
            JsonObject b = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("BANK_CODE", b.get("code").getAsString());
            o.addProperty("BANK_NAME", b.get("name").getAsString());
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    /** IBFTServiceChargeResponse.data: the ibft tiers as bands {amount_from, amount_to, charge_amt}. */
    static Resp charges(Req r) {
        if (user(r) == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        int from = 1;
        for (JsonElement e : StubServer.state().data.getAsJsonObject("serviceCharges").getAsJsonArray("ibft")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            int to = t.get("upToAmount").getAsInt();
            o.addProperty("amount_from", from);
            o.addProperty("amount_to", to);
            o.addProperty("charge_amt", t.get("chargeAmount").getAsInt());
            out.add(o);
            from = to + 1;
        }
        return Resp.legacy(true, "Success", out);
    }

    /** DepositAccountListModel.data: the user's deposit accounts {AccountNumber, AccessCode}. */
    static Resp accounts(Req r) {
        State.User u = user(r);
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonArray out = new JsonArray();
        for (State.Account a : StubServer.state().accountsOf(u, "deposit")) {
            JsonObject o = new JsonObject();
            o.addProperty("AccountNumber", a.accountNo);
            o.addProperty("AccessCode", a.accessCode);
            out.add(o);
        }
        return Resp.legacy(true, "Success", out);
    }

    /** transferFund: debits amount + the ibft charge from source_ac; BankFundTransferResponse. */
    static Resp bankTransfer(Req r) {
        State.User u = user(r);
        if (u == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        JsonObject bank = null;
        for (JsonElement e : StubServer.state().list("banks")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(r.str("bank_code"))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            return Resp.legacy(false, "Unknown bank " + r.str("bank_code") + ".", null);
        }
        double amount = Ledger.parse(r.str("amount"));
        if (!(amount >= 100 && amount <= 100000)) {
            return Resp.legacy(false, "Amount must be between Rs. 100 and Rs. 100,000.", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("scope", "bank");
        d.addProperty("beneficiary", r.str("bank_ac"));
        d.addProperty("beneficiaryName", r.str("beneficiary_name"));
        d.addProperty("remarks", r.str("remarks"));
        d.addProperty("bankName", bank.get("name").getAsString());
        d.addProperty("bankCode", r.str("bank_code"));
        d.addProperty("charge", TransferHandlers.tier("ibft", amount));
        d.addProperty("sender", r.str("sender_name"));
        d.addProperty("senderAddress", r.str("sender_address"));
        d.addProperty("beneficiaryAddress", r.str("beneficiary_address"));
        d.addProperty("serviceProvider", r.str("service_provider"));
        Ledger.Result res = Ledger.pay(u, r.str("source_ac"), r.str("amount"), r.s("pin"), "ibft", d);
        if (!res.ok()) {
            return Resp.legacy(false, res.error, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("requestId", String.valueOf(res.txn.id));
        data.addProperty("serviceInfoId", r.str("service_provider"));
        data.addProperty("extraAmount", (int) res.txn.charge);
        data.addProperty("extraAmountType", "FLAT");
        return Resp.legacy(true, "Transaction successful.", data);
    }

    /** The older internal transfer (type ft): the same work as the current one, TransferHandlers.ift. */
    static Resp internalTransfer(Req r) throws Exception {
        r.user = user(r);
        if (r.user == null) {
            return Resp.legacy(false, "User not found.", null);
        }
        if (!"ft".equals(r.str("type"))) {
            return Resp.legacy(false, "Unsupported type " + r.str("type") + ".", null);
        }
        r.in.addProperty("accessCode", r.str("access_code"));
        r.in.addProperty("toAccountNumber", r.str("account_no"));
        r.in.addProperty("toAccountName", r.str("account_holder_name"));
        r.in.addProperty("remarks", r.str("description"));
        Resp res = TransferHandlers.ift(r);
        return Resp.legacy(res.body.get("status").getAsBoolean(), res.body.get("message").getAsString(), null);
    }

    private static State.User user(Req r) {
        return StubServer.state().user(r.str("req_mobile"));
    }
}
