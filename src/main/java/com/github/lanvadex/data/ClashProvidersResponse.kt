/*
 * Maps provider keys to their items; the whole map defaults to null.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashProvidersResponse(
    val providers: Map<String, ClashProviderItem>? = null,
)
