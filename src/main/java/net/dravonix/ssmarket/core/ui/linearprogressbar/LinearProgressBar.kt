package net.dravonix.ssmarket.core.ui.linearprogressbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Figma Component별 Progress Bar을 재사용하기 위한 Component
 *
 * @param progress 진행 상태값: 0.0~1.0
 * @param color Progress Bar 색
 * @param modifier [Modifier]
 * @param strokeCap progress bar의 끝 모양을 지정하는 [StrokeCap] 값
 * @param backgroundColor 진행 상태를 제외한 배경에 적용할 색
 */
@Composable
fun LinearProgressBar(
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier,
    strokeCap: StrokeCap = StrokeCap.Round,
    backgroundColor: Color = DravonixColor.primary04,
) {
    // Two stops of the same colour give a flat fill through the gradient overload, so both
    // versions share one drawing path.
    LinearProgressBar(
        progress = progress,
        colorStops = arrayOf(0f to color, 1f to color),
        modifier = modifier,
        strokeCap = strokeCap,
        backgroundColor = backgroundColor
    )
}

/**
 * 뷰 업데이트를 하지 않고 손쉽게 그라데이션을 적용한 LinearProgress Bar를 만들기 위한 Component
 *
 * @param progress 진행 상태값: 0.0~1.0
 * @param colorStops 그라데이션의 중간 색상을 지정할 값: [Brush.linearGradient] 사용
 * @param modifier [Modifier]
 * @param strokeCap progress bar의 끝 모양을 지정하는 [StrokeCap] 값
 * @param backgroundColor 진행 상태를 제외한 배경에 적용할 색
 */
@Composable
fun LinearProgressBar(
    progress: Float,
    colorStops: Array<Pair<Float, Color>>,
    modifier: Modifier = Modifier,
    strokeCap: StrokeCap = StrokeCap.Round,
    backgroundColor: Color = DravonixColor.primary04,
    animationSpec: AnimationSpec<Float> = defaultAnimationSpec,
) {
    // progress의 state 변동을 확인하기 위한 변수
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = animationSpec,
        visibilityThreshold = 0.001f,
        label = ""
    )

    // Both lines are inset by half the height so a round or square cap of width equal to the
    // height stays inside the canvas. For example, 240 by 11 dp draws from 5.5 to 234.5 dp.
    Canvas(modifier = modifier) {
        val height = size.height
        // At progress 0.72 on a 240-wide canvas this gives 172.8, and the fill ends at 172.8 minus
        // 5.5, so the cap reaches 172.8. Progress outside 0 to 1 is not clamped.
        val progressOffSetX = animatedProgress * size.width
        val offSetX = height / 2f
        val width = size.width

        // 기본값 background line
        drawLine(
            color = backgroundColor,
            start = Offset(x = offSetX, y = offSetX),
            end = Offset(x = width - offSetX, y = offSetX),
            strokeWidth = height,
            cap = strokeCap
        )
        // The gradient spans the whole canvas by default, so the fill shows only the part of the
        // gradient up to the current progress rather than the full range squeezed into the bar.
        // Below half the height the end is pinned to the start, leaving a zero-length line; with a
        // round or square cap it still draws one cap-sized dot.
        drawLine(
            brush = Brush.linearGradient(*colorStops),
            start = Offset(x = offSetX, y = offSetX),
            // 라인의 원형의 너비보다 값이 작은 경우 바를 그리지 않도록 하기 위함.
            end = Offset(
                x = if (progressOffSetX > offSetX) progressOffSetX - offSetX else offSetX,
                y = offSetX
            ),
            strokeWidth = height,
            cap = strokeCap
        )
    }
}

/**
 * [androidx.compose.animation.core.Spring.DampingRatioNoBouncy]
 */
private val defaultAnimationSpec: AnimationSpec<Float> = spring<Float>()

@Preview
@Composable
@Suppress("ViewModelForwarding")
private fun LinearProgressBarPreview(
) {
    LinearProgressBar(
        progress = 0.72f,
        color = DravonixColor.primary01,
        modifier = Modifier
            .width(240.dp)
            .height(11.dp),
        strokeCap = StrokeCap.Square,
        backgroundColor = DravonixColor.g30,
    )
}

/**
 * This preview keeps the default round cap to show the gradient under it.
 */
@Preview
@Composable
@Suppress("ViewModelForwarding")
private fun LinearGradientProgressBarPreview(
) {
    LinearProgressBar(
        progress = 0.72f,
        colorStops = arrayOf(
            0.00f to Color(0xFF8C83FD),
            0.33f to Color(0xFF8482FD),
            0.76f to Color(0xFF6587FF),
            1.00f to Color(0xFF225CFF),
        ),
        modifier = Modifier
            .width(240.dp)
            .height(11.dp),
        backgroundColor = DravonixColor.g30,
    )
}
