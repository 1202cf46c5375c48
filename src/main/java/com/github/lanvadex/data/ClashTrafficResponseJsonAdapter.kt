/*
 * Converts ClashTrafficResponse to and from JSON through Moshi, with one shared Long adapter for
 * all four properties. fromJson walks the object once and clears one mask bit per property it
 * sees. When all four appear, it calls the primary constructor. Otherwise it looks up a reflective
 * constructor that also takes the mask, and caches it. toJson writes the four values in a fixed
 * order, and a null value is reported through Diagnostics instead of being written.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterSupport
import unnamed.Appenders
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonReader.Options as NameOptions

class ClashTrafficResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClashTrafficResponse>() {
  /**
   * The position of each name here is the index that the when in fromJson switches on, so 0 to 3
   * fill up, down, upTotal and downTotal; reordering this list changes which field gets which
   * value.
   */
  private val options: NameOptions = NameOptions.of(NativeStrings.getString(5857975323758811215L), NativeStrings.getString(3678305921662239191L), NativeStrings.getString(5273634917413423932L), NativeStrings.getString(6239117802115722884L))

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), NativeStrings.getString(1538105369489705141L))

  /**
   * Filled on the first fromJson call that lacks a property; two threads may both do the lookup,
   * but either result is stored and reused afterwards.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClashTrafficResponse>? = null

  override fun toString(): String {
    val builder = StringBuilder(42)
    Appenders.appendLabels(-6539758788582360908L, builder, 7353918136909824129L)
    return builder.append(')').toString()
  }

  override fun fromJson(reader: JsonStreamReader): ClashTrafficResponse {
    var up: Long = 0L
    var down: Long = 0L
    var upTotal: Long = 0L
    var downTotal: Long = 0L
    // Starts with all 32 bits set; bits 0 to 3 are cleared as up, down, upTotal and downTotal are
    // read, so a bit still set marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here, while an absent name leaves the 0L placeholder and its bit
          // set; a repeated name keeps the last value.
          up = longAdapter.fromJson(reader)
              ?: throw AdapterSupport.unexpectedNull(NativeStrings.getString(2708803738239573468L), NativeStrings.getString(2170870972819821851L), reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          down = longAdapter.fromJson(reader)
              ?: throw AdapterSupport.unexpectedNull(NativeStrings.getString(-4765524896507656706L), NativeStrings.getString(1022345658524556793L), reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          upTotal = longAdapter.fromJson(reader)
              ?: throw AdapterSupport.unexpectedNull(NativeStrings.getString(3862301001807759279L), NativeStrings.getString(-5623077755197352238L), reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          downTotal = longAdapter.fromJson(reader)
              ?: throw AdapterSupport.unexpectedNull(NativeStrings.getString(9141424173055036101L), NativeStrings.getString(-7142410581797978122L), reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -16, with only the four low bits cleared; with only up and down present the
    // mask is 0xfffffffc, or -4, so the reflective path is taken.
    if (mask0 == 0xfffffff0.toInt()) {
      // All four properties were read, invoke the constructor directly.
      return ClashTrafficResponse(
          up = up,
          down = down,
          upTotal = upTotal,
          downTotal = downTotal
       )
    }
    // Reflectively invoke the synthetic defaults constructor for any parameter with a missing or default-taking value.
    val constructor = this.cachedConstructor ?:
        (ClashTrafficResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it })
    // The mask goes in as the Int argument and null fills the marker slot, so the placeholder
    // zeros of absent properties are marked as such.
    return Appenders.invokeConstructor(constructor, arrayOf(
        up,
        down,
        upTotal,
        downTotal,
        mask0,
        null
    )
    , -1339592203835279640L) as ClashTrafficResponse
  }

  override fun toJson(writer: JsonStreamWriter, value: ClashTrafficResponse?) {
    if (value == null) {
      Diagnostics.reportNullValue(NativeStrings.getString(-4030298480674054814L))
      return
    }

    Appenders.beginObjectWithName(writer, 3820898900363942365L)
    // Values follow the same up, down, upTotal, downTotal order as the options list.
    longAdapter.toJson(writer, value.up)
    writer.name(NativeStrings.getString(-1568185102165098492L))
    longAdapter.toJson(writer, value.down)
    writer.name(NativeStrings.getString(1507077443067233624L))
    longAdapter.toJson(writer, value.upTotal)
    writer.name(NativeStrings.getString(2936411166748145725L))
    longAdapter.toJson(writer, value.downTotal)
    writer.endObject()
  }
}
