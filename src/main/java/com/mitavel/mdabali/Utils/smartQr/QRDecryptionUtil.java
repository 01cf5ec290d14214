/*
 * Reads a QR payload laid out as repeated tag-length-value fields: a two-digit tag, a two-digit
 * length, then that many value characters. Each pass reads the leading tag and value, cuts that
 * field off the string, and copies recognised tags into a QRPayloadDataPojo. Parsing stops once a
 * tag above 60 has been handled.
 */
package com.mitavel.mdabali.Utils.smartQr;

public class QRDecryptionUtil {
    /**
     * For "01021154031005902AB", passes read tag 01 value "11" (Static QR), tag 54 value "100",
     * then tag 59 value "AB".
     */
    public QRPayloadDataPojo decryptQR(String uri) {
        QRPayloadDataPojo qrPayloadDataPojo = new QRPayloadDataPojo();
        for (int i = 0; i < uri.length(); i++) {
            String key = getKey(uri);

            String valueOfKey = getValue(uri);
            uri = getTrimmedQR(uri);
            getRequiredData(qrPayloadDataPojo, key, valueOfKey);
            // Tag 60, the merchant address, is still stored; only the field after a tag above 60
            // is left unread.
            if (Integer.parseInt(key) > 60) {
                break;
            }
        }
        return qrPayloadDataPojo;
    }

    /**
     * Only tags 01, 27, 54, 59 and 60 are kept; tag 01 sets a method only for values "11" and
     * "12", and other tags are skipped.
     */
    private QRPayloadDataPojo getRequiredData(QRPayloadDataPojo qrPayloadDataPojo, String key, String value) {
        if (key.equals("01")) {
            if (value.equals("11")) {
                qrPayloadDataPojo.setInitiationMethod("Static QR");
            } else if (value.equals("12")) {
              qrPayloadDataPojo.setInitiationMethod("Dynamic QR");
            }
        } else if (key.equals("54")) {
            qrPayloadDataPojo.setTransactionAmount(value);
        } else if (key.equals("59")) {
            qrPayloadDataPojo.setMerchantName(value);
        } else if (key.equals("60")) {
            qrPayloadDataPojo.setMerchantAddress(value);
        } else if (key.equals("27")){
            qrPayloadDataPojo.setVendorName("Smart QR");
        }

        return qrPayloadDataPojo;

    }

    private String getKey(String smartQr) {
        String key = smartQr.substring(0, 2);
        return key;
    }

    private String getLength(String smartQr) {
        String lengthOfData = smartQr.substring(2, 4);
        return lengthOfData;

    }

    /**
     * The length digits count value characters, so "5403100" gives "100", while a length longer
     * than the remainder throws.
     */
    private String getValue(String smartQr) {
        String lengthOfData = getLength(smartQr);
        String startValue = smartQr.substring(4);
        String value = startValue.substring(0, Integer.parseInt(lengthOfData));
        return value;
    }

    /**
     * Drops the four header characters plus the value, so "5403100..." continues at index 7.
     */
    private String getTrimmedQR(String smartQr) {
        String lengthOfValue = getLength(smartQr);
        String startValue;
        startValue = smartQr.substring(Integer.parseInt(lengthOfValue) + 4);
        String value = startValue;
        return value;
    }
}
