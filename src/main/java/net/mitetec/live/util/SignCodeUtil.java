/*
 * Computes an 11-character hash from the app's package name and signing certificate. For each
 * signature, the package name and the signature's character form are joined, hashed with SHA-256,
 * cut to 9 bytes and Base64 encoded. Only the first hash is returned, and an empty string when
 * none could be computed.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class SignCodeUtil {

    public static String getAppSignatureHash(Context context) {
        try {
            ArrayList<String> hashList = new ArrayList<>();
            String packageName = context.getPackageName();
            // Get all package signatures for the current package
            final PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // GET_SIGNATURES lists the package's signing certificates. Every one is hashed,
            // although only the first result is used.
            for (final Signature signature : packageInfo.signatures) {
                // For each signature create a compatible hash
                final String hash = hashSignature(packageName, signature.toCharsString());
                if (hash != null) {
                    // Formatting with %s returns the string unchanged.
                    hashList.add(String.format("%s", hash));
                }
            }
            if (!hashList.isEmpty()) {
                return hashList.get(0);
            }
        } catch (Exception e) {
            // Any failure, including a package that cannot be found, is logged and falls through
            // to the empty result.
            AppLogger.logInfoWithTag("AppSignatureHashHelper", "Package not found ==>"+e);
        }
        return "";
    }

    /**
     * Hash the package name and signature into an 11 character string
     */
    private static String hashSignature(String packageName, String signature) {
        // A single space separates the package name from the signature before hashing.
        final String appInfo = packageName + " " + signature;
        try {
            // prepend the android package name to the signature
            // truncated into the first 9 bytes
            // Base64 encode the hash
            // truncated to 11 characters
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();
            // Nine bytes are 72 bits, which Base64 encodes as exactly 12 characters with no
            // padding; the substring then keeps the first 11.
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, 11);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logInfoWithTag("AppSignatureHashHelper", "No Such Algorithm Exception==>"+e);
            // Returning null makes the caller skip this signature.
            return null;
        }
    }
}
