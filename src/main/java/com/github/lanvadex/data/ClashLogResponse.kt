package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

/**
 * 日志响应
 */
@JsonClass(generateAdapter = true)
data class ClashLogResponse(
    @JvmField val type: String,
    @JvmField val payload: String
)
