package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import common.TrendKeywordChips

/** One chip of [tabBarImgChip]: its image and its text. */
data class ImgChip(val imageUrl: String, val text: String)

/**
 * A scrolling row of image chips on [color]; the chip at [currentIndex] is selected and a tap hands
 * its index to [onSelectTab]. Drawn as the trend keywords' chips (TrendKeywordChips).
 */
@Composable
fun tabBarImgChip(
    items: List<ImgChip>,
    currentIndex: Int,
    onSelectTab: (Int) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    TrendKeywordChips(items.map { it.text }, items.map { it.imageUrl }, modifier.background(color), currentIndex, onSelectTab)
}
