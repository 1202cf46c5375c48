/*
 * Reads and writes SubscriptionItem as a JSON object through Moshi. Property names are matched by
 * index against options, and each value is parsed by one of three shared adapters. A bit mask
 * records which of the defaulted properties were present. When all six were present, the primary
 * constructor is called directly; otherwise the Kotlin defaults constructor is looked up once by
 * reflection, cached, and given the mask so that absent properties take their declared defaults.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SubscriptionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionItem>() {
  /**
   * The nine names' positions are the indexes selectName returns, so they must stay in the same
   * order as the when branches 0 to 8 in fromJson.
   */
  private val options: Options = Options.of(NativeStrings.getString(4820050570843552234L),
      NativeStrings.getString(-852288840507815499L), NativeStrings.getString(3014109096965235692L),
      NativeStrings.getString(6588185100356220613L), NativeStrings.getString(-5651524576062630604L),
      NativeStrings.getString(8135836947054854792L), NativeStrings.getString(-3907308738733351001L),
      NativeStrings.getString(3323149877761312881L), NativeStrings.getString(5178004634909425950L))

  /**
   * Shared by name, url and token, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      NativeStrings.getString(-5475387970735138518L))

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), NativeStrings.getString(1357215126537746467L))

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), NativeStrings.getString(3383186318584551429L))

  /**
   * Filled on the first read that omits a defaulted property; volatile so other threads see the
   * cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<SubscriptionItem>? = null

  /**
   * 38 is only a capacity hint for the builder; the text comes from two decoded parts plus ')'.
   */
  override fun toString(): String = buildString(38) {
      append(NativeStrings.getString(-5538700966811900697L)).append(NativeStrings.getString(-3025752570377320401L)).append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionItem {
    var name: String? = null
    var url: String? = null
    var token: String? = null
    // These placeholders are passed along when a key is absent, but then the mask bit tells the
    // defaults constructor to use the declared default instead, so enabled still becomes true and
    // the counters become -1.
    var autoUpdate: Boolean? = false
    var updateInterval: Long? = 0L
    var uploadBytes: Long? = 0L
    var downloadBytes: Long? = 0L
    var totalBytes: Long? = 0L
    var enabled: Boolean? = false
    // Starts with every bit set; reading the property at constructor position n clears bit n, and
    // only bits 3 to 8, the defaulted ones, are ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are consumed, name and value together, so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull; a key that never appears is
          // reported later as missingProperty.
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(1678768665605347860L),
                  NativeStrings.getString(2418611015642326623L), reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-6292389940895577528L),
                  NativeStrings.getString(-5696399711858969003L), reader)
        }
        2 -> {
          token = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-2177413088429267889L),
                  NativeStrings.getString(-8836763775214493982L), reader)
        }
        3 -> {
          autoUpdate = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-2460539735680589808L),
                  NativeStrings.getString(-9174574081006409919L), reader)
          // Clears bit 3 (0x8), autoUpdate's position, marking it as present.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          updateInterval = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(1438751764797226602L),
                  NativeStrings.getString(-182340366363315979L), reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          uploadBytes = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-7069112087576950787L),
                  NativeStrings.getString(2116010546030265256L), reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          downloadBytes = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-5070658140665107860L),
                  NativeStrings.getString(6811679833057269901L), reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          totalBytes = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(2788871993000437164L),
                  NativeStrings.getString(2403610268489924799L), reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          enabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(NativeStrings.getString(-9015705292267142211L),
                  NativeStrings.getString(1720528954983355900L), reader)
          // Clears bit 8 (0x100); once all six defaulted keys are read, -1 with bits 3 through 8
          // (0x1F8) cleared leaves 0xfffffe07.
          mask = mask and 0xfffffeff.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    // Equality means every defaulted property came from the JSON, so no placeholder reaches the
    // constructor. Example: JSON without enabled leaves bit 8 set, giving mask 0xffffff07, and
    // takes the reflective path.
    return if (mask == 0xfffffe07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SubscriptionItem(
        name = name ?: throw Util.missingProperty(NativeStrings.getString(923509578858929282L),
            NativeStrings.getString(940306979821947349L), reader),
        url = url ?: throw Util.missingProperty(NativeStrings.getString(-5144078428460408712L),
            NativeStrings.getString(441671585279842363L), reader),
        token = token ?: throw Util.missingProperty(NativeStrings.getString(2826362541092167218L),
            NativeStrings.getString(-4620470755472819419L), reader),
        autoUpdate = autoUpdate as Boolean,
        updateInterval = updateInterval as Long,
        uploadBytes = uploadBytes as Long,
        downloadBytes = downloadBytes as Long,
        totalBytes = totalBytes as Long,
        enabled = enabled as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache
          ?: SubscriptionItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      // The trailing mask tells the defaults constructor which arguments to replace with defaults,
      // and null fills the marker parameter included in the lookup above; name, url and token have
      // no defaults and must still be present.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty(NativeStrings.getString(1995874219777091363L),
              NativeStrings.getString(-8848242842662918446L), reader),
          url ?: throw Util.missingProperty(NativeStrings.getString(2142840719586194038L),
              NativeStrings.getString(1467162209940694867L), reader),
          token ?: throw Util.missingProperty(NativeStrings.getString(3137240873471283419L),
              NativeStrings.getString(-606521630559917122L), reader),
          autoUpdate,
          updateInterval,
          uploadBytes,
          downloadBytes,
          totalBytes,
          enabled,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionItem?) {
    // A null item is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException(NativeStrings.getString(-8612876372936992882L))
    }
    // Every property is written in constructor order, and -1 counters are written as numbers, not
    // omitted.
    writer.beginObject()
    writer.name(NativeStrings.getString(-2355153191830610417L))
    stringAdapter.toJson(writer, value.name)
    writer.name(NativeStrings.getString(4661894615182971394L))
    stringAdapter.toJson(writer, value.url)
    writer.name(NativeStrings.getString(6018694369674611465L))
    stringAdapter.toJson(writer, value.token)
    writer.name(NativeStrings.getString(7121167926786313370L))
    booleanAdapter.toJson(writer, value.autoUpdate)
    writer.name(NativeStrings.getString(3305144370868345194L))
    longAdapter.toJson(writer, value.updateInterval)
    writer.name(NativeStrings.getString(-2345033215220322863L))
    longAdapter.toJson(writer, value.uploadBytes)
    writer.name(NativeStrings.getString(-3207583746632097013L))
    longAdapter.toJson(writer, value.downloadBytes)
    writer.name(NativeStrings.getString(-9205053522573832840L))
    longAdapter.toJson(writer, value.totalBytes)
    writer.name(NativeStrings.getString(7126275180372825247L))
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

}
