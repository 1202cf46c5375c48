/*
 * One changelog entry: a required name, plus changes, versionCode and notes with defaults.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangelogVersion(
    val name: String,
    val changes: List<String> = emptyList(),
    val versionCode: Long = 0,
    val notes: String = ""
)
