/*
 * Converts ClashErrorResponse to and from JSON with Moshi, reading the one known name through
 * options and skipping all others. Because message has no default, no presence mask or reflective
 * constructor is needed, and the primary constructor is called directly once the object ends.
 * toJson writes message and closes the object.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Appenders

class ClashErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClashErrorResponse>() {
    private val stringAdapter: JsonAdapter<String>

    private val options: JsonReader.Options =
        JsonReader.Options.of(NativeStrings.getString(-8919682521388812824L))

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), NativeStrings.getString(-1172806077518217429L))
    }

    override fun fromJson(reader: JsonReader): ClashErrorResponse {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, and a repeated name overwrites the earlier
                // value, so the last one wins.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    NativeStrings.getString(-2777713518326234432L),
                    NativeStrings.getString(-8421386397177091257L),
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A message that never appeared is reported here through Util.missingProperty, after the
        // closing brace has been consumed.
        return ClashErrorResponse(
            message = message ?: throw Util.missingProperty(
                NativeStrings.getString(-3326712971762445316L),
                NativeStrings.getString(-6277961283678342575L),
                reader
            )
        )
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClashErrorResponse?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(-155397171556461218L))
        }
        Appenders.beginObject(writer, -6346060766682747069L)
        stringAdapter.toJson(
            writer,
            value.message
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is only the starting capacity; the text ends with ')'.
        val builder = StringBuilder(40)
        Appenders.appendStrings(3172437424737343911L, builder, -479121460091407601L)
        return builder.append(')').toString()
    }
}
