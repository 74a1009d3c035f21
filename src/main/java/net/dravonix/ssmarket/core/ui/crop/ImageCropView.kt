package net.dravonix.ssmarket.core.ui.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with a crop box over its drawable, written from its caller (the credit OCR crop
 * screen): the box is set relative to the shown drawable (0..1 on each side), its corners are
 * dragged while croppable and touchable, and the box is read back relative to the drawable.
 */
class ImageCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var croppable = false
    private var touchable = true
    private var originalBounds: RectF? = null
    private var relative: RectF? = null
    private var dragCorner = -1

    /** True once the user has dragged a corner of the box. */
    var isHandleMoved = false
        private set

    private val dimPaint = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val boxPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /** The drawable's bitmap, or null when no bitmap is shown. */
    val drawableBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap

    /** Where the drawable is drawn inside this view, or null when there is none. */
    val drawableBounds: RectF?
        get() {
            val d = drawable ?: return null
            if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            imageMatrix.mapRect(rect)
            rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            return rect
        }

    /** The box relative to the drawable as it stands now. */
    val relativeCropBounds: RectF?
        get() = relative?.let { RectF(it) }

    /** The box as it was last set, before any drag. */
    val relativeCropBoundsForOriginal: RectF?
        get() = originalBounds?.let { RectF(it) }

    fun setCroppable(value: Boolean) {
        croppable = value
        invalidate()
    }

    fun setTouchable(value: Boolean) {
        touchable = value
    }

    fun setRelativeCropBounds(bounds: RectF) {
        originalBounds = RectF(bounds)
        relative = RectF(bounds)
        isHandleMoved = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val box = boxInView() ?: return
        if (!croppable) return
        canvas.drawRect(0f, 0f, width.toFloat(), box.top, dimPaint)
        canvas.drawRect(0f, box.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, box.top, box.left, box.bottom, dimPaint)
        canvas.drawRect(box.right, box.top, width.toFloat(), box.bottom, dimPaint)
        canvas.drawRect(box, boxPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!croppable || !touchable) return false
        val area = drawableBounds ?: return false
        val box = boxInView() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = listOf(box.left to box.top, box.right to box.top, box.left to box.bottom, box.right to box.bottom)
                val reach = 32 * resources.displayMetrics.density
                dragCorner = corners.indexOfFirst { (x, y) -> Math.hypot((x - event.x).toDouble(), (y - event.y).toDouble()) <= reach }
                return dragCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragCorner < 0) return false
                val rx = ((event.x - area.left) / area.width()).coerceIn(0f, 1f)
                val ry = ((event.y - area.top) / area.height()).coerceIn(0f, 1f)
                val r = relative ?: return false
                when (dragCorner) {
                    0 -> { r.left = rx.coerceAtMost(r.right); r.top = ry.coerceAtMost(r.bottom) }
                    1 -> { r.right = rx.coerceAtLeast(r.left); r.top = ry.coerceAtMost(r.bottom) }
                    2 -> { r.left = rx.coerceAtMost(r.right); r.bottom = ry.coerceAtLeast(r.top) }
                    else -> { r.right = rx.coerceAtLeast(r.left); r.bottom = ry.coerceAtLeast(r.top) }
                }
                isHandleMoved = true
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragged = dragCorner >= 0
                dragCorner = -1
                return dragged
            }
        }
        return false
    }

    private fun boxInView(): RectF? {
        val area = drawableBounds ?: return null
        val r = relative ?: return null
        return RectF(
            area.left + r.left * area.width(),
            area.top + r.top * area.height(),
            area.left + r.right * area.width(),
            area.top + r.bottom * area.height(),
        )
    }
}
