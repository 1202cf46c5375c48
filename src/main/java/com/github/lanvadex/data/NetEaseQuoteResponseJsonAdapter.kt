/*
 * Reads and writes NetEaseQuoteResponse as a JSON object with one known name. Any other names are
 * skipped along with their values. If the name appears, fromJson builds the instance directly. If
 * not, it uses a cached reflective constructor that applies the default.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetEaseQuoteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetEaseQuoteResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(NativeStrings.getString(-5614533276597034985L))

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      NativeStrings.getString(-520528348871952904L))

  // Cached synthetic constructor that applies defaults for properties missing from the JSON.
  @Volatile
  private var constructorRef: Constructor<NetEaseQuoteResponse>? = null

  override fun toString(): String = buildString(42) {
    append(NativeStrings.getString(-3650028974070137299L))
    append(NativeStrings.getString(-929273021132179517L))
    append(')')
  }

  override fun fromJson(reader: JsonReader): NetEaseQuoteResponse? {
    var text: String? = null
    // Bit 0 is cleared once the single property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, meaning the property was present. For an empty object
    // mask0 stays -1 and the reflective path runs.
    if (mask0 == -2) {
      return NetEaseQuoteResponse(
          text = text
      )
    }
    // The constructor's parameters are the value, the int mask and the marker. The lookup is
    // cached in the volatile field, so later calls skip reflection.
    val localConstructor: Constructor<NetEaseQuoteResponse> = this.constructorRef
        ?: NetEaseQuoteResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With bit 0 set, the constructor ignores the null passed in and uses the declared default,
    // which is also null.
    return localConstructor.newInstance(text, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: NetEaseQuoteResponse?) {
    // Serializing a null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException(NativeStrings.getString(8626222339508499610L))
    }
    writer.beginObject()
    writer.name(NativeStrings.getString(-6641969225421522866L))
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
