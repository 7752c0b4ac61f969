/*
 * Decodes unwrapped Base64 text into a UTF-8 string, returning null rather than throwing when
 * decoding fails.
 */
package com.dravono.apps.maps.logic

import android.util.Base64
import java.nio.charset.Charset
import javax.inject.Inject

class Base64Decoder @Inject constructor() {

    fun decodeBase64(stringToDecode: String): String? {
        return try {
            String(
                Base64.decode(stringToDecode.toByteArray(), Base64.NO_WRAP),
                Charset.forName("UTF-8")
            )
        } catch (e: Exception) {
            null
        }
    }
}
