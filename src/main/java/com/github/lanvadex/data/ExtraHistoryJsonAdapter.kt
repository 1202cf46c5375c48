/*
 * Converts ExtraHistory to and from JSON. Reading tracks, in a two-bit mask, which of enabled and
 * entries appeared. With both present it calls the constructor directly; otherwise it looks up and
 * caches the default-arguments constructor so the missing property gets its declared default.
 * Writing always emits enabled, then entries.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.AdapterUtil
import unnamed.Annotations
import unnamed.Appenders
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

class ExtraHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraHistory>() {

    val options: FieldOptions
    private val booleanAdapter: JsonAdapter<Boolean>

    /**
     * Requested for List parameterised with DelayHistory, so the adapter is resolved for that
     * element type.
     */
    private val listAdapter: JsonAdapter<List<DelayHistory>?>
    @Volatile
    private var constructorRef: Constructor<ExtraHistory>? = null

    init {
        val fieldNames = FieldOptions.of(NativeStrings.getString(-440879038205243374L), NativeStrings.getString(-8435910159715724244L))
        this.options = fieldNames
        val enabledAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, Annotations.NONE, NativeStrings.getString(-686965642453365007L))
        this.booleanAdapter = enabledAdapter
        val type = CompatUtils.createParameterizedType(List::class.java, DelayHistory::class.java)
        val entriesAdapter: JsonAdapter<List<DelayHistory>?> =
            moshi.adapter(type, Annotations.NONE, NativeStrings.getString(-6813163636474115484L))
        this.listAdapter = entriesAdapter
    }

    override fun fromJson(reader: JsonInput): ExtraHistory {
        // Starts at false only to satisfy initialisation. When the key is absent, bit 0 stays set
        // and the constructor path substitutes the declared default, which is also false.
        var enabled = false
        reader.beginObject()
        var list: List<DelayHistory>? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // enabled is non-null, so an explicit JSON null throws here instead of falling
                    // back to the default.
                    enabled = this.booleanAdapter.a(reader) ?: throw AdapterUtil.unexpectedNull(
                        NativeStrings.getString(-2262478625159364788L), NativeStrings.getString(4348651629937956259L), reader
                    )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // entries is nullable, so an explicit null is accepted and still clears bit 1.
                    list = this.listAdapter.a(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. Example: reading only
        // enabled gives -2, so bit 1 stays set and entries takes its default.
        return if (mask == -4) {
            ExtraHistory(enabled, list)
        } else {
            // Some properties are absent: use the synthetic constructor that fills in defaults.
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = ExtraHistory::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    AdapterUtil.markerClass
                )
                this.constructorRef = constructor
            }
            // The order matches the looked-up parameters: the two properties, then the mask, then
            // null for the marker parameter.
            val objArr: Array<Any?> = arrayOf(enabled, list, mask, null)
            Appenders.newInstance(constructor, objArr, 673644608315045657L) as ExtraHistory
        }
    }

    override fun toJson(writer: JsonOutput, extraHistory: ExtraHistory?) {
        if (extraHistory != null) {
            Appenders.startObject(writer, -8148801249702555579L)
            this.booleanAdapter.f(writer, extraHistory.enabled)
            writer.name(NativeStrings.getString(-8897946412396378740L))
            this.listAdapter.f(writer, extraHistory.entries)
            writer.endObject()
            return
        }
        // A null value is reported through Diagnostics.reportNull and nothing is written.
        Diagnostics.reportNull(NativeStrings.getString(8787235848871135070L))
    }

    override fun toString(): String {
        val builder = StringBuilder(34)
        Appenders.appendStrings(4157061755890403911L, builder, -6848779014932563033L)
        return builder.append(')').toString()
    }
}
