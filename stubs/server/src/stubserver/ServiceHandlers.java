/*
 * Local replacement of the app's server, for running and testing here. This file: service requests:
 * cheque book requests and cheque stops, the centre meeting, suggestions,
 * complaints and questions with their support threads (the new message list and the older
 * customerQueryRequest chat), app feedback, Smart QR and merchant registration, and documents.
 * What the app sends is kept in the data file's lists of data/services.json (chequeRequests,
 * stoppedCheques, supportThreads, feedbacks, smartQrRegistrations, merchants).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

final class ServiceHandlers {

    /** Labels of the feedback types the app sends (1 suggestion, 2 bug report). */
    private static final String[] FEEDBACK_TYPES = {"", "Suggestion", "Bug Report"};

    private ServiceHandlers() {
    }

    static void register(Router r) {
        r.post("mobileApi/cheque/request", true, ServiceHandlers::chequeRequest);
        r.post("mobileApi/cheque/stop", true, ServiceHandlers::chequeStop);
        r.get("api-service/centerMeeting", true, ServiceHandlers::centreMeeting);
        r.get("api-service/message/list/{type}", true, ServiceHandlers::messageList);
        r.post("api-service/message/save", true, ServiceHandlers::messageSave);
        r.post("mobilebanking/api/v2/customerQueryRequest", false, ServiceHandlers::customerQuery);
        r.post("mdabaliApi/feedback/save", true, ServiceHandlers::feedbackSave);
        r.get("mdabaliApi/feedback", true, ServiceHandlers::feedbackList);
        r.post("mobileApi/smartQR/register", true, ServiceHandlers::smartQrRegister);
        r.post("mobileApi/api/merchantBanking/registerForLog", true, ServiceHandlers::merchantRegister);
        r.get("mdabaliApi/mobiledocument/compose/getAllPaginated/{page}", true, ServiceHandlers::documents);
    }

    /** The live list of the state (changes stay until the server restarts). */
    static JsonArray live(String key) {
        State st = StubServer.state();
        JsonElement e = st.data.get(key);
        if (e == null || !e.isJsonArray()) {
            st.data.add(key, e = new JsonArray());
        }
        return e.getAsJsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user's deposit account of an access code or account number after the PIN check, or an error. */
    private static Object depositAccount(Req r, String account, String pin) {
        State st = StubServer.state();
        String err = st.checkPin(r.user, pin);
        if (err != null) {
            return err;
        }
        State.Account a = st.account(r.user, account);
        if (a == null) {
            return "Account " + (account == null ? "" : account) + " was not found.";
        }
        if (!"deposit".equals(a.type) || !"Active".equalsIgnoreCase(a.status)) {
            return "Account " + a.accountNo + " cannot be used for this service.";
        }
        return a;
    }

    /** req_mobile, cooperativeID, access_code, IMEI, pin. One open request per account. */
    static Resp chequeRequest(Req r) {
        Object a = depositAccount(r, r.s("access_code"), r.s("pin"));
        if (a instanceof String) {
            return Resp.fail((String) a);
        }
        State.Account acc = (State.Account) a;
        JsonArray requests = live("chequeRequests");
        for (JsonElement e : requests) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("accountNo").getAsString().equals(acc.accountNo) && "Pending".equals(o.get("status").getAsString())) {
                return Resp.fail("A cheque book request for account " + acc.accountNo + " is already being processed.");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", requests.size() + 1);
        o.addProperty("mobile", r.user.mobile);
        o.addProperty("accessCode", acc.accessCode);
        o.addProperty("accountNo", acc.accountNo);
        o.addProperty("date", now());
        o.addProperty("status", "Pending");
        requests.add(o);
        return Resp.ok("Your cheque book request for account " + acc.accountNo + " has been received. Request no. "
                + o.get("id").getAsInt() + ".", null);
    }

    /** As the request, with chequeNumber. A cheque already stopped is refused. */
    static Resp chequeStop(Req r) {
        String number = r.str("chequeNumber");
        if (!number.matches("\\d{1,12}")) {
            return Resp.fail("Please enter a valid cheque number.");
        }
        Object a = depositAccount(r, r.s("access_code"), r.s("pin"));
        if (a instanceof String) {
            return Resp.fail((String) a);
        }
        State.Account acc = (State.Account) a;
        JsonArray stopped = live("stoppedCheques");
        for (JsonElement e : stopped) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("accountNo").getAsString().equals(acc.accountNo) && o.get("chequeNumber").getAsString().equals(number)) {
                return Resp.fail("Cheque " + number + " of account " + acc.accountNo + " is already stopped.");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("mobile", r.user.mobile);
        o.addProperty("accountNo", acc.accountNo);
        o.addProperty("chequeNumber", number);
        o.addProperty("date", now());
        stopped.add(o);
        return Resp.ok("Cheque " + number + " of account " + acc.accountNo + " has been stopped.", null);
    }

    /** Query lan (1 Nepali, 0 English). CentreMeetingResponse.data of the user's centre; errors is a boolean there. */
    static Resp centreMeeting(Req r) {
        boolean np = "1".equals(r.query.get("lan"));
        for (JsonElement e : StubServer.state().list("centreMeetings")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("mobile").getAsString().equals(r.user.mobile)) {
                continue;
            }
            JsonObject d = new JsonObject();
            for (String k : new String[]{"branchCode", "branchName", "centerCode", "centerName", "centerAddress",
                    "centerGroup", "centerChief", "fieldStaff", "latitude", "longitude"}) {
                JsonElement v = np && c.has(k + "_np") ? c.get(k + "_np") : c.get(k);
                d.add(k, v == null ? JsonNull.INSTANCE : v);
            }
            d.add("meetingInformationList", c.get("meetings"));
            return Resp.ok("Success", d);
        }
        return Resp.fail("You are not a member of any centre.").with("errors", true);
    }

    private static JsonObject thread(int id) {
        for (JsonElement e : live("supportThreads")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Path type (2 suggestion, 1 complaint, 0 question): the user's open threads, newest first. */
    static Resp messageList(Req r) {
        int type = Integer.parseInt(r.param("type"));
        JsonArray out = new JsonArray();
        JsonArray threads = live("supportThreads");
        for (int i = threads.size() - 1; i >= 0; i--) {
            JsonObject t = threads.get(i).getAsJsonObject();
            if (t.get("mobile").getAsString().equals(r.user.mobile) && t.get("type").getAsInt() == type
                    && t.get("status").getAsInt() == 1) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsInt());
                o.addProperty("message_text", t.get("text").getAsString());
                o.addProperty("created_date", t.get("created").getAsString());
                o.add("history_id", JsonNull.INSTANCE);
                o.addProperty("customer_code", r.user.customerCode);
                o.addProperty("username", r.user.name);
                out.add(o);
            }
        }
        return Resp.ok("Success", out);
    }

    /** Plain JSON SuggestionPostRequest {messageType, messageText}: opens a thread. */
    static Resp messageSave(Req r) {
        String text = r.str("messageText");
        String type = r.str("messageType");
        if (text.isEmpty()) {
            return Resp.fail("Message text is required.");
        }
        if (!type.matches("[012]")) {
            return Resp.fail("Invalid message type.");
        }
        JsonArray threads = live("supportThreads");
        int id = 501;
        for (JsonElement e : threads) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("mobile", r.user.mobile);
        t.addProperty("type", Integer.parseInt(type));
        t.addProperty("text", text);
        t.addProperty("created", now());
        t.addProperty("status", 1);
        JsonArray conv = new JsonArray();
        conv.add(message(text, 1, r.user.name));
        t.add("conversations", conv);
        threads.add(t);
        JsonObject d = new JsonObject();
        d.addProperty("customerCode", r.user.customerCode);
        d.addProperty("messageStatus", 1);
        d.addProperty("mbClientId", id);
        d.addProperty("messageText", text);
        d.addProperty("messageType", type);
        return Resp.ok("Your message has been received.", d);
    }

    private static JsonObject message(String text, int initiator, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("text", text);
        m.addProperty("initiator", initiator);
        m.addProperty("name", name);
        m.addProperty("date", now());
        return m;
    }

    /**
     * Legacy form request=E(json): cooperativeID, req_mobile, IMEI, thread_id, message_type,
     * message_text, category_code, message_status (1 open, 2 satisfied, 3 closed / dissatisfied),
     * language, conversations (base64 of a JSON array of {ConversationText}, or an empty array when
     * only fetching), pin (checked when sent). Thread 0 opens a new thread. Adds the messages, sets the status, answers with the
     * whole thread.
     */
    static Resp customerQuery(Req r) {
        State.User u = StubServer.state().user(r.str("req_mobile"));
        JsonObject t = null;
        try {
            t = thread(Integer.parseInt(r.str("thread_id")));
        } catch (NumberFormatException ignored) {
            // no such thread
        }
        if (u != null && r.in.has("pin")) {
            // the old suggestion box sends the user's PIN with its query; a wrong one is refused
            String err = StubServer.state().checkPin(u, r.s("pin"));
            if (err != null) {
                return Resp.legacy(false, err, null);
            }
        }
        if (u != null && "0".equals(r.str("thread_id"))) {
            // thread 0: a new query (the old suggestion box) opens a thread of the user
            int id = 501;
            for (JsonElement e : live("supportThreads")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("mobile", u.mobile);
            t.addProperty("type", Integer.parseInt(r.str("message_type")));
            t.addProperty("text", r.str("message_text"));
            t.addProperty("branch", r.str("category_code"));
            t.addProperty("created", now());
            t.addProperty("status", 1);
            t.add("conversations", new JsonArray());
            t.getAsJsonArray("conversations").add(message(r.str("message_text"), 1, u.name));
            live("supportThreads").add(t);
        }
        if (u == null || t == null || !t.get("mobile").getAsString().equals(u.mobile)) {
            return Resp.legacy(false, "Conversation not found.", null);
        }
        JsonElement c = r.in.get("conversations");
        JsonArray sent = new JsonArray();
        if (c != null && c.isJsonPrimitive() && !c.getAsString().trim().isEmpty()) {
            // base64 of the JSON list, or the list itself written as text
            String text = c.getAsString().trim();
            String json = text.startsWith("[") ? text : new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
            sent = JsonParser.parseString(json).getAsJsonArray();
        } else if (c != null && c.isJsonArray()) {
            sent = c.getAsJsonArray();
        }
        if (sent.size() > 0 && t.get("status").getAsInt() != 1) {
            return Resp.legacy(false, "This conversation is closed.", null);
        }
        for (JsonElement m : sent) {
            JsonElement text = m.getAsJsonObject().get("ConversationText");
            if (text != null && !text.isJsonNull()) {
                t.getAsJsonArray("conversations").add(message(text.getAsString(), 1, u.name));
            }
        }
        int status = 1;
        try {
            status = Integer.parseInt(r.str("message_status"));
        } catch (NumberFormatException ignored) {
            // stays open
        }
        if (status == 2 || status == 3) {
            t.addProperty("status", status);
        }
        return Resp.legacy(true, "Success", threadData(t, u));
    }

    private static JsonObject threadData(JsonObject t, State.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("ThreadId", t.get("id").getAsInt());
        d.addProperty("MessageType", t.get("type").getAsInt());
        d.addProperty("MessageText", t.get("text").getAsString());
        d.addProperty("BranchCategoryCode", "");
        d.addProperty("CustomerCode", u.customerCode);
        d.addProperty("CustomerName", u.name);
        d.addProperty("ThreadMiti", t.get("created").getAsString().substring(0, 10));
        d.addProperty("ThreadDateTime", t.get("created").getAsString());
        d.addProperty("IsSatisfied", t.get("status").getAsInt() == 2);
        JsonArray conv = new JsonArray();
        int n = 1;
        for (JsonElement e : t.getAsJsonArray("conversations")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("ConversationId", n++);
            o.addProperty("ConversationText", m.get("text").getAsString());
            o.addProperty("Initiator", m.get("initiator").getAsInt());
            o.addProperty("InitiatorName", m.has("name") ? m.get("name").getAsString() : u.name);
            o.addProperty("ConversationMiti", m.get("date").getAsString().substring(0, 10));
            o.addProperty("ConversationDateTime", m.get("date").getAsString());
            conv.add(o);
        }
        d.add("Conversations", conv.size() == 0 ? JsonNull.INSTANCE : conv);
        return d;
    }

    /** Multipart: reqMobile, feedbackType (1 suggestion, 2 bug report), feedbackText, optional feedbackImage. */
    static Resp feedbackSave(Req r) {
        String text = r.form.getOrDefault("feedbackText", "").trim();
        String type = r.form.getOrDefault("feedbackType", "").trim();
        if (text.isEmpty()) {
            return Resp.fail("Feedback text is required.");
        }
        if (!type.equals("1") && !type.equals("2")) {
            return Resp.fail("Invalid feedback type.");
        }
        JsonArray feedbacks = live("feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("id", feedbacks.size() + 1);
        f.addProperty("reqMobile", r.user.mobile);
        f.addProperty("feedbackType", FEEDBACK_TYPES[Integer.parseInt(type)]);
        f.addProperty("feedbackText", text);
        f.addProperty("createdDate", now());
        f.addProperty("isActive", true);
        Req.Part image = r.part("feedbackImage");
        if (image != null && image.bytes.length > 0) {
            f.addProperty("guid", StubServer.state().saveDoc(image));
        }
        feedbacks.add(f);
        return Resp.ok("Thank you for your feedback.", f);
    }

    /** FeedbackListResponse.data: the user's feedbacks, newest first. */
    static Resp feedbackList(Req r) {
        JsonArray out = new JsonArray();
        JsonArray feedbacks = live("feedbacks");
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            JsonObject f = feedbacks.get(i).getAsJsonObject();
            if (f.get("reqMobile").getAsString().equals(r.user.mobile)) {
                JsonObject o = new JsonObject();
                o.addProperty("feedback_type", f.get("feedbackType").getAsString());
                o.addProperty("feedback_text", f.get("feedbackText").getAsString());
                o.add("image", f.has("guid") ? new com.google.gson.JsonPrimitive("/feedback/image/" + f.get("guid").getAsString())
                        : JsonNull.INSTANCE);
                out.add(o);
            }
        }
        return Resp.ok("Success", out);
    }

    /** pin, IMEI, sourceAc (account number): registers the account for Smart QR once. */
    static Resp smartQrRegister(Req r) {
        Object a = depositAccount(r, r.s("sourceAc"), r.s("pin"));
        if (a instanceof String) {
            return Resp.fail((String) a);
        }
        State.Account acc = (State.Account) a;
        JsonArray regs = live("smartQrRegistrations");
        for (JsonElement e : regs) {
            if (e.getAsJsonObject().get("accountNo").getAsString().equals(acc.accountNo)) {
                return Resp.fail("Account " + acc.accountNo + " is already registered for Smart QR.");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("mobile", r.user.mobile);
        o.addProperty("accountNo", acc.accountNo);
        o.addProperty("date", now());
        regs.add(o);
        return Resp.ok("Account " + acc.accountNo + " is registered for Smart QR.", null);
    }

    /** cooperativeId, mobileNo, imei, pin, accountNo: registers the user's account as a merchant account. */
    static Resp merchantRegister(Req r) {
        Object a = depositAccount(r, r.s("accountNo"), r.s("pin"));
        if (a instanceof String) {
            return Resp.fail((String) a);
        }
        State.Account acc = (State.Account) a;
        JsonArray merchants = live("merchants");
        for (JsonElement e : merchants) {
            if (e.getAsJsonObject().get("accountNo").getAsString().equals(acc.accountNo)) {
                return Resp.ok("Account " + acc.accountNo + " is already registered as a merchant account.", null);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("mobile", r.user.mobile);
        o.addProperty("accountNo", acc.accountNo);
        o.addProperty("name", r.user.name);
        o.addProperty("date", now());
        merchants.add(o);
        return Resp.ok("Merchant registration successful.", null);
    }

    /** DocumentListResponse.data.content: the active documents; url (absolute) for PDFs, docUrl for all. */
    static Resp documents(Req r) {
        String host = r.header("Host");
        JsonArray content = new JsonArray();
        for (JsonElement e : StubServer.state().list("documents")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("isActive").getAsBoolean()) {
                continue;
            }
            boolean image = d.get("documentMimeType").getAsString().startsWith("image");
            d.add("url", image || host == null ? JsonNull.INSTANCE
                    : new com.google.gson.JsonPrimitive("http://" + host + "/mdabaliApi" + d.get("docUrl").getAsString()));
            content.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", content.size());
        return Resp.ok("Success", data);
    }
}
