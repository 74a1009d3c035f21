/*
 * Renders a horizontally scrolling row of fixed-size cards, one per banner, under a heading on a
 * gray band. CardGraph picks a layout by banner subtype, and every layout is built from the
 * private Card, which owns the size, corner clipping, optional blur and optional click handling.
 * For a normal banner, each card keeps a saved flag that flips when either of its cards is tapped.
 * While the flag is false, the front card is blurred and the back card is drawn on top of it.
 */
package component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun DomeMyMbsCardGraphListCompose(items: StableList<MyMbsUiState.Success.Banner>) {
    // The top padding is on the Column, but the horizontal padding is on the heading and the row.
    // This lets the row scroll edge to edge while its first item still starts 16dp in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DravonixColor.G05)
            .padding(top = 32.dp),
    ) {
        DravonixText(
            text = "멤버십으로 이런 혜택을 받았어요",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100,
        )

        VerticalSpacer(16.dp)

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // No key is given, so each card's remembered state is tied to its position in the row.
            items(items = items) { banner ->
                CardGraph(banner = banner)
            }
        }
    }
}

@Composable
private fun CardGraph(
    banner: MyMbsUiState.Success.Banner,
) {
    // The key is the banner, so the flag resets to true whenever a different banner value reaches
    // this slot. rememberSaveable also keeps the flag across recreation. The initial true means
    // the front card is sharp and the back card is hidden.
    val isVisible = rememberSaveable(banner) {
        mutableStateOf(value = true)
    }
    // One lambda is kept per state object, so both cards get the same callback across
    // recompositions.
    val toggleVisible = remember(isVisible) {
        { isVisible.value = isVisible.value.not() }
    }

    when (banner) {
        is MyMbsUiState.Success.Banner.NormalBanner -> {
            // The front card is blurred while the back card is laid over it
            Box(modifier = Modifier) {
                // The flag is passed inverted. For example, a first tap sets it to false, so the
                // front card gets isBlurred = true and BackCardGraph appears. A tap on the back
                // card sets it to true again and removes the back card.
                FrontCardGraph(
                    hobbyRegisterBanner = banner,
                    isVisible = isVisible.value.not(),
                    toggleVisible = toggleVisible,
                )

                // The back card is emitted after the front card in the same Box, so it draws above
                // it and takes its taps. Both cards are 150x222dp, so the back card covers the
                // front one fully.
                if (isVisible.value.not()) {
                    BackCardGraph(
                        hobbyRegisterBanner = banner,
                        toggleVisible = toggleVisible,
                    )
                }
            }
        }

        is MyMbsUiState.Success.Banner.PaidPlanOnlyBanner -> {
            Box(modifier = Modifier) {
                FrontCardNoData(
                    title = banner.title,
                    subtitle = banner.subtitle,
                )

                // matchParentSize sizes the overlay to the Box, which is measured from the card
                // alone. The 10dp clip matches Card's corners, so the overlay stays inside the
                // rounded edges.
                PaidPlanOverlay(
                    text = "유료 플랜 전용",
                    modifier = Modifier
                        .matchParentSize()
                        .clip(shape = RoundedCornerShape(10.dp)),
                )
            }
        }

        is MyMbsUiState.Success.Banner.NoDataBanner -> FrontCardNoData(
            title = banner.title,
            subtitle = banner.subtitle,
        )
    }
}

@Composable
private fun FrontCardGraph(
    hobbyRegisterBanner: MyMbsUiState.Success.Banner.NormalBanner,
    isVisible: Boolean,
    toggleVisible: () -> Unit,
) {
    Card(
        color = DravonixColor.primary04,
        isBlurred = isVisible,
        onClick = toggleVisible,
    ) {
    }
}

@Composable
private fun BackCardGraph(
    hobbyRegisterBanner: MyMbsUiState.Success.Banner.NormalBanner,
    toggleVisible: () -> Unit,
) {
    Card(
        color = DravonixColor.B70,
        isBlurred = false,
        onClick = toggleVisible,
    ) {
    }
}

@Composable
private fun FrontCardNoData(
    title: String,
    subtitle: String,
) {
    // A null onClick leaves this card with no click handling.
    Card(
        color = DravonixColor.primary04,
        isBlurred = false,
        onClick = null,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.sh2sb18,
        )

        DravonixText(
            text = subtitle,
            style = DravonixFont.sh2sb18,
        )
    }
}

@Composable
private fun Card(
    color: Color,
    isBlurred: Boolean,
    onClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The Box applies the clip first, so the rounded shape bounds everything else. The blur comes
    // before the background, so the fill color and content are blurred together.
    val blurModifier = if (isBlurred) Modifier.blur(radius = 8.dp) else Modifier
    // Cards without a click action are not clickable at all
    val clickModifier = if (onClick == null) {
        Modifier
    } else {
        Modifier.rippleClickable(onClick = onClick)
    }

    // Every card has this fixed 150x222dp size. Its content is centered vertically by
    // contentAlignment and horizontally by the inner Column.
    Box(
        modifier = Modifier
            .size(width = 150.dp, height = 222.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .then(blurModifier)
            .background(color = color)
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}
