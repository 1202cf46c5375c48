/*
 * Groups two optional nested sections, dashboard and app filter, both null by default.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RemoteConfig(
    val dashboard: RemoteDashboardConfig? = null,
    val appFilterConfig: RemoteAppFilterConfig? = null
)
