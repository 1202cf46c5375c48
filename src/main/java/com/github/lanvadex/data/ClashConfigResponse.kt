/*
 * Wraps a single required config string decoded from JSON.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashConfigResponse(
    @JvmField val config: String
)
