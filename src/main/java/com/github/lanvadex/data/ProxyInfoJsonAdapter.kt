/*
 * Converts ProxyInfo to and from a JSON object with ten properties, handing each value to a Moshi
 * adapter that is obtained once when the adapter is built. fromJson walks the object's keys and
 * matches each one against the options table by index. It stores the decoded value in a local and
 * clears that index's bit in permsToRemove, and it skips unknown keys. Once the object closes, the
 * mask decides between ProxyInfo's plain constructor and its reflective defaults constructor,
 * which is cached in constructorCache. toJson writes all ten properties in the same fixed order.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.CompatUtils
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonReader.Options

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance
 * serves repeated fromJson and toJson calls.
 */
class ProxyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProxyInfo>() {
    /**
     * A key's position in this list is the number selectName returns and also its bit index in
     * permsToRemove: key i clears bit 1 shl i. The when branches and bit constants below must stay
     * in this order.
     */
    private val options: Options = Options.of(NativeStrings.getString(-6975433368571544586L),
        NativeStrings.getString(2255399284987389184L), NativeStrings.getString(-8132699353370120244L),
        NativeStrings.getString(7232458460070651011L), NativeStrings.getString(-4685557317615673465L),
        NativeStrings.getString(672772159176252059L),
        NativeStrings.getString(1740819031761094460L), NativeStrings.getString(-2747682817863052738L),
        NativeStrings.getString(4905390889512325873L), NativeStrings.getString(9084522098327800629L))

    /**
     * This adapter serves both name and address; password, country and region go through the
     * separate stringAdapter.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), NativeStrings.getString(896854981238861741L))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), NativeStrings.getString(686513359510333848L))

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(CompatUtils.createParameterizedType(List::class.java,
        String::class.java), emptySet(), NativeStrings.getString(-9111392807966119066L))

    private val historyListAdapter: JsonAdapter<List<DelayHistory>> =
        moshi.adapter(CompatUtils.createParameterizedType(List::class.java,
            DelayHistory::class.java), emptySet(), NativeStrings.getString(-4375729866101667987L))

    @Volatile
    private var constructorCache: Constructor<ProxyInfo>? = null

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), NativeStrings.getString(-7810949606451903507L))

    private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        CompatUtils.createParameterizedType(Map::class.java,
            String::class.java, Any::class.java),
        emptySet(), NativeStrings.getString(5491226532254846555L))

    override fun fromJson(reader: JsonReader): ProxyInfo {
        reader.beginObject()
        var name: String? = null
        var address: String? = null
        var password: String? = null
        var hosts: List<String>? = null
        var ports: List<DelayHistory>? = null
        // These start as false rather than null because the defaults constructor takes primitive
        // booleans, and reflection cannot unbox a null. When a key is absent, its bit stays set
        // and the class default replaces this value.
        var enabled: Boolean? = false
        var secure: Boolean? = false
        var country: String? = null
        var region: String? = null
        var headers: Map<String, Any?>? = null
        // Every bit starts set, and each optional property clears its own bit when read. Bits 0
        // and 1 are never cleared, because name and address are required and are checked for null
        // instead.
        var permsToRemove = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the key is present with a JSON null, this fails at once through
                    // unexpectedNull. If the key is absent, the failure is reported later through
                    // missingProperty.
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw MoshiUtil.unexpectedNull(NativeStrings.getString(-8944402150596616208L),
                            NativeStrings.getString(-5492546103142528005L), reader)
                    }
                }

                1 -> {
                    address = nameAdapter.fromJson(reader)
                    if (address == null) {
                        throw MoshiUtil.unexpectedNull(NativeStrings.getString(-2763708382973135133L),
                            NativeStrings.getString(7505417917012090144L), reader)
                    }
                }

                2 -> {
                    password = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the decoded value is null, so an explicit null
                    // is kept instead of being swapped for the class default.
                    permsToRemove = permsToRemove and 4.inv()
                }

                3 -> {
                    hosts = listAdapter.fromJson(reader)
                    permsToRemove = permsToRemove and 8.inv()
                }

                4 -> {
                    ports = historyListAdapter.fromJson(reader)
                    permsToRemove = permsToRemove and 16.inv()
                }

                5 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // Unlike the string, list and map properties, the two booleans reject a JSON
                    // null, since the reflective constructor signature takes them as primitives.
                    if (enabled == null) {
                        throw MoshiUtil.unexpectedNull(NativeStrings.getString(-4935995566914960658L),
                            NativeStrings.getString(-1458369851450115151L), reader)
                    }
                    permsToRemove = permsToRemove and 32.inv()
                }

                6 -> {
                    secure = booleanAdapter.fromJson(reader)
                    if (secure == null) {
                        throw MoshiUtil.unexpectedNull(NativeStrings.getString(-1786400938349941640L),
                            NativeStrings.getString(458597340198605713L), reader)
                    }
                    permsToRemove = permsToRemove and 64.inv()
                }

                7 -> {
                    country = stringAdapter.fromJson(reader)
                    permsToRemove = permsToRemove and 128.inv()
                }

                8 -> {
                    region = stringAdapter.fromJson(reader)
                    permsToRemove = permsToRemove and 256.inv()
                }

                9 -> {
                    headers = mapAdapter.fromJson(reader)
                    permsToRemove = permsToRemove and 512.inv()
                }

                -1 -> {
                    // Keys that are not in options come back as -1. Both the name and its value
                    // are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace before the object is built, which leaves the reader
        // positioned after this object for the caller.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        val localResult = permsToRemove == -1021
        if (localResult) {
            // The mask never tracks name or address, so they are checked here: an absent key
            // leaves the local null and yields missingProperty.
            if (name == null) {
                throw MoshiUtil.missingProperty(NativeStrings.getString(3836597466208577407L),
                    NativeStrings.getString(6813535260904898066L), reader)
            }
            if (address == null) {
                throw MoshiUtil.missingProperty(NativeStrings.getString(-8698124590785160236L),
                    NativeStrings.getString(-520295710828217385L), reader)
            }
            return ProxyInfo(
                name,
                address,
                password,
                hosts,
                ports,
                enabled!!,
                secure!!,
                country,
                region,
                headers
            )
        } else {
            // The synthetic defaults constructor fills in the properties whose mask bit is still set.
            val localConstructor = constructorCache
                ?: ProxyInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Integer::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The parameter list in this lookup mirrors the ten properties, followed by
                    // the Int mask and the marker class. It must follow any change to ProxyInfo's
                    // constructor parameters, or getDeclaredConstructor throws.
                    constructorCache = it
                }

            // Example: an object with only name, address and enabled leaves permsToRemove = -1 and
            // ~32 = -33. Bits 2, 3, 4, 6, 7, 8 and 9 stay set, so those properties take
            // ProxyInfo's defaults while enabled keeps the decoded value.
            return if (name == null) {
                throw MoshiUtil.missingProperty(NativeStrings.getString(-4388912329454391566L),
                    NativeStrings.getString(8570937457130749829L), reader)
            } else {
                if (address == null) {
                    throw MoshiUtil.missingProperty(NativeStrings.getString(6964407423786539343L),
                        NativeStrings.getString(6113566068762261546L), reader)
                } else {
                    // permsToRemove is passed as the defaults mask and null fills the marker slot.
                    // enabled and secure are always non-null here, so reflection can unbox them.
                    localConstructor.newInstance(
                        name,
                        address,
                        password,
                        hosts,
                        ports,
                        enabled,
                        secure,
                        country,
                        region,
                        headers,
                        permsToRemove,
                        null
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ProxyInfo?) {
        if (value == null) {
            // A null ProxyInfo is handed to Diagnostics.throwNullPointer, and nothing is written.
            Diagnostics.throwNullPointer(NativeStrings.getString(-2808991309975705930L))
        } else {
            // Every property goes through its adapter, including nullable ones whose value is
            // null, so the output always holds all ten names.
            writer.beginObject()
            writer.name(NativeStrings.getString(3017935450631594311L))
            this.nameAdapter.toJson(writer, value.name)
            writer.name(NativeStrings.getString(-357242936937694335L))
            this.nameAdapter.toJson(writer, value.address)
            writer.name(NativeStrings.getString(-8579057800875369089L))
            this.stringAdapter.toJson(writer, value.password)
            writer.name(NativeStrings.getString(5097045906416439105L))
            this.listAdapter.toJson(writer, value.hosts)
            writer.name(NativeStrings.getString(7195952969839029005L))
            this.historyListAdapter.toJson(writer, value.ports)
            writer.name(NativeStrings.getString(-201006498427111754L))
            this.booleanAdapter.toJson(writer, value.enabled)
            writer.name(NativeStrings.getString(8918663246232710909L))
            this.booleanAdapter.toJson(writer, value.secure)
            writer.name(NativeStrings.getString(-8861714755770717396L))
            this.stringAdapter.toJson(writer, value.country)
            writer.name(NativeStrings.getString(-4105094207032177361L))
            this.stringAdapter.toJson(writer, value.region)
            writer.name(NativeStrings.getString(5754491031162158386L))
            this.mapAdapter.toJson(writer, value.headers)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The description is built from two NativeStrings pieces plus a closing parenthesis; the
        // capacity is only a sizing hint.
        val builder = StringBuilder(31)
        builder.append(NativeStrings.getString(-2832414724906683965L)).append(NativeStrings.getString(-7356154797252500089L))
        return builder.append(')').toString()
    }
}
