/*
 * Local replacement of the app's server, for running and testing here. This file: remittance
 * for the four providers the app knows
 * (eSewa, City Express, GME, IME; data/remittance.json "remitProviders"; each one's logo is a plain
 * placeholder in its own colour).
 *  - send: a service-charge quote (tiers of "remitChargeTiers"), then the send, which debits the
 *    amount plus the charge through the ledger and issues a control number;
 *  - receive: a control number of "remittances" still WAITING is looked up (and locked with a pay
 *    token), then paid out into the user's account through the ledger; it is PAID from then on,
 *    so it cannot be paid twice; unlock releases the lock;
 *  - history: the user's remittance transactions of the ledger, by provider, type and date.
 * The remittance records live in the data's "remittances" array, changed in place.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class RemittanceHandlers {

    private RemittanceHandlers() {
    }

    /** Charge quotes by requestId, each {amount, charge, provider}; a send uses its quote once. */
    private static final Map<String, JsonObject> quotes = new HashMap<>();
    private static long nextControlNo, nextRequestId;

    static void register(Router r) {
        quotes.clear();
        nextControlNo = 7000000001L;
        nextRequestId = 5001;
        r.get("mobileApi/remitProvider/getRemitList", true, RemittanceHandlers::providers);
        r.get("mobileApi/remitProvider/image/{id}", true, RemittanceHandlers::providerImage);
        // eSewa
        r.get("mobileApi/remittance/esewa/location-list", true, q -> Resp.encoded("Success", wrap(districts())));
        r.get("mobileApi/remittance/esewa/purpose-of-remittance", true, q -> Resp.encoded("Success", wrap(StubServer.state().list("remitPurposes"))));
        r.post("mobileApi/remittance/esewa/service-charge", true, RemittanceHandlers::quote);
        r.post("mobileApi/remittance/esewa/send-transaction", true, RemittanceHandlers::sendByQuote);
        r.post("mobileApi/remittance/esewa/pay-transaction-check", true, RemittanceHandlers::checkTransaction);
        r.post("mobileApi/remittance/esewa/pay-transaction-confirm", true, RemittanceHandlers::confirmTransaction);
        r.post("mobileApi/remittance/esewa/unlock-transaction", true, RemittanceHandlers::unlock);
        // City Express
        r.post("mobileApi/remittance/city-express/location-list", true, q -> Resp.encoded("Success", wrap(districts())));
        r.get("mobileApi/remittance/city-express/purpose-of-remittance", true, q -> Resp.encoded("Success", wrap(StubServer.state().list("remitPurposes"))));
        r.post("mobileApi/remittance/city-express/service-charge", true, RemittanceHandlers::quote);
        r.post("mobileApi/remittance/city-express/send-transaction", true, RemittanceHandlers::sendByQuote);
        r.post("mobileApi/remittance/city-express/pay-transaction-check", true, RemittanceHandlers::checkTransaction);
        r.post("mobileApi/remittance/city-express/pay-transaction-confirm", true, RemittanceHandlers::confirmTransaction);
        r.post("mobileApi/remittance/city-express/unlock-transaction", true, RemittanceHandlers::unlock);
        // GME
        r.post("mobileApi/gme/remittance/getStaticData", true, RemittanceHandlers::gmeStaticData);
        r.post("mobileApi/gme/remittance/getServiceCharge", true, RemittanceHandlers::gmeServiceCharge);
        r.post("mobileApi/gme/remittance/send", true, RemittanceHandlers::sendWithCharge);
        r.post("mobileApi/gme/remittance/searchPayTransaction", true, RemittanceHandlers::gmeSearch);
        r.post("mobileApi/gme/remittance/receive", true, RemittanceHandlers::receive);
        // IME
        r.post("mobileApi/ime/remittance/getStaticData", true, RemittanceHandlers::imeStaticData);
        r.post("mobileApi/ime/remittance/getServiceCharge", true, RemittanceHandlers::imeServiceCharge);
        r.post("mobileApi/ime/remittance/send", true, RemittanceHandlers::sendWithCharge);
        r.post("mobileApi/ime/remittance/searchPayTransaction", true, RemittanceHandlers::imeSearch);
        r.post("mobileApi/ime/remittance/receive", true, RemittanceHandlers::receive);
        r.get("mobileApi/ime/remittance/relation", true, q -> Resp.ok("Success", StubServer.state().list("remitRelationTypes")));
        r.post("mobileApi/remittance/history", true, RemittanceHandlers::history);
    }

    // ----- reference lists

    /** RemitProviderBaseResponse.data[]: id, vendor_name, vendorcode, imageurl. */
    static Resp providers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("remitProviders")) {
            JsonObject p = e.getAsJsonObject();
            p.remove("key");
            p.remove("prefix");
            out.add(p);
        }
        return Resp.ok("Success", out);
    }

    /** A provider's logo (its imageurl): a plain placeholder in the provider's own colour. */
    static Resp providerImage(Req r) throws Exception {
        for (JsonElement e : StubServer.state().list("remitProviders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                return Resp.png("remitProvider/" + r.param("id"));
            }
        }
        return Resp.error(404, "No remittance provider " + r.param("id") + ".");
    }

    private static JsonArray districts() {
        return StubServer.state().list("remitDistricts");
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** GmeDistrictListResponse.productField[]: id, value. */
    static Resp gmeStaticData(Req r) {
        JsonArray fields = new JsonArray();
        for (JsonElement e : districts()) {
            JsonObject d = e.getAsJsonObject(), f = new JsonObject();
            f.addProperty("id", d.get("locationId").getAsString());
            f.addProperty("value", d.get("districtName").getAsString());
            fields.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("productField", fields);
        return Resp.encoded("Success", o);
    }

    /** By "code": WSPLV1 districts, WSPORV1 purposes, WSRTV1 relations, WSOCCV1 occupations; all as anyType[]. */
    static Resp imeStaticData(Req r) {
        State st = StubServer.state();
        JsonArray any = new JsonArray();
        String code = r.str("code");
        if ("WSPLV1".equals(code)) {
            for (JsonElement e : districts()) {
                JsonObject d = e.getAsJsonObject(), f = new JsonObject();
                f.addProperty("locationId", d.get("locationId").getAsString());
                f.addProperty("locationName", d.get("districtName").getAsString());
                any.add(f);
            }
        } else if ("WSPORV1".equals(code)) {
            for (JsonElement e : st.list("remitPurposes")) {
                JsonObject p = e.getAsJsonObject(), f = new JsonObject();
                f.addProperty("purposeOfRemittanceId", p.get("value").getAsString());
                f.addProperty("purposeOfRemittance", p.get("text").getAsString());
                any.add(f);
            }
        } else if ("WSRTV1".equals(code)) {
            any = st.list("remitRelations");
        } else if ("WSOCCV1".equals(code)) {
            any = st.list("remitOccupations");
        } else {
            return Resp.fail("Unknown static data code " + code + ".");
        }
        JsonObject o = new JsonObject();
        o.add("anyType", any);
        return Resp.encoded("Success", o);
    }

    // ----- send

    /** The charge of the tier the amount falls in; -1 when the amount is above every tier. */
    static double charge(double amount) {
        for (JsonElement e : StubServer.state().list("remitChargeTiers")) {
            JsonObject t = e.getAsJsonObject();
            if (amount <= t.get("upTo").getAsDouble()) {
                return t.get("charge").getAsDouble();
            }
        }
        return -1;
    }

    /** Checks the amount to send; null when fine, else the message. */
    private static String amountError(double amount) {
        if (Double.isNaN(amount) || amount <= 0) {
            return "Invalid amount.";
        }
        if (charge(amount) < 0) {
            return "The amount exceeds the remittance limit of Rs " + fmt(StubServer.state().data.get("remitMaxAmount").getAsDouble()) + ".";
        }
        return null;
    }

    /** What a charge quote refuses: the amount, or a missing payout district. */
    private static String quoteError(Req r, double amount) {
        String err = amountError(amount);
        return err == null && r.str("payoutLocation").isEmpty() ? "Please choose the payout district." : err;
    }

    /** eSewa / City Express: RemittanceServiceChargeResponse (strings), with the requestId the send must carry. */
    static Resp quote(Req r) {
        double amount = Ledger.parse(r.str("amount"));
        String err = quoteError(r, amount);
        if (err != null) {
            return Resp.fail(err);
        }
        double charge = charge(amount);
        String requestId = String.valueOf(nextRequestId++);
        JsonObject q = new JsonObject();
        q.addProperty("amount", amount);
        q.addProperty("charge", charge);
        q.addProperty("provider", r.str("remitProviderId"));
        quotes.put(requestId, q);
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", "Success");
        o.addProperty("requestId", requestId);
        o.addProperty("agentsessionid", "AS" + requestId);
        o.addProperty("servicecharge", num(charge));
        o.addProperty("sendcommission", "0");
        o.addProperty("payoutamount", num(amount + charge));
        o.addProperty("collectamount", num(amount + charge));
        return Resp.encoded("Success", o);
    }

    /** eSewa / City Express send: the quote of requestId must be for this amount; debits amount + charge. */
    static Resp sendByQuote(Req r) {
        JsonObject q = quotes.get(r.str("requestId"));
        double amount = Ledger.parse(r.str("amount"));
        if (q == null || q.get("amount").getAsDouble() != amount) {
            return Resp.fail("The service charge quote has expired or does not match the amount. Please try again.");
        }
        double charge = q.get("charge").getAsDouble();
        JsonObject rec = send(r, amount, charge, r.str("receiverName"), r.str("receiverMobile"), r.str("receiverAddress"),
                r.str("payoutDistrict"), r.str("purposeOfRemittance"), "");
        if (rec.has("error")) {
            return Resp.fail(rec.get("error").getAsString());
        }
        quotes.remove(r.str("requestId"));
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", "Remittance sent successfully.");
        o.addProperty("pinno", rec.get("controlNo").getAsString());
        o.addProperty("agentsessionid", "AS" + r.str("requestId"));
        o.addProperty("payoutLocation", r.str("payoutLocation"));
        o.addProperty("servicecharge", num(charge));
        o.addProperty("sendercommission", "0");
        o.addProperty("payoutamount", num(amount));
        o.addProperty("collectamount", num(amount + charge));
        return Resp.encoded("Remittance sent successfully.", o);
    }

    /** GmeServiceChargeResponse: serviceCharge, sendingAmout (amount + charge), receivingAmount, currencies. */
    static Resp gmeServiceCharge(Req r) {
        double amount = Ledger.parse(r.str("amount"));
        String err = quoteError(r, amount);
        if (err != null) {
            return Resp.fail(err);
        }
        double charge = charge(amount);
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("message", "Success");
        o.addProperty("serviceCharge", num(charge));
        o.addProperty("sendingAmout", num(amount + charge));
        o.addProperty("receivingAmount", num(amount));
        o.addProperty("sendingCurrency", "NPR");
        o.addProperty("receivingCurrency", "NPR");
        o.addProperty("sessionId", UUID.randomUUID().toString().substring(0, 8));
        return Resp.encoded("Success", o);
    }

    /** ImeRemServiceChargeResponse: serviceCharge, collectionAmount (amount + charge), transferAmount. */
    static Resp imeServiceCharge(Req r) {
        double amount = Ledger.parse(r.str("amount"));
        String err = quoteError(r, amount);
        if (err != null) {
            return Resp.fail(err);
        }
        double charge = charge(amount);
        JsonObject o = new JsonObject();
        o.addProperty("serviceCharge", num(charge));
        o.addProperty("collectionAmount", num(amount + charge));
        o.addProperty("transferAmount", num(amount));
        o.addProperty("paymentMethod", "Cash Payment");
        return Resp.encoded("Success", o);
    }

    /**
     * GME / IME send: transferAmount with serviceCharge; the charge must be the tier's charge and
     * collectionAmount their sum. GME answers GmeSendResponse (pinNo), IME ImeRemitSendTransactionResponse (controlNo).
     */
    static Resp sendWithCharge(Req r) {
        double amount = Ledger.parse(r.str("transferAmount")), charge = Ledger.parse(r.str("serviceCharge"));
        String err = amountError(amount);
        if (err != null) {
            return Resp.fail(err);
        }
        if (charge != charge(amount) || Ledger.parse(r.str("collectionAmount")) != Ledger.round(amount + charge)) {
            return Resp.fail("The service charge does not match the amount. Please try again.");
        }
        boolean gme = r.path.contains("/gme/");
        String name = gme ? r.str("receiverFullName") : (r.str("receiverFirstName") + " " + r.str("receiverLastName")).trim();
        JsonObject rec = send(r, amount, charge, name, r.str("receiverContactNo"), r.str("receiverAddress"),
                r.str("receiverDistrict").isEmpty() ? r.str("payoutLocationId") : r.str("receiverDistrict"),
                r.str("purposeOfRemittance"), r.str("receiverRelationWithSender"));
        if (rec.has("error")) {
            return Resp.fail(rec.get("error").getAsString());
        }
        JsonObject o = new JsonObject();
        if (gme) {
            o.addProperty("errorCode", "0");
            o.addProperty("message", "Remittance sent successfully.");
            o.addProperty("pinNo", rec.get("controlNo").getAsString());
            o.addProperty("serviceCharge", num(charge));
            o.addProperty("sendingAmount", num(amount + charge));
            o.addProperty("receivingAmount", num(amount));
            o.addProperty("receivingCurrency", "NPR");
            o.addProperty("payoutLocation", r.str("payoutLocationId"));
            o.addProperty("sessionId", rec.get("controlNo").getAsString());
        } else {
            o.addProperty("controlNo", rec.get("controlNo").getAsString());
        }
        return Resp.encoded("Remittance sent successfully.", o);
    }

    /** Debits the sender and records the outgoing remittance; the record, or {error}. */
    private static JsonObject send(Req r, double amount, double charge, String receiver, String receiverMobile,
                                   String receiverAddress, String district, String purpose, String relation) {
        State st = StubServer.state();
        JsonObject provider = provider(r.str("remitProviderId"));
        JsonObject err = new JsonObject();
        if (provider == null) {
            err.addProperty("error", "Unknown remittance provider.");
            return err;
        }
        if (receiver.isEmpty() || receiverMobile.isEmpty()) {
            err.addProperty("error", "Receiver name and mobile number are required.");
            return err;
        }
        String controlNo = provider.get("prefix").getAsString() + (nextControlNo++);
        JsonObject details = new JsonObject();
        details.addProperty("scope", "remittance");
        details.addProperty("provider", provider.get("id").getAsInt());
        details.addProperty("providerName", provider.get("vendor_name").getAsString());
        details.addProperty("controlNo", controlNo);
        details.addProperty("beneficiary", receiverMobile);
        details.addProperty("beneficiaryName", receiver);
        details.addProperty("remarks", r.str("remarks"));
        details.addProperty("charge", charge);
        Ledger.Result res = Ledger.pay(r.user, r.str("accessCode"), String.valueOf(amount), r.s("pin"),
                "remit:" + provider.get("key").getAsString() + ":send", details);
        if (!res.ok()) {
            err.addProperty("error", res.error);
            return err;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("provider", provider.get("id").getAsInt());
        rec.addProperty("controlNo", controlNo);
        rec.addProperty("status", "SENT");
        rec.addProperty("amount", amount);
        rec.addProperty("charge", charge);
        rec.addProperty("currency", "NPR");
        rec.addProperty("senderName", r.user.name.toUpperCase());
        rec.addProperty("senderMobile", r.user.mobile);
        rec.addProperty("senderAddress", r.user.address);
        rec.addProperty("receiverName", receiver);
        rec.addProperty("receiverMobile", receiverMobile);
        rec.addProperty("receiverAddress", receiverAddress);
        rec.addProperty("district", district);
        rec.addProperty("purpose", purpose);
        rec.addProperty("relation", relation);
        rec.addProperty("transactionId", res.txn.id);
        rec.addProperty("txnDate", res.txn.date.substring(0, 10));
        st.data.getAsJsonArray("remittances").add(rec);
        return rec;
    }

    // ----- receive

    /** The remittance of this provider and control number, or null. */
    private static JsonObject remittance(String providerId, String controlNo) {
        for (JsonElement e : StubServer.state().data.getAsJsonArray("remittances")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("controlNo").getAsString().equalsIgnoreCase(controlNo.trim())
                    && o.get("provider").getAsString().equals(providerId)) {
                return o;
            }
        }
        return null;
    }

    /** A remittance that can be paid out now, or the message why not (in error[0]). */
    private static JsonObject payable(String providerId, String controlNo, String[] error) {
        JsonObject rem = controlNo.isEmpty() ? null : remittance(providerId, controlNo);
        if (rem == null || "SENT".equals(rem.get("status").getAsString())) {
            error[0] = "No remittance waiting to be paid was found for control number " + controlNo + ".";
        } else if ("PAID".equals(rem.get("status").getAsString())) {
            error[0] = "The remittance " + controlNo + " has already been paid.";
        }
        return error[0] == null ? rem : null;
    }

    /** Locks the remittance for a payout with a new pay token and returns the token. */
    private static String lock(JsonObject rem) {
        String token = UUID.randomUUID().toString();
        rem.addProperty("status", "LOCKED");
        rem.addProperty("payToken", token);
        return token;
    }

    /** eSewa / City Express check: RemitReceiveCheckTransactionResponse, the remittance locked with paytokenid. */
    static Resp checkTransaction(Req r) {
        String[] error = {null};
        JsonObject rem = payable(r.str("remitProviderId"), r.str("refNo"), error);
        if (rem == null) {
            return Resp.fail(error[0]);
        }
        if (!r.str("beneficiaryName").isEmpty() && !r.str("beneficiaryName").equalsIgnoreCase(rem.get("receiverName").getAsString())) {
            return Resp.fail("The remittance " + r.str("refNo") + " is not addressed to " + r.str("beneficiaryName") + ".");
        }
        String token = lock(rem);
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("refno", rem.get("controlNo").getAsString());
        o.addProperty("requestId", String.valueOf(nextRequestId++));
        o.addProperty("paytokenid", token);
        o.addProperty("agentsessionid", token.substring(0, 8));
        o.addProperty("sendername", rem.get("senderName").getAsString());
        o.addProperty("senderaddress", rem.get("senderAddress").getAsString());
        o.addProperty("sendermobile", rem.get("senderMobile").getAsString());
        o.addProperty("sendercountry", rem.get("senderCountry").getAsString());
        o.addProperty("receivername", rem.get("receiverName").getAsString());
        o.addProperty("receiveraddress", rem.get("receiverAddress").getAsString());
        o.addProperty("receivermobile", rem.get("receiverMobile").getAsString());
        o.addProperty("receivercountry", "Nepal");
        o.addProperty("payoutamt", num(rem.get("amount").getAsDouble()));
        o.addProperty("payoutcurrency", rem.get("currency").getAsString());
        o.addProperty("paymenttype", rem.get("paymentType").getAsString());
        o.addProperty("tranmode", "Account Deposit");
        o.addProperty("txndate", rem.get("txnDate").getAsString());
        return Resp.encoded("Success", o);
    }

    /** eSewa / City Express confirm: the pay token of the check; credits the account. RemitReceivePayTxnResponse. */
    static Resp confirmTransaction(Req r) {
        JsonObject rem = remittance(r.str("remitProviderId"), r.str("refNo"));
        if (rem != null && "PAID".equals(rem.get("status").getAsString())) {
            return Resp.fail("The remittance " + r.str("refNo") + " has already been paid.");
        }
        if (rem == null || !"LOCKED".equals(rem.get("status").getAsString())
                || !rem.get("payToken").getAsString().equals(r.str("payTokenId"))) {
            return Resp.fail("The remittance " + r.str("refNo") + " is not ready to be paid. Please check it again.");
        }
        Ledger.Txn t = payOut(r, rem);
        if (t == null) {
            return Resp.fail(lastError);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", "Remittance paid successfully.");
        o.addProperty("refno", rem.get("controlNo").getAsString());
        o.addProperty("requestId", r.str("requestId"));
        o.addProperty("agentsessionid", r.str("agentSessionId"));
        o.addProperty("confirmID", String.valueOf(t.id));
        o.addProperty("paiddate", t.date);
        o.addProperty("payoutCommission", "0");
        return Resp.encoded("Remittance paid successfully.", o);
    }

    /** eSewa / City Express unlock: releases a locked remittance so it waits again. */
    static Resp unlock(Req r) {
        JsonObject rem = remittance(r.str("remitProviderId"), r.str("refNo"));
        if (rem == null || !"LOCKED".equals(rem.get("status").getAsString())
                || !rem.get("payToken").getAsString().equals(r.str("payTokenId"))) {
            return Resp.fail("Nothing to unlock for " + r.str("refNo") + ".");
        }
        rem.addProperty("status", "WAITING");
        rem.remove("payToken");
        return Resp.ok("Transaction unlocked.", null);
    }

    /** GME search: GmeSearchPayResponse, locked with tokenId. */
    static Resp gmeSearch(Req r) {
        String[] error = {null};
        JsonObject rem = payable(r.str("remitProviderId"), r.str("controlNumber"), error);
        if (rem == null) {
            return Resp.fail(error[0]);
        }
        String token = lock(rem);
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("message", "Success");
        o.addProperty("pinNo", rem.get("controlNo").getAsString());
        o.addProperty("tokenId", token);
        o.addProperty("securityId", token.substring(0, 8));
        o.addProperty("securityNo", token.substring(9, 13));
        o.addProperty("providerId", r.str("remitProviderId"));
        o.addProperty("senderName", rem.get("senderName").getAsString());
        o.addProperty("senderAddress", rem.get("senderAddress").getAsString());
        o.addProperty("senderMobile", rem.get("senderMobile").getAsString());
        o.addProperty("senderCountry", rem.get("senderCountry").getAsString());
        o.addProperty("benefName", rem.get("receiverName").getAsString());
        o.addProperty("benefAddress", rem.get("receiverAddress").getAsString());
        o.addProperty("benefMobile", rem.get("receiverMobile").getAsString());
        o.addProperty("benefCountry", "Nepal");
        o.addProperty("amount", num(rem.get("amount").getAsDouble()));
        o.addProperty("pcurrency", rem.get("currency").getAsString());
        o.addProperty("payemntType", rem.get("paymentType").getAsString());
        o.addProperty("transactionDate", rem.get("txnDate").getAsString());
        return Resp.encoded("Success", o);
    }

    /** IME search: SearchPayTranData{data: SearchPayTransactionResponse}, locked with token. */
    static Resp imeSearch(Req r) {
        String[] error = {null};
        JsonObject rem = payable(r.str("remitProviderId"), r.str("controlNumber"), error);
        if (rem == null) {
            return Resp.fail(error[0]);
        }
        String token = lock(rem);
        JsonObject sender = new JsonObject(), receiver = new JsonObject(), txn = new JsonObject(), commission = new JsonObject();
        sender.addProperty("fullName", rem.get("senderName").getAsString());
        sender.addProperty("address", rem.get("senderAddress").getAsString());
        receiver.addProperty("fullName", rem.get("receiverName").getAsString());
        receiver.addProperty("address", rem.get("receiverAddress").getAsString());
        receiver.addProperty("contactNo", rem.get("receiverMobile").getAsString());
        receiver.addProperty("country", "Nepal");
        receiver.addProperty("city", rem.get("receiverAddress").getAsString());
        receiver.addProperty("gender", "");
        txn.addProperty("controlNo", rem.get("controlNo").getAsString());
        txn.addProperty("payoutAmount", num(rem.get("amount").getAsDouble()));
        txn.addProperty("payoutCurrency", rem.get("currency").getAsString());
        txn.addProperty("paymentMethod", rem.get("paymentType").getAsString());
        txn.addProperty("sendingAgent", rem.get("senderCountry").getAsString());
        txn.addProperty("transactionDate", rem.get("txnDate").getAsString());
        commission.addProperty("grossCommission", "0");
        commission.addProperty("netCommission", "0");
        commission.addProperty("tds", "0");
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("responseCode", "0");
        d.add("senderDetails", sender);
        d.add("receiverDetails", receiver);
        d.add("transactionDetails", txn);
        d.add("agentCommisionAndTDSDetails", commission);
        return Resp.encoded("Success", wrap(d));
    }

    /** GME / IME receive (controlNumber, tokenId for GME): credits the account; GmeReceiveResponse / RemitReceivePayTxnResponse. */
    static Resp receive(Req r) {
        JsonObject rem = remittance(r.str("remitProviderId"), r.str("controlNumber"));
        if (rem != null && "PAID".equals(rem.get("status").getAsString())) {
            return Resp.fail("The remittance " + r.str("controlNumber") + " has already been paid.");
        }
        boolean gme = r.path.contains("/gme/");
        if (rem == null || !"LOCKED".equals(rem.get("status").getAsString())
                || (gme && !rem.get("payToken").getAsString().equals(r.str("tokenId")))) {
            return Resp.fail("The remittance " + r.str("controlNumber") + " is not ready to be paid. Please search it again.");
        }
        Ledger.Txn t = payOut(r, rem);
        if (t == null) {
            return Resp.fail(lastError);
        }
        JsonObject o = new JsonObject();
        if (gme) {
            o.addProperty("data", String.valueOf(t.id));
        } else {
            o.addProperty("code", "0");
            o.addProperty("message", "Remittance paid successfully.");
            o.addProperty("refno", rem.get("controlNo").getAsString());
            o.addProperty("confirmID", String.valueOf(t.id));
            o.addProperty("paiddate", t.date);
            o.addProperty("payoutCommission", "0");
        }
        return Resp.encoded("Remittance paid successfully.", o);
    }

    private static String lastError;

    /** Credits the remittance's amount to the account of accessCode (PIN checked); PAID on success. */
    private static Ledger.Txn payOut(Req r, JsonObject rem) {
        JsonObject provider = provider(rem.get("provider").getAsString());
        JsonObject details = new JsonObject();
        details.addProperty("scope", "remittance");
        details.addProperty("provider", provider.get("id").getAsInt());
        details.addProperty("providerName", provider.get("vendor_name").getAsString());
        details.addProperty("controlNo", rem.get("controlNo").getAsString());
        details.addProperty("beneficiary", rem.get("senderMobile").getAsString());
        details.addProperty("beneficiaryName", rem.get("senderName").getAsString());
        details.addProperty("remarks", r.str("remarks"));
        Ledger.Result res = Ledger.credit(r.user, r.str("accessCode"), String.valueOf(rem.get("amount").getAsDouble()),
                r.s("pin"), "remit:" + provider.get("key").getAsString() + ":receive", details);
        if (!res.ok()) {
            lastError = res.error;
            return null;
        }
        rem.addProperty("status", "PAID");
        rem.remove("payToken");
        rem.addProperty("paidTo", res.txn.accountNo);
        rem.addProperty("transactionId", res.txn.id);
        return res.txn;
    }

    // ----- history

    /** RemitHistoryResponse (plain): the user's remittance transactions of this provider; tranType 0/DR/CR; AD dates. */
    static Resp history(Req r) {
        String provider = r.str("remitProviderId"), type = r.str("tranType");
        boolean ad = !"BS".equalsIgnoreCase(r.str("dateType"));
        String from = r.str("dateFrom"), to = r.str("dateTo");
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, "remittance")) {
            if (!t.details.get("provider").getAsString().equals(provider)
                    || (!type.isEmpty() && !"0".equals(type) && !type.equalsIgnoreCase(t.direction))) {
                continue;
            }
            String day = t.date.substring(0, 10);
            if (ad && ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("requestId", t.id);
            o.addProperty("referenceId", t.details.get("controlNo").getAsString());
            o.addProperty("requestType", t.direction);
            o.addProperty("amount", num("DR".equals(t.direction) ? -t.amount : t.amount));
            o.addProperty("extraAmount", num(t.charge));
            o.addProperty("extraAmountType", "Service Charge");
            o.addProperty("cbsCustomerAc", t.accountNo);
            o.addProperty("bankName", t.details.get("providerName").getAsString());
            o.addProperty("beneficiaryName", t.details.get("beneficiaryName").getAsString());
            o.addProperty("beneficiaryContact", t.beneficiary());
            o.addProperty("paymentDate", day);
            o.addProperty("remarks", t.details.has("remarks") ? t.details.get("remarks").getAsString() : "");
            o.addProperty("reqMobile", r.user.mobile);
            o.addProperty("status", "SUCCESS");
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    // ----- helpers

    private static JsonObject provider(String id) {
        for (JsonElement e : StubServer.state().list("remitProviders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A plain number text ("1500.00"), as the app parses with Double.parseDouble. */
    private static String num(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    private static String fmt(double v) {
        return AccountHandlers.money(v);
    }
}
