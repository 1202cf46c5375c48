/*
 * Holds an on/off flag with an optional list of DelayHistory entries; both have defaults, so
 * either may be absent when read from JSON.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class ExtraHistory(
    val enabled: Boolean = false,
    val entries: List<DelayHistory>? = null
) {
    override fun toString(): String {
        return StringBuilder(NativeStrings.getString(-1237656164741915782L)).append(enabled)
            .append(NativeStrings.getString(6208239191749193192L)).append(entries).append(')').toString()
    }
}
