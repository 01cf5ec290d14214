package net.brivevia.sctlib;

import net.brivevia.sctlib.utils.SCTUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the card payload sent to the gateway.
 */
public class JavaAESCryptor {

    /**
     * AES/CBC/PKCS5Padding with the IV in SCTHelper. The key must be 16, 24 or 32 bytes (the
     * card screen pads the passcode to 32); any other length throws.
     */
    public static byte[] encrypt(byte[] raw, byte[] key) throws Exception {
        // A new Cipher per call, since Cipher instances must not be shared between threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A key of the wrong length fails here with InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(SCTHelper.CARD_DATA_IV));
        // Output is padded to the next 16-byte block: 20 bytes in gives 32 out, 32 in gives 48.
        return cipher.doFinal(raw);
    }

    /**
     * Lower-case hex, two characters per byte; null for null or empty input.
     */
    public static String bytes2HexStr(byte[] bytes) {
        return SCTUtils.bytes2HexStr(bytes);
    }
}
