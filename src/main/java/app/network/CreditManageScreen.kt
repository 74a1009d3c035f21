package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.uimodel.SomeCreditManageItemUiModel

/**
 * The buyer's credit (매입) list with one store, written from its caller (SomeCreditManageActivity):
 * the ways to add a record (receipt gallery, camera, typing it in), the usage guide, and the records
 * loaded so far, newest first as the server sends them; the end of the list asks for the next page,
 * a pull reloads. Texts are the tree's own where it has them (the guide title and link, the empty list);
 * the add buttons show their own names.
 */
@Composable
fun CreditManageScreen(
    state: SomeCreditManageViewModel.UiState,
    ldIsRefreshing: Boolean,
    onRefresh: () -> Unit,
    onRefetch: () -> Unit,
    onViewGuide: () -> Unit,
    onHideGuide: () -> Unit,
    onOpenGallery: () -> Unit,
    onOpenItem: (SomeCreditManageItemUiModel) -> Unit,
    onAddCamera: () -> Unit,
    onAddSelf: () -> Unit,
) {
    CommonScaffoldCompose(
        modifier = Modifier.fillMaxSize().background(DravonixColor.Primary04),
        showTopBar = false,
        isRefreshing = ldIsRefreshing,
        onRefresh = onRefresh,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            CreditManageAction("addGallery", onOpenGallery)
            CreditManageAction("addCamera", onAddCamera)
            CreditManageAction("addSelf", onAddSelf)
            CreditManageAction("이용방법", onViewGuide)
        }
        if (state.isReceiptGuideVisible) {
            Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onHideGuide).padding(16.dp)) {
                DravonixText(text = "매입관리 이용안내", style = DravonixFont.sh2sb18, color = DravonixColor.g100)
            }
        }
        HorizontalDivider(color = DravonixColor.g05, thickness = 8.dp)
        if (state.items.isEmpty()) {
            DravonixText(
                text = "등록된 매입 내역이 없습니다.",
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                modifier = Modifier.padding(16.dp),
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                itemsIndexed(state.items) { index, item ->
                    if (index == state.items.lastIndex) LaunchedEffect(state.items.size) { onRefetch() }
                    CreditManageRow(item, onOpenItem)
                }
            }
        }
    }
}

@Composable
private fun CreditManageAction(text: String, onClick: () -> Unit) {
    DravonixText(
        text = text,
        style = DravonixFont.b3sb13,
        color = DravonixColor.g100,
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
    )
}

@Composable
private fun CreditManageRow(item: SomeCreditManageItemUiModel, onOpenItem: (SomeCreditManageItemUiModel) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onOpenItem(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        DravonixText(text = item.transactionDate.toTimeString("yyyy.MM.dd"), style = DravonixFont.b3sb13, color = DravonixColor.g100)
        if (item.memo.isNotEmpty()) DravonixText(text = item.memo, style = DravonixFont.b3r13, color = DravonixColor.g80)
        item.orderAmount?.let { DravonixText(text = "%,d".format(it), style = DravonixFont.b3r13, color = DravonixColor.g80) }
        item.creditNetAmount?.let { DravonixText(text = "%+,d".format(it), style = DravonixFont.b3r13, color = DravonixColor.g100) }
    }
}
