/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, passing ciphertext as
 * Base64, and generates random alphanumeric keys. Both directions use the key string's bytes
 * directly as the AES key and the fixed IV_PARAMETER as the IV, so text from encryptAES decrypts
 * with decryptAES only under the same key string. Cipher failures are printed and turned into an
 * empty string instead of being thrown.
 */
package net.mitetec.live.common.security;

import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.mitetec.live.common.security.base64.BASE64Decoder;
import net.mitetec.live.common.security.base64.BASE64Encoder;

/**
 * AES加密算法
 */
public final class AESCipher {
    /**
     * AES加密向量
     */
    private static final String IV_PARAMETER = "one16BytesString";


    private AESCipher() {
    }

    /**
     * AES 解密
     *
     * @param sSrc Base64编码的密文
     * @return 解密后内容
     */
    public static String decryptAES(String sSrc, String sKey) {
        // Null or empty input comes back unchanged, so a null argument returns null rather than an
        // empty string.
        if (TextUtils.isEmpty(sSrc)) {
            return sSrc;
        }
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] encrypted1 = decoder.decodeBuffer(sSrc);

            // The key string must give 16, 24 or 32 bytes; another non-empty length makes init
            // throw InvalidKeyException, which ends in the empty-string return.
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // AES-CBC needs a 16-byte IV, which the 16-character constant supplies.
            IvParameterSpec iv = new IvParameterSpec(IV_PARAMETER.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // A wrong key or damaged input usually fails here with BadPaddingException.
            byte[] decoded = cipher.doFinal(encrypted1);
            String originalString = new String(decoded, "UTF-8");

            return originalString;
        } catch (InvalidKeyException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException
                | IllegalBlockSizeException
                | BadPaddingException
                | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 加密
     *
     * @param sKey 加密key
     * @param source 待加密字符串
     * @return 加密后字符串
     */
    public static String encryptAES(String source, String sKey) {

        if (TextUtils.isEmpty(source)) {
            return source;
        }

        try {
            // UTF-8 here matches the UTF-8 decoding in decryptAES, so non-ASCII text round-trips.
            byte[] textBytes = source.getBytes("UTF-8");

            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(IV_PARAMETER.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // PKCS5 padding always adds 1 to 16 bytes, e.g. 5 bytes of text give 16 bytes of
            // ciphertext and 16 bytes give 32, before Base64.
            byte[] encrypted = cipher.doFinal(textBytes);
            //将加密后的字节数组转换成字符串
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encode(encrypted);
        } catch (InvalidKeyException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException
                | IllegalBlockSizeException
                | BadPaddingException
                | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取AES128Key
     * @return 返回随机产生的AES128编码Key
     */
    public static String getAES128Key() {
        // Sixteen ASCII alphanumerics become 16 key bytes, the AES-128 length that encryptAES and
        // decryptAES accept.
        return randomString(16);
    }

    /**
     * 随机生成字符串
     * */
    public static String randomString(int length) {
        // Each character is picked independently by SecureRandom; nextInt(62) yields indices 0 to
        // 61, matching the 62-character alphabet.
        SecureRandom rand = new SecureRandom();
        String str = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder buffer = new StringBuilder();

        // A zero or negative length gives an empty string.
        for (int i = 0; i < length; i++) {
            int number = rand.nextInt(62);
            buffer.append(str.charAt(number));
        }
        return buffer.toString();
    }

}
