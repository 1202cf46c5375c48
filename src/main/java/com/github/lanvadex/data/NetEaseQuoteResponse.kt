/*
 * Wraps one optional string, defaulting to null, for Moshi parsing; toString brackets it with a
 * runtime-decoded prefix and a closing parenthesis.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetEaseQuoteResponse(
    val text: String? = null,
) {
  override fun toString(): String =
      StringBuilder(NativeStrings.getString(5220915893214902291L)).append(text).append(')').toString()
}
