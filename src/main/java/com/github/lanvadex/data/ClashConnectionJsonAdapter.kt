/*
 * Converts ClashConnection to and from JSON with Moshi, handing each property to a child adapter
 * that the constructor fetches once. fromJson matches names by their position in options, skips
 * unknown ones and throws on a JSON null for id, upload or download. A bitmask records which
 * optional properties appeared. When all nine did, the primary constructor is called; otherwise a
 * default-argument constructor, found by reflection and cached in constructorRef, lets the absent
 * ones take their defaults. toJson writes the properties back in declaration order.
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

class ClashConnectionJsonAdapter : JsonAdapter<ClashConnection> {
    /**
     * Reads id; fromJson itself rejects a null result because id has no default.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Shared by chains and providerChains; the constructor builds its type as List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?>

    /**
     * Reads the primitive long for upload and download; fromJson turns a JSON null from it into an
     * error.
     */
    private val longAdapter: JsonAdapter<Long>

    private val metadataAdapter: JsonAdapter<ConnectionMetadata?>

    /**
     * Serves rule, rulePayload, start and extra, whose null results are kept, unlike those of
     * stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Found by reflection on first need and then reused. It is volatile so a stored value is seen
     * by other threads, and concurrent first calls merely look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ClashConnection>? = null

    private val options: JsonReader.Options

    constructor(moshi: Moshi) : super() {
        // The position of each name in this list is the index selectName returns, and fromJson
        // maps 0 to id through 9 to extra, so this list and the when branches must be reordered
        // together.
        options =
            JsonReader.Options.of(
                NativeStrings.getString(-4794284653088543219L),
                NativeStrings.getString(4597971242807387611L),
                NativeStrings.getString(6359114813492862178L),
                NativeStrings.getString(-5461646140451650335L),
                NativeStrings.getString(331398567118940184L),
                NativeStrings.getString(-603792201482977364L),
                NativeStrings.getString(-3318832434239674444L),
                NativeStrings.getString(-2747784666223480839L),
                NativeStrings.getString(-4383253282673164872L),
                NativeStrings.getString(3905103252271566152L)
            )

        // The last argument of moshi.adapter is the field name Moshi uses in that adapter's error
        // messages.
        stringAdapter =
            moshi.adapter(String::class.java, emptySet(), NativeStrings.getString(-5787179652972429722L))

        val type =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        listOfStringAdapter =
            moshi.adapter(type, emptySet(), NativeStrings.getString(1568090532357212566L))

        longAdapter =
            moshi.adapter(java.lang.Long.TYPE, emptySet(), NativeStrings.getString(-5337536942695851049L))

        metadataAdapter =
            moshi.adapter(
                ConnectionMetadata::class.java,
                emptySet(),
                NativeStrings.getString(-3587245010105966828L)
            )

        nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), NativeStrings.getString(2316396178522019219L))
    }

    override fun fromJson(reader: JsonReader): ClashConnection {
        var id: String? = null
        var chains: List<String>? = null
        var providerChains: List<String>? = null
        var upload: Long = 0
        var download: Long = 0
        var metadata: ConnectionMetadata? = null
        var rule: String? = null
        var rulePayload: String? = null
        var start: String? = null
        var extra: String? = null

        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 the name is still unread, so skipName consumes it
                    // and skipValue drops its value, letting unknown names pass without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for id throws here; an id that never appears is caught only
                    // after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            NativeStrings.getString(-5225051238138287222L),
                            NativeStrings.getString(-5725011269973712743L),
                            reader
                        )
                    }
                }

                1 -> {
                    // A JSON null list is accepted and still clears bit 1, so it counts as
                    // present.
                    chains = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0.and(2.inv())
                }

                2 -> {
                    providerChains = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0.and(4.inv())
                }

                3 -> {
                    // upload is a primitive long, so a JSON null cannot be stored and is reported
                    // through Util.unexpectedNull as a data error; an absent upload keeps 0.
                    upload = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(3204955908185491330L),
                        NativeStrings.getString(-2759528606375010899L),
                        reader
                    )
                    mask0 = mask0.and(8.inv())
                }

                4 -> {
                    download = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(1740861825731644551L),
                        NativeStrings.getString(2710563660987516782L),
                        reader
                    )

                    mask0 = mask0.and(16.inv())
                }

                5 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask0 = mask0.and(32.inv())
                }

                6 -> {
                    rule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(64.inv())
                }

                7 -> {
                    rulePayload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(128.inv())
                }

                8 -> {
                    start = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(256.inv())
                }

                9 -> {
                    extra = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(512.inv())
                }
            }
        }
        reader.endObject()
        // Bits 1 through 9 of mask0 stand for chains through extra; bit 0 belongs to id and is
        // never cleared. If all nine optional names were seen, clearing 2+4+...+512 = 1022 from -1
        // gives -1023, and the ordinary constructor is enough.
        return if (mask0 == -1023) {
            ClashConnection(
                id = id ?: throw Util.missingProperty(
                    NativeStrings.getString(6992554345193659643L),
                    NativeStrings.getString(7783242843656600540L),
                    reader
                ),
                chains = chains,
                providerChains = providerChains,
                upload = upload,
                download = download,
                metadata = metadata,
                rule = rule,
                rulePayload = rulePayload,
                start = start,
                extra = extra
            )
        } else {
            val localConstructor = constructorRef
            // Parameter list of the Kotlin default-argument constructor: the ten properties, an
            // int mask whose set bits mark parameters that take their declared default, and a
            // trailing marker parameter.
            val constructor = localConstructor ?: ClashConnection::class.java.getDeclaredConstructor(
                String::class.java,
                MutableList::class.java,
                MutableList::class.java,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                ConnectionMetadata::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // mask0 goes in the mask position and null fills the marker. For example, JSON with
            // only id and upload clears just bit 3, giving -9, so chains, providerChains, download
            // and the remaining optional properties come from their defaults.
            return Appenders.newInstance(
                constructor, arrayOf(
                    id ?: throw Util.missingProperty(
                        NativeStrings.getString(5821845167061925364L),
                        NativeStrings.getString(5061767072322323507L),
                        reader
                    ),
                    chains,
                    providerChains,
                    upload,
                    download,
                    metadata,
                    rule,
                    rulePayload,
                    start,
                    extra,
                    mask0,
                    null
                ), 2161305423660210020L
            ) as ClashConnection
        }
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null; properties
     * follow the class declaration order.
     */
    override fun toJson(writer: JsonWriter, value: ClashConnection?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(-4549634976139663856L))
        }
        Appenders.beginObject(writer, 8388314865825891711L)
        Appenders.writeNamedValue(stringAdapter, writer, value.id, -7250177345540302347L)
        // chains and providerChains are handed to the list adapter unchanged, even when null.
        listOfStringAdapter.toJson(writer, value.chains)

        writer.name(NativeStrings.getString(-7547725854053543932L))
        listOfStringAdapter.toJson(writer, value.providerChains)

        writer.name(NativeStrings.getString(1364836413665257397L))
        longAdapter.toJson(writer, value.upload)

        writer.name(NativeStrings.getString(-4544309480485480279L))
        longAdapter.toJson(
            writer,
            value.download
        )

        writer.name(NativeStrings.getString(-4163583946798795026L))
        metadataAdapter.toJson(
            writer,
            value.metadata
        )

        writer.name(NativeStrings.getString(-2220436112301646631L))
        Appenders.writeNamedValue(
            nullableStringAdapter,
            writer,
            value.rule,
            8977640180604593893L
        )

        Appenders.writeNamedValue(
            nullableStringAdapter,
            writer,
            value.rulePayload,
            5569808585866448878L
        )

        Appenders.writeNamedValue(
            nullableStringAdapter,
            writer,
            value.start,
            1669201936250246594L
        )

        nullableStringAdapter.toJson(
            writer,
            value.extra
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is only the builder's starting capacity; the description ends with ')'.
        val builder = StringBuilder(37)
        Appenders.appendStrings(8437665848069125254L, builder, 5448790959839367643L)
        return builder.append(')').toString()
    }
}
