/*
 * Provider entry whose name, type and proxy list all default to null.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashProviderItem(
    val name: String? = null,
    val type: String? = null,
    val proxies: List<ProxyInfo>? = null,
)
