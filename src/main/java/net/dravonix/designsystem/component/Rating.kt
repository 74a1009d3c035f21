/*
 * Draws a row of star icons in which a rating's worth of stars, including a fractional part,
 * appears filled. Rating converts star size and spacing to pixels and remembers a draw lambda
 * keyed on its inputs. ratingDrawScope then draws outline stars, paints filled stars into a
 * separate layer, clears that layer past the rating point, and merges it back over the outlines.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R

/**
 * @desc 평점과 같은 별 모양을 그려주는 컴포넌트
 *
 * @param count 별 아이콘의 개수
 * @param rating 평점 ex)4.5(별 4개 반만 채워진 모양)
 * @param size 아이콘의 사이즈
 * @param modifier Modifier
 * @param spacing 아이콘 사이의 간격
 */
@Composable
fun Rating(
    count: Int,
    rating: Float,
    size: Dp,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
) {
    val starPainter: Painter = painterResource(id = R.drawable.ic_zzim_16)
    val starFilledPainter: Painter = painterResource(id = R.drawable.ic_zzim_filled_16)

    val spacingPx = with(LocalDensity.current) { spacing.toPx() }
    val sizePx = with(LocalDensity.current) {
        // A size under 1.dp falls back to the outline icon's intrinsic width as the drawn star
        // size in pixels.
        if (size < 1.dp) {
            starPainter.intrinsicSize.width
        } else {
            size.toPx()
        }
    }

    // Width is count stars plus count-1 gaps; 5 stars of 16.dp with 4.dp spacing give 96.dp.
    val ratingWidth = size * count + spacing * (count - 1)
    // Subtracting the fractional part leaves the whole-star count, so 3.7 yields 3.
    val intRating = (rating - (rating - rating.toInt())).toInt()
    // The draw lambda is rebuilt only when one of its remembered keys changes.
    Canvas(
        modifier = modifier.width(ratingWidth).height(size),
        onDraw = remember<DrawScope.() -> Unit>(count, sizePx, spacingPx, starPainter, starFilledPainter, rating, intRating) {
            {
                ratingDrawScope(count, sizePx, spacingPx, starPainter, rating, intRating, starFilledPainter, this)
            }
        }
    )
}

private fun ratingDrawScope(
    count: Int,
    starSizePx: Float,
    spacingPx: Float,
    starPainter: Painter,
    rating: Float,
    intRating: Int,
    starFilledPainter: Painter,
    drawScope: DrawScope,
) {
    // Star i starts at i*(starSize+spacing) px; the outline stars go straight onto the canvas as
    // the background.
    for (i in 0 until count) {
        val offset = ((i * spacingPx) + starSizePx * i)
        drawScope.translate(left = offset) {
            with(starPainter) {
                draw(size = Size(starSizePx, starSizePx))
            }
        }
    }

    var canvas = drawScope.drawContext.canvas
    var nativeCanvas = canvas.nativeCanvas

    // A separate layer keeps the later clearing from erasing the outline stars underneath.
    val checkPoint = nativeCanvas.saveLayer(null, null)

    repeat(count) { i ->
        val offset = ((i * spacingPx) + starSizePx * i)
        drawScope.translate(left = offset) {
            with(starFilledPainter) {
                draw(size = Size(starSizePx, starSizePx))
            }
        }
    }

    // 평점 이후 영역의 채워진 별을 지운다
    val filledWidth = starSizePx * rating + spacingPx * intRating
    // With 16px stars, 4px spacing and rating 2.5, filledWidth is 16*2.5+4*2=48, halfway across
    // the third star (40 to 56); a transparent colour under SrcIn clears the layer from there to
    // the row's end.
    drawScope.drawRect(
        color = Color.Transparent,
        topLeft = Offset(x = filledWidth, y = 0f),
        size = Size(
            width = count * starSizePx + (count - 1) * spacingPx - filledWidth,
            height = starSizePx
        ),
        blendMode = BlendMode.SrcIn
    )

    // Restoring composites the trimmed filled stars over the outlines.
    nativeCanvas.restoreToCount(checkPoint)
}
