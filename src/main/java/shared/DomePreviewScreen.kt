package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ResourceIds
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.GoodsItem

/**
 * The goods upload's preview: what the seller entered, section by section (photos, basic info, size,
 * fabric and delivery, laundry, detail), each with its edit link back to that section of the upload
 * form; a section still empty ([fieldState], by the form's scroll position) is marked. The bottom
 * offers edit and register; register is enabled once the goods can be registered ([formState]).
 * Empty values show as "-".
 */
@Composable
fun DomePreviewScreen(
    uiState: GoodsItem,
    formState: Boolean,
    fieldState: Set<Int>,
    marketPrice: String,
    salePrice: String,
    minOrder: String,
    bulkOrder: String,
    category: String,
    fabricType: String,
    fabricContent: String,
    laundry: String,
    shippingBundling: String,
    shippingMethod: String,
    shippingCompany: String,
    shippingFee: String,
    returnShippingFee: String,
    freeShippingThreshold: String,
    returnAddress: String,
    deliveryCompletion: String,
    detailContent: String,
    inventoryInput: String,
    onEditBasic: () -> Unit,
    onEditSize: () -> Unit,
    onEditDelivery: () -> Unit,
    onEditLaundry: () -> Unit,
    onEditDetail: () -> Unit,
    onEditImage: () -> Unit,
    onEdit: () -> Unit,
    onRegisterClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBar(title = "미리보기", onBackClick = onBackClick)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            PreviewSection("사진", 1 in fieldState, onEditImage, "사진" to "${uiState.colorImages.size}")
            PreviewSection(
                "기본 정보", 2 in fieldState, onEditBasic,
                "상품명" to uiState.name, "카테고리" to category, "시장가" to marketPrice, "판매가" to salePrice,
                "색상" to uiState.colorOptions.joinToString(", "), "재고" to inventoryInput,
                "최소 주문" to minOrder, "대량 주문" to bulkOrder,
            )
            PreviewSection("사이즈", 5 in fieldState, onEditSize, "사이즈" to uiState.sizes.joinToString(", "))
            PreviewSection(
                "소재 · 배송", 3 in fieldState, onEditDelivery,
                "원단" to fabricType, "혼용률" to fabricContent, "묶음 배송" to shippingBundling,
                "배송 방법" to shippingMethod, "택배사" to shippingCompany, "배송비" to shippingFee,
                "반품 배송비" to returnShippingFee, "무료 배송" to freeShippingThreshold,
                "반품 주소" to returnAddress, "배송 완료" to deliveryCompletion,
            )
            PreviewSection("세탁 정보", false, onEditLaundry, "세탁" to laundry)
            PreviewSection("상세 설명", 4 in fieldState, onEditDetail, "설명" to detailContent)
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
            btnOutlineLarge01(text = "수정", onClick = onEdit, modifier = Modifier.weight(1f))
            btnFilledLarge01(
                text = stringResource(ResourceIds.StringIds.upload),
                onClick = onRegisterClick,
                modifier = Modifier.weight(1f),
                enabled = formState,
            )
        }
    }
}

@Composable
private fun PreviewSection(title: String, isEmpty: Boolean, onEdit: () -> Unit, vararg rows: Pair<String, String>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DravonixText(title, DravonixFont.b2sb14, Modifier.weight(1f))
            if (isEmpty) DravonixText("미입력", DravonixFont.b3r13, Modifier.padding(end = 12.dp), color = DravonixColor.primary01)
            DravonixText("수정", DravonixFont.b3r13, Modifier.clickable(onClick = onEdit))
        }
        rows.forEach { (label, value) ->
            Row(Modifier.padding(top = 6.dp)) {
                DravonixText(label, DravonixFont.b3r13, Modifier.weight(0.35f), color = DravonixColor.g60)
                DravonixText(value.ifBlank { "-" }, DravonixFont.b3r13, Modifier.weight(0.65f))
            }
        }
    }
}
