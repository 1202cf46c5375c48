/*
 * Reads and writes IpWhoIsResponse as a JSON object with Moshi. fromJson reads string, boolean and
 * nested-connection values by name index and clears one mask bit per property found. An explicit
 * null for the flag stops the parse with an error. After the object closes, the instance comes
 * from the plain constructor when all eight properties were present, and otherwise from a cached
 * reflective defaults constructor. toJson writes all eight names in a fixed order and hands the
 * nested object to the connection adapter.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IpWhoIsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IpWhoIsResponse>() {
  /**
   * Indices 0 to 7 map, in order, to text, flag, label, detail, note, extra, remark and connection
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      NativeStrings.getString(-5932154266141663136L), NativeStrings.getString(-7847750759241395985L),
      NativeStrings.getString(7630905408886415024L), NativeStrings.getString(3492776352225392121L),
      NativeStrings.getString(1709242981254575831L), NativeStrings.getString(7426066260257138820L),
      NativeStrings.getString(-2145663516425212328L), NativeStrings.getString(6333328806624300738L))

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      NativeStrings.getString(5915731391654177608L))

  /**
   * The primitive boolean type is used, and its null result is checked explicitly in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), NativeStrings.getString(1308205061441028914L))

  /**
   * The nested object is delegated to whichever IpWhoIsConnection adapter Moshi resolves.
   */
  private val connectionAdapter: JsonAdapter<IpWhoIsConnection?> =
      moshi.adapter(IpWhoIsConnection::class.java, emptySet(),
          NativeStrings.getString(-8564622999024747167L))

  // Cached synthetic constructor that applies defaults for properties missing from the JSON.
  @Volatile
  private var constructorRef: Constructor<IpWhoIsResponse>? = null

  override fun toString(): String = buildString(37) {
    append(NativeStrings.getString(3812123312532756159L))
    append(NativeStrings.getString(7437718027018601007L))
    append(')')
  }

  override fun fromJson(reader: JsonReader): IpWhoIsResponse? {
    // It starts as false, which is the same as the constructor default, so a missing flag and the
    // defaults path agree.
    var flag: Boolean? = false
    var mask0 = -1
    var text: String? = null
    var label: String? = null
    var detail: String? = null
    var note: String? = null
    var extra: String? = null
    var remark: String? = null
    var connection: IpWhoIsConnection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for the non-null flag raises Util.unexpectedNull with the reader's
          // position, instead of silently keeping false.
          flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              NativeStrings.getString(-5258265773634120653L),
              NativeStrings.getString(-6568101974003947488L), reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          detail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          note = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          extra = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          remark = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          connection = connectionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with the low eight bits cleared, meaning every property was present. With only
    // text and flag present, mask0 is -4 and the reflective constructor is used.
    if (mask0 == -256) {
      return IpWhoIsResponse(
          text = text,
          flag = flag!!,
          label = label,
          detail = detail,
          note = note,
          extra = extra,
          remark = remark,
          connection = connection
      )
    }
    // The parameters are the eight properties, then the int mask, then the marker, matching the
    // defaults constructor Kotlin generates for this class. The result is cached after the first
    // lookup.
    val localConstructor: Constructor<IpWhoIsResponse> = this.constructorRef
        ?: IpWhoIsResponse::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            IpWhoIsConnection::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The flag is boxed for newInstance and unboxed into the primitive parameter. A set bit makes
    // the constructor use the declared default.
    return localConstructor.newInstance(text, flag, label, detail, note, extra, remark, connection,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: IpWhoIsResponse?) {
    // A null value is rejected with an exception rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException(NativeStrings.getString(-6904106145293597474L))
    }
    writer.beginObject()
    writer.name(NativeStrings.getString(1456080002703889509L))
    stringAdapter.toJson(writer, value_.text)
    writer.name(NativeStrings.getString(-2476935632670286876L))
    booleanAdapter.toJson(writer, value_.flag)
    writer.name(NativeStrings.getString(3882819815560766836L))
    stringAdapter.toJson(writer, value_.label)
    writer.name(NativeStrings.getString(-1010716254222279841L))
    stringAdapter.toJson(writer, value_.detail)
    writer.name(NativeStrings.getString(-6344438933900663939L))
    stringAdapter.toJson(writer, value_.note)
    writer.name(NativeStrings.getString(-5176668685694140410L))
    stringAdapter.toJson(writer, value_.extra)
    writer.name(NativeStrings.getString(5592602945258704813L))
    stringAdapter.toJson(writer, value_.remark)
    writer.name(NativeStrings.getString(-85464217495911950L))
    connectionAdapter.toJson(writer, value_.connection)
    writer.endObject()
  }
}
