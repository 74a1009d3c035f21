/*
 * Describes one store entry in a list, together with its ad data. Its default members build debug
 * text and a display name from the abstract values. They also derive the selection and sales-state
 * flags.
 */
package app.network

interface StoreItem {
    val sourceId: String
    val requestId: String
    val index: Int

    val wgIdx: Long
    val wsIdx: Long
    val storeName: String
    val buildingName: String

    val cdIdx: Long
    val ncdIdx: Long
    val layoutType: String

    val isInactiveStore: Boolean
    val isSales: Boolean
    val isMbsShootExist: Boolean
    val mbsPlanType: PlanType

    val displayedMenuIdx: String
    val displayedMenuDepth: String

    val adInfoData: AdInfoData
    /**
     * Looks up both categories and parses the ad JSON even when showLog is false, and then returns
     * "".
     */
    fun getDebugInfo(showLog: Boolean): String {
        val mainCategory = CategoryRegistry.findMainCategory(cdIdx)
        val subCategory = CategoryRegistry.findSubCategory(cdIdx)
        val adInfo = adInfoData
        // The JsonElement's text keeps its quotes, which are stripped, so "U7" in quotes becomes
        // U7.
        val unitIdx = if (adInfo.adInfoJsonString != "{}" && adInfo.adInfoJsonString.isNotEmpty()
            && adInfoData.toEventParams().has("unitIdx")
        ) {
            (" " + adInfoData.toEventParams().get("unitIdx")).replace("\"", "").trim()
        } else {
            ""
        }
        // Shows a blank ncdIdx when it is 0 and only the first 8 characters of requestId.
        if (showLog) {
            return """
            index[$index] unitIdx[$unitIdx]
            wgIdx[$wgIdx]
            wsIdx[$wsIdx] mbs[${mbsPlanType.name}]
            ad[${adInfoData.getProductIdx()}] layout[$layoutType]
            ${AppUtils.getString(mainCategory.nameRes)} > ${AppUtils.getString(subCategory.nameRes)}
            cdIdx[$cdIdx] ncdIdx[${if (ncdIdx == 0L) "" else ncdIdx}]
            Mid[$displayedMenuIdx] Did[$displayedMenuDepth]
            ${if (sourceId.isNotEmpty()) "sourceId[$sourceId]" else ""}${if (requestId.isNotEmpty()) "requestId[${requestId.take(8)}]" else ""}
            """.trimIndent()
        }
        return ""
    }

    val imageId: String

    /**
     * With building "A" and store "B": spanCount 1 gives "A B", other counts give "A / B", and a
     * store that is isSchoice or inactive gives "B".
     */
    fun displayStoreName(spanCount: Int): String {
        return when {
            isSchoice || isInactiveStore -> storeName
            spanCount == 1 -> "$buildingName $storeName"
            else -> "$buildingName / $storeName"
        }
    }

    /**
     * True for exactly one fixed wsIdx value.
     */
    val isSchoice: Boolean
        get() = wsIdx == 9164L
    val isSoldOut: Boolean
        get() = !isSales && !isInactiveStore

    /**
     * Simplifies to isSales && !isInactiveStore.
     */
    val isActive: Boolean
        get() = !isSoldOut && !isInactiveStore
}
