/*
 * Holds optional metadata for one connection, from network and addresses through process and rule
 * details to traffic totals, and builds its own text form field by field. Every property defaults
 * to null, so any subset of them can be supplied.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import unnamed.Appenders
import com.squareup.moshi.JsonClass as ug2

/**
 * With every constructor parameter defaulted, ConnectionMetadata() builds a record whose 26
 * properties are all null.
 */
@ug2(generateAdapter = true)
data class ConnectionMetadata(
  @JvmField val network: String?= null,
  @JvmField val type: String?= null,
  @JvmField val sourceIP: String?= null,
  @JvmField val destinationIP: String?= null,
  @JvmField val sourcePort: String?= null,
  @JvmField val destinationPort: String?= null,
  @JvmField val inboundIP: String?= null,
  @JvmField val inboundPort: String?= null,
  @JvmField val host: String?= null,
  @JvmField val dnsMode: String?= null,
  @JvmField val uid: Int?= null,
  @JvmField val process: String?= null,
  @JvmField val processPath: String?= null,
  @JvmField val specialProxy: String?= null,
  @JvmField val specialRules: String?= null,
  @JvmField val remoteDestination: String?= null,
  @JvmField val dnsType: String?= null,
  @JvmField val chains: String?= null,
  @JvmField val rule: String?= null,
  @JvmField val ruleProvider: String?= null,
  @JvmField val start: String?= null,
  @JvmField val end: String?= null,
  @JvmField val id: String?= null,
  @JvmField val uploadTotal: Int?= null,
  @JvmField val downloadTotal: Any?= null,
  @JvmField val extra: Any?= null
) {
  /**
   * Fields are appended in declaration order; the String ones pass through appendField, while uid,
   * uploadTotal, downloadTotal and extra are appended directly.
   */
  override fun toString(): String {
    val builder = StringBuilder(NativeStrings.getString(-936557477204262517L))
    Appenders.appendField(7100858912367474508L, network, builder)
    Appenders.appendField(-7622564903984570137L, type, builder)
    Appenders.appendField(-7883214167085713674L, sourceIP, builder)
    Appenders.appendField(-9164368555508826676L, destinationIP, builder)
    Appenders.appendField(5420060790911504729L, sourcePort, builder)
    Appenders.appendField(4405496977623162591L, destinationPort, builder)
    Appenders.appendField(8528508790159169551L, inboundIP, builder)
    Appenders.appendField(-2140314221243848060L, inboundPort, builder)
    Appenders.appendField(7707378811601815725L, host, builder)
    Appenders.appendField(-8574713164121350755L, dnsMode, builder)
    // StringBuilder.append on a null Int writes the text null, so a missing uid shows as null
    // rather than being left out.
    builder.append(uid)
    builder.append(NativeStrings.getString(1864882743903408667L))
    Appenders.appendField(-2751221660993659572L, process, builder)
    Appenders.appendField(7209929488966857400L, processPath, builder)
    Appenders.appendField(-2078688749183799320L, specialProxy, builder)
    Appenders.appendField(1870508170168634527L, specialRules, builder)
    Appenders.appendField(102659775344729560L, remoteDestination, builder)
    Appenders.appendField(2376389207083246549L, dnsType, builder)
    Appenders.appendField(9173652697117088815L, chains, builder)
    Appenders.appendField(-6172138780214801594L, rule, builder)
    Appenders.appendField(-5038404847661617114L, ruleProvider, builder)
    Appenders.appendField(7861772679332979807L, start, builder)
    Appenders.appendField(-7859374713116143329L, end, builder)
    Appenders.appendField(1131091443375723584L, id, builder)
    // downloadTotal and extra are typed Any?, so whatever object they hold is printed through its
    // own toString, and a null one prints as null.
    return builder.append(uploadTotal).append(NativeStrings.getString(-7671644154819410529L)).append(downloadTotal)
        .append(NativeStrings.getString(-8238765142947192039L)).append(extra).append(')').toString()
  }
}
