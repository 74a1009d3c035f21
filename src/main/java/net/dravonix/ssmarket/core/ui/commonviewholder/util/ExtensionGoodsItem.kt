/*
 * Builds a multi-line debug label for a goods item from its ad payload, category lookups and index
 * fields, adding a similarity line only when the score is positive.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.util

import app.network.CategoryRegistry
import app.network.StoreItem2 as GoodsItem2
import app.network.AppUtils

fun GoodsItem2.getDebugInfo(): String {
    // AD 정보
    val unitIdxStr = if (adInfoData.adInfoJsonString != "{}" && adInfoData.adInfoJsonString.isNotEmpty()) {
        adInfoData.toEventParams().has("unitIdx")
            .let {
                if (it) {
                    // The payload is converted a second time here; the replace below strips any
                    // double quotes from the value's text, and a leading space is kept.
                    val idx = adInfoData.toEventParams().get("unitIdx").toString()
                    " $idx"
                } else ""
            }.replace("\"", "")
    } else {
        ""
    }

    val mainCategory = CategoryRegistry.findMainCategory(cdIdx)
    val subCategory = CategoryRegistry.findSubCategory(cdIdx)
    val wgIndex = goodsIndex
    val wgIdx = this.wgIdx
    val wsIdx = this.wsIdx
    val mbs = mbsPlanType.name
    val ad = adInfoData.getProductIdx()
    val layout = layoutType

    val mainCategoryName = AppUtils.getString(mainCategory.nameRes)
    val subCategoryName = AppUtils.getString(subCategory.nameRes)
    val cdIdxValue = cdIdx
    // A zero ncdIdx prints as empty brackets rather than 0.
    val ncdIdxValue = if (ncdIdx == 0L) "" else ncdIdx
    val midValue = displayedMenuIdx
    val didValue = displayedMenuDepth
    val sourceIdText = if (sourceId.isNotEmpty()) "sourceId[$sourceId]" else ""
    // Only the first 8 characters of requestId appear; sourceId and requestId texts are joined
    // with no separator, and each drops out when empty.
    val requestIdText = if (requestId.isNotEmpty()) "requestId[${requestId.take(8)}]" else ""

    // trimIndent removes the shared leading indent, so every label line starts flush left.
    val str = """
        index[$wgIndex] unitIdx[$unitIdxStr]
        wgIdx[$wgIdx]
        wsIdx[$wsIdx] mbs[$mbs]
        ad[$ad] layout[$layout]
        ${mainCategoryName} > ${subCategoryName}
        cdIdx[$cdIdxValue] ncdIdx[$ncdIdxValue]
        Mid[$midValue] Did[$didValue]
        $sourceIdText$requestIdText
    """.trimIndent()
    // A score of 0 or below adds no similarity line.
    return if (score > 0) {
        str + "\n유사율[${score}]"
    } else {
        str
    }
}
