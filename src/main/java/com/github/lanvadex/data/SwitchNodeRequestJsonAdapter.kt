/*
 * Reads and writes SwitchNodeRequest as a one-field JSON object through Moshi, ignoring unknown
 * keys on read and rejecting a null request on write.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SwitchNodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwitchNodeRequest>() {
  /**
   * There is a single name, so selectName returns 0 for it and -1 for any other key.
   */
  private val options: Options = Options.of(NativeStrings.getString(-475831000847524365L))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      NativeStrings.getString(8782661657405811330L))

  override fun toString(): String = buildString(39) {
      append(NativeStrings.getString(794351393996452006L)).append(NativeStrings.getString(7837323431310494983L)).append(')') }

  override fun fromJson(reader: JsonReader): SwitchNodeRequest {
    var nodeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value throws unexpectedNull here; a repeated key keeps the last value
        // read.
        0 -> nodeId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(NativeStrings.getString(5094744094724290270L),
                NativeStrings.getString(-637033422186832271L), reader)
        else -> { }
      }
    }
    reader.endObject()
    // If the key never appeared, nodeId is still null and missingProperty is thrown, so a request
    // always has an ID.
    return SwitchNodeRequest(
      nodeId = nodeId ?: throw Util.missingProperty(NativeStrings.getString(-1611319980632247198L),
          NativeStrings.getString(4640148133399816629L), reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SwitchNodeRequest?) {
    // A null request is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException(NativeStrings.getString(-2912717625254042852L))
    }
    writer.beginObject()
    writer.name(NativeStrings.getString(3641760416693633557L))
    stringAdapter.toJson(writer, value.nodeId)
    writer.endObject()
  }

}
