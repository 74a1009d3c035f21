/*
 * Draws a run of text as a badge. The draw method paints a filled rounded rectangle, an optional
 * outline on the same rectangle, and then the text at the span's own size, colour and weight.
 * getSize reports the horizontal room the badge takes in the line.
 */
package net.dravonix.ssmarket.core.appbase.view.common.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.ui.text.util.setWeight

/**
 * strokeColor must be non-null whenever isStroke is true, because draw forces it with !!.
 */
class TagBadgeSpannable constructor(
    private val textSize: Float,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val isBold: Boolean = false,
    private val radius: Float = 4f.getDpToPx(),
    private val isStroke: Boolean = false,
    private val strokeColor: Int? = null
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        Log.d(this::class.java.simpleName, "text = $text")
        Log.d(this::class.java.simpleName, "start = $start / end = $end")
        Log.d(
            this::class.java.simpleName,
            "x = $x / top = $top / y = $y / bottom = $bottom"
        )
        // The badge text size is set before measuring, so the width matches the badge font and not
        // the surrounding text.
        paint.textSize = textSize
        val textWidth = paint.measureText(text, start, end)
        // Badge height comes from textSize, not from bottom: rectangle spans 2dp down to 2
        // × textSize below the line top, e.g. 12px text gives bottom top + 24px.
        val rectBottom = top + textSize * 2
        // The same padding sits on both sides: text starts this far right of x, and the rectangle
        // ends this far past the text.
        val horizontalPadding = 5F.getDpToPx()
        val rectTop = top + 2F.getDpToPx()
        val textStartX = x + horizontalPadding
        val rectRight = textStartX + textWidth + horizontalPadding
        val rect = RectF(x, rectTop, rectRight, rectBottom)
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint) //원 형태 badge

        // The outline reuses the fill rectangle, so it traces the edge of the filled badge.
        if (isStroke) {
            val strokeRect = RectF(x, rectTop, rectRight, rectBottom)
            paint.color = strokeColor!!
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            canvas.drawRoundRect(strokeRect, radius, radius, paint)
        }

        // Style is reset from STROKE so the text is filled after an outlined badge.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = textColor
        paint.textSize = textSize
        if (isBold) {
            paint.setWeight(700)
        }
        // Baseline at 1.45 × textSize below the line top, e.g. 12px text draws at y = top + 17.4.
        canvas.drawText(text, start, end, textStartX, top + textSize * 1.45f, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reserves three paddings plus the rounded text width. For example, 10px padding and
        // 40.4px text give 20 + 40 + 10 = 70. The font metrics are left untouched, so the line
        // height does not change.
        val horizontalPadding = 5.getDpToPx()

        return paint.run {
            textSize = this@TagBadgeSpannable.textSize
            horizontalPadding * 2 + measureText(text, start, end)
                .roundToInt() + horizontalPadding
        }
    }

}
