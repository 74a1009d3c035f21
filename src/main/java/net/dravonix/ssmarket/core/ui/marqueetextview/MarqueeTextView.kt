/*
 * A single-line text view that, once startAnimation is called, draws its text several times side
 * by side and moves those copies left by a fixed step on each redraw, so the text scrolls in a
 * loop. Changes to the text, size or typeface update a cached text width, and onDraw uses it to
 * pick how many copies to draw and where to wrap. A main-dispatcher coroutine invalidates the view
 * about every 16 ms. Detaching cancels that coroutine, and reattaching restarts it if rolling was
 * requested.
 */
package net.dravonix.ssmarket.core.ui.marqueetextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import x.CoroutineScope
import x.Dispatchers
import x.Job
import x.delay
import x.launch
import kotlin.math.min

internal class MarqueeTextView : AppCompatTextView {

    /**
     * Pixels added to translateX per drawn frame; being negative, it moves the copies leftward.
     */
    private var jumpTranslateX: Float = -1.3f // 스크롤 간격
    private var translateX: Float = 0f // 초기 스크롤 위치
    /**
     * Zero means not yet measured, which makes onDraw fall back to plain TextView drawing.
     */
    private var textMeasureWidth: Float = 0f
    private var needRolling = false
    private var job: Job? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)
    {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttribute: Int
    ) : super(context, attrs, defStyleAttribute)
    {
        init()
    }

    private fun init() {
        setSingleLine()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if(!this.text.isNullOrBlank()) {
            textMeasureWidth = paint.measureText(this.text.toString())
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // set paint color. Because draw func use paint property to draw text
        paint.color = color
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        if(!text.isNullOrBlank()) {
            textMeasureWidth = paint.measureText(this.text.toString())
        }
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
        if(!text.isNullOrBlank()) {
            textMeasureWidth = paint.measureText(this.text.toString())
        }
    }

    /**
     * Each run cancels any pending job and launches one that, after 16 ms, invalidates and calls
     * startAnimation again, so only one job is pending at a time and frames chain at roughly 60
     * per second.
     */
    fun startAnimation() {
        needRolling = true
        job?.cancel()
        // redraw after one frame and schedule the next one
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(16L)
            invalidate()
            startAnimation()
        }
    }

    private fun pauseAnimation() {
        job?.cancel()
    }

    /**
     * Clearing needRolling and invalidating makes the next onDraw draw the static text through
     * super.
     */
    fun stopAnimation() {
        pauseAnimation()
        needRolling = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!needRolling || textMeasureWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        val viewWith = width
        // number of text copies needed to cover twice the view width
        val appendCount = (2 * viewWith / min(viewWith.toFloat(), textMeasureWidth)).toInt()
        for (i in 0 until appendCount) {
            canvas.drawText(text.toString(), translateX + i * textMeasureWidth, (height + paddingTop + paddingBottom) / 2f, paint)
        }
        // Copies are spaced one text width apart, so the picture at -textMeasureWidth matches the
        // one at 0 and resetting causes no visible jump. Speed depends on how often onDraw runs.
        if (translateX < -1 * textMeasureWidth) {
            translateX = 0f
        }else{
            translateX += jumpTranslateX
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes scrolling after a reattach, because detaching only paused the job and left
        // needRolling set.
        if (needRolling) {
            startAnimation()
        }
    }
}
