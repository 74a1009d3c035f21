package net.dravonix.ssmarket.feature.some.cart.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The option panel of the my-goods list layout (its `llCustom` view). */
class CustomCartOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
