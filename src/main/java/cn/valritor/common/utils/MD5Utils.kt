/*
 * Hashes a string with MD5. "%02x" prints each byte as two unsigned hex digits, so 10 gives "0a"
 * and -1 gives "ff". An unknown charset name throws.
 */
package cn.valritor.common.utils

import java.nio.charset.Charset
import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of the string's bytes in the given charset, as 32 lowercase hex digits.
     */
    fun MD5Encode(origin: String, charsetname: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(origin.toByteArray(Charset.forName(charsetname)))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
