/*
 * Converts RemoteDashboardConfig to and from a JSON object holding a boolean flag and a string
 * list. fromJson clears a mask bit for each property it reads, rejects a JSON null for the flag,
 * and skips unknown keys. With both bits cleared it calls the primary constructor. Otherwise it
 * uses the reflective defaults constructor cached in constructorCache. toJson writes both
 * properties through the same two adapters.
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

class RemoteDashboardConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteDashboardConfig>() {
    private val options: Options = Options.of(NativeStrings.getString(-2768401279133753270L),
        NativeStrings.getString(3527795395848784269L))

    /**
     * This is requested with the primitive boolean type, matching the non-nullable Boolean that
     * RemoteDashboardConfig declares.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            NativeStrings.getString(5866033156439946252L))

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(CompatUtils.createParameterizedType(List::class.java,
        String::class.java), emptySet(), NativeStrings.getString(-8886898576987998283L))

    @Volatile
    private var constructorCache: Constructor<RemoteDashboardConfig>? = null

    override fun fromJson(reader: JsonReader): RemoteDashboardConfig {
        var mask = -1
        reader.beginObject()
        // This starts as false rather than null because the defaults constructor takes a primitive
        // boolean, and reflection cannot unbox null. When the key is absent, bit 0 stays set and
        // the class default applies anyway.
        var enabled: Boolean? = false
        var values: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // enabled is non-nullable in the class, so an explicit null fails at once
                    // instead of falling back to the default.
                    if (enabled == null) {
                        throw MoshiUtil.unexpectedNull(NativeStrings.getString(7546153032828565465L),
                            NativeStrings.getString(-4090879764426918061L), reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    values = listAdapter.fromJson(reader)
                    // A null list is accepted and still clears bit 1, so it overrides the default.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used.
        val localResult = mask == -4
        return if (localResult) {
            RemoteDashboardConfig(enabled!!, values)
        } else {
            val localConstructor = constructorCache
                ?: RemoteDashboardConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Integer::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorCache = it
                }

            // Example: an object holding only the list property leaves mask = -1 and ~2 = -3.
            // enabled then takes its declared default of false, and values keeps the decoded list.
            localConstructor.newInstance(enabled, values, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteDashboardConfig?) {
        if (value == null) {
            // A null value is handed to Diagnostics.throwNullPointer, and nothing is written.
            Diagnostics.throwNullPointer(NativeStrings.getString(2095434596349367718L))
        } else {
            writer.beginObject()
            writer.name(NativeStrings.getString(-4740100281158810637L))
            this.booleanAdapter.toJson(writer, value.enabled)
            writer.name(NativeStrings.getString(-558724183284272247L))
            this.listAdapter.toJson(writer, value.values)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(43)
        // The description is built from two NativeStrings pieces and a closing parenthesis.
        builder.append(NativeStrings.getString(5347603336269388083L)).append(NativeStrings.getString(-2804962512397384889L))
        return builder.append(')').toString()
    }
}
