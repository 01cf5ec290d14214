/*
 * Local replacement of the app's server, for running and testing here. This file: statements and
 * histories: balance inquiry and mini statement
 * text, deposit statement, digital passbook (deposit, loan, share), account information, loan
 * enquiry, transaction histories, slips, the consolidated report and cashback filters. Deposit
 * rows come from the ledger, so a payment shows up at once; loan and share rows and account
 * details come from data/accounts.json. Dates: dateType "2" or "BS" means Bikram Sambat.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StatementHandlers {

    private StatementHandlers() {
    }

    static void register(Router r) {
        r.post("api-service/deposit/balance-inquiry", true, StatementHandlers::balanceInquiry);
        r.post("api-service/deposit/mini-statement", true, StatementHandlers::miniStatement);
        r.post("api-service/deposit/statement", true, StatementHandlers::depositStatement);
        r.post("api-service/deposit/account-information", true, StatementHandlers::accountInformation);
        r.post("mobileApi/deposit/getDepositList", true, StatementHandlers::depositList);
        r.post("mobileApi/digitalStatement/deposit", true, StatementHandlers::passbookDeposit);
        r.post("mobileApi/digitalStatement/share", true, StatementHandlers::passbookShare);
        r.post("mobileApi/digitalStatement/loan", true, StatementHandlers::passbookLoan);
        r.post("mobileApi/loan/getLoanList", true, StatementHandlers::loanList);
        r.post("api-service/loan/getLoanList", true, StatementHandlers::loanList);
        r.post("api-service/loan/information", true, StatementHandlers::loanInformation);
        r.post("api-service/loan/schedule", true, StatementHandlers::loanSchedule);
        r.post("api-service/loan/statement", true, StatementHandlers::loanStatement);
        r.post("api-service/transaction/history/dfs", true, StatementHandlers::dfsHistory);
        r.get("transaction-service/transaction/history/dfs/{id}", true, StatementHandlers::slip);
        r.post("mobileApi/transaction/history", true, StatementHandlers::utilityHistory);
        r.get("mobileApi/transaction/history/filters", true, StatementHandlers::utilityFilters);
        r.post("mobileApi/api/userWise/ift", true, StatementHandlers::iftHistory);
        r.post("mobileApi/api/merchantBanking/getHistory", true, StatementHandlers::merchantHistory);
        r.post("api-service/transaction/overall-report", true, StatementHandlers::overallReport);
        r.get("api-service/cashback/filters", true, StatementHandlers::cashbackFilters);
    }

    /** One line of a deposit account's statement, with the running balance after it. */
    static final class Line {
        LocalDate date;
        String desc, drCr;
        double amount, balance;
        Ledger.Txn txn;
    }

    /** Every line of the account from the ledger, oldest first (service charge and cashback as lines of their own). */
    static List<Line> lines(State.Account a) {
        State s = StubServer.state();
        List<Line> out = new ArrayList<>();
        synchronized (s) {
            double effect = 0;
            for (Ledger.Txn t : s.txns) {
                if (!t.accessCode.equals(a.accessCode)) {
                    continue;
                }
                String desc = t.service + (t.beneficiary().isEmpty() ? "" : " to " + t.beneficiary());
                if ("CR".equals(t.direction)) {
                    String from = t.details.has("sender") ? " from " + t.details.get("sender").getAsString() : "";
                    out.add(line(t, t.service + from, "CR", t.amount));
                    effect += t.amount;
                } else {
                    out.add(line(t, desc, "DR", t.amount));
                    if (t.charge > 0) {
                        out.add(line(t, "Service charge", "DR", t.charge));
                    }
                    if (t.cashback > 0) {
                        out.add(line(t, "Cashback", "CR", t.cashback));
                    }
                    effect += t.cashback - t.amount - t.charge;
                }
            }
            double bal = Ledger.round(a.balance - effect);
            for (Line l : out) {
                bal = Ledger.round(bal + ("CR".equals(l.drCr) ? l.amount : -l.amount));
                l.balance = bal;
            }
        }
        return out;
    }

    private static Line line(Ledger.Txn t, String desc, String drCr, double amount) {
        Line l = new Line();
        l.txn = t;
        l.date = LocalDate.parse(t.date.substring(0, 10));
        l.desc = desc;
        l.drCr = drCr;
        l.amount = amount;
        return l;
    }

    /** Balance before the first line on or after from (the account's balance when it has no lines at all). */
    static double opening(State.Account a, List<Line> all, LocalDate from) {
        double bal = a.balance;
        for (int i = all.size() - 1; i >= 0; i--) {
            Line l = all.get(i);
            if (from != null && l.date.isBefore(from)) {
                break;
            }
            bal = Ledger.round(bal - ("CR".equals(l.drCr) ? l.amount : -l.amount));
        }
        return bal;
    }

    // ---- dates

    static boolean bs(String dateType) {
        return "2".equals(dateType) || "BS".equalsIgnoreCase(dateType);
    }

    /** A date the app sent ("yyyy-MM-dd" or "yyyy/MM/dd", AD or BS) as an AD date; null when blank. */
    static LocalDate date(String text, boolean bs) {
        if (text == null || text.trim().isEmpty() || "null".equals(text.trim())) {
            return null;
        }
        String[] p = text.trim().split("[-/]");
        if (p.length != 3) {
            throw new IllegalArgumentException("Invalid date: " + text);
        }
        int y = Integer.parseInt(p[0].trim()), m = Integer.parseInt(p[1].trim()), d = Integer.parseInt(p[2].trim());
        if (!bs) {
            return LocalDate.of(y, m, d);
        }
        com.hornet.dateconverter.Model ad = new NepaliDateConverterUtils().getEnglishDate(y, m, d);
        return LocalDate.of(ad.getYear(), ad.getMonth() + 1, ad.getDay());
    }

    /** An AD date as text in the calendar asked for. */
    static String show(LocalDate d, boolean bs) {
        if (!bs) {
            return d.toString();
        }
        com.hornet.dateconverter.Model n = new NepaliDateConverterUtils().getNepaliDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return String.format("%04d-%02d-%02d", n.getYear(), n.getMonth() + 1, n.getDay());
    }

    static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static LocalDate txnDate(Ledger.Txn t) {
        return LocalDate.parse(t.date.substring(0, 10));
    }

    // ---- balance inquiry, mini statement, deposit statement

    private static String pinAndAccount(Req r, String code) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        if (err != null) {
            return err;
        }
        State.Account a = StubServer.state().account(r.user, code);
        return a == null || !"deposit".equals(a.type) ? "Account " + code + " was not found." : null;
    }

    /** data: the text the dialog shows. */
    static Resp balanceInquiry(Req r) {
        String err = pinAndAccount(r, r.str("access_code"));
        if (err != null) {
            return Resp.fail(err);
        }
        State.Account a = StubServer.state().account(r.user, r.str("access_code"));
        boolean np = "2".equals(r.str("language"));
        return Resp.ok("Success", (np ? "खाता नं: " : "A/C No: ") + a.accountNo + "\n"
                + (np ? "उपलब्ध मौज्दात: रु " : "Available Balance: Rs ") + AccountHandlers.money(a.goodBalance()) + "\n"
                + (np ? "वास्तविक मौज्दात: रु " : "Actual Balance: Rs ") + AccountHandlers.money(a.balance));
    }

    /** data: the last five lines of the account and its balance, as text. */
    static Resp miniStatement(Req r) {
        String err = pinAndAccount(r, r.str("access_code"));
        if (err != null) {
            return Resp.fail(err);
        }
        State.Account a = StubServer.state().account(r.user, r.str("access_code"));
        List<Line> all = lines(a);
        StringBuilder sb = new StringBuilder("A/C No: " + a.accountNo + "\n");
        if (all.isEmpty()) {
            sb.append("No transactions.\n");
        }
        for (int i = all.size() - 1; i >= Math.max(0, all.size() - 5); i--) {
            Line l = all.get(i);
            sb.append(l.date).append(' ').append(l.desc).append(' ').append(l.drCr).append(' ')
                    .append(AccountHandlers.money(l.amount)).append('\n');
        }
        sb.append("Balance: Rs ").append(AccountHandlers.money(a.balance));
        return Resp.ok("Success", sb.toString());
    }

    /** data{accountNumber, openingBalance, closingBalance, statement[sn, valueDate, desc, amount, drCr, balance, balDrCr]}. */
    static Resp depositStatement(Req r) {
        String err = pinAndAccount(r, r.str("access_code"));
        if (err != null) {
            return Resp.fail(err);
        }
        State.Account a = StubServer.state().account(r.user, r.str("access_code"));
        boolean bs = bs(r.str("dateType"));
        LocalDate from = date(r.s("fromDate"), bs), to = date(r.s("toDate"), bs);
        JsonObject d = new JsonObject();
        d.addProperty("accountNumber", a.accountNo);
        JsonArray rows = new JsonArray();
        double bal = statementRows(a, from, to, bs, rows, d);
        d.addProperty("closingBalance", bal);
        d.add("statement", rows);
        return Resp.ok("Success", d);
    }

    /** Fills rows (with "balance" as text) and openingBalance; returns the closing balance. */
    private static double statementRows(State.Account a, LocalDate from, LocalDate to, boolean bs, JsonArray rows, JsonObject d) {
        List<Line> all = lines(a);
        double bal = opening(a, all, from);
        d.addProperty("openingBalance", bal);
        int sn = 1;
        for (Line l : all) {
            if (!within(l.date, from, to)) {
                continue;
            }
            bal = l.balance;
            JsonObject o = new JsonObject();
            o.addProperty("sn", String.valueOf(sn++));
            o.addProperty("valueDate", show(l.date, bs));
            o.addProperty("desc", l.desc);
            o.addProperty("amount", l.amount);
            o.addProperty("drCr", l.drCr);
            o.addProperty("balance", String.valueOf(Math.abs(l.balance)));
            o.addProperty("balDrCr", l.balance < 0 ? "DR" : "CR");
            rows.add(o);
        }
        return bal;
    }

    // ---- account information and passbook

    static JsonObject info(State.Account a) {
        JsonElement e = StubServer.state().data.has("accountInfo")
                ? StubServer.state().data.getAsJsonObject("accountInfo").get(a.accessCode) : null;
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    static List<JsonObject> seed(String key, State.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.state().list(key)) {
            if (e.getAsJsonObject().get("accessCode").getAsString().equals(a.accessCode)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** pin; data{customerCode, depositAccounts[], loanAccounts[], shares[]}. */
    static Resp accountInformation(Req r) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        if (err != null) {
            return Resp.fail(err);
        }
        JsonArray deposits = new JsonArray(), loans = new JsonArray(), shares = new JsonArray();
        for (State.Account a : StubServer.state().accountsOf(r.user, null)) {
            JsonObject i = info(a), o = new JsonObject();
            if ("deposit".equals(a.type)) {
                o.addProperty("accountNumber", a.accountNo);
                o.addProperty("productName", a.product);
                o.addProperty("amount", a.balance);
                o.addProperty("drCr", "CR");
                o.addProperty("openingDate", text(i, "openingDate"));
                o.addProperty("matureDate", text(i, "matureDate"));
                o.addProperty("period", text(i, "period"));
                deposits.add(o);
            } else if ("loan".equals(a.type)) {
                o.addProperty("accountNumber", a.accountNo);
                o.addProperty("productName", a.product);
                o.addProperty("openingDate", text(i, "openingDate"));
                o.addProperty("expiryDate", text(i, "matureDate"));
                o.addProperty("duePrincipalAmount", num(i, "duePrincipalAmount"));
                o.addProperty("dueInterestAmount", String.valueOf(a.accruedInterest));
                loans.add(o);
            } else {
                for (JsonObject c : seed("shareCertificates", a)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("certificateNumber", text(c, "certificateNo"));
                    s.addProperty("issueDate", text(c, "issueDate"));
                    s.addProperty("kittaQuantity", num(c, "kittaQty"));
                    s.addProperty("amount", num(c, "amount"));
                    s.addProperty("shareTypeName", text(c, "shareTypeName"));
                    shares.add(s);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("customerCode", r.user.customerCode);
        d.add("depositAccounts", deposits);
        d.add("loanAccounts", loans);
        d.add("shares", shares);
        return Resp.ok("Success", d);
    }

    /** The deposit accounts, in DepositAccountListDataItem's fields. */
    static Resp depositList(Req r) {
        JsonArray out = new JsonArray();
        for (State.Account a : StubServer.state().accountsOf(r.user, "deposit")) {
            JsonObject i = info(a), o = new JsonObject();
            o.addProperty("accountNumber", a.accountNo);
            o.addProperty("accountName", r.user.name);
            o.addProperty("productName", a.product);
            o.addProperty("productCode", text(i, "productCode"));
            o.addProperty("branchCode", text(i, "branchCode"));
            o.addProperty("accountStatus", a.status);
            o.addProperty("amount", a.balance);
            o.addProperty("drCr", "CR");
            o.addProperty("currencyCode", "NPR");
            o.addProperty("currencyName", "Nepalese Rupee");
            o.addProperty("openingDate", text(i, "openingDate"));
            o.addProperty("matureDate", text(i, "matureDate"));
            o.addProperty("period", text(i, "period"));
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    private static List<String> sourceAccounts(Req r) {
        List<String> out = new ArrayList<>();
        if (r.in.has("source_ac") && r.in.get("source_ac").isJsonArray()) {
            for (JsonElement e : r.in.getAsJsonArray("source_ac")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** source_ac[], from_date, to_date (AD); one entry per chosen account of the user with lines in the range. */
    static Resp passbookDeposit(Req r) {
        LocalDate from = date(r.s("from_date"), false), to = date(r.s("to_date"), false);
        JsonArray out = new JsonArray();
        for (String no : sourceAccounts(r)) {
            State.Account a = StubServer.state().account(r.user, no);
            if (a == null || !"deposit".equals(a.type)) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("accountNumber", a.accountNo);
            JsonArray rows = new JsonArray();
            double closing = statementRows(a, from, to, false, rows, d);
            if (rows.size() == 0) {
                continue;
            }
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("sn", o.get("sn").getAsDouble());
                o.addProperty("balance", o.get("balance").getAsDouble());
            }
            d.addProperty("closingBalance", closing);
            d.add("accountStatementDetails", rows);
            out.add(d);
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    /** from_date, to_date (AD); the user's share certificates issued in the range. */
    static Resp passbookShare(Req r) {
        LocalDate from = date(r.s("from_date"), false), to = date(r.s("to_date"), false);
        JsonArray rows = new JsonArray();
        int sn = 1;
        for (State.Account a : StubServer.state().accountsOf(r.user, "share")) {
            for (JsonObject c : seed("shareCertificates", a)) {
                if (within(LocalDate.parse(text(c, "issueDate")), from, to)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("sn", sn++);
                    o.addProperty("certificateNo", text(c, "certificateNo"));
                    o.addProperty("issueDate", text(c, "issueDate"));
                    o.addProperty("kittaQty", num(c, "kittaQty"));
                    o.addProperty("amount", num(c, "amount"));
                    o.addProperty("shareTypeName", text(c, "shareTypeName"));
                    rows.add(o);
                }
            }
        }
        JsonArray out = new JsonArray();
        if (rows.size() > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("customerCode", r.user.customerCode);
            d.add("shareStatementDetails", rows);
            out.add(d);
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    /** The loan accounts (LoanAccountListDataItem); both loan list paths. */
    static Resp loanList(Req r) {
        JsonArray out = new JsonArray();
        for (State.Account a : StubServer.state().accountsOf(r.user, "loan")) {
            JsonObject o = new JsonObject();
            o.addProperty("accountNumber", a.accountNo);
            o.addProperty("acGroupCode", text(info(a), "acGroupCode"));
            o.addProperty("acGroupName", a.product);
            o.addProperty("loanBalance", a.balance);
            o.addProperty("interest", a.accruedInterest);
            o.addProperty("totalBalance", Ledger.round(a.balance + a.accruedInterest));
            out.add(o);
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    /** Loan lines of the data file in a range (of balType P or I, or all), with the principal balance before and at the end of it. */
    private static double loanRows(State.Account a, LocalDate from, LocalDate to, boolean bs, String balType, JsonArray rows, JsonObject d) {
        double principal = 0, opening = 0, disbursed = 0;
        int sn = 1;
        for (JsonObject t : seed("loanTransactions", a)) {
            LocalDate day = LocalDate.parse(text(t, "date"));
            double amt = num(t, "amount");
            if (to != null && day.isAfter(to)) {
                continue;
            }
            if ("D".equals(text(t, "tranType"))) {
                disbursed += amt;
            }
            if ("P".equals(text(t, "balType"))) {
                principal = Ledger.round(principal + ("DR".equals(text(t, "drCr")) ? amt : -amt));
            }
            if (from != null && day.isBefore(from)) {
                opening = principal;
                continue;
            }
            if (("P".equals(balType) || "I".equals(balType)) && !balType.equals(text(t, "balType"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("sn", sn++);
            o.addProperty("valueDate", show(day, bs));
            o.addProperty("desc", text(t, "desc"));
            o.addProperty("amount", amt);
            o.addProperty("drCr", text(t, "drCr"));
            o.addProperty("tranType", text(t, "tranType"));
            o.addProperty("balType", text(t, "balType"));
            rows.add(o);
        }
        d.addProperty("accountNumber", a.accountNo);
        d.addProperty("openingBalance", opening);
        d.addProperty("disburseAmount", disbursed);
        d.addProperty("outstandingAmount", a.balance);
        d.addProperty("closingBalance", principal);
        return principal;
    }

    /** source_ac[] (or accountNumber), from_date, to_date (AD); one entry per chosen loan account with lines in the range. */
    static Resp passbookLoan(Req r) {
        LocalDate from = date(r.s("from_date"), false), to = date(r.s("to_date"), false);
        List<String> accounts = sourceAccounts(r);
        if (accounts.isEmpty() && r.s("accountNumber") != null) {
            accounts = Arrays.asList(r.s("accountNumber"));
        }
        JsonArray out = new JsonArray();
        for (String no : accounts) {
            State.Account a = StubServer.state().account(r.user, no);
            if (a == null || !"loan".equals(a.type)) {
                continue;
            }
            JsonObject d = new JsonObject();
            JsonArray rows = new JsonArray();
            loanRows(a, from, to, false, "ALL", rows, d);
            if (rows.size() == 0) {
                continue;
            }
            d.add("accountStatementDetails", rows);
            out.add(d);
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    private static State.Account loanAccount(Req r) {
        State.Account a = StubServer.state().account(r.user, r.str("accountNumber"));
        return a != null && "loan".equals(a.type) ? a : null;
    }

    /** pin, accountNumber; data: LoanInformationData. */
    static Resp loanInformation(Req r) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        State.Account a = loanAccount(r);
        if (err != null || a == null) {
            return Resp.fail(err != null ? err : "Loan account " + r.str("accountNumber") + " was not found.").with("errors", true);
        }
        JsonObject i = info(a), d = new JsonObject();
        d.addProperty("accountNumber", a.accountNo);
        d.addProperty("productName", a.product);
        d.addProperty("openingDate", text(i, "openingDate"));
        d.addProperty("maturityDate", text(i, "matureDate"));
        d.addProperty("interestRate", a.interestRate);
        d.addProperty("disbursedAmount", num(i, "disbursedAmount"));
        d.addProperty("loanBalance", a.balance);
        d.addProperty("ppf", num(i, "ppf"));
        d.addProperty("ipf", num(i, "ipf"));
        d.addProperty("installmentType", text(i, "installmentType"));
        d.addProperty("installmentAmount", num(i, "installmentAmount"));
        d.addProperty("loanCycleNo", num(i, "loanCycleNo"));
        d.addProperty("overDueInterestAmount", a.accruedInterest);
        d.addProperty("overDueInstNo", text(i, "overDueInstNo"));
        d.addProperty("overDuePrincipalAmount", num(i, "duePrincipalAmount"));
        d.addProperty("scheduleType", text(i, "scheduleType"));
        d.addProperty("interestScheme", text(i, "interestScheme"));
        d.addProperty("period", text(i, "period"));
        d.addProperty("periodName", text(i, "periodName"));
        return Resp.ok("Success", d).with("errors", false);
    }

    /** pin, accountNumber; data: the schedule of the outstanding principal, monthly from next month to maturity. */
    static Resp loanSchedule(Req r) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        State.Account a = loanAccount(r);
        if (err != null || a == null) {
            return Resp.fail(err != null ? err : "Loan account " + r.str("accountNumber") + " was not found.");
        }
        JsonObject i = info(a), d = new JsonObject();
        LocalDate mature = LocalDate.parse(text(i, "matureDate")), due = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        int n = 0;
        for (LocalDate x = due; !x.isAfter(mature); x = x.plusMonths(1)) {
            n++;
        }
        JsonArray rows = new JsonArray();
        double left = a.balance, prn = n == 0 ? 0 : Ledger.round(a.balance / n);
        for (int k = 1; k <= n; k++, due = due.plusMonths(1)) {
            double p = k == n ? left : prn, interest = Ledger.round(left * a.interestRate / 1200);
            left = Ledger.round(left - p);
            JsonObject o = new JsonObject();
            o.addProperty("instNo", String.valueOf(k));
            o.addProperty("dueDate", due.toString());
            o.addProperty("instAmt", Ledger.round(p + interest));
            o.addProperty("prnAmt", String.valueOf(p));
            o.addProperty("intAmt", interest);
            rows.add(o);
        }
        d.addProperty("accountNumber", a.accountNo);
        d.addProperty("scheduleType", text(i, "scheduleType"));
        d.addProperty("installmentType", text(i, "installmentType"));
        d.addProperty("ppf", text(i, "ppf"));
        d.addProperty("ipf", text(i, "ipf"));
        d.addProperty("disbursedAmount", text(i, "disbursedAmount"));
        d.addProperty("interestRate", String.valueOf(a.interestRate));
        d.addProperty("openingDate", text(i, "openingDate"));
        d.addProperty("maturityDate", text(i, "matureDate"));
        d.addProperty("interestScheme", text(i, "interestScheme"));
        d.addProperty("loanCycleNo", text(i, "loanCycleNo"));
        d.add("loanSchedule", rows);
        return Resp.ok("Success", d);
    }

    /** pin, accountNumber, fromDate, toDate (AD or BS: the app sends dateType "2" with either), balType (P, I or ALL); data: LoanStatement Data, dated as sent. */
    static Resp loanStatement(Req r) {
        String err = StubServer.state().checkPin(r.user, r.s("pin"));
        State.Account a = loanAccount(r);
        if (err != null || a == null) {
            return Resp.fail(err != null ? err : "Loan account " + r.str("accountNumber") + " was not found.").with("errors", true);
        }
        JsonObject d = new JsonObject();
        JsonArray rows = new JsonArray();
        loanRows(a, dateOfEither(r.s("fromDate")), dateOfEither(r.s("toDate")), isBs(r.s("fromDate")), r.str("balType"), rows, d);
        d.add("statement", rows);
        return Resp.ok("Success", d).with("errors", false);
    }

    // ---- histories and slips

    private static String detail(Ledger.Txn t, String key) {
        return t.details.has(key) && !t.details.get(key).isJsonNull() ? t.details.get(key).getAsString() : "";
    }

    /** Whether the filter value (filterType not "0") names this transaction's bank, account, party or type. */
    private static boolean matches(Ledger.Txn t, String type, String value) {
        if (type.isEmpty() || "0".equals(type) || value.isEmpty()) {
            return true;
        }
        for (String v : new String[]{detail(t, "bankCode"), detail(t, "bankName"), t.beneficiary(), detail(t, "beneficiaryName"),
                detail(t, "serviceProvider"), t.service, t.direction, t.accessCode, t.accountNo}) {
            if (value.equalsIgnoreCase(v)) {
                return true;
            }
        }
        return false;
    }

    /** dateType, fromDate, toDate, serviceScope (BANK_TRANSFER, ICFT for cooperatives, WALLET, QR), filterType, filterParameter. */
    static Resp dfsHistory(Req r) {
        boolean bs = bs(r.str("dateType"));
        LocalDate from = date(r.s("fromDate"), bs), to = date(r.s("toDate"), bs);
        String scope = r.str("serviceScope");
        String kind = "WALLET".equals(scope) ? "wallet" : "QR".equals(scope) ? "qr" : "ICFT".equals(scope) ? "coop"
                : "BANK_TRANSFER".equals(scope) ? "bank" : null;
        if (kind == null) {
            return Resp.fail("Unknown service scope " + scope + ".");
        }
        List<String> scopes = Arrays.asList(kind);
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            if (!scopes.contains(t.scope) || !within(txnDate(t), from, to) || !matches(t, r.str("filterType"), r.str("filterParameter"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("transactionId", String.valueOf(t.id));
            o.addProperty("amount", t.amount);
            o.addProperty("sender", r.user.name);
            o.addProperty("sourceAc", t.accountNo);
            o.addProperty("scope", t.scope);
            o.addProperty("transactionStatus", "SUCCESS");
            o.addProperty("transactionType", t.direction);
            o.addProperty("paymentDate", t.date);
            o.addProperty("remarks", detail(t, "remarks"));
            o.addProperty("recieverBankAccountNumber", t.beneficiary());
            o.addProperty("receiverMobileNumber", detail(t, "receiverMobileNumber"));
            o.addProperty("bankName", detail(t, "bankName").isEmpty() ? t.service : detail(t, "bankName"));
            o.addProperty("serviceProvider", detail(t, "serviceProvider").isEmpty() ? t.service : detail(t, "serviceProvider"));
            o.addProperty("discountAmount", String.valueOf(t.cashback));
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    /** data: SingleTransactionDetailResponse.Data of one of the caller's transactions. */
    static Resp slip(Req r) {
        Ledger.Txn t;
        try {
            t = Ledger.find(Long.parseLong(r.param("id")));
        } catch (NumberFormatException e) {
            t = null;
        }
        if (t == null || !t.mobile.equals(r.user.mobile)) {
            return Resp.fail("Transaction " + r.param("id") + " was not found.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("transactionid", String.valueOf(t.id));
        o.addProperty("uniqueRequestId", detail(t, "uniqueRequestId").isEmpty() ? "REQ" + t.id : detail(t, "uniqueRequestId"));
        o.addProperty("serviceInfoId", t.service);
        o.addProperty("date", t.date);
        o.addProperty("amount", t.amount);
        o.addProperty("sourceac", t.accountNo);
        o.addProperty("sender", detail(t, "sender").isEmpty() ? r.user.name : detail(t, "sender"));
        o.addProperty("senderAddress", r.user.address);
        o.addProperty("beneficiaryName", detail(t, "beneficiaryName"));
        o.addProperty("beneficiaryAddress", detail(t, "beneficiaryAddress"));
        o.addProperty("bankName", detail(t, "bankName"));
        o.addProperty("recieverBankAccountNumber", t.beneficiary());
        o.addProperty("receivermobilenumber", detail(t, "receiverMobileNumber"));
        o.addProperty("requestMobile", r.user.mobile);
        o.addProperty("remarks", detail(t, "remarks"));
        o.addProperty("scope", t.scope);
        o.addProperty("transactionType", t.direction);
        o.addProperty("transactionstatus", "SUCCESS");
        return Resp.ok("Success", o);
    }

    private static final List<String> TRANSFER_SCOPES = Arrays.asList("bank", "coop", "wallet", "qr", "ift", "internal");

    /** The utility-service rule whose service prefixes the transaction's, or null. */
    private static JsonObject utilityService(Ledger.Txn t) {
        for (JsonElement e : StubServer.state().list("utilityServices")) {
            if (t.service.startsWith(e.getAsJsonObject().get("service").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** fromDate, toDate, dateType (AD/BS), service (ALL or an actionCode of the filters). */
    static Resp utilityHistory(Req r) {
        boolean bs = bs(r.str("dateType"));
        LocalDate from = date(r.s("fromDate"), bs), to = date(r.s("toDate"), bs);
        String service = r.str("service");
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            JsonObject rule = utilityService(t);
            if (TRANSFER_SCOPES.contains(t.scope) || !"DR".equals(t.direction) || !within(txnDate(t), from, to)
                    || !(service.isEmpty() || "ALL".equalsIgnoreCase(service) || (rule != null && service.equals(text(rule, "actionCode"))))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("serviceCode", rule != null ? text(rule, "actionCode") : t.service);
            o.addProperty("description", rule != null ? text(rule, "description") : t.service);
            o.addProperty("accountNumber", t.accountNo);
            o.addProperty("beneficiary", t.beneficiary());
            o.addProperty("requestMobileNumber", r.user.mobile);
            o.addProperty("paymentAmount", t.amount);
            o.addProperty("paymentDate", t.date);
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    static Resp utilityFilters(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("utilityServices")) {
            JsonObject o = e.getAsJsonObject();
            o.remove("service");
            out.add(o);
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    /** mobileNumber, fromDate, toDate (AD); data: E({data: FtHistoryDataItem[]}) of internal transfers. */
    static Resp iftHistory(Req r) {
        LocalDate from = date(r.s("fromDate"), false), to = date(r.s("toDate"), false);
        JsonArray rows = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            if (!("ift".equals(t.scope) || "internal".equals(t.scope)) || !within(txnDate(t), from, to)) {
                continue;
            }
            State.Account to2 = StubServer.state().accountByNumber(t.beneficiary());
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(t.id));
            o.addProperty("vouchernumber", "V" + t.id);
            o.addProperty("amount", String.valueOf(t.amount));
            o.addProperty("dateandtime", t.date);
            o.addProperty("status", "SUCCESS");
            o.addProperty("senderphonenumber", r.user.mobile);
            o.addProperty("senderaccountnumber", "CR".equals(t.direction) ? detail(t, "senderAccountNo") : t.accountNo);
            o.addProperty("receiveraccountnumber", "CR".equals(t.direction) ? t.accountNo : t.beneficiary());
            o.addProperty("receivername", detail(t, "beneficiaryName").isEmpty() && to2 != null
                    ? StubServer.state().users.get(to2.owner).name : detail(t, "beneficiaryName"));
            o.addProperty("beneficiary", t.beneficiary());
            o.addProperty("branchcode", "001");
            o.addProperty("clientid", r.user.customerCode);
            rows.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("data", rows);
        return Resp.encoded("Success", d);
    }

    /** The scopes of payments made to merchants: merchant banking (schools) and cashless shops. */
    private static final List<String> MERCHANT_SCOPES = Arrays.asList("school", "merchant");

    /**
     * fromDate, toDate (AD or BS as sent), accessCode, accountNo: with an accountNo (the user's
     * registered merchant account) the payments it received, else the merchant payments the user
     * made from accessCode; data: MerchantPaymentHistoryDataItem[], newest first.
     */
    static Resp merchantHistory(Req r) {
        String merchantAc = r.str("accountNo");
        boolean received = !merchantAc.isEmpty();
        if (received && !registeredMerchant(r.user, merchantAc)) {
            return Resp.fail("Account " + merchantAc + " is not registered as your merchant account.");
        }
        LocalDate from = dateOfEither(r.s("fromDate")), to = dateOfEither(r.s("toDate"));
        JsonArray out = new JsonArray();
        State s = StubServer.state();
        synchronized (s) {
            for (int i = s.txns.size() - 1; i >= 0; i--) {
                Ledger.Txn t = s.txns.get(i);
                boolean fits = received ? "DR".equals(t.direction) && merchantAc.equals(t.beneficiary())
                        : t.mobile.equals(r.user.mobile) && "DR".equals(t.direction) && MERCHANT_SCOPES.contains(t.scope)
                        && t.accessCode.equals(r.str("accessCode"));
                if (!fits || !within(txnDate(t), from, to)) {
                    continue;
                }
                JsonObject school = null;
                for (JsonElement e : s.list("schools")) {
                    if (e.getAsJsonObject().get("merchantid").getAsString().equals(detail(t, "merchantId"))) {
                        school = e.getAsJsonObject();
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("amount", t.amount);
                o.addProperty("beneficiary_account", t.beneficiary());
                o.addProperty("created_date", t.date.substring(0, 10));
                o.addProperty("remarks", detail(t, "remarks"));
                o.addProperty("requested_number", t.mobile);
                o.addProperty("shop_image", school == null ? detail(t, "shopImage") : text(school, "image"));
                o.addProperty("shop_name", received ? s.users.get(t.mobile).name : detail(t, "beneficiaryName"));
                o.addProperty("voucher_no", "VCH" + String.format("%06d", t.id));
                out.add(o);
            }
        }
        return Resp.ok("Success", out).with("errors", false);
    }

    private static boolean registeredMerchant(State.User u, String accountNo) {
        for (JsonElement e : StubServer.state().list("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (u.mobile.equals(text(m, "mobile")) && accountNo.equals(text(m, "accountNo"))) {
                return true;
            }
        }
        return false;
    }

    /** For dates whose calendar the request does not tell: a year before 2060 is AD, later ones BS. */
    private static LocalDate dateOfEither(String text) {
        return date(text, isBs(text));
    }

    private static boolean isBs(String text) {
        return text != null && text.trim().matches("20[6-9]\\d\\D.*");
    }

    /** customerCode, fromDate, toDate (AD or BS, as the user's date type shows them); every transaction of the user. */
    static Resp overallReport(Req r) {
        LocalDate from = dateOfEither(r.s("fromDate")), to = dateOfEither(r.s("toDate"));
        JsonArray out = new JsonArray();
        for (Ledger.Txn t : Ledger.history(r.user, null)) {
            if (!within(txnDate(t), from, to)) {
                continue;
            }
            JsonObject rule = Ledger.cashbackRule(StubServer.state(), t.service);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(t.id));
            o.addProperty("accountnumber", t.accountNo);
            o.addProperty("beneficiary", t.beneficiary());
            o.addProperty("actioncode", rule != null ? rule.get("actionCode").getAsString() : t.service.toUpperCase());
            o.addProperty("amount", t.amount);
            o.addProperty("transactiondate", t.date);
            o.addProperty("service", t.service);
            o.addProperty("transactiontype", "CR".equals(t.direction) ? "CREDIT" : "DEBIT");
            o.addProperty("remarks", detail(t, "remarks"));
            out.add(o);
        }
        return Resp.ok("Success", out);
    }

    /** data[actionCode, description] of the cashback rules. */
    static Resp cashbackFilters(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("cashback")) {
            JsonObject o = new JsonObject();
            o.addProperty("actionCode", e.getAsJsonObject().get("actionCode").getAsString());
            o.addProperty("description", e.getAsJsonObject().get("description").getAsString());
            out.add(o);
        }
        return Resp.ok("Success", out);
    }
}
