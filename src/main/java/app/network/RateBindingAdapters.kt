/*
 * Provides the bindRate data-binding attribute, which writes a signed percentage into a TextView
 * and styles it by sign. setRate uses a pink background with the primary color for positive rates
 * and blue for zero or negative ones. formatRate builds the text, capping it at 10,000 above and
 * at -100 below.
 */
@file:JvmName("RateBindingAdapters")

package app.network

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as FeatureR

@BindingAdapter(value = ["bindRate"])
fun TextView.setRate(rate: Double?) {
    // A null rate changes nothing, so a recycled view keeps the text and colors from its last
    // binding.
    rate?.let {
        if (it > 0) {
            text = formatRate(it)
            background = ContextCompat.getDrawable(context, FeatureR.drawable.bg_pink10_radius_4dp)
            setTextColor(ContextCompat.getColor(context, R.color.primary01))
        } else {
            text = formatRate(it)
            background = ContextCompat.getDrawable(context, FeatureR.drawable.bg_blue10_radius_4dp)
            setTextColor(ContextCompat.getColor(context, FeatureR.color.blue60))
        }
    }
}

// The numeric part of the rate is produced through the indirect invocation dispatcher.
private fun formatRate(double: Double): String = when {
    // For example, 25000.0 shows "+10,000+%"; only rates above the cap get the trailing plus.
    double > 10000.0 -> "+10,000+%"
    double == 10000.0 -> "+10,000%"
    double < 10000.0 && double > 0 -> {
        val args = arrayOf<Any?>(double)
        val seed1 = InvocationSeed.next()
        val seed2 = InvocationSeed.next()
        val seed3 = InvocationSeed.next()
        val formatted = InvocationDispatcher.dispatch(
            seed2, -1176567371, 1176567383, args, InvocationSeed.next(), seed3, seed1
        ) as String
        "+$formatted%"
    }
    double == 0.0 -> "0%"
    // Only rates between -100 and 0 are formatted here. Rates at or below -100, and NaN, which
    // fails every comparison, fall to the else branch and show "-100%".
    double < 0.0 && double > -100.0 -> {
        val args = arrayOf<Any?>(double)
        val seed1 = InvocationSeed.next()
        val seed2 = InvocationSeed.next()
        val seed3 = InvocationSeed.next()
        val formatted = InvocationDispatcher.dispatch(
            seed2, -1176567371, 1176567383, args, InvocationSeed.next(), seed3, seed1
        ) as String
        "$formatted%"
    }
    else -> "-100%"
}
