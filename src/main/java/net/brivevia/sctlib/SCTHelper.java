package net.brivevia.sctlib;

import com.mitavel.mdabali.Wiring.ServerSetting;

/**
 * Addresses of the SCT gateway and the constants the SCT classes share. Every address is built by
 * gatewayURL, so the live/sandbox choice and the server setting are applied in one place.
 */
public class SCTHelper {

    /**
     * Placeholder gateway hosts; ServerSetting (the mdabali.server property), when set, moves
     * both to its server, keeping the paths.
     */
    private static final String LIVE_HOST = "https://gateway.sct.example";
    private static final String SANDBOX_HOST = "https://sandbox.sct.example";

    /**
     * Namespace of the SOAP operations; also the prefix of each SOAPAction header.
     */
    static final String SOAP_NAMESPACE = "urn:sct-gateway";

    /**
     * IV used with the padded merchant passcode when card data is AES-encrypted; the gateway must
     * decrypt with the same value.
     */
    static final byte[] CARD_DATA_IV = new byte[16];

    /**
     * Joins host and path before redirect, so every path must start with a slash and the server
     * setting sees the whole URL.
     */
    private static String gatewayURL(boolean isSandbox, String path) {
        // The sandbox flag only picks the host. Example: serviceURL(true) hands redirect the
        // sandbox host followed by /sct/MerchantService.asmx.
        return ServerSetting.redirect((isSandbox ? SANDBOX_HOST : LIVE_HOST) + path);
    }

    /**
     * SOAP endpoint that SCTService posts every request to.
     */
    static String serviceURL(boolean isSandbox) {
        return gatewayURL(isSandbox, "/sct/MerchantService.asmx");
    }

    /**
     * E-banking page the WebView posts the payment form to.
     */
    public static String ePinURL(boolean isSandbox) {
        // Same path for both hosts. Only the host part changes between live and sandbox.
        return gatewayURL(isSandbox, "/sct/ePin");
    }

    /**
     * Public page where a customer can check a merchant in the browser; callers append the
     * query string.
     */
    public static String validateMerchantURL(boolean isSandbox) {
        return gatewayURL(isSandbox, "/sct/ValidateMerchant");
    }
}
