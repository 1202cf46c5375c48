/*
 * Holds one subscription: its name, URL and token, whether and how often it updates, its upload,
 * download and total byte counters, and an enabled flag. The generated-adapter annotation pairs it
 * with SubscriptionItemJsonAdapter, which falls back on these defaults when the JSON leaves fields
 * out.
 */
package com.github.lanvadex.data

import com.github.lanvadex.nativeutil.NativeStrings
import com.squareup.moshi.JsonClass

/**
 * 订阅项数据模型
 * @property name 订阅名称
 * @property url 订阅 URL
 * @property token 订阅令牌
 * @property autoUpdate 自动更新开关
 * @property updateInterval 更新间隔
 * @property uploadBytes 已上传流量
 * @property downloadBytes 已下载流量
 * @property totalBytes 总流量
 * @property enabled 订阅启用状态
 */
@JsonClass(generateAdapter = true)
data class SubscriptionItem @JvmOverloads constructor(
    @JvmField var name: String,
    @JvmField var url: String,
    @JvmField var token: String,
    @JvmField var autoUpdate: Boolean = false,
    @JvmField var updateInterval: Long = -1,
    @JvmField var uploadBytes: Long = -1,
    @JvmField var downloadBytes: Long = -1,
    @JvmField var totalBytes: Long = -1,
    @JvmField val enabled: Boolean = true
) {
    /**
     * Appends each property in constructor order after a label from NativeStrings.decode, then
     * closes with ')', in place of the data-class default string.
     */
    override fun toString(): String = StringBuilder(NativeStrings.getString(-1380863537368380888L))
        .append(name).append(NativeStrings.getString(9000818175163859619L))
        .append(url).append(NativeStrings.getString(4518624873869195748L))
        .append(token).append(NativeStrings.getString(-4995478531459127879L))
        .append(autoUpdate).append(NativeStrings.getString(-4094379465331387326L))
        .append(updateInterval).append(NativeStrings.getString(1785981301035942564L))
        .append(uploadBytes).append(NativeStrings.getString(7597575286999749918L))
        .append(downloadBytes).append(NativeStrings.getString(1024745379683988150L))
        .append(totalBytes).append(NativeStrings.getString(5679965060985653112L))
        .append(enabled).append(')').toString()
}
