/*
 * An image view that fits its picture inside the view and lets the user move or resize a
 * rectangular crop region over it. onMeasure works out where the fitted image sits (imageRect),
 * shrinks that by an inset to get the area the crop may cover (cropBounds), and resets cropRect to
 * fill it. onDrawForeground darkens everything outside cropRect and draws four corner handles.
 * dispatchTouchEvent picks a handle or the inside on ACTION_DOWN, then reshapes or shifts cropRect
 * on each ACTION_MOVE, clamped to minSize and cropBounds. Drawing and hit testing share the same
 * four handle-rectangle helpers, so each touch target stays centred on its handle.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import net.dravonix.designsystem.R

import res.LensResources

/**
 * All geometry is in view pixels; every size below is a dp value multiplied by the display
 * density.
 */
class SomeLensCropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * While false, no overlay or handles are drawn; the setter invalidates so the change shows at
     * once.
     */
    private var croppable = false
    fun setCroppable(croppable: Boolean) {
        this.croppable = croppable
        invalidate()
    }

    /**
     * Set to true by the first ACTION_MOVE of any drag, even one that leaves cropRect unchanged;
     * nothing in this class resets it, so callers clear it themselves.
     */
    var hasDragged = false

    /**
     * While false, dispatchTouchEvent returns false for every event without touching handleState,
     * so a drag in progress stays marked as active.
     */
    private var touchable = true
    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    /**
     * Notified from onMeasure when the fitted image leaves less than minSize of crop area on
     * either side.
     */
    private var invalidSizeListener: InvalidSizeListener? = null
    fun setOnInvalidSizeListener(listener: InvalidSizeListener) {
        invalidSizeListener = listener
    }

    /**
     * Fills the area outside cropRect in onDrawForeground.
     */
    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.b40)
    }

    /**
     * Each may be null; a null handle is not drawn, but its touch target is still hit-tested.
     */
    private val handleLeftTop = ContextCompat.getDrawable(context, LensResources.drawable.img_crophandle1_30)
    private val handleRightTop = ContextCompat.getDrawable(context, LensResources.drawable.img_crophandle2_30)
    private val handleLeftBottom = ContextCompat.getDrawable(context, LensResources.drawable.img_crophandle3_30)
    private val handleRightBottom = ContextCompat.getDrawable(context, LensResources.drawable.img_crophandle4_30)

    /**
     * At density 2 these are 60 px handles, shifted 10 px outward from each corner, with a 16 px
     * margin between image edge and cropBounds.
     */
    private val handleSize = 30 * context.resources.displayMetrics.density
    private val handleOffset = 5 * context.resources.displayMetrics.density
    private val inset = 8 * context.resources.displayMetrics.density

    /**
     * [cropRect]의 삼태곳 정보를 저장하는 클래스입니다.
     * @param dragging [cropRect]의 삼태곳을 드래그 중인지 여부
     * @param handleType [cropRect]의 어느 삼태곳을 드래그 중인지
     * @param touchX 드래그 중인 X 좌표
     * @param touchY 드래그 중인 Y 좌표
     */
    private class HandleState {
        /**
         * Stays true from a successful ACTION_DOWN until ACTION_UP or any other reset.
         */
        var dragging: Boolean = false
        var handleType: HandleType = HandleType.LEFT_TOP
        /**
         * Holds the last point already applied to cropRect, so each move uses only the change
         * since then.
         */
        var touchX: Float = Float.NaN
        var touchY: Float = Float.NaN
    }

    /**
     * Resetting means replacing this with a fresh instance rather than clearing its fields.
     */
    private var handleState = HandleState()
    /**
     * Smallest width and height a handle drag may shrink cropRect to, and the threshold for
     * invalidSizeListener.
     */
    private val minSize = 60 * context.resources.displayMetrics.density
    /**
     * Starts as a placeholder square; onMeasure overwrites it in place once a drawable is set, so
     * callers that hold this reference see the update.
     */
    val cropRect: RectF =
        RectF(100f, 100f, minSize + 100, minSize + 100)

    /**
     * width and height are still 0 during construction, so this starts inverted at (inset, inset,
     * -inset, -inset) and only becomes usable after onMeasure runs with a drawable.
     */
    private val cropBounds = RectF(
        inset,
        inset,
        width - inset,
        height - inset
    )
    /**
     * Also all zeros until onMeasure runs with a drawable; after that it is the on-screen area of
     * the fitted image.
     */
    val imageRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

    /**
     * ScaleType을 FIT_CENTER로 설정합니다.
     */
    init {
        // Goes through the override below, which accepts only this value.
        scaleType = ScaleType.FIT_CENTER
    }

    /**
     * Drawable을 Bitmap으로 변환합니다.
     * @return 변환된 Bitmap, null일 경우 Drawable이 없음
     */
    fun drawableToBitmap(): Bitmap? {
        // The early return inside the if exits the method before bitmap is assigned.
        var bitmap = if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable as BitmapDrawable
            // Copies the bitmap, scaling it to the drawable's intrinsic size, which can differ
            // from the bitmap's own pixel size.
            Bitmap.createScaledBitmap(
                bitmapDrawable.bitmap,
                bitmapDrawable.intrinsicWidth,
                bitmapDrawable.intrinsicHeight,
                true
            )
        } else {
            // Other drawables are rendered into a new bitmap at intrinsic size; draw uses the
            // drawable's current bounds.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            bitmap
        }
        return bitmap
    }

    /**
     * Drawable의 bounds를 RectF로 반환합니다.
     * @return Drawable의 bounds, null일 경우 Drawable이 없음
     */
    fun drawableBounds(): RectF? {
        // These are the drawable's own bounds, not the on-screen imageRect; a new RectF is
        // returned, so the caller may change it freely.
        return if (drawable == null) {
            null
        } else {
            RectF(
                drawable.bounds
            )
        }
    }

    /**
     * @throws UnsupportedOperationException FIT_CENTER 이외의 값을 달라고 하면 발생함.
     */
    override fun setScaleType(scaleType: ScaleType) {
        // onMeasure's geometry assumes a centred, aspect-preserving fit, so any other mode is
        // rejected.
        if (scaleType != ScaleType.FIT_CENTER) {
            throw UnsupportedOperationException("scaleType $scaleType is not supported")
        }
        super.setScaleType(scaleType)
    }

    /**
     * This method is called by the parent view to determine the size that the view wants to be.
     *
     * The method is passed information about how much space is available to the view in the
     * form of MeasureSpecs for width and height. These MeasureSpecs contain both a measurement
     * value and an indication of how that measurement should be interpreted.
     *
     * @param widthMeasureSpec The horizontal space available for the view, along with a MeasureSpec
     * mode describing how that space should be used
     * @param heightMeasureSpec The vertical space available for the view, along with a MeasureSpec
     * mode describing how that space should be used
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are used whatever the mode, so the view always takes the full size it is
        // offered.
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = View.MeasureSpec.getSize(heightMeasureSpec)
        if (drawable != null) {
            val centerX = w / 2f
            val centerY = h / 2f
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            val drawableRatio = drawableWidth / drawableHeight
            val targetRatio = w.toFloat() / h.toFloat()
            val targetWidth: Int
            val targetHeight: Int
            // Example: view 1080x1920 (ratio 0.5625) with a 1000x1000 drawable (ratio 1) takes the
            // else branch, giving 1080x1080 and imageRect top 960-540=420, bottom 1500. A 500x1000
            // drawable (0.5) fills the height instead: 960x1920 with left at 60.
            if (drawableRatio < targetRatio) {
                targetHeight = h
                targetWidth = (h * drawableRatio).roundToInt()
            } else {
                targetWidth = w
                targetHeight = (w * drawableHeight / drawableWidth).roundToInt()
            }
            val targetCenterX = targetWidth / 2f
            val targetCenterY = targetHeight / 2f
            imageRect.set(
                centerX - targetCenterX,
                centerY - targetCenterY,
                centerX + targetCenterX,
                centerY + targetCenterY
            )
            // Continuing the square example at density 2: cropBounds becomes (16, 436, 1064,
            // 1484).
            cropBounds.set(
                imageRect.left + inset,
                imageRect.top + inset,
                imageRect.right - inset,
                imageRect.bottom - inset
            )
            // Every measure pass with a drawable discards the user's selection and resets the crop
            // to the full bounds.
            cropRect.set(cropBounds)
            // Can fire on each measure pass, so the listener may be called more than once.
            if (cropRect.width() < minSize || cropRect.height() < minSize) {
                invalidSizeListener?.onInvalidSize()
            }
            invalidate()
        }
        // With no drawable, imageRect, cropBounds and cropRect keep their previous values.
        setMeasuredDimension(w, h)
    }

    /**
     * 크롭 영역 바깥을 어둡게 칠하고 네 모서리에 핸들을 그립니다.
     */
    override fun onDrawForeground(canvas: Canvas) {
        if (!croppable) {
            return
        }
        val path = Path()

        // INVERSE_WINDING fills everything outside the path, so one drawPath darkens the whole
        // area around the crop and leaves its inside clear.
        path.fillType = Path.FillType.INVERSE_WINDING

        // Traces the four corners of cropRect in order and closes the shape.
        path.moveTo(cropRect.left, cropRect.top)
        path.lineTo(cropRect.left + cropRect.width(), cropRect.top)
        path.lineTo(
            cropRect.left + cropRect.width(),
            cropRect.top + cropRect.height()
        )
        path.lineTo(cropRect.left, cropRect.top + cropRect.height())
        path.lineTo(cropRect.left, cropRect.top)
        path.close()

        canvas.drawPath(path, overlayPaint)

        handleLeftTop?.run {
            // extraSpace 0 draws each handle at exactly handleSize.
            bounds = leftTopHandleRect(0)
            draw(canvas)
        }
        handleRightTop?.run {
            bounds = rightTopHandleRect(0)
            draw(canvas)
        }
        handleRightBottom?.run {
            bounds = rightBottomHandleRect(0)
            draw(canvas)
        }
        handleLeftBottom?.run {
            bounds = leftBottomHandleRect(0)
            draw(canvas)
        }
    }

    /**
     * The handle starts handleOffset outside the corner and reaches handleSize-handleOffset inside
     * it; e.g. left 16, offset 10, size 60 spans 6..66. extraSpace enlarges every side equally for
     * hit testing.
     */
    private fun leftTopHandleRect(extraSpace: Int): Rect {
        val x = (cropRect.left - handleOffset).roundToInt()
        val y = (cropRect.top - handleOffset).roundToInt()
        val w = handleSize.roundToInt()
        val h = handleSize.roundToInt()
        return Rect(x - extraSpace, y - extraSpace, x + w + extraSpace, y + h + extraSpace)
    }

    /**
     * Anchored past the right edge, so the square extends leftward from x.
     */
    private fun rightTopHandleRect(extraSpace: Int): Rect {
        val x = (cropRect.right + handleOffset).roundToInt()
        val y = (cropRect.top - handleOffset).roundToInt()
        val w = handleSize.roundToInt()
        val h = handleSize.roundToInt()
        return Rect(x - w - extraSpace, y - extraSpace, x + extraSpace, y + h + extraSpace)
    }

    /**
     * w and h are swapped compared with the other helpers; both equal handleSize, so the result is
     * still square.
     */
    private fun leftBottomHandleRect(extraSpace: Int): Rect {
        val x = (cropRect.left - handleOffset).roundToInt()
        val y = (cropRect.bottom + handleOffset).roundToInt()
        val w = handleSize.roundToInt()
        val h = handleSize.roundToInt()
        return Rect(x - extraSpace, y - w - extraSpace, x + h + extraSpace, y + extraSpace)
    }

    /**
     * Anchored past the right and bottom edges, so the square extends up and to the left.
     */
    private fun rightBottomHandleRect(extraSpace: Int): Rect {
        val x = (cropRect.right + handleOffset).roundToInt()
        val y = (cropRect.bottom + handleOffset).roundToInt()
        val w = handleSize.roundToInt()
        val h = handleSize.roundToInt()
        return Rect(x - w - extraSpace, y - h - extraSpace, x + extraSpace, y + extraSpace)
    }

    /**
     * 핸들 또는 크롭 영역의 드래그를 처리합니다.
     *
     * @param event The touch screen event.
     *
     * @return boolean Return true if this event was consumed.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // super.dispatchTouchEvent is never called, so onTouchEvent and any touch or click
        // listeners on this view never receive events.
        if (!touchable) {
            return false
        }
        val action = event?.action
        if (event != null && action == MotionEvent.ACTION_DOWN) {
            // A new ACTION_DOWN while a drag is still active is refused and leaves that drag in
            // place.
            if (handleState.dragging) {
                return false
            }
            val x = event.x.roundToInt()
            val y = event.y.roundToInt()
            // Half a handle on every side doubles the target: 60 px handles get 120 px square
            // targets at density 2.
            val extraSpace = (handleSize / 2f).roundToInt()
            // Order matters: corners are tested before the inside, and in this sequence, so
            // overlapping targets go to the earlier one. At minSize (60 dp) the top-left target
            // reaches left+40 dp and the top-right begins at left+20 dp, so they overlap and
            // top-left wins.
            if (leftTopHandleRect(extraSpace).contains(x, y)) {
                handleState.dragging = true
                handleState.handleType = HandleType.LEFT_TOP
                handleState.touchX = x.toFloat()
                handleState.touchY = y.toFloat()
                // Returning true on ACTION_DOWN is what makes the following moves reach this view.
                return true
            }
            if (rightTopHandleRect(extraSpace).contains(x, y)) {
                handleState.dragging = true
                handleState.handleType = HandleType.RIGHT_TOP
                handleState.touchX = x.toFloat()
                handleState.touchY = y.toFloat()
                return true
            }
            if (leftBottomHandleRect(extraSpace).contains(x, y)) {
                handleState.dragging = true
                handleState.handleType = HandleType.LEFT_BOTTOM
                handleState.touchX = x.toFloat()
                handleState.touchY = y.toFloat()
                return true
            }
            if (rightBottomHandleRect(extraSpace).contains(x, y)) {
                handleState.dragging = true
                handleState.handleType = HandleType.RIGHT_BOTTOM
                handleState.touchX = x.toFloat()
                handleState.touchY = y.toFloat()
                return true
            }
            if (cropRect.contains(x.toFloat(), y.toFloat())) {
                handleState.dragging = true
                handleState.handleType = HandleType.INSIDE
                handleState.touchX = x.toFloat()
                handleState.touchY = y.toFloat()
                return true
            }
            // A touch outside the crop and the handles is not consumed, so the rest of that
            // gesture goes elsewhere.
            handleState = HandleState()
            return false
        }
        if (event != null && action == MotionEvent.ACTION_MOVE) {
            if (handleState.dragging) {
                val x = event.x
                val y = event.y
                val dx = x - handleState.touchX
                val dy = y - handleState.touchY
                val newRect: RectF
                if (handleState.handleType == HandleType.INSIDE) {
                    newRect = RectF(cropRect)
                    newRect.offset(dx, dy)
                    // Moving keeps the size and shifts the rect back inside each violated edge of
                    // cropBounds.
                    if (newRect.left < cropBounds.left) {
                        newRect.offset(cropBounds.left - newRect.left, 0f)
                    }
                    if (newRect.top < cropBounds.top) {
                        newRect.offset(0f, cropBounds.top - newRect.top)
                    }
                    if (newRect.right > cropBounds.right) {
                        newRect.offset(cropBounds.right - newRect.right, 0f)
                    }
                    if (newRect.bottom > cropBounds.bottom) {
                        newRect.offset(0f, cropBounds.bottom - newRect.bottom)
                    }
                } else {
                    val handleType = handleState.handleType
                    newRect = RectF(cropRect)
                    when (handleType) {
                        HandleType.LEFT_TOP -> {
                            newRect.left += dx
                            newRect.top += dy
                            // The moved edges are first pushed back to keep minSize, then clamped
                            // to cropBounds, so the bounds win if the two conflict. Example at
                            // minSize 120: left 100, right 300, dx +150 gives left 250, width 50,
                            // so left moves back by 70 to 180.
                            if (newRect.width() < minSize) {
                                newRect.left -= minSize - newRect.width()
                            }
                            if (newRect.height() < minSize) {
                                newRect.top -= minSize - newRect.height()
                            }
                            if (newRect.left < cropBounds.left) {
                                newRect.left += cropBounds.left - newRect.left
                            }
                            if (newRect.top < cropBounds.top) {
                                newRect.top += cropBounds.top - newRect.top
                            }
                        }

                        // Same rules as LEFT_TOP, but the right edge grows outward to keep minSize
                        // and is clamped to cropBounds.right.
                        HandleType.RIGHT_TOP -> {
                            newRect.right += dx
                            newRect.top += dy
                            if (newRect.width() < minSize) {
                                newRect.right += minSize - newRect.width()
                            }
                            if (newRect.height() < minSize) {
                                newRect.top -= minSize - newRect.height()
                            }
                            if (newRect.right > cropBounds.right) {
                                newRect.right += cropBounds.right - newRect.right
                            }
                            if (newRect.top < cropBounds.top) {
                                newRect.top += cropBounds.top - newRect.top
                            }
                        }

                        // Bottom edge moves here and is clamped to cropBounds.bottom; the left
                        // edge follows the LEFT_TOP rules.
                        HandleType.LEFT_BOTTOM -> {
                            newRect.left += dx
                            newRect.bottom += dy
                            if (newRect.width() < minSize) {
                                newRect.left -= minSize - newRect.width()
                            }
                            if (newRect.height() < minSize) {
                                newRect.bottom += minSize - newRect.height()
                            }
                            if (newRect.left < cropBounds.left) {
                                newRect.left += cropBounds.left - newRect.left
                            }
                            if (newRect.bottom > cropBounds.bottom) {
                                newRect.bottom += cropBounds.bottom - newRect.bottom
                            }
                        }

                        // Both moving edges grow outward to keep minSize and are then clamped to
                        // the right and bottom of cropBounds.
                        HandleType.RIGHT_BOTTOM -> {
                            newRect.right += dx
                            newRect.bottom += dy
                            if (newRect.width() < minSize) {
                                newRect.right += minSize - newRect.width()
                            }
                            if (newRect.height() < minSize) {
                                newRect.bottom += minSize - newRect.height()
                            }
                            if (newRect.right > cropBounds.right) {
                                newRect.right += cropBounds.right - newRect.right
                            }
                            if (newRect.bottom > cropBounds.bottom) {
                                newRect.bottom += cropBounds.bottom - newRect.bottom
                            }
                        }
                        else -> throw IllegalArgumentException("Illegal handleType: $handleType")
                    }
                }
                // The touch point advances only when the rect changes. If the finger pushes past a
                // bound, the rect stays put and dx keeps growing, so the rect moves again only
                // once the finger comes back to where it stopped.
                if (newRect != cropRect) {
                    cropRect.set(newRect)
                    invalidate()
                    handleState.touchX = x
                    handleState.touchY = y
                }
                if (!hasDragged) {
                    hasDragged = true
                }
                return true
            }
            // Moves that arrive with no active drag are left unconsumed.
            return false
        }
        if (event != null && action == MotionEvent.ACTION_UP) {
            // Ends the drag; an up event without a drag is not consumed.
            return if (handleState.dragging) {
                handleState = HandleState()
                true
            } else {
                false
            }
        }
        // Any other action, or a null event, ends the drag and is not consumed.
        handleState = HandleState()
        return false
    }

    /**
     * Called from onMeasure; see invalidSizeListener.
     */
    interface InvalidSizeListener {
        /**
         * Drawable 사이즈가 너무 작아 Crop이 불가능하면 호출.
         */
        fun onInvalidSize()
    }

    /**
     * INSIDE moves the whole rect; the other values resize it from that corner.
     */
    private enum class HandleType {
        LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, INSIDE
    }

    companion object {
        /**
         * [rect]를 [scale] 만큼 확대/축소합니다.
         * top,bottom,left,right를 각각 scale만큼 곱해서 저장합니다.
         * @param rect [scale]을 적용할 [RectF]
         * @param scale [rect]에 적용할 scale
         */
        @JvmStatic
        fun scaleRect(rect: RectF, scale: Float) {
            // Scales about the origin, not the centre, and changes rect in place: (10, 20, 30, 40)
            // with scale 2 becomes (20, 40, 60, 80).
            rect.set(
                rect.left * scale,
                rect.top * scale,
                rect.right * scale,
                rect.bottom * scale
            )
        }
    }
}
