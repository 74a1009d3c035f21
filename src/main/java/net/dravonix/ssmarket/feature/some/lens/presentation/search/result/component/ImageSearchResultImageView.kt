/*
 * Draws an image with tappable pins over it and highlights one selected pin's area with a dim
 * overlay and a gradient ring. Callers store pins through setPin in the drawable's own pixel
 * space. Every drawing and hit test shifts those rectangles by drawOffset, which centers the
 * drawable's bounds in the view. A change of selection animates the shared selectedBounds
 * rectangle, and onDraw reads it on each frame. Touches are matched against the same pin squares
 * that onDraw paints, and a tap is reported to the registered PinClickListener by key.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component

import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import app.network.SomeLensResources

import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor

class ImageSearchResultImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Pin rectangles by key, in drawable coordinates without the view offset. Setting a key again
     * replaces its rectangle.
     */
    private val pins = hashMapOf<String, RectF>()
    private val pinDrawable =
        ContextCompat.getDrawable(context, SomeLensResources.DrawableIds.img_pin_unselected)
    /**
     * Kept until another selected pin arrives; setPin with selected false never clears it.
     */
    private var selectedKey: String? = null
    /**
     * Stays empty until the first selected pin, which snaps into place; later selections animate
     * from it.
     */
    private val selectedBounds = Rect()
    private var animator: ValueAnimator? = null
    private val resultPath = Path()
    private val outerPath = Path()
    private val innerPath = Path()
    private val gradientPaint = Paint()
    private val gradientColors = intArrayOf(
        DravonixColor.mbs01.toArgb(),
        DravonixColor.mbs02.toArgb(),
    )
    /**
     * Values are given in dp and converted to pixels with the screen density, e.g. 15 dp at
     * density 3 is 45 px.
     */
    private val pinPadding = 15f * context.resources.displayMetrics.density
    private val cornerRadius = 16f * context.resources.displayMetrics.density
    private val strokeWidth = 3.4f * context.resources.displayMetrics.density

    private val dimPath = Path().apply {
        fillType = Path.FillType.INVERSE_WINDING // cut out the subject area
    }
    private val dimPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.b40)
    }

    // Invoked once after the next draw, then cleared
    var pendingAction: (() -> Unit)? = null

    private var pinClickListener: PinClickListener? = null

    fun setPin(key: String, coordinates: RectF, selected: Boolean) {
        pins[key] = coordinates.also {
            if (selected) {
                selectedKey = key
                // The first selection has nothing to animate from, so it is copied directly;
                // roundOut widens fractional edges outward to whole pixels.
                if (selectedBounds.isEmpty) {
                    selectedBounds.set(Rect().also(coordinates::roundOut))
                } else {
                    val newValue = Rect().also(coordinates::roundOut)
                    if (selectedBounds != newValue) {
                        // A running animation is cancelled first so that two animators never write
                        // to selectedBounds at once.
                        animator?.cancel()
                        animator = ValueAnimator.ofObject(RectEvaluator(), selectedBounds, newValue)
                        animator?.duration = 150
                        animator?.addUpdateListener {
                            selectedBounds.set(it.animatedValue as Rect)
                            invalidate()
                        }
                        animator?.start()
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * Only FIT_CENTER is accepted, because drawOffset assumes that the drawable is centered; any
     * other type throws.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        if (scaleType != ImageView.ScaleType.FIT_CENTER) {
            throw UnsupportedOperationException("scaleType $scaleType is not supported")
        }
        super.setScaleType(scaleType)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable ?: return

        // The dim overlay is only drawn when selectedKey matches a stored pin, but the ring below
        // only needs non-empty selectedBounds.
        val targetPin = pins.entries.firstOrNull {
            it.key == selectedKey
        }

        if (targetPin != null) {
            dimPath.reset()
            dimPath.addRoundRect(
                selectedBounds.toDrawnRect(),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW,
            )
            dimPath.close()
            canvas.drawPath(dimPath, dimPaint)
        }

        if (!selectedBounds.isEmpty) {
            val outerRect = selectedBounds.toDrawnRect()
            // The inner corner radius is reduced by the stroke width so that the ring is equally
            // thick along the corners and the straight edges.
            val innerRect = RectF(outerRect).apply { inset(strokeWidth, strokeWidth) }
            outerPath.reset()
            outerPath.addRoundRect(outerRect, cornerRadius, cornerRadius, Path.Direction.CW)
            outerPath.close()
            innerPath.reset()
            innerPath.addRoundRect(
                innerRect,
                cornerRadius - strokeWidth,
                cornerRadius - strokeWidth,
                Path.Direction.CW,
            )
            innerPath.close()
            // XOR keeps only the area covered by exactly one path, which is the band between the
            // outer and inner rounded rectangles.
            resultPath.op(outerPath, innerPath, Path.Op.XOR)
            // The shader is rebuilt on every draw so that the horizontal gradient follows the
            // animated ring from its left edge to its right edge.
            gradientPaint.shader = LinearGradient(
                outerRect.left,
                outerRect.centerY(),
                outerRect.right,
                outerRect.centerY(),
                gradientColors,
                null,
                Shader.TileMode.CLAMP,
            )
            canvas.drawPath(resultPath, gradientPaint)
        }

        // The selected pin shows only its ring; if pinDrawable failed to load, no pins are
        // painted.
        pins.forEach { (key, coordinates) ->
            if (key == selectedKey) return@forEach
            val drawable = pinDrawable ?: return@forEach
            drawable.bounds = pinBounds(coordinates).run { Rect().also(this::roundOut) }
            drawable.draw(canvas)
        }

        // The action runs after all drawing is done. Because it is cleared afterwards, an action
        // that assigns a new pendingAction loses it.
        pendingAction?.invoke()
        pendingAction = null
    }

    private val touchState = PinTouchState()

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Without a listener, the event skips the pin logic and goes straight to the base touch
        // handling.
        if (event == null || pinClickListener == null) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchPoint = PointF(event.x, event.y)
                var targetKey = ""
                // targetKey is assigned inside the predicate before the test, so it ends as the
                // key of the first match. HashMap order decides which pin wins when pins overlap.
                val targetRect = pins.entries.firstOrNull {
                    val theRect = pinBounds(it.value)
                    targetKey = it.key
                    theRect.contains(touchPoint.x, touchPoint.y)
                }?.value?.let(::pinBounds)

                if (targetRect == null) {
                    touchState.touchPoint = null
                    touchState.touchedRect = null
                    touchState.touchedKey = ""

                    // Returning false on DOWN means this view receives no further events from that
                    // gesture.
                    return false
                } else {
                    touchState.touchedRect = targetRect
                    touchState.touchedKey = targetKey
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                val rect = touchState.touchedRect ?: return false
                val point = PointF(event.x, event.y)
                // A release outside the pin square that was pressed cancels the tap.
                if (!rect.contains(point.x, point.y)) {
                    touchState.touchPoint = null
                    touchState.touchedRect = null
                    touchState.touchedKey = ""
                    return false
                }

                pinClickListener?.onPinClick(touchState.touchedKey)

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                return true
            }

            else -> {
                touchState.touchPoint = null
                touchState.touchedRect = null
                touchState.touchedKey = ""

                return super.onTouchEvent(event)
            }
        }
    }

    private class PinTouchState(
        var touchPoint: PointF? = null,
        var touchedRect: RectF? = null,
        var touchedKey: String = "",
    )

    /**
     * Converts selection bounds into view space: the rectangle grows by pinPadding on each side,
     * is shifted by drawOffset, and is clamped to the drawable area. For example, with a 45 px
     * pad, an offset of (0,100) and a 1080×1080 drawable, (10,20,200,300) becomes (0,100,245,445).
     */
    private fun Rect.toDrawnRect(): RectF {
        val offset = drawOffset()
        val result = RectF(offset.x, offset.y, offset.x + drawable.intrinsicWidth, offset.y + drawable.intrinsicHeight)
        val left = (left - pinPadding + offset.x).coerceAtLeast(result.left)
        val top = (top - pinPadding + offset.y).coerceAtLeast(result.top)
        val right = (right + pinPadding + offset.x).coerceAtMost(result.right)
        val bottom = (bottom + pinPadding + offset.y).coerceAtMost(result.bottom)
        return RectF(left, top, right, bottom)
    }

    /**
     * Builds a 36 dp square around the rectangle's center, whose coordinates are held in width and
     * height. At density 2, center (100,50) gives (64,14,136,86) before the offset is added.
     */
    private fun pinBounds(rect: RectF): RectF {
        val width = rect.centerX()
        val height = rect.centerY()
        val pinHalfSize = 18f * context.resources.displayMetrics.density
        val result =
            RectF(
                width - pinHalfSize,
                height - pinHalfSize,
                width + pinHalfSize,
                height + pinHalfSize
            )
        val offset = drawOffset()
        result.offset(offset.x, offset.y)
        return result
    }

    /**
     * Centers the drawable's bounds, not its scaled size, in the view. Without a drawable the
     * offset is zero.
     */
    private fun drawOffset(): PointF {
        val drawableBounds = drawable?.let { RectF(it.bounds) } ?: return PointF(0f, 0f)
        val imageViewWidth = width
        val imageViewHeight = height
        val drawableWidth = drawableBounds.width()
        val drawableHeight = drawableBounds.height()

        val offsetX = (imageViewWidth - drawableWidth) / 2f
        val offsetY = (imageViewHeight - drawableHeight) / 2f

        return PointF(offsetX, offsetY)
    }

    fun setOnPinClickListener(listener: PinClickListener) {
        pinClickListener = listener
    }

    interface PinClickListener {
        fun onPinClick(key: String)
    }

    /**
     * A BitmapDrawable is rescaled to its intrinsic size. Any other drawable is painted into a new
     * ARGB_8888 bitmap of that size, using its current bounds.
     */
    fun toBitmap(): Bitmap? {
        val drawable = this.drawable ?: return null
        if (drawable is BitmapDrawable) {
            return Bitmap.createScaledBitmap(drawable.bitmap, drawable.intrinsicWidth, drawable.intrinsicHeight, true)
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns a copy in the drawable's own coordinates, without drawOffset applied.
     */
    fun drawableBounds(): RectF? {
        val drawable = this.drawable ?: return null
        return RectF(drawable.bounds)
    }

    companion object {
        private inline fun runAction(function: () -> Unit) {
            function()
        }
    }
}
