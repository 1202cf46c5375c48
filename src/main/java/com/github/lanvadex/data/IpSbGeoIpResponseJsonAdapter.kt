/*
 * Converts IpSbGeoIpResponse to and from JSON through Moshi, using a nullable String adapter for
 * eight properties and a boxed Int adapter for asn. Reading in a records which of the nine keys
 * appeared in an int mask, one bit per options index. It uses the primary constructor only when
 * all nine appeared; otherwise a defaults constructor, found by reflection once and kept in a
 * volatile field, receives the mask so missing properties take their null defaults. f writes the
 * properties in declaration order, with asn handled outside the shared helper.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import unnamed.ArgumentChecker
import unnamed.CodegenSupport
import com.squareup.moshi.JsonReader.Options as JsonNameOptions
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import unnamed.NoAnnotations
import java.lang.reflect.Constructor

public class IpSbGeoIpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IpSbGeoIpResponse>() {
    /**
     * Nine keys whose order gives the indices 0 to 8 used by the when in a, with asn at index 1
     * and timezone at index 8.
     */
    private val options: JsonNameOptions = JsonNameOptions.of(NativeStrings.getString(-3318189250049243785L), NativeStrings.getString(2153838359428237479L), NativeStrings.getString(5255043980743768203L), NativeStrings.getString(475591965278346758L), NativeStrings.getString(-3845454436804660567L), NativeStrings.getString(4217984413684228072L), NativeStrings.getString(2692868213086796056L), NativeStrings.getString(579878950909806733L), NativeStrings.getString(3794007839945371372L))

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NoAnnotations.INSTANCE, NativeStrings.getString(2264672045583512563L))

    /**
     * Requested with the boxed Integer class so that it fits the nullable asn property.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, NoAnnotations.INSTANCE, NativeStrings.getString(-1098279160291021972L))

    /**
     * Written after the first reflective lookup and read by later calls; volatile makes that write
     * visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<IpSbGeoIpResponse>? = null

    override fun fromJson(reader: JsonStreamReader): IpSbGeoIpResponse {
        reader.beginObject()
        var ip: String? = null
        var asn: Int? = null
        var organization: String? = null
        var country: String? = null
        var countryCode: String? = null
        var region: String? = null
        var regionName: String? = null
        var city: String? = null
        var timezone: String? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside options are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    ip = stringAdapter.a(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    // A present null asn still clears bit 1, so it is passed as given rather than
                    // defaulted; a repeated key overwrites the earlier value.
                    asn = integerAdapter.a(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    organization = stringAdapter.a(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    country = stringAdapter.a(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    countryCode = stringAdapter.a(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    region = stringAdapter.a(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    regionName = stringAdapter.a(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    city = stringAdapter.a(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    timezone = stringAdapter.a(reader)
                    mask = mask and (256.inv())
                }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor is enough
        if (mask == -512) {
            return IpSbGeoIpResponse(ip = ip, asn = asn, organization = organization, country = country, countryCode = countryCode, region = region, regionName = regionName, city = city, timezone = timezone)
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // asn's slot is the boxed Integer while the mask slot is a primitive int; both
                // must match the synthetic default-arguments constructor, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = IpSbGeoIpResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER)

                cachedConstructor = constructor
            }

            // Argument order mirrors the lookup: the nine properties, then mask, then null for the
            // marker.
            return CodegenSupport.newInstance(constructor, arrayOf<Any?>(ip, asn, organization, country, countryCode, region, regionName, city, timezone, mask, null), -505051457506649469L) as IpSbGeoIpResponse
        }
    }

    override fun toString(): String {
        // 39 only presizes the builder for the text assembled by appendTwo and the closing
        // parenthesis.
        val message: StringBuilder = StringBuilder(39)
        CodegenSupport.appendTwo(-4804517042005449792L, message, 8369604865505861375L)
        return message.append(')').toString()
    }

    override fun toJson(writer: JsonStreamWriter, value_: IpSbGeoIpResponse?) {
        if (value_ == null) {
            // If failNull returns, nothing is written for a null value.
            ArgumentChecker.failNull(NativeStrings.getString(7650374882813984796L))
            return
        }

        CodegenSupport.beginObjectWithName(writer, -4166195961847194361L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.ip, -8446307885651470581L)
        integerAdapter.f(writer, value_.asn)
        // Because asn is written with integerAdapter.f directly, the next key is named here with
        // writer.name before the helper calls resume with organization.
        writer.name(NativeStrings.getString(-8124784499254322465L))
        CodegenSupport.writeAndName(stringAdapter, writer, value_.organization, 1694408489140370576L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.country, -7308503468229195778L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.countryCode, -8836583768812927314L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.region, 4521278684636091349L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.regionName, 744391295702088857L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.city, 3465707771280366234L)
        // timezone is written last with no key after it, and then the object is closed.
        stringAdapter.f(writer, value_.timezone)
        writer.endObject()
    }
}
