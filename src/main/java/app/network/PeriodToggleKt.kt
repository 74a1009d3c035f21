package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 기간 선택 토글 컴포저블.
 *
 * 두 가지 기간 옵션을 토글 형태로 제공하는 UI 컨트롤입니다.
 * 선택된 항목에 부드러운 애니메이션과 함께 배경 pill 컨테이너가 표시됩니다.
 *
 * ## 구조
 * ```
 * Box (기간 선택자, RoundedCornerShape(6.dp))
 * ├─ 배경 pill (애니메이션, RoundedCornerShape(4.dp))
 * │  ├─ 선택된 pill: 28.dp 높이
 * │  └─ 테두리: 1dp, Primary04 배경
 * └─ Row (항목 컨테이너)
 *    ├─ ToggleItem (첫 번째 옵션)
 *    └─ ToggleItem (두 번째 옵션)
 * ```
 *
 * ## 레이아웃
 * - 바깥 Box: RoundedCornerShape(6.dp), G10 배경, 2.dp 패딩
 * - 배경 pill: 가변 너비, 28.dp 높이, RoundedCornerShape(4.dp)
 * - Row: Arrangement.Start, Alignment.Top
 *
 * ## Pill 애니메이션
 * - 기간: 200ms
 * - 이징: CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
 * - 속성: Pill 너비 및 x 오프셋 (Dp 값)
 * - 목표 선택에 따라 자동 애니메이션
 *
 * ## 상태 관리
 * - `firstWidth` (int): 첫 번째 항목의 너비, onGloballyPositioned로 업데이트
 * - `secondWidth` (int): 두 번째 항목의 너비, onGloballyPositioned로 업데이트
 * - remember로 초기화: `mutableIntStateOf(0)`
 *
 * ## 애니메이션 state
 * 1. **Pill 너비**: `firstWidth` 또는 `secondWidth` 를 animateDpAsState로 애니메이션
 * 2. **Pill x 오프셋**: 항목 위치 변경 시 첫 번째 선택은 0dp, 두 번째 선택은 firstWidth
 *
 * @param selected `true` 이면 첫 번째 기간, `false` 이면 두 번째 기간
 * @param onSelect 기간 변경 콜백
 *
 * ## 사용 예시
 * ```kotlin
 * var isFirstPeriod by remember { mutableStateOf(true) }
 * PeriodToggle(
 *     selected = isFirstPeriod,
 *     onSelect = { isFirstPeriod = it }
 * )
 * ```
 */
@Composable
fun PeriodToggle(selected: Boolean = true, onSelect: (Boolean) -> Unit = {}) {

    val density = LocalDensity.current
    val pillContainerShape = RoundedCornerShape(6.dp)
    val pillShape = RoundedCornerShape(4.dp)

    // Both widths stay 0 until the items are first laid out. On the first frame the pill is 0
    // wide, then animates out to the measured width.
    var firstWidth by remember { mutableIntStateOf(0) }
    var secondWidth by remember { mutableIntStateOf(0) }
    // onGloballyPositioned reports pixels, so the widths are converted to Dp before they feed the
    // Dp animations and modifiers. For example, 150px at density 2.0 is 75.dp.
    val firstWidthDp = with(density) { firstWidth.toDp() }
    val secondWidthDp = with(density) { secondWidth.toDp() }

    // pill 너비와 x 오프셋은 같은 tween 으로 애니메이션
    val pillAnimSpec =
        tween<Dp>(durationMillis = 200, easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f))
    // The width and offset animate together with the same spec. Switching options slides the pill
    // and resizes it to the newly selected item's width.
    val pillAnimatedWidthDp by animateDpAsState(
        targetValue = if (selected) firstWidthDp else secondWidthDp,
        animationSpec = pillAnimSpec
    )
    // The second option starts exactly where the first ends, because the Row uses
    // Arrangement.Start with no spacing. The pill and the Row share the padded Box origin, so the
    // first item's width is the correct x offset.
    val pillAnimatedOffsetDp by animateDpAsState(
        targetValue = if (selected) 0.dp else firstWidthDp,
        animationSpec = pillAnimSpec
    )
    // The container clips to the 6.dp shape and applies 2.dp inner padding. The pill and items are
    // therefore inset from the rounded edge.
    Box(
        modifier = Modifier
            .clip(pillContainerShape)
            .background(DravonixColor.G10, pillContainerShape)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The pill is declared before the Row, so it is drawn underneath the option labels. Its
        // 28.dp height matches ToggleItem, so it covers the selected item exactly.
        Box(
            modifier = Modifier
                .width(pillAnimatedWidthDp)
                .height(28.dp)
                .offset(pillAnimatedOffsetDp, 0.dp)
                .border(1.dp, DravonixColor.G20, pillShape)
                .background(DravonixColor.Primary04, pillShape)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ToggleItem(
                text = stringResource(R.string.loc_text_2330),
                selected = selected,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    firstWidth = coordinates.size.width
                },
                onClick = { onSelect(true) }
            )
            // This item is selected when `selected` is false. A tap always reports false, even if
            // this option is already selected.
            ToggleItem(
                text = stringResource(R.string.loc_text_2527),
                selected = !selected,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    secondWidth = coordinates.size.width
                },
                onClick = { onSelect(false) }
            )
        }
    }

}

@Composable
private fun ToggleItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val pillShape = RoundedCornerShape(4.dp)
    // The interaction source is remembered, and indication is null, so clicks show no ripple. The
    // sliding pill is the only visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .height(28.dp)
            .clip(pillShape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        DravonixText(
            text = text,
            style = if (selected) DravonixFont.B3sb13 else DravonixFont.B3r13,
            color = if (selected) DravonixColor.G100 else DravonixColor.G80
        )
    }
}
