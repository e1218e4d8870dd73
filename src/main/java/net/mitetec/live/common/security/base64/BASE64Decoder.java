package net.mitetec.live.common.security.base64;

/**
 * Decodes Base64 text, line breaks allowed.
 */
public class BASE64Decoder {
    public byte[] decodeBuffer(String text) {
        return Base64Utils.decodeFromString(text);
    }
}
