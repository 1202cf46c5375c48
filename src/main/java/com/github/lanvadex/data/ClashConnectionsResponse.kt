/*
 * Holds a connection list and upload and download totals, defaulting to null and zero.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashConnectionsResponse(
    val connections: List<ClashConnection>? = null,
    val uploadTotal: Long = 0L,
    val downloadTotal: Long = 0L
)
