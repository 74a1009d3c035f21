/*
 * Floating action button with a white background, a fixed go-to-top icon and no elevation. It
 * starts hidden until show() is called. Both constructors run init, and every measure pass clears
 * padding and sets center-crop scaling.
 */
package net.dravonix.ssmarket.core.ui.floatingbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.dravonix.ssmarket.R

class CommonFloatingActionButton : FloatingActionButton {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding is reset after super.onMeasure, so padding set earlier cannot shrink the image.
        setPadding(0, 0, 0, 0)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun init() {
        // Clearing the tint keeps the drawable's own colors.
        imageTintList = null
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        setImageResource(R.drawable.ic_gotop_40_ver01)
        compatElevation = 0f
        hide()
    }
}
