/*
 * Converts ClashConnectionsResponse to and from JSON with Moshi, delegating the connection list
 * and the two totals to child adapters created along with the adapter. fromJson records in a
 * bitmask which of the three properties appeared. It calls the primary constructor when all did,
 * and otherwise a cached default-argument constructor so that absent ones take their defaults.
 * Unknown names are skipped, and a JSON null for either total throws. toJson writes the three
 * properties in declaration order.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.Appenders

class ClashConnectionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClashConnectionsResponse>() {

    /**
     * The index of each name here is what selectName returns: 0 for connections, 1 for
     * uploadTotal, 2 for downloadTotal, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        NativeStrings.getString(624977238907713311L),
        NativeStrings.getString(-394016756357538185L),
        NativeStrings.getString(-7805464832783262330L)
    )

    private val listOfConnectionAdapter: JsonAdapter<List<ClashConnection>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClashConnection::class.java
            ),
            emptySet(),
            NativeStrings.getString(-1458994086530507208L)
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            java.lang.Long.TYPE,
            emptySet(),
            NativeStrings.getString(3933215510258100570L)
        )

    /**
     * Cached after the first reflective lookup in fromJson; volatile so other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ClashConnectionsResponse>? = null

    override fun fromJson(reader: JsonReader): ClashConnectionsResponse {
        var connections: List<ClashConnection>? = null
        var uploadTotal = 0L
        var downloadTotal = 0L
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list is accepted and still clears bit 0.
                    connections = listOfConnectionAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // Totals are primitive longs, so a JSON null is reported through
                    // Util.unexpectedNull rather than stored.
                    uploadTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(-4561204743967623817L),
                        NativeStrings.getString(-7543921236433602674L),
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    downloadTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(-7481984261860082945L),
                        NativeStrings.getString(9031253108729569250L),
                        reader
                    )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // With all three names seen, clearing bits 1, 2 and 4 from -1 gives -8. For example, a
        // body with only connections leaves mask = -2, so the reflective path runs and both totals
        // come from their defaults of 0.
        return if (mask == -8) {
            ClashConnectionsResponse(
                connections = connections,
                uploadTotal = uploadTotal,
                downloadTotal = downloadTotal
            )
        } else {
            // Parameter types of the default-argument constructor: the three properties, the int
            // mask and a marker that receives null below.
            val constructor = constructorRef ?: ClashConnectionsResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            Appenders.newInstance(
                constructor,
                arrayOf(
                    connections,
                    uploadTotal,
                    downloadTotal,
                    mask,
                    null
                ),
                8025290022067360316L
            ) as ClashConnectionsResponse
        }
    }

    /**
     * A null value throws NullPointerException; otherwise connections, uploadTotal and
     * downloadTotal are written in that order, with a null connections list passed unchanged to
     * its adapter.
     */
    override fun toJson(writer: JsonWriter, value: ClashConnectionsResponse?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(5537425741833089026L))
        }
        Appenders.beginObject(writer, -8251815680151176703L)
        listOfConnectionAdapter.toJson(
            writer,
            value.connections
        )

        writer.name(NativeStrings.getString(-4276312124035173383L))
        longAdapter.toJson(
            writer,
            value.uploadTotal
        )

        writer.name(NativeStrings.getString(5642229377608371601L))
        longAdapter.toJson(
            writer,
            value.downloadTotal
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is only the builder's starting capacity.
        val builder = StringBuilder(46)
        Appenders.appendStrings(5889346551626803220L, builder, 1670446366099323689L)
        return builder.append(')').toString()
    }
}
