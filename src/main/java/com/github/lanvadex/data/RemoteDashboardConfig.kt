/*
 * Pairs an enabled flag, false by default, with an optional string list.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RemoteDashboardConfig(
    val enabled: Boolean = false,
    val values: List<String>? = null
)
