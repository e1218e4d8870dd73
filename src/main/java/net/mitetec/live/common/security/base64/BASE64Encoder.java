package net.mitetec.live.common.security.base64;

/**
 * Encodes bytes as one line of Base64 text.
 */
public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64Utils.encodeToString(data);
    }
}
