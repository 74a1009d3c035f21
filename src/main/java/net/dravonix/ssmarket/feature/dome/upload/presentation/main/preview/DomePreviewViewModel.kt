package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.ColorStock
import x.GoodsItem
import x.ResourceStrings
import x.ViewModelParams
import x.blP

/**
 * Upload/Preview 화면 ViewModel
 * - SavedStateHandle에서 GoodsItem을 받아 미리보기 표시
 */

class DomePreviewViewModel @blP constructor(
    params: ViewModelParams
) : BaseViewModel(params) {

    /** 상품 ID (없으면 0) */
    val goodsId = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.goodsId ?: 0
    /** 판매 중 여부 (없으면 false) */
    val isOnSale = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.isOnSale ?: false

    /** 상품명 */
    val goodsName = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.name ?: ""

    /** 판매가 */
    val price = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.price ?: 0L
    /** 원가 */
    val originalPrice = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.originalPrice ?: 0L

    /** 배송 여부 */
    val isDelivery = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.isDelivery ?: false

    /** 재고 */
    val quantity = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.quantity ?: 0

    /** 색상 옵션 */
    val colorOptions = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.colorOptions ?: listOf()

    /** 생성 시각 */
    val createdAt = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.createdAt ?: 0L

    /** 치수 */
    val sizesText = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.sizes?.joinToString(", ") ?: ""

    /** 태그 */
    val tagsText = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.tags?.joinToString(", ") ?: ""

    /** 노출 여부 */
    val isVisible = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.isVisible ?: true

    /** 색상 이미지 */
    val colorImages = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.colorImages ?: listOf()

    /** 할인 */
    val discountsText = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.discounts?.joinToString(", ") { d ->
        val p = d.percent
        // A zero percent shows the label alone; otherwise the percent is appended, so label "Sale"
        // with 10 gives "Sale 10%".
        if (p != 0) "${d.label} ${p}%" else d.label
    } ?: ""

    /** 재고 */
    val stock =
        savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.stock ?: ColorStock()

    /** 신상품 */
    val isNew = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.isNew ?: true

    /** 혜택 */
    val badgesText = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.badges?.let { b ->
        val parts = mutableListOf<String>()
        // Badge texts follow this fixed order, and a badges object with no flags set yields an
        // empty string.
        if (b.isNewArrival)      parts += ResourceStrings.string.loc_text_1593.getString()
        if (b.isBestSeller)      parts += ResourceStrings.string.loc_text_777.getString()
        if (b.isFreeShipping)    parts += ResourceStrings.string.loc_text_968.getString()
        if (b.isLimited)         parts += ResourceStrings.string.loc_text_640.getString()
        if (b.isSale)            parts += ResourceStrings.string.loc_text_2145.getString()
        if (b.isExclusive)       parts += ResourceStrings.string.loc_text_2983.getString()
        if (b.isEvent)           parts += ResourceStrings.string.loc_text_628.getString()
        if (b.isRecommended)     parts += ResourceStrings.string.loc_text_1563.getString()
        parts.joinToString(", ")
    } ?: ""

    /** 소개 */
    val description = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.description ?: ""

    /**
     * 등록 상태 텍스트
     */
    val statusText = when (savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.status) {
        -1 -> ""
        // -1 gives empty text, 1 gives one label, and any other value, including null when no
        // GoodsItem is stored, gives the other label.
        1 -> ResourceStrings.string.loc_text_2758.getString()
        else -> ResourceStrings.string.loc_text_565.getString()
    }

    /** 수정 시각 (없으면 0) */
    val updatedAt = savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.updatedAt ?: 0L

    /** 브랜드/모델명 표시 문구 (비어 있으면 오늘 등록 일자) */
    val displayDate: String = (savedStateHandle.get<GoodsItem>("GOODS_ITEM")?.brand + "\n" + savedStateHandle.get<GoodsItem>(
        "GOODS_ITEM"
    )?.modelName)
        .trimIndent()
        .ifEmpty {
            // Reached only when brand and model name are both empty, since trimIndent drops the
            // blank lines around the lone "\n". A missing GoodsItem or field contributes the text
            // "null", so this branch is not taken then.
            val dt = Calendar.getInstance()
            // The date comes from the device clock once, when the ViewModel is built, and is
            // formatted with the Korean locale.
            SimpleDateFormat("yyyy.MM.dd 등록", Locale.KOREA).format(dt.time)
        }

    companion object
}
