/*
 * Reads and writes ClashProxiesResponse, whose proxies map is required and non-null. Each map
 * entry value is decoded by the ProxyInfo adapter that Moshi supplies through mapAdapter. Because
 * the field has no default, there is no bitmask or reflective constructor here: a missing or null
 * map makes fromJson throw instead.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Annotations
import unnamed.Appenders
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.internal.Util as JsonUtils

class ClashProxiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClashProxiesResponse>() {
    private val options: JsonReader.Options = run {
        NativeStrings.getString(5342700862904253388)
        val options = JsonReader.Options.of(
            NativeStrings.getString(-8427997204957586687),
        )
        NativeStrings.getString(-6271166065444845815)
        options
    }

    /**
     * Uses a non-null type argument, unlike the providers adapter, so each result is checked for
     * null right after it is read.
     */
    private val mapAdapter = moshi.adapter<Map<String, ProxyInfo>>(CompatUtils.createParameterizedType(Map::class.java, String::class.java, ProxyInfo::class.java), Annotations.NONE, NativeStrings.getString(-1050589963062595654))

    override fun fromJson(reader: JsonReader): ClashProxiesResponse {
        NativeStrings.getString(-4158628397361072201)
        // Stays null until the matching name is read; the null is kept only to detect absence at
        // construction.
        var _proxies: Map<String, ProxyInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under the matched name throws here, while a missing name throws
                // later, at construction.
                0 -> _proxies = mapAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull(NativeStrings.getString(8878995891520489369), NativeStrings.getString(-7774963240218430372), reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate names keep only the last map read, because each match replaces _proxies.
        return ClashProxiesResponse(
            proxies = _proxies ?: throw JsonUtils.missingProperty(NativeStrings.getString(3093683318879841156), NativeStrings.getString(2229613988537317371), reader),
        )
    }

    /**
     * A null value_ stops after Diagnostics.fail; otherwise the whole map is written through
     * mapAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: ClashProxiesResponse?) {
        NativeStrings.getString(3040820146654385020)
        if (value_ == null) {
            Diagnostics.fail(NativeStrings.getString(6923811662932524946))
            return
        }
        Appenders.beginObject(writer, -2831326641564104252)
        mapAdapter.toJson(writer, value_.proxies)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        Appenders.appendPair(2996022768513042013, this, 7276329952641675211)
        append(')')
    }
}
