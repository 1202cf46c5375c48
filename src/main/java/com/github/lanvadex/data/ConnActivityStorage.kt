/*
 * Wraps a list of ConnActivityItem records, with a text form of a fixed prefix, the list and a
 * closing parenthesis.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass as ug2

@ug2(generateAdapter = true)
data class ConnActivityStorage(
    val items: List<ConnActivityItem>
) {
    override fun toString(): String =
        StringBuilder(NativeStrings.getString(4238962410624589972L)).append(items).append(')').toString()
}
