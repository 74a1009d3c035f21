/*
 * Wraps an optional object with mutable flags and counters; isRefresh starts true, other flags
 * false, and every Int field -1.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.model

open class Status @JvmOverloads constructor(var obj: Any? = null) {
    var isUploadLog: Boolean = false
    var isUploadLogV2: Boolean = false
    var isViewHolderSuccessDone: Boolean = false
    var isRefresh: Boolean = true

    var lastImpressionPositionForT = -1

    var dynamicIndex = -1
    var min: Int = -1
    var max: Int = -1
}
