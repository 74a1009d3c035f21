/*
 * Adds drawing modifiers for borders, single edge lines and a coloured shadow, plus an animated
 * border in which one dash runs around a solid outline. The dashed border creates the shape
 * outline once per cache pass in drawWithCache. Rectangles get one dashed stroke inset by half its
 * width. Rounded and generic shapes get a thicker dashed stroke on an inset outline, clipped to
 * the real outline, with a hairline dashed trace on top. The animated border turns the outline
 * into a framework path through outlineToAndroidBorderPath, measures it with a remembered
 * PathMeasure, and moves a DashPathEffect phase from an infinite transition on each frame.
 */
package net.dravonix.ssmarket.core.ui.compose.component.border

import android.annotation.SuppressLint
import android.graphics.DashPathEffect
import android.graphics.PathMeasure
import android.graphics.RectF
import android.os.Build
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Default colours for animatedBorder: the first feeds the solid line, and the second is the colour
 * of the moving dash.
 */
private val DefaultAnimatedBorderColors: PersistentList<Color> =
    persistentListOf<Color>().addAll(
        arrayOf(
            Color(0xFFFFC6E8),
            Color(0xFFFE1EA4)
        ).asList()
    )

/**
 * Wraps the colour in a SolidColor and forwards it to the Brush overload; only this overload gives
 * shape a default of RectangleShape.
 */
fun Modifier.dashedBorder(
    width: Dp,
    color: Color,
    shape: Shape = RectangleShape,
    on: Dp,
    off: Dp
) = dashedBorder(
    width = width,
    brush = SolidColor(color),
    shape = shape,
    on = on,
    off = off
)

/**
 * Uses composed only to attach inspector info. All geometry is computed in the drawWithCache
 * block, so it is rebuilt only when the size or layout direction changes, not on every frame.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
fun Modifier.dashedBorder(
    width: Dp,
    brush: Brush,
    shape: Shape,
    on: Dp,
    off: Dp
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Reports itself to the inspector under the name "border", exposing a solid brush both as
        // a colour property and as the inspected value.
        name = "border"
        properties["width"] = width
        if (brush is SolidColor) {
            properties["color"] = brush.value
            value = brush.value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
    }
) {
    this then Modifier.drawWithCache {
        // Hairline (0.dp) is drawn as a 1px stroke so a hairline border still shows up.
        val roundedCornerShape = if (width == Dp.Hairline) 1f else width.toPx()
        val outline = shape.createOutline(size, layoutDirection, this)
        // These stay null when the width or size is zero, so the draw block then draws only the
        // content.
        var borderOutline: Outline? = null
        var outlinePath: Path? = null
        var outlineStroke: Stroke? = null
        var path: Path? = null
        var outlineWidth = 0f

        // A zero stroke width or a zero-sized layout skips all border geometry.
        if (roundedCornerShape > 0f && size.minDimension > 0f) {
            // A rectangle needs only one dashed stroke of the full width. The draw block later
            // insets it by half that width.
            if (outline is Outline.Rectangle) {
                outlineStroke =
                    Stroke(
                        roundedCornerShape,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                on.toPx(),
                                off.toPx()
                            )
                        )
                    )
            } else {
                // outlinePath is the unshrunk outline, used both as the clip and for the hairline
                // trace. Any other outline kind leaves it null, which sends drawing to the
                // rectangle branch.
                outlinePath = when (outline) {
                    is Outline.Rounded -> {
                        Path().apply { addRoundRect(outline.roundRect) }
                    }

                    is Outline.Generic -> outline.path
                    else -> null
                }

                // A thicker dashed stroke is drawn on an inset outline and clipped to the original outline.
                val strokeWidth = roundedCornerShape * 1.2f
                // For a 4px width, strokeWidth is 4.8 and outlineWidth is 4 - 2.4 = 1.6. The
                // stroke centred on the inset edge then spans -0.8 to 4.0 from the real edge, and
                // clipping leaves the visible band 0 to 4.
                outlineWidth = roundedCornerShape - strokeWidth / 2f
                // The inset outline is the same shape built for a size shrunk by outlineWidth on
                // each side. It is built at the origin and must be shifted by outlineWidth to sit
                // centred.
                borderOutline =
                    shape.createOutline(
                        size.copy(
                            width = size.width - outlineWidth * 2f,
                            height = size.height - outlineWidth * 2f
                        ),
                        layoutDirection,
                        this
                    )
                // A simple round rect needs no path, because the draw block uses drawRoundRect
                // under a translate. Other inset outlines become paths that are already shifted.
                path = when (borderOutline) {
                    is Outline.Rounded -> {
                        val hasSimpleRoundRect =
                            borderOutline.roundRect.isSimple
                        if (hasSimpleRoundRect) {
                            null
                        } else {
                            Path()
                                .apply {
                                    addRoundRect(borderOutline.roundRect)
                                    // Moves the built round-rect path to the inset position,
                                    // because addRoundRect placed it at the origin.
                                    translate(
                                        Offset(
                                            outlineWidth,
                                            outlineWidth
                                        )
                                    )
                                }
                        }
                    }

                    is Outline.Generic -> {
                        Path()
                            .apply {
                                // Copies the inset generic path while offsetting it by
                                // outlineWidth in both directions.
                                addPath(
                                    borderOutline.path,
                                    Offset(outlineWidth, outlineWidth)
                                )
                            }
                    }

                    else -> {
                        null
                    }
                }
                outlineStroke =
                    Stroke(
                        strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                on.toPx(),
                                off.toPx()
                            )
                        )
                    )
            }
        }


        // The content is drawn first so the border always paints over it.
        onDrawWithContent {
            drawContent()
            if (outlineStroke != null) {
                // This is the curved-shape branch. Both values are set only when the outline was
                // Rounded or Generic.
                if (borderOutline != null && outlinePath != null) {
                    val isSimpleRoundedRect =
                        borderOutline is Outline.Rounded &&
                            (borderOutline as Outline.Rounded).roundRect.isSimple

                    // Clipping to the full outline trims the outer part of the thicker stroke. The
                    // translate is applied only for a simple round rect, whose inset geometry was
                    // left at the origin.
                    withTransform({
                        clipPath(outlinePath!!)
                        if (isSimpleRoundedRect) {
                            translate(outlineWidth, outlineWidth)
                        }
                    }) {
                        // A simple round rect uses one corner radius (the top-left) for all
                        // corners, which isSimple guarantees are equal.
                        if (isSimpleRoundedRect) {
                            val roundRect = (borderOutline as Outline.Rounded).roundRect
                            drawRoundRect(
                                brush = brush,
                                topLeft = Offset(roundRect.left, roundRect.top),
                                size = Size(roundRect.width, roundRect.height),
                                cornerRadius = roundRect.topLeftCornerRadius,
                                style = outlineStroke!!
                            )
                        } else if (path != null) {
                            drawPath(path!!, brush, style = outlineStroke!!)
                        }
                    }

                    // clipRect with no arguments clips to the full bounds. Stroke() defaults to
                    // width 0, a hairline, so this draws a thin dashed trace along the original
                    // outline over the thick stroke.
                    clipRect {
                        if (isSimpleRoundedRect) {
                            // Reads the original outline as Rounded in the same case where the
                            // inset outline was a simple round rect.
                            val roundRect = (outline as Outline.Rounded).roundRect
                            drawRoundRect(
                                brush = brush,
                                topLeft = Offset(roundRect.left, roundRect.top),
                                size = Size(roundRect.width, roundRect.height),
                                cornerRadius = roundRect.topLeftCornerRadius,
                                style = Stroke(
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(on.toPx(), off.toPx())
                                    )
                                )
                            )
                        } else {
                            drawPath(
                                outlinePath!!,
                                brush,
                                style = Stroke(
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(
                                            on.toPx(),
                                            off.toPx()
                                        )
                                    )
                                )
                            )
                        }
                    }
                } else {
                    // The rectangle is inset by half the stroke so the whole stroke stays inside
                    // the bounds. For a 4px stroke, it starts at (2, 2) with a size of width minus
                    // 4 by height minus 4.
                    val strokeWidth = outlineStroke!!.width
                    val borARect =
                        strokeWidth / 2f
                    drawRect(
                        brush,
                        Offset(borARect, borARect),
                        Size(
                            size.width - strokeWidth,
                            size.height - strokeWidth
                        ),
                        style = outlineStroke!!
                    )
                }
            }
        }
    }
}

/**
 * Draws behind the content, so the line sits under anything the node draws.
 */
fun Modifier.addBottomLine(indicatorWidth: Dp = 1.dp, color: Color) =
    this.drawBehind {
        // dp value times density is the pixel width, so 1.dp at density 3 gives 3px.
        val strokeWidth =
            indicatorWidth.value * density
        // Centring the line half a stroke above the bottom keeps all of it inside the bounds: with
        // a 3px stroke, y is height minus 1.5.
        val y =
            size.height - (strokeWidth / 2)
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = strokeWidth
        )
    }

/**
 * Unlike addBottomLine, the line is centred on y = 0, so half of the stroke lies above the top
 * edge.
 */
fun Modifier.addTopLine(indicatorWidth: Dp = 1.dp, color: Color) =
    this.drawBehind {
        val strokeWidth =
            indicatorWidth.value * density
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth
        )
    }

/**
 * color : shadow는 Android 8.0 (API 26) 이상에서만 그려집니다.
 * shadowRadius : shadow의 extent를 조정합니다. 숫자가 클수록 더 확장됩니다.
 * alpha : shadow의 투명도를 지정합니다. 1가까울수록 선명해집니다.
 * borderRadius : shadow 사각형의 모서리 반경입니다.
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.6f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {
    // android.graphics.Color.toArgb(long) exists only from API 26, so on older devices this
    // modifier draws nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Converts the packed Compose colour value into an ARGB int. An alpha of 0 makes the fill
        // itself invisible, so only the shadow layer shows.
        val colorBase =
            android.graphics.Color.toArgb(
                color
                    .copy(alpha = 0f)
                    .value
                    .toLong()
            )
        // The shadow colour keeps the caller's alpha, 0.6 by default.
        val colorShadow =
            android.graphics.Color.toArgb(
                color
                    .copy(alpha = alpha)
                    .value
                    .toLong()
            )
        this.drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint =
                paint.asFrameworkPaint()
            frameworkPaint.color = colorBase
            // The blur radius is half of shadowRadius, and the offsets are doubled. At density 2,
            // shadowRadius 20.dp gives a 20px blur and offsetY 1.dp gives a 4px shift.
            frameworkPaint.setShadowLayer(
                shadowRadius.toPx() / 2,
                offsetX.toPx() * 2,
                offsetY.toPx() * 2,
                colorShadow
            )
            // The rounded rect covers the whole bounds, so the shadow follows the element's
            // outline when borderRadius matches its corners.
            it.drawRoundRect(
                left = 0f,
                top = 0f,
                right = this.size.width,
                bottom = this.size.height,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint
            )
        }
    }
}

@Preview(name = "그림자")
@Composable
private fun DrawColoredShadowPreview() {
    // The shadow is drawn first in the chain, behind the background. The background, clip and
    // border that follow share the same 8.dp radius as the shadow's borderRadius.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .size(100.dp)
            .drawColoredShadow(
                color = DravonixColor.Primary01,
                shadowRadius = 6.dp,
                borderRadius = 8.dp,
                offsetY = 1.dp
            )
            .background(
                DravonixColor.Primary04,
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, DravonixColor.G20, RoundedCornerShape(8.dp))
    ) {

    }
}

/**
 * This is a Composable because it owns an infinite transition and a remembered PathMeasure. It
 * must therefore be called during composition, not inside other modifier lambdas.
 */
@Composable
fun Modifier.animatedBorder(
    backgroundColor: Color,
    lineColors: ImmutableList<Color> = DefaultAnimatedBorderColors,
    shape: Shape = RectangleShape,
    borderWidth: Dp = 1.dp,
    durationMillis: Int = 1000,
    easing: Easing = LinearEasing,
    maxDashLength: Dp = 240.dp
): Modifier {
    // An empty list gives a transparent line colour. With fewer than two colours, the dash colour
    // falls back to the line colour.
    val borderLineColor = lineColors.getOrElse(0) { Color.Transparent }
    // When the line colour or the background is nearly invisible (alpha below 0.02), the second
    // colour takes its place. Both are made opaque before the 6% blend, so the solid line always
    // ends up opaque.
    val borderBackColor = lineColors.getOrElse(1) { borderLineColor }
    // Solid border: the line color blended 6% toward the background color.
    val validLineColor = lerp(
        (if (borderLineColor.alpha < 0.02f) borderBackColor else borderLineColor).copy(
            alpha = 1f
        ),
        (if (backgroundColor.alpha < 0.02f) borderBackColor else backgroundColor).copy(
            alpha = 1f
        ),
        0.06f
    ).copy(
        alpha = 1f
    )
    // Despite its name, textColor is the opaque colour of the moving dash, taken from the second
    // list entry.
    val textColor = borderBackColor.copy(
        alpha = 1f
    )

    // Phase runs from 0 to 1 and then jumps back to 0. It is read only inside the draw lambda, so
    // each animation frame reruns the drawing rather than the composition.
    val phase by rememberInfiniteTransition(
        label = "animatedBorder"
    ).animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = remember(durationMillis, easing) {
            // Keying on durationMillis and easing keeps the same spec instance across
            // recompositions, so the animation does not restart.
            infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    easing = easing
                ),
                repeatMode = RepeatMode.Restart
            )
        },
        label = "animatedBorderPhase"
    )
    // A single PathMeasure is reused for every cache rebuild, and setPath replaces its previous
    // path each time.
    val measure = remember {
        PathMeasure()
    }

    // The modifier order clips to the shape, pads by borderWidth, and only then draws. The border
    // path therefore follows the inner edge of the padding, and its stroke spreads half into the
    // padding band.
    return this
        .clip(shape)
        .padding(
            borderWidth
        )
        .drawWithCache {
            // The outline is built for the padded inner size, not the full node size.
            val base = outlineToAndroidBorderPath(
                shape.createOutline(
                    size,
                    layoutDirection,
                    this
                )
            )
            // Outlines with no framework path get no border, only the content.
            if (base == null) {
                onDrawWithContent { drawContent() }
            } else {
                measure.setPath(base, false)
                // The measured length of the outline sets both the dash pattern and the travel of
                // one animation cycle.
                val base2 = measure.length
                if (base2 <= 0f) {
                    onDrawWithContent { drawContent() }
                } else {
                    val borderWidth2 = borderWidth.toPx()
                    // The dash is capped at the path length minus 2 and is never shorter than 1px.
                    // At density 2, the default 240.dp is 480px, so a 400px path gets a 398px dash
                    // and a 2px gap.
                    val preferredDash = maxDashLength.toPx()
                        .coerceAtMost((base2 - 2f).coerceAtLeast(1f))
                        .coerceAtLeast(1f)
                    // One dash followed by a gap covering the rest of the path.
                    val intervals = floatArrayOf(
                        preferredDash,
                        base2 - preferredDash
                    )
                    // The solid paint strokes the whole outline in the blended line colour.
                    val basePaint = android.graphics.Paint().apply {
                        isAntiAlias = true
                        style = android.graphics.Paint.Style.STROKE
                        strokeWidth = borderWidth2
                        color = validLineColor.toArgb()
                    }
                    // The dash paint shares the stroke width. Its DashPathEffect is set per frame
                    // below.
                    val backPaint = android.graphics.Paint().apply {
                        isAntiAlias = true
                        style = android.graphics.Paint.Style.STROKE
                        strokeWidth = borderWidth2
                        color = textColor.toArgb()
                    }
                    onDrawWithContent {
                        val offset = phase
                        // Each interval pair sums to the path length, so shrinking the phase from
                        // the full length to 0 moves the dash once around the path per cycle.
                        // Offset 0.25 gives a phase of 0.75 × length.
                        backPaint.pathEffect = DashPathEffect(
                            intervals,
                            (1f - offset) * base2
                        )
                        // The solid stroke goes first and the dash over it. drawContent then draws
                        // the background and content on top, covering the inner half of both
                        // strokes.
                        drawIntoCanvas { canvas ->
                            canvas.nativeCanvas.drawPath(base, basePaint)
                            canvas.nativeCanvas.drawPath(base, backPaint)
                        }
                        drawContent()
                    }
                }
            }
        }
        .background(
            color = backgroundColor,
            shape = shape
        )
}

/**
 * Converts a Compose outline into a framework path for PathMeasure and the native canvas. Returns
 * null for any other outline kind.
 */
private fun outlineToAndroidBorderPath(outline: Outline): android.graphics.Path? = when (outline) {
    is Outline.Rounded -> {
        val roundRect = outline.roundRect
        android.graphics.Path().apply {
            // Android expects the eight radii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left.
            addRoundRect(
                RectF(
                    roundRect.left,
                    roundRect.top,
                    roundRect.right,
                    roundRect.bottom
                ),
                floatArrayOf(
                    roundRect.topLeftCornerRadius.x,
                    roundRect.topLeftCornerRadius.y,
                    roundRect.topRightCornerRadius.x,
                    roundRect.topRightCornerRadius.y,
                    roundRect.bottomRightCornerRadius.x,
                    roundRect.bottomRightCornerRadius.y,
                    roundRect.bottomLeftCornerRadius.x,
                    roundRect.bottomLeftCornerRadius.y
                ),
                android.graphics.Path.Direction.CW
            )
        }
    }

    is Outline.Generic -> {
        val path = outline.path
        // Only an AndroidPath exposes its framework path. Any other Path implementation makes this
        // helper throw.
        if (path is AndroidPath) {
            path.internalPath
        } else {
            throw UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            )
        }
    }

    is Outline.Rectangle -> {
        // A rectangle becomes a clockwise path, matching the direction used for rounded outlines.
        val rect = outline.rect
        android.graphics.Path().apply {
            addRect(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                android.graphics.Path.Direction.CW
            )
        }
    }

    else -> null
}
