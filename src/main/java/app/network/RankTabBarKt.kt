/*
 * Draws a rank tab bar: a row of equal-width tabs over a pill-shaped indicator that slides and
 * resizes to the selected tab, with a divider below. The bar's measured inner width goes into
 * rowWidthPx, and tabWidth and the indicator offset are derived from it; both then animate over
 * 200 ms. Each tab is drawn by TabItem, as a Lottie animation when it has an icon resource and as
 * a text label otherwise. A click reports only the tab's index through onTabClick, so the new
 * selection must come back in through the tabs' isSelected flags.
 */
package app.network

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SomeRankTabBarCompose(
    tabs: ImmutableList<RankTab> = persistentListOf(),
    @Suppress("UNCHECKED_CAST")
    onTabClick: (Int) -> Unit = RankNoOpLambda() as (Int) -> Unit
) {
    val density = LocalDensity.current
    // Holds the measured row width in pixels. It starts at 0 and is handed to PayInfoWidthCapture
    // below, so no real width exists before the first layout pass.
    val rowWidthPx = remember { mutableIntStateOf(0) }
    val spacing = 16.dp
    val spacingPx = with(density) { spacing.roundToPx() }
    // Reading intValue here makes the composable recompose when the width changes. Together with
    // tabCount it keys the remember below, so the derived width is rebuilt.
    val rowWidth = rowWidthPx.intValue
    val tabCount = tabs.size
    val tabWidth = remember(rowWidth, tabCount)
        {
            // Each tab's width: the row less the gaps, split evenly; 0.dp until the row is measured.
            derivedStateOf {
                if (rowWidthPx.intValue != 0 && tabs.isNotEmpty())
                    // Example: a 1000 px row, 32 px spacing (16.dp at density 2) and 3 tabs give
                    // (1000 − 64) / 3 = 312 px, which is 156.dp. Integer division drops any
                    // remainder.
                    with(density) { ((rowWidthPx.intValue - spacingPx * (tabs.size - 1)) / tabs.size).toDp() }
                else 0.dp
            }
        }

    // 선택된 index 및 indicator 위치 계산
    val selectedIndex = tabs.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
    // If no tab is selected, index 0 is treated as selected. With an empty list, getOrNull gives
    // null, so useGradient is false.
    val selectedTab = tabs.getOrNull(selectedIndex)
    // A tab with an icon resource gets the gradient border; 0 marks a text-only tab.
    val useGradient = selectedTab != null && selectedTab.imgDefaultResId != 0

    // Each preceding tab adds one tab width plus one gap. With the example above, index 2 sits at
    // 2 × (156 + 16) = 344.dp.
    val indicatorOffset = selectedIndex * (tabWidth.value + spacing)
    val targetOffset by animateDpAsState(
        targetValue = indicatorOffset,
        animationSpec = tween(200, easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f))
    )
    // The width animates as well, so the indicator grows from 0.dp once the row is first measured
    // instead of appearing at full size.
    val targetWidth by animateDpAsState(
        targetValue = tabWidth.value,
        animationSpec = tween(200, easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f))
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onGloballyPositioned comes after padding, so the captured width is the inner width the
        // Row fills, without the 16.dp side insets. As the first child, the indicator is drawn
        // beneath the tab row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(DravonixColor.G10)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .onGloballyPositioned(PayInfoWidthCapture(rowWidthPx))
        ) {
            // 1. 실제 indicator 박스
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(targetWidth)
                    .offset(x = targetOffset, y = 0.dp)
                    .border(
                        width = 1.dp,
                        brush = if (useGradient) DravonixColor.gradient02 else SolidColor(DravonixColor.G100),
                        shape = RoundedCornerShape(100)
                    )
                    .dropShadow(
                        shape = RoundedCornerShape(100),
                        block = PayInfoDropShadow()
                    )
                    .clip(RoundedCornerShape(100))
                    .background(DravonixColor.Primary04)
            )
            // 2. 탭 UI
            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) plus spacedBy(spacing) gives each tab the same width that tabWidth
                // computes, which keeps the indicator aligned. If the gap is changed in one place
                // but not the other, the indicator lands in the wrong position.
                tabs.forEachIndexed { index, tab ->
                    TabItem(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clip(RoundedCornerShape(100))
                            .clickable { onTabClick(index) },
                        tab = tab
                    )
                }
            }
        }
        // The divider spans the full column width below the padded bar.
        HorizontalDivider(DravonixColor.G20)
    }
}


/**
 * Renders one tab. A nonzero imgDefaultResId selects the Lottie path; otherwise the tab shows its
 * labelResId string.
 */
@Composable
private fun TabItem(modifier: Modifier = Modifier, tab: RankTab = RankTab()) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (tab.imgDefaultResId != 0) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val lottieUnselect by rememberLottieComposition(LottieCompositionSpec.RawRes(tab.imgDefaultResId))
            // Both compositions are loaded up front, so a selection change only swaps which one is
            // shown.
            val lottieSelect by rememberLottieComposition(LottieCompositionSpec.RawRes(tab.imgSelectedResId))
            val progress = rememberLottieAnimatable()
            // The chosen composition stays null until its raw resource finishes loading.
            val composition = if(tab.isSelected) lottieSelect else lottieUnselect

            LottieAnimation(
                composition = composition,
                progress = { progress.progress },
            )
            // Keyed on composition and selection, the effect restarts, cancelling the previous
            // run, when the chosen composition loads or the tab's selection flips.
            LaunchedEffect(
                composition,
                tab.isSelected
            ) {
                // repeatOnLifecycle runs PayInfoSaveCoroutine with the composition and progress
                // each time the owner reaches RESUMED. It cancels that run when the owner drops
                // below RESUMED.
                lifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    PayInfoSaveCoroutine(composition, progress)
                )
            }
        } else {
            // Both the text style and the color switch on isSelected.
            DravonixText(
                text = stringResource(tab.labelResId),
                style = if (tab.isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
                color = if (tab.isSelected) DravonixColor.G100 else DravonixColor.G70
            )
        }
    }
}
