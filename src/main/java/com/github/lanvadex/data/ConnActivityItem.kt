/*
 * Holds one record of a name, a start time and upload and download counts, with a hand-built text
 * form.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.Appenders
import com.squareup.moshi.JsonClass as ug2

@ug2(generateAdapter = true)
data class ConnActivityItem(
    val name: String,
    val startTime: Long,
    val upload: Long,
    val download: Long
) {
    override fun toString(): String {
        val builder = StringBuilder(NativeStrings.getString(-6632602033804132470L))
        Appenders.appendField(-7300290260447958389L, name, builder)
        // The three Long values are appended as plain numbers between fixed separators, after the
        // name field.
        return builder.append(startTime).append(NativeStrings.getString(-8295789100732166974L)).append(upload)
            .append(NativeStrings.getString(-5673423113761141076L)).append(download).append(')').toString()
    }
}
