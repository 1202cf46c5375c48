/*
 * Describes a response with six optional string values, a non-null flag defaulting to false, and
 * an optional nested IpWhoIsConnection. Because every parameter has a default, the generated
 * adapter can build an instance however many JSON properties are missing.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpWhoIsResponse(
    val text: String? = null,
    val flag: Boolean = false,
    val label: String? = null,
    val detail: String? = null,
    val note: String? = null,
    val extra: String? = null,
    val remark: String? = null,
    val connection: IpWhoIsConnection? = null,
) {
  /**
   * The nested connection is appended through its own toString, so its whole text sits inside this
   * one before the closing parenthesis. Null strings and a null connection print as null, and the
   * flag prints as true or false.
   */
  override fun toString(): String {
    val builder = StringBuilder(NativeStrings.getString(-4526463712284852168L))
    builder.append(text)
    builder.append(NativeStrings.getString(-6706746313306148007L))
    builder.append(flag)
    builder.append(NativeStrings.getString(3574044756901846688L))
    builder.append(label)
    builder.append(NativeStrings.getString(2842648467606573699L))
    builder.append(detail)
    builder.append(NativeStrings.getString(8333689425389503132L))
    builder.append(note)
    builder.append(NativeStrings.getString(-7162757217670497264L))
    builder.append(extra)
    builder.append(NativeStrings.getString(-7717868087657637745L))
    builder.append(remark)
    builder.append(NativeStrings.getString(9150209173943656871L))
    return builder.append(connection).append(')').toString()
  }
}
