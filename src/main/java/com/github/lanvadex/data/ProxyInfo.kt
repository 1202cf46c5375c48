/*
 * Holds one proxy entry as a Moshi-annotated data class. key and value are required non-null
 * strings with no defaults. The other eight properties are optional: nullable strings, lists, an
 * attribute map and two flags defaulting to false. toString prints every property in declaration
 * order, separated by runtime-decoded strings.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyInfo(
    val key: String,
    val value: String,
    val note: String? = null,
    val items: List<String>? = null,
    val values: List<Int>? = null,
    val flag: Boolean = false,
    val option: Boolean = false,
    val label: String? = null,
    val detail: String? = null,
    val attributes: Map<String, Any>? = null,
) {
  /**
   * The lists and the map print through their own toString, and null optional values print as
   * null.
   */
  override fun toString(): String {
    val builder = StringBuilder(NativeStrings.getString(-7615252392984907174L))
    builder.append(key)
    builder.append(NativeStrings.getString(-1764783419469048714L))
    builder.append(value)
    builder.append(NativeStrings.getString(3039844221741531714L))
    builder.append(note)
    builder.append(NativeStrings.getString(-8194544497788692828L))
    builder.append(items)
    builder.append(NativeStrings.getString(6447710733628574413L))
    builder.append(values)
    builder.append(NativeStrings.getString(-1109302116503135489L))
    builder.append(flag)
    builder.append(NativeStrings.getString(8597108443890509671L))
    builder.append(option)
    builder.append(NativeStrings.getString(-3937832673055894696L))
    builder.append(label)
    builder.append(NativeStrings.getString(-1985312456556429299L))
    builder.append(detail)
    builder.append(NativeStrings.getString(-495008855686006266L))
    return builder.append(attributes).append(')').toString()
  }
}
