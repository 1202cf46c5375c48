/*
 * Converts GeoIpResponse to and from JSON through Moshi. Reading in a matches each key against a
 * fixed name list and keeps the matched values. It clears one bit of an int mask for each optional
 * property seen. When all four optional keys appeared, it calls the primary constructor; otherwise
 * it uses a defaults constructor that is found by reflection once and cached in a volatile field.
 * Writing in f emits all five properties in a fixed order. ip must be present and non-null, while
 * the rest may be missing or null.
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

public class GeoIpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeoIpResponse>() {
    /**
     * Position in this list is the index selectName returns and the when in a relies on: 0 ip, 1
     * country, 2 region, 3 city, 4 timezone.
     */
    private val options: JsonNameOptions = JsonNameOptions.of(NativeStrings.getString(129071325955162351L), NativeStrings.getString(5430658835961798373L), NativeStrings.getString(665219849182973404L), NativeStrings.getString(657520749892553954L), NativeStrings.getString(-5086684766244106292L))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NoAnnotations.INSTANCE, NativeStrings.getString(-3518819225940618036L))

    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NoAnnotations.INSTANCE, NativeStrings.getString(3926863230515835281L))

    @Volatile
    private var cachedConstructor: Constructor<GeoIpResponse>? = null

    override fun fromJson(reader: JsonStreamReader): GeoIpResponse {
        reader.beginObject()
        var ip: String? = null
        var country: String? = null
        var region: String? = null
        var city: String? = null
        var timezone: String? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null ip value fails here at once, but an absent ip key is only caught after
                // the loop, on whichever branch runs.
                0 -> ip = stringAdapter.a(reader) ?: throw AdapterUtil.unexpectedNull(NativeStrings.getString(-1695416744506937594L), NativeStrings.getString(-2195332795877234675L), reader)
                1 -> {
                    country = optionalStringAdapter.a(reader)
                    // The bit is cleared even when the result is null, so a present null is kept
                    // rather than replaced by a default; a repeated key just overwrites the
                    // earlier value.
                    mask = mask and (2.inv())
                }
                2 -> {
                    region = optionalStringAdapter.a(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    city = optionalStringAdapter.a(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    timezone = optionalStringAdapter.a(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor is enough
        if (mask == -31) {
            return GeoIpResponse(ip = ip ?: throw AdapterUtil.missingProperty(NativeStrings.getString(332598614445059438L), NativeStrings.getString(882080650005268699L), reader), country = country, region = region, city = city, timezone = timezone)
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // Five Strings, then an int mask and the marker type: this is the shape of the
                // synthetic constructor Kotlin generates for default arguments.
                constructor = GeoIpResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER)

                cachedConstructor = constructor
            }

            if (ip == null) {
                throw AdapterUtil.missingProperty(NativeStrings.getString(-1910674707669887757L), NativeStrings.getString(-1104760172182508532L), reader)
            }

            // mask fills the int slot and the trailing null fills the marker slot, in the same
            // order as the lookup above.
            return CodegenSupport.newInstance(constructor, arrayOf<Any?>(ip, country, region, city, timezone, mask, null), 2491848323942471464L) as GeoIpResponse
        }
    }

    override fun toString(): String {
        val message: StringBuilder = StringBuilder(35)
        CodegenSupport.appendTwo(-2990988159526099784L, message, -863965818211211013L)
        return message.append(')').toString()
    }

    override fun toJson(writer: JsonStreamWriter, value_: GeoIpResponse?) {
        if (value_ == null) {
            ArgumentChecker.failNull(NativeStrings.getString(628845756320614104L))
            return
        }

        // These calls follow the property order of options; timezone, the last one, goes straight
        // to optionalStringAdapter.f before endObject closes the object.
        CodegenSupport.beginObjectWithName(writer, 7146670306319984907L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.ip, -2434264034016534835L)
        CodegenSupport.writeAndName(optionalStringAdapter, writer, value_.country, -947128508321955868L)
        CodegenSupport.writeAndName(optionalStringAdapter, writer, value_.region, -3480712490099469056L)
        CodegenSupport.writeAndName(optionalStringAdapter, writer, value_.city, 1364370907740430577L)
        optionalStringAdapter.f(writer, value_.timezone)
        writer.endObject()
    }
}
