package app.util

object EncodingUtils {
    /** True when the text has characters outside printable ASCII, which an HTTP header can't carry as is. */
    fun needsEncoding(text: String): Boolean = text.any { it < ' ' || it > '~' }
}
