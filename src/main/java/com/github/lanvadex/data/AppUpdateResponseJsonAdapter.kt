/*
 * Converts AppUpdateResponse to and from JSON with Moshi and hands each field to a per-type
 * adapter taken from the Moshi instance. fromJson matches keys by index against a fixed options
 * table and records in a bitmask which of the fields with defaults arrived. It then calls either
 * the primary constructor or the Kotlin defaults constructor, which it finds by reflection and
 * caches. toJson writes all six fields in the same order, and every JSON name and error text comes
 * from NativeStrings.getString lookups.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateResponse>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: 0 version, 1 downloadUrl, 2 size, 3 releaseNotes, 4 extra, 5
     * timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        NativeStrings.getString(2498826734416145519L),
        NativeStrings.getString(-805860709173246026L),
        NativeStrings.getString(8033264878014466584L),
        NativeStrings.getString(1579468206434121643L),
        NativeStrings.getString(6645336508063620561L),
        NativeStrings.getString(-2461096018899863153L),
    )

    /**
     * Serves both required strings; the caller turns a JSON null from it into an unexpectedNull
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        NativeStrings.getString(
        4327429279276569829L
    ))

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), NativeStrings.getString(
        -6244668452383813398L
    ))

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), NativeStrings.getString(
        -2649951525724671508L
    ))

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        NativeStrings.getString(
        2157088896720857214L
    ))

    @Volatile
    private var constructorRef: Constructor<AppUpdateResponse>? = null

    override fun fromJson(reader: JsonReader): AppUpdateResponse {
        reader.beginObject()
        var version: String? = null
        var downloadUrl: String? = null
        // size and timestamp start at 0L only to fill their slots; when the key is absent its mask
        // bit stays set and the defaults constructor ignores the value passed.
        var size: Long? = 0L
        var releaseNotes: String? = null
        var extra: Any? = null
        var timestamp: Long? = 0L
        // Starts with every bit set, and bits 2 to 5 are cleared as size, releaseNotes, extra and
        // timestamp are read; bits 0 and 1 belong to version and downloadUrl, which have no
        // defaults and are never cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null fails here, while a missing key fails later
                    // with missingProperty.
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(5330633890349320457L), NativeStrings.getString(
                                6650146848892748032L
                            ), reader)
                }
                1 -> {
                    downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(8966916946207196220L), NativeStrings.getString(
                                3474585394664286327L
                            ), reader)
                }
                2 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(-3900144003973134925L), NativeStrings.getString(
                                -281474358511870414L
                            ), reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    // releaseNotes accepts a JSON null and still clears its bit, so an explicit
                    // null counts as present.
                    releaseNotes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    extra = anyAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(8516419024797134046L), NativeStrings.getString(
                                -5793473803206579121L
                            ), reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with 0x3C cleared, so all four fields with defaults were read; JSON lacking
        // only timestamp leaves 0x20 set, gives -29, and takes the reflective branch.
        if (mask == -61) {
            // All parameters with defaults are present.
            return AppUpdateResponse(
                version = version ?: throw Util.missingProperty(
                    NativeStrings.getString(-3563224623621394633L),
                    NativeStrings.getString(9139956357918667294L),
                    reader
                ),
                downloadUrl = downloadUrl ?: throw Util.missingProperty(
                    NativeStrings.getString(-8432764144213165664L),
                    NativeStrings.getString(577724271008886687L),
                    reader
                ),
                size = size!!,
                releaseNotes = releaseNotes,
                extra = extra,
                timestamp = timestamp!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<AppUpdateResponse> = this.constructorRef ?:
                AppUpdateResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                Any::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask makes the constructor use the declared default for every parameter whose
            // bit is still set; the trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                version ?: throw Util.missingProperty(
                    NativeStrings.getString(-756875554072382016L),
                    NativeStrings.getString(1975549445550415817L),
                    reader
                ),
                downloadUrl ?: throw Util.missingProperty(
                    NativeStrings.getString(-105697544238780142L),
                    NativeStrings.getString(1934345090325897205L),
                    reader
                ),
                size,
                releaseNotes,
                extra,
                timestamp,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Throws NullPointerException for a null value, then always writes all six names in options
     * order, even when releaseNotes or extra are null; whether those nulls appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AppUpdateResponse?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(4867621582944198208L))
        }

        writer.beginObject()
        writer.name(NativeStrings.getString(4345527774877816685L))
        stringAdapter.toJson(writer, value.version)
        writer.name(NativeStrings.getString(-5096595654126073636L))
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name(NativeStrings.getString(9221919091524687092L))
        longAdapter.toJson(writer, value.size)
        writer.name(NativeStrings.getString(8755337892292188546L))
        nullableStringAdapter.toJson(writer, value.releaseNotes)
        writer.name(NativeStrings.getString(393609677802437529L))
        anyAdapter.toJson(writer, value.extra)
        writer.name(NativeStrings.getString(3850297893231663161L))
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    /**
     * Presizes the builder to 39 characters and joins two looked-up pieces with a closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append(NativeStrings.getString(799429261768289710L))
        append(NativeStrings.getString(4490594082953644723L))
        append(')')
    }
}
