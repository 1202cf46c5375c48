/*
 * Converts ConnActivityStorage to and from JSON through Moshi, handing the items array to a
 * List<ConnActivityItem> adapter built for the parameterized type. fromJson knows a single name
 * and skips every other property. toJson writes the one list and reports a null value through
 * Diagnostics.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterSupport
import unnamed.Appenders
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonReader.Options as NameOptions

class ConnActivityStorageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnActivityStorage>() {
  private val options: NameOptions =
      NameOptions.of(NativeStrings.getString(-6877712291546785628L))

  /**
   * Built from a parameterized List type, so each element is converted by whatever adapter moshi
   * supplies for ConnActivityItem.
   */
  private val listAdapter: JsonAdapter<List<ConnActivityItem>> =
      moshi.adapter<List<ConnActivityItem>>(
      CompatUtils.createParameterizedType(
      List::class.java,
      ConnActivityItem::class.java
      ), emptySet(), NativeStrings.getString(1780665842036121230L))

  override fun toString(): String {
    val builder = StringBuilder(41)
    Appenders.appendLabels(-8833579827175995385L, builder, 2569990020895347631L)
    return builder.append(')').toString()
  }

  override fun fromJson(reader: JsonStreamReader): ConnActivityStorage {
    var items: List<ConnActivityItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = listAdapter.fromJson(reader)
          // An empty array passes as an empty list; only a JSON null is rejected here, and absence
          // is caught after endObject.
          if (items == null) {
            throw AdapterSupport.unexpectedNull(NativeStrings.getString(-1772183537335799638L), NativeStrings.getString(289885739173226273L), reader)
          }
        }
      }
    }
    reader.endObject()
    // If the items name never appears, missingProperty is thrown instead of building a storage
    // with no list.
    return ConnActivityStorage(
        items = items ?: throw AdapterSupport.missingProperty(NativeStrings.getString(4387388237269909049L), NativeStrings.getString(-1208672582407611552L), reader)
    )
  }

  override fun toJson(writer: JsonStreamWriter, value: ConnActivityStorage?) {
    if (value == null) {
      Diagnostics.reportNullValue(NativeStrings.getString(7662330373061247822L))
      return
    }

    Appenders.beginObjectWithName(writer, 2720300457259808069L)
    listAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
