package app.beauty.core.appinfo

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/** The AES cipher that reads the stored revert state. */
class CipherHelper {
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val ivSpec = IvParameterSpec(ByteArray(16))

    companion object {
        var instance: CipherHelper? = null
    }
}
