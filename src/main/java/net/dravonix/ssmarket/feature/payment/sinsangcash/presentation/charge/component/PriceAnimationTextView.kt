package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation

/**
 * The cash charge screen's amount: the digits typed so far. A digit is added through the screen's
 * hidden dispatch ([invokeIndirect]), whose table is not in the project.
 */
class PriceAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun currentValue(): String = text.toString()

    fun reset() {
        text = ""
    }

    companion object {
        /** A key the amount refuses: the amount shakes. */
        @JvmStatic
        fun animateError(view: PriceAnimationTextView) {
            ViewAnimation.vibrate(view)
        }

        @JvmStatic
        fun invokeIndirect(first: Int, second: Int, third: Int, fourth: Int, selector: Int, args: Array<Any?>, check: Int): Any? =
            throw UnsupportedOperationException("PriceAnimationTextView holds no dispatch table (selector $selector)")
    }
}
