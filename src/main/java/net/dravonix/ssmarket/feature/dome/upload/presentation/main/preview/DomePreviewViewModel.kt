package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.ColorStock
import app.ResourceIds as ResourceStrings
import x.ViewModelParams

/**
 * Upload/Preview 화면 ViewModel
 * - SavedStateHandle에서 GoodsItem을 받아 미리보기 표시
 */

class DomePreviewViewModel @Inject constructor(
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

    /** 넘겨받은 상품 (없으면 빈 상품): 이름과 사진 */
    val uiState: GoodsItem = savedStateHandle.get<GoodsItem>("GOODS_ITEM") ?: GoodsItem()

    /** 등록할 수 있는지: 상품명, 카테고리, 판매가가 모두 있을 때 */
    val formState: Boolean = uiState.name.isNotBlank() && uiState.category.isNotBlank() && uiState.price > 0L

    /** 아직 비어 있는 구역 (업로드 화면의 스크롤 위치: 1 사진, 2 기본 정보, 3 소재, 4 상세 설명, 5 사이즈) */
    val fieldState: Set<Int> = buildSet {
        if (uiState.colorImages.isEmpty()) add(1)
        if (uiState.colorOptions.isEmpty()) add(2)
        if (uiState.materials.isEmpty() && !uiState.fabric.hasFabricInfo()) add(3)
        if (uiState.description.isBlank()) add(4)
        if (uiState.sizes.isEmpty()) add(5)
    }

    /** 시장가 */
    val marketPrice = won(originalPrice)
    /** 판매가 */
    val salePrice = won(price)
    /** 최소 주문 수량 */
    val minOrder = count(uiState.minOrder)
    /** 대량 주문 수량 */
    val bulkOrder = count(uiState.bulkOrder)
    /** 카테고리 */
    val category = uiState.category
    /** 두께, 비침, 신축성, 안감 값 (0 = 미입력은 빠짐) */
    val fabricType = with(uiState.fabric) { listOf(thick, sheer, stretch, lining) }
        .filter { it != 0L }.joinToString(", ")
    /** 혼용률 */
    val fabricContent = uiState.materials.joinToString(", ")
    /** 세탁 방법 (세탁 옵션 번호) */
    val laundry = uiState.laundry.joinToString(", ")
    /** 묶음 배송 */
    val shippingBundling = if (uiState.shippingBundling) "Y" else ""
    /** 배송 방법 */
    val shippingMethod = uiState.shippingMethod
    /** 택배사 */
    val shippingCompany = uiState.shippingCompany
    /** 배송비 */
    val shippingFee = won(uiState.shippingFee)
    /** 반품 배송비 */
    val returnShippingFee = won(uiState.returnShippingFee)
    /** 무료 배송 기준 금액 */
    val freeShippingThreshold = won(uiState.freeShippingThreshold)
    /** 반품 주소 */
    val returnAddress = uiState.returnAddress
    /** 배송 완료 기준 */
    val deliveryCompletion = uiState.deliveryCompletion
    /** 상세 설명 */
    val detailContent = description
    /** 재고 수량 */
    val inventoryInput = count(quantity)

    // An amount or count of 0 is not entered and shows as empty.
    private fun won(amount: Long) = if (amount > 0L) "%,d원".format(amount) else ""
    private fun count(n: Int) = if (n > 0) n.toString() else ""

    companion object
}
