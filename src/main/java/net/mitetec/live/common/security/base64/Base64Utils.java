package net.mitetec.live.common.security.base64;

import java.util.Base64;

/**
 * Base64 text to bytes and back. Decoding ignores line breaks; encoding writes one line.
 */
public final class Base64Utils {
    public static byte[] decodeFromString(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    public static String encodeToString(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
