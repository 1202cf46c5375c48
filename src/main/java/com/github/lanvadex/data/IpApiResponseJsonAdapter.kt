/*
 * Converts IpApiResponse to and from JSON through Moshi, using one nullable String adapter for all
 * eight properties. a matches keys by index against options, stores each value and clears that
 * property's bit in an int mask. If every key appeared, it builds the object with the primary
 * constructor; otherwise it uses a cached reflective defaults constructor fed the same mask. No
 * property is required, so an empty JSON object yields an instance with every field null. f writes
 * the eight properties in declaration order.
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

public class IpApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IpApiResponse>() {
    /**
     * Position in this list is the selectName index, 0 for query through 7 for timezone, and it
     * matches both the when branches and the mask bit each branch clears.
     */
    private val options: JsonNameOptions = JsonNameOptions.of(NativeStrings.getString(-3998030950786702053L), NativeStrings.getString(-6374170061595722442L), NativeStrings.getString(6878991796524595625L), NativeStrings.getString(-5529050970664327662L), NativeStrings.getString(7018337276091588243L), NativeStrings.getString(3038492020407938471L), NativeStrings.getString(3732505640244276773L), NativeStrings.getString(-4024792075756389128L))

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NoAnnotations.INSTANCE, NativeStrings.getString(-1813339083482755609L))

    @Volatile
    private var cachedConstructor: Constructor<IpApiResponse>? = null

    override fun fromJson(reader: JsonStreamReader): IpApiResponse {
        reader.beginObject()
        var query: String? = null
        var status: String? = null
        var country: String? = null
        var countryCode: String? = null
        var region: String? = null
        var regionName: String? = null
        var city: String? = null
        var timezone: String? = null
        // Bit n stands for option index n, so a bit still set after the loop means that key never
        // appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    query = stringAdapter.a(reader)
                    // The bit is cleared even if the result is null, so a present null and a
                    // missing key differ in the mask, though both end up null here.
                    mask = mask and (1.inv())
                }
                1 -> {
                    status = stringAdapter.a(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    country = stringAdapter.a(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    countryCode = stringAdapter.a(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    region = stringAdapter.a(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    regionName = stringAdapter.a(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    city = stringAdapter.a(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    timezone = stringAdapter.a(reader)
                    mask = mask and (128.inv())
                }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor is enough
        if (mask == -256) {
            return IpApiResponse(query = query, status = status, country = country, countryCode = countryCode, region = region, regionName = regionName, city = city, timezone = timezone)
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // The lookup runs only once per adapter; the eight Strings, the int mask and the
                // marker type match Kotlin's synthetic default-arguments constructor.
                constructor = IpApiResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER)

                cachedConstructor = constructor
            }

            // mask goes in the int slot and null in the marker slot, so the bits still set select
            // parameter defaults.
            return CodegenSupport.newInstance(constructor, arrayOf<Any?>(query, status, country, countryCode, region, regionName, city, timezone, mask, null), 6033870274637972693L) as IpApiResponse
        }
    }

    override fun toString(): String {
        // 35 only presizes the builder; the text comes from the two appendTwo pieces and the
        // closing parenthesis.
        val message: StringBuilder = StringBuilder(35)
        CodegenSupport.appendTwo(7609073092470152415L, message, -3563881102083292945L)
        return message.append(')').toString()
    }

    override fun toJson(writer: JsonStreamWriter, value_: IpApiResponse?) {
        if (value_ == null) {
            // For a null value, failNull is called, and if it returns, nothing is written.
            ArgumentChecker.failNull(NativeStrings.getString(8576066080900478878L))
            return
        }

        CodegenSupport.beginObjectWithName(writer, 3049085576694062254L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.query, 8164473668073327333L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.status, -315919282987049336L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.country, -73334425773316691L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.countryCode, -515791962195651468L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.region, 3363955679438871687L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.regionName, -9029566167636486875L)
        CodegenSupport.writeAndName(stringAdapter, writer, value_.city, 1232161312924335807L)
        // timezone is last and goes straight to stringAdapter.f, with no key after it, before the
        // object is closed.
        stringAdapter.f(writer, value_.timezone)
        writer.endObject()
    }
}
