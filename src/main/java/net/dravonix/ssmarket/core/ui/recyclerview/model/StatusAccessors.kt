package net.dravonix.ssmarket.core.ui.recyclerview.model

// The accessor calls that rows make on a Status (setObj, isUploadLog() ...), as functions over its
// properties.

fun Status.setObj(value: Any?) {
    obj = value
}

fun Status.isUploadLog(): Boolean = isUploadLog

fun Status.setUploadLog(value: Boolean) {
    isUploadLog = value
}

fun Status.isViewHolderSuccessDone(): Boolean = isViewHolderSuccessDone

fun Status.setViewHolderSuccessDone(value: Boolean) {
    isViewHolderSuccessDone = value
}
