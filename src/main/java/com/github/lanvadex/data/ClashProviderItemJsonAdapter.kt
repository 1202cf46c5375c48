/*
 * Parses and writes ClashProviderItem, whose three fields are all optional and default to null.
 * fromJson records in a bitmask which fields appeared. When all three did, it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor through reflection, so
 * the absent fields take their declared defaults. That constructor is looked up once and cached in
 * constructorRef, while the nested proxy entries are handed to the list adapter obtained from
 * Moshi.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.Annotations
import unnamed.Appenders
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.internal.Util as JsonUtils

class ClashProviderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClashProviderItem>() {
    private val options: JsonReader.Options = run {
        NativeStrings.getString(8520251847478962357)
        val options = JsonReader.Options.of(
            NativeStrings.getString(5054179184248581298),
            NativeStrings.getString(-8988528824455697061),

            NativeStrings.getString(-2308834511035517721),
        )
        NativeStrings.getString(7413641441930554851)
        options
    }

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        Annotations.NONE,
        NativeStrings.getString(-6022527168291064482),
    )
    /**
     * Declared with a nullable List<ProxyInfo> result, so a JSON null list is stored as null
     * instead of being rejected.
     */
    private val proxiesAdapter = moshi.adapter<List<ProxyInfo>?>(CompatUtils.createParameterizedType(List::class.java, ProxyInfo::class.java), Annotations.NONE, NativeStrings.getString(417872719921752680))

    /**
     * Volatile so a constructor found on one thread is visible to the others; concurrent first
     * calls may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ClashProviderItem>? = null

    override fun fromJson(reader: JsonReader): ClashProviderItem {
        NativeStrings.getString(6970559499635056143)
        var _name: String? = null
        var _type: String? = null
        var _proxies: List<ProxyInfo>? = null
        // Starts as all ones (-1). Reading name, type or proxies clears bit 0, 1 or 2, and any bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the required-field adapters, a JSON null is accepted here and the bit
                    // is still cleared, since null is a valid value for this field.
                    _name = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    _type = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }

                2 -> {
                    _proxies = proxiesAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared gives 0xFFFFFFF8 (-8). For example, reading only name and proxies
        // gives -1 & ~1 & ~4 = 0xFFFFFFFA, so the reflective path runs and type gets its default.
        if (mask1 == 0xFFFFFFF8.toInt()) {
            return ClashProviderItem(
                name = _name,
                type = _type,
                proxies = _proxies,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list matches the synthetic constructor: the three fields, then the int
            // mask, then the marker type, which receives null below.
            localConstructor = ClashProviderItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, JsonUtils.DEFAULT_CONSTRUCTOR_MARKER)
            NativeStrings.getString(-2849293432171924609)
            constructorRef = localConstructor
        }
        // The argument order must match the getDeclaredConstructor signature above, with mask1 in
        // the int slot.
        return Appenders.newInstance(
            localConstructor,
            arrayOf<Any?>(
                _name,
                _type,
                _proxies,
                mask1,
                null,
            ),
            -4899876787158189537,
        ) as ClashProviderItem
    }

    override fun toJson(writer: JsonWriter, value_: ClashProviderItem?) {
        NativeStrings.getString(4942276302811128666)
        if (value_ == null) {
            Diagnostics.fail(NativeStrings.getString(-8315391025800352560))
            return
        }
        Appenders.beginObject(writer, 4416033299625954414)
        Appenders.writeValue(stringAdapter, writer, value_.name, -5504706957124186805)
        Appenders.writeValue(stringAdapter, writer, value_.type, 4107691478414762369)
        proxiesAdapter.toJson(writer, value_.proxies)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        Appenders.appendPair(6070604805727983976, this, -1711560177649570361)
        append(')')
    }
}
