/*
 * Converts ClashMemoryResponse to and from a one-field JSON object that carries memory as a Long.
 * fromJson walks every name, keeps the value matched by the single option and skips all the
 * others. It builds the response only if that value was seen and was not null; toJson writes just
 * that one value.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Annotations
import unnamed.Appenders
import unnamed.Diagnostics
import com.squareup.moshi.internal.Util as JsonUtils

class ClashMemoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClashMemoryResponse>() {
    /**
     * There is only one known name, so selectName yields 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = run {
        NativeStrings.getString(-3388916160054057625)
        val options = JsonReader.Options.of(
            NativeStrings.getString(5796266776994321958),
        )
        NativeStrings.getString(3118745357851194168)
        options
    }

    private val longAdapter = moshi.adapter<Long>(
        Long::class.java,
        Annotations.NONE,
        NativeStrings.getString(8828600744733745843),
    )

    override fun fromJson(reader: JsonReader): ClashMemoryResponse {
        NativeStrings.getString(7747055367041363127)
        // Boxed and nullable so a missing field can be detected, because memory has no default to
        // fall back on.
        var _memory: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _memory = longAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull(NativeStrings.getString(9114234112423824485), NativeStrings.getString(-6808364421951687032), reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name, so
                    // both halves of an unknown entry must be dropped to keep the loop aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the name occurs twice, the last value wins, because each match overwrites _memory.
        return ClashMemoryResponse(
            memory = _memory ?: throw JsonUtils.missingProperty(NativeStrings.getString(923577001158664818), NativeStrings.getString(8127758120640559141), reader),
        )
    }

    /**
     * A null value_ stops after Diagnostics.fail; otherwise the Long is written through
     * longAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: ClashMemoryResponse?) {
        NativeStrings.getString(3022120039500529514)
        if (value_ == null) {
            Diagnostics.fail(NativeStrings.getString(-1594769972602428224))
            return
        }
        Appenders.beginObject(writer, 1872476808330328012)
        longAdapter.toJson(writer, value_.memory)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        Appenders.appendPair(-3221590519409340154, this, 3008388131932692483)
        append(')')
    }
}
