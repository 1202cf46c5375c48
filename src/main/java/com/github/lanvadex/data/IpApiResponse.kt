/*
 * Holds eight optional string properties, each defaulting to null, and is marked for a generated
 * JSON adapter, which IpApiResponseJsonAdapter provides.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.CodegenSupport
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
public data class IpApiResponse(public val query: String? = null, public val status: String? = null, public val country: String? = null, public val countryCode: String? = null, public val region: String? = null, public val regionName: String? = null, public val city: String? = null, public val timezone: String? = null) {
    /**
     * Replaces the data class's generated toString: it starts from a fixed prefix and appends each
     * property with its label through CodegenSupport, in declaration order.
     */
    override fun toString(): String {
        val builder = StringBuilder(NativeStrings.getString(6491417597659203741L))
        CodegenSupport.appendWithLabel(-3201518301149943550L, query, builder)
        CodegenSupport.appendWithLabel(7493479806766224175L, status, builder)
        CodegenSupport.appendWithLabel(3896421338572640196L, country, builder)
        CodegenSupport.appendWithLabel(8551043835101546476L, countryCode, builder)
        CodegenSupport.appendWithLabel(-8200376790180467844L, region, builder)
        CodegenSupport.appendWithLabel(7050078921379692948L, regionName, builder)
        CodegenSupport.appendWithLabel(8839963790569999601L, city, builder)
        // timezone, the last property, goes through finish together with the closing ')' instead
        // of appendWithLabel.
        return CodegenSupport.finish(builder, timezone, ')')
    }
}
