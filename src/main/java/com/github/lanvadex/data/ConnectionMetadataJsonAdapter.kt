/*
 * Converts ConnectionMetadata to and from JSON with Moshi. The constructor sets up three nullable
 * delegate adapters (String, boxed Int, Any) and a FieldOptions table of 26 keys whose positions
 * match the when branches in the reader. Reading walks the object once, keeps each matched value
 * in a local and clears that key's bit in a mask. If every key appeared, it builds the object
 * directly; otherwise it goes through a reflectively found default-filling constructor cached in
 * constructorRef. Writing emits the properties in the same fixed order.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.AdapterUtil
import unnamed.Annotations
import unnamed.Appenders
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

class ConnectionMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectionMetadata>() {
    /**
     * Shared by the 22 String properties for both reading and writing. The reader never checks its
     * result, so a JSON null for any of them is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Used for uid and upload; the boxed Int lets a missing or null number stay null instead of
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * Used for download and metadata, so no specific type is enforced on either value here.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?>

    /**
     * Index i of this table corresponds to branch i of the when in a and to bit 1 shl i of the
     * mask, so reordering keys here requires reordering both.
     */
    val options: FieldOptions
    @Volatile
    private var constructorRef: Constructor<ConnectionMetadata>? = null

    init {
        val fieldNames = FieldOptions.of(
            NativeStrings.getString(-6826078910582862488L), NativeStrings.getString(7308991763226053547L),
            NativeStrings.getString(-584968602827837733L), NativeStrings.getString(-7591326983372062225L),
            NativeStrings.getString(715862742019038264L), NativeStrings.getString(6077379059866929050L),
            NativeStrings.getString(2900080603165241442L), NativeStrings.getString(-7603692968759474153L),
            NativeStrings.getString(1245805855335568772L), NativeStrings.getString(5468909053753144139L),
            NativeStrings.getString(3880792532674508963L), NativeStrings.getString(1068437728648358894L),
            NativeStrings.getString(8172041215537484764L), NativeStrings.getString(-4943587938394133379L),
            NativeStrings.getString(1584896000608128650L), NativeStrings.getString(-8779621906635830334L),
            NativeStrings.getString(-3443615117949803547L), NativeStrings.getString(1021829042600172727L),
            NativeStrings.getString(2844075212373423789L), NativeStrings.getString(-861942028798606591L),
            NativeStrings.getString(644156896197462929L), NativeStrings.getString(8673318943656299525L),
            NativeStrings.getString(3291450899661772871L), NativeStrings.getString(1963167745126397191L),
            NativeStrings.getString(-7829978230522475408L), NativeStrings.getString(-6806593365212659453L)
        )
        this.options = fieldNames
        val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, Annotations.NONE, NativeStrings.getString(-3687384307539147718L))
        this.nullableStringAdapter = stringAdapter
        // javaObjectType requests the boxed java.lang.Integer adapter, which matches the boxed Int
        // parameters used in the constructor lookup below.
        val intAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, Annotations.NONE, NativeStrings.getString(3443592164379655803L))
        this.nullableIntAdapter = intAdapter
        val anyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, Annotations.NONE, NativeStrings.getString(6535897770204236018L))
        this.nullableAnyAdapter = anyAdapter
    }

    /**
     * Reads one JSON object. Keys not in options are skipped along with their values, and a
     * repeated key overwrites the earlier value because each branch only assigns its local.
     */
    override fun fromJson(reader: JsonInput): ConnectionMetadata {
        reader.beginObject()
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1
        var network: String? = null
        var type: String? = null
        var sourceIP: String? = null
        var destinationIP: String? = null
        var sourcePort: String? = null
        var destinationPort: String? = null
        var inboundIP: String? = null
        var inboundPort: String? = null
        var host: String? = null
        var dnsMode: String? = null
        var uid: Int? = null
        var process: String? = null
        var processPath: String? = null
        var specialProxy: String? = null
        var specialRules: String? = null
        var remoteDestination: String? = null
        var dnsType: String? = null
        var chains: String? = null
        var rule: String? = null
        var rulePayload: String? = null
        var start: String? = null
        var from: String? = null
        var id: String? = null
        var upload: Int? = null
        var download: Any? = null
        var metadata: Any? = null
        // Each key is matched against options; -1 is the only result not tied to a property, and
        // that branch discards both the key and its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    network = nullableStringAdapter.a(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present and bypasses whatever default the constructor would
                    // supply.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.a(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    sourceIP = nullableStringAdapter.a(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    destinationIP = nullableStringAdapter.a(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    sourcePort = nullableStringAdapter.a(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    destinationPort = nullableStringAdapter.a(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    inboundIP = nullableStringAdapter.a(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    inboundPort = nullableStringAdapter.a(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    host = nullableStringAdapter.a(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    dnsMode = nullableStringAdapter.a(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // uid is one of only two properties read through the Int? adapter, the other
                    // being upload at bit 23.
                    uid = nullableIntAdapter.a(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    process = nullableStringAdapter.a(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    processPath = nullableStringAdapter.a(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    specialProxy = nullableStringAdapter.a(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    specialRules = nullableStringAdapter.a(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    remoteDestination = nullableStringAdapter.a(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    dnsType = nullableStringAdapter.a(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    chains = nullableStringAdapter.a(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    rule = nullableStringAdapter.a(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    rulePayload = nullableStringAdapter.a(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    start = nullableStringAdapter.a(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    from = nullableStringAdapter.a(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    id = nullableStringAdapter.a(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    upload = nullableIntAdapter.a(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    // download and metadata share the Any? adapter and occupy the two highest
                    // bits, 24 and 25.
                    download = nullableAnyAdapter.a(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    metadata = nullableAnyAdapter.a(reader)
                    mask = mask and 0x2000000.inv()
                }
            }
        }
        // endObject must follow the loop so the reader is past this object's closing brace before
        // the result is returned.
        reader.endObject()
        // All 26 properties present: no defaults needed.
        if (mask == -67108864) {
            return ConnectionMetadata(
                network, type, sourceIP, destinationIP, sourcePort, destinationPort, inboundIP, inboundPort, host, dnsMode, uid,
                process, processPath, specialProxy, specialRules, remoteDestination, dnsType, chains, rule, rulePayload, start,
                from, id, upload, download, metadata
            )
        }
        // Otherwise go through the synthetic constructor that fills in default values.
        var constructor = this.constructorRef
        // The parameter list is the 26 property types, then a primitive int for the mask and
        // AdapterUtil.markerClass. It must match ConnectionMetadata's default-arguments
        // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
        if (constructor == null) {
            constructor = ConnectionMetadata::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                AdapterUtil.markerClass
            )
            this.constructorRef = constructor
        }
        // There are 28 slots: indexes 0 to 25 carry the values in the same order as the parameter
        // types, 26 carries the mask whose set bits mark properties left to their defaults, and 27
        // passes null for the trailing marker parameter.
        val objArr: Array<Any?> = arrayOfNulls(28)
        objArr[0] = network
        objArr[1] = type
        objArr[2] = sourceIP
        objArr[3] = destinationIP
        objArr[4] = sourcePort
        objArr[5] = destinationPort
        objArr[6] = inboundIP
        objArr[7] = inboundPort
        objArr[8] = host
        objArr[9] = dnsMode
        objArr[10] = uid
        objArr[11] = process
        objArr[12] = processPath
        objArr[13] = specialProxy
        objArr[14] = specialRules
        objArr[15] = remoteDestination
        objArr[16] = dnsType
        objArr[17] = chains
        objArr[18] = rule
        objArr[19] = rulePayload
        objArr[20] = start
        objArr[21] = from
        objArr[22] = id
        objArr[23] = upload
        objArr[24] = download
        objArr[25] = metadata
        // Example: if only network and host were read, the mask is -1 with bits 0 and 8 cleared,
        // i.e. -258, so every other property takes its default.
        objArr[26] = mask
        objArr[27] = null
        return Appenders.newInstance(constructor, objArr, -389944684188877131L) as ConnectionMetadata
    }

    /**
     * Writes the value as a JSON object. A null value writes nothing and is passed to
     * Diagnostics.reportNull instead.
     */
    override fun toJson(writer: JsonOutput, connectionMetadata: ConnectionMetadata?) {
        if (connectionMetadata != null) {
            Appenders.startObject(writer, 2998819769742013070L)
            val stringAdapter = this.nullableStringAdapter
            // Each writeField call writes one String property through the shared nullable adapter;
            // the order of these calls fixes the key order in the output.
            Appenders.writeField(stringAdapter, writer, connectionMetadata.network, 1727046305932079925L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.type, -1603929832734742995L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.sourceIP, 4244298990019590315L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.destinationIP, 4962192775547268637L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.sourcePort, 1599177158232981798L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.destinationPort, -2283159702699365615L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.inboundIP, -2203299734731204895L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.inboundPort, -3879804708053592020L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.host, 192437241893298778L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.dnsMode, -8616706173269834079L)
            val intAdapter = this.nullableIntAdapter
            // For non-String values, the adapter's own f writes the value and the writer.name call
            // after it supplies the key for the value that follows. Keys and values therefore stay
            // paired only in this exact order.
            intAdapter.f(writer, connectionMetadata.uid)
            writer.name(NativeStrings.getString(5929171114108577718L))
            Appenders.writeField(stringAdapter, writer, connectionMetadata.process, -7352223318060516254L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.processPath, 8075379012662683226L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.specialProxy, -4780916202695020170L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.specialRules, 6637073639906846357L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.remoteDestination, 8652437086794420966L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.dnsType, -3287227411668243145L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.chains, -6469170903189699593L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.rule, 2987934527026483082L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.ruleProvider, -1489654771850708108L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.start, -5659851055299348162L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.end, 2832785042570026425L)
            Appenders.writeField(stringAdapter, writer, connectionMetadata.id, 4546053706024104825L)
            intAdapter.f(writer, connectionMetadata.uploadTotal)
            writer.name(NativeStrings.getString(-7626821213211428991L))
            val anyAdapter = this.nullableAnyAdapter
            anyAdapter.f(writer, connectionMetadata.downloadTotal)
            writer.name(NativeStrings.getString(-922525197144364234L))
            // metadata is written last, so no name follows it before endObject closes the object.
            anyAdapter.f(writer, connectionMetadata.extra)
            writer.endObject()
            return
        }
        Diagnostics.reportNull(NativeStrings.getString(6542582931833439306L))
    }

    /**
     * Builds a short fixed label from two stored strings plus a closing ')'. The 40 is only the
     * builder's initial capacity.
     */
    override fun toString(): String {
        val builder = StringBuilder(40)
        Appenders.appendStrings(8514072479140651996L, builder, -7523754186956060359L)
        return builder.append(')').toString()
    }
}
