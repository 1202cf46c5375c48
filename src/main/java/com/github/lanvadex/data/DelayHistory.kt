/*
 * Holds one station name with an integer delay, read and written by its generated JSON adapter,
 * with equality and hashing over both fields.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.Appenders
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class DelayHistory(
    val station: String,
    val delay: Int
) {
    override fun toString(): String {
        val builder = StringBuilder(NativeStrings.getString(-403835377909409560L))
        Appenders.appendField(-3632984700398608108L, this.station, builder)
        return builder.append(this.delay).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DelayHistory) {
            return false
        }
        val that = other
        return this.station == that.station && this.delay == that.delay
    }

    override fun hashCode(): Int {
        // Example: a station hashing to 10 with a delay of 3 gives 313. Equal objects always hash
        // equally because both compared fields feed the result.
        return this.station.hashCode() * 31 + this.delay
    }
}
