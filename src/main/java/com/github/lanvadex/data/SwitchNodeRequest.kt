/*
 * Request naming the node ID to switch to, serialized by SwitchNodeRequestJsonAdapter; toString
 * puts the ID after a decoded prefix.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

/**
 * 切换节点请求数据类
 * @property nodeId 要切换到的节点 ID
 */
@JsonClass(generateAdapter = true)
data class SwitchNodeRequest(val nodeId: String) {
    override fun toString(): String =
        StringBuilder(NativeStrings.getString(1076618592282888158L)).append(nodeId).append(')').toString()
}
