/*
 * Draws a bottom navigation bar in which BottomBar lays out one equally weighted BottomBarItem per
 * tab model and reports taps by index through onSelect. The bar itself never stores the selection;
 * the caller owns it and passes it back as selectedIndex. Each item loads a Lottie composition
 * from the model's raw resource and shows it as a 24dp icon with an optional dot or count badge,
 * above a one-line label styled by selection. A LaunchedEffect plays the icon once when its tab is
 * selected and snaps it to frame zero otherwise. The preview keeps the index in local state to
 * show that round trip.
 */
package net.dravonix.ssmarket.core.ui.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BadgeAlignment
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.bottombar.uimodel.BottomBarTabUiModel

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A tab is highlighted only when its index equals selectedIndex, so a value outside 0 until
 * items.size highlights nothing.
 */
@Composable
fun BottomBar(
    items: ImmutableList<BottomBarTabUiModel>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = DravonixColor.primary04),
        contentAlignment = Alignment.TopStart,
    ) {
        // The divider is emitted first in the TopStart box, so it lies along the top edge and the
        // row is drawn over it.
        HorizontalDivider(
            color = DravonixColor.g10
        )
        Row(
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) splits the row equally, so five tabs each get a fifth; the weights use
            // all the space and leave SpaceEvenly nothing to distribute.
            items.forEachIndexed { index, item ->
                BottomBarItem(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    model = item,
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) }
                )
            }
        }
    }
}

@Composable
private fun BottomBarItem(
    model: BottomBarTabUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition stays null until the raw resource is parsed; the effect below does nothing
    // until then.
    val composition by rememberLottieComposition(RawRes(model.iconRes))

    // The animatable keeps its progress across recompositions and is read lazily in the progress
    // lambda below.
    val animatable = rememberLottieAnimatable()

    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The dot wins when both flags are set; the count badge shows displayBadgeCount rather
            // than a raw number, and a plain Modifier means no badge.
            val badge = when {
                model.isDotBadgeVisible -> {
                    Modifier.badge(badgeRadius = 2.dp, offset = DpOffset(4.dp, 2.dp))
                }

                model.isBadgeCountVisible -> {
                    Modifier.badge(text = model.displayBadgeCount, offset = DpOffset((-6).dp, 4.dp), alignment = BadgeAlignment.Start)
                }

                else -> {
                    Modifier
                }
            }

            // The badge is chained after size, so its offset is measured from the 24dp icon box.
            LottieAnimation(
                modifier = Modifier
                    .size(24.dp)
                    .then(badge),
                composition = composition,
                progress = { animatable.progress },
            )

            DravonixText(
                model.text,
                style = if (selected) DravonixFont.b4sb12 else DravonixFont.b4r12,
                color = if (selected) DravonixColor.g100 else DravonixColor.g80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    // Plays the icon once when selected, otherwise shows its first frame
    LaunchedEffect(composition, selected) {
        // Keyed on composition and selected, the effect restarts when loading finishes or
        // selection changes, cancelling any animation still running from the previous key.
        composition?.let { _composition ->
            when (selected) {
                // A newly selected tab plays its animation through exactly once and then stays on
                // its last frame.
                true -> animatable.animate(_composition, iterations = 1)
                // An unselected tab is reset to progress 0, so leaving a tab rewinds its icon.
                false -> animatable.snapTo(_composition, 0f)
            }
        }
    }
}


@Composable
@Preview(showBackground = false)
private fun BottomBarPreview() {
    // The preview holds the selection here and feeds it back, just as a real caller must.
    var selected by remember { mutableIntStateOf(0) }

    // The sample tabs cover no badge, count badges of 9 and 999, and a dot badge.
    val list: ImmutableList<BottomBarTabUiModel> = persistentListOf<BottomBarTabUiModel>().addAll(
        arrayOf(
            BottomBarTabUiModel(text = "홈", 0),
            BottomBarTabUiModel(text = "카테고리", 0),
            BottomBarTabUiModel(text = "매장", 0, badgeCount = 9),
            BottomBarTabUiModel(text = "신상톡", 0, badgeCount = 999),
            BottomBarTabUiModel(text = "마이페이지", 0, isDotBadgeVisible = true),
        ).asList()
    )

    BottomBar(
        items = list,
        selectedIndex = selected,
        onSelect = { selected = it },
        modifier = Modifier.height(52.dp),
    )
}
