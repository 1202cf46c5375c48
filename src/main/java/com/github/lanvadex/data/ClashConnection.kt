/*
 * Holds one connection record: id is required, while the lists, metadata and strings default to
 * null and upload and download default to zero.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashConnection(
    @JvmField val id: String,
    @JvmField val chains: List<String>? = null,
    @JvmField val providerChains: List<String>? = null,
    @JvmField val upload: Long = 0L,
    @JvmField val download: Long = 0L,
    @JvmField val metadata: ConnectionMetadata? = null,
    @JvmField val rule: String? = null,
    @JvmField val rulePayload: String? = null,
    @JvmField val start: String? = null,
    @JvmField val extra: String? = null
) {
    // Java callers that read the properties through getters (the tile's traffic job) get them here.
    fun getId(): String = id
    fun getUpload(): Long = upload
    fun getDownload(): Long = download
}
