/*
 * Draws small notification badges over a composable's content, anchored at the top-right corner of
 * its bounds. The dot variant draws a filled circle centered on that corner. The text variant
 * measures the string and draws a rounded background 14dp tall and 8dp wider than the text, then
 * the text on top; BadgeAlignment chooses whether the badge grows rightward from the corner, sits
 * centered on it, or grows leftward to end at it. The Int overload only converts the number to a
 * string and forwards it. Both variants draw the content before the badge and add the caller's
 * DpOffset after positioning.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 텍스트 없이 작은 알림 표시만 띄우는 모디파이어입니다.
 *
 * @param badgeRadius 뱃지의 반지름입니다.
 * @param offset 뱃지의 기본 위치를 기준으로 한 추가 오프셋입니다.
 */
fun Modifier.badge(
    badgeRadius: Dp,
    offset: DpOffset = DpOffset.Zero,
) = drawWithCache {
    // These values are computed when drawWithCache builds its cache, not on every frame.
    val backgroundColor = DravonixColor.primary01
    // The anchor is the top-right corner of the modified element; for example, a 50dp box at
    // density 2 gives (100, 0).
    val position = Offset(size.width, 0f)
    val actualOffset = Offset(offset.x.toPx(), offset.y.toPx())
    // drawContent runs first so the circle paints over the content. The circle is centered on the
    // corner plus the offset, so part of it extends outside the element's bounds.
    onDrawWithContent {
        drawContent()
        drawCircle(
            backgroundColor,
            badgeRadius.toPx(),
            Offset(position.x + actualOffset.x, position.y + actualOffset.y)
        )
    }
}

/**
 * 텍스트가 적힌 작은 알림을 띄우는 모디파이어입니다.
 *
 * @param count 알림 내용입니다. 숫자만 표시할 수 있습니다.
 * @param offset 뱃지의 기본 위치를 기준으로 한 추가 오프셋입니다.
 * @param alignment 내용 기준 텍스트의 정렬입니다.
 */
fun Modifier.badge(
    count: Int,
    offset: DpOffset = DpOffset.Zero,
    alignment: BadgeAlignment = BadgeAlignment.Center,
) = badge(count.toString(), offset, alignment)

/**
 * 텍스트가 적힌 작은 알림을 띄우는 모디파이어입니다.
 *
 * @param text 알림 내용입니다.
 * @param offset 뱃지의 기본 위치를 기준으로 한 추가 오프셋입니다.
 * @param alignment 내용 기준 텍스트의 정렬입니다.
 */
fun Modifier.badge(
    text: String,
    offset: DpOffset = DpOffset.Zero,
    alignment: BadgeAlignment = BadgeAlignment.Center,
) = composed {
    // composed is required because rememberTextMeasurer and remember must run during composition.
    val backgroundColor = DravonixColor.primary01
    val textColor = DravonixColor.primary04
    val textMeasurer = rememberTextMeasurer()
    val textStyle = DravonixFont.c1sb10.merge(TextStyle(color = textColor))

    // Remembering the builder lambda keeps the same instance across recompositions until one of
    // these keys changes. drawWithCache therefore receives an equal block and keeps its cached
    // measurement.
    val onDraw = remember(textMeasurer, text, textStyle, offset, alignment) {
        // The height is fixed at 14dp whatever the measured text height is. The width is the text
        // width plus 8dp, which leaves 4dp of padding on each side.
        val draw: CacheDrawScope.() -> DrawResult = {
            val measuredText = textMeasurer.measure(text, textStyle)
            val textWidth = measuredText.size.width.toFloat()
            val textHeight = 14.dp.toPx()
            val backgroundSize = Size(textWidth + 8.dp.toPx(), textHeight)
            val position = Offset(size.width, 0f)
            val actualOffset = Offset(offset.x.toPx(), offset.y.toPx())

            val textLeft = when (alignment) {
                // At density 1 with text 10px wide, the background is 18px wide. Start places the
                // background at the corner's x and the text 4px to its right, so the badge grows
                // rightward.
                BadgeAlignment.Start -> position.x + (backgroundSize.width - textWidth) / 2
                // With the same numbers, the background starts at x−9 and the text at x−5, so both
                // are centered on the corner.
                BadgeAlignment.Center -> position.x - textWidth / 2
                // With the same numbers, the background starts at x−18 and the text at x−14, so
                // the badge ends exactly at the corner.
                BadgeAlignment.End -> position.x - backgroundSize.width + (backgroundSize.width - textWidth) / 2
            }
            val backgroundLeft = when (alignment) {
                // Each background left equals the matching text left minus the 4dp padding, so the
                // two when blocks must be changed together.
                BadgeAlignment.Start -> position.x
                BadgeAlignment.Center -> position.x - backgroundSize.width / 2
                BadgeAlignment.End -> position.x - backgroundSize.width
            }

            onDrawWithContent {
                // The order is content, then background, then text, because each later draw paints
                // over the earlier ones.
                drawContent()
                // The top sits 7dp above the element's top edge, which centers the 14dp background
                // on that edge. The corner radius is a fixed 100 pixels and is not converted from
                // dp.
                drawRoundRect(
                    color = backgroundColor,
                    topLeft = Offset(
                        backgroundLeft + actualOffset.x,
                        position.y - backgroundSize.height / 2 + actualOffset.y
                    ),
                    size = backgroundSize,
                    cornerRadius = CornerRadius(100f)
                )

                // The text is centered on the same top edge using its measured height, which can
                // differ from the 14dp background height.
                drawText(
                    measuredText,
                    topLeft = Offset(
                        textLeft + actualOffset.x,
                        position.y - measuredText.size.height / 2f + actualOffset.y
                    ),
                )
            }
        }
        // The remembered value is this lambda itself; drawWithCache calls it whenever it rebuilds
        // its cache.
        draw
    }

    // An unchanged onDraw instance lets drawWithCache keep its cache across recompositions.
    drawWithCache(onDraw)
}


@DravonixPreview
@Composable
private fun Preview() {
    // The first row shows dot badges. Each following row shows one alignment with 1-, 2- and
    // 3-digit counts, so the background width visibly grows.
    Column {
        // Badge
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the default offset, the circle is centered exactly on the box's top-right
            // corner.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(2.dp)
            )
            // The 5dp vertical offset moves the circle's center 5dp below the corner.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(2.dp, DpOffset(0.dp, 5.dp))
            )
        }

        // Text badge - Center
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single digit gives the narrowest background, centered on the corner.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(3, alignment = BadgeAlignment.Center)
            )
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(24, alignment = BadgeAlignment.Center)
            )
            // Three digits widen the background on both sides of the corner equally.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(111, alignment = BadgeAlignment.Center)
            )
        }

        // Text badge - Start
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With Start, the background's left edge sits on the corner, so it extends past the
            // box to the right.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(3, alignment = BadgeAlignment.Start)
            )
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(24, alignment = BadgeAlignment.Start)
            )
            // With Start, extra digits widen the badge only to the right.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(111, alignment = BadgeAlignment.Start)
            )
        }

        // Text badge - End
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With End, the background's right edge sits on the corner, so it overlaps the box.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(3, alignment = BadgeAlignment.End)
            )
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(24, alignment = BadgeAlignment.End)
            )
            // With End, extra digits widen the badge only to the left, further over the box.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(Color.Black)
                    .badge(111, alignment = BadgeAlignment.End)
            )
        }
    }
}
