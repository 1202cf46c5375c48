/*
 * Holds a single required message string, with no default.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashErrorResponse(val message: String)
