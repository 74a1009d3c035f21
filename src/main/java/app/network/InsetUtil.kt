package app.network

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads views clear of the system bars (edge-to-edge screens). */
object InsetUtil {

    /** Sets the view's bottom padding to [inset] pixels, e.g. the navigation bar height. */
    @JvmStatic
    fun applyBottomInset(view: View, inset: Int) {
        view.updatePadding(bottom = inset)
    }

    /** Pads the view by the system bar insets it is given, on the sides [type] names. */
    @JvmStatic
    fun applyInset(view: View, type: InsetType) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            when (type) {
                InsetType.TOP -> v.updatePadding(top = bars.top)
                InsetType.BOTTOM -> v.updatePadding(bottom = bars.bottom)
                InsetType.SYSTEM_BARS -> v.updatePadding(top = bars.top, bottom = bars.bottom)
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
