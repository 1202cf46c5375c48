package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

// ───────── 响应 ─────────

@JsonClass(generateAdapter = true)
data class ClashProxiesResponse(
    @JvmField val proxies: Map<String, ProxyInfo>,
)
