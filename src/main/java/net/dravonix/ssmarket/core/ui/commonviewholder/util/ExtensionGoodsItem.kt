package net.dravonix.ssmarket.core.ui.commonviewholder.util

import app.network.CategoryLookup
import app.network.GoodsItem2
import app.network.StringResources2

fun GoodsItem2.getDebugInfo(): String {
    // AD 정보
    val unitIdxStr = if (adInfoData.adInfoJsonString != "{}" && adInfoData.adInfoJsonString.isNotEmpty()) {
        adInfoData.jsonObject.has("unitIdx")
            .let {
                if (it) {
                    val idx = adInfoData.jsonObject.get("unitIdx").toString()
                    " $idx"
                } else ""
            }.replace("\"", "")
    } else {
        ""
    }

    val mainCategory = CategoryLookup.getMainCategory(cdIdx)
    val subCategory = CategoryLookup.getSubCategory(cdIdx)
    val wgIndex = goodsIndex
    val wgIdx = this.wgIdx
    val wsIdx = this.wsIdx
    val mbs = viewSubType.value
    val ad = adInfoData.adCode
    val layout = layoutType

    val mainCategoryName = StringResources2.getString(mainCategory.nameRes)
    val subCategoryName = StringResources2.getString(subCategory.nameRes)
    val cdIdxValue = cdIdx
    // A zero ncdIdx is shown as an empty field rather than as 0.
    val ncdIdxValue = if (ncdIdx == 0L) "" else ncdIdx
    val midValue = mid
    val didValue = did
    val sourceIdText = if (sourceId.isNotEmpty()) "sourceId[$sourceId]" else ""
    // Only the first eight characters of requestId are kept, so the line stays short.
    val requestIdText = if (requestId.isNotEmpty()) "requestId[${requestId.take(8)}]" else ""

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
    // The similarity line is appended only for a positive sim, so zero or a negative value adds
    // nothing.
    return if (sim > 0) {
        str + "\n유사율[${sim}]"
    } else {
        str
    }
}
