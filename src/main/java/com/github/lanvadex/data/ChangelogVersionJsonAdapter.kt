/*
 * Reads and writes ChangelogVersion as a JSON object through Moshi. Keys are matched by index
 * against a looked-up options table, and a bitmask tracks which fields with defaults arrived.
 * Construction goes through either the primary constructor or the cached reflective defaults
 * constructor. Only name is required; changes, versionCode and notes fall back to their declared
 * defaults when missing.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.CompatUtils
import java.lang.reflect.Constructor

class ChangelogVersionJsonAdapter(moshi: Moshi) : JsonAdapter<ChangelogVersion>() {

    /**
     * Indexes 0 to 3 map to name, changes, versionCode and notes in fromJson, so reordering these
     * names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        NativeStrings.getString(-3539197748574171144L),
        NativeStrings.getString(1917087425990296214L),
        NativeStrings.getString(8294485822706487967L),
        NativeStrings.getString(1647347756373229430L),
    )

    /**
     * Serves both name and notes, so neither field accepts a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        NativeStrings.getString(
        4907604550193575881L
    ))

    /**
     * Adapter for the type built by CompatUtils.createParameterizedType from List and String; a
     * null result from it makes fromJson throw unexpectedNull.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(CompatUtils.createParameterizedType(List::class.java,
        String::class.java),
        emptySet(), NativeStrings.getString(
        -3373682889564564272L
    ))

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), NativeStrings.getString(
        -2260132007879927345L
    ))

    @Volatile
    private var constructorRef: Constructor<ChangelogVersion>? = null

    override fun fromJson(reader: JsonReader): ChangelogVersion {
        reader.beginObject()
        var name: String? = null
        // changes and notes start as null rather than their defaults; in the reflective branch
        // that null is passed through and replaced by the constructor default because its bit is
        // still set.
        var changes: List<String>? = null
        var versionCode: Long? = 0L
        var notes: String? = null
        // Bits 1, 2 and 3 track changes, versionCode and notes; bit 0 is name and always stays
        // set.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(8349499708037995045L), NativeStrings.getString(
                                579677452665431766L
                            ), reader)
                }
                1 -> {
                    changes = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(4347259062508349447L), NativeStrings.getString(
                                -3694356422492829436L
                            ), reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(8508785540922462418L), NativeStrings.getString(
                                7492861152798622924L
                            ), reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        NativeStrings.getString(-1726207421203814446L), NativeStrings.getString(
                                7994373726433793205L
                            ), reader)
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with 0x0E cleared, so all three fields with defaults are present; JSON missing
        // only notes leaves 0x08 set, gives mask -7, and uses the reflective path.
        if (mask == -15) {
            // All parameters with defaults are present.
            return ChangelogVersion(
                name = name ?: throw Util.missingProperty(
                    NativeStrings.getString(-595943007239396618L),
                    NativeStrings.getString(-7891853800519837799L),
                    reader
                ),
                changes = changes as List<String>,
                versionCode = versionCode!!,
                notes = notes!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ChangelogVersion> = this.constructorRef ?:
                ChangelogVersion::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor so later objects with missing fields skip
                    // getDeclaredConstructor.
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask and a null
            // DefaultConstructorMarker.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty(
                    NativeStrings.getString(-1435097792374504195L),
                    NativeStrings.getString(-8797903646072837516L),
                    reader
                ),
                changes,
                versionCode,
                notes,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Throws for a null value; otherwise always writes all four fields, so fields that were
     * defaulted on reading are written out with their default values.
     */
    override fun toJson(writer: JsonWriter, value: ChangelogVersion?) {
        if (value == null) {
            throw NullPointerException(NativeStrings.getString(-7742270361256693570L))
        }

        writer.beginObject()
        writer.name(NativeStrings.getString(-907734543682606725L))
        stringAdapter.toJson(writer, value.name)
        writer.name(NativeStrings.getString(2389937105258562109L))
        listAdapter.toJson(writer, value.changes)
        writer.name(NativeStrings.getString(-3586739743342559386L))
        longAdapter.toJson(writer, value.versionCode)
        writer.name(NativeStrings.getString(8324322732475931516L))
        stringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    /**
     * Capacity hint of 38 for two looked-up pieces and a closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append(NativeStrings.getString(-1677822044911938577L))
        append(NativeStrings.getString(-644106790348783801L))
        append(')')
    }
}
