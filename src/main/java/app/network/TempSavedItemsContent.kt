package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The temp-saved sheet's body: the seller's drafts, each ticked for deletion by its box ([onReadItem]) and opened
 * by its name ([onItemRead], which asks first when the entry is not saved; [onTransactItem] opens at once); below,
 * untick all, delete the ticked ones (after [onDeleteConfirm]'s question) and close. An empty list offers a reload.
 * Written from the sheet's call.
 */
@Composable
fun TempSavedItemsContent(
    state: TempSaveItemList,
    onReload: () -> Unit,
    onClearSelected: () -> Unit,
    onTransactItem: (Long) -> Any?,
    onReadItem: (Long) -> Any?,
    onDeleteConfirm: () -> Unit,
    onItemRead: (Long) -> Unit,
    onDismissRequest: () -> Any?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DravonixText(text = "임시저장 ${state.items.size}", style = DravonixFont.b2r14)
        if (state.isEmpty && !state.isLoading) {
            DravonixText(text = "새로고침", style = DravonixFont.b2r14, modifier = Modifier.clickable(onClick = onReload))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(state.items, key = { it.wgIdx }) { item ->
                val ticked = state.selectedItems.any { it.wgIdx == item.wgIdx }
                val current = item.wgIdx == state.currentItemId
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DravonixText(
                        text = if (ticked) "☑" else "☐",
                        style = DravonixFont.b2r14,
                        color = if (current) DravonixColor.g50 else DravonixColor.g100,
                        modifier = Modifier.testTag("tempSavedTick${item.wgIdx}").clickable(enabled = !current) { onReadItem(item.wgIdx) },
                    )
                    DravonixText(
                        text = item.name,
                        style = DravonixFont.b2r14,
                        modifier = Modifier.weight(1f).clickable {
                            if (current) onTransactItem(item.wgIdx) else onItemRead(item.wgIdx)
                        },
                    )
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (state.selectedItems.isNotEmpty()) {
                DravonixText(text = "선택 해제", style = DravonixFont.b2r14, modifier = Modifier.clickable(onClick = onClearSelected))
                DravonixText(text = "삭제", style = DravonixFont.b2r14, modifier = Modifier.clickable(onClick = onDeleteConfirm))
            }
            DravonixText(text = "닫기", style = DravonixFont.b2r14, modifier = Modifier.clickable { onDismissRequest() })
        }
    }
}
