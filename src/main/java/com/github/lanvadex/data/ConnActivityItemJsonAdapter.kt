/*
 * Converts ConnActivityItem to and from JSON through Moshi, with a String adapter for name and one
 * Long adapter for the other three properties. fromJson keeps each property in a nullable local
 * while it walks the object. A JSON null throws at once through unexpectedNull, and a property
 * still null after endObject throws through missingProperty. toJson writes the four properties in
 * declaration order and reports a null value through Diagnostics.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterSupport
import unnamed.Appenders
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonReader.Options as NameOptions

class ConnActivityItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnActivityItem>() {
  /**
   * Indices 0 to 3 of this list select name, startTime, upload and download in fromJson.
   */
  private val options: NameOptions = NameOptions.of(NativeStrings.getString(-2089665306159916318L), NativeStrings.getString(-8793530598958768113L), NativeStrings.getString(-209211453349826354L), NativeStrings.getString(-4351074497822784501L))

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), NativeStrings.getString(-9108537315684100410L))

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), NativeStrings.getString(-987877510438277493L))

  override fun toString(): String {
    val builder = StringBuilder(38)
    Appenders.appendLabels(-6756523506688886127L, builder, -2651817578818676789L)
    return builder.append(')').toString()
  }

  override fun fromJson(reader: JsonStreamReader): ConnActivityItem {
    // The nullable locals do the job of a mask: a JSON null throws before the loop continues, so a
    // local that is still null means that property was never read.
    var name: String? = null
    var startTime: Long? = null
    var upload: Long? = null
    var download: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated name overwrites the earlier value, so only the last one is kept.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw AdapterSupport.unexpectedNull(NativeStrings.getString(270879020656671397L), NativeStrings.getString(770539985329223526L), reader)
          }
        }
        1 -> {
          startTime = longAdapter.fromJson(reader)
          if (startTime == null) {
            throw AdapterSupport.unexpectedNull(NativeStrings.getString(-8673579978631796531L), NativeStrings.getString(-8143264629770776922L), reader)
          }
        }
        2 -> {
          upload = longAdapter.fromJson(reader)
          if (upload == null) {
            throw AdapterSupport.unexpectedNull(NativeStrings.getString(-2874039893053523013L), NativeStrings.getString(-3589475630917399448L), reader)
          }
        }
        3 -> {
          download = longAdapter.fromJson(reader)
          if (download == null) {
            throw AdapterSupport.unexpectedNull(NativeStrings.getString(-1904470774132171281L), NativeStrings.getString(6677847117309624192L), reader)
          }
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when several properties are missing, the error concerns
    // name first, then startTime, upload and download.
    return ConnActivityItem(
        name = name ?: throw AdapterSupport.missingProperty(NativeStrings.getString(6198643800449427143L), NativeStrings.getString(6759666310057068360L), reader),
        startTime = startTime ?: throw AdapterSupport.missingProperty(NativeStrings.getString(7607476712476038739L), NativeStrings.getString(8359647119587060884L), reader),
        upload = upload ?: throw AdapterSupport.missingProperty(NativeStrings.getString(-2271223423578904558L), NativeStrings.getString(-5326497151319053123L), reader),
        download = download ?: throw AdapterSupport.missingProperty(NativeStrings.getString(-8673124162857442612L), NativeStrings.getString(7073276765378617627L), reader)
    )
  }

  override fun toJson(writer: JsonStreamWriter, value: ConnActivityItem?) {
    if (value == null) {
      Diagnostics.reportNullValue(NativeStrings.getString(-1694714779418149150L))
      return
    }

    Appenders.beginObjectWithName(writer, -1606209616551234419L)
    // The name value goes through writeValueAndName, and the Long values follow in the same order
    // as options.
    Appenders.writeValueAndName(stringAdapter, writer, value.name, -8416784787728592096L)
    longAdapter.toJson(writer, value.startTime)
    writer.name(NativeStrings.getString(-7654578477864464068L))
    longAdapter.toJson(writer, value.upload)
    writer.name(NativeStrings.getString(1425359603871373473L))
    longAdapter.toJson(writer, value.download)
    writer.endObject()
  }
}
