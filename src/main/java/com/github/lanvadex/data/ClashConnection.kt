/*
 * Holds one connection record: id is required, while the lists, metadata and strings default to
 * null and upload and download default to zero.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashConnection(
    val id: String,
    val chains: List<String>? = null,
    val providerChains: List<String>? = null,
    val upload: Long = 0L,
    val download: Long = 0L,
    val metadata: ConnectionMetadata? = null,
    val rule: String? = null,
    val rulePayload: String? = null,
    val start: String? = null,
    val extra: String? = null
)
