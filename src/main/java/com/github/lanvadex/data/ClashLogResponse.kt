package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

/**
 * 日志响应
 */
@JsonClass(generateAdapter = true)
data class ClashLogResponse(
    val type: String,
    val payload: String
)
