/*
 * Draws a run of text as a rounded-rectangle badge with its own text size, colours, optional
 * outline and optional bold weight. getSize reserves the width the text layout gives the span.
 * draw then fills the background, strokes the outline when asked and writes the text inside the
 * badge, all with the Paint the text layout passes in.
 */
package net.dravonix.ssmarket.core.ui.tagbadge

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.style.ReplacementSpan
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import app.network.Logger3
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx as dp
import java.util.Locale
import kotlin.math.roundToInt

class TagBadgeSpannable(
    private val textSize: Float,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val isBold: Boolean = false,
    private val radius: Float = 4f.dp,
    private val isStroke: Boolean = false,
    private val strokeColor: Int? = null,
): ReplacementSpan() {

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
        Logger3.log("TagBadgeSpannable", "text = $text")
        Logger3.log("TagBadgeSpannable", "start = $start / end = $end")
        Logger3.log("TagBadgeSpannable", "x = $x / top = $top / y = $y / bottom = $bottom")

        paint.textSize = textSize

        val textWidth = paint.measureText(text, start, end)

        // The badge spans from verticalPadding down to twice the text size, measured from the
        // line's top, so it is drawn on the line that holds the span.
        val rectBottom = top + textSize * 2f
        val horizontalPadding = 5f.dp
        val verticalPadding = 2f.dp

        // With 5dp equal to 10px, text 40px wide gets a badge from x to x+60 with the text
        // starting at x+10, while getSize reserves 70px.
        val l = x + horizontalPadding
        val r = l + textWidth + horizontalPadding

        val rectF = RectF(
            x,
            top + verticalPadding,
            r,
            rectBottom)
        paint.color = backgroundColor
        canvas.drawRoundRect(
            rectF,
            radius,
            radius,
            paint)

        // When isStroke is set, strokeColor must be non-null, or the !! throws during draw.
        if (isStroke) {
            val newRectF = RectF(
                x,
                top + verticalPadding,
                r,
                rectBottom)
            paint.apply {
                color = this@TagBadgeSpannable.strokeColor!!
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
            canvas.drawRoundRect(
                newRectF,
                radius,
                radius,
                paint)
        }

        // The outline step leaves the paint in STROKE style, so the style is set again here so
        // that the glyphs are filled.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = textColor
        paint.textSize = textSize

        if (isBold)
            paint.setWeight(700)

        // The baseline sits 1.45 text sizes below the top, inside a badge that ends at two text
        // sizes; with textSize 20 the baseline is at top+29 and the badge bottom is at top+40.
        canvas.drawText(
            text,
            start,
            end,
            l,
            top + textSize * 1.45f,
            paint)
    }

    /**
     * Returns the text width plus three 5dp paddings, while draw uses only two of them, so one
     * padding of space follows the badge.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val padding = 5.dp
        paint.textSize = textSize
        return paint.measureText(text, start, end).roundToInt() + padding + padding + padding
    }

    // Outside Chinese locales a bold weight of 700 is rendered as 600
    private fun Paint.setWeight(weight: Int, italic: Boolean = false) {
        // Typeface.create with a weight needs API 28, so below that level isBold leaves the
        // typeface unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            // Only the exact language tags of Locale.SIMPLIFIED_CHINESE and
            // Locale.TRADITIONAL_CHINESE count as Chinese.
            val notChinese = LanguageUtil.getCurrentLocale().toLanguageTag().let {
                it != Locale.SIMPLIFIED_CHINESE.toLanguageTag() && it != Locale.TRADITIONAL_CHINESE.toLanguageTag()
            }
            this.typeface = Typeface.create(
                this.typeface,
                if (weight == 700 && notChinese) 600 else weight,
                italic
            )
        }
    }
}
