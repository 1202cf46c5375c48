/*
 * Converts RemoteConfig to and from JSON, delegating the two nested objects to the adapters Moshi
 * supplies for RemoteDashboardConfig and RemoteAppFilterConfig. Decoding therefore recurses into
 * those adapters' own fromJson. Each property that is read clears its bit in mask. If both were
 * seen, the primary constructor builds the result; otherwise the cached reflective defaults
 * constructor fills in the missing ones.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.Diagnostics
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonReader.Options

class RemoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfig>() {
    /**
     * Index 0 is dashboard and index 1 is appFilterConfig, matching the when branches and the bits
     * 1 and 2 cleared below.
     */
    private val options: Options = Options.of(NativeStrings.getString(7466739916345941053L),
        NativeStrings.getString(5042076929935406520L))

    private val dashboardAdapter: JsonAdapter<RemoteDashboardConfig> =
        moshi.adapter(RemoteDashboardConfig::class.java,
            emptySet(), NativeStrings.getString(-265591938903072564L))

    private val appFilterConfigAdapter: JsonAdapter<RemoteAppFilterConfig> =
        moshi.adapter(RemoteAppFilterConfig::class.java,
            emptySet(), NativeStrings.getString(3376624265822219077L))

    @Volatile
    private var constructorCache: Constructor<RemoteConfig>? = null

    override fun fromJson(reader: JsonReader): RemoteConfig {
        var mask = -1
        reader.beginObject()
        var dashboard: RemoteDashboardConfig? = null
        var appFilterConfig: RemoteAppFilterConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    dashboard = dashboardAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // replaced by the default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    appFilterConfig = appFilterConfigAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used.
        val localResult = mask == -4
        return if (localResult) {
            RemoteConfig(dashboard, appFilterConfig)
        } else {
            val localConstructor = constructorCache
                ?: RemoteConfig::class.java.getDeclaredConstructor(
                    RemoteDashboardConfig::class.java,
                    RemoteAppFilterConfig::class.java,
                    Integer::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorCache = it
                }

            // Example: if only dashboard is present, mask = -1 and ~1 = -2. Bit 1 stays set, so
            // appFilterConfig takes its declared default of null.
            localConstructor.newInstance(dashboard, appFilterConfig, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig?) {
        if (value == null) {
            // A null RemoteConfig is handed to Diagnostics.throwNullPointer, and nothing is
            // written.
            Diagnostics.throwNullPointer(NativeStrings.getString(880818716205510838L))
        } else {
            writer.beginObject()
            writer.name(NativeStrings.getString(-4274187125813293040L))
            // Each nested value is written by its own adapter, in the same order as the options
            // table's indices.
            this.dashboardAdapter.toJson(writer, value.dashboard)
            writer.name(NativeStrings.getString(-4357677454053687049L))
            this.appFilterConfigAdapter.toJson(writer, value.appFilterConfig)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(34)
        builder.append(NativeStrings.getString(-2781943877096361683L)).append(NativeStrings.getString(-3245350463241171977L))
        return builder.append(')').toString()
    }
}
