package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The colour selection screen: the seller's own colours (favourites, then the recently chosen) on
 * tab 0 and the default colour groups on tab 1, two to a row. A click on a colour selects or
 * deselects it ([DomeUploadColorSelectionViewModel.onColorClicked]); its star adds it to or takes it
 * out of the favourites ([DomeUploadColorSelectionViewModel.onColorSelected]). The bottom shows how
 * many are chosen, the colour-image button and the confirm button.
 */
@Composable
internal fun ColorSelectionContent(
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onEditFavorites: () -> Unit,
    onColorImage: () -> Unit,
    onConfirm: () -> Unit,
    onTabSelected: (Int) -> Unit,
    viewModel: DomeUploadColorSelectionViewModel,
    scrollToRecent: Boolean,
) {
    val favorites by viewModel.selectedColorItemsLiveData.observeAsState(emptyList())
    val recent by viewModel.recentColorItemsLiveData.observeAsState(emptyList())
    val groups by viewModel.colorTextLiveData.observeAsState(emptyList())
    val count by viewModel.colorCountLiveData.observeAsState(0)
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val gridState = rememberLazyGridState()

    LaunchedEffect(tab) { onTabSelected(tab) }
    // Opened to show the recent colours: the grid starts at their title (after the favourites' title and rows).
    LaunchedEffect(Unit) { if (scrollToRecent && tab == 0) gridState.scrollToItem(favorites.size + 1) }

    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBar(
            title = stringResource(R.string.dome_upload_color_selection_title),
            onBackClick = onBack,
            rightContent = {
                DravonixText("검색", DravonixFont.b2sb14, Modifier.clickable(onClick = onSearch).padding(16.dp))
            },
        )
        Row(Modifier.fillMaxWidth()) {
            listOf("나만의 색상", "기본 색상").forEachIndexed { index, title ->
                DravonixText(
                    title,
                    DravonixFont.b2sb14,
                    Modifier.weight(1f).clickable { tab = index }.padding(12.dp),
                    color = if (tab == index) DravonixColor.g100 else DravonixColor.g60,
                )
            }
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.weight(1f), gridState) {
            if (tab == 0) {
                sectionTitle("즐겨찾는 색상") { DravonixText("편집", DravonixFont.b3r13, Modifier.clickable(onClick = onEditFavorites)) }
                items(favorites) { ColorCell(it, viewModel) }
                sectionTitle("최근 선택한 색상")
                items(recent) { ColorCell(it, viewModel) }
            } else {
                items(groups, span = { if (it is TitleItem) GridItemSpan(maxLineSpan) else GridItemSpan(1) }) { item ->
                    when (item) {
                        is TitleItem -> DravonixText(item.title, DravonixFont.b2sb14, Modifier.padding(16.dp))
                        is ColorItem -> ColorCell(item, viewModel)
                        is EmptyColorItem -> Unit
                    }
                }
            }
        }
        DravonixText("선택 항목 $count", DravonixFont.b2r14, Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(9.dp)) {
            btnOutlineLarge01(text = "색상별 상품 이미지 설정", onClick = onColorImage, modifier = Modifier.weight(1f))
            btnFilledLarge01(text = "확인", onClick = onConfirm, modifier = Modifier.weight(1f))
        }
    }
}

private fun LazyGridScope.sectionTitle(title: String, action: (@Composable () -> Unit)? = null) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(title, DravonixFont.b2sb14, Modifier.weight(1f))
            action?.invoke()
        }
    }
}

@Composable
private fun ColorCell(item: ColorItem, viewModel: DomeUploadColorSelectionViewModel) {
    Row(
        Modifier.fillMaxWidth().clickable { viewModel.onColorClicked(item) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            item.name,
            if (item.isSelected) DravonixFont.b2sb14 else DravonixFont.b2r14,
            Modifier.weight(1f),
            color = if (item.isSelected) DravonixColor.primary01 else DravonixColor.g100,
        )
        DravonixText(
            if (item.isRegistered) "★" else "☆",
            DravonixFont.b2r14,
            Modifier.clickable { viewModel.onColorSelected(item) },
        )
    }
}
