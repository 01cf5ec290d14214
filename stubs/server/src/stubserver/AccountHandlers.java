/*
 * Local replacement of the app's server, for running and testing here. This file: the
 * dashboard's account calls: balance by access code, the cashback summary and the DFS history
 * filter values, all computed from the accounts and the ledger.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Router r) {
        r.get("api-service/deposit/balance-inquiry/{accessCode}", true, AccountHandlers::userBalance);
        r.get("api-service/cashback", true, AccountHandlers::cashback);
        r.get("api-service/transaction/history/dfs/filter/values", true, AccountHandlers::dfsFilterValues);
    }

    /** UserBalanceResponse.data: goodBalance, actualBalance, accruedInterestAmount, interestRate, accountStatus. */
    static Resp userBalance(Req r) {
        State.Account a = StubServer.state().account(r.user, r.param("accessCode"));
        if (a == null) {
            return Resp.fail("Account " + r.param("accessCode") + " was not found.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("accountStatus", a.status);
        // Plain numbers: the e-teller screen parses goodBalance, the dashboard shows it as sent.
        d.addProperty("goodBalance", String.format(Locale.US, "%.2f", a.goodBalance()));
        d.addProperty("actualBalance", String.format(Locale.US, "%.2f", a.balance));
        d.addProperty("accruedInterestAmount", String.format(Locale.US, "%.2f", a.accruedInterest));
        d.addProperty("interestRate", String.valueOf(a.interestRate));
        return Resp.ok("Success", d);
    }

    /** Query language=EN|NP. data: cashbackSum and statements[] (one per transaction with cashback). */
    static Resp cashback(Req r) {
        State st = StubServer.state();
        boolean np = "NP".equalsIgnoreCase(r.str("language"));
        JsonArray statements = new JsonArray();
        double sum = 0;
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            JsonObject rule = Ledger.cashbackRule(st, t.service);
            if (t.cashback <= 0 || rule == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("transactionId", t.id);
            o.addProperty("actionCode", rule.get("actionCode").getAsString());
            o.addProperty("description", rule.get(np ? "description_np" : "description").getAsString());
            o.addProperty("serviceName", t.service);
            o.addProperty("accountNo", t.accountNo);
            o.addProperty("amount", t.amount);
            o.addProperty("cashbackAmount", t.cashback);
            o.addProperty("date", t.date);
            statements.add(o);
            sum += t.cashback;
        }
        JsonObject d = new JsonObject();
        d.addProperty("cashbackSum", Ledger.round(sum));
        d.add("statements", statements);
        return Resp.ok("Success", d);
    }

    /** data{qr: merchant names, bank: receiving account numbers, wallet: wallet ids} from the user's ledger. */
    static Resp dfsFilterValues(Req r) {
        Set<String> qr = new LinkedHashSet<>(), bank = new LinkedHashSet<>(), wallet = new LinkedHashSet<>();
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            if ("qr".equals(t.scope) && t.details.has("beneficiaryName")) {
                qr.add(t.details.get("beneficiaryName").getAsString());
            } else if (("bank".equals(t.scope) || "coop".equals(t.scope)) && !t.beneficiary().isEmpty()) {
                bank.add(t.beneficiary());
            } else if ("wallet".equals(t.scope) && !t.beneficiary().isEmpty()) {
                wallet.add(t.beneficiary());
            }
        }
        JsonObject d = new JsonObject();
        d.add("qr", Resp.GSON.toJsonTree(qr));
        d.add("bank", Resp.GSON.toJsonTree(bank));
        d.add("wallet", Resp.GSON.toJsonTree(wallet));
        return Resp.ok("Success", d);
    }

    static String money(double v) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(v);
    }
}
