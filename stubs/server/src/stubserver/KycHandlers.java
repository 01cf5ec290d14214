/*
 * Local replacement of the app's server, for running and testing here. This file: e-KYC: the
 * set-up lists and mandatory fields of data/kyc.json,
 * the customer's KYC record, its images, and the update the app submits. A submitted record
 * replaces the one held and waits for approval (approval-status false) until the institution
 * approves it (approve(), for tests and the operator).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;

public final class KycHandlers {

    private KycHandlers() {
    }

    static void register(Router r) {
        r.get("mobileApi/api/kyc/primary-data", true, q -> setup("kycPrimary"));
        r.get("mobileApi/api/kyc/general-data", true, q -> setup("kycGeneral"));
        r.get("mobileApi/api/kyc/identity-document-data", true, q -> setup("kycIdentityDocument"));
        r.get("mobileApi/api/kyc/address-data", true, q -> setup("kycAddress"));
        r.get("mobileApi/api/kyc/fetch-mandatory-fields", true, q -> Resp.ok("Success", StubServer.state().list("kycMandatoryFields")));
        r.get("mobileApi/api/kyc/information", true, KycHandlers::information);
        r.get("mobileApi/api/kyc/approval-status/customerCode/{customerCode}", true, KycHandlers::approvalStatus);
        r.get("mobileApi/api/kyc/fetch-image/{guid}", true, KycHandlers::image);
        r.post("mobileApi/api/kyc/update", true, KycHandlers::update);
    }

    private static Resp setup(String key) {
        return Resp.ok("Success", StubServer.state().data.get(key).deepCopy());
    }

    /** The user's entry of kycRecords: {mobile, approved, record}, or null. */
    public static JsonObject entry(String mobile) {
        for (JsonElement e : ServiceHandlers.live("kycRecords")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Resp information(Req r) {
        JsonObject e = entry(r.user.mobile);
        if (e == null) {
            return Resp.fail("No KYC information was found for your account.");
        }
        return Resp.ok("Success", e.get("record").deepCopy());
    }

    /** KycStatusResponse: status true once the record held is approved. */
    static Resp approvalStatus(Req r) {
        JsonObject e = entry(r.user.mobile);
        if (e == null || !r.user.customerCode.equals(r.param("customerCode"))) {
            return Resp.fail("No KYC information was found for customer " + r.param("customerCode") + ".");
        }
        boolean approved = e.get("approved").getAsBoolean();
        return approved ? Resp.ok("Your KYC is approved.", null) : Resp.fail("Your KYC update is waiting for approval.");
    }

    /** CustomerPhotoResponse.data: {guid, imageBase64} (base64 of the uploaded file). */
    static Resp image(Req r) {
        Req.Part p = StubServer.state().docs.get(r.param("guid"));
        if (p == null) {
            return Resp.fail("Image " + r.param("guid") + " was not found.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("guid", r.param("guid"));
        d.addProperty("imageBase64", Base64.getEncoder().encodeToString(p.bytes));
        return Resp.ok("Success", d);
    }

    /**
     * Multipart: "Data" (the record as JSON) and the files. Each file is stored; a document or
     * photo whose fileName matches a file gets its documentGuid. The record replaces the one held,
     * waiting for approval.
     */
    static Resp update(Req r) {
        String data = r.form.get("Data");
        if (data == null || data.trim().isEmpty()) {
            return Resp.fail("KYC data is required.");
        }
        JsonObject record = JsonParser.parseString(data).getAsJsonObject();
        if (!record.has("customerMain") || !record.get("customerMain").isJsonObject()) {
            return Resp.fail("KYC data is incomplete.");
        }
        JsonObject files = new JsonObject();
        for (Req.Part p : r.parts) {
            if (p.filename != null) {
                files.addProperty(p.filename, StubServer.state().saveDoc(p));
            }
        }
        linkFiles(record, files);
        JsonObject e = entry(r.user.mobile);
        if (e == null) {
            e = new JsonObject();
            e.addProperty("mobile", r.user.mobile);
            ServiceHandlers.live("kycRecords").add(e);
        }
        e.add("record", record);
        e.addProperty("approved", false);
        JsonObject s = new JsonObject();
        s.addProperty("mobile", r.user.mobile);
        s.addProperty("date", ServiceHandlers.now());
        s.addProperty("files", files.size());
        ServiceHandlers.live("kycSubmissions").add(s);
        return Resp.ok("Your KYC update has been submitted for approval.", null);
    }

    /** Gives every object whose fileName ends in an uploaded file's name that file's stored id as documentGuid. */
    private static void linkFiles(JsonElement node, JsonObject files) {
        if (node.isJsonArray()) {
            node.getAsJsonArray().forEach(c -> linkFiles(c, files));
        } else if (node.isJsonObject()) {
            JsonObject o = node.getAsJsonObject();
            JsonElement name = o.get("fileName");
            if (name != null && name.isJsonPrimitive()) {
                // The app strips only one device's Pictures folder from the paths it sends; the
                // part carries the bare file name.
                String file = name.getAsString().substring(name.getAsString().lastIndexOf('/') + 1);
                if (files.has(file)) {
                    o.add("documentGuid", files.get(file));
                }
            }
            o.entrySet().forEach(en -> linkFiles(en.getValue(), files));
        }
    }

    /** The institution approves the record held for the user. */
    public static void approve(String mobile) {
        synchronized (StubServer.state()) {
            entry(mobile).addProperty("approved", true);
        }
    }
}
