/*
 * Reads and writes ClashLogResponse as a JSON object whose two string values fill type and
 * payload, using Moshi's streaming reader and writer. The options table fixes which name maps to
 * which branch index in fromJson. The one shared string adapter decodes both values. Both fields
 * are required, so a JSON null or an absent name ends parsing with a thrown exception instead of a
 * partial object.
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

class ClashLogResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClashLogResponse>() {
    /**
     * Index order here drives the when branches below: the first name selects 0 (type) and the
     * second selects 1 (payload), so reordering the names swaps the fields.
     */
    private val options: JsonReader.Options = run {
        NativeStrings.getString(7595965550428521950)
        val options = JsonReader.Options.of(
            NativeStrings.getString(-7551805123464839011),

            NativeStrings.getString(407427240672588214),
        )
        NativeStrings.getString(-2313792414703774297)
        options
    }

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        Annotations.NONE,
        NativeStrings.getString(4695621464670943564),
    )

    override fun fromJson(reader: JsonReader): ClashLogResponse {
        NativeStrings.getString(-744898202108566281)
        // Both start null so that, after the loop, a field that never appeared can be told apart
        // from one that was read.
        var _type: String? = null
        var _payload: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this field throws at once instead of being stored, because type
                // is non-null.
                0 -> _type = stringAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull(NativeStrings.getString(-7681012359907430963), NativeStrings.getString(-9059865671503100862), reader)

                1 -> _payload = stringAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull(NativeStrings.getString(4820366262496514218), NativeStrings.getString(5288668399725094005), reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that holds only payload leaves _type null and throws here, after the whole
        // object has already been consumed.
        return ClashLogResponse(
            type = _type ?: throw JsonUtils.missingProperty(NativeStrings.getString(3766410870584562953), NativeStrings.getString(-2399733095574612562), reader),
            payload = _payload ?: throw JsonUtils.missingProperty(NativeStrings.getString(-5834774797913794385), NativeStrings.getString(-5504478140877731633), reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClashLogResponse?) {
        NativeStrings.getString(2274581760864066640)
        // With a null value_, nothing is written once Diagnostics.fail has been called; the method
        // just returns.
        if (value_ == null) {
            Diagnostics.fail(NativeStrings.getString(3079008630398591966))
            return
        }
        Appenders.beginObject(writer, -349578292441757364)
        Appenders.writeValue(stringAdapter, writer, value_.type, 1924681904540653393)
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        Appenders.appendPair(7543341170354265187, this, -7109800477870946425)
        append(')')
    }
}
