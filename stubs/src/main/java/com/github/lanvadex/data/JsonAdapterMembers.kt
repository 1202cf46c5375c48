/*
 * Stand-in for com.squareup.moshi.JsonAdapter's fromJson and toJson under the shrunk names a and
 * f, which some adapters of this package call on the child adapters that Moshi hands them. Each
 * hands on to the real method.
 */
package com.github.lanvadex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal fun <T> JsonAdapter<T>.a(reader: JsonReader): T? = fromJson(reader)

internal fun <T> JsonAdapter<T>.f(writer: JsonWriter, value: T?) = toJson(writer, value)
