package net.dravonix.ssmarket.core.ui.image.pinch

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view the user can zoom with two fingers (up to [MAX_SCALE]), pan while zoomed, and reset
 * with a double tap. The image is first fitted to the view and centred.
 */
class PinchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** User zoom and pan, applied on top of the fit-centre matrix. */
    private val outerMatrix = Matrix()
    private val drawMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            val factor = (current * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / current
            outerMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale() <= 1f) return false
            outerMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            outerMatrix.reset()
            applyMatrix()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            lastTapXPercent = if (width > 0) e.x / width * 100f else 50f
            return performClick()
        }
    })

    /** Where the last single tap fell across the view, in percent of its width. */
    private var lastTapXPercent = 50f
    private var outerMatrixChangedListener: ((PinchImageView) -> Unit)? = null

    init {
        scaleType = ScaleType.MATRIX
    }

    fun getCurrentScale(): Float = currentScale()

    /** Drops the user's zoom and pan. */
    fun reset() {
        outerMatrix.reset()
        applyMatrix()
    }

    /** Copies the matrix the image is drawn with into [matrix]. */
    fun getCurrentImageMatrix(matrix: Matrix): Matrix = matrix.apply { set(drawMatrix) }

    /** Called after every zoom or pan with this view. */
    fun setOuterMatrixChangedListener(listener: (PinchImageView) -> Unit) {
        outerMatrixChangedListener = listener
    }

    /** A click that receives where the tap fell across the view, in percent of its width. */
    class MyClickListener(private val onClickAt: (Float) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            onClickAt((v as? PinchImageView)?.lastTapXPercent ?: 50f)
        }
    }

    object MathUtils {
        fun matrixTake(): Matrix = Matrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        outerMatrix.reset()
        applyMatrix()
    }

    private fun currentScale(): Float = FloatArray(9).also { outerMatrix.getValues(it) }[Matrix.MSCALE_X]

    /** Fit-centre of the drawable, then the user matrix, kept so the image edges stay on screen. */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val view = RectF(0f, 0f, width.toFloat(), height.toFloat())
        drawMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()), view, Matrix.ScaleToFit.CENTER
        )
        drawMatrix.postConcat(outerMatrix)
        val bounds = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { drawMatrix.mapRect(it) }
        val dx = if (bounds.width() <= view.width()) view.centerX() - bounds.centerX()
            else (view.left - bounds.left).coerceAtMost(0f).coerceAtLeast(view.right - bounds.right)
        val dy = if (bounds.height() <= view.height()) view.centerY() - bounds.centerY()
            else (view.top - bounds.top).coerceAtMost(0f).coerceAtLeast(view.bottom - bounds.bottom)
        outerMatrix.postTranslate(dx, dy)
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
        outerMatrixChangedListener?.invoke(this)
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
