/*
 * Holds one update response: two required strings and four fields that fall back to defaults when
 * absent.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateResponse(
    val version: String,
    val downloadUrl: String,
    val size: Long = 0,
    val releaseNotes: String? = null,
    val extra: Any? = null,
    val timestamp: Long = 0
)
