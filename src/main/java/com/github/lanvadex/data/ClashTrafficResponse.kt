/*
 * Up and down default to 0, while both totals fall back to -1 when absent.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashTrafficResponse(
    val up: Long = 0L,
    val down: Long = 0L,
    /** 默认填哨兵 -1 */
    val upTotal: Long = -1L,
    val downTotal: Long = -1L,
)
