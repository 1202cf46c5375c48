/*
 * Holds one proxy entry as a Moshi-annotated data class. name and address are required non-null
 * strings with no defaults. The other eight properties are optional: nullable strings, lists, an
 * attribute map and two flags defaulting to false. toString prints every property in declaration
 * order, separated by runtime-decoded strings.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyInfo(
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val password: String? = null,
    @JvmField val hosts: List<String>? = null,
    @JvmField val ports: List<DelayHistory>? = null,
    @JvmField val enabled: Boolean = false,
    @JvmField val secure: Boolean = false,
    @JvmField val country: String? = null,
    @JvmField val region: String? = null,
    @JvmField val headers: Map<String, Any?>? = null,
) {
  /**
   * The lists and the map print through their own toString, and null optional values print as
   * null.
   */
  override fun toString(): String {
    val builder = StringBuilder(NativeStrings.getString(-7615252392984907174L))
    builder.append(name)
    builder.append(NativeStrings.getString(-1764783419469048714L))
    builder.append(address)
    builder.append(NativeStrings.getString(3039844221741531714L))
    builder.append(password)
    builder.append(NativeStrings.getString(-8194544497788692828L))
    builder.append(hosts)
    builder.append(NativeStrings.getString(6447710733628574413L))
    builder.append(ports)
    builder.append(NativeStrings.getString(-1109302116503135489L))
    builder.append(enabled)
    builder.append(NativeStrings.getString(8597108443890509671L))
    builder.append(secure)
    builder.append(NativeStrings.getString(-3937832673055894696L))
    builder.append(country)
    builder.append(NativeStrings.getString(-1985312456556429299L))
    builder.append(region)
    builder.append(NativeStrings.getString(-495008855686006266L))
    return builder.append(headers).append(')').toString()
  }

  // Java callers that read the properties through getters (the tile's node switch, the provider
  // refresh) get them here, beside the fields.
  fun getName(): String = name
  fun getAddress(): String = address
  fun getPassword(): String? = password
  fun getHosts(): List<String>? = hosts
  fun getEnabled(): Boolean = enabled
  fun getSecure(): Boolean = secure
  fun getCountry(): String? = country
}
