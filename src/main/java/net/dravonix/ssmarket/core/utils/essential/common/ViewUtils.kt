package net.dravonix.ssmarket.core.utils.essential.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

object ViewUtils {
    /** The drawable [resId] (a bitmap or a vector) drawn into a bitmap of its own size. */
    @JvmStatic
    fun getBitmapFromVectorOrBitmapDrawable(context: Context, @DrawableRes resId: Int): Bitmap {
        val drawable = requireNotNull(AppCompatResources.getDrawable(context, resId)) { "no drawable $resId" }
        if (drawable is BitmapDrawable) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun getFadeInAnimation(duration: Long, startOffset: Long): Animation = AlphaAnimation(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
        this.startOffset = startOffset
    }

    @JvmStatic
    fun getFadeOutAnimation(duration: Long, startOffset: Long): Animation = AlphaAnimation(1f, 0f).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
        this.startOffset = startOffset
    }

    /** Keeps the links of the text view clickable but draws them without an underline. */
    @JvmStatic
    fun setTextViewUnderLineRemove(textView: TextView) {
        val spannable = SpannableString(textView.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /** The text of the view laid out in [width] pixels, to count its lines before it is drawn. */
    @JvmStatic
    fun getTextViewStaticLayout(textView: TextView, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(textView.text, 0, textView.text.length, textView.paint, width)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
}
