package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.DomeStoreTagScreen
import app.network.SelectableItem
import net.dravonix.ssmarket.feature.common.storetag.presentation.StoreTagViewModel
import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel
import x.CategoryRecord

/**
 * The buyer's store tags (SomeStoreTagActivity): StoreTagViewModel's four lists drawn by the store
 * tag screen (DomeStoreTagScreen), a chosen tag marked. The view model toggles target and style
 * tags only, so taps on a gender or item tag change nothing; the heading shows on the sign-up
 * bridge (isBridge). The lists are read again whenever the load's refreshing state changes, as the
 * load marks the chosen tags in place.
 */
@Composable
fun StoreTagScreen(viewModel: StoreTagViewModel) {
    val refreshing by viewModel.ldIsRefreshing.observeAsState(false)
    val gender by viewModel.genderList.observeAsState(emptyList())
    val items by viewModel.itemList.observeAsState(emptyList())
    val targets by viewModel.targetTagList.observeAsState(emptyList())
    val styles by viewModel.styleTagList.observeAsState(emptyList())
    DomeStoreTagScreen(
        showCategory = viewModel.isBridge,
        showGender = true,
        showStyle = !refreshing,
        genderItems = gender.map { it.selectable() },
        categoryItems = items.map { it.selectable() },
        targetItems = targets.map { it.selectable() },
        styleItems = styles.mapIndexed { index, tag ->
            tag.selectable(DomeStoreTagViewModel.STYLE_IMAGES.getOrElse(index) { 0 })
        },
        onGenderClick = {},
        onCategoryClick = {},
        onTargetClick = viewModel::toggleTargetTag,
        onStyleClick = viewModel::toggleStyleTag,
        onSaveClick = {},
        onBackClick = {},
    )
}

private fun CategoryRecord.selectable(imageRes: Int = 0) = SelectableItem(id, nameRes, imageRes, isSelected)
