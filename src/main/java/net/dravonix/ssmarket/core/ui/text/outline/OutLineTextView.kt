package net.dravonix.ssmarket.core.ui.text.outline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose letters get a dark halo around them, so light text stays readable over any
 * image (the goods images' watermark).
 */
class OutLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setShadowLayer(2f * resources.displayMetrics.density, 0f, 0f, Color.argb(160, 0, 0, 0))
    }
}
