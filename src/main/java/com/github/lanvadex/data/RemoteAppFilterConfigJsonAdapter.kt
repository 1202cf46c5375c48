/*
 * Converts RemoteAppFilterConfig to and from a JSON object with a single string-list property.
 * fromJson reads the object, skipping unknown keys, and records in mask whether the property
 * appeared. If it did, the primary constructor is used; otherwise the reflective defaults
 * constructor, cached in constructorCache, builds the result. toJson writes the one property
 * through the same list adapter.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonReader.Options

class RemoteAppFilterConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAppFilterConfig>() {
    private val options: Options = Options.of(NativeStrings.getString(-4891799193209265515L))

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(CompatUtils.createParameterizedType(List::class.java,
        String::class.java), emptySet(), NativeStrings.getString(1151451493894961879L))

    @Volatile
    private var constructorCache: Constructor<RemoteAppFilterConfig>? = null

    override fun fromJson(reader: JsonReader): RemoteAppFilterConfig {
        // -1 means the property has not been seen. Reading appFilters sets mask to -2, which is -1
        // with bit 0 cleared, even when the decoded list is null.
        var mask = -1
        reader.beginObject()
        var appFilters: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    appFilters = listAdapter.fromJson(reader)
                    mask = -2
                }

                -1 -> {
                    // Unrecognized keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The only defaulted property was present, so the primary constructor can be used.
        val localResult = mask == -2
        return if (localResult) {
            RemoteAppFilterConfig(appFilters)
        } else {
            val localConstructor = constructorCache
                ?: RemoteAppFilterConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorCache = it
                }

            // This path is reached only when appFilters was absent, so mask is still -1 and bit 0
            // makes the constructor apply the declared default. Since that default is null, the
            // result matches what the primary path would build.
            localConstructor.newInstance(appFilters, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteAppFilterConfig?) {
        if (value == null) {
            // A null value is handed to Diagnostics.throwNullPointer, and no object is written.
            Diagnostics.throwNullPointer(NativeStrings.getString(-7484155011914805672L))
        } else {
            writer.beginObject()
            writer.name(NativeStrings.getString(7693100983553363215L))
            this.listAdapter.toJson(writer, value.appFilters)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(43)
        builder.append(NativeStrings.getString(-1697765566570621018L)).append(NativeStrings.getString(6873191663549477811L))
        return builder.append(')').toString()
    }
}
