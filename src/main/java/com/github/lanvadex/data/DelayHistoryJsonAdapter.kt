/*
 * Converts DelayHistory to and from JSON, where both station and delay are required. Reading
 * matches keys against a two-entry options table and rejects an explicit null at once with
 * AdapterUtil.unexpectedNull. After the object closes, it reports any absent key with
 * AdapterUtil.missingProperty. Writing emits station, then delay.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import unnamed.Annotations
import unnamed.Appenders
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

class DelayHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<DelayHistory>() {

    val options: FieldOptions
    private val stringAdapter: JsonAdapter<String>

    /**
     * Requested for the primitive int type, matching the non-null delay property.
     */
    private val intAdapter: JsonAdapter<Int>

    init {
        val fieldNames = FieldOptions.of(NativeStrings.getString(-9036420481731309449L), NativeStrings.getString(-6101553054275533122L))
        this.options = fieldNames
        val stationAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, Annotations.NONE, NativeStrings.getString(-2497283147035959682L))
        this.stringAdapter = stationAdapter
        val delayAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, Annotations.NONE, NativeStrings.getString(6036615817122264233L))
        this.intAdapter = delayAdapter
    }

    /**
     * Neither DelayHistory property has a default, so no mask or default-filling constructor is
     * needed and the plain constructor is always used.
     */
    override fun fromJson(reader: JsonInput): DelayHistory {
        reader.beginObject()
        var stationRaw: String? = null
        var delayRaw: Int? = null
        // A repeated key overwrites the earlier value; unknown keys are skipped together with
        // their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stationRaw = stringAdapter.a(reader)
                    if (stationRaw == null) {
                        val error = AdapterUtil.unexpectedNull(
                            NativeStrings.getString(-5716087441262993174L), NativeStrings.getString(5908956600695784313L), reader
                        )
                        throw error
                    }
                }
                1 -> {
                    delayRaw = intAdapter.a(reader)
                    if (delayRaw == null) {
                        val error = AdapterUtil.unexpectedNull(
                            NativeStrings.getString(-6860027818154181083L), NativeStrings.getString(8411038658964251544L), reader
                        )
                        throw error
                    }
                }
            }
        }
        reader.endObject()
        // Station is checked first, so when both keys are missing the station error is the one
        // thrown.
        if (stationRaw == null) {
            val missingStation = AdapterUtil.missingProperty(
                NativeStrings.getString(-6988678149654739770L), NativeStrings.getString(3677635360482148645L), reader
            )
            throw missingStation
        }
        // Reaching here means station is non-null. A null delay can only mean its key never
        // appeared, since an explicit null already threw inside the loop.
        if (delayRaw != null) {
            return DelayHistory(stationRaw, delayRaw)
        }
        val missingDelay = AdapterUtil.missingProperty(
            NativeStrings.getString(-7701243178068694526L), NativeStrings.getString(4612384057478855567L), reader
        )
        throw missingDelay
    }

    override fun toJson(writer: JsonOutput, delayHistory: DelayHistory?) {
        if (delayHistory != null) {
            Appenders.startObject(writer, 7863920072861048665L)
            Appenders.writeField(this.stringAdapter, writer, delayHistory.station, -1805285764773514136L)
            this.intAdapter.f(writer, delayHistory.delay)
            writer.endObject()
            return
        }
        // A null value is handed to Diagnostics.reportNull and nothing is written.
        Diagnostics.reportNull(NativeStrings.getString(1058696313174298962L))
    }

    override fun toString(): String {
        val builder = StringBuilder(34)
        Appenders.appendStrings(-4722054050971875736L, builder, -3548510164768684919L)
        return builder.append(')').toString()
    }
}
