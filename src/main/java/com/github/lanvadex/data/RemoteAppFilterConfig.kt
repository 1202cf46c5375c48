/*
 * Carries one optional string list, null by default, for JSON conversion.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RemoteAppFilterConfig(
    val appFilters: List<String>? = null
)
