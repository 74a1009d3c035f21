/*
 * TextView extensions for font weight, HTML text, hiding link underlines and measuring wrapped
 * text. removeUrlUnderline works on the current text and writes it back, so it must run after the
 * text is set.
 */
package net.dravonix.ssmarket.core.ui.text.util

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import java.util.Locale

fun TextView.setBold(isBold: Boolean = true) {
    if (isBold)
        setWeight(FontWeight.Bold)
    else
        setWeight(FontWeight.Normal)
}

fun TextView.setWeight(weight: Int, italic: Boolean = false) {
    // Below API 28 nothing changes, so setBold has no effect there either.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (this@setWeight).typeface = Typeface.create(this@setWeight.typeface,
            // Bold is drawn as SemiBold unless the current locale is Chinese
            if (weight == FontWeight.Bold && LanguageUtil.getCurrentLocale().toLanguageTag() !in listOf(Locale.SIMPLIFIED_CHINESE.toLanguageTag(), Locale.TRADITIONAL_CHINESE.toLanguageTag())) {
                FontWeight.SemiBold
            } else weight,
            italic)
    }
}

fun TextView.setHtmlText(htmlText: String) {
    // Legacy mode separates block elements such as paragraphs with blank lines.
    text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * URLSpan에서 자동으로 체크되는 underline 체크 해제
 */
fun TextView.removeUrlUnderline() {
    // The spans are added to this copy, which is then assigned back to the view.
    val s = SpannableString.valueOf(this.text) as Spannable
    // Each URLSpan gets an UnderlineSpan over the same range whose draw state turns underlining
    // off; with no links the loop does nothing.
    s.getSpans(0, s.length, URLSpan::class.java)?.run {
        for (urlSpan in this) {
            s.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }, s.getSpanStart(urlSpan), s.getSpanEnd(urlSpan),0)
        }
    }
    this.text = s
}

fun TextView.measureTextLayout(width: Int): StaticLayout {
    // Only the text size is copied, so typeface, letter spacing and spans are ignored, and the
    // layout only approximates the view's wrapping at that pixel width.
    val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = this@measureTextLayout.textSize
    }

    return StaticLayout(
        this@measureTextLayout.text.toString(),
        textPaint,
        width,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        true
    )
}
