/*
 * Converts IpWhoIsConnection to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed option list and reads the value with the int or string adapter. It tracks in a
 * bit mask which of the four properties appeared. It then builds the result either with the plain
 * constructor or with a cached reflective defaults constructor. toJson always writes all four
 * names in the same order.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IpWhoIsConnectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IpWhoIsConnection>() {
  /**
   * The order of these names sets the indices selectName returns: 0 is number, 1 label, 2 detail,
   * 3 note.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      NativeStrings.getString(1458219646977851824L), NativeStrings.getString(7143872630538060519L),
      NativeStrings.getString(329369075728948289L), NativeStrings.getString(2130509355652220167L))

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      NativeStrings.getString(-6868918086833036676L))

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      NativeStrings.getString(1442469085414758537L))

  // Cached synthetic constructor that applies defaults for properties missing from the JSON.
  @Volatile
  private var constructorRef: Constructor<IpWhoIsConnection>? = null

  override fun toString(): String = buildString(39) {
    append(NativeStrings.getString(6947542346477770660L))
    append(NativeStrings.getString(-6632816074993546813L))
    append(')')
  }

  override fun fromJson(reader: JsonReader): IpWhoIsConnection? {
    var number: Int? = null
    var label: String? = null
    var detail: String? = null
    var note: String? = null
    // Every bit starts set, and reading a property clears its bit, so a cleared bit means the
    // value came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name matched no option, so the name and its whole value are
      // skipped and the loop goes on.
      when (reader.selectName(options)) {
        0 -> {
          number = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          detail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          note = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning all four properties were present. If note
    // is missing, mask0 is -8 and the reflective path runs instead.
    if (mask0 == -16) {
      return IpWhoIsConnection(
          number = number,
          label = label,
          detail = detail,
          note = note
      )
    }
    // The lookup is reflective, so its result is cached in the volatile field. Two threads racing
    // here only repeat the same lookup.
    val localConstructor: Constructor<IpWhoIsConnection> = this.constructorRef
        ?: IpWhoIsConnection::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The set bits in mask0 pick the parameters that take their default. All defaults are null,
    // which matches the unread locals.
    return localConstructor.newInstance(number, label, detail, note, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: IpWhoIsConnection?) {
    // A null value is rejected with an exception rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException(NativeStrings.getString(-4835007796718142332L))
    }
    writer.beginObject()
    writer.name(NativeStrings.getString(2548339425737748940L))
    intAdapter.toJson(writer, value_.number)
    writer.name(NativeStrings.getString(5007685899292071663L))
    stringAdapter.toJson(writer, value_.label)
    writer.name(NativeStrings.getString(7349330604276301025L))
    stringAdapter.toJson(writer, value_.detail)
    writer.name(NativeStrings.getString(1640227889612577612L))
    stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
