/*
 * Holds a connection list and upload and download totals, defaulting to null and zero.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashConnectionsResponse(
    @JvmField val connections: List<ClashConnection>? = null,
    @JvmField val uploadTotal: Long = 0L,
    @JvmField val downloadTotal: Long = 0L
) {
    // The tile's traffic job reads the list through a getter.
    fun getConnections(): List<ClashConnection>? = connections
}
