/*
 * Open holder pairing an arbitrary obj with mutable flags and indices; Int fields start at -1,
 * isRefresh at true, other flags at false.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.model

open class Status(
    var obj: Any? = null
) {
    var isViewHolderSuccessDone: Boolean = false
    var isRefresh: Boolean = true
    var lastImpressionPositionForT: Int = -1
    var dynamicIndex: Int = -1
    var min: Int = -1
    var max: Int = -1
    var isUploadLog: Boolean = false
    var isUploadLogV2: Boolean = false
}
