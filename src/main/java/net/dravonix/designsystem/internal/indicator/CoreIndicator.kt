/*
 * Draws a page indicator: a row of inactive round dots with one active dot stacked on top that
 * slides between them as the pager scrolls. The active dot's position is worked out inside the
 * offset lambda from the pager's current page and offset fraction. It is mapped through
 * pageToIndex, so an endless pager can share pageCount dots.
 */
package net.dravonix.designsystem.internal.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * 캐러셀 페이지에 따라 위치가 변하는 공통 인디케이터
 */
@Composable
public fun CoreIndicator(
    state: PagerState,
    pageCount: Int,
    activeColor: Color,
    inactiveColor: Color,
    dotSize: Dp,
    spacing: Dp,
    modifier: Modifier = Modifier,
    /** 무한 캐러셀을 위해 페이지 → 아이템 인덱스로 매핑 */
    pageToIndex: (page: Int) -> Int,
) {
    // With no pages nothing is drawn, not even the Box.
    if (pageCount <= 0) return

    val density = LocalDensity.current
    // Both sizes are rounded to whole pixels once, so each step of the active dot is dotSizePx +
    // spacingPx and lines up with the row's spacedBy gap.
    val dotSizePx = with(density) { dotSize.roundToPx() }
    val spacingPx = with(density) { spacing.roundToPx() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // 비활성 점들
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(pageCount) {
                Spacer(
                    Modifier
                        .size(dotSize)
                        .background(inactiveColor, CircleShape),
                )
            }
        }

        // 활성 점 (겹치는 하나)
        Spacer(
            Modifier
                .offset {
                    // 현재 아이템 인덱스(부동소수) = base + (next - base) * |frac|
                    val base = pageToIndex(state.currentPage)
                    val frac = state.currentPageOffsetFraction   // -1..1
                    // dir is -1, 0 or 1; at a fraction of 0 next equals base, so the dot rests on
                    // base.
                    val dir = kotlin.math.sign(frac).toInt()
                    val next = pageToIndex(state.currentPage + dir)
                    // Example: base 2, next 3, frac 0.25 gives 2.25; a wrap such as base 4, next
                    // 0, frac 0.5 gives 2.0.
                    val itemPos = base + (next - base) * kotlin.math.abs(frac)

                    // 시각 이동: 아이템 단위 → 픽셀로 선형 이동 (양 끝에서 고정)
                    val clampedPos = itemPos.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                    // Example: dotSizePx 8, spacingPx 6, clampedPos 2.25 gives 14 × 2.25 = 31.5,
                    // cut to 31 px from the start.
                    IntOffset(((dotSizePx + spacingPx) * clampedPos).toInt(), 0)
                }
                .size(dotSize)
                .background(activeColor, CircleShape),
        )
    }
}
