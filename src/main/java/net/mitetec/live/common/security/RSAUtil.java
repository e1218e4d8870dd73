/*
 * Encrypts short strings with an RSA public key and verifies SHA256withRSA signatures, passing
 * bytes as Base64. Both public methods read the key from the system property live.rsaPublicKey and
 * fall back to the embedded PUBLIC_KEY, so setting the property switches keys without a code
 * change. The private helpers repeat one pattern per key type and direction: build an X.509 or
 * PKCS#8 key spec, let a KeyFactory produce the key, and run a single RSA/ECB/PKCS1Padding doFinal
 * over the whole input.
 */
package net.mitetec.live.common.security;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import net.mitetec.live.common.security.base64.BASE64Decoder;
import net.mitetec.live.common.security.base64.Base64Utils;
import net.mitetec.live.util.AppLogger;

/**
 * RSA密钥构建
 */
public final class RSAUtil {

	private RSAUtil() {
	}
	private static final String TAG = "RSAUtil";

	private static final String RSA = "RSA";

	private static final int DEFAULT_KEY_SIZE = 2048;

	/**
	 * PKCS#1 v1.5 padding takes 11 bytes per block, so a 2048-bit (256-byte) key holds at most 256
	 * - 11 = 245 plaintext bytes.
	 */
	private static final int DEFAULT_BUFFERSIZE = (DEFAULT_KEY_SIZE / 8) - 11;

	private static final byte[] DEFAULT_SPLIT = "#PART#".getBytes();

	private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	private static final String PUBLIC_KEY_HUTAO = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQ/JGV+XsjxGFMGx1uS4/hKNbI\n" +
			"tnYejaWA2Y//ZpjTDNHMYtSP0nNtzw/+YKDtAhJnusPLeCnQ85EydOsyH+NWb3KM\n" +
			"ya4JB8+tXAu4lCM+J4nbWl7HsLjJFKT4kLWnyh4A/z7Sq8tZksxg94IS2VsxSA8A\n" +
			"dz53bzt6rVm+a6aHlwIDAQAB";

	/**
	 * Default Base64 public key for encrptContent and verify when the system property is not set.
	 */
	private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQ/JGV+XsjxGFMGx1uS4/hKNbI\n" +
			"tnYejaWA2Y//ZpjTDNHMYtSP0nNtzw/+YKDtAhJnusPLeCnQ85EydOsyH+NWb3KM\n" +
			"ya4JB8+tXAu4lCM+J4nbWl7HsLjJFKT4kLWnyh4A/z7Sq8tZksxg94IS2VsxSA8A\n" +
			"dz53bzt6rVm+a6aHlwIDAQAB";

	private static final String PUBLIC_KEY_TEST = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzZQCHpWZV62hksodDq8R2aqmC\n" +
			"+jVAR515U4lt+Y0DWAJLUW1oJo3VyxngPEj0SDL7pHjSmrAuqhwrUrzuehIUC/lx\n" +
			"cR7kr/m/3olRc8OOLKbbVzVayss6Uh8NZznJEIGboQjRenvf6rYWexBaIqvwjqXs\n" +
			"cnuoWhBKOondqO0PfQIDAQAB";

	/**
	 *
	 * 用私钥解密
	 *
	 * @param encryptedData
	 *            经过encrypt()加密返回的byte数据
	 * @param privateKey
	 *            私钥
	 * @return 解密后的byte[]数据
	 * @throws Exception
	 *             抛出全部的异常
	 */
	private static byte[] decryptByPrivateKey(byte[] encryptedData, byte[] privateKey) throws Exception {
		// Private key bytes must be PKCS#8 encoded; the factory is requested from the "BC"
		// provider by name, so without that provider this throws NoSuchProviderException.
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKey);
		// KEY_ALGORITHM 指定的加密算法
		KeyFactory keyFactory = KeyFactory.getInstance(RSA,"BC");
		// 取私钥匙对象
		PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
		// 对数据解密
		// 得到Cipher对象来实际对数据解密
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		cipher.init(Cipher.DECRYPT_MODE, key);
		// One doFinal handles a single block, so the input must be one ciphertext block of the
		// key's modulus length.
		return cipher.doFinal(encryptedData);
	}

	/**
	 *
	 * 用公钥解密
	 *
	 * @param encryptedData
	 *            经过encryptedData()加密返回的byte数据
	 * @param publicKey
	 *            公钥
	 * @return 解密后的byte[]数据
	 * @throws Exception
	 *             抛出全部的异常
	 */
	private static byte[] decryptByPublicKey(byte[] encryptedData, byte[] publicKey) throws Exception {
		// 初始化公钥
		// 密钥材料转换
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
		// 产生公钥
		PublicKey pubKey = KeyFactory.getInstance(RSA).generatePublic(x509KeySpec);
		// 对数据解密
		// 得到Cipher对象对已用公钥加密的数据解密
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		// Public-key decryption recovers data produced by encryptByPrivateKey.
		cipher.init(Cipher.DECRYPT_MODE, pubKey);
		return cipher.doFinal(encryptedData);
	}

	/**
	 * 用公钥加密
	 */
	public static String encrptContent(String plainText) {
		try {
			// When set, the property replaces the embedded key for this call only.
			String publicKey = System.getProperty("live.rsaPublicKey", PUBLIC_KEY);

			// getBytes uses the platform default charset; text longer than the modulus length
			// minus 11 bytes, or null text, throws inside the try and ends in "".
			byte[] encryptData = encryptByPublicKey(plainText.getBytes(), Base64Utils.decodeFromString(publicKey));
			// PKCS#1 encryption padding is random, so the same text gives different ciphertext on
			// each call.
			return Base64Utils.encodeToString(encryptData);
		} catch (Exception e) {
			AppLogger.logInfoWithTag(TAG,e.toString());
			e.printStackTrace();
         return "";
		}
	}

	/**
	 * 用私钥加密
	 *
	 * @param encryptedData
	 *            加密前的byte数据
	 * @param privateKey
	 *            私钥
	 * @return byte[] 加密数据
	 * @throws Exception
	 *             抛出全部的异常
	 */
	private static byte[] encryptByPrivateKey(byte[] encryptedData, byte[] privateKey) throws Exception {
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKey);
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		// Unlike decryptByPrivateKey, this factory comes from the default provider.
		PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
		// 对数据加密
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(encryptedData);
	}

	/**
	 * 用公钥加密
	 *
	 * @param encryptedData
	 *            加密前的byte数据
	 *
	 * @param publicKey
	 *            公钥
	 * @return 加密后的byte[]型数据
	 * @throws Exception
	 *             抛出全部的异常
	 */
	private static byte[] encryptByPublicKey(byte[] encryptedData, byte[] publicKey) throws Exception {
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		// 产生公钥
		PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
		// 用公钥加密数据
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		cipher.init(Cipher.ENCRYPT_MODE, pubKey);
		// The output length equals the key's modulus length in bytes, whatever the input length.
		return cipher.doFinal(encryptedData);
	}

	private static PublicKey getPublicKey(String key) throws Exception {
		byte[] keyBytes;
		keyBytes = (new BASE64Decoder()).decodeBuffer(key);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		return keyFactory.generatePublic(keySpec);
	}

	public static boolean verify(String content, String sign)
			throws Exception {
		// The key text is decoded with BASE64Decoder here but with Base64Utils in encrptContent;
		// unlike encrptContent, failures propagate to the caller.
		PublicKey pubKey = getPublicKey(System.getProperty("live.rsaPublicKey", PUBLIC_KEY));
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initVerify(pubKey);
		// 需要验签的字符串内容
		signature.update(content.getBytes());
		// 签名时的签名字符串
		byte[] signBytes = Base64Utils.decodeFromString(sign);
		// A well-formed signature that does not match returns false; a badly encoded one can throw
		// SignatureException instead.
		return signature.verify(signBytes);
	}

}
