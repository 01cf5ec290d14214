package com.mitavel.mdabali.Wiring;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.BaseActivity;
import com.mitavel.mdabali.Pojo.ChangePinParameters;
import com.mitavel.mdabali.Pojo.FundTransferInput;
import com.mitavel.mdabali.Pojo.MobileBankingParameters;
import com.mitavel.mdabali.Pojo.SuggestionInput;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request encoding shared by the whole app, and the legacy calls of the AsyncTask layer.
 *
 * Encoding: a request is the JSON text signed into a JWT (HS512, the text as its subject, the key
 * built from AppConstant.JWTKEY), then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times.
 * Encoded response data comes back the same way.
 *
 * Legacy calls: each is a blocking form POST of request=<encoded parameters> to
 * EncryptionUtil.getUrl() + "mobilebanking/api/v1/" + the operation's name, answered with plain
 * JSON holding "status" ("success" on success), "message" and the operation's data. Run them off
 * the main thread. When the server cannot be reached or does not answer with JSON, the result is
 * {"status": "Server/Network Issue", "message": "Server/Network Issue"}.
 */
public class AppFunction {

    private static final String LEGACY_PATH = "mobilebanking/api/v1/";

    /**
     * One shared client, so the calls reuse connections; each call gets 60 s to connect and 60 s
     * for each read.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    // Region encoding

    /**
     * The JSON text as the subject of an HS512 JWT; "" when signing fails.
     */
    public static String encodeToJWT(JSONObject jsonObject) {
        // Signs only; post adds the base64 rounds.
        return BaseActivity.encodeJWTRequest(jsonObject.toString());
    }

    /**
     * The subject of a JWT signed with the app's key; AppConstant.TAG_JWT_INVALID when the token
     * does not parse or its signature does not match.
     */
    public static String decodeToJWT(String jwt) {
        return BaseActivity.decodeJWTResponse(jwt);
    }

    /**
     * The JSON text carried by an encoded response after its base64 rounds are undone: the
     * subject of its JWT, as decodeToJWT.
     */
    public static String decodeResponseBody(String jwt) {
        return decodeToJWT(jwt);
    }

    /**
     * Base64 (Base64.DEFAULT, so with line breaks) of the UTF-8 bytes of text.
     */
    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * The UTF-8 text of base64 input, or null when the input is not base64.
     */
    public static String base64Decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * base64Encode applied times times over.
     */
    public static String base64EncodeNtimes(String text, int times) {
        String encoded = text;
        // Each round encodes the previous output, so the text grows by about a third per round.
        // Decoding must use the same count; a count of 0 returns text unchanged.
        for (int i = 0; i < times; i++) {
            encoded = base64Encode(encoded);
        }
        return encoded;
    }

    /**
     * base64Decode applied times times over; null when a round is not base64.
     */
    public static String base64DecodeNtimes(String text, int times) {
        String decoded = text;
        // Stops after the first round that fails, so the result is null.
        for (int i = 0; i < times && decoded != null; i++) {
            decoded = base64Decode(decoded);
        }
        return decoded;
    }

    // Region legacy calls

    public JSONObject userLogin(User user) {
        // Each legacy call blocks until the server answers or a 60 s timeout runs out.
        return post("userLogin", toJson(user));
    }

    public JSONObject registerUser(User user) {
        return post("registerUser", toJson(user));
    }

    public JSONObject reRegister(User user) {
        return post("reRegister", toJson(user));
    }

    public JSONObject branchesList(User user) {
        return post("branchesList", toJson(user));
    }

    public JSONObject pinHistory(User user) {
        return post("pinHistory", toJson(user));
    }

    public JSONObject transactionHistory(User user) {
        return post("transactionHistory", toJson(user));
    }

    public JSONObject changePIN(ChangePinParameters changePinParameters) {
        return post("changePIN", toJson(changePinParameters));
    }

    public JSONObject fundTransfer(FundTransferInput fundTransferInput) {
        return post("fundTransfer", toJson(fundTransferInput));
    }

    public JSONObject mobileBanking(MobileBankingParameters mobileBankingParameters) {
        return post("mobileBanking", toJson(mobileBankingParameters));
    }

    public JSONObject postSuggestion(SuggestionInput suggestionInput) {
        return post("postSuggestion", toJson(suggestionInput));
    }

    public JSONObject topUpOnline(TopUpParameters topUpParameters) {
        return post("topUpOnline", toJson(topUpParameters));
    }

    public JSONObject rechargeOnline(TopUpParameters topUpParameters) {
        return post("rechargeOnline", toJson(topUpParameters));
    }

    public JSONObject utilityPayment(UtilityParameters utilityParameters) {
        return post("utilityPayment", toJson(utilityParameters));
    }

    /**
     * Keys written by hand with the spelling sent to the server: "productid" and "cooperativeID".
     */
    public JSONObject subProductList(int productId, String cooperativeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productid", productId);
            jsonObject.put("cooperativeID", cooperativeId);
        } catch (JSONException e) {
            Log.d("Error==>", e.toString());
        }
        return post("subProductList", jsonObject);
    }

    public JSONObject newsevent(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", context.getResources().getString(R.string.COOPERATIVE_ID));
        } catch (JSONException e) {
            Log.d("Error==>", e.toString());
        }
        return post("newsevent", jsonObject);
    }

    /**
     * Calls without parameters still send an encoded empty object.
     */
    public JSONObject forex() {
        return post("forex", new JSONObject());
    }

    public JSONObject goldSilver() {
        return post("goldSilver", new JSONObject());
    }

    public JSONObject stockMarket() {
        return post("stockMarket", new JSONObject());
    }

    /**
     * The parameter object's fields as JSON keys, named as in the class (null fields left out).
     */
    private static JSONObject toJson(Object parameters) {
        // Round trip through Gson's text, so the keys follow the field names; Gson leaves null
        // fields out by default.
        try {
            return new JSONObject(new Gson().toJson(parameters));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject post(String operation, JSONObject parameters) {
        // Order matters: sign first, then base64 the token AppConstant.JWT_ENCODE_DECODE_LOOP
        // times; decoding undoes these steps in reverse.
        String encoded = base64EncodeNtimes(encodeToJWT(parameters), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Request request = new Request.Builder()
                .url(new EncryptionUtil().getUrl() + LEGACY_PATH + operation)
                .post(new FormBody.Builder().add("request", encoded).build())
                .build();
        // try-with-resources closes the response, and frees its connection, even when parsing
        // fails.
        try (Response response = HTTP_CLIENT.newCall(request).execute()) {
            // The body is parsed whatever the HTTP status; a body that is not JSON falls through
            // to the network-issue result.
            if (response.body() != null) {
                return new JSONObject(response.body().string());
            }
        } catch (IOException | JSONException e) {
            Log.d("Error==>", operation + ": " + e);
        }
        // Reached when the call failed or the response had no body; its status is not "success",
        // so callers treat it as a failure.
        JSONObject networkIssue = new JSONObject();
        try {
            networkIssue.put(AppConstant.SERVICE_STATUS, AppConstant.SERVER_NETWORK_ISSUE_MESSAGE);
            networkIssue.put(AppConstant.SERVICE_MESSAGE, AppConstant.SERVER_NETWORK_ISSUE_MESSAGE);
        } catch (JSONException ignored) {
        }
        return networkIssue;
    }
}
