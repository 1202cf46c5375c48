/*
 * Holds an IP lookup result: ip is required, while country, region, city and timezone default to
 * null when absent. toString chains labelled fields into one builder, and appendLast adds timezone
 * and the closing parenthesis.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.Appenders
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class GeoIpResponse(
    val ip: String,
    val country: String? = null,
    val region: String? = null,
    val city: String? = null,
    val timezone: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder(NativeStrings.getString(-6864152846003103120L))
        Appenders.appendField(-3373230087327961956L, ip, builder)
        Appenders.appendField(-965180500356438684L, country, builder)
        Appenders.appendField(3055144632657268648L, region, builder)
        Appenders.appendField(-8091756709841434452L, city, builder)
        return Appenders.appendLast(builder, timezone, ')')
    }
}
