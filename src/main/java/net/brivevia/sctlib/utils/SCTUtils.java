/*
 * Static helpers with no shared state: a scan for the first null or empty string, a density
 * scaling, SHA-256 and byte-array hex encoding, and two DOM readers that fall back to "-".
 */
package net.brivevia.sctlib.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SCTUtils {

    /**
     * validate incoming array of Strings
     *
     * @param strings is the array which is passed from developer
     * @return the index of null or empty String
     */
    public static int checkValidParams(String[] strings) {
        // Returns the index of the first null or empty entry, so {"a", "", null} gives 1; -1 means
        // every entry has text, and that includes an empty array.
        int i;
        for (i = 0; i < strings.length; i++) {
            if (strings[i] == null || TextUtils.isEmpty(strings[i]))
                return i;
        }
        return -1;
    }

    /**
     * Multiplies by the screen density and truncates, so 10 at density 2.0 gives 20 and 3 at
     * density 1.5 gives 4.
     */
    public static int pxIntoDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) ((px) * displayMetrics.density);
        return dp;
    }

    public static String sha256(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(base.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            StringBuilder hexString = new StringBuilder();

            // Each byte is masked to 0..255 and padded to two digits, so the result is 64
            // lowercase hex characters; any exception, a null input included, returns an empty
            // string.
            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() < 2) hexString.append("0");
                hexString.append(hex);
            }


            return hexString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * When the tag is absent, item(0) is null, the call on it throws into the catch, and "-" is
     * returned.
     */
    public static String getValue(Element item, String str) {
        Node node;
        String result = "-";
        try {
            NodeList n = item.getElementsByTagName(str);
            node = n.item(0);
            result = node.getTextContent();
        } catch (Exception ignore) {

        }
        return result;
    }

    /**
     * Returns "-" for a null node, a failure, or text that is null or empty.
     */
    public static String filterData(Node item) {
        String result = "-";
        try {
            if (item != null) {
                result = item.getTextContent();
                if (result == null || result.isEmpty()) {
                    result = "-";
                }
            }

        } catch (Exception ignore) {

        }
        return result;
    }

    /**
     * Change the content of byte data to a hex string in hexadecimal.
     *
     * @param bArray byte array
     * @return a hex String
     */
    public static String bytes2HexStr(byte[] bArray) {

        // Null or empty input gives null; otherwise each byte becomes two lowercase digits, so
        // 0x0A gives "0a".
        if (bArray == null || bArray.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte aBArray : bArray) {
            int v = aBArray & 0xFF;
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Long.toHexString(v));
        }
        return sb.toString();
    }

}
