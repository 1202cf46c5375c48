/*
 * Moshi adapter for ClashConfigResponse with one required field, so it needs no bitmask or
 * reflective constructor: fromJson reads config and calls the constructor directly, and toJson
 * writes the field back.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClashConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClashConfigResponse>() {

    /**
     * A single looked-up name; selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(NativeStrings.getString(
        -3522953247183652538L
    ))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        NativeStrings.getString(
        -7574506592435476409L
    ))

    override fun fromJson(reader: JsonReader): ClashConfigResponse {
        reader.beginObject()
        var config: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for config throws unexpectedNull; a repeated key overwrites the
                    // earlier value.
                    config = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(-5611206532217746458L), NativeStrings.getString(
                                -3459491965971525347L
                            ), reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the whole object is consumed; a missing config throws missingProperty
        // instead of producing an empty value.
        return ClashConfigResponse(
            config = config ?: throw Util.missingProperty(
                NativeStrings.getString(-8421266408941568246L),
                NativeStrings.getString(4378600611335970737L),
                reader
            )
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClashConfigResponse?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(-5437856621095185250L))
        }

        writer.beginObject()
        writer.name(NativeStrings.getString(-4568005925992345913L))
        stringAdapter.toJson(writer, value.config)
        writer.endObject()
    }

    /**
     * Capacity hint of 41; the text is two looked-up pieces and a closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append(NativeStrings.getString(-1665437724293489713L))
        append(NativeStrings.getString(5126412255014294551L))
        append(')')
    }
}
