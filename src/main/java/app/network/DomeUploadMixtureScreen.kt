package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.KeyedItem
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.chipOutlineSquareLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The upload's material (mixture) selector, written from DomeUploadMixtureActivity's call: the bar
 * (back, search, reset), the "only favourites" switch and "all" choice, the materials shown (a tap
 * chooses one, the heart makes it a favourite), the chosen ones as chips with a delete, and the
 * done button, enabled once the choice differs from the one the screen was opened with. The page
 * ([initialPage]: clothing or goods materials) is logged once when shown.
 */
@Composable
fun DomeUploadMixtureScreen(
    initialPage: Int,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isSubmittable: Boolean,
    isAllSelected: Boolean,
    selectedMaterials: List<MixtureOption>,
    selectableItems: List<KeyedItem>,
    showOnlyFavorites: Boolean,
    openSearch: () -> Unit,
    logScreen: (Int) -> Unit,
    onBackPress: () -> Unit,
    onResetClick: () -> Unit,
    toggleRefreshing: () -> Unit,
    onItemClick: (KeyedItem) -> Unit,
    toggleRefreshingItem: (KeyedItem) -> Unit,
    onItemRemove: (MixtureOption) -> Unit,
    onSelectItem: () -> Unit,
    onComplete: () -> Unit,
) {
    LaunchedEffect(initialPage) { logScreen(initialPage) }
    val shown = selectableItems.filter { it.visible && (!showOnlyFavorites || it.enabled) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(id = R.drawable.ic_x, size = 24.dp, tint = DravonixColor.G100, onClick = onBackPress, modifier = Modifier.padding(16.dp))
            DravonixText(text = "소재 선택", style = DravonixFont.B1sb15, modifier = Modifier.weight(1f))
            DravonixText(text = "검색", style = DravonixFont.B1r15, modifier = Modifier.clickable(onClick = openSearch).padding(8.dp))
            DravonixText(text = "초기화", style = DravonixFont.B1r15, modifier = Modifier.clickable(onClick = onResetClick).padding(8.dp))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(
                text = if (isAllSelected) "전체 해제" else "전체 선택",
                style = DravonixFont.B1r15,
                modifier = Modifier.weight(1f).clickable(onClick = onSelectItem).testTag("mixture_all"),
            )
            DravonixText(
                text = if (showOnlyFavorites) "♥ 관심 소재만" else "♡ 관심 소재만",
                style = DravonixFont.B1r15,
                color = if (showOnlyFavorites) DravonixColor.Primary01 else DravonixColor.G60,
                modifier = Modifier.clickable(onClick = toggleRefreshing).testTag("mixture_favorites"),
            )
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (shown.isEmpty() && showOnlyFavorites) {
                item {
                    DravonixText(
                        text = "현재 등록된 관심 소재가 없어요." + "\n" + "소재에 하트(♡)를 클릭하면" + "\n" + "관심 소재만 모아볼 수 있어요.",
                        style = DravonixFont.B1r15,
                        color = DravonixColor.G60,
                        modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                    )
                }
            }
            items(shown, key = { it.key }) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp).clickable { onItemClick(item) }.padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DravonixText(
                        text = item.name,
                        style = if (item.selected) DravonixFont.B1sb15 else DravonixFont.B1r15,
                        color = if (item.selected) DravonixColor.Primary01 else DravonixColor.G100,
                        modifier = Modifier.weight(1f),
                    )
                    Icon(
                        id = R.drawable.ic_heart_filled,
                        size = 24.dp,
                        tint = if (item.enabled) DravonixColor.Primary01 else DravonixColor.G40,
                        enabled = !isLoading,
                        onClick = { toggleRefreshingItem(item) },
                    )
                }
            }
        }
        LazyRow(modifier = Modifier.padding(horizontal = 16.dp)) {
            items(selectedMaterials, key = { it.id }) { option ->
                chipOutlineSquareLarge01(text = "${option.name} ✕", onClick = { onItemRemove(option) }, modifier = Modifier.padding(4.dp))
            }
        }
        btnFilledLarge01(
            text = "선택 완료",
            onClick = onComplete,
            enabled = isSubmittable && !isRefreshing,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
