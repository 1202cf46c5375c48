/*
 * Holds four optional connection values, each defaulting to null, as a Moshi-annotated data class;
 * toString joins them with separator strings that NativeStrings.decode supplies at runtime.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpWhoIsConnection(
    val number: Int? = null,
    val label: String? = null,
    val detail: String? = null,
    val note: String? = null,
) {
  /**
   * A null field is appended as the text null, so every field always takes its slot.
   */
  override fun toString(): String {
    val builder = StringBuilder(NativeStrings.getString(966933999970861873L))
    builder.append(number)
    builder.append(NativeStrings.getString(-4459615767089586697L))
    builder.append(label)
    builder.append(NativeStrings.getString(-6338985742482194275L))
    builder.append(detail)
    builder.append(NativeStrings.getString(-7870759107092841024L))
    builder.append(note)
    return builder.append(')').toString()
  }
}
