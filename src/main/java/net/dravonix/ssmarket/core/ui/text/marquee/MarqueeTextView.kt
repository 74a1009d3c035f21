/*
 * Shows a single line of text that, once started, scrolls left in a loop by drawing repeated
 * copies of the text itself. startAnimation runs a main-thread coroutine that invalidates the view
 * about every 16 ms. Each onDraw moves the copies by jumpTranslateX, so the scrolling speed
 * follows the number of draws. The setters for text, size and typeface keep the measured text
 * width current. stopAnimation returns to normal TextView drawing, while detaching only pauses the
 * loop and attaching restarts it.
 */
package net.dravonix.ssmarket.core.ui.text.marquee

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class MarqueeTextView : AppCompatTextView {
    private var job: Job? = null
    private var translateX: Float = 0f
    /**
     * Measured width of the current text; it keeps its previous value when blank text is set.
     */
    private var textMeasureWidth = 0f
    private var jumpTranslateX = -1.3f // 이동 속도
    private var needRolling = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttribute: Int)
            : super(context, attrs, defStyleAttribute) {
        init()
    }


    private fun init() {
        setSingleLine()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!this.text.isNullOrBlank())
            textMeasureWidth = paint.measureText(this.text.toString())
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // In rolling mode onDraw draws directly with paint, so the colour must be copied onto it.
        paint.color = color
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        if (!this.text.isNullOrBlank())
            textMeasureWidth = paint.measureText(this.text.toString())
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
        if (!this.text.isNullOrBlank())
            textMeasureWidth = paint.measureText(this.text.toString())
    }

    /**
     * Each call cancels the previous job and launches one that calls startAnimation again after
     * the delay, so only one tick loop runs at a time.
     */
    fun startAnimation() {
        needRolling = true
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(16)
            this@MarqueeTextView.invalidate()
            startAnimation()
        }
    }

    private fun pauseAnimation() {
        job?.cancel()
    }

    fun stopAnimation() {
        pauseAnimation()
        needRolling = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!needRolling) {
            super.onDraw(canvas)
            return
        }

        // Clamping to the view width keeps loopCount at least 2 for text longer than the view;
        // text or a view with zero width is drawn normally instead.
        val textDisplayWidth = min(width.toFloat(), textMeasureWidth)
        if (textDisplayWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        // For example, width 300 with text 100 gives 600/100 = 6 copies spaced 100px apart; text
        // 500 is clamped to 300, giving 2 copies spaced 500px apart.
        val loopCount = ((width shl 1) / textDisplayWidth).toInt()

        (0 until loopCount).forEach {
            canvas.drawText(
                text.toString(),
                translateX + textMeasureWidth * it,
                (paddingTop + height.toFloat() + paddingBottom) / 2f,
                paint
            )
        }

        // Once the first copy has moved a full text width to the left, the second copy stands
        // where the first began, so resetting to 0 causes no visible jump; stopAnimation does not
        // reset translateX.
        if (translateX < -1f * textMeasureWidth) {
            translateX = 0f
            return
        }
        translateX += jumpTranslateX
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (needRolling)
            startAnimation()
    }
}
