/*
 * Handles ClashProvidersResponse, which holds one optional map from names to ClashProviderItem.
 * Reading goes through the map adapter, which uses the adapter Moshi resolves for
 * ClashProviderItem on each entry value. Because the single field has a default, construction
 * follows the bitmask scheme: the direct constructor when the field was read, and a cached
 * reflective defaults constructor when it was not.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.Annotations
import unnamed.Appenders
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.internal.Util as JsonUtils

class ClashProvidersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClashProvidersResponse>() {
    private val options: JsonReader.Options = run {
        NativeStrings.getString(-8496250747233066014)
        val options = JsonReader.Options.of(
            NativeStrings.getString(3375481128421573361),
        )
        NativeStrings.getString(-4629718124339315009)
        options
    }

    /**
     * The nullable Map result lets a JSON null be kept without any extra check.
     */
    private val mapAdapter = moshi.adapter<Map<String, ClashProviderItem>?>(CompatUtils.createParameterizedType(Map::class.java, String::class.java, ClashProviderItem::class.java), Annotations.NONE, NativeStrings.getString(8682705376144734250))

    /**
     * Filled lazily on the first object that lacks the field; a volatile write makes it visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ClashProvidersResponse>? = null

    override fun fromJson(reader: JsonReader): ClashProvidersResponse {
        NativeStrings.getString(-4677405694982805989)
        var _providers: Map<String, ClashProviderItem>? = null
        // Only bit 0 is used. Reading providers clears it, giving 0xFFFFFFFE (-2).
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null map is kept as null and still counts as present.
                    _providers = mapAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the providers name, including an empty object, leaves mask1 at -1 and
        // takes the reflective path, where providers gets its default.
        if (mask1 == 0xFFFFFFFE.toInt()) {
            return ClashProvidersResponse(
                providers = _providers,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Map, int mask and marker mirror the synthetic constructor for a single defaulted
            // parameter.
            localConstructor = ClashProvidersResponse::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, JsonUtils.DEFAULT_CONSTRUCTOR_MARKER)
            NativeStrings.getString(2202350257027893634)
            constructorRef = localConstructor
        }
        // mask1 goes in the int slot and null fills the marker slot, in the same order as the
        // lookup above.
        return Appenders.newInstance(
            localConstructor,
            arrayOf<Any?>(
                _providers,
                mask1,
                null,
            ),
            3041458375895518607,
        ) as ClashProvidersResponse
    }

    /**
     * A null value_ stops after Diagnostics.fail, and the map itself is serialized by mapAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: ClashProvidersResponse?) {
        NativeStrings.getString(7988701294867529344)
        if (value_ == null) {
            Diagnostics.fail(NativeStrings.getString(6462448326141898094))
            return
        }
        Appenders.beginObject(writer, 6273005092062670294)
        mapAdapter.toJson(writer, value_.providers)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        Appenders.appendPair(-4991939883755210265, this, 785271818644757903)
        append(')')
    }
}
