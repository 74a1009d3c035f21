package net.dravonix.ssmarket.core.ui.commonviewholder.util

import app.network.StoreItem2

/**
 * The debug text shown under a store's goods preview while debug info is on: the goods' ids,
 * layout and category, as GoodsItem2.getDebugInfo shows them for a goods item.
 */
val StoreItem2.debugInfo: String
    get() {
        // A zero ncdIdx is shown as an empty field rather than as 0.
        val ncdIdxValue = if (ncdIdx == 0L) "" else ncdIdx
        val sourceIdText = if (sourceId.isNotEmpty()) "sourceId[$sourceId]" else ""
        val requestIdText = if (requestId.isNotEmpty()) "requestId[${requestId.take(8)}]" else ""
        return """
            index[$goodsIndex]
            wgIdx[$wgIdx]
            wsIdx[$wsIdx] mbs[$mbsPlanType]
            layout[$layoutType]
            cdIdx[$cdIdx] ncdIdx[$ncdIdxValue]
            $sourceIdText$requestIdText
        """.trimIndent()
    }
