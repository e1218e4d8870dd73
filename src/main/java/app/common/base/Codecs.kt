/*
 * Base64 helpers: one decodes bytes, the other encodes text without line breaks.
 */
package app.common.base

import android.util.Base64

object ByteCodec {
    fun decode(data: ByteArray): ByteArray = Base64.decode(data, Base64.DEFAULT)
}

object TextEncoder {
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
