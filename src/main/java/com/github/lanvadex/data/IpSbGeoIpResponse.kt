/*
 * Holds nine optional properties, a nullable Int asn among eight nullable strings, all defaulting
 * to null, and is marked for a generated JSON adapter that IpSbGeoIpResponseJsonAdapter supplies.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.CodegenSupport
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
public data class IpSbGeoIpResponse(public val ip: String? = null, public val asn: Int? = null, public val organization: String? = null, public val country: String? = null, public val countryCode: String? = null, public val region: String? = null, public val regionName: String? = null, public val city: String? = null, public val timezone: String? = null) {
    /**
     * Overrides the generated toString, appending the properties in declaration order from a fixed
     * prefix.
     */
    override fun toString(): String {
        val builder = StringBuilder(NativeStrings.getString(1513206245625137344L))
        CodegenSupport.appendWithLabel(-3694002538088184981L, ip, builder)
        // asn is appended directly instead of through appendWithLabel, so a null asn prints as
        // null via StringBuilder.append(Object), and the next fixed piece follows it.
        builder.append(asn)
        builder.append(NativeStrings.getString(4684478630061866098L))
        CodegenSupport.appendWithLabel(5142866726151759494L, organization, builder)
        CodegenSupport.appendWithLabel(2530066433071723765L, country, builder)
        CodegenSupport.appendWithLabel(613290365941933692L, countryCode, builder)
        CodegenSupport.appendWithLabel(-4219490535342417681L, region, builder)
        CodegenSupport.appendWithLabel(2413713732875224122L, regionName, builder)
        CodegenSupport.appendWithLabel(-2505167022485131763L, city, builder)
        return CodegenSupport.finish(builder, timezone, ')')
    }
}
